/*
 * Pins the text produced by FormatValidateUtils' static helpers for phone checks, money in fen,
 * mileage in metres, masking and the MD5 digest. A change in rounding, units or masking shows up
 * here.
 */
package com.velnovio.transport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Phone checks, the money and mileage texts, masked numbers and the password digest that the screens and requests use. */
public class FormatValidateUtilsTest {

    @Test
    public void phoneNumbersAreElevenCharactersStartingWithOne() {
        assertTrue(FormatValidateUtils.checkPhone("13800000001"));
        assertFalse(FormatValidateUtils.checkPhone("23800000001"));
        // checkPhoneNew also rejects a twelfth digit, and a null number without throwing.
        assertTrue(FormatValidateUtils.checkPhoneNew("13800000001"));
        assertFalse(FormatValidateUtils.checkPhoneNew("138000000011"));
        assertFalse(FormatValidateUtils.checkPhoneNew(null));
    }

    @Test
    public void amountsKeepTwoDecimals() {
        assertEquals("1234.50", FormatValidateUtils.formatDouble(1234.5));
        // Negative zero prints without a minus sign.
        assertEquals("0.00", FormatValidateUtils.formatDouble(-0.0));
    }

    /** formattingMoney takes fen and rounds; formatMoney (the freight total on the mine page) also takes fen but cuts digits. */
    @Test
    public void fenAmountsGetTheirUnit() {
        assertEquals("0.00", FormatValidateUtils.formattingMoney(0));
        assertEquals("123.45", FormatValidateUtils.formattingMoney(12345));
        // 1234567 fen is 12345.67 yuan, which is 1.2345… in units of ten thousand and rounds to
        // 1.23万. 12345678900 fen is 123456789 yuan, or 1.23亿.
        assertEquals("1.23万", FormatValidateUtils.formattingMoney(1234567));
        assertEquals("1.23亿", FormatValidateUtils.formattingMoney(12345678900d));

        assertEquals("0.00", FormatValidateUtils.formatMoney(0));
        // 999999.9 fen is 9999.999 yuan. Rounding would give 10000.00, so 9999.99 shows that
        // digits are cut and the value stays below the first unit.
        assertEquals("9999.99", FormatValidateUtils.formatMoney(999999.9));
        assertEquals("1.2万", FormatValidateUtils.formatMoney(1234567));
        // formatMoney keeps one decimal and steps through 万, 百万, 千万 and 亿. 1e11 fen is 1e9 yuan,
        // which stays in 亿 as 10.0.
        assertEquals("1.2百万", FormatValidateUtils.formatMoney(123456789));
        assertEquals("2.0千万", FormatValidateUtils.formatMoney(2e9));
        assertEquals("10.0亿", FormatValidateUtils.formatMoney(1e11));
    }

    @Test
    public void metresShowAsKilometres() {
        assertEquals("0", FormatValidateUtils.formattingMileage(0));
        // 1500 m is 1.50 km. 123456789 m is 123456.789 km, shown as 12.35万 in units of ten
        // thousand, while zero prints as a bare 0 in both methods.
        assertEquals("1.50", FormatValidateUtils.formattingMileage(1500));
        assertEquals("12.35万", FormatValidateUtils.formattingMileage(123456789));
        assertEquals("0", FormatValidateUtils.formattingMileageUnitM(0));
        // formattingMileageUnitM keeps the metres and only adds two decimals.
        assertEquals("856.00", FormatValidateUtils.formattingMileageUnitM(856));
    }

    @Test
    public void phoneAndIdNumbersAreMasked() {
        assertEquals("138****1234", FormatValidateUtils.showPhoneNumber("13800001234"));
        assertEquals("", FormatValidateUtils.showPhoneNumber(null));
        // The ID number keeps its first four and last three characters, with the eleven between
        // them starred; an empty input gives an empty string.
        assertEquals("1101***********514", FormatValidateUtils.showIDCard("110101199003074514"));
        assertEquals("", FormatValidateUtils.showIDCard(""));
    }

    /** Passwords go to the server as this digest; bytes below 16 keep their leading zero. */
    @Test
    public void passwordDigestIsLowercaseHex() {
        // The first byte here is 0x0c, which is the case that needs the padding.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", FormatValidateUtils.md5Decode32("a"));
    }
}
