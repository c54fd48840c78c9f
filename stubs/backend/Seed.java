// Stand-in for the freight platform's backend, written for this project: the data it starts with.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/**
 * Start data, made here: the dictionary, one verified driver (phone 13800000001, login password
 * "driver123", payment password "123456") with a verified truck, a bank card, a wallet balance
 * and past income, goods in the hall (grab orders, two with a deposit and one clashing with the waybill to run,
 * an open bidding and a bidding whose time is
 * over with this driver's quote), two waybills (one to run, one finished), messages and recruits.
 */
class Seed {
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    static void fill(Store st) {
        dictionary(st);
        long now = Store.now();

        Store.Account a = st.newAccount("13800000001");
        a.password = Store.md5("driver123");
        a.payPassword = Store.md5("123456");
        a.name = "张建国";
        a.idCard = "110101198001011234";
        a.registerTime = now - 200 * DAY;
        a.moreInfo.putAll(m("permanentAddress", "北京市东城区", "permanentAddressCode", "110101",
                "permanentAddressDetail", "东华门街道1号", "politicCountenance", 10L));
        Req.Part voucher = new Req.Part();
        voucher.fileName = "tax-voucher-1.pdf";
        voucher.contentType = "application/pdf";
        voucher.bytes = "%PDF-1.4\n% 完税凭证 张建国 运费个人所得税 代扣代缴\n%%EOF\n".getBytes(StandardCharsets.UTF_8);
        Store.FileRec vf = BackendServer.keep(st, voucher);
        a.tax = m("id", st.id(), "auditStatus", 1, "licenseAuditRemark", 0, "imgIdList", new java.util.ArrayList<>(),
                "urls", new java.util.ArrayList<>(), "time", Store.fmt(now - 100 * DAY));   // tax screenshots approved long ago
        a.taxVouchers.add(m("id", vf.id, "title", "个人所得税完税凭证", "month", Store.fmt(now - 30 * DAY).substring(0, 7), "fileUrl", vf.url));
        a.driverAccess.putAll(m("phone", a.phone, "gender", "1", "nation", "1", "nationality", "中国", "vehicleClass", "A2",
                "qualificationCertificateNumber", "110101198001011234"));
        long validTo = now + 3 * 365 * DAY;
        license(st, a.licenses, 10, "张建国", a.idCard, "北京市公安局东城分局", validTo);
        license(st, a.licenses, 60, "张建国", "110101198001011234", "北京市公安局交通管理局", validTo);
        license(st, a.licenses, 50, "张建国", "110101198001011234", "北京市交通委员会", validTo);
        license(st, a.licenses, 110, "张建国", "", "", 0);

        Store.Vehicle v = new Store.Vehicle();
        v.id = st.id();
        v.ownerId = a.id;
        v.info.putAll(m("vehicleNumber", "京A12345", "vehiclePlateColorCode", "2", "vehicleType", "H01", "vehicleLength", "96",
                "vehicleTonnage", "18", "volume", "55", "grossMass", "12000", "owner", "张建国", "vin", "LFWADRJF011002346",
                "useCharacter", "货运", "vehicleEnergyType", "B", "vehicleAxisNumber", "2", "vehicleBodyType", "1",
                "tailboard", "0", "countryVehicleType", "H01"));
        license(st, v.licenses, 40, "张建国", "LFWADRJF011002346", "北京市公安局交通管理局", validTo);
        license(st, v.licenses, 70, "张建国", "京交运管110101001234", "北京市交通委员会", validTo);
        v.auditStatus = 1;
        st.vehicles.put(v.id, v);

        Store.Card card = new Store.Card();
        card.id = st.id();
        card.bankCardNo = "6222020200112233446";
        card.bankName = "中国工商银行";
        card.bankShort = "ICBC";
        card.telephone = a.phone;
        card.holder = a.name;
        card.idCard = a.idCard;
        card.isDefault = true;
        card.confirmed = true;
        a.cards.add(card);

        // Goods in the hall.
        Store.Bidding grab = bidding(st, 10, "H01", "96", 450000, now - HOUR, now + 2 * DAY, now + DAY,
                template(st, "北京万达物流", new Object[][]{
                        {"北京市朝阳区十八里店乡物流园3号库", 39.8390, 116.5080, 110105L, "王经理", "13900000011"},
                        {"天津市滨海新区临港经济区海港路8号", 39.0230, 117.7190, 120116L, "刘主任", "13900000012"}},
                        new Object[][]{{"日用百货", "1", 8000.0, 30.0, 400L, 0, 1}}));
        grab.remark = "需带篷布，装卸工由货主安排";
        grab.template.businessType = 20;
        Store.Bidding bid = bidding(st, 20, "H01", "96", 680000, now - HOUR, now + DAY, now + 2 * DAY,
                template(st, "河北华丰粮油", new Object[][]{
                        {"河北省石家庄市长安区建设北大街99号", 38.0560, 114.5210, 130102L, "赵主管", "13900000021"},
                        {"河北省保定市竞秀区朝阳北大街66号", 38.8740, 115.4640, 130602L, "孙师傅", "13900000022"},
                        {"北京市大兴区黄村镇兴华大街2号", 39.7270, 116.3410, 110115L, "钱经理", "13900000023"}},
                        new Object[][]{{"食用油", "2", 10000.0, 20.0, 500L, 0, 1}, {"面粉", "2", 5000.0, 10.0, 200L, 0, 2}}));
        bid.quoteMin = 500000;
        bid.quoteMax = 800000;
        Store.Bidding done = bidding(st, 20, "H01", "68", 300000, now - 2 * DAY, now - HOUR, now + 3 * DAY,
                template(st, "北京顺达商贸", new Object[][]{
                        {"北京市通州区马驹桥镇物流基地", 39.7480, 116.5560, 110112L, "周经理", "13900000031"},
                        {"河北省廊坊市广阳区新开路18号", 39.5380, 116.6840, 131003L, "吴主任", "13900000032"}},
                        new Object[][]{{"家电", "3", 3000.0, 25.0, 60L, 0, 1}}));
        Store.Quote q = new Store.Quote();
        q.id = st.id();
        q.driverId = a.id;
        q.vehicleId = v.id;
        q.amount = 280000;
        q.num = 1;
        q.time = now - 5 * HOUR;
        q.history.add(m("quoteAmount", q.amount, "quoteNum", 1, "quoteStatus", 0, "quoteTime", String.valueOf(q.time),
                "quoteVehicleNumber", v.number(), "quoteVehiclePlateColorCode", v.color(), "quoteVehicleType", "H01", "quoteVehicleLength", "96"));
        done.quotes.add(q);

        // Grab orders that take a 500 deposit (config code 1), and one loading while the waybill below runs.
        for (long day = 2; day <= 4; day++) {
            Store.Bidding g = bidding(st, 10, "H01", "96", day == 4 ? 260000 : 520000, now - HOUR, now + 5 * HOUR, now + (day == 4 ? 6 * HOUR : day * DAY + 12 * HOUR),
                    template(st, "北京万达物流", new Object[][]{
                            {"北京市朝阳区十八里店乡物流园3号库", 39.8390, 116.5080, 110105L, "王经理", "13900000011"},
                            {"河北省廊坊市安次区光明西道50号", 39.5200, 116.6900, 131002L, "陈主任", "13900000051"}},
                            new Object[][]{{"办公用品", "1", 2000.0, 10.0, 120L, 0, 1}}));
            g.needDeposit = day == 4 ? 0 : 1;
            g.deposit = day == 4 ? 0 : 50000;
            g.depositCode = day == 4 ? 0 : 1;
        }

        // Waybills: one waiting to start, one finished a week ago.
        Store.Bidding past = bidding(st, 10, "H01", "96", 380000, now - 9 * DAY, now - 8 * DAY, now - 7 * DAY,
                template(st, "北京万达物流", new Object[][]{
                        {"北京市朝阳区十八里店乡物流园3号库", 39.8390, 116.5080, 110105L, "王经理", "13900000011"},
                        {"河北省唐山市路北区建设路120号", 39.6300, 118.1800, 130203L, "李主任", "13900000041"}},
                        new Object[][]{{"建材", "4", 15000.0, 18.0, 100L, 0, 1}}));
        past.closed = true;
        Store.Shipment finished = Waybills.create(st, past, a, v.id, past.priceCent);
        finished.createTime = now - 8 * DAY;
        finished.startTime = now - 7 * DAY;
        finished.endTime = now - 7 * DAY + 5 * HOUR;
        for (Store.Point p : finished.points) {
            for (Store.Op o : p.ops) Waybills.done(o, finished.startTime + o.type * 60_000L, p.lat, p.lon);
            for (Store.Op o : p.childs) Waybills.done(o, finished.startTime + 60_000L, p.lat, p.lon);
        }
        finished.status = 20;
        for (Store.Cargo c : finished.cargos) if (c.uploadPhoto == 1) c.receiptStatus = 10;
        past.winnerShipment = finished.id;

        Store.Bidding next = bidding(st, 10, "H01", "96", 520000, now - DAY, now - 2 * HOUR, now + 4 * HOUR,
                template(st, "北京万达物流", new Object[][]{
                        {"北京市朝阳区十八里店乡物流园3号库", 39.8390, 116.5080, 110105L, "王经理", "13900000011"},
                        {"河北省廊坊市安次区光明西道50号", 39.5200, 116.6900, 131002L, "陈主任", "13900000051"},
                        {"天津市武清区京津科技谷1号", 39.3840, 117.0440, 120114L, "郑经理", "13900000052"}},
                        new Object[][]{{"电子产品", "3", 6000.0, 35.0, 300L, 0, 1}, {"办公用品", "1", 2000.0, 10.0, 120L, 0, 2}}));
        next.closed = true;
        Store.Shipment toRun = Waybills.create(st, next, a, v.id, next.priceCent);
        toRun.createTime = now - 2 * HOUR;
        next.winnerShipment = toRun.id;

        // Wallet: past income, including the finished waybill's freight.
        a.balanceCent = 0;
        Map<String, Object> row = st.book(a, 380000, 1, "3", "运费收入", finished.id);
        row.put("shipmentNo", finished.shipmentNo);
        row.put("paymentMethod", 1);
        Map<String, Object> older = st.book(a, 260000, 1, "3", "运费收入", null);
        for (String t : new String[]{"tranTime", "createTime", "updateTime", "operateTime"}) older.put(t, now - 35 * DAY);
        older.put("paymentMethod", 1);
        // The finished grab order took a deposit, paid from the balance and not yet redeemed.
        past.needDeposit = 1;
        past.deposit = 50000;
        Wallet.payDeposit(st, a, past, past.deposit, "BALC", "PO" + st.id());

        st.message(a, 0, "系统公告", "春节期间平台照常运营，请注意行车安全。");
        st.message(a, 10, "关键通知", "您的驾驶证将于三年后到期，请及时更新。");
        st.message(a, 11, "运单通知", "您有新的运单" + toRun.shipmentNo + "待执行。");

        Map<String, Object> venue = m("Id", st.id(), "venueName", "京津冀干线招募专场", "recruitVenue", "京津冀干线招募专场",
                "venueShipmentType", 1, "recruitVenueStartTime", Store.fmt(now - 3 * DAY), "recruitVenueEndTime", Store.fmt(now + 30 * DAY),
                "recruitVenueFileUrl", "", "recruitVenueDetailFileUrl", "");
        st.venues.add(venue);
        Store.Recruit rc = new Store.Recruit();
        rc.id = st.id();
        rc.venueId = (Long) venue.get("Id");
        rc.name = "北京-天津日配线路招募";
        rc.no = "ZM" + rc.id;
        rc.company = "北京万达物流";
        rc.vehicleType = "H01";
        rc.vehicleLength = "96";
        rc.applyStart = now - DAY;
        rc.applyEnd = now + 7 * DAY;
        rc.serviceStart = now + 10 * DAY;
        rc.serviceEnd = now + 100 * DAY;
        rc.depositAmount = 100000;
        rc.remark = "每日一趟，早8点装货";
        rc.flows.add(m("startPoint", "北京市朝阳区", "startPointCode", "110105", "endPoint", "天津市滨海新区", "endPointCode", "120116", "fee", 120000));
        st.recruits.put(rc.id, rc);

        // a recruit whose sign-up is over: this driver was selected and serves under its agreement
        Store.Recruit won = new Store.Recruit();
        won.id = st.id();
        won.venueId = rc.venueId;
        won.name = "北京-天津冷链招募";
        won.no = "ZM" + won.id;
        won.company = "北京万达物流";
        won.vehicleType = "H01";
        won.vehicleLength = "96";
        won.applyStart = now - 20 * DAY;
        won.applyEnd = now - 10 * DAY;
        won.serviceStart = now - 5 * DAY;
        won.serviceEnd = now + 8 * DAY;
        won.depositAmount = 100000;
        won.remark = "每周三趟";
        won.flows.add(m("startPoint", "北京市朝阳区", "startPointCode", "110105", "endPoint", "天津市滨海新区", "endPointCode", "120116", "fee", 80000));
        won.applies.put(a.id, m("id", st.id(), "driverId", a.id, "vehicleId", v.id, "resultStatus", 1, "time", now - 15 * DAY));
        st.recruits.put(won.id, won);

        // an open recruit whose service overlaps that agreement's, not the first recruit's
        Store.Recruit clash = new Store.Recruit();
        clash.id = st.id();
        clash.venueId = rc.venueId;
        clash.name = "天津-唐山港口短驳招募";
        clash.no = "ZM" + clash.id;
        clash.company = "天津港联物流";
        clash.vehicleType = "H01";
        clash.vehicleLength = "96";
        clash.applyStart = now - DAY;
        clash.applyEnd = now + 2 * DAY;
        clash.serviceStart = now + 3 * DAY;
        clash.serviceEnd = now + 9 * DAY;
        clash.depositAmount = 100000;
        clash.remark = "港口短驳，随叫随到";
        clash.flows.add(m("startPoint", "天津市滨海新区", "startPointCode", "120116", "endPoint", "河北省唐山市", "endPointCode", "130200", "fee", 60000));
        st.recruits.put(clash.id, clash);
    }

    static void license(Store st, Map<Long, Map<String, Object>> into, long type, String name, String number, String org, long validTo) {
        Req.Part p = new Req.Part();
        p.fileName = "license-" + type + ".svg";
        p.contentType = "image/svg+xml";
        p.bytes = ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"320\" height=\"200\"><rect width=\"320\" height=\"200\" fill=\"#eef\"/>"
                + "<text x=\"20\" y=\"100\">" + name + " " + number + "</text></svg>").getBytes(StandardCharsets.UTF_8);
        Store.FileRec f = BackendServer.keep(st, p);
        com.google.gson.JsonObject l = new com.google.gson.JsonObject();
        l.addProperty("licenseType", type);
        l.addProperty("licenseName", name);
        l.addProperty("licenseNumber", number);
        l.addProperty("issuingOrganizations", org);
        l.addProperty("imageId", f.id);
        l.addProperty("validPeriodFrom", Store.now() - 2 * 365 * DAY);
        if (validTo > 0) l.addProperty("validPeriodTo", validTo);
        Verification.putLicense(st, into, l, null);
    }

    static Store.Bidding bidding(Store st, int tradeType, String type, String length, long price, long start, long end,
                                 long picketage, Store.Shipment template) {
        Store.Bidding b = new Store.Bidding();
        b.id = st.id();
        b.biddingNo = "HY" + b.id;
        b.tradeType = tradeType;
        b.vehicleType = type;
        b.vehicleLength = length;
        b.priceCent = price;
        b.tradeStart = start;
        b.tradeEnd = end;
        b.picketageTime = picketage;
        b.template = template;
        long t = picketage;
        for (Store.Point p : template.points) {
            p.estimateArrive = t;
            t += 4 * HOUR;
        }
        st.biddings.put(b.id, b);
        return b;
    }

    /** points: {address, lat, lon, areaCode, contact, phone}; goods: {name, type, kg, m3, packages, from, to}. */
    static Store.Shipment template(Store st, String consignor, Object[][] points, Object[][] goods) {
        Store.Shipment t = new Store.Shipment();
        t.consignor = consignor;
        for (Object[] p : points) {
            Store.Point x = new Store.Point();
            x.address = (String) p[0];
            x.lat = (Double) p[1];
            x.lon = (Double) p[2];
            x.code = (Long) p[3];
            x.contacts = (String) p[4];
            x.phone = (String) p[5];
            t.points.add(x);
        }
        for (Object[] g : goods) {
            Store.Cargo c = new Store.Cargo();
            c.requestId = st.id();
            c.name = (String) g[0];
            c.goodsType = (String) g[1];
            c.weight = (Double) g[2] * 1000;        // grams, as the app reads them
            c.cube = (Double) g[3] * 1_000_000;     // cm³
            c.packages = (Long) g[4];
            c.from = (Integer) g[5];
            c.to = (Integer) g[6];
            c.receiptAddress = "北京市朝阳区十八里店乡物流园3号库";
            c.receipter = "王经理";
            c.receipterPhone = "13900000011";
            t.cargos.add(c);
        }
        return t;
    }

    static List<Object> vehicleProps() {
        List<Object> out = new ArrayList<>();
        String[][] rows = {{"H01", "42", "2", "1"}, {"H01", "68", "2", "1"}, {"H01", "96", "2", "2"}, {"H02", "130", "2", "3"}, {"H02", "175", "2", "3"}};
        int id = 1;
        for (String[] r : rows) {
            out.add(m("id", String.valueOf(id++), "vehicle_type_code", r[0], "vehicle_length", r[1], "vehicle_plate_color_code", r[2],
                    "vehicle_axis_number", r[3], "prop_fit", "1"));
        }
        return out;
    }

    /** Deposit rule by its config code (the dictionary's "trade.trade.deposit_config_code"). */
    static Map<String, Object> depositRules(long code) {
        if (code != 1 && code != 2) return null;
        List<Object> details = new ArrayList<>();
        List<String> types = new ArrayList<>();
        types.add("H01");
        types.add("H02");
        details.add(m("minVehicleLength", 0, "maxVehicleLength", 96, "depositAmount", code == 1 ? 50000 : 100000, "vehicleType", types));
        details.add(m("minVehicleLength", 96, "maxVehicleLength", 175, "depositAmount", code == 1 ? 80000 : 150000, "vehicleType", types));
        return m("adaptUser", "司机", "contributeType", 1, "details", details,
                "configDescription", code == 1 ? "竞价保证金：货源结束且运单完成后可赎回" : "招募保证金：服务期结束后可赎回");
    }

    static void dictionary(Store st) {
        Map<String, List<Map<String, Object>>> d = st.dictionary;
        d.put("resource.vehicle.vehicle_length", Home.dict("42", "4.2", "68", "6.8", "96", "9.6", "130", "13", "175", "17.5"));
        d.put("resource.vehicle.vehicle_type_code", Home.dict("H01", "厢式货车", "H02", "半挂车", "H03", "平板货车", "H04", "冷藏车"));
        d.put("resource.vehicle.vehicle_plate_color_code", Home.dict("1", "蓝牌", "2", "黄牌", "5", "绿牌", "93", "黄绿牌"));
        d.put("resource.vehicle.vehicle_axis_number", Home.dict("1", "2轴", "2", "3轴", "3", "4轴", "4", "6轴"));
        d.put("resource.vehicle.vehicle_energy_type", Home.dict("A", "汽油", "B", "柴油", "C", "电", "D", "天然气"));
        d.put("resource.vehicle.vehicle_tailboard", Home.dict("0", "无尾板", "1", "有尾板"));
        d.put("resource.vehicle.vehicle_tonnage_scope", Home.dict("1", "5吨以下", "2", "5-10吨", "3", "10-20吨", "4", "20吨以上"));
        d.put("resource.vehicle.volume_scope", Home.dict("1", "20方以下", "2", "20-40方", "3", "40-60方", "4", "60方以上"));
        List<Map<String, Object>> remarks = Home.dict("10000", "证件审核", "20001", "完税截图审核");
        remarks.get(0).put("children", Home.dict("10001", "证件照片缺失", "10002", "证件号码缺失", "10003", "证件已过期", "10004", "身份证号格式错误"));
        remarks.get(1).put("children", Home.dict("20002", "截图不清晰", "20003", "截图与本人不符"));
        d.put("resource.license.audit_remark", remarks);
        d.put("resource.resource.appraise", Home.dict("105", "服务态度好", "106", "装卸快", "107", "准时", "108", "沟通顺畅",
                "205", "一般", "305", "态度差", "306", "等待久", "307", "信息不准", "308", "其他"));
        d.put("resource.app.config", Home.dict("cs_sdk_release_code", "0"));
        d.put("matching.bidding.trade_type", Home.dict("10", "抢单", "20", "竞价"));
        d.put("matching.bidding.policy", Home.dict("1", "价格优先", "2", "时间优先"));
        d.put("matching.shipment.cancel_type", Home.dict("10", "行程冲突", "20", "车辆故障", "30", "货物异常", "40", "运价不合适",
                "50", "个人原因", "60", "交通管制", "70", "货主要求取消", "80", "无法装货", "90", "恶劣天气"));
        d.put("shipment.shipment.cancel_type", Home.dict("1", "司机撤销", "2", "货主撤销", "3", "平台撤销"));
        d.put("matching.receipt.reject_type", Home.dict("1", "照片不清晰", "2", "回单信息不全"));
        d.put("matching.request.receipt_audit_status", Home.dict("0", "未上传", "10", "待上传", "20", "待审核", "30", "审核通过", "40", "审核驳回"));
        d.put("bidding.bidding.service_type", Home.dict("1", "干线运输", "2", "城市配送"));
        d.put("bidding.bidding.valuation_unit_app", Home.dict("1", "元/趟", "2", "元/天", "3", "元/月"));
        d.put("bidding.bidding_recruit.additional_valuation_unit", Home.dict("1", "元/公里", "2", "元/点"));
        d.put("bidding.bidding.sign_status", Home.dict("10", "未开始", "20", "服务中", "30", "已结束"));
        d.put("bidding.bidding-recruit.bidding_apply_status", Home.dict("0", "待定", "1", "已入选", "2", "未入选"));
        d.put("bidding.bidding.platform_terminate_reason", Home.dict("1", "货主取消", "2", "平台终止"));
        d.put("common.common.payment", Home.dict("1", "到付", "2", "月结"));
        d.put("common.common.additional_requirement", Home.dict("1", "需带篷布", "2", "需装卸"));
        d.put("common.common.goods_type", Home.dict("1", "日用百货", "2", "粮油食品", "3", "电子电器", "4", "建材"));
        d.put("finance.ebill.cost_item", Home.dict("1", "运费", "2", "装卸费", "3", "信息费"));
        d.put("trade.trade.deposit_config_code", Home.dict("1", "竞价保证金", "2", "招募保证金"));
    }
}
