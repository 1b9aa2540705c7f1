// Stand-in for the app's backend: the routes of the bus, car-share, combine, special, section and
// campus screens. Bus suppliers come from seed "busSuppliers" (stubs/server/seed_travelbus.json); the
// contracts a passenger signs before a chartered bus or carpool trip from "busContracts" (for all
// schedules, or one arrange number) and "carpoolContracts"; an uploaded signature is kept in
// "contractSigns" with the signer's details and answered by the address of its image.
// Booking a seat of a day's schedule (the schedules of TravelRoutes): seat prices are quoted in fen
// (the schedule's seat price in yuan, a child seat at its child price), less the company discount
// and the user's coupon; the coupons usable on an amount are the user's unused, unexpired ones whose
// threshold it reaches; a prepay checks the seats are free and the passengers match them, books the
// seats ("seats"), keeps the order ("travelOrders", the order lists' shape; "travelOrderDetails", its detail) and its prepay
// ("prepays"), marks the coupon used, and answers unpaid (WeChat) or, for company pay after the pay
// password, paid from the company's balance. The campus express: its section areas leaving and
// returning to school ("campusSections") and its hot trips ("campusHotTravels").
// A line's common remark by its areas and business type ("lineRemarks"); the check before rebooking
// onto another day's schedule (on sale, seats left, the price difference told); the notes before
// booking a schedule type ("scheduleExplains"). A combined trip: its remark ("combineRemarks"), its
// cost (each leg's seats priced as a day's schedule's seats) and its order, kept unpaid like a seat's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers the bus, combined-trip, pricing and booking routes on the server and answers them from
 * the shared in-memory Store, so every booked seat, kept order, detail, prepay, used coupon and
 * company balance change lasts only as long as that Store. seatCost is the one pricing routine:
 * travel/seat-cost calls it directly, combineCost runs it once per leg, and
 * pay/simple-travel-order re-prices the order with it rather than reading a total from the
 * request. Both order routes then write "seats", "travelOrders" and "travelOrderDetails" through
 * travelOrder and travelOrderDetail before prepay records the payment to make.
 */
final class TravelBusRoutes {
    private TravelBusRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // The bus suppliers with their phone and certificates.
        s.on("GET", "bus/suppliers", r -> Reply.ok(db.list("busSuppliers")));

        // The contracts of a schedule (its own and those of every schedule).
        s.on("GET", "bus/contract-signs", r -> {
            String arrangeNo = r.param("arrangeNo", "");
            JsonArray texts = new JsonArray();
            for (JsonObject c : db.where("busContracts", c -> TravelRoutes.str(c, "arrangeNo").isEmpty()
                    || TravelRoutes.str(c, "arrangeNo").equals(arrangeNo))) {
                texts.add(TravelRoutes.str(c, "content"));
            }
            return Reply.ok(texts);
        });

        s.on("GET", "bus/carpool-contract-signs", r -> {
            JsonArray texts = new JsonArray();
            for (JsonObject c : db.where("carpoolContracts", c -> true)) texts.add(TravelRoutes.str(c, "content"));
            return Reply.ok(texts);
        });

        // A signature (multipart: the image and the signer): kept, answered by its image's address.
        s.on("POST", "bus/contract-sign", r -> {
            Map<String, String> parts = multipart(r);
            if (parts.getOrDefault("passengerName", "").isEmpty()) return Reply.fail(400, "请选择协议签署人");
            if (!parts.containsKey("file")) return Reply.fail(400, "请上传签名");
            JsonObject sign = new JsonObject();
            for (String f : new String[]{"passengerName", "passengerIdNo", "passengerTel", "passengerCount", "orderNo", "supplementNo"}) {
                sign.addProperty(f, parts.getOrDefault(f, ""));
            }
            sign.addProperty("fileName", parts.get("file"));
            db.add("contractSigns", sign);
            return Reply.ok("contract-sign/" + TravelRoutes.str(sign, "id") + ".png");
        });

        // The campus express's section areas, leaving school and returning to it.
        s.on("GET", "travel/campus-section-area", r -> Reply.ok(db.object("campusSections")));

        // The campus express's hot trips (campusExpressType 2 leaving, 1 returning).
        s.on("GET", "travel/campus-hot-travel", r -> Reply.ok(db.list("campusHotTravels")));

        // The common remark of the line between two areas for a business type ("4" bus, "20"
        // car share): its text and the same without HTML tags (both empty where none is kept).
        s.on("GET", "travel/single-line-remark", r -> {
            java.util.List<JsonObject> remarks = db.where("lineRemarks", l -> TravelRoutes.str(l, "startAreaId").equals(r.param("startAreaId", ""))
                    && TravelRoutes.str(l, "endAreaId").equals(r.param("endAreaId", ""))
                    && TravelRoutes.str(l, "businessTypeCode").equals(r.param("businessTypeCode", "")));
            String text = remarks.isEmpty() ? "" : TravelRoutes.str(remarks.get(0), "text");
            JsonObject bean = new JsonObject();
            bean.addProperty("text", text);
            bean.addProperty("noHtmlText", text.replaceAll("<[^>]*>", "").trim());
            return Reply.ok(bean);
        });

        // The notes a passenger reads before booking a schedule of the type ("scheduleExplains").
        s.on("GET", "travel/schedule-explain", r -> Reply.ok(db.where("scheduleExplains",
                e -> TravelRoutes.str(e, "arrangeType").equals(r.param("arrangeType", "")))));

        // Before rebooking onto another schedule: the new day's schedule must be on sale with
        // seats left; the answer (code 0) is the notice the passenger confirms.
        s.on("POST", "travel/change-ticket-tips", r -> {
            JsonObject body = r.jsonObject();
            Object[] old = TravelRoutes.section(db, TravelRoutes.str(body, "arrangeSectionNo"));
            Object[] picked = TravelRoutes.section(db, TravelRoutes.str(body, "newArrangeSectionNo"));
            if (old == null || picked == null) return Reply.fail(404, "班次不存在");
            if (TravelRoutes.str(body, "arrangeSectionNo").equals(TravelRoutes.str(body, "newArrangeSectionNo"))) {
                return Reply.fail(1, "请选择其他班次改签");
            }
            JsonObject sc = (JsonObject) picked[0];
            LocalDateTime departure = (LocalDateTime) picked[1];
            if (!departure.isAfter(LocalDateTime.now())) return Reply.fail(1, "抱歉，此行程车辆已发出");
            int rest = sc.get("seatTotalNum").getAsInt() - TravelRoutes.booked(db, TravelRoutes.sectionNo(sc, departure));
            if (rest <= 0) return Reply.fail(1, "抱歉，此行程座位已售罄");
            long difference = fen(sc.get("seatPrice")) - fen(((JsonObject) old[0]).get("seatPrice"));
            String price = difference > 0 ? "，每座需补差价" + BigDecimal.valueOf(difference).movePointLeft(2).toPlainString() + "元"
                    : difference < 0 ? "，每座差价" + BigDecimal.valueOf(-difference).movePointLeft(2).toPlainString() + "元将退回" : "";
            return Reply.ok("您将改签至" + departure.format(TravelRoutes.TIME).substring(0, 16) + "出发的班次"
                    + price + "，改签后原座位将释放，确认改签吗？");
        });

