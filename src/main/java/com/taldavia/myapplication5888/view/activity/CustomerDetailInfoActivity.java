/*
 * Shows one customer's details as a single scrolling list. The list holds a profile card, then
 * follow-up records, then an order-amount rank row and orders, with three tab labels that jump to
 * those sections and follow them while scrolling. Loading is a chain of four requests (customer
 * detail, follow-up list, order list, amount rank), each started from the previous one's success
 * callback. Only the last step builds the list, reading the results that earlier steps stored in
 * fields. EventBus messages restart the chain part-way after an edit or an order deletion. The
 * header call button and the adapter's call callback both dial through one shared phone-state
 * listener, which onDestroy detaches.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CustomerDetailAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CustomerBean;
import com.taldavia.myapplication5888.bean.CustomerDetailBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.MyCustomerListBean;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.bean.OrderAmountRankBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.recoder.AudioRecorder;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomerDetailInfoActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    @BindView(R.id.call_line)
    public LinearLayout callLine;
    @BindView(R.id.kehu_ziliao)
    public TextView kehuZiliao;
    @BindView(R.id.genjin_recoder)
    public TextView genjinRecoder;
    @BindView(R.id.order_recoder)
    public TextView orderRecoder;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    @BindView(R.id.edit_ziliao_line)
    public LinearLayout editZiliaoLine;
    @BindView(R.id.add_genjin_line)
    public LinearLayout addGenjinLine;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public CustomerDetailAdapter customerDetailAdapter;
    public AudioRecorder audioRecorder;
    /**
     * Load-more adds one to this page number and refresh resets it to 1; both gestures are
     * switched off in initRefresh.
     */
    public int page = 1;
    public int pageSize = 15;
    public int userId;
    public List<MyCustomerListBean.ResultBean> recoderResult;
    public List<MyOrderListBean.ResultBean> orderResult;
    public CustomerDetailBean.ResultBean infoResult;
    /**
     * Query map reused for every follow-up request; getRecoderList clears it first so keys from an
     * earlier call never carry over.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Query map reused for every order request, cleared before each use in getOrderList.
     */
    public HashMap<String, Object> orderMap = new HashMap<>();
    public HashMap<String, Object> postCallMap = new HashMap<>();
    /**
     * Created lazily in callPhone and reused for later calls. callPhone always assigns tm before
     * this field, so a non-null listener implies a non-null tm, which onDestroy relies on.
     */
    public MyPhoneListener myPhoneListener;
    public TelephonyManager tm;
    public String phone;
    /**
     * Rebuilt in place by showData. The adapter is built from this same list object once, and
     * later rebuilds refill it and call notifyDataSetChanged.
     */
    public List<CustomerBean.CustomerDetailInfoList> dataList = new ArrayList<>();
    public List<File> upDataFiles = new ArrayList<>();
    public long fileDuration = 0;
    /**
     * Position just past the profile card and the follow-up records, where the rank row or first
     * order sits. With a card and 3 records it is 4.
     */
    public int orderMaxIndex;
    /**
     * Overwritten for each record in showData, so it holds the last record's values. It stays 0
     * until a record loads, and both values are passed to AddRecoderActivity.
     */
    public int addRecoderNeedStatusType;
    public int addRecoderNeedImportanceType;

    public CustomerDetailInfoActivity() {
    }

    /**
     * Passes the customer id as the "userId" extra; onCreate reads it with a default of -1 and
     * skips loading when it is missing.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, CustomerDetailInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * A string containing "add_or_edit_success" anywhere restarts the chain at the follow-up step,
     * which continues to orders and rank. Only the exact "order_delete_success" restarts it at the
     * order step. Neither path refetches the customer detail, so the card and title reuse the
     * stored infoResult.
     */
    @Subscribe
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("add_or_edit_success")) {
                    getRecoderList();
                } else if (str.equals("order_delete_success")) {
                    getOrderList();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail_info;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The profile tab starts selected, matching position 0 before any scrolling.
        kehuZiliao.setSelected(true);
        genjinRecoder.setSelected(false);
        orderRecoder.setSelected(false);
        userId = getIntent().getIntExtra("userId", -1);
        if (userId != -1) {
            //开始请求数据
            getData();
        }
        // Runs even when no id was passed, so the refresh header and scroll-to-tab tracking are
        // always set up.
        initRefresh();

    }


    /**
     * First link of the load chain. It stores the detail and its phone, which the call_line button
     * dials. A null result ends the chain, so nothing is shown.
     */
    private void getData() {
        RemoteRepository.getInstance().getCustomerDetail(userId).subscribe(new DefaultDisposableSubscriber<CustomerDetailBean>() {
            @Override
            public void success(final CustomerDetailBean result) {
                if (result != null) {
                    infoResult = result.getResult();
                    phone = infoResult.getPhone();
                    getRecoderList();
                }
            }
        });

    }

    public boolean isRefresh;

    public boolean isLoadMore;

    private void getRecoderList() {
        hashMap.clear();
        // The filter text is built from the id, for example userId 42 gives "id==42".
        hashMap.put("filters", "id==" + userId);
        hashMap.put("Sorts", "-lastServiceTime");
        RemoteRepository.getInstance().getServiceList(hashMap).subscribe(new DefaultDisposableSubscriber<MyCustomerListBean>() {
            @Override
            public void failure(String errorMessage) {
                // Only delegates to the base handler; the chain stops here, so the list keeps its
                // previous contents.
                super.failure(errorMessage);

            }

            @Override
            public void success(final MyCustomerListBean result) {
                if (result != null) {
                    recoderResult = result.getResult();
                    // Continues the chain only after the records are stored in recoderResult,
                    // because showData reads that field later.
                    getOrderList();
                }
            }

        });
    }

    private void getOrderList() {
        orderMap.clear();
        // The filter names the same id as customerId, for example "customerId==42".
        orderMap.put("filters", "customerId==" + userId);
        RemoteRepository.getInstance().getMyOrderList(orderMap).subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
            @Override
            public void success(final MyOrderListBean result) {
                if (result != null) {
                    orderResult = result.getResult();
                    getCustomerOrder();
                }
            }
        });

    }

    /**
     * 获取客户金额和排行
     */
    private void getCustomerOrder() {
        // Last link of the chain. showData runs only when both the response and its inner result
        // are non-null, so a missing rank leaves the list unbuilt or unchanged.
        RemoteRepository.getInstance().getOrderAmountRank(userId).subscribe(new DefaultDisposableSubscriber<OrderAmountRankBean>() {
            @Override
            public void success(final OrderAmountRankBean result) {
                if (result != null) {
                    OrderAmountRankBean.ResultBean orderRankResult = result.getResult();
                    if (orderRankResult != null) {
                        showData(infoResult, recoderResult, orderResult, orderRankResult);
                    }
                }
            }
        });
    }

    private void initRefresh() {
        // With both gestures disabled, the refresh and load-more callbacks below cannot be
        // triggered by the user.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getRecoderList();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms before resetting the page to 1 and reloading from the follow-up
                // step.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getRecoderList();
                    }
                }, 1000);

            }
        });
        //设置 Header 为 经典样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LogUtil.e("dy==", dy + "---" + dx);
                // Maps the first fully visible item to a tab. With orderMaxIndex 4: position 0
                // selects the profile tab, 1 to 3 select follow-ups, and 4 or more select orders.
                // When no item is fully visible the position is -1, which also falls to the
                // profile branch.
                int first = ((LinearLayoutManager) recycleView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (first >= 1) {
                    if (first >= orderMaxIndex) {
                        kehuZiliao.setSelected(false);
                        genjinRecoder.setSelected(false);
                        orderRecoder.setSelected(true);
                    } else {
                        kehuZiliao.setSelected(false);
                        genjinRecoder.setSelected(true);
                        orderRecoder.setSelected(false);
                    }
                } else {
                    kehuZiliao.setSelected(true);
                    genjinRecoder.setSelected(false);
                    orderRecoder.setSelected(false);
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }


    /**
     * Flattens the four results into dataList with view types 0 (card), 1 (record), 3 (rank) and 2
     * (order), in that order. It records where the order section begins, then creates the adapter
     * or refreshes it. It also sets the title and the order tab's visibility.
     */
    private void showData(CustomerDetailBean.ResultBean detailData, List<MyCustomerListBean.ResultBean> recoderData, List<MyOrderListBean.ResultBean> orderData, OrderAmountRankBean.ResultBean orderRankData) {
        dataList.clear();
        CustomerBean.CustomerDetailInfoList addData;
        //第一个对象是客户小卡片详情
        if (detailData != null) {
            String companyName = detailData.getCompanyName();
            String name = detailData.getName();
            // Titles the screen with the company name, or the person's name when the company name
            // is empty.
            barTitle.setText(TextUtils.isEmpty(companyName) ? name : companyName);
            addData = new CustomerBean.CustomerDetailInfoList();
            addData.setViewType(0);
            addData.setId(detailData.getId());
            addData.setCustomerId(detailData.getCustomerId());
            addData.setName(detailData.getName());
            addData.setCompanyName(detailData.getCompanyName());
            addData.setPhone(detailData.getPhone());
            addData.setSex(detailData.getSex());
            addData.setArea(detailData.getArea());
            addData.setAddress(detailData.getAddress());
            addData.setStatusType(detailData.getStatusType());
            addData.setImportanceType(detailData.getImportanceType());
            addData.setFromType(detailData.getFromType());
            addData.setLabelId(detailData.getLabelId());
            addData.setLabelName(detailData.getLabelName());
            addData.setRemark(detailData.getRemark());
            // The list was just cleared, so inserting at 0 places the card first, the same as
            // appending.
            dataList.add(0, addData);
        }
        //后面是客户跟进记录
        if (recoderData != null && recoderData.size() > 0) {
            for (MyCustomerListBean.ResultBean recoderBean : recoderData) {
                this.addRecoderNeedStatusType = recoderBean.getStatusType();
                this.addRecoderNeedImportanceType = recoderBean.getImportanceType();
                addData = new CustomerBean.CustomerDetailInfoList();
                addData.setViewType(1);
                //这个是记录
                addData.setContent(recoderBean.getLastServiceContent());
                addData.setAddTime(recoderBean.getLastServiceTime());
                addData.setRecoderStatusType(recoderBean.getStatusType());
                addData.setRecoderImportanceType(recoderBean.getImportanceType());
                List<String> lastServicePictureList = recoderBean.getLastServicePictureList();
                // Pictures are copied into a new list and attached only when there is at least
                // one, so records without pictures never get a picture list set.
                List<String> list = new ArrayList<>();
                if (lastServicePictureList!=null&&lastServicePictureList.size()>0){



                for (String urlStr:lastServicePictureList){

                    list.add(urlStr);
                }
                addData.setListPicture(list);
            }
            dataList.add(addData);
        }
    }
        // Taken before the rank row is appended, so the rank row itself is the first item of the
        // order section. With a card and 3 records the value is 4, the rank row is at 4, and
        // orders start at 5.
        orderMaxIndex=dataList.size();
        if (orderRankData != null) {
            addData = new CustomerBean.CustomerDetailInfoList();
            addData.setViewType(3);
            addData.setCustomerRank(orderRankData.getRank());
            addData.setCustomerTotalAmount(orderRankData.getTotalAmount());
            dataList.add(addData);

        }
        //后面是订单记录
        if (orderData != null && orderData.size() > 0) {
            for (MyOrderListBean.ResultBean orderBean : orderData) {
                addData = new CustomerBean.CustomerDetailInfoList();
                addData.setViewType(2);
                addData.setOrderAddTime(orderBean.getAddTime());
                addData.setOrderBalance(orderBean.getBalance());
                addData.setOrderId(orderBean.getId());
                addData.setOrderName(orderBean.getName());
                addData.setOrderRemark(orderBean.getRemark());
                addData.setOrderServiceDay(orderBean.getServiceDay());
                addData.setOrderOrderAddTime(orderBean.getOrderAddTime());
                addData.setOrderpicture(orderBean.getPicture());
                addData.setOrdercustomerCompanyName(orderBean.getCustomerCompanyName());
                addData.setOrdercustomerName(orderBean.getCustomerName());
                addData.setOrdercustomerPhone(orderBean.getCustomerPhone());
                addData.setOrderpictureList(orderBean.getPictureList());
                addData.setOrderServiceTime(orderBean.getServiceTime());
                addData.setOrderTotalAmount(orderBean.getTotalAmount());
                addData.setOrderamountReceived(orderBean.getAmountReceived());
                addData.setOrderCustomerId(orderBean.getCustomerId());
                dataList.add(addData);
            }
        }
        // An empty list leaves the adapter, tab visibility and call callback untouched.
        if (dataList != null && dataList.size() > 0) {
            if (customerDetailAdapter == null) {
                customerDetailAdapter = new CustomerDetailAdapter(CustomerDetailInfoActivity.this, dataList, orderMaxIndex);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(customerDetailAdapter);
            } else {
                customerDetailAdapter.notifyDataSetChanged();
            }
        // The order tab shows only when something follows the records, either the rank row or an
        // order.
        if (dataList.size()>orderMaxIndex){
            orderRecoder.setVisibility(View.VISIBLE);
        }else{
            orderRecoder.setVisibility(View.GONE);
        }

            // The callback is set again after every rebuild and sends adapter call taps through
            // the same callPhone path as the header button.
            customerDetailAdapter.setCallPhoneClckListner(new CustomerDetailAdapter.CallPhoneClckListner() {
                @Override
                public void callPhoneClick(String phone) {
                    callPhone(phone);
                }
            });
        }

    }


    public CommonPopupWindow tishiPop;

    @OnClick({R.id.call_line, R.id.kehu_ziliao, R.id.genjin_recoder, R.id.order_recoder, R.id.edit_ziliao_line, R.id.add_genjin_line, R.id.delete_line})
    public void onViewClicked(View view) {
        // Dispatches the header buttons, the three tabs and the bottom actions bound in the
        // annotation above.
        switch (view.getId()) {
            case R.id.call_line:
                // Dials only once getData has stored a non-empty phone number.
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.kehu_ziliao:
                kehuZiliao.setSelected(true);
                genjinRecoder.setSelected(false);
                orderRecoder.setSelected(false);
                if (dataList != null && dataList.size() > 0) {
                    // Restores the list in case the follow-up tab had swapped it for the empty
                    // view.
                    recycleView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                    recycleView.scrollToPosition(0);
                }
                break;
            case R.id.genjin_recoder:
                kehuZiliao.setSelected(false);
                genjinRecoder.setSelected(true);
                orderRecoder.setSelected(false);
                // Two or more items means something follows the card. A zero offset aligns item 1
                // with the top of the list instead of just bringing it into view.
                if (dataList != null && dataList.size() >= 2) {
                    //如果有跟进记录
                    ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                } else {
                    //如果没有跟进记录
                    recycleView.setVisibility(View.GONE);
                    // Once hidden, the list comes back only through the profile tab.
                    noDataView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.order_recoder:
                kehuZiliao.setSelected(false);
                genjinRecoder.setSelected(false);
                orderRecoder.setSelected(true);

                // Scrolls only when the order section has items. For example, orderMaxIndex 4 with
                // 6 items scrolls to 4, which puts the rank row at the top.
                if (dataList != null && dataList.size() > orderMaxIndex) {
                    //如果有订单
                    ((LinearLayoutManager) recycleView.getLayoutManager()).scrollToPositionWithOffset(orderMaxIndex, 0);
                }

                break;
            case R.id.edit_ziliao_line:
                // Opens the edit screen for this customer with the fixed arguments shown; its
                // result returns through eventData.
                AddOrEditCustomerActivity.start(CustomerDetailInfoActivity.this, userId, 1, 5, "", "", "", "");

                break;
            case R.id.add_genjin_line:
                AddRecoderActivity.start(this, userId, addRecoderNeedStatusType, addRecoderNeedImportanceType);
                break;
            case R.id.delete_line:
                // A new popup is built on every tap and stored in tishiPop, so the cancel and
                // confirm buttons dismiss the latest one.
                tishiPop = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener((new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishi_text = view.findViewById(R.id.tishi_text);
                                TextView cacle = view.findViewById(R.id.cacle);
                                TextView sure = view.findViewById(R.id.sure);
                                tishi_text.setText("客户删除后，关于此客户的所有记录都会删除，是否确定删除此客户？");
                                cacle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The delete request is only started here; the popup
                                        // closes at once without waiting for the response.
                                        deleteCustomer();
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });

                            }

                        })).create();
                // Shown centered over the root layout, and only if the new popup is not already
                // visible.
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 删除客户
     */
    private void deleteCustomer() {
        RemoteRepository.getInstance().deleteMyCustomer(userId).subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
            @Override
            public void success(PostResultBean result) {
                // Success requires a non-null result with status code 200; any other outcome
                // leaves the screen open with no message.
                if (result != null && result.getStatusCode() == 200) {
                    ToastUtil.showToast(result.getResult());
                    Message message = new Message();
                    // The customer id is appended to the event text, for example
                    // "delete_customer_success42" for id 42, before the screen closes.
                    message.setStr("delete_customer_success" + userId);
                    EventBus.getDefault().post(message);
                    finish();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references makes callPhone create new ones on the next use.
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            // LISTEN_NONE removes the listener from the telephony service. The null check also
            // covers tm, because callPhone sets tm before the listener.
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phoneStr) {
        // Registers for call-state changes, then asks for the CALL_PHONE permission and dials only
        // when it is granted.
        if (tm == null) {
            tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        }
        if (myPhoneListener == null) {
            // The phone number, customer id and the constant 5 are handed to the listener. A
            // second call reuses the same listener and re-points it with setPhone instead of
            // creating another.
            myPhoneListener = new MyPhoneListener(phoneStr, userId, 5);

        } else {
            myPhoneListener.setPhone(phoneStr, userId, 5);
        }
        // Registration happens before the permission result, so the listener stays registered even
        // when the request is denied.
        tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Intent call = new Intent(Intent.ACTION_CALL);
                // The number is placed after "tel:" exactly as stored; a denied permission shows a
                // toast asking the user to dial by hand.
                call.setData(Uri.parse("tel:" + phoneStr));
                startActivity(call);
            }

            @Override
            public void onPermissionDenied() {
                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        }, Manifest.permission.CALL_PHONE);


    }
}
