/*
 * Serializes a parameter map of four empty fields to JSON with fastjson and posts it through
 * HttpRequest.sendPost to a fixed message endpoint. It then prints the HTTP status code that comes
 * back.
 */
package com.drarera;

import com.drarera.utils.binary.SixbitException;
import com.drarera.utils.rest.HttpRequest;
import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class Tested {

    public static void main(String[] args) throws SixbitException, UnsupportedEncodingException {


        Map<String,Object> param = new HashMap<>();
        param.put("serviceId","");
        param.put("linkType","");
        param.put("destinationMMSI","");
        param.put("data","");

        // Keys come out in HashMap iteration order, not in insertion order.
        String paramString = JSON.toJSONString(param);

        ResponseEntity<String> result = HttpRequest.sendPost("http://localhost:8090/vdesServer/api/message/addressed", paramString);
        System.out.println(result.getStatusCode());
    }
}
