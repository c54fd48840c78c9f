/*
 * Validates identity card, phone and bank card strings, formats amounts and distances into display
 * text with 万, 百万, 千万 or 亿 suffixes, computes MD5 hex digests and masks identity and phone
 * numbers. Bank card validation relies on the Luhn check digit computed by getBankCardCheckCode.
 * Money formatters take values scaled by 100. No state is shared between methods.
 */
package com.velnovio.transport.utils;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

import unnamed.StringUtils;

public class FormatValidateUtils {
    //校验身份证的格式
    public static boolean checkIDCard(String idCard) {
        // Accepts 15 digits, or 17 digits followed by a digit or X. The input is uppercased first,
        // so a trailing lowercase x also passes. idCard must be non-null.
        String reg = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        if (idCard.toUpperCase().matches(reg)) {
            return true;
        } else {
            return false;
        }
    }

    //校验银行卡的格式
    public static boolean checkBankCard(String bankCard) {
        // Recomputes the check digit from every character except the last and compares it with the
        // last one. An 'N' from a non-numeric prefix makes the card invalid. Example:
        // "79927398713" gives '3' from its prefix and passes. The input needs at least one
        // character.
        char bit = getBankCardCheckCode(bankCard
                .substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    //校验手机号的格式
    public static boolean checkPhone(String phone) {
        // Exactly 11 digits with the first being 1.
        String reg = "^(1)\\d{10}$";
        return phone.matches(reg);
    }
    public static boolean checkPhoneNew(String phone) {
        // Checks only length 11 and a leading "1", so other characters are not rejected; null
        // returns false.
        if (phone != null && phone.length()==11 && phone.startsWith("1")) {
            return true;
        } else {
            return false;
        }

    }
    //格式化浮点数，保留两位小数
    public static String formatDouble(double value) {
        // DecimalFormat uses half-even rounding here, so 3.14159 becomes "3.14".
        if (value == 0.0) {
            return "0.00";
        }
        DecimalFormat format = new DecimalFormat("#0.00");
        String formatString = format.format(value);
        return formatString;
    }

    //对钱进行格式化处理
    public static String formatMoney(double pippedprice) {
        if (pippedprice == 0.0) {
            return "0.00";
        }
        // The argument is scaled by 100. Example: 123456789 becomes 1234567.89, which falls in the
        // 1e6 band, is divided down to 1.23456789 and becomes "1.2百万". Rounding DOWN truncates, so
        // a value like 9999.999 stays "9999.99" instead of rounding up into the next band.
        pippedprice = pippedprice/100;
        DecimalFormat format = null;
        String modifyMoney = "";
        if (pippedprice < 10000) {
            format = new DecimalFormat("#0.00");
        } else {
            format = new DecimalFormat("#0.0");
        }
        format.setRoundingMode(RoundingMode.DOWN);
        if (pippedprice < 10000) {
            modifyMoney = "";
        } else if (pippedprice < (int)1e6) {
            pippedprice /= 10000;
            modifyMoney = "万";
        } else if (pippedprice < (int)1e7) {
            pippedprice /= (int)1e6;
            modifyMoney = "百万";
        } else if (pippedprice < (int)1e8) {
            pippedprice /= (int)1e7;
            modifyMoney = "千万";
        } else {
            pippedprice /= (int)1e8;
            modifyMoney = "亿";
        }
        return format.format(pippedprice) + modifyMoney;
    }

    //对里程进行格式化处理, 原始单位为米，转为公里 .
    public static String formattingMileage(double distance) {
        if (distance == 0) {
            return "0";
        }
        // Converts metres to kilometres; at 10000 km or more it divides again and appends 万.
        // Example: 123456789 m becomes 123456.789 km, then 12.3456789, then "12.35万". Zero gives
        // "0", not "0.00".
        distance = distance / 1000 ;
        String modifyMiliage = "";
        if (distance >= 10000) {
            distance /= 10000;
            modifyMiliage = "万";
        }

        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(distance) + modifyMiliage;

    }
    //对里程进行格式化处理, 原始单位为米。
    public static String formattingMileageUnitM(double distance) {
        if (distance == 0) {
            return "0";
        }

        // Same two-decimal format with no unit conversion; zero still gives "0".
        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(distance);

    }
    //对金额进行格式化处理
    public static String formattingMoney(double pippedprice) {
        if (pippedprice == 0) {
            return "0.00";
        }
        String modifyMoney = "";
        // The argument is scaled by 100, and there are only two bands: 万 below 1e8 and 亿 above.
        // Example: 1234567 becomes 12345.67, then 1.234567, then "1.23万". Rounding is
        // DecimalFormat's default half-even, not the truncation used in formatMoney.
        pippedprice = pippedprice/100;
        if (pippedprice < 10000) {
            modifyMoney = "";
        } else if (pippedprice < (int)1e8) {
            pippedprice = pippedprice / 10000;
            modifyMoney = "万";
        } else {
            pippedprice = pippedprice / (int)1e8;
            modifyMoney = "亿";
        }
        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(pippedprice) + modifyMoney;
    }


    /**
     * 取银行卡校验码
     *
     * @return 校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null
                || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        }
        // Walks the digits from the right. Every digit at an even distance from the end is
        // doubled, starting with the rightmost, and k/10 + k%10 sums the digits of the doubled
        // value. The result is the digit that brings the total to a multiple of 10. Example:
        // "7992739871" sums to 67, so 10 - 7 gives '3'.
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * MD5 32位摘要
     */
    public static String md5Decode32(String str) {
        // 生成一个MD5计算摘要
        MessageDigest md = null;
        byte[] b = null;
        try {
            // Digests the UTF-8 bytes of str; both checked exceptions are rethrown as
            // RuntimeException.
            md = MessageDigest.getInstance("MD5");
            // 计算md5函数
            b = md.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // 把每个字节转为两位十六进制字符
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int x : b) {
            // Masking with 0xff turns negative bytes into 0 to 255. The leading zero keeps two
            // characters per byte, so the result is always 32 lowercase hex characters.
            int i = x & 0xff;
            if (i < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(i));
        }
        return sb.toString();
    }

    public static String showIDCard(String number) {
        if(StringUtils.isEmpty(number)){
            return "";
        }
      // Keeps the first four and last three characters and puts eleven asterisks in place of the
      // middle, whatever its length. Example: "123456789012345678" becomes "1234***********678".
      // Needs at least seven characters.
      return number.replaceAll(number.substring(4, number.length() - 3), "***********");
    }

    public static String showPhoneNumber(String str) {
        if(StringUtils.isEmpty(str)){
            return "";
        }
        StringBuffer result = new StringBuffer();
        // Keeps the first three and last four characters around "****". Example: "12345678901"
        // becomes "123****8901". Needs at least four characters.
        String phoneNumber1 = str.substring(0, 3);
        String phoneNumber2 = str.substring(str.length() - 4);
        result.append(phoneNumber1).append("****").append(phoneNumber2);
        return result.toString();
    }

}
