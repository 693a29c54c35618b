/*
 * Backend stand-in for the app's server (the service behind RequestService's host). A small HTTP
 * server on loopback that answers every path the app's Api classes name, under /api/, with the
 * {code, msg, data} envelope (code 1 is success). Its state lives in memory, loaded from a seed
 * file (stubs/server/seed.json, or the system property stub.seed); each answer is computed from the
 * request and that state. Billing answers unpaid: only test code turns a member VIP (setVip).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class StubServer {

    /** Code of a successful answer. */
    static final int OK = 1;
    /** Code of a refused request. */
    static final int ERROR = 0;
    /** Code of a request whose member is unknown (login no longer valid). */
    static final int LOGIN_INVALID = 401;

    /** Computes the data of an answer, or throws Fail. */
    interface Route {
        Object handle(Req r) throws Fail;
    }

    /** A refused request: its code and message go out in the envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(ERROR, msg);
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private String host;

    /** The seed as loaded; lists of content are read from it and members are changed in it. */
    JsonObject db;
    /** phone -> {type, code} of the last verify code sent. */
    final Map<String, String[]> codes = new HashMap<>();
    /** Uploaded files by their name in the URL. */
    final Map<String, Req.Part> uploads = new HashMap<>();

    private StubServer() {
    }

    /** Starts on 127.0.0.1 at a free port, seeded from the seed file. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.host = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/api/";
        String seed = Files.readString(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")),
                StandardCharsets.UTF_8);
        s.db = JsonParser.parseString(seed.replace("{host}", s.host)).getAsJsonObject();
        Members.install(s);
        Study.install(s);
        Content.install(s);
        s.http.createContext("/api/", s::serve);
        s.http.start();
        return s;
    }

    public String host() {
        return host;
    }

    public void stop() {
        http.stop(0);
    }

    /** Test-only: makes a member VIP (for a year from today) or an ordinary member. */
    public synchronized void setVip(String memberId, boolean vip) {
        JsonObject m = find(list("members"), "mid", memberId);
        if (m == null) throw new IllegalArgumentException("no member " + memberId);
        m.addProperty("vip", vip);
        m.addProperty("daoqitime", vip ? LocalDate.now().plusYears(1).toString() : "");
    }

    /** Test-only: the live list of that name (members, feedback, orders, vip_plans, ...). */
    public synchronized JsonArray records(String name) {
        return list(name);
    }

    /** The last verify code "sent" to the phone, or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[1];
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        try {
            if (path.startsWith("uploads/")) {
                Req.Part f;
                synchronized (this) {
                    f = uploads.get(path.substring("uploads/".length()));
                }
                send(ex, f == null ? 404 : 200, f == null ? "text/plain" : f.contentType(),
                        f == null ? "not found".getBytes() : f.bytes());
                return;
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", picture(path));
                return;
            }
            Req r = new Req(ex);
            if (path.equals("alls/web")) {
                send(ex, 200, "text/html; charset=utf-8", page(r.str("id")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain", ("no such api: " + path).getBytes());
                return;
            }
            JsonObject out = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = gson.toJsonTree(route.handle(r));
                }
                out.addProperty("code", OK);
                out.addProperty("msg", r.msg);
                out.add("data", data);
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
                out.add("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** A page of the site (agreements, news, notices, help) as plain HTML. */
    private synchronized String page(String id) {
        for (String kind : new String[]{"pages", "news", "single", "help"}) {
            JsonObject p = find(list(kind), "id", id);
            if (p != null) {
                if (p.has("hits")) p.addProperty("hits", p.get("hits").getAsInt() + 1);
                return "<html><head><meta charset=\"utf-8\"><title>" + s(p, "title") + "</title></head><body><h3>"
                        + s(p, "title") + "</h3><p>" + (p.has("content") ? s(p, "content") : s(p, "title"))
                        + "</p></body></html>";
            }
        }
        return "<html><body><p>页面不存在</p></body></html>";
    }

    /** A placeholder picture: one solid colour taken from its name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers shared by the route classes ----

    /** The seed's list of that name (created empty when absent). */
    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** One page of a list in the paging shape (current_page, last_page, per_page, total, data). */
    static JsonObject paged(List<? extends JsonElement> items, int page, int perPage) {
        int total = items.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        page = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) data.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("per_page", perPage);
        o.addProperty("total", total);
        o.add("data", data);
        return o;
    }

    /** The member named by the request's uid (or mid, member_id); fails when there is none. */
    JsonObject member(Req r) throws Fail {
        String id = r.any("uid", "mid", "member_id");
        JsonObject m = id.isEmpty() ? null : find(list("members"), "mid", id);
        if (m == null) throw new Fail(LOGIN_INVALID, "登录失效，请重新登录");
        return m;
    }
}
