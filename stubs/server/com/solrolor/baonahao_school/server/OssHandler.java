package com.solrolor.baonahao_school.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The object storage the app uploads media to (utils.oss.OssManager, Aliyun's OSS SDK).
 * {@code <api>/ali_index.php} hands out temporary credentials as OSSAuthCredentialsProvider reads
 * them (StatusCode, AccessKeyId, AccessKeySecret, SecurityToken, Expiration), each kept in
 * "oss_credentials". The SDK addresses an IP endpoint with no bucket in the path (the bucket's
 * domain would go in the Host header, ClientConfiguration's ipWithHeader), so an upload is
 * {@code PUT //<object key>}: a request line the JDK's server refuses, hence a small listener of
 * its own, which the {@code school.oss} setting names. An upload made with issued credentials (the
 * key id in its Authorization, the token in x-oss-security-token) and an intact body (Content-MD5)
 * is kept in "oss_objects" {key, bytes}. The app's object keys are URLs on the image server (this
 * server): a GET there reaches the object by its key's path; the query (x-oss-process) is not
 * applied, the stored bytes are the answer. Files sent as parts of API requests (head images, the
 * images of homework, reviews and posts) are kept the same way by {@link #keep}.
 */
public class OssHandler implements StubServer.Group, AutoCloseable {

    private Store store;
    private ServerSocket listener;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.raw(this::serve);
        try {
            listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Thread accepting = new Thread(this::accept, "oss-stand-in");
        accepting.setDaemon(true);
        accepting.start();
        System.setProperty(StubServer.OSS_PROPERTY, "http://127.0.0.1:" + listener.getLocalPort());
    }

    @Override
    public void close() throws IOException {
        listener.close();
        System.clearProperty(StubServer.OSS_PROPERTY);
    }

    /** Keeps a file sent with an API request as an object at a URL of this server, and gives that URL. */
    static String keep(StubServer server, StubServer.Upload file, String folder) {
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("key", server.baseUrl() + "image/" + folder + "/" + Store.newId() + "_" + file.fileName);
        object.put("bytes", file.bytes);
        server.store().insert("oss_objects", object);
        return (String) object.get("key");
    }

    /** On the API server: the credentials page, and the stored objects by their keys' paths. */
    boolean serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) return false;
        byte[] bytes;
        if (path.equals("/ali_index.php")) {
            bytes = new Gson().toJson(credentials()).getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, Object> object = object(path);
            if (object == null) return false;
            bytes = (byte[]) object.get("bytes");
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private Map<String, Object> credentials() {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("StatusCode", 200);
        row.put("AccessKeyId", "STS." + Store.newId());
        row.put("AccessKeySecret", Store.newId());
        row.put("SecurityToken", Store.newId());
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        row.put("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000)));
        Map<String, Object> answer = new LinkedHashMap<>(row);
        store.insert("oss_credentials", row);
        return answer;
    }

    /** The object whose key is this path, or whose key (a URL) has this path. */
    private Map<String, Object> object(String path) {
        synchronized (store) {
            for (Map<String, Object> object : store.table("oss_objects")) {
                String key = String.valueOf(object.get("key"));
                if (path.replaceFirst("^/+", "").equals(key)) return object;
                if (key.contains("://") && path.equals(URI.create(key).getPath())) return object;
            }
        }
        return null;
    }

    // ---- the storage listener ----

    private void accept() {
        while (!listener.isClosed()) {
            final Socket client;
            try {
                client = listener.accept();
            } catch (IOException closed) {
                return;
            }
            new Thread(() -> exchange(client)).start();
        }
    }

    /** One request: request line, headers (names in lower case), Content-Length bytes of body. */
    private void exchange(Socket client) {
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            new DataInputStream(in).readFully(body);
            String path = URLDecoder.decode(requestLine[1].replaceFirst("\\?.*", "").replace("+", "%2B"), "UTF-8");
            if ("PUT".equals(requestLine[0])) {
                put(socket.getOutputStream(), path, headers, body);
            } else {
                error(socket.getOutputStream(), "405 Method Not Allowed", "MethodNotAllowed", "不支持的请求");
            }
        } catch (IOException | RuntimeException broken) {
            // the client went away; nothing to answer
        }
    }

    private void put(OutputStream out, String path, Map<String, String> headers, byte[] body) throws IOException {
        String authorization = headers.get("authorization");
        String keyId = authorization == null ? null : authorization.replaceFirst("^OSS ([^:]*):.*", "$1");
        Map<String, Object> credentials = store.first("oss_credentials", "AccessKeyId", keyId);
        if (credentials == null || !credentials.get("SecurityToken").equals(headers.get("x-oss-security-token"))) {
            error(out, "403 Forbidden", "AccessDenied", "无效的凭证");
            return;
        }
        String md5 = headers.get("content-md5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
            error(out, "400 Bad Request", "InvalidDigest", "内容校验不符");
            return;
        }
        String key = path.replaceFirst("^/+", "");
        if (key.isEmpty()) {
            error(out, "400 Bad Request", "InvalidObjectName", "缺少对象名");
            return;
        }
        Map<String, Object> object = object(path);
        if (object == null) object = store.insert("oss_objects", new LinkedHashMap<String, Object>());
        object.put("key", key);
        object.put("bytes", body);
        StringBuilder etag = new StringBuilder();
        for (byte b : digest(body)) etag.append(String.format("%02X", b));
        respond(out, "200 OK", "ETag: \"" + etag + "\"\r\nx-oss-request-id: " + object.get("id") + "\r\n", new byte[0]);
    }

    private static void error(OutputStream out, String status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + Store.newId() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        respond(out, status, "Content-Type: application/xml\r\n", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(OutputStream out, String status, String headers, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n" + headers + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.write(c);
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] digest(byte[] body) {
        try {
            return MessageDigest.getInstance("MD5").digest(body);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
