// Stand-in for the freight platform's backend, written for this project: uploads, driver and vehicle verification.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/**
 * File uploads, licence records of drivers and vehicles, and their review. There is no reviewer
 * here: a record is approved when it is complete (number, name where one is due, stored images)
 * and still valid, else rejected with a remark code of the dictionary's "resource.license.audit_remark".
 */
class Verification {
    // id card, driving licence; the qualification certificate (50) is asked for by the app only
    // for vehicles over 4.2 m, when grabbing or bidding
    static final long[] DRIVER_TYPES = {10, 60};
    static final long[] VEHICLE_TYPES = {40, 70};      // driving permit, transport permit

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/host/uploadFile", true, r -> {
            if (r.parts.isEmpty()) throw new ApiError(400, "请选择文件");
            return BackendServer.keep(st, r.parts.get(0)).url;
        });

        s.route("POST", "/app/v2/uploadFile/Multi", true, r -> {
            if (r.parts.isEmpty()) throw new ApiError(400, "请选择文件");
            List<Long> ids = new ArrayList<>();
            for (Req.Part p : r.parts) ids.add(BackendServer.keep(st, p).id);
            return ids;
        });

        // Reading a licence photo needs an OCR service that cannot be had here. The photo is
        // stored and its id returned, with every recognised field empty and a warning that it
        // could not be read, so the app's own fallback (typing the fields) runs.
        s.route("POST", "/app/v2/ocr", true, r -> {
            if (r.parts.isEmpty()) throw new ApiError(400, "请选择图片");
            Store.FileRec f = BackendServer.keep(st, r.parts.get(0));
            f.type = r.str("fileType");
            Map<String, Object> blank = m();
            for (String k : new String[]{"name", "idNum", "sex", "nation", "birth", "address", "authority", "validDate",
                    "cardCode", "class_", "class", "dateOfBirth", "dateOfFirstIssue", "startDate", "endDate", "archivesCode",
                    "nationality", "record"}) blank.put(k, "");
            Map<String, Object> front = m();
            for (String k : new String[]{"address", "engineNo", "issueDate", "model", "owner", "plateNo", "registerDate",
                    "seal", "useCharacter", "vehicleType", "vin"}) front.put(k, "");
            Map<String, Object> back = m("allowNum", "", "curbWeight", "", "externalSize", "", "fileNo", "",
                    "loadQuality", "--", "marks", "", "plateNo", "", "record", "", "totalMass", "", "totalQuasiMass", "--");
            List<Integer> codes = new ArrayList<>();
            codes.add(-1);
            List<String> msgs = new ArrayList<>();
            msgs.add("未能识别证件内容，请手动填写");
            blank.putAll(m("id", f.id, "orgFileId", f.id, "fileType", r.str("fileType"), "requestId", String.valueOf(f.id),
                    "frontInfo", front, "backInfo", back, "recognizeWarnCode", codes, "recognizeWarnMsg", msgs, "url", f.url));
            return BackendServer.GSON.toJson(blank);
        });

        s.route("POST", "/app/driver/license", true, r -> {
            JsonArray list = r.array();
            if (list.size() == 0) throw new ApiError(400, "证件不能为空");
            Long last = null;
            for (JsonElement e : list) last = putLicense(st, r.user.licenses, e.getAsJsonObject(), r.user);
            return last;
        });

        s.route("POST", "/app/driver/driverAccess", true, r -> {
            JsonObject b = r.body();
            for (String k : new String[]{"gender", "nation", "nationality", "vehicleClass", "qualificationCertificateNumber"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) r.user.driverAccess.put(k, b.get(k).getAsString());
            }
            r.user.driverAccess.put("phone", r.user.phone);
            JsonElement list = b.get("licenseList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) putLicense(st, r.user.licenses, e.getAsJsonObject(), r.user);
            }
            return r.user.id;
        });

        s.route("GET", "/app/driver/getDriverAccessInfo", true, r -> {
            Map<String, Object> out = m("id", r.user.id, "phone", r.user.phone, "auditStatus", driverStatus(r.user));
            out.putAll(r.user.driverAccess);
            List<Object> files = new ArrayList<>();
            for (Map<String, Object> l : r.user.licenses.values()) {
                for (String k : new String[]{"imageId", "imageReverseId"}) {
                    Object id = l.get(k);
                    if (id != null && st.files.containsKey(((Number) id).longValue())) {
                        files.add(fileOf(st.files.get(((Number) id).longValue()), l.get("id"), l.get("licenseType")));
                    }
                }
            }
            out.put("fileList", files);
            out.put("licenseList", new ArrayList<>(r.user.licenses.values()));
            return out;
        });

        s.route("POST", "/app/driver/checkDriverInfo", true, r -> {
            String name = r.need("driverName"), idCard = r.need("driverIdCard");
            return name.equals(r.user.name) && idCard.equalsIgnoreCase(r.user.idCard) ? 1 : 0;
        });

        s.route("POST", "/app/vehiclePropFit/list", true, r -> Seed.vehicleProps());

        s.route("POST", "/app/vehicle/license", true, r -> {
            JsonObject b = r.body();
            String number = r.need("vehicleNumber").toUpperCase();
            if (!number.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new ApiError(400, "车牌号格式不正确");
            String color = r.need("vehiclePlateColorCode");
            Store.Vehicle v = null;
            for (Store.Vehicle x : st.vehicles.values()) {
                if (x.removed || !number.equals(x.number()) || !color.equals(x.color())) continue;
                if (x.ownerId != r.user.id && !x.drivers.contains(r.user.id)) throw new ApiError(400, "该车辆已被其他司机认证");
                v = x;
            }
            if (r.lng("id") != null && v == null) v = st.vehicle(r.user, r.lng("id"));
            if (v == null) {
                v = new Store.Vehicle();
                v.id = st.id();
                v.ownerId = r.user.id;
                st.vehicles.put(v.id, v);
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (e.getKey().equals("licenseList") || e.getKey().equals("fileList") || e.getKey().equals("id")
                        || e.getKey().equals("auditStatus") || e.getValue().isJsonNull()) continue;
                v.info.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            v.info.put("vehicleNumber", number);
            JsonElement list = b.get("licenseList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject l = e.getAsJsonObject();
                    // a vehicle licence (40) is numbered by the vehicle's VIN when its own number is not given
                    JsonElement n = l.get("licenseNumber");
                    if (l.has("licenseType") && l.get("licenseType").getAsLong() == 40 && (n == null || n.isJsonNull() || n.getAsString().trim().isEmpty())) {
                        l.addProperty("licenseNumber", (String) v.info.get("vin"));
                    }
                    putLicense(st, v.licenses, l, null);
                }
            }
            v.auditStatus = vehicleStatus(v);
            return v.id;
        });

        // by plate the whole register is searched: a vehicle that another driver registered is
        // found too, and the app then links it to this driver (vehicleRefDriver)
        s.route("POST", "/app/vehicle/queryVehicleDetail", true, r -> vehicleDetail(st, findVehicle(st, r, st.vehicles.values())));

        s.route("POST", "/app/vehicle/removeVehicle", true, r -> {
            Store.Vehicle v = findVehicle(st, r, st.vehiclesOf(r.user));
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.vehicleId == v.id && (sh.status == 0 || sh.status == 10)) throw new ApiError(400, "车辆有未完成的运单，无法删除");
            }
            if (v.ownerId == r.user.id) v.removed = true;
            else v.drivers.remove(r.user.id);
            return v.id;
        });

        s.route("GET", "/app/vehicle/getVehicleAccessInfo", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Vehicle v : st.vehiclesOf(r.user)) out.add(vehicleDetail(st, v));
            return out;
        });

        s.route("POST", "/app/vehicle/ref/driver", true, r -> {
            Store.Vehicle v = st.vehicles.get(r.needLong("vehicleId"));
            if (v == null || v.removed) throw new ApiError(400, "车辆不存在");
            if (v.ownerId != r.user.id && !v.drivers.contains(r.user.id)) v.drivers.add(r.user.id);
            return v.id;
        });

        s.route("GET", "/app/my/queryMyResourceInfo", true, r -> {
            Map<String, Object> out = resource(st, r.user);
            out.put("idCardAuthStatus", authStatus(r.user.licenses.get(10L)));
            out.put("drivingAuthStatus", authStatus(r.user.licenses.get(60L)));
            out.put("qcAuthStatus", authStatus(r.user.licenses.get(50L)));
            out.put("showTips", !driverApproved(r.user));
            return out;
        });

        s.route("GET", "/app/my/license/expire/remind/{vehicleId}", true, r -> {
            Store.Vehicle v = st.vehicles.get(r.varLong("vehicleId"));
            Map<Long, Map<String, Object>> vl = v == null ? new java.util.HashMap<>() : v.licenses;
            return m("idCardAuthStatus", authStatus(r.user.licenses.get(10L)), "drivingAuthStatus", authStatus(r.user.licenses.get(60L)),
                    "qcAuthStatus", authStatus(r.user.licenses.get(50L)), "xszAuthStatus", authStatus(vl.get(40L)),
                    "yszAuthStatus", authStatus(vl.get(70L)), "xkAuthStatus", vl.containsKey(90L) ? authStatus(vl.get(90L)) : 10);
        });

        s.route("GET", "/app/driver/tax/screenshot/status", true, r -> {
            return r.user.tax;
        });
        BackendServer.Handler tax = r -> {
            List<String> ids = r.list("imgIdList");
            if (ids.isEmpty()) throw new ApiError(400, "请上传截图");
            if ("POST".equals(r.method) && r.user.tax != null) throw new ApiError(400, "已提交过截图，请修改");
            if ("PUT".equals(r.method) && (r.user.tax == null || !String.valueOf(r.user.tax.get("id")).equals(r.str("id")))) {
                throw new ApiError(400, "记录不存在");
            }
            List<String> urls = new ArrayList<>();
            for (String id : ids) urls.add(st.file(Long.parseLong(id)).url);
            long id = r.user.tax == null ? st.id() : ((Number) r.user.tax.get("id")).longValue();
            r.user.tax = m("id", id, "auditStatus", 0, "licenseAuditRemark", 0, "imgIdList", ids, "urls", urls, "time", Store.fmt(Store.now()));
            return String.valueOf(id);
        };
        s.route("POST", "/app/driver/tax/screenshot", true, tax);
        s.route("PUT", "/app/driver/tax/screenshot", true, tax);
    }

    static Store.Vehicle findVehicle(Store st, Req r, Iterable<Store.Vehicle> among) {
        if (r.lng("id") != null) return st.vehicle(r.user, r.lng("id"));
        String number = r.need("vehicleNumber").toUpperCase(), color = r.str("vehiclePlateColorCode");
        for (Store.Vehicle v : among) {
            if (!v.removed && number.equals(v.number()) && (color == null || color.equals(v.color()))) return v;
        }
        throw new ApiError(400, "车辆不存在");
    }

    /** Stores one licence (by its type) after reviewing it; returns its id. */
    static Long putLicense(Store st, Map<Long, Map<String, Object>> into, JsonObject b, Store.Account owner) {
        Map<String, Object> l = BackendServer.json(b);
        Object type = l.get("licenseType");
        if (type == null) throw new ApiError(400, "licenseType不能为空");
        long t = ((Number) type).longValue();
        Map<String, Object> old = into.get(t);
        l.put("id", old == null ? st.id() : old.get("id"));
        // a record sent again without its number (the business permit's photo page) keeps the number it has
        if (l.get("licenseNumber") == null && old != null) l.put("licenseNumber", old.get("licenseNumber"));
        l.put("licenseType", t);
        for (String k : new String[]{"imageId", "imageReverseId", "validPeriodFrom", "validPeriodTo", "licenseFirstDate", "gender", "nation"}) {
            if (l.get(k) instanceof Number) l.put(k, ((Number) l.get(k)).longValue());
        }
        long remark = review(st, l, t);
        l.put("auditStatus", remark == 0 ? 1L : 2L);
        l.put("licenseAuditRemark", remark);
        l.put("authStatus", authStatus(l));
        List<String> images = new ArrayList<>();
        for (String k : new String[]{"imageId", "imageReverseId"}) {
            if (l.get(k) != null && st.files.containsKey(l.get(k))) images.add(st.files.get(l.get(k)).url);
        }
        l.put("imageList", String.join(",", images));
        into.put(t, l);
        if (owner != null && t == 10 && remark == 0) {
            owner.name = (String) l.get("licenseName");
            owner.idCard = (String) l.get("licenseNumber");
        }
        return (Long) l.get("id");
    }

    /** 0 when the record passes, else the remark code: 10001 no photo, 10002 no number, 10003 expired, 10004 bad id number. */
    static long review(Store st, Map<String, Object> l, long type) {
        Object img = l.get("imageId");
        if (img == null || !st.files.containsKey(img)) return 10001;
        String number = (String) l.get("licenseNumber");
        if (type != 110 && (number == null || number.trim().isEmpty())) return 10002;
        if (type == 10 && !number.trim().matches("\\d{17}[\\dXx]")) return 10004;
        Object to = l.get("validPeriodTo");
        if (to instanceof Long && (Long) to > 0 && (Long) to < Store.now()) return 10003;
        return 0;
    }

    /** By the record's end date, approved or not: 10 valid, 20 expiring within 30 days, 30 expired; 0 no record. */
    static int authStatus(Map<String, Object> l) {
        if (l == null) return 0;
        Object to = l.get("validPeriodTo");
        if (!(to instanceof Long) || (Long) to <= 0) return 10;
        long left = (Long) to - Store.now();
        return left < 0 ? 30 : left < 30L * 86400000L ? 20 : 10;
    }

    static boolean driverApproved(Store.Account a) {
        Long status = driverStatus(a);
        return status != null && status == 1;
    }

    /** null nothing sent, 0 incomplete, 1 approved, 2 a record rejected. */
    static Long driverStatus(Store.Account a) {
        if (a.licenses.isEmpty()) return null;
        boolean all = true;
        for (long t : DRIVER_TYPES) {
            Map<String, Object> l = a.licenses.get(t);
            if (l == null) all = false;
            else if (Long.valueOf(2).equals(l.get("auditStatus"))) return 2L;
        }
        return all ? 1L : 0L;
    }

    static long vehicleStatus(Store.Vehicle v) {
        boolean all = true;
        for (long t : VEHICLE_TYPES) {
            Map<String, Object> l = v.licenses.get(t);
            if (l == null) all = false;
            else if (Long.valueOf(2).equals(l.get("auditStatus"))) return 2;
        }
        return all ? 1 : 0;
    }

    static Integer status(Map<String, Object> l) {
        return l == null ? null : ((Number) l.get("auditStatus")).intValue() == 1 ? 1 : 2;
    }

    /** The verification summary (MyResourceInfoBean, and UserInfo.appResource). */
    static Map<String, Object> resource(Store st, Store.Account a) {
        int count = 0, auditing = 0, failed = 0;
        float maxLen = 0;
        for (Store.Vehicle v : st.vehiclesOf(a)) {
            count++;
            if (v.auditStatus == 0) auditing++;
            // in 0.1 m, as the app's gate (> 42) reads it; a vehicle counts from when it is added, as
            // the app asks for the qualification certificate then
            maxLen = Math.max(maxLen, Goods.parseLen(v.info.get("vehicleLength")));
            if (v.auditStatus == 2) failed++;
        }
        return m("driverName", a.name, "driverPhone", a.phone, "idCard", a.idCard, "driverAuditStatus", driverStatus(a),
                "driverIsSupplementInfo", a.moreInfo.isEmpty() ? 1 : 0, "idCardStatus", status(a.licenses.get(10L)),
                "drivingStatus", status(a.licenses.get(60L)), "qcStatus", status(a.licenses.get(50L)),
                "faceImageStatus", status(a.licenses.get(110L)), "vehicleCount", count, "auditVehicleCount", auditing,
                "failVehicleCount", failed, "vehicleIsSupplementInfo", 0, "vehicleMaxLen", maxLen,
                "registerDays", (Store.now() - a.registerTime) / 86400000L + 1, "signingContractStatus", a.contractSigned ? 10 : 20);
    }

    /** A stored photo as the apps' file lists give it: typed by the side it was read as (1001 id card front ...), else by its licence. */
    static Map<String, Object> fileOf(Store.FileRec f, Object businessId, Object licenseType) {
        return m("businessId", businessId, "fileType", f.type != null ? Long.valueOf(f.type) : licenseType, "fileUrl", f.url);
    }

    static Map<String, Object> vehicleDetail(Store st, Store.Vehicle v) {
        Map<String, Object> out = m();
        out.putAll(v.info);
        out.put("id", v.id);
        out.put("auditStatus", v.auditStatus);
        out.put("vehicleBodyType", Goods.parseLen(v.info.get("vehicleBodyType")));
        List<Object> files = new ArrayList<>();
        for (Map<String, Object> l : v.licenses.values()) {
            for (String k : new String[]{"imageId", "imageReverseId"}) {
                Object id = l.get(k);
                if (id != null && st.files.containsKey(id)) files.add(fileOf(st.files.get(id), v.id, l.get("licenseType")));
            }
        }
        out.put("fileList", files);
        out.put("licenseList", new ArrayList<>(v.licenses.values()));
        return out;
    }
}
