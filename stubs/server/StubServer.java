/*
 * Stand-in server for the app's backend, which can't be had: the HTTP core. It serves the app's API
 * under /api/ in the envelope MqResult reads ({code, message, data}; "1000" success, "1001"/"1002"/
 * "1009" session ended, another code with its message for a refused request), files under /files/,
 * uploads, the plain pages the app opens, and the local-only /dev/sms. Start: StubServer.start(port,
 * dataDir), or java server.StubServer [port] [dataDir].
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class StubServer {

    static final Logger LOG = Logger.getLogger("server");
    static final String OK = "1000", NOT_LOGGED_IN = "1001", BAD_TOKEN = "1002", BAD_PARAM = "1003",
            REFUSED = "1004", TOKEN_EXPIRED = "1009";

    /** A refused request: answered with its code and message. */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One API request: its JSON body (form values and the query are merged in), headers and user. */
    static class Req {
        final JSONObject body;
        final HttpExchange exchange;
        State.User user;

        Req(JSONObject body, HttpExchange exchange) {
            this.body = body;
            this.exchange = exchange;
        }

        String str(String key) {
            String s = body.getString(key);
            return s == null ? "" : s.trim();
        }

        String need(String key) {
            String s = str(key);
            if (s.isEmpty()) throw new Refused(BAD_PARAM, "缺少参数 " + key);
            return s;
        }

        /** Numbers come as strings or numbers ("5", 5, 5.0). */
        long num(String key, long def) {
            String s = str(key);
            if (s.isEmpty()) return def;
            try {
                return new BigDecimal(s).longValue();
            } catch (NumberFormatException e) {
                throw new Refused(BAD_PARAM, "参数 " + key + " 不是数字");
            }
        }

        String header(String name) {
            String s = exchange.getRequestHeaders().getFirst(name);
            return s == null ? "" : s.trim();
        }

        long userId() {
            return user == null ? 0 : user.userId;
        }
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    final File dataDir;
    final JSONObject seed;
    final State state;
    /** Tests move the clock forward (SMS code expiry, token expiry). */
    long clockOffset;
    private final File stateFile;
    private String saved;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    final Media media;

    private StubServer(int port, File dataDir) throws IOException {
        // without it each small answer waits on the client's delayed ACK (~40 ms)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        this.dataDir = dataDir;
        dataDir.mkdirs();
        File seedFile = new File(System.getProperty("luckprint.server.seed", "stubs/server/seed.json"));
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        stateFile = new File(dataDir, "state.json");
        state = State.load(stateFile);
        saved = JSON.toJSONString(state);
        new Accounts(this);
        new Catalogue(this);
        new Study(this);
        media = new Media(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", media::serveFile);
        http.createContext("/dev/sms", this::devSms);
        http.createContext("/", media::root);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        StubServer server = new StubServer(port, dataDir);
        server.http.start();
        LOG.info("stub server at " + server.baseUrl() + " (data in " + dataDir.getAbsolutePath() + ")");
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, new File(args.length > 1 ? args[1] : "target/server-data"));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void route(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
    }

    /** A file key or relative path becomes an absolute URL on this server; absolute URLs stay. */
    String url(String pathOrKey) {
        if (pathOrKey == null || pathOrKey.isEmpty() || pathOrKey.startsWith("http")) return pathOrKey;
        String p = pathOrKey.startsWith("/") ? pathOrKey.substring(1) : pathOrKey;
        return baseUrl() + (p.startsWith("files/") ? p : "files/uploads/" + p);
    }

    // ---- the API ----

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        try {
            if (path.equals("question/search")) {
                media.questionSearch(ex, readParams(ex));
                return;
            }
            if (path.equals("lang/index")) {
                media.root(ex);
                return;
            }
            if (path.equals("commons/upload")) {
                media.upload(ex);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(readParams(ex), ex);
            Object data;
            synchronized (this) {
                try {
                    req.user = sessionUser(req.header("JWTToken"), route.needsUser);
                    data = route.handler.handle(req);
                } finally {
                    saved = state.save(stateFile, saved);
                }
            }
            // the state is on disk before the reply, so a stop right after it loses nothing
            sendJson(ex, envelope(OK, "success", data));
        } catch (Refused r) {
            sendJson(ex, envelope(r.code, r.getMessage(), null));
        } catch (com.alibaba.fastjson.JSONException e) {
            sendJson(ex, envelope(BAD_PARAM, "请求格式错误", null));
        } catch (Exception e) {
            LOG.warning(path + ": " + e);
            sendJson(ex, envelope("1005", "服务器错误：" + e.getMessage(), null));
        }
    }

    /**
     * The token's user. Without a token, or with an unknown or expired one, a public endpoint
     * runs for an anonymous caller; an endpoint that needs a user ends the session.
     */
    private State.User sessionUser(String token, boolean needsUser) {
        State.Session s = token.isEmpty() ? null : state.tokens.get(token);
        if (s != null && s.expiresAt < now()) {
            state.tokens.remove(token);
            if (needsUser) throw new Refused(TOKEN_EXPIRED, "登录已过期，请重新登录");
            return null;
        }
        State.User user = s == null ? null : state.user(s.userId);
        if (user == null && needsUser) {
            if (token.isEmpty()) throw new Refused(NOT_LOGGED_IN, "请先登录");
            throw new Refused(BAD_TOKEN, "登录已失效，请重新登录");
        }
        return user;
    }

    static JSONObject envelope(String code, String message, Object data) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    /** The local-only page that shows the last SMS code of a phone and code type. */
    private void devSms(HttpExchange ex) throws IOException {
        if (!ex.getRemoteAddress().getAddress().isLoopbackAddress()) {
            send(ex, 403, "text/plain", "local only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject q = query(ex.getRequestURI().getRawQuery());
        State.Sms sms;
        synchronized (this) {
            sms = state.sms.get(q.getString("mobilePhone") + "|" + q.getString("codeType"));
        }
        sendJson(ex, sms == null ? envelope(REFUSED, "没有验证码", null) : envelope(OK, "success", sms.code));
    }

    // ---- request and response plumbing ----

    /** The query, then a JSON body or a form body (whose values may be JSON-encoded strings). */
    static JSONObject readParams(HttpExchange ex) throws IOException {
        JSONObject params = query(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            params.putAll(JSON.parseObject(body));
        } else if (!body.isEmpty() && !body.equals("null")) {
            params.putAll(query(body));
        }
        return params;
    }

    static JSONObject query(String raw) throws IOException {
        JSONObject o = new JSONObject();
        if (raw == null) return o;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = JSON.parseObject("{\"v\":" + value + "}").getString("v");
            }
            o.put(key, value);
        }
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void sendJson(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- small helpers for the endpoint classes ----

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** One page (pages start at 1) as {list, hasNextPage, total, pageNum}. */
    static JSONObject page(List<?> all, Req req, int defaultSize) {
        int size = (int) Math.max(1, req.num("pageSize", defaultSize));
        int index = (int) Math.max(1, req.num("pageIndex", 1));
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        return obj("list", new ArrayList<>(all.subList(from, to)), "hasNextPage", to < all.size(),
                "total", all.size(), "pageNum", index);
    }
}
