/*
 * Delegates to Spring's ObjectUtils.isEmpty so callers share one emptiness test for null, strings,
 * arrays, collections and maps.
 */
package com.drarera.utils.base;

import org.springframework.util.ObjectUtils;

/**
 * 通用工具类
 */
public class Utils {

    /**
     * 判断对象是否为空：null、空字符串、空数组、空集合或空Map
     *
     * @param obj
     * @return
     */
    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }
}
