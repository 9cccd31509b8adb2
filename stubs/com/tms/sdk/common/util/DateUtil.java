// Stand-in for com.tms.sdk.common.util.DateUtil (TMS/UMS push SDK, not on any public registry): date helpers
// over yyyyMMdd / yyyyMMddHHmmss strings.
package com.tms.sdk.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    private static final String DAY = "yyyyMMdd";
    private static final String TIME = "yyyyMMddHHmmss";

    private DateUtil() {
    }

    public static String getNowDate() {
        return new SimpleDateFormat(TIME, Locale.US).format(new Date());
    }

    public static String getNowDateMo() {
        return new SimpleDateFormat(DAY, Locale.US).format(new Date());
    }

    /** Days from the first date to the second (yyyyMMdd). */
    public static int diffOfDate(String begin, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY, Locale.US);
            long diff = f.parse(end).getTime() - f.parse(begin).getTime();
            return (int) (diff / (24L * 60 * 60 * 1000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Seconds from staticTime to timeValue (both HHmmss) on the day logDate. */
    public static long diffOfTime(String staticTime, String timeValue, String logDate) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.US);
            return (f.parse(logDate + timeValue).getTime() - f.parse(logDate + staticTime).getTime()) / 1000L;
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    public static String getTomorrowDate(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY, Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(day));
            c.add(Calendar.DATE, 1);
            return f.format(c.getTime());
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }
}
