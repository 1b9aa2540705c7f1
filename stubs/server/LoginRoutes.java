// Stand-in for the app's backend: the routes of the login. A request key per device
// (home/encrypt-key) seals the mobile number (AES/ECB/PKCS5, Base64) of the code requests; sending
// a code keeps a six-digit code per mobile ("mobileCodes"), which a code login checks and uses up.
// Every login (code, WeChat, one-key) finds the user by mobile or WeChat id, or registers one,
// issues an access and a refresh token ("tokens"), which the app sends back to be that user; a
// refresh uses the refresh token up and issues new tokens. The advertisements are StartRoutes'.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // A fresh 16-character AES key for this device; the key is also the request id.
        s.on("GET", "home/encrypt-key", r -> {
            String deviceId = r.param("deviceId", "");
            JsonObject key = new JsonObject();
            key.addProperty("reqId", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            key.addProperty("deviceId", deviceId);
            db.add("encryptKeys", key);
            return Reply.ok(key.get("reqId").getAsString());
        });

        s.on("POST", "login/send-mobile-code", r -> {
            String mobile = openMobile(db, r.param("reqId"), r.param("mobile"));
            if (mobile == null || !mobile.matches("1\\d{10}")) return Reply.fail(400, "手机号码有误");
            JsonObject entry = db.find("mobileCodes", "mobile", mobile);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("mobile", mobile);
                db.add("mobileCodes", entry);
            }
            entry.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            return Reply.ok(null);
        });

        s.on("POST", "login/code-login", r -> {
            String mobile = openMobile(db, r.param("reqId"), r.param("mobile"));
            JsonObject entry = mobile == null ? null : db.find("mobileCodes", "mobile", mobile);
            if (entry == null || !StartRoutes.str(entry, "code").equals(r.param("code", ""))) {
                return Reply.fail(1, "验证码错误");
            }
            db.remove("mobileCodes", entry);
            JsonObject user = user(db, "mobile", mobile);
            // An account being closed signs in to nothing: 408 with its closing application.
            if (user.has("accountStatus")) return closing(user);
            return Reply.ok(login(db, user));
        });

        // The WeChat account stands for the authorisation code it was given for.
        s.on("POST", "login/wechat-login", r -> {
            String code = r.param("code", "");
            if (code.isEmpty()) return Reply.fail(400, "微信授权失败");
            return Reply.ok(login(db, user(db, "openid", "o" + sha256(code).substring(0, 24))));
        });

        // The one-key token is the SDK key, the device's number and a nonce, Base64 (URL-safe).
        s.on("POST", "login/one-key-login", r -> {
            String[] parts;
            try {
                parts = new String(Base64.getUrlDecoder().decode(r.param("token", "")), StandardCharsets.UTF_8).split(":");
            } catch (IllegalArgumentException e) {
                parts = new String[0];
            }
            if (parts.length != 3 || !parts[1].matches("1\\d{10}")) return Reply.fail(1, "一键登录失败，请使用验证码登录");
            return Reply.ok(login(db, user(db, "mobile", parts[1])));
        });

        s.on("POST", "login/refresh-token", r -> {
            // A refresh token is used once; its access token stays valid for the requests on their
            // way. A missing or spent one is refused without 401, which would only ask for another refresh.
            JsonObject token = db.find("tokens", "refresh_token", r.param("refreshToken", ""));
            if (token == null) return Reply.fail(400, "登录已过期，请重新登录");
            token.remove("refresh_token");
            return Reply.ok(login(db, db.find("users", "uid", StartRoutes.str(token, "uid"))));
        });
    }

    /** The mobile number sealed under the request's key, or null. */
    static String openMobile(Store db, String reqId, String sealed) {
        JsonObject key = reqId == null ? null : db.find("encryptKeys", "reqId", reqId);
        if (key == null || sealed == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(reqId.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The user whose field has the value, registered when there is none. */
    private static JsonObject user(Store db, String field, String value) {
        JsonObject user = db.find("users", field, value);
        if (user != null) return user;
        user = new JsonObject();
        user.addProperty("uid", "u" + db.newId());
        user.addProperty("vip", "0");
        user.addProperty("vipTitle", "普通会员");
        user.addProperty("mobile", field.equals("mobile") ? value : "");
        user.addProperty("credit1", 0);
        user.addProperty("nickname", field.equals("mobile") ? "星途用户" + value.substring(value.length() - 4) : "微信用户");
        user.addProperty("avatar", "");
        user.addProperty("userType", 0);
        user.addProperty("gender", "");
        user.addProperty("unionid", "");
        user.addProperty("wxappOpenid", "");
        user.addProperty("openid", field.equals("openid") ? value : "");
        user.add("companyIds", new JsonArray());
        return db.add("users", user);
    }

    /** The 408 answer of an account being closed: its closing application as data. */
    private static java.util.Map<String, Object> closing(JsonObject user) {
        java.util.Map<String, Object> reply = Reply.fail(408, "账号注销中");
        reply.put("data", user.getAsJsonObject("accountStatus"));
        return reply;
    }

    /** New tokens for the user: the app's LoginBean. */
    private static JsonObject login(Store db, JsonObject user) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", 7200);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("scope", "app");
        token.addProperty("openid", StartRoutes.str(user, "openid"));
        token.addProperty("jti", UUID.randomUUID().toString());
        token.addProperty("uid", StartRoutes.str(user, "uid"));
        db.add("tokens", token);
        JsonObject bean = token.deepCopy();
        bean.remove("id");
        return bean;
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
