/*
 * Stands in for the app's own server (which can't be had here): the calls of RetrofitApi.ApiService on the JDK's
 * HTTP server, bound to 127.0.0.1, with in-memory state. Point the app at it with
 * -Dapi.base.url=http://127.0.0.1:<port>/api/ and start it with: java stubserver.StubServer <port> [--ads]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers the app's API calls from an in-memory Store on the JDK HTTP server, bound to 127.0.0.1.
 * handle drops a leading "/" or "/api/" from the path, then answers with a stored file, a built
 * HTML page, a routed JSON answer or a 404 JSON error, in that order, and turns any
 * RuntimeException into a 500 answer. Req.parse merges the query with a JSON, form or multipart
 * body into one JsonObject, and routes find the user by the token that login hands out once per
 * deviceId. Orders, print orders, payments and dress images all draw ids from the Store's seq
 * counter. An order counts as paid only through the payment whose outTradeNo updateOrder stored as
 * its orderNo; no shown code marks a payment paid, so tradeQuery always answers unpaid and each
 * files/order_<id>.jpg gets a 404. readOrder rebuilds the print total on every call as postage
 * (6.00, or 12.00 for send_type 2) plus price times copies for each size, and redraws each size's
 * preview.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    final HttpServer http;
    final boolean ads;
    final Store store = new Store();
    final Random random = new Random();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();

    StubServer(HttpServer http, boolean ads) {
        this.http = http;
        this.ads = ads;
        routes.put("app/v1/protocol", r -> ok("success", map("privacyProUrl", base() + "page/privacy.html", "userProUrl", base() + "page/user.html")));
        routes.put("auth/device/login", this::login);
        routes.put("app/v1/user/open", r -> ok("success", map("status", ads ? "1" : "0")));
        routes.put("app/v1/user/get", r -> user(r) == null ? noUser() : ok("success", map("user", userInfo(user(r)))));
        routes.put("phone/code", this::smsCode);
        routes.put("app/v1/user/bindPhone", this::bindPhone);
        routes.put("app/v1/ad/banner", r -> ok("success", banners()));
        routes.put("app/v1/zjz/category", r -> ok("success", categories()));
        routes.put("app/v1/zjz/size", r -> ok("success", store.sizes.values().stream()
                .filter(s -> !"1".equals(r.s("hot")) || s.has("hot") && s.get("hot").getAsBoolean()).toList()));
        routes.put("app/v1/contact", r -> ok("success", store.data.get("contact")));
        routes.put("app/v1/zjz/order", this::createOrder);
        routes.put("app/v1/zjz/order/update", this::updateOrder);
        routes.put("app/v1/zjz/order/list", this::orderList);
        routes.put("identific/member/read_order", this::readOrder);
        routes.put("identific/order/add_address", this::addAddress);
        routes.put("ai/baidu/human/bodySeg", this::bodySeg);
        routes.put("ai/face/v2/beautify", this::beautify);
        routes.put("ai/clothes/change", this::clothes);
        routes.put("app/pay/wxPay/wapPay", r -> pay(r, "wxPay"));
        routes.put("app/pay/aliPay/appPay", r -> pay(r, "aliPay"));
        routes.put("app/pay/tradeQuery", this::tradeQuery);
    }

    /** port 0 takes any free port. */
    public static StubServer start(int port, boolean ads) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http, ads);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** args: port [--ads] */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Arrays.asList(args).contains("--ads"));
        System.out.println("stub server at " + server.base() + (server.ads ? " (ads on)" : ""));
    }

    String base() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            Function<Req, Object> route = routes.get(path);
            byte[] file = path.startsWith("files/") ? store.files.get(path.substring(6)) : null;
            if (path.matches("files/order_\\d+\\.jpg") && !store.paid(store.orders.get(num(path.replaceAll("\\D", ""), 0)))) {
                file = null; // an order's photo is had only once the order is paid
            }
            String html = path.startsWith("page/") ? page(path.substring(5).replace(".html", "")) : null;
            if (file != null) {
                out = file;
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (html != null) {
                out = html.getBytes(UTF_8);
                type = "text/html;charset=UTF-8";
            } else if (route != null) {
                out = GSON.toJson(route.apply(Req.parse(ex))).getBytes(UTF_8);
            } else {
                status = 404;
                out = GSON.toJson(fail(404, "接口不存在")).getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(fail(500, e.toString())).getBytes(UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- answers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return map("code", 200, "msg", msg, "data", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> noUser() {
        return fail(401, "登录已失效，请重新登录");
    }

    /** The print-order answers: status 1 or 0 and a result text. */
    static Map<String, Object> status(int status, String result, Object data) {
        return map("status", status, "result", result, "data", data);
    }

    static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    String page(String name) {
        String title, body;
        if (name.startsWith("pay-") && store.payments.containsKey(name.substring(4))) {
            Store.Payment p = store.payments.get(name.substring(4));
            title = "支付";
            body = "交易 " + p.outTradeNo + "，金额 ¥" + p.money + "。替身服务器不收款，这笔交易一直是未支付。";
        } else if (store.data.getAsJsonObject("pages").has(name)) {
            JsonObject p = store.data.getAsJsonObject("pages").getAsJsonObject(name);
            title = p.get("title").getAsString();
            body = p.get("body").getAsString();
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
    }

    // ---- users ----

    Store.User user(Req r) {
        return store.tokens.get(r.token());
    }

    static Map<String, Object> userInfo(Store.User u) {
        return map("id", u.id, "nickname", u.nickname, "mobile", u.mobile, "deviceId", u.deviceId, "avatar", u.avatar);
    }

    Object login(Req r) {
        String device = r.s("deviceId");
        if (device == null || device.isEmpty()) return fail(400, "deviceId不能为空");
        Store.User u = store.user(device, base());
        return ok("登录成功", map("status", 1, "accessToken", u.token,
                "appUserInfo", map("id", u.id, "nickname", u.nickname, "mobile", u.mobile)));
    }

    Object smsCode(Req r) {
        String mobile = r.s("mobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) return fail(400, "手机号格式不正确"); // the app's CheckUtils rule
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.codes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        return map("code", 200, "msg", "验证码已发送");
    }

    Object bindPhone(Req r) {
        Store.User u = user(r);
        if (u == null) return noUser();
        String mobile = r.s("mobile"), code = r.s("code");
        if (mobile == null || code == null || !code.equals(store.codes.get(mobile))) return fail(400, "验证码错误");
        store.codes.remove(mobile);
        u.mobile = mobile;
        return ok("绑定成功", map("user", userInfo(u)));
    }

    // ---- sizes ----

    List<Object> banners() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            list.add(map("id", b.get("id"), "title", b.get("title"), "clickUrl", base() + "page/" + b.get("page").getAsString() + ".html"));
        }
        return list;
    }

    List<Object> categories() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<Object> goods = new ArrayList<>();
            c.getAsJsonArray("goods").forEach(id -> goods.add(store.sizes.get(id.getAsInt())));
            list.add(map("typeId", c.get("typeId"), "name", c.get("name"), "categoryGoods", goods));
        }
        return list;
    }

    // ---- electronic orders ----

    Object createOrder(Req r) {
        Store.User u = user(r);
        if (u == null) return noUser();
        JsonObject size = store.sizes.get(num(r.s("goodId"), 0));
        if (size == null) return fail(400, "规格不存在");
        BufferedImage img = Images.read(r.s("meiyanBase64"));
        if (img == null) return fail(400, "照片数据有误");
        Store.Order o = new Store.Order();
        o.id = ++store.seq;
        store.files.put("order_" + o.id + ".jpg", Images.jpeg(img));
        o.meyanurl = base() + "files/order_" + o.id + ".jpg";
        o.userId = u.id;
        o.goodName = r.s("goodName") != null ? r.s("goodName") : size.get("goodsName").getAsString();
        o.goodPx = r.s("goodPx") != null ? r.s("goodPx") : size.get("ldPixelSize").getAsString();
        o.goodPunchSize = r.s("goodPunchSize") != null ? r.s("goodPunchSize") : size.get("punchSize").getAsString();
        o.goodColor = r.s("color");
        o.money = size.get("price").getAsString();
        o.mstId = size.get("id").getAsString();
        o.createTime = now("yyyy-MM-dd HH:mm:ss");
        store.orders.put(o.id, o);
        return ok("下单成功", map("id", o.id, "money", o.money, "mstId", o.mstId));
    }

    /** Links a payment to an electronic order by its id, or to a print order by its order_sn. */
    Object updateOrder(Req r) {
        Store.User u = user(r);
        if (u == null) return noUser();
        if (r.s("id") == null && r.s("order_sn") != null) {
            Store.Print p = store.prints.get(r.s("order_sn"));
            if (p == null || p.userId != u.id) return fail(404, "订单不存在");
            p.payRecordId = r.s("payRecordId");
            p.orderNo = r.s("orderNo");
            return ok("更新成功", map("order_sn", p.sn));
        }
        Store.Order o = store.orders.get(num(r.s("id"), 0));
        if (o == null || o.userId != u.id) return fail(404, "订单不存在");
        o.payRecordId = r.s("payRecordId");
        o.orderNo = r.s("orderNo");
        return ok("更新成功", map("id", o.id, "money", o.money, "mstId", o.mstId));
    }

    /**
     * The user's orders whose status ("1" paid, "0" not) is the one asked for: print orders for is_offline "1", else
     * electronic ones.
     */
    Object orderList(Req r) {
        Store.User u = user(r);
        if (u == null) return noUser();
        List<Object> list = new ArrayList<>();
        if ("1".equals(r.s("is_offline"))) {
            for (Store.Print p : store.prints.values()) {
                String status = store.paid(p.orderNo) ? "1" : "0";
                if (p.userId == u.id && status.equals(r.s("status"))) {
                    Store.Payment pay = p.orderNo == null ? null : store.payments.get(p.orderNo);
                    list.add(0, map("money", pay == null ? null : pay.money, "goodColor", p.color, "orderNo", p.orderNo, "status", status));
                }
            }
            return ok("success", list);
        }
        for (Store.Order o : store.orders.values()) {
            String status = store.paid(o) ? "1" : "0";
            if (o.userId == u.id && status.equals(r.s("status"))) {
                list.add(0, map("id", o.id, "createTime", o.createTime, "money", o.money, "goodName", o.goodName, "goodPx", o.goodPx,
                        "goodPunchSize", o.goodPunchSize, "goodColor", o.goodColor, "meyanurl", o.meyanurl, "orderNo", o.orderNo, "status", status));
            }
        }
        return ok("success", list);
    }

    // ---- print orders ----

    Object readOrder(Req r) {
        Store.User u = user(r);
        if (u == null) return status(0, "请先登录", null);
        String sn = r.s("order_sn");
        Store.Print p = sn == null || sn.isEmpty() ? new Store.Print() : store.prints.get(sn);
        if (p == null) return status(0, "订单不存在", null);
        List<Integer> ids = new ArrayList<>();
        for (String id : (r.s("goods_id") == null ? "" : r.s("goods_id")).split(",")) {
            if (id.isBlank()) continue;
            if (!store.sizes.containsKey(num(id, 0))) return status(0, "规格不存在：" + id, null);
            ids.add(num(id, 0));
        }
        if (ids.isEmpty() && p.goods.isEmpty()) return status(0, "请选择规格", null);
        int sendType = num(r.s("send_type"), p.sendType);
        if (sendType != 1 && sendType != 2) return status(0, "配送方式有误", null);
        if (p.sn == null) {
            p.sn = "P" + now("yyyyMMddHHmmss") + ++store.seq;
            p.userId = u.id;
            store.prints.put(p.sn, p);
        }
        p.sendType = sendType;
        if (r.s("start_color") != null) p.color = r.s("start_color");
        if (r.s("prev_url") != null) p.photo = Images.read(r.s("prev_url"));
        String copies = r.s("num");
        for (int id : ids) {
            if (copies != null) p.goods.put(id, Math.max(0, num(copies, 1)));
            else p.goods.putIfAbsent(id, 1);
        }
        BigDecimal total = new BigDecimal(p.sendType == 2 ? "12.00" : "6.00");
        List<Object> goods = new ArrayList<>();
        for (Map.Entry<Integer, Integer> g : p.goods.entrySet()) {
            JsonObject s = store.sizes.get(g.getKey());
            BigDecimal price = new BigDecimal(s.get("price").getAsString());
            String[] px = s.get("hdPixelSize").getAsString().split("x");
            String file = "preview_" + p.sn + "_" + g.getKey() + ".png";
            store.files.put(file, Images.png(Images.fit(p.photo, num(px[0], 1), num(px[1], 1), Images.color(p.color))));
            total = total.add(price.multiply(BigDecimal.valueOf(g.getValue())));
            goods.add(map("goods_id", g.getKey(), "goods_name", s.get("goodsName"), "goods_num", g.getValue(),
                    "money", money(price), "other_num", money(price.multiply(BigDecimal.valueOf(Math.max(0, g.getValue() - 1)))),
                    "punch_size", s.get("punchSize"), "ld_pixel_size", s.get("ldPixelSize"), "hd_pixel_size", s.get("hdPixelSize"),
                    "previ_prturl", base() + "files/" + file, "color", p.color));
        }
        return status(1, "获取成功", map("order_sn", p.sn, "pay_money", money(total), "send_type", p.sendType,
                "postage", p.sendType == 2 ? "12.00" : "6.00", "goods_info", goods));
    }

    Object addAddress(Req r) {
        Store.Print p = r.s("order_sn") == null ? null : store.prints.get(r.s("order_sn"));
        if (p == null) return status(0, "订单不存在", null);
        if (r.s("address") == null || r.s("address").isBlank()) return status(0, "请填写收货地址", null);
        p.address = r.s("address");
        return status(1, "保存成功", null);
    }

    // ---- image work ----

    Object bodySeg(Req r) {
        BufferedImage img = Images.read(r.s("image"));
        if (img == null) return fail(400, "图片格式错误");
        Images.Cut cut = Images.cut(img);
        return ok("success", map("person_num", cut.persons(), "foreground", Images.base64(Images.png(cut.foreground()))));
    }

    Object beautify(Req r) {
        BufferedImage img = Images.read(r.s("image_base64"));
        if (img == null) return fail(400, "图片格式错误");
        BufferedImage out = Images.beautify(img, num(r.s("whitening"), 0), num(r.s("smoothing"), 0));
        return ok("success", GSON.toJson(map("result", Images.base64(Images.jpeg(out)))));
    }

    Object clothes(Req r) {
        BufferedImage img = Images.read(r.s("picBase64"));
        if (img == null) return fail(400, "图片格式错误");
        int id = num(r.s("clothes"), 0);
        if (id < 1 || id > 48) return fail(400, "服装不存在");
        BufferedImage out = Images.dress(img, id);
        String name = "dress_" + ++store.seq;
        store.files.put(name + ".png", Images.png(out));
        store.files.put(name + ".jpg", Images.jpeg(out));
        String url = base() + "files/" + name;
        return ok("success", map("preview_url", url + ".png", "print_url", url + ".jpg",
                "download_url", url + ".jpg", "preview_print_url", url + ".png"));
    }

    // ---- payments (answer unpaid, always) ----

    Object pay(Req r, String type) {
        Store.User u = user(r);
        if (u == null) return noUser();
        JsonObject item = r.o("membershipType");
        if (item == null || !item.has("money")) return fail(400, "缺少支付项目");
        Store.Payment p = new Store.Payment();
        p.id = String.valueOf(++store.seq);
        p.outTradeNo = "T" + now("yyyyMMddHHmmss") + p.id;
        p.type = type;
        p.money = item.get("money").getAsString();
        p.mstId = item.has("id") && !item.get("id").isJsonNull() ? item.get("id").getAsString() : null;
        p.userId = u.id;
        store.payments.put(p.outTradeNo, p);
        return ok("success", map("url", base() + "page/pay-" + p.outTradeNo + ".html", "outTradeNo", p.outTradeNo, "payRecordId", p.id));
    }

    Object tradeQuery(Req r) {
        if (!store.payments.containsKey(r.s("outTradeNo"))) return fail(404, "交易不存在");
        return fail(400, "未支付");
    }

    /** A call's parameters: query, then a JSON, form or multipart body, all as one JSON object. */
    static final class Req {
        final JsonObject p = new JsonObject();
        String auth;

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        JsonObject o(String key) {
            JsonElement e = p.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        /** The Authorization header without "Bearer", else the token parameter. */
        String token() {
            String t = auth != null ? auth.trim() : s("token");
            if (t != null && t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
            return t;
        }

        static Req parse(HttpExchange ex) {
            Req r = new Req();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            form(r.p, ex.getRequestURI().getRawQuery());
            byte[] bytes;
            try {
                bytes = ex.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String body = new String(bytes, ISO_8859_1);
            String text = new String(bytes, UTF_8).trim();
            if (body.startsWith("--")) {
                multipart(r.p, body);
            } else if (text.startsWith("{")) {
                GSON.fromJson(text, JsonObject.class).entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
            } else {
                form(r.p, text);
            }
            return r;
        }

        static void form(JsonObject p, String query) {
            if (query == null || query.isEmpty()) return;
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        /** multipart/form-data whatever the Content-Type says: the boundary is the body's first line. */
        static void multipart(JsonObject p, String body) {
            String boundary = body.substring(0, body.indexOf("\r\n"));
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(part);
                if (head < 0 || !m.find() || m.start() > head) continue;
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                p.addProperty(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }
}
