// Stand-in for the app's backend: the routes of the older screens' part "coach" (see README): the
// older intercity coach booking (lines and their daily trips, seats, contacts, address book, pick-up
// fees, orders and changes), called through index.php (OldAppRoutes dispatches each call here), and
// WeChat's notice of a paid prepay (wxpay/notify, which only a test sends), which makes a paid address change or trip change.
// Data: seed_coach.json (coachLines, certificateTypes, coachContacts, coachAddressBook, coachPlaces);
// booked seats are kept in coachBookedSeats, orders in oldOrders (the older order screens' list).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the older coach booking calls from the JSON held in Store. A trip is not stored anywhere:
 * its id joins a line id, a day and a departure time, and arrange rebuilds it from the line on
 * each call. Seat state is likewise worked out each time from the coachBookedSeats records.
 * Orders, prepays and refund records are written back to the store. A trip or address change that
 * costs more is kept on its prepay and written onto the order only when paid receives that
 * prepayid; one that costs the same or less is written at once.
 */
final class CoachRoutes {
    private CoachRoutes() {
    }

    static void register(StandInServer s) {
        s.on("POST", "wxpay/notify", r -> paid(s.store, r));
    }

    // ---------------------------------------------------------------- lines and trips

    /** api_trans/cityLines: the line info that the trip list shows (lines of line_ids). */
    static Object cityLines(Store db, Request r) {
        List<JsonObject> lines = lines(db, r.param("line_ids", ""));
        if (lines.isEmpty()) return fail(1, "没有可预订的线路");
        JsonObject first = lines.get(0);
        JsonObject info = new JsonObject();
        JsonObject lineInfo = new JsonObject();
        for (String k : new String[]{"start_address", "end_address", "line_name", "pick_up_type"}) lineInfo.addProperty(k, str(first, k));
        info.add("line_info", lineInfo);
        JsonArray lineList = new JsonArray();
        JsonArray seatList = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"id", "start_address", "end_address", "pick_up_type", "line_name"}) e.addProperty(k, str(l, k));
            e.addProperty("car_park_id", str(l.getAsJsonObject("car_park"), "id"));
            e.add("car_park_info", l.getAsJsonObject("car_park").deepCopy());
            lineList.add(e);
        }
        for (JsonObject seat : seats(first)) {
            if ("1".equals(str(seat, "is_driver_seat"))) continue;
            JsonObject s = new JsonObject();
            s.addProperty("seat_name", str(seat, "name"));
            s.addProperty("seat_no", str(seat, "seat_no"));
            seatList.add(s);
        }
        info.add("line_list", lineList);
        info.add("map_car_park_list", lineList.deepCopy());
        info.add("seat_list", seatList);
        info.addProperty("car_type_name", str(first, "car_type_name"));
        info.addProperty("presell_day", str(first, "presell_day"));
        JsonObject arrangesParam = new JsonObject();
        arrangesParam.addProperty("line_ids", r.param("line_ids", ""));
        info.add("arrangesParam", arrangesParam);
        return ok(info);
    }

    /** api_trans/arranges: the trips of the lines in the date window, by the list's filters. */
    static Object arranges(Store db, Request r) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(OldOrderRoutes.ZONE);
        long from = f.parse(r.param("start_datetime", "")).getTime() / 1000;
        long to = f.parse(r.param("end_datetime", "")).getTime() / 1000;
        long now = System.currentTimeMillis() / 1000;
        List<String> parks = csv(r.param("car_park_ids", ""));
        List<String> wantSeats = csv(r.param("seat_ids", ""));
        String minSurplus = r.param("surplus_seat_num", "");
        String isChild = r.param("is_child", ""), isCredit = r.param("is_credit", ""), isPrivilege = r.param("is_privilege", "");
        JsonArray list = new JsonArray();
        for (JsonObject line : lines(db, r.param("line_ids", ""))) {
            String day = r.param("start_datetime", "").substring(0, 10);
            for (JsonElement dep : line.getAsJsonArray("departures")) {
                long start = f.parse(day + " " + dep.getAsString()).getTime() / 1000;
                if (start < from || start > to || start <= now) continue;
                String id = str(line, "id") + "-" + day.replace("-", "") + "-" + dep.getAsString().replace(":", "");
                JsonObject a = arrange(db, line, id);
                if (!parks.isEmpty() && !parks.contains(str(line.getAsJsonObject("car_park"), "id"))) continue;
                List<String> free = new ArrayList<>();
                int childFree = 0;
                for (JsonObject s : seats(db, line, id)) {
                    if (!"1".equals(str(s, "status"))) continue;
                    free.add(str(s, "seat_no"));
                    if ("1".equals(str(s, "is_sale_child_ticket"))) childFree++;
                }
                if (!free.containsAll(wantSeats)) continue;
                if (!minSurplus.isEmpty() && free.size() < Integer.parseInt(minSurplus)) continue;
                if (!isChild.isEmpty() && (childFree > 0) != "1".equals(isChild)) continue;
                if (!isCredit.isEmpty() && num(line, "credit_per_order").signum() > 0 != "1".equals(isCredit)) continue;
                if (!isPrivilege.isEmpty() && num(line, "activity_discount_per_seat").signum() > 0 != "1".equals(isPrivilege)) continue;
                list.add(a);
            }
        }
        return ok(list);
    }

    /** api_intercity_v3/getSeatListData: a trip's seat map with each seat's state. */
    static Object seatList(Store db, Request r) {
        JsonObject line = lineOfArrange(db, r.param("arrange_id", ""));
        if (line == null) return fail(1, "班次不存在");
        String id = r.param("arrange_id", "");
        JsonObject data = new JsonObject();
        JsonObject a = arrange(db, line, id);
        data.add("arrange_info", a);
        JsonObject lineInfo = new JsonObject();
        for (String k : new String[]{"line_name", "pick_up_type", "start_address", "end_address"}) lineInfo.addProperty(k, str(line, k));
        data.add("line_info", lineInfo);
        List<JsonObject> all = seats(db, line, id);
        JsonArray front = new JsonArray();
        JsonObject behind = new JsonObject();
        int n = line.getAsJsonArray("front").size();
        for (int i = 0; i < n; i++) front.add(all.get(i));
        for (JsonElement row : line.getAsJsonArray("behind")) {
            JsonArray arr = new JsonArray();
            for (JsonElement s : row.getAsJsonArray()) arr.add(all.get(n++));
            behind.add(str(arr.get(0).getAsJsonObject(), "name"), arr);
        }
        data.add("frontArr", front);
        data.add("behindArr", behind);
        for (String k : new String[]{"surplus_seat_num", "have_child_ticket", "total_child_seat_num", "did_sale_child_seat_num", "line_name"}) data.add(k, a.get(k));
        data.addProperty("is_fee_item", "0");
        return ok(data);
    }

    // ---------------------------------------------------------------- ordering

    /**
     * api_trans/initConfirmOrder: checks the chosen seats are free and prices them (a child seat pays
     * half its original price); with order_id, the change of that order to this trip.
     */
    static Object initConfirmOrder(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject d = r.jsonObject().getAsJsonObject("data");
        String arrangeId = str(d.getAsJsonObject("arrangeInfo"), "arrange_id");
        JsonObject line = lineOfArrange(db, arrangeId);
        if (line == null) return fail(1, "班次不存在");
        String child = str(d, "childSeatName");
        JsonArray chosen = d.getAsJsonArray("chosenSeats");
        if (chosen == null || chosen.size() == 0) return fail(1, "请选择座位");
        if (!child.isEmpty() && chosen.size() < 2) return fail(1, "两个座位以上才可订儿童座");
        JsonArray seatList = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : chosen) {
            JsonObject s = seat(db, line, arrangeId, str(e.getAsJsonObject(), "name"));
            if (s == null || !"1".equals(str(s, "status"))) return fail(1, "座位" + str(e.getAsJsonObject(), "name") + "已被预订，请重新选择");
            boolean isChild = str(s, "name").equals(child);
            if (isChild && "0".equals(str(s, "is_sale_child_ticket"))) return fail(1, "座位" + child + "不可订儿童票");
            BigDecimal price = isChild ? num(s, "original_price").divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP) : num(s, "now_price");
            s.addProperty("is_child_ticket", isChild ? "1" : "0");
            s.addProperty("price", money(price));
            s.addProperty("origin_money", money(price));
            total = total.add(price);
            seatList.add(s);
        }
        JsonObject a = arrange(db, line, arrangeId);
        String orderId = str(d, "order_id");
        JsonObject data = new JsonObject();
        data.add("arrange_info", a);
        data.add("line_info", lineInfo(line));
        data.add("car_park_info", park(line));
        if (!orderId.isEmpty()) {
            JsonObject o = order(db, u, orderId);
            if (o == null) return fail(1, "订单不存在");
            JsonObject info = o.deepCopy();
            info.remove("seat_list");
            info.remove("passenger_list");
            info.remove("arrange_info");
            // the new trip's pick-up window at the order's boarding point, as a booking's (the screen suggests its end)
            JsonObject fee = fee(line, num(o, "start_address_lat").doubleValue(), num(o, "start_address_lng").doubleValue(), num(a, "run_time").longValue());
            info.add("begin_pick_up_time", fee.get("begin_pick_up_time"));
            info.add("end_pick_up_time", fee.get("end_pick_up_time"));
            data.add("order_info", info);
            data.add("order_seat_list", o.getAsJsonArray("seat_list").deepCopy());
            data.add("arrange_seat_list", seatList);
            data.add("passenger_list", o.getAsJsonArray("passenger_list").deepCopy());
            JsonArray rules = new JsonArray();
            line.getAsJsonArray("change_rules").forEach(rules::add);
            data.add("change_rules", rules);
            data.addProperty("totalSeatMoney", money(total));
            return ok(data);
        }
        data.add("seat_list", seatList);
        JsonArray tips = new JsonArray();
        for (JsonElement t : line.getAsJsonArray("tips")) {
            JsonObject tip = new JsonObject();
            tip.addProperty("img", "");
            tip.addProperty("content", t.getAsString());
            tips.add(tip);
        }
        data.add("tip_list", tips);
        for (String side : new String[]{"start", "end"}) {
            JsonObject station = new JsonObject();
            station.addProperty("station_name", str(line, side + "_address"));
            station.addProperty("city_name", str(line, side + "_city_name"));
            data.add(side + "_station_info", station);
            data.addProperty(side + "_address_region", str(line, side + "_city_name"));
        }
        data.addProperty("line_name", str(line, "line_name"));
        data.addProperty("childSeatName", child);
        data.addProperty("arrange_id", arrangeId);
        data.addProperty("totalSeatMoney", money(total));
        BigDecimal act = num(line, "activity_discount_per_seat").multiply(BigDecimal.valueOf(seatList.size()));
        data.addProperty("isPrivilegePrice", act.signum() > 0 || num(line, "credit_per_order").signum() > 0 ? "1" : "0");
        data.addProperty("privilege_scheme", "1");
        data.addProperty("totalActivityDiscount", money(act));
        data.addProperty("user_credit", str(u, "credit").isEmpty() ? "0" : str(u, "credit"));
        data.addProperty("cost_credit_num", str(line, "credit_per_order"));
        return ok(data);
    }

    /**
     * api_trans/calcAdditionalFee: the pick-up fee of the chosen boarding address (beyond km_free
     * kilometres from the car park, km_price a kilometre), the pick-up time window and the credits.
     * An order's address change (AddAddressActivity) sends both ends under data and reads each side's fields.
     */
    static Object calcAdditionalFee(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject dm = r.jsonObject().getAsJsonObject("extraData");
        JsonObject change = r.jsonObject().has("data") ? r.jsonObject().getAsJsonObject("data") : null;
        if (change != null) {
            dm = change.deepCopy();
            dm.add("onOff_start_latitude", change.get("start_address_lat"));
            dm.add("onOff_start_longitude", change.get("start_address_lng"));
        }
        JsonObject line = lineOfArrange(db, str(dm, "arrange_id"));
        if (line == null) return fail(1, "班次不存在");
        JsonObject data = fee(line, num(dm, "onOff_start_latitude").doubleValue(), num(dm, "onOff_start_longitude").doubleValue(),
                num(arrange(db, line, str(dm, "arrange_id")), "run_time").longValue());
        data.addProperty("end_additional_money", "0.00");
        data.addProperty("onOff_start_address", str(dm, "onOff_start_name"));
        data.addProperty("onOff_end_address", str(dm, "onOff_end_name"));
        data.addProperty("user_credit", str(u, "credit").isEmpty() ? "0" : str(u, "credit"));
        data.addProperty("cost_credit_num", str(line, "credit_per_order"));
        JsonObject grade = new JsonObject();
        grade.addProperty("add_credit", "0");
        data.add("credit_grade", grade);
        if (change != null) {
            data.addProperty("start_invisible_time", str(data, "invisible_time"));
            data.addProperty("end_additional_money_region", str(line, "end_city_name"));
            data.addProperty("end_invisible_time", str(data, "invisible_time"));
            // the line's ranges carry no id here
            for (String k : new String[]{"start_map_range_id", "end_map_range_id", "km_map_range_id"}) data.addProperty(k, "");
        }
        return ok(data);
    }

    /** api_trans/predictTravel: the steps of the trip from pick-up to arrival. */
    static Object predictTravel(Store db, Request r) {
        JsonObject ed = r.jsonObject().getAsJsonObject("extraData");
        JsonObject a = ed.getAsJsonObject("arrangeInfo");
        JsonObject line = lineOfArrange(db, str(a, "arrange_id"));
        if (line == null) return fail(1, "班次不存在");
        JsonObject t = arrange(db, line, str(a, "arrange_id")).getAsJsonObject("travel_time");
        String[][] steps = {{"开始接人", "司机联系您确认上车位置并出发接您", "start_time"},
                {"到达车场", "到达【" + str(line.getAsJsonObject("car_park"), "car_park_name") + "】换乘城际商务车", "to_station_time"},
                {"开始出发", "城际商务车出发驶向【" + str(line, "end_address") + "】", "run_time"},
                {"到达目的城市", "到达【" + str(line, "end_address") + "】", "plan_arrival_time"},
                {"到达下车地点", "行程结束", "end_time"}};
        JsonArray list = new JsonArray();
        for (String[] s : steps) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s[0]);
            row.addProperty("hint", s[1]);
            row.addProperty("date", str(t.getAsJsonObject(s[2]), "date"));
            row.addProperty("time", str(t.getAsJsonObject(s[2]), "time"));
            list.add(row);
        }
        return ok(list);
    }

    /**
     * api_trans/submitOrder: books the seats for the passengers (one a seat) and makes the unpaid
     * order (seats + pick-up fee - the chosen discount), answering its WeChat pay parameters; credits
     * used (one a yuan) are kept on the order (use_credits_num, credits_change_money) and taken from the user.
     */
    static Object submitOrder(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject d = r.jsonObject().getAsJsonObject("data");
        JsonObject dm = d.getAsJsonObject("detailMap");
        JsonArray seats = d.getAsJsonArray("seats");
        JsonArray passengers = d.getAsJsonArray("passengers");
        String arrangeId = str(dm, "arrange_id");
        JsonObject line = lineOfArrange(db, arrangeId);
        if (line == null) return fail(1, "班次不存在");
        if (passengers == null || passengers.size() != seats.size()) return fail(1, "座位数与乘车人数不符");
        if ("2".equals(str(line, "pick_up_type")) && str(dm, "custom_pick_up_time").isEmpty()) return fail(1, "请选择接你的时间");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray orderSeats = new JsonArray();
        for (JsonElement e : seats) {
            JsonObject s = seat(db, line, arrangeId, str(e.getAsJsonObject(), "name"));
            if (s == null || !"1".equals(str(s, "status"))) return fail(1, "座位" + str(e.getAsJsonObject(), "name") + "已被预订，请重新选择");
            boolean child = str(s, "name").equals(str(dm, "childSeatName"));
            BigDecimal price = child ? num(s, "original_price").divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP) : num(s, "now_price");
            total = total.add(price);
            JsonObject os = new JsonObject();
            os.addProperty("item_name", str(s, "name"));
            os.addProperty("is_child_ticket", child ? "1" : "0");
            os.addProperty("origin_money", money(price));
            orderSeats.add(os);
        }
        JsonObject a = arrange(db, line, arrangeId);
        JsonObject fee = fee(line, num(dm, "onOff_start_latitude").doubleValue(), num(dm, "onOff_start_longitude").doubleValue(), num(a, "run_time").longValue());
        BigDecimal discount = BigDecimal.ZERO;
        int credits = 0;
        String scheme = "0"; // privilege_scheme, as the order's detail shows its discount: 1 活动优惠, 2 积分抵扣
        if ("活动".equals(str(dm, "_discountType"))) {
            discount = num(line, "activity_discount_per_seat").multiply(BigDecimal.valueOf(seats.size()));
            scheme = "1";
        } else if ("积分".equals(str(dm, "_discountType"))) {
            int max = Math.min(num(u, "credit").intValue(), num(line, "credit_per_order").intValue());
            credits = Math.min(max, num(dm, "cost_credits_quantity").intValue());
            discount = BigDecimal.valueOf(credits);
            scheme = "2";
        }
        BigDecimal pay = total.add(num(fee, "start_additional_money")).subtract(discount).max(BigDecimal.ZERO);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(db.newId()));
        o.addProperty("order_no", "IC" + o.get("id").getAsString());
        o.addProperty("customer_id", str(u, "id"));
        o.addProperty("order_type", "1");
        o.addProperty("status", "1");
        o.addProperty("is_pay", "0");
        o.addProperty("arrange_id", arrangeId);
        o.addProperty("order_name", str(line, "line_name"));
        o.addProperty("line_id", str(line, "id"));
        o.addProperty("line_name", str(line, "start_address") + "-" + str(line, "end_address"));
        o.addProperty("order_item_name", str(line, "car_type_name"));
        // each end as the chosen Address (flattened under onOff_start_/onOff_end_), for its later address change
        for (String side : new String[]{"start", "end"}) {
            String[][] keys = {{"address", "name"}, {"province_name", "province"}, {"city_name", "city"}, {"district_name", "district"},
                    {"address_lat", "latitude"}, {"address_lng", "longitude"}};
            for (String[] k : keys) o.addProperty(side + "_" + k[0], str(dm, "onOff_" + side + "_" + k[1]));
        }
        o.addProperty("start_time", str(a, "run_time"));
        o.addProperty("end_pick_up_time", str(fee, "end_pick_up_time"));
        o.addProperty("custom_pick_up_time", str(dm, "custom_pick_up_time"));
        o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("update_time", o.get("create_time").getAsString());
        o.addProperty("passenger_name", str(dm, "contact_name"));
        o.addProperty("passenger_mobile", str(dm, "contact_mobile"));
        // no driver or car yet: empty, as the seeded orders without a driver carry them
        for (String k : new String[]{"driver_name", "driver_mobile", "car_license_plate_num", "km_driver_name", "km_driver_mobile", "km_car_license_plate_num"}) o.addProperty(k, "");
        o.addProperty("pay_money", "0");
        o.addProperty("should_pay_money", money(pay));
        o.addProperty("origin_money", money(total));
        o.addProperty("start_additional_money", str(fee, "start_additional_money"));
        o.addProperty("pick_up_type", str(line, "pick_up_type"));
        o.add("arrange_info", orderArrange(line, a));
        o.add("seat_list", orderSeats);
        o.addProperty("privilege_money", money(discount));
        o.addProperty("privilege_scheme", scheme);
        if (credits > 0) {
            o.addProperty("use_credits_num", String.valueOf(credits));
            o.addProperty("credits_change_money", money(discount));
            u.addProperty("credit", num(u, "credit").subtract(discount).toPlainString());
        }
        o.addProperty("end_additional_money", "0.00");
        JsonArray people = new JsonArray();
        for (JsonElement p : passengers) {
            JsonObject pp = new JsonObject();
            pp.addProperty("user_name", str(p.getAsJsonObject(), "user_name"));
            pp.addProperty("mobile", str(p.getAsJsonObject(), "mobile"));
            pp.addProperty("id_card", str(p.getAsJsonObject(), "id_card"));
            people.add(pp);
        }
        o.add("passenger_list", people);
        db.add("oldOrders", o);
        for (JsonElement s : orderSeats) book(db, arrangeId, str(s.getAsJsonObject(), "item_name"), o);
        return ok(prepay(db, o, pay));
    }

    /**
     * The trip as an order's detail reads it: its times as {date "MM-dd", time "HH:mm"}, from the
     * pick-up (pick_up_minutes before departure) to the drop-off (as long after arrival).
     */
    private static JsonObject orderArrange(JsonObject line, JsonObject a) {
        JsonObject info = a.deepCopy();
        long run = num(a, "run_time").longValue();
        long pickUp = num(line, "pick_up_minutes").longValue() * 60;
        long arrival = run + num(line, "run_minutes").longValue() * 60;
        info.addProperty("take_minutes_early", str(line, "pick_up_minutes"));
        info.add("start_time", timePoint(run - pickUp));
        info.add("to_station_time", timePoint(run - 600));
        info.add("run_time", timePoint(run));
        info.add("plan_arrival_time", timePoint(arrival));
        info.add("end_time", timePoint(arrival + pickUp));
        return info;
    }

    private static JsonObject timePoint(long seconds) {
        JsonObject point = new JsonObject();
        point.addProperty("date", OldOrderRoutes.format(String.valueOf(seconds), "MM-dd"));
        point.addProperty("time", OldOrderRoutes.format(String.valueOf(seconds), "HH:mm"));
        return point;
    }

    /**
     * api_trans/submitChange: moves the order to the new trip's seats (freeing its old ones); a
     * dearer trip answers the difference's pay parameters and keeps the change on its prepay,
     * made once it is paid; a cheaper trip is made at once and returns the difference.
     */
    static Object submitChange(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject d = r.jsonObject().getAsJsonObject("data");
        JsonObject init = d.getAsJsonObject("initData");
        JsonObject o = order(db, u, str(init.getAsJsonObject("order_info"), "id"));
        if (o == null) return fail(1, "订单不存在");
        String arrangeId = str(init.getAsJsonObject("arrange_info"), "arrange_id");
        JsonObject line = lineOfArrange(db, arrangeId);
        if (line == null) return fail(1, "班次不存在");
        JsonArray newSeats = init.getAsJsonArray("arrange_seat_list");
        if (newSeats.size() != o.getAsJsonArray("seat_list").size()) return fail(1, "改签座位数须与原订单相同");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray orderSeats = new JsonArray();
        for (JsonElement e : newSeats) {
            JsonObject s = seat(db, line, arrangeId, str(e.getAsJsonObject(), "name"));
            if (s == null || !"1".equals(str(s, "status"))) return fail(1, "座位" + str(e.getAsJsonObject(), "name") + "已被预订，请重新选择");
            BigDecimal price = num(e.getAsJsonObject(), "origin_money");
            total = total.add(price);
            JsonObject os = new JsonObject();
            os.addProperty("item_name", str(s, "name"));
            os.addProperty("is_child_ticket", str(e.getAsJsonObject(), "is_child_ticket"));
            os.addProperty("origin_money", money(price));
            orderSeats.add(os);
        }
        JsonObject change = new JsonObject();
        change.addProperty("arrange_id", arrangeId);
        change.add("seat_list", orderSeats);
        change.addProperty("origin_money", money(total));
        change.addProperty("custom_pick_up_time", str(d.getAsJsonObject("detailMap"), "custom_pick_up_time"));
        BigDecimal diff = total.subtract(num(o, "origin_money"));
        if (diff.signum() <= 0) {
            change(db, o, change, diff);
            if (diff.signum() < 0) {
                JsonObject rec = new JsonObject();
                rec.addProperty("order_id", str(o, "id"));
                rec.addProperty("refund_money", money(diff.negate()));
                db.add("changeRefunds", rec);
            }
            return ok("");
        }
        JsonObject prepay = prepay(db, o, diff);
        db.find("prepays", "prepayid", str(prepay, "prepayid")).add("change", change);
        return ok(prepay);
    }

    /** Moves the order to the change's trip and seats (freeing its old ones), what it was paid raised by the paid (lowered by a returned) difference. */
    private static void change(Store db, JsonObject o, JsonObject c, BigDecimal paid) {
        String arrangeId = str(c, "arrange_id");
        JsonObject line = lineOfArrange(db, arrangeId);
        freeSeats(db, o);
        for (JsonElement s : c.getAsJsonArray("seat_list")) book(db, arrangeId, str(s.getAsJsonObject(), "item_name"), o);
        JsonObject a = arrange(db, line, arrangeId);
        o.addProperty("arrange_id", arrangeId);
        o.addProperty("start_time", str(a, "run_time"));
        o.addProperty("end_pick_up_time", str(fee(line, num(o, "start_address_lat").doubleValue(), num(o, "start_address_lng").doubleValue(), num(a, "run_time").longValue()), "end_pick_up_time"));
        o.addProperty("custom_pick_up_time", str(c, "custom_pick_up_time"));
        o.add("arrange_info", orderArrange(line, a));
        o.add("seat_list", c.get("seat_list"));
        o.add("origin_money", c.get("origin_money"));
        o.addProperty("should_pay_money", money(num(c, "origin_money").add(num(o, "start_additional_money")).subtract(num(o, "privilege_money")).max(BigDecimal.ZERO)));
        o.addProperty("pay_money", money(num(o, "pay_money").add(paid)));
    }

    /**
     * api_trans/submitUpdateAddress: writes the sent addresses (their coordinates, range ids and the
     * pick-up time) onto the order (a nearer pick-up gives nothing back); a dearer pick-up answers the
     * difference's pay parameters and keeps the change on its prepay, written once it is paid.
     */
    static Object submitUpdateAddress(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject d = r.jsonObject().getAsJsonObject("data");
        JsonObject o = order(db, u, str(d, "order_id"));
        if (o == null) return fail(1, "订单不存在");
        JsonObject line = db.find("coachLines", "id", str(o, "line_id"));
        BigDecimal diff = str(d, "start_address").equals(str(o, "start_address")) ? BigDecimal.ZERO
                : num(fee(line, num(d, "start_address_lat").doubleValue(), num(d, "start_address_lng").doubleValue(), num(o, "start_time").longValue()), "start_additional_money").subtract(num(o, "start_additional_money"));
        if (diff.signum() <= 0) {
            updateAddress(o, d, BigDecimal.ZERO);
            return ok("");
        }
        JsonObject prepay = prepay(db, o, diff);
        db.find("prepays", "prepayid", str(prepay, "prepayid")).add("update_address", d);
        return ok(prepay);
    }

    /** Writes the asked addresses onto the order, its pick-up fee, what it costs and what it was paid raised by the paid difference. */
    private static void updateAddress(JsonObject o, JsonObject d, BigDecimal paid) {
        for (String k : d.keySet()) if (!"order_id".equals(k)) o.add(k, d.get(k));
        o.addProperty("start_additional_money", money(num(o, "start_additional_money").add(paid)));
        o.addProperty("should_pay_money", money(num(o, "should_pay_money").add(paid)));
        o.addProperty("pay_money", money(num(o, "pay_money").add(paid)));
    }

    /** Frees the seats the order holds (those named, when names are given). */
    static void freeSeats(Store db, JsonObject o, String... names) {
        for (JsonObject b : db.where("coachBookedSeats", b -> str(b, "order_id").equals(str(o, "id"))
                && (names.length == 0 || Arrays.asList(names).contains(str(b, "name"))))) db.remove("coachBookedSeats", b);
    }

    /**
     * wxpay/notify: WeChat's notice that a prepay is paid (no WeChat pays here: a test sends it); an
     * address change or trip change kept on the prepay is written onto its order.
     */
    static Object paid(Store db, Request r) {
        // WeChat's payment notice carries a signature that the receiver verifies. This route reads
        // only a prepayid parameter, verifies no signature and answers the app's own JSON reply.
        JsonObject prepay = db.find("prepays", "prepayid", r.param("prepayid", ""));
        if (prepay == null || !prepay.has("update_address") && !prepay.has("change")) return fail(1, "支付单不存在");
        JsonObject o = db.find("oldOrders", "id", str(prepay, "order_id"));
        if (prepay.has("change")) change(db, o, prepay.getAsJsonObject("change"), num(prepay, "money"));
        else updateAddress(o, prepay.getAsJsonObject("update_address"), num(prepay, "money"));
        return ok(null);
    }

    // ---------------------------------------------------------------- contacts

    /** api_intercity_v3/getContactList: the user's passengers and contacts. */
    static Object contactList(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonArray list = new JsonArray();
        db.where("coachContacts", c -> str(c, "customer_id").equals(str(u, "id"))).forEach(c -> list.add(c.deepCopy()));
        return ok(list);
    }

    /** api_intercity_v3/addContact: adds a contact, or with contact_id changes that one. */
    static Object addContact(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        if (r.param("user_name", "").trim().isEmpty()) return fail(1, "请输入姓名");
        if (!r.param("mobile", "").matches("1\\d{10}")) return fail(1, "联系方式格式不正确");
        if (r.param("id_card", "").trim().isEmpty()) return fail(1, "请输入证件号码");
        if ("2".equals(r.param("user_type", "")) && r.param("guardian", "").trim().isEmpty()) return fail(1, "请输入监护人姓名");
        if (db.find("certificateTypes", "id", r.param("id_card_type", "")) == null) return fail(1, "证件类型不正确");
        String id = r.param("contact_id", "");
        JsonObject c = id.isEmpty() ? null : db.find("coachContacts", "id", id);
        if (!id.isEmpty() && (c == null || !str(c, "customer_id").equals(str(u, "id")))) return fail(1, "乘客不存在");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", String.valueOf(db.newId()));
            c.addProperty("customer_id", str(u, "id"));
            db.add("coachContacts", c);
        }
        for (String k : new String[]{"user_name", "guardian", "id_card", "mobile", "user_type", "id_card_type"}) c.addProperty(k, r.param(k, "").trim());
        return ok(c.deepCopy());
    }

    /** api_intercity_v3/delContact. */
    static Object delContact(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject c = db.find("coachContacts", "id", r.param("contact_id", ""));
        if (c == null || !str(c, "customer_id").equals(str(u, "id"))) return fail(1, "乘客不存在");
        db.remove("coachContacts", c);
        return ok(null);
    }

    /** api_intercity_v3/getCertificateType. */
    static Object certificateTypes(Store db, Request r) {
        return ok(db.list("certificateTypes").deepCopy());
    }

    // ---------------------------------------------------------------- addresses

    /** api_trans/addressBook: the user's saved addresses in the city of the side being chosen. */
    static Object addressBook(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        String side = r.param("inCase", "").contains("上车") ? "start" : "end";
        JsonObject stations = r.jsonObject().getAsJsonObject("stationsInfo");
        String city = stations == null ? "" : str(stations.getAsJsonObject(side + "_station_info"), "city_name");
        JsonArray list = new JsonArray();
        db.where("coachAddressBook", a -> str(a, "customer_id").equals(str(u, "id"))
                && (city.isEmpty() || city.equals(str(a, "city")))).forEach(a -> list.add(a.deepCopy()));
        JsonObject data = new JsonObject();
        data.add("addresses", list);
        return ok(data);
    }

    /** api_trans/delAddressBook. */
    static Object delAddressBook(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject a = db.find("coachAddressBook", "id", str(r.jsonObject().getAsJsonObject("data"), "id"));
        if (a == null || !str(a, "customer_id").equals(str(u, "id"))) return fail(1, "地址不存在");
        db.remove("coachAddressBook", a);
        return ok(null);
    }

    /** api_trans/suggestionPOIs: places of the region whose name or address holds the keyword. */
    static Object suggestionPOIs(Store db, Request r) {
        JsonObject d = r.jsonObject().getAsJsonObject("data");
        String key = str(d, "keyword"), region = str(d, "region");
        JsonArray list = new JsonArray();
        for (String from : new String[]{"coachPlaces", "coachAddressBook"}) {
            db.where(from, p -> (str(p, "business") + str(p, "address")).contains(key)
                    && (region.isEmpty() || str(p, "city").startsWith(region) || region.startsWith(str(p, "city")))).forEach(p -> {
                JsonObject c = p.deepCopy();
                c.remove("customer_id");
                list.add(c);
            });
        }
        return ok(list);
    }

    /** api_intercity_v3/getAddressConstPoint: the position of a place of the place list. */
    static Object addressPoint(Store db, Request r) {
        String address = r.param("address", "");
        for (String from : new String[]{"coachPlaces", "coachAddressBook"}) {
            for (JsonObject p : db.where(from, p -> address.equals(str(p, "business")) || address.equals(str(p, "address")))) {
                JsonObject data = new JsonObject();
                data.addProperty("province", str(p, "province"));
                data.add("lat", p.get("lat"));
                data.add("lng", p.get("lng"));
                return ok(data);
            }
        }
        return fail(1, "无法定位该地址");
    }

    /**
     * api_trans/calcAdditionalFeeByPoi: the fee of picking up at (or dropping off at) the place; a
     * place without extra fee is confirmed at once (isAutoConfirm).
     */
    static Object calcAdditionalFeeByPoi(Store db, Request r) {
        JsonObject ed = r.jsonObject().getAsJsonObject("extraData");
        JsonObject a = ed.getAsJsonObject("arrangeInfo");
        JsonObject line = lineOfArrange(db, str(a, "arrange_id"));
        if (line == null) return fail(1, "班次不存在");
        JsonObject poi = ed.getAsJsonObject("poi");
        double[] at = poiPoint(poi);
        boolean on = "上车".equals(str(ed.getAsJsonObject("detailMap"), "_onOff"));
        JsonObject data = on ? fee(line, at[0], at[1], num(arrange(db, line, str(a, "arrange_id")), "run_time").longValue()) : new JsonObject();
        if (!on) data.addProperty("end_additional_money", "0.00");
        boolean free = num(data, on ? "start_additional_money" : "end_additional_money").signum() == 0;
        data.addProperty("isAutoConfirm", free && inRange(line, on ? "start_map_range" : "end_map_range", at));
        data.addProperty("additional_money", str(data, on ? "start_additional_money" : "end_additional_money"));
        return ok(data);
    }

    /** api_trans/onConfirmPoi: a place outside the line's range is refused with a warning. */
    static Object onConfirmPoi(Store db, Request r) {
        JsonObject ed = r.jsonObject().getAsJsonObject("extraData");
        JsonObject line = lineOfArrange(db, str(ed.getAsJsonObject("arrangeInfo"), "arrange_id"));
        if (line == null) return fail(1, "班次不存在");
        boolean on = "上车".equals(str(ed.getAsJsonObject("detailMap"), "_onOff"));
        JsonObject data = new JsonObject();
        if (!inRange(line, on ? "start_map_range" : "end_map_range", poiPoint(ed.getAsJsonObject("poi")))) {
            JsonObject dlg = new JsonObject();
            dlg.addProperty("dlgTitle", "提示");
            dlg.addProperty("dlgContent", "所选地址不在本线路的" + (on ? "上车" : "下车") + "范围内，请重新选择行程");
            dlg.addProperty("positiveBtn", "重新选择");
            dlg.addProperty("negativeBtn", "取消");
            data.add("warningDlg", dlg);
        }
        return ok(data);
    }

    /** api_intercity_v3/batchCalcDistance: each car park of the lines with its distance from the point. */
    static Object batchCalcDistance(Store db, Request r) {
        double lat = Double.parseDouble(r.param("lat", "0")), lng = Double.parseDouble(r.param("lng", "0"));
        JsonArray list = new JsonArray();
        for (JsonObject line : lines(db, r.param("line_ids", ""))) {
            JsonObject p = park(line);
            double km = km(lat, lng, num(p, "lat").doubleValue(), num(p, "lng").doubleValue());
            p.addProperty("km_pick_up_distance", BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP).toPlainString());
            p.addProperty("km_pick_up_fee", money(BigDecimal.valueOf(Math.max(0, km - num(line, "km_free").doubleValue()))
                    .multiply(num(line, "km_price"))));
            list.add(p);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> lines(Store db, String ids) {
        List<String> want = csv(ids);
        return db.where("coachLines", l -> want.isEmpty() || want.contains(str(l, "id")));
    }

    /** The line of an arrange id ("line-yyyyMMdd-HHmm"). */
    private static JsonObject lineOfArrange(Store db, String arrangeId) {
        String[] p = arrangeId.split("-");
        return p.length == 3 ? db.find("coachLines", "id", p[0]) : null;
    }

    private static JsonObject lineInfo(JsonObject line) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"line_name", "pick_up_type", "start_address", "end_address"}) info.addProperty(k, str(line, k));
        for (String k : new String[]{"start_map_range", "end_map_range"}) info.add(k, line.get(k).deepCopy());
        return info;
    }

    private static JsonObject park(JsonObject line) {
        return line.getAsJsonObject("car_park").deepCopy();
    }

    /** A trip: its line's departure on a day, with its times and seat counts. */
    private static JsonObject arrange(Store db, JsonObject line, String id) {
        String[] p = id.split("-");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm");
        f.setTimeZone(OldOrderRoutes.ZONE);
        long run;
        try {
            run = f.parse(p[1] + p[2]).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalArgumentException(id);
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("arrange_id", id);
        a.addProperty("arrange_code", "K" + str(line, "id") + p[1].substring(4) + p[2]);
        a.addProperty("arrange_no", a.get("arrange_code").getAsString());
        a.addProperty("from_type", "1");
        a.addProperty("line_id", str(line, "id"));
        a.addProperty("line_name", str(line, "line_name"));
        a.addProperty("run_time", String.valueOf(run));
        a.addProperty("start_time", String.valueOf(run));
        a.addProperty("start_time_format", p[2].substring(0, 2) + ":" + p[2].substring(2));
        a.addProperty("is_show_pick_up_time", "1");
        int minutes = Integer.parseInt(str(line, "run_minutes"));
        a.addProperty("run_time_format", "约" + (minutes / 60) + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分"));
        a.addProperty("plan_arrival_time", String.valueOf(run + minutes * 60L));
        for (String side : new String[]{"start", "end"}) {
            a.addProperty(side + "_address", str(line, side + "_address"));
            a.addProperty(side + "_city_name", str(line, side + "_city_name"));
            a.addProperty(side + "_province_name", str(line, side + "_province_name"));
            a.addProperty("is_use_" + side + "_default_address", "0");
        }
        a.addProperty("default_address_tips", "");
        a.addProperty("car_park_name", str(line.getAsJsonObject("car_park"), "car_park_name"));
        a.addProperty("car_type_name", str(line, "car_type_name"));
        a.addProperty("pick_up_type", str(line, "pick_up_type"));
        a.addProperty("activity_privilege_value", str(line, "activity_discount_per_seat"));
        a.addProperty("max_use_credit_num", str(line, "credit_per_order"));
        a.addProperty("is_valid", "1");
        int free = 0, childTotal = 0, childSold = 0;
        BigDecimal min = null;
        for (JsonObject s : seats(db, line, id)) {
            if ("1".equals(str(s, "is_driver_seat"))) continue;
            boolean sold = !"1".equals(str(s, "status"));
            if (!sold) {
                free++;
                min = min == null || num(s, "now_price").compareTo(min) < 0 ? num(s, "now_price") : min;
            }
            if (!"0".equals(str(s, "is_sale_child_ticket"))) {
                childTotal++;
                if (sold) childSold++;
            }
        }
        a.addProperty("surplus_seat_num", String.valueOf(free));
        a.addProperty("min_price", min == null ? "0.00" : money(min));
        a.addProperty("have_child_ticket", childTotal > 0 ? "1" : "0");
        a.addProperty("total_child_seat_num", String.valueOf(childTotal));
        a.addProperty("did_sale_child_seat_num", String.valueOf(childSold));
        long pick = run - Long.parseLong(str(line, "pick_up_minutes")) * 60;
        long arrive = run + minutes * 60L;
        JsonObject t = new JsonObject();
        t.add("start_time", dateTime(pick - 30 * 60));
        t.add("to_station_time", dateTime(pick));
        t.add("run_time", dateTime(run));
        t.add("plan_arrival_time", dateTime(arrive));
        t.add("end_time", dateTime(arrive + 30 * 60));
        a.add("travel_time", t);
        return a;
    }

    private static JsonObject dateTime(long seconds) {
        JsonObject o = new JsonObject();
        o.addProperty("date", OldOrderRoutes.format(String.valueOf(seconds), "MM-dd"));
        o.addProperty("time", OldOrderRoutes.format(String.valueOf(seconds), "HH:mm"));
        return o;
    }

    /** The line's seats in map order (front row, then the rows behind). */
    private static List<JsonObject> seats(JsonObject line) {
        List<JsonObject> list = new ArrayList<>();
        line.getAsJsonArray("front").forEach(s -> list.add(s.getAsJsonObject().deepCopy()));
        line.getAsJsonArray("behind").forEach(row -> row.getAsJsonArray().forEach(s -> list.add(s.getAsJsonObject().deepCopy())));
        return list;
    }

    /** The trip's seats, each with status "1" while it can be booked. */
    private static List<JsonObject> seats(Store db, JsonObject line, String arrangeId) {
        List<JsonObject> list = seats(line);
        for (JsonObject s : list) {
            boolean booked = !db.where("coachBookedSeats", b -> str(b, "arrange_id").equals(arrangeId)
                    && str(b, "name").equals(str(s, "name"))).isEmpty();
            s.addProperty("status", "1".equals(str(s, "is_driver_seat")) ? "0" : booked ? "2" : "1");
        }
        return list;
    }

    private static JsonObject seat(Store db, JsonObject line, String arrangeId, String name) {
        for (JsonObject s : seats(db, line, arrangeId)) if (str(s, "name").equals(name)) return s;
        return null;
    }

    private static void book(Store db, String arrangeId, String name, JsonObject order) {
        JsonObject b = new JsonObject();
        b.addProperty("arrange_id", arrangeId);
        b.addProperty("name", name);
        b.addProperty("order_id", str(order, "id"));
        db.add("coachBookedSeats", b);
    }

    /** The pick-up fee and time window of boarding at (lat, lng) for a trip leaving at run. */
    private static JsonObject fee(JsonObject line, double lat, double lng, long run) {
        JsonObject p = line.getAsJsonObject("car_park");
        double km = km(lat, lng, num(p, "lat").doubleValue(), num(p, "lng").doubleValue());
        boolean pickUp = "2".equals(str(line, "pick_up_type"));
        BigDecimal extra = pickUp ? BigDecimal.valueOf(Math.max(0, km - num(line, "km_free").doubleValue())).multiply(num(line, "km_price")) : BigDecimal.ZERO;
        long driveMinutes = (long) Math.ceil(km * 2);
        long end = run - Long.parseLong(str(line, "pick_up_minutes")) * 60 - driveMinutes * 60;
        JsonObject data = new JsonObject();
        data.addProperty("start_additional_money", money(extra));
        data.addProperty("start_additional_money_region", str(line, "start_city_name"));
        data.addProperty("km_pick_up_distance", BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP).toPlainString());
        data.addProperty("km_pick_up_time", String.valueOf(driveMinutes));
        data.addProperty("begin_pick_up_time", String.valueOf(end - 30 * 60));
        data.addProperty("end_pick_up_time", String.valueOf(end));
        data.addProperty("now_time", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("invisible_time", "60");
        return data;
    }

    private static double[] poiPoint(JsonObject poi) {
        JsonObject loc = poi.has("location") && poi.get("location").isJsonObject() ? poi.getAsJsonObject("location") : poi;
        return new double[]{num(loc, loc.has("latitude") ? "latitude" : "lat").doubleValue(), num(loc, loc.has("longitude") ? "longitude" : "lng").doubleValue()};
    }

    /** Whether the point lies in one of the line's ranges (polygons, ray casting). */
    private static boolean inRange(JsonObject line, String ranges, double[] at) {
        for (JsonElement range : line.getAsJsonArray(ranges)) {
            JsonArray pts = range.getAsJsonObject().getAsJsonArray("points");
            boolean in = false;
            for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
                double yi = num(pts.get(i).getAsJsonObject(), "lat").doubleValue(), xi = num(pts.get(i).getAsJsonObject(), "lng").doubleValue();
                double yj = num(pts.get(j).getAsJsonObject(), "lat").doubleValue(), xj = num(pts.get(j).getAsJsonObject(), "lng").doubleValue();
                if ((yi > at[0]) != (yj > at[0]) && at[1] < (xj - xi) * (at[0] - yi) / (yj - yi) + xi) in = !in;
            }
            if (in) return true;
        }
        return false;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static JsonObject prepay(Store db, JsonObject o, BigDecimal money) {
        JsonObject prepay = new JsonObject();
        prepay.addProperty("order_id", str(o, "id"));
        prepay.addProperty("order_no", str(o, "order_no"));
        prepay.addProperty("appid", "wx-stand-in");
        prepay.addProperty("partnerid", "1900000000");
        prepay.addProperty("prepayid", "wx" + db.newId());
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's app payment parameters carry a sign computed over the other fields, and an
        // app id and partner id that WeChat issued. Here the sign is fixed text and both ids are
        // fixed. No payment is placed with WeChat, so the prepayid only names the record kept in
        // prepays.
        prepay.addProperty("sign", "unsigned");
        prepay.addProperty("money", money(money));
        db.add("prepays", prepay.deepCopy());
        return prepay;
    }

    private static JsonObject user(Store db, Request r) {
        JsonObject u = db.find("users", "id", r.param("user_id", ""));
        return u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", "")) ? null : u;
    }

    private static JsonObject order(Store db, JsonObject u, String id) {
        JsonObject o = db.find("oldOrders", "id", id);
        return o != null && str(o, "customer_id").equals(str(u, "id")) ? o : null;
    }

    private static List<String> csv(String s) {
        List<String> list = new ArrayList<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) list.add(p.trim());
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static BigDecimal num(JsonObject o, String key) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Object expired() {
        return fail(-2, "登录已过期，请重新登录");
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", 0);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }
}
