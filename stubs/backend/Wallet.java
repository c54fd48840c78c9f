// Stand-in for the freight platform's backend, written for this project: wallet, cards, pay password, deposits.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.m;

/**
 * Balance and its streams, bank cards, the payment password, withdrawals, income summaries, and
 * deposits with their payment and redemption. No bank is reachable here: a card is accepted when
 * its number passes the Luhn check and its bank is known by its leading digits; a withdrawal is
 * held as frozen money. WeChat pay is billing, so its orders stay unpaid.
 */
class Wallet {
    static final String[][] BANKS = {
            {"622202", "中国工商银行", "ICBC"}, {"622700", "中国建设银行", "CCB"}, {"622848", "中国农业银行", "ABC"},
            {"621661", "中国银行", "BOC"}, {"622588", "招商银行", "CMB"}, {"622262", "交通银行", "COMM"}};

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("GET", "/host/ejzbAcct/getAcctBalance", true, r -> m("userId", r.user.id, "balanceUsableCent", r.user.balanceCent,
                "balanceWithdrawableCent", r.user.balanceCent, "balanceFrozenCent", r.user.frozenCent, "balanceDueCent", due(st, r.user),
                "bondAmt", bond(r.user)));

        // The app shows usable less the bond as the balance; a withdrawal leaves the balance when it is
        // made, so no withdrawable money is held back besides.
        s.route("POST", "/host/trade/getAcctBalanceAndStream", true, r -> m("balanceUsableCent", r.user.balanceCent + bond(r.user),
                "balanceWithdrawableCent", r.user.balanceCent, "balanceFrozenCent", r.user.frozenCent, "withdrawalFrozedCent", 0,
                "bondAmt", bond(r.user), "acctStream", Store.page(r.user.acctStream, r.page(), r.pageSize()),
                "freezeStream", Store.page(r.user.freezeStream, r.page(), r.pageSize())));

