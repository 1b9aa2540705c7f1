// Stand-in for the app's backend: the routes of a travel order's detail and what it leads to.
// Each order of the list (seed "travelOrders") has its detail in seed "travelOrderDetails" (the
// app's SingleOrderDetailBean with the user's id); the server keeps the refunds (seed and new
// "supplements"), the refund classes a user takes, the comments of each driver and the pictures
// of each park's parking spaces, the payments of orders and supplements (WeChat stays unpaid;
// company and wallet pay at once) and the answers about an ended order's drivers (the questions:
// seed "feedbackQuestions", by kind of driver).
//
// Refund rule (the refund class screen states it): the fee is a share of the refunded seats'
// price by the time left before departure: 24 hours or more, none; 2 to 24 hours, 10 %; under
// 2 hours, 20 %; an order changed against payment, 25 % always; once departed, no refund. A user's
// first refund that would cost a fee may be freed of it by taking the refund class (start, then
// end: the class's record frees that order's next refund), and a company's benefit frees it too.
// Shuttle fees of the refunded passengers are refunded in full (each address's once), the order's
// discount taken off by the share refunded, and no more is returned than is still paid.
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
            expire(db, detail);
            JsonObject out = detail.deepCopy();
            out.addProperty("timestamp", LocalDateTime.now().format(TravelRoutes.TIME));
            if (detail.has("groupBuyOrder") && detail.get("groupBuyOrder").getAsBoolean()) out.add("groupBuyInfo", groupBuyInfo(db, detail));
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
            JsonObject own = IntercityRoutes.ownOrder(db, detail);
            if (own != null) {
                IntercityRoutes.vo(own).addProperty("createOrderUserName", r.param("passengerName"));
                IntercityRoutes.vo(own).addProperty("createUserPhone", m);
            }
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

        // Refunds the passengers: they leave the order, each seat given back (all of them: the order is
        // cancelled), a refund supplement records the cost, and the wallet that paid keeps a bill of the refund.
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
            int refunded = refund.getAsJsonObject("partRefundCostVO").get("actualRefundAmount").getAsInt();
            String orderNo = StartRoutes.str(detail, "orderNo");
            int left = 0;
            for (JsonObject p : passengers(detail)) {
                if (items.contains(StartRoutes.str(p, "dyictItemNo"))) {
                    p.addProperty("isRefundDyict", true);
                    p.addProperty("orderItemStatus", 5);
                    // its seat is given back by its id, as the intercity part refund frees one (its item is "I", the order's number and the seat's id)
                    JsonObject seat = db.find("seats", "arrangeSeatId", StartRoutes.str(p, "orderItemNo").substring(1 + orderNo.length()));
                    if (seat != null) db.remove("seats", seat);
                } else if (!p.get("isRefundDyict").getAsBoolean()) {
                    left++;
                }
            }
            for (JsonObject record : db.where("refundClasses", c -> StartRoutes.str(c, "orderNo").equals(StartRoutes.str(detail, "orderNo")))) {
                record.addProperty("used", true);
            }
            // the orders tab's row: the seats left, the amount less what was refunded
            JsonObject record = IntercityRoutes.listRecord(db, StartRoutes.str(detail, "orderNo"));
            if (record != null) {
                IntercityRoutes.item(record).addProperty("seatNum", String.valueOf(left));
                IntercityRoutes.vo(record).addProperty("payAmount", IntercityRoutes.vo(record).get("payAmount").getAsInt()
                        - refunded);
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
            // its own row, as the older 退座's: a done supplement order (type 101) of the seats refunded, opening its 退款详情
            if (record != null) {
                JsonObject listed = IntercityRoutes.newOrder(db, user, no, 101, StartRoutes.str(IntercityRoutes.vo(record), "orderName") + "补单", refunded);
                IntercityRoutes.item(listed).addProperty("typeCode", "part_refund_supplement");
                IntercityRoutes.item(listed).addProperty("seatNum", String.valueOf(items.size()));
                IntercityRoutes.tripOf(listed, record);
                IntercityRoutes.setStatus(listed, 4);
            }
            JsonObject wallet = db.find("digitalWallets", "walletId", StartRoutes.str(detail, "walletId"));
            if (wallet != null) walletBill(db, user, wallet, 2, refunded);
            return Reply.ok(null);
        });

        // A supplement of the user's order: a ticket change, an address change, or another
        // charge (a difference to pay waits until paid or cancelled).
        s.on("GET", "order/change-ticket-detail", r -> supplementOf(db, r.param("supplementNo", ""), "CHANGE_SEAT"));
        s.on("GET", "order/change-address-detail", r -> supplementOf(db, r.param("supplementNo", ""), "CHANGE_ADDRESS"));
        s.on("GET", "order/supplement-detail", r -> supplementOf(db, r.param("supplementNo", ""), ""));
        s.on("POST", "order/supplement/cancel", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject supplement = supplement(db, user, r.param("supplementNo", ""));
            if (supplement == null) return Reply.fail(404, "补单不存在");
            if (supplement.get("fundStatus").getAsInt() != 1) return Reply.fail(1, "该补单不可取消");
            supplement.addProperty("fundStatus", 0);
            supplement.addProperty("fundStatusName", "已取消");
            status(supplement, 3, "已取消");
            return Reply.ok(null);
        });
        // Whether paying a supplement needs new agreements signed: the passengers of the
        // original and of the changed trip to sign for (none for an intercity order).
        s.on("GET", "bus/supplement-agreement-check", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject supplement = supplement(db, user, r.param("supplementNo", ""));
            if (supplement == null) return Reply.fail(404, "补单不存在");
            JsonObject bean = new JsonObject();
            bean.addProperty("isPartChange", false);
            bean.addProperty("checkRule", "");
            bean.add("originalAgreementPassengers", new JsonArray());
            bean.add("changeAgreementPassengers", new JsonArray());
            return Reply.ok(bean);
        });

        // Whether an order is paid together with the orders booked with it: its combination, while
        // other orders of it wait for payment too.
        s.on("GET", "pay/combination-cost", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("bizNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            String no = StartRoutes.str(detail, "orderCombinationNo");
            List<JsonObject> orders = combination(db, user, no);
            int total = 0;
            for (JsonObject d : orders) total += d.get("actualPrice").getAsInt();
            JsonObject bean = new JsonObject();
            bean.addProperty("orderCombinationNo", orders.size() > 1 ? no : "");
            bean.addProperty("message", orders.size() > 1 ? "该订单与其他" + (orders.size() - 1) + "个订单需合并支付，共" + yuan(total) + "元" : "");
            return Reply.ok(bean);
        });

        // Pays an order (orderType 1), a supplement (2) or a combination of orders (3, 4). WeChat
        // answers a prepay that stays unpaid; the company (6, the user's company: its pay password
        // and balance) and the wallet (8, a sign of its pay password) pay at once.
        s.on("POST", "pay/travel-order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            String no = StartRoutes.str(q, "orderNo");
            int orderType = q.get("orderType").getAsInt();
            int paymentType = q.get("paymentTypeId").getAsInt();
            List<JsonObject> orders = new ArrayList<>();
            JsonObject supplement = orderType == 2 ? supplement(db, user, no) : null;
            long total = 0;
            if (orderType == 2) {
                if (supplement == null) return Reply.fail(404, "补单不存在");
                if (supplement.get("fundStatus").getAsInt() != 1) return Reply.fail(1, "该补单无需支付");
                total = supplement.get("actualPrice").getAsLong();
            } else {
                JsonObject detail = orderType == 1 ? detail(db, user, no) : null;
                if (detail != null) orders.add(detail);
                if (orderType != 1) orders.addAll(combination(db, user, no));
                if (orders.isEmpty()) return Reply.fail(404, "订单不存在");
                for (JsonObject d : orders) {
                    expire(db, d);
                    if (!d.get("payBtnIsShow").getAsBoolean()) return Reply.fail(1, "该订单不可支付");
                    total += d.get("actualPrice").getAsLong();
                }
            }
            String refused = null;
            if (paymentType == 6) {
                JsonArray companies = user.getAsJsonArray("companyIds");
                JsonObject company = companies == null || companies.size() == 0 ? null : db.find("companies", "id", companies.get(0).getAsString());
                if (company == null) return Reply.fail(1, "企业支付不可用");
                refused = TravelBusRoutes.companyPay(company, StartRoutes.str(q, "payPwd"), total);
            } else if (paymentType == 8) {
                refused = walletPay(db, user, StartRoutes.str(q, "walletSign"), total);
                if (refused == null) for (JsonObject d : orders) d.add("walletId", paidWallet(db)); // for their refunds
            }
            if (refused != null) return Reply.fail(1, refused);
            JsonObject bean = TravelBusRoutes.prepay(db, no, total, paymentType);
            if (paymentType == 6 || paymentType == 8) {
                if (supplement != null) paid(db, user, supplement, paymentType);
                for (JsonObject d : orders) paid(db, d, paymentType);
                paidAtOnce(bean, total);
            }
            return Reply.ok(bean);
        });

        // The questions about an ended order's drivers, for the drivers it had (intercity: a main
        // driver; city: a pick-up or send-off driver), and whether the user answered them.
        s.on("GET", "order/feedback-questions", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            if (detail.get("finalOrderStates").getAsInt() != 3) return Reply.fail(1, "行程结束后才可以反馈");
            JsonObject bean = new JsonObject();
            bean.addProperty("hasSubmitted", !db.where("driverFeedbacks", f -> StartRoutes.str(f, "orderNo").equals(StartRoutes.str(detail, "orderNo"))).isEmpty());
            bean.add("data", feedbackQuestions(db, detail));
            return Reply.ok(bean);
        });

        // The answers: each to a question about a driver of the order, with one of its options; an
        // order is answered once.
        s.on("POST", "order/feedback", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            JsonObject detail = detail(db, user, StartRoutes.str(q, "orderNum"));
            if (detail == null) return Reply.fail(404, "订单不存在");
            if (detail.get("finalOrderStates").getAsInt() != 3) return Reply.fail(1, "行程结束后才可以反馈");
            String orderNo = StartRoutes.str(detail, "orderNo");
            if (!db.where("driverFeedbacks", f -> StartRoutes.str(f, "orderNo").equals(orderNo)).isEmpty()) return Reply.fail(1, "请不要重复提交");
            JsonArray answers = q.has("driversScore") ? q.getAsJsonArray("driversScore") : new JsonArray();
            if (answers.size() == 0) return Reply.fail(1, "请完成所有问题");
            for (JsonElement e : answers) {
                JsonObject answer = e.getAsJsonObject();
                JsonObject question = null;
                for (JsonElement g : feedbackQuestions(db, detail)) {
                    if (!StartRoutes.str(g.getAsJsonObject(), "driverType").equals(StartRoutes.str(answer, "driverType"))) continue;
                    for (JsonElement x : g.getAsJsonObject().getAsJsonArray("questions")) {
                        if (StartRoutes.str(x.getAsJsonObject(), "questionVersionId").equals(StartRoutes.str(answer, "questionVersionId"))) question = x.getAsJsonObject();
                    }
                }
                if (question == null || !strings(question.getAsJsonArray("options")).contains(StartRoutes.str(answer, "options"))) {
                    return Reply.fail(1, "问卷已更新，请重新填写");
                }
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userId", StartRoutes.str(user, "uid"));
            feedback.addProperty("orderNo", orderNo);
            feedback.addProperty("startPointName", StartRoutes.str(q, "startPointName"));
            feedback.addProperty("tourDate", StartRoutes.str(q, "tourDate"));
            feedback.add("driversScore", answers);
            feedback.addProperty("createTime", LocalDateTime.now().format(TravelRoutes.TIME));
            db.add("driverFeedbacks", feedback);
            return Reply.ok(null);
        });

        // The parks of an area, nearest to the point first.
        s.on("POST", "travel/nearby-parks", r -> {
            double lat = Double.parseDouble(r.param("lat", "0"));
            double lng = Double.parseDouble(r.param("lng", "0"));
            List<JsonObject> parks = db.where("nearbyParks", p -> StartRoutes.str(p, "areaId").equals(r.param("areaId", "")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject park : parks) out.add(withDistance(park, meters(lat, lng, park.get("latBd09ll").getAsDouble(), park.get("lngBd09ll").getAsDouble())));
            out.sort((a, b) -> Long.compare(a.get("distanceValue").getAsLong(), b.get("distanceValue").getAsLong()));
            return Reply.ok(out);
        });

        // The park nearest to a point, with its distance.
        s.on("POST", "travel/retrieval-location", r -> {
            double lat = Double.parseDouble(r.param("lat", "0"));
            double lng = Double.parseDouble(r.param("lng", "0"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : db.list("nearbyParks")) {
                JsonObject park = e.getAsJsonObject();
                double d = meters(lat, lng, park.get("latBd09ll").getAsDouble(), park.get("lngBd09ll").getAsDouble());
                if (d < best) {
                    best = d;
                    nearest = park;
                }
            }
            return Reply.ok(nearest == null ? null : withDistance(nearest, best));
        });

        // An order's itinerary as a picture (a PNG as a data url): the order, its route, departure
        // and amount; formType 1 a charter order.
        s.on("GET", "order/itinerary", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            String orderNo = r.param("orderNo", "");
            List<String> lines = new ArrayList<>();
            if ("1".equals(r.param("formType", "0"))) {
                JsonObject charter = db.find("charterOrders", "orderNo", orderNo);
                if (charter == null) return Reply.fail(404, "订单不存在");
                lines.add("Charter " + orderNo);
                lines.add(StartRoutes.str(charter, "createTime"));
            } else {
                JsonObject detail = detail(db, user, orderNo);
                if (detail == null) return Reply.fail(404, "订单不存在");
                JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
                lines.add("Itinerary " + orderNo);
                lines.add(StartRoutes.str(section, "startAreaId") + " -> " + StartRoutes.str(section, "endAreaId"));
                lines.add(StartRoutes.str(section, "departureTime"));
                lines.add(yuan(detail.get("actualPrice").getAsInt()) + " CNY");
            }
            return Reply.ok(itineraryPicture(lines));
        });

        // What changing an order's addresses costs: each changed address priced in its fence
        // (the map's shuttle price), less what the old address cost; a positive difference is to
        // pay, a negative one refunded. Addresses can't change within 2 hours of departure.
        s.on("POST", "travel/change-address-cost", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            Object cost = addressChange(db, user, r.jsonObject());
            return cost instanceof String ? Reply.fail(1, (String) cost) : Reply.ok(((Object[]) cost)[0]);
        });

        // Changes the addresses: with nothing to pay at once (a refund goes back to the payer);
        // with a difference to pay, as a supplement that waits for its payment (WeChat's prepay
        // answered), or that the company (giftInfo: its pay password) pays at once.
        s.on("POST", "pay/simple-address-update", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            Object cost = addressChange(db, user, q);
            if (cost instanceof String) return Reply.fail(1, (String) cost);
            JsonObject bean = (JsonObject) ((Object[]) cost)[0];
            JsonObject detail = (JsonObject) ((Object[]) cost)[1];
            int difference = ((Integer) ((Object[]) cost)[2]);
            int paymentType = q.has("prepaymentTypeId") ? q.get("prepaymentTypeId").getAsInt() : 1;
            if (difference > 0 && paymentType == 6) {
                JsonObject gift = q.has("giftInfo") && q.get("giftInfo").isJsonObject() ? q.getAsJsonObject("giftInfo") : null;
                JsonObject company = gift == null ? null : db.find("companies", "id", StartRoutes.str(gift, "bindId"));
                if (company == null) return Reply.fail(1, "企业支付不可用");
                String refused = TravelBusRoutes.companyPay(company, StartRoutes.str(gift, "password"), difference);
                if (refused != null) return Reply.fail(1, refused);
            }
            JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
            JsonArray before = section.getAsJsonArray("orderDetailAddresses").deepCopy();
            JsonArray after = section.getAsJsonArray("orderDetailAddresses").deepCopy();
            for (JsonElement e : q.getAsJsonArray("addressItems")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement a : after) {
                    JsonObject address = a.getAsJsonObject();
                    if (sameAddress(address, item)) {
                        address.addProperty("address", StartRoutes.str(item, "address"));
                        address.addProperty("bd09llLat", item.get("lat").getAsDouble());
                        address.addProperty("bd09llLng", item.get("lng").getAsDouble());
                        address.addProperty("fenceId", StartRoutes.str(item, "fenceId"));
                        address.addProperty("itemAmount", fen(StartRoutes.str(bean, "newFee" + StartRoutes.str(item, "addressType"))));
                        JsonObject group = address.getAsJsonArray("orderCostItemGroups").get(0).getAsJsonObject();
                        group.addProperty("costAmount", address.get("itemAmount").getAsInt());
                        group.addProperty("costDesc", StartRoutes.str(item, "address"));
                    }
                }
            }
            JsonObject supplement = new JsonObject();
            supplement.addProperty("userId", StartRoutes.str(user, "uid"));
            supplement.addProperty("orderNo", StartRoutes.str(detail, "orderNo"));
            supplement.addProperty("supplementNo", "S" + db.newId());
            supplement.addProperty("supplementType", "CHANGE_ADDRESS");
            supplement.addProperty("orderBusinessType", StartRoutes.str(detail, "orderBusinessType"));
            supplement.addProperty("payType", detail.get("orderPayType").getAsInt());
            supplement.addProperty("originalPrice", difference);
            supplement.addProperty("actualPrice", difference);
            supplement.addProperty("changeServiceFee", 0);
            supplement.addProperty("createTime", LocalDateTime.now().format(TravelRoutes.TIME));
            supplement.add("addressBefore", before);
            supplement.add("addressAfter", after);
            for (String f : new String[]{"middleOrderNum", "fundFlowTypeName", "channelTransactionRefundNo", "channelTransactionRefundTime",
                    "channelTransactionNo", "channelTransactionPayTime"}) supplement.addProperty(f, "");
            supplement.addProperty("fundFlowType", difference > 0 ? 1 : 2);
            if (difference > 0) {
                supplement.addProperty("fundStatus", 1);
                supplement.addProperty("fundStatusName", "待支付");
                supplement.addProperty("supplementStatus", 1);
                supplement.addProperty("supplementStatusName", "待支付");
            } else {
                changeAddresses(db, detail, after, difference);
                supplement.addProperty("fundStatus", difference < 0 ? 3 : 2);
                supplement.addProperty("fundStatusName", difference < 0 ? "已退款" : "无需支付");
                supplement.addProperty("supplementStatus", 2);
                supplement.addProperty("supplementStatusName", "已完成");
            }
            db.add("supplements", supplement);
            if (difference > 0) {
                if (paymentType == 6) paid(db, user, supplement, paymentType);
                return Reply.ok(TravelBusRoutes.prepay(db, StartRoutes.str(supplement, "supplementNo"), difference, paymentType));
            }
            JsonObject prepay = new JsonObject();
            prepay.addProperty("orderNo", StartRoutes.str(supplement, "supplementNo"));
            prepay.add("prePay", null);
            return Reply.ok(prepay);
        });

        // The system's tips the change-address screen asks for: its address tips (seed "travelSysTips"), as text.
        s.on("GET", "travel/sys-tips", r -> Reply.ok(StartRoutes.str(db.object("travelSysTips"), "addrDetailTips")));

        // The refund of a supplement.
        s.on("GET", "order/part-refund-detail", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject supplement = supplement(db, user, r.param("supplementNo", ""));
            if (supplement == null) return Reply.fail(404, "退款记录不存在");
            // an intercity record (not among the travel ones) keeps its seats' prices in fen: this screen reads yuan
            return Reply.ok(db.find("supplements", "supplementNo", r.param("supplementNo", "")) != null ? supplement : IntercityRoutes.seatPricesInYuan(supplement));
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

        // The comments the user gave on an order (none yet: the drivers to comment on are asked).
        s.on("GET", "travel/comments", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            return Reply.ok(db.where("orderComments", c -> StartRoutes.str(c, "newSysOrderNo").equals(r.param("orderNo", ""))
                    && StartRoutes.str(c, "userId").equals(StartRoutes.str(user, "uid"))));
        });

        // The drivers of an order to comment on, each with the labels of every score.
        s.on("POST", "travel/driver-info", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject detail = detail(db, user, r.param("orderNo", ""));
            if (detail == null) return Reply.fail(404, "订单不存在");
            JsonArray out = new JsonArray();
            JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
            for (JsonElement e : detail.getAsJsonArray("scheduling")) {
                JsonObject main = e.getAsJsonObject().getAsJsonObject("mainInfo");
                if (main == null || StartRoutes.str(main, "driverId").isEmpty()) continue;
                JsonObject driver = new JsonObject();
                driver.addProperty("orderNo", StartRoutes.str(detail, "orderNo"));
                driver.addProperty("newOrderNo", StartRoutes.str(detail, "orderNo"));
                driver.addProperty("orderId", StartRoutes.str(detail, "orderNo"));
                driver.addProperty("orderName", StartRoutes.str(section, "startStationName") + "-" + StartRoutes.str(section, "endStationName"));
                for (String f : new String[]{"totalLineGroupId", "lineGroupId", "totalLineGroupName", "lineGroupName"}) driver.addProperty(f, StartRoutes.str(section, "lineId"));
                driver.addProperty("driverId", StartRoutes.str(main, "driverId"));
                driver.addProperty("driverName", StartRoutes.str(main, "mainDriver"));
                driver.addProperty("driverPhone", StartRoutes.str(main, "mainDriverPhone"));
                driver.addProperty("vehicleNo", StartRoutes.str(main, "mainVehicle"));
                driver.addProperty("driverType", 1);
                driver.addProperty("driverTypeName", "主线司机");
                driver.addProperty("arrangeRunTime", StartRoutes.str(section, "departureTime"));
                driver.addProperty("kmPickUpDistance", 0.0);
                driver.add("labelConfigs", db.list("commentLabelConfigs").deepCopy());
                if (out.size() == 0) out.add(driver);
            }
            return Reply.ok(out);
        });

        // The comments on an order's drivers: each needs a score; kept for the order and added to
        // each driver's scores. An order is commented on once.
        s.on("POST", "travel/comments", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject q = r.jsonObject();
            List<JsonObject> all = new ArrayList<>();
            for (String group : new String[]{"superset", "lite"}) {
                if (q.has(group)) for (JsonElement e : q.getAsJsonArray(group)) all.add(e.getAsJsonObject());
            }
            if (all.isEmpty()) return Reply.fail(1, "没有可评价的司机");
            for (JsonObject c : all) if (c.get("score").getAsInt() == 0) return Reply.fail(1, "请为" + StartRoutes.str(c, "driverName") + "评分");
            String orderNo = StartRoutes.str(all.get(0), "orderNo");
            if (detail(db, user, orderNo) == null) return Reply.fail(404, "订单不存在");
            if (!db.where("orderComments", c -> StartRoutes.str(c, "newSysOrderNo").equals(orderNo)).isEmpty()) return Reply.fail(1, "请不要重复评价");
            for (JsonObject c : all) {
                JsonObject comment = new JsonObject();
                comment.addProperty("userId", StartRoutes.str(user, "uid"));
                comment.addProperty("id", (int) db.newId());
                comment.addProperty("newSysOrderNo", orderNo);
                comment.addProperty("arrangeRunTime", StartRoutes.str(c, "arrangeRunTime"));
                comment.addProperty("description", "");
                comment.addProperty("driverId", 0);
                comment.addProperty("driverName", StartRoutes.str(c, "driverName"));
                comment.addProperty("driverType", 1);
                comment.addProperty("isMainDriver", true);
                comment.add("labelIds", c.has("labelIds") ? c.get("labelIds") : new JsonArray());
                comment.add("labelStr", c.has("labelNames") ? c.get("labelNames") : new JsonArray());
                comment.addProperty("otherComment", StartRoutes.str(c, "otherComment"));
                comment.addProperty("otherCommentContent", StartRoutes.str(q, "otherComment"));
                comment.addProperty("passengerMobile", StartRoutes.str(user, "mobile"));
                comment.addProperty("score", c.get("score").getAsInt());
                comment.addProperty("status", 1);
                comment.addProperty("updateTime", LocalDateTime.now().format(TravelRoutes.TIME));
                comment.addProperty("vehicleNo", StartRoutes.str(c, "vehicleNo"));
                db.add("orderComments", comment);
                JsonObject score = new JsonObject();
                score.addProperty("driverId", StartRoutes.str(c, "driverId"));
                score.addProperty("orderNo", orderNo);
                score.addProperty("score", c.get("score").getAsInt());
                score.add("labelNames", c.has("labelNames") ? c.get("labelNames") : new JsonArray());
                db.add("driverComments", score);
            }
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
        // or an intercity order the intercity part keeps (listed with the others), as the detail reads it
        if (found.isEmpty()) {
            JsonObject o = IntercityRoutes.findOrder(db, user, orderNo);
            return o == null ? null : IntercityRoutes.travelDetail(db, o);
        }
        return found.get(0);
    }

    /**
     * A carpool order's car: the seats its schedule has, the passengers of every carpool order on it
     * still riding (no refund, not refunded, changed or cancelled), and the seats left to join.
     */
    static JsonObject groupBuyInfo(Store db, JsonObject detail) {
        int joined = 0;
        for (JsonObject order : db.where("travelOrderDetails", d -> d.has("groupBuyOrder") && d.get("groupBuyOrder").getAsBoolean()
                && StartRoutes.str(d, "arrangeNo").equals(StartRoutes.str(detail, "arrangeNo")) && d.get("finalOrderStates").getAsInt() > 0)) {
            for (JsonObject p : passengers(order)) {
                int status = p.get("orderItemStatus").getAsInt();
                if (!p.get("isRefundDyict").getAsBoolean() && status != 4 && status != 5 && status != 9 && status != 10) joined++;
            }
        }
        int seats = detail.get("seatTotalNum").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("groupBuyOrder", true);
        info.addProperty("groupBuyOrderNo", StartRoutes.str(detail, "arrangeNo"));
        info.addProperty("totalPassengerNum", seats);
        info.addProperty("groupPassengerNum", joined);
        info.addProperty("surplusGroupPassengerNum", Math.max(0, seats - joined));
        return info;
    }

    static JsonObject supplement(Store db, JsonObject user, String supplementNo) {
        java.util.function.Predicate<JsonObject> mine = d -> StartRoutes.str(d, "supplementNo").equals(supplementNo)
                && StartRoutes.str(d, "userId").equals(StartRoutes.str(user, "uid"));
        List<JsonObject> found = db.where("supplements", mine);
        // or one the intercity part keeps (its unpaid ones are listed as supplement orders, type 101)
        if (found.isEmpty()) found = db.where("i2Supplements", mine);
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

    /** Cancels an unpaid order whose time to pay has run out. */
    static void expire(Store db, JsonObject detail) {
        if (detail.get("finalOrderStates").getAsInt() == 1
                && LocalDateTime.parse(StartRoutes.str(detail, "autoCancelTime"), TravelRoutes.TIME).isBefore(LocalDateTime.now())) {
            cancel(db, detail, "已取消");
        }
    }

    /** The user's unpaid orders of a combination (none for ""). */
    static List<JsonObject> combination(Store db, JsonObject user, String no) {
        return db.where("travelOrderDetails", d -> !no.isEmpty() && StartRoutes.str(d, "orderCombinationNo").equals(no)
                && StartRoutes.str(d, "userId").equals(StartRoutes.str(user, "uid")) && d.get("payBtnIsShow").getAsBoolean());
    }

    /** The name of the way an order was paid (its paymentType): the company's, the wallet's, else WeChat. */
    static String payTypeName(int paymentType) {
        return paymentType == 6 ? "企业支付" : paymentType == 8 ? "数字人民币支付" : "微信支付";
    }

    /** The changes a paid order offers on its detail and its row (their routes refuse them once it has left): ticket, addresses, contact. */
    static final String[] CHANGES = {"modifyArrangeBtnIsShow", "modifyAddressBtnIsShow", "modifyContactBtnIsShow"};

    /** An order paid: it waits for its trip, may be refunded or changed, and the list shows it so. */
    static void paid(Store db, JsonObject detail, int paymentType) {
        detail.addProperty("orderPayStatus", 1);
        detail.addProperty("orderPayStatusName", "已支付");
        detail.addProperty("orderPayType", paymentType);
        detail.addProperty("orderPayTypeName", payTypeName(paymentType));
        detail.addProperty("channelTransactionPayTime", LocalDateTime.now().format(TravelRoutes.TIME));
        detail.addProperty("orderStatus", 2);
        detail.addProperty("orderStatusName", "待出行");
        detail.addProperty("finalOrderStates", 2);
        detail.addProperty("finalOrderStatesTxt", "待出行");
        detail.addProperty("finalOrderStatesDes", "请提前到达上车点");
        detail.addProperty("payBtnIsShow", false);
        detail.addProperty("cancelBtnIsShow", false);
        detail.addProperty("refundBtnIsShow", true);
        detail.addProperty("tripBtnIsShow", true);
        for (String button : CHANGES) detail.addProperty(button, true);
        JsonObject own = IntercityRoutes.ownOrder(db, detail);
        if (own != null) {
            IntercityRoutes.setStatus(own, 2);
            IntercityRoutes.vo(own).addProperty("payType", paymentType);
            return;
        }
        // the order's own list record, shown as one booked and paid at once
        JsonObject record = IntercityRoutes.listRecord(db, StartRoutes.str(detail, "orderNo"));
        if (record != null) {
            IntercityRoutes.listStatus(record, 2, "待出行");
            record.addProperty("payBtnIsShow", false);
            record.addProperty("cancelBtnIsShow", false);
            record.addProperty("refundBtnIsShow", true);
            record.addProperty("tripBtnIsShow", true);
            for (String button : CHANGES) record.addProperty(button, true);
        }
    }

    /**
     * A supplement paid: done, and what it charged for takes effect on its order (the changed
     * addresses; the changed trip, after which a refund costs the fee of a paid change).
     */
    static void paid(Store db, JsonObject user, JsonObject supplement, int paymentType) {
        supplement.addProperty("fundStatus", 2);
        supplement.addProperty("fundStatusName", "已支付");
        status(supplement, 2, "已完成");
        supplement.addProperty("payType", paymentType);
        supplement.addProperty("channelTransactionPayTime", LocalDateTime.now().format(TravelRoutes.TIME));
        JsonObject detail = detail(db, user, StartRoutes.str(supplement, "orderNo"));
        if (detail == null) return;
        JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
        if (StartRoutes.str(supplement, "supplementType").equals("CHANGE_ADDRESS")) {
            changeAddresses(db, detail, supplement.getAsJsonArray("addressAfter").deepCopy(), supplement.get("actualPrice").getAsInt());
        } else if (StartRoutes.str(supplement, "supplementType").equals("CHANGE_SEAT") && supplement.has("changeSeatAfter")) {
            JsonArray after = supplement.getAsJsonArray("changeSeatAfter").deepCopy();
            for (JsonElement e : after) {
                e.getAsJsonObject().addProperty("orderBusinessType", StartRoutes.str(section, "orderBusinessType"));
                e.getAsJsonObject().add("seatTotalNum", section.get("seatTotalNum"));
            }
            detail.add("orderArgSectionDetails", after);
            detail.addProperty("paidChange", true);
        }
    }

    /**
     * The changed addresses take effect on the order, and its 接送费, total and orders row's amount
     * by what they cost more (or less).
     */
    private static void changeAddresses(Store db, JsonObject detail, JsonArray after, int difference) {
        JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
        // a booked order's address items (their own types, by side): one moves by what its address costs more
        for (int i = 0; i < after.size(); i++) {
            JsonObject address = after.get(i).getAsJsonObject();
            String type = address.get("distributeType").getAsInt() == 1 ? "start_address_fee" : "end_address_fee";
            for (JsonElement e : detail.getAsJsonArray("orderCostItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!StartRoutes.str(item, "itemType").equals(type)) continue;
                item.addProperty("itemAmount", item.get("itemAmount").getAsInt() + address.get("itemAmount").getAsInt()
                        - section.getAsJsonArray("orderDetailAddresses").get(i).getAsJsonObject().get("itemAmount").getAsInt());
                break;
            }
        }
        section.add("orderDetailAddresses", after);
        detail.addProperty("actualPrice", detail.get("actualPrice").getAsInt() + difference);
        JsonObject record = IntercityRoutes.listRecord(db, StartRoutes.str(detail, "orderNo"));
        if (record != null) IntercityRoutes.vo(record).addProperty("payAmount", IntercityRoutes.vo(record).get("payAmount").getAsInt() + difference);
        for (JsonElement e : detail.getAsJsonArray("orderCostItemGroup")) {
            JsonObject group = e.getAsJsonObject();
            if (StartRoutes.str(group, "costName").equals("接送费")) group.addProperty("costAmount", group.get("costAmount").getAsInt() + difference);
        }
        for (JsonElement e : detail.getAsJsonArray("orderCostItems")) {
            JsonObject item = e.getAsJsonObject();
            if (StartRoutes.str(item, "itemTypeName").equals("接送费")) item.addProperty("itemAmount", item.get("itemAmount").getAsInt() + difference);
        }
    }

    /** A supplement's status: its code, or its name where the supplement keeps it as text. */
    private static void status(JsonObject supplement, int code, String name) {
        if (supplement.get("supplementStatus").isJsonPrimitive() && supplement.get("supplementStatus").getAsJsonPrimitive().isNumber()) {
            supplement.addProperty("supplementStatus", code);
        } else {
            supplement.addProperty("supplementStatus", name);
        }
        supplement.addProperty("supplementStatusName", name);
    }

    /** A prepay's answer for an amount (fen) paid at once: its payment done. */
    static void paidAtOnce(JsonObject bean, long total) {
        JsonObject done = new JsonObject();
        done.addProperty("payStatus", "TRADE_SUCCESS");
        done.addProperty("payAmount", yuan((int) total));
        done.addProperty("payTime", LocalDateTime.now().format(TravelRoutes.TIME));
        bean.add("prePay", done);
    }

    /**
     * Pays the amount (fen) from the wallet a pay sign was verified for (the sign is used up, the
     * wallet's bill kept): null when paid, else why not.
     */
    static String walletPay(Store db, JsonObject user, String sign, long total) {
        JsonObject verified = db.find("walletSigns", "sign", sign);
        if (verified == null || !StartRoutes.str(verified, "userId").equals(StartRoutes.str(user, "uid"))
                || verified.get("verifyType").getAsInt() != 0) {
            return "支付验证已失效，请重新输入支付密码";
        }
        JsonObject wallet = db.find("digitalWallets", "sign", StartRoutes.str(verified, "walletSign"));
        if (wallet == null || !StartRoutes.str(wallet, "userId").equals(StartRoutes.str(user, "uid"))) return "请选择电子钱包";
        db.remove("walletSigns", verified);
        walletBill(db, user, wallet, 1, total);
        return null;
    }

    /** The wallet of the last bill kept: after walletPay, the wallet that paid. */
    static JsonElement paidWallet(Store db) {
        JsonArray bills = db.list("walletBills");
        return bills.get(bills.size() - 1).getAsJsonObject().get("walletId");
    }

    /** Keeps a bill of the wallet: a payment (tradeType 1) or a refund (2) of the amount (fen). */
    private static void walletBill(Store db, JsonObject user, JsonObject wallet, int tradeType, long amount) {
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", StartRoutes.str(user, "uid"));
        bill.addProperty("appTxt", tradeType == 1 ? "城际出行" : "城际出行退款");
        bill.addProperty("tradeType", tradeType);
        bill.addProperty("walletId", StartRoutes.str(wallet, "walletId"));
        bill.addProperty("operatorId", StartRoutes.str(wallet, "operatorId"));
        bill.addProperty("tradeAmount", amount / 100.0);
        bill.addProperty("tradeTime", LocalDateTime.now().format(TravelRoutes.TIME));
        db.add("walletBills", bill);
    }

    /** The question groups for the kinds of driver the order had, each group's questions in order. */
    private static JsonArray feedbackQuestions(Store db, JsonObject detail) {
        boolean intercity = false;
        boolean city = false;
        for (JsonElement e : detail.getAsJsonArray("scheduling")) {
            JsonObject scheduling = e.getAsJsonObject();
            intercity |= hasDriver(scheduling, "mainInfo");
            city |= hasDriver(scheduling, "pickInfo") || hasDriver(scheduling, "sendInfo");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : db.list("feedbackQuestions")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            String type = StartRoutes.str(group, "driverType");
            if (!(type.equals("intercity") ? intercity : type.equals("city") && city)) continue;
            List<JsonElement> questions = new ArrayList<>(group.getAsJsonArray("questions").asList());
            questions.sort((a, b) -> a.getAsJsonObject().get("sortNo").getAsInt() - b.getAsJsonObject().get("sortNo").getAsInt());
            JsonArray sorted = new JsonArray();
            questions.forEach(sorted::add);
            group.add("questions", sorted);
            out.add(group);
        }
        return out;
    }

    private static boolean hasDriver(JsonObject scheduling, String info) {
        return scheduling.has(info) && scheduling.get(info).isJsonObject() && !StartRoutes.str(scheduling.getAsJsonObject(info), "driverId").isEmpty();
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
        JsonObject own = IntercityRoutes.ownOrder(db, detail);
        if (own != null) {
            IntercityRoutes.cancel(db, own);
            return;
        }
        // the order's own list record, shown as its detail reads, and its seats given back
        JsonObject record = IntercityRoutes.listRecord(db, StartRoutes.str(detail, "orderNo"));
        if (record != null) {
            IntercityRoutes.listStatus(record, 4, text);
            for (String button : new String[]{"payBtnIsShow", "cancelBtnIsShow", "refundBtnIsShow", "tripBtnIsShow"}) record.addProperty(button, false);
            for (String button : CHANGES) record.addProperty(button, false);
            record.addProperty("deleteBtnIsShow", true);
            IntercityRoutes.freeSeats(db, record);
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
        List<JsonObject> counted = new ArrayList<>(); // an address's fee counts once, with the refund that leaves none of its riders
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
                List<String> riders = strings(address.getAsJsonArray("orderItemNos"));
                if (!riders.contains(StartRoutes.str(p, "orderItemNo")) || counted.contains(address)) continue;
                counted.add(address);
                if (passengers(detail).stream().anyMatch(o -> riders.contains(StartRoutes.str(o, "orderItemNo"))
                        && !items.contains(StartRoutes.str(o, "dyictItemNo")) && !o.get("isRefundDyict").getAsBoolean())) continue;
                int fee = address.get("itemAmount").getAsInt();
                if (fee == 0) continue;
                shuttleCost += fee;
                int type = address.get("distributeType").getAsInt();
                shuttles.add(shuttleLine(type, StartRoutes.str(address, "address"), StartRoutes.str(section, type == 1 ? "startParkName" : "endParkName"),
                        "按距离计费", yuan(fee), StartRoutes.str(p, "orderItemNo")));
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
        // the order's discount (its discount items) by the share of its price before them that is refunded
        // (that of all refunded so far less the shares of the refunds before, so the last takes the rest),
        // and no more back than is still paid (the price less the order's refunds before)
        int discount = 0;
        for (JsonElement e : detail.has("orderCostItems") ? detail.getAsJsonArray("orderCostItems") : new JsonArray()) {
            if ("discount".equals(StartRoutes.str(e.getAsJsonObject(), "itemGroup"))) discount -= e.getAsJsonObject().get("itemAmount").getAsInt();
        }
        int paid = detail.get("actualPrice").getAsInt(), price = paid + discount, before = 0;
        for (JsonObject x : db.where("supplements", y -> StartRoutes.str(y, "orderNo").equals(orderNo)
                && StartRoutes.str(y, "supplementType").equals("PART_REFUND_SUPPLEMENT"))) {
            paid -= x.getAsJsonObject("partRefundCostVO").get("actualRefundAmount").getAsInt();
            before += x.getAsJsonObject("partRefundCostVO").get("totalCost").getAsInt();
        }
        int discountShare = discount == 0 ? 0 : (int) ((long) discount * (before + total) / price - (long) discount * before / price);
        JsonObject vo = new JsonObject();
        vo.addProperty("totalCost", total);
        vo.addProperty("cashTotalCost", total - discountShare);
        vo.addProperty("discountTotalCost", discountShare);
        vo.addProperty("seatDiscountFee", 0);
        vo.addProperty("seatAdditionalFee", 0);
        vo.addProperty("pickTotalFee", shuttleCost);
        vo.addProperty("sendTotalFee", 0);
        vo.addProperty("actualTotalCost", total - discountShare);
        vo.addProperty("refundFee", fee);
        vo.addProperty("refundFeeDesc", "退款手续费");
        vo.addProperty("actualRefundAmount", Math.min(total - discountShare - fee, paid));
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

    /** A refunded 接送费 line (distributeType 1 接客费, 2 送客费) from one address to the other, its price as the record keeps it. */
    static JsonObject shuttleLine(int type, String from, String to, String calculation, String price, String bizNo) {
        JsonObject line = new JsonObject();
        line.addProperty("desc", type == 1 ? "接客费" : "送客费");
        line.addProperty("distributeType", type);
        line.addProperty("startAddress", from);
        line.addProperty("endAddress", to);
        line.addProperty("distance", "");
        line.addProperty("amountCalculateDesc", calculation);
        line.addProperty("originalPrice", price);
        line.addProperty("costItemBizNo", bizNo);
        return line;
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

    /** The supplement of the user by its number, when its type starts so (any for ""). */
    private static Object supplementOf(Store db, String supplementNo, String type) {
        JsonObject user = StartRoutes.currentUser(db);
        if (user == null) return Reply.fail(401, "请先登录");
        JsonObject supplement = supplement(db, user, supplementNo);
        // the intercity part keeps its types in lower case (change_seat, change_address)
        if (supplement == null || !StartRoutes.str(supplement, "supplementType").toUpperCase().startsWith(type)) return Reply.fail(404, "补单不存在");
        if (type.isEmpty() && supplement.get("supplementStatus").getAsJsonPrimitive().isNumber()) {
            // the detail of another supplement reads its status by name (an intercity one keeps its code)
            supplement = supplement.deepCopy();
            supplement.addProperty("supplementStatus", StartRoutes.str(supplement, "supplementStatusName"));
        }
        return Reply.ok(supplement);
    }

    /** A park as the app's NearbyParkBean: with its distance (and the minutes to walk it). */
    private static JsonObject withDistance(JsonObject park, double meters) {
        JsonObject bean = park.deepCopy();
        bean.addProperty("distance", meters < 1000 ? Math.round(meters) + "米" : String.format("%.1f公里", meters / 1000));
        bean.addProperty("distanceValue", Math.round(meters));
        bean.addProperty("duration", Math.round(meters / 80) + "分钟");
        for (String f : new String[]{"lngWgs84", "latWgs84", "lngGcj02", "latGcj02"}) bean.addProperty(f, 0.0);
        return bean;
    }

    /** The distance in metres between two points (haversine). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The lines drawn on a white picture, as a data url of its PNG. */
    static String itineraryPicture(List<String> lines) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 80 + 40 * lines.size(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new java.awt.Color(0x33, 0x33, 0x33));
        for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), 40, 60 + 40 * i);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Whether an order's address is the one a change item names (same side and passengers). */
    private static boolean sameAddress(JsonObject address, JsonObject item) {
        boolean start = "start".equals(StartRoutes.str(item, "addressType"));
        return (address.get("distributeType").getAsInt() == 1) == start
                && strings(address.getAsJsonArray("orderItemNos")).equals(strings(item.getAsJsonArray("orderItemNos")));
    }

    /**
     * The cost of an order's address change (a ChangeAddressCostBean, the order, the difference in
     * fen), or why it can't be done.
     */
    private static Object addressChange(Store db, JsonObject user, JsonObject q) {
        JsonObject detail = detail(db, user, StartRoutes.str(q, "orderNo"));
        if (detail == null) return "订单不存在";
        if (!detail.get("modifyAddressBtnIsShow").getAsBoolean()) return "当前订单不可修改地址";
        JsonObject section = detail.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
        LocalDateTime departure = LocalDateTime.parse(StartRoutes.str(section, "departureTime"), TravelRoutes.TIME);
        if (Duration.between(LocalDateTime.now(), departure).toMinutes() < 120) return "距出发不足2小时，不可修改地址";
        JsonArray oldItems = new JsonArray();
        JsonArray newItems = new JsonArray();
        JsonObject bean = new JsonObject();
        int difference = 0;
        JsonArray items = q.has("addressItems") ? q.getAsJsonArray("addressItems") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject old = null;
            for (JsonElement a : section.getAsJsonArray("orderDetailAddresses")) {
                if (sameAddress(a.getAsJsonObject(), item)) old = a.getAsJsonObject();
            }
            if (old == null) return "地址不属于该订单";
            JsonObject fence = db.find("sectionFences", "arrangeSectionFenceId", StartRoutes.str(item, "fenceId"));
            if (fence == null) return "地址不在接送范围内";
            boolean start = "start".equals(StartRoutes.str(item, "addressType"));
            JsonObject cost = MapRoutes.addressCost(db, fence, item.get("lat").getAsDouble(), item.get("lng").getAsDouble(), start);
            int oldFee = old.get("itemAmount").getAsInt();
            int newFee = Integer.parseInt(StartRoutes.str(cost, "itemAmount"));
            difference += newFee - oldFee;
            bean.addProperty("newFee" + StartRoutes.str(item, "addressType"), yuan(newFee));
            oldItems.add(costGroup(start, oldFee, StartRoutes.str(old, "address")));
            newItems.add(costGroup(start, newFee, StartRoutes.str(item, "address")));
        }
        bean.addProperty("differenceFee", new java.math.BigDecimal(difference).movePointLeft(2).setScale(2).toPlainString());
        bean.add("oldCostItems", oldItems);
        bean.add("newCostItems", newItems);
        return new Object[]{bean, detail, difference};
    }

    static JsonObject costGroup(boolean start, int fee, String address) {
        JsonObject group = new JsonObject();
        group.addProperty("costName", start ? "上门接费用" : "送到家费用");
        group.addProperty("costCode", start ? "start_address_fee" : "end_address_fee");
        group.addProperty("costAmount", fee);
        group.addProperty("costDesc", address);
        group.addProperty("amountCalculateDesc", "");
        group.addProperty("customCostItemDesc", "");
        group.addProperty("itemTitle", start ? "上门接费用" : "送到家费用");
        group.addProperty("itemAmount", yuan(fee));
        return group;
    }

    /** Yuan text as fen. */
    private static int fen(String yuan) {
        return yuan.isEmpty() ? 0 : new java.math.BigDecimal(yuan).movePointRight(2).intValue();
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
