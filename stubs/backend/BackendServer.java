// Stand-in for the app's server (not rebuilt here), for runs and tests on this machine. A small HTTP server on the
// JDK's com.sun.net.httpserver that speaks the app's session protocol for real (create, handshake, renew and the
// encrypted bodies, as the client's ParamEncoder and JsonCodec make and read them), stores uploaded files and answers
// with their address, and answers every other path from the JSON file at <data>/<path>.json (the whole reply the
// server would give: {"code":"00000000","msg":"...","data":{...}}); a GET gets the file at <data>/<path> as it is (web
// pages, for the setting app.h5Url). A path with no file gets a plain 404 "not found".
// Each request is recorded (getRequests(), and one JSON line each in <data>/requests.log).
// Settings (system properties): backend.host (127.0.0.1), backend.port (8080), backend.data (backend-data),
// backend.expireSeconds (7200) and backend.renewSeconds (3600) for each session.
// Run: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dbackend.port=8080 -Dbackend.data=DIR]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One request as the server got it: its path and its body (the decrypted parameters where it was encrypted). */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String body;

        Recorded(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    static final String OK = "00000000";
    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final File dataDir;
    private final long expireSeconds = Long.getLong("backend.expireSeconds", 7200);
    private final long renewSeconds = Long.getLong("backend.renewSeconds", 3600);
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private final Uploads uploads;

    private BackendServer(String host, int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        uploads = new Uploads(new File(dataDir, "files"));
    }

    /** Starts the server on host:port (port 0: any free one), answering from the data folder. */
    public static BackendServer start(String host, int port, File dataDir) throws IOException {
        BackendServer backend = new BackendServer(host, port, dataDir);
        backend.server.start();
        return backend;
    }

    /** Starts the server as the settings say. */
    public static BackendServer start() throws IOException {
        return start(System.getProperty("backend.host", "127.0.0.1"), Integer.getInteger("backend.port", 8080),
                new File(System.getProperty("backend.data", "backend-data")));
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start();
        System.out.println("Backend stand-in at " + backend.getBaseUrl() + ", answering from " + backend.dataDir.getAbsolutePath());
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's setting app.baseUrl takes to reach this server. */
    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public List<Recorded> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if ("GET".equals(exchange.getRequestMethod())) {
                record(exchange, path, "");
                byte[] file = fromDataFolder(path);
                send(exchange, file == null ? 404 : 200, file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file);
            } else if (path.startsWith("/obs/")) {
                record(exchange, path, "(upload " + body.length + " bytes)");
                send(exchange, uploads.store(contentType, body), new byte[0]);
            } else {
                sendJson(exchange, answer(exchange, path, new String(body, StandardCharsets.UTF_8)));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The reply to a request of the session protocol, or null for the plain "not found". */
    private JsonObject answer(HttpExchange exchange, String path, String text) throws IOException {
        JsonObject body = JsonParser.parseString(text).getAsJsonObject();
        String safeType = string(body, "safeType");
        String data = string(body, "encryptedData");
        String sign = string(body, "sign");
        if (path.endsWith("/session/createSession") && "0".equals(safeType)) {
            record(exchange, path, new String(Crypto.base64(data), StandardCharsets.UTF_8));
            if (!Crypto.sha256(path + data).equals(sign)) return reply("10301009", "签名错误", null);
            Session session = new Session(expireSeconds, renewSeconds);
            sessions.put(session.key, session);
            return reply(OK, "成功", GSON.toJsonTree(session.describe()));
        }
        Session session = sessions.get(string(body, "sessionKey"));
        if (session == null || session.expired()) {
            record(exchange, path, text);
            return reply("10301001", "会话已失效", null);
        }
        if (path.endsWith("/session/handshakeClientAndServer") && "1".equals(safeType)) {
            String json = Crypto.rsaDecrypt(session.serverPrivateKey, data);
            record(exchange, path, json);
            String clientKey = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("biz").get("clientPublicKey").getAsString();
            if (!Crypto.rsaVerify(clientKey, path + data, sign)) return reply("10301009", "签名错误", null);
            session.aesPassword = Crypto.newAesPassword();
            JsonObject agreed = new JsonObject();
            agreed.addProperty("aesPassword", session.aesPassword);
            return reply(OK, "成功", GSON.toJsonTree(Crypto.rsaEncrypt(clientKey, agreed.toString())));
        }
        if (session.aesPassword == null || !"2".equals(safeType)) {
            record(exchange, path, text);
            return reply("10301010", "会话未握手", null);
        }
        if (!Crypto.hmac(session.aesPassword, path + data).equals(sign)) {
            record(exchange, path, text);
            return reply("10301009", "签名错误", null);
        }
        String json = Crypto.aesDecrypt(session.aesPassword, data);
        record(exchange, path, json);
        JsonObject params = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("biz");
        JsonObject reply;
        if (path.endsWith("/session/renewSession")) {
            Session renewed = new Session(expireSeconds, renewSeconds);
            sessions.put(renewed.key, renewed);
            reply = reply(OK, "成功", GSON.toJsonTree(renewed.describe()));
        } else {
            reply = uploads.answer(path, params, getBaseUrl());
            byte[] file = reply == null ? fromDataFolder(path + ".json") : null;
            if (file != null) reply = JsonParser.parseString(new String(file, StandardCharsets.UTF_8)).getAsJsonObject();
            if (reply == null) return null;
        }
        // Replies carry their data encrypted with the session they were asked in.
        if (OK.equals(string(reply, "code")) && reply.has("data") && !reply.get("data").isJsonNull()) {
            reply.addProperty("data", Crypto.aesEncrypt(session.aesPassword, reply.get("data").toString()));
        }
        return reply;
    }

    /** The file at the path in the data folder, or null. */
    private byte[] fromDataFolder(String path) throws IOException {
        File file = new File(dataDir, path);
        if (!file.getCanonicalPath().startsWith(dataDir.getCanonicalPath()) || !file.isFile()) return null;
        return Files.readAllBytes(file.toPath());
    }

    static JsonObject reply(String code, String msg, com.google.gson.JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", data);
        return reply;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private void record(HttpExchange exchange, String path, String body) throws IOException {
        Recorded recorded = new Recorded(exchange.getRequestMethod(), path, body);
        requests.add(recorded);
        dataDir.mkdirs();
        Files.write(new File(dataDir, "requests.log").toPath(), (GSON.toJson(recorded) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static void sendJson(HttpExchange exchange, JsonObject reply) throws IOException {
        if (reply == null) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A server session: its key, its RSA key pair, the AES password its handshake agreed and its times. */
    static class Session {
        final String key = UUID.randomUUID().toString().replace("-", "");
        final String serverPublicKey;
        final String serverPrivateKey;
        final long expireAt;
        final long renewAt;
        volatile String aesPassword;

        Session(long expireSeconds, long renewSeconds) {
            String[] pair = Crypto.newRsaKeyPair();
            serverPublicKey = pair[0];
            serverPrivateKey = pair[1];
            long now = System.currentTimeMillis();
            expireAt = now + expireSeconds * 1000;
            renewAt = now + renewSeconds * 1000;
        }

        boolean expired() {
            return System.currentTimeMillis() > expireAt;
        }

        Map<String, Object> describe() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return Map.of("sessionKey", key, "serverPublicKey", serverPublicKey, "expireTime", format.format(new Date(expireAt)),
                    "renewTime", format.format(new Date(renewAt)), "timestamp", System.currentTimeMillis());
        }
    }
}
