/*
 * Hashes a string's UTF-8 bytes with MD5 through Spring's DigestUtils and returns the 32-character
 * lowercase hex digest.
 */
package com.drarera.utils.base;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5工具类
 */
public class MD5Utils {

    /**
     * 字符串(UTF-8)的MD5，32位小写16进制
     *
     * @param str
     * @return
     */
    public static String getStringMD5(String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}
