package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Map-side helpers: millisecond timestamps as date-time text, search points as map points.
 */
public class TimeUtils {

    /**
     * Formats a millisecond timestamp as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String convertToTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(time));
    }

    /**
     * The map's point for a search point, or null when there is none.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
