import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's outside servers, on localhost at the port given:
 * java stubs/StubServer.java PORT (from the project's root).
 * player_api.php serves the catalogue lists from stubs/data by action; its account reply (no action)
 * is the subscription check and always refuses. The activation and playlist addresses are the
 * licence server: they always refuse.
 */
public class StubServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Matcher action = Pattern.compile("(?:^|&)action=(\\w+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            String reply = null;
            if (path.equals("/player_api.php") && action.find()) {
                Path list = Paths.get("stubs/data", action.group(1) + ".json");
                reply = Files.exists(list) ? new String(Files.readAllBytes(list), StandardCharsets.UTF_8) : null;
            } else if (path.equals("/player_api.php")) {
                reply = "{\"user_info\":{\"auth\":\"0\"}}";
            } else if (path.equals("/activate")) {
                reply = "{\"code\":\"0\",\"message\":\"Invalid activation code\"}";
            }
            // Anything else, the playlist among them, is refused with no body
            byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(reply == null ? 403 : 200, reply == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Stand-in server on http://localhost:" + args[0] + "/");
    }
}
