// Stand-in for the app's backend: the routes of a travel order's detail and what it leads to (P8).
// Each order of the list (seed "travelOrders") has its detail in seed "travelOrderDetails" (the
// app's SingleOrderDetailBean with the user's id); the server keeps the refunds (seed and new
// "supplements"), the refund classes a user takes, the comments of each driver and the pictures
// of each park's parking spaces.
//
// Refund rule (the refund class screen states it): the fee is a share of the refunded seats'
// price by the time left before departure: 24 hours or more, none; 2 to 24 hours, 10 %; under
// 2 hours, 20 %; an order changed against payment, 25 % always; once departed, no refund. A user's
// first refund that would cost a fee may be freed of it by taking the refund class (start, then
// end: the class's record frees that order's next refund), and a company's benefit frees it too.
// Shuttle fees of the refunded passengers are refunded in full.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class TravelOrderRoutes {
    private TravelOrderRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // The detail of one of the user's orders, stamped with the server's time.
        s.on("GET", "order/single-detail", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNum", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            // An unpaid order whose time to pay has run out is cancelled.
            if (detail.get("finalOrderStates").getAsInt() == 1
                    && LocalDateTime.parse(StartRoutes.str(detail, "autoCancelTime"), TravelRoutes.TIME).isBefore(LocalDateTime.now())) {
                cancel(db, detail, "已取消");
            }
            JsonObject out = detail.deepCopy();
            out.addProperty("timestamp", LocalDateTime.now().format(TravelRoutes.TIME));
            return Reply.ok(out);
        });

        // Whether the order may still be changed in one way (1 ticket, 2 address, 3 contact, 4
        // passenger): the order offers it and has not left.
        s.on("POST", "order/modify-status", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            String[] buttons = {"", "modifyArrangeBtnIsShow", "modifyAddressBtnIsShow", "modifyContactBtnIsShow", "modifyPassengerBtnIsShow"};
            int type = r.intParam("modifyType", 0);
            JsonObject bean = new JsonObject();
            LocalDateTime departure = LocalDateTime.parse(StartRoutes.str(detail.getAsJsonArray("orderArgSectionDetails").get(0)
                    .getAsJsonObject(), "departureTime"), TravelRoutes.TIME);
            boolean open = type >= 1 && type <= 4 && detail.get(buttons[type]).getAsBoolean() && departure.isAfter(LocalDateTime.now());
            bean.addProperty("modifyStatus", open);
            bean.addProperty("msgTips", open ? "" : "当前订单不可修改");
            return Reply.ok(bean);
        });

        // Changes the order's contact.
        s.on("POST", "order/contact", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            if (!detail.get("modifyContactBtnIsShow").getAsBoolean()) return Reply.fail(1, "当前订单不可更换联系人");
            if (r.param("passengerMobile", "").length() != 11) return Reply.fail(1, "联系人手机号不正确");
            JsonObject contact = detail.getAsJsonArray("contacts").get(0).getAsJsonObject();
            contact.addProperty("name", r.param("passengerName"));
            contact.addProperty("phone", r.param("passengerMobile"));
            String m = r.param("passengerMobile");
            contact.addProperty("phoneEncryption", m.substring(0, 3) + "****" + m.substring(7));
            return Reply.ok(null);
        });

        // The reasons a user can give for cancelling, by business type (1 intercity, 2 bus, 4
        // charter, 5 parcel, 7 alternate), in their order.
        s.on("GET", "order/cancel-contents", r -> {
            List<JsonObject> reasons = db.where("cancelReasons", c -> StartRoutes.str(c, "bizType").equals(r.param("bizType", "1")));
            reasons.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            return Reply.ok(reasons);
        });

        // Cancels an order that still offers cancelling, keeping the reason.
        s.on("POST", "order/cancel", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            if (!detail.get("cancelBtnIsShow").getAsBoolean()) return Reply.fail(1, "该订单不可取消");
            if (r.param("cancelLabel", "").isEmpty()) return Reply.fail(1, "请选择取消原因");
            detail.addProperty("cancelReason", r.param("cancelLabel") + "：" + r.param("labelContent", ""));
            cancel(db, detail, "已取消");
            return Reply.ok(null);
        });

        // The pictures that show the way to the parking spaces of a park (none for an unknown park).
        s.on("GET", "order/parking-space-images", r -> {
            JsonObject park = db.find("parkingSpaces", "parkId", r.param("parkId", ""));
            return Reply.ok(park == null ? new JsonArray() : park.getAsJsonArray("images"));
        });

        // What refunding the given passengers (by dyictItemNos) of an order would cost.
        s.on("POST", "travel/part-refund-cost", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            JsonObject detail = detail(db, user, StartRoutes.str(q, "orderNo"));
            if (detail == null) return Reply.fail(404, "订单不存在");
            Object cost = refundCost(db, user, detail, strings(q.getAsJsonArray("dyictItemNos")),
                    q.has("useCompanyDiscountFlag") && q.get("useCompanyDiscountFlag").getAsInt() == 1);
            return cost instanceof String ? Reply.fail(1, (String) cost) : Reply.ok(cost);
        });

        // Refunds the passengers: they leave the order (all of them: the order is cancelled), and a
        // refund supplement records the cost.
        s.on("POST", "travel/part-refund", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            JsonObject detail = detail(db, user, StartRoutes.str(q, "orderNo"));
            if (detail == null) return Reply.fail(404, "订单不存在");
            if (StartRoutes.str(q, "refundReason").isEmpty()) return Reply.fail(1, "请选择退座原因");
            List<String> items = strings(q.getAsJsonArray("dyictItemNos"));
            Object cost = refundCost(db, user, detail, items,
                    q.has("useCompanyDiscountFlag") && q.get("useCompanyDiscountFlag").getAsInt() == 1);
            if (cost instanceof String) return Reply.fail(1, (String) cost);
            JsonObject refund = (JsonObject) cost;
            int left = 0;
            for (JsonObject p : passengers(detail)) {
                if (items.contains(StartRoutes.str(p, "dyictItemNo"))) {
                    p.addProperty("isRefundDyict", true);
                    p.addProperty("orderItemStatus", 5);
                } else if (!p.get("isRefundDyict").getAsBoolean()) {
                    left++;
                }
            }
            for (JsonObject record : db.where("refundClasses", c -> StartRoutes.str(c, "orderNo").equals(StartRoutes.str(detail, "orderNo")))) {
                record.addProperty("used", true);
            }
            if (left == 0) cancel(db, detail, "已退款");
            JsonObject supplement = refund.deepCopy();
            String no = "S" + db.newId();
            supplement.addProperty("userId", StartRoutes.str(user, "uid"));
            supplement.addProperty("orderNo", StartRoutes.str(detail, "orderNo"));
            supplement.addProperty("supplementNo", no);
            supplement.addProperty("supplementType", "PART_REFUND_SUPPLEMENT");
            supplement.addProperty("orderBusinessType", StartRoutes.str(detail, "orderBusinessType"));
            supplement.addProperty("fundStatus", 3);
            supplement.addProperty("fundStatusName", "已退款");
            supplement.addProperty("supplementStatus", 2);
            supplement.addProperty("supplementStatusName", "已完成");
            supplement.addProperty("refundReasonName", StartRoutes.str(q, "refundReason").split("：")[0]);
            supplement.addProperty("refundReasonRemark", StartRoutes.str(q, "refundReason"));
            supplement.addProperty("createTime", LocalDateTime.now().format(TravelRoutes.TIME));
            supplement.addProperty("channelTransactionRefundTime", LocalDateTime.now().format(TravelRoutes.TIME));
            db.add("supplements", supplement);
            return Reply.ok(null);
        });

        // The refund of a supplement.
        s.on("GET", "order/part-refund-detail", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject supplement = supplement(db, user, r.param("supplementNo", ""));
            return supplement == null ? Reply.fail(404, "退款记录不存在") : Reply.ok(supplement);
        });

        // The refund class: starting it keeps a record (its number is the answer); ending it frees
        // the order's next refund of its fee.
        s.on("POST", "travel/refund-class/start", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            if (detail(db, user, r.param("orderNo", "")) == null) return Reply.fail(404, "订单不存在");
            JsonObject record = new JsonObject();
            record.addProperty("recordNo", "C" + db.newId());
            record.addProperty("orderNo", r.param("orderNo"));
            record.addProperty("userId", StartRoutes.str(user, "uid"));
            record.addProperty("finished", false);
            record.addProperty("used", false);
            db.add("refundClasses", record);
            return Reply.ok(StartRoutes.str(record, "recordNo"));
        });
        s.on("POST", "travel/refund-class/end", r -> {
            JsonObject record = db.find("refundClasses", "recordNo", r.param("recordNo", ""));
            if (record == null || !StartRoutes.str(record, "orderNo").equals(r.param("orderNo", ""))) {
                return Reply.fail(1, "请先学习退款小课堂");
            }
            record.addProperty("finished", true);
            return Reply.ok(null);
        });

        // A driver's scores: the average of the scores given, the share of five-star ones and the
        // labels of each level with how often they were given.
        s.on("POST", "order/driver-comments", r -> {
            String driverId = r.param("driverId", "");
            JsonObject driver = db.find("drivers", "driverId", driverId);
            if (driver == null) return Reply.ok(new JsonArray());
            List<JsonObject> comments = db.where("driverComments", c -> StartRoutes.str(c, "driverId").equals(driverId));
            JsonObject bean = new JsonObject();
            bean.addProperty("userName", StartRoutes.str(driver, "driverName"));
            bean.addProperty("userId", driverId);
            bean.addProperty("userType", 1);
            double sum = 0;
            int five = 0;
            JsonArray details = new JsonArray();
            for (int level = 5; level >= 1; level--) {
                JsonArray labels = new JsonArray();
                for (JsonObject c : comments) {
                    if (c.get("score").getAsInt() != level) continue;
                    for (JsonElement name : c.getAsJsonArray("labelNames")) count(labels, name.getAsString());
                }
                JsonObject d = new JsonObject();
                d.addProperty("level", level);
                d.addProperty("levelName", level == 5 ? "好评" : level >= 3 ? "中评" : "差评");
                d.add("labelInfo", labels);
                details.add(d);
            }
            for (JsonObject c : comments) {
                sum += c.get("score").getAsInt();
                if (c.get("score").getAsInt() == 5) five++;
            }
            bean.addProperty("aveScore", comments.isEmpty() ? "" : String.format("%.1f", sum / comments.size()));
            bean.addProperty("aveRate", comments.isEmpty() ? "" : (five * 100 / comments.size()) + "%");
            bean.add("details", details);
            JsonArray list = new JsonArray();
            list.add(bean);
            return Reply.ok(list);
        });

        // Where a car is now (by its plate, or the car of a day's schedule).
        s.on("GET", "travel/vehicle-gps", r -> {
            JsonObject car = db.find("vehicles", "carLicenseNum", r.param("carLicenseNum", ""));
            return car == null ? Reply.fail(1, "未查询到车辆位置") : Reply.ok(car);
        });
        s.on("GET", "travel/vehicle-gps-by-arg", r -> {
            for (JsonObject car : db.list("vehicles").asList().stream().map(JsonElement::getAsJsonObject).toArray(JsonObject[]::new)) {
                JsonArray sections = car.getAsJsonArray("arrangeSectionNos");
                if (sections != null && sections.contains(new com.google.gson.JsonPrimitive(r.param("arrangeSectionNo", "")))) {
                    return Reply.ok(car);
                }
            }
            return Reply.fail(1, "该行程暂未派车");
        });
    }

    /** The user's detail of an order, or null. */
    static JsonObject detail(Store db, JsonObject user, String orderNo) {
        List<JsonObject> found = db.where("travelOrderDetails", d -> StartRoutes.str(d, "orderNo").equals(orderNo)
                && StartRoutes.str(d, "userId").equals(StartRoutes.str(user, "uid")));
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject supplement(Store db, JsonObject user, String supplementNo) {
        List<JsonObject> found = db.where("supplements", d -> StartRoutes.str(d, "supplementNo").equals(supplementNo)
                && StartRoutes.str(d, "userId").equals(StartRoutes.str(user, "uid")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every passenger of every section of the order. */
    static List<JsonObject> passengers(JsonObject detail) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement section : detail.getAsJsonArray("orderArgSectionDetails")) {
            for (JsonElement p : section.getAsJsonObject().getAsJsonArray("orderDetailPassengers")) out.add(p.getAsJsonObject());
        }
        return out;
    }

    /** Ends an order: no more buttons but delete, and the list shows it cancelled. */
    static void cancel(Store db, JsonObject detail, String text) {
        detail.addProperty("finalOrderStates", -2);
        detail.addProperty("finalOrderStatesTxt", text);
        detail.addProperty("finalOrderStatesDes", "订单已取消，期待再次为您服务");
        for (String button : new String[]{"payBtnIsShow", "cancelBtnIsShow", "refundBtnIsShow", "modifyArrangeBtnIsShow",
                "modifyAddressBtnIsShow", "modifyContactBtnIsShow", "modifyPassengerBtnIsShow", "tripBtnIsShow"}) {
            detail.addProperty(button, false);
        }
        detail.addProperty("deleteBtnIsShow", true);
        JsonObject record = db.find("travelOrders", "arrangeNo", StartRoutes.str(detail, "arrangeNo"));
        if (record != null) {
            record.getAsJsonObject("orderBizVo").addProperty("orderStatus", 4);
            for (String button : new String[]{"payBtnIsShow", "cancelBtnIsShow", "refundBtnIsShow"}) record.addProperty(button, false);
            record.addProperty("deleteBtnIsShow", true);
        }
    }

    /**
     * The cost of refunding the passengers (a PartRefundCostBean), or the reason it can't be done.
     * Prices are fen; the seats' and addresses' prices are yuan text, as the app shows them.
     */
    static Object refundCost(Store db, JsonObject user, JsonObject detail, List<String> items, boolean companyBenefit) {
        if (items.isEmpty()) return "请选择退座乘客";
        JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
        LocalDateTime departure = LocalDateTime.parse(StartRoutes.str(section, "departureTime"), TravelRoutes.TIME);
        long minutes = Duration.between(LocalDateTime.now(), departure).toMinutes();
        if (minutes <= 0) return "已经超过预约出发时间，不可退款";
        int rate = detail.has("paidChange") && detail.get("paidChange").getAsBoolean() ? 25
                : minutes >= 24 * 60 ? 0 : minutes >= 120 ? 10 : 20;
        JsonArray seats = new JsonArray();
        JsonArray shuttles = new JsonArray();
        int seatCost = 0;
        int shuttleCost = 0;
        for (JsonObject p : passengers(detail)) {
            if (!items.contains(StartRoutes.str(p, "dyictItemNo"))) continue;
            if (p.get("isRefundDyict").getAsBoolean()) return "该乘客已退座";
            int price = p.get("originalPrice").getAsInt();
            seatCost += price;
            JsonObject seat = new JsonObject();
            seat.addProperty("desc", StartRoutes.str(p, "passengerName") + " 座位费");
            seat.addProperty("seatName", StartRoutes.str(p, "seatName"));
            seat.addProperty("startStationName", StartRoutes.str(section, "startStationName"));
            seat.addProperty("endStationName", StartRoutes.str(section, "endStationName"));
            seat.addProperty("originalPrice", yuan(price));
            seats.add(seat);
            for (JsonElement a : section.getAsJsonArray("orderDetailAddresses")) {
                JsonObject address = a.getAsJsonObject();
                if (!strings(address.getAsJsonArray("orderItemNos")).contains(StartRoutes.str(p, "orderItemNo"))) continue;
                int fee = address.get("itemAmount").getAsInt();
                if (fee == 0) continue;
                shuttleCost += fee;
                JsonObject shuttle = new JsonObject();
                shuttle.addProperty("desc", address.get("distributeType").getAsInt() == 1 ? "接客费" : "送客费");
                shuttle.addProperty("distributeType", address.get("distributeType").getAsInt());
                shuttle.addProperty("startAddress", StartRoutes.str(address, "address"));
                shuttle.addProperty("endAddress", StartRoutes.str(section, address.get("distributeType").getAsInt() == 1 ? "startParkName" : "endParkName"));
                shuttle.addProperty("distance", "");
                shuttle.addProperty("amountCalculateDesc", "按距离计费");
                shuttle.addProperty("originalPrice", yuan(fee));
                shuttle.addProperty("costItemBizNo", StartRoutes.str(p, "orderItemNo"));
                shuttles.add(shuttle);
            }
        }
        int fee = seatCost * rate / 100;
        String orderNo = StartRoutes.str(detail, "orderNo");
        boolean classFinished = !db.where("refundClasses", c -> StartRoutes.str(c, "orderNo").equals(orderNo)
                && c.get("finished").getAsBoolean() && !c.get("used").getAsBoolean()).isEmpty();
        boolean firstRefund = db.where("supplements", x -> StartRoutes.str(x, "userId").equals(StartRoutes.str(user, "uid"))
                && StartRoutes.str(x, "supplementType").endsWith("REFUND_SUPPLEMENT")).isEmpty();
        int originalFee = fee;
        if (classFinished || companyBenefit) fee = 0;
        int total = seatCost + shuttleCost;
        JsonObject vo = new JsonObject();
        vo.addProperty("totalCost", total);
        vo.addProperty("cashTotalCost", total);
        vo.addProperty("discountTotalCost", 0);
        vo.addProperty("seatDiscountFee", 0);
        vo.addProperty("seatAdditionalFee", 0);
        vo.addProperty("pickTotalFee", shuttleCost);
        vo.addProperty("sendTotalFee", 0);
        vo.addProperty("actualTotalCost", total);
        vo.addProperty("refundFee", fee);
        vo.addProperty("refundFeeDesc", "退款手续费");
        vo.addProperty("actualRefundAmount", total - fee);
        vo.addProperty("refundDiscount", 0);
        vo.addProperty("refundFeeProportion", rate + "%");
        vo.addProperty("refundFeeRule", rate == 25 ? "有偿改签后的订单按实付金额的25%收取" : minutes >= 24 * 60 ? "距出发24小时以上，免收手续费"
                : minutes >= 120 ? "距出发2至24小时，收取座位费的10%" : "距出发不足2小时，收取座位费的20%");
        vo.addProperty("refundFeeRuleCalculate", "座位费×" + rate + "%");
        vo.addProperty("refundFeeRuleCalculateFormula", yuan(seatCost) + "×" + rate + "%=" + yuan(originalFee));
        vo.addProperty("useFirstRuleRecordNo", (String) null);
        vo.addProperty("showFirstRule", firstRefund && originalFee > 0);
        vo.addProperty("originalRefundFee", originalFee);
        vo.addProperty("vipLevel", 0);
        vo.addProperty("vipLevelName", "");
        vo.addProperty("vipRefundFeeProportion", 0);
        vo.addProperty("distanceDepartureRefundFee", originalFee);
        vo.addProperty("distanceDepartureRefundFeeProportion", rate);
        vo.addProperty("distanceDepartureRefundRemark", "");
        vo.addProperty("vipRefundRemark", "");
        vo.addProperty("refundPickTotalFee", shuttleCost);
        vo.addProperty("refundSendTotalFee", 0);
        JsonObject sectionRefund = new JsonObject();
        for (String f : new String[]{"arrangeNo", "arrangeSectionNo", "startStationName", "startParkName", "startAreaId",
                "departureTime", "endParkName", "endStationName", "endAreaId"}) {
            sectionRefund.addProperty(f, StartRoutes.str(section, f));
        }
        sectionRefund.addProperty("masterShuttleRefundFree", 0);
        sectionRefund.addProperty("seatRefundFree", rate);
        sectionRefund.addProperty("risKFee", 0);
        sectionRefund.addProperty("seatOriginalPrice", seatCost);
        sectionRefund.add("refundSeatNames", new JsonArray());
        sectionRefund.add("refundPassengers", new JsonArray());
        sectionRefund.add("refundSeats", seats);
        sectionRefund.add("refundOrderItemDistributes", shuttles);
        sectionRefund.add("refundOrderItemDistributeGroup", new JsonArray());
        JsonArray sections = new JsonArray();
        sections.add(sectionRefund);
        JsonObject bean = new JsonObject();
        bean.add("partRefundCostVO", vo);
        bean.add("arrangeSectionRefunds", sections);
        bean.add("otherRefunds", new JsonArray());
        bean.add("refundReasonItems", new JsonArray());
        return bean;
    }

    private static void count(JsonArray labels, String name) {
        for (JsonElement e : labels) {
            JsonObject l = e.getAsJsonObject();
            if (StartRoutes.str(l, "labelName").equals(name)) {
                l.addProperty("totalTimes", String.valueOf(Integer.parseInt(StartRoutes.str(l, "totalTimes")) + 1));
                return;
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("labelId", String.valueOf(labels.size() + 1));
        l.addProperty("labelName", name);
        l.addProperty("totalTimes", "1");
        l.addProperty("sort", labels.size() + 1);
        labels.add(l);
    }

    /** Fen as yuan text with two decimals. */
    static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }
}
