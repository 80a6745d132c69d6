/*
 * Stand-in for the app's backend, which can't be had here: a small working server on the JDK's HTTP server and Gson
 * that serves every ApiEngine endpoint with real state kept in memory, the catalogue read from
 * stubs/server/data/catalogue.json, and placeholder media drawn at run time. Codes it "sends" go to log() and stdout.
 * Payment and third-party sign-in are stand-ins: nothing pays by itself; only POST stub/pay/notify marks an order paid.
 */
package stubserver;

import com.google.gson.*;
import java.awt.Color;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Seed: stubs/server/data/catalogue.json; session days count from the day the server starts (negative = past);
 *  a tier's price is the price paid, its sale a discount in tenths (0 = none). */
public final class StubServer {
    static final int OK = 200, REFUSED = 400, MISSING = 404, NO_LOGIN = 410000;
    static final long CODE_TTL = 300; // login/bind codes and captchas expire after 5 minutes
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Raised by a handler to answer a refusal: HTTP 200, envelope with this status and msg. */
    static final class Refuse extends RuntimeException {
        final int status;
        Refuse(int status, String msg) { super(msg); this.status = status; }
    }

    interface Route { Object handle(Req r) throws Exception; }

    // ---- seed catalogue (fields named as in catalogue.json) ----
    static final class Seed {
        List<Cat> categories; List<Act> activities; List<Integer> recommend; List<Banner> banners; HotBlock hot;
        String all_name, all_name_en; List<String> search; JsonObject explore_ad, ad, version, agreements, config, texts;
        List<Exp> explore; List<Img> images; List<JsonObject> faq;
    }
    static final class Cat { int id; String name, name_en; }
    static final class Act {
        int id, cid, is_real, style = 1; String name, address, detailed_address, time = "19:30", label = "", lng = "", lat = "";
        int[] days; int[] children = {}; List<Tier> tiers;
    }
    static final class Tier { String name; int price, sale, stock; }
    static final class Banner { int id, aid, type; String link; }
    static final class HotBlock { String name, name_en; List<Hot> list; }
    static final class Hot { int aid, type; String title, subtitle; }
    static final class Exp { int id, aid, type, loves; String title, content; }
    static final class Img { String image; int position, type; }

    // ---- state ----
    static final class User { int id; String phone = "", email = "", nickname = "", head = ""; }
    static final class Code { final String code; final long expires; Code(String c, long e) { code = c; expires = e; } }
    static final class Address { int id, uid, is_default, status = 1; String name, phone, address, address_details, create_time, update_time; }
    static final class Viewer { int id, uid, is_default, status = 1; String name, card, create_time, update_time; }
    static final class Order {
        int id, uid, aid, tid, did, num, type, delivery, unit, status; String sn, name, phone; List<Integer> cids;
        long created, expires, paidAt;
    }
    static final class Ticket { int id, oid, viewer; String cardName = "", cardId = ""; }

    final Seed seed;
    final Map<Integer, Act> acts = new LinkedHashMap<>();
    final long day0; // epoch second of the start of the day the server started: seed days count from it
    final Path uploads;
    final List<String> log = new ArrayList<>();
    final SecureRandom rnd = new SecureRandom();
    final Map<String, byte[]> media = new ConcurrentHashMap<>();
    long shift; // seconds the server's clock has been moved on by advance()
    /** Off: api/captcha answers an empty image, which tells the app to ask for no captcha. */
    public volatile boolean captchaOn = true;
    int seq = 1000;
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> accounts = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, Code> captchas = new HashMap<>(), codes = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Viewer> viewers = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    final Map<Integer, Integer> stock = new HashMap<>();
    final Map<Integer, LinkedHashSet<String>> collects = new HashMap<>(), loves = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() throws IOException {
        seed = GSON.fromJson(Files.readString(Path.of("stubs/server/data/catalogue.json")), Seed.class);
        for (Act a : seed.activities) { acts.put(a.id, a); if (a.detailed_address == null) a.detailed_address = a.address; }
        day0 = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
        uploads = Files.createTempDirectory("stub-uploads");
        routes();
    }

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public List<String> log() { synchronized (this) { return new ArrayList<>(log); } }

