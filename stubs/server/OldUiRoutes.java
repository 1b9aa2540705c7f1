// Stand-in for the app's backend: the routes of the older app's screens, called through
// index.php (OldAppRoutes hands on each call it does not know): the taxi order's driver (its
// position, profile, monthly orders and comments), calling a taxi (kept awaiting a driver) and
// cancelling the call or the order; the older invoices
// (orders to invoice, invoice page data, invoice titles and addresses, issuing, the invoice PDF files, the history, email
// and deletion); the charter (rent car): the user's charter addresses, contacts, the car types, the
// counts of the user's charter orders and the charter request (kept unpriced in "oldOrders" as order
// type 7, awaiting the operator's price). Data: seed_oldapp.json (user 714, the taxi order, drivers,
// driver comments, the orders to invoice, invoice titles, addresses and issued invoices, the charter
// car types, user 714's charter addresses and contact).
package server;

import static server.OldAppRoutes.fail;
import static server.OldAppRoutes.ok;
import static server.OldAppRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OldUiRoutes {
    /** The request parameters every older call carries (not part of a saved record). */
    private static final Set<String> COMMON = Set.of("do", "op", "_do", "_op", "m", "c", "i", "user_id", "uid", "token",
            "mobile", "timestamp", "sign", "ver", "platform", "id");
    /** The express fee of a paper invoice (yuan). */
    private static final String INVOICE_EXPRESS_FEE = "10.00";

    private OldUiRoutes() {
    }

    /** The issued invoices' files (invoice_file_url): a one-page PDF of the invoice. */
    static void register(StandInServer s) {
        s.on("GET", "invoice/pdf/{file}", r -> {
            JsonObject inv = s.store.find("invoices", "id", r.param("file", "").replace(".pdf", ""));
            return inv == null ? new Reply(404, Reply.fail(404, "发票不存在")) : new Reply(200, invoicePdf(inv));
        });
    }

    /** A PDF whose one page names the invoice, its title and amount (ASCII text, offsets counted). */
    private static String invoicePdf(JsonObject inv) {
        String text = "BT /F1 14 Tf 40 760 Td (Invoice " + str(inv, "id") + "  " + str(inv, "invoice_money") + " CNY) Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }

    /** The call's reply, or null when the call is not one of these screens'. */
    static Object dispatch(Store db, Request r, String call) {
        switch (call) {
            case "api_driver_order/cancelTimelyOrder": return cancelTimelyOrder(db, r);
            case "api_customer_city/call_car": return callCar(db, r);
            case "api_driver_location/get_driver_location": return driverLocation(db, r);
            case "api_driver_info/getDriverInfo": return driverInfo(db, r);
            case "api_driver_info/get_driver_order_stat": return driverOrderStat(db, r);
            case "api_customer_city/get_driver_comment": return driverComments(db, r);
            case "api_invoice/getIsOpenInvoiceOrderList": return invoiceOrders(db, r);
            case "api_trans/onToConfirmInvoice": return onToConfirmInvoice(db, r);
            case "api_invoice/openSingleInvoicePageData": return invoicePage(db, r, 1);
            case "api_invoice/invoiceMultiplePageData": return invoicePage(db, r, 2);
            case "api_invoice/invoiceMultipleByOrdersPageData": return invoicePage(db, r, 3);
            case "api_invoice/insertInvoice": return insertInvoice(db, r, 1);
            case "api_invoice/insertInvoiceMultiple": return insertInvoice(db, r, 2);
            case "api_invoice/insertInvoiceMultipleByOrders": return insertInvoice(db, r, 3);
            case "api_invoice/getMemberOpenInvoiceInfoList": return mine(db, r, "invoiceInfos");
            case "api_invoice/updateMemberOpenInvoiceInfo": return saveMine(db, r, "invoiceInfos");
            case "api_invoice/delMemberOpenInvoiceInfo": return delMine(db, r, "invoiceInfos");
            case "api_invoice/getMemberConsigneeList": return mine(db, r, "invoiceConsignees");
            case "api_invoice/updateMemberConsignee": return saveMine(db, r, "invoiceConsignees");
            case "api_invoice/delMemberConsignee": return delMine(db, r, "invoiceConsignees");
            case "api_invoice/getInvoiceList": return invoiceList(db, r);
            case "api_invoice/getInvoiceInfo": return withInvoice(db, r, r.param("id", ""), (u, inv) -> ok(inv));
            case "api_invoice/memberDelInvoice": return withInvoice(db, r, r.param("id", ""), (u, inv) -> {
                db.remove("invoices", inv);
                return ok(null);
            });
            case "api_invoice/sendInvoiceToEmail": return withInvoice(db, r, r.param("id", ""), (u, inv) -> sendToEmail(db, inv, r.param("email", "")));
            case "api_invoice/againOpenInvoice": return withInvoice(db, r, r.param("invoice_id", ""), (u, inv) -> sendToEmail(db, inv, str(inv, "email")));
            case "api_rent_car/index_data": return rentCarIndex(db, r);
            case "api_rent_car/address_add": return addCharterAddress(db, r);
            case "api_rent_car/address_del": return delMine(db, r, "rentCarAddresses", r.param("address_id", ""));
            case "api_rent_car/order_submit": return submitCharter(db, r);
            default:
                return OldExpressRoutes.dispatch(db, r, call);
        }
    }

    private static JsonObject user(Store db, Request r) {
        JsonObject u = db.find("users", "id", r.param("user_id", ""));
        return u == null || str(u, "token").isEmpty() || !str(u, "token").equals(r.param("token", "")) ? null : u;
    }

    private static Object expired() {
        return fail(-2, "登录已过期，请重新登录");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- taxi

    /**
     * call_car: the user's call (start and end points "lng-lat", the estimated cost, km and minutes,
     * the area code) kept as a taxi order awaiting a driver (status "0"); a driver's acceptance comes
     * to the app by its push. push_num: the drivers it is pushed to.
     */
    private static Object callCar(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        String[] start = r.param("start_point", "").split("-");
        String[] end = r.param("end_point", "").split("-");
        if (start.length != 2) return fail(1, "请选择上车地点");
        if (end.length != 2) return fail(1, "请选择目的地");
        JsonObject o = new JsonObject();
        String id = String.valueOf(db.newId());
        o.addProperty("id", id);
        o.addProperty("order_no", "TX" + id);
        o.addProperty("customer_id", str(u, "id"));
        o.addProperty("type", "taxi");
        o.addProperty("status", "0");
        for (String k : new String[]{"start_address", "end_address", "cost", "dist", "time", "ad_code"}) o.addProperty(k, r.param(k, ""));
        o.addProperty("start_lat", Double.parseDouble(start[1]));
        o.addProperty("start_lng", Double.parseDouble(start[0]));
        o.addProperty("end_lat", Double.parseDouble(end[1]));
        o.addProperty("end_lng", Double.parseDouble(end[0]));
        o.addProperty("call_time", now());
        db.add("orders", o);
        JsonObject data = new JsonObject();
        data.addProperty("push_num", db.list("drivers").size());
        return ok(data);
    }

    /** cancelTimelyOrder: the user's taxi order not yet picked up is canceled (no order_id: the call awaiting a driver). */
    private static Object cancelTimelyOrder(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject o = r.param("order_id", "").isEmpty() ? db.where("orders", c -> "taxi".equals(str(c, "type"))
                && "0".equals(str(c, "status")) && str(c, "customer_id").equals(str(u, "id"))).stream().findFirst().orElse(null)
                : db.find("orders", "id", r.param("order_id", ""));
        if (o == null || !"taxi".equals(str(o, "type")) || !str(o, "customer_id").equals(str(u, "id"))) return fail(1, "订单不存在");
        if (!"0".equals(str(o, "status")) && !"17".equals(str(o, "status")) && !"18".equals(str(o, "status"))) return fail(1, "当前行程不能取消");
        o.addProperty("status", "canceled");
        o.addProperty("cancel_time", now());
        return ok(null);
    }

    /** get_driver_location: the driver's last reported position and its time, and the server time. */
    private static Object driverLocation(Store db, Request r) {
        JsonObject d = db.find("drivers", "id", r.param("driver_id", ""));
        if (d == null) return fail(1, "司机不存在");
        JsonObject loc = new JsonObject();
        for (String k : new String[]{"lat", "lng", "latest_time"}) loc.addProperty(k, str(d, k));
        Map<String, Object> m = ok(loc);
        m.put("resp_time", System.currentTimeMillis() / 1000);
        return m;
    }

    /** getDriverInfo: the driver's profile. */
    private static Object driverInfo(Store db, Request r) {
        JsonObject d = db.find("drivers", "id", r.param("driver_id", ""));
        if (d == null) return fail(1, "司机不存在");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"user_name", "avatar", "dy_coin", "working_days"}) info.addProperty(k, str(d, k));
        return ok(info);
    }

    /** get_driver_order_stat: the driver's finished orders of this month (date_type month). */
    private static Object driverOrderStat(Store db, Request r) {
        String driver = r.param("driver_id", "");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        long n = db.where("orders", o -> driver.equals(str(o, "driver_id")) && "finished".equals(str(o, "status"))
                && str(o, "finish_time").startsWith(month)).size();
        JsonObject stat = new JsonObject();
        stat.addProperty("order_num", String.valueOf(n));
        return ok(stat);
    }

    /** get_driver_comment: the driver's comments, newest first, ten a page. */
    private static Object driverComments(Store db, Request r) {
        String driver = r.param("driver_id", "");
        List<JsonObject> all = db.where("driverComments", c -> driver.equals(str(c, "driver_id")));
        all.sort((a, b) -> str(b, "update_time").compareTo(str(a, "update_time")));
        int index = r.intParam("page_index", 1);
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * 10; i < Math.min(all.size(), index * 10); i++) page.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("data_list", page);
        return ok(data);
    }

    // ---------------------------------------------------------------- invoices

    /** The user's finished, paid older orders (those that can be invoiced). */
    private static List<JsonObject> paidOrders(Store db, JsonObject u) {
        return db.where("oldOrders", o -> str(o, "customer_id").equals(str(u, "id")) && "7".equals(str(o, "status"))
                && "1".equals(str(o, "is_pay")));
    }

    /** What is left to invoice of an order: its pay less what its invoices hold. */
    private static BigDecimal leftToInvoice(Store db, JsonObject o) {
        BigDecimal left = new BigDecimal(str(o, "pay_money"));
        for (JsonObject inv : db.where("invoices", i -> ("," + str(i, "order_ids") + ",").contains("," + str(o, "id") + ","))) {
            left = left.subtract(new BigDecimal(str(inv, "order_share_" + str(o, "id"))));
        }
        return left.max(BigDecimal.ZERO);
    }

    /** getIsOpenInvoiceOrderList: the orders not yet invoiced (is_invoice 0) or invoiced (1). */
    private static Object invoiceOrders(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        boolean invoiced = "1".equals(r.param("is_invoice", "0"));
        JsonArray list = new JsonArray();
        for (JsonObject o : paidOrders(db, u)) {
            BigDecimal left = leftToInvoice(db, o);
            if (invoiced == (left.signum() > 0)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(o, "id"));
            row.addProperty("order_title", str(o, "order_name"));
            row.addProperty("line_name", str(o, "line_name"));
            row.addProperty("start_time", str(o, "start_time"));
            row.addProperty("seat_num", o.getAsJsonArray("seat_list").size());
            row.addProperty("can_invoice_money", left.setScale(2).toPlainString());
            row.addProperty("is_can_open_invoice", invoiced ? "0" : "1");
            row.addProperty("invoice_status", invoiced ? "已开票" : "未开票");
            list.add(row);
        }
        int index = r.intParam("page_index", 1);
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * 10; i < Math.min(list.size(), index * 10); i++) page.add(list.get(i));
        return ok(page);
    }

    /**
     * onToConfirmInvoice: the checked orders' ids and how they may be invoiced: one order of one seat
     * only as a single invoice (1), otherwise the user chooses (-1).
     */
    private static Object onToConfirmInvoice(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject extra = r.jsonObject().has("extraData") ? r.jsonObject().getAsJsonObject("extraData") : new JsonObject();
        JsonArray orders = extra.has("orders") ? extra.getAsJsonArray("orders") : new JsonArray();
        List<String> ids = new ArrayList<>();
        int seats = 0;
        for (JsonElement e : orders) {
            JsonObject o = db.find("oldOrders", "id", str(e.getAsJsonObject(), "id"));
            if (o == null || !paidOrders(db, u).contains(o) || leftToInvoice(db, o).signum() <= 0) {
                return fail(1, "订单<font color='#FB6E52'>" + str(e.getAsJsonObject(), "id") + "</font>不能开票");
            }
            ids.add(str(o, "id"));
            seats += o.getAsJsonArray("seat_list").size();
        }
        if (ids.isEmpty()) return fail(1, "请选择订单");
        JsonObject data = new JsonObject();
        data.addProperty("orderIds", String.join(",", ids));
        data.addProperty("opType", ids.size() == 1 && seats == 1 ? 1 : -1);
        Map<String, Object> m = ok(data);
        m.put("error_code", "0");
        return m;
    }

    /**
     * Invoice page data: the money to invoice (invoice_money / open_invoice_amount), what is left
     * (no_open_invoice_amount), the most one invoice may hold, and how many invoices may be made
     * (one per seat for one order's several invoices).
     */
    private static Object invoicePage(Store db, Request r, int type) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        String ids = r.param(type == 2 ? "order_id" : "order_ids", "");
        BigDecimal left = BigDecimal.ZERO;
        int seats = 0;
        for (String id : ids.split(",")) {
            JsonObject o = db.find("oldOrders", "id", id);
            if (o == null || !paidOrders(db, u).contains(o)) return fail(1, "订单不存在");
            left = left.add(leftToInvoice(db, o));
            seats += o.getAsJsonArray("seat_list").size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_ids", ids);
        data.addProperty("invoice_money", left.setScale(2).toPlainString());
        data.addProperty("open_invoice_amount", left.setScale(2).toPlainString());
        data.addProperty("no_open_invoice_amount", left.setScale(2).toPlainString());
        data.addProperty("invoice_max_amount", left.setScale(2).toPlainString());
        data.addProperty("surplus_seat_num", type == 1 ? 1 : seats);
        data.addProperty("invoice_express_fee", INVOICE_EXPRESS_FEE);
        data.addProperty("tips", "请您仔细确认开票信息，如因开票信息填写错误导致需要重新开票，请联系客服电话：0000-00000000");
        return ok(data);
    }

    /**
     * insertInvoice (one invoice of the orders), insertInvoiceMultiple (several of one order) and
     * insertInvoiceMultipleByOrders (several of the orders): each invoice takes its money from the
     * orders in turn; more than is left to invoice is refused.
     */
    private static Object insertInvoice(Store db, Request r, int type) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        String ids = r.param(type == 2 ? "order_id" : "order_ids", "");
        List<JsonObject> orders = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject o = db.find("oldOrders", "id", id);
            if (o == null || !paidOrders(db, u).contains(o)) return fail(1, "订单不存在");
            orders.add(o);
        }
        List<JsonObject> invoices = new ArrayList<>();
        if (type == 1) {
            invoices.add(invoiceOf(r, ""));
        } else {
            for (int i = 0; r.param(String.format("invoice_info_list[%d][invoice_money]", i)) != null; i++) {
                invoices.add(invoiceOf(r, String.format("invoice_info_list[%d]", i)));
            }
        }
        BigDecimal left = BigDecimal.ZERO, asked = BigDecimal.ZERO;
        for (JsonObject o : orders) left = left.add(leftToInvoice(db, o));
        for (JsonObject inv : invoices) asked = asked.add(new BigDecimal(str(inv, "invoice_money")));
        if (invoices.isEmpty() || asked.signum() <= 0) return fail(1, "请填写开票金额");
        if (asked.compareTo(left) > 0) return fail(1, "开票金额不能大于" + left.setScale(2).toPlainString());
        for (JsonObject inv : invoices) {
            BigDecimal money = new BigDecimal(str(inv, "invoice_money"));
            for (JsonObject o : orders) {
                BigDecimal share = money.min(leftToInvoice(db, o));
                inv.addProperty("order_share_" + str(o, "id"), share.setScale(2).toPlainString());
                money = money.subtract(share);
            }
            inv.addProperty("id", String.valueOf(db.newId()));
            inv.addProperty("customer_id", str(u, "id"));
            inv.addProperty("order_ids", ids);
            inv.addProperty("invoice_money", new BigDecimal(str(inv, "invoice_money")).setScale(2).toPlainString());
            inv.addProperty("status", "1");
            inv.addProperty("invoice_status", "开票中");
            inv.addProperty("invoice_attribute_name", "2".equals(str(inv, "invoice_attribute")) ? "纸质发票" : "电子发票");
            inv.addProperty("invoice_date_format", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            inv.addProperty("invoice_file_url", "https://invoice.example/invoice/pdf/" + str(inv, "id") + ".pdf");
            db.add("invoices", inv);
        }
        Map<String, Object> m = ok(null);
        // a paper invoice's express fee is paid through WeChat first: the app reads its prepay from msg
        m.put("msg", "2".equals(r.param("invoice_attribute", "")) ? OldOrderRoutes.prepay(db, str(invoices.get(0), "id"), INVOICE_EXPRESS_FEE)
                : "开票申请已提交，共" + invoices.size() + "张");
        return m;
    }

    /** One invoice of the request: the fields under prefix ("" the top level, else prefix[key]). */
    private static JsonObject invoiceOf(Request r, String prefix) {
        JsonObject inv = new JsonObject();
        for (String k : new String[]{"invoice_attribute", "email", "invoice_type", "user_name", "id_card", "user_mobile", "company_name",
                "company_phone", "tax_sn", "company_address", "opening_bank", "bank_account", "invoice_money", "remark", "detail_type",
                "consignee_user_name", "consignee_user_mobile", "consignee_province", "consignee_city", "consignee_district", "consignee_address"}) {
            String v = r.param(prefix.isEmpty() ? k : prefix + "[" + k + "]");
            if (v == null) v = r.param(k);
            if (v != null) inv.addProperty(k, v);
        }
        inv.addProperty("invoice_name", "1".equals(str(inv, "invoice_type")) ? str(inv, "user_name") : str(inv, "company_name"));
        if (str(inv, "invoice_attribute").isEmpty()) inv.addProperty("invoice_attribute", "1");
        return inv;
    }

    /** getMemberOpenInvoiceInfoList / getMemberConsigneeList: the user's saved records. */
    private static Object mine(Store db, Request r, String kind) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonArray list = new JsonArray();
        for (JsonObject o : db.where(kind, o -> str(o, "customer_id").equals(str(u, "id")))) list.add(o);
        return ok(list);
    }

    /** update…: a new record (no id) or the changes of the user's record with that id. */
    private static Object saveMine(Store db, Request r, String kind) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        String id = r.param("id", "");
        JsonObject rec = id.isEmpty() ? new JsonObject() : db.find(kind, "id", id);
        if (rec == null || !id.isEmpty() && !str(rec, "customer_id").equals(str(u, "id"))) return fail(1, "记录不存在");
        Map<String, String> in = new java.util.HashMap<>(r.query);
        in.putAll(r.form);
        for (Map.Entry<String, String> e : in.entrySet()) {
            if (!COMMON.contains(e.getKey())) rec.addProperty(e.getKey(), e.getValue());
        }
        if (id.isEmpty()) {
            rec.addProperty("id", String.valueOf(db.newId()));
            rec.addProperty("customer_id", str(u, "id"));
            db.add(kind, rec);
        }
        return ok(rec);
    }

    private static Object delMine(Store db, Request r, String kind) {
        return delMine(db, r, kind, r.param("id", ""));
    }

    private static Object delMine(Store db, Request r, String kind, String id) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject rec = db.find(kind, "id", id);
        if (rec == null || !str(rec, "customer_id").equals(str(u, "id"))) return fail(1, "记录不存在");
        db.remove(kind, rec);
        return ok(null);
    }

    /** getInvoiceList: the user's invoices, newest first, pageSize a page. */
    private static Object invoiceList(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        List<JsonObject> all = db.where("invoices", i -> str(i, "customer_id").equals(str(u, "id")));
        all.sort((a, b) -> Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id"))));
        int size = r.intParam("pageSize", 10), index = r.intParam("pageIndex", 1);
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) page.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("data_list", page);
        return ok(data);
    }

    private interface InvoiceCall {
        Object apply(JsonObject user, JsonObject invoice);
    }

    private static Object withInvoice(Store db, Request r, String id, InvoiceCall call) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject inv = db.find("invoices", "id", id);
        if (inv == null || !str(inv, "customer_id").equals(str(u, "id"))) return fail(1, "发票不存在");
        return call.apply(u, inv);
    }

    /** Records the mail of an issued invoice to the address (the mail box the stand-in keeps). */
    private static Object sendToEmail(Store db, JsonObject inv, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(1, "邮箱格式不正确");
        JsonObject mail = new JsonObject();
        mail.addProperty("invoice_id", str(inv, "id"));
        mail.addProperty("email", email);
        mail.addProperty("time", now());
        db.add("invoiceMails", mail);
        return ok(null);
    }

    // ---------------------------------------------------------------- charter (rent car)

    /** The user's records of a collection, copied. */
    private static JsonArray mineOf(Store db, String kind, JsonObject u) {
        JsonArray list = new JsonArray();
        db.where(kind, o -> str(o, "customer_id").equals(str(u, "id"))).forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    /**
     * index_data: the user's contacts and charter addresses, the car types, and the user's charter
     * orders counted: awaiting the operator's price (confirm), priced and unpaid (pay), paid (finish).
     */
    private static Object rentCarIndex(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        List<JsonObject> orders = db.where("oldOrders", o -> "7".equals(str(o, "order_type")) && str(o, "customer_id").equals(str(u, "id")));
        JsonObject num = new JsonObject();
        num.addProperty("confirm", String.valueOf(orders.stream().filter(o -> "1".equals(str(o, "status")) && str(o, "should_pay_money").isEmpty()).count()));
        num.addProperty("pay", String.valueOf(orders.stream().filter(o -> "1".equals(str(o, "status")) && !str(o, "should_pay_money").isEmpty()).count()));
        num.addProperty("finish", String.valueOf(orders.stream().filter(o -> "5".equals(str(o, "status")) || "7".equals(str(o, "status"))).count()));
        JsonObject data = new JsonObject();
        data.add("contact_list", mineOf(db, "coachContacts", u));
        data.add("address_list", mineOf(db, "rentCarAddresses", u));
        data.add("car_type_list", db.list("rentCarTypes").deepCopy());
        data.add("order_num", num);
        return ok(data);
    }

    /** address_add: a picked place kept as the user's charter address; data is its id. */
    private static Object addCharterAddress(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        if (r.param("lat", "").isEmpty() || r.param("lng", "").isEmpty() || r.param("title", "").isEmpty()) return fail(1, "请选择地址");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(db.newId()));
        a.addProperty("customer_id", str(u, "id"));
        for (String k : new String[]{"province", "city", "district", "title", "address", "lng", "lat"}) a.addProperty(k, r.param(k, ""));
        db.add("rentCarAddresses", a);
        return ok(str(a, "id"));
    }

    private static final String[] RENT_CAR_TYPES = {"单程包车", "往返包车", "包天包车"};

    /**
     * order_submit: the charter request of the user's addresses, contact and a car type, kept as an
     * unpaid charter order (order type 7) without a price until the operator confirms it. A round
     * trip or a whole day (rent type 2, 3) needs an end time after the start.
     */
    private static Object submitCharter(Store db, Request r) {
        JsonObject u = user(db, r);
        if (u == null) return expired();
        JsonObject start = db.find("rentCarAddresses", "id", r.param("start_address_id", ""));
        JsonObject end = db.find("rentCarAddresses", "id", r.param("end_address_id", ""));
        if (start == null || end == null || !str(u, "id").equals(str(start, "customer_id")) || !str(u, "id").equals(str(end, "customer_id"))) {
            return fail(1, "请选择上下车地址");
        }
        int type = r.intParam("rent_car_type", 0);
        if (type < 1 || type > 3) return fail(1, "请选择包车类型");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(OldOrderRoutes.ZONE);
        Date startTime, endTime = null;
        try {
            startTime = f.parse(r.param("start_time", ""));
            if (type != 1) endTime = f.parse(r.param("end_time", ""));
        } catch (java.text.ParseException e) {
            return fail(1, "请选择用车时间");
        }
        if (endTime != null && !endTime.after(startTime)) return fail(1, "结束时间须晚于开始时间");
        JsonObject contact = db.find("coachContacts", "id", r.param("contact_id", ""));
        if (contact == null || !str(u, "id").equals(str(contact, "customer_id"))) return fail(1, "请选择包车联系人");
        JsonObject car = db.find("rentCarTypes", "id", r.param("car_type_id", ""));
        if (car == null) return fail(1, "请选择车型");
        int cars = r.intParam("car_num", 0);
        if (cars < 1 || cars > 99) return fail(1, "车辆数为1到99辆");
        JsonObject o = new JsonObject();
        String id = String.valueOf(db.newId());
        o.addProperty("id", id);
        o.addProperty("order_no", "RC" + id);
        o.addProperty("customer_id", str(u, "id"));
        o.addProperty("order_type", "7");
        o.addProperty("status", "1");
        o.addProperty("is_pay", "0");
        o.addProperty("order_name", "包车出行");
        o.addProperty("line_name", str(start, "title") + "-" + str(end, "title"));
        o.addProperty("rent_car_type", String.valueOf(type));
        o.addProperty("rent_car_type_text", RENT_CAR_TYPES[type - 1]);
        o.addProperty("rent_car_status_text", "待确认");
        for (String side : new String[]{"start", "end"}) {
            JsonObject a = "start".equals(side) ? start : end;
            o.addProperty(side + "_address_id", str(a, "id"));
            o.addProperty(side + "_address", str(a, "address"));
            o.addProperty(side + "_lat", str(a, "lat"));
            o.addProperty(side + "_lng", str(a, "lng"));
        }
        o.addProperty("start_time", String.valueOf(startTime.getTime() / 1000));
        o.addProperty("start_time_text", r.param("start_time"));
        if (endTime != null) {
            o.addProperty("end_time", String.valueOf(endTime.getTime() / 1000));
            o.addProperty("end_time_text", r.param("end_time"));
        }
        o.addProperty("car_type_id", str(car, "id"));
        o.addProperty("car_type_name", str(car, "car_type_name"));
        o.addProperty("seat_num", str(car, "seat_num"));
        o.addProperty("car_num", String.valueOf(cars));
        o.addProperty("contact_id", str(contact, "id"));
        o.addProperty("passenger_name", str(contact, "user_name"));
        o.addProperty("passenger_mobile", str(contact, "mobile"));
        o.addProperty("passenger_remark", r.param("passenger_remark", ""));
        o.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("update_time_text", now().substring(0, 16));
        o.addProperty("should_pay_money", "");
        o.addProperty("pay_money", "0.00");
        o.add("sub_order_list", new JsonArray());
        db.add("oldOrders", o);
        return ok(id);
    }
}
