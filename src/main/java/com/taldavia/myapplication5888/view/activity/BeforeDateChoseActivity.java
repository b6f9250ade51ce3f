/*
 * Lets the user pick either a single date or a start and end date on BeforeCalendarView; the mode
 * comes from the boolean "isSingle" extra. Calendar listeners keep the string fields in step with
 * the current selection, each formatted with DATE_TO_STRING_SHORT_PATTERN. The confirm button
 * checks those fields and returns them through setResult under "singleTime", or under "starTime"
 * and "endTime".
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.custom.BeforeCalendarView;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.Date;

/**
 * @Desc 历史日期选择类
 */

public class BeforeDateChoseActivity extends BaseActivity {
    @BindView(R.id.calendarview)
    public BeforeCalendarView calendarview;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.sere)
    public TextView sere;


    public String starTime;
    public String endTime;
    public String singleTime;
    /**
     * Set by the calendar's selection-status listener. Range mode will not return a result unless
     * it is true.
     */
    public boolean isSelecgOk=false;
    public boolean isSingle=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_before_date_chose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        isSingle=getIntent().getBooleanExtra("isSingle",false);
        initView();
    }

    private void initView() {
        if (isSingle){
            calendarview.setSingle(true);
            calendarview.setSingleTimeChoseListener(new BeforeCalendarView.SingleTimeChoseListener() {
                @Override
                public void singleChose(Date etime) {
                    // A null date clears singleTime, which makes confirm refuse to return.
                    if (etime!=null)singleTime=DateUtils.DateToString(etime,DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    else singleTime=null;
                }
            });
        }else {
            calendarview.setSingle(false);
            // In range mode the start, end and status listeners each update their own field, and
            // confirm checks all three.
            calendarview.setETimeSelListener(new BeforeCalendarView.CalendatEtimSelListener() {
                @Override
                public void onETimeSelect(Date etime) {
                    if (etime!=null)endTime=DateUtils.DateToString(etime,DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    else endTime=null;
                }
            });
            calendarview.setSTimeSelListener(new BeforeCalendarView.CalendarSTimeSelListener() {
                @Override
                public void onSTimeSelect(Date stime) {
                    if (stime!=null)starTime=DateUtils.DateToString(stime,DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                    else starTime=null;
                }
            });
            calendarview.setCalendaSelListener(new BeforeCalendarView.CalendaSelListener() {
                @Override
                public void selectStatus(boolean isSelecgOk) {
                    BeforeDateChoseActivity.this.isSelecgOk=isSelecgOk;
                }
            });
        }


    }


    @OnClick({R.id.cacle, R.id.sere})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cacle:
                // Cancel finishes without calling setResult, so the caller gets the default
                // canceled result with no dates.
                finish();
                break;
            case R.id.sere:
                Intent  intent=new Intent();
             if (isSingle){
                 if (TextUtils.isEmpty(singleTime)){
                     ToastUtil.showToast("请选择日期");
                     return;
                 }else {
                     intent.putExtra("singleTime",singleTime);
                 }
             }else {
                 if (TextUtils.isEmpty(starTime)){
                     ToastUtil.showToast("选择开始日期");
                     return;
                 }else if (TextUtils.isEmpty(endTime)||!isSelecgOk){
                     ToastUtil.showToast("选择结束日期");
                      return;
                 }else {
                     intent.putExtra("starTime",starTime);
                     intent.putExtra("endTime",endTime);
                 }
             }
             // The result reaches the caller only after the checks for the current mode pass.
             setResult(RESULT_OK,intent);
             finish();
                break;
        }
    }
}
