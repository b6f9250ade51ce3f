/*
 * Lists customers for selection, showing each one's name and, when present, a company name. A null
 * list counts as empty, and the holder looks its views up once for onBindVH to fill.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.MyOrderCustomerListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class ChoseMemberAdapter extends BaseRecyclerAdapter<ChoseMemberAdapter.ViewHolder> {

    public List<MyOrderCustomerListBean.ResultBean> data;
    public Context context;

    public ChoseMemberAdapter(Context context, List<MyOrderCustomerListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so data is non-null here.
        MyOrderCustomerListBean.ResultBean resultBean = data.get(position);
        String companyName = resultBean.getCompanyName();
        String name = resultBean.getName();
        // An empty company line is hidden rather than blanked, so the row takes no space for it.
        // Setting VISIBLE again matters because a recycled holder may have hidden it.
        if (!TextUtils.isEmpty(companyName)){
            holder.memberCompanyName.setText(companyName);
            holder.memberCompanyName.setVisibility(View.VISIBLE);
        }else{
            holder.memberCompanyName.setVisibility(View.GONE);
        }
        // An empty name clears the name view's text.
        if (!TextUtils.isEmpty(name)){
            holder.memberName.setText(name);
        }else{
            holder.memberName.setText("");
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_chose_member, null);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's name, company and time views from item_chose_member.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final TextView memberName;
        public final TextView memberCompanyName;
        public final TextView addTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberName = (TextView) itemView.findViewById(R.id.member_name);
            memberCompanyName = (TextView) itemView.findViewById(R.id.member_company_name);
            addTime = (TextView) itemView.findViewById(R.id.add_time);
        }
    }
}
