// Stand-in for the app's backend: the routes of the older app core. The older app calls one
// PHP entry, index.php, naming the call by the "do" and "op" query parameters ("trans" calls post a
// JSON body naming it by "methodName"), and reads the envelope {error_code, msg, data}, where
// error_code 0 is success and -2 an expired login.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OldAppRoutes {
    static final String ENTRY = "/freeRead/app/index.php";
    /** A temp_token older than this (seconds) is refused. */
    static final long TEMP_TOKEN_MAX_AGE = 300;

    private OldAppRoutes() {
    }

    static void register(StandInServer s) {
        StandInServer.Route route = r -> dispatch(s.store, r);
        s.on("POST", ENTRY, route);
        s.on("GET", ENTRY, route);
    }

    private static Object dispatch(Store store, Request r) throws Exception {
        String call = r.param("do", "") + "/" + r.param("op", "");
        if ("api_trans".equals(r.param("do"))) {
            call = "api_trans/" + r.param("methodName", "");
        }
        switch (call) {
            case "api_trans/config":
                return ok(store.object("config"));
            case "api_trans/recordLog":
                JsonObject log = r.jsonObject().has("data") && r.jsonObject().get("data").isJsonObject()
                        ? r.jsonObject().getAsJsonObject("data") : new JsonObject();
                log.addProperty("collection", r.param("collection", ""));
                return ok(store.add("logs", log));
            case "api_customer_login/login":
                return login(store, r);
            case "api_customer_login/update_token":
                return updateToken(store, r);
            case "api_customer_login/get_customer":
                return withUser(store, r, u -> ok(u));
            case "api_customer_login/update_device":
                return withUser(store, r, u -> {
                    u.addProperty("unique_dev_id", r.param("unique_dev_id", ""));
                    return ok(null);
                });
            case "api_driver_order/getTimelyOrder":
                return withUser(store, r, u -> {
                    String id = r.param("order_id", "");
                    List<JsonObject> orders = store.where("orders", o -> str(o, "customer_id").equals(str(u, "id"))
                            && "taxi".equals(str(o, "type")) && (!id.isEmpty() ? id.equals(str(o, "id")) : !"finished".equals(str(o, "status"))
                            && !"canceled".equals(str(o, "status")) && !"7".equals(str(o, "status"))
                            && (r.param("timely_status") != null || !"5".equals(str(o, "status")))));
                    if (orders.isEmpty()) return fail(1, "没有进行中的订单");
                    JsonObject o = orders.get(orders.size() - 1).deepCopy(), driver = store.find("drivers", "id", str(o, "driver_id"));
                    if (driver != null) o.addProperty("service_score", str(driver, "dy_coin")); // its driver's score
                    return ok(o);
                });
            case "api_intercity_v3/getOrderList": return OldOrderRoutes.orderList(store, r);
            case "api_driver_order/getCustomerOrderList": return OldOrderRoutes.taxiOrderList(store, r);
            case "api_intercity_v4/getOrderDetail": return OldOrderRoutes.orderDetail(store, r);
            case "api_intercity_v3/getOrderDetail": return OldOrderRoutes.orderDetail(store, r);
            case "api_rent_car/order_detail": return OldOrderRoutes.orderDetail(store, r);
            case "api_express_v2/order_detail": return OldOrderRoutes.orderDetail(store, r);
            case "api_intercity_v3/memberDelOrder": return OldOrderRoutes.deleteOrder(store, r);
            case "api_intercity_v4/refundData": return OldOrderRoutes.refundData(store, r, true);
            case "api_express/order_refund_data": return OldOrderRoutes.refundData(store, r);
            case "api_intercity_v3/submitRefund": return OldOrderRoutes.submitRefund(store, r);
            case "api_intercity_v3/wxPay": return OldOrderRoutes.wxPay(store, r);
            case "api_driver_order/wx_pay": return OldOrderRoutes.wxPay(store, r);
            case "api_driver_order/getLatestOrder": return OldOrderRoutes.latestOrder(store, r);
            case "api_customer_city/calc_fare": return OldOrderRoutes.calcFare(store, r);
            case "api_customer_city/get_fare_rule": return OldOrderRoutes.fareRuleOf(store, r);
            case "api_customer_city/get_comment_label": return OldOrderRoutes.commentLabels(store, r);
            case "api_customer_city/submit_comment": return OldOrderRoutes.submitComment(store, r);
            case "api_intercity_v3/get_health_code_list": return OldOrderRoutes.healthCodeList(store, r);
            case "api_intercity_v4/save_health_code": return OldOrderRoutes.saveHealthCode(store, r);
            case "api_trans/initUpdateAddress": return OldOrderRoutes.initUpdateAddress(store, r);
            case "api_intercity_v3/getLineIndexData": return IntercityRoutes.lineIndexData(store, r);
            case "api_intercity_v4/getHealthCodeListByNewSys": return IntercityRoutes.healthCodes(store, r);
            case "api_intercity_v4/saveHealthCodeNewSys": return IntercityRoutes.saveHealthCode(store, r);
            case "api_customer_city/city_list":
                return ok(store.list("oldCities"));
            case "api_version/newest":
                return newestVersion(store, r);
            case "api_version/history":
                return ok(versionsOf(store, r));
            case "api_customer_login/send_code": return AccountRoutes.sendCode(store, r);
            case "api_customer_login/register": return AccountRoutes.registerUser(store, r);
            case "api_customer_login/forgot": return AccountRoutes.forgot(store, r);
            case "api_customer_login/repwd": return AccountRoutes.repwd(store, r);
            case "api_customer_login/delete_account": return AccountRoutes.deleteAccount(store, r);
            case "api_trans/login": return AccountRoutes.transLogin(store, r);
            case "api_trans/complaint": return AccountRoutes.complaint(store, r);
            case "api_intercity_v3/getLabelConfig": return AccountRoutes.labelConfig(store, r);
            case "api_intercity_v3/submitOrderComment": return AccountRoutes.submitComment(store, r);
            case "api_intercity_v3/refundPartData": return AccountRoutes.refundPartData(store, r);
            case "api_intercity_v3/submitRefundPart": return AccountRoutes.submitRefundPart(store, r);
            case "api_intercity_v4/submitRefund": return AccountRoutes.submitRefundV4(store, r);
            case "api_trans/cityLines": return CoachRoutes.cityLines(store, r);
            case "api_trans/arranges": return CoachRoutes.arranges(store, r);
            case "api_intercity_v3/getSeatListData": return CoachRoutes.seatList(store, r);
            case "api_trans/initConfirmOrder": return CoachRoutes.initConfirmOrder(store, r);
            case "api_trans/calcAdditionalFee": return CoachRoutes.calcAdditionalFee(store, r);
            case "api_trans/predictTravel": return CoachRoutes.predictTravel(store, r);
            case "api_trans/submitOrder": return CoachRoutes.submitOrder(store, r);
            case "api_trans/submitChange": return CoachRoutes.submitChange(store, r);
            case "api_trans/submitUpdateAddress": return CoachRoutes.submitUpdateAddress(store, r);
            case "api_intercity_v3/getContactList": return CoachRoutes.contactList(store, r);
            case "api_intercity_v3/addContact": return CoachRoutes.addContact(store, r);
            case "api_intercity_v3/delContact": return CoachRoutes.delContact(store, r);
            case "api_trans/delContact": return CoachRoutes.delContact(store, r);
            case "api_intercity_v3/getCertificateType": return CoachRoutes.certificateTypes(store, r);
            case "api_trans/addressBook": return CoachRoutes.addressBook(store, r);
            case "api_trans/delAddressBook": return CoachRoutes.delAddressBook(store, r);
            case "api_trans/suggestionPOIs": return CoachRoutes.suggestionPOIs(store, r);
            case "api_intercity_v3/getAddressConstPoint": return CoachRoutes.addressPoint(store, r);
            case "api_trans/calcAdditionalFeeByPoi": return CoachRoutes.calcAdditionalFeeByPoi(store, r);
            case "api_trans/onConfirmPoi": return CoachRoutes.onConfirmPoi(store, r);
            case "api_intercity_v3/batchCalcDistance": return CoachRoutes.batchCalcDistance(store, r);
            default:
                Object ui = OldUiRoutes.dispatch(store, r, call);
                return ui != null ? ui : new Reply(404, fail(404, "no stand-in call " + call));
        }
    }

    private interface UserCall {
        Object apply(JsonObject user) throws Exception;
    }

    /** The logged-in user of the request (user_id and token), or the expired-login reply. */
    private static Object withUser(Store store, Request r, UserCall call) throws Exception {
        JsonObject u = store.find("users", "id", r.param("user_id", ""));
        if (u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", ""))) {
            return fail(-2, "登录已过期，请重新登录");
        }
        return call.apply(u);
    }

    /** Mobile and the MD5 of the password, as the app submits them. */
    private static Object login(Store store, Request r) throws Exception {
        JsonObject u = store.find("users", "mobile", r.param("mobile", ""));
        if (u == null || !md5(str(u, "password")).equals(r.param("password", ""))) {
            return fail(1, "手机号或密码错误");
        }
        u.addProperty("token", UUID.randomUUID().toString());
        JsonObject data = u.deepCopy();
        data.remove("password");
        data.addProperty("user_id", str(u, "id"));
        return ok(data);
    }

    /**
     * temp_token is Base64 of "md5(mobile + device id)#unix seconds": it must be fresh, and when the
     * user has a registered device its digest must match.
     */
    private static Object updateToken(Store store, Request r) throws Exception {
        return withUser(store, r, u -> {
            String[] parts = new String(Base64.getDecoder().decode(r.param("temp_token", "")), StandardCharsets.UTF_8).split("#");
            long age = parts.length == 2 ? System.currentTimeMillis() / 1000 - Long.parseLong(parts[1]) : Long.MAX_VALUE;
            String device = str(u, "unique_dev_id");
            if (age < 0 || age > TEMP_TOKEN_MAX_AGE
                    || !device.isEmpty() && !md5(str(u, "mobile") + device).equals(parts[0])) {
                return fail(-2, "登录已过期，请重新登录");
            }
            u.addProperty("token", UUID.randomUUID().toString());
            JsonObject data = new JsonObject();
            data.addProperty("token", str(u, "token"));
            return ok(data);
        });
    }

    /** The versions published for the app named by app_user_type (3 the passenger app), newest first. */
    private static List<JsonObject> versionsOf(Store store, Request r) {
        List<JsonObject> versions = store.where("oldAppVersions", v -> str(v, "app_user_type").equals(r.param("app_user_type", "")));
        versions.sort((a, b) -> Integer.parseInt(str(b, "version_code")) - Integer.parseInt(str(a, "version_code")));
        return versions;
    }

    private static Object newestVersion(Store store, Request r) {
        List<JsonObject> versions = versionsOf(store, r);
        if (versions.isEmpty()) {
            JsonObject none = new JsonObject();
            none.addProperty("message", "暂无版本信息");
            return ok(none);
        }
        return ok(versions.get(0));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", 0);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }
}
