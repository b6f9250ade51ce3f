package com.taldavia.myapplication5888.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Parses date text in a given pattern into a Date or a Calendar.
 */
public class DateUtil {
    /** The parsed date, or null when the text does not match the pattern. */
    public static Date strToDate(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A calendar set to the parsed date; now when the text does not match the pattern. */
    public static Calendar strToCalendar(String str, String pattern) {
        Calendar calendar = Calendar.getInstance();
        Date date = strToDate(str, pattern);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }
}
