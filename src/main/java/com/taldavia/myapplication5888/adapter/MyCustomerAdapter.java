/*
 * Binds customer records to rows of item_mine_customer. Each row shows the name, phone, company,
 * importance and status labels, an optional tag and the last follow-up. It also shows a day
 * counter or an expired label, depending on formWhere and serviceDay. Each bind wires three
 * clicks. The call button forwards the phone and id to the registered CallPhoneClckListner. The
 * add-record button opens AddRecoderActivity with the id, status and importance. Tapping the row
 * opens CustomerDetailInfoActivity with the id.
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
import com.taldavia.myapplication5888.bean.MyCustomerListBean;
import com.taldavia.myapplication5888.recoder.AudioRecorder;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AddRecoderActivity;
import com.taldavia.myapplication5888.view.activity.CustomerDetailInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCustomerAdapter extends BaseRecyclerAdapter<MyCustomerAdapter.ViewHolder> {
    public Context context;
    /**
     * Held as passed to the constructor; getItemCount reports 0 while it is null.
     */
    public List<MyCustomerListBean.ResultBean> data;
    public AudioRecorder audioRecorder;
    public long fileDuration = 0;
    public List<File> upDataFiles = new ArrayList<>();
    public CallPhoneClckListner callPhoneClckListner;
    /**
     * Only 0 and 2 show the day counter or the expired label; any other value hides both.
     */
    public int formWhere;

    public MyCustomerAdapter(Context context, List<MyCustomerListBean.ResultBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setCallPhoneClckListner(CallPhoneClckListner callPhoneClckListner) {
        this.callPhoneClckListner = callPhoneClckListner;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Every field is read fresh per position, so a recycled holder is fully overwritten by
        // this method.
        MyCustomerListBean.ResultBean resultBean = data.get(position);
        String companyName = resultBean.getCompanyName();
        String name = resultBean.getName();
        String phone = resultBean.getPhone();
        int statusType = resultBean.getStatusType();
        int importanceType = resultBean.getImportanceType();
        String lableName = resultBean.getLableName();
        int serviceDay = resultBean.getServiceDay();
        String lastServiceContent = resultBean.getLastServiceContent();
        String lastServiceTime = resultBean.getLastServiceTime();
        // Only the non-empty branch forces VISIBLE; the empty branch changes the text only and
        // leaves visibility as the layout or an earlier bind set it.
        if (!TextUtils.isEmpty(lastServiceContent)) {
            holder.genjinContent.setText(lastServiceContent);
            holder.genjinContent.setVisibility(View.VISIBLE);
        } else {
            holder.genjinContent.setText("无跟进内容");
        }
        if (!TextUtils.isEmpty(lastServiceTime)) {
            // Drops the last three characters of lastServiceTime, so a 19-character value shows
            // its first 16 after the prefix.
            holder.lastGenjinTime.setText("最近跟进 : " + lastServiceTime.substring(0, lastServiceTime.length() - 3));
            // As with the content view, lastGenjinRela is only ever made visible here, never
            // hidden.
            holder.lastGenjinRela.setVisibility(View.VISIBLE);
        } else {
            holder.lastGenjinTime.setText("最近跟进 : 从未跟进");
        }

        if (formWhere == 0 || formWhere == 2) {
            // A negative serviceDay shows the expired label and hides the counter line; 0 or more
            // hides the label and shows the number, e.g. 5 as "5".
            if (serviceDay < 0) {//已过期
                holder.guoqiText.setVisibility(View.VISIBLE);
                holder.lastGenjinLine.setVisibility(View.GONE);
            } else {
                holder.lastGenjinLine.setVisibility(View.VISIBLE);
                holder.guoqiText.setVisibility(View.GONE);
                // Concatenating with "" passes a String; TextView.setText(int) would treat the
                // number as a string resource id.
                holder.dayNum.setText(serviceDay + "");
            }
        } else {
            holder.guoqiText.setVisibility(View.GONE);
            holder.lastGenjinLine.setVisibility(View.GONE);
        }

        // Name and phone are written only when non-empty; otherwise the views are cleared.
        if (!TextUtils.isEmpty(name)) {
            holder.customerName.setText(name);
        } else {
            holder.customerName.setText("");
        }
        if (!TextUtils.isEmpty(phone)) {
            holder.customerPhone.setText(phone);
        } else {
            holder.customerPhone.setText("");
        }
        // Unlike name and phone, an empty company hides the view entirely instead of leaving a
        // blank line.
        if (!TextUtils.isEmpty(companyName)) {
            holder.customerCompany.setText(companyName);
            holder.customerCompany.setVisibility(View.VISIBLE);
        } else {
            holder.customerCompany.setVisibility(View.GONE);
        }
        // Only codes 1 to 3 set a label; any other code clears the text.
        switch (importanceType) {//重要程度
            case 1:
                holder.importState.setText("重要客户");
                break;
            case 2:
                holder.importState.setText("普通客户");
                break;
            case 3:
                holder.importState.setText("一般客户");
                break;
            default:
                holder.importState.setText("");
                break;
        }
        // Only status codes 1 to 6 set a label; any other code clears the text.
        switch (statusType) {
            case 1:
                holder.genjinState.setText("新建客户");
                break;
            case 2:
                holder.genjinState.setText("初步接洽");
                break;
            case 3:
                holder.genjinState.setText("持续跟进");
                break;
            case 4:
                holder.genjinState.setText("报价客户");
                break;
            case 5:
                holder.genjinState.setText("合作客户");
                break;
            case 6:
                holder.genjinState.setText("搁置客户");
                break;
            default:
                holder.genjinState.setText("");
                break;
        }
        // An empty label hides its view, and a non-empty one makes it visible again, which matters
        // on recycled rows.
        if (!TextUtils.isEmpty(lableName)) {
            holder.lableText.setText(lableName);
            holder.lableText.setVisibility(View.VISIBLE);
        } else {
            holder.lableText.setVisibility(View.GONE);
        }


        // Listeners are rebuilt on every bind and capture this position's resultBean, so a
        // recycled holder always acts on the item it currently shows.
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setCallPhoneClckListner has supplied a listener.
                if (callPhoneClckListner != null)
                    callPhoneClckListner.callPhone(resultBean.getPhone(), resultBean.getId());
            }
        });
