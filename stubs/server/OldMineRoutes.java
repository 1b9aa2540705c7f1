// Stand-in for the app's backend: the older app's mine screens, called through index.php
// (OldAppRoutes hands on each call it does not know, through OldUiRoutes and OldExpressRoutes):
// the user's message types with their unread counts and latest titles, the messages of one type
// (listing them reads them), the avatar upload (multipart, answered {msg: "yes", out: address} as
// the user info screen reads it) and the user info the register flow saves, which it posts to the
// entry naming no call. Data: seed_oldmsg.json (message types, user 714's messages).
package server;

import static server.OldAppRoutes.fail;
import static server.OldAppRoutes.ok;
import static server.OldAppRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OldMineRoutes {
    private OldMineRoutes() {
    }

    /** The call's reply, or null when the call is not one of these screens'. */
    static Object dispatch(Store db, Request r, String call) {
        switch (call) {
            case "api_msg/class_list": return msgClasses(db, r);
            case "api_msg/msg_list": return msgs(db, r);
            case "api_customer_login/upload_avatar": return uploadAvatar(db, r);
            case "/": return r.param("member_nickname") != null ? saveUserInfo(db, r) : null;
            default:
                return null;
        }
    }

    private static JsonObject user(Store db, Request r) {
        JsonObject u = db.find("users", "id", r.param("user_id", ""));
        return u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", "")) ? null : u;
    }

    /** The user's messages of a type, newest first. */
    private static List<JsonObject> msgsOf(Store db, JsonObject u, String classId) {
        List<JsonObject> msgs = db.where("msgs", m -> str(m, "uid").equals(str(u, "id")) && str(m, "class_id").equals(classId));
        msgs.sort((a, b) -> Long.compare(Long.parseLong(str(b, "add_time")), Long.parseLong(str(a, "add_time"))));
        return msgs;
    }

    /** class_list: each type with the user's unread count and the title of the newest message. */
    private static Object msgClasses(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return fail(-2, "登录已过期，请重新登录");
        JsonArray out = new JsonArray();
        for (JsonElement e : db.list("msgClasses")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            List<JsonObject> msgs = msgsOf(db, u, str(type, "class_id"));
            type.addProperty("first_msg_tile", msgs.isEmpty() ? "" : str(msgs.get(0), "msg_title"));
            type.addProperty("msg_count", String.valueOf(msgs.stream().filter(m -> !"1".equals(str(m, "have_read"))).count()));
            out.add(type);
        }
        return ok(out);
    }

    /** msg_list: the user's messages of class_id as they stand; listing them marks them read. */
    private static Object msgs(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return fail(-2, "登录已过期，请重新登录");
        JsonArray out = new JsonArray();
        for (JsonObject m : msgsOf(db, u, r.param("class_id", ""))) {
            out.add(m.deepCopy());
            m.addProperty("have_read", "1");
            m.addProperty("view_count", String.valueOf(Integer.parseInt("0" + str(m, "view_count")) + 1));
        }
        return ok(out);
    }

    /** upload_avatar: the picture (its file part) kept, answered by its address. */
    private static Object uploadAvatar(Store db, Request r) {
        Map<String, String> parts = TravelBusRoutes.multipart(r);
        String name = parts.get(parts.getOrDefault("filename", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        if (name == null || name.isEmpty()) {
            m.put("msg", "请选择图片");
            return m;
        }
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", name);
        avatar.addProperty("size", r.body.length());
        db.add("avatars", avatar);
        m.put("msg", "yes");
        m.put("out", "http://" + r.header("Host") + "/avatars/" + str(avatar, "id") + "/" + name);
        return m;
    }

    /** The user info (avatar, nickname, birthday and sex) of the user uid. */
    private static Object saveUserInfo(Store db, Request r) {
        JsonObject u = db.find("users", "id", r.param("uid", ""));
        if (u == null) return fail(1, "用户不存在");
        if (r.param("member_nickname", "").isEmpty()) return fail(1, "请输入昵称");
        u.addProperty("avatar", r.param("member_avatar", ""));
        u.addProperty("nickname", r.param("member_nickname", ""));
        u.addProperty("birthday", r.param("info_birth_year", "") + "-" + r.param("info_birth_month", "") + "-" + r.param("info_birth_day", ""));
        u.addProperty("sex", r.param("info_sex", ""));
        return ok(null);
    }
}
