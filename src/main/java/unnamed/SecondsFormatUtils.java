package unnamed;

import java.util.Locale;

/**
 * Second counts as text: countdowns as "HH:mm:ss" (with a day part from one day on), durations as
 * hours and minutes.
 */
public class SecondsFormatUtils {

    /**
     * Countdown text for a number of seconds; a negative count shows as zero.
     */
    public static String getTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long day = second / 86400;
        long hour = second % 86400 / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec);
        return day > 0 ? day + "天" + hms : hms;
    }

    /**
     * Duration text for a number of seconds, such as "2小时5分钟" or "45分钟"; under a minute shows
     * as "1分钟" so a running trip never reads as zero.
     */
    public static String getTime2(long second) {
        if (second <= 0) {
            return "0分钟";
        }
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        if (hour == 0 && minute == 0) {
            minute = 1;
        }
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (minute > 0) {
            sb.append(minute).append("分钟");
        }
        return sb.toString();
    }
}
