// Stand-in for the app's backend: the routes of the travel, tour, waitlist and carpool screens.
// Tours (seed "tours") are described per destination station; the days on sale between two areas
// are the section's pre-sell days (seed "preSellDays", default 5) from today on. A waitlist order
// (seed "candidateOrders", a published carpool too) waits for a seat in a time window of a day:
// status 1 to pay, 2 waiting (a carpool: under review), 3 arranged onto a schedule, 4 refunded, 5
// closed unpaid, 6 cancelled by the user after paying (refunded); its buttons follow the status. Payments answer
// a WeChat prepay and leave the order unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class TravelBookingRoutes {
    private TravelBookingRoutes() {
    }

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StandInServer s) {
        Store db = s.store;

        // The one-day tour to a destination station: its pictures, attractions, agency and extras.
        s.on("GET", "travel/one-day-tour", r -> {
            JsonObject tour = db.find("tours", "stationId", r.param("stationId", ""));
            return tour == null ? Reply.fail(404, "暂无旅游线路") : Reply.ok(tour);
        });

        // The days on sale between two areas, today first.
        s.on("GET", "travel/pre-sell-dates", r -> {
            JsonObject section = null;
            for (JsonObject p : db.where("preSellDays", p -> TravelRoutes.str(p, "startAreaId").equals(r.param("startStationId", ""))
                    && TravelRoutes.str(p, "endAreaId").equals(r.param("endStationId", "")))) {
                section = p;
            }
            int days = section == null ? 5 : section.get("days").getAsInt();
            JsonArray list = new JsonArray();
            for (int i = 0; i < days; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                JsonObject d = new JsonObject();
                d.addProperty("date", day.toString());
                d.addProperty("dateMonthDay", day.format(DateTimeFormatter.ofPattern("MM-dd")));
                d.addProperty("dateDay", String.valueOf(day.getDayOfMonth()));
                d.addProperty("dateWeek", WEEK[day.getDayOfWeek().getValue() - 1]);
                list.add(d);
            }
            return Reply.ok(list);
        });

        // The schedule list's filter options (departure windows, children, seats left), as seeded.
        s.on("GET", "travel/schedule-options", r -> Reply.ok(db.object("scheduleOptions")));

        // The car types running between two areas, each once.
        s.on("GET", "travel/car-types", r -> {
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject sc : between(db, r.param("startAreaId", ""), r.param("endAreaId", ""))) {
                if (seen.contains(TravelRoutes.str(sc, "carTypeId"))) continue;
                seen.add(TravelRoutes.str(sc, "carTypeId"));
                JsonObject type = new JsonObject();
                type.addProperty("carTypeId", TravelRoutes.str(sc, "carTypeId"));
                type.addProperty("carTypeName", TravelRoutes.str(sc, "carTypeName"));
                type.addProperty("carTypeSeatNum", sc.get("seatTotalNum").getAsInt() + 1);
                types.add(type);
            }
            return Reply.ok(types);
        });

        // The parks the schedules between two areas start and end at (business type 1, travel),
        // then those of the parcel schedules (2), each once.
        s.on("GET", "travel/car-parks", r -> {
            String from = r.param("startAreaId", ""), to = r.param("endAreaId", "");
            JsonArray parks = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<JsonObject> express = db.where("expressSchedules", e -> TravelRoutes.str(e, "startStationId").equals(from)
                    && TravelRoutes.str(e, "endStationId").equals(to));
            for (int business = 1; business <= 2; business++) {
                for (JsonObject sc : business == 1 ? between(db, from, to) : express) {
                    for (String end : new String[]{"start", "end"}) {
                        String id = TravelRoutes.str(sc, end + "ParkId");
                        if (id.isEmpty() || seen.contains(id)) continue;
                        seen.add(id);
                        JsonObject park = new JsonObject();
                        park.addProperty("id", id);
                        park.addProperty("parkName", TravelRoutes.str(sc, end + "ParkName"));
                        park.addProperty("areaName", TravelRoutes.str(sc, end + (business == 1 ? "AreaName" : "StationName")));
                        park.addProperty("businessType", business);
                        park.addProperty("parkStatus", 1);
                        parks.add(park);
                    }
                }
            }
            return Reply.ok(parks);
        });

        // A waitlist order of the user, as the order detail reads it.
        s.on("GET", "candidate/order-detail", r -> {
            JsonObject order = candidate(db, r.param("alternateNo", ""));
            return order == null ? Reply.fail(404, "订单不存在") : Reply.ok(candidateDetail(order));
        });

        // The waitlist orders of the same day and section that wait before this one.
        s.on("POST", "candidate/alternate-count", r -> {
            JsonObject order = candidate(db, r.param("alternateNo", ""));
            if (order == null) return Reply.fail(404, "订单不存在");
            return Reply.ok(db.where("candidateOrders", o -> o != order && o.get("alternateStatus").getAsInt() == 2
                    && TravelRoutes.str(o, "alternateDate").equals(r.param("alternateDate", ""))
                    && TravelRoutes.str(o, "startAreaId").equals(r.param("startAreaId", ""))
                    && TravelRoutes.str(o, "endAreaId").equals(r.param("endAreaId", ""))
                    && TravelRoutes.str(o, "createTime").compareTo(TravelRoutes.str(order, "createTime")) < 0).size());
        });

        // The deadlines a waitlist order can pick (minutes before its window ends), those still ahead.
        s.on("GET", "candidate/deadlines", r -> {
            LocalDateTime end = LocalDateTime.parse(r.param("localDateTime", ""), TravelRoutes.TIME);
            JsonArray out = new JsonArray();
            for (int minutes : new int[]{120, 60, 30}) {
                if (!end.minusMinutes(minutes).isAfter(LocalDateTime.now())) continue;
                JsonObject m = new JsonObject();
                m.addProperty(minutes >= 60 ? "截止前" + minutes / 60 + "小时" : "截止前" + minutes + "分钟", minutes);
                out.add(m);
            }
            return Reply.ok(out);
        });

        // The prepay of a waitlist order: the dearest seat of the schedules it could get, per passenger (fen).
        s.on("GET", "candidate/seat-cost", r -> {
            int max = 0;
            String no = "";
            for (JsonObject sc : windowSchedules(db, r)) {
                if (sc.get("seatPrice").getAsInt() > max) {
                    max = sc.get("seatPrice").getAsInt();
                    no = TravelRoutes.str(sc, "arrangeNo");
                }
            }
            if (max == 0) return Reply.fail(1, "所选时段暂无可候补班次");
            JsonObject cost = new JsonObject();
            cost.addProperty("arrangeSectionNo", no);
            cost.addProperty("seatOriginalPriceMax", max * 100);
            cost.addProperty("prepayRate", 1.0);
            cost.addProperty("prepayAmount", max * 100 * r.intParam("passengerNum", 1));
            return Reply.ok(cost);
        });

        // The pick-up and drop-off fences of the schedules a waitlist order could get.
        s.on("GET", "candidate/fences", r -> {
            String day = r.param("startDatetime", "").substring(0, 10).replace("-", "");
            JsonArray out = new JsonArray();
            for (JsonObject sc : windowSchedules(db, r)) {
                String no = TravelRoutes.str(sc, "arrangeNo") + "-" + day;
                db.where("sectionFences", f -> no.equals(TravelRoutes.str(f, "arrangeSectionNo"))).forEach(out::add);
            }
            return Reply.ok(out);
        });

        // Makes a waitlist order, to be paid within 15 minutes, and answers its prepay.
        s.on("POST", "pay/simple-candidate-order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            String no = (in.get("arrangeType").getAsInt() == 4 ? "P" : "H") + db.newId();
            JsonObject order = new JsonObject();
            order.addProperty("userId", TravelRoutes.str(user, "uid"));
            order.addProperty("id", "c" + no);
            order.addProperty("alternateNo", no);
            order.addProperty("price", in.get("totalAmount").getAsInt());
            for (String[] f : new String[][]{{"startAreaId", "startAreaId"}, {"startArea", "startAreaName"}, {"endAreaId", "endAreaId"},
                    {"endArea", "endAreaName"}, {"alternateDate", "departDate"}, {"alternateStartTime", "departTimeStart"},
                    {"alternateEndTime", "departTimeEnd"}, {"contactNumber", "contactPhone"}, {"departureAddress", "startAddress"},
                    {"destinationAddress", "endAddress"}}) {
                order.addProperty(f[0], TravelRoutes.str(in, f[1]));
            }
            order.addProperty("deadline", in.get("contactType").getAsInt());
            order.addProperty("travelTime", in.get("netLine").getAsInt());
            order.addProperty("arrangeType", in.get("arrangeType").getAsInt() == 4 ? 2 : 1);
            order.add("startPark", in.getAsJsonArray("startSiteCodeList"));
            order.add("endPark", in.getAsJsonArray("endSiteCodeList"));
            JsonArray passengers = new JsonArray();
            for (com.google.gson.JsonElement id : in.getAsJsonArray("passengerList")) {
                JsonObject c = db.find("passengers", "contactId", id.getAsString());
                if (c == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("id", String.valueOf(db.newId()));
                p.addProperty("alternateNo", no);
                p.addProperty("passengerId", id.getAsString());
                p.addProperty("passengerType", c.has("userType") ? c.get("userType").getAsInt() : 1);
                p.addProperty("passengerName", TravelRoutes.str(c, "userName"));
                p.addProperty("guardianName", TravelRoutes.str(c, "guardian"));
                p.addProperty("passengerMobile", TravelRoutes.str(c, "mobile"));
                p.addProperty("certType", c.has("idCardType") ? c.get("idCardType").getAsInt() : 1);
                p.addProperty("certNum", TravelRoutes.str(c, "idCard"));
                p.addProperty("createTime", "");
                p.addProperty("updateTime", "");
                passengers.add(p);
            }
            order.add("alternatePassengerList", passengers);
            order.addProperty("passengerSize", passengers.size());
            order.addProperty("createTime", LocalDateTime.now().format(TravelRoutes.TIME));
            setCandidateStatus(order, 1, "");
            db.add("candidateOrders", order);
            JsonObject bean = prepay(db, no, order.get("price").getAsInt(), r.intParam("paymentTypeId", 1));
            bean.addProperty("alternateNo", no);
            return Reply.ok(bean);
        });

        // Pays a waitlist order still to be paid.
        s.on("POST", "pay/candidate-order", r -> {
            JsonObject order = candidate(db, r.param("alternateNo", ""));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("alternateStatus").getAsInt() == 5) return Reply.fail(1, "订单已关闭");
            if (order.get("alternateStatus").getAsInt() != 1) return Reply.fail(1, "订单已支付");
            return Reply.ok(prepay(db, TravelRoutes.str(order, "alternateNo"), order.get("price").getAsInt(), r.intParam("paymentTypeId", 1)));
        });

        // Cancels a waitlist order: an unpaid one closes, a paid one is refunded in full.
        s.on("POST", "candidate/order/cancel", r -> {
            JsonObject order = candidate(db, r.param("alternateNo", r.param("orderNo", "")));
            if (order == null) return Reply.fail(404, "订单不存在");
            int status = order.get("alternateStatus").getAsInt();
            if (status != 1 && status != 2) return Reply.fail(1, "订单当前状态不可取消");
            setCandidateStatus(order, status == 1 ? 5 : 6, r.param("cancelReason", ""));
            return Reply.ok(null);
        });

        // Refunds a paid waitlist order that is still waiting.
        s.on("POST", "candidate/order/refund", r -> {
            JsonObject order = candidate(db, r.param("alternateNo", r.param("orderNo", "")));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("alternateStatus").getAsInt() != 2) return Reply.fail(1, "订单当前状态不可退款");
            // A carpool under review is called off by its publisher; a waiting waitlist order is refunded.
            setCandidateStatus(order, order.get("arrangeType").getAsInt() == 2 ? 6 : 4, r.param("cancelReason", ""));
            return Reply.ok(null);
        });
    }

    /** The day's schedules between two areas from and to the picked parks inside a time window ("yyyy-MM-dd HH:mm"). */
    static List<JsonObject> windowSchedules(Store db, Request r) {
        List<String> startParks = Arrays.asList(r.param("startParkIds", "").split(","));
        List<String> endParks = Arrays.asList(r.param("endParkIds", "").split(","));
        LocalDateTime from = LocalDateTime.parse(r.param("startDatetime", "").substring(0, 16), MINUTE);
        LocalDateTime to = LocalDateTime.parse(r.param("endDatetime", "").substring(0, 16), MINUTE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : db.where("schedules", sc -> TravelRoutes.str(sc, "startAreaId").equals(r.param("startStationId", ""))
                && TravelRoutes.str(sc, "endAreaId").equals(r.param("endStationId", ""))
                && startParks.contains(TravelRoutes.str(sc, "startParkId")) && endParks.contains(TravelRoutes.str(sc, "endParkId")))) {
            LocalDateTime departure = LocalDateTime.parse(from.toLocalDate() + " " + TravelRoutes.str(sc, "departure"), TravelRoutes.TIME);
            if (!departure.isBefore(from) && !departure.isAfter(to)) out.add(sc);
        }
        return out;
    }

    private static final String[] CANDIDATE_STATUS = {"", "待支付", "候补中", "候补成功", "已退款", "已取消", "已取消"};

    /** The user's waitlist order of that number (an unpaid one closed once its 15 minutes to pay are over), or null. */
    static JsonObject candidate(Store db, String alternateNo) {
        JsonObject user = StartRoutes.currentUser(db);
        JsonObject order = db.find("candidateOrders", "alternateNo", alternateNo);
        if (user == null || order == null || !TravelRoutes.str(order, "userId").equals(TravelRoutes.str(user, "uid"))) return null;
        expire(order);
        return order;
    }

    /** Closes a waitlist order left unpaid past its 15 minutes to pay. */
    static void expire(JsonObject order) {
        if (order.get("alternateStatus").getAsInt() == 1 && !LocalDateTime.now().isBefore(payDeadline(order))) {
            setCandidateStatus(order, 5, "超时未支付");
        }
    }

    static LocalDateTime payDeadline(JsonObject order) {
        return LocalDateTime.parse(TravelRoutes.str(order, "createTime"), TravelRoutes.TIME).plusMinutes(15);
    }

    /** Moves a waitlist order to a status, with its text and buttons. */
    static void setCandidateStatus(JsonObject order, int status, String reason) {
        order.addProperty("alternateStatus", status);
        order.addProperty("alternateStatusTxt", CANDIDATE_STATUS[status]);
        if (!reason.isEmpty()) order.addProperty("cancelReason", reason);
        JsonObject btn = new JsonObject();
        btn.addProperty("pay", status == 1);
        btn.addProperty("cancel", status == 1 || status == 2);
        btn.addProperty("refund", false);
        btn.addProperty("delete", status >= 4);
        order.add("btn", btn);
    }

    /** A waitlist order as the detail reads it: lists present, the seconds left to pay an unpaid one. */
    static JsonObject candidateDetail(JsonObject order) {
        JsonObject d = order.deepCopy();
        for (String list : new String[]{"startPark", "endPark", "alternatePassengerList"}) {
            if (!d.has(list)) d.add(list, new JsonArray());
        }
        for (String f : new String[]{"travelTime", "deadline", "cancelType", "passengerSize"}) {
            if (!d.has(f)) d.addProperty(f, 0);
        }
        if (!d.has("contactNumber")) d.addProperty("contactNumber", "");
        // the detail reads the door-to-door addresses from its ext, where the list reads them at the top
        JsonObject ext = new JsonObject();
        for (String f : new String[]{"departureAddress", "destinationAddress"}) {
            if (d.has(f)) ext.add(f, d.get(f));
        }
        d.add("ext", ext);
        if (d.get("alternateStatus").getAsInt() == 1) {
            d.addProperty("autoClosePaySeconds", java.time.Duration.between(LocalDateTime.now(), payDeadline(order)).getSeconds());
        }
        return d;
    }

    /** A prepay of an amount (fen) for an order: WeChat's payment request, or a QR link for other ways. */
    static JsonObject prepay(Store db, String orderNo, int amount, int paymentType) {
        String prepayId = "wx" + db.newId();
        JsonObject record = new JsonObject();
        record.addProperty("prepayId", prepayId);
        record.addProperty("orderNo", orderNo);
        record.addProperty("amount", amount);
        record.addProperty("paymentTypeId", paymentType);
        db.add("prepays", record);
        JsonObject bean = new JsonObject();
        bean.addProperty("prepayId", prepayId);
        bean.addProperty("orderNo", orderNo);
        bean.addProperty("outTradeNo", prepayId);
        if (paymentType == 1) {
            JsonObject wx = new JsonObject();
            wx.addProperty("packagex", "Sign=WXPay");
            wx.addProperty("appid", TravelRoutes.str(db.object("config"), "wechatPay"));
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", prepayId);
            wx.addProperty("noncestr", Long.toHexString(db.newId()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "");
            wx.addProperty("payAmount", String.valueOf(amount));
            wx.addProperty("payStatus", "NOTPAY");
            bean.add("prePay", wx);
        } else {
            bean.addProperty("codeUrl", "https://pay.example/qr?prepayId=" + prepayId);
        }
        return bean;
    }

    /** The daily schedules from one area to another. */
    private static List<JsonObject> between(Store db, String startAreaId, String endAreaId) {
        return db.where("schedules", sc -> TravelRoutes.str(sc, "startAreaId").equals(startAreaId)
                && TravelRoutes.str(sc, "endAreaId").equals(endAreaId));
    }
}
