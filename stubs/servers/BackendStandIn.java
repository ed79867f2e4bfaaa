/*
 * Stands in for the app's REST backend (UriProvider.JAVA_WEB_URL, the Retrofit and OkHttp calls of
 * RxNet): a JDK HTTP server on this machine. Each request path is answered with the JSON of its data
 * file, stubs/servers/backend/<path>.json (e.g. /purse/query from backend/purse/query.json), which
 * holds the whole reply {code, message, data}; a path without a file gets the app's error form
 * {"code":404,"message":...}. A request naming a user (queryUid) is answered with that user's file,
 * backend/<path>/<queryUid>.json, where there is one (e.g. /user/v3/get of Bo from
 * backend/user/v3/get/900002.json); /user/v3/get has no file of its own, so a user with no record
 * there gets the error form. A reply given with reply() takes the place of a path's file. Every
 * request is kept (its path and its query and form fields) for a test to read. A seat's mic muted
 * or opened (/room/mic/lockmic) or locked or unlocked (/room/mic/lockpos) is told to the room's
 * members by the room socket stand-in.
 */
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendStandIn {

    /** One request as the server saw it: its path and its query/form fields. */
    public static class Call {
        public final String path;
        public final Map<String, String> fields;

        Call(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Path dataDir;
    private final HttpServer server;

    /** Serves the files under dataDir (stubs/servers/backend) on a free port of this machine. */
    public BackendStandIn(Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> fields = new LinkedHashMap<>();
            fields(exchange.getRequestURI().getRawQuery(), fields);
            fields(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
            calls.add(new Call(path, fields));
            if (path.startsWith("/room/mic/lock") && StandIns.socket() != null) {
                StandIns.socket().micState(fields, path.endsWith("lockpos"));
            }
            byte[] body = answer(path, fields.get("queryUid")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** http://host:port of this server. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Answers path with json from now on, in place of its data file. */
    public void reply(String path, String json) {
        replies.put(path, json);
    }

    public void stop() {
        server.stop(0);
    }

    private String answer(String path, String queryUid) throws IOException {
        String given = replies.get(path);
        if (given != null) {
            return given;
        }
        for (String name : new String[] {path + "/" + queryUid, path}) {
            Path file = dataDir.resolve(name.substring(1) + ".json").normalize();
            if (file.startsWith(dataDir) && Files.isRegularFile(file)) {
                return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
        }
        return "{\"code\":404,\"message\":\"no data for " + path + "\"}";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void fields(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
