/*
 * Lets the user pick either one date, optionally with an hour and minute, or a start and end date,
 * and returns the choice to the calling activity. onCreate reads the extras isSingle, isNeedTime
 * and initTime. initView then sets the CalendarView's mode and registers listeners that turn
 * selected dates into strings in singleTime, starTime and endTime. In single mode with isNeedTime,
 * each date pick shows the TimePicker and runs initTime, which presets it from the initTime text
 * and keeps hourStr and minuteStr as two-digit text as the user scrolls. The confirm button checks
 * that the needed fields are set and finishes with RESULT_OK and the extras; the cancel button
 * finishes without setting a result.
 */
package com.taldavia.myapplication5888.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.custom.CalendarView;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.Date;

//自定义日期选择器
public class DateChoseActivity extends BaseActivity {


    @BindView(R.id.calendarview)
    public CalendarView calendarview;
    @BindView(R.id.sere)
    public TextView sere;
    @BindView(R.id.time_picer)
    public TimePicker timePicker;
    @BindView(R.id.cacle)
    public TextView cacle;

    /**
     * Set only in single mode, by the calendar listener; it is null when the calendar reports a
     * null date.
     */
    public String singleTime;
    /**
     * starTime and endTime are set only in range mode, by the calendar's start and end listeners.
     */
    public String starTime;
    public String endTime;
    /**
     * Mirrors the calendar's last selectStatus report; confirming a range needs it to be true as
     * well as a non-empty endTime.
     */
    public boolean isSelecgOk = false;
    public boolean isSingle = false;
    public boolean isNeedTime = false;   //是否需要时间
    /**
     * Replaced in onCreate by the initTime extra, which is null when the caller leaves it out;
     * initTime treats null and empty the same way.
     */
    public String initTimeStr = "";      //初始化时间标记
    /**
     * Empty until initTime parses a preset or the picker reports a change; onClick takes an empty
     * hourStr as the sign that it must read the picker itself.
     */
    public String hourStr = "", minuteStr = "";  //选择好的时间格式是   09:04这种样式的



    @Override
    public int getLayoutId() {
        return R.layout.activity_date_chose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        // The extras are read before initView because it branches on isSingle, and its date
        // listener branches on isNeedTime.
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        isNeedTime = getIntent().getBooleanExtra("isNeedTime",false);
        initTimeStr = getIntent().getStringExtra("initTime");
        initView();
    }

