/*
 * Shows a CRM report web page for a week, month or year period, picked by the "formWhere" launch
 * extra, and builds its URL from formatted begin and end date strings plus an optional member id.
 * onCreate reads the extras and calls initTitleAndUrl to set the title and urlStr. It clears the
 * stored preset flags and wires the title, back and filter clicks, then webSet configures the
 * WebView, loads urlStr and injects user info into the page's localStorage when each page
 * finishes. Role 1 users can open a staff list popup to switch the report to one member or to the
 * whole company. The filter popup offers preset ranges, or a custom range from
 * BeforeDateChoseActivity (request 112) that onActivityResult stores in choseTimeStr. All of these
 * paths share fist, last, urlStr and choseTimeStr, and each rebuild copies the memberid tail of
 * the previous urlStr.
 */
package com.taldavia.myapplication5888.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CrmChartMemberAdapter;
import com.taldavia.myapplication5888.adapter.ShaixuanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.SelfLogInfoBean;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

/**
 * Holds the report state as mutable fields that the popups, click handlers and activity result all
 * read and overwrite, so changing one URL builder usually means changing all of them.
 */
public class CrmChartActivity extends BaseActivity {


    @BindView(R.id.line_chart)
    public LineChartView lineChart;
    @BindView(R.id.line_chart_two)
    public LineChartView lineChartTwo;
    public List<PointValue> mPointValues = new ArrayList<PointValue>();
    public List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    public String[] date;
    public float[] score;
    /**
     * Renders the report page. Every URL change ends in webView.loadUrl(urlStr), and webSet sets
     * the clients that show and hide the loading indicator around each load.
     */
    @BindView(R.id.web_view)
    public WebView webView;
    /**
     * Report period from the launch extra: 1 is weekly, 2 monthly and 3 yearly, matching the
     * titles set below. A missing extra gives -1, and then no branch sets a title or URL, so
     * urlStr stays "".
     */
    public int formWhere;
    /**
     * The URL most recently built and loaded. Rebuilds take everything from "memberid=" to the end
     * of this string and append it again, so memberid must remain the last query parameter for
     * that copy to work.
     */
    public String urlStr = "";
    /**
     * Request parameters for the staff list call. The map is cleared before each use so keys from
     * an earlier request are not sent again.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    /**
     * Member switch popup, rebuilt on every title click. The item click handler reads it to
     * dismiss the popup once a member is chosen.
     */
    public CommonPopupWindow titlePop;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.arror_ima)
    public ImageView arrorIma;
    /**
     * Begin date string sent as begintime. Preset paths format it with
     * DATE_TO_STRING_SHORT_PATTERN, while the custom path uses the picker's string unchanged.
     */
    public String fist;
    /**
     * End date string sent as endtime, set in the same places as fist.
     */
    public String last;
    @BindView(R.id.bar_shaixuan)
    public TextView barShaixuan;
    /**
     * Filter rows for the current filter popup, rebuilt each time the popup is shown.
     * onActivityResult clears the selection flags of every entry so that a custom range wins over
     * presets.
     */
    public List<ShaixuanBean> shaixuanBeanList;
    public RelativeLayout relaMain;
    public CommonPopupWindow shaixunpPop;
    /**
     * Label handed over by the filter adapter when the user asks for a custom range.
     * onActivityResult writes the chosen range into it, so it must be set before request 112
     * returns.
     */
    public TextView lookTime;
    /**
     * Custom range as "begin—end", split on the dash by the confirm handler. A non-empty value
     * takes precedence over any preset. Picking a preset or pressing cancel sets it back to "".
     */
    public String choseTimeStr = "";
    /**
     * CRM role from the launch extra. Only the value 1 enables the member switch and adds the
     * user's own memberid to the first URL; a missing extra gives -1.
     */
    public int crmRole;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        crmRole = getIntent().getIntExtra("crmRole", -1);
        // Member id of the signed-in user, read from preferences. It is sent as memberid only when
        // crmRole is 1.
        int mId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        // Calendar set to now. initTitleAndUrl moves it, and the title popup's item handler keeps
        // working on this same object, starting from wherever the earlier calls left it.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);

        DateUtils.DateToString(new Date(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);//当前时间
        // The drop-down arrow and the title's clickability follow the role, so users without role
        // 1 see a static title.
        if (crmRole == 1) {
            arrorIma.setVisibility(View.VISIBLE);
            titleLine.setClickable(true);
        } else {
            arrorIma.setVisibility(View.GONE);
            titleLine.setClickable(false);
        }

        // Must run before webSet at the end of onCreate, because webSet loads whatever urlStr
        // holds at that moment.
        initTitleAndUrl(mId, calendar);
        // Clears the five preset flags so the filter popup opens with no preset selected each time
        // this screen is created.
        SPUtil.getInstance().remove("本周");
        SPUtil.getInstance().remove("上周");
        SPUtil.getInstance().remove("本月");
        SPUtil.getInstance().remove("上月");
        SPUtil.getInstance().remove("今年");

        if (crmRole == 1) {                 //CRM角色为1才可点击切换
            // Each click spins the arrow, builds a new popup, fetches the staff list into it and
            // shows it below the title bar.
            titleLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turns the arrow from 0 to 180 degrees over 500 ms. The dismiss listener
                    // turns it on from 180 to 360, so it ends back in its starting orientation.
                    ObjectAnimator.ofFloat(arrorIma, "rotation", 0f, 180f).setDuration(500).start();
                    titlePop = new CommonPopupWindow.Builder(CrmChartActivity.this)
                            .setView(R.layout.pop_title_list)
                            .setBackGroundLevel(0.9f)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    // The list lives in the popup layout and stays empty until the
                                    // staff request succeeds.
                                    RecyclerView mRecycler = view.findViewById(R.id.recycle_view);
                                    hashMap.clear();
                                    // Request built from a filter string and a page size of 500;
                                    // only the first page of the response is used.
                                    hashMap.put("filters", "MemberCheckState==2");
                                    hashMap.put("pageSize", 500);
                                    RemoteRepository.getInstance().getStaffList(hashMap)
                                            .subscribe(new DefaultDisposableSubscriber<CrmUserBean>() {
                                                @Override
                                                public void success(CrmUserBean crmUserBean) {
                                                    if (crmUserBean != null) {
                                                        List<CrmUserBean.ResultBean> result = crmUserBean.getResult();
                                                        if (result != null && result.size() > 0) {
                                                            // Synthetic first row with id -1 and the stored
                                                            // company photo. The item handler treats id -1 as
                                                            // the whole company instead of one member.
                                                            CrmUserBean.ResultBean resultBean = new CrmUserBean.ResultBean();
                                                            resultBean.setName("全公司");
                                                            resultBean.setPhoto(SPUtil.getInstance().getString("oa_crm_company_photo"));
                                                            resultBean.setId(-1);
                                                            // Inserted at index 0 so the company row comes
                                                            // first, and positions passed to the click listener
                                                            // index this same list.
                                                            result.add(0, resultBean);
                                                            BaseRecyclerAdapter<CrmChartMemberAdapter.ViewHolder> adapter = new CrmChartMemberAdapter(CrmChartActivity.this, result);
                                                            mRecycler.setLayoutManager(new LinearLayoutManager(CrmChartActivity.this));
                                                            mRecycler.setAdapter(adapter);
                                                            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                                @Override
                                                                public void onItemClick(View itemView, int position) {
                                                                    // The company row rebuilds the URL without memberid.
                                                                    // Any other row uses the member's memberId, not its
                                                                    // id, as the memberid value.
                                                                    if (result.get(position).getId() == -1) {
                                                                        initTitleAndUrlCompany(mId, calendar);
                                                                    } else {
                                                                        // Member rows rebuild the range for the current
                                                                        // period and show the member name in the title. A
                                                                        // formWhere outside 1 to 3 leaves urlStr unchanged,
                                                                        // but it is still reloaded.
                                                                        if (formWhere == 1 || formWhere == 2) {
                                                                            if (formWhere == 1) {
                                                                                calendar.add(Calendar.WEEK_OF_MONTH, 0);
                                                                                //设置为本周第一天
                                                                                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                                                                Date time = calendar.getTime();
                                                                                // The week starts one day after the locale's first
                                                                                // day of the week and ends seven days after it. With
                                                                                // Sunday as the first day, fist is the next Monday
                                                                                // and last is the Sunday six days after that.
                                                                                Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
                                                                                Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
                                                                                fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                barTitle.setText("周报表—"+result.get(position).getName());
                                                                            } else {
                                                                                calendar.add(Calendar.MONTH, 0);
                                                                                calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
                                                                                fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                calendar.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
                                                                                calendar.add(Calendar.DATE, -1);  //减去一天，变为当月最后一天
                                                                                last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                                barTitle.setText("月报表—"+result.get(position).getName());
                                                                            }
                                                                            // Weekly and monthly reports both send timetype=1.
                                                                            // memberid stays last so later rebuilds can copy it.
                                                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1&memberid=" + result.get(position).getMemberId();

                                                                        } else if (formWhere == 3) {
                                                                            calendar.add(Calendar.YEAR, 0);
                                                                            calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为1号,当前日期既为本年第一天
                                                                            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);

                                                                            calendar.add(Calendar.YEAR, 1);
                                                                            calendar.add(Calendar.DAY_OF_YEAR, -1);  //当年最后一天
                                                                            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                                            // Yearly reports send timetype=2, with begin and end
                                                                            // on the first and last day of the calendar year.
                                                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2&memberid=" + result.get(position).getMemberId();
                                                                            barTitle.setText("年报表—"+result.get(position).getName());
                                                                        }
                                                                    }

                                                                    // Loads the new URL after either branch, including
                                                                    // the company case built by initTitleAndUrlCompany.
                                                                    LogUtil.e("time+++url", urlStr);
                                                                    webView.loadUrl(urlStr);
                                                                    // Closes the member popup once a choice is made,
                                                                    // which also fires the dismiss listener that turns
                                                                    // the arrow back.
                                                                    if (titlePop != null && titlePop.isShowing()) {
                                                                        titlePop.dismiss();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }

                                                }
                                            });
                                }
                            })
                            .create();
                    // create() runs the view callback that starts the staff request, so the popup
                    // may show before its list is filled.
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(titleLine);
                    }
                    if (titlePop != null) {
                        // Set on each newly built popup so every dismissal, whether from an
                        // outside touch or an item click, rotates the arrow back.
                        titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ObjectAnimator.ofFloat(arrorIma, "rotation", 180f, 360f).setDuration(500).start();
                            }
                        });
                    }
                }
            });
        }
        // The title bar back arrow behaves like the system back button.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrmChartActivity.this.onBackPressed();
            }
        });
        // Opens the time filter popup, which is rebuilt on every click.
        barShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shaixuanPopShow();
            }
        });
        // Called last so the title and urlStr are already set when the first load starts.
        webSet();
    }

    /**
     * Sets the title and urlStr for the launch period from the current date. For role 1 it appends
     * the user's own memberid, so later rebuilds keep reporting on that member until the user
     * switches. It moves the passed calendar, and an unknown formWhere changes nothing.
     */
    private void initTitleAndUrl(int mId, Calendar calendar) {

        if (formWhere == 1) {             //周报表
            barTitle.setText("周报表");
            calendar.add(Calendar.WEEK_OF_MONTH, 0);
            //设置为本周第一天
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            Date time = calendar.getTime();
            // Shifts the first day of the week by one day to get the begin date, and by seven days
            // to get the end date, both in milliseconds from the calendar's time.
            Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
            Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
            fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);

            // Without role 1 the URL has no memberid, so rebuilds in the filter handlers take
            // their no-member branch.
            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" + (crmRole == 1 ? ("&memberid=" + mId) : "");

        } else if (formWhere == 2) {     //月报表
            barTitle.setText("月报表");
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            calendar.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
            calendar.add(Calendar.DATE, -1);  //减去一天，变为当月最后一天
            // For a 30-day month this gives fist on day 1 and last on day 30; in a leap-year
            // February last falls on day 29.
            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" + (crmRole == 1 ? ("&memberid=" + mId) : "");

        } else if (formWhere == 3) {    //年报表
            barTitle.setText("年报表");
            calendar.add(Calendar.YEAR, 0);
            calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为1号,当前日期既为本年第一天
            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);  //当年最后一天
            // Going to day 1 of the next year and back one day gives the last day of this year,
            // whether the year has 365 or 366 days.
            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            LogUtil.e("time====", fist + "======" + last);
            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2" + (crmRole == 1 ? ("&memberid=" + mId) : "");
        }
    }

    /**
     * Same ranges and titles as initTitleAndUrl, but the URL never carries memberid, so the report
     * covers the whole company and later rebuilds keep it that way. It only sets fields; the
     * caller loads urlStr.
     */
    final void initTitleAndUrlCompany(int mId, Calendar calendar) {

        if (formWhere == 1) {             //周报表
            barTitle.setText("周报表");
            calendar.add(Calendar.WEEK_OF_MONTH, 0);
            //设置为本周第一天
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            Date time = calendar.getTime();
            Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
            Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
            fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);

            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" ;

        } else if (formWhere == 2) {     //月报表
            barTitle.setText("月报表");
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            calendar.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
            calendar.add(Calendar.DATE, -1);  //减去一天，变为当月最后一天
            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1" ;

        } else if (formWhere == 3) {    //年报表
            barTitle.setText("年报表");
            calendar.add(Calendar.YEAR, 0);
            calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为1号,当前日期既为本年第一天
            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);  //当年最后一天
            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
            LogUtil.e("time====", fist + "======" + last);
            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2" ;
        }
    }

    /**
     * Builds and shows the time filter popup below the title bar. Its row models are rebuilt each
     * time from the stored preset flags, and its cancel and confirm handlers rebuild urlStr and
     * reload the page.
     */
    private void shaixuanPopShow() {
        //筛选弹窗
        shaixunpPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_mine_customer_shaixun)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    // Holds its value between clicks for as long as this popup exists, and starts
                    // at the report type of formWhere each time the popup is rebuilt.
                    public int timeType = formWhere == 3 ? 2 : 1;

                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // The rows, cancel and confirm views all come from the popup layout
                        // inflated by CommonPopupWindow.
                        RecyclerView mRecycle = view.findViewById(R.id.recycle_view);
                        relaMain = view.findViewById(R.id.rela_main);
                        TextView cancelAll = view.findViewById(R.id.cacle_all);
                        TextView sure = view.findViewById(R.id.sure);
                        // A new list replaces the old one each time, and onActivityResult later
                        // clears the selection flags on this current list.
                        shaixuanBeanList = new ArrayList<>();
                        ShaixuanBean shaixuanBeanTime = new ShaixuanBean();
                        shaixuanBeanTime.setTitleName("时间");
                        shaixuanBeanTime.setType(0);
                        List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeansTime = new ArrayList<>();

                        ShaixuanBean.ShaixuanTextBean benzhou = new ShaixuanBean.ShaixuanTextBean();
                        // Each preset starts selected only if its flag is stored as true; a
                        // missing key reads as false.
                        benzhou.setSelect(SPUtil.getInstance().getBoolean("本周", false));
                        benzhou.setTable("本周");
                        shaixuanTextBeansTime.add(benzhou);

                        ShaixuanBean.ShaixuanTextBean shangzhou = new ShaixuanBean.ShaixuanTextBean();
                        shangzhou.setSelect(SPUtil.getInstance().getBoolean("上周", false));
                        shangzhou.setTable("上周");
                        shaixuanTextBeansTime.add(shangzhou);

                        ShaixuanBean.ShaixuanTextBean benyue = new ShaixuanBean.ShaixuanTextBean();
                        benyue.setSelect(SPUtil.getInstance().getBoolean("本月", false));
                        benyue.setTable("本月");
                        shaixuanTextBeansTime.add(benyue);

                        ShaixuanBean.ShaixuanTextBean shangyue = new ShaixuanBean.ShaixuanTextBean();
                        shangyue.setSelect(SPUtil.getInstance().getBoolean("上月", false));
                        shangyue.setTable("上月");
                        shaixuanTextBeansTime.add(shangyue);

                        ShaixuanBean.ShaixuanTextBean jinnian = new ShaixuanBean.ShaixuanTextBean();
                        jinnian.setSelect(SPUtil.getInstance().getBoolean("今年", false));
                        jinnian.setTable("今年");
                        shaixuanTextBeansTime.add(jinnian);

                        // The first row is the "time" group with the five preset options in
                        // display order. That order also decides which selection the confirm loop
                        // processes last.
                        shaixuanBeanTime.setTableStr(shaixuanTextBeansTime);
                        shaixuanBeanList.add(shaixuanBeanTime);

                        // Second row, type 8, holds no preset list, so getTableStr is expected to
                        // return nothing for it and the confirm loop skips it.
                        ShaixuanBean shaixuanBeanZiding = new ShaixuanBean();
                        shaixuanBeanZiding.setTitleName("自定义时间");
                        shaixuanBeanZiding.setType(8);
                        shaixuanBeanList.add(shaixuanBeanZiding);
                        // The adapter receives 3 for weekly, 4 for monthly and 5 for yearly, and 5
                        // for any other formWhere as well.
                        int height = 0;
                        if (formWhere == 1) {
                            height = 3;
                        } else if (formWhere == 2) {
                            height = 4;
                        } else {
                            height = 5;
                        }

                        ShaixuanAdapter shaixuanAdapter = new ShaixuanAdapter(CrmChartActivity.this, shaixuanBeanList, height);
                        mRecycle.setLayoutManager(new LinearLayoutManager(CrmChartActivity.this));

                        mRecycle.setAdapter(shaixuanAdapter);
                        shaixuanAdapter.setChoseTimeListener(new ShaixuanAdapter.ChoseTimeListener() {
                            @Override
                            public void choseTime(TextView time) {
                                lookTime = time;
                                Intent intent = new Intent(CrmChartActivity.this, BeforeDateChoseActivity.class);
                                startActivityForResult(intent, 112);
                            }
                        });
                        // Cancel clears the stored presets and the custom range, closes the popup
                        // and reloads the report for the launch period. Any memberid in urlStr is
                        // kept.
                        cancelAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses a fresh calendar set to now, so cancel always resets to the
                                // current period no matter what earlier clicks did.
                                Calendar calendar = Calendar.getInstance();
                                Date date = new Date();
                                calendar.setTime(date);
                                SPUtil.getInstance().remove("本周");
                                SPUtil.getInstance().remove("上周");
                                SPUtil.getInstance().remove("本月");
                                SPUtil.getInstance().remove("上月");
                                SPUtil.getInstance().remove("今年");
                                if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                    shaixunpPop.dismiss();
                                }
                                // Cleared so the next confirm does not reapply the old custom
                                // range.
                                choseTimeStr = "";
                                if (formWhere == 1 || formWhere == 2) {
                                    if (formWhere == 1) {
                                        calendar.add(Calendar.WEEK_OF_MONTH, 0);
                                        //设置为本周第一天
                                        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                        Date time = calendar.getTime();
                                        Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
                                        Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
                                        fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    } else {
                                        calendar.add(Calendar.MONTH, 0);
                                        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
                                        fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        calendar.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
                                        calendar.add(Calendar.DATE, -1);  //减去一天，变为当月最后一天
                                        last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    }

                                    // Keeps the member scope. For "...&timetype=1&memberid=42",
                                    // the substring is "memberid=42", which is appended after a
                                    // new "&".
                                    if (urlStr.contains("memberid=")) {
                                        String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                        urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1&" + memberId;
                                    } else {
                                        urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=1";
                                    }

                                } else if (formWhere == 3) {
                                    calendar.add(Calendar.YEAR, 0);
                                    calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为1号,当前日期既为本年第一天
                                    fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    calendar.add(Calendar.YEAR, 1);
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);  //当年最后一天
                                    last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                    if (urlStr.contains("memberid=")) {
                                        String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                        urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2&" + memberId;
                                    } else {
                                        urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=2";
                                    }
                                }
                                LogUtil.e("time+++url", urlStr);
                                webView.loadUrl(urlStr);
                            }
                        });
                        // Confirm applies the selected preset or the custom range, rebuilds urlStr
                        // with the current memberid tail, closes the popup and reloads.
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // One fresh calendar per click. It is shared across the loop, so
                                // every matching preset moves it from where the previous one left
                                // it.
                                Calendar calendar = Calendar.getInstance();
                                Date date = new Date();
                                calendar.setTime(date);
                                // Checks every row and every option in it. Each selected option
                                // overwrites fist, last and timeType, so the last selected one in
                                // list order decides the result.
                                for (ShaixuanBean bean : shaixuanBeanList) {
                                    List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans = bean.getTableStr();
                                    if (shaixuanTextBeans != null && shaixuanTextBeans.size() > 0) {
                                        for (ShaixuanBean.ShaixuanTextBean textBean : shaixuanTextBeans) {
                                            boolean select = textBean.isSelect();
                                            if (select) {        //是哪个做处理
                                                String type = textBean.getTable();
                                                if (type.equals("本周")) {
                                                    choseTimeStr = "";
                                                    calendar.add(Calendar.WEEK_OF_MONTH, 0);
                                                    //设置为本周第一天
                                                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                                    Date time = calendar.getTime();
                                                    Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
                                                    Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
                                                    fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (type.equals("上周")) {
                                                    choseTimeStr = "";
                                                    // Steps the date back one week and then applies the
                                                    // same first-day-plus-one to first-day-plus-seven
                                                    // range as this week.
                                                    calendar.add(Calendar.WEEK_OF_MONTH, -1);
                                                    //设置为上周第一天
                                                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                                    Date time = calendar.getTime();
                                                    Date fistDate = new Date(time.getTime() + 24 * 3600 * 1000);
                                                    Date lastDate = new Date(time.getTime() + 7 * 24 * 3600 * 1000);
                                                    fist = DateUtils.DateToString(fistDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    last = DateUtils.DateToString(lastDate, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;

                                                } else if (type.equals("本月")) {
                                                    choseTimeStr = "";
                                                    calendar.add(Calendar.MONTH, 0);
                                                    calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
                                                    fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    calendar.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
                                                    calendar.add(Calendar.DATE, -1);  //减去一天，变为当月最后一天
                                                    last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;

                                                } else if (type.equals("上月")) {
                                                    choseTimeStr = "";
                                                    // Moving back one month and then to day 1, and
                                                    // afterwards forward one month and back one day,
                                                    // gives the whole previous month. Run in a month
                                                    // that follows a 31-day month, fist is day 1 and
                                                    // last is day 31 of that previous month.
                                                    calendar.add(Calendar.MONTH, -1);
                                                    calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为上月第一天
                                                    fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    calendar.add(Calendar.MONTH, 1);    //加一个月，变为本月的1号
                                                    calendar.add(Calendar.DATE, -1);  //减去一天，变为上月最后一天
                                                    last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    timeType = 1;
                                                } else if (type.equals("今年")) {
                                                    choseTimeStr = "";
                                                    calendar.add(Calendar.YEAR, 0);
                                                    calendar.set(Calendar.DAY_OF_YEAR, 1);//设置为1号,当前日期既为本年第一天
                                                    fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    calendar.add(Calendar.YEAR, 1);
                                                    calendar.add(Calendar.DAY_OF_YEAR, -1);  //当年最后一天
                                                    last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                    // Only the year preset switches the report to
                                                    // timetype 2; all week and month presets use 1.
                                                    timeType = 2;
                                                }
                                                LogUtil.e("time====", fist + "======" + last);
                                            }
                                        }
                                    }
                                }
                                // A custom range overrides whatever the preset loop set and always
                                // uses timetype 1, even for yearly reports.
                                if (!TextUtils.isEmpty(choseTimeStr)) {
                                    timeType = 1;
                                    // onActivityResult always stores both sides, so "A—B" splits
                                    // into begin A and end B; a single day is stored as "A—A".
                                    String[] timeSplit = choseTimeStr.split("—");
                                    fist = timeSplit[0];
                                    last = timeSplit[1];
                                    // The weekly/monthly and yearly branches build the same URL.
                                    // Any other formWhere leaves urlStr as it was before this
                                    // click.
                                    if (formWhere == 1 || formWhere == 2) {

                                        if (urlStr.contains("memberid=")) {
                                            String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + memberId;
                                        } else {
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }

                                    } else if (formWhere == 3) {
                                        if (urlStr.contains("memberid=")) {
                                            String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + memberId;
                                        } else {
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    }

                                } else {
                                    // With no custom range and no preset selected, fist, last and
                                    // timeType keep whatever values they held before. On a fresh
                                    // popup timeType is the report type of formWhere.
                                    if (formWhere == 1 || formWhere == 2) {

                                        if (urlStr.contains("memberid=")) {
                                            String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + memberId;
                                        } else {
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }

                                    } else if (formWhere == 3) {
                                        if (urlStr.contains("memberid=")) {
                                            String memberId = urlStr.substring(urlStr.indexOf("memberid="));
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType + "&" + memberId;
                                        } else {
                                            urlStr = "https://app.crm-report.example/meeting/app/crm/report/report?begintime=" + fist + "&endtime=" + last + "&timetype=" + timeType;
                                        }
                                    }
                                }
                                // Closed before reloading so the page is visible while the new
                                // report loads.
                                if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                    shaixunpPop.dismiss();
                                }
                                LogUtil.e("time+++url", urlStr);
                                webView.loadUrl(urlStr);
                            }
                        });
                    }
                })
                .create();
        shaixunpPop.showAsDropDown(titleLine);
    }


    /**
     * Opens the report screen. type becomes formWhere (1 week, 2 month, 3 year) and crmRole
     * decides whether the member switch is available.
     */
    public static void start(Context context, int type, int crmRole) {
        Intent intent = new Intent(context, CrmChartActivity.class);
        intent.putExtra("formWhere", type);
        intent.putExtra("crmRole", crmRole);
        context.startActivity(intent);
    }

    /**
     * Enables JavaScript, DOM storage, caching and wide viewport layout, loads urlStr, then sets
     * the clients. The page client injects the user's login info into localStorage each time a
     * page finishes loading.
     */
    private void webSet() {
        // Shown before the first load; onPageFinished hides it and onPageStarted shows it again
        // for each later page.
        showLoading();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptEnabled(true);//启用JS脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局

        // Called again further down with Long.MAX_VALUE, and that later value is the one that
        // stays in effect.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存路径
        settings.setAppCachePath(MyApplication.myApplicationContext.getCacheDir().getAbsolutePath());
        //开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置 缓存模式
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);

        //开启 Geolocation 功能
        settings.setGeolocationEnabled(true);
        //设置插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //允许加载 HTTPS 和 HTTP 混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setBlockNetworkImage(false); //支持自动加载图片
        settings.setAllowFileAccessFromFileURLs(true); //允许通过file url加载的Javascript读取其他的本地文件
        settings.setLoadWithOverviewMode(true);
        // The token is expected as two space-separated parts, scheme then value. "Bearer abc"
        // gives token_type "Bearer" and access_token "abc".
        String token = UserInfoUtil.getInstance().getToken();
        SPUtil.getInstance().getLong("TOKEN_LOS_TIME");
        Gson gson = new Gson();
        SelfLogInfoBean selfLogInfoBean = new SelfLogInfoBean();

        selfLogInfoBean.setStatusCode(200);
        selfLogInfoBean.setAccess_token(token.split(" ")[1]);
        selfLogInfoBean.setToken_type(token.split(" ")[0]);
        selfLogInfoBean.setExpires_in(9.596277570887E09);

        // Member id and nickname come from the same preferences keys used elsewhere in the app for
        // the signed-in user.
        SelfLogInfoBean.MemberBean memberBean = new SelfLogInfoBean.MemberBean();
        memberBean.setId(SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
        memberBean.setNick(SPUtil.getInstance().getString("USER_NIKE"));

        selfLogInfoBean.setMember(memberBean);
        // JSON text of the login info, captured by the page client and written into localStorage
        // after each load.
        String code = gson.toJson(selfLogInfoBean);
        LogUtil.e("time+++url", urlStr);
        // First load of the report, using the URL set by initTitleAndUrl in onCreate.
        webView.loadUrl(urlStr);


        // A default chrome client so the WebView can handle page-level requests such as dialogs
        // and progress.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dissmissLoading();
                // 以转义后的字符串字面量写入，避免用户信息中的字符破坏脚本
                String javaScript = "window.localStorage.setItem('USER_INFO'," + gson.toJson(code) + ");";
                // evaluateJavascript exists from API 19; older devices run the same script through
                // a javascript: URL instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(javaScript, null);
                } else {
                    String callJS = "javascript:" + javaScript;
                    webView.loadUrl(callJS);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    VipWebActivity.start(CrmChartActivity.this, url);
                }
                return true;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_chart;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 112) {   //时间
            if (data != null) {
                // Clears both the stored flags and the in-memory row flags, so the confirm loop
                // finds no preset and the custom range applies.
                SPUtil.getInstance().remove("本周");
                SPUtil.getInstance().remove("上周");
                SPUtil.getInstance().remove("本月");
                SPUtil.getInstance().remove("上月");
                SPUtil.getInstance().remove("今年");
                if (shaixuanBeanList != null) {
                    for (ShaixuanBean bean : shaixuanBeanList) {
                        List<ShaixuanBean.ShaixuanTextBean> shaixuanTextBeans = bean.getTableStr();
                        if (shaixuanTextBeans != null) {
                            for (ShaixuanBean.ShaixuanTextBean shaixuanBean : shaixuanTextBeans) {
                                shaixuanBean.setSelect(false);
                            }
                        }
                    }
                }

                // Expects both extras to be present, since starTime is compared with equals right
                // away.
                String starTime = data.getStringExtra("starTime");
                String endTime = data.getStringExtra("endTime");
                // A single-day range shows only one date on the label, but choseTimeStr still
                // holds "A—A" so the confirm handler can split it into two parts.
                if (starTime.equals(endTime)) {
                    lookTime.setText(starTime);
                    choseTimeStr = starTime + "—" + endTime;
                } else {
                    lookTime.setText(starTime + "—" + endTime);
                    choseTimeStr = starTime + "—" + endTime;
                }

            }
        }
    }
}