        // A combined line section's schedules of one day: the asked window, or the day of the
        // asked schedule, each with the seats left.
        s.on("POST", "travel/combine-more-schedules", r -> {
            String section = r.param("combinationLineSectionId", "");
            LocalDateTime from;
            LocalDateTime to;
            if (!r.param("arrangeSectionNo", "").isEmpty()) {
                Object[] day = TravelRoutes.section(db, r.param("arrangeSectionNo"));
                if (day == null) return Reply.fail(404, "班次不存在");
                from = ((LocalDateTime) day[1]).toLocalDate().atStartOfDay();
                to = from.plusDays(1).minusSeconds(1);
            } else {
                java.time.format.DateTimeFormatter minute = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                from = LocalDateTime.parse(r.param("startDatetime"), minute);
                to = LocalDateTime.parse(r.param("endDatetime"), minute).plusSeconds(59);
            }
            java.util.List<JsonObject> records = new java.util.ArrayList<>();
            for (JsonObject sc : db.where("schedules", sc -> TravelRoutes.str(sc, "combinationLineSectionId").equals(section))) {
                LocalDateTime departure = LocalDateTime.parse(from.toLocalDate() + " " + TravelRoutes.str(sc, "departure"), TravelRoutes.TIME);
                if (departure.isBefore(from) || departure.isAfter(to)) continue;
                records.add(TravelRoutes.record(db, sc, departure));
            }
            records.sort((a, b) -> TravelRoutes.str(a, "departureTime").compareTo(TravelRoutes.str(b, "departureTime")));
            JsonArray out = new JsonArray();
            records.forEach(out::add);
            return Reply.ok(out);
        });

        // A combined trip from its picked leg: its legs (the seeds' combinations have one) and
        // the stops between them.
        s.on("POST", "travel/combine-schedule-detail", r -> {
            JsonObject q = r.jsonObject();
            Object[] first = TravelRoutes.section(db, TravelRoutes.str(q, "arrangeSectionNo"));
            if (first == null) return Reply.fail(404, "班次不存在");
            JsonObject leg = TravelRoutes.record(db, (JsonObject) first[0], (LocalDateTime) first[1]);
            JsonArray sections = new JsonArray();
            sections.add(leg);
            JsonObject out = new JsonObject();
            out.add("arrangeSections", sections);
            out.add("stopovers", new JsonArray()); // one leg: no stop between legs
            return Reply.ok(out);
        });

        // The combined line's schedules between two areas in a window of one day: those with seats
        // of at least the asked number left, children as asked ("1" can, "-1" cannot) and, when
        // asked, leaving from one of the parks; each with its joined leg's parks and arrival.
        s.on("POST", "travel/combine-schedules", r -> {
            JsonObject q = r.jsonObject();
            LocalDateTime from = LocalDateTime.parse(TravelRoutes.str(q, "startTime"), TravelRoutes.TIME);
            LocalDateTime to = LocalDateTime.parse(TravelRoutes.str(q, "endTime"), TravelRoutes.TIME);
            int seats = TravelRoutes.str(q, "remainingSeats").isEmpty() ? 0 : Integer.parseInt(TravelRoutes.str(q, "remainingSeats"));
            String children = TravelRoutes.str(q, "isChildrenAvailable");
            Set<String> parks = new HashSet<>();
            if (q.has("pickupStationIds")) q.getAsJsonArray("pickupStationIds").forEach(e -> parks.add(e.getAsString()));
            java.util.List<JsonObject> records = new java.util.ArrayList<>();
            for (JsonObject sc : db.where("schedules", sc -> !TravelRoutes.str(sc, "combinationLineSectionId").isEmpty()
                    && TravelRoutes.str(sc, "startAreaId").equals(TravelRoutes.str(q, "startAreaId"))
                    && TravelRoutes.str(sc, "endAreaId").equals(TravelRoutes.str(q, "endAreaId")))) {
                LocalDateTime departure = LocalDateTime.parse(from.toLocalDate() + " " + TravelRoutes.str(sc, "departure"), TravelRoutes.TIME);
                if (departure.isBefore(from) || departure.isAfter(to)) continue;
                if (!parks.isEmpty() && !parks.contains(TravelRoutes.str(sc, "startParkId"))) continue;
                if (!children.isEmpty() && (sc.get("isChildrenAvailable").getAsInt() == 1) != children.equals("1")) continue;
                JsonObject record = TravelRoutes.record(db, sc, departure);
                if (record.get("seatRestNum").getAsInt() < seats) continue;
                record.addProperty("combinationLineSectionId", TravelRoutes.str(sc, "combinationLineSectionId"));
                record.addProperty("combinationStartParkName", TravelRoutes.str(sc, "startParkName"));
                record.addProperty("combinationEndParkName", TravelRoutes.str(sc, "endParkName"));
                record.addProperty("combinationArrivalTime", TravelRoutes.str(record, "arrivalTime"));
                record.addProperty("kmShuttleType", sc.has("kmShuttleType") ? sc.get("kmShuttleType").getAsInt() : 1);
                JsonArray nos = new JsonArray();
                nos.add(TravelRoutes.str(record, "arrangeSectionNo"));
                record.add("arrangeSectionNos", nos);
                record.add("stopovers", new JsonArray());
                records.add(record);
            }
            records.sort((a, b) -> TravelRoutes.str(a, "departureTime").compareTo(TravelRoutes.str(b, "departureTime")));
            JsonArray list = new JsonArray();
            records.forEach(list::add);
            JsonObject bean = new JsonObject();
            bean.add("records", list);
            return Reply.ok(bean);
        });

        // The combined line's remark between two areas ("combineRemarks"), empty where none is kept.
        s.on("GET", "travel/combine-remark", r -> {
            java.util.List<JsonObject> remarks = db.where("combineRemarks", l -> TravelRoutes.str(l, "startAreaId").equals(r.param("startAreaId", ""))
                    && TravelRoutes.str(l, "endAreaId").equals(r.param("endAreaId", "")));
            JsonObject bean = new JsonObject();
            bean.addProperty("addrDetailTips", remarks.isEmpty() ? "" : TravelRoutes.str(remarks.get(0), "text"));
            return Reply.ok(bean);
        });

