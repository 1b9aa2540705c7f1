// Stand-in for the app's backend: the routes of the order lists (the home pager's order tab): the
// signed-in user's travel, alternate (candidate and carpool), charter and express orders, newest
// first, filtered as the request asks and paged by its page number and size; and the deletes
// their rows offer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // TravelOrderQueryRequest: orderStatusList and orderTypeList (each empty = any) over the
        // order's orderBizVo; pageNum and pageSize.
        s.on("POST", "order/travel-orders", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            List<Integer> states = ints(q.getAsJsonArray("orderStatusList"));
            List<Integer> types = ints(q.getAsJsonArray("orderTypeList"));
            List<JsonObject> orders = mine(db, "travelOrders", user, o -> {
                JsonObject vo = o.getAsJsonObject("orderBizVo");
                return (states.isEmpty() || states.contains(vo.get("orderStatus").getAsInt()))
                        && (types.isEmpty() || types.contains(vo.get("orderType").getAsInt()));
            }, o -> StartRoutes.str(o.getAsJsonObject("orderBizVo"), "createTime"));
            return Reply.ok(page(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });

        // CandidateQueryRequest: mode picks one alternate type (arrangeType; 2 the carpool records);
        // with no mode, include false leaves the carpool records out.
        s.on("POST", "candidate/orders", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String mode = r.param("mode");
            boolean include = Boolean.parseBoolean(r.param("include", "false"));
            List<JsonObject> orders = mine(db, "candidateOrders", user, o -> {
                int type = o.get("arrangeType").getAsInt();
                if (mode != null) return type == Integer.parseInt(mode);
                return include || type != 2;
            }, o -> StartRoutes.str(o, "createTime"));
            // a waitlist order unpaid past its time to pay lists closed, as its detail shows it
            orders.forEach(o -> {
                if (o.get("arrangeType").getAsInt() == 1) TravelBookingRoutes.expire(o);
            });
            return Reply.ok(page(orders, r.intParam("pageNum", 1), r.intParam("size", 10)));
        });

        // The charter list answers one page of records (no counts): the app stops at a short page.
        s.on("POST", "charter/orders", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            List<JsonObject> orders = mine(db, "charterOrders", user, o -> true, o -> StartRoutes.str(o, "createTime"));
            // A booked order carries no buttons: its row gets them as its detail does.
            orders.replaceAll(o -> o.has("btnShowVo") ? o : withButtons(o, "btnShowVo", ExpressCharterRoutes.buttons(o)));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("records", page(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10)).get("records"));
            return Reply.ok(bean);
        });

        s.on("POST", "express/orders", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            List<JsonObject> orders = mine(db, "expressOrders", user, o -> true, o -> StartRoutes.str(o, "createTime"));
            orders.replaceAll(o -> o.has("btnShowInfo") ? o : withButtons(o, "btnShowInfo", ExpressRoutes.detail(db, o).getAsJsonObject("btnShowInfo")));
            return Reply.ok(page(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });

        // Deletes: only an order of the user whose row offers delete goes.
        s.on("POST", "order/delete", r -> delete(db, "travelOrders", o -> StartRoutes.str(o.getAsJsonObject("orderBizVo"), "orderNum")
                .equals(r.param("orderNo")), o -> o.get("deleteBtnIsShow").getAsBoolean()));
        s.on("POST", "candidate/order/delete", r -> delete(db, "candidateOrders", o -> StartRoutes.str(o, "alternateNo")
                .equals(r.param("alternateNo")), o -> o.getAsJsonObject("btn").get("delete").getAsBoolean()));
        s.on("POST", "charter/order/delete", r -> delete(db, "charterOrders", o -> StartRoutes.str(o, "orderNo")
                .equals(r.param("orderNo")), o -> o.getAsJsonObject("btnShowVo").get("deleteBtnIsShow").getAsBoolean()));
        s.on("POST", "express/order/delete", r -> delete(db, "expressOrders", o -> StartRoutes.str(o, "orderNo")
                .equals(r.param("orderNo")), o -> o.getAsJsonObject("btnShowInfo").get("deleteBtnIsShow").getAsBoolean()));
    }

    /** The user's orders of a collection that pass the test, newest (by the key) first. */
    private static List<JsonObject> mine(Store db, String name, JsonObject user, Predicate<JsonObject> test,
            java.util.function.Function<JsonObject, String> newest) {
        String uid = StartRoutes.str(user, "uid");
        List<JsonObject> out = db.where(name, o -> StartRoutes.str(o, "userId").equals(uid) && test.test(o));
        out.sort(Comparator.comparing(newest).reversed());
        return out;
    }

    /** A copy of the order with the buttons its row offers. */
    private static JsonObject withButtons(JsonObject order, String name, JsonObject buttons) {
        JsonObject row = order.deepCopy();
        row.add(name, buttons);
        return row;
    }

    /** One page (1-based) of size records, with the counts: total, size, current, pages. */
    static Map<String, Object> page(List<JsonObject> all, int pageNum, int size) {
        List<JsonObject> records = new ArrayList<>();
        for (int i = (pageNum - 1) * size; i >= 0 && i < all.size() && i < pageNum * size; i++) {
            records.add(all.get(i));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("records", records);
        bean.put("total", all.size());
        bean.put("size", size);
        bean.put("current", pageNum);
        bean.put("pages", (all.size() + size - 1) / size);
        return bean;
    }

    private static Object delete(Store db, String name, Predicate<JsonObject> match, Predicate<JsonObject> deletable) {
        JsonObject user = StartRoutes.currentUser(db);
        if (user == null) return Reply.fail(401, "请先登录");
        List<JsonObject> found = db.where(name, o -> StartRoutes.str(o, "userId").equals(StartRoutes.str(user, "uid")) && match.test(o));
        if (found.isEmpty()) return Reply.fail(404, "订单不存在");
        if (!deletable.test(found.get(0))) return Reply.fail(1, "该订单不可删除");
        db.remove(name, found.get(0));
        return Reply.ok(null);
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsInt());
        }
        return out;
    }
}
