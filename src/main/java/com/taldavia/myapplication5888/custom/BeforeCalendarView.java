/*
 * Shows a horizontal pager of month grids and lets the user pick one date or a start and end date
 * inside a fixed window that ends today. The constructor reads styled colours and sizes, then
 * bindView inflates the header and pager, and renderCalendar builds maxSelect month pages. Each
 * page runs from the oldest month at index 0 to the current month at the last index. Each page
 * holds a nested grid adapter whose day cells read the shared selection fields (sDateTime,
 * eDateTime, singleDateTime) and the window bounds (timeBefor, timeNow) when they bind. A tap
 * updates those fields through selectSingleDate, selectSDate or selectEDate, notifies the
 * listeners and then redraws every cached page.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.util.DateUtil;
import com.taldavia.myapplication5888.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Page data is kept in parallel lists indexed by page position, so a position from the layout
 * manager indexes both months and titles.
 */
public class BeforeCalendarView extends LinearLayout implements View.OnClickListener {
    // 当前日期
    public Calendar curDate = Calendar.getInstance();
    // 要展示的月份集合

    public List<CalendarCell> months = new ArrayList<>();

    public TextView title;
    public int titleColor;
    public int titleSize;

    public RelativeLayout layout_calendar_gonext, layout_calendar_goup;

    public Context context;
    public RecyclerView recyclerView;

    /**
     * One "year - month" header per page, in the same order as months.
     */
    public List<String> titles = new ArrayList<>();

    public MainRvAdapter mainAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * In range mode this is true while the next valid tap sets the start; selectSDate sets it to
     * false and selectEDate sets it back to true.
     */
    public boolean isSelectingSTime = true;

    public CalendarSTimeSelListener mSTimeSelectListener;
    public CalendatEtimSelListener mETimeSelectListener;

    public SingleTimeChoseListener singleTimeChoseListener;

    /**
     * The range endpoints; day cells compare their millis with these, so equal instants mark the
     * ends and instants strictly between them mark the span.
     */
    public Date sDateTime;
    public Date eDateTime;
    public Date singleDateTime;
    public boolean isSingle;
    public String time;
    /**
     * timeBefor and timeNow are the inclusive bounds, in millis, of the days that can be tapped;
     * initTime rebuilds both on every renderCalendar.
     */
    public long timeBefor;
    public long timeNow;
    public Date dateFromServer;

    public CalendaSelListener calendaSelListener;
    public void setCalendaSelListener(CalendaSelListener calendaSelListener) {
        this.calendaSelListener = calendaSelListener;
    }

    /**
     * Caches one day adapter per page position, so a page that binds again reuses its adapter, and
     * a tap can refresh every page that has been shown.
     */
    public HashMap<Integer, SubRvAdapter> allAdapters = new HashMap<>();

    /**
     * Number of month pages: with 48, the first page is 47 months before the current month.
     * initTime, renderCalendar and onClick all read it, so it must be changed before
     * renderCalendar runs.
     */
    public int maxSelect = 48;

    // 可选日期的颜色
    public int enableSelectColor;
    // 不可选日期的颜色
    public int disableSeletColor;
    // 今天的颜色
    public int todayColor;
    // 空心圆圈的颜色
    public int todayEmptyColor;
    // 实心圆的颜色
    public int todayFillColor;

    /**
     * One month page: its index plus the 42 dates of its 6-by-7 grid, which can include days from
     * the months on either side.
     */
    private class CalendarCell {

        public int position;
        public ArrayList<Date> cells;

        public CalendarCell(int position, ArrayList<Date> cells) {
            this.position = position;
            this.cells = cells;
        }

        public ArrayList<Date> getCells() {
            return cells;
        }

        public int getPosition() {
            return position;
        }

