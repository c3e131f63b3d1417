/*
 * Starts a JDK HttpServer on a free local port and sends one JSON POST through
 * HttpRequest.sendPost. It checks both sides: the Content-Type and body the server received, and
 * the status and body the caller got back.
 */
package com.drarera.utils.rest;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;

import com.sun.net.httpserver.HttpServer;

public class HttpRequestTest {

    @Test
    public void postsJsonAndReturnsStatusAndBody() throws Exception {
        // Slot 0 holds the Content-Type and slot 1 the body; the server thread fills them before
        // sendPost returns.
        String[] received = new String[2];
        // Port 0 lets the OS choose a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/vdesServer/api/message/addressed", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("Content-Type");
            received[1] = StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            byte[] reply = "{\"code\":202}".getBytes(StandardCharsets.UTF_8);
            // Answering 202 rather than 200 shows that the status is passed through, not assumed.
            exchange.sendResponseHeaders(202, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String json = "{\"destinationMMSI\":\"412000001\",\"data\":\"hello\"}";
            ResponseEntity<String> result = HttpRequest.sendPost("http://localhost:" + server.getAddress().getPort()
                    + "/vdesServer/api/message/addressed", json);
            assertEquals(HttpStatus.ACCEPTED, result.getStatusCode());
            assertEquals("{\"code\":202}", result.getBody());
            assertEquals("application/json", received[0]);
            assertEquals(json, received[1]);
        } finally {
            // stop(0) closes at once, in finally, so the port is freed even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
