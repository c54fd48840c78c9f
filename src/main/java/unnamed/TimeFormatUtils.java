/*
 * Static helpers that turn epoch-millisecond values, numeric strings and yyyy-MM-dd strings into
 * display text in several patterns, and compute a few day-based values. Each formatter is created
 * inside its method, so calls share no formatter. Patterns use the device's default zone, except
 * getDayTimeInMillis, which works in GMT+8. The String-input formatters return "" on empty or
 * non-numeric text, while getStamp falls back to 0. Overloads such as getTime4 and getTime5 are
 * chosen by argument type and give different patterns.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtils {

    public static String formatDouble(double d) {
        // Keeps at most one decimal digit with half-even rounding: 3.0 gives "3", 2.56 gives "2.6"
        // and 2.25 gives "2.2". Both 0.0 and -0.0 return the early "0".
        if (d == 0.0) {
            return "0";
        } else {
            return new DecimalFormat("0.#").format(d);
        }
    }

    public static long getDayTimeInMillis() {
        // The calendar holds the current instant; after the zone switch, the hour, minute, second
        // and millisecond fields are zeroed in GMT+8, giving today's midnight there.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A negative futureDay moves back in time. The text uses the default zone and a 24-hour clock.
     */
    public static String getFutureTime(long timeMillis, int futureDay) {
        // Each unit of futureDay adds one day; the product is computed as a long, so it does not wrap.
        long futureMillis = timeMillis + futureDay * 24L * 60 * 60 * 1000;
        Date futureTime = new Date(futureMillis);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(futureTime);
    }

    public static String getLastDayOfMonth(String str) {
        // If getStamp cannot parse the string it yields 0, so the answer is the last day of the
        // month that contains epoch zero in the default zone. Otherwise the day is set to the
        // month's real maximum, for example 29 for February in a leap year.
        long stamp = getStamp(str);
        Date date = new Date(stamp);
        Calendar calender = Calendar.getInstance();
        calender.setTime(date);
        int max = calender.getActualMaximum(Calendar.DAY_OF_MONTH);
        calender.set(Calendar.DAY_OF_MONTH, max);
        return new SimpleDateFormat("yyyy-MM-dd").format(calender.getTime());
    }

    private long getMonthTimeInMillis() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis();
    }

    public static long getStamp(String str) {
        // 0 is both the starting value and the result on a parse failure. A successful parse gives
        // local midnight of that day.
        long stamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
        try {
            stamp = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }

    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
        String time = format.format(date);
        return time;
    }

    /**
     * 格式 yyyy-MM-dd HH:mm
     */
    public static String getTime2(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");//日期格式;
        String mTime = format.format(new Date(time));
        return mTime;
    }

    /**
     * 格式 yyyy-MM-dd
     */
    public static String getTime3(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
        String mTime = format.format(new Date(time));
        return mTime;
    }

    /**
     * 格式 yyyy-MM-dd
     */
    public static String getTime4(String str) {
        // Null or empty text returns at once. Text that parseLong rejects reaches the catch and
        // also returns "", as in getTime6 and getTime7.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            long time = Long.parseLong(str);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//日期格式;
            String mTime = format.format(new Date(time));
            return mTime;
        } catch (Exception e) {
            return "";
        }

    }

    public static String getTime5(long time) {
        // Every call logs the raw value at error level. 0 returns "" and any other value becomes a
        // yyyyMMddHHmmss string.
        Log.e("TimeFormat", "getTime5: " + time);
        if (time == 0) {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");//日期格式;
        String mTime = format.format(new Date(time));
        return mTime;
    }

    /**
     * 格式 yyyy-MM-dd HH:mm
     */
    public static String getTime6(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            long time = Long.parseLong(str);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");//日期格式;
            String mTime = format.format(new Date(time));
            return mTime;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 格式 yyyy/MM/dd
     */
    public static String getTime7(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            long time = Long.parseLong(str);
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");//日期格式;
            String mTime = format.format(new Date(time));
            return mTime;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Splits a count of seconds into whole hours, minutes and seconds, with no day unit: 3725
     * gives "1时2分5秒", 3600 gives "1时0分0秒" and 59 gives "0时0分59秒". A negative input takes the
     * under-an-hour branch, and because Java's / and % keep the sign, -61 gives "0时-1分-1秒".
     */
    public static String getTimeForCountdown(long currentTime) {
        StringBuilder sb = new StringBuilder();

        // 总小时数
        long hour;
        // 分钟数
        long minute;
        // 秒数
        long nodeSecond = 0;

        // 不足一小时的剩余秒数
        long tmpTime = currentTime % 3600;

        if (currentTime >= 3600) {
            hour = currentTime / 3600;

            if (tmpTime != 0) {
                if (tmpTime >= 60) {
                    minute = tmpTime / 60;

                    nodeSecond = tmpTime % 60;
                    if (nodeSecond == 0) {
                        nodeSecond = 0;
                    }

                } else {
                    minute = 0;
                    nodeSecond = tmpTime;
                }
            } else {
                nodeSecond = 0;
                minute = 0;
            }

        } else {
            hour = 0;

            // 取得最终的分钟数和秒数
            minute = currentTime / 60;
            nodeSecond = currentTime % 60;
            if (nodeSecond == 0) {
                nodeSecond = 0;
            }
        }
        sb.append(hour + "时");
        sb.append(minute + "分");
        sb.append(nodeSecond + "秒");
        return sb.toString();
    }

    /**
     * 格式 yyyy/MM/dd HH:mm
     */
    public static String getTimeOblique(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");//日期格式;
        String mTime = format.format(new Date(time));
        return mTime;
    }

    private long getYearTimeInMillis() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long l) {
        // Compares the date strings in the default zone, so two instants on the same local day
        // match whatever their times.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String mTime = sdf.format(new Date(l));
        String today = sdf.format(new Date(System.currentTimeMillis()));
        return today.equals(mTime);
    }

    public static String transitionMsgTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        return format.format(new Date(time));
    }

    public static String getTime(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        String mTime = format.format(new Date(time));
        return mTime;
    }

    /**
     * Chosen only for a boxed Long; a primitive long selects getTime5(long) and its other pattern.
     * A time of exactly 23:59:59 drops the clock part and leaves "MM月dd日". Any other time is cut
     * to its first 12 characters, "MM月dd日 HH:mm", dropping the seconds.
     */
    public static String getTime5(Long time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm:ss");
        String mTime = format.format(new Date(time));
        if (mTime.endsWith("23:59:59")) {
            mTime = mTime.replace(" 23:59:59", "");
        } else {
            mTime = mTime.substring(0, 12);
        }
        return mTime;
    }
    /**
     * Primitive-long overload: 0 returns "", and other values give an undashed yyyyMMdd string,
     * unlike the dashed pattern of the String overload.
     */
    public static String getTime4(long time){
        if(time == 0){
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String mTime = format.format(new Date(time));
        return mTime;
    }
}
