/*
 * Stand-in for the app's backend (not available): a small JDK HTTP server on a loopback port.
 * GET /url (and any path under it) serves the encrypted {pact_url, domain_url} that points at /api/ here; the POSTs under
 * /api/ decode their "params" field with the request key and answer {code, data}: 1000 for a
 * request that decodes to the expected fields, 1001 for one that doesn't. A test can name one path
 * in {@code failing} to have it answered with HTTP 500.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendStub {
    private static final List<String> COMMON_FIELDS = Arrays.asList("packName", "appVersion", "appChannel", "os");

    private final String requestKey, requestIv, responseKey, responseIv;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis() % 100000);
    private final Map<String, Long> userIds = new ConcurrentHashMap<>();
    /** Every request path, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Every feedback text received, in order. */
    public final List<String> feedbacks = Collections.synchronizedList(new ArrayList<String>());
    /** A path that is answered with HTTP 500; only a test sets it. */
    public volatile String failing;

    public BackendStub(String requestKey, String requestIv, String responseKey, String responseIv)
            throws IOException {
        this.requestKey = requestKey;
        this.requestIv = requestIv;
        this.responseKey = responseKey;
        this.responseIv = responseIv;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (path.equals(failing)) {
            respond(exchange, 500, "failing");
            return;
        }
        if (path.startsWith("/url")) {
            Map<String, String> entity = new HashMap<>();
            entity.put("pact_url", "http://");
            entity.put("domain_url", url("/api/").substring("http://".length()));
            respond(exchange, 200, cipher(Cipher.ENCRYPT_MODE, gson.toJson(entity), responseKey, responseIv));
            return;
        }
        if (!path.startsWith("/api/")) {
            respond(exchange, 404, "not found");
            return;
        }
        Map<String, String> params = decode(exchange);
        boolean common = params != null && params.keySet().containsAll(COMMON_FIELDS);
        String data = null;
        switch (path) {
            case "/api/check":
                data = common ? "" : null;
                break;
            case "/api/getLoadData":
                if (common) {
                    String sent = params.get("uniqueId");
                    long uniqueId = sent != null ? Long.parseLong(sent) : nextId.incrementAndGet();
                    data = "{\"uniqueId\":" + uniqueId + "}";
                }
                break;
            case "/api/login":
                if (params != null && params.get("uniqueId") != null) {
                    data = String.valueOf(userIds.computeIfAbsent(params.get("uniqueId"), k -> nextId.incrementAndGet()));
                }
                break;
            case "/api/feedback":
                if (params != null && params.get("content") != null) {
                    feedbacks.add(params.get("content"));
                    data = "";
                }
                break;
            default:
                respond(exchange, 404, "not found");
                return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("code", data != null ? 1000 : 1001);
        body.put("data", data);
        respond(exchange, 200, gson.toJson(body));
    }

    /** The "params" form field, decrypted with the request key, as a map; null if it doesn't decode. */
    private Map<String, String> decode(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("params=")) {
                try {
                    String json = cipher(Cipher.DECRYPT_MODE, URLDecoder.decode(pair.substring(7), "UTF-8"), requestKey, requestIv);
                    return gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static String cipher(int mode, String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
