// Stand-in for the app's backend: the routes of the older app's intercity2 part "i2" (see README): the
// joint (组合/联运) trips of a joint line and their booking price, the seat change of an order (its seats
// move), and the user's future orders seeded relative to today (seed_i2.json "i2FutureOrders": a
// schedule, the days ahead, the seats, the passengers' contact ids and the supplements charged since).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Intercity2Routes {
    private Intercity2Routes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;
        for (JsonObject f : db.where("i2FutureOrders", f -> true)) futureOrder(db, f);

        // The joint trips of a line between the asked areas on the asked day (else each first leg's next
        // departure from now), none that has left: each the first leg's record with the parks where the
        // trip starts and ends and its seats left.
        s.on("POST", "arrange/query/section/combination/page/query", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : jointTrips(db, q)) {
                JsonArray legs = e.getAsJsonObject().getAsJsonArray("sections");
                JsonObject first = legs.get(0).getAsJsonObject().deepCopy();
                JsonObject last = legs.get(legs.size() - 1).getAsJsonObject();
                int rest = Integer.MAX_VALUE;
                int price = 0;
                for (JsonElement leg : legs) {
                    rest = Math.min(rest, leg.getAsJsonObject().get("seatRestNum").getAsInt());
                    price += leg.getAsJsonObject().get("seatPriceMin").getAsInt();
                }
                first.addProperty("combinationLineSectionId", line(db, q));
                first.addProperty("combinationStartParkName", IntercityRoutes.str(first, "startParkName"));
                first.addProperty("combinationEndParkName", IntercityRoutes.str(last, "endParkName"));
                first.addProperty("seatRestNum", rest);
                first.addProperty("seatPriceMin", price);
                first.addProperty("arrangeSectionStatus", "1");
                out.add(first);
            }
            return IntercityRoutes.ok(OrderRoutes.page(out, r.intParam("current", 1), r.intParam("size", 10)));
        });

        // The legs of a joint trip from a section on: it, then the first section on to the line's end
        // area that leaves after it arrives (that day, else the next); each stop between two legs
        // with its park and the arrival there.
        s.on("POST", "arrange/query/section/combination/query", r -> {
            JsonObject line = db.find("i2CombinationLines", "combinationLineSectionId", r.param("combinationLineSectionId", ""));
            Object[] section = TravelRoutes.section(db, r.param("arrangeSectionNo", ""));
            if (line == null || section == null) return IntercityRoutes.fail("250001", "班次不存在");
            JsonArray legs = new JsonArray();
            JsonArray stopovers = new JsonArray();
            JsonObject sc = (JsonObject) section[0];
            LocalDateTime dep = (LocalDateTime) section[1];
            while (sc != null) {
                legs.add(TravelRoutes.record(db, sc, dep));
                if (IntercityRoutes.str(sc, "endAreaId").equals(IntercityRoutes.str(line, "endAreaId"))) break;
                LocalDateTime arrive = dep.plusMinutes(sc.get("runTime").getAsInt());
                JsonObject stop = new JsonObject();
                stop.addProperty("stationName", IntercityRoutes.str(sc, "endAreaName"));
                stop.addProperty("parkName", IntercityRoutes.str(sc, "endParkName"));
                stop.addProperty("arrivalTime", arrive.format(TravelRoutes.TIME));
                stopovers.add(stop);
                JsonObject next = null;
                for (JsonObject b : following(db, sc, arrive, IntercityRoutes.str(line, "endAreaId"))) {
                    next = b;
                    break;
                }
                if (next == null) { // none leaves after it that day: the first of the next day
                    arrive = arrive.toLocalDate().plusDays(1).atStartOfDay();
                    for (JsonObject b : following(db, sc, arrive, IntercityRoutes.str(line, "endAreaId"))) {
                        next = b;
                        break;
                    }
                }
                sc = next;
                if (sc != null) dep = departure(sc, arrive);
            }
            JsonObject data = new JsonObject();
            data.add("arrangeSections", legs);
            data.add("stopovers", stopovers);
            return IntercityRoutes.ok(data);
        });

        // Other trips for a leg: the line's first legs on a day that have not left, or the sections that can follow a section.
        s.on("POST", "arrange/query/relation/combination/section/page/query", r -> {
            JsonObject line = db.find("i2CombinationLines", "combinationLineSectionId", r.param("combinationLineSectionId", ""));
            if (line == null) return IntercityRoutes.fail("250001", "线路不存在");
            JsonArray out = new JsonArray();
            Object[] before = TravelRoutes.section(db, r.param("arrangeSectionNo", ""));
            if (before != null) {
                JsonObject sc = (JsonObject) before[0];
                LocalDateTime arrive = ((LocalDateTime) before[1]).plusMinutes(sc.get("runTime").getAsInt());
                for (JsonObject b : following(db, sc, arrive, IntercityRoutes.str(line, "endAreaId"))) {
                    out.add(listed(TravelRoutes.record(db, b, departure(b, arrive))));
                }
            } else {
                LocalDate day = LocalDate.parse(r.param("startDatetime", LocalDate.now() + " 00:00").substring(0, 10));
                for (JsonObject sc : db.where("schedules", sc -> IntercityRoutes.str(sc, "startAreaId").equals(IntercityRoutes.str(line, "startAreaId")))) {
                    LocalDateTime dep = departure(sc, day.atStartOfDay());
                    if (jointEnd(db, sc, IntercityRoutes.str(line, "endAreaId")) && !dep.isBefore(LocalDateTime.now())) {
                        out.add(listed(TravelRoutes.record(db, sc, dep)));
                    }
                }
            }
            return IntercityRoutes.ok(out);
        });

        // The price of a joint booking: each leg's seats, children's seats at half price.
        s.on("POST", "combination/order/cost/query", r -> {
            JsonObject cost = IntercityRoutes.jointCost(db, r.jsonObject());
            if (cost.has("error")) return IntercityRoutes.fail("250001", IntercityRoutes.str(cost, "error"));
            JsonObject data = new JsonObject();
            data.addProperty("actualPrice", String.valueOf(cost.get("totalAmount").getAsInt()));
            data.add("orderCostItems", cost.get("orderCostItemGroups"));
            return IntercityRoutes.ok(data);
        });
    }

    /** The combination line between the asked areas (or the one asked). */
    private static String line(Store db, JsonObject q) {
        for (JsonObject l : db.where("i2CombinationLines", l -> IntercityRoutes.str(l, "startAreaId").equals(IntercityRoutes.str(q, "startStationId"))
                && IntercityRoutes.str(l, "endAreaId").equals(IntercityRoutes.str(q, "endStationId")))) {
            return IntercityRoutes.str(l, "combinationLineSectionId");
        }
        return "";
    }

    private static JsonArray jointTrips(Store db, JsonObject q) {
        JsonArray out = new JsonArray();
        String end = IntercityRoutes.str(q, "endStationId");
        LocalDate day = IntercityRoutes.str(q, "startDatetime").isEmpty() ? LocalDate.now() : LocalDate.parse(IntercityRoutes.str(q, "startDatetime").substring(0, 10));
        for (JsonObject a : db.where("schedules", sc -> IntercityRoutes.str(sc, "startAreaId").equals(IntercityRoutes.str(q, "startStationId"))
                && !IntercityRoutes.str(sc, "endAreaId").equals(end))) {
            // none that has left; with no day asked, the next day's once today's has left
            LocalDateTime depA = IntercityRoutes.departure(a, day, IntercityRoutes.str(q, "startDatetime").isEmpty());
            if (depA.isBefore(LocalDateTime.now())) continue;
            LocalDateTime arrive = depA.plusMinutes(a.get("runTime").getAsInt());
            for (JsonObject b : following(db, a, arrive, end)) {
                JsonArray pair = new JsonArray();
                pair.add(TravelRoutes.record(db, a, depA));
                pair.add(TravelRoutes.record(db, b, departure(b, arrive)));
                JsonObject trip = new JsonObject();
                trip.add("sections", pair);
                out.add(trip);
            }
        }
        return out;
    }

    /** The schedules from a section's end area to the end area that leave after it arrives that day. */
    private static List<JsonObject> following(Store db, JsonObject sc, LocalDateTime arrive, String end) {
        return db.where("schedules", b -> IntercityRoutes.str(b, "startAreaId").equals(IntercityRoutes.str(sc, "endAreaId"))
                && IntercityRoutes.str(b, "endAreaId").equals(end) && departure(b, arrive).isAfter(arrive));
    }

    private static boolean jointEnd(Store db, JsonObject sc, String end) {
        return IntercityRoutes.str(sc, "endAreaId").equals(end) || !db.where("schedules", b -> IntercityRoutes.str(b, "startAreaId")
                .equals(IntercityRoutes.str(sc, "endAreaId")) && IntercityRoutes.str(b, "endAreaId").equals(end)).isEmpty();
    }

    private static LocalDateTime departure(JsonObject sc, LocalDateTime onDay) {
        return LocalDateTime.parse(onDay.toLocalDate() + " " + IntercityRoutes.str(sc, "departure"), TravelRoutes.TIME);
    }

    private static JsonObject listed(JsonObject record) {
        record.addProperty("arrangeSectionStatus", "1");
        return record;
    }

    /** A paid order of the user on a schedule some days ahead, its seats booked, changes allowed. */
    private static void futureOrder(Store db, JsonObject f) {
        JsonObject sc = db.find("schedules", "arrangeNo", IntercityRoutes.str(f, "schedule"));
        LocalDateTime dep = LocalDateTime.parse(LocalDate.now().plusDays(f.get("daysAhead").getAsInt()) + " "
                + IntercityRoutes.str(sc, "departure"), TravelRoutes.TIME);
        String sectionNo = TravelRoutes.sectionNo(sc, dep);
        String orderNo = IntercityRoutes.str(f, "orderNo");
        JsonArray seats = f.getAsJsonArray("seats");
        int price = sc.get("seatPrice").getAsInt();
        JsonObject u = db.find("users", "uid", IntercityRoutes.str(f, "userId"));
        JsonObject o = IntercityRoutes.newOrder(db, u, orderNo, 100, IntercityRoutes.str(sc, "startAreaName") + "-"
                + IntercityRoutes.str(sc, "endAreaName"), price * seats.size());
        JsonArray passengers = new JsonArray();
        for (int i = 0; i < seats.size(); i++) {
            JsonObject c = db.find("passengers", "contactId", f.getAsJsonArray("passengers").get(i).getAsString());
            int seatId = TravelRoutes.seatId(db, sc, dep, seats.get(i).getAsInt());
            JsonObject p = new JsonObject();
            p.addProperty("orderPassengerId", orderNo + "-P" + (i + 1));
            p.addProperty("passengerId", IntercityRoutes.str(c, "contactId"));
            p.addProperty("passengerName", IntercityRoutes.str(c, "userName"));
            p.addProperty("passengerMobile", IntercityRoutes.str(c, "mobile"));
            p.addProperty("passengerType", "成人");
            p.addProperty("passengerTypeCode", 1);
            p.addProperty("certType", 1);
            p.addProperty("certNum", IntercityRoutes.str(c, "idCard"));
            p.addProperty("orderItemNo", orderNo + "-" + (i + 1));
            p.addProperty("dyictItemNo", orderNo + "-" + (i + 1));
            p.addProperty("arrangeSeatId", String.valueOf(seatId));
            p.addProperty("seatName", seats.get(i).getAsInt() + "号座");
            p.addProperty("seatType", 1);
            p.addProperty("originalPrice", price);
            passengers.add(p);
            JsonObject booked = new JsonObject();
            booked.addProperty("arrangeSeatId", String.valueOf(seatId));
            booked.addProperty("arrangeSectionNo", sectionNo);
            booked.addProperty("orderNo", orderNo);
            db.add("seats", booked);
        }
        JsonObject it = IntercityRoutes.item(o);
        it.addProperty("departureTime", dep.format(TravelRoutes.TIME));
        it.addProperty("startRunTimeDyict", dep.format(TravelRoutes.TIME));
        it.addProperty("startTitle", IntercityRoutes.str(sc, "startParkName"));
        it.addProperty("endTitle", IntercityRoutes.str(sc, "endParkName"));
        it.addProperty("seatNum", String.valueOf(seats.size()));
        it.addProperty("carTypeTitle", IntercityRoutes.str(sc, "carTypeName"));
        o.addProperty("arrangeNo", sectionNo);
        o.addProperty("lineId", IntercityRoutes.str(sc, "lineId"));
        o.add("orderPassengers", passengers);
        IntercityRoutes.setStatus(o, 2);
        for (String flag : new String[]{"modifyArrangeBtnIsShow", "modifyAddressBtnIsShow", "modifyContactBtnIsShow", "modifyPassengerBtnIsShow"}) {
            o.addProperty(flag, true);
        }
        // What the operator charged on the order since (a baggage fee, ...): supplements waiting for payment.
        for (JsonElement e : f.has("supplements") ? f.getAsJsonArray("supplements") : new JsonArray()) {
            JsonObject charge = e.getAsJsonObject();
            JsonObject sup = IntercityRoutes.supplement(db, o, IntercityRoutes.str(charge, "type"), charge.get("amount").getAsInt(), () -> { });
            for (String key : new String[]{"supplementTypeName", "title", "supplementRemark"}) {
                sup.addProperty(key, IntercityRoutes.str(charge, key));
            }
        }
    }
}
