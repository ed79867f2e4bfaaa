/*
 * Stands in for the object store's upload host (the host the store's SDK, UploadManager, posts a
 * form upload to): a JDK HTTP server on this machine. It takes the SDK's multipart POST (fields
 * token, key, crc32 and file), keeps the posted file under the posted key, in memory, and answers
 * 200 with the JSON the SDK's completion hands on, {"key", "hash"}, the hash being the store's
 * etag of the file (URL-safe Base64 of a one-byte prefix and SHA-1: 0x16 and the file's SHA-1 up
 * to 4 MB, else 0x96 and the SHA-1 of its 4 MB blocks' SHA-1s). A post without a token or a file
 * gets 401 or 400 with {"error"}.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectStoreStandIn {

    private static final int BLOCK = 4 * 1024 * 1024;

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Listens on a free port of this machine. */
    public ObjectStoreStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> form = type != null && type.contains("boundary=")
                    ? parts(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9))
                    : new HashMap<>();
            byte[] file = form.get("file");
            if (!form.containsKey("token")) {
                answer(exchange, 401, "{\"error\":\"no token\"}");
            } else if (file == null) {
                answer(exchange, 400, "{\"error\":\"no file\"}");
            } else {
                String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : hash(file);
                files.put(key, file);
                answer(exchange, 200, "{\"key\":\"" + key + "\",\"hash\":\"" + hash(file) + "\"}");
            }
        });
        server.start();
    }

    /** http://host:port of this server. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The file kept under key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.getResponseHeaders().add("X-Reqid", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The fields of a multipart/form-data body by name (a file field holds the file's bytes). */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> form = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return form;
    }

    private static String hash(byte[] file) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix = 0x16;
            if (file.length <= BLOCK) {
                digest = sha1.digest(file);
            } else {
                for (int from = 0; from < file.length; from += BLOCK) {
                    sha1.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(file, from, Math.min(file.length, from + BLOCK))));
                }
                digest = sha1.digest();
                prefix = (byte) 0x96;
            }
            byte[] etag = new byte[21];
            etag[0] = prefix;
            System.arraycopy(digest, 0, etag, 1, 20);
            return Base64.getUrlEncoder().encodeToString(etag);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
