// Stand-in for the VDES server (which sends messages to ships over radio); it is not the real server.
// It takes POST /vdesServer/api/message/addressed on localhost:8090, prints the JSON it got and answers 200.
// Start it with: java stubs/VdesServer.java

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class VdesServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8090), 0);
        server.createContext("/vdesServer/api/message/addressed", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("addressed message: " + body);
            byte[] reply = "{\"code\":200,\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("VDES stand-in listening on http://localhost:8090/vdesServer/api/message/addressed");
    }
}
