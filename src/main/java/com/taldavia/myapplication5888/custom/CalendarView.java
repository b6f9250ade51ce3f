/*
 * Overrides the parent's date setup so the calendar runs forward, from today to the last day of
 * the month that lies maxSelect - 1 months ahead. All the fields it writes (time, timeBefor,
 * timeNow, curDate, dateFromServer, title, titles, recyclerView) are inherited. After the parent
 * renders, the title and the list are reset to the first month.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.taldavia.myapplication5888.util.DateUtil;
import com.taldavia.myapplication5888.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * The calendar for dates ahead (reminders, next follow-ups): maxSelect months starting with the
 * current one, opened on the current month; only days from today on can be picked.
 */
public class CalendarView extends BeforeCalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initTime() {
        // Today as a short-pattern string. timeBefor, curDate and dateFromServer are all parsed
        // from it, so they all name the same day.
        time = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        timeBefor = DateUtils.getDataTime(time);
        Calendar last = Calendar.getInstance();
        // With maxSelect 3 in March this moves to May. Setting the day to the month's actual
        // maximum then makes the range end on the 31st and take in that whole month.
        last.add(Calendar.MONTH, maxSelect - 1);
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        timeNow = DateUtils.getDataTime(DateUtils.DateToString(last.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN));
        curDate = DateUtil.strToCalendar(time, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        dateFromServer = DateUtil.strToDate(time, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
    }

    @Override
    public void renderCalendar() {
        // The parent renders first so that titles and the list exist. Entry 0 is the month the
        // range starts with.
        super.renderCalendar();
        title.setText(titles.get(0));
        recyclerView.scrollToPosition(0);
    }
}