        public void setCells(ArrayList<Date> cells) {
            this.cells = cells;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    private class MainRvAdapter extends BaseQuickAdapter<CalendarCell, BaseViewHolder> {

        public MainRvAdapter(int layoutResId, @Nullable List<CalendarCell> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, final CalendarCell item) {

            // The 7-column grid manager is attached only once per item view; a view that binds
            // again keeps the grid it already has.
            if (((RecyclerView) helper.getView(R.id.appoint_calendarview_item_rv)).getLayoutManager() == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
                gridLayoutManager.setAutoMeasureEnabled(true);
                ((RecyclerView) helper.getView(R.id.appoint_calendarview_item_rv)).setLayoutManager(gridLayoutManager);
            }

            SubRvAdapter subAdapter;
            // Keyed by page position, so each page keeps one adapter and its cells until
            // renderCalendar clears allAdapters.
            if(allAdapters.get(helper.getPosition()) == null) {
                subAdapter = new SubRvAdapter(R.layout.calendar_text_day, item.getCells());
                allAdapters.put(helper.getPosition(), subAdapter);
                ((RecyclerView) helper.getView(R.id.appoint_calendarview_item_rv)).setAdapter(subAdapter);
            }else{
                subAdapter = allAdapters.get(helper.getPosition());
                ((RecyclerView) helper.getView(R.id.appoint_calendarview_item_rv)).setAdapter(subAdapter);
            }

            // The listener is set again on every bind and replaces the previous one. Item is the
            // page just bound, so position indexes its 42 cells.
            subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean single = getSingle();
                    Date date = item.getCells().get(position);
                    // Only days inside the inclusive window change the selection; a tap outside it
                    // still reaches the refresh below.
                    if(date.getTime() >= timeBefor && date.getTime() <= timeNow) {
                        if (single) {
                            selectSingleDate(item.getCells().get(position));
                        } else {
                            // In range mode taps alternate: one sets the start, the next sets the
                            // end.
                            if (isSelectingSTime) {
                                selectSDate(item.getCells().get(position));
                            } else {
                                //定义有效结束时间
                                selectEDate(item.getCells().get(position));
                            }
                        }
                    }
                    // Every cached page is redrawn, because a new selection can change highlights
                    // on pages other than the one tapped.
                    for (Map.Entry<Integer, SubRvAdapter> en : allAdapters.entrySet()){
                        en.getValue().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public boolean getSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Calls each listener that is set and whose date is non-null, in the order end, start, single.
     * A tap that completes a range therefore reports both dates.
     */
    public void notifyDateSelectChanged() {
        if (mETimeSelectListener != null) {
            if(eDateTime != null) {
                mETimeSelectListener.onETimeSelect(eDateTime);
            }
        }
        if (mSTimeSelectListener != null) {
            if(sDateTime != null) {
                mSTimeSelectListener.onSTimeSelect(sDateTime);
            }
        }

        if(singleTimeChoseListener != null ){
            if(singleDateTime != null){
                singleTimeChoseListener.singleChose(singleDateTime);
            }
        }
    }

    public void setSTimeSelListener(CalendarSTimeSelListener calendatTimeSelListener) {
        this.mSTimeSelectListener = calendatTimeSelListener;
    }

    public void setETimeSelListener(CalendatEtimSelListener calendatEtimSelListener) {
        this.mETimeSelectListener = calendatEtimSelListener;
    }

    public void setSingleTimeChoseListener(SingleTimeChoseListener singleTimeChoseListener) {
        this.singleTimeChoseListener = singleTimeChoseListener;
    }

    private class SubRvAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

        public SubRvAdapter(int layoutResId, @Nullable List<Date> data) {
            super(layoutResId, data);
        }


        @RequiresApi(api = 16)
        @Override
        public void convert(BaseViewHolder helper, Date date) {
            // Holders are not recycled because this method only sets highlight state (today, span,
            // endpoints) and never clears it, so a reused holder could carry another day's look.
            helper.setIsRecyclable(false);
            ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).setEmptyColor(todayEmptyColor);
            ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).setFillColor(todayFillColor);
            // getDate gives the day of the month, so a cell from a neighbouring month shows its
            // own number, for example 30.
            int date1 = date.getDate();
            ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).setText(String.valueOf(date1));

            // Uses the same inclusive window as the click check, so the days drawn as disabled are
            // exactly the ones whose taps are ignored.
            if(date.getTime() >= timeBefor && date.getTime() <= timeNow) {
                ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setTextColor(enableSelectColor);
            }else{
                ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setTextColor(disableSeletColor);
            }

            if(date.getTime() == timeNow){
                ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).setToday(true);
            }

            // The strict comparisons keep both endpoints out of the span background; the two
            // blocks below draw the endpoints.
            if( sDateTime != null && eDateTime != null &&
                    date.getTime() > sDateTime.getTime() &&
                    date.getTime() < eDateTime.getTime() ){
                ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).isSelected(true);
                helper.getView(R.id.calendar_day_rl).setBackgroundColor(getResources().getColor(R.color.date_duration_bg));
            }

            // When start and end are the same instant, the cell is drawn as a one-day selection
            // instead of an end cap.
            if(eDateTime != null && date.getTime() == eDateTime.getTime()){
                if(eDateTime.equals(sDateTime)){
                    ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isSameDay();
                }else {
                    ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isETime(true);
                }
                ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).isETime(true);
            }

