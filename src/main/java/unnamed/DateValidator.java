package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Checks of what the user types or OCR returns: mobile numbers, dates, ID numbers and passwords.
 */
public class DateValidator {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern LOGIN_PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z]).+$");
    private static final Pattern PAYMENT_PASSWORD = Pattern.compile("^\\d{6}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * A real calendar day written as yyyy-MM-dd.
     */
    public static boolean isDate(String input) {
        if (input == null || !DATE.matcher(input).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(input);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A 15-digit ID number, or an 18-character one whose last character is its check code.
     */
    public static boolean isIDNumber(String input) {
        if (input == null) {
            return false;
        }
        if (ID_15.matcher(input).matches()) {
            return true;
        }
        if (!ID_18.matcher(input).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (input.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(input.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * A login password holds both digits and English letters.
     */
    public static boolean isLoginPassWord(String input) {
        return input != null && LOGIN_PASSWORD.matcher(input).matches();
    }

    /**
     * Six digits that are not all the same and do not run up or down by one.
     */
    public static boolean isPaymentPasswordExact(String input) {
        if (input == null || !PAYMENT_PASSWORD.matcher(input).matches()) {
            return false;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < input.length(); i++) {
            int diff = input.charAt(i) - input.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return !same && !up && !down;
    }

    /**
     * A track terminal name takes Chinese characters, letters, digits, '_' and '-' only, and
     * does not start with '_'; other characters are dropped.
     */
    public static String regexTerminal(String input) {
        if (input == null) {
            return "";
        }
        String name = input.replaceAll("[^\\u4e00-\\u9fa5A-Za-z0-9_-]", "");
        while (name.startsWith("_")) {
            name = name.substring(1);
        }
        return name;
    }
}
