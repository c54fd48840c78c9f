// Stand-in for the freight platform's backend, written for this project: the goods hall, bids and grabs.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/** Goods in the hall (grab or bid), quotes and their award, grabbing, deposit rules and deposit payment. */
class Goods {
    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/app/tradehall/searchBidding", true, r -> {
            JsonObject q = r.obj("query");
            List<String> src = r.list(q, "srcCodeList"), dest = r.list(q, "destCodeList");
            List<String> lengths = r.list(q, "vehicleLengthList"), types = r.list(q, "vehicleTypeList");
            Long tradeType = r.lng2(q, "tradeType");
            Long startTime = r.lng2(q, "startTime");
            List<Store.Bidding> hits = new ArrayList<>();
            for (Store.Bidding b : st.biddings.values()) {
                award(st, b);
                if (!open(b)) continue;
                Store.Point first = b.template.points.get(0), last = b.template.points.get(b.template.points.size() - 1);
                if (!src.isEmpty() && !matchesArea(src, first.code)) continue;
                if (!dest.isEmpty() && !matchesArea(dest, last.code)) continue;
                if (!lengths.isEmpty() && !lengths.contains(b.vehicleLength)) continue;
                if (!types.isEmpty() && !types.contains(b.vehicleType)) continue;
                if (tradeType != null && tradeType != 0 && b.tradeType != tradeType) continue;
                if (startTime != null && startTime > 0 && b.picketageTime < startTime) continue;
                hits.add(b);
            }
            Long sort = r.lng2(q, "sortOption");
            if (sort != null && sort == 1) hits.sort((a, b) -> Long.compare(a.picketageTime, b.picketageTime));
            else if (sort != null && sort == 2) hits.sort((a, b) -> Long.compare(a.tradeEnd, b.tradeEnd));
            else hits.sort((a, b) -> Long.compare(b.tradeStart, a.tradeStart));
            List<Object> rows = new ArrayList<>();
            for (Store.Bidding b : hits) rows.add(row(st, b, r.user));
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("POST", "/app/tradehall/searchBiddingQuoteInfo", true, r -> {
            Long status = r.lng2(r.obj("query"), "quoteStatus");
            List<Object> rows = new ArrayList<>();
            for (Store.Bidding b : st.biddings.values()) {
                award(st, b);
                Store.Quote q = quoteOf(b, r.user);
                if (q == null || (status != null && q.status != status)) continue;
                rows.add(row(st, b, r.user));
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("GET", "/app/tradehall/viewBidding/{id}", true, r -> {
            Store.Bidding b = st.bidding(r.varLong("id"));
            award(st, b);
            return detail(st, b, r.user);
        });

        s.route("GET", "/app/tradehall/lastQuoteInfo/{id}", true, r -> {
            Store.Bidding b = st.bidding(r.varLong("id"));
            award(st, b);
            Store.Quote q = quoteOf(b, r.user);
            return m("biddingQuoteId", q == null ? 0 : q.id, "lastQuoteAmount", q == null ? 0 : q.amount,
                    "quoteCount", b.quoteCount - (q == null ? 0 : q.num), "quoteMax", b.quoteMax, "quoteMin", b.quoteMin);
        });

        s.route("POST", "/app/bidding/quoteInfo", true, r -> {
            Store.Bidding b = st.bidding(r.needLong("biddingId"));
            award(st, b);
            if (b.tradeType != 20) throw new ApiError(400, "该货源不是竞价单");
            if (!open(b)) throw new ApiError(400, "竞价已结束");
            long amount = r.needLong("quoteAmount");
            if (amount <= 0) throw new ApiError(400, "报价金额不正确");
            if (b.quoteMin > 0 && amount < b.quoteMin) throw new ApiError(400, "报价不能低于" + b.quoteMin / 100.0 + "元");
            if (b.quoteMax > 0 && amount > b.quoteMax) throw new ApiError(400, "报价不能高于" + b.quoteMax / 100.0 + "元");
            Store.Vehicle v = st.vehicle(r.user, r.needLong("quoteVehicleId"));
            checkVehicle(b, v);
            if (!Verification.driverApproved(r.user)) throw new ApiError(400, "您还未完成认证，无法参与竞价");
            if (b.needDeposit == 1 && !Wallet.depositPaid(st, r.user, b.id)) throw new ApiError(400, "尚未缴纳保证金");
            Store.Quote q = quoteOf(b, r.user);
            if (q == null) {
                q = new Store.Quote();
                q.id = st.id();
                q.driverId = r.user.id;
                b.quotes.add(q);
            } else if (q.num >= b.quoteCount) {
                throw new ApiError(400, "报价次数已达上限");
            }
            q.vehicleId = v.id;
            q.amount = amount;
            q.num++;
            q.time = Store.now();
            q.history.add(0, m("quoteAmount", amount, "quoteNum", q.num, "quoteStatus", 0, "quoteTime", String.valueOf(q.time),
                    "quoteVehicleNumber", v.number(), "quoteVehiclePlateColorCode", v.color(),
                    "quoteVehicleType", v.info.get("vehicleType"), "quoteVehicleLength", v.info.get("vehicleLength")));
            return q.id;
        });

        s.route("GET", "/app/tradehall/getConfirmVehicleList/{vehicleType}/{vehicleLength}", true, r -> {
            String type = r.var("vehicleType");
            long length = r.varLong("vehicleLength");
            List<Object> out = new ArrayList<>();
            for (Store.Vehicle v : st.vehiclesOf(r.user)) {
                boolean fits = v.auditStatus == 1 && (type.isEmpty() || "null".equals(type) || type.equals(v.info.get("vehicleType")))
                        && parseLen(v.info.get("vehicleLength")) >= length;
                out.add(m("id", v.id, "vehicleNumber", v.number(), "vehiclePlateColorCode", v.color(),
                        "vehicleType", v.info.get("vehicleType"), "vehicleLength", v.info.get("vehicleLength"),
                        "effective", fits ? 0 : 1)); // 0 = can take it, as the app reads it
            }
            return out;
        });

        s.route("GET", "/app/tradehall/grabShipmentOrderTimeConflict/{id}", true, r -> {
            Store.Bidding b = st.bidding(r.varLong("id"));
            // The app reads timeConflict=true as "no clash"; compel marks a clash that blocks.
            Store.Shipment clash = clash(st, r.user, b);
            return m("timeConflict", clash == null, "compel", clash != null && clash.status == 10);
        });

        s.route("PUT", "/app/tradehall/grabNewShipmentOrder/{id}/{vehicleId}", true, r -> {
            Store.Bidding b = st.bidding(r.varLong("id"));
            if (b.tradeType != 10) throw new ApiError(400, "该货源不是抢单");
            if (!open(b)) throw new ApiError(400, "手慢了，货源已被抢走");
            Store.Vehicle v = st.vehicle(r.user, r.varLong("vehicleId"));
            checkVehicle(b, v);
            boolean auth = Verification.driverApproved(r.user) && v.auditStatus == 1;
            boolean deposit = b.needDeposit == 0 || Wallet.depositPaid(st, r.user, b.id);
            Store.Shipment clash = clash(st, r.user, b);
            boolean noClash = clash == null || clash.status != 10;
            List<Long> ids = new ArrayList<>();
            if (auth && deposit && noClash) {
                Store.Shipment sh = Waybills.create(st, b, r.user, v.id, b.priceCent);
                b.closed = true;
                b.winnerShipment = sh.id;
                ids.add(sh.id);
                st.message(r.user, 11, "抢单成功", "您已抢到货源" + b.biddingNo + "，运单号" + sh.shipmentNo + "。");
            }
            return m("auth", auth, "deposit", deposit, "timeConflict", noClash, "compel", !noClash, "shipmentIds", ids);
        });

        s.route("POST", "/app/tradehall/depositConfig/rule", true, r -> {
            long code = r.needLong("depositConfigCode");
            Map<String, Object> rule = Seed.depositRules(code);
            if (rule == null) throw new ApiError(400, "保证金规则不存在");
            return rule;
        });
    }

    static long parseLen(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void checkVehicle(Store.Bidding b, Store.Vehicle v) {
        if (v.auditStatus != 1) throw new ApiError(400, "车辆未通过认证");
        if (b.vehicleType != null && !b.vehicleType.equals(v.info.get("vehicleType"))) throw new ApiError(400, "车型不符合货源要求");
        if (parseLen(v.info.get("vehicleLength")) < parseLen(b.vehicleLength)) throw new ApiError(400, "车长不符合货源要求");
    }

    static boolean matchesArea(List<String> codes, long code) {
        String c = String.valueOf(code);
        for (String x : codes) {
            String prefix = x.replaceAll("0+$", "");
            if (c.startsWith(prefix.isEmpty() ? x : prefix)) return true;
        }
        return false;
    }

    static boolean open(Store.Bidding b) {
        long now = Store.now();
        return !b.closed && now >= b.tradeStart && now < b.tradeEnd;
    }

    static Store.Quote quoteOf(Store.Bidding b, Store.Account a) {
        for (Store.Quote q : b.quotes) if (q.driverId == a.id) return q;
        return null;
    }

    /** A waybill of the driver's, not finished, whose loading day is the same as the bidding's. */
    static Store.Shipment clash(Store st, Store.Account a, Store.Bidding b) {
        for (Store.Shipment sh : st.shipments.values()) {
            if (sh.driverId != a.id || (sh.status != 0 && sh.status != 10)) continue;
            long start = sh.points.get(0).estimateArrive, end = sh.points.get(sh.points.size() - 1).estimateArrive;
            long bStart = b.template.points.get(0).estimateArrive, bEnd = b.template.points.get(b.template.points.size() - 1).estimateArrive;
            if (bStart < end && start < bEnd) return sh;
        }
        return null;
    }

    /** When bidding time is over: the lowest quote wins and gets the waybill, the others lose. */
    static void award(Store st, Store.Bidding b) {
        if (b.tradeType != 20 || b.closed || Store.now() < b.tradeEnd) return;
        b.closed = true;
        Store.Quote best = null;
        for (Store.Quote q : b.quotes) if (best == null || q.amount < best.amount) best = q;
        for (Store.Quote q : b.quotes) {
            q.status = q == best ? 20 : 30;
            Store.Account a = st.accounts.get(q.driverId);
            if (q == best) {
                Store.Shipment sh = Waybills.create(st, b, a, q.vehicleId, q.amount);
                b.winnerShipment = sh.id;
                st.message(a, 11, "竞价中标", "您在竞价" + b.biddingNo + "中标，运单号" + sh.shipmentNo + "。");
            } else {
                st.message(a, 11, "竞价未中标", "竞价" + b.biddingNo + "未中标。");
            }
        }
    }

    static List<Object> views(Store.Bidding b) {
        Store.Shipment t = b.template;
        Store.Point first = t.points.get(0), last = t.points.get(t.points.size() - 1);
        List<Object> out = new ArrayList<>();
        out.add(m("distance", Math.round(Waybills.routeMeters(t)), "payment", 1, "shipmentPrice", b.priceCent,
                "shipmentPriceCent", b.priceCent, "stopCount", t.points.size(),
                "firstPointCode", String.valueOf(first.code), "firstPointAddress", first.address, "firstPointArriveTime", first.estimateArrive,
                "lastPointCode", String.valueOf(last.code), "lastPointAddress", last.address, "lastPointArriveTime", last.estimateArrive));
        return out;
    }

    static Map<String, Object> row(Store st, Store.Bidding b, Store.Account a) {
        Store.Quote q = quoteOf(b, a);
        return m("biddingId", String.valueOf(b.id), "biddingNo", b.biddingNo, "tradeType", b.tradeType,
                "vehicleType", b.vehicleType, "vehicleLength", parseLen(b.vehicleLength), "shipmentPriceCent", b.priceCent,
                "quoteAmount", q == null ? 0 : q.amount, "quoteStatus", q == null ? -1 : q.status,
                "picketageTime", String.valueOf(b.picketageTime), "picketageLastTime", b.picketageTime,
                "biddingFinishRestSecond", Math.max(0, (b.tradeEnd - Store.now()) / 1000),
                "deposit", b.deposit, "needDeposit", b.needDeposit, "depositCode", b.depositCode, "policy", b.policy,
                "remark", b.remark, "upload", 1, "receiptAuditStatus", 0, "platformUndertakeDuty", 1,
                "biddingShipmentViewList", views(b));
    }

    static Map<String, Object> detail(Store st, Store.Bidding b, Store.Account a) {
        Store.Shipment t = b.template;
        Store.Quote q = quoteOf(b, a);
        Map<String, Object> quote = null;
        if (q != null) {
            Store.Vehicle v = st.vehicles.get(q.vehicleId);
            quote = m("quoteAmount", q.amount, "quoteNum", q.num, "quoteStatus", q.status, "quoteTime", String.valueOf(q.time),
                    "quoteVehicleNumber", v == null ? null : v.number(), "quoteVehiclePlateColorCode", v == null ? null : v.color(),
                    "quoteVehicleType", v == null ? null : v.info.get("vehicleType"), "quoteVehicleLength", v == null ? null : v.info.get("vehicleLength"),
                    "tradeStartTime", String.valueOf(b.tradeStart), "tradeEndTime", String.valueOf(b.tradeEnd),
                    "biddingQuoteHistoryList", q.history);
        }
        double weight = 0, cube = 0;
        long packages = 0;
        List<Object> load = new ArrayList<>(), unload = new ArrayList<>(), goods = new ArrayList<>(), points = new ArrayList<>();
        for (Store.Cargo c : t.cargos) {
            weight += c.weight;
            cube += c.cube;
            packages += c.packages;
            Map<String, Object> g = m("goodsName", c.name, "weight", c.weight, "cube", c.cube, "numberPackages", c.packages);
            load.add(g);
            unload.add(g);
            goods.add(m("descriptionOfGoods", c.name, "cargoTypeClassificationCode", c.goodsType, "goodsItemGrossWeight", c.weight,
                    "goodsItemCube", c.cube, "totalNumberOfPackages", c.packages, "requestId", c.requestId));
        }
        for (Store.Point p : t.points) {
            points.add(m("pointAddress", p.address, "pointCode", p.code, "pointSort", p.sort, "arriveTime", p.estimateArrive,
                    "contacts", p.contacts, "contactsPhone", p.phone, "pointLatitude", p.lat, "pointLongitude", p.lon));
        }
        List<Object> views = views(b);
        @SuppressWarnings("unchecked")
        Map<String, Object> view = (Map<String, Object>) views.get(0);
        view.put("requestGoodsList", goods);
        view.put("requestPointList", points);
        List<Object> attach = new ArrayList<>();
        if (b.remark != null) attach.add(m("attachGroup", 40, "attachValue", b.remark));  // group 40: the remark, as the detail screens read it
        view.put("requestAttachList", attach);
        List<Long> shipmentIds = new ArrayList<>();
        if (b.winnerShipment != null && st.shipments.get(b.winnerShipment).driverId == a.id) shipmentIds.add(b.winnerShipment);
        List<Object> pg = new ArrayList<>();
        pg.add(m("loadGoodsDetailViews", load, "unloadGoodsDetailViews", unload));
        return m("biddingQuoteEsBo", quote, "deposit", b.deposit, "depositCode", b.depositCode,
                "depositStatus", Wallet.depositPaid(st, a, b.id), "needDeposit", b.needDeposit,
                "grabRemainingTime", Math.max(0, (b.tradeEnd - Store.now()) / 1000), "picketageTime", String.valueOf(b.picketageTime),
                "picketageLastTime", b.picketageTime, "quoteCount", b.quoteCount, "settleType", b.settleType,
                "shipmentIds", shipmentIds, "shipmentPriceCent", b.priceCent, "totalGoodsWeight", weight, "totalGoodsCube", cube,
                "totalNumberPackages", packages, "vehicleLength", b.vehicleLength, "vehicleType", b.vehicleType, "remark", b.remark,
                "receiptAuditStatus", 0, "mailBack", t.cargos.get(0).mailBack, "uploadPhoto", t.cargos.get(0).uploadPhoto,
                "biddingPointGoodsViews", pg, "biddingShipmentViewList", views);
    }
}
