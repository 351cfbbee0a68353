/*
 * Stands in for the data of the app's own server (which can't be had here): the sizes, categories and pages of
 * sizes.json, and in memory the users, SMS codes, orders, print orders, payments and the files it serves.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Store {
    final JsonObject data;
    final Map<Integer, JsonObject> sizes = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();      // by deviceId
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();    // mobile -> SMS code
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Print> prints = new HashMap<>();    // by order_sn
    final Map<String, Payment> payments = new HashMap<>(); // by outTradeNo
    final Map<String, byte[]> files = new HashMap<>();    // served at files/<name>
    int seq = 1000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/sizes.json"), StandardCharsets.UTF_8)) {
            data = StubServer.GSON.fromJson(in, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("sizes")) {
            sizes.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        files.put("avatar.png", Images.png(Images.solid(96, 96, new Color(0x9E9E9E))));
    }

    User user(String deviceId, String base) {
        return users.computeIfAbsent(deviceId, d -> {
            User u = new User();
            u.id = ++seq;
            u.deviceId = d;
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.nickname = "用户" + u.id;
            u.avatar = base + "files/avatar.png";
            tokens.put(u.token, u);
            return u;
        });
    }

    /** An order, electronic or print, is paid only when the payment linked to it (by its orderNo) is. */
    boolean paid(String orderNo) {
        Payment p = orderNo == null ? null : payments.get(orderNo);
        return p != null && p.paid;
    }

    boolean paid(Order o) {
        return o != null && paid(o.orderNo);
    }

    static final class User {
        int id;
        String deviceId, token, nickname, mobile = "", avatar;
    }

    static final class Order {
        int id, userId;
        String goodName, goodPx, goodPunchSize, goodColor, money, mstId, meyanurl, createTime, payRecordId, orderNo;
    }

    static final class Print {
        String sn, color = "#ffffff", address, payRecordId, orderNo;
        BufferedImage photo; // the user's photo (prev_url), which each size's preview shows
        int userId, sendType = 1;
        final Map<Integer, Integer> goods = new LinkedHashMap<>(); // size id -> number of copies
    }

    static final class Payment {
        String id, outTradeNo, type, money, mstId;
        int userId;
        boolean paid; // never set by a run of the app: payments stay unpaid
    }
}
