// Stand-in for the freight platform's backend, written for this project: recruitment and complaints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import static backend.Store.m;

/**
 * Recruitment venues and recruit biddings, sign-up and its result, service agreements, and
 * consultations or complaints. When a recruit's sign-up time is over, the first applicants up to
 * its target capacity are selected (result 1) and get an agreement; the others get result 2.
 */
class Recruiting {
    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/app/recruit/vennue/search", true, r -> Store.page(st.venues, r.page(), r.pageSize()));

        s.route("POST", "/app/tradehall/recruit/bidding/list", true, r -> {
            JsonObject q = r.obj("query");
            Long venue = r.lng2(q, "recruitVenueId"), applyStatus = r.lng2(q, "applyStatus");
            boolean record = q.has("record") && q.get("record").getAsBoolean();
            List<String> lengths = r.list(q, "vehicleLengthList"), types = r.list(q, "vehicleTypeList");
            List<Object> rows = new ArrayList<>();
            List<Store.Recruit> recruits = new ArrayList<>(st.recruits.values());
            recruits.sort(order(r.obj("sort")));
            for (Store.Recruit rc : recruits) {
                decide(st, rc);
                Map<String, Object> apply = rc.applies.get(r.user.id);
                if (venue != null && venue != 0 && rc.venueId != venue) continue;
                if (!lengths.isEmpty() && !lengths.contains(rc.vehicleLength)) continue;
                if (!types.isEmpty() && !types.contains(rc.vehicleType)) continue;
                if (record && apply == null) continue;
                if (record && applyStatus != null && ((Number) apply.get("resultStatus")).longValue() != applyStatus) continue;
                rows.add(m("id", rc.id, "recruitVenueId", rc.venueId, "companyName", rc.company, "publisher", rc.company,
                        "vehicleType", rc.vehicleType, "vehicleLength", rc.vehicleLength, "serviceType", String.valueOf(rc.serviceType),
                        "valuationUnit", String.valueOf(rc.valuationUnit), "serviceStartTime", rc.serviceStart, "serviceEndTime", rc.serviceEnd,
                        "endTime", secondsLeft(rc.applyEnd), "status", Store.now() < rc.applyEnd ? 10 : 20, "applyResultStatus", apply != null,
                        "resultStatus", apply == null ? -1 : apply.get("resultStatus"), "flowList", rc.flows));
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("POST", "/app/tradehall/recruit/bidding/details", true, r -> {
            Store.Recruit rc = recruit(st, r.needLong("id"));
            decide(st, rc);
            Map<String, Object> apply = rc.applies.get(r.user.id);
            Store.Vehicle v = apply == null ? null : st.vehicles.get(((Number) apply.get("vehicleId")).longValue());
            return m("recruitVenueId", rc.venueId, "companyName", rc.company, "publisher", rc.company, "remark", rc.remark,
                    "biddingEndTime", String.valueOf(rc.applyEnd), "endTime", secondsLeft(rc.applyEnd), "biddingStatus", Store.now() < rc.applyEnd ? 10 : 20,
                    "serviceStartTime", String.valueOf(rc.serviceStart), "serviceEndTime", String.valueOf(rc.serviceEnd), "serviceType", rc.serviceType,
                    "serviceDesc", "城配干线", "valuationUnit", rc.valuationUnit, "valuationDesc", "按趟计费",
                    "vehicleType", rc.vehicleType, "vehicleLength", Goods.parseLen(rc.vehicleLength), "flowList", rc.flows,
                    "fileName", "招募说明.txt", "fileUrl", "",
                    "resultStatus", apply == null ? -1 : apply.get("resultStatus"),
                    "resultVehicleNumber", v == null ? null : v.number(), "resultVehicleType", v == null ? null : v.info.get("vehicleType"),
                    "resultVehicleLength", v == null ? 0 : Goods.parseLen(v.info.get("vehicleLength")));
        });

        s.route("GET", "/app/recruit/signUp/before/info/{driverId}", true, r -> {
            if (r.varLong("driverId") != r.user.id) throw new ApiError(400, "司机信息不符");
            if (!Verification.driverApproved(r.user)) throw new ApiError(20818, "请先完成司机认证"); // the app's code: not verified
            boolean vehicle = false;
            for (Store.Vehicle v : st.vehiclesOf(r.user)) if (v.auditStatus == 1) vehicle = true;
            if (!vehicle) throw new ApiError(400, "请先添加并认证车辆");
            return true;
        });

        s.route("POST", "/app/recruit/agreement/service/time/check", true, r -> {
            long start = time(r.need("serviceStartTime")), end = time(r.need("serviceEndTime"));
            long vehicleId = r.lng("vehicleId") == null ? 0 : r.lng("vehicleId");
            for (Store.Recruit rc : st.recruits.values()) {
                for (Map<String, Object> a : rc.applies.values()) {
                    if (((Number) a.get("resultStatus")).intValue() == 2) continue;
                    boolean sameDriver = ((Number) a.get("driverId")).longValue() == r.user.id;
                    boolean sameVehicle = ((Number) a.get("vehicleId")).longValue() == vehicleId;
                    if ((sameDriver || sameVehicle) && start < rc.serviceEnd && rc.serviceStart < end) {
                        return m("pass", false, "strongCheck", sameVehicle, "driverOrVehicle", sameVehicle ? "vehicle" : "driver");
                    }
                }
            }
            return m("pass", true, "strongCheck", false, "driverOrVehicle", "");
        });

        s.route("POST", "/app/bidding/signup", true, r -> {
            Store.Recruit rc = recruit(st, r.needLong("biddingId"));
            if (Store.now() >= rc.applyEnd || Store.now() < rc.applyStart) throw new ApiError(400, "不在报名时间内");
            if (rc.applies.containsKey(r.user.id)) throw new ApiError(400, "您已报名");
            if (!Verification.driverApproved(r.user)) throw new ApiError(400, "请先完成司机认证");
            Store.Vehicle v = st.vehicle(r.user, r.needLong("vehicleId"));
            Goods.checkVehicle(biddingLike(rc), v);
            long id = st.id();
            rc.applies.put(r.user.id, m("id", id, "driverId", r.user.id, "vehicleId", v.id, "resultStatus", 0, "time", Store.now()));
            return id;
        });

        s.route("POST", "/app/recruit/agreement/search", true, r -> {
            List<String> sign = r.list(r.obj("query"), "signStatusList");
            List<Object> rows = new ArrayList<>();
            for (Store.Recruit rc : st.recruits.values()) {
                decide(st, rc);
                Map<String, Object> a = rc.applies.get(r.user.id);
                if (a == null || ((Number) a.get("resultStatus")).intValue() != 1) continue;
                int status = signStatus(rc);
                if (!sign.isEmpty() && !sign.contains(String.valueOf(status))) continue;
                rows.add(m("id", a.get("id"), "biddingId", rc.id, "companyName", rc.company, "resultStatus", status,
                        "serviceStartTime", rc.serviceStart, "serviceEndTime", rc.serviceEnd, "serviceType", rc.serviceType,
                        "valuationUnit", rc.valuationUnit, "vehicleLength", rc.vehicleLength, "vehicleType", rc.vehicleType, "flowList", rc.flows));
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("GET", "/app/recruit/agreement/detail/{id}", true, r -> {
            long id = r.varLong("id");
            for (Store.Recruit rc : st.recruits.values()) {
                Map<String, Object> a = rc.applies.get(r.user.id);
                if (a == null || ((Number) a.get("id")).longValue() != id) continue;
                Store.Vehicle v = st.vehicles.get(((Number) a.get("vehicleId")).longValue());
                return m("biddingName", rc.name, "biddingNo", rc.no, "companyName", rc.company, "recruitVenueId", rc.venueId,
                        "applyStartTime", Store.fmt(rc.applyStart), "applyEndTime", Store.fmt(rc.applyEnd), "biddingEndTime", Store.fmt(rc.applyEnd),
                        "serviceStartTime", String.valueOf(rc.serviceStart), "serviceEndTime", String.valueOf(rc.serviceEnd), "endTime", secondsLeft(rc.applyEnd),
                        "serviceType", rc.serviceType, "valuationUnit", rc.valuationUnit, "vehicleType", rc.vehicleType,
                        "vehicleLength", Goods.parseLen(rc.vehicleLength), "depositAmount", rc.depositAmount, "targetCapacity", rc.targetCapacity,
                        "registeredCapacity", rc.applies.size(), "status", signStatus(rc), "resultStatus", a.get("resultStatus"),
                        "resultVehicleNumber", v == null ? null : v.number(), "resultVehicleType", v == null ? null : v.info.get("vehicleType"),
                        "resultVehicleLength", v == null ? 0 : Goods.parseLen(v.info.get("vehicleLength")), "remark", rc.remark,
                        "flowList", rc.flows, "fileName", "招募协议.txt", "fileUrl", "",
                        "createTime", Store.fmt(((Number) a.get("time")).longValue()));
            }
            throw new ApiError(400, "协议不存在");
        });

        s.route("POST", "/app/resource/feedback/search", true, r -> {
            JsonObject q = r.obj("query");
            String no = q.has("businessNo") && !q.get("businessNo").isJsonNull() ? q.get("businessNo").getAsString() : null;
            Long type = r.lng2(q, "businessType");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> f : r.user.feedback) {
                if (no != null && !no.equals(f.get("businessNo"))) continue;
                if (type != null && ((Number) f.get("businessType")).longValue() != type) continue;
                rows.add(f);
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("POST", "/app/resource/feedback", true, r -> {
            String content = r.str("submitContent");
            Long level = r.lng("satisfactionLevel");
            if ((content == null || content.trim().isEmpty()) && (level == null || level == 0)) throw new ApiError(400, "请填写内容");
            Map<String, Object> f = m("id", st.id(), "businessNo", r.str("businessNo"),
                    "businessType", r.lng("businessType") == null ? 0 : r.lng("businessType"),
                    "submitContent", content, "submitName", r.str("submitName") == null ? r.user.name : r.str("submitName"),
                    "submitPhone", r.str("submitPhone") == null ? r.user.phone : r.str("submitPhone"), "submitMail", r.str("submitMail"),
                    "submitSource", r.lng("submitSource") == null ? 1 : r.lng("submitSource"), "feedbackName", r.str("feedbackName"),
                    "satisfactionCode", r.str("satisfactionCode"), "satisfactionLevel", level == null ? 0 : level,
                    "feedbackState", 0, "creatorId", r.user.id, "creator", r.user.name, "enabledFlag", 1, "createTime", String.valueOf(Store.now()));
            r.user.feedback.add(0, f);
            return f.get("id");
        });
    }

    static long time(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                String p = s.length() == 10 ? "yyyy-MM-dd" : s.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
                return new java.text.SimpleDateFormat(p).parse(s).getTime();
            } catch (java.text.ParseException x) {
                throw new ApiError(400, "时间格式不正确：" + s);
            }
        }
    }

    /** The list's order from the app's sort, {field: "ASC" or "DESC"}, the first field first; none keeps stored order. */
    static Comparator<Store.Recruit> order(JsonObject sort) {
        Comparator<Store.Recruit> order = (a, b) -> 0;
        for (Map.Entry<String, JsonElement> e : sort.entrySet()) {
            ToLongFunction<Store.Recruit> field;
            switch (e.getKey()) {
                case "createTime": field = rc -> rc.createTime; break;
                case "applyEndTime": field = rc -> rc.applyEnd; break;
                case "serviceStartTime": field = rc -> rc.serviceStart; break;
                default: throw new ApiError(400, "不支持的排序字段：" + e.getKey());
            }
            Comparator<Store.Recruit> by = Comparator.comparingLong(field);
            order = order.thenComparing("DESC".equalsIgnoreCase(e.getValue().getAsString()) ? by.reversed() : by);
        }
        return order;
    }

    /** The app counts a sign-up deadline down from the seconds left (epoch millis for the other times). */
    static long secondsLeft(long end) {
        return Math.max(0, (end - Store.now()) / 1000);
    }

    static Store.Recruit recruit(Store st, long id) {
        Store.Recruit rc = st.recruits.get(id);
        if (rc == null) throw new ApiError(400, "招募单不存在");
        return rc;
    }

    static Store.Bidding biddingLike(Store.Recruit rc) {
        Store.Bidding b = new Store.Bidding();
        b.vehicleType = rc.vehicleType;
        b.vehicleLength = rc.vehicleLength;
        return b;
    }

    /** 10 not started, 20 in service, 30 ended. */
    static int signStatus(Store.Recruit rc) {
        long now = Store.now();
        return now < rc.serviceStart ? 10 : now < rc.serviceEnd ? 20 : 30;
    }

    static void decide(Store st, Store.Recruit rc) {
        if (Store.now() < rc.applyEnd) return;
        int n = 0;
        for (Map<String, Object> a : rc.applies.values()) {
            if (((Number) a.get("resultStatus")).intValue() != 0) continue;
            boolean in = n++ < rc.targetCapacity;
            a.put("resultStatus", in ? 1 : 2);
            Store.Account acc = st.accounts.get(((Number) a.get("driverId")).longValue());
            if (acc != null) st.message(acc, 12, "招募结果", "招募" + rc.name + (in ? "报名成功，已生成服务协议。" : "未入选。"));
        }
    }
}
