package com.solrolor.baonahao_school.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1, started in-process.
 *
 * <pre>
 *   StubServer server = StubServer.start();   // free port; sets -Dschool.server=http://127.0.0.1:PORT/
 *   ... run the app / the repositories ...
 *   server.stop();
 * </pre>
 * start() sets the system property {@code school.server} (data.AppEnvironment.SERVER_PROPERTY),
 * which points every environment of the app's data.AppEnvironment at this server; the fixed
 * addresses in the app are never called. Tests and the start command do the same. OssHandler
 * likewise sets {@code school.oss} (utils.oss.OssManager.ENDPOINT_PROPERTY), the object storage
 * uploads go to.
 * <p>
 * Requests arrive as the app builds them (data.request.ApiRequestBuilder): form-urlencoded or
 * multipart, fields {@code keys[...]} (packey, data_type, token_key, token_val, security_code,
 * data_sign) and {@code data[...]} (the request model, nested with brackets), files as their own
 * parts. The signature is checked as SignatureHelper makes it: sha1(md5(sha1(md5(json(sorted
 * data) + SIGN_KEY)))) hex (md5 being the lib's StringEncoder), characters 4..36. Routes not
 * marked open need a live token; an expired one is answered with API_COMM_003, one replaced by
 * a newer login with API_COMM_007 (the codes BaseResponseSubscriber turns into a re-login).
 * Answers use the envelope the response classes read: status, type, code, code_msg,
 * code_user_msg, msg, result.
 * <p>
 * Data lives in {@link Store} (in memory, empty at start). An API group is one class
 * implementing {@link Group}; adding one is a new file plus one line in {@link #GROUPS}.
 */
public class StubServer {

    /** The key the app signs with (AppEnvironment.getSignKey()). */
    public static final String SIGN_KEY = "schoolSignKey2018";
    public static final String SERVER_PROPERTY = "school.server";
    /** The OSS endpoint setting (utils.oss.OssManager.ENDPOINT_PROPERTY), pointed at OssHandler's listener. */
    public static final String OSS_PROPERTY = "school.oss";

    /** The API groups served; one line each. */
    static final List<Supplier<Group>> GROUPS = Arrays.asList(
            AccountHandler::new,
            MerchantHandler::new,
            MenuHandler::new,
            CrmHandler::new,
            HomepageHandler::new,
            StartAdHandler::new,
            MessageCenterHandler::new,
            ImHandler::new,
            PopularizeHandler::new,
            EmployeeHandler::new,
            TimetableHandler::new,
            CommentHandler::new,
            HomeworkHandler::new,
            CircleHandler::new,
            RecruitHandler::new,
            MineHandler::new,
            BiHandler::new,
            GrowthHandler::new,
            OssHandler::new
    );

    /** One API group: registers its routes. */
    public interface Group {
        void register(StubServer server);
    }

    /** A request outside the signed API form (object storage, its credentials page): answers it and returns true, or returns false. */
    public interface RawHandler {
        boolean serve(HttpExchange exchange) throws IOException;
    }

    /** One endpoint: returns the envelope's result (a Map, List, String or null) or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answer: status false with this code and texts. */
    public static class ApiError extends Exception {
        public final String code;
        public final String userMessage;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
            this.userMessage = message;
        }
    }

    /** A parsed request: its path, the data map, the keys map, uploaded files and the caller. */
    public static class Request {
        public final String path;
        public final Map<String, Object> data;
        public final Map<String, Object> keys;
        public final Map<String, Upload> files;
        /** The logged-in member of a token-checked route, else null. */
        public Map<String, Object> member;

        Request(String path, Map<String, Object> data, Map<String, Object> keys, Map<String, Upload> files) {
            this.path = path;
            this.data = data;
            this.keys = keys;
            this.files = files;
        }

        public String str(String key) {
            Object value = data.get(key);
            return value == null ? null : value.toString();
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> map(String key) {
            Object value = data.get(key);
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
        }

        public String require(String key, String code, String message) throws ApiError {
            String value = str(key);
            if (value == null || value.isEmpty()) throw new ApiError(code, message);
            return value;
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<RawHandler> rawHandlers = new ArrayList<>();
    /** The groups served; those holding a listener of their own close it with the server. */
    private final List<Group> groups = new ArrayList<>();
    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    /** Requests as received (path and flattened fields), for tests that look at what the app sent. */
    public final List<Map<String, String>> received = new ArrayList<>();

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        for (Supplier<Group> group : GROUPS) {
            server.groups.add(group.get());
            server.groups.get(server.groups.size() - 1).register(server);
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(SERVER_PROPERTY);
        for (Group group : groups) if (group instanceof AutoCloseable) close((AutoCloseable) group);
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** A route only a logged-in caller may use. */
    public void route(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    /** A handler for requests outside the API form; asked before the routes. */
    public void raw(RawHandler handler) {
        rawHandlers.add(handler);
    }

    /** A route open without login (verification code, register, login, start-up reads). */
    public void openRoute(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        for (RawHandler handler : rawHandlers) if (handler.serve(exchange)) return;
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> answer;
        try {
            Route route = routes.get(path);
            if (route == null) throw new ApiError("API_COMM_005", "接口不存在: " + path);
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, Upload> files = new LinkedHashMap<>();
            parseBody(exchange, fields, files);
            synchronized (received) {
                Map<String, String> copy = new LinkedHashMap<>(fields);
                copy.put("path", path);
                received.add(copy);
            }
            Map<String, Object> nested = nest(fields);
            Map<String, Object> data = child(nested, "data");
            Map<String, Object> keys = child(nested, "keys");
            if (!signatureMatches(data, (String) keys.get("data_sign"))) {
                throw new ApiError("API_COMM_002", "签名错误");
            }
            Request request = new Request(path, data, keys, files);
            if (!route.open) request.member = store.memberOfToken((String) keys.get("token_key"), (String) keys.get("token_val"));
            answer = envelope(true, "API_COMM_001", "success", "", route.handler.handle(request));
        } catch (ApiError e) {
            answer = envelope(false, e.code, e.getMessage(), e.userMessage, null);
        } catch (RuntimeException e) {
            answer = envelope(false, "API_COMM_009", String.valueOf(e), "系统繁忙", null);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(boolean status, String code, String message, String userMessage, Object result) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("type", "json");
        map.put("code", code);
        map.put("code_msg", message);
        map.put("code_user_msg", userMessage);
        // The code again, on success too: the app reads msg for the session errors and for "API_COMM_001".
        map.put("msg", code);
        map.put("result", result);
        return map;
    }

    // ---- body parsing ----

    private static void parseBody(HttpExchange exchange, Map<String, String> fields, Map<String, Upload> files) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, boundary, fields, files);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) text = text.isEmpty() ? query : text + "&" + query;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(key, value);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Upload> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=\"")) {
                files.put(name, new Upload(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), bytes));
            } else {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** keys[a][b]=v fields back into nested maps (lists where every index is a number). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> nest(Map<String, String> fields) {
        Map<String, Object> root = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            List<String> path = new ArrayList<>();
            String key = field.getKey();
            int bracket = key.indexOf('[');
            path.add(bracket < 0 ? key : key.substring(0, bracket));
            if (bracket >= 0) {
                for (String segment : key.substring(bracket + 1).split("\\]\\[?")) if (!segment.isEmpty()) path.add(segment);
            }
            Map<String, Object> map = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object next = map.get(path.get(i));
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    map.put(path.get(i), next);
                }
                map = (Map<String, Object>) next;
            }
            map.put(path.get(path.size() - 1), field.getValue());
        }
        return listify(root);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> listify(Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof Map) {
                Map<String, Object> child = listify((Map<String, Object>) entry.getValue());
                boolean indexed = !child.isEmpty();
                for (int i = 0; i < child.size() && indexed; i++) indexed = child.containsKey(String.valueOf(i));
                entry.setValue(indexed ? new ArrayList<>(new TreeMap<>(indexOrder(child)).values()) : child);
            }
        }
        return map;
    }

    private static Map<Integer, Object> indexOrder(Map<String, Object> child) {
        Map<Integer, Object> byIndex = new HashMap<>();
        for (Map.Entry<String, Object> entry : child.entrySet()) byIndex.put(Integer.valueOf(entry.getKey()), entry.getValue());
        return byIndex;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> child(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
    }

    // ---- signature, as data.request.SignatureHelper makes it ----

    /**
     * The form loses the JSON types the app signed, so each reading is tried: every leaf that
     * reads as a number or boolean as such or as text (each combination, up to 12 such leaves),
     * nested maps sorted, in hash order or as received, '/' escaped or not (SchoolApplication
     * makes Gson escape it), with and without the lib's MD5 step.
     */
    boolean signatureMatches(Map<String, Object> data, String sign) {
        if (sign == null) return false;
        if (readingMatches(data, sign)) return true;
        // The form drops empty list and map fields, which the app signed as [] / {}: put back those
        // of each request model that holds every field received.
        // (Either kind may also have been null, which Gson leaves out: try lists only and maps only too.)
        for (Map<String, Class<?>> model : requestModels()) {
            if (!model.keySet().containsAll(data.keySet())) continue;
            for (Class<?> kind : new Class<?>[]{null, List.class, Map.class}) {
                Map<String, Object> completed = new TreeMap<>(data);
                for (Map.Entry<String, Class<?>> field : model.entrySet()) {
                    if (completed.containsKey(field.getKey()) || kind != null && !kind.isAssignableFrom(field.getValue())) continue;
                    if (Map.class.isAssignableFrom(field.getValue())) completed.put(field.getKey(), new TreeMap<String, Object>());
                    else if (List.class.isAssignableFrom(field.getValue())) completed.put(field.getKey(), new ArrayList<Object>());
                }
                if (completed.size() > data.size() && readingMatches(completed, sign)) return true;
            }
        }
        return false;
    }

    private static List<Map<String, Class<?>>> models;

    /** Field names and types of the app's request models (data.model.params, api2.engine.params). */
    private static synchronized List<Map<String, Class<?>>> requestModels() {
        if (models != null) return models;
        models = new ArrayList<>();
        try {
            Class<?> anchor = Class.forName("com.solrolor.baonahao_school.data.model.params.BaseParams");
            for (String pkg : new String[]{"com.solrolor.baonahao_school.data.model.params", "com.solrolor.baonahao_school.api2.engine.params"}) {
                String[] names = new java.io.File(anchor.getClassLoader().getResource(pkg.replace('.', '/')).toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (!name.endsWith(".class") || name.contains("$")) continue;
                    Map<String, Class<?>> fields = new HashMap<>();
                    fields.put("merchant_id", String.class); // ApiRequestBuilder adds it to every request
                    for (Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""), false, anchor.getClassLoader()); c != null && c != Object.class; c = c.getSuperclass()) {
                        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) fields.put(f.getName(), f.getType());
                        }
                    }
                    models.add(fields);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    private boolean readingMatches(Map<String, Object> data, String sign) {
        int typed = countTyped(data);
        long readings = typed > 12 ? 2 : 1L << typed;
        for (long mask = 0; mask < readings; mask++) {
            long bits = typed > 12 ? (mask == 0 ? 0 : -1L) : mask;
            for (Boolean sortNested : new Boolean[]{true, false, null}) {
                String json = gson.toJson(canonical(data, bits, new int[1], sortNested, true));
                String plain = json.replace("\\/", "/");
                for (String candidate : new String[]{plain, plain.replace("/", "\\/")}) {
                    for (boolean md5 : new boolean[]{true, false}) {
                        if (sign.equals(sign(candidate + SIGN_KEY, md5))) return true;
                    }
                }
            }
        }
        // The form drops an empty map the app signed (UpMessageParams always signs an empty "conditions").
        if (!data.containsKey("conditions")) {
            Map<String, Object> withEmpty = new LinkedHashMap<>(data);
            withEmpty.put("conditions", new LinkedHashMap<String, Object>());
            return signatureMatches(withEmpty, sign);
        }
        return false;
    }

    private static boolean isTyped(Object value) {
        return value instanceof String && ((String) value).matches("-?\\d{1,18}|-?\\d+\\.\\d+|true|false");
    }

    @SuppressWarnings("unchecked")
    private static int countTyped(Object value) {
        int count = 0;
        if (value instanceof Map) for (Object child : ((Map<String, Object>) value).values()) count += countTyped(child);
        else if (value instanceof List) for (Object child : (List<Object>) value) count += countTyped(child);
        else if (isTyped(value)) count++;
        return count;
    }

    /**
     * The data as the app's map held it; typed leaf number n becomes a number/boolean when bit n is
     * set. Nested maps sorted, in hash order, or (sortNested null) in the order their fields came.
     */
    @SuppressWarnings("unchecked")
    private static Object canonical(Object value, long bits, int[] leaf, Boolean sortNested, boolean top) {
        if (value instanceof Map) {
            Map<String, Object> out = top || Boolean.TRUE.equals(sortNested) ? new TreeMap<String, Object>()
                    : sortNested == null ? new LinkedHashMap<String, Object>() : new HashMap<String, Object>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                out.put(entry.getKey(), canonical(entry.getValue(), bits, leaf, sortNested, false));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) out.add(canonical(item, bits, leaf, sortNested, false));
            return out;
        }
        if (isTyped(value) && (bits >> Math.min(leaf[0]++, 63) & 1) == 1) {
            String text = (String) value;
            if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
            return text.contains(".") ? (Object) Double.valueOf(text) : (Object) Long.valueOf(text);
        }
        return value;
    }

    /**
     * SignatureHelper.sha1Sign: HSha.hash(StringEncoder.encode(content), "SHA-1") twice,
     * characters 4 to 36; the lib's StringEncoder.encode is an MD5 hex digest (md5 false: the
     * content itself).
     */
    public static String sign(String content, boolean md5) {
        String digest = sha1Hex(md5 ? hex("MD5", content) : content, false);
        return sha1Hex(md5 ? hex("MD5", digest) : digest, false).substring(4, 36);
    }

    static String sha1Hex(String text, boolean upper) {
        String hex = hex("SHA-1", text);
        return upper ? hex.toUpperCase() : hex;
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
