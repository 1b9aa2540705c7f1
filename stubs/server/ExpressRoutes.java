// Stand-in for the app's backend: the parcel and pet routes. The areas served (the
// section areas), each section's parcel schedules ("expressSchedules") in a time window with what
// can still be booked, a schedule's pick-up and delivery fences ("expressFences", fenceUse start or
// end), the user's parcel contacts, the forbidden goods, the goods labels, photos, pet boxes and
// weight ranges; the fee of an order (priced here, in fen: the schedule's base price, the weight
// beyond the first kilo, the fences' door fees, insurance at 0.5% of the value rounded up to the
// yuan, companions; a pet's base price per pet, its weight range and boxes), placing the order
// (priced the same way, kept in "expressOrders" in yuan, unpaid; a changed ticket closes the old order and refunds it), its prepay (WeChat stays unpaid),
// its cancelling (unpaid) and refund (paid; a fee after the pick-up time).
// Data: seed_express.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class ExpressRoutes {
    private ExpressRoutes() {
    }

    static void register(StandInServer s) {
        Store db = s.store;
        StandInServer.Route areas = s.route("GET", "travel/section-areas");
        s.on("GET", "express/areas", areas);
        s.on("GET", "express/pet-areas", areas);
        s.on("GET", "express/tips", r -> Reply.ok(db.list("expressTips")));

        // The section's daily schedules in the window; what is past its departure can't be booked.
        s.on("GET", "express/schedules", r -> {
            String from = r.param("startDatetime", ""), to = r.param("endDatetime", "");
            JsonArray out = new JsonArray();
            if (from.length() < 10 || to.length() < 10) return Reply.ok(out);
            for (String day = from.substring(0, 10); day.compareTo(to.substring(0, 10)) <= 0; day = nextDay(day)) {
                for (JsonObject daily : db.where("expressSchedules", e -> str(e, "startStationId").equals(r.param("startStationId", ""))
                        && str(e, "endStationId").equals(r.param("endStationId", "")))) {
                    JsonObject row = onDay(daily, day);
                    String departure = str(row, "departureTime");
                    if (departure.compareTo(from) < 0 || departure.compareTo(to) > 0) continue;
                    boolean open = departure.compareTo(now()) > 0;
                    row.addProperty("canOrder", open);
                    row.addProperty("cannotReason", open ? "" : "已过预约时间");
                    out.add(row);
                }
            }
            return Reply.ok(out);
        });

        s.on("GET", "express/schedule-detail", r -> {
            JsonObject schedule = schedule(db, r.param("arrangeSectionNo", ""));
            return schedule == null ? Reply.fail(404, "班次不存在") : Reply.ok(schedule);
        });

        s.on("GET", "express/fences", r -> {
            String section = daily(r.param("arrangeSectionNo", ""));
            JsonObject bean = new JsonObject();
            bean.add("startFenceInfoList", fences(db, section, "start"));
            bean.add("endFenceInfoList", fences(db, section, "end"));
            return Reply.ok(bean);
        });

        s.on("GET", "express/contacts", r -> Reply.ok(db.where("expressContacts", c -> str(c, "memberId").equals(uid(db)))));

        // Saves a contact: a new one without contactId, else the one it names.
        s.on("POST", "express/contact", r -> {
            JsonObject in = r.jsonObject();
            if (str(in, "name").isEmpty() || str(in, "mobile").length() != 11) return Reply.fail(1, "请填写正确的姓名和手机号");
            JsonObject contact = str(in, "contactId").isEmpty() ? null : db.find("expressContacts", "contactId", str(in, "contactId"));
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("contactId", "C" + db.newId());
                contact.addProperty("memberId", uid(db));
                contact.addProperty("createTime", now());
                db.add("expressContacts", contact);
            }
            for (String field : new String[]{"name", "mobile", "certNo"}) contact.addProperty(field, str(in, field));
            contact.addProperty("certType", in.get("certType").getAsInt());
            contact.addProperty("isVerify", in.get("certType").getAsInt() == 11 ? 1 : 0);
            contact.addProperty("updateTime", now());
            return Reply.ok(null);
        });

        s.on("POST", "express/contact/delete", r -> {
            JsonObject contact = db.find("expressContacts", "contactId", r.param("contactId", ""));
            if (contact == null) return Reply.fail(404, "联系人不存在");
            db.remove("expressContacts", contact);
            return Reply.ok(null);
        });

        s.on("GET", "express/forbidden-cargos", r -> Reply.ok(db.list("forbiddenCargos")));

        // Null data when the name holds no forbidden goods, else the goods it holds.
        s.on("GET", "express/forbidden-cargo-check", r -> {
            String name = r.param("cargoName", "");
            for (JsonObject cargo : db.where("forbiddenCargos", c -> true)) {
                if (name.contains(str(cargo, "cargoName"))) return Reply.ok(cargo);
            }
            return Reply.ok(null);
        });

        s.on("GET", "express/goods-types", r -> Reply.ok(db.list("expressGoodsTypes")));
        s.on("GET", "express/goods-costs", r -> Reply.ok(db.list("expressGoodsCosts")));

        s.on("POST", "express/image", r -> {
            JsonObject image = new JsonObject();
            String name = "goods" + db.newId() + ".jpg";
            image.addProperty("fileName", name);
            image.addProperty("url", s.baseUrl() + "files/" + name);
            return Reply.ok(image);
        });

        s.on("GET", "express/pet-box-specs", r -> Reply.ok(db.list("petBoxSpecs")));
        s.on("GET", "express/pet-weights", r -> Reply.ok(db.list("petWeights")));

        // An order's fee (goodsList given); a single pick-up or delivery point goes to the map's fee route.
        StandInServer.Route pointFee = s.route("POST", "express/fee");
        s.on("POST", "express/fee", r -> {
            JsonObject in = r.jsonObject();
            if (!in.has("goodsList")) return pointFee.handle(r);
            JsonObject schedule = schedule(db, str(in, "arrangeSectionNo"));
            if (schedule == null) return Reply.fail(404, "班次不存在");
            JsonArray items = new JsonArray();
            String error = price(db, schedule, in, items);
            return error == null ? Reply.ok(items) : Reply.fail(1, error);
        });

        // Places the order, priced as its fee; unpaid until its prepay is paid (or paid on delivery).
        s.on("POST", "express/order", r -> {
            JsonObject user = StartRoutes.currentUser(db);
            if (user == null) return Reply.fail(401, "请先登录");
            JsonObject in = r.jsonObject();
            JsonObject schedule = schedule(db, str(in, "arrangeSectionNo"));
            if (schedule == null) return Reply.fail(404, "班次不存在");
            JsonObject start = in.getAsJsonObject("startParm"), end = in.getAsJsonObject("endParm");
            JsonObject fee = new JsonObject();
            JsonObject startGps = new JsonObject(), endGps = new JsonObject();
            startGps.add("lat", start.get("lat"));
            startGps.add("lng", start.get("lng"));
            endGps.add("lat", end.get("lat"));
            endGps.add("lng", end.get("lng"));
            fee.add("startGps", startGps);
            fee.add("endGps", endGps);
            for (String field : new String[]{"goodsList", "goodsType", "petPackageInfoList", "retinueNum", "insuredCost"}) {
                if (in.has(field)) fee.add(field, in.get(field));
            }
            JsonArray feeGoods = new JsonArray();
            for (JsonElement g : in.getAsJsonArray("goodsList")) {
                JsonObject goods = g.getAsJsonObject(), row = new JsonObject();
                row.add("goodsWeight", goods.get("goodsWeight"));
                row.add("goodsNum", goods.get("goodsNum"));
                row.add("goodsLength", goods.get("goodsLength"));
                row.add("goodsWidth", goods.get("goodsWidth"));
                row.add("goodsHeight", goods.get("goodsHeight"));
                row.add("petWeight", goods.get("goodsWeight"));
                row.add("petNum", goods.get("goodsNum"));
                feeGoods.add(row);
            }
            fee.add("goodsList", feeGoods);
            JsonArray items = new JsonArray();
            String error = price(db, schedule, fee, items);
            if (error != null) return Reply.fail(1, error);
            long total = 0;
            for (JsonElement item : items) total += item.getAsJsonObject().get("itemAmount").getAsLong();

            JsonObject goods = in.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            JsonObject sender = in.getAsJsonObject("startPassenger"), receiver = in.getAsJsonObject("endPassenger");
            String orderNo = "E" + db.newId();
            boolean arrivePay = in.has("payType") && in.get("payType").getAsInt() == 2;
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("userId", str(user, "uid"));
            order.addProperty("memberId", str(user, "uid"));
            order.addProperty("orderTitle", str(schedule, "startStationName") + "→" + str(schedule, "endStationName") + " " + str(goods, "goodsName"));
            // A changed ticket (orderType 2 in the request) is an order like any other, that keeps its original order.
            order.addProperty("orderType", 1);
            order.addProperty("orderTypeTxt", "托运");
            order.addProperty("originalOrderNo", str(in, "changeOrderNo"));
            order.addProperty("arrangeSectionNo", str(schedule, "arrangeSectionNo"));
            order.addProperty("lineId", str(schedule, "lineId"));
            order.addProperty("startStationId", str(schedule, "startStationId"));
            order.addProperty("endStationId", str(schedule, "endStationId"));
            order.addProperty("shipperName", str(sender, "name"));
            order.addProperty("shipperMobile", str(sender, "mobile"));
            order.addProperty("consigneeName", str(receiver, "name"));
            order.addProperty("consigneeMobile", str(receiver, "mobile"));
            order.addProperty("startPickUpTime", str(schedule, "startPickupTime"));
            order.addProperty("startProvinceName", str(start, "province"));
            order.addProperty("startCityName", str(start, "city"));
            order.addProperty("startDistrictName", str(start, "district"));
            order.addProperty("endProvinceName", str(end, "province"));
            order.addProperty("endCityName", str(end, "city"));
            order.addProperty("endDistrictName", str(end, "district"));
            JsonArray kinds = new JsonArray(), boxes = new JsonArray(), images = new JsonArray();
            for (JsonElement g : in.getAsJsonArray("goodsList")) {
                if (!str(g.getAsJsonObject(), "petType").isEmpty()) kinds.add(str(g.getAsJsonObject(), "petType"));
                if (g.getAsJsonObject().has("imageList")) images.addAll(g.getAsJsonObject().getAsJsonArray("imageList"));
            }
            if (in.has("petPackageInfoList")) {
                for (JsonElement e : in.getAsJsonArray("petPackageInfoList")) {
                    JsonObject box = db.find("petBoxSpecs", "boxId", str(e.getAsJsonObject(), "boxId"));
                    if (box == null) continue;
                    JsonObject spec = new JsonObject();
                    spec.addProperty("boxSpecId", str(box, "boxId"));
                    spec.addProperty("boxName", str(box, "boxName"));
                    spec.addProperty("boxImg", str(box, "boxImg"));
                    spec.addProperty("quantity", e.getAsJsonObject().get("boxNum").getAsInt());
                    spec.addProperty("boxFee", box.get("boxFee").getAsDouble() / 100);
                    boxes.add(spec);
                }
            }
            order.add("goodsSubTypes", kinds);
            order.add("packageInfos", boxes);
            order.add("imageList", images);
            order.addProperty("startAddress", str(start, "business"));
            order.addProperty("startAddressLat", start.get("lat").getAsDouble());
            order.addProperty("startAddressLng", start.get("lng").getAsDouble());
            order.addProperty("startFenceNo", str(start, "fenceId"));
            order.addProperty("endAddress", str(end, "business"));
            order.addProperty("endAddressLat", end.get("lat").getAsDouble());
            order.addProperty("endAddressLng", end.get("lng").getAsDouble());
            order.addProperty("endFenceNo", str(end, "fenceId"));
            order.addProperty("goodsName", str(goods, "goodsName"));
            order.addProperty("goodsType", in.get("goodsType").getAsInt());
            order.addProperty("goodsCost", goods.get("goodsCost").getAsInt());
            // A parcel's weight is handed in per piece and kept for the whole order (the order screens read it so).
            order.addProperty("goodsWeight", Double.parseDouble(str(goods, "goodsWeight").replaceAll("[^0-9.]", "").isEmpty() ? "0" : str(goods, "goodsWeight").replaceAll("[^0-9.]", ""))
                    * (in.get("goodsType").getAsInt() == 30 ? 1 : Integer.parseInt(str(goods, "goodsNum"))));
            order.addProperty("goodsNum", Integer.parseInt(str(goods, "goodsNum")));
            for (String size : new String[]{"goodsLength", "goodsWidth", "goodsHeight"}) {
                if (!str(goods, size).isEmpty()) order.addProperty(size, Double.parseDouble(str(goods, size)));
            }
            order.addProperty("retinueNum", in.has("retinueNum") ? in.get("retinueNum").getAsInt() : 0);
            order.addProperty("insuredFeeCost", in.has("insuredCost") && !in.get("insuredCost").isJsonNull() ? in.get("insuredCost").getAsDouble() : 0.0);
            order.addProperty("agencyGoodsCash", str(in, "agencyGoodsCash"));
            order.addProperty("orderRemark", str(in, "remark"));
            // The order keeps its amounts in yuan (as the order screens read them); the fee items stay in fen.
            order.addProperty("shouldPayMoney", total / 100.0);
            order.addProperty("totalMoney", total / 100.0);
            order.addProperty("payMoney", 0);
            order.addProperty("payType", arrivePay ? 2 : 1);
            order.addProperty("payTypeTxt", arrivePay ? "到付" : "现结");
            order.addProperty("payStatus", 0);
            order.addProperty("payStatusTxt", "待支付");
            order.addProperty("orderStatus", arrivePay ? 1 : 0);
            order.addProperty("orderStatusTxt", arrivePay ? "待取件" : "待付款");
            order.addProperty("createTime", now());
            // Payable for an hour after booking (the list's row reads the deadline).
            order.addProperty("payTimeExpire", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3_600_000L)));
            order.add("feeList", items);
            order.add("logList", new JsonArray());
            db.add("expressOrders", order);
            // A changed ticket (改签) takes the old order's place: the old one is closed as changed, what was paid for it refunded.
            JsonObject changed = str(in, "changeOrderNo").isEmpty() ? null : db.find("expressOrders", "orderNo", str(in, "changeOrderNo"));
            if (changed != null) {
                changed.addProperty("orderStatus", 8);
                changed.addProperty("orderStatusTxt", "已改签");
                changed.add("refundMoney", changed.get("payMoney"));
                changed.addProperty("payStatus", 3);
                changed.addProperty("payStatusTxt", "已退款");
            }
            JsonObject created = new JsonObject();
            created.addProperty("orderNo", orderNo);
            created.addProperty("isValid", 1);
            created.addProperty("createTime", str(order, "createTime"));
            return Reply.ok(created);
        });

        // The order as its detail screen reads it: contacts, its schedule, the fees by kind (yuan), the buttons its state allows.
        s.on("GET", "express/order-detail", r -> {
            JsonObject order = db.find("expressOrders", "orderNo", r.param("orderNo", ""));
            return order == null ? Reply.fail(404, "订单不存在") : Reply.ok(detail(db, order));
        });

        s.on("POST", "express/order/images", r -> {
            JsonObject order = db.find("expressOrders", "orderNo", str(r.jsonObject(), "orderNo"));
            return Reply.ok(order != null && order.has("imageList") ? order.get("imageList") : new JsonArray());
        });

        s.on("POST", "express/order/contacts", r -> {
            JsonObject order = db.find("expressOrders", "orderNo", str(r.jsonObject(), "orderNo"));
            return order == null ? Reply.fail(404, "订单不存在") : Reply.ok(contacts(order));
        });

        // Changes the sender or the receiver of an order not yet picked up.
        s.on("POST", "express/order/contact", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 1) return Reply.fail(1, "订单当前状态不可修改联系人");
            for (String[] side : new String[][]{{"shipperInfo", "shipper"}, {"consigneeInfo", "consignee"}}) {
                if (!in.has(side[0]) || in.get(side[0]).isJsonNull()) continue;
                JsonObject person = in.getAsJsonObject(side[0]);
                order.addProperty(side[1] + "Name", str(person, "userName"));
                order.addProperty(side[1] + "Mobile", str(person, "userPhone"));
            }
            if (str(order, "shipperMobile").equals(str(order, "consigneeMobile"))) return Reply.fail(1, "寄件人与收件人手机号不能相同");
            return Reply.ok(null);
        });

        // What a refund would return: all before the pick-up time, less 20% of the paid amount after it.
        s.on("POST", "express/order/refund-fee", r -> {
            JsonObject order = db.find("expressOrders", "orderNo", str(r.jsonObject(), "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            return Reply.ok(refundFee(order));
        });

        // Cancels an unpaid order not yet picked up, with the reason (ExpressCancelRequest).
        s.on("POST", "express/order/cancel", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 1 || order.get("payStatus").getAsInt() != 0) return Reply.fail(1, "订单当前状态不可取消");
            if (str(in, "cancelReason").isEmpty()) return Reply.fail(1, "请选择取消原因");
            order.addProperty("cancelReason", str(in, "cancelReason"));
            order.addProperty("orderStatus", 6);
            order.addProperty("orderStatusTxt", "已取消");
            return Reply.ok(null);
        });

        // Refunds a paid order not yet picked up, with the reason (ExpressRefundRequest): what was
        // paid less the fee the refund-fee rule charges now.
        s.on("POST", "express/order/refund", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 1 || order.get("payStatus").getAsInt() != 1) return Reply.fail(1, "订单当前状态不可退款");
            if (str(in, "refundReason").isEmpty()) return Reply.fail(1, "请选择退款原因");
            JsonObject fee = refundFee(order);
            order.addProperty("refundReason", str(in, "refundReason"));
            order.add("serviceChargeMoney", fee.get("serviceChargeMoney"));
            order.add("refundMoney", fee.get("actualRefundMoney"));
            order.addProperty("payStatus", 3);
            order.addProperty("payStatusTxt", "已退款");
            order.addProperty("orderStatus", 7);
            order.addProperty("orderStatusTxt", "已退款");
            return Reply.ok(null);
        });

        // The fees of an order with new pick-up or delivery points, beside its fees now (yuan), and the
        // difference to pay (0 when cheaper: the change screens prepay any other difference).
        s.on("POST", "express/order/address-fee", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            JsonArray items = new JsonArray();
            String error = reprice(db, order, in, items);
            if (error != null) return Reply.fail(1, error);
            return Reply.ok(feeChange(order, items));
        });

        // Moves the order's points; a higher fee becomes an unpaid supplement order for the difference, a lower one the order's total.
        s.on("POST", "express/order/address", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 1) return Reply.fail(1, "订单当前状态不可修改地址");
            JsonObject gps = new JsonObject();
            gps.addProperty("orderNo", str(order, "orderNo"));
            for (String side : new String[]{"start", "end"}) {
                if (in.has(side + "Address") && !in.get(side + "Address").isJsonNull()) gps.add(side + "Address", in.get(side + "Address"));
            }
            JsonArray items = new JsonArray();
            String error = reprice(db, order, gps, items);
            if (error != null) return Reply.fail(1, error);
            double before = feeInfo(order, order.getAsJsonArray("feeList")).get("shouldPayMoney").getAsDouble();
            double after = feeInfo(order, items).get("shouldPayMoney").getAsDouble();
            for (String side : new String[]{"start", "end"}) {
                if (!gps.has(side + "Address")) continue;
                JsonObject a = gps.getAsJsonObject(side + "Address");
                order.addProperty(side + "ProvinceName", str(a, "province"));
                order.addProperty(side + "CityName", str(a, "city"));
                order.addProperty(side + "DistrictName", str(a, "district"));
                order.addProperty(side + "Address", str(a, "business"));
                order.addProperty(side + "AddressLat", a.get("lat").getAsDouble());
                order.addProperty(side + "AddressLng", a.get("lng").getAsDouble());
                order.addProperty(side + "FenceNo", str(a, "fenceId"));
            }
            return Reply.ok(change(db, order, items, before, after, "address", "改地址", "修改地址补差价"));
        });

        // The fees of an order with new goods (goods.weight: their total kilos, with their sizes, in goods.quantity pieces),
        // beside its fees now (yuan), and the difference to pay (0 when cheaper, as for a change of points).
        s.on("POST", "express/order/goods-fee", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            JsonObject changed = order.deepCopy();
            changed.addProperty("goodsWeight", Double.parseDouble(str(in.getAsJsonObject("goods"), "weight")));
            changed.addProperty("goodsNum", Integer.parseInt(str(in.getAsJsonObject("goods"), "quantity")));
            sizes(changed, in.getAsJsonObject("goods"));
            JsonArray items = new JsonArray();
            String error = reprice(db, changed, new JsonObject(), items);
            if (error != null) return Reply.fail(1, error);
            return Reply.ok(feeChange(order, items));
        });

        // Gives the order its new goods (GoodsInfoBean: weight per piece, packageNum pieces, their sizes), priced as booked;
        // a higher fee becomes an unpaid supplement order for the difference, a lower one the order's total.
        s.on("POST", "express/order/goods", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("orderStatus").getAsInt() > 1) return Reply.fail(1, "订单当前状态不可修改物品信息");
            JsonObject goods = in.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            JsonObject changed = order.deepCopy();
            changed.addProperty("goodsWeight", Double.parseDouble(str(goods, "weight")) * Integer.parseInt(str(goods, "packageNum")));
            changed.addProperty("goodsNum", Integer.parseInt(str(goods, "packageNum")));
            sizes(changed, goods);
            JsonArray items = new JsonArray();
            String error = reprice(db, changed, new JsonObject(), items);
            if (error != null) return Reply.fail(1, error);
            double before = feeInfo(order, order.getAsJsonArray("feeList")).get("shouldPayMoney").getAsDouble();
            double after = feeInfo(order, items).get("shouldPayMoney").getAsDouble();
            JsonObject schedule = schedule(db, str(order, "arrangeSectionNo"));
            order.addProperty("orderTitle", str(schedule, "startStationName") + "→" + str(schedule, "endStationName") + " " + str(goods, "goodsName"));
            order.addProperty("goodsName", str(goods, "goodsName"));
            order.addProperty("goodsType", goods.get("goodsTypeCode").getAsInt());
            order.addProperty("goodsCost", goods.get("goodsCostCode").getAsInt());
            order.add("goodsWeight", changed.get("goodsWeight"));
            order.add("goodsNum", changed.get("goodsNum"));
            sizes(order, goods);
            order.add("imageList", goods.has("goodsImages") ? goods.get("goodsImages") : new JsonArray());
            return Reply.ok(change(db, order, items, before, after, "goods", "改物品", "修改物品信息补差价"));
        });

        s.on("GET", "express/supplement-detail", r -> {
            JsonObject supplement = db.find("expressSupplements", "supplementNo", r.param("supplementNo", ""));
            if (supplement == null) return Reply.fail(404, "补单不存在");
            JsonObject bean = supplement.deepCopy();
            boolean unpaid = supplement.get("payStatus").getAsInt() == 0 && supplement.get("supplementStatus").getAsInt() == 0;
            JsonObject buttons = new JsonObject();
            buttons.addProperty("payBtnIsShow", unpaid);
            buttons.addProperty("cancelBtnIsShow", unpaid);
            bean.add("btnShowInfo", buttons);
            return Reply.ok(bean);
        });

        // An unpaid supplement order is cancelled (the change it priced stays).
        s.on("POST", "express/supplement/cancel", r -> {
            JsonObject supplement = db.find("expressSupplements", "supplementNo", str(r.jsonObject(), "orderNo"));
            if (supplement == null) return Reply.fail(404, "补单不存在");
            if (supplement.get("payStatus").getAsInt() != 0) return Reply.fail(1, "补单已支付");
            supplement.addProperty("supplementStatus", 2);
            supplement.addProperty("supplementStatusTxt", "已取消");
            return Reply.ok(null);
        });

        // A WeChat prepay stays unpaid (no WeChat here); other ways answer a payment link.
        s.on("POST", "pay/express-order", r -> {
            JsonObject in = r.jsonObject();
            JsonObject order = db.find("expressOrders", "orderNo", str(in, "orderNo"));
            // A supplement order (a changed order's difference) is paid the same way.
            JsonObject supplement = db.find("expressSupplements", "supplementNo", str(in, "orderNo"));
            if (order == null && supplement != null) {
                order = new JsonObject();
                order.addProperty("orderNo", str(supplement, "supplementNo"));
                order.add("payStatus", supplement.get("payStatus"));
                order.add("shouldPayMoney", supplement.get("supplementMoney"));
            }
            if (order == null) return Reply.fail(404, "订单不存在");
            if (order.get("payStatus").getAsInt() != 0) return Reply.fail(1, "订单已支付");
            String prepayId = "wx" + db.newId();
            JsonObject prepay = new JsonObject();
            prepay.addProperty("prepayId", prepayId);
            prepay.addProperty("orderNo", str(order, "orderNo"));
            prepay.addProperty("amount", order.get("shouldPayMoney").getAsDouble());
            prepay.addProperty("paymentTypeId", in.get("paymentTypeId").getAsInt());
            db.add("prepays", prepay);
            JsonObject bean = new JsonObject();
            bean.addProperty("prepayId", prepayId);
            bean.addProperty("orderNo", str(order, "orderNo"));
            if (in.get("paymentTypeId").getAsInt() == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", str(db.object("config"), "wechatPay"));
                wx.addProperty("partnerid", "1900000109");
                wx.addProperty("prepayid", prepayId);
                wx.addProperty("packagex", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(db.newId()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is left empty here, so this prepay is not one WeChat's app payment SDK
                // accepts; a real WeChat prepay carries a sign computed over these fields with the
                // merchant's key.
                wx.addProperty("sign", "");
                wx.addProperty("payStatus", "NOTPAY");
                bean.add("prePay", wx);
            } else {
                bean.addProperty("codeUrl", "https://pay.example/alipay?prepayId=" + prepayId);
            }
            return Reply.ok(bean);
        });
    }

    /** What refunding the order returns (yuan): all before its pick-up time, less 20% of the paid amount after it. */
    static JsonObject refundFee(JsonObject order) {
        double paid = order.has("payMoney") ? order.get("payMoney").getAsDouble() : 0;
        boolean late = str(order, "startPickUpTime").compareTo(now()) <= 0;
        double charge = late ? Math.round(paid * 20) / 100.0 : 0;
        JsonObject fee = new JsonObject();
        fee.addProperty("orderNo", str(order, "orderNo"));
        fee.addProperty("shouldRefundMoney", paid);
        fee.addProperty("serviceChargeRatio", late ? 0.2 : 0);
        fee.addProperty("serviceChargeMoney", charge);
        fee.addProperty("actualRefundMoney", paid - charge);
        fee.addProperty("serviceChargeMoneyDesc", late ? "已过取件时间，收取20%手续费" : "取件前退款免手续费");
        return fee;
    }

    /**
     * The fee items (fen) of an order on the schedule into items; an error text when it can't go:
     * a parcel over the schedule's weight limit, an address outside the fences.
     */
    static String price(Store db, JsonObject schedule, JsonObject in, JsonArray items) {
        String section = daily(str(schedule, "arrangeSectionNo"));
        boolean pet = in.get("goodsType").getAsInt() == 30;
        JsonObject goods = in.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        if (pet) {
            int pets = goods.get("petNum").getAsInt();
            JsonObject weight = db.find("petWeights", "code", str(goods, "petWeight"));
            if (weight == null) return "请选择宠物总体重";
            add(items, "pet_base_fee", "宠物托运费", Math.round(schedule.get("petExpressBasePrice").getAsDouble()) * pets, pets + "只");
            add(items, "pet_weight_fee", "体重附加费", weight.get("price").getAsLong(), str(weight, "name"));
            if (in.has("petPackageInfoList")) {
                for (JsonElement e : in.getAsJsonArray("petPackageInfoList")) {
                    JsonObject box = db.find("petBoxSpecs", "boxId", str(e.getAsJsonObject(), "boxId"));
                    int boxes = e.getAsJsonObject().get("boxNum").getAsInt();
                    if (box != null) add(items, "pet_box_fee", str(box, "boxName"), Math.round(box.get("boxFee").getAsDouble()) * boxes, boxes + "个");
                }
            }
        } else {
            int num = Integer.parseInt(str(goods, "goodsNum").isEmpty() ? "1" : str(goods, "goodsNum"));
            double weight = Double.parseDouble(str(goods, "goodsWeight").isEmpty() ? "1" : str(goods, "goodsWeight")) * num;
            if (schedule.get("expressIsVolumeFee").getAsBoolean() && !str(goods, "goodsLength").isEmpty() && !str(goods, "goodsWidth").isEmpty()
                    && !str(goods, "goodsHeight").isEmpty()) {
                // 计抛: a volume weight of length x width x height (cm) / 6000 per piece counts when heavier (all three given).
                double volume = Double.parseDouble(str(goods, "goodsLength")) * Double.parseDouble(str(goods, "goodsWidth"))
                        * Double.parseDouble(str(goods, "goodsHeight")) / 6000 * num;
                weight = Math.max(weight, volume);
            }
            if (weight > schedule.get("expressMaxGoodsWeightOrder").getAsDouble()) return "物品重量超过本班次单票上限";
            add(items, "base_fee", "基础运费", Math.round(schedule.get("expressMinPrice").getAsDouble()), "首重1kg");
            long extra = (long) Math.ceil(Math.max(0, weight - 1));
            if (extra > 0) add(items, "weight_fee", "续重费", extra * schedule.get("expressWeightPrice").getAsLong(), "续重" + extra + "kg");
        }
        for (String side : new String[]{"start", "end"}) {
            if (!in.has(side + "Gps") || in.get(side + "Gps").isJsonNull()) continue;
            JsonObject gps = in.getAsJsonObject(side + "Gps");
            JsonObject fence = null;
            for (JsonObject f : db.where("expressFences", f -> section.equals(str(f, "arrangeSectionNo")) && side.equals(str(f, "fenceUse")))) {
                if (MapRoutes.contains(f.getAsJsonObject("mapPoint").getAsJsonArray("bd09ll"), gps.get("lat").getAsDouble(), gps.get("lng").getAsDouble())) fence = f;
            }
            if (fence == null) return "start".equals(side) ? "寄件地址不在取件范围内" : "收件地址不在派送范围内";
            if (fence.get("expressPickUp").getAsInt() == 1) {
                add(items, "start".equals(side) ? "pick_up_fee" : "delivery_fee", "start".equals(side) ? "上门取件费" : "送货上门费",
                        Math.round(fence.get("fenceFee").getAsDouble()), str(fence, "fenceName"));
            }
        }
        if (in.has("insuredCost") && !in.get("insuredCost").isJsonNull() && !str(in, "insuredCost").isEmpty()) {
            long premium = (long) Math.ceil(Double.parseDouble(str(in, "insuredCost")) * 0.005);
            add(items, "insured_fee", "保价费", premium * 100, "保价" + str(in, "insuredCost") + "元");
        }
        int retinue = in.has("retinueNum") ? in.get("retinueNum").getAsInt() : 0;
        if (retinue > 0) {
            add(items, "retinue_fee", "随行人员费", Math.round(schedule.get("accompanyingPersonsPrice").getAsDouble()) * retinue, retinue + "人");
        }
        return null;
    }

    /** The order's fees now and with the new fee items (yuan), and the difference to pay (0 when cheaper: the change screens prepay any other difference). */
    static JsonObject feeChange(JsonObject order, JsonArray items) {
        JsonObject bean = new JsonObject();
        bean.addProperty("orderNo", str(order, "orderNo"));
        JsonObject old = feeInfo(order, order.getAsJsonArray("feeList")), now = feeInfo(order, items);
        bean.add("oldOrderFeeInfo", old);
        bean.add("newOrderFeeInfo", now);
        bean.addProperty("totalDiffPrice", Math.max(0, now.get("shouldPayMoney").getAsDouble() - old.get("shouldPayMoney").getAsDouble()));
        return bean;
    }

    /**
     * The answer to a change of the order: a higher fee becomes an unpaid supplement order for the difference, which keeps
     * the new fee items (the order keeps its fees and total until it is paid); a lower one gives the order its new fees and total.
     */
    static JsonObject change(Store db, JsonObject order, JsonArray items, double before, double after, String type, String typeTxt, String title) {
        JsonObject change = new JsonObject();
        change.addProperty("opType", 1);
        change.addProperty("money", after - before);
        if (after > before) {
            JsonObject supplement = new JsonObject();
            String no = "ES" + db.newId();
            supplement.addProperty("supplementNo", no);
            supplement.addProperty("supplementId", no);
            supplement.addProperty("orderNo", str(order, "orderNo"));
            supplement.addProperty("supplementType", type);
            supplement.addProperty("supplementTypeTxt", typeTxt);
            supplement.addProperty("supplementTitle", title);
            supplement.addProperty("supplementMoney", after - before);
            supplement.addProperty("moneyType", 1);
            supplement.addProperty("payType", 1);
            supplement.addProperty("payMethod", 1);
            supplement.addProperty("payStatus", 0);
            supplement.addProperty("payStatusTxt", "待支付");
            supplement.addProperty("supplementStatus", 0);
            supplement.addProperty("supplementStatusTxt", "待支付");
            supplement.addProperty("supplementRemark", "");
            supplement.addProperty("payTime", "");
            supplement.addProperty("exnInf", "");
            supplement.addProperty("createTime", now());
            supplement.add("feeList", items);
            db.add("expressSupplements", supplement);
            change.addProperty("supplementNo", no);
            change.addProperty("message", "请支付差价");
        } else {
            // No more to pay: the order's fees and total are its new fees.
            order.add("feeList", items);
            order.addProperty("shouldPayMoney", after);
            order.addProperty("totalMoney", after);
            change.addProperty("supplementNo", "");
            change.addProperty("message", "修改成功");
        }
        return change;
    }

    /** The order priced again with new points (startAddress/endAddress {lat, lng}), its goods as they are. */
    static String reprice(Store db, JsonObject order, JsonObject in, JsonArray items) {
        JsonObject schedule = schedule(db, str(order, "arrangeSectionNo"));
        if (schedule == null) return "班次不存在";
        JsonObject fee = new JsonObject();
        for (String side : new String[]{"start", "end"}) {
            JsonObject gps = new JsonObject();
            boolean moved = in.has(side + "Address") && !in.get(side + "Address").isJsonNull();
            gps.addProperty("lat", moved ? in.getAsJsonObject(side + "Address").get("lat").getAsDouble() : order.get(side + "AddressLat").getAsDouble());
            gps.addProperty("lng", moved ? in.getAsJsonObject(side + "Address").get("lng").getAsDouble() : order.get(side + "AddressLng").getAsDouble());
            fee.add(side + "Gps", gps);
        }
        JsonObject goods = new JsonObject();
        // The order keeps its total weight: priced as booked, shared among its pieces, with their sizes.
        int num = order.get("goodsNum").getAsInt();
        goods.addProperty("goodsWeight", String.valueOf(order.get("goodsWeight").getAsDouble() / num));
        goods.addProperty("goodsNum", String.valueOf(num));
        for (String size : new String[]{"goodsLength", "goodsWidth", "goodsHeight"}) {
            if (order.has(size)) goods.addProperty(size, String.valueOf(order.get(size).getAsDouble()));
        }
        JsonArray list = new JsonArray();
        list.add(goods);
        fee.add("goodsList", list);
        fee.add("goodsType", order.get("goodsType"));
        fee.addProperty("retinueNum", order.has("retinueNum") ? order.get("retinueNum").getAsInt() : 0);
        if (order.get("insuredFeeCost").getAsDouble() > 0) fee.addProperty("insuredCost", String.valueOf(order.get("insuredFeeCost").getAsDouble()));
        return price(db, schedule, fee, items);
    }

    /** Gives the order the goods' sizes (length, width, height; a cleared one is dropped). */
    static void sizes(JsonObject order, JsonObject goods) {
        for (String size : new String[]{"Length", "Width", "Height"}) {
            if (str(goods, size.toLowerCase()).isEmpty()) order.remove("goods" + size);
            else order.addProperty("goods" + size, Double.parseDouble(str(goods, size.toLowerCase())));
        }
    }

    /** An order's fees by kind (yuan) from its fee items (fen), as OrderFeeInfo. */
    static JsonObject feeInfo(JsonObject order, JsonArray items) {
        JsonObject info = new JsonObject();
        info.addProperty("orderNo", str(order, "orderNo"));
        String[] fields = {"baseMoney", "weightMoney", "nightMoney", "startPickUpMoney", "startAdditionalMoney", "endPickUpMoney", "endAdditionalMoney",
                "insuredFeeMoney", "totalMoney", "otherMoney", "discountMoney", "shouldPayMoney"};
        for (String f : fields) info.addProperty(f, 0.0);
        String[][] kinds = {{"base_fee", "baseMoney"}, {"pet_base_fee", "baseMoney"}, {"weight_fee", "weightMoney"}, {"pick_up_fee", "startPickUpMoney"},
                {"delivery_fee", "endPickUpMoney"}, {"insured_fee", "insuredFeeMoney"}, {"retinue_fee", "otherMoney"}, {"pet_weight_fee", "otherMoney"}, {"pet_box_fee", "otherMoney"}};
        double total = 0;
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject item = e.getAsJsonObject();
            double yuan = item.get("itemAmount").getAsLong() / 100.0;
            total += yuan;
            for (String[] kind : kinds) {
                if (kind[0].equals(str(item, "itemType"))) info.addProperty(kind[1], info.get(kind[1]).getAsDouble() + yuan);
            }
        }
        info.addProperty("totalMoney", total);
        info.addProperty("shouldPayMoney", total);
        for (String f : new String[]{"startFenceName", "startFenceNo", "endFenceName", "endFenceNo", "discountTypeTxt"}) info.addProperty(f, "");
        return info;
    }

    /** The detail bean of an order: the stored record with its contacts, schedule, fees and buttons. */
    static JsonObject detail(Store db, JsonObject order) {
        JsonObject bean = order.deepCopy();
        boolean pet = order.has("goodsType") && order.get("goodsType").getAsInt() == 30;
        bean.addProperty("orderCategory", pet ? 30 : 20);
        bean.addProperty("bizType", pet ? 30 : 1);
        JsonObject schedule = schedule(db, str(order, "arrangeSectionNo"));
        if (schedule != null) {
            bean.add("arrangeSectionInfo", schedule);
            bean.addProperty("lineSectionName", str(schedule, "arrangeSectionName"));
            if (!order.has("startPickUpTime")) bean.addProperty("startPickUpTime", str(schedule, "startPickupTime"));
        }
        bean.add("orderItemContactList", contacts(order));
        if (!bean.has("payList")) bean.add("payList", new JsonArray());
        if (!bean.has("imageList")) bean.add("imageList", new JsonArray());
        for (String money : new String[]{"baseMoney", "weightMoney", "nightMoney", "startPickUpMoney", "startAdditionalMoney", "endPickUpMoney",
                "endAdditionalMoney", "insuredFeeMoney", "personnelMoney", "packageMoney", "baseAdditionalMoney", "discountMoney", "otherMoney"}) {
            if (!bean.has(money)) bean.addProperty(money, 0.0);
        }
        if (order.has("feeList")) {
            String[][] kinds = {{"base_fee", "baseMoney"}, {"pet_base_fee", "baseMoney"}, {"weight_fee", "weightMoney"}, {"pet_weight_fee", "baseAdditionalMoney"},
                    {"pick_up_fee", "startPickUpMoney"}, {"delivery_fee", "endPickUpMoney"}, {"insured_fee", "insuredFeeMoney"},
                    {"retinue_fee", pet ? "personnelMoney" : "otherMoney"}, {"pet_box_fee", "packageMoney"}};
            for (JsonElement e : order.getAsJsonArray("feeList")) {
                JsonObject item = e.getAsJsonObject();
                for (String[] kind : kinds) {
                    if (kind[0].equals(str(item, "itemType"))) {
                        bean.addProperty(kind[1], bean.get(kind[1]).getAsDouble() + item.get("itemAmount").getAsLong() / 100.0);
                    }
                }
            }
        }
        JsonObject exn = new JsonObject();
        exn.addProperty("accompanyingPersons", order.has("retinueNum") ? order.get("retinueNum").getAsInt() : 0);
        exn.add("packageInfos", order.has("packageInfos") ? order.get("packageInfos") : new JsonArray());
        exn.add("goodsSubTypes", order.has("goodsSubTypes") ? order.get("goodsSubTypes") : new JsonArray());
        exn.addProperty("isCod", !str(order, "agencyGoodsCash").isEmpty());
        if (!str(order, "agencyGoodsCash").isEmpty()) exn.addProperty("codAmount", Double.parseDouble(str(order, "agencyGoodsCash")));
        bean.add("exnInf", exn);
        int status = order.get("orderStatus").getAsInt(), paid = order.get("payStatus").getAsInt();
        boolean open = status == 0 || status == 1;
        JsonObject buttons = order.has("btnShowInfo") ? order.getAsJsonObject("btnShowInfo").deepCopy() : new JsonObject();
        buttons.addProperty("payBtnIsShow", status == 0 && paid == 0 && order.get("payType").getAsInt() == 1);
        buttons.addProperty("cancelBtnIsShow", open && paid == 0);
        buttons.addProperty("refundBtnIsShow", open && paid == 1);
        buttons.addProperty("updateContactBtnIsShow", open);
        buttons.addProperty("orderChangeBtnIsShow", open && paid == 1);
        buttons.addProperty("updateAddressBtnIsShow", open);
        buttons.addProperty("updateGoodsInfoBtnIsShow", open && !pet);
        buttons.addProperty("deleteBtnIsShow", !open);
        bean.add("btnShowInfo", buttons);
        return bean;
    }

    /** The sender (contactType 1) and receiver (2) of an order. */
    static JsonArray contacts(JsonObject order) {
        JsonArray out = new JsonArray();
        String[][] sides = {{"shipper", "1"}, {"consignee", "2"}};
        for (String[] side : sides) {
            JsonObject c = new JsonObject();
            c.addProperty("orderNo", str(order, "orderNo"));
            c.addProperty("contactType", Integer.parseInt(side[1]));
            c.addProperty("userName", str(order, side[0] + "Name"));
            c.addProperty("userPhone", str(order, side[0] + "Mobile"));
            c.addProperty("certType", 1);
            c.addProperty("certNumber", "");
            out.add(c);
        }
        return out;
    }

    /** A daily schedule (its clock times) on a day: its section number carries the day (S1-20300610). */
    static JsonObject onDay(JsonObject daily, String day) {
        JsonObject row = daily.deepCopy();
        row.addProperty("arrangeSectionNo", str(daily, "arrangeSectionNo") + "-" + day.replace("-", ""));
        row.addProperty("departureTime", day + " " + str(daily, "departureClock"));
        row.addProperty("startPickupTime", day + " " + str(daily, "startPickupClock"));
        return row;
    }

    /** The schedule a day's section number (S1-20300610) names, or null. */
    static JsonObject schedule(Store db, String arrangeSectionNo) {
        JsonObject daily = db.find("expressSchedules", "arrangeSectionNo", daily(arrangeSectionNo));
        int dash = arrangeSectionNo.lastIndexOf('-');
        if (daily == null || dash < 0 || arrangeSectionNo.length() - dash != 9) return null;
        String day = arrangeSectionNo.substring(dash + 1);
        return onDay(daily, day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6));
    }

    private static String daily(String arrangeSectionNo) {
        int dash = arrangeSectionNo.lastIndexOf('-');
        return dash < 0 ? arrangeSectionNo : arrangeSectionNo.substring(0, dash);
    }

    private static String nextDay(String day) {
        return java.time.LocalDate.parse(day).plusDays(1).toString();
    }

    private static void add(JsonArray items, String type, String title, long amount, String desc) {
        JsonObject item = new JsonObject();
        item.addProperty("itemGroup", "express");
        item.addProperty("itemType", type);
        item.addProperty("itemTitle", title);
        item.addProperty("itemAmount", amount);
        item.addProperty("itemDesc", desc);
        items.add(item);
    }

    private static JsonArray fences(Store db, String section, String use) {
        JsonArray out = new JsonArray();
        for (JsonObject f : db.where("expressFences", f -> section.equals(str(f, "arrangeSectionNo")) && use.equals(str(f, "fenceUse")))) out.add(f);
        return out;
    }

    private static String uid(Store db) {
        JsonObject user = StartRoutes.currentUser(db);
        return user == null ? "" : str(user, "uid");
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
