/*
 * Shows a paged, pull-to-refresh list of work logs of three kinds: daily, weekly and monthly. From
 * it the user can sort, filter, switch between logs submitted to them and logs they submitted,
 * start a new log, and post a review comment on one. Every list load goes through getData, which
 * builds the request from the shared fields page, pageSize, sort and filters and picks the
 * endpoint from tempCrmRole. The popups only change those fields, set page back to 1 and call
 * getData again. Responses go to showData, which replaces or appends to dataList by page, and a
 * successful review posts a day_log_success event that eventData turns into a reload of page one.
 */
package com.taldavia.myapplication5888.view.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DayLogAdapter;
import com.taldavia.myapplication5888.adapter.ShaixuanAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.bean.WorkLogBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 日志管理页 日报 周报 月报
 */
public class DayLogManageActivity extends BaseActivity {

    /**
     * ButterKnife injects these views from the layout returned by getLayoutId; onCreate uses them
     * right after super.onCreate, so binding has to be done by then.
     */
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.arror_ima)
    public ImageView arrorIma;
    @BindView(R.id.title_line)
    public LinearLayout titleLine;
    @BindView(R.id.bar_add)
    public ImageView barAdd;
    @BindView(R.id.paixu_text)
    public TextView paixuText;
    @BindView(R.id.paixu_line)
    public LinearLayout paixuLine;
    @BindView(R.id.shaixuan_text)
    public TextView shaixuanText;
    @BindView(R.id.shaixuan_line)
    public LinearLayout shaixuanLine;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Role read from the intent, -1 when the extra is missing. A value of 1 means the viewer
     * receives logs: that title, the status filter section and, through tempCrmRole, the staff
     * endpoint. Any other value shows the viewer's own logs.
     */
    public int crmRole;
    public int userId;
    /**
     * Entry-point flag from the intent. With crmRole 1, a value of 1 enables the title switcher
     * and any other value limits the list to userId; the filter popup's reset and confirm add the
     * memberid condition only when it is 2.
     */
    public int formWhere;
    /**
     * Each popup is rebuilt on every click, and the field keeps the latest instance so that
     * listeners inside it can dismiss it.
     */
    public CommonPopupWindow titlePop;
    public CommonPopupWindow paixuPop;
    public CommonPopupWindow shaixunpPop;
    public CommonPopupWindow addPop;
    public CommonPopupWindow piyueCommonPopupWindow;

    public String shaixuanStr;
    /**
     * One-based page index sent to the server; showData treats page 1 as "replace the list" and
     * any higher page as "append".
     */
    public int page = 1;
    public int pageSize = 15;
    /**
     * Set just before a refresh or load-more request so the callbacks know which spinner to close;
     * each is reset to false once handled.
     */
    public boolean isRefresh;
    public boolean isLoadMore;
    /**
     * The adapter gets this same list instance, so showData mutates it in place and then only
     * needs notifyDataSetChanged.
     */
    public List<WorkLogBean.ResultBean> dataList = new ArrayList<>();
    public DayLogAdapter dayLogAdapter;
    /**
     * First and last day of the month range built by the latest month filter, kept as formatted
     * strings.
     */
    public String fist;
    public String last;
    public RelativeLayout relaMain;

    /**
     * Reused for every list request; getData clears it first, so no key from an earlier request
     * carries over.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Comma-separated conditions such as "memberid==5,reportLogType==1", sent as Filters; when
     * empty, no Filters key is sent.
     */
    public String filters = "";
    /**
     * Initial value sent as Sorts; the sort popup switches between the minus-prefixed and plain
     * addtime values.
     */
    public String sort = "-addTime";

    /**
     * Launches the screen; onCreate reads the three extras back with -1 as the default.
     */
    public static void start(Context context, int userId, int crmRole, int formWhere) {
        Intent intent = new Intent(context, DayLogManageActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("crmRole", crmRole);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_log_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        userId = getIntent().getIntExtra("userId", -1);
        crmRole = getIntent().getIntExtra("crmRole", -1);
        formWhere = getIntent().getIntExtra("formWhere", -1);
        // The title switcher changes only this copy, so it can move between the two list endpoints
        // while the adapter and filter popup keep using the role from the intent.
        tempCrmRole = crmRole;
        if (crmRole == 1) {
            if (formWhere == 1) {
                arrorIma.setVisibility(View.VISIBLE);
            } else {
                arrorIma.setVisibility(View.GONE);
                // Without the title switcher, a receiving user sees only the logs of the member
                // given by userId.
                filters = "memberid==" + userId;
            }
            barTitle.setText("提交给我的日志");
        } else {
            barTitle.setText("我提交的日志");
            arrorIma.setVisibility(View.GONE);
        }
        // Clears the stored filter selections so the filter popup opens with nothing ticked. The
        // popup reads these same keys, and its cancel button clears them again.
        SPUtil.getInstance().remove("日报");
        SPUtil.getInstance().remove("周报");
        SPUtil.getInstance().remove("月报");
        SPUtil.getInstance().remove("昨天");
        SPUtil.getInstance().remove("今天");
        SPUtil.getInstance().remove("上周");
        SPUtil.getInstance().remove("本月");
        SPUtil.getInstance().remove("上月");
        SPUtil.getInstance().remove("本季度");
        SPUtil.getInstance().remove("上季度");
        SPUtil.getInstance().remove("已批阅");
        SPUtil.getInstance().remove("未批阅");
        // The first load runs before the refresh listener is set up, with isRefresh and isLoadMore
        // both false, so its callbacks close no spinner.
        getData();
        initRefresh();
    }

    /**
     * Chooses the list endpoint in getData: 1 asks for logs of all staff, any other value for the
     * user's own logs. It starts as crmRole and is later changed only by the title popup.
     */
    public int tempCrmRole;

    /**
     * Sends one list request built from page, pageSize, sort and filters. The result goes to
     * showData, and the flag set by the pull gesture decides which spinner to close.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("page", page);
        hashMap.put("PageSize", pageSize);
        hashMap.put("Sorts", sort);
        // An empty filter string means no filtering, so the key is left out rather than sent
        // blank.
        if (!TextUtils.isEmpty(filters)) {
            hashMap.put("Filters", filters);
        }
        // The two branches differ only in the repository call; their success and failure handling
        // is the same.
        if (tempCrmRole == 1) {
            RemoteRepository.getInstance().getAllStaffWorkLogList(hashMap).subscribe(new DefaultDisposableSubscriber<WorkLogBean>() {
                @Override
                public void success(WorkLogBean bean) {
                    // When the bean is null, neither the list nor the spinners are changed.
                    if (bean != null) {
                        List<WorkLogBean.ResultBean> result = bean.getResult();
                        showData(result);
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                        page = page - 1;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }

                }
            });
        } else {
            // Own-logs endpoint, used whenever tempCrmRole is not 1.
            RemoteRepository.getInstance().getWorkLogList(hashMap).subscribe(new DefaultDisposableSubscriber<WorkLogBean>() {
                @Override
                public void success(WorkLogBean bean) {
                    if (bean != null) {
                        List<WorkLogBean.ResultBean> result = bean.getResult();
                        showData(result);
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                }

                @Override
                public void failure(String msg) {
                    super.failure(msg);
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        isLoadMore = false;
                        page = page - 1;
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            });
        }

    }

    /**
     * Links the two pull gestures to getData and sets the refresh header and its height.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                View view = refreshLayout.getLayout();
                // The refresh flag and the reset to page 1 are applied inside the delayed task, so
                // the request starts about 1000 ms after the pull.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request; the failure callback in getData
                // decrements it again.
                isLoadMore = true;
                page = page + 1;
                getData();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Puts the result of getData on screen. It replaces or appends to dataList, creates or
     * refreshes the adapter, and chooses between the list, the empty view and a "no more data"
     * toast.
     */
    private void showData(List<WorkLogBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 comes from the first load, a refresh or any filter or sort change, so the old
            // rows are dropped; later pages are added to the end.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter is created only once, with the shared dataList and the intent's
                // crmRole; later loads only notify it.
                if (dayLogAdapter == null) {
                    dayLogAdapter = new DayLogAdapter(this, dataList, crmRole);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(dayLogAdapter);
                } else {
                    dayLogAdapter.notifyDataSetChanged();
                }
                // The review-click listener is set again after every non-empty load, and each new
                // one replaces the last.
                dayLogAdapter.setPizhuClickListener(new DayLogAdapter.PizhuClickListener() {
                    @Override
                    public void pizhu(int id) {
                        // A new review popup is built for each click; the log id from the adapter
                        // is captured and passed on to submit.
                        piyueCommonPopupWindow = new CommonPopupWindow.Builder(DayLogManageActivity.this)
                                .setView(R.layout.pop_piyue_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        TextView submit = view.findViewById(R.id.submit_piyue);
                                        EditText piyueEdit = view.findViewById(R.id.piyue_edit);
                                        submit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Editable text = piyueEdit.getText();
                                                // Blank input, including a missing Editable, only
                                                // shows a toast and sends nothing.
                                                if (text != null) {
                                                    String str = text.toString();
                                                    if (!TextUtils.isEmpty(str)) {
                                                        submit(str, id);
                                                    } else {
                                                        ToastUtil.showToast("请输入批阅内容");
                                                    }
                                                } else {
                                                    ToastUtil.showToast("请输入批阅内容");
                                                }
                                            }
                                        });
                                    }
                                })
                                .create();
                        // The popup is centered over the root layout.
                        if (piyueCommonPopupWindow != null && !piyueCommonPopupWindow.isShowing()) {
                            piyueCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                        }
                    }
                });
            }

        } else {
            // An empty result on page 1 means nothing matches, so the empty view is shown; on a
            // later page the rows already shown are kept and only a toast appears.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Handles the title-bar buttons and the sort and filter bars. Each popup branch either opens
     * another screen or changes sort, filters or tempCrmRole, then reloads from page 1.
     */
    @OnClick({R.id.bar_back, R.id.title_line, R.id.bar_add, R.id.paixu_line, R.id.shaixuan_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.title_line:
                // The title switcher works only when crmRole is 1 and formWhere is 1, which is
                // also the only case where onCreate shows the arrow.
                if (crmRole == 1 && formWhere == 1) {
                    // Turns the arrow from 0 to 180 degrees while the popup is open; the dismiss
                    // listener below turns it on to 360.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(arrorIma, "rotation", 0, 180);
                    animator.setDuration(500);
                    animator.start();

                    titlePop = new CommonPopupWindow.Builder(this)
                            .setView(R.layout.pop_day_log_manage_title)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setBackGroundLevel(0.9f)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView submitToMe = view.findViewById(R.id.submit_to_me);
                                    TextView mineSubmit = view.findViewById(R.id.mine_submit);
                                    mineSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Shows the user's own logs: tempCrmRole 2 makes
                                            // getData call getWorkLogList, and the filter and sort
                                            // are reset.
                                            barTitle.setText("我提交的日志");
                                            if (titlePop != null && titlePop.isShowing()) {
                                                titlePop.dismiss();
                                            }
                                            tempCrmRole = 2;
                                            sort = "-addtime";
                                            filters = "";
                                            page = 1;
                                            getData();
                                        }
                                    });
                                    submitToMe.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // tempCrmRole 1 makes getData use the all-staff
                                            // endpoint, with the filter and sort reset.
                                            barTitle.setText("提交给我的日志");
                                            if (titlePop != null && titlePop.isShowing()) {
                                                titlePop.dismiss();
                                            }
                                            tempCrmRole = 1;
                                            sort = "-addtime";
                                            filters = "";
                                            page = 1;
                                            getData();
                                        }
                                    });

                                }
                            }).create();
                    if (titlePop != null && !titlePop.isShowing()) {
                        titlePop.showAsDropDown(barTitle);
                    }
                    // The dismiss listener is added after the popup is shown. It turns the arrow
                    // from 180 to 360 degrees, which looks the same as the starting position.
                    titlePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ObjectAnimator animator = ObjectAnimator.ofFloat(arrorIma, "rotation", 180, 360);
                            animator.setDuration(500);
                            animator.start();
                        }
                    });
                }
                break;
            case R.id.bar_add:
                // Opens a menu to write a new log; the buttons pass 1, 2 or 3, the same numbers
                // the filter uses for reportLogType.
                addPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_day_log_add)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView writeDay = view.findViewById(R.id.write_day_log);
                                TextView writeWeek = view.findViewById(R.id.write_week_log);
                                TextView writeMonth = view.findViewById(R.id.write_month_log);
                                writeDay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivity.start(DayLogManageActivity.this, userId, 1);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                writeWeek.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivity.start(DayLogManageActivity.this, userId, 2);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                                writeMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WriteDayLogActivity.start(DayLogManageActivity.this, userId, 3);
                                        if (addPop != null && addPop.isShowing()) {
                                            addPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                if (addPop != null && !addPop.isShowing()) {
                    addPop.showAsDropDown(barAdd);
                }
                break;
            case R.id.paixu_line:
                // Sort menu: the two options differ only by the leading minus on addtime. Either
                // one reloads from page 1 before the popup is dismissed.
                paixuPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_day_log_paixu)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.9f)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView mostNew = view.findViewById(R.id.most_new);
                                TextView mostDate = view.findViewById(R.id.most_data);
                                mostNew.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sort = "-addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                                mostDate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sort = "addtime";
                                        page = 1;
                                        getData();
                                        if (paixuPop != null && paixuPop.isShowing()) {
                                            paixuPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                // This branch shows the popup without the isShowing check that the other popups
                // use.
                if (paixuPop != null) {
                    paixuPop.showAsDropDown(paixuLine);
                }
                break;
            case R.id.shaixuan_line:
                // Filter popup: each section's options start with the selection state stored under
                // its label in SPUtil, and the confirm button turns the selected labels into a
                // filters string.
                shaixunpPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_mine_customer_shaixun)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
                                relaMain = view.findViewById(R.id.rela_main);
                                TextView cancelAll = view.findViewById(R.id.cacle_all);
                                TextView sure = view.findViewById(R.id.sure);
                                List<ShaixuanBean> list = new ArrayList<>();

                                // Section type 0 holds the log kinds, type 1 the date ranges and
                                // type 2 the review status.
                                ShaixuanBean bean0 = new ShaixuanBean();
                                bean0.setTitleName("类型");
                                bean0.setType(0);
                                List<ShaixuanBean.ShaixuanTextBean> temList0 = new ArrayList<>();
                                ShaixuanBean.ShaixuanTextBean textBean0 = new ShaixuanBean.ShaixuanTextBean();
                                // Selection state is read from the preference stored under the
                                // label itself, with false as the default.
                                textBean0.setSelect(SPUtil.getInstance().getBoolean("日报", false));
                                textBean0.setTable("日报");
                                temList0.add(textBean0);
                                ShaixuanBean.ShaixuanTextBean textBean1 = new ShaixuanBean.ShaixuanTextBean();
                                textBean1.setSelect(SPUtil.getInstance().getBoolean("周报", false));
                                textBean1.setTable("周报");
                                temList0.add(textBean1);
                                ShaixuanBean.ShaixuanTextBean textBean2 = new ShaixuanBean.ShaixuanTextBean();
                                textBean2.setSelect(SPUtil.getInstance().getBoolean("月报", false));
                                textBean2.setTable("月报");
                                temList0.add(textBean2);
                                bean0.setTableStr(temList0);
                                list.add(bean0);
                                ShaixuanBean bean1 = new ShaixuanBean();
                                bean1.setTitleName("日期");
                                bean1.setType(1);
                                List<ShaixuanBean.ShaixuanTextBean> temList1 = new ArrayList<>();

                                ShaixuanBean.ShaixuanTextBean textBean3 = new ShaixuanBean.ShaixuanTextBean();
                                textBean3.setSelect(SPUtil.getInstance().getBoolean("昨天", false));
                                textBean3.setTable("昨天");
                                temList1.add(textBean3);
                                ShaixuanBean.ShaixuanTextBean textBean4 = new ShaixuanBean.ShaixuanTextBean();
                                textBean4.setSelect(SPUtil.getInstance().getBoolean("今天", false));
                                textBean4.setTable("今天");
                                temList1.add(textBean4);
                                ShaixuanBean.ShaixuanTextBean textBean5 = new ShaixuanBean.ShaixuanTextBean();
                                textBean5.setSelect(SPUtil.getInstance().getBoolean("上周", false));
                                textBean5.setTable("上周");
                                temList1.add(textBean5);
                                ShaixuanBean.ShaixuanTextBean textBean6 = new ShaixuanBean.ShaixuanTextBean();
                                textBean6.setSelect(SPUtil.getInstance().getBoolean("本月", false));
                                textBean6.setTable("本月");
                                temList1.add(textBean6);
                                ShaixuanBean.ShaixuanTextBean textBean7 = new ShaixuanBean.ShaixuanTextBean();
                                textBean7.setSelect(SPUtil.getInstance().getBoolean("上月", false));
                                textBean7.setTable("上月");
                                temList1.add(textBean7);
                                bean1.setTableStr(temList1);
                                list.add(bean1);
                                // The review-status section is added only for crmRole 1, so for
                                // other roles no isCheck condition can be built.
                                if (crmRole == 1) {
                                    ShaixuanBean bean2 = new ShaixuanBean();
                                    bean2.setTitleName("状态");
                                    bean2.setType(2);
                                    List<ShaixuanBean.ShaixuanTextBean> temList2 = new ArrayList<>();
                                    ShaixuanBean.ShaixuanTextBean textBean8 = new ShaixuanBean.ShaixuanTextBean();
                                    textBean8.setSelect(SPUtil.getInstance().getBoolean("已批阅", false));
                                    textBean8.setTable("已批阅");
                                    temList2.add(textBean8);
                                    ShaixuanBean.ShaixuanTextBean textBean9 = new ShaixuanBean.ShaixuanTextBean();
                                    textBean9.setSelect(SPUtil.getInstance().getBoolean("未批阅", false));
                                    textBean9.setTable("未批阅");
                                    temList2.add(textBean9);
                                    bean2.setTableStr(temList2);
                                    list.add(bean2);
                                }
                                // The adapter gets the list that the confirm button later reads
                                // for the isSelect flags.
                                ShaixuanAdapter adapter = new ShaixuanAdapter(DayLogManageActivity.this, list, 6);
                                recyclerView.setLayoutManager(new LinearLayoutManager(DayLogManageActivity.this));
                                recyclerView.setAdapter(adapter);
                                // Clears all stored selections, puts back only the member
                                // restriction when formWhere is 2, and reloads page 1.
                                cancelAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtil.getInstance().remove("日报");
                                        SPUtil.getInstance().remove("周报");
                                        SPUtil.getInstance().remove("月报");
                                        SPUtil.getInstance().remove("昨天");
                                        SPUtil.getInstance().remove("今天");
                                        SPUtil.getInstance().remove("上周");
                                        SPUtil.getInstance().remove("本月");
                                        SPUtil.getInstance().remove("上月");
                                        SPUtil.getInstance().remove("本季度");
                                        SPUtil.getInstance().remove("上季度");
                                        SPUtil.getInstance().remove("已批阅");
                                        SPUtil.getInstance().remove("未批阅");
                                        if (formWhere == 2) {
                                            filters = "memberid==" + userId;
                                        } else {
                                            filters = "";
                                        }
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }

                                    }
                                });
                                // The string of conditions is a field of this listener, so it
                                // lives for as long as this button's listener does.
                                sure.setOnClickListener(new View.OnClickListener() {
                                    String tempStr = "";

                                    @Override
                                    public void onClick(View v) {
                                        // The calendar starts at the current moment; the date
                                        // branches below move it with add and set.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(new Date());
                                        Date date = new Date();
                                        // Today's date in the short pattern, used as a bound by
                                        // the yesterday and today options.
                                        String nowTime = DateUtils.DateToString(date, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                        // 根据选中的筛选项拼接过滤条件
                                        for (ShaixuanBean shaixuanBean : list) {
                                            List<ShaixuanBean.ShaixuanTextBean> tableStr = shaixuanBean.getTableStr();
                                            if (tableStr != null && tableStr.size() > 0) {
                                                for (ShaixuanBean.ShaixuanTextBean textBean : tableStr) {
                                                    if (textBean.isSelect()) {
                                                        String tablStr = textBean.getTable();
                                                        // Each selected log kind becomes an equality
                                                        // condition on reportLogType: 1, 2 or 3.
                                                        if (tablStr.equals("日报")) {
                                                            tempStr += "reportLogType==1" + ",";
                                                        } else if (tablStr.equals("周报")) {
                                                            tempStr += "reportLogType==2" + ",";
                                                        } else if (tablStr.equals("月报")) {
                                                            tempStr += "reportLogType==3" + ",";
                                                        } else if (tablStr.equals("昨天")) {
                                                            // Moves back one day and builds an open range from
                                                            // that date to today; both ends are formatted with
                                                            // the short pattern.
                                                            calendar.add(Calendar.DAY_OF_MONTH, -1);
                                                            Date time = calendar.getTime();
                                                            String beforeTime = DateUtils.DateToString(time, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            LogUtil.e("time==beforeDay", beforeTime);
                                                            tempStr += "addtime>" + beforeTime + "," + "addtime<" + nowTime + ",";
                                                        } else if (tablStr.equals("今天")) {
                                                            LogUtil.e("time==nowTime", nowTime);
                                                            // Today is a single lower bound: anything added on
                                                            // or after today's formatted date.
                                                            tempStr += "addtime>=" + nowTime + ",";
                                                        } else if (tablStr.equals("上周")) {
                                                            // Moves back one week, sets the calendar to the
                                                            // locale's first day of that week, and then builds
                                                            // the range from one day after it to seven days
                                                            // after it. Where weeks start on Sunday, this is
                                                            // Monday to the following Sunday.
                                                            calendar.add(Calendar.WEEK_OF_YEAR, -1);
                                                            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                                            Date time = calendar.getTime();
                                                            Date date1 = new Date(time.getTime() + 24 * 60 * 60 * 1000);
                                                            Date date2 = new Date(time.getTime() + 7 * 24 * 60 * 60 * 1000);
                                                            String beforeTime = DateUtils.DateToString(date1, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            String afterTime = DateUtils.DateToString(date2, DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            LogUtil.e("time==beforeWeek", beforeTime);
                                                            tempStr += "addtime>=" + beforeTime + "," + "addtime<=" + afterTime + ",";
                                                        } else if (tablStr.equals("本月")) {
                                                            // Adding zero months leaves the month unchanged.
                                                            // Setting day 1 gives the start; then one month
                                                            // forward and one day back give the last day of the
                                                            // same month, for example the 30th in a 30-day
                                                            // month.
                                                            calendar.add(Calendar.MONTH, 0);
                                                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                                                            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            calendar.add(Calendar.MONTH, 1);
                                                            calendar.add(Calendar.DAY_OF_MONTH, -1);
                                                            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            tempStr += "addtime>=" + fist + "," + "addtime<=" + last + ",";
                                                        } else if (tablStr.equals("上月")) {
                                                            // Moves to the previous month, sets day 1 for the
                                                            // start of the range, then steps one month forward
                                                            // and back one day for the end.
                                                            calendar.add(Calendar.MONTH, -1);
                                                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                                                            fist = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            calendar.add(Calendar.MONTH, 1);
                                                            calendar.add(Calendar.DAY_OF_MONTH, -1);
                                                            last = DateUtils.DateToString(calendar.getTime(), DateUtils.DATE_TO_STRING_SHORT_PATTERN);
                                                            tempStr += "addtime>=" + fist + "," + "addtime<=" + last + ",";
                                                        } else if (tablStr.equals("已批阅")) {
                                                            // The review-status options become isCheck==true or
                                                            // isCheck==false.
                                                            tempStr += "isCheck==true" + ",";
                                                        } else if (tablStr.equals("未批阅")) {
                                                            tempStr += "isCheck==false" + ",";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The trailing comma is removed with substring. For
                                        // example, "reportLogType==1,isCheck==true," becomes
                                        // "reportLogType==1,isCheck==true", and with formWhere 2
                                        // and userId 5 it is preceded by "memberid==5,".
                                        if (formWhere == 2) {
                                            filters = "memberid==" + userId + ",";
                                            filters += TextUtils.isEmpty(tempStr) ? "" : tempStr.substring(0, tempStr.length() - 1);
                                        } else {
                                            filters = TextUtils.isEmpty(tempStr) ? "" : tempStr.substring(0, tempStr.length() - 1);
                                        }
                                        // Any new filter starts again from the first page, so
                                        // showData replaces the list.
                                        page = 1;
                                        getData();
                                        if (shaixunpPop != null && shaixunpPop.isShowing()) {
                                            shaixunpPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                // The popup is anchored under the filter label.
                if (shaixunpPop != null && !shaixunpPop.isShowing()) {
                    shaixunpPop.showAsDropDown(shaixuanText);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts one review with Content and WorkLogId. The review popup is closed whether the post
     * succeeds or fails.
     */
    private void submit(String str, int workId) {
        DefaultDisposableSubscriber<PostResultBean> disposableSubscriber = new DefaultDisposableSubscriber<PostResultBean>(this, true) {
            @Override
            public void success(PostResultBean postResultBean) {
                // The server's result text is shown as the toast, so its wording comes from the
                // response.
                ToastUtil.showToast(postResultBean.getResult());
                Message message = new Message();
                message.setStr("day_log_success");
                // The event is what reloads this list: eventData reacts to this same string.
                EventBus.getDefault().post(message);
                if (piyueCommonPopupWindow != null && piyueCommonPopupWindow.isShowing()) {
                    piyueCommonPopupWindow.dismiss();
                }
            }

            @Override
            public void failure(String msg) {
                // On failure the popup is closed and the typed text is lost; super.failure handles
                // the error report.
                super.failure(msg);
                if (piyueCommonPopupWindow != null && piyueCommonPopupWindow.isShowing()) {
                    piyueCommonPopupWindow.dismiss();
                }
            }
        };
        // A new map is used here, so the shared hashMap for list requests is not changed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", str);
        map.put("WorkLogId", workId);
        RemoteRepository.getInstance().postWorkLogReview(map).subscribe(disposableSubscriber);
    }

    /**
     * EventBus handler for plain Message events; only the day_log_success string has an effect,
     * and all other strings are ignored.
     */
    @Subscribe
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.equals("day_log_success")) {
                    page = 1;
                    sort = "-addtime";
                    // Resets to the same filter state as the filter popup's cancel button: the
                    // member restriction only for formWhere 2. The sort goes back to newest first
                    // and the list reloads from page 1.
                    if (formWhere == 2) {
                        filters = "memberid==" + userId;
                    } else {
                        filters = "";
                    }
                    getData();
                }
            }
        }
    }


}
