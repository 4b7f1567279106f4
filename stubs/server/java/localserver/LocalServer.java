// Stand-in for the app's backend: the main API (POST /api/2/<name>), the shop-search webapi, the survey and
// inquiry API, the card tokeniser (/4gtoken) and the web pages the app opens (PayPay link, 3-D Secure,
// d POINT sign-in, banner pages and images). A small in-memory server (JDK HttpServer + Gson) run in-process
// by the tests and by the start; it routes by path only, whatever host the app named.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {

    /** One request as the handlers see it; user is set for main-API calls that passed the access-code check. */
    static final class Call {
        final String method, path;
        final Map<String, String> query;
        final JsonObject body;
        Store.User user;

        Call(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String b(String key) {
            return Json.str(body, key);
        }
    }

    /** A non-JSON answer (page, redirect, image) or a JSON answer with a status other than 200. */
    static final class Reply {
        final int status;
        final String type, location;
        final byte[] data;

        Reply(int status, String type, byte[] data, String location) {
            this.status = status;
            this.type = type;
            this.data = data;
            this.location = location;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", bytes(Json.GSON.toJson(json)), null);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", bytes(html), null);
        }

        /** 302 to a URL (also an app scheme such as moap:// or the deep link), with a link for clients that stop. */
        static Reply redirect(String url) {
            return new Reply(302, "text/html; charset=utf-8",
                    bytes("<a href=\"" + url + "\">" + url + "</a>"), url);
        }

        private static byte[] bytes(String s) {
            return s.getBytes(StandardCharsets.UTF_8);
        }
    }

    interface Handler {
        /** Returns a JsonElement (sent with status 200) or a Reply. */
        Object handle(Call call) throws Exception;
    }

    private record Route(boolean auth, Handler handler) {
    }

    final Store store = new Store();
    final Catalog catalog = new Catalog();
    private final Map<String, Route> exact = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private volatile String androidVersion = "2.8.6";
    private volatile String oldestServedVersion;
    private volatile String iosVersion = "2.8.6";
    private volatile boolean maintenance;
    private volatile int historyPageSize = 10;
    private volatile String maintenanceStart = "", maintenanceEnd = "";
    private volatile Billing billing = Billing.UNPAID;

    private LocalServer() {
        catalog.outOfStock.entrySet().forEach(e -> {
            for (JsonObject shop : catalog.shops) {
                if (e.getKey().equals("*") || Catalog.code4(e.getKey()).equals(Catalog.code(shop))) {
                    e.getValue().getAsJsonArray().forEach(c -> soldOut(Catalog.code(shop)).add(c.getAsString()));
                }
            }
        });
        for (JsonElement no : Json.load("passes.json").getAsJsonArray()) {
            store.passes.put(no.getAsString(), new Store.Pass(no.getAsString(),
                    java.time.LocalDate.now().plusDays(PaymentApi.PASS_DAYS - 1), null));
        }
        new AuthApi(this).register();
        new ShopApi(this).register();
        new MenuApi(this).register();
        new CartApi(this).register();
        new OrderApi(this).register();
        new PaymentApi(this).register();
        new ClaimApi(this).register();
        route("/img/", false, this::image);
    }

    /** Starts a server on the port (0 = any free port), listening on 127.0.0.1. */
    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer();
        // without TCP_NODELAY each answer waits for the client's delayed ACK (about 40 ms a request)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- settings ----

    /** The Android version getVersionInfo reports; a version newer than the app's 2.8.6 makes it force an update. */
    public void setAndroidVersion(String version) {
        androidVersion = version;
    }

    public String androidVersion() {
        return androidVersion;
    }

    /** The oldest app version served (null: all); a request whose current_app_ver is older gets rtnCd 10. */
    public void setOldestServedVersion(String version) {
        oldestServedVersion = version;
    }

    /** Compares versions by their numeric parts ("2.10" is newer than "2.9"; a missing part counts 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }

    String iosVersion() {
        return iosVersion;
    }

    /** The maintenance flag and window getMaintenanceInfo reports (the times are shown to the user as given). */
    public void setMaintenance(boolean on, String startTime, String endTime) {
        maintenance = on;
        maintenanceStart = startTime == null ? "" : startTime;
        maintenanceEnd = endTime == null ? "" : endTime;
    }

    boolean maintenance() {
        return maintenance;
    }

    String maintenanceStart() {
        return maintenanceStart;
    }

    String maintenanceEnd() {
        return maintenanceEnd;
    }

    /** How many shops one storeHistory page holds (10 unless set). */
    public void setHistoryPageSize(int size) {
        historyPageSize = size;
    }

    int historyPageSize() {
        return historyPageSize;
    }

    /** Replaces the payment provider stand-in; null restores the default, which answers unpaid. */
    public void setBilling(Billing billing) {
        this.billing = billing == null ? Billing.UNPAID : billing;
    }

    Billing billing() {
        return billing;
    }

    /** A pass card as a shop hands it out (held by no one yet), valid through the given day; its number. */
    public String issuePass(java.time.LocalDate until) {
        synchronized (store) {
            Store.Pass pass = new Store.Pass("9" + store.digits(15), until, null);
            store.passes.put(pass.no, pass);
            return pass.no;
        }
    }

    /** Makes an access code expire: calls carrying it get rtnCd 3 until the app renews it. */
    public boolean expireAccessCode(String accessCode) {
        synchronized (store) {
            return store.codes.containsKey(accessCode) && store.expiredCodes.add(accessCode);
        }
    }

    /** Marks an OES menu code out of (or back in) stock at one store ("0101") or at every store ("*"). */
    public void setOutOfStock(String storeCode, String oesMenuCode, boolean out) {
        synchronized (store) {
            for (JsonObject shop : catalog.shops) {
                if ("*".equals(storeCode) || Catalog.code(shop).equals(Catalog.code4(storeCode))) {
                    if (out) soldOut(Catalog.code(shop)).add(oesMenuCode);
                    else soldOut(Catalog.code(shop)).remove(oesMenuCode);
                }
            }
        }
    }

    /** The bodies setAppError received. */
    public List<JsonObject> appErrors() {
        synchronized (store) {
            return new ArrayList<>(store.appErrors);
        }
    }

    /** The claims replyShopForm accepted. */
    public List<JsonObject> claims() {
        synchronized (store) {
            return new ArrayList<>(store.claims);
        }
    }

    Set<String> soldOut(String storeCode) {
        return store.soldOut.computeIfAbsent(storeCode, k -> new HashSet<>());
    }

    /** A path of this server ("/img/a.png") as an absolute URL; other values are returned unchanged. */
    String abs(String pathOrUrl) {
        return pathOrUrl != null && pathOrUrl.startsWith("/") ? baseUrl() + pathOrUrl : pathOrUrl;
    }

    // ---- routing ----

    /** A main-API endpoint, /api/2/<name>, behind the access-code check. */
    void api(String name, Handler handler) {
        route("/api/2/" + name, true, handler);
    }

    /** An endpoint without the check; a path ending in "/" matches everything under it. */
    void route(String path, boolean auth, Handler handler) {
        (path.endsWith("/") ? prefixes : exact).put(path, new Route(auth, handler));
    }

    private Route find(String path) {
        Route r = exact.get(path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = Reply.json(500, Json.obj("rtnCd", -1, "errMsg", "server error: " + e));
        }
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.data.length == 0 ? -1 : reply.data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.data);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Route route = find(path);
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (route == null) return Reply.json(404, Json.obj("rtnCd", -1, "status", 404, "errMsg", "no such path: " + path));
        JsonObject body = new JsonObject();
        if (raw.startsWith("{")) {
            try {
                body = Json.parse(raw).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.json(400, Json.obj("rtnCd", -1, "errMsg", "body is not JSON"));
            }
        }
        Call call = new Call(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body);
        String version = call.b("current_app_ver"), oldest = oldestServedVersion;
        if (version != null && oldest != null && compareVersions(version, oldest) < 0) {
            return Reply.json(200, Api.err(Api.UPDATE_REQUIRED, "新しいバージョンのアプリが公開されています。アップデートしてご利用ください。"));
        }
        synchronized (store) {
            if (route.auth) {
                call.user = store.user(call.b("accessCode"));
                if (call.user == null) {
                    return Reply.json(200, Api.err(Api.EXPIRED, "アクセスコードの有効期限が切れています。"));
                }
            }
            Object answer = route.handler.handle(call);
            return answer instanceof Reply ? (Reply) answer : Reply.json(200, (JsonElement) answer);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The placeholder banner and menu images in data/img. */
    private Object image(Call c) throws IOException {
        String name = c.path.substring("/img/".length());
        if (!name.matches("[\\w-]+\\.png")) return Reply.html(404, "not found");
        try (InputStream in = LocalServer.class.getResourceAsStream("/localserver/img/" + name)) {
            return in == null ? Reply.html(404, "not found") : new Reply(200, "image/png", in.readAllBytes(), null);
        }
    }

    /** Starts the server on the port given as the first argument (default 8080) and prints its base URL. */
    public static void main(String[] args) throws Exception {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }
}
