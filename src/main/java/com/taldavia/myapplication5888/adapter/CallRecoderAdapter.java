/*
 * Lists call log entries as customer cards showing call time, call duration, name, phone, company
 * and, for numbers tied to a customer, importance and follow-up status labels. The customer id
 * drives most choices: 0 marks a public-pool number, which hides the labels, appends a note to the
 * phone and makes the action button open the add-customer screen prefilled with name and phone.
 * Any other id opens the add-follow-up screen with the customer's id, status and importance. Call
 * button taps go out through the listener given to setCallPhoneClckListner, so dialing is left to
 * the adapter's owner.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CallCustomerLogListBean;
import com.taldavia.myapplication5888.recoder.AudioRecorder;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AddOrEditCustomerActivity;
import com.taldavia.myapplication5888.view.activity.AddRecoderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CallRecoderAdapter extends BaseRecyclerAdapter<CallRecoderAdapter.ViewHolder> {
    public Context context;
    public List<CallCustomerLogListBean.ResultBean> data;
    public List<File> upDataFiles = new ArrayList<>();
    public AudioRecorder audioRecorder;
    public long fileDuration = 0;
    /**
     * Read at tap time rather than bind time, so a listener set after rows are bound still
     * receives their taps.
     */
    public CallPhoneClckListner callPhoneClckListner;

    public CallRecoderAdapter(Context context, List<CallCustomerLogListBean.ResultBean> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {

        // Each field is read once into a final local so the click listeners below can capture it.
        final CallCustomerLogListBean.ResultBean resultBean = data.get(position);
        final String companyName = resultBean.getCompanyName();
        final String name = resultBean.getName();
        final String phone = resultBean.getPhone();
        final int statusType=resultBean.getStatusType();//    客户跟进状态(1新建客户，2初步接洽，3持续跟进，4报价客户,5合作客户,6搁置客户)
        final int importanceType = resultBean.getImportanceType();//    客户类型(1重要客户，2普通客户，3一般客户)
        final String addTime = resultBean.getAddTime();
        final double callDuration = resultBean.getCallDuration();//    通话时长，分钟
        final int customerId = resultBean.getCustomerId();

        // addTime only decides whether a time is shown; the text itself is the entry's show time
        // after a label. An empty addTime blanks the line, so a recycled row loses its old time.
        if (!TextUtils.isEmpty(addTime)){

            viewHolder.lastGenjinTime.setText("拨打时间 : "+resultBean.getShowTime());

        }else {
            viewHolder.lastGenjinTime.setText("");
        }

        // The duration is a double joined directly to the text, so 2.5 shows as "2.5" and a whole
        // 3 shows as "3.0" before the unit.
        viewHolder.genjinContent.setText("通话时长 : "+callDuration+"分钟");
        // Call rows always hide the label text and its line container, whatever the entry holds.
        viewHolder.lableText.setVisibility(View.GONE);
        viewHolder.lastGenjinLine.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(name)){
            viewHolder.customerName.setText(name);
            viewHolder.customerName.setVisibility(View.VISIBLE);
        }else {
            viewHolder.customerName.setVisibility(View.GONE);
        }

        // With a phone present, a public-pool entry (customerId 0) gets a suffix on its number;
        // the button text is set on every path so a recycled row never keeps the other case's
        // wording.
        if(!TextUtils.isEmpty(phone)){

           if (customerId ==0){
               viewHolder.customerPhone.setText(phone+"  （公海客户）");
               viewHolder.addRecoder.setText("加入我的客户");

           }else {
               viewHolder.addRecoder.setText("添加跟进记录");
               viewHolder.customerPhone.setText(phone);
           }

            viewHolder.customerPhone.setVisibility(View.VISIBLE);
        }else {
            // Without a phone the number view is hidden, but the button text still follows the
            // same customerId rule.
            viewHolder.addRecoder.setText(customerId==0?"加入我的客户":"添加跟进记录");
            viewHolder.customerPhone.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(companyName)){

            viewHolder.customerCompany.setText(companyName);
            viewHolder.customerCompany.setVisibility(View.VISIBLE);
        }else {
            viewHolder.customerCompany.setVisibility(View.GONE);
        }


        // Importance values outside 1 to 3 change no text, so the visible label keeps whatever it
        // held before.
        if (customerId !=0){
            viewHolder.importState.setVisibility(View.VISIBLE);

            switch (importanceType){

                case 1:viewHolder.importState.setText("重要客户");break;
                case 2:viewHolder.importState.setText("普通客户");break;
                case 3:viewHolder.importState.setText("一般客户");break;

            }
        }else {
            viewHolder.importState.setVisibility(View.GONE);

        }


        // Status values 1 to 6 each set their label; any other value leaves the label's earlier
        // text in place while it is shown.
        if (customerId !=0){
            viewHolder.genjinState.setVisibility(View.VISIBLE);

            switch (statusType) {


                case 1:
                    viewHolder.genjinState.setText("新建客户");
                    break;
                case 2:
                    viewHolder.genjinState.setText("初步接洽");
                    break;
                case 3:
                    viewHolder.genjinState.setText("持续跟进");
                    break;
                case 4:
                    viewHolder.genjinState.setText("报价客户");
                    break;
                case 5:
                    viewHolder.genjinState.setText("合作客户");
                    break;
                case 6:
                    viewHolder.genjinState.setText("搁置客户");
                    break;

            }
        }else {
            viewHolder.genjinState.setVisibility(View.GONE);

        }

        // The label row is shown only for entries linked to a customer, matching the two badges
        // above.
        if (customerId==0){
            viewHolder.labLine.setVisibility(View.GONE);

        }else {
            viewHolder.labLine.setVisibility(View.VISIBLE);

        }


        // Taps pass this row's phone and its customer's id (0 for a public-pool number) to the
        // listener. With no listener set, nothing happens.
        viewHolder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (callPhoneClckListner!=null){

                    // The phone is read from the entry at tap time and customerId was captured at
                    // bind time; both come from the same entry.
                    callPhoneClckListner.callPhone(resultBean.getPhone(),customerId) ;

                }

            }
        });




        viewHolder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For customerId 0 the add-customer screen opens with 0, 0 and 6, the row's name
                // and phone, and two empty strings.
                if (customerId==0){
                    //公海客户 0
                    AddOrEditCustomerActivity.start(context,0,0,6,
                            name,phone,"","");

                }else {
                    // A linked customer opens the follow-up screen with id, status and importance
                    // read from the entry at tap time.
                    AddRecoderActivity.start(context,resultBean.getCustomerId(),
                            resultBean.getStatusType(),
                            resultBean.getImportanceType());
                }

            }
        });

    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Rows use item_mine_customer, inflated without a parent so its root's XML layout params
        // are not applied.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_mine_customer, null));
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data==null?0:data.size();
    }

    /**
     * Finds each row view once at creation so every bind reuses the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


         public final TextView customerName;
         public final TextView customerPhone;
         public final TextView customerCompany;
         public final TextView importState;
         public final TextView genjinState;
         public final TextView lableText;
         public final TextView lastGenjinTime;
         public final LinearLayout lastGenjinLine;
         public final RelativeLayout lastGenjinRela;
         public final TextView dayNum;
         public final TextView genjinContent;
         public final TextView callPhone;
         public final TextView addRecoder;
         public final TextView guoqiText;
         public final LinearLayout labLine;

         public ViewHolder(@NonNull View itemView) {

             super(itemView);
             customerName = itemView.findViewById(R.id.customer_name);
             customerPhone = itemView.findViewById(R.id.customer_phone);
             customerCompany = itemView.findViewById(R.id.customer_company);
             importState = itemView.findViewById(R.id.import_state);
             genjinState = itemView.findViewById(R.id.genjin_state);
             lableText = itemView.findViewById(R.id.lable_text);
             lastGenjinTime = itemView.findViewById(R.id.last_genjin_time);
             lastGenjinLine = itemView.findViewById(R.id.last_genjin_line);
             lastGenjinRela = itemView.findViewById(R.id.last_genjin_rela);
             dayNum = itemView.findViewById(R.id.dat_num);
             genjinContent = itemView.findViewById(R.id.genjin_content);
             callPhone = itemView.findViewById(R.id.call_phone);
             addRecoder = itemView.findViewById(R.id.add_recoder);
             guoqiText = itemView.findViewById(R.id.guoqi_text);
             labLine = itemView.findViewById(R.id.lab_line);

         }
     }


     /**
      * Callback for the call button, with the entry's customer id (0 for a public-pool number).
      */
     public interface CallPhoneClckListner{
        void callPhone(String phone,int customerId);

     }

}
