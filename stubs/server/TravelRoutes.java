// Stand-in for the app's backend: the routes of the intercity booking screens (P7). Schedules run
// daily (seed "schedules": line section, areas, parks, departure time of day, car, seats, seat
// price); a query for a day answers each schedule that runs between the two areas inside the asked
// time window, with the seats left that day (total less the seats booked, kept in "seats").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class TravelRoutes {
    private TravelRoutes() {
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer s) {
        Store db = s.store;

        // The schedules between two areas in a time window of one day (optionally only some
        // arrange types and parks).
        s.on("GET", "travel/single-schedules", r -> {
            LocalDateTime from = LocalDateTime.parse(r.param("startDatetime"), TIME);
            LocalDateTime to = LocalDateTime.parse(r.param("endDatetime"), TIME);
            List<String> types = r.param("arrangeTypes", "").isEmpty() ? null
                    : Arrays.asList(r.param("arrangeTypes").replace(" ", "").split(","));
            String startPark = r.param("startParkId", "");
            String endPark = r.param("endParkId", "");
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject sc : db.where("schedules", sc -> str(sc, "startAreaId").equals(r.param("startStationId"))
                    && str(sc, "endAreaId").equals(r.param("endStationId")))) {
                LocalDateTime departure = LocalDateTime.parse(from.toLocalDate() + " " + str(sc, "departure"), TIME);
                if (departure.isBefore(from) || departure.isAfter(to)) continue;
                if (types != null && !types.contains(str(sc, "arrangeType"))) continue;
                if (!startPark.isEmpty() && !startPark.equals(str(sc, "startParkId"))) continue;
                if (!endPark.isEmpty() && !endPark.equals(str(sc, "endParkId"))) continue;
                records.add(record(db, sc, departure));
            }
            records.sort((a, b) -> str(a, "departureTime").compareTo(str(b, "departureTime")));
            JsonObject bean = new JsonObject();
            JsonArray list = new JsonArray();
            records.forEach(list::add);
            bean.add("records", list);
            return Reply.ok(bean);
        });
    }

    /** The day's number of a schedule: its arrange number and the date. */
    static String sectionNo(JsonObject schedule, LocalDateTime departure) {
        return str(schedule, "arrangeNo") + "-" + departure.toLocalDate().toString().replace("-", "");
    }

    /** Seats booked on a schedule's day. */
    static int booked(Store db, String sectionNo) {
        return db.where("seats", seat -> str(seat, "arrangeSectionNo").equals(sectionNo)).size();
    }

    /** A schedule as the app's SingleScheduleRecord for the day of departure. */
    static JsonObject record(Store db, JsonObject sc, LocalDateTime departure) {
        String no = sectionNo(sc, departure);
        int total = sc.get("seatTotalNum").getAsInt();
        int sold = booked(db, no);
        int price = sc.get("seatPrice").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("arrangeSectionId", no);
        r.addProperty("arrangeSectionNo", no);
        r.addProperty("arrangeNo", str(sc, "arrangeNo"));
        r.addProperty("arrangeType", sc.get("arrangeType").getAsInt());
        r.addProperty("startPickupTime", departure.minusMinutes(30).format(TIME));
        r.addProperty("departureTime", departure.format(TIME));
        r.addProperty("arrivalTime", departure.plusMinutes(sc.get("runTime").getAsInt()).format(TIME));
        r.addProperty("runTime", sc.get("runTime").getAsInt());
        for (String f : new String[]{"lineSectionId", "lineId", "lineGroupId", "lineName", "startParkId", "endParkId",
                "startParkName", "endParkName", "carTypeId", "carTypeName"}) {
            r.addProperty(f, str(sc, f));
        }
        r.addProperty("arrangeSectionName", str(sc, "startParkName") + "-" + str(sc, "endParkName"));
        r.addProperty("startStationId", str(sc, "startAreaId"));
        r.addProperty("endStationId", str(sc, "endAreaId"));
        r.addProperty("startStationName", str(sc, "startAreaName"));
        r.addProperty("endStationName", str(sc, "endAreaName"));
        r.addProperty("seatTotalNum", total);
        r.addProperty("carSeatTotalNum", total + 1);
        r.addProperty("seatLockNum", 0);
        r.addProperty("seatSoldNum", sold);
        r.addProperty("seatRestNum", Math.max(0, total - sold));
        r.addProperty("arrangeSectionStatus", 1);
        r.addProperty("seatPriceMin", price);
        r.addProperty("isSpecialFee", false);
        r.addProperty("specialFee", 0);
        r.addProperty("specialFeeName", "");
        r.addProperty("isChildrenAvailable", sc.get("isChildrenAvailable").getAsInt());
        r.addProperty("isUseScore", 0);
        r.addProperty("isPreferential", 0);
        r.addProperty("isOutDepartureTime", departure.isAfter(LocalDateTime.now()) ? 1 : 0);
        for (String f : new String[]{"cashActivityTitle", "seatScoreActivityItemValue", "shortArrivalTime", "argDepartureTime",
                "argDepartureStationDesc", "isOtherArgSection", "unBookableTime", "driverUserId", "driverUserName", "carId",
                "carLicenseNum", "tourTitle", "tourTitleImage", "tourAttractions"}) {
            r.addProperty(f, "");
        }
        r.add("arrangeTripParks", new JsonArray());
        return r;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
