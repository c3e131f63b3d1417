// Stand-in for the SMS gateway (which sends text messages to phones); it is not the real gateway.
// It takes POST /sms/norsubmit on localhost:1992, decodes the Base64 body into its JSON,
// prints the number (mobiles) and the text (content) that it would send, and answers 200.
// Start it with: java stubs/SmsGateway.java

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsGateway {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 1992), 0);
        server.createContext("/sms/norsubmit", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String json = new String(Base64.getDecoder().decode(new String(body, StandardCharsets.US_ASCII).trim()), StandardCharsets.UTF_8);
            System.out.println("send to " + field(json, "mobiles") + ": " + field(json, "content"));
            byte[] reply = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("SMS gateway stand-in listening on http://localhost:1992/sms/norsubmit");
    }

    /** The string value of a top-level JSON field, escapes left as they are. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
