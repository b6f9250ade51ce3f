/*
 * Binds order records to rows of item_mine_order. Each row shows the customer, order name, total,
 * remark, creation and follow-up times. It also shows a day counter that switches to a delay label
 * when serviceDay is negative. A payment section is driven by comparing balance with totalAmount.
 * formWhere 3 hides the counter line and the payment-state label, while any other value shows both
 * with coloured state text. The call button forwards the phone and customer id to
 * CallPhoneClckListner, and the add-record button opens AddHuikuanRecoderActivity with the
 * customer and order ids.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AddHuikuanRecoderActivity;

import java.util.List;

public class MyOrderAdapter extends BaseRecyclerAdapter<MyOrderAdapter.ViewHolder> {
    public Context context;
    public List<MyOrderListBean.ResultBean> data;
    /**
     * Only the value 3 changes binding; every other value takes the same branch in onBindVH.
     */
    public int formWhere;//荣来标记是未完成订单还是已完成订单界面
    public CallPhoneClckListner callPhoneClckListner;

    public MyOrderAdapter(Context context, List<MyOrderListBean.ResultBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;
    }

    @Override
    public int getItemCount() {
        // Reports 0 while data is null, so the list can be created before any records arrive.
        return data == null ? 0 : data.size();
    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        MyOrderListBean.ResultBean resultBean = data.get(position);
        String orderAddTime = resultBean.getOrderAddTime();
        String customerCompanyName = resultBean.getCustomerCompanyName();
        String customerName = resultBean.getCustomerName();
        // phone is captured by the anonymous click listener below, which Java allows because the
        // local is never reassigned.
        String phone = resultBean.getCustomerPhone();
        // Name and company are written when non-empty; otherwise the views are cleared.
        if (!TextUtils.isEmpty(customerName))
            holder.customerName.setText(customerName);
        else
            holder.customerName.setText("");
        if (!TextUtils.isEmpty(customerCompanyName))
            holder.customeCompany.setText(customerCompanyName);
        else
            holder.customeCompany.setText("");

        // The second callback argument is the order's customer id.
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setCallPhoneClckListner has been called.
                if (callPhoneClckListner != null)
                    callPhoneClckListner.callPhone(phone, resultBean.getCustomerId());
            }
        });
        double balance = resultBean.getBalance();
        String name = resultBean.getName();
        String remark = resultBean.getRemark();
        int serviceDay = resultBean.getServiceDay();
        String serviceTime = resultBean.getServiceTime();
        double totalAmount = resultBean.getTotalAmount();