            if( sDateTime != null && date.getTime() == sDateTime.getTime() ){
                // With no end chosen yet, the start is drawn on its own with isDurationSun.
                if(eDateTime != null){
                    if(eDateTime.equals(sDateTime)){
                        ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isSameDay();
                    }else {
                        ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isSTime(true);
                    }
                    ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).isSTime(true);
                }else{
                    ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isDurationSun(true);
                    ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).isSTime(true);
                }

            }

            // A single-mode choice is drawn like a one-day range, with the start style on the
            // text.
            if(singleDateTime != null && date.getTime() == singleDateTime.getTime()){
                ((CalendarDayRelativeLayout)helper.getView(R.id.calendar_day_rl)).isSameDay();
                ((CalendarDayTextView)helper.getView(R.id.calendar_day_tv)).isSTime(true);

            }


        }
    }


    public BeforeCalendarView(Context context) {
        this(context, null);
    }

    public BeforeCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes have fallbacks; for example, the title size falls back to 15sp converted to
     * pixels for this display. They are read before init, because bindView and the day adapters
     * use these colours and sizes.
     */
    public BeforeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCalendar);
        this.titleColor = typedArray.getColor(R.styleable.MyCalendar_mc_g_titleColor, Color.WHITE);
        this.titleSize = (int)typedArray.getDimension(R.styleable.MyCalendar_mc_h_titleSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        this.enableSelectColor = typedArray.getColor(R.styleable.MyCalendar_mc_c_enableSelectColor, context.getResources().getColor(R.color.text_lable));
        this.disableSeletColor = typedArray.getColor(R.styleable.MyCalendar_mc_d_disableSelectColor, context.getResources().getColor(R.color.text_unenable));
        this.todayColor = typedArray.getColor(R.styleable.MyCalendar_mc_i_todayColor, Color.BLUE);
        this.todayEmptyColor = typedArray.getColor(R.styleable.MyCalendar_mc_j_todayEmptyColor, Color.CYAN);
        this.todayFillColor = typedArray.getColor(R.styleable.MyCalendar_mc_k_todayFillColor, Color.CYAN);
        // All values have been copied into fields, so the TypedArray can be handed back here.
        typedArray.recycle();

        this.context = context;
        init(context);
    }


    /**
     * The header is inflated without attaching and then added; renderCalendar relies on title and
     * recyclerView being set here.
     */
    private void bindView(Context context) {
        // 代码动态add VIEW
        View top = LayoutInflater.from(context).inflate(R.layout.appoint_calendarview, this, false);
        title = top.findViewById(R.id.calendar_title);
        title.setTextColor(titleColor);
        // titleSize is already in pixels from the constructor, so it is applied as px and not as
        // sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        layout_calendar_gonext = top.findViewById(R.id.layout_calendar_gonext);
        layout_calendar_goup = top.findViewById(R.id.layout_calendar_goup);

        layout_calendar_gonext.setOnClickListener(this);
        layout_calendar_goup.setOnClickListener(this);

        recyclerView = top.findViewById(R.id.calendar_rv);
        linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Snaps the list to one month per swipe, so the last visible position is the month on
        // screen once scrolling stops.
        PagerSnapHelper snapHelper = new PagerSnapHelper();

        snapHelper.attachToRecyclerView(recyclerView);


        addView(top);
    }

    private void init(Context context) {
        bindView(context);
        renderCalendar();
    }

    protected void initTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Goes back maxSelect - 1 months, so that maxSelect months are shown once the current
        // month is counted.
        calendar.add(Calendar.MONTH, -(maxSelect - 1));
        time = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        // Both bounds are formatted and parsed back with the same pattern, so they have that
        // pattern's precision.
        timeBefor = DateUtils.getDataTime(time);

        String today = DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        timeNow = DateUtils.getDataTime(today);
        // curDate starts at the oldest month and renderCalendar moves it forward. Resetting it
        // here on each render stops repeated renders from drifting later.
        curDate = DateUtil.strToCalendar(time, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
        dateFromServer = DateUtil.strToDate(time, DateUtils.DATE_TO_STRING_SHORT_PATTERN);

    }


    /**
     * The three clears make a second call rebuild the pages from scratch instead of adding to old
     * pages or reusing old adapters.
     */
    public void renderCalendar() {
        months.clear();
        titles.clear();
        allAdapters.clear();

        initTime();

        Calendar cal;
        for (int i = 0; i < maxSelect; i++) {
            ArrayList<Date> cells = new ArrayList<>();
            // Page 0 keeps the starting month, and each later page moves curDate one month on, so
            // page i is i months after the oldest.
            if (i != 0) {
                curDate.add(Calendar.MONTH, 1);
            } else {
                curDate.add(Calendar.MONTH, 0);
            }
            cal = (Calendar) curDate.clone();
            // 从当月第一天所在周的星期天开始，得到月历的每个日期
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK is 1 for Sunday, so the grid starts on a Sunday. For example, if the 1st
            // is a Wednesday (4), the grid starts 3 days earlier.
            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) - 1));

            // 日历六行七列
            while (cells.size() < DAYS_COUNT) {
                // 42 consecutive days fill six rows; a month needing fewer rows gets extra days
                // from the next month at the end.
                cells.add(cal.getTime());
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            months.add(new CalendarCell(i, cells));
        }

        for (int i = 0; i < months.size(); i++) {
            // Cell 20 is always inside the page's own month: the 1st sits at index 0 to 6, so
            // index 20 is day 14 to 21.
            String title = (months.get(i).getCells().get(20).getYear() + 1900 + "\t-\t" + (months.get(i).getCells().get(20).getMonth() + 1));
            titles.add(title);
        }
        // The last page is the current month, and the pager is scrolled there below.
        title.setText(titles.get(maxSelect - 1));//默认显示最后一个月（当前月）

        // Checked before mainAdapter is replaced, so the scroll listener is added only on the
        // first render and not once per call.
        boolean firstRender = mainAdapter == null;
        mainAdapter = new MainRvAdapter(R.layout.appoint_calendarview_item, months);

        recyclerView.setAdapter(mainAdapter);
        //监听recycleview的滑动，动态改变标题的时间
        if (firstRender) recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The header follows whichever page is last visible when the scroll state changes.
                title.setText(titles.get(linearLayoutManager.findLastVisibleItemPosition()));
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.scrollToPosition(maxSelect - 1);
    }


    /**
     * Sets a new start, reports it, then clears the end and switches to waiting for an end. The
     * listener is told false because the range is not complete.
     */
    public void selectSDate(Date date) {
        if(sDateTime != null && eDateTime != null){
            this.sDateTime = date;
            notifyDateSelectChanged();
        }else{
            this.sDateTime = date;
            notifyDateSelectChanged();
        }
        // The end is cleared only after notifyDateSelectChanged, so a previous end date, if any,
        // is reported again with the new start.
        eDateTime = null;
        isSelectingSTime = false;

        if(calendaSelListener != null){
            calendaSelListener.selectStatus(false);
        }
    }

    /**
     * Does nothing until a start exists. Otherwise the earlier of the two dates becomes the start
     * and the later one the end.
     */
    public void selectEDate(Date date) {
        if(sDateTime != null) {
            // For example, with the start on the 10th, a tap on the 5th goes to the else branch:
            // the 10th becomes the end and the 5th the start.
            if (date.getTime() >= sDateTime.getTime()) {
                this.eDateTime = date;
                isSelectingSTime = true;
                notifyDateSelectChanged();
            } else {
                this.eDateTime = sDateTime;
                this.sDateTime = date;
                isSelectingSTime = true;
                notifyDateSelectChanged();
            }
            if(calendaSelListener != null){
                calendaSelListener.selectStatus(true);
            }
        }

    }


    /**
     * notifyDateSelectChanged also calls the start and end listeners if they are set and their
     * dates are non-null.
     */
    public void selectSingleDate(Date date) {
        this.singleDateTime = date;
        notifyDateSelectChanged();

        if(calendaSelListener != null){
            calendaSelListener.selectStatus(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The last visible position is the month on screen, because the snap helper keeps one page
        // in view.
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        LogUtils.e("当前项" + lastVisibleItemPosition);

        switch (v.getId()) {
            case R.id.layout_calendar_goup:
                // Previous month; nothing happens on the first page. The title is set here
                // directly along with the jump.
                if (lastVisibleItemPosition > 0) {
                    recyclerView.scrollToPosition(lastVisibleItemPosition - 1);
                    title.setText(titles.get(lastVisibleItemPosition - 1));
                }
                break;
            case R.id.layout_calendar_gonext:
                // Next month; nothing happens on the last page, maxSelect - 1.
                if (lastVisibleItemPosition < maxSelect - 1) {
                    recyclerView.scrollToPosition(lastVisibleItemPosition + 1);
                    title.setText(titles.get(lastVisibleItemPosition + 1));
                }
                break;
        }
    }

    /**
     * Six rows of seven days per month grid.
     */
    private static final int DAYS_COUNT = 42;

    public interface CalendarSTimeSelListener {
        void onSTimeSelect(Date date);
    }

    public interface CalendatEtimSelListener {
        void onETimeSelect(Date date);
    }

    public interface SingleTimeChoseListener {
        void singleChose(Date date);
    }

    /**
     * Receives false after a start date is picked, and true once a range or a single date is
     * chosen.
     */
    public interface CalendaSelListener {
        void selectStatus(boolean status);
    }

}
