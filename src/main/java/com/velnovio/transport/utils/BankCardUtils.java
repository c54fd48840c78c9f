/*
 * Formats stored card numbers for display and maps a bank code to its card background; the helpers
 * take no state.
 */
package com.velnovio.transport.utils;

import android.text.TextUtils;

import com.velnovio.transport.R;

/**
 * 银行卡显示工具：卡号遮挡与分组、按银行简称(bankCode)选择卡面背景与图标
 */
public class BankCardUtils {

    /**
     * 只显示后四位，例如 6222021234567890123 显示为 "**** **** **** 0123"
     */
    public static String getShowNumber(String bankNo) {
        if (TextUtils.isEmpty(bankNo)) {
            return "";
        }
        // Spaces are removed first, so grouped and ungrouped input give the same result.
        String no = bankNo.replace(" ", "");
        // Four characters or fewer are shown whole, e.g. "123" → "**** **** **** 123".
        return "**** **** **** " + (no.length() > 4 ? no.substring(no.length() - 4) : no);
    }

    /**
     * 每四位一组，以空格分开，例如 "6222 0212 3456 7890 123"
     */
    public static String formattingBankCardNum(String bankNo) {
        if (TextUtils.isEmpty(bankNo)) {
            return "";
        }
        String no = bankNo.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < no.length(); i++) {
            // A space goes before every fourth character except the first, so a 19-digit number
            // ends with a group of three.
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(no.charAt(i));
        }
        return builder.toString();
    }

    /**
     * The bank code is ignored here; every bank gets the same icon.
     */
    public static int getIcon(String bankCode) {
        return R.drawable.wallet_bank_icon;
    }

    /**
     * 工行、中行、招行红色，建行、交行蓝色，农行绿色，其他银行灰蓝色
     */
    public static int getBackground(String bankCode) {
        // A null or unknown code matches no branch and falls through to grey.
        if ("ICBC".equals(bankCode) || "BOC".equals(bankCode) || "CMB".equals(bankCode)) {
            return R.drawable.wallet_card_red;
        } else if ("CCB".equals(bankCode) || "COMM".equals(bankCode)) {
            return R.drawable.wallet_card_blue;
        } else if ("ABC".equals(bankCode)) {
            return R.drawable.wallet_card_green;
        }
        return R.drawable.wallet_card_grey;
    }
}
