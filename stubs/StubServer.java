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
            Path list = Paths.get("stubs/data", (action.find() ? action.group(1) : "") + ".json");
            byte[] body = new byte[0];
            int status = 403;
            if (path.equals("/player_api.php") && Files.exists(list)) {
                body = Files.readAllBytes(list);
                status = 200;
            } else if (path.equals("/player_api.php")) {
                body = "{\"user_info\":{\"auth\":\"0\"}}".getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else if (path.equals("/activate")) {
                body = "{\"code\":\"0\",\"message\":\"Invalid activation code\"}".getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Stand-in server on http://localhost:" + args[0] + "/");
    }
}
