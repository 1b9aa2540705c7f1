// Stand-in for the app's backend: the routes of the travel, tour, waitlist and carpool screens (P7).
// Tours (seed "tours") are described per destination station; the days on sale between two areas
// are the section's pre-sell days (seed "preSellDays", default 5) from today on.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class TravelBookingRoutes {
    private TravelBookingRoutes() {
    }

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
    }
}