    //单选且需要时间时初始化时间选择器
    private void initTime() {
        if (!TextUtils.isEmpty(initTimeStr)) {
            // Only the second space-separated token is used as the time, so text whose part after
            // the first space is "14:30" yields "14:30". Non-digit text there makes parseInt throw
            // NumberFormatException.
            String[] split = initTimeStr.split(" ");
            // If there is no part after a space, the picker keeps its current time and hourStr and
            // minuteStr are not changed.
            if (split != null && split.length >= 2) {
                String s = split[1];
                String[] timeParts = s.split(":");
                if (timeParts != null) {
                    // The locals default to "00". One part such as "9" gives hour "9" and minute
                    // "00", two parts "14:30" give "14" and "30", and three or more parts leave
                    // both as "00". The raw text is stored, so an unpadded hour stays unpadded
                    // until the picker reports a change.
                    String hourStr = "00";   //时
                    String minuteStr = "00";   //分
                    if (timeParts.length == 1) {
                        hourStr = timeParts[0];
                    } else if (timeParts.length == 2) {
                        hourStr = timeParts[0];
                        minuteStr = timeParts[1];
                    }

                    this.hourStr = hourStr;
                    this.minuteStr = minuteStr;
                    if (hourStr.startsWith("0")) {
                        // setHour and setMinute exist only from API 23. Below that the picker is
                        // not preset, but hourStr and minuteStr still hold the parsed text.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The time-changed listener is registered only further down, so on the
                            // first call these setHour and setMinute calls do not rewrite hourStr
                            // and minuteStr.
                            timePicker.setHour(Integer.parseInt(hourStr.substring(0)));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            timePicker.setHour(Integer.parseInt(hourStr));
                        }
                    }

                    if (minuteStr.startsWith("0")){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            timePicker.setMinute(Integer.parseInt(minuteStr.substring(0)));
                        }
                    }else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            timePicker.setMinute(Integer.parseInt(minuteStr));
                        }
                    }
                }
            }
        }
        //阻止子控件获取焦点
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        //设置该值为true可以将AM、PM隐藏
        timePicker.setIs24HourView(true);
        //设置ampm字段不可见
        timePicker.findViewById(Resources.getSystem().getIdentifier("amPm", "id", "android")).setVisibility(View.GONE);
        //获取timePicker这个视图内部的"hour"和"minute"容器
        Resources systemResources = Resources.getSystem();
        // The amPm, hour and minute ids belong to the platform's internal TimePicker layout, so
        // they are looked up by name in the system resources at run time.
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");//小时
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");//分钟

        NumberPicker hourNumberPicker = timePicker.findViewById(hourNumberPickerId);//小时
        NumberPicker minuteNumberPicker = timePicker.findViewById(minuteNumberPickerId);//分钟
        //设置两个容器的分割线
        setNumberPickerDivider(hourNumberPicker);
        setNumberPickerDivider(minuteNumberPicker);
        //监听时间改变的操作
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            // Keeps hourStr and minuteStr zero-padded to two digits, so needTimeStr reads as
            // "HH:mm". For example, hour 9 and minute 4 give "09" and "04", while 14 stays "14".
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                //实际时间大于9的话   前面不加0
                if (String.valueOf(hourOfDay).length() == 1) {
                    hourStr = "0" + hourOfDay;//小时
                } else {
                    hourStr = hourOfDay + "";//小时
                }
                if (String.valueOf(minute).length() == 1) {
                    minuteStr = "0" + minute;//分钟
                } else {
                    minuteStr = minute + "";//分钟
                }
                LogUtil.e("shijian===", hourOfDay + "====" + minute+"---"+hourStr+"---"+minuteStr);
            }
        });
    }

    /**
     * Chooses the calendar mode once. Each listener only records its latest value, and all
     * validation waits for onClick.
     */
    private void initView() {
        if (isSingle) {      //单选日历
            calendarview.setSingle(true);
            calendarview.setSingleTimeChoseListener(new CalendarView.SingleTimeChoseListener() {
                @Override
                public void singleChose(Date date) {
                    // A null date clears singleTime, so confirming afterwards shows the
                    // choose-date toast.
                    if (date != null) {
                        singleTime = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    } else {
                        singleTime = null;
                    }

                    if (isNeedTime){    //是需要时间采取显示
                        timePicker.setVisibility(View.VISIBLE);
                        // initTime runs on every date pick. Each run reapplies the initTime preset
                        // to the picker and sets a fresh time-changed listener.
                        initTime();
                    }else {
                        timePicker.setVisibility(View.GONE);
                    }
                }
            });

        } else {     //两个日期选择的那个日历
            calendarview.setSingle(false);
            //结束日期
            calendarview.setETimeSelListener(new CalendarView.CalendatEtimSelListener() {
                @Override
                public void onETimeSelect(Date date) {
                    if (date != null) {
                        endTime = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    } else {
                        endTime = null;
                    }
                }
            });
            //开始日期
            calendarview.setSTimeSelListener(new CalendarView.CalendarSTimeSelListener() {
                @Override
                public void onSTimeSelect(Date date) {
                    if (date != null) {
                        starTime = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    } else {
                        starTime = null;
                    }
                }
            });
            //选择状态
            calendarview.setCalendaSelListener(new CalendarView.CalendaSelListener() {
                @Override
                public void selectStatus(boolean isSelect) {
                    isSelecgOk = isSelect;
                }
            });
        }
    }

    //在这里定制滚轮之间的Divider
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        // Reaches NumberPicker's private fields by reflection: the selection divider drawable
        // becomes a solid R.color.line colour and its height becomes the raw value 3. If no field
        // name matches, the loop changes nothing.
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this,R.color.line));
                try {
                    //设置分割线的颜色值
                    field.set(numberPicker, colorDrawable);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (field.getName().equals("mSelectionDividerHeight")) {
                field.setAccessible(true);
                try {
                    field.set(numberPicker, 3); //分割线的高度
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Redraws the picker so a replaced divider shows without waiting for the next scroll.
            numberPicker.invalidate();
        }
    }

    @OnClick({R.id.sere, R.id.cacle})
    public void onClick(View view) {
        // sere confirms and cacle cancels. Finishing without setResult leaves the caller with
        // RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.sere:
                Intent intent = new Intent();
                if (isSingle) {   //单选
                    if (TextUtils.isEmpty(singleTime)) {
                        ToastUtil.showToast("请选择日期");
                        // Returning here keeps the screen open after the toast, so no result is
                        // sent.
                        return;
                    }

                    intent.putExtra("singleTime", singleTime);
                    if (isNeedTime){
                        // If there was no preset and the user never scrolled, the current picker
                        // value is read and padded the same way as in the listener: 7 and 5 give
                        // "07:05".
                        if (TextUtils.isEmpty(hourStr)) {
                            int h = timePicker.getCurrentHour();
                            int m = timePicker.getCurrentMinute();
                            hourStr = h < 10 ? "0" + h : h + "";
                            minuteStr = m < 10 ? "0" + m : m + "";
                        }
                        intent.putExtra("needTimeStr",hourStr+":"+minuteStr);
                    }

                } else {
                    if (TextUtils.isEmpty(starTime)) {
                        ToastUtil.showToast("选择开始日期");
                        return;
                    }
                    // isSelecgOk must also be true, so a range the calendar reports as unfinished
                    // is refused even when endTime holds a value.
                    if (TextUtils.isEmpty(endTime) || !isSelecgOk) {
                        ToastUtil.showToast("选择结束日期");
                        return;
                    }

                    intent.putExtra("starTime", starTime);
                    intent.putExtra("endTime", endTime);
                }

                // The extras are singleTime plus an optional needTimeStr in single mode, or
                // starTime and endTime in range mode.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.cacle:
                finish();
                break;
        }
    }
}
