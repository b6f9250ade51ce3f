/*
 * Lists CRM customers page by page from one of two remote endpoints, picked by the formWhere
 * extra, and lets the user narrow the list by add time and by region. Each filter change or pull
 * gesture first sets the shared fields page, addTime, area, isLoadMore and isRefresh, then calls
 * getData, which rebuilds the request map from them. Its response goes to showData, which replaces
 * or appends to dataList and wires the row callbacks: place a phone call with a call-state
 * listener attached, open the add-customer screen, or show recent contacts in a popup. Region
 * popup selections persist in SPUtil between openings and are removed in onCreate and onDestroy.
 * An EventBus message removes a customer from the list when formWhere is 1.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CityAdapter;
import com.taldavia.myapplication5888.adapter.CrmCustomerInfoAdapter;
import com.taldavia.myapplication5888.adapter.CrmLianxirenAdapter;
import com.taldavia.myapplication5888.adapter.PrivnceAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.AudioRecorder;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.DateUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.XmlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that holds the filter state, the paging counters and the popups, and reacts to row
 * callbacks from CrmCustomerInfoAdapter and to add_or_edit_success events.
 */
public class YiXiangActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    /**
     * Row that opens the add-time popup; zuijinText shows the chosen time label or date range.
     */
    @BindView(R.id.zuijin_line)
    public LinearLayout zuijinLine;
    @BindView(R.id.zuijin_text)
    public TextView zuijinText;
    /**
     * Row that opens the province and city popup; addressText shows the area string built from the
     * selection.
     */
    @BindView(R.id.address_line)
    public LinearLayout addressLine;
    @BindView(R.id.address_text)
    public TextView addressText;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * noDataView is shown instead of recycleView only when the first page comes back empty.
     */
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Root layout used as the anchor when the confirm popup and the contacts popup are shown
     * centred.
     */
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * 1-based page number sent as "page"; showData treats 1 as replace-the-list and anything
     * larger as append.
     */
    public int page = 1;
    /**
     * Rows per request, sent under the key "PageSize".
     */
    public int pageSize = 20;
    /**
     * Request parameters reused by every getData call; it is cleared first each time so no key
     * from an earlier request stays in the map.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Backing list handed to CrmCustomerInfoAdapter; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same list.
     */
    public List<CrmCustomerListBean.ResultBean> dataList = new ArrayList<>();
    public CrmCustomerInfoAdapter crmCustomerInfoAdapter;
    /**
     * Time part of the "Filters" parameter, empty when no time filter is active; set by the time
     * popup or by onActivityResult.
     */
    public String addTime = "";
    public CommonPopupWindow addressChosecommonPopupWindow;
    /**
     * Region part of the "Filters" parameter, sent as "address@=" plus this text; empty means no
     * region filter.
     */
    public String area = "";
    /**
     * Read from the intent: 1 selects the assigned-customer endpoint and enables removal on
     * add_or_edit_success events; any other value selects the customer-type endpoint.
     */
    public int formWhere;
    /**
     * Set by a load-more gesture so the response callback knows to finish the load-more animation
     * and, on failure, undo the page increment.
     */
    public boolean isLoadMore;
    /**
     * Set by a refresh gesture so the response callback knows to finish the refresh animation.
     */
    public boolean isRefresh;
    public AudioRecorder audioRecorder;
    public CommonPopupWindow zuijinCommonPopupWindow;
    public CommonPopupWindow tishiPop;
    /**
     * Created on the first call tap and retargeted on later ones, so only one listener is ever
     * registered with tm.
     */
    public MyPhoneListener myPhoneListener;
    /**
     * Read from the intent and passed on to the request, the phone listener and the add-customer
     * screen.
     */
    public int customerType;
    /**
     * Obtained lazily on the first call tap; it stays null if no call was placed, and onDestroy
     * unregisters the listener only when one exists.
     */
    public TelephonyManager tm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_xiang;
    }

    /**
     * Reads the extras written by start, clears stored region positions, sets up the title bar,
     * then loads page 1 before attaching the pull listeners.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyStatusBarUtil.setStatusBarTrans(this, true);
        MyStatusBarUtil.statusBarTintColor(this, R.color.white);
        // Extra keys here must match the ones written in start, otherwise the defaults (null
        // title, 0, 0) are used.
        String titleStr = getIntent().getStringExtra("titleStr");
        formWhere = getIntent().getIntExtra("formWhere", 0);
        customerType = getIntent().getIntExtra("customerType", 0);

        // Removes region popup positions left by another instance, so the first region popup of
        // this screen opens with nothing preselected.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");

        barTitle.setText(titleStr);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // todayDate is stored in yyyy-MM-dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long system = System.currentTimeMillis();
        todayDate = sdf.format(new Date(system));

        // First load uses page 1 with empty addTime and area, so no "Filters" key is sent.
        getData();

        initRefresh();
    }

    /**
     * Builds the request from page, pageSize and the two filter fields, and sends it to one of two
     * endpoints depending on formWhere. Both branches handle the reply the same way: success hands
     * the result list to showData, failure undoes a load-more page step; either way the active
     * pull animation is finished and its flag cleared.
     */
    private void getData() {

        if (formWhere == 1) {
            hashMap.clear();
            // Category id stored in SPUtil under CATEGORIES_ID; it is read on every call, so a
            // change made elsewhere is picked up by the next request.
            hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            // The "-id" value asks the server to sort by id in descending order, so the newest
            // records come first.
            hashMap.put("sorts", "-id");// 按 id 降序
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            // Filters combine with a comma: addTime "addTime>D" plus area "X" gives
            // "addTime>D,address@=X"; with only one part set, only that part is sent, and with
            // neither the key is left out.
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }

            // Assigned-customer list; unlike the other branch it sends no customerType.
            RemoteRepository.getInstance().getAssignCustomerList(hashMap)
                    .subscribe(new DefaultDisposableSubscriber<CrmCustomerListBean>() {

                        @Override
                        public void failure(String errorMsg) {
                            // The base failure handler runs first; the lines below only reset this
                            // screen's paging state.
                            super.failure(errorMsg);
                            // A failed load-more steps the page back so the next pull asks for the
                            // same page again: page 3 fails, page returns to 2, and the next
                            // onLoadMore requests 3 once more.
                            if (isLoadMore) {
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(CrmCustomerListBean defaultDataBean) {
                            // A null body skips showData and leaves the pull flags set and the
                            // refresh animation running.
                            if (defaultDataBean != null) {
                                List<CrmCustomerListBean.ResultBean> result = defaultDataBean.getResult();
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
                    });
        } else {
            // Same request as above, with customerType added and sent to the general customer list
            // endpoint.
            hashMap.clear();
            hashMap.put("categoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            hashMap.put("page", page);
            hashMap.put("PageSize", pageSize);
            hashMap.put("customerType", customerType);
            if (!TextUtils.isEmpty(addTime) && !TextUtils.isEmpty(area)) {
                hashMap.put("Filters", addTime + ",address@=" + area);
            } else if (!TextUtils.isEmpty(addTime)) {
                hashMap.put("Filters", addTime);
            } else if (!TextUtils.isEmpty(area)) {
                hashMap.put("Filters", "address@=" + area);
            }
            hashMap.put("sorts", "-id");// 按 id 降序

            RemoteRepository.getInstance().getCustomerList(hashMap)
                    .subscribe(new DefaultDisposableSubscriber<CrmCustomerListBean>() {

                        @Override
                        public void failure(String errorMsg) {
                            super.failure(errorMsg);
                            // Same rollback as in the other branch: page returns to the last page
                            // that loaded.
                            if (isLoadMore) {
                                page--;
                                refreshLayout.finishLoadMore();
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                isRefresh = false;
                            }
                        }

                        @Override
                        public void success(CrmCustomerListBean defaultDataBean) {
                            // As in the other branch, a null body leaves the list and the pull
                            // flags untouched.
                            if (defaultDataBean != null) {
                                List<CrmCustomerListBean.ResultBean> result = defaultDataBean.getResult();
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
                    });
        }
    }

    /**
     * Attaches the pull-down and pull-up handlers and the header; both handlers set their flag
     * before calling getData so the callback can finish the right animation.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page increments before the request; the failure callback decrements it
                // again.
                isLoadMore = true;
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload runs after a 1000 ms delay posted on the refresh layout's view;
                // resetting page to 1 makes showData replace the list instead of appending.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getData();
                    }
                }, 1000);
            }
        });

        // Custom header view, with the header height set in dp through the refresh library.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * Shows a page of results: page 1 replaces dataList, later pages append. The adapter is
     * created on the first non-empty page and notified afterwards. The three row callbacks are set
     * again on every call that has data. An empty or null result shows the empty view on page 1,
     * or a "no more data" toast on later pages, leaving dataList unchanged.
     */
    private void showData(List<CrmCustomerListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Clearing and refilling keeps the same list object that the adapter already holds.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The layout manager and adapter are attached once; after that the same adapter
                // only needs notifyDataSetChanged.
                if (crmCustomerInfoAdapter == null) {
                    crmCustomerInfoAdapter = new CrmCustomerInfoAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(crmCustomerInfoAdapter);
                } else {
                    crmCustomerInfoAdapter.notifyDataSetChanged();
                }

                // On a call tap, the phone state listener is registered for this customer before
                // the dial, so call-state changes during the call reach a listener that knows the
                // phone, customer id and customerType.
                crmCustomerInfoAdapter.setCallPhoneClickLitener(new CrmCustomerInfoAdapter.CallPhoneClickLitener() {
                    @Override
                    public void callPhone(final String phone, int position) {
                        // The guard only covers an empty list; position is used directly as an
                        // index into dataList.
                        if (dataList.size() == 0) return;
                        CrmCustomerListBean.ResultBean resultBean = dataList.get(position);

                        if (tm == null) {
                            tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        }

                        // Reuses one listener instance and only updates its target, so repeated
                        // taps never register several listeners with tm.
                        if (myPhoneListener == null) {
                            myPhoneListener = new MyPhoneListener(phone, resultBean.getId(), customerType);
                        } else {
                            myPhoneListener.setPhone(phone, resultBean.getId(), customerType);
                        }

                        // Registration happens before the permission check, so the listener stays
                        // registered even if the call permission is refused.
                        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

                        // ACTION_CALL dials without further confirmation, so it is only started
                        // from the granted callback once CALL_PHONE is held.
                        AutoForcePermissionUtils.requestPermissions(YiXiangActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                            }
                        }, Manifest.permission.CALL_PHONE);
                    }
                });

                // Opens the add-customer screen; when other users already added this customer, a
                // confirm popup listing their names is shown first.
                crmCustomerInfoAdapter.setAddMemberClickLitener(new CrmCustomerInfoAdapter.AddMemberClickLitener() {
                    // Names string kept in the anonymous listener object, so it survives between
                    // taps and is reset at the start of each tap that has names.
                    public String addInfoNames = "";

                    @Override
                    public void addMember(int customerId, String customerName, String phone, String province, String city, List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfo) {
                        if (addInfo != null && addInfo.size() > 0) {
                            addInfoNames = "";
                            for (CrmCustomerListBean.ResultBean.AddInfoBean addInfoBean : addInfo) {
                                String infoName = addInfoBean.getName();
                                // Each name is followed by the separator "、": names A and B give
                                // "A、B、", and the substring below drops the last character to give
                                // "A、B".
                                addInfoNames = addInfoNames + infoName + "、";
                            }

                            // A new popup is built on each tap and stored in tishiPop so its
                            // buttons can dismiss it.
                            tishiPop = new CommonPopupWindow.Builder(YiXiangActivity.this)
                                    .setView(R.layout.pop_tishi_view)
                                    .setBackGroundLevel(0.9f)
                                    .setOutsideTouchable(true)
                                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                        @Override
                                        public void getChildView(View view, int layoutResId) {
                                            TextView tishiText = view.findViewById(R.id.tishi_text);
                                            TextView cacleButton = view.findViewById(R.id.cacle);
                                            TextView sureButton = view.findViewById(R.id.sure);

                                            // addInfoNames holds at least one separator here,
                                            // because this popup is only built when addInfo is
                                            // non-empty, so length minus 1 is never negative.
                                            tishiText.setText("该客户已被  " + addInfoNames.substring(0, (addInfoNames.length() - 1)) + "  添加，是否确定将此客户添加到我的客户？");

                                            cacleButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (tishiPop != null && tishiPop.isShowing()) {
                                                        tishiPop.dismiss();
                                                    }
                                                }
                                            });

                                            // Confirm opens the add screen with the same arguments
                                            // as the direct path below, then closes the popup.
                                            sureButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    AddOrEditCustomerActivity.start(YiXiangActivity.this, customerId, 0, customerType, customerName, phone, province, city);

                                                    if (tishiPop != null && tishiPop.isShowing()) {
                                                        tishiPop.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            if (tishiPop != null && !tishiPop.isShowing()) {
                                tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                            }
                        } else {
                            // With no earlier adders the add screen opens directly; the 0 argument
                            // matches the confirm path.
                            AddOrEditCustomerActivity.start(YiXiangActivity.this, customerId, 0, customerType, customerName, phone, province, city);
                        }
                    }
                });

                // Shows the customer's recent call contacts in a centred popup built anew on each
                // tap.
                crmCustomerInfoAdapter.setMoreLianxirenClickListener(new CrmCustomerInfoAdapter.MoreLianxirenClickListener() {
                    @Override
                    public void moreLianxirenClick(List<CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfo) {

                        PopupWindow lianxirenPop = new CommonPopupWindow.Builder(YiXiangActivity.this)
                                .setView(R.layout.pop_recycle_view)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.9f)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                                        // With a null or empty list the popup still opens, but its
                                        // list has no adapter and shows no rows.
                                        if (lastCallInfo != null && lastCallInfo.size() > 0) {
                                            CrmLianxirenAdapter crmLianxirenAdapter = new CrmLianxirenAdapter(YiXiangActivity.this, lastCallInfo);
                                            recycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                                            recycleView.setAdapter(crmLianxirenAdapter);
                                        }
                                    }
                                })
                                .create();

                        if (lianxirenPop != null && !lianxirenPop.isShowing()) {
                            lianxirenPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                        }
                    }
                });
            }
        } else {
            // An empty first page means no matches, so the empty view replaces the list; an empty
            // later page only means the end of the data.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Entry point for opening this screen; the three extra keys are the ones onCreate reads.
     */
    public static void start(Context context, String titleStr, int formWHere, int customerType) {
        Intent starter = new Intent(context, YiXiangActivity.class);
        starter.putExtra("titleStr", titleStr);
        starter.putExtra("formWhere", formWHere);
        starter.putExtra("customerType", customerType);
        context.startActivity(starter);
    }

    /**
     * Today's date in yyyy-MM-dd form, set in onCreate.
     */
    public String todayDate; // 当前日期

    /**
     * Handles the custom date range from BeforeDateChoseActivity, which is started with request
     * code 120 from the time popup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 120) {
            // A result without data leaves the current filter and list as they were.
            if (data == null) return;
            String starTime = data.getStringExtra("starTime");
            String endTime = data.getStringExtra("endTime");
            LogUtil.e("shijian==", starTime + "===" + endTime);
            // The label shows the range as start, the "至" separator, then end.
            zuijinText.setText(starTime + "至" + endTime);
            zuijinText.setSelected(true);
            page = 1;
            // Example: start S and end E give "addTime>S 00:00:00,addTime<N 00:00:00", where N is
            // the day after E, so the whole end day is included. page is reset first so the result
            // replaces the list, and any area filter stays combined with it.
            String endNext = endTime;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(endTime));
                calendar.add(Calendar.DATE, 1);
                endNext = sdf.format(calendar.getTime());
            } catch (Exception e) {
                // If endTime cannot be parsed, endNext keeps the raw endTime and the filter below
                // uses it unchanged.
                LogUtil.e("shijian==", endTime + "");
            }
            addTime = "addTime>" + starTime + " 00:00:00,addTime<" + endNext + " 00:00:00";
            getData();
        }
    }

    /**
     * ButterKnife binds this one handler to both filter rows; the view id selects the popup.
     */
    @OnClick({R.id.zuijin_line, R.id.address_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zuijin_line:
                // The time popup is rebuilt whenever it is not currently showing, so its click
                // handlers always write to the current fields.
                if (zuijinCommonPopupWindow == null || !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_oa_zuijin)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    TextView todayAddText = view.findViewById(R.id.today_add);
                                    TextView toweekAddText = view.findViewById(R.id.toweek_add);
                                    TextView tomonthAddText = view.findViewById(R.id.tomonth_add);
                                    TextView chooseTimeText = view.findViewById(R.id.self_time);

                                    TextView allText = view.findViewById(R.id.all_text);

                                    // The "全部" option clears both addTime and area and reloads
                                    // from page 1, so the region filter is dropped too, while
                                    // addressText keeps its last text.
                                    allText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("全部");
                                            page = 1;
                                            addTime = "";
                                            area = "";
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    // Today's option sends only a date with no time part: today D
                                    // gives addTime "addTime>D".
                                    todayAddText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("今日新增");
                                            page = 1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            long system = System.currentTimeMillis();
                                            String today = sdf.format(new Date(system));

                                            LogUtil.e("shijian====", today);
                                            // This replaces any earlier time filter, including a
                                            // custom range; area is kept and combined in getData.
                                            addTime = "addTime>" + today;

                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    // The week option uses DateUtils.getTimeOfWeekStart, formatted
                                    // to a yyyy-MM-dd date, as the lower bound.
                                    toweekAddText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("本周新增");
                                            page = 1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            long weekStartMillis = DateUtils.getTimeOfWeekStart();
                                            String weekStart = sdf.format(new Date(weekStartMillis));
                                            LogUtil.e("shijian===week==", weekStart);

                                            addTime = "addTime>" + weekStart;

                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }

                                        }
                                    });

                                    // The month option uses DateUtils.getTimeOfMonthStart as the
                                    // lower bound, in the same date-only form.
                                    tomonthAddText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            zuijinText.setText("本月新增");
                                            page = 1;
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            long monthStartMillis = DateUtils.getTimeOfMonthStart();
                                            String monthStart = sdf.format(new Date(monthStartMillis));
                                            LogUtil.e("shijian===month==", monthStart);

                                            addTime = "addTime>" + monthStart;
                                            getData();
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                        }
                                    });

                                    // The custom range closes the popup first, then waits for
                                    // onActivityResult with code 120 to set addTime and reload.
                                    chooseTimeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (zuijinCommonPopupWindow != null && zuijinCommonPopupWindow.isShowing()) {
                                                zuijinCommonPopupWindow.dismiss();
                                            }
                                            Intent intent = new Intent(YiXiangActivity.this, BeforeDateChoseActivity.class);
                                            startActivityForResult(intent, 120);
                                        }
                                    });
                                }
                            })
                            .create();

                }

                // Shown below the time row only if it is not already visible.
                if (zuijinCommonPopupWindow != null && !zuijinCommonPopupWindow.isShowing()) {
                    zuijinCommonPopupWindow.showAsDropDown(zuijinLine);
                }
                break;
            case R.id.address_line:
                // The province list is read from XML on every tap, so the inserted entry below is
                // always at index 0 and XML entries are shifted by one.
                final List<Address.Prievnce> addresses = XmlUtil.pullXml(this);
                // The "全国" entry has no city list; choosing it clears the city column and sets
                // area to its name.
                Address.Prievnce prievnce = new Address.Prievnce();
                prievnce.setAddressName("全国");
                prievnce.setCityAddress(null);
                addresses.add(0, prievnce);
                // The region popup is rebuilt whenever it is not showing, and the stored SPUtil
                // indexes restore the last selection in the new popup.
                if (addressChosecommonPopupWindow == null || !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow = new CommonPopupWindow.Builder(this)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOutsideTouchable(true)
                            .setView(R.layout.pop_crm_address_chose)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {
                                    RecyclerView shengquRecycleView = view.findViewById(R.id.shengqu_recycle_view);
                                    final RecyclerView shiquRecycleView = view.findViewById(R.id.shiqu_recycle_view);
                                    LogUtil.e("address====", addresses + "");
                                    if (addresses != null && addresses.size() > 0) {
                                        final PrivnceAdapter privnceAdapter = new PrivnceAdapter(YiXiangActivity.this, addresses);
                                        shengquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                                        shengquRecycleView.setAdapter(privnceAdapter);

                                        // Index of the last province tapped in this screen, or -1
                                        // if none since onCreate or the last removal.
                                        int privnceIndex = SPUtil.getInstance().getInt("privnceIndex", -1);
                                        if (privnceIndex != -1) {
                                            privnceAdapter.setSelectIndex(privnceIndex);
                                            shengquRecycleView.scrollToPosition(privnceIndex);
                                            // Restores the last province: highlights it, scrolls
                                            // to it and fills the city column for it through
                                            // twoLeveShow.
                                            Address.Prievnce prievnce = addresses.get(privnceIndex);
                                            List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                            twoLeveShow(prievnce, cityAddress, shiquRecycleView);
                                        } else {
                                            // With no stored province, index 0 is used; its city
                                            // column is filled only when that entry has a city
                                            // list.
                                            Address.Prievnce prievnce = addresses.get(0);
                                            if (prievnce != null) {
                                                List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                if (cityAddress != null) {
                                                    // Uses the towns of the first city as the second
                                                    // column, copying each town's name and id into a
                                                    // CityAddress so CityAdapter can show them.
                                                    List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                                                    final List<Address.Prievnce.CityAddress> data = new ArrayList<>();
                                                    for (Address.Prievnce.CityAddress.TownAddress addressBean : townAddress) {
                                                        Address.Prievnce.CityAddress cityAddress1 = new Address.Prievnce.CityAddress();
                                                        cityAddress1.setAddressName(addressBean.getAddressName());
                                                        cityAddress1.setId(addressBean.getId());
                                                        data.add(cityAddress1);
                                                    }
                                                    final CityAdapter cityAdapter = new CityAdapter(YiXiangActivity.this, data);
                                                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                                                    shiquRecycleView.setAdapter(cityAdapter);
                                                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                                                    if (cityIndex != -1) {
                                                        cityAdapter.setSelectIndex(cityIndex);
                                                    }
                                                    // Tapping a town in this column stores province
                                                    // index 0 and the town position, builds area, resets
                                                    // page to 1 and reloads.
                                                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            privnceAdapter.setSelectIndex(0);
                                                            cityAdapter.setSelectIndex(position);
                                                            SPUtil.getInstance().put("privnceIndex", 0);
                                                            SPUtil.getInstance().put("cityIndex", position);

                                                            page = 1;
                                                            String privnceName = prievnce.getAddressName();
                                                            String cityName = data.get(position).getAddressName();
                                                            // Area rule: "全部" keeps only the province name; a
                                                            // name ending in "市" loses that last character
                                                            // before being appended; any other name is appended
                                                            // as is. Example: province P and "Q市" give "PQ".
                                                            if (cityName.equals("全部")) {
                                                                area = privnceName;
                                                            } else {
                                                                if (cityName.endsWith("市")) {
                                                                    area = privnceName + cityName.substring(0, cityName.length() - 1);
                                                                } else {
                                                                    area = privnceName + cityName;
                                                                }
                                                            }
                                                            addressText.setText(area);
                                                            addressText.setSelected(true);
                                                            getData();

                                                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                                addressChosecommonPopupWindow.dismiss();
                                                            }
                                                        }
                                                    });

                                                }
                                            }
                                        }

                                        // Tapping a province highlights it, stores its index and
                                        // removes the stored city index, because city positions
                                        // from one province do not apply to another.
                                        privnceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                privnceAdapter.setSelectIndex(position);
                                                SPUtil.getInstance().remove("cityIndex");
                                                SPUtil.getInstance().put("privnceIndex", position);
                                                Address.Prievnce prievnce = addresses.get(position);
                                                if (prievnce != null) {
                                                    String privnceName = prievnce.getAddressName();
                                                    // The "全国" entry sets area to its own name and
                                                    // reloads without touching page; other provinces
                                                    // only fill the city column and wait for a city tap.
                                                    if (privnceName.equals("全国")) {
                                                        // A null list empties the city column when the
                                                        // nationwide entry is picked.
                                                        CityAdapter cityAdapter = new CityAdapter(YiXiangActivity.this, null);
                                                        shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                                                        shiquRecycleView.setAdapter(cityAdapter);

                                                        area = prievnce.getAddressName();
                                                        addressText.setText(area);
                                                        addressText.setSelected(true);
                                                        getData();

                                                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                                            addressChosecommonPopupWindow.dismiss();
                                                        }
                                                    } else {
                                                        List<Address.Prievnce.CityAddress> cityAddress = prievnce.getCityAddress();
                                                        twoLeveShow(prievnce, cityAddress, shiquRecycleView);
                                                    }

                                                }
                                            }
                                        });

                                    }
                                }
                            })
                            .create();
                }

                // Shown below the region row only if it is not already visible.
                if (addressChosecommonPopupWindow != null && !addressChosecommonPopupWindow.isShowing()) {
                    addressChosecommonPopupWindow.showAsDropDown(addressLine);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Fills the second column for a province and wires its taps. When the first city's name is one
     * of the listed names, that city's towns are shown instead of the cities; otherwise the city
     * list is shown. A tap stores the position, builds area and reloads from page 1. A null city
     * list leaves the column as it was.
     */
    private void twoLeveShow(Address.Prievnce prievnce, List<Address.Prievnce.CityAddress> cityAddress, RecyclerView shiquRecycleView) {
        if (cityAddress != null) {
            // 直辖市及港澳台直接展示下一级区县
            if (cityAddress.get(0).getAddressName().equals("北京") ||
                    cityAddress.get(0).getAddressName().equals("上海") ||
                    cityAddress.get(0).getAddressName().equals("天津") ||
                    cityAddress.get(0).getAddressName().equals("重庆") ||
                    cityAddress.get(0).getAddressName().equals("香港") ||
                    cityAddress.get(0).getAddressName().equals("澳门") ||
                    cityAddress.get(0).getAddressName().equals("台湾")
            ) {
                // Towns are copied into CityAddress objects with name and id, the type CityAdapter
                // takes.
                List<Address.Prievnce.CityAddress.TownAddress> townAddress = cityAddress.get(0).getTownAddress();
                final List<Address.Prievnce.CityAddress> data = new ArrayList<>();
                for (Address.Prievnce.CityAddress.TownAddress addressBean : townAddress) {
                    Address.Prievnce.CityAddress cityAddress1 = new Address.Prievnce.CityAddress();
                    cityAddress1.setAddressName(addressBean.getAddressName());
                    cityAddress1.setId(addressBean.getId());
                    data.add(cityAddress1);
                }
                final CityAdapter cityAdapter = new CityAdapter(YiXiangActivity.this, data);
                shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                shiquRecycleView.setAdapter(cityAdapter);
                // Restores the highlighted row if a city index is still stored; a province tap
                // removes it first.
                int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                if (cityIndex != -1) {
                    cityAdapter.setSelectIndex(cityIndex);
                }
                cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        cityAdapter.setSelectIndex(position);
                        SPUtil.getInstance().put("cityIndex", position);
                        page = 1;

                        String privnceName = prievnce.getAddressName();
                        String cityName = data.get(position).getAddressName();

                        // In the town view, formWhere 1 filters by province name only, whichever
                        // town was tapped; other values use the same area rule as the city view.
                        if (formWhere == 1) {
                            area = privnceName;
                        } else {
                            if (cityName.equals("全部")) {
                                area = privnceName;
                            } else {
                                // Drops a trailing "市": province P and "Q市" give "PQ".
                                if (cityName.endsWith("市")) {
                                    area = privnceName + cityName.substring(0, cityName.length() - 1);
                                } else {
                                    area = privnceName + cityName;
                                }
                            }
                        }

                        addressText.setText(area);
                        addressText.setSelected(true);
                        getData();

                        if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                            addressChosecommonPopupWindow.dismiss();
                        }
                    }
                });
            } else {
                // The non-empty check means a province with an empty city list leaves the second
                // column unchanged.
                if (cityAddress != null && cityAddress.size() > 0) {
                    final CityAdapter cityAdapter = new CityAdapter(YiXiangActivity.this, cityAddress);
                    shiquRecycleView.setLayoutManager(new LinearLayoutManager(YiXiangActivity.this));
                    shiquRecycleView.setAdapter(cityAdapter);
                    int cityIndex = SPUtil.getInstance().getInt("cityIndex", -1);
                    if (cityIndex != -1) {
                        cityAdapter.setSelectIndex(cityIndex);
                    }
                    cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            cityAdapter.setSelectIndex(position);
                            SPUtil.getInstance().put("cityIndex", position);
                            page = 1;
                            String privnceName = prievnce.getAddressName();
                            // cityAddress is the province's own list, so position maps straight to
                            // the tapped city.
                            String cityName = cityAddress.get(position).getAddressName();
                            if (cityName.equals("全部")) {
                                area = privnceName;
                            } else {
                                if (cityName.endsWith("市")) {
                                    area = privnceName + cityName.substring(0, cityName.length() - 1);
                                } else {
                                    area = privnceName + cityName;
                                }
                            }
                            addressText.setText(area);
                            addressText.setSelected(true);
                            getData();

                            if (addressChosecommonPopupWindow != null && addressChosecommonPopupWindow.isShowing()) {
                                addressChosecommonPopupWindow.dismiss();
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Clears the stored region positions and the phone listener when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the positions so the next instance of this screen does not open with this one's
        // region highlighted.
        SPUtil.getInstance().remove("privnceIndex");
        SPUtil.getInstance().remove("cityIndex");
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Dropping both references means a new call tap would need a new TelephonyManager lookup
        // and a new listener.
        tm = null;
        myPhoneListener = null;
    }

    /**
     * EventBus handler for Message events: after a customer is added or edited, the marker text is
     * followed by that customer's id.
     */
    @Subscribe
    public void eventData(Message message) {
        if (message == null) return;
        String str = message.getStr();
        if (TextUtils.isEmpty(str)) return;
        // Only strings containing the marker are handled; others are ignored.
        if (str.contains("add_or_edit_success")) {
            // Removing the marker leaves the id: "add_or_edit_success42" gives "42", which is
            // compared as text with each row's id.
            String customerId = str.replace("add_or_edit_success", "");
            // Only the assigned-customer list (formWhere 1) drops the customer; the other list
            // keeps its rows.
            if (formWhere == 1) {
                if (dataList != null && dataList.size() > 0) {
                    // Iterator.remove is used so rows can be removed during the loop without a
                    // ConcurrentModificationException.
                    Iterator<CrmCustomerListBean.ResultBean> iterator = dataList.iterator();
                    while (iterator.hasNext()) {
                        CrmCustomerListBean.ResultBean next = iterator.next();
                        // Ids are compared as strings, so a numeric id and its text form match.
                        if (customerId.equalsIgnoreCase(next.getId() + "")) {
                            iterator.remove();
                            if (crmCustomerInfoAdapter != null) {
                                crmCustomerInfoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }
}
