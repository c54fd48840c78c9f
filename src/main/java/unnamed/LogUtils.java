/*
 * Static on/off switch in front of logcat, on until init(false) is called. The varargs overloads
 * join every non-Throwable argument with spaces and pass the first Throwable to Log as its
 * exception. For example, e("Net", "code", 404, ex) logs "code 404" with ex attached.
 */
package unnamed;

import android.util.Log;

/**
 * Logcat output that init(false) turns off.
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(Object msg) {
        if (enabled) {
            Log.d(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, Object... objects) {
        if (enabled) {
            Log.d(tag, join(objects), throwableOf(objects));
        }
    }

    public static void e(String tag, Object... objects) {
        if (enabled) {
            Log.e(tag, join(objects), throwableOf(objects));
        }
    }

    /**
     * Throwables are skipped so they appear only as the attached exception. A null element is
     * appended as "null" by StringBuilder.
     */
    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (o instanceof Throwable) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    /**
     * Returns the first Throwable in argument order, or null when there is none; any later
     * Throwable is dropped.
     */
    private static Throwable throwableOf(Object... objects) {
        for (Object o : objects) {
            if (o instanceof Throwable) {
                return (Throwable) o;
            }
        }
        return null;
    }
}
