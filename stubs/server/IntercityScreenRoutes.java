// Stand-in for the app's backend: the routes of the older screens' part "i2act and i2ui" (see README).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class IntercityScreenRoutes {
    private IntercityScreenRoutes() {
    }

    static void register(StandInServer s) {
        // i2ui: the child-seat popup (SelectChildrenPopWindow) numbers the tips and reads each
        // one's text under "content"; the configured tips keep it under "tips".
        s.on("POST", "sys/config/childrenSeatTipsList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.store.object("i2Config").getAsJsonArray("childrenSeatTips")) {
                JsonObject tip = new JsonObject();
                tip.addProperty("content", e.getAsJsonObject().get("tips").getAsString());
                out.add(tip);
            }
            return IntercityRoutes.ok(out);
        });
    }
}
