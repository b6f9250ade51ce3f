package com.taldavia.myapplication5888.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date text in the app's patterns and the start instants of the current week and month.
 */
public class DateUtils {
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";

    public static String DateToString(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Formats a time in milliseconds with the pattern. */
    public static String getStringTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** Milliseconds of the start of the day written as yyyy-MM-dd; 0 when the text does not parse. */
    public static long getDataTime(String time) {
        try {
            return new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** 00:00 of the first day of this week (the locale's first day of the week). */
    public static long getTimeOfWeekStart() {
        Calendar ca = startOfToday();
        ca.set(Calendar.DAY_OF_WEEK, ca.getFirstDayOfWeek());
        return ca.getTimeInMillis();
    }

    /** 00:00 of the first day of this month. */
    public static long getTimeOfMonthStart() {
        Calendar ca = startOfToday();
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTimeInMillis();
    }

    private static Calendar startOfToday() {
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca;
    }
}