// A negative serviceDay shows its absolute value with the delay label, e.g. -4 shows "4". Zero or
// more restores the text captured from the layout, so a recycled row that once showed the delay
// label gets its original label back.
if(serviceDay<0){
    holder.loseDay.setText(""+Math.abs(serviceDay));
    holder.shenyuText.setText("跟进已延期 ");
}else {
    holder.loseDay.setText(""+serviceDay);
    holder.shenyuText.setText(holder.shenyuDefaultText);
}

        if (!TextUtils.isEmpty(name))
            holder.orderName.setText(name);
        else
            holder.orderName.setText("");

        // String concatenation uses Java's double formatting, so a total of 1200 shows as
        // "1200.0".
        holder.orderAllMoney.setText("" + totalAmount);

        //已完成的订单样式
        if (formWhere == 3) {
            holder.shengyuLine.setVisibility(View.GONE);
            holder.fukuanState.setVisibility(View.GONE);
            // A balance of 0 or less means nothing is owed, so the outstanding views and bottom
            // line are hidden and the paid amount is totalAmount - balance. For example, a total
            // of 500 with balance 0 shows "500.0", and balance -20 shows "520.0".
            if (balance <= 0.0) {//即:已结单,已完成订单
                holder.weikuanText.setVisibility(View.GONE);
                holder.weikuanYuantext.setVisibility(View.GONE);
                holder.orderLoseMoney.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.orderGiveLine.setVisibility(View.VISIBLE);
                holder.orderGiveMoney.setText("" + (totalAmount - balance));
            } else {//即:未付款    balanceAmount-------未收款
                //已付款(未付全款，待尾款)
                holder.bottomLine.setVisibility(View.VISIBLE);
                // A partly paid order shows both amounts: a total of 500 with balance 200 shows
                // "200.0" owed and "300.0" paid. A balance equal to or above the total shows only
                // the amount owed and hides the paid line.
                if (balance > 0 && balance < totalAmount) {
                    holder.orderLoseMoney.setText("" + balance);
                    holder.orderGiveLine.setVisibility(View.VISIBLE);
                    holder.orderGiveMoney.setText("" + (totalAmount - balance));
                } else {//未付款
                    holder.orderLoseMoney.setText("" + balance);
                    holder.orderGiveLine.setVisibility(View.GONE);
                }
                // These three are made visible again after the inner branch, because a previous
                // bind of this holder with balance <= 0 may have hidden them.
                holder.weikuanText.setVisibility(View.VISIBLE);
                holder.weikuanYuantext.setVisibility(View.VISIBLE);
                holder.orderLoseMoney.setVisibility(View.VISIBLE);

            }
        } else {
            // Outside formWhere 3 the counter line and state label are shown, and every case below
            // sets the label text and colour, so no stale state survives recycling.
            holder.shengyuLine.setVisibility(View.VISIBLE);
            holder.fukuanState.setVisibility(View.VISIBLE);

            // Same three balance cases as above. Settled orders get the blue colour, partly paid
            // ones app_blue and unpaid ones red_f9.
            if (balance <= 0.0) {//即:已结单,已完成订单
                holder.weikuanText.setVisibility(View.GONE);
                holder.weikuanYuantext.setVisibility(View.GONE);
                holder.orderLoseMoney.setVisibility(View.GONE);
                holder.fukuanState.setText("已结单");
                holder.orderGiveLine.setVisibility(View.VISIBLE);
                holder.orderGiveMoney.setText("" + (totalAmount - balance));
                holder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));
                holder.bottomLine.setVisibility(View.GONE);
            } else {//即:未付款    balanceAmount-------未收款
                //已付款(未付全款，待尾款)
                holder.bottomLine.setVisibility(View.VISIBLE);
                if (balance > 0 && balance < totalAmount) {
                    holder.orderLoseMoney.setText("" + balance);
                    holder.fukuanState.setText("等待尾款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                    holder.orderGiveLine.setVisibility(View.VISIBLE);
                    holder.orderGiveMoney.setText("" + (totalAmount - balance));
                } else {//未付款
                    holder.orderLoseMoney.setText("" + balance);
                    holder.fukuanState.setText("未付款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                    holder.orderGiveLine.setVisibility(View.GONE);
                }
                holder.weikuanText.setVisibility(View.VISIBLE);
                holder.weikuanYuantext.setVisibility(View.VISIBLE);
                holder.orderLoseMoney.setVisibility(View.VISIBLE);

            }
        }
        // An empty remark shows a fixed placeholder rather than leaving the view blank.
        if (!TextUtils.isEmpty(remark)) {
            holder.orderContent.setText(remark);
        } else {
            holder.orderContent.setText("无");

        }
        // The creation time and its caption are shown or hidden together.
        if (!TextUtils.isEmpty(orderAddTime)) {
            holder.orderCreatTime.setText(orderAddTime);
            holder.creatTimeText.setVisibility(View.VISIBLE);
            holder.orderCreatTime.setVisibility(View.VISIBLE);
        } else {
            holder.creatTimeText.setVisibility(View.GONE);
            holder.orderCreatTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(serviceTime)) {
            // replace removes every occurrence of "00:00:00" and keeps any separator before it, so
            // "X 00:00:00" becomes "X ".
            if (serviceTime.contains("00:00:00")) {
                serviceTime = serviceTime.replace("00:00:00", "");
            }

            // When serviceTime is empty this view is cleared.
            holder.orderGenjinTime.setText(serviceTime);
        } else {
            holder.orderGenjinTime.setText("");
        }

//        跳转到添加记录界面
        holder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are the customer id first, then the order id.
                AddHuikuanRecoderActivity.start(context, resultBean.getCustomerId(), resultBean.getId());//id就是订单id
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_mine_order, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up all row views once per holder. It also keeps the delay label's layout text so
     * onBindVH can restore it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView orderName;
        public final TextView orderAllMoney;
        public final TextView orderLoseMoney;
        public final TextView fukuanState;
        public final TextView orderContent;
        public final TextView orderCreatTime;
        public final TextView orderGenjinTime;
        public final TextView loseDay;
        public final TextView callPhone;
        public final TextView addRecoder;
        public final TextView shenyuText;

        public final TextView tianText;
        public final LinearLayout shengyuLine;
        public final LinearLayout orderGiveLine;
        public final TextView weikuanYuantext;
        public final TextView weikuanText;
        public final TextView orderGiveMoney;
        public final LinearLayout bottomLine;
        public final TextView creatTimeText;
        public final TextView genjinText;
        public final TextView customerName;
        public final TextView customeCompany;
        private final CharSequence shenyuDefaultText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderName = (TextView) itemView.findViewById(R.id.order_name);
            orderAllMoney = (TextView) itemView.findViewById(R.id.order_all_money);
            orderLoseMoney = (TextView) itemView.findViewById(R.id.order_lose_money);
            fukuanState = (TextView) itemView.findViewById(R.id.fukuan_state);
            orderContent = (TextView) itemView.findViewById(R.id.order_content);
            orderCreatTime = (TextView) itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = (TextView) itemView.findViewById(R.id.order_genjin_time);
            loseDay = (TextView) itemView.findViewById(R.id.lose_day);
            callPhone = (TextView) itemView.findViewById(R.id.call_phone);
            addRecoder = (TextView) itemView.findViewById(R.id.add_recoder);
            shenyuText = (TextView) itemView.findViewById(R.id.shenyu_text);
            // Read immediately after lookup, before any bind can overwrite shenyuText, so it holds
            // the text defined in the layout.
            shenyuDefaultText = shenyuText.getText();
            tianText = (TextView) itemView.findViewById(R.id.tian_text);
            shengyuLine = (LinearLayout) itemView.findViewById(R.id.shengyu_line);
            orderGiveLine = (LinearLayout) itemView.findViewById(R.id.order_give_line);
            weikuanYuantext = (TextView) itemView.findViewById(R.id.weikuan_yuantext);
            weikuanText = (TextView) itemView.findViewById(R.id.weikuan_text);
            orderGiveMoney = (TextView) itemView.findViewById(R.id.order_give_money);
            bottomLine = (LinearLayout) itemView.findViewById(R.id.bottom_line);
            creatTimeText = (TextView) itemView.findViewById(R.id.creat_time_text);
            genjinText = (TextView) itemView.findViewById(R.id.genjin_text);
            customerName = (TextView) itemView.findViewById(R.id.customer_name);
            customeCompany = (TextView) itemView.findViewById(R.id.customer_company);
        }
    }

    /**
     * Receives the customer's phone and the order's customer id, not the order id.
     */
    public interface CallPhoneClckListner {
        void callPhone(String phone, int customerId);
    }
}