        s.route("POST", "/host/trade/searchBankCardList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Card c : r.user.cards) {
                rows.add(m("id", c.id, "bankCardNo", c.bankCardNo, "bankName", c.bankName, "bankCode", c.bankShort, "isDefault", c.isDefault ? 1 : 0));
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("GET", "/app/trade/bankCards", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Card c : r.user.cards) {
                out.add(m("id", String.valueOf(c.id), "bankName", c.bankName, "bankNo", c.bankCardNo, "bankCode", c.bankShort,
                        "bindEjzb", c.confirmed ? 1 : 0, "isDefault", c.isDefault ? 1 : 0, "telephone", c.telephone));
            }
            return out;
        });

        s.route("GET", "/host/trade/hasBindBankCard", true, r -> m("bankCardCount", r.user.cards.size()));
        s.route("GET", "/app/trade/hasBindCard", true, r -> {
            int status = 2;   // 1 a card bound, 2 none (as the trip's result screen reads it)
            for (Store.Card c : r.user.cards) if (c.confirmed) status = 1;
            return m("bindCardStatus", status);
        });

        s.route("POST", "/app/certificate/element", true, r -> bank(r.need("bankCardNo"))[1]);

        s.route("POST", "/app/trade/fourAuthentication", true, r -> {
            String phone = r.need("telephone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(10000003, "手机号格式不正确");
            String[] b = bank(r.need("bankCardNo"));
            if (r.user.name == null || r.user.idCard == null) throw new ApiError(10000001, "请先完成身份证认证");
            return m("bankName", b[1], "bankShort", b[2], "status", 1);
        });

        s.route("POST", "/host/trade/checkBankCard", true, r -> {
            String[] b = bank(r.need("bankCardNo"));
            if (r.str("userName") != null && !r.str("userName").equals(r.user.name)) throw new ApiError(400, "持卡人与认证姓名不一致");
            if (r.str("idCardNo") != null && !r.str("idCardNo").equalsIgnoreCase(r.user.idCard)) throw new ApiError(400, "身份证号与认证信息不一致");
            return b[1];
        });

        s.route("POST", "/app/trade/bindCard", true, r -> {
            Store.Card c = addCard(st, r.user, r.need("bankCardNo"), r.str("telephone"), "1".equals(r.str("isDefault")));
            c.confirmed = true;
            return String.valueOf(c.id);
        });

        s.route("POST", "/host/trade/confirmAddBankCard", true, r -> {
            if (r.str("identityCard") != null && !r.str("identityCard").equalsIgnoreCase(r.user.idCard)) throw new ApiError(400, "身份证号与认证信息不一致");
            Store.Card c = addCard(st, r.user, r.need("bankCardNo"), r.user.phone, "1".equals(r.str("isDefault")));
            c.confirmed = true;
            return c.id;
        });

        // Older flow: apply (an SMS to the card's phone), then check the code to add the card.
        s.route("POST", "/host/trade/applyBindBankCard", true, r -> {
            bank(r.need("bankCardNo"));
            String phone = r.str("userPhone") == null ? r.user.phone : r.str("userPhone");
            st.issueSms(phone, "bind card");
            return m("msg", "验证码已发送", "success", true, "phone", phone);
        });
        s.route("POST", "/host/trade/checkBindBankCardBySmsCode", true, r -> {
            String cardNo = r.need("bankCardNo");
            bank(cardNo);
            st.checkSms(r.user.phone, r.str("smsCode"));
            Store.Card c = addCard(st, r.user, cardNo, r.user.phone, r.user.cards.isEmpty());
            c.confirmed = true;
            return m("success", true, "msg", "绑定成功", "id", c.id);
        });

        // Newer flow for a card added without the e-account: an SMS, then its confirmation.
        s.route("POST", "/app/trade/authenticationBindCard", true, r -> {
            Store.Card c = card(r.user, r.needLong("bindId"));
            String phone = r.str("telephone") == null ? c.telephone : r.str("telephone");
            st.issueSms(phone, "confirm card");
            c.telephone = phone;
            return "验证码已发送";
        });
        s.route("POST", "/app/trade/confirmBindCard", true, r -> {
            Store.Card c = card(r.user, r.needLong("bindId"));
            st.checkSms(c.telephone, r.str("smsCode"));
            c.confirmed = true;
            return String.valueOf(c.id);
        });

        s.route("POST", "/app/trade/setDefaultCard", true, r -> {
            // The card becomes the receiving card; isDefault carries the flag it had (the app sends 0).
            Store.Card c = card(r.user, r.needLong("bindId"));
            for (Store.Card x : r.user.cards) x.isDefault = x == c;
            return "设置成功";
        });

        s.route("POST", "/app/trade/unBindCard", true, r -> {
            // The app confirms an unbind with a dialog and sends a placeholder payPassword, so none is checked.
            Store.Card c = card(r.user, r.needLong("bindId"));
            removeCard(r.user, c);
            return null;
        });
        s.route("DELETE", "/host/trade/deleteBankCard/{id}", true, r -> {
            removeCard(r.user, card(r.user, r.varLong("id")));
            return "删除成功";
        });

        s.route("GET", "/host/trade/checkHasPayPwd", true, r -> r.user.payPassword != null);

        s.route("POST", "/host/trade/modifyPwdBycheckOldPwd", true, r -> {
            checkPayPwd(r.user, r.need("oldPassword"));
            return true;
        });

        s.route("POST", "/host/trade/setAndUpdatePayPassword", true, r -> {
            String pwd = Accounts.checkPwd(r.need("newPassword"));
            boolean forget = "0".equals(r.str("isForgetPwd"));   // the app sends 0 after the SMS check, 1 otherwise
            if (r.user.payPassword != null) {
                if (forget) {
                    if (!r.user.payPwdSmsChecked) throw new ApiError(400, "请先完成短信验证");
                } else {
                    checkPayPwd(r.user, r.need("oldPassword"));
                }
            }
            r.user.payPassword = pwd;
            r.user.payPwdSmsChecked = false;
            r.user.payPwdFailures = 0;
            r.user.payPwdLockedUntil = 0;
            return true;
        });

        s.route("POST", "/host/trade/forgetPayPwdByGetSmsCode", true, r -> {
            String idCard = r.str("driverIdCard") != null ? r.str("driverIdCard") : r.str("idCardNo");
            if (idCard != null && r.user.idCard != null && !idCard.equalsIgnoreCase(r.user.idCard)) throw new ApiError(400, "身份证号与认证信息不一致");
            String name = r.str("driverName") != null ? r.str("driverName") : r.str("bankCardName");
            if (name != null && r.user.name != null && !name.equals(r.user.name)) throw new ApiError(400, "姓名与认证信息不一致");
            String phone = r.str("bankCardPhone") == null ? r.user.phone : r.str("bankCardPhone");
            st.issueSms(phone, "reset pay password");
            r.user.payPwdSmsChecked = false;
            return true;
        });
        s.route("POST", "/host/trade/forgetPayPwdByCheckSmsCode", true, r -> {
            String phone = r.str("bankCardPhone") == null ? r.user.phone : r.str("bankCardPhone");
            st.checkSms(phone, r.str("smsCode"));
            r.user.payPwdSmsChecked = true;
            return true;
        });

        s.route("POST", "/app/driver/withdrawCash", true, r -> {
            long cents = r.needLong("cashAmt");
            if (cents <= 0) throw new ApiError(400, "提现金额不正确");
            String cardNo = r.need("bankCardNo");
            Store.Card card = null;
            for (Store.Card c : r.user.cards) if (c.bankCardNo.equals(cardNo)) card = c;
            if (card == null) throw new ApiError(400, "银行卡不存在");
            if (!card.confirmed) throw new ApiError(400, "银行卡未完成验证");
            checkPayPwd(r.user, r.need("payPassword"));
            if (cents > r.user.balanceCent) throw new ApiError(400, "可提现余额不足");
            Map<String, Object> row = st.book(r.user, -cents, 2, "6", "提现至" + card.bankName, null);
            row.put("bankName", card.bankName);
            row.put("bankCardNo", card.bankCardNo);
            row.put("inBankName", card.bankName);
            row.put("inBankNo", card.bankCardNo);
            row.put("inUserName", r.user.name);
            row.put("tranStatus", 4);
            r.user.frozenCent += cents;
            Map<String, Object> freeze = new LinkedHashMap<>(row);
            freeze.put("status", "1");
            freeze.put("freezeType", "5");
            freeze.put("fundAmtCent", cents);
            freeze.put("remark", "提现处理中");
            r.user.freezeStream.add(0, freeze);
            return String.valueOf(row.get("frontSeqNo"));
        });

        s.route("GET", "/app/trade/querySummaryAmtByMonth", true, r -> {
            Calendar c = Calendar.getInstance();
            long sum = 0;
            for (Map<String, Object> row : income(r.user, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)) sum += cents(row);
            return m("month", c.get(Calendar.MONTH) + 1, "summary", sum / 100.0);
        });

        s.route("POST", "/app/trade/querySummaryAmtList", true, r -> {
            Calendar c = Calendar.getInstance();
            int year = r.lng("year") == null ? c.get(Calendar.YEAR) : r.lng("year").intValue();
            int month = r.lng("month") == null ? c.get(Calendar.MONTH) + 1 : r.lng("month").intValue();
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> row : income(r.user, year, month)) {
                byDay.computeIfAbsent(new java.text.SimpleDateFormat("yyyy-MM-dd").format(row.get("createTime")), k -> new ArrayList<>()).add(row);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                long total = 0;
                List<Object> details = new ArrayList<>();
                for (Map<String, Object> row : e.getValue()) {
                    total += cents(row);
                    details.add(m("optionDay", e.getKey(), "dateTime", row.get("createTime"), "tranAmt", cents(row) / 100.0,
                            "allTranAmt", cents(row) / 100.0, "amtDesc", row.get("remark"), "shipmentNo", row.get("shipmentNo"),
                            "businessId", row.get("businessId"), "detailNo", row.get("frontSeqNo"), "walletType", 1));
                }
                out.add(m("optionDay", e.getKey(), "tranAmt", total, "details", details));
            }
            return out;
        });

        s.route("POST", "/app/trade/querySummaryDetail", true, r -> {
            com.google.gson.JsonObject q = r.obj("query");
            Long year = r.lng2(q, "year"), month = r.lng2(q, "month"), method = r.lng2(q, "paymentMethod");
            List<Object> flows = new ArrayList<>();
            long amount = 0;
            Calendar c = Calendar.getInstance();
            int y = year == null ? c.get(Calendar.YEAR) : year.intValue(), mo = month == null ? c.get(Calendar.MONTH) + 1 : month.intValue();
            for (Map<String, Object> row : income(r.user, y, mo)) {
                int pm = row.get("paymentMethod") == null ? 1 : ((Number) row.get("paymentMethod")).intValue();
                if (method != null && method != pm) continue;
                amount += cents(row);
                Store.Card card = null;
                for (Store.Card x : r.user.cards) if (card == null || x.isDefault) card = x;
                Object cardNo = row.get("bankCardNo") != null ? row.get("bankCardNo") : card == null ? null : card.bankCardNo;
                flows.add(m("amount", cents(row), "totalAmount", cents(row), "createTime", row.get("createTime"), "bankCardNo", cardNo,
                        "businessShipmentNo", row.get("shipmentNo"), "businessTradeNo", row.get("frontSeqNo"), "paymentMethod", pm,
                        "year", y, "month", mo, "count", 1));
            }
            Map<String, Object> p = Store.page(flows, r.page(), r.pageSize());
            List<Object> stat = new ArrayList<>();
            stat.add(m("year", y, "month", mo, "amount", amount, "count", flows.size(), "keepFlowList", p.get("rows")));
            return m("page", m("page", p.get("page"), "pageSize", p.get("pageSize"), "pageTotal", p.get("pageTotal"), "rowTotal", p.get("rowTotal")),
                    "statByMonth", stat);
        });

        // ---- deposits
        s.route("POST", "/app/tradehall/appPay", true, r -> {
            Store.Bidding b = st.bidding(r.needLong("biddingId"));
            long amount = r.needLong("payAmt");
            if (b.needDeposit != 1) throw new ApiError(400, "该货源无需缴纳保证金");
            if (depositPaid(st, r.user, b.id)) throw new ApiError(400, "已缴纳保证金");
            if (amount != b.deposit) throw new ApiError(400, "保证金金额不正确");
            String payType = r.need("payType");
            Store.PayOrder o = new Store.PayOrder();
            o.orderNo = "PO" + st.id();
            o.accountId = r.user.id;
            o.biddingId = b.id;
            o.amount = amount;
            o.payType = payType;
            o.state = "NOTPAY";
            st.payOrders.put(st.id(), o);
            String rule = String.valueOf(Seed.depositRules(b.depositCode) == null ? "" : Seed.depositRules(b.depositCode).get("configDescription"));
            if ("BALC".equals(payType)) {
                checkPayPwd(r.user, r.need("payPassword"));
                if (r.user.balanceCent < amount) throw new ApiError(400, "余额不足");
                payDeposit(st, r.user, b, amount, "BALC", o.orderNo);
                o.state = "SUCCESS";
                return m("orderNo", o.orderNo, "balanceWithdrawableCent", r.user.balanceCent, "configDescription", rule);
            }
            if (!"WX".equals(payType)) throw new ApiError(400, "不支持的支付方式");
            // WeChat pay is billing: the order is made but stays unpaid.
            return m("orderNo", o.orderNo, "appId", "", "balanceWithdrawableCent", r.user.balanceCent, "configDescription", rule,
                    "wechatPrePayVo", m("prepayid", "", "partnerid", "", "noncestr", "", "timestamp", "", "packageStr", "", "sign", ""));
        });

        s.route("POST", "/host/trade/queryPayOrder", true, r -> {
            Store.PayOrder o = order(st, r.user, r.str("tranOrderNo") != null ? r.str("tranOrderNo") : r.need("tranSeqNo"));
            return m("wechatPayQueryVo", m("tradeState", o.state, "totalAmt", o.amount, "orderNo", o.orderNo));
        });

        s.route("POST", "/host/trade/closePayOrder", true, r -> {
            Store.PayOrder o = order(st, r.user, r.need("orderNo"));
            if ("SUCCESS".equals(o.state)) throw new ApiError(400, "订单已支付，无法关闭");
            o.state = "CLOSED";
            return 0;
        });

        s.route("GET", "/host/tradeAcct/getTradeAcctDepositAmount", true, r -> bond(r.user));

        // A held deposit that may be redeemed now is listed with the app's status 3.
        s.route("POST", "/host/depositBill/depositList", true, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : r.user.deposits) {
                Map<String, Object> row = new LinkedHashMap<>(d);
                if (redeemable(st, r.user, d)) {
                    row.put("depositStatus", 3);
                    row.put("statusDescription", "可赎回");
                }
                rows.add(row);
            }
            return Store.page(rows, r.page(), r.pageSize());
        });

        s.route("POST", "/host/depositBill/redeemDeposit", true, r -> {
            List<String> ids = r.list("depositIds");
            if (ids.isEmpty()) throw new ApiError(400, "请选择保证金");
            checkPayPwd(r.user, r.need("payPassword"));
            Map<String, String> fail = new LinkedHashMap<>();
            for (String id : ids) {
                Map<String, Object> d = null;
                for (Map<String, Object> x : r.user.deposits) if (String.valueOf(x.get("id")).equals(id)) d = x;
                if (d == null) {
                    fail.put(id, "保证金不存在");
                } else if (!redeemable(st, r.user, d)) {
                    fail.put(id, "货源尚未结束或运单未完成，暂不能赎回");
                } else {
                    long amount = ((Number) d.get("depositAmount")).longValue();
                    d.put("depositStatus", 2);
                    d.put("statusDescription", "已赎回");
                    Map<String, Object> row = st.book(r.user, amount, 2, "4", "保证金赎回", ((Number) d.get("biddingId")).longValue());
                    row.put("depositAmount", amount);
                    r.user.depositStream.add(0, m("tranId", row.get("tranId"), "depositAmount", amount, "tranCategory", 2, "description", "保证金赎回",
                            "remark", d.get("depositDescription"), "operateTime", Store.now(), "shipmentId", d.get("shipmentId"),
                            "paymentType", "BALC", "seqNo", "R" + st.id()));
                }
            }
            return m("failMap", fail);
        });

        s.route("POST", "/host/depositTranStream/depositTransList", true, r -> Store.page(r.user.depositStream, r.page(), r.pageSize()));

        s.route("GET", "/host/depositTranStream/depositTranDetail/{tranId}", true, r -> {
            long id = r.varLong("tranId");
            for (Map<String, Object> row : r.user.depositStream) {
                if (((Number) row.get("tranId")).longValue() != id) continue;
                String pt = String.valueOf(row.get("paymentType"));
                return m("depositAmount", row.get("depositAmount"), "depositDescription", row.get("remark"), "operateTime", row.get("operateTime"),
                        "paymentType", pt, "paymentTypeDesc", "WX".equals(pt) ? "微信支付" : "余额支付", "seqNo", row.get("seqNo"),
                        "shipmentId", row.get("shipmentId") == null ? 0 : row.get("shipmentId"), "tranCategory", row.get("tranCategory"));
            }
            throw new ApiError(400, "记录不存在");
        });
    }

    static long cents(Map<String, Object> row) {
        return ((Number) row.get("tranAmtCent")).longValue();
    }

    static List<Map<String, Object>> income(Store.Account a, int year, int month) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : a.acctStream) if (income(row, year, month)) out.add(row);
        return out;
    }

    /** A freight row (business type 3) booked in that month. */
    static boolean income(Map<String, Object> row, int year, int month) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(((Number) row.get("createTime")).longValue());
        return "3".equals(row.get("businessType")) && c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month;
    }

    static long bond(Store.Account a) {
        long sum = 0;
        for (Map<String, Object> d : a.deposits) {
            if (((Number) d.get("depositStatus")).intValue() == 1) sum += ((Number) d.get("depositAmount")).longValue();
        }
        return sum;
    }

    /** Freight of finished waybills that is not paid out yet. */
    static long due(Store st, Store.Account a) {
        long sum = 0;
        for (Store.Shipment sh : st.shipments.values()) if (sh.driverId == a.id && sh.status == 20) sum += sh.priceCent;
        return sum;
    }

    static boolean depositPaid(Store st, Store.Account a, long biddingId) {
        if (a == null) return false;
        for (Map<String, Object> d : a.deposits) {
            if (((Number) d.get("biddingId")).longValue() == biddingId && ((Number) d.get("depositStatus")).intValue() == 1) return true;
        }
        return false;
    }

    /** A deposit can be redeemed once its goods left the hall and its waybill, if any, is no longer open. */
    static boolean redeemable(Store st, Store.Account a, Map<String, Object> d) {
        if (((Number) d.get("depositStatus")).intValue() != 1) return false;
        Store.Bidding b = st.biddings.get(((Number) d.get("biddingId")).longValue());
        if (b != null && Goods.open(b)) return false;
        for (Store.Shipment sh : st.shipments.values()) {
            if (sh.driverId == a.id && b != null && sh.biddingId == b.id && (sh.status == 0 || sh.status == 10)) return false;
        }
        return true;
    }

    static void payDeposit(Store st, Store.Account a, Store.Bidding b, long amount, String payType, String orderNo) {
        // A balance payment's stream row and its deposit record share one tranId: the wallet list opens the deposit detail by it.
        long tranId = st.id();
        if ("BALC".equals(payType)) {
            Map<String, Object> row = st.book(a, -amount, 1, "4", "缴纳保证金", b.id);
            row.put("depositAmount", amount);
            tranId = ((Number) row.get("tranId")).longValue();
        }
        long id = st.id();
        a.deposits.add(0, m("id", id, "biddingId", b.id, "depositAmount", amount, "depositStatus", 1, "statusDescription", "已缴纳",
                "depositDescription", "货源" + b.biddingNo + "保证金", "paymentType", payType, "operateTime", Store.now(),
                "orderNo", orderNo));
        a.depositStream.add(0, m("tranId", tranId, "depositAmount", amount, "tranCategory", 1, "description", "缴纳保证金",
                "remark", "货源" + b.biddingNo + "保证金", "operateTime", Store.now(), "paymentType", payType, "seqNo", orderNo));
    }

    static Store.PayOrder order(Store st, Store.Account a, String no) {
        for (Store.PayOrder o : st.payOrders.values()) if (o.orderNo.equals(no) && o.accountId == a.id) return o;
        throw new ApiError(400, "订单不存在");
    }

    /** Checks the payment password: 10000001 wrong (with tries left), 10000005 locked after five misses. */
    static void checkPayPwd(Store.Account a, String md5) {
        if (a.payPassword == null) throw new ApiError(400, "请先设置支付密码");
        if (a.payPwdLockedUntil > Store.now()) throw new ApiError(10000005, "支付密码错误次数过多，账户已锁定，请30分钟后再试或找回密码");
        if (!a.payPassword.equalsIgnoreCase(md5)) {
            int n = ++a.payPwdFailures;
            if (n >= 5) {
                a.payPwdLockedUntil = Store.now() + 30 * 60_000L;
                a.payPwdFailures = 0;
                throw new ApiError(10000005, "支付密码错误次数过多，账户已锁定，请30分钟后再试或找回密码");
            }
            throw new ApiError(10000001, "支付密码错误，还可以输入" + (5 - n) + "次");
        }
        a.payPwdFailures = 0;
    }

    /** {prefix, bank name, short code} for a valid card number. */
    static String[] bank(String no) {
        no = no.replace(" ", "");
        if (!no.matches("\\d{16,19}") || !luhn(no)) throw new ApiError(10000004, "银行卡号不正确");
        for (String[] b : BANKS) if (no.startsWith(b[0])) return b;
        throw new ApiError(10000004, "暂不支持该银行的卡");
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static Store.Card addCard(Store st, Store.Account a, String no, String phone, boolean isDefault) {
        no = no.replace(" ", "");
        String[] b = bank(no);
        if (a.name == null || a.idCard == null) throw new ApiError(400, "请先完成身份证认证");
        for (Store.Card c : a.cards) if (c.bankCardNo.equals(no)) throw new ApiError(400, "该银行卡已绑定");
        Store.Card c = new Store.Card();
        c.id = st.id();
        c.bankCardNo = no;
        c.bankName = b[1];
        c.bankShort = b[2];
        c.telephone = phone == null ? a.phone : phone;
        c.holder = a.name;
        c.idCard = a.idCard;
        if (isDefault || a.cards.isEmpty()) {
            for (Store.Card x : a.cards) x.isDefault = false;
            c.isDefault = true;
        }
        a.cards.add(c);
        return c;
    }

    static Store.Card card(Store.Account a, long id) {
        for (Store.Card c : a.cards) if (c.id == id) return c;
        throw new ApiError(400, "银行卡不存在");
    }

    static void removeCard(Store.Account a, Store.Card c) {
        a.cards.remove(c);
        if (c.isDefault && !a.cards.isEmpty()) a.cards.get(0).isDefault = true;
    }
}
