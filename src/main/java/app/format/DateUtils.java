/*
 * Converts between epoch milliseconds and text in fixed default-locale patterns, and turns second
 * counts into Chinese day, hour, minute and second strings. Each format or parse method builds its
 * own SimpleDateFormat, so no formatter is shared between calls or threads. Parsing and formatting
 * both use the device's default time zone.
 */
package app.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /** 一天 */
    public static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** 一周 */
    public static final long ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;

     public void recordCurrentTime() {
        System.currentTimeMillis();
    }
    /**
     * 格林威治时间
     */
    public static long getCurrentGmtTime() {
        Calendar gmtCalendar = Calendar.getInstance();
        gmtCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));

        Calendar calendar = Calendar.getInstance();
        // GMT wall-clock fields are copied into a default-zone calendar, so the result is shifted
        // by the local offset: at 12:00 GMT in UTC+8 it returns the instant of 12:00 local, eight
        // hours before the real time. Milliseconds are not reset.
        calendar.set(gmtCalendar.get(Calendar.YEAR),
                gmtCalendar.get(Calendar.MONTH),
                gmtCalendar.get(Calendar.DATE),
                gmtCalendar.get(Calendar.HOUR_OF_DAY),
                gmtCalendar.get(Calendar.MINUTE),
                gmtCalendar.get(Calendar.SECOND));
        return calendar.getTime().getTime();
    }

    /**
     * 解析日期 yyyy-MM-dd
     */
    public static long parseDate(String date) throws ParseException {
        // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls into
        // the next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.parse(date).getTime();
    }

    /**
     * 格式化日期 yyyy-MM-dd
     */
    public static String formatDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(date));
    }

    /**
     * 解析日期 yyyy-MM-dd HH:mm
     */
    public static long parseDateTime(String date) throws ParseException {
        // HH reads the hour as 0-23, like the HH patterns below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.getDefault());
        // Text that does not start with this pattern throws ParseException; the result is in the
        // default time zone.
        return sdf.parse(date).getTime();
    }

    /**
     * 格式化日期 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long date) {
        // Output carries seconds, while parseDateTime reads only up to minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        return sdf.format(new Date(date));
    }

    /**
     * 格式化日期 yyyy-MM-dd HH:mm
     */
    public static String formatDateMinute(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(date));
    }

    /**
     * 格式化持续时间
     * @param second 秒
     */
    public static String formatDuration(long second) {
        // Worked example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, which prints
        // as "1天1小时1分1秒".
        long day = second / (24 * 60 * 60);
        long hour = (second - day * 24 * 60 * 60) / (60 * 60);
        long minute = (second - day * 24 * 60 * 60 - hour * 60 * 60) / 60;
        long s = second - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        // Only leading zero units are dropped; zeros inside are kept, so 3605 prints as "1小时0分5秒".
        if (day == 0) {
            if (hour == 0) {
                if (minute == 0) {
                    return s + "秒";
                }
                return minute + "分" + s + "秒";
            }
            return hour + "小时" + minute + "分" + s + "秒";
        }
        return day + "天" + hour + "小时" + minute + "分" + s + "秒";
    }

    /**
     * 格式化剩余时间
     * @param remain 秒
     */
    public static String formatRemaining(long remain) {
        // Zero or negative remaining seconds return the ended text.
        if (remain <= 0) {
            return "已结束";
        }
        // Days are always shown and the other units come from division and modulo, e.g. 3661 gives
        // "还剩：0天1小时1分1秒".
        return "还剩："
                + remain / (24 * 60 * 60) + "天"
                + remain / (60 * 60) % 24 + "小时"
                + remain / 60 % 60 + "分"
                + remain / 1 % 60 + "秒";
    }
}
