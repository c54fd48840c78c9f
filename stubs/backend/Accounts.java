// Stand-in for the freight platform's backend, written for this project: accounts, logins, profile, versions.
package backend;

import java.util.Calendar;
import java.util.Map;

import static backend.Store.m;

/** SMS codes, logins and tokens, passwords, profile, WeChat binding, account closing, app versions. */
class Accounts {
    static void register(BackendServer s) {
        Store st = s.store;

        s.route("POST", "/app/oauth/sms", false, r -> {
            if (!tcaptcha.TCaptcha.verify(r.str("ticket"), r.str("randstr"))) throw new ApiError(400, "人机验证未通过，请重试");
            st.issueSms(r.need("phone"), "login");
            return "验证码已发送";
        });

        s.route("POST", "/app/oauth/phone", false, r -> {
            String phone = r.need("phone");
            st.checkSms(phone, r.str("sms"));
            Store.Account a = st.byPhone(phone);
            if (a == null) {
                a = st.newAccount(phone);
                st.message(a, 0, "欢迎", "欢迎注册，请先完成司机认证再接单。");
            }
            return login(st, a);
        });

        s.route("POST", "/app/oauth/pass", false, r -> {
            String phone = r.str("username") != null ? r.str("username") : r.need("phone");
            String pwd = r.need("password");
            Store.Account a = st.byPhone(phone.trim());
            if (a == null) throw new ApiError(400, "账号不存在，请使用验证码登录");
            if (a.password == null) throw new ApiError(400, "尚未设置登录密码，请使用验证码登录");
            if (!a.password.equalsIgnoreCase(pwd)) throw new ApiError(400, "账号或密码错误");
            return login(st, a);
        });

        // One-key login needs the carrier's token service, which cannot be reached here: it is
        // declined plainly, and the app falls back to SMS or password login.
        BackendServer.Handler oneKey = r -> {
            throw new ApiError(500, "一键登录不可用，请使用验证码登录");
        };
        s.route("POST", "/app/oauth/one", false, oneKey);
        s.route("POST", "/oauth/one", false, oneKey);

        s.route("DELETE", "/app/user/logout", true, r -> {
            st.tokens.values().removeIf(id -> id == r.user.id);
            return "退出成功";
        });

        s.route("GET", "/app/user/init", true, r ->
                m("initPassword", r.user.password == null, "phone", r.user.phone, "selectUser", false, "userList", null));

        s.route("POST", "/app/user/init/password", true, r -> {
            if (r.user.password != null) throw new ApiError(400, "已设置过登录密码");
            r.user.password = checkPwd(r.need("password"));
            return null;
        });

        s.route("POST", "/app/user/password", true, r -> {
            String phone = r.str("phone") == null ? r.user.phone : r.str("phone");
            if (!phone.equals(r.user.phone)) throw new ApiError(400, "手机号与当前账号不一致");
            st.checkSms(phone, r.str("sms"));
            r.user.password = checkPwd(r.need("password"));
            return null;
        });

        s.route("PUT", "/app/location", true, r -> {
            // the app sends the fixes it has stored as one batch
            com.google.gson.JsonElement data = r.body().get("locationData");
            com.google.gson.JsonArray batch = new com.google.gson.JsonArray();
            if (data != null && data.isJsonArray()) batch = data.getAsJsonArray();
            else if (data != null) batch.add(data);
            if (batch.size() == 0) throw new ApiError(400, "定位数据不完整");
            for (com.google.gson.JsonElement e : batch) {
                Map<String, Object> loc = BackendServer.json(e);
                if (loc.get("lat") == null || loc.get("lon") == null) throw new ApiError(400, "定位数据不完整");
                loc.put("shipmentId", r.str("shipmentId"));
                loc.put("trackId", r.str("trackId"));
                loc.put("receivedAt", Store.fmt(Store.now()));
                r.user.locations.add(loc);
                Waybills.fence(st, r.user, Waybills.num(loc.get("lat")), Waybills.num(loc.get("lon")));
            }
            return "上报成功";
        });

        s.route("GET", "/app/driver/register", true, r -> {
            r.user.driverAccess.putIfAbsent("phone", r.user.phone);
            return r.user.id;
        });

        s.route("GET", "/app/my/queryMyInfo", true, r -> {
            Store.Account a = r.user;
            double meters = 0;
            long fee = 0;
            int tasks = 0;
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId != a.id || (sh.status != 20 && sh.status != 30)) continue;
                tasks++;
                fee += sh.priceCent;
                meters += Waybills.routeMeters(sh);
            }
            Calendar c = Calendar.getInstance();
            long monthIncome = 0;
            for (Map<String, Object> row : a.acctStream) {
                if (Wallet.income(row, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)) {
                    monthIncome += ((Number) row.get("tranAmtCent")).longValue();
                }
            }
            int signed = 0;
            for (Store.Recruit rc : st.recruits.values()) if (rc.applies.containsKey(a.id)) signed++;
            return m("appMatch", m("shipmentDistanceMeter", meters, "shipmentFeeCent", fee, "shipmentTaskCount", tasks),
                    "appResource", Verification.resource(st, a),
                    "capitalInfo", m("month", c.get(Calendar.MONTH) + 1, "summary", monthIncome),
                    "ejzbAcct", m("balanceUsableCent", a.balanceCent, "bondAmt", Wallet.bond(a)),
                    "signTotal", signed, "wechatAuthorization", a.wechat != null);
        });

        s.route("GET", "/app/my/app/more/info", true, r -> {
            Map<String, Object> out = m("driverId", r.user.id);
            out.putAll(r.user.moreInfo);
            return out;
        });

        s.route("POST", "/app/my/app/more/info", true, r -> {
            String addr = r.need("permanentAddress");
            r.user.moreInfo.put("permanentAddress", addr);
            r.user.moreInfo.put("permanentAddressCode", r.need("permanentAddressCode"));
            r.user.moreInfo.put("permanentAddressDetail", r.str("permanentAddressDetail"));
            r.user.moreInfo.put("politicCountenance", r.lng("politicCountenance") == null ? 0 : r.lng("politicCountenance"));
            return null;
        });

        s.route("GET", "/app/my/app/authorization", true, r -> authorization(r.user));
        // Binding needs WeChat's server to turn the code into an account; it cannot be reached
        // here, so binding is declined plainly and the app keeps the account unbound.
        s.route("POST", "/app/my/app/authorization", true, r -> {
            r.need("code");
            throw new ApiError(500, "微信授权服务不可用，无法完成绑定");
        });
        s.route("DELETE", "/app/my/app/authorization", true, r -> {
            if (r.user.wechat == null) throw new ApiError(400, "尚未绑定微信");
            r.user.wechat = null;
            return authorization(r.user);
        });

        // The contract and tax-voucher H5 pages call these with the token the app hands them.
        s.route("POST", "/app/my/contract/sign", true, r -> {
            if (Verification.status(r.user.licenses.get(10L)) == null || Verification.status(r.user.licenses.get(10L)) != 1) {
                throw new ApiError(400, "请先完成身份认证");
            }
            r.user.contractSigned = true;
            return 10;
        });
        s.route("GET", "/app/driver/tax/evidence", true, r -> r.user.taxVouchers);

        s.route("POST", "/app/driver/checkAppAccount", true, r -> {
            boolean running = false;
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId == r.user.id && (sh.status == 0 || sh.status == 10)) running = true;
            }
            return m("hasFinishOrder", !running, "waitSettleMoney", r.user.balanceCent > 0 || r.user.frozenCent > 0);
        });

        s.route("POST", "/app/driver/closeAppAccount", true, r -> {
            for (Store.Shipment sh : st.shipments.values()) {
                if (sh.driverId == r.user.id && (sh.status == 0 || sh.status == 10)) throw new ApiError(400, "存在未完成的运单，无法注销");
            }
            if (r.user.balanceCent > 0 || r.user.frozenCent > 0) throw new ApiError(400, "钱包尚有余额，请先提现");
            r.user.closed = true;
            st.tokens.values().removeIf(id -> id == r.user.id);
            return r.user.id;
        });

        BackendServer.Handler version = r -> {
            String current = r.str("currentVersion");
            int code = versionCode(current);
            boolean newer = code < st.latestVersionCode;
            return m("versionCode", st.latestVersionCode, "needUpdate", newer ? 1 : 0, "updateType", newer ? (st.latestVersionForced ? 2 : 1) : 0,
                    "updateMessage", st.latestVersionNote, "publishTime", Store.fmt(st.latestVersionTime),
                    "customParam", st.latestVersionName, "downloadUrl", st.latestVersionUrl);
        };
        s.route("POST", "/app/version/new", true, version);
        s.route("POST", "/app/version/logout", false, version);
    }

    static Map<String, Object> login(Store st, Store.Account a) {
        String token = st.issueToken(a);
        return m("accessToken", token, "refreshToken", st.issueToken(a), "userId", a.id, "phone", a.phone);
    }

    static String checkPwd(String md5) {
        if (!md5.matches("[0-9a-fA-F]{32}")) throw new ApiError(400, "密码格式不正确");
        return md5.toLowerCase();
    }

    /** "V2.12.2" or "2.12.2" -> 21202; a missing or odd version counts as 0. */
    static int versionCode(String v) {
        if (v == null) return 0;
        String[] p = v.replaceAll("[^0-9.]", "").split("\\.");
        int code = 0;
        for (int i = 0; i < 3; i++) {
            int n = 0;
            try {
                n = i < p.length ? Integer.parseInt(p[i]) : 0;
            } catch (NumberFormatException ignored) {
            }
            code = code * 100 + n;
        }
        return code;
    }

    static Map<String, Object> authorization(Store.Account a) {
        Map<String, Object> out = m("acctStatus", a.wechat == null ? 0 : 1, "acctPhone", a.phone, "acctName", a.name,
                "acctIdCard", a.idCard, "userId", a.id);
        if (a.wechat != null) out.putAll(a.wechat);
        return out;
    }
}