        // A combined trip's cost: each leg's seats priced as travel/seat-cost prices them.
        s.on("POST", "travel/combine-cost", r -> {
            Object cost = combineCost(db, r.jsonObject());
            return cost instanceof String ? Reply.fail(1, (String) cost) : Reply.ok(cost);
        });

        // A combined trip's prepay: checks each leg's seats are free, books them, keeps one order
        // (its legs' items) waiting for payment and answers the payment to make.
        s.on("POST", "pay/combine-order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject body = r.jsonObject();
            Object cost = combineCost(db, body);
            if (cost instanceof String) return Reply.fail(1, (String) cost);
            JsonArray contacts = body.has("contactInfoVOList") ? body.getAsJsonArray("contactInfoVOList") : new JsonArray();
            if (contacts.size() == 0) return Reply.fail(1, "请选择联系人");
            String orderNo = "T" + LocalDate.now().toString().replace("-", "").substring(2) + db.newId();
            JsonObject order = null, detail = null;
            JsonArray costs = ((JsonObject) cost).getAsJsonArray("seatCostItems");
            for (JsonElement e : body.getAsJsonArray("combineSectionVOList")) {
                JsonObject leg = e.getAsJsonObject();
                String no = TravelRoutes.str(leg, "arrangeSectionId");
                Object[] section = TravelRoutes.section(db, no);
                for (JsonElement p : leg.getAsJsonArray("passengers")) {
                    if (db.find("seats", "arrangeSeatId", TravelRoutes.str(p.getAsJsonObject(), "arrangeSeatId")) != null) {
                        return Reply.fail(4000021, "所选座位已售出，请重新选择");
                    }
                }
                JsonObject legOrder = travelOrder(user, (JsonObject) section[0], (LocalDateTime) section[1], no, orderNo,
                        ((JsonObject) cost).get("actualPrice").getAsLong(), leg.getAsJsonArray("passengers").size(), 1, false, body);
                if (order == null) order = legOrder;
                else order.getAsJsonObject("orderBizVo").getAsJsonArray("orderListItems").addAll(legOrder.getAsJsonObject("orderBizVo").getAsJsonArray("orderListItems"));
                // the order's detail: the first leg's with all the legs' seat costs, each further leg's section added to it
                JsonObject legBody = body.deepCopy();
                legBody.add("orderPassengerList", leg.get("passengers"));
                legBody.add("contactList", contacts);
                JsonObject legDetail = travelOrderDetail(db, user, (JsonObject) section[0], (LocalDateTime) section[1], no, orderNo,
                        ((JsonObject) cost).get("actualPrice").getAsLong(), body.get("paymentTypeId").getAsInt(), false, legBody, detail == null ? costs : new JsonArray());
                if (detail == null) detail = legDetail;
                else detail.getAsJsonArray("orderArgSectionDetails").addAll(legDetail.getAsJsonArray("orderArgSectionDetails"));
            }
            for (JsonElement e : body.getAsJsonArray("combineSectionVOList")) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("passengers")) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("arrangeSeatId", TravelRoutes.str(p.getAsJsonObject(), "arrangeSeatId"));
                    seat.addProperty("arrangeSectionNo", TravelRoutes.str(e.getAsJsonObject(), "arrangeSectionId"));
                    seat.addProperty("orderNo", orderNo);
                    db.add("seats", seat);
                }
            }
            order.add("contacts", contacts);
            db.add("travelOrders", order);
            db.add("travelOrderDetails", detail);
            return Reply.ok(prepay(db, orderNo, ((JsonObject) cost).get("actualPrice").getAsLong(), body.get("paymentTypeId").getAsInt()));
        });

        // The price breakdown of the seats picked on a day's schedule.
        s.on("POST", "travel/seat-cost", r -> {
            JsonArray items = seatCost(db, r.jsonObject());
            return items == null ? Reply.fail(404, "班次不存在") : Reply.ok(items);
        });

        // The user's coupons split into those usable on the seat amount (fen) and the others.
        s.on("POST", "coupon/travel-calculate", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            long amount = new BigDecimal(r.param("seatAmount", "0")).setScale(0, RoundingMode.HALF_UP).longValue();
            JsonArray usable = new JsonArray();
            JsonArray unusable = new JsonArray();
            if (user != null) {
                for (JsonObject c : db.where("coupons", c -> TravelRoutes.str(c, "userId").equals(TravelRoutes.str(user, "uid")))) {
                    boolean ok = usableCoupon(db, TravelRoutes.str(c, "id"), amount) != null
                            || TravelRoutes.str(c, "id").equals(r.param("orderCouponId", ""));
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("couponId", TravelRoutes.str(c, "id"));
                    coupon.addProperty("couponName", TravelRoutes.str(c, "name"));
                    coupon.addProperty("couponType", TravelRoutes.str(c, "couponType"));
                    coupon.addProperty("deduction", c.get("deduction").getAsDouble());
                    coupon.addProperty("deductionPrice", BigDecimal.valueOf(ok ? deduction(c, amount) : 0).movePointLeft(2)); // yuan, as the screens show it
                    coupon.addProperty("fullPrice", c.get("fullAmount").getAsBigDecimal());
                    coupon.addProperty("orderPrice", amount);
                    coupon.addProperty("expireTime", TravelRoutes.str(c, "expireTime"));
                    coupon.addProperty("isActive", !c.has("isActive") || c.get("isActive").getAsBoolean());
                    if (!ok) coupon.addProperty("unDisableReason", "未满足使用条件");
                    (ok ? usable : unusable).add(coupon);
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("usableCoupons", usable);
            bean.add("unUsableCoupons", unusable);
            return Reply.ok(bean);
        });

        // A new order's prepay: books the seats, keeps the order and answers the payment to make.
        s.on("POST", "pay/simple-travel-order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject body = r.jsonObject();
            String no = TravelRoutes.str(body, "arrangeSectionNo");
            Object[] section = TravelRoutes.section(db, no);
            if (section == null) return Reply.fail(404, "班次不存在");
            JsonObject sc = (JsonObject) section[0];
            JsonArray passengers = body.has("orderPassengerList") ? body.getAsJsonArray("orderPassengerList") : new JsonArray();
            if (passengers.size() == 0) return Reply.fail(1, "请选择乘车人");
            JsonArray contacts = body.has("contactList") ? body.getAsJsonArray("contactList") : new JsonArray();
            if (contacts.size() == 0) return Reply.fail(1, "请选择联系人");
            Set<String> seatIds = new HashSet<>();
            Set<String> sectionSeats = new HashSet<>();
            for (int i = 1; i <= sc.get("seatTotalNum").getAsInt(); i++) sectionSeats.add(String.valueOf(TravelRoutes.seatId(db, sc, (LocalDateTime) section[1], i)));
            JsonArray seatCosts = new JsonArray();
            for (JsonElement e : passengers) {
                JsonObject p = e.getAsJsonObject();
                String seatId = TravelRoutes.str(p, "arrangeSeatId");
                if (!sectionSeats.contains(seatId) || !seatIds.add(seatId)) return Reply.fail(1, "座位信息有误，请重新选择");
                if (db.find("seats", "arrangeSeatId", seatId) != null) return Reply.fail(4000021, "所选座位已售出，请重新选择");
                JsonObject cost = new JsonObject();
                cost.addProperty("arrangeSeatId", seatId);
                cost.addProperty("seatType", p.has("ticketType") ? p.get("ticketType").getAsInt() : 1);
                seatCosts.add(cost);
            }
            // the server's own quote, with the order's company discount and coupon, plus its addresses' fees (fen)
            JsonObject quote = new JsonObject();
            quote.addProperty("arrangeSectionNo", no);
            quote.add("seatCostList", seatCosts);
            quote.add("insuredSeatCost", new JsonArray());
            if (body.has("platformDeductionActivityType")) quote.add("platformDeductionActivityType", body.get("platformDeductionActivityType"));
            JsonObject company = null;
            if (body.has("companyDiscountInfo") && body.get("companyDiscountInfo").isJsonObject()) {
                JsonObject info = body.getAsJsonObject("companyDiscountInfo");
                company = db.find("companies", "id", TravelRoutes.str(info, "bindId"));
                if (company == null) return Reply.fail(1, "企业不存在");
                quote.add("discount", info.get("discountRate"));
            }
            if (body.has("mealNumber")) quote.add("mealNum", body.get("mealNumber"));
            if (body.has("hotelRoomNumber")) quote.add("hotelRoomNum", body.get("hotelRoomNumber"));
            String couponId = TravelRoutes.str(body, "userCouponId");
            if (!couponId.isEmpty()) quote.addProperty("userCouponId", couponId);
            long total = 0;
            JsonArray costs = seatCost(db, quote);
            for (JsonElement e : body.has("addressOrderList") ? body.getAsJsonArray("addressOrderList") : new JsonArray()) {
                JsonObject address = e.getAsJsonObject();
                if (TravelRoutes.str(address, "fenceId").isEmpty()) continue;
                JsonObject fence = db.find("sectionFences", "arrangeSectionFenceId", TravelRoutes.str(address, "fenceId"));
                if (fence == null || !MapRoutes.fenceOf(fence, no)) return Reply.fail(1, "地址不在接送范围内");
                costs.add(MapRoutes.addressCost(db, fence, address.get("lat").getAsDouble(), address.get("lng").getAsDouble(),
                        "start".equals(TravelRoutes.str(address, "addressType"))));
            }
            for (JsonElement e : costs) total += Long.parseLong(TravelRoutes.str(e.getAsJsonObject(), "itemAmount"));
            total = Math.max(total, couponId.isEmpty() ? 0 : 1);
            int paymentType = body.has("prepaymentTypeId") ? body.get("prepaymentTypeId").getAsInt() : 1;
            boolean paid = paymentType == 6 || paymentType == 8;
            if (paid) {
                String refused = paymentType == 6 ? companyPay(company, TravelRoutes.str(body.getAsJsonObject("companyDiscountInfo"), "password"), total)
                        : TravelOrderRoutes.walletPay(db, user, TravelRoutes.str(body, "walletSign"), total);
                if (refused != null) return Reply.fail(1, refused);
            }
            // book the seats and keep the order
            String orderNo = "T" + LocalDate.now().toString().replace("-", "").substring(2) + db.newId();
            for (String seatId : seatIds) {
                JsonObject seat = new JsonObject();
                seat.addProperty("arrangeSeatId", seatId);
                seat.addProperty("arrangeSectionNo", no);
                seat.addProperty("orderNo", orderNo);
                db.add("seats", seat);
            }
            if (!couponId.isEmpty()) db.find("coupons", "id", couponId).addProperty("status", 1);
            db.add("travelOrders", travelOrder(user, sc, (LocalDateTime) section[1], no, orderNo, total, passengers.size(), paymentType, paid, body));
            JsonObject detail = travelOrderDetail(db, user, sc, (LocalDateTime) section[1], no, orderNo, total, paymentType, paid, body, costs);
            if (paymentType == 8) detail.add("walletId", TravelOrderRoutes.paidWallet(db));
            db.add("travelOrderDetails", detail);
            JsonObject bean = prepay(db, orderNo, total, paymentType);
            if (paymentType == 8) TravelOrderRoutes.paidAtOnce(bean, total);
            return Reply.ok(bean);
        });
    }

    /**
     * A combined trip's cost (CombineCostBean: a group per leg, the total in fen) or why it can't be
     * priced: each leg's seats as travel/seat-cost prices them (a child ticket at the child price,
     * less the leg's cash activity taken).
     */
    static Object combineCost(Store db, JsonObject body) {
        JsonArray legs = body.has("combineSectionVOList") ? body.getAsJsonArray("combineSectionVOList") : new JsonArray();
        if (legs.size() == 0) return "请选择座位";
        JsonArray groups = new JsonArray(), items = new JsonArray();
        long total = 0;
        for (JsonElement e : legs) {
            JsonObject leg = e.getAsJsonObject();
            Object[] section = TravelRoutes.section(db, TravelRoutes.str(leg, "arrangeSectionId"));
            if (section == null) return "班次不存在";
            JsonArray passengers = leg.has("passengers") ? leg.getAsJsonArray("passengers") : new JsonArray();
            if (passengers.size() == 0) return "请选择座位";
            JsonArray seats = new JsonArray();
            for (JsonElement p : passengers) {
                JsonObject seat = new JsonObject();
                seat.addProperty("arrangeSeatId", TravelRoutes.str(p.getAsJsonObject(), "arrangeSeatId"));
                seat.addProperty("seatType", p.getAsJsonObject().get("ticketType").getAsInt());
                seats.add(seat);
            }
            JsonObject quote = new JsonObject();
            quote.addProperty("arrangeSectionNo", TravelRoutes.str(leg, "arrangeSectionId"));
            quote.add("seatCostList", seats);
            quote.addProperty("platformDeductionActivityType", TravelRoutes.str(leg, "activityTypeCode"));
            long amount = 0;
            JsonArray legItems = seatCost(db, quote);
            items.addAll(legItems);
            for (JsonElement item : legItems) amount += Long.parseLong(TravelRoutes.str(item.getAsJsonObject(), "itemAmount"));
            groups.addAll(IntercityRoutes.groups(TravelRoutes.str((JsonObject) section[0], "lineName"), (int) amount));
            total += amount;
        }
        JsonObject bean = new JsonObject();
        bean.add("orderCostItems", groups);
        bean.addProperty("actualPrice", total);
        bean.add("seatCostItems", items); // each seat's cost items (fen), kept with a booked order's detail
        return bean;
    }

    /**
     * A payment of the amount (fen) kept in "prepays", and its answer: WeChat's prepay (it stays
     * unpaid), Alipay's pay link; nothing to pay for the other ways.
     */
    static JsonObject prepay(Store db, String orderNo, long total, int paymentType) {
        String prepayId = "wx" + db.newId();
        JsonObject prepay = new JsonObject();
        prepay.addProperty("prepayId", prepayId);
        prepay.addProperty("orderNo", orderNo);
        prepay.addProperty("amount", BigDecimal.valueOf(total).movePointLeft(2));
        prepay.addProperty("paymentTypeId", paymentType);
        db.add("prepays", prepay);
        JsonObject bean = new JsonObject();
        bean.addProperty("middleOrderNum", orderNo);
        bean.addProperty("orderNo", orderNo);
        bean.addProperty("outTradeNo", prepayId);
        // The WeChat app-pay parameters go back with an empty sign and payStatus NOTPAY, and no
        // order is placed with WeChat, so the app cannot complete a real payment with them; WeChat
        // Pay's app payment needs parameters signed by the merchant's backend.
        if (paymentType == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("appid", TravelRoutes.str(db.object("config"), "wechatPay"));
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", prepayId);
            wx.addProperty("noncestr", Long.toHexString(db.newId()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "");
            wx.addProperty("payAmount", BigDecimal.valueOf(total).movePointLeft(2).toPlainString());
            wx.addProperty("payStatus", "NOTPAY");
            wx.addProperty("payTime", "");
            wx.addProperty("errMsg", "");
            bean.add("prePay", wx);
        } else if (paymentType == 2) {
            bean.addProperty("codeUrl", "https://pay.example/alipay?prepayId=" + prepayId);
        }
        return bean;
    }

    /**
     * Pays the amount (fen) from the company's balance after checking its pay password (as the app
     * sends it: MD5, upper case): null when paid, else why not.
     */
    static String companyPay(JsonObject company, String password, long total) throws Exception {
        if (!HomeMineRoutes.payDigest(company).equals(password)) return "支付密码输入错误，请重新输入";
        if (company.get("balance").getAsBigDecimal().movePointRight(2).longValue() < total) return "企业账户余额不足";
        company.addProperty("balance", company.get("balance").getAsBigDecimal().subtract(BigDecimal.valueOf(total).movePointLeft(2)));
        return null;
    }

    /**
     * A booked order's detail as "travelOrderDetails" holds them (SingleOrderDetailBean with the
     * user's id), for the order detail screens: its passengers on their seats, its addresses, its
     * cost items (fen) and their groups; a carpool's (its schedule has a groupBuyOrderNo) is a group order.
     */
    static JsonObject travelOrderDetail(Store db, JsonObject user, JsonObject sc, LocalDateTime departure, String sectionNo, String orderNo,
            long total, int paymentType, boolean paid, JsonObject body, JsonArray costs) {
        JsonObject section = new JsonObject();
        for (String[] k : new String[][]{{"arrangeNo", "arrangeNo"}, {"startStationName", "startAreaName"}, {"startParkId", "startParkId"},
                {"startParkName", "startParkName"}, {"startAreaId", "startAreaId"}, {"lineId", "lineId"}, {"endParkId", "endParkId"},
                {"endParkName", "endParkName"}, {"endStationName", "endAreaName"}, {"endAreaId", "endAreaId"},
                {"startParkCityName", "startParkCityName"}, {"endParkCityName", "endParkCityName"}}) {
            section.addProperty(k[0], TravelRoutes.str(sc, k[1]));
        }
        section.addProperty("arrangeSectionNo", sectionNo);
        section.addProperty("departureTime", departure.format(TravelRoutes.TIME));
        section.addProperty("arrivalTime", departure.plusMinutes(sc.get("runTime").getAsInt()).format(TravelRoutes.TIME));
        section.addProperty("orderBusinessType", businessType(sc));
        section.addProperty("seatTotalNum", sc.get("seatTotalNum").getAsInt());
        JsonArray riders = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("orderPassengerList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject contact = db.find("passengers", "contactId", TravelRoutes.str(p, "contactId"));
            String seatId = TravelRoutes.str(p, "arrangeSeatId"), mobile = contact == null ? "" : TravelRoutes.str(contact, "mobile");
            boolean child = p.has("ticketType") && p.get("ticketType").getAsInt() == 2;
            JsonObject rider = new JsonObject();
            rider.addProperty("arrangeSectionNo", sectionNo);
            rider.addProperty("arrangeNo", TravelRoutes.str(sc, "arrangeNo"));
            rider.addProperty("orderPassengerId", "OP" + orderNo + seatId);
            rider.addProperty("passengerId", TravelRoutes.str(p, "contactId"));
            rider.addProperty("passengerName", contact == null ? "" : TravelRoutes.str(contact, "userName"));
            rider.addProperty("certType", 1);
            rider.addProperty("certNum", contact == null ? "" : TravelRoutes.str(contact, "idCard"));
            rider.addProperty("passengerTypeCode", child ? 2 : 1);
            rider.addProperty("passengerType", child ? "儿童" : "成人");
            rider.addProperty("passengerMobile", mobile);
            rider.addProperty("passengerMobileEncryption", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            rider.addProperty("seatName", Integer.parseInt(seatId) % 100 + "号座");
            rider.addProperty("seatType", child ? 2 : 1);
            rider.addProperty("orderItemNo", "I" + orderNo + seatId);
            rider.addProperty("dyictItemNo", "D" + orderNo + seatId);
            rider.addProperty("originalPrice", fen(child && sc.has("childPrice") ? sc.get("childPrice") : sc.get("seatPrice")));
            rider.add("exnInf", new JsonObject());
            rider.addProperty("isRefundDyict", false);
            rider.addProperty("predictStartPickupTime", "");
            rider.addProperty("orderItemStatus", paid ? 2 : 1);
            rider.addProperty("orderItemStatusName", paid ? "待出行" : "待支付");
            rider.addProperty("riskNo", "");
            riders.add(rider);
        }
        section.add("orderDetailPassengers", riders);
        JsonArray addresses = new JsonArray();
        // each address's fee: the booking's address cost items, in the addresses' order
        java.util.List<JsonObject> fees = new java.util.ArrayList<>();
        for (JsonElement c : costs) if ("address".equals(TravelRoutes.str(c.getAsJsonObject(), "itemGroup"))) fees.add(c.getAsJsonObject());
        for (JsonElement e : body.has("addressOrderList") ? body.getAsJsonArray("addressOrderList") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject(), address = new JsonObject();
            boolean start = "start".equals(TravelRoutes.str(a, "addressType"));
            address.addProperty("distributeType", start ? 1 : 2);
            address.addProperty("address", TravelRoutes.str(a, "city") + TravelRoutes.str(a, "district") + TravelRoutes.str(a, "business"));
            address.addProperty("parkName", TravelRoutes.str(sc, start ? "startParkName" : "endParkName"));
            address.addProperty("fenceId", TravelRoutes.str(a, "fenceId"));
            // what a change of it reads, as the seeded orders' addresses hold it: its point, the parks'
            // places, its passengers (their names, seats and items) and its fee
            address.add("bd09llLat", a.get("lat"));
            address.add("bd09llLng", a.get("lng"));
            for (String side : new String[]{"start", "end"}) TravelRoutes.parkPlace(address, sc, side);
            JsonArray names = new JsonArray(), seats = new JsonArray(), itemNos = new JsonArray();
            for (int i = 0; i < riders.size(); i++) {
                JsonObject rider = riders.get(i).getAsJsonObject();
                if (!TravelOrderRoutes.strings(a.getAsJsonArray("contactIds")).contains(TravelRoutes.str(rider, "passengerId"))) continue;
                names.add(rider.get("passengerName"));
                seats.add(body.getAsJsonArray("orderPassengerList").get(i).getAsJsonObject().get("arrangeSeatId"));
                itemNos.add(rider.get("orderItemNo"));
            }
            address.add("passengerNames", names);
            address.add("arrangeSeatIds", seats);
            address.add("arrangeChildrenSeatIds", new JsonArray());
            address.add("orderItemNos", itemNos);
            int fee = TravelRoutes.str(a, "fenceId").isEmpty() || fees.isEmpty() ? 0 : Integer.parseInt(TravelRoutes.str(fees.remove(0), "itemAmount"));
            address.addProperty("itemAmount", fee);
            address.add("orderCostItems", new JsonArray());
            JsonArray group = new JsonArray();
            group.add(TravelOrderRoutes.costGroup(start, fee, TravelRoutes.str(address, "address")));
            address.add("orderCostItemGroups", group);
            addresses.add(address);
        }
        section.add("orderDetailAddresses", addresses);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject groups = new JsonObject();
        JsonArray items = new JsonArray(), costGroups = new JsonArray();
        for (JsonElement e : costs) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("orderNo", orderNo);
            item.addProperty("itemAmount", Long.parseLong(TravelRoutes.str(item, "itemAmount")));
            items.add(item);
            String group = TravelRoutes.str(item, "itemGroup");
            JsonObject g = groups.has(group) ? groups.getAsJsonObject(group) : null;
            if (g == null) {
                groups.add(group, g = new JsonObject());
                g.addProperty("costName", "discount".equals(group) ? "优惠" : "address".equals(group) ? "接送费" : TravelRoutes.str(item, "itemTitle"));
                g.addProperty("costCode", "discount".equals(group) ? "reduce" : TravelRoutes.str(item, "itemType"));
                g.addProperty("costAmount", 0);
                g.addProperty("costDesc", "");
                g.addProperty("amountCalculateDesc", "");
                g.addProperty("customCostItemDesc", "");
                costGroups.add(g);
            }
            g.addProperty("costAmount", g.get("costAmount").getAsLong() + item.get("itemAmount").getAsLong());
        }
        JsonObject contact = new JsonObject();
        JsonObject sent = body.getAsJsonArray("contactList").get(0).getAsJsonObject();
        contact.addProperty("name", TravelRoutes.str(sent, "userName"));
        contact.addProperty("phone", TravelRoutes.str(sent, "mobile"));
        contact.addProperty("phoneEncryption", TravelRoutes.str(sent, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        JsonArray contacts = new JsonArray();
        contacts.add(contact);
        JsonObject d = new JsonObject();
        d.addProperty("userId", TravelRoutes.str(user, "uid"));
        d.addProperty("orderNo", orderNo);
        d.addProperty("arrangeNo", TravelRoutes.str(sc, "arrangeNo"));
        d.addProperty("orderMemberId", TravelRoutes.str(user, "uid"));
        d.add("contacts", contacts);
        d.addProperty("orderCreateTime", LocalDateTime.now().format(TravelRoutes.TIME));
        d.addProperty("orderPayStatus", paid ? 1 : 0);
        d.addProperty("orderPayStatusName", paid ? "已支付" : "未支付");
        d.addProperty("orderPayType", paymentType);
        d.addProperty("orderPayTypeName", paymentType == 2 ? "支付宝支付" : TravelOrderRoutes.payTypeName(paymentType));
        d.addProperty("orderStatus", paid ? 2 : 1);
        d.addProperty("orderStatusName", paid ? "待出行" : "待支付");
        d.addProperty("orderRemark", TravelRoutes.str(body, "remark"));
        d.add("orderArgSectionDetails", sections);
        d.add("orderCostItems", items);
        d.add("orderCostItemGroup", costGroups);
        d.addProperty("channelTransactionNo", "");
        d.addProperty("channelTransactionPayTime", paid ? LocalDateTime.now().format(TravelRoutes.TIME) : "");
        d.addProperty("actualPrice", total);
        d.addProperty("lineSectionId", TravelRoutes.str(sc, "lineSectionId"));
        d.addProperty("couponId", TravelRoutes.str(body, "userCouponId"));
        d.addProperty("isEvaluate", 0);
        for (String flag : new String[]{"deleteBtnIsShow", "commentBtnIsShowx", "complaintBtnIsShow", "vehicleLocationBtnIsShow",
                "healthBtnIsShow", "modifyPassengerBtnIsShow", "invoiceBtnIsShow", "agreementBtnIsShow"}) {
            d.addProperty(flag, false);
        }
        for (String flag : TravelOrderRoutes.CHANGES) d.addProperty(flag, paid);
        d.addProperty("tripBtnIsShow", paid);
        d.addProperty("cancelBtnIsShow", !paid);
        d.addProperty("refundBtnIsShow", paid);
        d.addProperty("payBtnIsShow", !paid);
        d.addProperty("invoiceStatus", 0);
        d.add("scheduling", new JsonArray());
        d.addProperty("orderBusinessType", businessType(sc));
        d.addProperty("orderLineType", 1);
        d.addProperty("seatTotalNum", TravelRoutes.seatTotalNum(sc));
        d.addProperty("groupBuyOrder", sc.has("groupBuyOrderNo"));
        if (sc.has("groupBuyOrderNo")) d.addProperty("groupBuyOrderNo", TravelRoutes.str(sc, "groupBuyOrderNo"));
        d.addProperty("finalOrderStates", paid ? 2 : 1);
        d.addProperty("finalOrderStatesTxt", paid ? "待出行" : "待支付");
        d.addProperty("finalOrderStatesDes", paid ? "请按时上车" : "请尽快完成支付，超时订单将自动取消");
        // the company of the agreement signed: the schedule's supplier ("busSuppliers")
        JsonObject supplier = db.find("busSuppliers", "supplierName", TravelRoutes.str(sc, "supplierName"));
        d.addProperty("agreementCompany", supplier == null ? "" : TravelRoutes.str(supplier, "supplierCompanyName"));
        d.addProperty("autoCancelTime", TravelRoutes.autoCancelTime(departure));
        d.addProperty("orderConfirmTime", 0);
        return d;
    }

    /** A booking's business type: a car share (委托拼座, arrangeType 20) CAR_SHARE, else intercity. */
    static String businessType(JsonObject sc) {
        return sc.get("arrangeType").getAsInt() == 20 ? "CAR_SHARE" : "ICT";
    }

    /** A booked order in the order lists' shape: unpaid (status 1) or paid (status 2). */
    static JsonObject travelOrder(JsonObject user, JsonObject sc, LocalDateTime departure, String sectionNo, String orderNo,
            long total, int seats, int paymentType, boolean paid, JsonObject body) {
        String now = LocalDateTime.now().format(TravelRoutes.TIME);
        // the order's type follows its schedule's kind: a car share (arrangeType 20) 400, a bus (4) 600, else intercity 100
        int arrangeType = sc.get("arrangeType").getAsInt(), orderType = arrangeType == 20 ? 400 : arrangeType == 4 ? 600 : 100;
        JsonObject item = new JsonObject();
        item.addProperty("departureTime", departure.format(TravelRoutes.TIME));
        item.addProperty("startRunTimeDyict", departure.format(TravelRoutes.TIME));
        item.addProperty("autoCancelTime", TravelRoutes.autoCancelTime(departure).substring(0, 16));
        item.addProperty("orderType", 1);
        // a car share over nine seats is a one-day tour, as its detail names it
        item.addProperty("typeCodeName", orderType == 400 ? (TravelRoutes.seatTotalNum(sc) > 9 ? "一日游" : "委托拼座")
                : orderType == 600 ? "定制客运订单" : "城际订单");
        item.addProperty("orderNo", orderNo);
        item.addProperty("startTitle", TravelRoutes.str(sc, "startAreaName"));
        item.addProperty("endTitle", TravelRoutes.str(sc, "endAreaName"));
        item.addProperty("seatTitle", "普通座");
        item.addProperty("orderPayType", paymentType);
        item.addProperty("showStatus", paid ? "2" : "1");
        item.addProperty("typeCode", "");
        item.addProperty("btnControl", "");
        item.addProperty("orderAmount", BigDecimal.valueOf(total, 2).toPlainString());
        item.addProperty("seatNum", String.valueOf(seats));
        item.addProperty("showStatusName", paid ? "待出行" : "待支付");
        item.addProperty("createTime", now);
        item.addProperty("arrivalTime", departure.plusMinutes(sc.get("runTime").getAsInt()).format(TravelRoutes.TIME));
        item.addProperty("id", "i" + orderNo);
        item.addProperty("carTypeTitle", TravelRoutes.str(sc, "carTypeName"));
        item.add("dyictAddressGroups", new JsonArray());
        item.addProperty("bizOrderNo", orderNo);
        item.addProperty("orderBusinessType", businessType(sc));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject biz = new JsonObject();
        biz.addProperty("id", "o" + orderNo);
        biz.addProperty("orderNum", orderNo);
        biz.addProperty("orderName", TravelRoutes.str(sc, "lineName"));
        biz.addProperty("orderStatus", paid ? 2 : 1);
        biz.addProperty("orderType", orderType);
        biz.addProperty("orderNotes", TravelRoutes.str(body, "remark"));
        biz.addProperty("payType", paymentType);
        biz.addProperty("bizNum", orderNo);
        biz.addProperty("bizShow", 1);
        biz.addProperty("parentNumId", "");
        biz.addProperty("unionOrderNum", "M" + orderNo);
        biz.addProperty("carType", "0");
        biz.addProperty("carNum", "1");
        biz.addProperty("orderTotalAmount", total);
        biz.addProperty("deductionAmount", 0);
        biz.addProperty("payAmount", total);
        biz.add("orderListItems", items);
        biz.addProperty("createOrderTime", now);
        biz.addProperty("createOrderUserId", TravelRoutes.str(user, "uid"));
        biz.addProperty("createOrderUserName", TravelRoutes.str(user, "nickname"));
        biz.addProperty("createUserPhone", TravelRoutes.str(user, "mobile"));
        biz.addProperty("createTime", now);
        biz.add("childOrders", new JsonArray());
        biz.addProperty("version", "1");
        biz.addProperty("sourceType", 1);
        biz.addProperty("isComplete", 0);
        biz.addProperty("isEvaluate", 0);
        JsonObject order = new JsonObject();
        order.addProperty("userId", TravelRoutes.str(user, "uid"));
        order.add("orderBizVo", biz);
        for (String flag : new String[]{"deleteBtnIsShow", "commentBtnIsShow", "complaintBtnIsShow", "vehicleLocationBtnIsShow",
                "healthBtnIsShow", "modifyPassengerBtnIsShow", "invoiceBtnIsShow", "agreementBtnIsShow", "feedbackBtnIsShow", "showParkingSpaceTip"}) {
            order.addProperty(flag, false);
        }
        for (String flag : TravelOrderRoutes.CHANGES) order.addProperty(flag, paid);
        order.addProperty("tripBtnIsShow", paid);
        order.addProperty("cancelBtnIsShow", !paid);
        order.addProperty("refundBtnIsShow", paid);
        order.addProperty("payBtnIsShow", !paid);
        order.addProperty("invoiceStatus", 0);
        order.addProperty("dyictOrderType", 1);
        order.addProperty("fragmentOrder", "0");
        order.addProperty("arrangeNo", TravelRoutes.str(sc, "arrangeNo"));
        order.addProperty("arrangeSectionNo", sectionNo);
        order.addProperty("seatTotalNum", TravelRoutes.seatTotalNum(sc));
        order.addProperty("payType", paymentType);
        order.addProperty("orderBizType", 0);
        order.add("passengers", body.get("orderPassengerList"));
        order.add("addresses", body.get("addressOrderList"));
        order.add("contacts", body.get("contactList"));
        return order;
    }

    /** The price breakdown of seats of a day's schedule, or null when the schedule is unknown. */
    static JsonArray seatCost(Store db, JsonObject body) {
        Object[] section = TravelRoutes.section(db, TravelRoutes.str(body, "arrangeSectionNo"));
        if (section == null) return null;
        JsonObject sc = (JsonObject) section[0];
        String no = TravelRoutes.str(body, "arrangeSectionNo");
        JsonArray out = new JsonArray();
        long seats = 0;
        int adults = 0;
        JsonArray list = body.has("seatCostList") ? body.getAsJsonArray("seatCostList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject seat = e.getAsJsonObject();
            int type = seat.has("seatType") ? seat.get("seatType").getAsInt() : 1;
            long price = fen(type == 2 && sc.has("childPrice") ? sc.get("childPrice") : sc.get("seatPrice"));
            seats += price;
            if (type != 2) adults++;
            JsonObject info = new JsonObject();
            info.addProperty("seatType", type);
            info.addProperty("efficaciousArrangeSeatIds", TravelRoutes.str(seat, "arrangeSeatId"));
            out.add(item(no, sc, "seat", "seat_fee", type == 2 ? "儿童座" : "座位费", price, info));
        }
        JsonArray insured = body.has("insuredSeatCost") ? body.getAsJsonArray("insuredSeatCost") : new JsonArray();
        if (insured.size() > 0 && sc.has("insurancePrice")) {
            out.add(item(no, sc, "insurance", "seat_insurance", "乘意险", fen(sc.get("insurancePrice")) * insured.size(), null));
        }
        // a one-day tour's extras bought with the seats, at the destination's tour prices (fen): meals, hotel rooms
        JsonObject tour = db.find("tours", "stationId", TravelRoutes.str(sc, "endAreaId"));
        int meals = body.has("mealNum") && !body.get("mealNum").isJsonNull() ? body.get("mealNum").getAsInt() : 0;
        int rooms = body.has("hotelRoomNum") && !body.get("hotelRoomNum").isJsonNull() ? body.get("hotelRoomNum").getAsInt() : 0;
        if (tour != null && meals > 0) {
            out.add(item(no, sc, "service", "tour_meal_fee", "餐食", tour.get("diningPriceKm").getAsBigDecimal().longValue() * meals, null));
        }
        if (tour != null && rooms > 0 && tour.get("hotelInfo").isJsonObject()) {
            long room = tour.getAsJsonObject("hotelInfo").get("hotelPrice").getAsBigDecimal().longValue();
            out.add(item(no, sc, "service", "tour_hotel_fee", "住宿", room * rooms, null));
        }
        if (body.has("discount") && !body.get("discount").isJsonNull() && body.get("discount").getAsDouble() != 0) {
            BigDecimal rate = body.get("discount").getAsBigDecimal();
            long off = BigDecimal.valueOf(seats).multiply(BigDecimal.ONE.subtract(rate)).setScale(0, RoundingMode.HALF_UP).longValue();
            if (off > 0) out.add(item(no, sc, "discount", "company_seat_discount", "企业优惠", -off, null));
        }
        // the platform's cash activity (21): its value (fen, as the screens price it: cashPrice) off each adult seat
        if ("21".equals(TravelRoutes.str(body, "platformDeductionActivityType")) && sc.has("activities")) {
            for (JsonElement e : sc.getAsJsonArray("activities")) {
                JsonObject activity = e.getAsJsonObject();
                if (!"21".equals(TravelRoutes.str(activity, "activityTypeCode"))) continue;
                long off = activity.get("activityItemValue").getAsLong() * adults;
                if (off > 0) out.add(item(no, sc, "discount", "seat_cash_activity", TravelRoutes.str(activity, "activityItemTitle"), -off, null));
            }
        }
        String couponId = TravelRoutes.str(body, "userCouponId");
        if (!couponId.isEmpty()) {
            JsonObject coupon = usableCoupon(db, couponId, seats);
            if (coupon != null) out.add(item(no, sc, "discount", "seat_coupon_activity", TravelRoutes.str(coupon, "name"), -deduction(coupon, seats), null));
        }
        return out;
    }

    /** The user's coupon of the id when it can be used on the amount (fen), else null. */
    static JsonObject usableCoupon(Store db, String couponId, long amount) {
        JsonObject user = StartRoutes.currentUser(db);
        JsonObject coupon = db.find("coupons", "id", couponId);
        if (user == null || coupon == null || !TravelRoutes.str(coupon, "userId").equals(TravelRoutes.str(user, "uid"))) return null;
        if (coupon.has("status") && coupon.get("status").getAsInt() != 0) return null;
        if (!TravelRoutes.str(coupon, "expireTime").isEmpty() && LocalDate.parse(TravelRoutes.str(coupon, "expireTime").substring(0, 10)).isBefore(LocalDate.now())) return null;
        return amount >= fen(coupon.get("fullAmount")) ? coupon : null;
    }

    /** What a coupon takes off the amount (fen): a full reduction its deduction, a discount (8.5 = 85 %) the rest, never more than the amount. */
    static long deduction(JsonObject coupon, long amount) {
        long off = "DISCOUNT".equals(TravelRoutes.str(coupon, "couponType"))
                ? BigDecimal.valueOf(amount).multiply(BigDecimal.ONE.subtract(coupon.get("deduction").getAsBigDecimal().movePointLeft(1))).setScale(0, RoundingMode.HALF_UP).longValue()
                : fen(coupon.get("deduction"));
        return Math.min(off, amount);
    }

    static long fen(JsonElement yuan) {
        return yuan.getAsBigDecimal().movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    static JsonObject item(String no, JsonObject sc, String group, String type, String title, long amount, JsonObject info) {
        JsonObject item = new JsonObject();
        item.addProperty("itemGroup", group);
        item.addProperty("itemType", type);
        item.addProperty("itemTypeTxt", title);
        item.addProperty("itemTitle", title);
        item.addProperty("itemAmount", String.valueOf(amount));
        item.addProperty("amountCalculateBizNo", "");
        item.addProperty("amountCalculateDesc", "");
        if (info != null) item.add("itemOtherInfo", info);
        item.addProperty("arrangeSectionNo", no);
        item.addProperty("arrangeNo", TravelRoutes.str(sc, "arrangeNo"));
        item.addProperty("customCostItemDesc", "");
        return item;
    }

    /** The fields of a multipart form body; a file part gives its file name. */
    static Map<String, String> multipart(Request r) {
        Map<String, String> out = new HashMap<>();
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : r.body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            // The body is split as text, and a file part keeps only its file name, so the uploaded
            // signature image is never stored by contract-sign, even though that route answers
            // with an image address.
            out.put(name.group(1), file.find() ? file.group(1) : value);
        }
        return out;
    }
}
