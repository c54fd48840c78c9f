/*
 * Carries the reply to placing a payment order: an app id, an order number and a nested block of
 * prepay parameters, all held as Strings. Nothing here builds, signs or checks these values; the
 * class only stores them.
 */
package com.velnovio.transport.entity;

/**
 * 支付下单 answer
 */
public class AppPayResultBean {

    private String appId;
    private String orderNo;
    /**
     * Null when never set, so read the nested block only after a null check.
     */
    private WechatPrePayVoBean wechatPrePayVo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public WechatPrePayVoBean getWechatPrePayVo() {
        return wechatPrePayVo;
    }

    public void setWechatPrePayVo(WechatPrePayVoBean wechatPrePayVo) {
        this.wechatPrePayVo = wechatPrePayVo;
    }

    public static class WechatPrePayVoBean {
        private String noncestr;
        /**
         * Named packageStr because package is a reserved word in Java and cannot name a field.
         */
        private String packageStr;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * The timestamp is kept as a String, so no number conversion or range check happens here.
         */
        private String timestamp;

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
