/*
 * Shows chat members as rows of an avatar and a name taken from CrmUserBean results. It uses
 * BaseRecyclerAdapter's onCreateVH and onBindVH hooks. Each bind rewrites both views, so a
 * recycled row keeps nothing from its previous member.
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
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CrmChartMemberAdapter extends BaseRecyclerAdapter<CrmChartMemberAdapter.ViewHolder> {

    public Context context;
    public List<CrmUserBean.ResultBean> data;

    public CrmChartMemberAdapter(Context context, List<CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final CrmUserBean.ResultBean userBean = data.get(position);
        String photo = userBean.getPhoto();
        String mName = userBean.getName();
        // An empty name clears any text left from an earlier row.
        if (!TextUtils.isEmpty(mName)){
            holder.userName.setText(mName);
        }else {
            holder.userName.setText("");
        }
        // An empty photo hides the icon, and a later row that has a photo makes it visible again.
        if (!TextUtils.isEmpty(photo)){
            GlideUtil.loadImage(context,photo,holder.userIcon);
            holder.userIcon.setVisibility(View.VISIBLE);
        }else {
            holder.userIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params without adding it to the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crm_chart_member, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
        }
    }
}
