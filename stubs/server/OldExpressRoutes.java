// Stand-in for the app's backend: the older app's parcel service, called through index.php
// (OldUiRoutes hands on what it does not know). The lines that carry goods, their car types, trips
// (each line's departures of today and the next two days, a trip's goods weight limited), the
// user's sender and receiver addresses by station; the prices: goods by the line's weight bands
// (a band takes weights above its start up to its end, a weight under 1 kg from its start), the
// door fee of picking up or delivering beyond the line's free kilometres, insurance at the rate of
// the declared value rounded up to the yuan, less the trip's activity discount or points (one
// point a yuan, at most maxCredit); the fee script the screen runs for its total (the same rule);
// placing the order (priced here, kept unpaid in "oldOrders" as order type 2) and its prepay.
// Data: seed_oldexpress.json ("oldExpress" settings, lines, car types, stations, goods kinds and
// values, addresses) and the users' points ("credit").
package server;

import static server.OldAppRoutes.fail;
import static server.OldAppRoutes.ok;
import static server.OldAppRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OldExpressRoutes {
    /**
     * The screen's total (calcExpressFeeJs, run by JsHelper with the request as `ps`): goods, door
     * fees and insurance, less the chosen discount, as calcTotal prices it.
     */
    static final String FEE_JS = """
            (function (e) {
              function n(v) { v = parseFloat(v); return isNaN(v) ? 0 : v; }
              var insure = 0;
              (e.goodsList || []).forEach(function (g) { if (n(g.is_insured_fee) == 1) insure += n(g.insureFee); });
              var total = n(e.mainFeeInfo.main_money) + n(e.flowFeeInfo.routed_money) + insure;
              var c = e.controlInfo || {}, d = e.dataInfo || {}, off = 0;
              if (d.privilege_scheme == '1' && c.isActivityEnable == '1') off = n(d.privilege_value);
              if (d.privilege_scheme == '2' && c.isCreditEnable == '1') off = Math.min(Math.floor(n(d.cost_credits_quantity)), n(c.maxCredit));
              off = Math.min(off, total);
              return {data: {control: {should_pay: (total - off).toFixed(2), privilege_money: off.toFixed(2)}}};
            })(ps.extraData)
            """;
    private static final String[] DAY_NAMES = {"今天", "明天", "后天"};

    private OldExpressRoutes() {
    }

    /** The call's reply, or null when it is not a parcel call. */
    static Object dispatch(Store db, Request r, String call) {
        switch (call) {
            case "api_trans/initExpress": return initExpress(db, r);
            case "api_trans/expressCarTypes": return carTypes(db, r);
            case "api_trans/expressArranges": return withUser(db, r, u -> arranges(db, r));
            case "api_trans/expressArrange": return withUser(db, r, u -> arrangeDetail(db, u, r));
            case "api_trans/expressAddressBook": return withUser(db, r, u -> addressBook(db, u, r));
            case "api_trans/delExpressAddress": return withUser(db, r, u -> delAddress(db, u, extra(r, "address_id")));
            case "api_express/address_del": return withUser(db, r, u -> delAddress(db, u, r.param("address_id", "")));
            case "api_trans/initExpressAddress": return initAddress(db, r);
            case "api_trans/addressCalcFee": return addressCalcFee(db, r);
            case "api_trans/calcExpressFlowFee": return flowFee(db, r);
            case "api_trans/calcExpressMainFee": return mainFee(db, r);
            case "api_trans/calcExpressFee": return withUser(db, r, u -> feeDetail(db, u, r));
            case "api_trans/submitExpress": return withUser(db, r, u -> submit(db, u, r));
            case "api_trans/initInsureService": return insureService(db);
            case "api_express/line_info": return withUser(db, r, u -> lineInfo(db, u, r));
            case "api_express/arrange_list": return arrangeTree(db, r);
            case "api_express/receive_free": return withUser(db, r, u -> receiveFree(db, u, r));
            case "api_express/car_park_distance": return parkDistance(db, r);
            case "api_express/order_submit": return withUser(db, r, u -> submitOld(db, u, r));
            default:
                return OldMineRoutes.dispatch(db, r, call);
        }
    }

    private interface UserCall {
        Object apply(JsonObject user);
    }

    private static Object withUser(Store db, Request r, UserCall call) {
        JsonObject u = db.find("users", "id", r.param("user_id", ""));
        if (u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", ""))) {
            return fail(-2, "登录已过期，请重新登录");
        }
        return call.apply(u);
    }

    private static JsonObject extra(Request r) {
        JsonObject o = r.jsonObject();
        return o.has("extraData") && o.get("extraData").isJsonObject() ? o.getAsJsonObject("extraData") : new JsonObject();
    }

    private static String extra(Request r, String key) {
        return str(extra(r), key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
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

    private static JsonObject line(Store db, String id) {
        return db.find("oldExpressLines", "id", id);
    }

    // ---------------------------------------------------------------- lines and trips

    /** initExpress: the settings, the lines and their cities, car types, goods kinds and values, the fee script. */
    private static Object initExpress(Store db, Request r) {
        JsonObject data = db.object("oldExpress").deepCopy();
        JsonArray lines = new JsonArray();
        for (JsonElement e : db.list("oldExpressLines")) {
            JsonObject l = new JsonObject();
            for (String k : new String[]{"id", "line_type", "line_name", "start_address", "end_address"}) l.addProperty(k, str(e.getAsJsonObject(), k));
            lines.add(l);
        }
        data.add("all_line_list", lines);
        Map<String, JsonArray> cities = new LinkedHashMap<>();
        java.util.TreeSet<String> letters = new java.util.TreeSet<>();
        for (JsonElement e : db.list("oldExpressStations")) {
            cities.computeIfAbsent(str(e.getAsJsonObject(), "city_name"), c -> new JsonArray()).add(e.deepCopy());
            letters.add(str(e.getAsJsonObject(), "letter"));
        }
        JsonArray cityList = new JsonArray();
        cities.forEach((name, stations) -> {
            JsonObject c = new JsonObject();
            c.addProperty("city_name", name);
            c.add("station_list", stations);
            cityList.add(c);
        });
        data.add("city_list", cityList);
        JsonArray letterList = new JsonArray();
        letters.forEach(letterList::add);
        data.add("letter_list", letterList);
        data.add("carTypes", db.list("oldExpressCarTypes").deepCopy());
        data.add("goods_type_list", db.list("oldExpressGoodsTypes").deepCopy());
        data.add("goods_cost_list", db.list("oldExpressGoodsCosts").deepCopy());
        JsonObject dft = new JsonObject();
        dft.addProperty("privilege_scheme", "0");
        dft.addProperty("cost_credits_quantity", "");
        dft.addProperty("passenger_remark", "");
        data.add("dft", dft);
        JsonObject control = new JsonObject();
        control.addProperty("isAgreed", "0");
        data.add("control", control);
        data.addProperty("calcExpressFeeJs", FEE_JS);
        return ok(data);
    }

    /** expressCarTypes: the car types of the ids (carTypeIds, comma-separated). */
    private static Object carTypes(Store db, Request r) {
        List<String> ids = Arrays.asList(extra(r, "carTypeIds").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement e : db.list("oldExpressCarTypes")) {
            if (ids.contains(str(e.getAsJsonObject(), "car_type_id"))) list.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("carTypes", list);
        return ok(data);
    }

    /** A trip of a line: its id is line-yyyyMMdd-HHmm. */
    private static JsonObject arrange(Store db, JsonObject line, String day, String time) {
        try {
            long start = new SimpleDateFormat("yyyyMMdd HH:mm").parse(day + " " + time).getTime() / 1000;
            JsonObject a = new JsonObject();
            a.addProperty("id", str(line, "id") + "-" + day + "-" + time.replace(":", ""));
            a.addProperty("line_id", str(line, "id"));
            a.addProperty("line_name", str(line, "line_name"));
            a.addProperty("run_time", String.valueOf(start));
            a.addProperty("run_time_format", new SimpleDateFormat("MM-dd HH:mm").format(new Date(start * 1000)));
            a.addProperty("start_time_format", time);
            a.addProperty("car_type_name", str(line, "car_type_name"));
            a.addProperty("car_park_name", str(obj(line, "car_park_info"), "car_park_name"));
            a.addProperty("start_city_name", str(line, "start_city_name"));
            a.addProperty("end_city_name", str(line, "end_city_name"));
            a.addProperty("order_max_goods_weight", str(line, "take_goods_max_weight"));
            BigDecimal left = num(line, "arrange_max_goods_weight").subtract(bookedWeight(db, str(a, "id")));
            a.addProperty("arrange_max_goods_weight", left.toPlainString());
            a.addProperty("min_price", str(line.getAsJsonArray("line_price_list").get(0).getAsJsonObject(), "price"));
            a.addProperty("invalid", left.signum() > 0 ? "0" : "1");
            return a;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static JsonObject arrangeOf(Store db, String id) {
        String[] p = id.split("-");
        JsonObject line = p.length == 3 ? line(db, p[0]) : null;
        if (line == null || p[2].length() != 4) return null;
        return arrange(db, line, p[1], p[2].substring(0, 2) + ":" + p[2].substring(2));
    }

    /** The goods weight the trip's orders already carry. */
    private static BigDecimal bookedWeight(Store db, String arrangeId) {
        BigDecimal w = BigDecimal.ZERO;
        for (JsonObject o : db.where("oldOrders", o -> arrangeId.equals(str(o, "arrange_id")) && !"-1".equals(str(o, "status")))) {
            w = w.add(num(o, "goods_weight"));
        }
        return w;
    }

    /** The trips of the lines not yet left, today (day 1) to the day after tomorrow (day 3). */
    private static List<JsonObject> trips(Store db, List<JsonObject> lines, String dayTypes) {
        List<String> days = dayTypes.isEmpty() || Arrays.asList(dayTypes.split(",")).contains("0")
                ? Arrays.asList("1", "2", "3") : Arrays.asList(dayTypes.split(","));
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>();
        for (int d = 0; d < 3; d++) {
            if (!days.contains(String.valueOf(d + 1))) continue;
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, d);
            String day = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
            for (JsonObject line : lines) {
                for (JsonElement dep : line.getAsJsonArray("departures")) {
                    JsonObject a = arrange(db, line, day, dep.getAsString());
                    if (a != null && Long.parseLong(str(a, "run_time")) > now) list.add(a);
                }
            }
        }
        list.sort((a, b) -> str(a, "run_time").compareTo(str(b, "run_time")));
        return list;
    }

    private static List<JsonObject> lines(Store db, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject l = line(db, id.trim());
            if (l != null) list.add(l);
        }
        return list;
    }

    /** expressArranges: the trips of line_ids, by day (day_type) and park (car_park_id), 0 meaning any. */
    private static Object arranges(Store db, Request r) {
        List<JsonObject> lines = lines(db, r.param("line_ids", ""));
        String parks = extra(r, "car_park_id");
        JsonArray dates = new JsonArray();
        String[] titles = {"全部", "今天", "明天", "后天"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("day_type", String.valueOf(i));
            d.addProperty("title", titles[i]);
            dates.add(d);
        }
        JsonArray parkList = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("car_park_id", "0");
        all.addProperty("title", "全部车场");
        parkList.add(all);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject p = new JsonObject();
            p.addProperty("car_park_id", str(l, "car_park_id"));
            p.addProperty("title", str(obj(l, "car_park_info"), "car_park_name"));
            parkList.add(p);
            if (parks.isEmpty() || Arrays.asList(parks.split(",")).contains("0") || Arrays.asList(parks.split(",")).contains(str(l, "car_park_id"))) chosen.add(l);
        }
        JsonArray list = new JsonArray();
        trips(db, chosen, extra(r, "day_type")).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("date_list", dates);
        data.add("car_park_list", parkList);
        data.add("arrange_list", list);
        return ok(data);
    }

    /** The user's points and how many an order may use. */
    private static JsonObject control(Store db, JsonObject u, JsonObject line) {
        BigDecimal credit = num(u, "credit");
        JsonObject c = new JsonObject();
        c.addProperty("privilegeSchemes", ",1,2,");
        c.addProperty("isShowPrivilege", "1");
        c.addProperty("isShowActivity", "1");
        c.addProperty("isActivityEnable", num(line, "activity_discount").signum() > 0 ? "1" : "0");
        c.addProperty("isShowCredit", "1");
        c.addProperty("isCreditEnable", credit.signum() > 0 ? "1" : "0");
        c.addProperty("userCredit", credit.toPlainString());
        c.addProperty("maxCredit", credit.min(num(db.object("oldExpress"), "maxCredit")).toPlainString());
        return c;
    }

    /** expressArrange: the chosen trip, its discount and the points the order may use. */
    private static Object arrangeDetail(Store db, JsonObject u, Request r) {
        JsonObject a = arrangeOf(db, r.param("arrange_id", ""));
        if (a == null || "1".equals(str(a, "invalid"))) return fail(1, "该班次已不可带货");
        JsonObject line = line(db, str(a, "line_id"));
        JsonObject dft = new JsonObject();
        dft.addProperty("privilege_value", str(line, "activity_discount"));
        JsonObject data = new JsonObject();
        data.add("arrange_info", a);
        data.add("dft", dft);
        data.add("control", control(db, u, line));
        return ok(data);
    }

    /** line_info: the lines of line_ids with their parks and prices, the user's addresses on them, goods kinds, card types. */
    private static Object lineInfo(Store db, JsonObject u, Request r) {
        JsonArray list = new JsonArray();
        List<String> stations = new ArrayList<>();
        for (JsonObject l : lines(db, r.param("line_ids", ""))) {
            list.add(l.deepCopy());
            stations.add(str(obj(l, "start_station_info"), "id"));
            stations.add(str(obj(l, "end_station_info"), "id"));
        }
        JsonArray addresses = new JsonArray();
        db.where("oldExpressAddresses", a -> str(a, "customer_id").equals(str(u, "id")) && stations.contains(str(a, "station_id")))
                .forEach(addresses::add);
        JsonObject data = new JsonObject();
        data.add("line_list", list);
        data.add("address_list", addresses);
        data.add("goods_type_list", db.list("oldExpressGoodsTypes").deepCopy());
        data.add("card_types", db.list("oldExpressCardTypes").deepCopy());
        return ok(data);
    }

    /** arrange_list: the line's trips as days, then morning or afternoon, then times. */
    private static Object arrangeTree(Store db, Request r) {
        JsonObject line = line(db, r.param("line_id", ""));
        JsonArray days = new JsonArray();
        if (line == null) return ok(days);
        Map<String, JsonObject> byDay = new LinkedHashMap<>();
        Calendar today = Calendar.getInstance();
        for (JsonObject a : trips(db, List.of(line), "")) {
            if ("1".equals(str(a, "invalid"))) continue;
            String day = str(a, "id").split("-")[1];
            JsonObject d = byDay.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                int offset = 0;
                for (int i = 0; i < 3; i++) {
                    Calendar c = (Calendar) today.clone();
                    c.add(Calendar.DATE, i);
                    if (new SimpleDateFormat("yyyyMMdd").format(c.getTime()).equals(k)) offset = i;
                }
                o.addProperty("label", k.substring(4, 6) + "月" + k.substring(6) + "日(" + DAY_NAMES[offset] + ")");
                o.add("children", new JsonArray());
                days.add(o);
                return o;
            });
            String section = str(a, "start_time_format").compareTo("12:00") < 0 ? "上午" : "下午";
            JsonObject s = null;
            for (JsonElement e : d.getAsJsonArray("children")) if (section.equals(str(e.getAsJsonObject(), "label"))) s = e.getAsJsonObject();
            if (s == null) {
                s = new JsonObject();
                s.addProperty("label", section);
                s.add("children", new JsonArray());
                d.getAsJsonArray("children").add(s);
            }
            JsonObject t = new JsonObject();
            t.addProperty("label", str(a, "start_time_format"));
            t.addProperty("id", str(a, "id"));
            s.getAsJsonArray("children").add(t);
        }
        return ok(days);
    }

    // ---------------------------------------------------------------- addresses

    /** expressAddressBook: the user's addresses at the trip's start station (sender) or end station (receiver). */
    private static Object addressBook(Store db, JsonObject u, Request r) {
        JsonObject ed = extra(r);
        boolean on = "true".equals(str(ed, "isDirectionOn"));
        JsonObject line = line(db, str(obj(ed, "arrangeInfo"), "line_id"));
        if (line == null) return fail(1, "请先选择带货车辆");
        String station = str(obj(line, on ? "start_station_info" : "end_station_info"), "id");
        JsonArray list = new JsonArray();
        db.where("oldExpressAddresses", a -> str(a, "customer_id").equals(str(u, "id")) && station.equals(str(a, "station_id")))
                .forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("addresses", list);
        data.addProperty("isDirectionOn", on);
        return ok(data);
    }

    private static Object delAddress(Store db, JsonObject u, String id) {
        JsonObject a = db.find("oldExpressAddresses", "id", id);
        if (a == null || !str(a, "customer_id").equals(str(u, "id"))) return fail(1, "地址不存在");
        db.remove("oldExpressAddresses", a);
        return ok(null);
    }

    /** initExpressAddress: the side's range of the trip's line (where addresses are served) and the trip. */
    private static Object initAddress(Store db, Request r) {
        JsonObject ed = extra(r);
        JsonObject a = obj(ed, "arrangeInfo");
        JsonObject line = line(db, str(a, "line_id"));
        if (line == null) return fail(1, "请先选择带货车辆");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"line_name", "pick_up_type"}) info.addProperty(k, str(line, k));
        info.add("map_range", line.get("map_range"));
        info.add("additional_const_map_range", new JsonArray());
        info.addProperty("car_park_name", str(obj(line, "car_park_info"), "car_park_name"));
        JsonObject data = new JsonObject();
        data.add("line_info", info);
        data.add("arrange_info", a);
        return ok(data);
    }

    /** The door fee from the address to the line's park (sender) or its end (receiver). */
    private static JsonObject doorFee(JsonObject line, double lat, double lng, boolean start) {
        JsonObject to = start ? obj(line, "car_park_info") : obj(line, "end_point");
        BigDecimal km = BigDecimal.valueOf(MapRoutes.distance(lat, lng, to.get("lat").getAsDouble(), to.get("lng").getAsDouble()) / 1000)
                .setScale(1, RoundingMode.HALF_UP);
        BigDecimal over = km.subtract(num(line, "km_free")).max(BigDecimal.ZERO).setScale(0, RoundingMode.CEILING);
        BigDecimal fee = over.multiply(num(line, "km_price"));
        JsonObject f = new JsonObject();
        f.addProperty("km", km.toPlainString());
        f.addProperty("money", money(fee));
        f.addProperty("region", (start ? "上门取件" : "送货上门") + km.toPlainString() + "公里");
        return f;
    }

    private static double coord(JsonObject a, String key, String alt) {
        JsonElement e = a.has(key) ? a.get(key) : a.get(alt);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** addressCalcFee: the door fee of the picked place, and the park to bring the goods to instead. */
    private static Object addressCalcFee(Store db, Request r) {
        JsonObject ed = extra(r);
        JsonObject line = line(db, str(obj(ed, "arrangeInfo"), "line_id"));
        if (line == null) return fail(1, "请先选择带货车辆");
        boolean on = "true".equals(str(ed, "isDirectionOn"));
        JsonObject poi = obj(ed, "poi");
        JsonObject loc = obj(poi, "location");
        JsonObject f = doorFee(line, coord(loc, "latitude", "lat"), coord(loc, "longitude", "lng"), on);
        JsonObject data = new JsonObject();
        data.addProperty("address", str(poi, "address") + str(poi, "addressDetail"));
        data.addProperty("km_pick_up_distance", str(f, "km"));
        data.addProperty("additional_money", str(f, "money"));
        data.addProperty("money_desc", str(f, "region") + "，¥" + str(f, "money"));
        JsonObject park = obj(line, "car_park_info").deepCopy();
        park.addProperty("addressDetail", str(park, "car_park_name"));
        data.add("car_park_info", park);
        return ok(data);
    }

    /** car_park_distance: the door fee of a point for the line's side (address_type start or end). */
    private static Object parkDistance(Store db, Request r) {
        JsonObject line = line(db, r.param("line_id", ""));
        if (line == null) return fail(1, "线路不存在");
        JsonObject f = doorFee(line, Double.parseDouble(r.param("address_lat", "0")), Double.parseDouble(r.param("address_lng", "0")),
                "start".equals(r.param("address_type", "")));
        JsonObject data = new JsonObject();
        data.addProperty("km_pick_up_distance", str(f, "km"));
        data.addProperty("km_pick_up_time", line.get("pick_up_minutes").getAsString());
        data.addProperty("additional_money_region", str(f, "region"));
        data.addProperty("additional_money", str(f, "money"));
        return ok(data);
    }

    // ---------------------------------------------------------------- prices

    /**
     * The line's price of one piece: the first band whose start is below the weight (or, under 1 kg,
     * at most the weight) and whose end is at least the weight; null when no band takes it.
     */
    static BigDecimal bandPrice(JsonObject line, BigDecimal weight) {
        for (JsonElement e : line.getAsJsonArray("line_price_list")) {
            JsonObject b = e.getAsJsonObject();
            int start = num(b, "start_rule").compareTo(weight);
            if ((weight.signum() == 0 ? start <= 0 : start < 0) && weight.compareTo(num(b, "end_rule")) <= 0) return num(b, "price");
        }
        return null;
    }

    /** The goods' price: each item's piece price by its weight, times its count. */
    private static Object mainPrice(JsonObject line, JsonArray goods) {
        BigDecimal main = BigDecimal.ZERO;
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            BigDecimal price = bandPrice(line, num(g, "goods_weight"));
            if (price == null) return fail(1, "物品“" + str(g, "goods_name") + "”超过线路可带重量");
            main = main.add(price.multiply(num(g, "goods_count")));
        }
        return main;
    }

    private static BigDecimal totalWeight(JsonArray goods) {
        BigDecimal w = BigDecimal.ZERO;
        for (JsonElement e : goods) w = w.add(num(e.getAsJsonObject(), "goods_weight").multiply(num(e.getAsJsonObject(), "goods_count")));
        return w;
    }

    /** calcExpressMainFee: the price of the goods on the trip. */
    private static Object mainFee(Store db, Request r) {
        JsonObject ed = extra(r);
        JsonObject a = arrangeOf(db, str(obj(ed, "arrangeInfo"), "id"));
        if (a == null) return fail(1, "请先选择带货车辆");
        JsonArray goods = ed.has("goodsList") ? ed.getAsJsonArray("goodsList") : new JsonArray();
        if (totalWeight(goods).compareTo(num(a, "arrange_max_goods_weight")) > 0) return fail(1, "超出本班次可带货重量");
        Object main = mainPrice(line(db, str(a, "line_id")), goods);
        if (!(main instanceof BigDecimal)) return main;
        JsonObject data = new JsonObject();
        data.addProperty("main_money", money((BigDecimal) main));
        return ok(data);
    }

    /** calcExpressFlowFee: the door fees of the sender and the receiver, and when the goods are picked up. */
    private static Object flowFee(Store db, Request r) {
        JsonObject ed = extra(r);
        JsonObject a = arrangeOf(db, str(obj(ed, "arrangeInfo"), "id"));
        if (a == null) return fail(1, "请先选择带货车辆");
        return ok(flow(line(db, str(a, "line_id")), a, obj(ed, "senderInfo"), obj(ed, "receiverInfo")));
    }

    private static JsonObject flow(JsonObject line, JsonObject a, JsonObject sender, JsonObject receiver) {
        JsonObject s = doorFee(line, coord(sender, "lat", "latitude"), coord(sender, "lng", "longitude"), true);
        JsonObject e = doorFee(line, coord(receiver, "lat", "latitude"), coord(receiver, "lng", "longitude"), false);
        JsonObject data = new JsonObject();
        data.addProperty("start_money", str(s, "money"));
        data.addProperty("end_money", str(e, "money"));
        data.addProperty("start_money_desc", str(s, "region") + "，¥" + str(s, "money"));
        data.addProperty("end_money_desc", str(e, "region") + "，¥" + str(e, "money"));
        data.addProperty("routed_money", money(num(s, "money").add(num(e, "money"))));
        long pick = Long.parseLong(str(a, "run_time")) - Long.parseLong(str(line, "pick_up_minutes")) * 60;
        data.addProperty("suggest_pick_up_time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(pick * 1000)));
        return data;
    }

    /** The insurance of the declared value: rate percent of it rounded up to the yuan; null when out of range. */
    static BigDecimal insureFee(JsonObject settings, BigDecimal value) {
        if (value.compareTo(num(settings, "insuranceMin")) < 0 || value.compareTo(num(settings, "insuranceMax")) > 0) return null;
        return value.multiply(num(settings, "insuranceRate")).divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP)
                .setScale(0, RoundingMode.UP);
    }

    /**
     * The order's prices from the screen's choices (prices computed here, not taken from the
     * request): goods, door fees, insurance, the discount; a failure reply when a choice is wrong.
     */
    private static Object calcTotal(Store db, JsonObject u, JsonObject ed) {
        JsonObject a = arrangeOf(db, str(obj(ed, "arrangeInfo"), "id"));
        if (a == null || "1".equals(str(a, "invalid"))) return fail(1, "请选择带货车辆");
        JsonObject line = line(db, str(a, "line_id"));
        JsonArray goods = ed.has("goodsList") ? ed.getAsJsonArray("goodsList") : new JsonArray();
        if (goods.size() == 0) return fail(1, "请填写物品信息");
        if (totalWeight(goods).compareTo(num(a, "arrange_max_goods_weight")) > 0) return fail(1, "超出本班次可带货重量");
        Object main = mainPrice(line, goods);
        if (!(main instanceof BigDecimal)) return main;
        JsonObject flow = flow(line, a, obj(ed, "senderInfo"), obj(ed, "receiverInfo"));
        BigDecimal insure = BigDecimal.ZERO;
        for (JsonElement e : goods) {
            if (!"1".equals(str(e.getAsJsonObject(), "is_insured_fee"))) continue;
            BigDecimal fee = insureFee(db.object("oldExpress"), num(e.getAsJsonObject(), "insured_fee_cost"));
            if (fee == null) return fail(1, "保价金额不在可保范围内");
            insure = insure.add(fee);
        }
        BigDecimal total = ((BigDecimal) main).add(num(flow, "routed_money")).add(insure);
        JsonObject d = obj(ed, "dataInfo");
        JsonObject c = control(db, u, line);
        BigDecimal off = BigDecimal.ZERO, credits = BigDecimal.ZERO;
        if ("1".equals(str(d, "privilege_scheme")) && "1".equals(str(c, "isActivityEnable"))) off = num(line, "activity_discount");
        if ("2".equals(str(d, "privilege_scheme")) && "1".equals(str(c, "isCreditEnable"))) {
            credits = num(d, "cost_credits_quantity").setScale(0, RoundingMode.DOWN).max(BigDecimal.ZERO).min(num(c, "maxCredit"));
            off = credits;
        }
        off = off.min(total);
        JsonObject p = new JsonObject();
        p.addProperty("main_money", money((BigDecimal) main));
        p.addProperty("start_additional_money", str(flow, "start_money"));
        p.addProperty("end_additional_money", str(flow, "end_money"));
        p.addProperty("insure_fee", money(insure));
        p.addProperty("origin_money", money(total));
        p.addProperty("privilege_money", money(off));
        p.addProperty("cost_credits", credits.toPlainString());
        p.addProperty("should_pay", money(total.subtract(off)));
        p.addProperty("goods_weight", totalWeight(goods).toPlainString());
        p.add("arrange", a);
        return p;
    }

    /** calcExpressFee: the order's fee detail as the page shows it. */
    private static Object feeDetail(Store db, JsonObject u, Request r) {
        Object t = calcTotal(db, u, extra(r));
        if (!(t instanceof JsonObject)) return t;
        JsonObject p = (JsonObject) t;
        StringBuilder html = new StringBuilder("<table>");
        String[][] rows = {{"物品运费", "main_money"}, {"上门取件费", "start_additional_money"}, {"送货上门费", "end_additional_money"},
                {"保价费", "insure_fee"}, {"优惠", "privilege_money"}, {"应付金额", "should_pay"}};
        for (String[] row : rows) html.append("<tr><td>").append(row[0]).append("</td><td>¥").append(str(p, row[1])).append("</td></tr>");
        JsonObject data = new JsonObject();
        data.addProperty("feeDetailHtml", html.append("</table>").toString());
        data.addProperty("should_pay", str(p, "should_pay"));
        return ok(data);
    }

    /** A new unpaid parcel order of the user. */
    private static JsonObject newOrder(Store db, JsonObject u, JsonObject line, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(db.newId()));
        o.addProperty("order_no", "EX" + str(o, "id"));
        o.addProperty("customer_id", str(u, "id"));
        o.addProperty("order_type", "2");
        o.addProperty("status", "1");
        o.addProperty("is_pay", "0");
        o.addProperty("order_name", "小件托运");
        o.addProperty("line_id", str(line, "id"));
        o.addProperty("line_name", str(line, "start_address") + "-" + str(line, "end_address"));
        o.addProperty("arrange_id", str(a, "id"));
        o.addProperty("start_time", str(a, "run_time"));
        o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("update_time", str(o, "create_time"));
        o.addProperty("pay_money", "0");
        o.addProperty("pick_up_type", str(line, "pick_up_type"));
        JsonObject info = new JsonObject();
        info.addProperty("take_minutes_early", str(line, "pick_up_minutes"));
        info.addProperty("pick_up_type", str(line, "pick_up_type"));
        o.add("arrange_info", info);
        return o;
    }

    /** submitExpress: the order at the prices computed here; the points it uses are taken from the user. */
    private static Object submit(Store db, JsonObject u, Request r) {
        JsonObject ed = extra(r);
        JsonObject sender = obj(ed, "senderInfo"), receiver = obj(ed, "receiverInfo");
        if (sender.size() == 0 || receiver.size() == 0) return fail(1, "请选择发货和收货信息");
        Object t = calcTotal(db, u, ed);
        if (!(t instanceof JsonObject)) return t;
        JsonObject p = (JsonObject) t;
        JsonObject a = p.getAsJsonObject("arrange");
        JsonObject o = newOrder(db, u, line(db, str(a, "line_id")), a);
        o.addProperty("start_address", str(sender, "address").isEmpty() ? str(sender, "addressDesc") : str(sender, "address"));
        o.addProperty("end_address", str(receiver, "address").isEmpty() ? str(receiver, "addressDesc") : str(receiver, "address"));
        o.addProperty("send_user_name", str(sender, "user_name"));
        o.addProperty("send_user_mobile", str(sender, "user_mobile"));
        o.addProperty("passenger_name", str(receiver, "user_name"));
        o.addProperty("passenger_mobile", str(receiver, "user_mobile"));
        o.addProperty("passenger_remark", str(obj(ed, "dataInfo"), "passenger_remark"));
        for (String k : new String[]{"start_additional_money", "end_additional_money", "insure_fee", "privilege_money", "cost_credits", "origin_money", "goods_weight"}) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("base_money", str(p, "main_money"));
        o.addProperty("should_pay_money", str(p, "should_pay"));
        o.add("goods_list", ed.getAsJsonArray("goodsList").deepCopy());
        u.addProperty("credit", num(u, "credit").subtract(num(p, "cost_credits")).toPlainString());
        db.add("oldOrders", o);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", str(o, "id"));
        return ok(data);
    }

    /** initInsureService: the insurance terms. */
    private static Object insureService(Store db) {
        JsonObject s = db.object("oldExpress");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"hintHtml", "insuranceRate", "insuranceMin", "insuranceMax", "insuranceUrl"}) data.add(k, s.get(k));
        return ok(data);
    }

    // ---------------------------------------------------------------- the parcel tab's calls

    private static JsonObject address(Store db, JsonObject u, String id) {
        JsonObject a = db.find("oldExpressAddresses", "id", id);
        return a != null && str(a, "customer_id").equals(str(u, "id")) ? a : null;
    }

    /** receive_free: the door fees of the chosen sender and receiver for the trip's line. */
    private static Object receiveFree(Store db, JsonObject u, Request r) {
        JsonObject line = line(db, r.param("line_id", ""));
        JsonObject a = arrangeOf(db, r.param("arrange_id", ""));
        JsonObject from = address(db, u, r.param("start_address_id", "")), to = address(db, u, r.param("end_address_id", ""));
        if (line == null || a == null || from == null || to == null) return fail(1, "请选择发货和收货信息");
        JsonObject f = flow(line, a, from, to);
        JsonObject data = new JsonObject();
        data.addProperty("start_additional_money", str(f, "start_money"));
        data.addProperty("end_additional_money", str(f, "end_money"));
        data.addProperty("start_additional_money_region", str(doorFee(line, coord(from, "lat", ""), coord(from, "lng", ""), true), "region"));
        data.addProperty("end_additional_money_region", str(doorFee(line, coord(to, "lat", ""), coord(to, "lng", ""), false), "region"));
        data.addProperty("suggest_pick_up_time", String.valueOf(Long.parseLong(str(a, "run_time")) - Long.parseLong(str(line, "pick_up_minutes")) * 60));
        return ok(data);
    }

    /** order_submit: the order of one kind of goods (its weight's band price plus the door fees), then its prepay. */
    private static Object submitOld(Store db, JsonObject u, Request r) {
        JsonObject a = arrangeOf(db, r.param("arrange_id", ""));
        if (a == null || "1".equals(str(a, "invalid"))) return fail(1, "请选择带货车辆");
        JsonObject line = line(db, str(a, "line_id"));
        JsonObject from = address(db, u, r.param("start_address_id", "")), to = address(db, u, r.param("end_address_id", ""));
        if (from == null || to == null) return fail(1, "请选择发货和收货信息");
        if (r.param("goods_type", "").isEmpty()) return fail(1, "请选择物品信息");
        BigDecimal weight = new BigDecimal(r.param("goods_weight", "0"));
        if (weight.compareTo(num(a, "arrange_max_goods_weight")) > 0) return fail(1, "超出本班次可带货重量");
        BigDecimal price = bandPrice(line, weight);
        if (price == null) return fail(1, "超过线路可带重量");
        JsonObject f = flow(line, a, from, to);
        JsonObject o = newOrder(db, u, line, a);
        o.addProperty("start_address", str(from, "address"));
        o.addProperty("end_address", str(to, "address"));
        o.addProperty("send_user_name", str(from, "user_name"));
        o.addProperty("send_user_mobile", str(from, "user_mobile"));
        o.addProperty("passenger_name", str(to, "user_name"));
        o.addProperty("passenger_mobile", str(to, "user_mobile"));
        o.addProperty("passenger_remark", r.param("passenger_remark", ""));
        o.addProperty("goods_name", r.param("goods_name", ""));
        o.addProperty("goods_type", r.param("goods_type", ""));
        o.addProperty("goods_weight", weight.toPlainString());
        o.addProperty("custom_pick_up_time", r.param("custom_pick_up_time", ""));
        o.addProperty("base_money", money(price));
        o.addProperty("start_additional_money", str(f, "start_money"));
        o.addProperty("end_additional_money", str(f, "end_money"));
        BigDecimal total = price.add(num(f, "routed_money"));
        o.addProperty("origin_money", money(total));
        o.addProperty("should_pay_money", money(total));
        db.add("oldOrders", o);
        JsonObject prepay = new JsonObject();
        prepay.addProperty("order_id", str(o, "id"));
        // The prepay reply is built here without contacting any payment service: appid, partnerid
        // and sign are fixed strings, and prepayid is only "wx" plus a store id. In WeChat Pay, by
        // contrast, the prepayid comes from its unified order call and the sign is computed over
        // the other fields with the merchant key, so a client that checks the sign or sends this
        // to the WeChat SDK would be refused.
        prepay.addProperty("appid", "wx-stand-in");
        prepay.addProperty("partnerid", "1900000000");
        prepay.addProperty("prepayid", "wx" + db.newId());
        prepay.addProperty("package", "Sign=WXPay");
        prepay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("sign", "unsigned");
        prepay.addProperty("money", money(total));
        db.add("prepays", prepay.deepCopy());
        return ok(prepay);
    }
}
