/*
 * Converts fen amounts to yuan strings and checks phone, bank card and ID numbers with static
 * methods. The card check applies the Luhn sum, and the ID check applies the weighted mod-11 check
 * character.
 */
package com.velnovio.transport.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Amounts (the server counts in fen) and input checks for the wallet screens.
 */
public class MoneyUtils {

    /**
     * 分转元: 12345 -> "123.45"
     */
    public static String changeF2Y(long amountFen) {
        // The division is exact, and setScale(2) pads whole amounts: 12300 → "123.00", -5 →
        // "-0.05".
        return BigDecimal.valueOf(amountFen).divide(new BigDecimal(100)).setScale(2).toPlainString();
    }

    /**
     * Two decimals with thousands separators: 6400 -> "6,400.00".
     */
    public static String formatDouble(double value) {
        // The pattern forces two decimals and groups thousands: 1234567.891 → "1,234,567.89",
        // using the default locale's symbols.
        return new DecimalFormat("#,##0.00").format(value);
    }

    public static boolean checkPhone(String phone) {
        // The pattern requires 11 digits: a 1, then 3 to 9, then nine more digits.
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 16 to 19 digits with a valid Luhn check digit.
     */
    public static boolean checkBankCard(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || !Pattern.matches("^\\d{16,19}$", cardNo)) {
            return false;
        }
        int sum = 0;
        // Every second digit counted from the right is doubled, and 9 is subtracted when the
        // result passes 9. For "4111111111111111" the undoubled ones sum to 8, the seven doubled
        // ones to 14 and the doubled 4 to 8, giving 30, which is valid.
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * 18-character resident ID with its check character.
     */
    public static boolean checkIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || !Pattern.matches("^\\d{17}[\\dXx]$", idCard)) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight. The sum mod 11 indexes codes:
        // remainder 0 needs '1', 2 needs 'X', and a lowercase x is accepted because of
        // toUpperCase.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        return codes.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
