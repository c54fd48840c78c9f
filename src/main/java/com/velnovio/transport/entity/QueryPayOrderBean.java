/*
 * Wraps a payment query result in a nested holder of total amount and trade state.
 */
package com.velnovio.transport.entity;

/**
 * 支付结果查询
 */
public class QueryPayOrderBean {

    /**
     * Null until set, so calling getWechatPayQueryVo().getTradeState() before then throws
     * NullPointerException.
     */
    private WechatPayQueryVoBean wechatPayQueryVo;

    public WechatPayQueryVoBean getWechatPayQueryVo() {
        return wechatPayQueryVo;
    }

    public void setWechatPayQueryVo(WechatPayQueryVoBean wechatPayQueryVo) {
        this.wechatPayQueryVo = wechatPayQueryVo;
    }

    public static class WechatPayQueryVoBean {
        /**
         * An int, so it cannot hold values above 2,147,483,647; no unit conversion is done here.
         */
        private int totalAmt;
        private String tradeState;

        public int getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(int totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getTradeState() {
            return tradeState;
        }

        public void setTradeState(String tradeState) {
            this.tradeState = tradeState;
        }
    }
}
