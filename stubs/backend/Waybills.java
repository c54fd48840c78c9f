// Stand-in for the freight platform's backend, written for this project: waybills, stops and receipts.
package backend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/** Waybills with their stops and operations, clock records, receipts, exceptions and tracks. */
class Waybills {
    static final long AMAP_SERVICE = 227878L;

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/app/shipment/ltl", true, r -> {
            List<String> statuses = r.list(r.obj("query"), "orderStatusList");
            List<Object> rows = new ArrayList<>();
            List<Store.Shipment> mine = new ArrayList<>();
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId != r.user.id) continue;
                if (!statuses.isEmpty() && !statuses.contains(String.valueOf(sh.status))) continue;
                mine.add(sh);
            }
            mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            for (Store.Shipment sh : mine) rows.add(row(st, sh));
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("GET", "/app/shipment/detail/{id}", true, r -> detail(st, st.shipment(r.user, r.varLong("id"))));

        s.route("POST", "/app/shipment/cancel", true, r -> {
            Store.Shipment sh = st.shipment(r.user, r.needLong("id"));
            if (sh.status != 0) throw new ApiError(400, "运单已开始执行，无法撤销");
            String cancelType = r.need("cancelType");
            List<String> urls = new ArrayList<>();
            List<Long> fileIds = new ArrayList<>();
            for (String f : r.list("receiptUploadFileId")) {
                Store.FileRec rec = st.file(Long.parseLong(f));
                urls.add(rec.url);
                fileIds.add(rec.id);
            }
            sh.cancel = m("cancelType", cancelType, "identityType", 1, "name", r.user.name + "司机", "reason", r.str("reason"),
                    "remark", r.str("description"), "time", Store.now(), "user", r.user.phone, "url", urls,
                    "receiptUploadFileId", fileIds, "typeCode", r.str("typeCode"), "address", r.str("address"));
            sh.status = 99;
            Store.Bidding b = st.biddings.get(sh.biddingId);
            if (b != null && b.tradeType == 10) {
                b.closed = false;   // a cancelled grab goes back to the hall
                b.winnerShipment = null;
            }
            st.message(r.user, 11, "运单撤销", "运单" + sh.shipmentNo + "已撤销。");
            return sh.id;
        });

        s.route("PUT", "/app/shipment/vehicle", true, r -> {
            Store.Shipment sh = st.shipment(r.user, r.lng("id") != null ? r.lng("id") : r.needLong("shipmentId"));
            if (sh.status != 0) throw new ApiError(400, "运单已开始执行，无法更换车辆");
            String number = r.need("vehicleNumber");
            String color = r.str("vehiclePlateColorCode");
            for (Store.Vehicle v : st.vehiclesOf(r.user)) {
                if (v.number().equals(number) && (color == null || color.equals(v.color()))) {
                    if (v.auditStatus != 1) throw new ApiError(400, "车辆未通过认证");
                    sh.vehicleId = v.id;
                    return sh.taskId;   // the app keeps the answer as the waybill's task id
                }
            }
            throw new ApiError(400, "车辆不存在");
        });

        s.route("GET", "/app/task/checkStartTask/{taskId}", true, r -> {
            Store.Shipment sh = st.shipmentByTask(r.user, r.varLong("taskId"));
            return sh.status == 0 && running(st, r.user) == null;
        });

        s.route("PUT", "/app/transitPointOperation", true, r -> operate(st, r));

        // Weather needs a weather service that cannot be reached here: the answer says so, and
        // the app reports the exception with its own "无" weather.
        s.route("POST", "/app/weather", true, r -> {
            throw new ApiError(500, "天气服务不可用，无法查询天气");
        });

        s.route("PUT", "/app/shipment/uploadReceipt", true, r -> {
            Store.Shipment sh = st.shipment(r.user, r.needLong("shipmentId"));
            long requestId = r.needLong("requestId");
            Store.Cargo c = cargo(sh, requestId);
            if (sh.status != 10 && sh.status != 20) throw new ApiError(400, "当前运单状态不能上传回单");
            if (c.to >= 0 && !unloaded(sh.points.get(c.to), c)) throw new ApiError(400, "货物未卸货，不能上传回单");
            List<Long> ids = new ArrayList<>();
            JsonElement list = r.body().get("uploadFileInfoList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    Long id = r.lng2(e.getAsJsonObject(), "uploadFileId");
                    if (id != null) ids.add(st.file(id).id);
                }
            }
            if (ids.isEmpty()) throw new ApiError(400, "请上传回单照片");
            c.receiptFiles = ids;
            c.receiptStatus = 20;
            c.receiptTime = Store.now();
            int due = 0;   // receipts of this waybill still to upload; -1 when none is left
            for (Store.Cargo o : sh.cargos) if (o.receiptStatus == 10 || o.receiptStatus == 40) due++;
            return String.valueOf(due == 0 ? -1 : due);
        });

        s.route("POST", "/app/shipment/point/detail", true, r -> {
            Store.Shipment sh = st.shipment(r.user, r.needLong("shipmentId"));
            List<String> ids = r.list("requestIds");
            List<Object> out = new ArrayList<>();
            for (Store.Cargo c : sh.cargos) {
                if (!ids.isEmpty() && !ids.contains(String.valueOf(c.requestId))) continue;
                out.add(goodsDetail(st, sh, c));
            }
            return out;
        });

        s.route("GET", "/app/shipment/contract/{shipmentId}", true, r -> {
            Store.Shipment sh = st.shipment(r.user, r.varLong("shipmentId"));
            Store.Vehicle v = st.vehicles.get(sh.vehicleId);
            String html = "<html><head><meta charset=\"utf-8\"><title>运输合同</title></head><body><h3>货物运输合同 " + sh.shipmentNo + "</h3>"
                    + "<p>托运方：" + sh.consignor + "</p><p>承运司机：" + r.user.name + "（" + r.user.phone + "）</p>"
                    + "<p>车辆：" + (v == null ? "" : v.number()) + "</p><p>线路：" + sh.points.get(0).address + " → "
                    + sh.points.get(sh.points.size() - 1).address + "</p><p>运费：" + String.format("%.2f", sh.priceCent / 100.0)
                    + " 元</p><p>签订时间：" + Store.fmt(sh.createTime) + "</p></body></html>";
            Req.Part p = new Req.Part();
            p.fileName = "contract-" + sh.shipmentNo + ".html";
            p.contentType = "text/html; charset=utf-8";
            p.bytes = html.getBytes(StandardCharsets.UTF_8);
            return BackendServer.keep(st, p).url;
        });

        s.route("GET", "/app/monitor/point/record/{taskId}", true, r -> {
            Store.Shipment sh = st.shipmentByTask(r.user, r.varLong("taskId"));
            List<Object> out = new ArrayList<>();
            for (Store.Point p : sh.points) {
                List<Object> ops = new ArrayList<>();
                for (Store.Op o : p.ops) {
                    ops.add(m("id", String.valueOf(o.id), "operationType", o.type, "operationStatus", o.status,
                            "actualTime", o.time == null ? null : String.valueOf(o.time), "fenceTime", o.fenceTime == null ? null : String.valueOf(o.fenceTime)));
                }
                // pointSort counts from 0 here, as the stops' fence ids do
                out.add(m("id", String.valueOf(p.id), "taskId", String.valueOf(sh.taskId), "pointSort", p.sort - 1,
                        "pointAddress", p.address, "pointLat", String.valueOf(p.lat), "pointLon", String.valueOf(p.lon), "operations", ops));
            }
            return out;
        });

        s.route("POST", "/app/monitor/manual/clock/in", true, r -> {
            long id = r.needLong("id");
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId != r.user.id) continue;
                for (Store.Point p : sh.points) {
                    for (Store.Op o : p.ops) {
                        if (o.id == id || (p.id == id && o.type == 10)) {
                            if (sh.status != 10) throw new ApiError(400, "运单未在执行中");
                            if (o.status != 2) throw new ApiError(400, "该操作尚未完成，不能更新时间");
                            done(o, Store.now(), r.dbl("pointLat"), r.dbl("pointLon"));
                            o.manual = true;
                            return o.id;
                        }
                    }
                }
            }
            throw new ApiError(400, "打卡记录不存在");
        });

        s.route("POST", "/app/monitor/abnormalReport", true, r -> {
            Store.Shipment sh = st.shipmentByTask(r.user, r.needLong("taskId"));
            if (sh.status != 10) throw new ApiError(400, "运单未在执行中，不能上报异常");
            List<String> urls = new ArrayList<>();
            for (String f : r.list("imgIdList")) urls.add(st.file(Long.parseLong(f)).url);
            sh.exceptions.add(m("id", st.id(), "typeCode", r.need("typeCode"), "cancelType", r.str("cancelType"),
                    "reason", r.str("reason"), "description", r.str("description"), "address", r.str("address"),
                    "lat", r.dbl("lat"), "lon", r.dbl("lon"), "weather", r.str("weather"), "urls", urls, "time", Store.fmt(Store.now())));
            return "上报成功";
        });

        // No road-routing service is reachable here: the plan is the straight line through the
        // stops, timed at 60 km/h.
        s.route("GET", "/app/monitor/locationRoutePlan/{taskId}", true, r -> {
            Store.Shipment sh = st.shipmentByTask(r.user, r.varLong("taskId"));
            List<Object> route = new ArrayList<>();
            for (Store.Point p : sh.points) {
                List<Double> ll = new ArrayList<>();
                ll.add(p.lon);
                ll.add(p.lat);
                route.add(ll);
            }
            long meters = Math.round(routeMeters(sh));
            Store.Vehicle v = st.vehicles.get(sh.vehicleId);
            return m("estimateDistanceMeter", meters, "estimateDurationSecond", meters * 60 / 1000,
                    "planRoutes", route, "vehicleNumber", v == null ? null : v.number(), "vehiclePlateColorCode", v == null ? null : v.color());
        });

        s.route("POST", "/app/freight/terminalTrsearch", true, r -> {
            String trid = r.str("trid");
            List<Object> points = new ArrayList<>();
            double dist = 0;
            Map<String, Object> prev = null;
            for (Map<String, Object> loc : r.user.locations) {
                if (trid != null && !"null".equals(trid) && !trid.equals(String.valueOf(loc.get("trackId")))) continue;
                points.add(m("location", loc.get("lon") + "," + loc.get("lat"), "locatetime", loc.get("locationTime"),
                        "speed", loc.get("speed"), "direction", loc.get("bearing"), "accuracy", loc.get("radius")));
                if (prev != null) {
                    dist += Store.meters(num(prev.get("lat")), num(prev.get("lon")), num(loc.get("lat")), num(loc.get("lon")));
                }
                prev = loc;
            }
            return m("trid", trid, "counts", points.size(), "distance", Math.round(dist), "points", points);
        });
    }

    /** A reported position within 1 km of a stop of the running waybill records the stop's fence arrival. */
    static void fence(Store st, Store.Account a, double lat, double lon) {
        Store.Shipment sh = running(st, a);
        if (sh == null || !sh.autoFence) return;
        for (Store.Point p : sh.points) {
            Store.Op arrive = p.ops.get(0);
            if (arrive.fenceTime == null && Store.meters(p.lat, p.lon, lat, lon) <= 1000) arrive.fenceTime = Store.now();
        }
    }

    static double num(Object o) {
        return o == null ? 0 : Double.parseDouble(String.valueOf(o));
    }

    static Store.Shipment running(Store st, Store.Account a) {
        for (Store.Shipment sh : st.shipments.values()) if (sh.driverId == a.id && sh.status == 10) return sh;
        return null;
    }

    static Store.Cargo cargo(Store.Shipment sh, long requestId) {
        for (Store.Cargo c : sh.cargos) if (c.requestId == requestId) return c;
        throw new ApiError(400, "货物不存在：" + requestId);
    }

    /** The cargo's own unloading at its stop is done (the stop's other cargos may still be on the van). */
    static boolean unloaded(Store.Point p, Store.Cargo c) {
        for (Store.Op o : p.childs) if (o.type == 2 && o.businessId == c.requestId) return o.status == 2;
        return true;
    }

    static double routeMeters(Store.Shipment sh) {
        double d = 0;
        for (int i = 1; i < sh.points.size(); i++) {
            Store.Point a = sh.points.get(i - 1), b = sh.points.get(i);
            d += Store.meters(a.lat, a.lon, b.lat, b.lon);
        }
        return d;
    }

    /** Runs one operation: 0 starts the task, then 10 arrive, 20 loaded, 30 unloaded, 40 depart per stop. */
    static Object operate(Store st, Req r) {
        long type = r.needLong("operationType");
        Store.Shipment sh = r.lng("shipmentId") != null ? st.shipment(r.user, r.lng("shipmentId"))
                : st.shipmentByTask(r.user, r.needLong("taskId"));
        long now = Store.now();
        if (type == 0) {
            if (sh.status != 0) throw new ApiError(2421, "运单已开始，请刷新");
            Store.Shipment other = running(st, r.user);
            if (other != null) throw new ApiError(400, "运单" + other.shipmentNo + "正在执行，不能同时执行两个运单");
            Store.Vehicle v = st.vehicles.get(sh.vehicleId);
            if (v == null || v.removed || v.auditStatus != 1) throw new ApiError(400, "运单车辆不可用，请更换车辆");
            sh.status = 10;
            sh.startTime = now;
            if (r.lng("amapTrackId") != null && r.lng("amapTrackId") > 0) sh.trackId = r.lng("amapTrackId");
            return m("operateTime", now, "plan", 1, "pxxTrackId", sh.trackId);
        }
        if (sh.status != 10) throw new ApiError(2421, "运单状态已变更，请刷新");
        Double lat = r.dbl("lat"), lon = r.dbl("lon");
        Store.Op target = null;
        Store.Point at = null;
        Long childId = r.lng("childId");
        if (childId != null && childId == 0) childId = null;   // the app always sends it, 0 for a stop's own operation
        String opId = r.str("id");
        for (Store.Point p : sh.points) {
            for (Store.Op o : p.ops) if (opId != null && opId.equals(String.valueOf(o.id))) { target = o; at = p; }
        }
        if (target == null && (opId == null || opId.isEmpty())) {
            for (Store.Point p : sh.points) {   // no id: the first open operation of this type
                for (Store.Op o : p.ops) if (target == null && o.status != 2 && o.type == type) { target = o; at = p; }
            }
        }
        if (target == null) throw new ApiError(400, "操作不存在");
        if (target.type != type) throw new ApiError(400, "操作类型不符");
        if (target.status == 2 && childId == null) throw new ApiError(2421, "该操作已完成，请刷新");
        int index = sh.points.indexOf(at);
        if (sh.orderly) {
            for (int i = 0; i < index; i++) {
                for (Store.Op o : sh.points.get(i).ops) if (o.status != 2) throw new ApiError(2421, "请按站点顺序执行");
            }
        }
        for (Store.Op o : at.ops) {
            if (o == target) break;
            if (o.status != 2) throw new ApiError(2421, "请先完成上一步操作");
        }
        List<Long> photos = new ArrayList<>();
        JsonElement files = r.body().get("uploadFileInfoList");
        if (files != null && files.isJsonArray()) {
            for (JsonElement e : files.getAsJsonArray()) {
                Long id = e.isJsonObject() ? r.lng2(e.getAsJsonObject(), "uploadFileId") : Long.valueOf(e.getAsLong());
                if (id != null) photos.add(st.file(id).id);
            }
        }
        int childType = type == 20 ? 1 : type == 30 ? 2 : 0;
        if (childId != null) {
            Store.Op child = null;
            for (Store.Op c : at.childs) if (c.id == childId && c.type == childType) child = c;
            if (child == null) throw new ApiError(400, "货物操作不存在");
            if (child.status == 2) throw new ApiError(2421, "该货物已操作，请刷新");
            done(child, now, lat, lon);
            boolean all = true;
            for (Store.Op c : at.childs) if (c.type == childType && c.status != 2) all = false;
            if (all) done(target, now, lat, lon);
        } else {
            for (Store.Op c : at.childs) if (c.type == childType && c.status != 2) done(c, now, lat, lon);
            done(target, now, lat, lon);
        }
        for (Long f : photos) {
            Store.FileRec rec = st.files.get(f);
            attach(st, sh, type, rec);
        }
        for (Store.Cargo c : sh.cargos) {   // an unloaded cargo's photo receipt is now due (10)
            if (c.uploadPhoto != 1 || c.receiptStatus != 0 || c.to < 0) continue;
            for (Store.Op o : sh.points.get(c.to).childs) if (o.type == 2 && o.businessId == c.requestId && o.status == 2) c.receiptStatus = 10;
        }
        boolean finished = true;
        for (Store.Point p : sh.points) for (Store.Op o : p.ops) if (o.status != 2) finished = false;
        if (finished) {
            sh.status = 20;
            sh.endTime = now;
            st.message(r.user, 11, "运单完成", "运单" + sh.shipmentNo + "已完成，请上传回单。");
        }
        return m("operateTime", now, "plan", 1, "pxxTrackId", sh.trackId);
    }

    static void attach(Store st, Store.Shipment sh, long type, Store.FileRec rec) {
        sh.attachments.add(m("id", String.valueOf(st.id()), "shipmentId", String.valueOf(sh.id), "attachGroup", (int) type,
                "attachCatalog", "photo", "attachItem", rec.name, "attachKey", String.valueOf(rec.id), "attachValue", rec.url,
                "enabledFlag", 1, "createTime", Store.fmt(rec.time)));
    }

    static void done(Store.Op o, long now, Double lat, Double lon) {
        o.status = 2;
        o.time = now;
        o.lat = lat;
        o.lon = lon;
    }

    /** One waybill as a row of the lists (entity RowsBean). */
    static Map<String, Object> row(Store st, Store.Shipment sh) {
        Store.Point first = sh.points.get(0), last = sh.points.get(sh.points.size() - 1);
        Store.Vehicle v = st.vehicles.get(sh.vehicleId);
        Store.Account d = st.accounts.get(sh.driverId);
        int receipt = 0;
        for (Store.Cargo c : sh.cargos) if (c.receiptStatus > 0) receipt = 1;
        return m("shipmentId", sh.id, "shipmentStatus", sh.status, "tradeType", sh.tradeType, "orderBusinessType", sh.businessType,
                "shipmentType", 1, "plan", 1, "pxxTrackId", sh.trackId, "trackId", sh.trackId, "terminalId", sh.driverId,
                "serviceId", AMAP_SERVICE, "upload", 1, "reportDailyNo", sh.shipmentNo, "createTime", sh.createTime,
                "vehicleId", sh.vehicleId, "vehicleNumber", v == null ? null : v.number(), "vehiclePlateColorCode", v == null ? null : v.color(),
                "mainDriverName", d == null ? null : d.name,
                "firstPointCode", first.code, "lastPointCode", last.code, "firstPointAddressName", first.address,
                "lastPointAddressName", last.address, "firstPointLongitude", first.lon, "firstPointLatitude", first.lat,
                "lastPointLongitude", last.lon, "lastPointLatitude", last.lat, "stopPointCount", (long) sh.points.size(),
                "firstPointArriveTime", first.estimateArrive, "lastPointArriveTime", last.estimateArrive,
                "promiseTransportDurationMinute", (last.estimateArrive - first.estimateArrive) / 60000,
                "receiptStatus", receipt, "shipmentPriceCent", sh.priceCent);
    }

    /** The waybill detail (entity WayBillDetailBean). */
    static Map<String, Object> detail(Store st, Store.Shipment sh) {
        Store.Vehicle v = st.vehicles.get(sh.vehicleId);
        Store.Account d = st.accounts.get(sh.driverId);
        List<Object> points = new ArrayList<>();
        for (Store.Point p : sh.points) {
            List<Object> ops = new ArrayList<>(), childs = new ArrayList<>();
            for (Store.Op o : p.ops) {
                ops.add(m("id", String.valueOf(o.id), "operationType", o.type, "operationStatus", o.status,
                        "operationTime", o.time, "estimateTime", o.estimate, "fenceTime", o.fenceTime));
            }
            for (Store.Op c : p.childs) {
                childs.add(m("id", String.valueOf(c.id), "businessId", String.valueOf(c.businessId), "operationType", c.type,
                        "operationStatus", c.status, "operationTime", c.time));
            }
            points.add(m("transitPointId", p.id, "sort", p.sort, "address", p.address, "contacts", p.contacts,
                    "contactsPhone", p.phone, "pointLat", p.lat, "pointLon", p.lon, "location", p.lon + "," + p.lat,
                    "pointCode", p.code, "estimateArriveTime", p.estimateArrive, "isLoad", p.load ? 1 : 0, "isUnLoad", p.unload ? 1 : 0,
                    "operations", ops, "operationChilds", childs));
        }
        Store.Point first = sh.points.get(0), last = sh.points.get(sh.points.size() - 1);
        long meters = Math.round(routeMeters(sh));
        Map<String, Object> task = m("taskId", sh.taskId, "taskStatus", sh.status == 0 ? 0 : sh.status == 10 ? 1 : 2,
                "amapServiceId", AMAP_SERVICE, "amapTerminalId", sh.driverId, "amapTrackId", sh.trackId, "pxxTrackId", sh.trackId,
                "autoFence", sh.autoFence ? 1 : 0, "isOrderly", sh.orderly ? 1 : 0, "plan", 1,
                "driverName", d == null ? null : d.name, "driverPhone", d == null ? null : d.phone,
                "startCode", first.code, "endCode", String.valueOf(last.code),
                "estimateMeter", meters, "estimateDurationSecond", meters * 60 / 1000,
                "actualMeter", sh.startTime == null ? null : (sh.endTime == null ? 0L : meters),
                "actualDurationSecond", sh.startTime == null ? null : ((sh.endTime == null ? Store.now() : sh.endTime) - sh.startTime) / 1000,
                "vehicleId", sh.vehicleId, "vehicleNumber", v == null ? null : v.number(), "vehiclePlateColorCode", v == null ? null : v.color(),
                "vehicleType", v == null ? null : v.info.get("vehicleType"), "vehicleLength", v == null ? null : v.info.get("vehicleLength"),
                "trailerVehicleNumber", "", "transitPoints", points);
        List<Object> goods = new ArrayList<>(), receipts = new ArrayList<>();
        for (Store.Cargo c : sh.cargos) {
            goods.add(goodsRow(sh, c));
            receipts.add(m("requestId", String.valueOf(c.requestId), "mailBack", c.mailBack, "uploadPhoto", c.uploadPhoto,
                    "receiptAddress", c.receiptAddress, "receipter", c.receipter, "receipterPhone", c.receipterPhone,
                    "receiptAuditStatus", c.receiptStatus, "uploadTime", c.receiptTime));
        }
        List<Object> costs = new ArrayList<>();
        costs.add(m("id", String.valueOf(sh.id * 10), "shipmentId", String.valueOf(sh.id), "costItem", "1", "costType", 10,
                "costCent", sh.priceCent, "excludeTaxCent", sh.priceCent, "feeType", 1, "taxRate", 0, "taxCostCent", 0,
                "enabledFlag", 1, "createTime", sh.createTime));
        return m("shipmentNo", sh.shipmentNo, "reportDailyNo", sh.shipmentNo, "agreementNo", "HT" + sh.shipmentNo,
                "consignorCompanyName", sh.consignor, "createTime", sh.createTime, "shipmentStatus", sh.status,
                "shipmentType", 1, "tradeType", sh.tradeType, "orderBusinessType", sh.businessType, "payment", sh.payment,
                "shipmentPriceCent", sh.priceCent, "deposit", sh.deposit, "depositCode", sh.depositCode,
                "needDeposit", sh.needDeposit, "depositStatus", sh.needDeposit == 0 || Wallet.depositPaid(st, d, sh.biddingId),
                "operationHistory", sh.cancel, "taskRespBo", task, "receiptList", receipts,
                "shipmentAttachList", sh.attachments, "shipmentCostList", costs, "shipmentRequestGoodsList", goods);
    }

    static Map<String, Object> goodsRow(Store.Shipment sh, Store.Cargo c) {
        return m("id", String.valueOf(c.requestId), "cargoRequestId", String.valueOf(c.requestId), "shipmentId", String.valueOf(sh.id),
                "descriptionOfGoods", c.name, "cargoTypeClassificationCode", c.goodsType,
                "goodsItemGrossWeight", Math.round(c.weight), "goodsItemCube", Math.round(c.cube),   // grams, cm³ (the app divides)
                "totalNumberOfPackages", c.packages, "enabledFlag", 1, "priceMode", 1);
    }

    /** One cargo request with its stops and receipt (entity GetGoodsListBean). */
    static Map<String, Object> goodsDetail(Store st, Store.Shipment sh, Store.Cargo c) {
        List<Object> pts = new ArrayList<>();
        for (int idx : new int[]{c.from, c.to}) {
            if (idx < 0) continue;
            Store.Point p = sh.points.get(idx);
            int opType = idx == c.from ? 20 : 30, childType = idx == c.from ? 1 : 2;
            Store.Op op = null, child = null;
            for (Store.Op o : p.ops) if (o.type == opType) op = o;
            for (Store.Op o : p.childs) if (o.type == childType && o.businessId == c.requestId) child = o;
            pts.add(m("id", String.valueOf(p.id), "shipmentId", String.valueOf(sh.id), "cargoRequestId", String.valueOf(c.requestId),
                    "pointAddress", p.address, "pointCode", (int) p.code, "pointSort", p.sort, "pointType", idx == c.from ? 10 : 20,
                    "operationType", childType, "contacts", p.contacts, "contactsPhone", p.phone,
                    "pointLatitude", p.lat, "pointLongitude", p.lon, "enabledFlag", 1,
                    "arriveTime", Store.fmt(p.estimateArrive), "actualArriveTime", Store.fmt(p.ops.get(0).time),
                    "actualSendTime", Store.fmt(p.ops.get(p.ops.size() - 1).time),
                    "operationTaskBo", m("operationId", op == null ? null : String.valueOf(op.id),
                            "operationChildId", child == null ? null : String.valueOf(child.id),
                            "operationStatus", child == null ? 0 : child.status, "operationType", opType)));
        }
        List<String> urls = new ArrayList<>();
        for (Long f : c.receiptFiles) urls.add(st.files.get(f).url);
        List<Object> goods = new ArrayList<>();
        goods.add(goodsRow(sh, c));
        return m("shipmentStatus", sh.status, "shipmentRequestGoodsList", goods, "shipmentRequestPoints", pts,
                "receipt", m("requestId", c.requestId, "shipmentId", sh.id, "mailBack", c.mailBack, "uploadPhoto", c.uploadPhoto,
                        "receiptAddress", c.receiptAddress, "receipter", c.receipter, "receipterPhone", c.receipterPhone,
                        "receiptAuditStatus", c.receiptStatus, "receiptUrlList", urls, "enabledFlag", 1,
                        "uploadTime", Store.fmt(c.receiptTime), "rejectType", 0, "rejectReason", ""));
    }

    /** Makes a driver's waybill from a bidding's template of stops and goods. */
    static Store.Shipment create(Store st, Store.Bidding b, Store.Account driver, long vehicleId, long priceCent) {
        Store.Shipment t = b.template;
        Store.Shipment sh = new Store.Shipment();
        sh.id = st.id();
        sh.shipmentNo = "YD" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + sh.id;
        sh.driverId = driver.id;
        sh.vehicleId = vehicleId;
        sh.biddingId = b.id;
        sh.taskId = st.id();
        sh.trackId = st.id();
        sh.tradeType = b.tradeType;
        sh.businessType = t.businessType;
        sh.priceCent = priceCent;
        sh.deposit = b.deposit;
        sh.needDeposit = b.needDeposit;
        sh.depositCode = b.depositCode;
        sh.consignor = t.consignor;
        sh.orderly = t.orderly;
        sh.autoFence = t.autoFence;
        for (Store.Cargo tc : t.cargos) {
            Store.Cargo c = new Store.Cargo();
            c.requestId = st.id();
            c.name = tc.name;
            c.goodsType = tc.goodsType;
            c.weight = tc.weight;
            c.cube = tc.cube;
            c.packages = tc.packages;
            c.from = tc.from;
            c.to = tc.to;
            c.uploadPhoto = tc.uploadPhoto;
            c.mailBack = tc.mailBack;
            c.receiptAddress = tc.receiptAddress;
            c.receipter = tc.receipter;
            c.receipterPhone = tc.receipterPhone;
            sh.cargos.add(c);
        }
        for (int i = 0; i < t.points.size(); i++) {
            Store.Point tp = t.points.get(i);
            Store.Point p = new Store.Point();
            p.id = st.id();
            p.sort = i + 1;
            p.address = tp.address;
            p.contacts = tp.contacts;
            p.phone = tp.phone;
            p.lat = tp.lat;
            p.lon = tp.lon;
            p.code = tp.code;
            p.estimateArrive = tp.estimateArrive;
            for (Store.Cargo c : sh.cargos) {
                if (c.from == i) p.load = true;
                if (c.to == i) p.unload = true;
            }
            int[] types = p.load && p.unload ? new int[]{10, 30, 20, 40} : p.load ? new int[]{10, 20, 40} : new int[]{10, 30, 40};
            if (i == t.points.size() - 1 && !p.load) types = new int[]{10, 30};
            for (int ty : types) {
                Store.Op o = new Store.Op();
                o.id = st.id();
                o.type = ty;
                o.estimate = p.estimateArrive;
                p.ops.add(o);
            }
            for (Store.Cargo c : sh.cargos) {
                for (int k = 1; k <= 2; k++) {
                    if ((k == 1 ? c.from : c.to) != i) continue;
                    Store.Op o = new Store.Op();
                    o.id = st.id();
                    o.type = k;
                    o.businessId = c.requestId;
                    p.childs.add(o);
                }
            }
            sh.points.add(p);
        }
        st.shipments.put(sh.id, sh);
        return sh;
    }
}
