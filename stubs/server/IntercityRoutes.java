// Stand-in for the app's backend: the routes of the older screens' part "i2data" (see README): the
// intercity ("定制通专线") API of IntercityServices and IntercityCombinationServices. It reads the
// envelope {code, msg, data} with code "000000" as success. The orders are the signed-in user's
// intercity orders ("travelOrders", shared with the current app's order list), the sections are
// the daily schedules of TravelRoutes, the passengers the user's "passengers"; the part's own seed
// (seed_i2data.json) adds the lines of the city picker, parks, joint lines and configuration.
// Paying answers a WeChat prepay that stays unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class IntercityRoutes {
    static final String OK = "000000";
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Half the side of a park's station fence (degrees): a place this near the park is the park itself (自行前往). */
    private static final double STATION = 0.0005;
    /** Half the side of a park's fence and of a path-way park's fence (degrees). */
    private static final double PARK = 0.01;
    /** What a place in a station or path-way fence costs (fen): the fences' cost_config otherFee. */
    private static final int OTHER_FEE = 0;
    private static final String[] STATUS_NAMES = {"", "待支付", "已支付", "待退款", "已退款", "已删除", "已取消"};

    private IntercityRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;

        // ---------------------------------------------------------------- orders
        s.on("POST", "order/middle/page/query", r -> withUser(db, u -> {
            List<Integer> states = ints(r.jsonObject().getAsJsonArray("orderStatus"));
            List<JsonObject> orders = db.where("travelOrders", o -> str(o, "userId").equals(str(u, "uid"))
                    && (states.isEmpty() || states.contains(vo(o).get("orderStatus").getAsInt())));
            orders.sort(Comparator.comparing((JsonObject o) -> str(vo(o), "createOrderTime")).reversed());
            // the older lists read the item's amount in fen
            orders.replaceAll(o -> { JsonObject c = o.deepCopy(); item(c).addProperty("orderAmount", String.valueOf(fen(item(o)))); return c; });
            return ok(OrderRoutes.page(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        }));

        s.on("GET", "order/detail/query", r -> withOrder(db, r.param("orderNum", ""), o -> ok(detail(db, o))));

        s.on("POST", "order/cancelled", r -> withOrder(db, r.param("orderNo", ""), o -> {
            if (!bool(o, "cancelBtnIsShow")) return fail("250001", "该订单不可取消");
            cancel(db, o);
            return ok(null);
        }));

        // The current app deletes through the same path (OrderRoutes); the older screens are told
        // apart by the device header their client sends, and get their envelope.
        StandInServer.Route newDelete = s.route("POST", "order/delete");
        s.on("POST", "order/delete", r -> r.header("uniqueDevId") == null && newDelete != null
                ? newDelete.handle(r) : envelope(newDelete == null ? fail("404", "no route") : newDelete.handle(r)));

        s.on("POST", "supplement/order/refund", r -> withOrder(db, r.param("orderNo", ""), o -> {
            if (!bool(o, "refundBtnIsShow")) return fail("250001", "该订单不可退款");
            setStatus(o, 4);
            freeSeats(db, o);
            return ok(null);
        }));

        // modifyType 1 改签, 2 改地址, 3 更改联系人, 4 更改乘车人: allowed while the order offers it and
        // the departure is still ahead.
        s.on("POST", "order/checkModifyStatus", r -> withOrder(db, r.param("orderNo", ""), o -> {
            String[] flags = {"", "modifyArrangeBtnIsShow", "modifyAddressBtnIsShow", "modifyContactBtnIsShow",
                    "modifyPassengerBtnIsShow"};
            int type = r.intParam("modifyType", 0);
            boolean allowed = type > 0 && type < flags.length && bool(o, flags[type]);
            String tips = allowed ? "" : "当前订单不支持该操作";
            if (allowed && departure(o).isBefore(LocalDateTime.now())) {
                allowed = false;
                tips = "班次已发车，不能修改";
            }
            JsonObject data = new JsonObject();
            data.addProperty("modifyStatus", allowed);
            data.addProperty("msgTips", tips);
            return ok(data);
        }));

        s.on("POST", "order/update/contact", r -> withOrder(db, r.param("orderNo", ""), o -> {
            if (r.param("name", "").isEmpty() || r.param("phone", "").isEmpty()) return fail("250001", "联系人不能为空");
            vo(o).addProperty("createOrderUserName", r.param("name"));
            vo(o).addProperty("createUserPhone", r.param("phone"));
            return ok(null);
        }));

        s.on("POST", "order/update/passenger", r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonArray passengers = passengers(o);
            for (JsonElement e : passengers) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "orderPassengerId").equals(r.param("orderPassengerId", ""))) {
                    p.addProperty("passengerId", r.param("passengerId", ""));
                    p.addProperty("passengerName", r.param("name", ""));
                    p.addProperty("passengerMobile", r.param("phone", ""));
                    p.addProperty("certNum", r.param("idCard", ""));
                    p.addProperty("passengerTypeCode", Integer.parseInt(r.param("type", "1")));
                    p.addProperty("passengerType", "2".equals(r.param("type")) ? "儿童" : "成人");
                    p.addProperty("guardianName", r.param("guardian", ""));
                    if ("2".equals(r.param("updateContact"))) {
                        vo(o).addProperty("createOrderUserName", r.param("contactName", ""));
                        vo(o).addProperty("createUserPhone", r.param("contactPhone", ""));
                    }
                    return ok(null);
                }
            }
            return fail("250001", "乘车人不存在");
        }));

        s.on("POST", "order/getItineraryPlan", r -> withOrder(db, r.param("orderNo", ""), o -> {
            LocalDateTime dep = departure(o);
            JsonArray plans = new JsonArray();
            plans.add(plan(dep.minusMinutes(30), "开始接人", "请在上车点等候司机"));
            plans.add(plan(dep, "发车", str(item(o), "startTitle") + "出发"));
            plans.add(plan(dep.plusMinutes(120), "到达", "到达" + str(item(o), "endTitle")));
            return ok(plans);
        }));

        s.on("GET", "order/getDriverByOrderNo", r -> withOrder(db, r.param("orderNo", ""), o -> ok(drivers(db, o, false))));
        s.on("POST", "order/getDriverInfoByOrderNo", r -> withOrder(db, r.param("orderNo", ""), o -> ok(drivers(db, o, true))));

        s.on("GET", "order/old/orderNo/query", r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonArray out = new JsonArray();
            out.add(vo(o));
            return ok(out);
        }));

        s.on("POST", "qr/createPassengerQR", r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonObject data = new JsonObject();
            boolean paid = vo(o).get("orderStatus").getAsInt() == 2;
            data.addProperty("hasQr", paid ? 1 : 0);
            data.addProperty("qrUrl", paid ? s.baseUrl() + "qr/" + str(vo(o), "orderNum") + "-" + r.param("passengerId", "") + ".png" : "");
            data.addProperty("errorBusTip", paid ? "" : "订单未支付，暂无乘车码");
            return ok(data);
        }));

        // ---------------------------------------------------------------- comments
        s.on("POST", "comment/createBatchDyict", r -> withUser(db, u -> {
            JsonObject body = r.jsonObject();
            String orderNo = "";
            for (String key : new String[]{"mainLineInfos", "diversionInfos"}) {
                if (body.has(key) && body.get(key).isJsonArray()) {
                    for (JsonElement e : body.getAsJsonArray(key)) {
                        if (e.getAsJsonObject().get("score").getAsInt() <= 0) return fail("250001", "司机评分不能为空");
                        orderNo = str(e.getAsJsonObject(), "orderNo");
                    }
                }
            }
            JsonObject order = findOrder(db, u, orderNo);
            if (order == null) return fail("250001", "订单不存在");
            body.addProperty("orderNo", orderNo);
            db.add("i2Comments", body);
            order.addProperty("commentBtnIsShow", false);
            vo(order).addProperty("isEvaluate", 1);
            return ok(null);
        }));
        s.on("GET", "comment/getListByOrderNo", r -> ok(db.where("i2Comments", c -> str(c, "orderNo").equals(r.param("orderNo", "")))));

        // ---------------------------------------------------------------- pay
        s.on("POST", "middle/order/prepay", r -> withUser(db, u -> prepay(db, u, r.intParam("orderType", 1), r.param("bizNo", ""))));
        s.on("POST", "order/prepay", r -> withUser(db, u -> prepay(db, u, 1, r.param("orderNo", ""))));
        s.on("GET", "combination/order/cost/query", r -> withUser(db, u -> {
            JsonObject o = findOrder(db, u, r.param("bizNo", ""));
            // Only a joint order (type 104) has a combination to pay as a whole.
            if (o == null || vo(o).get("orderType").getAsInt() != 104) return ok(null);
            JsonObject data = new JsonObject();
            data.addProperty("orderCombinationNo", str(vo(o), "unionOrderNum"));
            data.addProperty("totalAmount", vo(o).get("payAmount").getAsInt());
            return ok(data);
        }));
        s.on("GET", "supplement/payTime/query", r -> ok(db.object("i2Config").get("supplementPayMinutes").getAsLong() * 60 * 1000));

        // ---------------------------------------------------------------- member
        s.on("POST", "member/getMemberInfo", r -> withUser(db, u -> {
            JsonObject m = new JsonObject();
            for (String f : new String[]{"uid", "nickname", "avatar", "mobile", "credit1", "vipTitle"}) {
                m.addProperty(f, str(u, f));
            }
            return ok(m);
        }));
        // The older login's intercity token (AccountRoutes) is exchanged for this system's token.
        s.on("POST", "member/loginByMp", r -> {
            JsonObject u = db.find("users", "uid", r.param("memberId", ""));
            if (u == null || !("ict-" + str(u, "uid")).equals(r.param("intercityToken"))) return fail("-401", "请先登录");
            JsonObject data = new JsonObject();
            data.addProperty("token", "i2-" + str(u, "uid") + "-" + UUID.randomUUID());
            JsonObject issued = new JsonObject();
            issued.addProperty("access_token", str(data, "token"));
            issued.addProperty("uid", str(u, "uid"));
            db.add("tokens", issued);
            JsonObject auth = new JsonObject();
            auth.addProperty("intercityToken", "ict-" + str(u, "uid"));
            data.add("oldSystemAuth", auth);
            return ok(data);
        });
        s.on("GET", "member/getGlobalBillboard", r -> ok(str(db.object("i2Config"), "globalBillboard")));
        s.on("GET", "member/getShareQrcode", r -> withUser(db, u -> ok(shareQr(db, s, u, false))));
        s.on("POST", "member/delayShareQrcode", r -> withUser(db, u -> ok("二维码有效期已延长至" + str(shareQr(db, s, u, true), "endTime"))));

        s.on("POST", "member/getContactList", r -> withUser(db, u -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.where("passengers", p -> str(p, "userId").equals(str(u, "uid")))) {
                out.add(person(p));
            }
            return ok(out);
        }));
        s.on("POST", "member/addContact", r -> withUser(db, u -> {
            String name = r.param("contactName", "");
            String idCard = r.param("contactIdCard", "");
            if (name.isEmpty()) return fail("250001", "请填写乘车人姓名");
            if (!db.where("passengers", p -> str(p, "userId").equals(str(u, "uid")) && str(p, "idCard").equals(idCard)
                    && !idCard.isEmpty()).isEmpty()) return fail("250001", "乘车人已存在");
            JsonObject p = new JsonObject();
            p.addProperty("contactId", db.newId());
            p.addProperty("userId", str(u, "uid"));
            p.addProperty("userType", r.intParam("userType", 1));
            p.addProperty("userName", name);
            p.addProperty("guardian", r.param("guardian", ""));
            p.addProperty("mobile", r.param("contactPhone", ""));
            p.addProperty("idCardType", 1);
            p.addProperty("idCard", idCard);
            p.addProperty("isDelete", true);
            db.add("passengers", p);
            return ok(null);
        }));

        // ---------------------------------------------------------------- sections
        s.on("POST", "arrange/query/pageQuerySection", r -> {
            JsonObject q = r.jsonObject();
            List<JsonObject> found = sections(db, q);
            int current = r.intParam("current", 1);
            int size = r.intParam("size", 10);
            Map<String, Object> page = OrderRoutes.page(found, current, size);
            return ok(page);
        });
        s.on("GET", "arrange/query/querySectionDetail", r -> {
            Object[] section = TravelRoutes.section(db, r.param("arrangeSectionNo", ""));
            if (section == null) return fail("250001", "班次不存在");
            JsonObject d = TravelRoutes.detail(db, (JsonObject) section[0], (LocalDateTime) section[1]);
            d.addProperty("startAreaId", str((JsonObject) section[0], "startAreaId"));
            d.addProperty("endAreaId", str((JsonObject) section[0], "endAreaId"));
            seatDetail(db, (JsonObject) section[0], d);
            return ok(d);
        });
        s.on("GET", "arrange/query/section/fence", r -> {
            Object[] section = TravelRoutes.section(db, r.param("arrangeSectionNo", ""));
            if (section == null) return fail("250001", "班次不存在");
            JsonArray fences = new JsonArray();
            JsonObject sc = (JsonObject) section[0];
            for (String side : new String[]{"start", "end"}) {
                JsonObject park = db.find("i2Parks", "id", str(sc, side + "ParkId"));
                if (park == null) continue;
                fences.add(fence(side + "_park_fence", park, fenceId(park), str(sc, side + "AreaName"), PARK, 1));
                // the park itself, where a rider goes on their own (自行前往)
                fences.add(fence(side + "_station_fence", park, fenceId(park) * 100, str(sc, side + "AreaName"), STATION, 3));
                // a park the section passes on its way (沿途站点), where a place costs the fence's otherFee
                JsonObject way = db.find("i2Parks", "id", str(sc, side + "PathWayParkId"));
                if (way != null) fences.add(fence(side + "_path_way_fence", way, fenceId(way), str(sc, side + "AreaName"), PARK, 1));
            }
            return ok(fences);
        });
        s.on("POST", "arrange/query/seat/costDetail", r -> ok(costEntity(db, r.jsonObject())));
        s.on("POST", "arrange/query/simple/seat/costDetail", r -> ok(costEntity(db, r.jsonObject()).get("orderCostItems")));
        // The filter options of the section list: time ranges, seats left, children's seats, points, offers.
        s.on("GET", "arrange/query/getQueryOptions", r -> {
            JsonObject data = new JsonObject();
            data.add("timeOptionVO", options("上午", "06:00~12:00", "下午", "12:00~18:00", "晚上", "18:00~23:59"));
            data.add("remainingSeatsOptionVO", options("1座以上", "1", "2座以上", "2", "4座以上", "4"));
            data.add("childrenAvailableOptionVO", options("可带儿童", "1", "不可带儿童", "0"));
            data.add("useScoreOptionVO", options("可用积分", "1"));
            data.add("preferentialOptionVO", options("有优惠", "1"));
            return ok(data);
        });
        s.on("POST", "point/line/getCarTypeList", r -> {
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject sc : db.where("schedules", sc -> str(sc, "startAreaId").equals(r.param("startAreaId", ""))
                    && str(sc, "endAreaId").equals(r.param("endAreaId", "")))) {
                if (seen.contains(str(sc, "carTypeId"))) continue;
                seen.add(str(sc, "carTypeId"));
                JsonObject c = new JsonObject();
                c.addProperty("carTypeId", str(sc, "carTypeId"));
                c.addProperty("carTypeName", str(sc, "carTypeName"));
                c.addProperty("seatNum", sc.get("seatTotalNum").getAsInt());
                JsonArray seats = new JsonArray();
                for (int i = 1; i <= sc.get("seatTotalNum").getAsInt(); i++) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("seatNo", String.valueOf(i));
                    seat.addProperty("label", i + "号座");
                    seats.add(seat);
                }
                c.add("carTypeSeats", seats);
                out.add(c);
            }
            return ok(out);
        });
        s.on("GET", "point/park/getListByAreaId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : db.where("i2Parks", p -> r.param("areaId") == null || str(p, "areaId").equals(r.param("areaId")))) {
                JsonObject park = p.deepCopy();
                park.addProperty("value", str(p, "parkName"));
                out.add(park);
            }
            return ok(out);
        });
        s.on("POST", "point/park/getXyList", r -> {
            double lat = Double.parseDouble(r.param("lat", "0"));
            double lng = Double.parseDouble(r.param("lng", "0"));
            List<JsonObject> parks = db.where("i2Parks", p -> str(p, "areaId").equals(r.param("areaId", "")));
            parks.sort(Comparator.comparingDouble(p -> metres(lat, lng, p)));
            JsonArray out = new JsonArray();
            for (JsonObject p : parks) {
                JsonObject n = p.deepCopy();
                n.addProperty("distance", String.format("%.1fkm", metres(lat, lng, p) / 1000));
                out.add(n);
            }
            return ok(out);
        });
        s.on("GET", "point/park/getParkXyById", r -> ok(db.where("i2Parks", p -> str(p, "id").equals(r.param("id", "")))));
        s.on("POST", "point/lineSection/getRemark", r -> ok(remark(db, r.param("lineSectionId", r.param("lineId", "")))));
        s.on("GET", "point/lineSection/getDetail/{lineSectionId}", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("lineSectionId", r.param("lineSectionId"));
            data.addProperty("announcement", remark(db, r.param("lineSectionId")));
            data.addProperty("remark", remark(db, r.param("lineSectionId")));
            return ok(data);
        });
        s.on("GET", "arrange/query/order/prepay/explain", r -> ok(db.object("i2Config").get("prepayExplain")));
        s.on("POST", "sys/config/childrenSeatTipsList", r -> ok(db.object("i2Config").get("childrenSeatTips")));
        s.on("GET", "sys/config/getSysTips", r -> ok(db.object("i2Config").get("sysTips")));
        s.on("POST", "supplement/change/seat/intervalTime", r -> {
            Object[] oldSection = TravelRoutes.section(db, r.param("oldArrangeSectionNo", ""));
            Object[] newSection = TravelRoutes.section(db, r.param("newArrangeSectionNo", ""));
            if (oldSection == null || newSection == null) return fail("250001", "班次不存在");
            if (((LocalDateTime) newSection[1]).isBefore(LocalDateTime.now())) return fail("250001", "该班次已发车，不能改签");
            JsonObject data = new JsonObject();
            data.addProperty("intervalMinutes", db.object("i2Config").get("changeIntervalMinutes").getAsInt());
            return ok(data);
        });

        // ---------------------------------------------------------------- address book
        s.on("POST", "appMember/addressBook/add", r -> withUser(db, u -> {
            JsonObject a = r.jsonObject().deepCopy();
            a.remove("id");
            a.addProperty("userId", str(u, "uid"));
            return ok(db.add("i2AddressBook", a));
        }));
        s.on("POST", "appMember/addressBook/getListByStation", r -> withUser(db, u ->
                ok(db.where("i2AddressBook", a -> str(a, "userId").equals(str(u, "uid"))
                        && str(a, "stationName").equals(r.param("stationName", ""))))));
        s.on("POST", "appMember/addressBook/deleteById", r -> withUser(db, u -> {
            JsonObject a = db.find("i2AddressBook", "id", r.param("id", ""));
            if (a == null || !str(a, "userId").equals(str(u, "uid"))) return fail("250001", "地址不存在");
            db.remove("i2AddressBook", a);
            return ok(null);
        }));

        // ---------------------------------------------------------------- joint lines
        s.on("GET", "point/combination/getEfficientList", r -> ok(db.list("i2CombinationLines")));
        s.on("GET", "point/combination/getRemark", r -> {
            for (JsonObject l : db.where("i2CombinationLines", l -> str(l, "startAreaId").equals(r.param("startAreaId", ""))
                    && str(l, "endAreaId").equals(r.param("endAreaId", "")))) {
                return ok(str(l, "remark"));
            }
            return ok("");
        });
        registerBooking(s);
        registerSupplements(s);
        registerShuttleAndJoint(s);
    }

    /** Pick-up and drop-off fees, the address check of a section, and the joint (组合) lines. */
    private static void registerShuttleAndJoint(StandInServer s) {
        Store db = s.store;
        s.on("POST", "arrange/query/section/suit", r -> {
            JsonObject q = r.jsonObject();
            JsonObject dto = q.has("addressCostQueryDTO") && q.get("addressCostQueryDTO").isJsonObject() ? q.getAsJsonObject("addressCostQueryDTO") : null;
            if (dto == null) return fail("250001", "请选择地址");
            boolean start = "start".equals(str(dto, "addressType")) || "1".equals(str(dto, "addressType"));
            JsonObject park = db.find("i2Parks", "id", str(q, start ? "startParkId" : "endParkId"));
            if (park == null) return fail("250001", "上车点不存在");
            double km = metres(dto.get("bd09llLat").getAsDouble(), dto.get("bd09llIng").getAsDouble(), park) / 1000;
            if (km > 30) return fail("-200000", "该地址超出接送范围（" + String.format("%.1f", km) + "km）");
            JsonObject data = new JsonObject();
            data.addProperty("suit", true);
            data.addProperty("distance", (int) (km * 1000));
            return ok(data);
        });
        StandInServer.Route shuttle = r -> {
            JsonObject q = r.jsonObject();
            Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
            if (section == null) return fail("250001", "班次不存在");
            JsonObject sc = (JsonObject) section[0];
            JsonArray items = new JsonArray();
            JsonArray dtos = q.has("masterShuttleCostQueryDTOs") ? q.getAsJsonArray("masterShuttleCostQueryDTOs") : new JsonArray();
            for (JsonElement e : dtos) {
                JsonObject d = e.getAsJsonObject();
                if (d.has("addressType")) {
                    boolean start = "start".equals(str(d, "addressType")) || "1".equals(str(d, "addressType"));
                    items.add(shuttleItem(db, sc, start, d.get("bd09llLat").getAsDouble(), d.get("bd09llIng").getAsDouble(), str(d, "detail")));
                } else {
                    if (!str(d, "bd09llStartLat").isEmpty()) items.add(shuttleItem(db, sc, true,
                            Double.parseDouble(str(d, "bd09llStartLat")), Double.parseDouble(str(d, "bd09llStartIng")), str(d, "startAddress")));
                    if (!str(d, "bd09llEndLat").isEmpty()) items.add(shuttleItem(db, sc, false,
                            Double.parseDouble(str(d, "bd09llEndLat")), Double.parseDouble(str(d, "bd09llEndIng")), str(d, "endAddress")));
                }
            }
            if (r.path.contains("/simple/")) return ok(items);
            JsonObject out = new JsonObject();
            out.add("orderCostItems", items);
            out.add("orderCostItemGroups", items);
            return ok(out);
        };
        s.on("POST", "arrange/query/shuttle/costDetail", shuttle);
        s.on("POST", "arrange/query/simple/shuttle/costDetail", shuttle);
        s.on("POST", "combination/order/prepay", r -> withUser(db, u -> {
            JsonObject q = r.jsonObject();
            JsonObject cost = jointCost(db, q);
            if (cost.has("error")) return fail("250001", str(cost, "error"));
            String orderNo = "Z" + db.newId();
            JsonObject order = newOrder(db, u, orderNo, 104, "联运" + str(q, "combinationLineSectionId"), cost.get("totalAmount").getAsInt());
            vo(order).addProperty("unionOrderNum", orderNo);
            JsonObject contact = firstContact(q);
            if (contact != null) {
                vo(order).addProperty("createOrderUserName", str(contact, "name"));
                vo(order).addProperty("createUserPhone", str(contact, "phone"));
            }
            JsonArray legs = q.getAsJsonArray("combinationOrderItemPrepays");
            Object[] first = TravelRoutes.section(db, str(legs.get(0).getAsJsonObject(), "arrangeSectionNo"));
            order.addProperty("arrangeNo", str(legs.get(0).getAsJsonObject(), "arrangeSectionNo"));
            item(order).addProperty("departureTime", ((LocalDateTime) first[1]).format(TravelRoutes.TIME));
            item(order).addProperty("autoCancelTime", TravelRoutes.autoCancelTime((LocalDateTime) first[1]).substring(0, 16));
            order.add("passengerAddressList", cost.get("passengerAddressList"));
            item(order).addProperty("startTitle", title(order, (JsonObject) first[0], "start"));
            Object[] last = TravelRoutes.section(db, str(legs.get(legs.size() - 1).getAsJsonObject(), "arrangeSectionNo"));
            item(order).addProperty("endTitle", title(order, (JsonObject) last[0], "end"));
            // the stops of the trip, as the order list's row chains them: its start, the parks between legs, its end
            JsonArray middle = new JsonArray();
            middle.add(item(order).get("startTitle"));
            for (int i = 1; i < legs.size(); i++) {
                middle.add(str((JsonObject) TravelRoutes.section(db, str(legs.get(i).getAsJsonObject(), "arrangeSectionNo"))[0], "startParkName"));
            }
            middle.add(item(order).get("endTitle"));
            item(order).add("middleTitles", middle);
            // each leg's passengers on their seats, as sent
            JsonArray passengers = new JsonArray();
            for (JsonElement leg : legs) {
                int price = ((JsonObject) TravelRoutes.section(db, str(leg.getAsJsonObject(), "arrangeSectionNo"))[0]).get("seatPrice").getAsInt();
                for (JsonElement seat : leg.getAsJsonObject().getAsJsonArray("passengerSeatList")) {
                    JsonObject p = passenger(db, orderNo, passengers.size() + 1, seat.getAsJsonObject(), price);
                    p.addProperty("arrangeSectionNo", str(leg.getAsJsonObject(), "arrangeSectionNo"));
                    passengers.add(p);
                    JsonObject booked = new JsonObject();
                    booked.addProperty("arrangeSeatId", str(seat.getAsJsonObject(), "arrangeSeatId"));
                    booked.addProperty("arrangeSectionNo", str(leg.getAsJsonObject(), "arrangeSectionNo"));
                    booked.addProperty("orderNo", orderNo);
                    db.add("seats", booked);
                }
            }
            order.add("orderPassengers", passengers);
            item(order).addProperty("seatNum", String.valueOf(passengers.size()));
            return prepay(db, u, 3, orderNo);
        }));
        s.on("GET", "combination/order/detail/query", r -> withOrder(db, r.param("orderNum", ""), o -> {
            JsonObject d = detail(db, o);
            JsonObject section = d.getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
            d.add("orderDetailAddresses", section.get("orderDetailAddresses"));
            // A row a leg (the sections its seats were booked on, in travel order), each an array of
            // one as OrderDetailZHActivity reads it; where a leg ends and the next begins is a stop.
            JsonArray legs = new JsonArray();
            JsonArray stopovers = new JsonArray();
            List<String> nos = new ArrayList<>();
            Object[] previous = null;
            for (JsonObject seat : db.where("seats", b -> str(b, "orderNo").equals(str(vo(o), "orderNum")))) {
                if (!nos.contains(str(seat, "arrangeSectionNo"))) nos.add(str(seat, "arrangeSectionNo"));
            }
            for (int i = 0; i < nos.size(); i++) {
                Object[] sc = TravelRoutes.section(db, nos.get(i));
                JsonObject sec = (JsonObject) sc[0], leg = section.deepCopy();
                leg.addProperty("arrangeNo", nos.get(i));
                leg.addProperty("arrangeSectionNo", nos.get(i));
                leg.addProperty("lineId", str(sec, "lineId"));
                JsonArray riders = new JsonArray();
                for (JsonElement p : section.getAsJsonArray("orderDetailPassengers")) {
                    if (!str(p.getAsJsonObject(), "arrangeSectionNo").equals(nos.get(i))) continue;
                    // each rider picked up half an hour before its own leg leaves
                    JsonObject rider = p.getAsJsonObject().deepCopy();
                    rider.addProperty("predictStartPickupTime", ((LocalDateTime) sc[1]).minusMinutes(30).format(TravelRoutes.TIME));
                    riders.add(rider);
                }
                leg.add("orderDetailPassengers", riders);
                for (String side : new String[]{"start", "end"}) {
                    leg.addProperty(side + "StationName", str(sec, side + "AreaName"));
                    leg.addProperty(side + "AreaId", str(sec, side + "AreaId"));
                    leg.addProperty(side + "ParkName", str(sec, side + "ParkName"));
                }
                leg.addProperty("departureTime", ((LocalDateTime) sc[1]).format(TravelRoutes.TIME));
                // each leg's changeover: the stop it ends at, the last leg the one it starts from
                Object[] changeover = i > 0 && i == nos.size() - 1 ? previous : sc;
                previous = sc;
                JsonObject at = (JsonObject) changeover[0];
                leg.addProperty("parkName", str(at, "endParkName"));
                leg.addProperty("stopoverTime", ((LocalDateTime) changeover[1]).plusMinutes(at.get("runTime").getAsInt()).format(DateTimeFormatter.ofPattern("HH:mm")));
                if (i < nos.size() - 1) {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("parkAddress", str(sec, "endParkName"));
                    stopovers.add(stop);
                }
                JsonArray one = new JsonArray();
                one.add(leg);
                legs.add(one);
            }
            d.add("orderArgSectionDetails", legs);
            d.add("stopovers", stopovers);
            d.add("orderCostItems", d.get("orderCostItemGroup"));
            d.addProperty("orderCombinationNo", str(vo(o), "orderNum"));
            d.addProperty("createTime", str(vo(o), "createOrderTime"));
            d.add("combinationOrderPayStatusName", d.get("orderPayStatusName"));
            d.add("combinationOrderPayTypeName", d.get("orderPayTypeName"));
            d.add("actualPrice", vo(o).get("payAmount"));
            return ok(d);
        }));
    }

    private static JsonObject shuttleItem(Store db, JsonObject sc, boolean start, double lat, double lng, String address) {
        JsonObject park = db.find("i2Parks", "id", str(sc, start ? "startParkId" : "endParkId"));
        // a place in the park's station fence (howToRide 3) is one the rider goes to on their own; there and in
        // the path-way park's fence (told against that park) it costs the fence's otherFee, elsewhere 1 yuan a started kilometre
        boolean own = inFence(park, lat, lng, STATION);
        JsonObject way = db.find("i2Parks", "id", str(sc, (start ? "start" : "end") + "PathWayParkId"));
        boolean fixed = own || inFence(way, lat, lng, PARK);
        if (fixed && !own) park = way;
        int metres = park == null ? 0 : (int) metres(lat, lng, park);
        int fee = fixed ? OTHER_FEE : (int) Math.ceil(metres / 1000.0) * 100;
        JsonObject item = new JsonObject();
        item.addProperty("itemGroup", start ? "pick_fee" : "send_fee");
        item.addProperty("itemType", start ? "pick_fee" : "send_fee");
        item.addProperty("itemTypeTxt", fixed ? "固定费用" : "按距离计费");
        item.addProperty("itemTitle", address);
        item.addProperty("itemAmount", String.valueOf(fee));
        item.addProperty("amountCalculateDesc", fixed ? "固定费用" + BigDecimal.valueOf(fee, 2).toPlainString() + "元" : "每公里1元");
        item.addProperty("customCostItemDesc", own ? "自行前往" : start ? "上门接" : "送到家");
        JsonObject other = new JsonObject();
        other.addProperty("parkName", park == null ? "" : str(park, "parkName"));
        other.addProperty("fenceType", "area_enable_order_range_fence");
        other.addProperty("distance", metres);
        other.addProperty("duration", metres / 500 + 10);
        item.add("itemOtherInfo", other);
        return item;
    }

    /** Whether a place lies in the fence of 2d degrees around a park (none without a park). */
    private static boolean inFence(JsonObject park, double lat, double lng, double d) {
        return park != null && Math.abs(lat - park.get("lat").getAsDouble()) <= d && Math.abs(lng - park.get("lng").getAsDouble()) <= d;
    }

    /**
     * The fees of a joint booking: each leg's seats at its section's price, a child's seat at half, less its cash activity;
     * and each place sent (passengerAddressList), the pick-up priced against the first leg's section, the drop-off against the last's.
     */
    static JsonObject jointCost(Store db, JsonObject q) {
        JsonObject out = new JsonObject();
        JsonArray legs = q.has("combinationOrderItemPrepays") ? q.getAsJsonArray("combinationOrderItemPrepays") : new JsonArray();
        if (legs.size() == 0) {
            out.addProperty("error", "请选择班次");
            return out;
        }
        int total = 0;
        JsonArray items = new JsonArray();
        JsonObject first = null, last = null;
        for (JsonElement e : legs) {
            JsonObject leg = e.getAsJsonObject();
            Object[] section = TravelRoutes.section(db, str(leg, "arrangeSectionNo"));
            if (section == null) {
                out.addProperty("error", "班次不存在");
                return out;
            }
            last = (JsonObject) section[0];
            if (first == null) first = last;
            int price = ((JsonObject) section[0]).get("seatPrice").getAsInt();
            int amount = 0;
            int adults = 0;
            for (JsonElement seat : leg.has("passengerSeatList") ? leg.getAsJsonArray("passengerSeatList") : new JsonArray()) {
                boolean child = "2".equals(str(seat.getAsJsonObject(), "seatType"));
                amount += child ? price / 2 : price;
                adults += child ? 0 : 1;
            }
            amount -= cashOff((JsonObject) section[0], str(leg, "activityTypeCode"), adults);
            total += amount;
            JsonObject g = groups(str((JsonObject) section[0], "lineName"), amount).get(0).getAsJsonObject();
            items.add(g);
        }
        JsonArray places = new JsonArray();
        total += pricePlaces(db, q, first, last, places);
        for (JsonElement a : places) items.add(placeGroup(a.getAsJsonObject().getAsJsonObject("costItem")));
        out.addProperty("totalAmount", total);
        out.add("orderCostItemGroups", items);
        out.add("passengerAddressList", places);
        return out;
    }

    /** Prices each place a booking sends (passengerAddressList) into places, with its costItem: the pick-up against the section first, the drop-off against last. Their fees together. */
    private static int pricePlaces(Store db, JsonObject q, JsonObject first, JsonObject last, JsonArray places) {
        int fees = 0;
        for (JsonElement e : q.has("passengerAddressList") ? q.getAsJsonArray("passengerAddressList") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject ll = a.getAsJsonObject("pointXy").getAsJsonObject("bd09ll");
            boolean start = "start".equals(str(a, "addressType"));
            a.add("costItem", shuttleItem(db, start ? first : last, start, ll.get("lat").getAsDouble(), ll.get("lng").getAsDouble(), str(a, "detail")));
            fees += a.getAsJsonObject("costItem").get("itemAmount").getAsInt();
            places.add(a);
        }
        return fees;
    }

    /** Booking: the seats of a section for the user's passengers; the order waits for payment. */
    private static void registerBooking(StandInServer s) {
        Store db = s.store;
        s.on("POST", "order/simple/prepay", r -> withUser(db, u -> {
            JsonObject q = r.jsonObject();
            Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
            if (section == null) return fail("250001", "班次不存在");
            JsonArray seats = q.has("passengerSeatList") && q.get("passengerSeatList").isJsonArray() ? q.getAsJsonArray("passengerSeatList") : new JsonArray();
            if (seats.size() == 0) return fail("250001", "请选择座位");
            for (JsonElement e : seats) {
                if (db.find("seats", "arrangeSeatId", str(e.getAsJsonObject(), "arrangeSeatId")) != null) {
                    return fail("-200000", "座位已被预订，请重新选座");
                }
            }
            JsonObject sc = (JsonObject) section[0];
            LocalDateTime dep = (LocalDateTime) section[1];
            String orderNo = "I" + db.newId();
            int price = sc.get("seatPrice").getAsInt();
            int amount = 0;
            int adults = 0;
            JsonArray passengers = new JsonArray();
            int i = 0;
            for (JsonElement e : seats) {
                JsonObject seat = e.getAsJsonObject();
                boolean child = "2".equals(str(seat, "seatType"));
                JsonObject p = passenger(db, orderNo, ++i, seat, price);
                p.addProperty("cashOff", cashOff(sc, str(q, "activityTypeCode"), child ? 0 : 1)); // its share of the cash activity
                passengers.add(p);
                amount += child ? price / 2 : price;
                adults += child ? 0 : 1;
                JsonObject booked = new JsonObject();
                booked.addProperty("arrangeSeatId", str(seat, "arrangeSeatId"));
                booked.addProperty("arrangeSectionNo", str(q, "arrangeSectionNo"));
                booked.addProperty("orderNo", orderNo);
                db.add("seats", booked);
            }
            amount -= cashOff(sc, str(q, "activityTypeCode"), adults);
            // each pick-up and drop-off at its fee, as the booking screen priced it (shuttle costDetail), kept with its place
            JsonArray places = new JsonArray();
            amount += pricePlaces(db, q, sc, sc, places);
            JsonObject contact = firstContact(q);
            String name = contact == null ? "" : str(contact, "name");
            String phone = contact == null ? "" : str(contact, "phone");
            JsonObject order = newOrder(db, u, orderNo, 100, str(sc, "startAreaName") + "-" + str(sc, "endAreaName"), amount);
            order.add("passengerAddressList", places);
            JsonObject it = item(order);
            it.addProperty("departureTime", dep.format(TravelRoutes.TIME));
            it.addProperty("startRunTimeDyict", dep.format(TravelRoutes.TIME));
            it.addProperty("startTitle", title(order, sc, "start"));
            it.addProperty("endTitle", title(order, sc, "end"));
            it.addProperty("seatNum", String.valueOf(seats.size()));
            it.addProperty("carTypeTitle", str(sc, "carTypeName"));
            it.addProperty("autoCancelTime", TravelRoutes.autoCancelTime(dep).substring(0, 16));
            vo(order).addProperty("createOrderUserName", name);
            vo(order).addProperty("createUserPhone", phone);
            vo(order).addProperty("orderNotes", str(q, "orderRemark"));
            order.addProperty("arrangeNo", str(q, "arrangeSectionNo"));
            order.addProperty("lineId", str(sc, "lineId"));
            order.add("orderPassengers", passengers);
            return prepay(db, u, 1, orderNo);
        }));
    }

    /** The passenger of a booked seat (passengerId, arrangeSeatId, seatType 2 a child's at half the price), the order's i-th item. */
    private static JsonObject passenger(Store db, String orderNo, int i, JsonObject seat, int price) {
        boolean child = "2".equals(str(seat, "seatType"));
        JsonObject contact = db.find("passengers", "contactId", str(seat, "passengerId"));
        JsonObject p = new JsonObject();
        p.addProperty("orderPassengerId", orderNo + "-P" + i);
        p.addProperty("passengerId", str(seat, "passengerId"));
        p.addProperty("passengerName", contact == null ? "" : str(contact, "userName"));
        p.addProperty("passengerMobile", contact == null ? "" : str(contact, "mobile"));
        p.addProperty("passengerType", child ? "儿童" : "成人");
        p.addProperty("passengerTypeCode", child ? 2 : 1);
        p.addProperty("certType", 1);
        p.addProperty("certNum", contact == null ? "" : str(contact, "idCard"));
        p.addProperty("orderItemNo", orderNo + "-" + i);
        p.addProperty("dyictItemNo", orderNo + "-" + i);
        p.addProperty("arrangeSeatId", str(seat, "arrangeSeatId"));
        p.addProperty("seatName", seatName(seat));
        p.addProperty("seatType", child ? 2 : 1);
        p.addProperty("originalPrice", child ? price / 2 : price);
        return p;
    }

    /** A new unpaid intercity order of the user (type 100 an order, 101 a supplement), listed with the others. */
    static JsonObject newOrder(Store db, JsonObject u, String orderNo, int type, String name, int amount) {
        String now = LocalDateTime.now().format(TravelRoutes.TIME);
        JsonObject v = new JsonObject();
        v.addProperty("id", "o" + orderNo);
        v.addProperty("orderNum", orderNo);
        v.addProperty("bizNum", orderNo);
        v.addProperty("unionOrderNum", "M" + orderNo);
        v.addProperty("orderName", name);
        v.addProperty("orderType", type);
        v.addProperty("sourceType", 1);
        v.addProperty("orderTotalAmount", amount);
        v.addProperty("payAmount", amount);
        v.addProperty("createOrderTime", now);
        v.addProperty("createTime", now);
        v.addProperty("createOrderUserName", str(u, "nickname"));
        v.addProperty("createUserPhone", str(u, "mobile"));
        v.add("driverUserName", com.google.gson.JsonNull.INSTANCE);
        v.addProperty("carType", "0");
        JsonObject it = new JsonObject();
        it.addProperty("id", "i" + orderNo);
        it.addProperty("orderNo", orderNo);
        it.addProperty("bizOrderNo", orderNo);
        it.addProperty("orderAmount", BigDecimal.valueOf(amount, 2).toPlainString());
        it.addProperty("createTime", now);
        it.addProperty("typeCode", "");
        it.addProperty("typeCodeName", type == 101 ? "城际补单订单" : "城际订单");
        JsonArray items = new JsonArray();
        items.add(it);
        v.add("orderListItems", items);
        JsonObject order = new JsonObject();
        order.addProperty("userId", str(u, "uid"));
        order.add("orderBizVo", v);
        setStatus(order, 1);
        db.add("travelOrders", order);
        return order;
    }

    /** A supplement's row names its order's trip: the departure, stations, seat and car of the order's item. */
    static void tripOf(JsonObject listed, JsonObject o) {
        for (String key : new String[]{"departureTime", "startTitle", "endTitle", "seatTitle", "carTypeTitle"}) {
            if (item(o).has(key)) item(listed).add(key, item(o).get(key));
        }
    }

    /**
     * The on-board changes of a paid order (改签, 改地址, 部分退费). Each makes a supplement: a
     * difference to pay waits as an unpaid supplement order (type 101) until paid; a refund or no
     * difference is applied at once.
     */
    private static void registerSupplements(StandInServer s) {
        Store db = s.store;
        StandInServer.Route seatCost = r -> withOrder(db, r.param("orderNo", ""), o -> ok(seatChangeCost(db, o, seatRequest(o, r.jsonObject()))));
        s.on("POST", "supplement/change/seat/cost/query", seatCost);
        s.on("POST", "supplement/simple/change/seat/cost/query", seatCost);
        StandInServer.Route changeSeat = r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonObject q = seatRequest(o, r.jsonObject());
            JsonObject cost = seatChangeCost(db, o, q);
            if (cost.has("error")) return fail("250001", str(cost, "error"));
            // The order's sections before and after the change, as its detail gives them.
            JsonElement before = detail(db, o).get("orderArgSectionDetails");
            JsonObject after = o.deepCopy();
            changeSeats(db, after, q, cost, false);
            // only the passengers the change names move (all, when it names none)
            if (q.has("seats")) after.add("orderPassengers", moved(after, q));
            JsonObject sup = supplement(db, o, "change_seat", cost.get("differenceFee").getAsInt(),
                    () -> changeSeats(db, o, q, cost, true));
            sup.add("changeSeatBefore", before);
            sup.add("changeSeatAfter", detail(db, after).get("orderArgSectionDetails"));
            return supplementReply(db, o, sup);
        });
        s.on("POST", "supplement/change/seat", changeSeat);
        s.on("POST", "supplement/simple/change/seat", changeSeat);

        StandInServer.Route addressCost = r -> withOrder(db, r.param("orderNo", ""), o -> ok(addressChangeCost(db, o, r.jsonObject())));
        s.on("POST", "supplement/simple/change/address/cost/query", addressCost);
        s.on("POST", "supplement/address/update/cost/query", addressCost);
        StandInServer.Route changeAddress = r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonObject cost = addressChangeCost(db, o, r.jsonObject());
            // Each changed address before (the order's, at its booked fee) and after (its own fee), as the change-address detail reads them.
            JsonArray before = new JsonArray(), after = new JsonArray();
            JsonObject section = detail(db, o).getAsJsonArray("orderArgSectionDetails").get(0).getAsJsonObject();
            for (JsonElement e : itinerary(r.jsonObject())) {
                JsonObject g = e.getAsJsonObject(), one = new JsonObject();
                one.add("itineraryGroup", new JsonArray());
                one.getAsJsonArray("itineraryGroup").add(g);
                boolean start = "start".equals(str(g, "addressType")) || g.has("startAddress");
                JsonObject each = addressChangeCost(db, o, one);
                before.add(changedAddress(section, o, g, str(item(o), start ? "startTitle" : "endTitle"),
                        each.getAsJsonArray("oldCostItems").get(0).getAsJsonObject().get("costAmount").getAsInt()));
                after.add(changedAddress(section, o, g, str(g, "detail").isEmpty() ? str(g, "startAddress") + str(g, "endAddress") : str(g, "detail"),
                        each.getAsJsonArray("newCostItems").get(0).getAsJsonObject().get("costAmount").getAsInt()));
            }
            JsonObject sup = supplement(db, o, "change_address", Integer.parseInt(str(cost, "differenceFee")), () -> {
                for (JsonElement e : itinerary(r.jsonObject())) {
                    JsonObject g = e.getAsJsonObject();
                    String address = str(g, "detail").isEmpty() ? str(g, "startAddress") + str(g, "endAddress") : str(g, "detail");
                    boolean start = "start".equals(str(g, "addressType")) || g.has("startAddress");
                    item(o).addProperty(start ? "startTitle" : "endTitle", address);
                    // the booked place becomes the new one, at its fee
                    JsonObject booked = place(o, start ? "start" : "end");
                    if (booked != null && g.has("pointXy")) {
                        JsonObject ll = g.getAsJsonObject("pointXy").getAsJsonObject("bd09ll");
                        booked.addProperty("detail", address);
                        booked.add("pointXy", g.get("pointXy"));
                        booked.add("costItem", shuttleItem(db, (JsonObject) TravelRoutes.section(db, str(o, "arrangeNo"))[0], start,
                                ll.get("lat").getAsDouble(), ll.get("lng").getAsDouble(), address));
                    }
                }
                item(o).addProperty("orderAmount", BigDecimal.valueOf(fen(item(o)) + Integer.parseInt(str(cost, "differenceFee")), 2).toPlainString());
            });
            sup.add("addressBefore", before);
            sup.add("addressAfter", after);
            return supplementReply(db, o, sup);
        });
        s.on("POST", "supplement/simple/change/address", changeAddress);
        s.on("POST", "supplement/address/update", changeAddress);

        s.on("POST", "supplement/partRefund/cost/query", r -> withOrder(db, r.param("orderNo", ""), o -> {
            JsonObject cost = partRefundCost(db, o, strings(r.jsonObject().getAsJsonArray("dyictItemNos")));
            return cost.has("error") ? fail("250001", str(cost, "error")) : ok(cost);
        }));
        s.on("POST", "supplement/partRefund", r -> withOrder(db, r.param("orderNo", ""), o -> {
            List<String> items = strings(r.jsonObject().getAsJsonArray("dyictItemNos"));
            JsonObject cost = partRefundCost(db, o, items);
            if (cost.has("error")) return fail("250001", str(cost, "error"));
            int refund = cost.getAsJsonObject("partRefundCostVO").get("actualRefundAmount").getAsInt();
            JsonObject sup = supplement(db, o, "part_refund_supplement", -refund, () -> {
                JsonArray left = new JsonArray();
                for (JsonElement e : passengers(o)) {
                    if (!items.contains(str(e.getAsJsonObject(), "dyictItemNo"))) {
                        left.add(e);
                        continue;
                    }
                    // a refunded rider's seat is given back
                    JsonObject seat = db.find("seats", "arrangeSeatId", str(e.getAsJsonObject(), "arrangeSeatId"));
                    if (seat != null) db.remove("seats", seat);
                }
                o.add("orderPassengers", left);
                item(o).addProperty("seatNum", String.valueOf(left.size()));
                item(o).addProperty("orderAmount", BigDecimal.valueOf(fen(item(o)) - refund, 2).toPlainString());
                if (left.size() == 0) setStatus(o, 4);
            });
            sup.addProperty("refundReasonCode", r.param("refundReasonCode", ""));
            sup.addProperty("refundReasonRemark", r.param("refundReasonRemark", ""));
            // the chosen reason's name, from the reasons the quote offered, and when the refund was made
            for (JsonElement e : cost.getAsJsonArray("refundReasonItems")) {
                if (str(e.getAsJsonObject(), "reasonCode").equals(str(sup, "refundReasonCode"))) sup.addProperty("refundReasonName", str(e.getAsJsonObject(), "reasonLabel"));
            }
            sup.addProperty("channelTransactionRefundTime", LocalDateTime.now().format(TravelRoutes.TIME));
            sup.add("partRefundCostVO", cost.get("partRefundCostVO"));
            sup.add("arrangeSectionRefunds", cost.get("arrangeSectionRefunds"));
            return ok(null);
        }));

        StandInServer.Route query = r -> withUser(db, u -> {
            JsonObject sup = db.find("i2Supplements", "supplementNo", r.param("supplementNo", ""));
            return sup == null || !str(sup, "userId").equals(str(u, "uid")) ? fail("250001", "补单不存在") : ok(sup);
        });
        s.on("GET", "supplement/query", query);
        s.on("GET", "supplement/changeSeat/query", query);
        s.on("GET", "supplement/changeAddress/query", query);
        s.on("GET", "supplement/partRefund/query", query);
        s.on("POST", "supplement/newSupplementNo/query", r -> withOrder(db, r.param("orderNo", ""), o -> {
            for (JsonObject sup : db.where("i2Supplements", x -> str(x, "orderNo").equals(str(vo(o), "orderNum"))
                    && x.get("supplementStatus").getAsInt() == 1)) {
                JsonObject data = new JsonObject();
                data.addProperty("supplementType", str(sup, "supplementType"));
                data.addProperty("supplementNo", str(sup, "supplementNo"));
                return ok(data);
            }
            return ok(null);
        }));
        s.on("POST", "supplement/cancel", r -> withUser(db, u -> {
            JsonObject sup = db.find("i2Supplements", "supplementNo", r.param("supplementNo", ""));
            if (sup == null || !str(sup, "userId").equals(str(u, "uid"))) return fail("250001", "补单不存在");
            if (sup.get("supplementStatus").getAsInt() != 1) return fail("250001", "补单不可取消");
            sup.addProperty("supplementStatus", 3);
            sup.addProperty("supplementStatusName", "已取消");
            JsonObject listed = findOrder(db, u, str(sup, "supplementNo"));
            if (listed != null) setStatus(listed, 6);
            return ok(null);
        }));
        s.on("POST", "supplement/delete", r -> withUser(db, u -> {
            JsonObject sup = db.find("i2Supplements", "supplementNo", r.param("supplementNo", ""));
            if (sup == null || !str(sup, "userId").equals(str(u, "uid"))) return fail("250001", "补单不存在");
            if (sup.get("supplementStatus").getAsInt() == 1) return fail("250001", "待支付的补单不能删除");
            db.remove("i2Supplements", sup);
            JsonObject listed = findOrder(db, u, str(sup, "supplementNo"));
            if (listed != null) db.remove("travelOrders", listed);
            return ok(null);
        }));
    }

    /**
     * The seat change of an order to the section the request names: the fees before and after. With
     * the seats it names for some passengers (by orderItemNo), those passengers' fees against the
     * new seats' (a child's seat half price); a seat held by another booking is refused.
     */
    private static JsonObject seatChangeCost(Store db, JsonObject o, JsonObject q) {
        JsonObject out = new JsonObject();
        Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
        if (section == null) {
            out.addProperty("error", "班次不存在");
            return out;
        }
        int seats = passengers(o).size();
        int oldFee = fen(item(o));
        int newFee = ((JsonObject) section[0]).get("seatPrice").getAsInt() * seats;
        JsonArray asked = q.has("seats") && q.get("seats").isJsonArray() ? q.getAsJsonArray("seats") : new JsonArray();
        if (asked.size() > 0) {
            int price = ((JsonObject) section[0]).get("seatPrice").getAsInt();
            int changed = 0;
            int fee = 0;
            int adults = 0;
            for (JsonElement e : asked) {
                JsonObject seat = e.getAsJsonObject();
                JsonObject held = db.find("seats", "arrangeSeatId", str(seat, "arrangeSeatId"));
                if (held != null && !str(held, "orderNo").equals(str(vo(o), "orderNum"))) {
                    out.addProperty("error", "座位已被预订，请重新选座");
                    return out;
                }
                fee += "2".equals(str(seat, "seatType")) ? price / 2 : price;
                adults += "2".equals(str(seat, "seatType")) ? 0 : 1;
                for (JsonElement p : passengers(o)) {
                    if (str(p.getAsJsonObject(), "orderItemNo").equals(str(seat, "orderItemNo"))) {
                        changed += paid(p.getAsJsonObject());
                    }
                }
            }
            // less the section's cash activity, as a booking
            newFee = oldFee - changed + fee - cashOff((JsonObject) section[0], str(q, "activityTypeCode"), adults);
        }
        out.addProperty("differenceFee", newFee - oldFee);
        out.addProperty("newFee", newFee);
        out.addProperty("oldSeatFee", String.valueOf(oldFee));
        out.addProperty("newSeatFee", String.valueOf(newFee));
        // each part under its own name, as the order's detail lists them (座位费, each place's 接送费): only the seats' changes
        JsonArray before = detail(db, o).getAsJsonArray("orderCostItemGroup"), after = before.deepCopy();
        after.get(0).getAsJsonObject().addProperty("costAmount", before.get(0).getAsJsonObject().get("costAmount").getAsInt() + newFee - oldFee);
        out.add("changeSeatBefore", before);
        out.add("changeSeatAfter", after);
        return out;
    }

    /** The pick-up and drop-off changes of an order: each new place at its fee (as a booking prices it), less the booked place's fee. */
    private static JsonObject addressChangeCost(Store db, JsonObject o, JsonObject q) {
        Object[] section = TravelRoutes.section(db, str(o, "arrangeNo"));
        int fee = 0;
        int old = 0;
        JsonArray olds = new JsonArray(), news = new JsonArray();
        for (JsonElement e : itinerary(q)) {
            JsonObject g = e.getAsJsonObject();
            boolean start = "start".equals(str(g, "addressType")) || g.has("startAddressPointXy");
            JsonObject point = g.has("pointXy") ? g.getAsJsonObject("pointXy") : g.getAsJsonObject(start ? "startAddressPointXy" : "endAddressPointXy");
            JsonObject park = section == null ? null : db.find("i2Parks", "id", str((JsonObject) section[0], start ? "startParkId" : "endParkId"));
            if (point == null || park == null || !point.has("bd09ll")) continue;
            JsonObject ll = point.getAsJsonObject("bd09ll");
            int one = shuttleItem(db, (JsonObject) section[0], start, ll.get("lat").getAsDouble(), ll.get("lng").getAsDouble(), "").get("itemAmount").getAsInt(), booked = placeFee(o, start ? "start" : "end");
            fee += one;
            old += booked;
            // each changed side a group of its own (pick_fee or send_fee), with the booked place's words and the new one's
            JsonObject was = groups("接送费", booked).get(0).getAsJsonObject(), now = groups("接送费", one).get(0).getAsJsonObject();
            was.addProperty("costDesc", str(item(o), start ? "startTitle" : "endTitle"));
            now.addProperty("costDesc", str(g, "detail").isEmpty() ? str(g, "startAddress") + str(g, "endAddress") : str(g, "detail"));
            for (JsonObject side : new JsonObject[]{was, now}) side.addProperty("costCode", start ? "pick_fee" : "send_fee");
            olds.add(was);
            news.add(now);
        }
        JsonObject out = new JsonObject();
        out.addProperty("differenceFee", String.valueOf(fee - old));
        out.add("oldCostItems", olds);
        out.add("newCostItems", news);
        return out;
    }

    /** A changed address: its section's stations (as the order's detail), its side (distributeType 1 pick-up, 2 drop-off), its passengers and its fee (fen) as a cost group. */
    private static JsonObject changedAddress(JsonObject section, JsonObject o, JsonObject g, String address, int fee) {
        JsonObject a = new JsonObject();
        a.add("startStationName", section.get("startStationName"));
        a.add("endStationName", section.get("endStationName"));
        a.addProperty("distributeType", "start".equals(str(g, "addressType")) || g.has("startAddress") ? 1 : 2);
        a.addProperty("address", address);
        List<String> items = strings(g.getAsJsonArray("orderItemNos"));
        JsonArray names = new JsonArray();
        for (JsonElement p : passengers(o)) {
            if (items.contains(str(p.getAsJsonObject(), "orderItemNo"))) names.add(str(p.getAsJsonObject(), "passengerName"));
        }
        a.add("passengerNames", names);
        JsonArray costs = groups("接送费", fee);
        costs.get(0).getAsJsonObject().addProperty("customCostItemDesc", "接送费");
        a.add("orderCostItemGroups", costs);
        return a;
    }

    /**
     * A seat change with its seats by the order's passenger items ("seats": orderItemNo, arrangeSeatId,
     * seatType); the booking screen's change (改签) names them by passenger (passengerSeatList: passengerId).
     */
    private static JsonObject seatRequest(JsonObject o, JsonObject q) {
        if (q.has("seats") || !q.has("passengerSeatList")) return q;
        JsonObject out = q.deepCopy();
        JsonArray seats = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("passengerSeatList")) {
            JsonObject seat = e.getAsJsonObject().deepCopy();
            for (JsonElement p : passengers(o)) {
                if (str(p.getAsJsonObject(), "passengerId").equals(str(seat, "passengerId"))) {
                    seat.addProperty("orderItemNo", str(p.getAsJsonObject(), "orderItemNo"));
                }
            }
            seats.add(seat);
        }
        out.add("seats", seats);
        return out;
    }

    /** Moves an order to the section a seat change names and its passengers to the seats it names (booked when book). */
    private static void changeSeats(Store db, JsonObject o, JsonObject q, JsonObject cost, boolean book) {
        Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
        JsonObject sc = (JsonObject) section[0];
        o.addProperty("arrangeNo", str(q, "arrangeSectionNo"));
        item(o).addProperty("departureTime", ((LocalDateTime) section[1]).format(TravelRoutes.TIME));
        item(o).addProperty("startRunTimeDyict", ((LocalDateTime) section[1]).format(TravelRoutes.TIME));
        // the new section's parks, or the places booked, which the change keeps
        item(o).addProperty("startTitle", title(o, sc, "start"));
        item(o).addProperty("endTitle", title(o, sc, "end"));
        item(o).addProperty("carTypeTitle", str(sc, "carTypeName"));
        item(o).addProperty("orderAmount", BigDecimal.valueOf(cost.get("newFee").getAsInt(), 2).toPlainString());
        moveSeats(db, o, q, book);
    }

    /** Moves the passengers the request's seats name (by orderItemNo) to those seats. */
    private static void moveSeats(Store db, JsonObject o, JsonObject q, boolean book) {
        if (!q.has("seats") || !q.get("seats").isJsonArray()) return;
        Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
        int price = ((JsonObject) section[0]).get("seatPrice").getAsInt();
        for (JsonElement e : q.getAsJsonArray("seats")) {
            JsonObject seat = e.getAsJsonObject();
            for (JsonElement pe : passengers(o)) {
                JsonObject p = pe.getAsJsonObject();
                if (!str(p, "orderItemNo").equals(str(seat, "orderItemNo"))) continue;
                if (book) {
                    JsonObject old = db.find("seats", "arrangeSeatId", str(p, "arrangeSeatId"));
                    if (old != null) db.remove("seats", old);
                    JsonObject booked = new JsonObject();
                    booked.addProperty("arrangeSeatId", str(seat, "arrangeSeatId"));
                    booked.addProperty("arrangeSectionNo", str(q, "arrangeSectionNo"));
                    booked.addProperty("orderNo", str(vo(o), "orderNum"));
                    db.add("seats", booked);
                }
                boolean child = "2".equals(str(seat, "seatType"));
                p.addProperty("arrangeSeatId", str(seat, "arrangeSeatId"));
                p.addProperty("seatName", seatName(seat));
                p.addProperty("seatType", child ? 2 : 1);
                p.addProperty("originalPrice", child ? price / 2 : price);
                p.addProperty("cashOff", cashOff((JsonObject) section[0], str(q, "activityTypeCode"), child ? 0 : 1));
            }
        }
    }

    /** The order's passengers the request's seats name (by orderItemNo). */
    private static JsonArray moved(JsonObject o, JsonObject q) {
        JsonArray out = new JsonArray();
        for (JsonElement p : passengers(o)) {
            for (JsonElement seat : q.getAsJsonArray("seats")) {
                if (str(p.getAsJsonObject(), "orderItemNo").equals(str(seat.getAsJsonObject(), "orderItemNo"))) out.add(p);
            }
        }
        return out;
    }

    private static JsonArray itinerary(JsonObject q) {
        return q.has("itineraryGroup") && q.get("itineraryGroup").isJsonArray() ? q.getAsJsonArray("itineraryGroup") : new JsonArray();
    }

    /** Refunding some passengers of an order: their seat fees less 10% within 2 hours of departure. */
    /** The parts of the intercity screens' SeatDetail: the line section with its parks and each seat's name. */
    private static void seatDetail(Store db, JsonObject sc, JsonObject d) {
        JsonObject vo = new JsonObject();
        vo.addProperty("arrangeSectionNo", str(d, "arrangeSectionNo"));
        vo.addProperty("lineId", str(sc, "lineId"));
        vo.addProperty("lineSectionId", str(sc, "lineSectionId"));
        for (String side : new String[]{"start", "end"}) {
            d.addProperty(side + "ParkId", str(sc, side + "ParkId"));
            vo.addProperty(side + "StationId", str(sc, side + "AreaId"));
            vo.addProperty(side + "StationName", str(sc, side + "AreaName"));
            vo.addProperty(side + "ParkId", str(sc, side + "ParkId"));
            vo.addProperty(side + "ParkName", str(sc, side + "ParkName"));
            JsonObject park = db.find("i2Parks", "id", str(sc, side + "ParkId"));
            if (park != null) {
                vo.addProperty(side + "ParkPointXy", "{\"bd09ll\":{\"lat\":" + park.get("lat") + ",\"lng\":" + park.get("lng") + "}}");
            }
        }
        d.add("arrangeLineSectionVO", vo);
        for (JsonElement e : d.getAsJsonArray("arrangeSectionSeatVOs")) {
            JsonObject exn = new JsonObject();
            exn.addProperty("seat_name", str(e.getAsJsonObject().getAsJsonObject("arrangeSeatVO"), "seatName"));
            exn.addProperty("is_driver", 0);
            e.getAsJsonObject().add("exnInf", exn);
        }
    }

    /** A copy of a part refund's record with its seats' and 接送费 lines' prices (kept in fen, as the older app reads them) in yuan, as the current app reads them. */
    static JsonObject seatPricesInYuan(JsonObject sup) {
        JsonObject copy = sup.deepCopy();
        for (JsonElement s : copy.has("arrangeSectionRefunds") ? copy.getAsJsonArray("arrangeSectionRefunds") : new JsonArray()) {
            for (String lines : new String[]{"refundSeats", "refundOrderItemDistributes"}) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray(lines)) {
                    e.getAsJsonObject().addProperty("originalPrice", BigDecimal.valueOf(Long.parseLong(str(e.getAsJsonObject(), "originalPrice")), 2).toPlainString());
                }
            }
        }
        return copy;
    }

    private static JsonObject partRefundCost(Store db, JsonObject o, List<String> items) {
        JsonObject out = new JsonObject();
        if (vo(o).get("orderStatus").getAsInt() != 2) {
            out.addProperty("error", "订单未支付，不能退费");
            return out;
        }
        int total = 0;
        int paid = 0;
        // the section's stations (the item's titles where the section is unknown), not the places booked
        Object[] sc = TravelRoutes.section(db, str(o, "arrangeNo"));
        String from = station(sc, o, "start");
        String to = station(sc, o, "end");
        JsonArray refundSeats = new JsonArray();
        JsonArray seatNames = new JsonArray();
        for (JsonElement e : passengers(o)) {
            JsonObject p = e.getAsJsonObject();
            if (!items.contains(str(p, "dyictItemNo"))) continue;
            total += p.get("originalPrice").getAsInt();
            paid += paid(p);
            JsonObject seat = new JsonObject();
            seat.addProperty("desc", str(p, "passengerName"));
            seat.addProperty("seatName", str(p, "seatName"));
            seat.addProperty("startStationName", from);
            seat.addProperty("endStationName", to);
            seat.addProperty("originalPrice", String.valueOf(p.get("originalPrice").getAsInt()));
            refundSeats.add(seat);
            seatNames.add(str(p, "seatName"));
        }
        if (refundSeats.size() == 0) {
            out.addProperty("error", "请选择退费的乘车人");
            return out;
        }
        boolean late = departure(o).minusHours(2).isBefore(LocalDateTime.now());
        int fee = late ? paid / 10 : 0;
        // each place's 接送费 (every rider's) comes back with the refund that leaves none of its riders
        int shuttle = 0;
        JsonArray shuttles = new JsonArray();
        boolean lastRiders = refundSeats.size() == passengers(o).size();
        for (String side : new String[]{"start", "end"}) {
            int fare = lastRiders ? placeFee(o, side) : 0;
            if (fare == 0) continue;
            shuttle += fare;
            JsonObject cost = place(o, side).getAsJsonObject("costItem");
            String park = str(cost.getAsJsonObject("itemOtherInfo"), "parkName"), at = str(place(o, side), "detail");
            boolean pick = "start".equals(side);
            shuttles.add(TravelOrderRoutes.shuttleLine(pick ? 1 : 2, pick ? at : park, pick ? park : at,
                    str(cost, "amountCalculateDesc"), String.valueOf(fare), str(item(o), "orderNo")));
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("totalCost", total + shuttle);
        vo.addProperty("cashTotalCost", paid + shuttle);
        vo.addProperty("discountTotalCost", total - paid);
        vo.addProperty("actualTotalCost", paid + shuttle);
        vo.addProperty("refundFee", fee);
        vo.addProperty("refundFeeDesc", late ? "发车前2小时内退票收取10%手续费" : "免手续费");
        vo.addProperty("refundFeeProportion", late ? "10%" : "0%");
        vo.addProperty("actualRefundAmount", paid + shuttle - fee);
        out.add("partRefundCostVO", vo);
        JsonObject section = new JsonObject();
        section.addProperty("arrangeNo", str(o, "arrangeNo"));
        section.addProperty("arrangeSectionNo", str(o, "arrangeNo"));
        section.addProperty("startStationName", from);
        section.addProperty("endStationName", to);
        section.addProperty("departureTime", str(item(o), "departureTime"));
        section.addProperty("seatRefundFree", String.valueOf(paid - fee));
        section.add("refundSeats", refundSeats);
        section.add("refundSeatNames", seatNames);
        section.addProperty("seatOriginalPrice", String.valueOf(total));
        section.addProperty("masterShuttleRefundFree", String.valueOf(shuttle));
        section.add("refundOrderItemDistributeGroup", shuttles);
        section.add("refundOrderItemDistributes", shuttles);
        JsonArray sections = new JsonArray();
        sections.add(section);
        out.add("arrangeSectionRefunds", sections);
        out.add("otherRefunds", new JsonArray());
        JsonArray reasons = new JsonArray();
        String[][] labels = {{"plan_change", "行程有变"}, {"wrong_order", "信息填错"}, {"other", "其他原因"}};
        for (String[] l : labels) {
            JsonObject reason = new JsonObject();
            reason.addProperty("reasonCode", l[0]);
            reason.addProperty("reasonLabel", l[1]);
            reasons.add(reason);
        }
        out.add("refundReasonItems", reasons);
        return out;
    }

    static JsonArray groups(String name, int amount) {
        JsonObject g = new JsonObject();
        g.addProperty("costName", name);
        g.addProperty("costCode", "basePriceGroup");
        g.addProperty("costAmount", amount);
        g.addProperty("costDesc", name);
        g.addProperty("amountCalculateDesc", name + amount / 100.0 + "元");
        JsonArray a = new JsonArray();
        a.add(g);
        return a;
    }

    /**
     * A supplement of an order for a difference (fen; negative a refund). A difference to pay waits
     * as an unpaid supplement order; otherwise apply runs now and the supplement is done (its order
     * listed as done).
     */
    static JsonObject supplement(Store db, JsonObject o, String type, int difference, Runnable apply) {
        String no = "S" + db.newId();
        JsonObject sup = new JsonObject();
        sup.addProperty("supplementNo", no);
        sup.addProperty("supplementType", type);
        sup.addProperty("orderNo", str(vo(o), "orderNum"));
        sup.addProperty("middleOrderNum", str(vo(o), "unionOrderNum"));
        sup.addProperty("userId", str(o, "userId"));
        sup.addProperty("createTime", LocalDateTime.now().format(TravelRoutes.TIME));
        sup.addProperty("fundFlowType", difference < 0 ? 2 : 1);
        sup.addProperty("fundFlowTypeName", difference < 0 ? "退款" : "补款");
        sup.addProperty("originalPrice", Math.abs(difference));
        sup.addProperty("actualPrice", Math.abs(difference));
        boolean pay = difference > 0;
        sup.addProperty("supplementStatus", pay ? 1 : 2);
        sup.addProperty("supplementStatusName", pay ? "待支付" : "补单成功");
        sup.addProperty("fundStatus", pay ? 1 : 2); // 1 waits for payment (the detail screens offer to pay it)
        sup.addProperty("fundStatusName", pay ? "未支付" : difference < 0 ? "已退款" : "无需支付");
        db.add("i2Supplements", sup);
        JsonObject listed = newOrder(db, db.find("users", "uid", str(o, "userId")), no, 101, str(vo(o), "orderName") + "补单", Math.abs(difference));
        item(listed).addProperty("typeCode", type);
        item(listed).addProperty("bizOrderNo", no);
        tripOf(listed, o);
        // Its row's seats, as the order rows carry them: the order's, or those a refund gave back.
        String seats = str(item(o), "seatNum");
        item(listed).addProperty("seatNum", seats);
        if (pay) {
            // and its time to pay (30 minutes before departure)
            item(listed).addProperty("autoCancelTime", TravelRoutes.autoCancelTime(departure(o)).substring(0, 16));
            listed.addProperty("cancelBtnIsShow", true);
        } else {
            // listed as done, in its own status: a refund 已退款, no difference 补单成功 among the paid
            setStatus(listed, 4);
            if (difference == 0) listStatus(listed, 2, "补单成功");
            apply.run();
            int gone = Integer.parseInt(seats) - Integer.parseInt(str(item(o), "seatNum"));
            if (gone > 0) item(listed).addProperty("seatNum", String.valueOf(gone));
        }
        return sup;
    }

    /** The answer to a change: the prepay of the supplement to pay, or none. */
    private static Object supplementReply(Store db, JsonObject o, JsonObject sup) {
        if (sup.get("supplementStatus").getAsInt() != 1) return ok(null);
        return prepay(db, db.find("users", "uid", str(o, "userId")), 2, str(sup, "supplementNo"));
    }

    // -------------------------------------------------------------------- helpers

    /** The intercity envelope around data (code "000000"). */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** The current app's reply ({code 0, data, msg}) in this envelope. */
    @SuppressWarnings("unchecked")
    private static Object envelope(Object reply) {
        Object body = reply instanceof Reply ? ((Reply) reply).body : reply;
        if (!(body instanceof Map)) return body;
        Map<String, Object> m = (Map<String, Object>) body;
        return "0".equals(String.valueOf(m.get("code"))) ? ok(m.get("data")) : fail(String.valueOf(m.get("code")), String.valueOf(m.get("msg")));
    }

    private interface UserAction {
        Object run(JsonObject user) throws Exception;
    }

    private static Object withUser(Store db, UserAction action) throws Exception {
        JsonObject u = StartRoutes.currentUser(db);
        return u == null ? fail("-401", "请先登录") : action.run(u);
    }

    /** Runs action on the signed-in user's order with that number (or business number). */
    private static Object withOrder(Store db, String orderNo, UserAction action) throws Exception {
        return withUser(db, u -> {
            JsonObject o = findOrder(db, u, orderNo);
            return o == null ? fail("250001", "订单不存在") : action.run(o);
        });
    }

    static JsonObject findOrder(Store db, JsonObject user, String orderNo) {
        for (JsonObject o : db.where("travelOrders", o -> str(o, "userId").equals(str(user, "uid")))) {
            if (str(vo(o), "orderNum").equals(orderNo) || str(vo(o), "bizNum").equals(orderNo)) {
                passengers(db, o);
                return o;
            }
        }
        return null;
    }

    static JsonObject vo(JsonObject order) {
        return order.getAsJsonObject("orderBizVo");
    }

    static JsonObject item(JsonObject order) {
        JsonArray items = vo(order).getAsJsonArray("orderListItems");
        return items.size() > 0 ? items.get(0).getAsJsonObject() : new JsonObject();
    }

    /** The item's amount (orderAmount, yuan in text as the current app's list reads it) in fen; none is 0. */
    static int fen(JsonObject item) {
        return str(item, "orderAmount").isEmpty() ? 0 : new BigDecimal(str(item, "orderAmount")).movePointRight(2).intValue();
    }

    static LocalDateTime departure(JsonObject order) {
        String t = str(item(order), "departureTime");
        return t.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(t, TravelRoutes.TIME);
    }

    /** What an order's row and the list's filters read: its status, and each item's with the name given. */
    static void listStatus(JsonObject o, int status, String name) {
        vo(o).addProperty("orderStatus", status);
        for (JsonElement e : vo(o).getAsJsonArray("orderListItems")) {
            e.getAsJsonObject().addProperty("showStatus", String.valueOf(status));
            e.getAsJsonObject().addProperty("showStatusName", name);
        }
    }

    /** Sets an order's status and the buttons and texts that follow from it. */
    static void setStatus(JsonObject o, int status) {
        listStatus(o, status, STATUS_NAMES[status]);
        boolean unpaid = status == 1;
        boolean paid = status == 2;
        o.addProperty("payBtnIsShow", unpaid);
        o.addProperty("cancelBtnIsShow", unpaid);
        o.addProperty("refundBtnIsShow", paid);
        o.addProperty("modifyArrangeBtnIsShow", paid);
        o.addProperty("modifyAddressBtnIsShow", paid);
        o.addProperty("modifyContactBtnIsShow", paid);
        o.addProperty("modifyPassengerBtnIsShow", paid);
        o.addProperty("tripBtnIsShow", paid);
        if (paid) vo(o).addProperty("paymentTime", LocalDateTime.now().format(TravelRoutes.TIME));
        o.addProperty("deleteBtnIsShow", status == 4 || status == 6);
        if (status != 2) o.addProperty("commentBtnIsShow", false);
    }

    /** The order cancelled: its seats are given back. */
    static void cancel(Store db, JsonObject o) {
        setStatus(o, 6);
        freeSeats(db, o);
    }

    /** The order this part keeps behind a detail of the current app's (travelDetail), or null for the travel part's own. */
    static JsonObject ownOrder(Store db, JsonObject detail) {
        String no = str(detail, "orderNo");
        return db.find("travelOrderDetails", "orderNo", no) != null ? null : listRecord(db, no);
    }

    /** An order's record in the orders list (travelOrders), by its order number; null if none. */
    static JsonObject listRecord(Store db, String orderNo) {
        List<JsonObject> own = db.where("travelOrders", o -> str(vo(o), "orderNum").equals(orderNo));
        return own.isEmpty() ? null : own.get(0);
    }

    /** A place's fee (its costItem) as a 接送费 cost group: the place and how the rider gets there. */
    private static JsonObject placeGroup(JsonObject fee) {
        JsonObject g = groups("接送费", fee.get("itemAmount").getAsInt()).get(0).getAsJsonObject();
        g.addProperty("costCode", str(fee, "itemType"));
        g.addProperty("costDesc", str(fee, "itemTitle"));
        g.addProperty("customCostItemDesc", str(fee, "customCostItemDesc"));
        return g;
    }

    /** A refunded or cancelled order gives its seats back. */
    static void freeSeats(Store db, JsonObject o) {
        for (JsonObject seat : db.where("seats", seat -> str(seat, "orderNo").equals(str(vo(o), "orderNum")))) {
            db.remove("seats", seat);
        }
    }

    /** The place the order was booked with at that side ("start", "end": its words, point and costItem), or null. */
    static JsonObject place(JsonObject o, String side) {
        for (JsonElement e : o.has("passengerAddressList") ? o.getAsJsonArray("passengerAddressList") : new JsonArray()) {
            if (side.equals(str(e.getAsJsonObject(), "addressType"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The fee of the place the order was booked with at that side, 0 without one. */
    private static int placeFee(JsonObject o, String side) {
        return place(o, side) == null ? 0 : place(o, side).getAsJsonObject("costItem").get("itemAmount").getAsInt();
    }

    /** A side's station: the area of the section's schedule, or the item's title where the section is unknown. */
    private static String station(Object[] sc, JsonObject o, String side) {
        return sc == null ? str(item(o), side + "Title") : str((JsonObject) sc[0], side + "AreaName");
    }

    /** The first contact a booking sends (contactList), or none. */
    private static JsonObject firstContact(JsonObject q) {
        return q.has("contactList") && q.getAsJsonArray("contactList").size() > 0 ? q.getAsJsonArray("contactList").get(0).getAsJsonObject() : null;
    }

    /** The order's pick-up or drop-off title: the place booked at that side, else the section's park. */
    private static String title(JsonObject o, JsonObject sc, String side) {
        return place(o, side) == null ? str(sc, side + "ParkName") : str(place(o, side), "detail");
    }

    /** A seat's name as the seat map gives it: the number its id ends with. */
    private static String seatName(JsonObject seat) {
        return Integer.parseInt(str(seat, "arrangeSeatId")) % 100 + "号座";
    }

    /** The order's passengers (findOrder makes those of an order booked without them). */
    static JsonArray passengers(JsonObject o) {
        return o.getAsJsonArray("orderPassengers");
    }

    /** The order's passengers: those it was booked with, else its seats held by the contact, with the id card of the user's passenger of that name. */
    static JsonArray passengers(Store db, JsonObject o) {
        if (!o.has("orderPassengers")) {
            JsonObject contact = db.where("passengers", c -> str(c, "userId").equals(str(o, "userId"))
                    && str(c, "userName").equals(str(vo(o), "createOrderUserName"))).stream().findFirst().orElse(new JsonObject());
            JsonArray list = new JsonArray();
            int seats = Math.max(1, Integer.parseInt(str(item(o), "seatNum").isEmpty() ? "1" : str(item(o), "seatNum")));
            for (int i = 1; i <= seats; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("orderPassengerId", str(vo(o), "orderNum") + "-P" + i);
                p.addProperty("passengerId", "");
                p.addProperty("passengerName", str(vo(o), "createOrderUserName"));
                p.addProperty("passengerMobile", str(vo(o), "createUserPhone"));
                p.addProperty("passengerType", "成人");
                p.addProperty("passengerTypeCode", 1);
                p.addProperty("certType", 1);
                p.addProperty("certNum", str(contact, "idCard"));
                p.addProperty("orderItemNo", str(item(o), "id") + "-" + i);
                p.addProperty("dyictItemNo", str(item(o), "id") + "-" + i);
                p.addProperty("seatName", i + "号座");
                p.addProperty("seatType", 1);
                p.addProperty("originalPrice", fen(item(o)) / seats);
                list.add(p);
            }
            o.add("orderPassengers", list);
        }
        return o.getAsJsonArray("orderPassengers");
    }

    /** The order as the older screens' OrderDetailNew. */
    private static JsonObject detail(Store db, JsonObject o) {
        JsonObject v = vo(o);
        JsonObject it = item(o);
        int status = v.get("orderStatus").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", str(v, "orderNum"));
        d.addProperty("orderStatus", status);
        d.addProperty("orderCreateTime", str(v, "createOrderTime"));
        d.addProperty("orderPayStatusName", status == 1 ? "未支付" : status == 6 ? "已取消" : "已支付");
        d.addProperty("orderPayTypeName", TravelOrderRoutes.payTypeName(v.has("payType") ? v.get("payType").getAsInt() : 0));
        d.addProperty("channelTransactionPayTime", str(v, "paymentTime"));
        d.addProperty("orderRemark", str(v, "orderNotes"));
        JsonArray contacts = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("name", str(v, "createOrderUserName"));
        c.addProperty("phone", str(v, "createUserPhone"));
        contacts.add(c);
        d.add("contacts", contacts);
        // The seats' fee (the amount less the fees of the places booked) and each place's fee, an item and a group each.
        int seatFee = fen(it) - placeFee(o, "start") - placeFee(o, "end");
        JsonArray items = new JsonArray();
        JsonObject costItem = new JsonObject();
        costItem.addProperty("itemType", "seat_fee");
        costItem.addProperty("itemTitle", str(it, "seatTitle"));
        costItem.addProperty("itemAmount", String.valueOf(seatFee));
        items.add(costItem);
        d.add("orderCostItems", items);
        JsonArray groups = new JsonArray();
        JsonObject g = new JsonObject();
        g.addProperty("costName", "座位费");
        g.addProperty("costCode", "basePriceGroup");
        g.addProperty("costAmount", seatFee);
        g.addProperty("costDesc", str(it, "seatNum") + "座");
        g.addProperty("isRefundSeat", status == 4);
        groups.add(g);
        d.add("orderCostItemGroup", groups);
        for (String side : new String[]{"start", "end"}) {
            if (place(o, side) == null) continue;
            JsonObject fee = place(o, side).getAsJsonObject("costItem");
            items.add(fee);
            groups.add(placeGroup(fee));
        }
        JsonObject section = new JsonObject();
        section.addProperty("arrangeNo", str(o, "arrangeNo"));
        section.addProperty("arrangeSectionNo", str(o, "arrangeNo"));
        section.addProperty("lineId", str(o, "lineId"));
        // The stations are the areas of the section's schedule (the parks where none is known).
        Object[] sc = TravelRoutes.section(db, str(o, "arrangeNo"));
        section.addProperty("startStationName", station(sc, o, "start"));
        section.addProperty("endStationName", station(sc, o, "end"));
        section.addProperty("startAreaId", sc == null ? "" : str((JsonObject) sc[0], "startAreaId"));
        section.addProperty("endAreaId", sc == null ? "" : str((JsonObject) sc[0], "endAreaId"));
        section.addProperty("startParkName", str(it, "startTitle"));
        section.addProperty("endParkName", str(it, "endTitle"));
        section.addProperty("departureTime", str(it, "departureTime"));
        JsonArray passengers = new JsonArray();
        for (JsonElement e : passengers(o)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("orderItemStatus", status == 4 ? 10 : status);
            p.addProperty("orderItemStatusName", STATUS_NAMES[status]);
            p.addProperty("refundDyict", status == 4);
            p.addProperty("predictStartPickupTime", departure(o).minusMinutes(30).format(TravelRoutes.TIME));
            JsonObject pick = new JsonObject();
            pick.addProperty("orderNo", str(v, "orderNum"));
            // a place booked as province|city|district|place, as the screens split it
            JsonObject start = place(o, "start"), end = place(o, "end");
            pick.addProperty("startAddress", start == null ? str(it, "startTitle")
                    : String.join("|", str(start, "provinceName"), str(start, "cityName"), str(start, "districtName"), str(it, "startTitle")));
            pick.add("startAddressPointXy", start == null ? pointXy(db, o, "startParkId") : start.get("pointXy"));
            p.add("pickUp", pick);
            JsonObject send = new JsonObject();
            send.addProperty("orderNo", str(v, "orderNum"));
            send.addProperty("endAddress", end == null ? str(it, "endTitle")
                    : String.join("|", str(end, "provinceName"), str(end, "cityName"), str(end, "districtName"), str(it, "endTitle")));
            send.add("endAddressPointXy", end == null ? pointXy(db, o, "endParkId") : end.get("pointXy"));
            p.add("sendOff", send);
            passengers.add(p);
        }
        section.add("orderDetailPassengers", passengers);
        JsonArray addresses = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            JsonObject a = new JsonObject();
            a.addProperty("distributeType", type);
            a.addProperty("address", str(it, type == 1 ? "startTitle" : "endTitle"));
            // The passengers who get on (off) there, with their items and seats.
            JsonArray names = new JsonArray();
            JsonArray itemNos = new JsonArray();
            JsonArray seats = new JsonArray();
            for (JsonElement e : passengers(o)) {
                names.add(str(e.getAsJsonObject(), "passengerName"));
                itemNos.add(str(e.getAsJsonObject(), "orderItemNo"));
                seats.add(str(e.getAsJsonObject(), "arrangeSeatId"));
            }
            a.add("passengerNames", names);
            a.add("orderItemNos", itemNos);
            a.add("arrangeSeatIds", seats);
            a.add("orderCostItems", new JsonArray());
            // The fee to bring them, as the booking's shuttle fee (pick_fee, send_fee): the booked place's, none from the park itself.
            JsonObject booked = place(o, type == 1 ? "start" : "end");
            JsonArray fee = groups(type == 1 ? "上门接" : "送到家", placeFee(o, type == 1 ? "start" : "end"));
            JsonObject group = fee.get(0).getAsJsonObject();
            group.addProperty("costCode", type == 1 ? "pick_fee" : "send_fee");
            group.addProperty("costDesc", str(it, type == 1 ? "startTitle" : "endTitle"));
            JsonObject exn = new JsonObject();
            exn.addProperty("parkName", str(it, type == 1 ? "startTitle" : "endTitle"));
            exn.addProperty("fenceType", (type == 1 ? "start" : "end") + "_park_fence");
            exn.addProperty("distance", 0);
            group.add("exnInfo", exn);
            if (booked != null) {
                a.getAsJsonArray("orderCostItems").add(booked.get("costItem"));
                group.addProperty("amountCalculateDesc", str(booked.getAsJsonObject("costItem"), "amountCalculateDesc"));
                group.add("exnInfo", booked.getAsJsonObject("costItem").get("itemOtherInfo"));
            }
            a.add("orderCostItemGroups", fee);
            addresses.add(a);
        }
        section.add("orderDetailAddresses", addresses);
        JsonArray sections = new JsonArray();
        sections.add(section);
        d.add("orderArgSectionDetails", sections);
        for (String f : new String[]{"payBtnIsShow", "cancelBtnIsShow", "deleteBtnIsShow", "refundBtnIsShow", "healthBtnIsShow",
                "complaintBtnIsShow", "invoiceBtnIsShow", "tripBtnIsShow", "modifyArrangeBtnIsShow", "modifyAddressBtnIsShow",
                "modifyContactBtnIsShow", "modifyPassengerBtnIsShow"}) {
            d.addProperty(f, bool(o, f));
        }
        d.addProperty("commentBtnIsShowx", bool(o, "commentBtnIsShow"));
        return d;
    }

    /**
     * The order as the current app's order detail reads it (SingleOrderDetailBean): its detail
     * above with the section's kind and seats, its state, price and time to pay.
     */
    static JsonObject travelDetail(Store db, JsonObject o) {
        JsonObject d = detail(db, o);
        int status = vo(o).get("orderStatus").getAsInt();
        Object[] sc = TravelRoutes.section(db, str(o, "arrangeNo"));
        d.addProperty("arrangeNo", str(o, "arrangeNo"));
        d.addProperty("orderBusinessType", "ICT");
        d.addProperty("seatTotalNum", sc == null ? 0 : ((JsonObject) sc[0]).get("seatTotalNum").getAsInt() + 1);
        d.add("orderPayType", vo(o).get("payType"));
        d.addProperty("actualPrice", fen(item(o)));
        d.addProperty("finalOrderStates", status <= 2 ? status : -2);
        d.addProperty("finalOrderStatesTxt", STATUS_NAMES[status]);
        d.addProperty("finalOrderStatesDes", "");
        d.addProperty("autoCancelTime", TravelRoutes.autoCancelTime(departure(o)));
        d.add("scheduling", new JsonArray());
        return d;
    }

    /** The point of the order's section park, {bd09ll: {lat, lng}} (0, 0 when unknown). */
    private static JsonObject pointXy(Store db, JsonObject o, String parkField) {
        Object[] section = TravelRoutes.section(db, str(o, "arrangeNo"));
        JsonObject park = section == null ? null : db.find("i2Parks", "id", str((JsonObject) section[0], parkField));
        JsonObject ll = new JsonObject();
        ll.addProperty("lat", park == null ? 0.0 : park.get("lat").getAsDouble());
        ll.addProperty("lng", park == null ? 0.0 : park.get("lng").getAsDouble());
        JsonObject point = new JsonObject();
        point.add("bd09ll", ll);
        return point;
    }

    private static JsonArray drivers(Store db, JsonObject o, boolean all) {
        JsonArray out = new JsonArray();
        if (vo(o).get("driverUserName").isJsonNull()) return out;
        JsonObject d = new JsonObject();
        d.addProperty("driverTypeName", "主线司机");
        d.addProperty("driverType", 1);
        d.addProperty("driverId", str(vo(o), "driverUserId"));
        d.addProperty("driverName", str(vo(o), "driverUserName"));
        d.addProperty("driverPhone", str(vo(o), "driverUserPhone"));
        d.addProperty("vehicleNo", str(vo(o), "carNum"));
        if (all) {
            d.addProperty("orderNo", str(vo(o), "orderNum"));
            d.addProperty("orderId", str(vo(o), "id"));
            d.addProperty("orderName", str(vo(o), "orderName"));
            d.addProperty("arrangeRunTime", str(item(o), "departureTime"));
            d.add("labelConfigs", db.list("i2CommentLabels").deepCopy()); // the scores 1 to 4, each with its labels
        }
        out.add(d);
        return out;
    }

    /** Filter options from label, value pairs. */
    private static JsonArray options(String... pairs) {
        JsonArray out = new JsonArray();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("label", pairs[i]);
            o.addProperty("value", pairs[i + 1]);
            out.add(o);
        }
        return out;
    }

    private static JsonObject plan(LocalDateTime t, String title, String description) {
        JsonObject p = new JsonObject();
        p.addProperty("date", t.toLocalDate().toString());
        p.addProperty("time", t.toLocalTime().toString());
        p.addProperty("title", title);
        p.addProperty("description", description);
        return p;
    }

    /**
     * A WeChat prepay for an order (type 1), a supplement (2) or a joint order (3) that still waits
     * for payment. The stand-in pay never completes, so the order stays unpaid.
     */
    private static Object prepay(Store db, JsonObject user, int type, String bizNo) {
        JsonObject o = null;
        for (JsonObject x : db.where("travelOrders", x -> str(x, "userId").equals(str(user, "uid")))) {
            if (type == 3 ? str(vo(x), "unionOrderNum").equals(bizNo) : (str(vo(x), "bizNum").equals(bizNo) || str(vo(x), "orderNum").equals(bizNo))) {
                o = x;
            }
        }
        if (o == null) return fail("250001", "订单不存在");
        if (!bool(o, "payBtnIsShow")) return fail("200001", "订单已支付或已关闭，无需支付");
        JsonObject prepay = new JsonObject();
        // The prepay id is made here from the store's next id, and no order is placed with WeChat
        // Pay. In WeChat Pay's APP flow the prepay id is returned by its order API, so WeChat Pay
        // holds no order under this id.
        String id = "wx" + db.newId();
        prepay.addProperty("prepayId", id);
        prepay.addProperty("orderNo", str(vo(o), "orderNum"));
        prepay.addProperty("amount", vo(o).get("payAmount").getAsInt());
        prepay.addProperty("status", "UNPAID");
        db.add("prepays", prepay);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", str(db.object("config"), "wechatPay"));
        pay.addProperty("partnerid", "1900000109");
        pay.addProperty("prepayid", id);
        pay.addProperty("packagex", "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the hexadecimal String.hashCode of the prepay id followed by the nonce. It
        // is not the signature WeChat Pay checks, which is computed over the payment parameters
        // with the merchant's key.
        pay.addProperty("sign", Integer.toHexString((id + pay.get("noncestr").getAsString()).hashCode()));
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", str(vo(o), "orderNum"));
        data.add("prePay", pay);
        return ok(data);
    }

    private static JsonObject shareQr(Store db, StandInServer s, JsonObject user, boolean delay) {
        JsonObject qr = db.find("i2ShareQrcodes", "uid", str(user, "uid"));
        LocalDateTime now = LocalDateTime.now();
        if (qr == null) {
            qr = new JsonObject();
            qr.addProperty("uid", str(user, "uid"));
            qr.addProperty("url", s.baseUrl() + "qr/share-" + str(user, "uid") + ".png");
            qr.addProperty("endTime", now.plusDays(7).format(TravelRoutes.TIME));
            db.add("i2ShareQrcodes", qr);
        } else if (delay) {
            qr.addProperty("endTime", LocalDateTime.parse(str(qr, "endTime"), TravelRoutes.TIME).plusDays(7).format(TravelRoutes.TIME));
        }
        return qr;
    }

    /** A passenger of the user as the older screens' Person. */
    private static JsonObject person(JsonObject p) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(p, "contactId"));
        out.addProperty("userType", str(p, "userType"));
        out.addProperty("userName", str(p, "userName"));
        out.addProperty("mobile", str(p, "mobile"));
        out.addProperty("hideMobile", hide(str(p, "mobile"), 3, 4));
        out.addProperty("idCardType", str(p, "idCardType"));
        out.addProperty("idCard", str(p, "idCard"));
        out.addProperty("hideIdCard", hide(str(p, "idCard"), 6, 4));
        out.addProperty("guardian", str(p, "guardian"));
        return out;
    }

    private static String hide(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) b.append('*');
        return b.append(s.substring(s.length() - tail)).toString();
    }

    /**
     * The sections a QuerySectionRequest asks: the day's schedules between the areas in the time window from now on
     * (none that has left), with its filters; with no start asked, each schedule's next departure from now.
     */
    private static List<JsonObject> sections(Store db, JsonObject q) {
        String startId = str(q, "startStationId");
        String endId = str(q, "endStationId");
        boolean next = str(q, "startDatetime").isEmpty();
        LocalDateTime from = parse(str(q, "startDatetime"), LocalDateTime.now());
        if (from.isBefore(LocalDateTime.now())) from = LocalDateTime.now();
        LocalDateTime to = parse(str(q, "endDatetime"), next ? from.plusDays(1) : from.toLocalDate().atTime(23, 59));
        List<String> parks = strings(q.getAsJsonArray("parkIds"));
        String carTypes = str(q, "carTypeId");
        String children = str(q, "isChildrenAvailable");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : db.where("schedules", sc -> str(sc, "startAreaId").equals(startId) && str(sc, "endAreaId").equals(endId))) {
            LocalDateTime dep = departure(sc, from.toLocalDate(), next);
            if (dep.isBefore(from) || dep.isAfter(to)) continue;
            if (!parks.isEmpty() && !parks.contains(str(sc, "startParkId"))) continue;
            if (!carTypes.isEmpty() && !("," + carTypes + ",").contains("," + str(sc, "carTypeId") + ",")) continue;
            if (!children.isEmpty() && !("," + children + ",").contains("," + str(sc, "isChildrenAvailable") + ",")) continue;
            JsonObject record = TravelRoutes.record(db, sc, dep);
            if (!str(q, "remainingSeats").isEmpty() && record.get("seatRestNum").getAsInt() < minOf(str(q, "remainingSeats"))) continue;
            if (!str(q, "isUseScore").isEmpty() && !("," + str(q, "isUseScore") + ",").contains("," + str(record, "isUseScore") + ",")) continue;
            if (!str(q, "isPreferential").isEmpty() && !("," + str(q, "isPreferential") + ",").contains("," + str(record, "isPreferential") + ",")) continue;
            out.add(record);
        }
        out.sort(Comparator.comparing(r -> str(r, "departureTime")));
        return out;
    }

    /** A schedule's departure on the day; with next, the next day's once that one has left. */
    static LocalDateTime departure(JsonObject sc, LocalDate day, boolean next) {
        LocalDateTime dep = LocalDateTime.parse(day + " " + str(sc, "departure"), TravelRoutes.TIME);
        return next && dep.isBefore(LocalDateTime.now()) ? dep.plusDays(1) : dep;
    }

    private static int minOf(String commaList) {
        int min = Integer.MAX_VALUE;
        for (String v : commaList.split(",")) min = Math.min(min, Integer.parseInt(v.trim()));
        return min;
    }

    private static LocalDateTime parse(String text, LocalDateTime fallback) {
        if (text.isEmpty()) return fallback;
        return text.length() > 16 ? LocalDateTime.parse(text, TravelRoutes.TIME) : LocalDateTime.parse(text, MINUTES);
    }

    /** A park's fence id, a number as the screens read it (Integer.valueOf): the digits of the park's id. */
    static int fenceId(JsonObject park) {
        return Integer.parseInt(str(park, "id").replaceAll("\\D", ""));
    }

    /** A fence of a park: the square of 2d degrees around it (a kilometre or so for d 0.01). */
    private static JsonObject fence(String useType, JsonObject park, int id, String cityName, double d, int howToRide) {
        double lat = park.get("lat").getAsDouble();
        double lng = park.get("lng").getAsDouble();
        JsonObject f = new JsonObject();
        f.addProperty("arrangeSectionFenceId", String.valueOf(id));
        f.addProperty("fenceName", str(park, "parkName"));
        f.addProperty("fenceUseType", useType);
        JsonObject config = new JsonObject();
        JsonObject other = new JsonObject();
        other.addProperty("cityName", cityName);
        other.addProperty("howToRide", howToRide); // 1: a place in it is fetched at a fee (接送费); 3: the rider comes to the park
        other.addProperty("otherFeePreferentialWay", 1);
        config.add("other_config", other);
        JsonObject cost = new JsonObject();
        cost.addProperty("otherFee", OTHER_FEE);
        config.add("cost_config", cost);
        f.addProperty("fencePropertyConfig", config.toString());
        JsonObject points = new JsonObject();
        JsonArray ring = new JsonArray();
        double[][] corners = {{lat - d, lng - d}, {lat - d, lng + d}, {lat + d, lng + d}, {lat + d, lng - d}};
        for (double[] p : corners) {
            JsonObject pt = new JsonObject();
            pt.addProperty("lat", p[0]);
            pt.addProperty("lng", p[1]);
            ring.add(pt);
        }
        points.add("bd09ll", ring);
        JsonObject center = new JsonObject();
        center.addProperty("lat", lat);
        center.addProperty("lng", lng);
        points.add("bd09llCenter", center);
        f.add("fenceMapPointList", points);
        return f;
    }

    /** The seat fees of the chosen seats of a section: each seat its price, children's seats half. */
    private static JsonObject costEntity(Store db, JsonObject q) {
        Object[] section = TravelRoutes.section(db, str(q, "arrangeSectionNo"));
        int price = section == null ? 0 : ((JsonObject) section[0]).get("seatPrice").getAsInt();
        JsonArray items = new JsonArray();
        int total = 0;
        JsonArray seats = q.has("seatCostQueryDTOs") && q.get("seatCostQueryDTOs").isJsonArray() ? q.getAsJsonArray("seatCostQueryDTOs") : new JsonArray();
        for (JsonElement e : seats) {
            JsonObject seat = e.getAsJsonObject();
            int amount = "2".equals(str(seat, "seatType")) ? price / 2 : price;
            JsonObject item = new JsonObject();
            item.addProperty("itemGroup", "seat_fee");
            item.addProperty("itemType", "seat_fee");
            item.addProperty("itemTypeTxt", "2".equals(str(seat, "seatType")) ? "儿童座" : "普通座");
            item.addProperty("itemTitle", "座位 " + seatName(seat));
            item.addProperty("itemAmount", String.valueOf(amount));
            item.addProperty("amountCalculateDesc", "单价" + amount / 100.0 + "元");
            items.add(item);
            total += amount;
        }
        int adults = (int) seats.asList().stream().filter(e -> !"2".equals(str(e.getAsJsonObject(), "seatType"))).count();
        int off = section == null ? 0 : cashOff((JsonObject) section[0], str(q, "activityTypeCode"), adults);
        if (off > 0) {
            JsonObject item = new JsonObject();
            item.addProperty("itemGroup", "discount");
            item.addProperty("itemType", "seat_cash_activity");
            item.addProperty("itemTypeTxt", "现金立减");
            item.addProperty("itemTitle", "现金立减");
            item.addProperty("itemAmount", String.valueOf(-off));
            item.addProperty("amountCalculateDesc", adults + "座 立减" + off / 100.0 + "元");
            items.add(item);
            total -= off;
        }
        JsonObject group = new JsonObject();
        group.addProperty("itemGroup", "basePriceGroup");
        group.addProperty("itemTitle", "座位费");
        group.addProperty("itemAmount", String.valueOf(total));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject out = new JsonObject();
        out.add("orderCostItems", items);
        out.add("orderCostItemGroups", groups);
        return out;
    }

    /** What a passenger's seat paid (fen): its price less its share of the cash activity. */
    private static int paid(JsonObject p) {
        return p.get("originalPrice").getAsInt() - (p.has("cashOff") ? p.get("cashOff").getAsInt() : 0);
    }

    /** A section's cash activity (21), when the booking takes it: its value (yuan) off each adult seat, in fen. */
    private static int cashOff(JsonObject sc, String activityTypeCode, int adults) {
        if (!"21".equals(activityTypeCode) || !sc.has("activities")) return 0;
        for (JsonElement e : sc.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if ("21".equals(str(a, "activityTypeCode"))) return new BigDecimal(str(a, "activityItemValue")).movePointRight(2).intValue() * adults;
        }
        return 0;
    }

    private static String remark(Store db, String lineOrSectionId) {
        for (JsonObject sc : db.where("schedules", sc -> str(sc, "lineSectionId").equals(lineOrSectionId)
                || str(sc, "lineId").equals(lineOrSectionId))) {
            return str(sc, "lineName") + "：请提前15分钟到达" + str(sc, "startParkName");
        }
        return "";
    }

    private static double metres(double lat, double lng, JsonObject p) {
        double dLat = Math.toRadians(p.get("lat").getAsDouble() - lat);
        double dLng = Math.toRadians(p.get("lng").getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(p.get("lat").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * index.php do=api_intercity_v3, op=getLineIndexData: the lines, the city picker's stations by
     * city (city_data) with their initials (letter_arr), and the user's frequent lines.
     */
    static Object lineIndexData(Store db, Request r) {
        JsonObject data = new JsonObject();
        JsonObject station = new JsonObject();
        station.add("all_line_list", db.list("i2Lines").deepCopy());
        Map<String, JsonArray> byCity = new LinkedHashMap<>();
        java.util.TreeSet<String> letters = new java.util.TreeSet<>();
        for (JsonElement e : db.list("i2Stations")) {
            byCity.computeIfAbsent(str(e.getAsJsonObject(), "city_name"), c -> new JsonArray()).add(e.deepCopy());
            letters.add(str(e.getAsJsonObject(), "letter"));
        }
        JsonArray cities = new JsonArray();
        byCity.forEach((name, stations) -> {
            JsonObject city = new JsonObject();
            city.addProperty("city_name", name);
            city.add("station_list", stations);
            cities.add(city);
        });
        station.add("city_data", cities);
        JsonArray letterArr = new JsonArray();
        letters.forEach(letterArr::add);
        station.add("letter_arr", letterArr);
        data.add("station_data", station);
        JsonObject user = StartRoutes.currentUser(db);
        JsonArray often = new JsonArray();
        if (user != null) db.where("i2OftenLines", l -> str(l, "userId").equals(str(user, "uid"))).forEach(often::add);
        data.add("often_list", often);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", 0);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    /** index.php do=api_intercity_v4, op=getHealthCodeListByNewSys: an order's passengers with their health and trip codes. */
    static Object healthCodes(Store db, Request r) {
        JsonObject u = StartRoutes.currentUser(db);
        if (u == null) return fail("-401", "请先登录");
        JsonObject o = findOrder(db, u, r.param("order_no", ""));
        if (o == null) return fail("250001", "订单不存在");
        JsonObject info = new JsonObject();
        info.addProperty("arrange_code", str(o, "arrangeNo"));
        info.addProperty("order_no", str(vo(o), "orderNum"));
        info.addProperty("start_address", str(item(o), "startTitle"));
        info.addProperty("end_address", str(item(o), "endTitle"));
        info.addProperty("line_name", str(vo(o), "orderName"));
        info.addProperty("run_time", str(item(o), "departureTime"));
        JsonArray list = new JsonArray();
        for (JsonElement e : passengers(o)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("passenger_id", str(p, "orderPassengerId"));
            row.addProperty("user_name", str(p, "passengerName"));
            row.addProperty("mobile", str(p, "passengerMobile"));
            row.addProperty("id_card", str(p, "certNum"));
            row.addProperty("order_id", str(vo(o), "orderNum"));
            row.addProperty("arrange_code", str(o, "arrangeNo"));
            row.addProperty("health_code_type", "1");
            JsonObject saved = db.find("i2HealthCodes", "passenger_id", str(p, "orderPassengerId"));
            row.addProperty("health_code_img", saved == null ? "" : str(saved, "health_code_img"));
            row.addProperty("xc_img", saved == null ? "" : str(saved, "xc_img"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("arrange_info", info);
        data.add("passenger_list", list);
        return ok(data);
    }

    /** index.php do=api_intercity_v4, op=saveHealthCodeNewSys: keeps a passenger's health code or trip code picture. */
    static Object saveHealthCode(Store db, Request r) {
        JsonObject u = StartRoutes.currentUser(db);
        if (u == null) return fail("-401", "请先登录");
        if (findOrder(db, u, r.param("order_id", "")) == null) return fail("250001", "订单不存在");
        JsonObject saved = db.find("i2HealthCodes", "passenger_id", r.param("passenger_id", ""));
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("passenger_id", r.param("passenger_id", ""));
            db.add("i2HealthCodes", saved);
        }
        for (String f : new String[]{"health_code_img", "xc_img"}) {
            if (r.param(f) != null) saved.addProperty(f, r.param(f));
        }
        return ok(null);
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsInt());
        return out;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
