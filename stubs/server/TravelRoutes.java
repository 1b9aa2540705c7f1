// Stand-in for the app's backend: the routes of the intercity booking screens. Schedules run
// daily (seed "schedules": line section, areas, parks, departure time of day, car, seats, seat
// price); a query for a day answers each schedule that runs between the two areas inside the asked
// time window, with the seats left that day (total less the seats booked, kept in "seats"); a
// day's schedule (arrange number and date) answers its detail with every seat, booked ones sold;
// the remark labels of an order come from seed "orderRemarks" by business type.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

    /** When an unpaid order of a trip leaving at the departure is cancelled: half an hour before it (a list row shows it to the minute). */
    static String autoCancelTime(LocalDateTime departure) {
        return departure.minusMinutes(30).format(TIME);
    }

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

        // The remark labels an order of a business type can carry, in their order.
        s.on("GET", "travel/order-remarks", r -> {
            List<JsonObject> labels = db.where("orderRemarks", l -> str(l, "bizType").equals(r.param("bizType", "0")));
            labels.sort((a, b) -> a.get("labelSort").getAsInt() - b.get("labelSort").getAsInt());
            return Reply.ok(labels);
        });

        // One day's schedule with its seats (booked ones sold).
        s.on("GET", "travel/single-schedule-detail", r -> {
            Object[] section = section(db, r.param("arrangeSectionNo", ""));
            if (section == null) return Reply.fail(404, "班次不存在");
            return Reply.ok(detail(db, (JsonObject) section[0], (LocalDateTime) section[1]));
        });
    }

    /** The schedule and departure a day's number names (arrange number and yyyyMMdd), or null. */
    static Object[] section(Store db, String sectionNo) {
        int dash = sectionNo.lastIndexOf('-');
        if (dash < 0) return null;
        JsonObject sc = db.find("schedules", "arrangeNo", sectionNo.substring(0, dash));
        if (sc == null) return null;
        String d = sectionNo.substring(dash + 1);
        LocalDateTime departure = LocalDateTime.parse(d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6)
                + " " + str(sc, "departure"), TIME);
        return new Object[]{sc, departure};
    }

    /** A day's schedule as the app's ScheduleDetailBean: the record's fields and every seat with its price and status. */
    static JsonObject detail(Store db, JsonObject sc, LocalDateTime departure) {
        JsonObject d = record(db, sc, departure);
        String no = str(d, "arrangeSectionNo");
        d.addProperty("lineSectionName", str(sc, "startAreaName") + "-" + str(sc, "endAreaName"));
        d.addProperty("arrangeName", str(sc, "arrangeNo"));
        d.addProperty("insurancePrice", 0.0);
        // the child seat is sold out (none to set) where the schedule offers no child seat
        d.addProperty("isSellChildrenSeat", sc.get("isChildrenAvailable").getAsInt() != 1);
        d.addProperty("exnInf", str(sc, "exnInf").isEmpty() ? "{}" : str(sc, "exnInf"));
        JsonArray seats = new JsonArray();
        int total = sc.get("seatTotalNum").getAsInt();
        for (int i = 1; i <= total; i++) {
            String seatId = String.valueOf(seatId(db, sc, departure, i));
            JsonObject seat = new JsonObject();
            seat.addProperty("arrangeSectionSeatId", seatId);
            seat.addProperty("arrangeSectionNo", no);
            seat.addProperty("arrangeNo", str(sc, "arrangeNo"));
            seat.addProperty("arrangeSeatId", seatId);
            seat.addProperty("seatOriginalPrice", sc.get("seatPrice").getAsDouble());
            seat.addProperty("seatDiscountPrice", sc.get("seatPrice").getAsDouble());
            // a seat may be set as the child seat at the schedule's child price, where it has one
            if (sc.has("childPrice")) seat.addProperty("seatChildPrice", sc.get("childPrice").getAsDouble());
            // 1 free, 2 sold (a booked seat of this day).
            seat.addProperty("seatStatus", db.find("seats", "arrangeSeatId", seatId) == null ? 1 : 2);
            // the day's seats are laid out with the section, at the start of its day
            seat.addProperty("createTime", departure.toLocalDate().atStartOfDay().format(TIME));
            seat.addProperty("updateTime", departure.toLocalDate().atStartOfDay().format(TIME));
            JsonObject vo = new JsonObject();
            vo.addProperty("arrangeSeatId", seatId);
            vo.addProperty("arrangeNo", str(sc, "arrangeNo"));
            vo.addProperty("seatId", i);
            vo.addProperty("seatNo", String.valueOf(i));
            vo.addProperty("seatName", i + "号座");
            vo.addProperty("seatRow", (i + 1) / 2 + 1);
            vo.addProperty("seatColumn", (i + 1) % 2 + 1);
            seat.add("arrangeSeatVO", vo);
            seats.add(seat);
        }
        d.add("arrangeSectionSeatVOs", seats);
        // the schedule's platform activities and extra info (fixed addresses), as the seed gives them
        d.add("arrangeSectionActivityVOs", sc.has("activities") ? sc.get("activities").deepCopy() : new JsonArray());
        d.addProperty("exnInf", str(sc, "exnInf").isEmpty() ? "{}" : str(sc, "exnInf"));
        d.add("arrangeSectionFenceVOs", new JsonArray());
        // the line section with its areas and parks (a park's point where the schedule gives it)
        JsonObject vo = new JsonObject();
        vo.addProperty("arrangeSectionNo", no);
        vo.addProperty("arrangeNo", str(sc, "arrangeNo"));
        for (String f : new String[]{"lineId", "lineName", "lineGroupId", "lineSectionId"}) vo.addProperty(f, str(sc, f));
        vo.addProperty("lineSectionName", str(sc, "startAreaName") + "-" + str(sc, "endAreaName"));
        for (String side : new String[]{"start", "end"}) {
            vo.addProperty(side + "StationId", str(sc, side + "AreaId"));
            // a station is named by the city its area lies in, as the address pickers search it
            vo.addProperty(side + "StationName", cityName(db, str(sc, side + "AreaId"), str(sc, side + "AreaName")));
            vo.addProperty(side + "ParkId", str(sc, side + "ParkId"));
            vo.addProperty(side + "ParkName", str(sc, side + "ParkName"));
            vo.addProperty(side + "ParkAddress", str(sc, side + "ParkAddress"));
            parkPlace(vo, sc, side);
        }
        d.add("arrangeLineSectionVO", vo);
        d.addProperty("totalChildCount", sc.has("childSeatNum") ? sc.get("childSeatNum").getAsInt() : 0);
        // the children still carried free (no booking carries one yet)
        d.addProperty("restChildCount", sc.has("childSeatNum") ? sc.get("childSeatNum").getAsInt() : 0);
        return d;
    }

    /** The schedule's park on that side ("start", "end"): its province, city and district, and its point where the schedule gives it. */
    static void parkPlace(JsonObject to, JsonObject sc, String side) {
        for (String f : new String[]{"ProvinceName", "CityName", "CityCode", "DistrictName"}) to.addProperty(side + "Park" + f, str(sc, side + "Park" + f));
        if (sc.has(side + "ParkLat")) {
            to.addProperty(side + "ParkPointXy", "{\"bd09ll\":{\"lat\":" + sc.get(side + "ParkLat") + ",\"lng\":" + sc.get(side + "ParkLng") + "}}");
        }
    }

    /**
     * A seat's id on a schedule's day, a number as the intercity screens read it (Integer.valueOf):
     * the day, the schedule's place in the seed and the seat (its last two digits).
     */
    static int seatId(Store db, JsonObject sc, LocalDateTime departure, int seat) {
        JsonArray all = db.list("schedules");
        int index = 0;
        for (int k = 0; k < all.size(); k++) {
            if (str(all.get(k).getAsJsonObject(), "arrangeNo").equals(str(sc, "arrangeNo"))) index = k;
        }
        return (int) departure.toLocalDate().toEpochDay() * 10000 + index * 100 + seat;
    }

    /** The day's number of a schedule: its arrange number and the date. */
    static String sectionNo(JsonObject schedule, LocalDateTime departure) {
        return str(schedule, "arrangeNo") + "-" + departure.toLocalDate().toString().replace("-", "");
    }

    /** Seats booked on a schedule's day. */
    static int booked(Store db, String sectionNo) {
        return db.where("seats", seat -> str(seat, "arrangeSectionNo").equals(sectionNo)
                || str(seat, "arrangeSeatId").startsWith(sectionNo + "-")).size();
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
        r.addProperty("seatTotalNum", seatTotalNum(sc));
        r.addProperty("carSeatTotalNum", total + 1);
        r.addProperty("seatLockNum", 0);
        r.addProperty("seatSoldNum", sold);
        r.addProperty("seatRestNum", Math.max(0, total - sold));
        // the rows (1 the front, counted two seats a row) that still have a free seat
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= total; i++) {
            String row = String.valueOf((i + 1) / 2);
            if (db.find("seats", "arrangeSeatId", no + "-" + i) == null && !rows.contains(row)) rows.add(row);
        }
        r.addProperty("seatRestNumRow", String.join(",", rows));
        r.addProperty("arrangeSectionStatus", 1);
        r.addProperty("seatPriceMin", price);
        r.addProperty("isSpecialFee", false);
        r.addProperty("specialFee", 0);
        r.addProperty("specialFeeName", "");
        r.addProperty("isChildrenAvailable", sc.get("isChildrenAvailable").getAsInt());
        r.addProperty("isUseScore", 0);
        r.addProperty("isPreferential", 0);
        r.addProperty("isOutDepartureTime", departure.isAfter(LocalDateTime.now()) ? 1 : 2); // 2 departed
        for (String f : new String[]{"cashActivityTitle", "seatScoreActivityItemValue", "shortArrivalTime", "argDepartureTime",
                "argDepartureStationDesc", "isOtherArgSection", "unBookableTime", "driverUserId", "driverUserName", "carId",
                "carLicenseNum", "tourTitle", "tourTitleImage", "tourAttractions"}) {
            r.addProperty(f, "");
        }
        r.add("arrangeTripParks", new JsonArray());
        // a carpool's car: the published carpool it serves (exnInf holds its groupBuyInfo)
        r.addProperty("groupBuyOrderNo", str(sc, "groupBuyOrderNo"));
        // a campus schedule's direction (2 leaving school, 1 returning): its hot trip's, on the same line section
        JsonObject hot = db.find("campusHotTravels", "lineSectionId", str(sc, "lineSectionId"));
        if (hot != null) r.add("campusExpressType", hot.get("campusExpressType"));
        return r;
    }

    /** The seats a schedule's answers name its car by: the car's (passengers' and driver's); a carpool's or a tour's (arrangeType 20 on a car of more than 9 seats, as the tour list tells it from a car share) its passenger seats, as its group counts them. */
    static int seatTotalNum(JsonObject sc) {
        int seats = sc.get("seatTotalNum").getAsInt();
        return seats + (sc.has("groupBuyOrderNo") || sc.get("arrangeType").getAsInt() == 20 && seats + 1 > 9 ? 0 : 1);
    }

    /** The name of the city whose areas (seed "cities") hold the area, else the area's own name. */
    static String cityName(Store db, String areaId, String areaName) {
        for (JsonElement city : db.list("cities")) {
            for (JsonElement area : city.getAsJsonObject().getAsJsonArray("areas")) {
                if (str(area.getAsJsonObject(), "areaId").equals(areaId)) return str(city.getAsJsonObject(), "cityName");
            }
        }
        return areaName;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
