/*
 * Shows one order passed in through the launching Intent: a header with the total and a
 * three-stage payment indicator, and below it a list whose first row is that same order followed
 * by the records the server returns for its id. The flow is onCreate reading the extras, then
 * showTopData filling the header and setting id, orderId and phoneStr, then getData loading the
 * rest and handing it to showData. Two tab labels follow the list: row 0 belongs to order info and
 * later rows to payment records, whether the user scrolls or taps a tab. Calling registers a
 * phone-state listener before dialing, and deleting asks for confirmation, then posts an EventBus
 * message and closes the screen.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.app.Service;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.OrderInfoAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.service.MyPhoneListener;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.company_name)
    public TextView companyName;
    @BindView(R.id.order_money)
    public TextView orderMoney;
    @BindView(R.id.shoufu_text)
    public TextView shoufuText;
    @BindView(R.id.shoufu_money_text)
    public TextView shoufuMoneyText;
    @BindView(R.id.weikuan_text)
    public TextView weikuanText;
    @BindView(R.id.weikuan_money_text)
    public TextView weikuanMoneyText;
    @BindView(R.id.over_text)
    public TextView overText;
    @BindView(R.id.over_money_text)
    public TextView overMoneyText;
    @BindView(R.id.order_xinxi)
    public TextView orderXinxi;
    @BindView(R.id.huikuan_recoder)
    public TextView huikuanRecoder;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.call_line)
    public LinearLayout callLine;
    @BindView(R.id.add_genjin_line)
    public LinearLayout addGenjinLine;
    @BindView(R.id.delete_order_line)
    public LinearLayout deleteOrderLine;
    /**
     * Left at -1 when the launching Intent carries no "userId" extra; passed on to the customer
     * detail and add-record screens.
     */
    public int userId;
    public MyOrderListBean.ResultBean data;
    /**
     * Order id taken from data in showTopData; getData uses it as the server filter and
     * deleteOrder sends it as the key.
     */
    public int id;
    /**
     * Customer phone from data; the call button does nothing while it is null or empty.
     */
    public String phoneStr;
    public HashMap<String, Object> postCallMap = new HashMap<>();
    /**
     * Created on the first call tap together with myPhoneListener, and both are released in
     * onDestroy.
     */
    public TelephonyManager tm;
    public MyPhoneListener myPhoneListener;
    public CommonPopupWindow tishiPop;
    /**
     * Holds the same value as id, since both are read from data.getId(); passed to
     * AddHuikuanRecoderActivity.
     */
    public int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        userId = getIntent().getIntExtra("userId", -1);
        // A missing or non-matching extra leaves data null, which the check below turns into a
        // toast and finish().
        data = (MyOrderListBean.ResultBean) getIntent().getSerializableExtra("data");
        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        barTitle.setText("订单详情");


        // finish() only schedules closing, so initRefresh below still runs in both branches.
        if (data != null) {
            showTopData(data);
        } else {
            ToastUtil.showToast("初始化错误");
            finish();
        }

        initRefresh();
    }

    /**
     * Keeps the two tab labels in step with scrolling: if the first fully visible row is index 1
     * or later, the payment-records tab is selected, otherwise the order-info tab. For example,
     * with row 2 at the top the records tab lights up; with no fully visible row the position is
     * -1, so order info stays selected.
     */
    private void initRefresh() {
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on showData having installed a LinearLayoutManager.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position >= 1) {
                    orderXinxi.setSelected(false);
                    huikuanRecoder.setSelected(true);
                } else {
                    orderXinxi.setSelected(true);
                    huikuanRecoder.setSelected(false);
                }
            }
        });
    }


    /**
     * Shared query map, cleared on every getData call so no earlier keys are sent again.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Needs id from showTopData first; with id 42 the filter sent is "id==42". On success the
     * passed order is inserted at index 0, so row 0 is the order itself and the tab scroll targets
     * 0 and 1 line up; a null response shows nothing.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("Sorts", "-addtime");
        hashMap.put("Filters", "id==" + id);
        RemoteRepository.getInstance().getAmountReceivedList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<MyOrderListBean>() {
                    @Override
                    public void success(MyOrderListBean o) {
                        if (o != null) {
                            List<MyOrderListBean.ResultBean> result = o.getResult();
                            result.add(0, data);
                            showData(result);
                        }
                    }
                });
    }

    /**
     * Replaces dataList with the given rows and installs a fresh adapter and layout manager on
     * each call, then selects the order-info tab.
     */
    private void showData(List<MyOrderListBean.ResultBean> list) {
        orderXinxi.setSelected(true);
        dataList.clear();
        dataList.addAll(list);
        OrderInfoAdapter adapter = new OrderInfoAdapter(this, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

    }

    /**
     * Backing list given to OrderInfoAdapter; showData rewrites its contents.
     */
    public List<MyOrderListBean.ResultBean> dataList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stops listening, so a later call is not logged by this screen too
        if (myPhoneListener != null) {
            // myPhoneListener is only ever set after tm in the call branch, so tm is non-null
            // here.
            tm.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        tm = null;
        myPhoneListener = null;
    }

    /**
     * user_line has no bound field; it is registered here for the click alone.
     */
    @OnClick({R.id.order_xinxi, R.id.huikuan_recoder, R.id.call_line, R.id.add_genjin_line, R.id.delete_order_line, R.id.user_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_line://跳转到客户详情
                CustomerDetailInfoActivity.start(OrderDetailActivity.this, userId);
                break;
            case R.id.order_xinxi:
                orderXinxi.setSelected(true);
                huikuanRecoder.setSelected(false);
                // Row 0 is the order record put first by getData.
                recycleView.scrollToPosition(0);
                break;
            case R.id.huikuan_recoder:
                orderXinxi.setSelected(false);
                huikuanRecoder.setSelected(true);
                // Row 1 is the first record fetched from the server.
                recycleView.scrollToPosition(1);
                break;
            case R.id.call_line:
                if (!TextUtils.isEmpty(phoneStr)) {
                    if (tm == null) {
                        tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
                    }
                    if (myPhoneListener == null) {
                        // An existing listener is reused and only its number and customer id are
                        // replaced, so one listener stays registered.
                        myPhoneListener = new MyPhoneListener(phoneStr, data.getCustomerId(), 5);
                    } else {
                        myPhoneListener.setPhone(phoneStr, data.getCustomerId(), 5);
                    }
                    // The listener is registered before the permission request, so it stays
                    // registered even when the permission is denied, until onDestroy removes it.
                    tm.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                    AutoForcePermissionUtils.requestPermissions(OrderDetailActivity.this, new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // ACTION_CALL dials straight away and needs CALL_PHONE, which is why
                            // it runs only in the granted callback.
                            intent.setData(Uri.parse("tel:" + phoneStr));
                            startActivity(intent);
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.add_genjin_line:
                AddHuikuanRecoderActivity.start(OrderDetailActivity.this, userId, orderId);
                break;
            case R.id.delete_order_line:
                // A new popup is built on every tap and replaces the previous tishiPop.
                tishiPop = new CommonPopupWindow.Builder(OrderDetailActivity.this)
                        .setView(R.layout.pop_tishi_view)
                        .setBackGroundLevel(0.9f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView tishiText = view.findViewById(R.id.tishi_text);
                                TextView cancle = view.findViewById(R.id.cacle);
                                TextView sure = view.findViewById(R.id.sure);
                                tishiText.setText("订单删除后，关于此订单的所有记录都会删除，是否确定删除此订单？");
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                    }
                                });
                                // Confirming closes the dialog first, then starts the delete
                                // request.
                                sure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (tishiPop != null && tishiPop.isShowing()) {
                                            tishiPop.dismiss();
                                        }
                                        deleteOrder();
                                    }
                                });
                            }
                        })
                        .create();
                // The popup is shown centered over the main root view.
                if (tishiPop != null && !tishiPop.isShowing()) {
                    tishiPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Sends the order id; on success it shows the server's result text, posts an EventBus Message
     * "order_delete_success" for other subscribers, then closes this screen.
     */
    private void deleteOrder() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        RemoteRepository.getInstance().deleteOrder(hashMap)
                .subscribe(new DefaultDisposableSubscriber<PostResultBean>(this, true) {
                    @Override
                    public void success(PostResultBean postResultBean) {
                        ToastUtil.showToast(postResultBean.getResult());
                        com.taldavia.myapplication5888.bean.Message message = new com.taldavia.myapplication5888.bean.Message();
                        message.setStr("order_delete_success");
                        EventBus.getDefault().post(message);
                        OrderDetailActivity.this.finish();
                    }
                });
    }

    /**
     * Fills the header from the passed order and sets id, orderId and phoneStr before getData
     * runs. The payment state comes from comparing balance with totalAmount: equal means unpaid,
     * zero balance means finished, anything else is partial. For example, a total of 1000 with a
     * balance of 400 shows 600 paid, 400 due and not finished.
     */
    private void showTopData(MyOrderListBean.ResultBean data) {
        String addTime = data.getAddTime();//提交日期
        double balance = data.getBalance();//余额
        id = data.getId();
        String customerCompanyName = data.getCustomerCompanyName();//公司名称
        String customerName = data.getCustomerName();//客户名称
        phoneStr = data.getCustomerPhone();
        // The customer name is shown in the companyName view and hidden when empty.
        if (!TextUtils.isEmpty(customerName)) {
            companyName.setText(customerName);
            companyName.setVisibility(View.VISIBLE);
        } else {
            companyName.setVisibility(View.GONE);
        }

        String name = data.getName();//负责人 姓名
        List<String> pictureList = data.getPictureList();//图片Id列表
        String remark = data.getRemark();//详细说明
        String serviceTime = data.getServiceTime();//服务开始日期
        double totalAmount = data.getTotalAmount();//实际金额
        orderId = data.getId();
        orderMoney.setText(totalAmount + "");

        // Exact double comparison; when both values are 0 this branch wins, so the order shows as
        // unpaid.
        if (totalAmount == balance) {
            //未付款
            shoufuText.setSelected(false);
            weikuanText.setSelected(false);
            overText.setSelected(false);
            shoufuMoneyText.setText("已付款\r\n0元");
            weikuanMoneyText.setText("待付款\r\n" + totalAmount + "元");
            overMoneyText.setText("未付款");
        } else {
            // All three comparisons test balance against zero.
            if ((balance == 0.0) || (balance == (float) 0) || (balance == (double) 0)) {
                //已付款 已完结
                shoufuText.setSelected(true);
                shoufuText.setText("");
                weikuanText.setSelected(true);
                weikuanText.setText("");
                overText.setSelected(true);
                overText.setText("");
                shoufuMoneyText.setText("已付款" + "\r\n" + totalAmount + "元");
                weikuanMoneyText.setText("待付款" + "\r\n0元");
                overMoneyText.setText("已完结");
            } else {
                //首付款 已付款额 未完结
                shoufuText.setSelected(true);
                weikuanText.setSelected(false);
                overText.setSelected(false);
                shoufuText.setText("");
                // Paid amount is derived as totalAmount minus balance.
                shoufuMoneyText.setText("已付款" + "\r\n" + (totalAmount - balance) + "元");
                weikuanMoneyText.setText("待付款" + "\r\n" + balance + "元");
                overMoneyText.setText("未完结");
            }
        }

        // Called last, because the server filter in getData uses id set above.
        getData();
    }

    /**
     * Puts the order under "data" and userId under "userId", the same keys onCreate reads.
     */
    public static void start(Context context, int userId, MyOrderListBean.ResultBean data) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
