// Stand-in for the app's backend: the routes of the map part (P5): the saved addresses of a
// station (the address pickers' history), kept in the store's "addresses" list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MapRoutes {
    private MapRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // The station's saved addresses, newest first.
        s.on("POST", "map/addresses", r -> {
            String stationId = string(r.jsonObject(), "stationId");
            JsonArray out = new JsonArray();
            for (JsonObject a : db.where("addresses", a -> stationId.equals(string(a, "stationId")))) {
                out.add(a);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
            return Reply.ok(newestFirst);
        });

        s.on("POST", "map/address/delete", r -> {
            JsonObject a = db.find("addresses", "addressId", string(r.jsonObject(), "addressId"));
            if (a == null) return Reply.fail(1, "地址不存在");
            db.remove("addresses", a);
            return Reply.ok("删除成功");
        });

        // Saves a picked address of a station under a new id.
        s.on("POST", "map/address", r -> {
            JsonObject a = r.jsonObject().deepCopy();
            if (string(a, "stationId").isEmpty()) return Reply.fail(1, "站点不能为空");
            a.addProperty("addressId", String.valueOf(db.newId()));
            db.add("addresses", a);
            return Reply.ok("保存成功");
        });
    }

    private static String string(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
