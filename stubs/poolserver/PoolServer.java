/* Stand-in for the pool's HTTP API, which can't be had here: an HTTP server on 127.0.0.1 that keeps
 * the pool's state in memory, seeded from stubs/poolserver/pool-data.json, and computes every answer
 * from that state and the request; writes change the state. Only the endpoints the app calls. */
package poolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PoolServer {

    /** One request: method, path below the host, query parameters, JSON body, bearer token. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;
        public final String language;
        /** Headers of the answer, such as Set-Cookie. */
        public final Map<String, String> answerHeaders = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, JsonObject body, String token, String language) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.language = language;
        }

        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** An API error: err_no and err_msg in the usual envelope. */
    public static final class ApiError extends RuntimeException {
        final int errNo;

        public ApiError(int errNo, String message) {
            super(message);
            this.errNo = errNo;
        }
    }

    interface Handler {
        Object handle(PoolServer server, Request request);
    }

    private static PoolServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private JsonObject state;

    private PoolServer() throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        Endpoints.register(this);
        PoolEndpoints.register(this);
        MineEndpoints.register(this);
        MessageEndpoints.register(this);
        SignInEndpoints.register(this);
        WatcherLinkEndpoints.register(this);
        MinerEndpoints.register(this);
        ToolEndpoints.register(this);
        UserSettingEndpoints.register(this);
        AccountAddressEndpoints.register(this);
        SettingEndpoints.register(this);
        WatcherPageEndpoints.register(this);
        IncomeHistoryEndpoints.register(this);
        WorkerManagementEndpoints.register(this);
        http.start();
    }

    /** Starts the server once per JVM and points the app's API host setting at it. */
    public static synchronized PoolServer start() {
        if (running == null) {
            try {
                running = new PoolServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.host", running.host());
        return running;
    }

    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The live state, for the start command and the tests to read. */
    public synchronized JsonObject state() {
        return state;
    }

    /** Puts the state back to the seed data. */
    public synchronized void reset() {
        try {
            File seed = new File("stubs/poolserver/pool-data.json");
            state = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject body = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8);
            if (type != null && type.contains("json")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            } else {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        Request request = new Request(method, path, query, body, exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("Accept-Language"));
        JsonObject envelope = new JsonObject();
        int status = 200;
        // a route may end in a path parameter, written "{}"
        Handler handler = routes.getOrDefault(method + " " + path, routes.get(method + " " + path.replaceFirst("[^/]*$", "{}")));
        if (handler == null) {
            status = 404;
            System.out.println("poolserver: no endpoint " + method + " " + path);
            envelope.addProperty("err_no", 404);
            envelope.addProperty("err_msg", "no such endpoint: " + method + " " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(this, request);
                }
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
                envelope.addProperty("err_no", 0);
                envelope.addProperty("err_msg", "");
            } catch (ApiError e) {
                envelope.add("data", JsonNull.INSTANCE);
                envelope.addProperty("err_no", e.errNo);
                envelope.addProperty("err_msg", e.getMessage());
            }
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (envelope.get("data") != null && envelope.get("data").isJsonPrimitive() && path.startsWith("/download/")) {
            // A file: its bytes as they are, without the envelope.
            out = envelope.get("data").getAsString().getBytes(StandardCharsets.ISO_8859_1);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else if (envelope.get("data") != null && envelope.get("data").isJsonPrimitive() && envelope.get("data").getAsString().startsWith("<html>")) {
            // A web page: its HTML, without the envelope.
            out = envelope.get("data").getAsString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        for (Map.Entry<String, String> h : request.answerHeaders.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey().replaceAll("#.*", ""), h.getValue());
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Signs a user in: a new JWT and refresh token, or null for a wrong name or password. */
    public synchronized String[] signIn(String name, String password) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("name").getAsString().equals(name) && user.get("password").getAsString().equals(password)) {
                return Endpoints.issueTokens(this, user);
            }
        }
        return null;
    }

    /** The signed-in user that the request's token belongs to, or null. */
    JsonObject user(Request request) {
        if (request.token == null || request.token.isEmpty()) return null;
        for (JsonElement u : state.getAsJsonArray("users")) {
            // Every token issued to the user holds until it expires, as a JWT does.
            if (array(u.getAsJsonObject(), "issuedTokens").contains(new JsonPrimitive(request.token))) {
                String[] parts = request.token.split("\\.");
                // The stored token list and the payload's exp claim alone decide; the signature
                // part is never checked here, while a standard JWT verifier also checks the
                // signature before trusting the claims.
                JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                return payload.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? u.getAsJsonObject() : null;
            }
        }
        return null;
    }

    JsonObject requireUser(Request request) {
        JsonObject user = user(request);
        if (user == null) throw new ApiError(401, "not signed in");
        return user;
    }

    static JsonArray array(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            o.add(name, a);
        }
        return a;
    }
}
