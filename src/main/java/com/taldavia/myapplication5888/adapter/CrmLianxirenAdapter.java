/*
 * Lists recent-call entries in item_text_text rows, each showing the entry's caller name and call
 * time. An empty value is shown blank.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class CrmLianxirenAdapter extends BaseRecyclerAdapter<CrmLianxirenAdapter.ViewHolder> {

    public Context context;
    /**
     * Same element type that CrmCustomerInfoAdapter passes to its more-contacts listener. It is
     * held by reference, not copied.
     */
    public List<CrmCustomerListBean.ResultBean.LastCallInfoBean> data;

    public CrmLianxirenAdapter(Context context, List<CrmCustomerListBean.ResultBean.LastCallInfoBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CrmCustomerListBean.ResultBean.LastCallInfoBean lastCallInfoBean = data.get(position);
        String name = lastCallInfoBean.getLastCallName();
        String time = lastCallInfoBean.getLastCallTime();
        // Each field is set only when non-empty. An empty field clears the recycled view's previous
        // text.
        if(!TextUtils.isEmpty(name))
        {
            holder.nameText.setText(name);
        }
        else
        {
            holder.nameText.setText("");
        }
        if(!TextUtils.isEmpty(time))
        {
            holder.timeText.setText(time);
        }
        else
        {
            holder.timeText.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int i) {
        // Inflating against the parent with attachToRoot false lets the row root's layout
        // attributes resolve against the RecyclerView, while leaving the attaching to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_text,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView nameText;
        public final TextView timeText;

        /**
         * Views are found once per holder. The ids name and time must exist in item_text_text, or
         * the fields are null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            timeText = itemView.findViewById(R.id.time);
        }
    }
}
