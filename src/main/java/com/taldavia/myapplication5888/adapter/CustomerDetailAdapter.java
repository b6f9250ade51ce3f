/*
 * Backs a customer-detail RecyclerView in which each row of one list is drawn with one of five
 * layouts, chosen from the row's own viewType number. getItemViewType maps that number (0 to 3) to
 * the matching constant, and sends any other number or a null row to NULL_VIEW. onCreateVH
 * inflates the layout for that constant, and onBindVH routes the holder by its class to one of
 * four show methods, so NULL_VIEW rows stay an empty OtherHolder. The show methods fill the views
 * from the same CustomerDetailInfoList bean. They also attach click handlers that open image,
 * payment-record and order screens, or hand a phone number to the listener set through
 * setCallPhoneClckListner.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.CustomerBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AddHuikuanRecoderActivity;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

//客户详情适配器
public class CustomerDetailAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Values 0 to 3 match the bean's viewType numbers one for one, and NULL_VIEW (4) is the
     * fallback for any other number; onCreateVH compares against these fields, so they must stay
     * in step with getItemViewType.
     */
    public final int DETAIL_VIEW = 0;//客户详情
    public final int RECODER_VIEW = 1;//客户跟进记录
    public final int ORDER_VIEW = 2;//客户订单
    public final int ORDER_INFO_VIEW = 3;//客户订单title
    public final int NULL_VIEW = 4;//其他类型
    public Context context;
    /**
     * Held by reference from the constructor, not copied; getItemCount and every bind read it
     * directly by adapter position.
     */
    public List<CustomerBean.CustomerDetailInfoList> data;//客户详情信息
    public int orderMaxIndex = 0;//记录订单的最大索引
    /**
     * Null until setCallPhoneClckListner is called; the order row's call button checks for null,
     * so taps before then do nothing.
     */
    public CallPhoneClckListner callPhoneClckListner;

    public CustomerDetailAdapter(Context context, List<CustomerBean.CustomerDetailInfoList> data, int orderMaxIndex) {
        this.context = context;
        this.data = data;
        this.orderMaxIndex = orderMaxIndex;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (data == null) return 0;
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry falls through to NULL_VIEW and gives a blank OtherHolder row; for example
        // viewType 7 and a null bean both return 4.
        CustomerBean.CustomerDetailInfoList resultBean = data.get(position);
        if (resultBean != null) {
            int viewType = resultBean.getViewType();
            if (viewType == 0) {
                return DETAIL_VIEW;
            } else if (viewType == 1) {
                return RECODER_VIEW;
            } else if (viewType == 2) {
                return ORDER_VIEW;
            } else if (viewType == 3) {
                return ORDER_INFO_VIEW;
            }
        }
        return NULL_VIEW;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the view type, picks the show method; OtherHolder matches no
        // branch and so gets no binding at all.
        CustomerBean.CustomerDetailInfoList resultBean = data.get(position);

        if (holder instanceof DetailHolder) {
            showDetail(holder, resultBean);
        } else if (holder instanceof RecoderHolder) {
            showRecoder(holder, resultBean, position);
        } else if (holder instanceof OrderHolder) {
            showOrder(holder, resultBean, position);
        } else if (holder instanceof OrderInfoHolder) {
            shoOrderInfo(holder, resultBean);
        }
    }

    /**
     * Shows the customer's total deal amount and rank in the header above the orders, or hides the
     * whole block when the total is zero or below. The double is printed through string
     * concatenation, so 1500 shows as 1500.0.
     */
    private void shoOrderInfo(RecyclerView.ViewHolder holder, CustomerBean.CustomerDetailInfoList resultBean) {
        OrderInfoHolder infoHolder = (OrderInfoHolder) holder;
        int customerRank = resultBean.getCustomerRank();
        double customerTotalAmount = resultBean.getCustomerTotalAmount();

        // Texts are set only in the visible branch; a recycled holder that hides the block keeps
        // its old values, but they stay out of sight.
        if (customerTotalAmount > 0) {
            infoHolder.giveAllMoney.setText(customerTotalAmount + "");
            infoHolder.paihangbangText.setText("客户成交榜NO." + customerRank);
            infoHolder.topLine.setVisibility(View.VISIBLE);
        } else {
            infoHolder.topLine.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Items are inflated with a null parent, so the layout params of the item XML root are not
        // resolved against the RecyclerView.
        if (viewType == DETAIL_VIEW) {
            return new DetailHolder(View.inflate(context, R.layout.item_customer_detail, null));
        } else if (viewType == RECODER_VIEW) {
            return new RecoderHolder(View.inflate(context, R.layout.item_customer_recoder, null));
        } else if (viewType == ORDER_VIEW) {
            return new OrderHolder(View.inflate(context, R.layout.item_customer_order, null));
        } else if (viewType == ORDER_INFO_VIEW) {
            return new OrderInfoHolder(View.inflate(context, R.layout.item_order_info_view, null));
        } else {
            // Any type outside 0 to 3, including NULL_VIEW, gets the plain item_other layout.
            return new OtherHolder(View.inflate(context, R.layout.item_other, null));
        }
    }

    public class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class OrderInfoHolder extends RecyclerView.ViewHolder {

        public final TextView paihangbangText;
        public final LinearLayout topLine;
        public final TextView giveAllMoney;

        public OrderInfoHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            giveAllMoney = itemView.findViewById(R.id.give_all_money);
            paihangbangText = itemView.findViewById(R.id.paihangbang_text);
        }
    }

    public class OrderHolder extends RecyclerView.ViewHolder {
        public final TextView customerName, customeCompany, orderName, orderAllMoney, orderLoseMoney, fukuanState, orderContent,
                orderCreatTime, orderGenjinTime, loseDay, callPhone, addRecoder, shenyuText, tianText, weikuanYuantext,
                weikuanText, orderGiveMoney, creatTimeText, genjinText;
        public final LinearLayout shengyuLine, orderGiveLine, bottomLine;
        /**
         * The label text as inflated from the layout, kept so showOrder can restore it after a
         * recycled row had it replaced with the overdue wording.
         */
        public final CharSequence shenyuDefaultText;
        /**
         * Left margin of the follow-up label as laid out, captured once so showOrder can put it
         * back after zeroing it for rows without a creation time; it is 0 when the params carry no
         * margins.
         */
        public final int genjinLeftMargin;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customer_name);
            customeCompany = itemView.findViewById(R.id.customer_company);
            orderName = itemView.findViewById(R.id.order_name);
            orderAllMoney = itemView.findViewById(R.id.order_all_money);
            orderLoseMoney = itemView.findViewById(R.id.order_lose_money);
            fukuanState = itemView.findViewById(R.id.fukuan_state);
            orderContent = itemView.findViewById(R.id.order_content);
            orderCreatTime = itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = itemView.findViewById(R.id.order_genjin_time);
            loseDay = itemView.findViewById(R.id.lose_day);
            callPhone = itemView.findViewById(R.id.call_phone);
            addRecoder = itemView.findViewById(R.id.add_recoder);
            shenyuText = itemView.findViewById(R.id.shenyu_text);
            tianText = itemView.findViewById(R.id.tian_text);
            shengyuLine = itemView.findViewById(R.id.shengyu_line);
            orderGiveLine = itemView.findViewById(R.id.order_give_line);
            weikuanYuantext = itemView.findViewById(R.id.weikuan_yuantext);
            weikuanText = itemView.findViewById(R.id.weikuan_text);
            orderGiveMoney = itemView.findViewById(R.id.order_give_money);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            creatTimeText = itemView.findViewById(R.id.creat_time_text);
            genjinText = itemView.findViewById(R.id.genjin_text);
            shenyuDefaultText = shenyuText.getText();
            ViewGroup.LayoutParams genjinParams = genjinText.getLayoutParams();
            genjinLeftMargin = genjinParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) genjinParams).leftMargin : 0;
        }
    }

    class RecoderHolder extends RecyclerView.ViewHolder {
        public final TextView beizhuContent, recoderTime, recoderState, recoderZhongyaoState, recoderHistory;
        public final RecyclerView pictureRecycleView;

        public RecoderHolder(@NonNull View itemView) {
            super(itemView);
            beizhuContent = itemView.findViewById(R.id.beizhu_content);
            pictureRecycleView = itemView.findViewById(R.id.picture_recycle_view);
            recoderTime = itemView.findViewById(R.id.recoder_time);
            recoderState = itemView.findViewById(R.id.recoder_state);
            recoderZhongyaoState = itemView.findViewById(R.id.recoder_zhongyao_state);
            recoderHistory = itemView.findViewById(R.id.recoder_history);
        }
    }

    class DetailHolder extends RecyclerView.ViewHolder {
        public final TextView customerName, customerCompanyName, customerPhone, customerSex, customerAddress, genjinState,
                biaoqian, zhongyaoState, customerForm, remork;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout customerNameRela = itemView.findViewById(R.id.customer_name_rela);
            RelativeLayout customerCompanyNameRela = itemView.findViewById(R.id.customer_company_name_rela);
            RelativeLayout customerPhoneRela = itemView.findViewById(R.id.customer_phone_rela);
            RelativeLayout customerSexRela = itemView.findViewById(R.id.customer_sex_rela);
            RelativeLayout customerAddressRela = itemView.findViewById(R.id.customer_address_rela);
            RelativeLayout genjinStateRela = itemView.findViewById(R.id.genjin_state_rela);
            RelativeLayout biaoqianRela = itemView.findViewById(R.id.biaoqian_rela);
            RelativeLayout zhongyaoStateRela = itemView.findViewById(R.id.zhongyao_state_rela);
            RelativeLayout customerFormRela = itemView.findViewById(R.id.customer_form_rela);
            RelativeLayout remarkRela = itemView.findViewById(R.id.remark_rela);
            customerName = itemView.findViewById(R.id.customer_name);
            customerCompanyName = itemView.findViewById(R.id.customer_company_name);
            customerPhone = itemView.findViewById(R.id.customer_phone);
            customerSex = itemView.findViewById(R.id.customer_sex);
            customerAddress = itemView.findViewById(R.id.customer_address);
            genjinState = itemView.findViewById(R.id.genjin_state);
            biaoqian = itemView.findViewById(R.id.biaoqian);
            zhongyaoState = itemView.findViewById(R.id.zhongyao_state);
            customerForm = itemView.findViewById(R.id.customer_from);
            remork = itemView.findViewById(R.id.remork);
        }
    }

    //查看客户详情页面
    private void showDetail(RecyclerView.ViewHolder holder, CustomerBean.CustomerDetailInfoList resultBean) {
        // The cast holds because onBindVH calls this only for DetailHolder instances.
        DetailHolder detailHolder = (DetailHolder) holder;

        //取消掉自动获取光标在第一个位置
        detailHolder.customerName.requestFocus();
        detailHolder.customerName.setFocusableInTouchMode(true);

        if (resultBean != null) {
            String address = resultBean.getAddress();
            String phone = resultBean.getPhone();
            String companyName = resultBean.getCompanyName();
            String name = resultBean.getName();
            int sex = resultBean.getSex();
            int importantType = resultBean.getImportanceType();
            int statusType = resultBean.getStatusType();
            int fromType = resultBean.getFromType();
            String remark = resultBean.getRemark();

            // An empty or null field leaves its view unchanged, so a recycled holder can keep the
            // previous row's text; unknown codes in the status and importance switches below
            // behave the same way.
            if (!TextUtils.isEmpty(name)) {
                detailHolder.customerName.setText(name);
            }
            if (!TextUtils.isEmpty(companyName)) {
                detailHolder.customerCompanyName.setText(companyName);
            }
            if (!TextUtils.isEmpty(phone)) {
                detailHolder.customerPhone.setText(phone);
            }
            if (!TextUtils.isEmpty(address)) {
                // The area is prefixed to the address with no separator, and only when the address
                // itself is non-empty.
                detailHolder.customerAddress.setText(resultBean.getArea() + address);
            }

            //客户性别信息
            if (sex == 1) {
                // Only code 1 gives 男; every other value, including 0, falls to 女.
                detailHolder.customerSex.setText("男");
            } else {
                detailHolder.customerSex.setText("女");
            }

            //客户跟进状态
            switch (statusType) {
                // Codes 1 to 6 map to the six follow-up stages; any other code leaves the view's
                // previous text in place.
                case 1:
                    detailHolder.genjinState.setText("新建客户");
                    break;
                case 2:
                    detailHolder.genjinState.setText("初步接洽");
                    break;
                case 3:
                    detailHolder.genjinState.setText("持续跟进");
                    break;
                case 4:
                    detailHolder.genjinState.setText("报价客户");
                    break;
                case 5:
                    detailHolder.genjinState.setText("合作客户");
                    break;
                case 6:
                    detailHolder.genjinState.setText("搁置客户");
                    break;
            }

            //客户重要度
            switch (importantType) {
                // Codes 1 to 3 name the importance levels; other codes leave the text untouched.
                case 1:
                    detailHolder.zhongyaoState.setText("重要客户");
                    break;
                case 2:
                    detailHolder.zhongyaoState.setText("普通客户");
                    break;
                case 3:
                    detailHolder.zhongyaoState.setText("一般客户");
                    break;
            }

            //客户来源
            if (fromType == 5) {
                // Only fromType 5 is shown as 个人; every other value reads 公海.
                detailHolder.customerForm.setText("个人");
            } else {
                detailHolder.customerForm.setText("公海");
            }

            //客户备注
            if (!TextUtils.isEmpty(remark)) {
                detailHolder.remork.setText(remark);
            }
        }
    }

    //查看客户跟进记录
    private void showRecoder(RecyclerView.ViewHolder holder, CustomerBean.CustomerDetailInfoList resultBean, int possiton) {
        RecoderHolder recoderHolder = (RecoderHolder) holder;

        // Only the row at adapter position 1 shows the history heading; every other record row
        // hides it, which also resets recycled holders.
        if (possiton == 1) {
            //第一条数据展示历史记录
            recoderHolder.recoderHistory.setVisibility(View.VISIBLE);
        } else {
            //其他条数据不展示历史记录
            recoderHolder.recoderHistory.setVisibility(View.GONE);
        }
        // Unlike the detail view, empty content is replaced with a placeholder, so a recycled row
        // never keeps old text here.
        String content = resultBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            recoderHolder.beizhuContent.setText(content);
        } else {
            recoderHolder.beizhuContent.setText("无跟进内容");
        }

        List<String> listPicture = resultBean.getListPicture();
        String addTime = resultBean.getAddTime();
        int recoderStatusType = resultBean.getRecoderStatusType();
        int recoderImportanceType = resultBean.getRecoderImportanceType();

        //客户跟进状态
        switch (recoderStatusType) {
            // Same code-to-label mapping as the detail view; codes outside 1 to 6 leave the
            // previous text.
            case 1:
                recoderHolder.recoderState.setText("新建客户");
                break;
            case 2:
                recoderHolder.recoderState.setText("初步接洽");
                break;
            case 3:
                recoderHolder.recoderState.setText("持续跟进");
                break;
            case 4:
                recoderHolder.recoderState.setText("报价客户");
                break;
            case 5:
                recoderHolder.recoderState.setText("合作客户");
                break;
            case 6:
                recoderHolder.recoderState.setText("搁置客户");
                break;
        }

        //客户重要度
        switch (recoderImportanceType) {
            // Codes 1 to 3 only; any other value keeps whatever the recycled view showed.
            case 1:
                recoderHolder.recoderZhongyaoState.setText("重要客户");
                break;
            case 2:
                recoderHolder.recoderZhongyaoState.setText("普通客户");
                break;
            case 3:
                recoderHolder.recoderZhongyaoState.setText("一般客户");
                break;
        }


        //创建时间
        if (!TextUtils.isEmpty(addTime)) {
            // An empty time leaves the recycled view's previous text.
            recoderHolder.recoderTime.setText(addTime);
        }

        // A null or empty picture list hides the grid; otherwise a new layout manager and adapter
        // are built on every bind, replacing whatever the recycled holder had.
        if (listPicture != null && listPicture.size() > 0) {

            recoderHolder.pictureRecycleView.setVisibility(View.VISIBLE);

            // Each URL becomes an Image with only its path set, in list order, so grid index i
            // matches listPicture index i.
            ArrayList<Image> showPhotoList = new ArrayList<>();
            for (String url : listPicture) {
                Image image = new Image();
                image.setPath(url);
                showPhotoList.add(image);
            }

            // Three columns, vertical, not reversed: for example 7 pictures lay out as rows of 3,
            // 3 and 1.
            final RecyclerView.LayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            recoderHolder.pictureRecycleView.setLayoutManager(manager);
            final CommonRecycleAdapter<Image> commonRecycleAdapter = new CrmRecoderSelectedImageAdapter(context, showPhotoList, R.layout.recoder_selected_image_show_item);
            recoderHolder.pictureRecycleView.setAdapter(commonRecycleAdapter);
            commonRecycleAdapter.setItemClickListener(new com.taldavia.myapplication5888.album.widget.recyclerview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The viewer's list is rebuilt on each tap from showPhotoList as captured by
                    // this bind, so the tapped position indexes the same order the grid shows.
                    List<CompanyDetailsBean.ResultBean.CertificationBean> imageList = new ArrayList<>();
                    for (int i = 0; i < showPhotoList.size(); i++) {
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(showPhotoList.get(i).getPath());
                        imageList.add(certificationBean);
                    }

                    // Opens the full-screen gallery at the tapped index within that list.
                    AllImageActivity.start(context, imageList, position);
                }
            });
        } else {
            recoderHolder.pictureRecycleView.setVisibility(View.GONE);
        }
    }

    //查看订单信息
    private void showOrder(RecyclerView.ViewHolder holder, CustomerBean.CustomerDetailInfoList resultBean, int position) {
        // Order rows read their own order-prefixed customer fields, separate from the detail
        // fields that showDetail uses.
        OrderHolder orderHolder = (OrderHolder) holder;

        String orderAddTime = resultBean.getOrderAddTime();
        double orderBalance = resultBean.getOrderBalance();
        String ordercustomerCompanyName = resultBean.getOrdercustomerCompanyName();
        String ordercustomerName = resultBean.getOrdercustomerName();
        // Captured as final so the call button's listener passes this row's phone, which may be
        // null or empty, on to the listener.
        final String phone = resultBean.getOrdercustomerPhone();
        String orderName = resultBean.getOrderName();
        String orderRemark = resultBean.getOrderRemark();
        int orderServiceDay = resultBean.getOrderServiceDay();
        String orderServiceTime = resultBean.getOrderServiceTime();
        double orderTotalAmount = resultBean.getOrderTotalAmount();


        //客户名称
        if (!TextUtils.isEmpty(ordercustomerName)) {
            // Each text field here is set in both branches, and cleared for empty values, so
            // recycled rows do not show stale data.
            orderHolder.customerName.setText(ordercustomerName);
        } else {
            orderHolder.customerName.setText("");
        }

        //客户公司名称
        if (!TextUtils.isEmpty(ordercustomerCompanyName)) {
            orderHolder.customeCompany.setText(ordercustomerCompanyName);
        } else {
            orderHolder.customeCompany.setText("");
        }

        //呼叫客户
        orderHolder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is only handed out; any dialing is left to the registered
                // listener.
                if (callPhoneClckListner != null) {
                    callPhoneClckListner.callPhoneClick(phone);
                }
            }
        });

        //订单名称
        if (!TextUtils.isEmpty(orderName)) {
            orderHolder.orderName.setText(orderName);
        } else {
            orderHolder.orderName.setText("");
        }

        // The double is printed by concatenation, so 200 shows as 200.0.
        orderHolder.orderAllMoney.setText(orderTotalAmount + "");

        //支付状态
        if (orderBalance <= 0) {
            //已结单
            orderHolder.weikuanText.setVisibility(View.GONE);
            orderHolder.weikuanYuantext.setVisibility(View.GONE);
            orderHolder.orderLoseMoney.setVisibility(View.GONE);
            // A balance of zero or below counts as settled, labelled 已结单 in blue, with the
            // outstanding amount, its labels and the bottom bar hidden.
            orderHolder.fukuanState.setText("已结单");
            // The paid amount is total minus balance: total 100 with balance 0 shows 100.0, and a
            // balance of -10 shows 110.0.
            double moeny = orderTotalAmount - orderBalance;
            orderHolder.orderGiveMoney.setText(moeny + "");
            orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));
            orderHolder.bottomLine.setVisibility(View.GONE);
        } else {
            //大于0

            orderHolder.bottomLine.setVisibility(View.VISIBLE);

            // Partial payment means a balance strictly between 0 and the total. For example, total
            // 100 with balance 40 shows 40.0 owed and 60.0 paid. A balance equal to or above the
            // total, such as 100 of 100, falls to 未付款 and hides the paid line.
            if (orderBalance > 0 && orderBalance < orderTotalAmount) {
                //等待尾款
                orderHolder.orderLoseMoney.setText(orderBalance + "");
                orderHolder.fukuanState.setText("等待尾款");
                orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                orderHolder.orderGiveLine.setVisibility(View.VISIBLE);
                double moeny = orderTotalAmount - orderBalance;
                orderHolder.orderGiveMoney.setText(moeny + "");
            } else {
                //未付款
                orderHolder.orderLoseMoney.setText(orderBalance + "");
                orderHolder.fukuanState.setText("未付款");
                orderHolder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                orderHolder.orderGiveLine.setVisibility(View.GONE);
            }
            // Unpaid and partly paid rows both show the outstanding amount and its labels, undoing
            // the hiding done for settled rows on a recycled holder.
            orderHolder.weikuanText.setVisibility(View.VISIBLE);
            orderHolder.weikuanYuantext.setVisibility(View.VISIBLE);
            orderHolder.orderLoseMoney.setVisibility(View.VISIBLE);

        }

        //订单备注
        if (!TextUtils.isEmpty(orderRemark)) {
            // The remark view is shown only when there is text, and hidden otherwise, so an empty
            // remark takes no space.
            orderHolder.orderContent.setText(orderRemark);
            orderHolder.orderContent.setVisibility(View.VISIBLE);
        } else {
            orderHolder.orderContent.setVisibility(View.GONE);
        }

        //订单创建时间
        if (!TextUtils.isEmpty(orderAddTime)) {
            orderHolder.orderCreatTime.setVisibility(View.VISIBLE);
            orderHolder.creatTimeText.setVisibility(View.VISIBLE);
            orderHolder.orderCreatTime.setText(orderAddTime);
            // With a creation time, the follow-up label gets back the margin captured in
            // OrderHolder, undoing the zero set by the other branch on a recycled holder.
            if (orderHolder.genjinText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams restoreParams = (ViewGroup.MarginLayoutParams) orderHolder.genjinText.getLayoutParams();
                restoreParams.leftMargin = orderHolder.genjinLeftMargin;
                orderHolder.genjinText.setLayoutParams(restoreParams);
            }
        } else {
            orderHolder.creatTimeText.setVisibility(View.GONE);
            orderHolder.orderCreatTime.setVisibility(View.GONE);
            // Without a creation time, both creation views are hidden and the follow-up label's
            // left margin is set to 0. This cast requires the label's params to be LinearLayout
            // params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderHolder.genjinText.getLayoutParams();
            params.leftMargin = 0;
            orderHolder.genjinText.setLayoutParams(params);
        }

        //跟进日期
        if (!TextUtils.isEmpty(orderServiceTime)) {
            // String.replace removes every occurrence, so a date followed by " 00:00:00" keeps the
            // date and a trailing space, while other times are shown unchanged.
            if (orderServiceTime.contains("00:00:00")) {
                orderServiceTime = orderServiceTime.replace("00:00:00", "");
            }
            orderHolder.orderGenjinTime.setText(orderServiceTime);
        } else {
            orderHolder.orderGenjinTime.setText("");
        }

        //跟进天数
        if (orderServiceDay < 0) {
            // A negative day count means the follow-up is overdue: -3 shows 3 with the overdue
            // wording, while 0 or more shows the count with the layout's default label restored.
            orderHolder.loseDay.setText(Math.abs(orderServiceDay) + "");
            orderHolder.shenyuText.setText("跟进已延期 ");
        } else {
            orderHolder.loseDay.setText(orderServiceDay + "");
            orderHolder.shenyuText.setText(orderHolder.shenyuDefaultText);
        }

        //添加回款记录
        orderHolder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-payment screen with this row's customer and order ids, read from
                // the bean bound here when the tap happens.
                AddHuikuanRecoderActivity.start(context, resultBean.getOrderCustomerId(), resultBean.getOrderId());
            }
        });
        final int orderCustomerId = resultBean.getOrderCustomerId();
        // A customer id of 0 disables the row tap; setting the listener to null also clears one
        // left by an earlier bind of a recycled holder.
        if (orderCustomerId != 0) {
            //订单Item点击事件
            orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's order fields are copied into the order-list bean that
                    // OrderDetailActivity takes: addTime is the record's add time, orderAddTime the
                    // order's own date.
                    MyOrderListBean.ResultBean resultBean1 = new MyOrderListBean.ResultBean();
                    //转换Bean
                    resultBean1.setAddTime(resultBean.getOrderAddTime());
                    resultBean1.setAmountReceived(resultBean.getOrderamountReceived());
                    resultBean1.setBalance(resultBean.getOrderBalance());
                    resultBean1.setCustomerCompanyName(resultBean.getOrdercustomerCompanyName());
                    resultBean1.setCustomerId(resultBean.getOrderCustomerId());
                    resultBean1.setCustomerName(resultBean.getOrdercustomerName());
                    resultBean1.setCustomerPhone(resultBean.getOrdercustomerPhone());
                    resultBean1.setId(resultBean.getOrderId());
                    resultBean1.setName(resultBean.getOrderName());
                    // Fed from getOrderOrderAddTime, a different getter from the getOrderAddTime
                    // used for setAddTime above.
                    resultBean1.setOrderAddTime(resultBean.getOrderOrderAddTime());
                    resultBean1.setPicture(resultBean.getOrderpicture());
                    resultBean1.setPictureList(resultBean.getOrderpictureList());
                    resultBean1.setRemark(resultBean.getOrderRemark());
                    resultBean1.setServiceDay(resultBean.getOrderServiceDay());
                    resultBean1.setServiceTime(resultBean.getOrderServiceTime());
                    resultBean1.setTotalAmount(resultBean.getOrderTotalAmount());

                    // The detail screen receives the customer id captured before the listener was
                    // set, together with the converted bean.
                    OrderDetailActivity.start(context, orderCustomerId, resultBean1);
                }
            });
        } else {
            orderHolder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Implemented by the host to act on an order row's call button; the phone passed in may be
     * null or empty, since showOrder does not check it.
     */
    public interface CallPhoneClckListner {
        void callPhoneClick(String phone);
    }

    /**
     * Can be set or replaced at any time, because order rows read the field when tapped rather
     * than when bound.
     */
    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

}
