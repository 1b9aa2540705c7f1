// Stand-in for the app's backend: the routes of the express and charter part. Charter: the
// car types, creating an order (priced from the car type, trip type, days and number of cars),
// its detail and trips, cancel (an unpaid order expires, a paid one is refunded), delete, the
// contact change; its payment: WeChat answers a prepay that stays unpaid, company payment checks
// the company's pay password and balance and marks the order paid. Data: the seed's
// "charterCarTypes", "charterOrders", "companies" and "prepays".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ExpressCharterRoutes {
    private ExpressCharterRoutes() {
    }

    static final String[] ORDER_STATUS = {"待乘坐", "待退款", "已退款", "已完成", "退款审核中", "待派车", "待补单", "已取消", "", "已退款"};

    static void register(StandInServer s) {
        Store db = s.store;

        s.on("GET", "charter/car-types", r -> Reply.ok(db.where("charterCarTypes", t -> t.get("status").getAsInt() == 1)));

        // A new unpaid order: price per car for the trip type (one way, return, per day) times cars.
        s.on("POST", "charter/order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            JsonObject type = db.find("charterCarTypes", "carTypeId", str(in, "charterCarType"));
            if (type == null) return Reply.fail(1, "车型不存在");
            int charterType = in.get("charterType").getAsInt();
            String start = str(in, "departureTime");
            String end = in.has("returnTime") && !in.get("returnTime").isJsonNull() ? str(in, "returnTime") : null;
            if (charterType != 1 && (end == null || end.compareTo(start) <= 0)) return Reply.fail(1, "返程时间需晚于出发时间");
            int passengers = in.getAsJsonArray("passengerList").size();
            int cars = in.get("carNumber").getAsInt();
            if (passengers > type.get("canSeatNum").getAsInt() * cars) return Reply.fail(1, "乘车人数超过车辆可载人数");
            BigDecimal perCar;
            if (charterType == 1) perCar = type.get("oneWayPrice").getAsBigDecimal();
            else if (charterType == 2) perCar = type.get("returnPrice").getAsBigDecimal();
            else perCar = type.get("dayPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(days(start, end)));
            BigDecimal amount = perCar.multiply(BigDecimal.valueOf(cars));

            JsonObject order = new JsonObject();
            String orderNo = "CO" + db.newId();
            order.addProperty("orderNo", orderNo);
            order.addProperty("userId", str(user, "uid"));
            order.addProperty("payType", 0);
            order.addProperty("payTypeTxt", "");
            order.addProperty("payStatus", 0);
            order.addProperty("payStatusTxt", "待支付");
            // Payable for an hour after booking (the list's row reads the deadline).
            order.addProperty("payExpireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + 3_600_000L)));
            order.addProperty("orderRemark", str(in, "remark"));
            setStatus(order, 5);
            order.addProperty("invoiceStatus", 0);
            order.addProperty("createTime", now());
            order.addProperty("charterType", charterType);
            order.addProperty("charterTypeTxt", charterType == 1 ? "单程" : charterType == 2 ? "往返" : "包天");
            order.addProperty("startTime", start);
            order.addProperty("endTime", end);
            order.addProperty("passengerNum", in.get("travelNumber").getAsInt());
            order.addProperty("carTypeId", str(type, "carTypeId"));
            order.addProperty("carTypeName", str(type, "carTypeName"));
            order.addProperty("carNum", cars);
            order.addProperty("orderPrice", amount);
            order.addProperty("startAddress", str(in.getAsJsonObject("startAddress"), "address"));
            order.addProperty("endAddress", str(in.getAsJsonObject("endAddress"), "address"));
            JsonObject contact = new JsonObject();
            contact.addProperty("mobile", str(in.getAsJsonObject("contact"), "mobile"));
            order.add("contactInfo", contact);
            JsonArray list = new JsonArray();
            for (JsonElement p : in.getAsJsonArray("passengerList")) {
                JsonObject row = new JsonObject();
                row.addProperty("passengerName", str(p.getAsJsonObject(), "userName"));
                row.addProperty("passengerPhone", str(p.getAsJsonObject(), "mobile"));
                list.add(row);
            }
            order.add("passengerList", list);
            JsonObject cost = new JsonObject();
            cost.addProperty("orderNo", orderNo);
            cost.addProperty("tripAmount", amount);
            cost.addProperty("supplementAmount", 0.0);
            cost.addProperty("refundAmount", 0.0);
            order.add("orderCost", cost);
            order.add("trips", new JsonArray());
            db.add("charterOrders", order);
            JsonObject created = new JsonObject();
            created.addProperty("orderNo", orderNo);
            return Reply.ok(created);
        });

        s.on("GET", "charter/order-detail", r -> {
            JsonObject order = charterOrder(db, r.param("orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            JsonObject bean = order.deepCopy();
            bean.remove("trips");
            bean.add("btnShowVo", buttons(order));
            return Reply.ok(bean);
        });

        s.on("GET", "charter/trips", r -> {
            JsonObject order = charterOrder(db, r.param("orderNo"));
            return order == null ? Reply.fail(404, "订单不存在") : Reply.ok(order.getAsJsonArray("trips"));
        });

        // Unpaid orders expire; paid ones before departure are refunded in full.
        s.on("POST", "charter/order/cancel", r -> {
            JsonObject order = charterOrder(db, r.param("orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (!buttons(order).get("cancelBtnIsShow").getAsBoolean()) return Reply.fail(1, "订单当前状态不可取消");
            if (order.get("payStatus").getAsInt() == 1) {
                JsonObject cost = order.getAsJsonObject("orderCost");
                cost.addProperty("refundAmount", cost.get("tripAmount").getAsBigDecimal());
                order.addProperty("payStatus", 2);
                order.addProperty("payStatusTxt", "已退款");
                setStatus(order, 9);
                JsonObject company = db.find("companies", "id", str(order, "companyId"));
                if (company != null) {
                    company.addProperty("balance", company.get("balance").getAsBigDecimal().add(order.get("paidAmount").getAsBigDecimal()));
                }
            } else {
                setStatus(order, 7);
            }
            return Reply.ok(null);
        });

        s.on("POST", "charter/order/delete", r -> {
            JsonObject order = charterOrder(db, r.param("orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (!buttons(order).get("deleteBtnIsShow").getAsBoolean()) return Reply.fail(1, "进行中的订单不可删除");
            db.remove("charterOrders", order);
            return Reply.ok(null);
        });

        s.on("POST", "charter/order/contact", r -> {
            JsonObject order = charterOrder(db, r.param("orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 5) return Reply.fail(1, "订单当前状态不可修改联系人");
            String mobile = r.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) return Reply.fail(1, "手机号格式不正确");
            order.getAsJsonObject("contactInfo").addProperty("mobile", mobile);
            return Reply.ok(null);
        });

        // The prepay of an unpaid charter order, at the company discount when one is given.
        s.on("POST", "pay/charter-order", r -> {
            JsonObject order = charterOrder(db, r.param("bizNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("payStatus").getAsInt() != 0) return Reply.fail(1, "订单已支付");
            BigDecimal amount = order.getAsJsonObject("orderCost").get("tripAmount").getAsBigDecimal();
            JsonObject in = r.jsonObject();
            String companyId = null;
            if (in.has("discountVo") && in.get("discountVo").isJsonObject()) {
                JsonObject discount = in.getAsJsonObject("discountVo");
                companyId = str(discount, "companyId");
                amount = amount.multiply(discount.get("discount").getAsBigDecimal());
            }
            amount = amount.setScale(2, RoundingMode.HALF_UP);
            int paymentType = r.intParam("paymentTypeId", 1);
            JsonObject prepay = new JsonObject();
            String prepayId = "wx" + db.newId();
            prepay.addProperty("prepayId", prepayId);
            prepay.addProperty("orderNo", str(order, "orderNo"));
            prepay.addProperty("amount", amount);
            prepay.addProperty("paymentTypeId", paymentType);
            if (companyId != null) prepay.addProperty("companyId", companyId);
            db.add("prepays", prepay);

            JsonObject bean = new JsonObject();
            bean.addProperty("prepayId", prepayId);
            bean.addProperty("orderNo", str(order, "orderNo"));
            bean.addProperty("outTradeNo", prepayId);
            if (paymentType == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("packagex", "Sign=WXPay");
                wx.addProperty("appid", str(db.object("config"), "wechatPay"));
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", prepayId);
                wx.addProperty("noncestr", Long.toHexString(db.newId()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is left empty in this stub, unlike WeChat Pay, whose app-payment
                // parameters carry a signature computed over the other fields.
                wx.addProperty("sign", "");
                wx.addProperty("payAmount", amount.toPlainString());
                wx.addProperty("payStatus", "NOTPAY");
                wx.addProperty("payTime", "");
                wx.addProperty("errMsg", "");
                bean.add("prePay", wx);
            } else if (paymentType == 2) {
                bean.addProperty("codeUrl", "https://pay.example/alipay?prepayId=" + prepayId);
            }
            return Reply.ok(bean);
        });

        // Pays a prepay from the company's balance, after checking its pay password (MD5, upper case).
        s.on("POST", "charter/order/company-pay", r -> {
            JsonObject prepay = s.store.find("prepays", "prepayId", r.param("prepayId", ""));
            if (prepay == null) return Reply.fail(404, "支付单不存在");
            JsonObject company = db.find("companies", "id", r.param("companyId", ""));
            if (company == null) return Reply.fail(1, "企业不存在");
            if (!OldAppRoutes.md5(str(company, "payPassword")).toUpperCase(Locale.ROOT).equals(r.param("payPwd"))) {
                return Reply.fail(1, "支付密码输入错误，请重新输入");
            }
            BigDecimal amount = prepay.get("amount").getAsBigDecimal();
            if (company.get("balance").getAsBigDecimal().compareTo(amount) < 0) return Reply.fail(1, "企业账户余额不足");
            JsonObject order = charterOrder(db, str(prepay, "orderNo"));
            if (order == null || order.get("payStatus").getAsInt() != 0) return Reply.fail(1, "订单已支付");
            company.addProperty("balance", company.get("balance").getAsBigDecimal().subtract(amount));
            order.addProperty("payStatus", 1);
            order.addProperty("payStatusTxt", "已支付");
            order.addProperty("payType", 6);
            order.addProperty("payTypeTxt", "企业支付");
            order.addProperty("companyId", str(company, "id"));
            order.addProperty("paidAmount", amount);
            setStatus(order, 0);
            return Reply.ok(null);
        });

        // Whether the user may pay this business through the company: its accounts' availability.
        s.on("POST", "mine/company/use-payment-check", r -> {
            JsonObject company = db.find("companies", "id", r.param("companyId", ""));
            if (company == null) return Reply.fail(1, "企业不存在");
            boolean allowed = str(company, "bizType").contains(r.param("bizType", ""));
            JsonObject bean = new JsonObject();
            bean.addProperty("discount", company.get("discount2").getAsDouble());
            JsonObject account = new JsonObject();
            account.addProperty("availability", allowed && company.get("balance").getAsBigDecimal().signum() > 0);
            bean.add("corporateAccountDto", account);
            JsonObject credit = new JsonObject();
            credit.addProperty("availability", false);
            bean.add("corporateCreditAccountDto", credit);
            return Reply.ok(bean);
        });
    }

    static JsonObject charterOrder(Store db, String orderNo) {
        JsonObject user = StartRoutes.currentUser(db);
        JsonObject order = orderNo == null ? null : db.find("charterOrders", "orderNo", orderNo);
        return order == null || user == null || !str(order, "userId").equals(str(user, "uid")) ? null : order;
    }

    static void setStatus(JsonObject order, int status) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusTxt", ORDER_STATUS[status]);
    }

    /** The buttons the order's state allows. */
    static JsonObject buttons(JsonObject order) {
        int status = order.get("orderStatus").getAsInt();
        boolean unpaid = order.get("payStatus").getAsInt() == 0;
        boolean open = status == 0 || status == 5;
        JsonObject b = new JsonObject();
        b.addProperty("cancelBtnIsShow", open);
        b.addProperty("deleteBtnIsShow", status == 3 || status == 7 || status == 9);
        b.addProperty("refundBtnIsShow", false);
        b.addProperty("commentBtnIsShow", status == 3);
        b.addProperty("complaintBtnIsShow", !open);
        b.addProperty("invoiceBtnIsShow", status == 3);
        b.addProperty("payBtnIsShow", open && unpaid);
        b.addProperty("itineraryBtnIsShow", status == 3);
        return b;
    }

    /** Calendar days a day charter covers, both ends included. */
    static long days(String start, String end) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long from = day.parse(start.substring(0, 10)).getTime();
        long to = day.parse(end.substring(0, 10)).getTime();
        return (to - from) / 86_400_000L + 1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String str(JsonObject o, String field) {
        return StartRoutes.str(o, field);
    }
}
