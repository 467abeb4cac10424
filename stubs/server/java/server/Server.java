package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's back end, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's endpoints as {code, message, data} (code 200 for success) from in-memory state
 * seeded from stubs/server/data.json (made-up content). Each area's endpoints are registered by its
 * *Routes class. Start: {@code java ... server.Server [port]}; tests call {@link #start(int)}.
 */
public class Server {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An endpoint: computes the reply's data from the request and the state. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A refusal: its code and message go back to the app. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: path parameters, query and JSON body, the signed-in user, uploaded files. */
    public static class Request {
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public final List<Upload> uploads = new ArrayList<>();
        public JsonObject user;
        public String token;

        public String str(String key) {
            String q = query.get(key);
            if (q != null) return q;
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String key, long def) {
            String s = pathParams.containsKey(key) ? pathParams.get(key) : str(key);
            if (s == null || s.isEmpty()) return def;
            return (long) Double.parseDouble(s);
        }
    }

    /** One uploaded file part. */
    public static class Upload {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final String[] parts;
        final boolean signedIn;
        final Handler handler;

        Route(String pattern, boolean signedIn, Handler handler) {
            this.parts = pattern.split("/");
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The whole state: the data file's sections, changed in place by the endpoints. */
    public final JsonObject db;
    /** The data file; files it names (e.g. the QR code picture) lie beside it. */
    public final Path dataFile;
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private long nextId = 100000;

    public Server(int port, Path data) throws IOException {
        dataFile = data;
        db = JsonParser.parseString(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        LoginRoutes.register(this);
        PracticeRoutes.register(this);
        TeacherRoutes.register(this);
        CourseRoutes.register(this);
        ServiceRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free one) with the data file's state. */
    public static Server start(int port) throws IOException {
        Server server = new Server(port, Paths.get(System.getProperty("server.data", "stubs/server/data.json")));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; {id}-style parts of the pattern match any path part. */
    public void route(String pattern, boolean signedIn, Handler handler) {
        routes.add(new Route(pattern, signedIn, handler));
    }

    public synchronized long newId() {
        return ++nextId;
    }

    /** A section of the state (a top-level array of the data file). */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The row of a table with that id, or null. */
    public JsonObject find(String table, long id) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    /** {list, total} of one page (1-based) of the rows; size 0 or less: all of them. */
    public static JsonObject page(List<JsonObject> rows, long page, long size) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        int from = size > 0 ? (int) ((Math.max(page, 1) - 1) * size) : 0;
        int to = size > 0 ? (int) Math.min(rows.size(), from + size) : rows.size();
        for (int i = from; i < to; i++) list.add(rows.get(i));
        out.add("list", list);
        out.addProperty("total", rows.size());
        return out;
    }

    public static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** Keeps an uploaded file and returns the URL it is served back at. */
    public String keepFile(Upload upload) {
        String name = newId() + "-" + (upload.fileName == null ? "file" : upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        synchronized (files) {
            files.put(name, upload.bytes);
        }
        return baseUrl() + "files/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (files) {
                file = files.get(path.substring(6));
            }
            if (file == null) {
                status = 404;
                out = new byte[0];
            } else {
                out = file;
                type = "application/octet-stream";
            }
        } else {
            out = GSON.toJson(reply(exchange, path)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject reply(HttpExchange exchange, String path) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Request request = new Request();
            Route route = match(path, request);
            if (route == null) throw new ApiError(404, "接口不存在: " + path);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(contentType, raw, request);
            } else if (raw.length > 0) {
                JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (body.isJsonObject()) request.body = body.getAsJsonObject();
            }
            request.token = exchange.getRequestHeaders().getFirst("token");
            request.user = request.token == null ? null : tokens.get(request.token);
            if (route.signedIn && request.user == null) throw new ApiError(401, "登录已过期，请重新登录");
            Object data;
            synchronized (this) {
                data = route.handler.handle(request);
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", "操作成功");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("message", e.getMessage());
            reply.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误: " + e);
            reply.add("data", null);
        }
        return reply;
    }

    private Route match(String path, Request request) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), parts[i]);
                else ok = p.equals(parts[i]);
            }
            if (ok) {
                request.pathParams.putAll(params);
                return route;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseMultipart(String contentType, byte[] raw, Request request) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            String fileName = headers.contains("filename=") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.uploads.add(new Upload(name, fileName, bytes));
            } else {
                request.body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
