/*
 * Posts a JSON string to a URL with a new RestTemplate and returns the reply's status and body as
 * text.
 */
package com.drarera.utils.rest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP请求工具类
 */
public class HttpRequest {

    /**
     * 以application/json方式POST请求
     *
     * @param url
     * @param json
     * @return 响应的状态与内容
     */
    public static ResponseEntity<String> sendPost(String url, String json) {
        HttpHeaders headers = new HttpHeaders();
        // The content type is set explicitly so the String body goes out labelled
        // application/json.
        headers.setContentType(MediaType.APPLICATION_JSON);
        // RestTemplate's default error handler throws on 4xx and 5xx replies, so only non-error
        // statuses come back as a ResponseEntity.
        return new RestTemplate().postForEntity(url, new HttpEntity<String>(json, headers), String.class);
    }
}