//    跳转到添加记录界面
        holder.addRecoder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the customer id together with its current status and importance codes.
                AddRecoderActivity.start(context, resultBean.getId(), resultBean.getStatusType(), resultBean.getImportanceType());
            }
        });
//        跳转到客户详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerDetailInfoActivity.start(context, resultBean.getId());
            }
        });

    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_mine_customer, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up every child view once when the holder is created, so onBindVH only sets values.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            customerName = (TextView) itemView.findViewById(R.id.customer_name);
            customerPhone = (TextView) itemView.findViewById(R.id.customer_phone);
            customerCompany = (TextView) itemView.findViewById(R.id.customer_company);
            importState = (TextView) itemView.findViewById(R.id.import_state);
            genjinState = (TextView) itemView.findViewById(R.id.genjin_state);
            lableText = (TextView) itemView.findViewById(R.id.lable_text);
            lastGenjinTime = (TextView) itemView.findViewById(R.id.last_genjin_time);
            lastGenjinLine = (LinearLayout) itemView.findViewById(R.id.last_genjin_line);
            lastGenjinRela = (RelativeLayout) itemView.findViewById(R.id.last_genjin_rela);
            dayNum = (TextView) itemView.findViewById(R.id.dat_num);
            genjinContent = (TextView) itemView.findViewById(R.id.genjin_content);
            callPhone = (TextView) itemView.findViewById(R.id.call_phone);
            addRecoder = (TextView) itemView.findViewById(R.id.add_recoder);
            guoqiText = (TextView) itemView.findViewById(R.id.guoqi_text);
        }
    }

    /**
     * Implemented by the host screen, which receives the phone string and the customer id when a
     * call button is tapped.
     */
    public interface CallPhoneClckListner {
        void callPhone(String phone, int customerId);
    }
}
