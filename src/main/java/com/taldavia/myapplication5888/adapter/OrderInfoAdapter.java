/*
 * Binds one order's detail list: the item at position 0 is the order summary and every later item
 * is a payment record, all of the same bean type and sharing one row layout. onBindVH picks the
 * role by position, shows that role's block and hides the other, then fills a three-column picture
 * grid for whichever block is showing. Tapping a picture turns the row's paths into image beans
 * and opens the full-image screen at that index. Because rows are recycled, block visibility is
 * set again on every bind.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends BaseRecyclerAdapter<OrderInfoAdapter.ViewHolder>{

    /**
     * Used for colors, inflating rows, the picture grid's layout manager and starting the
     * full-image screen.
     */
    public Context context;
    /**
     * Kept as passed, not copied; element 0 must be the order itself and later elements its
     * payments, since onBindVH chooses the block by index alone.
     */
    public List<MyOrderListBean.ResultBean> data;

    public OrderInfoAdapter(Context context, List<MyOrderListBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Every getter is read once up front; the summary branch and the record branch each use
        // only some of the values.
        MyOrderListBean.ResultBean resultBean = data.get(position);

        String orderName = resultBean.getName();
        String kehuName = resultBean.getCustomerName();
        String company = resultBean.getCustomerCompanyName();
        double loseMoney = resultBean.getBalance();
        double orderAllMoney = resultBean.getTotalAmount();
        String order_creat_time = resultBean.getOrderAddTime();
        String recoder_huikuan_time = resultBean.getAddTime();
        String order_content = resultBean.getRemark();
        List<String> picList = resultBean.getPictureList();

        //orderInfo
        if(position == 0){
            // Only the summary block shows for the first item; the record block and its header are
            // hidden because a recycled holder may have shown them.
            holder.orderLine.setVisibility(View.VISIBLE);
            holder.recoderLine.setVisibility(View.GONE);
            holder.orderHuikuanRecoder.setVisibility(View.GONE);

            resultBean.getCustomerPhone();

            // Name and company are only written when present, so an empty value leaves the view's
            // current text in place.
            if(!TextUtils.isEmpty(kehuName)){
                holder.customerName.setText(kehuName);
            }
            if(!TextUtils.isEmpty(company)){
                holder.customeCompany.setText(company);
            }

            double giveMoeny;

            int serviceDay = resultBean.getServiceDay();
            String service_time = resultBean.getServiceTime();
            // A negative serviceDay means follow-up is overdue. The magnitude is shown and the
            // label changes, e.g. -3 shows "3" with the overdue label. Otherwise the layout's label
            // is put back.
            if(serviceDay < 0){
                holder.loseDay.setText("" + Math.abs(serviceDay));
                holder.shenyuText.setText("跟进已延期 ");
            }else{
                holder.loseDay.setText("" + serviceDay);
                holder.shenyuText.setText(holder.shenyuDefaultText);
            }
            if(!TextUtils.isEmpty(orderName))
                holder.orderName.setText(orderName);
            // Amounts use Java's default double formatting, so a total of 500 appears as 500.0.
            holder.orderAllMoney.setText("" + orderAllMoney);
            holder.shengyuLine.setVisibility(View.VISIBLE);
            holder.fukuanState.setVisibility(View.VISIBLE);

            // The payment state comes from the balance against the total. A balance of zero or
            // less marks the order settled, hides the balance fields and shows the paid line;
            // total 500 and balance 0 show paid 500.0, and a balance of -20 would show 520.0.
            if(loseMoney<=0){
                holder.weikuanText.setVisibility(View.GONE);
                holder.weikuanYuantext.setVisibility(View.GONE);
                holder.orderLoseMoney.setVisibility(View.GONE);
                holder.fukuanState.setText("已结单");
                holder.orderGiveLine.setVisibility(View.VISIBLE);
                giveMoeny = orderAllMoney - loseMoney;
                holder.orderGiveMoney.setText(""+giveMoeny);
                holder.fukuanState.setTextColor(context.getResources().getColor(R.color.blue));
            }else{
                // A balance strictly between zero and the total means part has been paid; total
                // 500 and balance 200 show balance 200.0 and paid 300.0.
                if(loseMoney > 0 && loseMoney < orderAllMoney) {
                    holder.orderLoseMoney.setText("" + loseMoney);
                    holder.fukuanState.setText("等待尾款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.app_blue));
                    holder.orderGiveLine.setVisibility(View.VISIBLE);
                    giveMoeny = orderAllMoney - loseMoney;
                    holder.orderGiveMoney.setText(""+giveMoeny);
                }else{
                    // A balance equal to or above the total counts as unpaid, so the paid line is
                    // hidden and only the balance is shown, in red.
                    holder.orderLoseMoney.setText("" + loseMoney);
                    holder.fukuanState.setText("未付款");
                    holder.fukuanState.setTextColor(context.getResources().getColor(R.color.red_f9));
                    holder.orderGiveLine.setVisibility(View.GONE);
                }
                // Both unsettled cases show the balance label, unit and amount again, since a
                // settled bind on the same holder may have hidden them.
                holder.weikuanText.setVisibility(View.VISIBLE);
                holder.weikuanYuantext.setVisibility(View.VISIBLE);
                holder.orderLoseMoney.setVisibility(View.VISIBLE);
            }
            // An empty remark shows a placeholder instead of a blank.
            if(!TextUtils.isEmpty(order_content)){
                holder.orderContent.setText(order_content);
            }else{
                holder.orderContent.setText("无");
            }
            // Without a creation time only its label is hidden.
            if(!TextUtils.isEmpty(order_creat_time)){
                holder.orderCreatTime.setText(order_creat_time);
                holder.creatTimeText.setVisibility(View.VISIBLE);
                holder.orderCreatTime.setVisibility(View.VISIBLE);
            }else{
                holder.creatTimeText.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(service_time)){
                // A midnight time part is cut out so only the date shows, with the space before it
                // left in place; any other time is shown whole.
                if(service_time.contains("00:00:00")){
                    service_time = service_time.replace("00:00:00","");
                }
                holder.orderGenjinTime.setText(service_time);
            }
        }
        //orderRecoder
        else{
            // Only the first payment record, at index 1, shows the section header, so it appears
            // once above all records.
            if(position==1){
                holder.orderHuikuanRecoder.setVisibility(View.VISIBLE);
            }else{
                holder.orderHuikuanRecoder.setVisibility(View.GONE);
            }
            // Record rows swap the two blocks the other way round from the summary.
            holder.orderLine.setVisibility(View.GONE);
            holder.recoderLine.setVisibility(View.VISIBLE);

            // Received amount and remaining balance are shown as they come from the bean; the
            // received time is hidden when empty.
            double huikuanMoney = resultBean.getAmountReceived();
            holder.recoderHuikuanMoney.setText(""+huikuanMoney);
            if(!TextUtils.isEmpty(recoder_huikuan_time)) {
                holder.recoderHuikuanTime.setText("" + recoder_huikuan_time);
                holder.recoderHuikuanTime.setVisibility(View.VISIBLE);
            }else{
                holder.recoderHuikuanTime.setVisibility(View.GONE);
            }
            holder.recoderWeikuanMoney.setText(""+loseMoney);

            // Record remarks follow the same placeholder rule as the order remark.
            if(!TextUtils.isEmpty(order_content)){
                holder.recoderRemak.setText(order_content);
            }else{
                holder.recoderRemak.setText("无");
            }
        }

        // The order row and each payment row fill their own grid. A null or empty picture list
        // hides the grid. Otherwise each path is wrapped in an Image for the picture adapter.
        MyRecycleView picRecycle = position == 0 ? holder.orderPicRecycle : holder.recoderPicRecycle;
        if(picList!=null && picList.size()>0){
            picRecycle.setVisibility(View.VISIBLE);
            ArrayList<Image> showPhotoList = new ArrayList<>();
            for (String str : picList) {
                Image image = new Image();
                image.setPath(str);
                showPhotoList.add(image);
            }
            // Three columns with vertical scrolling turned off, so the grid does not scroll on its
            // own inside the outer list; a new layout manager is set on every bind.
            picRecycle.setLayoutManager(new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // A new picture adapter is built on every bind from the paths just wrapped, replacing
            // whatever the recycled grid held.
            CommonRecycleAdapter<Image> picRecycleAdapter = new CrmRecoderSelectedImageAdapter(context,showPhotoList,R.layout.recoder_selected_image_show_item);
            picRecycle.setAdapter(picRecycleAdapter);
            picRecycleAdapter.setItemClickListener(new com.taldavia.myapplication5888.album.widget.recyclerview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The inner position is the tapped picture's index, not the row's; all of the
                    // row's pictures are passed on so the viewer can start at that one.
                    List<CompanyDetailsBean.ResultBean.CertificationBean> allImageList = new ArrayList<>();
                    for(int i=0; i<showPhotoList.size(); i++){
                        CompanyDetailsBean.ResultBean.CertificationBean iamgeBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        iamgeBean.setImageUrl(showPhotoList.get(i).getPath());
                        allImageList.add(iamgeBean);
                    }
                    AllImageActivity.start(context,allImageList,position);
                }
            });
        }else{
            picRecycle.setVisibility(View.GONE);
        }


    }
    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // One layout serves both roles and every view type; which block shows is decided at bind
        // time.
        return new ViewHolder(View.inflate(context, R.layout.item_order_info,null));
    }


    /**
     * Holds every view of the shared row layout, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tianText;
        public final TextView loseDay;
        public final TextView orderCreatTime;
        public final TextView orderGenjinTime;

        public final LinearLayout orderLine;
        public final TextView orderName;
        public final TextView orderAllMoney;
        public final TextView orderLoseMoney;
        public final TextView orderContent;
        public final TextView fukuanState;
        public final TextView shenyuText;
        public final LinearLayout shengyuLine;
        public final LinearLayout orderGiveLine;
        public final TextView weikuanText;
        public final TextView orderGiveMoney;
        public final TextView weikuanYuantext;
        public final TextView creatTimeText;
        public final TextView genjinText;
        public final TextView customerName;
        public final TextView customeCompany;
        public final MyRecycleView orderPicRecycle;
        public final LinearLayout recoderLine;
        public final TextView recoderHuikuanMoney;
        public final TextView recoderHuikuanTime;
        public final TextView recoderWeikuanMoney;
        public final TextView recoderRemak;
        public final MyRecycleView recoderPicRecycle;
        /**
         * Header shown above the first payment record only.
         */
        public final TextView orderHuikuanRecoder;
        public final CharSequence shenyuDefaultText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderLine = (LinearLayout) itemView.findViewById(R.id.order_line);
            orderName = (TextView) itemView.findViewById(R.id.order_name);
            orderAllMoney = (TextView) itemView.findViewById(R.id.order_all_money);
            orderLoseMoney = (TextView) itemView.findViewById(R.id.order_lose_money);
            fukuanState = (TextView) itemView.findViewById(R.id.fukuan_state);
            orderContent = (TextView) itemView.findViewById(R.id.order_content);
            orderCreatTime = (TextView) itemView.findViewById(R.id.order_creat_time);
            orderGenjinTime = (TextView) itemView.findViewById(R.id.order_genjin_time);
            loseDay = (TextView) itemView.findViewById(R.id.lose_day);
            shenyuText = (TextView) itemView.findViewById(R.id.shenyu_text);
            // Read right after lookup, before any bind changes it, so the layout's own label can
            // be restored on rows that are not overdue.
            shenyuDefaultText = shenyuText.getText();
            tianText = (TextView) itemView.findViewById(R.id.tian_text);
            shengyuLine = (LinearLayout) itemView.findViewById(R.id.shengyu_line);
            orderGiveLine = (LinearLayout) itemView.findViewById(R.id.order_give_line);
            weikuanYuantext = (TextView) itemView.findViewById(R.id.weikuan_yuantext);
            weikuanText = (TextView) itemView.findViewById(R.id.weikuan_text);
            orderGiveMoney = (TextView) itemView.findViewById(R.id.order_give_money);
            creatTimeText = (TextView) itemView.findViewById(R.id.creat_time_text);
            genjinText = (TextView) itemView.findViewById(R.id.genjin_text);
            customerName = (TextView) itemView.findViewById(R.id.customer_name);
            customeCompany = (TextView) itemView.findViewById(R.id.customer_company);
            orderPicRecycle = (MyRecycleView) itemView.findViewById(R.id.order_pic_recycle);
            recoderLine = (LinearLayout) itemView.findViewById(R.id.recoder_line);
            recoderHuikuanMoney = (TextView) itemView.findViewById(R.id.recoder_huikuan_money);
            recoderHuikuanTime = (TextView) itemView.findViewById(R.id.recoder_huikuan_time);
            recoderWeikuanMoney = (TextView) itemView.findViewById(R.id.recoder_weikuan_money);
            recoderRemak = (TextView) itemView.findViewById(R.id.recoder_remark);
            recoderPicRecycle = (MyRecycleView) itemView.findViewById(R.id.recoder_pic_recycle);
            orderHuikuanRecoder = (TextView) itemView.findViewById(R.id.order_huikuan_recoder);
        }
    }
}
