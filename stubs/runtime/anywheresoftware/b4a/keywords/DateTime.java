// Stand-in for the B4A runtime class DateTime: ticks, formats and the time zone.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";
    private static TimeZone zone = TimeZone.getDefault();

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String format) {
        dateFormat = format;
    }

    public static void setTimeFormat(String format) {
        timeFormat = format;
    }

    public static void SetTimeZone(double offsetHours) {
        zone = new SimpleTimeZone((int) Math.round(offsetHours * 3600000), "");
    }

    public static String Date(long ticks) {
        return format(dateFormat, ticks);
    }

    public static String Time(long ticks) {
        return format(timeFormat, ticks);
    }

    private static String format(String pattern, long ticks) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date(ticks));
    }
}
