/*
 * A Runnable that sends one text message per instance. run builds an ordered JSON body from the
 * phone number and the text, including an MD5 mac over the two joined together. It Base64-encodes
 * that body and posts the encoded string to MESSAGE_URL with a fresh OkHttp client. A 400, 404 or
 * 500 result, or any transport error, ends in a RuntimeException thrown out of run.
 */
package com.drarera.utils.sms;

import com.drarera.utils.base.MD5Utils;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * 短信发送工具
 */
public class ShortMessageUtils implements Runnable {

    //手机号
    private String phone;
    //短信内容
    private String param;

    //请求URL
    private static final String MESSAGE_URL = System.getProperty("sms.url", "http://203.0.113.10:1992/sms/norsubmit");

    /**
     * Both values are read only in run, and both must be non-blank by then or genStr fails.
     */
    public ShortMessageUtils(String phone, String param) {
        this.phone = phone;
        this.param = param;
    }

    /**
     * 实例化OkHttpClient
     *
     * @return
     */
    public static OkHttpClient getOkHttpClient() {
        // Each call builds a new client, and the connect, read and write timeouts are 10 seconds
        // each.
        return new OkHttpClient().newBuilder()
                //设置连接超时
                .connectTimeout(10, TimeUnit.SECONDS)
                //设置读取超时
                .readTimeout(10, TimeUnit.SECONDS)
                //设置写超时
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 请求发送短信
     *
     * @param content
     */
    public static void msgPost(String content) {
        System.out.println("" + content);
        MediaType type = MediaType.parse("application/json");
        String ret = "";
        OkHttpClient okHttpClient = getOkHttpClient();
        try {
            // FormBody.create is the static RequestBody.create it inherits, so content is sent as
            // a raw body with this media type, not form-encoded.
            RequestBody body = FormBody.create(type, content);
            final Request request = new Request.Builder()
                    .url(MESSAGE_URL)
                    .post(body)
                    .build();
            Call call = okHttpClient.newCall(request);
            try (Response response = call.execute()) {
                int statusCode = response.code();
                // Only a 200 reads the body. Codes with no branch below, such as 201 or 503,
                // return with no output and no error.
                if (statusCode == 200) {
                    ret = response.body().string();
                    System.out.println("" + ret);
                }
                if (statusCode == 400) {
                    throw new RuntimeException("");
                }
                if (statusCode == 404) {
                    throw new RuntimeException("无法找到文件");
                }
                if (statusCode == 500) {
                    throw new RuntimeException("第三方提供的服务错误");
                }
            }
        } catch (Exception e) {
            // This catch also takes the RuntimeExceptions thrown above, so a caller always gets a
            // RuntimeException with an empty message and the status-specific text is not kept.
            throw new RuntimeException("");
        }
    }


    private static String genStr(String phone, String param) {
        JSONObject root = null;
        System.out.println("" + phone + ",param---->" + param);
        if ((StringUtils.isNotBlank(phone)) && (StringUtils.isNotBlank(param))) {
            // JSONObject(true) keeps keys in insertion order, so the JSON fields appear in exactly
            // the put order below.
            root = new JSONObject(true);
            String content = "" + phone + param + "";
            System.out.println("" + content);
            // The mac is the MD5Utils digest of the phone number followed by the text, so any
            // change to either changes the mac.
            String md5Content = MD5Utils.getStringMD5(content);
            System.out.println("" + md5Content);
            root.put("addSerial", "");
            root.put("", "");
            root.put("content", param);
            root.put("ecName", "示例单位");
            root.put("mac", md5Content);
            root.put("mobiles", phone);
            root.put("secretKey", "");
            root.put("sign", "");
        }
        // If phone or param is blank, root stays null and this line throws NullPointerException,
        // so no request is sent.
        System.out.println("最后组装的字符串----->" + root.toString());

        return root.toString();
    }

    @Override
    public void run() {
        String str = genStr(phone, param);
        // Joining the byte array to a string prints its identity string, not the encoded text.
        System.out.println("base字节---->" + Base64.getEncoder().encode(str.getBytes()));
        // getBytes encodes the JSON with the default charset. Base64 output is ASCII, so turning
        // it back into a String gives the same text on any default charset.
        msgPost(new String(Base64.getEncoder().encode(str.getBytes())));
    }
}
