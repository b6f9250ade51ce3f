/*
 * Shows CRM labels, one item_crm_lable row per entry. Each row shows only the label's name,
 * wrapped in # marks.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmLableListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class CrmLableAdapter extends BaseRecyclerAdapter<CrmLableAdapter.ViewHolder> {


    public Context context;
    /**
     * Kept by reference and read on every bind; a null list counts as zero rows.
     */
    public List<CrmLableListBean.ResultBean> data;

    public CrmLableAdapter(Context context, List<CrmLableListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }  

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Reads the bean at the bound position, so the list mustn't change size without notifying
        // the adapter.
        CrmLableListBean.ResultBean resultBean = data.get(position);
        String label = resultBean.getName();
        if(!TextUtils.isEmpty(label))
        {
            // "vip" is shown as "#vip#". An empty name clears the text the recycled view
            // already had.
            holder.lableName.setText("#"+label+"#");
        }
        else
        {
            holder.lableName.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int i) {
        // Inflated with no parent, so the row root takes no layout parameters from the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_crm_lable,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final TextView lableName;
        public final TextView lableCreatTime;
        public final TextView lableCreatAuther;

        /**
         * Each view is looked up once per holder; onBindVH writes only lableName.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lableName = itemView.findViewById(R.id.lable_name);
            lableCreatTime = itemView.findViewById(R.id.lable_creat_time);
            lableCreatAuther = itemView.findViewById(R.id.lable_creat_auther);
        }
    }
}
