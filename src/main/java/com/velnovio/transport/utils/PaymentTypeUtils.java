/*
 * Maps a payment-type code to its label; codes without a label are returned as they are.
 */
package com.velnovio.transport.utils;

/**
 * 支付类型代码转为显示文字：BALC 余额支付，WX 微信支付
 */
public class PaymentTypeUtils {

    public static String getPaymentType(String paymentType) {
        if ("BALC".equals(paymentType)) {
            return "余额支付";
        } else if ("WX".equals(paymentType)) {
            return "微信支付";
        }
        // A null code becomes "", and any other unknown code is shown unchanged.
        return paymentType == null ? "" : paymentType;
    }
}
