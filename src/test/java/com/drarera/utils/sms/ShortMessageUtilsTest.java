/*
 * Runs one local HTTP server for the whole class at the path that the sms.url system property
 * points to, then checks what ShortMessageUtils.run sends and how it reacts to an error status.
 * The handler stores the raw request body in received and answers with whatever status the current
 * test has set.
 */
package com.drarera.utils.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.util.StreamUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

public class ShortMessageUtilsTest {

    private static HttpServer gateway;
    /**
     * status and received are volatile because the handler reads and writes them on the server's
     * thread while the test thread sets and checks them.
     */
    private static volatile int status;
    private static volatile String received;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/sms/norsubmit", exchange -> {
            received = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        gateway.start();
        // MESSAGE_URL is read once, when ShortMessageUtils is loaded
        System.setProperty("sms.url", "http://localhost:" + gateway.getAddress().getPort() + "/sms/norsubmit");
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop(0);
        System.clearProperty("sms.url");
    }

    @Test
    public void runPostsBase64JsonWithMac() {
        status = 200;
        new ShortMessageUtils("13800000000", "hello").run();
        // The request body is Base64 of a UTF-8 JSON object with mobiles, content and mac fields.
        JSONObject message = JSON.parseObject(new String(Base64.getDecoder().decode(received), StandardCharsets.UTF_8));
        assertEquals("13800000000", message.getString("mobiles"));
        assertEquals("hello", message.getString("content"));
        // MD5 of "13800000000hello"
        assertEquals("a265096b6375b3ecec9b914ac2a03c25", message.getString("mac"));
    }

    @Test
    public void serverErrorEndsInRuntimeException() {
        status = 500;
        // Clearing received first proves that this test's request reached the server, not one left
        // from the earlier test.
        received = null;
        try {
            new ShortMessageUtils("13800000000", "hello").run();
            fail("a 500 answer must end in a RuntimeException");
        } catch (RuntimeException e) {
            // Even on a 500 reply the message must have been sent before the exception.
            assertNotNull("the message reached the gateway", received);
        }
    }
}
