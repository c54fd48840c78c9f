// Stand-in for the freight platform's backend, written for this project: the in-memory state.
package backend;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Everything the server knows. Handlers run one at a time under the store's lock. */
public class Store {
    long nextId = 10001;
    String baseUrl = "/";   // set by the server once its port is known
    final Random random = new Random();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, purpose, expiresAtMillis}
    final Map<Long, FileRec> files = new LinkedHashMap<>();
    final Map<Long, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<Long, Bidding> biddings = new LinkedHashMap<>();
    final Map<Long, Shipment> shipments = new LinkedHashMap<>();
    final Map<Long, Recruit> recruits = new LinkedHashMap<>();
    final List<Map<String, Object>> venues = new ArrayList<>();
    final Map<Long, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> dictionary = new LinkedHashMap<>();
    long dictionaryVersion = 1;
    int latestVersionCode = 21202;
    String latestVersionName = "2.12.2";
    String latestVersionNote = "修复已知问题";
    boolean latestVersionForced;
    String latestVersionUrl = "";
    long latestVersionTime = System.currentTimeMillis() - 86400000L * 7;

    synchronized long id() {
        return nextId++;
    }

    // ------------------------------------------------------------------ records

    public static class Account {
        long id;
        String phone;
        String password;      // md5 as the app sends it; null until set
        String payPassword;   // md5 as the app sends it; null until set
        String name;
        String idCard;
        boolean closed;
        long registerTime = System.currentTimeMillis();
        Map<String, Object> moreInfo = new LinkedHashMap<>();
        // driver verification: licences by type (10 id card, 50 qualification, 60 driving licence, 110 face)
        Map<Long, Map<String, Object>> licenses = new LinkedHashMap<>();
        Map<String, Object> driverAccess = new LinkedHashMap<>();
        Map<String, Object> tax;                  // tax screenshot record, null until sent
        Map<String, Object> wechat;               // WeChat authorisation, null until bound
        boolean contractSigned;                   // the electronic transport contract (signed on its H5 page)
        final List<Map<String, Object>> taxVouchers = new ArrayList<>();  // tax payment vouchers (H5 page)
        long balanceCent;                         // usable and withdrawable
        long frozenCent;                          // held by withdrawals in progress
        final List<Map<String, Object>> acctStream = new ArrayList<>();
        final List<Map<String, Object>> freezeStream = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Map<String, Object>> deposits = new ArrayList<>();     // deposit bills
        final List<Map<String, Object>> depositStream = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        final List<Map<String, Object>> locations = new ArrayList<>();
        boolean payPwdSmsChecked;
        int payPwdFailures;
        long payPwdLockedUntil;
    }

    public static class FileRec {
        long id;
        String name;
        String contentType;
        byte[] bytes;
        String url;
        String type;   // the fileType it was read as (OCR), if any
        long time = System.currentTimeMillis();
    }

    public static class Vehicle {
        long id;
        long ownerId;
        long auditStatus = 0; // 0 pending, 1 approved, 2 rejected
        Map<String, Object> info = new LinkedHashMap<>();           // the InsertVehicleBean fields
        Map<Long, Map<String, Object>> licenses = new LinkedHashMap<>(); // 40 driving permit, 70 transport, 90 business
        List<Long> drivers = new ArrayList<>();
        boolean removed;

        String number() {
            return (String) info.get("vehicleNumber");
        }

        String color() {
            return (String) info.get("vehiclePlateColorCode");
        }
    }

    public static class Card {
        long id;
        String bankCardNo;
        String bankName;
        String bankShort;
        String telephone;
        boolean isDefault;
        boolean confirmed;
        String holder;
        String idCard;
        long time = System.currentTimeMillis();
    }

    public static class Bidding {
        long id;
        String biddingNo;
        int tradeType;          // 10 grab, 20 bidding (the app's codes)
        String vehicleType;
        String vehicleLength;
        long priceCent;
        long deposit;
        long needDeposit;
        long depositCode;
        String remark;
        long picketageTime;     // loading time
        long tradeStart;
        long tradeEnd;
        long quoteCount = 3;    // quotes allowed per driver
        long quoteMin;
        long quoteMax;
        String settleType = "1";
        int policy = 1;
        boolean closed;
        Long winnerShipment;
        Shipment template;      // points and goods to run once taken
        final List<Quote> quotes = new ArrayList<>();
        final List<Long> paidDeposits = new ArrayList<>(); // account ids
    }

    public static class Quote {
        long id;
        long driverId;
        long vehicleId;
        long amount;
        int num;
        int status;   // 0 quoted, 10 waiting for award, 20 won, 30 lost
        long time;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    public static class Shipment {
        long id;
        String shipmentNo;
        long driverId;
        long vehicleId;
        long biddingId;
        long taskId;
        long trackId;
        int status;             // 0 not started, 10 running, 20 done, 30 settled, 99 cancelled
        int tradeType;
        int businessType = 10;  // orderBusinessType: above 10 the platform's contract, cancel and vehicle change apply
        long createTime = System.currentTimeMillis();
        long priceCent;
        long deposit;
        long needDeposit;
        long depositCode;
        String consignor;
        String payment = "1";
        boolean orderly = true;
        boolean autoFence = true;   // stops have 1 km fences: entering one records its arrival
        Long startTime;
        Long endTime;
        Map<String, Object> cancel;   // operation history of a cancel
        final List<Point> points = new ArrayList<>();
        final List<Cargo> cargos = new ArrayList<>();
        final List<Map<String, Object>> exceptions = new ArrayList<>();
        final List<Map<String, Object>> attachments = new ArrayList<>();
    }

    public static class Point {
        long id;
        int sort;
        String address;
        String contacts;
        String phone;
        double lat;
        double lon;
        long code;              // area code
        long estimateArrive;
        boolean load;
        boolean unload;
        final List<Op> ops = new ArrayList<>();
        final List<Op> childs = new ArrayList<>();   // per cargo: type 1 load, 2 unload
    }

    public static class Op {
        long id;
        int type;       // 10 arrive, 20 loaded, 30 unloaded, 40 depart; children 1 load, 2 unload
        int status;     // 0 open, 2 done
        Long time;
        Long fenceTime;
        long estimate;
        long businessId; // children: the cargo request
        Double lat;
        Double lon;
        boolean manual;
    }

    public static class Cargo {
        long requestId;
        String name;
        String goodsType;
        double weight;  // g
        double cube;    // cm³
        long packages;
        int from;   // point index loading it
        int to;     // point index unloading it
        int uploadPhoto = 1;
        int mailBack;
        String receiptAddress = "";
        String receipter = "";
        String receipterPhone = "";
        int receiptStatus;      // 0 not due, 10 to upload, 20 waiting for audit, 30 approved, 40 rejected
        List<Long> receiptFiles = new ArrayList<>();
        Long receiptTime;
    }

    public static class Recruit {
        long id;
        long venueId;
        String name;
        String no;
        String company;
        String vehicleType;
        String vehicleLength;
        int serviceType = 1;
        int valuationUnit = 1;
        long serviceStart;
        long serviceEnd;
        long applyStart;
        long applyEnd;
        long createTime = now();
        long depositAmount;
        long targetCapacity = 10;
        String remark;
        final List<Map<String, Object>> flows = new ArrayList<>();
        final Map<Long, Map<String, Object>> applies = new LinkedHashMap<>(); // driverId -> apply
    }

    public static class PayOrder {
        String orderNo;
        long accountId;
        long biddingId;
        long amount;
        String state;   // NOTPAY, SUCCESS, CLOSED
        String payType;
        long time = System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ helpers

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String fmt(Long t) {
        return t == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The platform's page envelope: page, pageSize, pageTotal, rowTotal, rows. Pages count from 1. */
    public static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return m("page", page, "pageSize", size, "pageTotal", (all.size() + size - 1) / size,
                "rowTotal", all.size(), "count", true, "rows", new ArrayList<>(all.subList(from, to)));
    }

    public Account account(long id) {
        Account a = accounts.get(id);
        if (a == null) throw new ApiError(404, "用户不存在");
        return a;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone) && !a.closed) return a;
        return null;
    }

    public Account newAccount(String phone) {
        Account a = new Account();
        a.id = id();
        a.phone = phone;
        accounts.put(a.id, a);
        return a;
    }

    public String issueToken(Account a) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, a.id);
        return t;
    }

    /** Issues a six-digit code for a phone, logged as an SMS gateway would send it. */
    public String issueSms(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        String[] old = smsCodes.get(phone);
        if (old != null && Long.parseLong(old[2]) - 4 * 60_000L > now()) throw new ApiError(400, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, purpose, String.valueOf(now() + 5 * 60_000L)});
        System.out.println("[sms] to " + phone + " (" + purpose + "): code " + code);
        return code;
    }

    /** Checks and uses up a code; a wrong or stale code is an error. */
    public void checkSms(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (code == null || code.isEmpty()) throw new ApiError(400, "请输入验证码");
        if (c == null || Long.parseLong(c[2]) < now()) throw new ApiError(400, "验证码已失效，请重新获取");
        if (!c[0].equals(code.trim())) throw new ApiError(400, "验证码错误");
        smsCodes.remove(phone);
    }

    public String lastSms(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    public FileRec file(long id) {
        FileRec f = files.get(id);
        if (f == null) throw new ApiError(400, "文件不存在：" + id);
        return f;
    }

    public Vehicle vehicle(Account a, long id) {
        Vehicle v = vehicles.get(id);
        if (v == null || v.removed || (v.ownerId != a.id && !v.drivers.contains(a.id))) throw new ApiError(400, "车辆不存在");
        return v;
    }

    public List<Vehicle> vehiclesOf(Account a) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles.values()) if (!v.removed && (v.ownerId == a.id || v.drivers.contains(a.id))) out.add(v);
        return out;
    }

    public Shipment shipment(Account a, long id) {
        Shipment s = shipments.get(id);
        if (s == null || s.driverId != a.id) throw new ApiError(400, "运单不存在");
        return s;
    }

    public Shipment shipmentByTask(Account a, long taskId) {
        for (Shipment s : shipments.values()) if (s.taskId == taskId && s.driverId == a.id) return s;
        throw new ApiError(400, "任务不存在");
    }

    public Bidding bidding(long id) {
        Bidding b = biddings.get(id);
        if (b == null) throw new ApiError(400, "货源不存在");
        return b;
    }

    public void message(Account a, int classify, String title, String text) {
        a.messages.add(0, m("id", id(), "msgClassify", classify, "msgStatus", 0, "pushMsg", text, "title", title,
                "pushSuccess", 1, "receiverId", String.valueOf(a.id), "createTime", String.valueOf(now()))); // epoch millis: the app does Long.parseLong
    }

    /**
     * Books money in or out of the wallet and writes the stream row that the wallet screens read:
     * businessType as the app codes it (3 freight, 4 deposit, 5 recharge, 6 withdrawal, 7 top-up, 8 deduction),
     * incomeForIn 1 out and 2 in, tranStatus 0 done, times in epoch millis.
     */
    public Map<String, Object> book(Account a, long cents, int tranCategory, String businessType, String remark, Long businessId) {
        a.balanceCent += cents;
        long t = now();
        Map<String, Object> row = m("tranId", id(), "tranAmtCent", Math.abs(cents), "fundAmtCent", a.balanceCent,
                "tranCategory", tranCategory, "businessType", businessType, "businessId", businessId,
                "incomeForIn", cents >= 0 ? 2 : 1, "remark", remark, "status", "1", "tranStatus", 0,
                "frontSeqNo", "T" + t + random.nextInt(10), "tranTime", t, "createTime", t,
                "updateTime", t, "operateTime", t, "userName", a.name);
        a.acctStream.add(0, row);
        return row;
    }

    /** Haversine distance in metres. */
    public static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
