// Stand-in for the app's backend: the routes of the map part: the saved addresses of a
// station (the address pickers' history), kept in the store's "addresses" list, and the signed-in
// member's saved charter addresses ("charterAddresses"); the sections' fences ("sectionFences",
// SectionFenceBean) and the price of a pick-up or drop-off address in one of them: the fence's
// cost configuration (other fee, plus the charge per started kilometre beyond its free distance)
// applied to the distance from the address to the fence's centre (its park or boarding point);
// the parcel fee of a point in a section's parcel fence ("expressFences"); the stations' ride
// reminders ("rideReminders") and the parks' points ("parks").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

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

        registerCharter(s);
        registerFences(s);
        registerExpress(s);
    }

    /** The sections' fences and the prices of addresses in them. */
    private static void registerFences(StandInServer s) {
        Store db = s.store;

        s.on("GET", "travel/section-fences", r -> {
            String no = r.param("arrangeSectionNo", "");
            JsonArray out = new JsonArray();
            for (JsonObject f : db.where("sectionFences", f -> fenceOf(f, no))) {
                JsonObject fence = f.deepCopy();
                fence.addProperty("arrangeSectionNo", no);
                out.add(fence);
            }
            return Reply.ok(out);
        });

        // The candidate order's addresses, one cost item each.
        s.on("POST", "candidate/address-cost", r -> {
            JsonObject body = r.jsonObject();
            JsonArray items = body.has("addressList") ? body.getAsJsonArray("addressList") : new JsonArray();
            if (items.size() == 0) return Reply.fail(1, "地址不能为空");
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject fence = db.find("sectionFences", "arrangeSectionFenceId", string(item, "arrangeSectionFenceId"));
                if (fence == null) return Reply.fail(1, "地址不在接送范围内");
                out.add(addressCost(db, fence, item.get("lat").getAsDouble(), item.get("lng").getAsDouble(),
                        "start".equals(string(item, "addressType"))));
            }
            return Reply.ok(out);
        });

        // The section's pick-up or drop-off addresses, one cost item each.
        s.on("POST", "travel/shuttle-cost", r -> {
            JsonObject body = r.jsonObject();
            JsonArray items = body.has("addressList") ? body.getAsJsonArray("addressList") : new JsonArray();
            if (items.size() == 0) return Reply.fail(1, "地址不能为空");
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject fence = db.find("sectionFences", "arrangeSectionFenceId", string(item, "arrangeSectionFenceId"));
                if (fence == null || !fenceOf(fence, string(body, "arrangeSectionNo"))) {
                    return Reply.fail(1, "地址不在接送范围内");
                }
                out.add(addressCost(db, fence, item.get("lat").getAsDouble(), item.get("lng").getAsDouble(),
                        "start".equals(string(item, "addressType"))));
            }
            return Reply.ok(out);
        });

        // The reminders ("rideReminders") of the station for boarding (isStart) or alighting, those
        // with a point and radius only when the asked point (GCJ-02) lies within it.
        s.on("POST", "travel/ride-reminders", r -> {
            JsonObject body = r.jsonObject();
            boolean start = body.has("isStart") && body.get("isStart").getAsBoolean();
            JsonObject point = body.has("point") && body.get("point").isJsonObject() ? body.getAsJsonObject("point") : null;
            JsonArray out = new JsonArray();
            for (JsonObject m : db.where("rideReminders", m -> string(m, "stationId").equals(string(body, "stationId")))) {
                if (m.has("isStart") && m.get("isStart").getAsBoolean() != start) continue;
                if (m.has("radius") && point != null && distance(point.get("lat").getAsDouble(), point.get("lng").getAsDouble(),
                        m.get("lat").getAsDouble(), m.get("lng").getAsDouble()) > m.get("radius").getAsDouble()) continue;
                JsonObject reminder = new JsonObject();
                reminder.addProperty("title", string(m, "title"));
                reminder.addProperty("content", string(m, "content"));
                out.add(reminder);
            }
            return Reply.ok(out);
        });

        // A park's point ("parks", ParkPointBean with its parkId).
        s.on("GET", "map/park-point", r -> {
            JsonObject park = db.find("parks", "parkId", r.param("parkId", ""));
            return park == null ? Reply.fail(1, "车场不存在") : Reply.ok(park);
        });
    }

    /**
     * The parcel fee (fen, as the fence's fee) of a pick-up (sender) or delivery (receiver) point on a section: the fee of the
     * section's parcel fence ("expressFences", ExpressFence plus its arrangeSectionNo) holding the
     * point, with the distance to the fence's centre and the time to cover it at 30 km/h. A fence
     * whose expressPickUp is 3 takes parcels only at the park (howToRide "3").
     */
    private static void registerExpress(StandInServer s) {
        Store db = s.store;
        s.on("POST", "express/fee", r -> {
            JsonObject body = r.jsonObject();
            boolean sender = body.has("senderInfo") && body.get("senderInfo").isJsonObject();
            JsonObject point = sender ? body.getAsJsonObject("senderInfo")
                    : body.has("receiverInfo") && body.get("receiverInfo").isJsonObject() ? body.getAsJsonObject("receiverInfo") : null;
            if (point == null) return Reply.fail(1, "地址不能为空");
            double lat = point.get("lat").getAsDouble(), lng = point.get("lng").getAsDouble();
            String section = string(body, "arrangeSectionNo");
            JsonObject fence = null;
            for (JsonObject f : db.where("expressFences", f -> section.equals(string(f, "arrangeSectionNo")))) {
                if (contains(f.getAsJsonObject("mapPoint").getAsJsonArray("bd09ll"), lat, lng)) fence = f;
            }
            if (fence == null) return Reply.fail(1, "您选择的地址不在接送范围内");
            JsonObject center = fence.getAsJsonObject("mapPoint").getAsJsonObject("bd09llCenter");
            long metres = Math.round(distance(lat, lng, center.get("lat").getAsDouble(), center.get("lng").getAsDouble()));
            boolean atPark = fence.has("expressPickUp") && fence.get("expressPickUp").getAsInt() == 3;
            JsonObject info = new JsonObject();
            info.addProperty("duration", atPark ? 0 : Math.round(metres * 0.12));
            info.addProperty("fenceName", string(fence, "fenceName"));
            info.addProperty("fenceNo", string(fence, "fenceNo"));
            info.addProperty("distance", atPark ? 0 : metres);
            info.addProperty("howToRide", atPark ? "3" : "1");
            info.addProperty("insuredCost", 0);
            JsonObject item = new JsonObject();
            item.addProperty("itemGroup", "express");
            item.addProperty("itemType", sender ? "pick_up_fee" : "delivery_fee");
            item.addProperty("itemTitle", sender ? "上门取件费" : "送货上门费");
            item.addProperty("itemAmount", fence.has("fenceFee") ? fence.get("fenceFee").getAsDouble() : 0);
            item.addProperty("itemBizNo", "EF" + db.newId());
            item.addProperty("itemDesc", atPark ? "请自行前往车场" : string(fence, "fenceName") + "内" + (sender ? "上门取件" : "送货上门"));
            item.add("otherInfo", info);
            JsonArray out = new JsonArray();
            out.add(item);
            return Reply.ok(out);
        });
    }

    /** Whether the point lies inside the polygon of {lat, lng} points (ray casting). */
    static boolean contains(JsonArray polygon, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject(), b = polygon.get(j).getAsJsonObject();
            double ay = a.get("lat").getAsDouble(), ax = a.get("lng").getAsDouble();
            double by = b.get("lat").getAsDouble(), bx = b.get("lng").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) inside = !inside;
        }
        return inside;
    }

    /**
     * The cost item (OrderCostItemBean) of picking up (start) or dropping off at the point in the
     * fence: other fee + charges x started kilometres beyond the free distance, in fen (as the
     * configuration, and as the detail screens add it to the seats' fen).
     */
    /** Whether the fence belongs to the day's schedule: named by the day's number, or (no day named) by its schedule's arrange number. */
    static boolean fenceOf(JsonObject fence, String sectionNo) {
        String day = string(fence, "arrangeSectionNo");
        return day.isEmpty() ? !string(fence, "arrangeNo").isEmpty() && sectionNo.startsWith(string(fence, "arrangeNo") + "-") : day.equals(sectionNo);
    }

    static JsonObject addressCost(Store db, JsonObject fence, double lat, double lng, boolean start) {
        JsonObject config = com.google.gson.JsonParser.parseString(string(fence, "fencePropertyConfig")).getAsJsonObject();
        JsonObject cost = config.has("cost_config") ? config.getAsJsonObject("cost_config") : new JsonObject();
        JsonObject center = fence.getAsJsonObject("fenceMapPointList").getAsJsonObject("bd09llCenter");
        long metres = Math.round(distance(lat, lng, center.get("lat").getAsDouble(), center.get("lng").getAsDouble()));
        double freeKm = string(cost, "freeDistance").isEmpty() ? 0 : Double.parseDouble(string(cost, "freeDistance"));
        long charges = string(cost, "charges").isEmpty() ? 0 : Long.parseLong(string(cost, "charges"));
        long otherFee = cost.has("otherFee") ? cost.get("otherFee").getAsLong() : 0;
        long extraKm = (long) Math.ceil(Math.max(0, metres / 1000.0 - freeKm));
        long amount = otherFee + extraKm * charges;
        JsonObject info = new JsonObject();
        info.addProperty("distance", metres);
        info.addProperty("charges", charges);
        info.addProperty("fenceType", string(fence, "fenceUseType"));
        info.addProperty("parkName", string(fence, "fenceName"));
        info.addProperty("lineSectionId", string(fence, "arrangeSectionNo"));
        JsonObject item = new JsonObject();
        item.addProperty("itemGroup", "address");
        item.addProperty("itemType", start ? "start_address_fee" : "end_address_fee");
        item.addProperty("itemTypeTxt", start ? "上门接" : "送到家");
        item.addProperty("itemTitle", start ? "上门接费用" : "送到家费用");
        item.addProperty("itemAmount", String.valueOf(amount));
        item.addProperty("amountCalculateBizNo", "AC" + db.newId());
        item.addProperty("amountCalculateDesc", "距离" + metres + "米");
        item.add("itemOtherInfo", info);
        item.addProperty("arrangeSectionNo", string(fence, "arrangeSectionNo"));
        item.addProperty("arrangeNo", string(fence, "arrangeNo"));
        item.addProperty("customCostItemDesc", "");
        return item;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The charter routes, for the requesting member (StartRoutes.currentUser). */
    private static void registerCharter(StandInServer s) {
        Store db = s.store;

        s.on("GET", "map/charter-addresses", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonArray out = new JsonArray();
            List<JsonObject> mine = db.where("charterAddresses", a -> string(a, "memberId").equals(string(user, "uid")));
            for (int i = mine.size() - 1; i >= 0; i--) out.add(mine.get(i));
            return Reply.ok(out);
        });

        s.on("POST", "map/charter-address/clear", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            for (JsonObject a : db.where("charterAddresses", a -> string(a, "memberId").equals(string(user, "uid")))) {
                db.remove("charterAddresses", a);
            }
            return Reply.ok("清除成功");
        });

        s.on("POST", "map/charter-address/delete", r -> {
            JsonObject body = r.jsonObject();
            JsonArray ids = body.has("addressIds") ? body.getAsJsonArray("addressIds") : new JsonArray();
            int removed = 0;
            for (JsonElement id : ids) {
                JsonObject a = db.find("charterAddresses", "addressId", id.getAsString());
                if (a != null && string(a, "memberId").equals(string(body, "memberId"))) {
                    db.remove("charterAddresses", a);
                    removed++;
                }
            }
            return removed == 0 ? Reply.fail(1, "地址不存在") : Reply.ok("删除成功");
        });

        s.on("POST", "map/charter-address", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject a = charterAddress(r.jsonObject(), string(user, "uid"), String.valueOf(db.newId()));
            db.add("charterAddresses", a);
            return Reply.ok("保存成功");
        });

        // Updating moves the address to the top of the member's list, as a fresh use.
        s.on("POST", "map/charter-address/update", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject old = db.find("charterAddresses", "addressId", string(r.jsonObject(), "addressId"));
            if (old == null || !string(old, "memberId").equals(string(user, "uid"))) return Reply.fail(1, "地址不存在");
            db.remove("charterAddresses", old);
            db.add("charterAddresses", charterAddress(r.jsonObject(), string(user, "uid"), string(old, "addressId")));
            return Reply.ok("保存成功");
        });
    }

    /** A saved charter address (CharterAddressBean) of a picked item (CharterAddressItem). */
    private static JsonObject charterAddress(JsonObject item, String memberId, String addressId) {
        JsonObject a = new JsonObject();
        a.addProperty("addressId", addressId);
        a.addProperty("memberId", memberId);
        for (String f : new String[]{"provinceName", "cityName", "districtName", "address", "detail"}) {
            a.addProperty(f, string(item, f));
        }
        JsonObject latLng = new JsonObject();
        latLng.addProperty("lat", string(item, "lat"));
        latLng.addProperty("lng", string(item, "lng"));
        JsonObject point = new JsonObject();
        point.add("bd09ll", latLng);
        point.add("wgs84", latLng.deepCopy());
        point.add("gcj02", latLng.deepCopy());
        a.add("point", point);
        a.addProperty("companyName", "");
        a.addProperty("isDefault", 0);
        return a;
    }

    private static String string(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
