// Stand-in for the app's backend: the routes of the bus, car-share, combine, special, section and
// campus screens (P6). Bus suppliers come from seed "busSuppliers" (stubs/server/seed_p6.json); the
// contracts a passenger signs before a chartered bus or carpool trip from "busContracts" (for all
// schedules, or one arrange number) and "carpoolContracts"; an uploaded signature is kept in
// "contractSigns" with the signer's details and answered by the address of its image.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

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
            out.put(name.group(1), file.find() ? file.group(1) : value);
        }
        return out;
    }
}