    /** Moves the server's clock on (order expiry, sessions passing into history) without waiting. */
    public synchronized void advance(long seconds) { shift += seconds; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] fs = uploads.toFile().listFiles();
        if (fs != null) for (File f : fs) f.delete();
        uploads.toFile().delete();
    }

    public static void main(String[] args) throws IOException {
        String p = System.getProperty("stub.port", System.getenv("STUB_PORT"));
        StubServer s = start(p == null || p.isEmpty() ? 8080 : Integer.parseInt(p));
        System.out.println("stub server on " + s.baseUrl());
    }

    // ---- transport ----
    final class Req {
        String method, host, token; Map<String, String> p = new HashMap<>(); byte[] body; String contentType;
        User user() {
            Integer id = token == null ? null : tokens.get(token);
            User u = id == null ? null : users.get(id);
            if (u == null) throw new Refuse(NO_LOGIN, "请先登录");
            return u;
        }
        User userOrNull() { try { return user(); } catch (Refuse e) { return null; } }
        String s(String k) { return p.get(k); }
        String s(String k, String def) { String v = p.get(k); return v == null ? def : v.trim(); }
        int i(String k, int def) {
            String v = p.get(k);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Refuse(REFUSED, "参数错误：" + k); }
        }
        String url(String path) { return path == null || path.isEmpty() || path.startsWith("http") ? path : "http://" + host + "/" + path; }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ((path.startsWith("media/") || path.startsWith("uploads/")) && method.equals("GET")) { serveFile(ex, path); return; }
            Req r = new Req();
            r.method = method;
            r.body = body;
            r.host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse(baseUrl().substring(7, baseUrl().length() - 1));
            r.contentType = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, UTF_8), r.p);
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            r.token = ex.getRequestHeaders().getFirst("AccessToken");
            if (r.token == null || r.token.isEmpty()) r.token = r.p.get("AccessToken");
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                send(ex, known ? 405 : 404, envelope(known ? 405 : MISSING, known ? "请求方式错误" : "接口不存在", null));
                return;
            }
            Object data;
            synchronized (this) { sweep(); data = route.handle(r); }
            send(ex, 200, envelope(OK, "ok", data));
        } catch (Refuse e) {
            send(ex, 200, envelope(e.status, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, envelope(500, "服务器错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(int status, String msg, Object data) { return m("status", status, "msg", msg, "data", data); }

    private static void send(HttpExchange ex, int code, Object json) throws IOException {
        byte[] b = GSON.toJson(json).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] b;
        if (name.isEmpty() || name.contains("/") || name.contains("..")) b = null;
        else if (path.startsWith("uploads/")) { Path f = uploads.resolve(name); b = Files.exists(f) ? Files.readAllBytes(f) : null; }
        else b = media.computeIfAbsent(name, Media::placeholder);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "mp4", "video/mp4")
                .getOrDefault(ext, "application/octet-stream");
        if (b == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    @SafeVarargs
    static <V> Map<String, V> m(Object... kv) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) { @SuppressWarnings("unchecked") V v = (V) kv[i + 1]; map.put((String) kv[i], v); }
        return map;
    }

    // ---- helpers ----
    long now() { return System.currentTimeMillis() / 1000 + shift; }
    static String fmt(long epoch, String pattern) { return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(epoch).atZone(ZONE)); }
    String stamp() { return fmt(now(), "yyyy-MM-dd HH:mm:ss"); }
    String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }
    String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(rnd.nextInt(10)); return b.toString(); }
    static Refuse refuse(String msg) { return new Refuse(REFUSED, msg); }
    synchronized void say(String line) { log.add(line); System.out.println("[stub] " + line); }

    static Map<String, Object> page(List<?> all, Req r, int defLimit) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", defLimit));
        int from = Math.min(all.size(), (page - 1) * limit);
        return m("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))), "count", all.size());
    }

    // sessions: id = aid*10 + index; tiers: id = session*10 + index
    long sessionTime(Act a, int si) {
        LocalTime t = LocalTime.parse(a.time);
        return day0 + a.days[si] * 86400L + t.toSecondOfDay();
    }
    Act act(int id) { Act a = acts.get(id); if (a == null) throw new Refuse(MISSING, "活动不存在"); return a; }
    List<Integer> openSessions(Act a) {
        List<Integer> l = new ArrayList<>();
        for (int i = 0; i < a.days.length; i++) if (sessionTime(a, i) > now()) l.add(i);
        return l;
    }
    boolean onSale(Act a) { return !openSessions(a).isEmpty(); }
    int stockOf(int tid, Tier t) { return stock.computeIfAbsent(tid, k -> t.stock); }
    int minPrice(Act a) {
        if (a.style == 2) return Arrays.stream(a.children).mapToObj(acts::get).mapToInt(this::minPrice).min().orElse(0);
        return a.tiers.stream().mapToInt(t -> t.price).min().orElse(0);
    }
    int minSale(Act a) { return a.tiers.stream().mapToInt(t -> t.sale).filter(s -> s > 0).min().orElse(0); }
    String dateLimit(Act a) {
        String first = fmt(sessionTime(a, 0), "yyyy.MM.dd"), last = fmt(sessionTime(a, a.days.length - 1), "yyyy.MM.dd");
        return first.equals(last) ? first : first + "-" + last;
    }
    String sessionTxt(Act a, int si) { return fmt(sessionTime(a, si), "yyyy-MM-dd HH:mm"); }
    static String saleTxt(Tier t) { return t.sale > 0 ? t.sale + "折" : ""; }
    boolean has(Map<Integer, LinkedHashSet<String>> sets, User u, int type, int id) {
        return u != null && sets.getOrDefault(u.id, new LinkedHashSet<>()).contains(type + ":" + id);
    }

    Map<String, Object> activity(Act a, Req r) {
        int sale = minSale(a);
        return m("id", a.id, "cid", a.cid, "name", a.name, "cover", med(r, a, "cover.png"),
                "cover_horizontal", med(r, a, "wide.png"), "address", a.address, "date_limit", dateLimit(a),
                "price_limit", minPrice(a) + "起", "sale", sale > 0 ? String.valueOf(sale) : "", "is_sale", sale > 0 ? 1 : 0,
                "sale_type", sale > 0 ? 1 : 0, "label", a.label, "is_collect", has(collects, r.userOrNull(), 1, a.id) ? 1 : 0,
                "style", a.style);
    }
    List<Map<String, Object>> activities(Collection<Act> l, Req r) { return l.stream().map(a -> activity(a, r)).toList(); }
    List<Act> onSaleActs() { return acts.values().stream().filter(this::onSale).toList(); }

    Map<String, Object> detailTicket(Act a, int si, int ti, Req r) {
        Tier t = a.tiers.get(ti);
        int sid = a.id * 10 + si, tid = sid * 10 + ti;
        String img = med(r, a, "t" + ti + ".png");
        return m("id", tid, "aid", a.id, "did", sid, "name", t.name, "price", t.price + "起", "sale", t.sale, "sale_txt", saleTxt(t),
                "is_sale", t.sale > 0 ? 1 : 0, "sale_type", t.sale > 0 ? 1 : 0, "sort", ti, "stock", stockOf(tid, t), "image", img,
                "introduction", t.name + "，" + sessionTxt(a, si), "details", "<p>" + t.name + "</p><img src=\"" + img + "\"/>",
                "banner", img + "," + med(r, a, "g1.png"));
    }
    List<Map<String, Object>> detailTickets(Act a, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<Integer> open = openSessions(a);
        if (!open.isEmpty()) for (int ti = 0; ti < a.tiers.size(); ti++) l.add(detailTicket(a, open.get(0), ti, r));
        return l;
    }
    List<Map<String, Object>> gallery(Act a, Req r) {
        return List.of(m("image", med(r, a, "g1.png"), "type", 1), m("image", med(r, a, "g2.png"), "type", 1),
                m("image", med(r, a, "clip.mp4"), "type", 2));
    }
    Map<String, Object> others(Act a, Req r) {
        List<Act> l = onSaleActs().stream().filter(o -> o.cid == a.cid && o.id != a.id).limit(4).toList();
        return m("name", "相关推荐", "name_en", "MORE", "list", activities(l, r));
    }
    String med(Req r, Act a, String s) { return r.url("media/a" + a.id + "_" + s); }
    String text(String k) { return seed.texts.get(k).getAsString(); }

    // ---- routes ----
    private void on(String method, String path, Route r) { routes.put(method + " " + path, r); }

    private void routes() {
        // catalogue
        on("GET", "api/home", this::home);
        on("GET", "api/version", r -> absolutize(seed.version, r, "url"));
        on("GET", "api/category", r -> seed.categories.stream().map(c -> m("id", c.id, "name", c.name)).toList());
        on("GET", "api/activity", this::search);
        on("GET", "api/recommend", r -> activities(seed.recommend.stream().map(acts::get).filter(this::onSale).toList(), r));
        on("GET", "api/details", this::details);
        on("GET", "api/detailsIndex", this::detailsIndex);
        on("GET", "api/explore", this::explore);
        on("GET", "api/images", r -> seed.images.stream().map(i -> m("image", r.url(i.image), "position", i.position, "type", i.type)).toList());
        on("GET", "api/advertisement", r -> absolutize(seed.ad, r, "image"));
        on("GET", "api/config", r -> {
            JsonElement v = seed.config.get(r.s("key", ""));
            if (v == null) throw new Refuse(MISSING, "配置不存在");
            return m("key", r.s("key"), "value", v);
        });
        on("GET", "api/faq", r -> seed.faq);
        on("GET", "api/agreement", r -> {
            JsonElement a = seed.agreements.get(r.s("type", "1"));
            if (a == null) throw new Refuse(MISSING, "协议不存在");
            JsonObject o = a.getAsJsonObject().deepCopy();
            o.addProperty("id", Integer.parseInt(r.s("type", "1")));
            o.addProperty("type", Integer.parseInt(r.s("type", "1")));
            return o;
        });
        on("GET", "api/ticket", this::ticketInfo);
        on("GET", "api/payInfo", this::payInfo);
        // login
        on("POST", "api/captcha", this::captcha);
        on("POST", "api/captchaVerify", r -> {
            Code c = captchas.remove(r.s("uniqid", ""));
            if (c == null || c.expires < now()) throw refuse("图形验证码已过期，请刷新");
            if (!c.code.equalsIgnoreCase(r.s("code", ""))) throw refuse("图形验证码错误");
            return null;
        });
        on("POST", "api/verify", this::sendCode);
        on("POST", "api/login", this::login);
        on("POST", "api/phone", r -> { throw new Refuse(403, "本机号码一键登录暂不可用，请使用验证码登录"); });
        on("GET", "api/wxapplogin", r -> { throw new Refuse(403, "该登录方式暂不可用，请使用验证码登录"); });
        on("POST", "api/alipay/login", r -> { throw new Refuse(403, "该登录方式暂不可用，请使用验证码登录"); });
        on("POST", "api/alipay/result", r -> orderModel(0, "apiname=account.auth&app_id=stub&auth_type=AUTHACCOUNT&target_id=" + hex(8) + "&sign=" + hex(16)));
        // account
        on("POST", "api/user/bind", this::bind);
        on("GET", "api/user/info", r -> { User u = r.user(); return m("id", u.id, "nickname", u.nickname, "head", r.url(u.head), "phone", u.phone, "email", u.email); });
        on("POST", "api/user/editUser", r -> {
            User u = r.user();
            if (r.s("nickname") != null) u.nickname = r.s("nickname", "");
            if (r.s("avatar") != null) u.head = r.s("avatar", "");
            return null;
        });
        on("DELETE", "api/user/userDelete", this::deleteUser);
        on("POST", "api/upload", this::upload);
        // collect / like
        on("POST", "api/collect", r -> toggle(collects, r));
        on("GET", "api/collectList", this::collectList);
        on("POST", "api/love", r -> toggle(loves, r));
        // addresses and viewers
        on("GET", "api/user/address", r -> { User u = r.user(); return page(mine(addresses.values(), a -> a.uid == u.id), r, 20); });
        on("POST", "api/user/saveAddress", r -> saveAddress(r, new Address()));
        on("POST", "api/user/updateAddress", r -> saveAddress(r, owned(addresses, r.i("id", 0), r.user().id, a -> a.uid, "地址不存在")));
        on("DELETE", "api/user/delAddress", r -> { addresses.remove(owned(addresses, r.i("id", 0), r.user().id, a -> a.uid, "地址不存在").id); return null; });
        on("GET", "api/user/card", r -> { User u = r.user(); return page(mine(viewers.values(), v -> v.uid == u.id), r, 20); });
        on("POST", "api/user/saveCard", r -> saveViewer(r, new Viewer()));
        on("POST", "api/user/updateCard", r -> saveViewer(r, owned(viewers, r.i("id", 0), r.user().id, v -> v.uid, "观演人不存在")));
        on("DELETE", "api/user/delCard", r -> { viewers.remove(owned(viewers, r.i("id", 0), r.user().id, v -> v.uid, "观演人不存在").id); return null; });
        // orders and tickets
        on("POST", "api/order/create", this::createOrder);
        on("POST", "api/order/createTwo", r -> {
            Order o = owned(orders, r.i("id", 0), r.user().id, x -> x.uid, "订单不存在");
            if (o.status != 0) throw refuse(o.status == 1 ? "订单已支付" : "订单已关闭");
            return payParams(o);
        });
        on("GET", "api/order/orderList", r -> {
            User u = r.user(); int type = r.i("type", 1);
            List<Order> l = mine(orders.values(), o -> o.uid == u.id && (type != 2 || o.status == 0));
            Collections.reverse(l);
            return page(l.stream().map(o -> orderJson(o, r)).toList(), r, 20);
        });
        on("GET", "api/order/orderInfo", r -> orderJson(owned(orders, r.i("id", 0), r.user().id, x -> x.uid, "订单不存在"), r));
        on("GET", "api/ticketHolder", this::ticketHolder);
        on("POST", "stub/pay/notify", this::payNotify);
    }

    Object absolutize(JsonObject o, Req r, String key) {
        if (o == null) return null; // no ad (or version) in the seed: data null
        JsonObject c = o.deepCopy();
        c.addProperty(key, r.url(c.get(key).getAsString()));
        return c;
    }

    static <T> List<T> mine(Collection<T> all, Predicate<T> f) { return all.stream().filter(f).collect(Collectors.toList()); }

    static <T> T owned(Map<Integer, T> map, int id, int uid, ToIntFunction<T> owner, String missing) {
        T t = map.get(id);
        if (t == null || owner.applyAsInt(t) != uid) throw new Refuse(MISSING, missing);
        return t;
    }

    // ---- catalogue handlers ----
    Object home(Req r) {
        List<Map<String, Object>> banners = seed.banners.stream().map(b -> m("id", b.id, "aid", b.aid, "image", r.url("media/banner" + b.id + ".png"),
                "type", b.type, "link", b.type == 4 ? r.url(b.link) : b.link, "style", b.type == 1 ? act(b.aid).style : 1)).toList();
        User u = r.userOrNull();
        List<Map<String, Object>> hot = seed.hot.list.stream().map(h -> m("aid", h.aid,
                "cover", r.url(h.type == 2 ? "media/hot_a" + h.aid + ".mp4" : "media/a" + h.aid + "_wide.png"),
                "small_image", r.url("media/a" + h.aid + "_cover.png"), "subtitle", h.subtitle, "title", h.title, "type", h.type,
                "is_collect", has(collects, u, 1, h.aid) ? 1 : 0, "style", act(h.aid).style)).toList();
        List<Map<String, Object>> cats = seed.categories.stream().map(c -> m("id", c.id, "name", c.name, "name_en", c.name_en,
                "activity", activities(onSaleActs().stream().filter(a -> a.cid == c.id).limit(6).toList(), r)))
                .toList();
        return m("banner", banners, "hot", m("name", seed.hot.name, "name_en", seed.hot.name_en, "list", hot), "category", cats,
                "all_activity", m("name", seed.all_name, "name_en", seed.all_name_en, "list", activities(onSaleActs().stream().limit(10).toList(), r)),
                "search", seed.search);
    }

    /** Date filter values: "yyyy-MM-dd" (any separators, optional time after) or epoch seconds / millis. */
    static LocalDate day(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.trim();
        if (v.matches("\\d{9,13}")) { long n = Long.parseLong(v); return Instant.ofEpochSecond(n > 99999999999L ? n / 1000 : n).atZone(ZONE).toLocalDate(); }
        String[] p = v.split("\\D+");
        if (p.length < 3) throw refuse("日期格式错误");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    Object search(Req r) {
        String kw = r.s("keyword", "").toLowerCase(Locale.ROOT);
        int cid = r.i("cid", 0);
        LocalDate from = day(r.s("start_time")), to = day(r.s("end_time"));
        String order = r.s("price_order", "");
        List<Act> l = onSaleActs().stream().filter(a -> kw.isEmpty() || (a.name + " " + a.address + " " + a.label).toLowerCase(Locale.ROOT).contains(kw))
                .filter(a -> cid <= 0 || a.cid == cid)
                .filter(a -> from == null && to == null || openSessions(a).stream().map(i -> Instant.ofEpochSecond(sessionTime(a, i)).atZone(ZONE).toLocalDate())
                        .anyMatch(d -> (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))))
                .collect(Collectors.toList());
        if (order.equals("asc")) l.sort(Comparator.comparingInt(this::minPrice));
        else if (order.equals("desc")) l.sort(Comparator.comparingInt(this::minPrice).reversed());
        else if (!order.isEmpty()) throw refuse("排序参数错误");
        return page(activities(l, r), r, 20);
    }

    Object details(Req r) {
        Act a = act(r.i("id", 0));
        Map<String, Object> d = activity(a, r);
        String desc = "<p>" + a.name + "，" + a.address + "。</p><img src=\"" + med(r, a, "g1.png") + "\"/>";
        d.putAll(m("aid", a.id, "tid", openSessions(a).isEmpty() || a.tiers.isEmpty() ? 0 : (a.id * 10 + openSessions(a).get(0)) * 10, "add_time", fmt(day0 - 30 * 86400L, "yyyy-MM-dd HH:mm:ss"),
                "update_time", fmt(day0, "yyyy-MM-dd HH:mm:ss"), "cancel_time", seed.texts.get("cancel_time").getAsInt(), "sort", a.id,
                "status", onSale(a) ? 1 : 0, "is_index", a.style == 2 ? 1 : 0,
                "price", a.tiers.stream().map(t -> String.valueOf(t.price)).distinct().toList(),
                "introduction", "<p>" + a.name + "</p>", "detailed_description", desc, "entry_notice", text("entry_notice"),
                "explain_image", med(r, a, "explain.png"), "faq", text("faq"), "more_details", "<p>" + a.detailed_address + "</p>",
                "parking_lot_information", text("parking"), "promotional_activities", text("promotion"), "people_name", text("people"),
                "images", gallery(a, r), "other_activity", others(a, r), "ticket", detailTickets(a, r)));
        return d;
    }

    Object detailsIndex(Req r) {
        Act a = act(r.i("id", 0));
        List<Map<String, Object>> idx = new ArrayList<>();
        for (int i = 0; i < a.children.length; i++) {
            Act c = act(a.children[i]);
            List<Integer> open = openSessions(c);
            int left = 0;
            for (int si : open) for (int ti = 0; ti < c.tiers.size(); ti++) left += stockOf((c.id * 10 + si) * 10 + ti, c.tiers.get(ti));
            idx.add(m("id", a.id * 100 + i, "activity_id", a.id, "aid", c.id, "title", c.name, "date", dateLimit(c), "address", c.address,
                    "cover", med(r, c, "cover.png"), "sort", i, "status", open.isEmpty() ? 0 : 1, "stock", left, "is_jump", 1));
        }
        return m("id", a.id, "cid", a.cid, "name", a.name, "cover", med(r, a, "cover.png"), "cover_horizontal", med(r, a, "wide.png"),
                "address", a.address, "detailed_address", a.detailed_address, "date_limit", dateLimit(a),
                "detailed_description", "<p>" + a.name + "：" + a.detailed_address + "</p>", "describe", a.name + "，共" + a.children.length + "场",
                "explain_image", med(r, a, "explain.png"), "label", a.label, "people_name", text("people"),
                "is_collect", has(collects, r.userOrNull(), 1, a.id) ? 1 : 0, "images", gallery(a, r), "activity_index", idx,
                "other_activity", others(a, r), "ticket", detailTickets(a, r));
    }

    Map<String, Object> exploreJson(Exp e, Req r) {
        User u = r.userOrNull();
        int likes = e.loves + (int) loves.values().stream().filter(s -> s.contains("2:" + e.id)).count();
        Act a = acts.get(e.aid);
        return m("id", e.id, "aid", e.aid, "title", e.title, "content", e.content,
                "cover", r.url("media/explore" + e.id + (e.type == 2 ? ".mp4" : ".png")),
                "images", List.of(r.url("media/explore" + e.id + "_1.png"), r.url("media/explore" + e.id + "_2.png")), "type", e.type,
                "style", a == null ? 1 : a.style, "width", e.type == 2 ? 720 : 600, "height", e.type == 2 ? 1280 : 800, "background_color", String.format("#%06x", Color.HSBtoRGB(e.id / 23f, 0.5f, 0.35f) & 0xffffff),
                "is_collect", has(collects, u, 2, e.id) ? 1 : 0, "is_love", has(loves, u, 2, e.id) ? 1 : 0, "love_count", likes,
                "sort", e.id, "status", 1, "add_time", fmt(day0 - e.id * 3600L, "yyyy-MM-dd HH:mm:ss"), "update_time", fmt(day0, "yyyy-MM-dd HH:mm:ss"),
                "activity", a == null ? null : m("id", a.id, "name", a.name));
    }

    Object explore(Req r) {
        int id = r.i("id", 0);
        List<Exp> l = new ArrayList<>(seed.explore);
        if (id > 0) l.stream().filter(e -> e.id == id).findFirst().ifPresent(e -> { l.remove(e); l.add(0, e); });
        return m("advertisement", absolutize(seed.explore_ad, r, "image"),
                "explore", page(l.stream().map(e -> exploreJson(e, r)).toList(), r, 20));
    }

    Object ticketInfo(Req r) {
        Act a = act(r.i("aid", 0));
        List<Map<String, Object>> l = new ArrayList<>();
        for (int si : openSessions(a)) {
            List<Map<String, Object>> tiers = new ArrayList<>();
            for (int ti = 0; ti < a.tiers.size(); ti++) {
                Tier t = a.tiers.get(ti);
                int sid = a.id * 10 + si, tid = sid * 10 + ti;
                tiers.add(m("id", tid, "did", sid, "name", t.name, "price", String.valueOf(t.price), "sale", (double) t.sale,
                        "sale_txt", saleTxt(t), "is_sale", t.sale > 0 ? 1 : 0, "sale_type", t.sale > 0 ? 1 : 0, "stock", stockOf(tid, t),
                        "introduction", t.name + "，" + a.detailed_address, "speed", 5,
                        "image", List.of(med(r, a, "t" + ti + ".png"), med(r, a, "g1.png"))));
            }
            l.add(m("id", a.id * 10 + si, "activity_date", (int) sessionTime(a, si), "activity_date_txt", sessionTxt(a, si),
                    "explain", text("explain"), "ticket", tiers));
        }
        return l;
    }

    /** Resolves a tier id to {activity, session index, tier index}; refuses unknown ids. */
    int[] tier(int tid) {
        Act a = acts.get(tid / 100);
        int si = tid / 10 % 10, ti = tid % 10;
        if (tid <= 0 || a == null || si >= a.days.length || ti >= a.tiers.size()) throw new Refuse(MISSING, "票档不存在");
        return new int[]{a.id, si, ti};
    }

    Object payInfo(Req r) {
        r.user();
        int tid = r.i("tid", 0);
        int[] k = tier(tid);
        Act a = acts.get(k[0]);
        Tier t = a.tiers.get(k[2]);
        return m("id", a.id, "tid", tid, "name", a.name + " " + t.name, "cover", med(r, a, "cover.png"), "address", a.address,
                "activity_date", sessionTxt(a, k[1]), "price", t.price, "sale", t.sale, "is_sale", t.sale > 0 ? 1 : 0, "sale_type", t.sale > 0 ? 1 : 0,
                "cancel_time", seed.texts.get("cancel_time").getAsInt(), "is_real", a.is_real);
    }

    // ---- login and account ----
    Object captcha(Req r) throws IOException {
        if (!captchaOn) return m("image", "", "uniqid", "");
        String code = digits(4), id = hex(12);
        captchas.put(id, new Code(code, now() + CODE_TTL));
        // The app strips exactly this prefix before decoding; the bytes are a PNG, which its image loader reads by content.
        return m("image", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(Media.captcha(code, rnd)), "uniqid", id);
    }

    static boolean validAccount(String account, int type) {
        return type == 2 ? account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : account.matches("1\\d{10}");
    }

    Object sendCode(Req r) {
        String account = r.s("account", ""), mold = r.s("mold", "login");
        int type = r.i("type", 1);
        if (type != 1 && type != 2) throw refuse("账号类型错误");
        if (!validAccount(account, type)) throw refuse(type == 1 ? "请输入正确的手机号" : "请输入正确的邮箱号");
        if (!mold.equals("login") && !mold.equals("bind")) throw refuse("验证码用途错误");
        if (mold.equals("bind") && accounts.containsKey(key(type, account))) throw refuse("该账号已被绑定");
        String code = digits(6);
        codes.put(mold + "|" + key(type, account), new Code(code, now() + CODE_TTL));
        say((type == 1 ? "sms to " : "mail to ") + account + ": " + mold + " code " + code + " (valid 5 minutes)");
        return null;
    }

    static String key(int type, String account) { return (type == 2 ? "email:" : "phone:") + account.toLowerCase(Locale.ROOT); }

    void checkCode(String mold, int type, String account, String code) {
        Code c = codes.get(mold + "|" + key(type, account));
        if (c == null || c.expires < now()) throw refuse("验证码已过期，请重新获取");
        if (!c.code.equals(code)) throw refuse("验证码错误");
        codes.remove(mold + "|" + key(type, account));
    }

    Object login(Req r) {
        String account = r.s("account", "");
        int type = r.i("type", 1);
        if (!validAccount(account, type)) throw refuse(type == 2 ? "请输入正确的邮箱号" : "请输入正确的手机号");
        checkCode("login", type, account, r.s("captcha", ""));
        Integer id = accounts.get(key(type, account));
        if (id == null) {
            User u = new User();
            u.id = ++seq;
            if (type == 2) u.email = account; else u.phone = account;
            users.put(u.id, u);
            accounts.put(key(type, account), u.id);
            id = u.id;
        }
        String token = hex(16);
        tokens.put(token, id);
        return m("token", token);
    }

    Object bind(Req r) {
        User u = r.user();
        String account = r.s("account", "");
        int type = r.i("type", 1);
        if (!validAccount(account, type)) throw refuse(type == 2 ? "请输入正确的邮箱号" : "请输入正确的手机号");
        Integer owner = accounts.get(key(type, account));
        if (owner != null && owner != u.id) throw refuse("该账号已被绑定");
        checkCode("bind", type, account, r.s("captcha", ""));
        String old = type == 2 ? u.email : u.phone;
        if (!old.isEmpty()) accounts.remove(key(type, old));
        if (type == 2) u.email = account; else u.phone = account;
        accounts.put(key(type, account), u.id);
        return null;
    }

    Object deleteUser(Req r) {
        User u = r.user();
        users.remove(u.id);
        accounts.values().removeIf(id -> id == u.id);
        tokens.values().removeIf(id -> id == u.id);
        addresses.values().removeIf(a -> a.uid == u.id);
        viewers.values().removeIf(v -> v.uid == u.id);
        Set<Integer> gone = orders.values().stream().filter(o -> o.uid == u.id).map(o -> o.id).collect(Collectors.toSet());
        orders.keySet().removeAll(gone);
        tickets.values().removeIf(t -> gone.contains(t.oid));
        collects.remove(u.id);
        loves.remove(u.id);
        return null;
    }

    Object upload(Req r) throws IOException {
        r.user();
        String ct = r.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) throw refuse("请上传文件");
        String boundary = "--" + ct.substring(b + 9).replaceAll("^\"|\"$|;.*$", "");
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!head.contains("name=\"file\"") || !fn.find()) continue;
            String content = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (content.isEmpty()) throw refuse("文件为空");
            String ext = fn.group(1).replaceAll("^.*\\.", "").toLowerCase(Locale.ROOT);
            String name = hex(8) + "." + (ext.matches("[a-z0-9]{1,5}") ? ext : "bin");
            Files.write(uploads.resolve(name), content.getBytes(ISO_8859_1));
            return m("src", r.url("uploads/" + name));
        }
        throw refuse("请上传文件");
    }

    // ---- collect / like ----
    Object toggle(Map<Integer, LinkedHashSet<String>> sets, Req r) {
        User u = r.user();
        int type = r.i("type", 1), id = r.i("content_id", 0);
        if (type == 1 ? !acts.containsKey(id) : type == 2 ? seed.explore.stream().noneMatch(e -> e.id == id) : true) throw new Refuse(MISSING, "内容不存在");
        LinkedHashSet<String> s = sets.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (!s.remove(type + ":" + id)) s.add(type + ":" + id);
        return null;
    }

    Object collectList(Req r) {
        User u = r.user();
        String type = r.i("type", 1) + ":";
        List<Act> l = collects.getOrDefault(u.id, new LinkedHashSet<>()).stream().filter(k -> k.startsWith("1:") && k.startsWith(type))
                .map(k -> acts.get(Integer.parseInt(k.substring(2)))).collect(Collectors.toList());
        Collections.reverse(l);
        return page(activities(l, r), r, 20);
    }

    // ---- addresses and viewers ----
    Object saveAddress(Req r, Address a) {
        User u = r.user();
        String name = r.s("name", ""), phone = r.s("phone", ""), addr = r.s("address", ""), details = r.s("address_details", "");
        if (name.isEmpty() || addr.isEmpty() || details.isEmpty()) throw refuse("请填写完整的收货信息");
        if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        if (a.id == 0) { a.id = ++seq; a.uid = u.id; a.create_time = stamp(); addresses.put(a.id, a); }
        a.name = name; a.phone = phone; a.address = addr; a.address_details = details; a.update_time = stamp();
        a.is_default = r.i("is_default", 0) == 1 ? 1 : 0;
        if (a.is_default == 1) addresses.values().stream().filter(o -> o.uid == u.id && o != a).forEach(o -> o.is_default = 0);
        return null;
    }

    Object saveViewer(Req r, Viewer v) {
        User u = r.user();
        String name = r.s("name", ""), card = r.s("card", "").toUpperCase(Locale.ROOT);
        if (name.isEmpty()) throw refuse("请填写观演人姓名");
        if (!(card.isEmpty() && v.id != 0) && !card.matches("\\d{17}[\\dX]")) throw refuse("请输入正确的身份证号");
        if (v.id == 0) { v.id = ++seq; v.uid = u.id; v.create_time = stamp(); viewers.put(v.id, v); }
        v.name = name; if (!card.isEmpty()) v.card = card; v.update_time = stamp();
        v.is_default = r.i("is_default", 0) == 1 ? 1 : 0;
        if (v.is_default == 1) viewers.values().stream().filter(o -> o.uid == u.id && o != v).forEach(o -> o.is_default = 0);
        return null;
    }

    // ---- orders, payment, tickets ----
    Object createOrder(Req r) {
        User u = r.user();
        int aid = r.i("aid", 0), tid = r.i("tid", 0), num = r.i("num", 1), type = r.i("type", 0), delivery = r.i("delivery_method", 1);
        int[] k = tier(tid);
        Act a = acts.get(k[0]);
        Tier t = a.tiers.get(k[2]);
        int sid = a.id * 10 + k[1];
        if (aid != a.id) throw refuse("票档与活动不匹配");
        if (r.i("did", sid) != sid) throw refuse("场次不匹配");
        if (sessionTime(a, k[1]) <= now()) throw refuse("该场次已停止售票");
        if (num < 1 || num > 6) throw refuse("每笔订单限购1-6张");
        if (type != 1 && type != 2) throw refuse("请选择支付方式");
        if (delivery != 1 && delivery != 2) throw refuse("请选择取票方式");
        if (r.s("name", "").isEmpty()) throw refuse("请填写购票人姓名");
        if (!r.s("phone", "").matches("1\\d{10}")) throw refuse("请填写正确的购票人手机号");
        List<Integer> cids = new ArrayList<>();
        for (String c : r.s("cids", "").split(",")) if (!c.isBlank()) {
            int id = Integer.parseInt(c.trim());
            owned(viewers, id, u.id, v -> v.uid, "观演人不存在");
            if (!cids.contains(id)) cids.add(id);
        }
        if (a.is_real == 1 && cids.size() != num) throw refuse("请选择" + num + "名实名观演人");
        int left = stockOf(tid, t);
        if (left < num) throw refuse(left == 0 ? "该票档已售罄" : "库存不足，仅剩" + left + "张");
        stock.put(tid, left - num);
        Order o = new Order();
        o.id = ++seq; o.uid = u.id; o.aid = a.id; o.tid = tid; o.did = sid; o.num = num; o.type = type; o.delivery = delivery;
        o.unit = t.price; o.name = r.s("name", ""); o.phone = r.s("phone", ""); o.cids = cids;
        o.created = now(); o.expires = o.created + seed.texts.get("cancel_time").getAsInt() * 60L;
        o.sn = fmt(o.created, "yyyyMMddHHmmss") + o.id;
        orders.put(o.id, o);
        return payParams(o);
    }

    /** Payment parameters for the app's pay SDKs: opaque strings that nothing honours; the order stays unpaid. */
    Object payParams(Order o) {
        return orderModel(o.id, "app_id=stub&method=trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + o.unit * o.num + "&sign=" + hex(16));
    }

    Map<String, Object> orderModel(int id, String result) {
        String prepay = "prepay" + hex(8), nonce = hex(8), ts = String.valueOf(now()), sign = hex(16);
        return m("id", id, "result", result, "appId", "stubapp", "partnerId", "stubpartner", "prepayId", prepay, "nonceStr", nonce,
                "timeStamp", ts, "sign", sign, "appid", "stubapp", "partnerid", "stubpartner", "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts);
    }

    /** Closes unpaid orders whose time is up and puts their tickets back on sale. */
    void sweep() {
        for (Order o : orders.values()) if (o.status == 0 && now() >= o.expires) { o.status = 3; stock.merge(o.tid, o.num, Integer::sum); }
    }

    boolean passed(Order o) { return sessionTime(acts.get(o.aid), o.did % 10) <= now(); }

    Map<String, Object> orderJson(Order o, Req r) {
        Act a = acts.get(o.aid);
        Tier t = a.tiers.get(o.tid % 10);
        return m("id", o.id, "order_sn", o.sn, "aid", o.aid, "tid", o.tid, "did", o.did, "num", o.num, "type", o.type, "status", o.status,
                "expiration_time", o.expires, "use", o.status == 1 ? (passed(o) ? 2 : 1) : 0, "delivery_method", o.delivery,
                "activity_name", a.name, "activity_cover", med(r, a, "cover.png"), "cover", med(r, a, "t" + o.tid % 10 + ".png"),
                "activity_address", a.address, "address", a.address, "detailed_address", a.detailed_address,
                "activity_date_txt", sessionTxt(a, o.did % 10), "pay_time", o.paidAt == 0 ? "" : fmt(o.paidAt, "yyyy-MM-dd HH:mm:ss"),
                "phone", o.phone, "price", String.valueOf(o.unit * o.num), "unit_price", String.valueOf(o.unit), "sale", saleTxt(t));
    }

    Object payNotify(Req r) {
        Order o = orders.get(r.i("order_id", 0));
        if (o == null) throw new Refuse(MISSING, "订单不存在");
        if (o.status == 1) return m("id", o.id, "status", 1);
        if (o.status != 0) throw refuse("订单已关闭");
        o.status = 1;
        o.paidAt = now();
        for (int i = 0; i < o.num; i++) {
            Ticket t = new Ticket();
            t.id = ++seq; t.oid = o.id;
            if (i < o.cids.size()) { Viewer v = viewers.get(o.cids.get(i)); if (v != null) { t.viewer = v.id; t.cardName = v.name; t.cardId = v.card; } }
            tickets.put(t.id, t);
        }
        return m("id", o.id, "status", 1);
    }

    Object ticketHolder(Req r) {
        User u = r.user();
        int type = r.i("type", 1), oid = r.i("oid", 0);
        List<Map<String, Object>> l = new ArrayList<>();
        List<Ticket> all = new ArrayList<>(tickets.values());
        Collections.reverse(all);
        for (Ticket t : all) {
            Order o = orders.get(t.oid);
            if (o == null || o.uid != u.id || o.status != 1 || (oid > 0 && o.id != oid) || passed(o) != (type == 2)) continue;
            Act a = acts.get(o.aid);
            Tier tier = a.tiers.get(o.tid % 10);
            l.add(m("id", t.id, "oid", o.id, "aid", a.id, "cid", t.viewer, "did", o.did, "order_sn", o.sn, "activity_name", a.name,
                    "activity_date_txt", sessionTxt(a, o.did % 10), "cover", med(r, a, "cover.png"), "address", a.address,
                    "detailed_address", a.detailed_address, "price", String.valueOf(o.unit), "sale", tier.sale > 0 ? saleTxt(tier) : tier.name,
                    "qr_code", r.url("media/qr_" + t.id + ".png"), "card_name", t.cardName, "card_ID", t.cardId,
                    "status", type == 2 ? 3 : 1, "status_txt", type == 2 ? "已结束" : "待使用", "lng", a.lng, "lat", a.lat));
        }
        List<?> items = (List<?>) page(l, r, 20).get("list");
        return m("count", items.size(), "list", items); // this page's tickets, as the app reads it
    }
}
