/*
 * Binds recommended-company records to compact rows with a logo, name, update time and visit
 * count, and always hides the address view. Binding copies fields into the views and attaches no
 * click handling. ViewHolder looks up the five views once per inflated row.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class FindProductchildRecommentCompanyAdapter extends BaseRecyclerAdapter<FindProductchildRecommentCompanyAdapter.ViewHolder> {
    public Context context;
    public List<HomeFindProductBean.ResultBean.RecommendCompanysBean> data;

    public FindProductchildRecommentCompanyAdapter(Context context, List<HomeFindProductBean.ResultBean.RecommendCompanysBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each row is inflated from item_find_product_child_recomment_company with no parent view
        // group.
        return new FindProductchildRecommentCompanyAdapter.ViewHolder(View.inflate(context, R.layout.item_find_product_child_recomment_company, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Reads the record at this position; logo, name and time may be null or empty.
        HomeFindProductBean.ResultBean.RecommendCompanysBean resultBean = data.get(position);
        //访问量
        int counts = resultBean.getHits();

        //企业logo
        String logo = resultBean.getLogo();
        //企业名称
        String companyName = resultBean.getName();
        //时间
        String time = resultBean.getUpdateTime();
        // The logo, name and time are applied only when non-empty; an empty value leaves the view
        // as it was.
        if (!TextUtils.isEmpty(logo)) {
            GlideUtil.loadImage(context, logo, holder.companyIcon);
        }
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyName.setText(companyName);
            // setSelected(true) puts the name view in the selected state, which a TextView needs
            // before it runs marquee scrolling when its layout enables marquee.
            holder.companyName.setSelected(true);
        }
        if (!TextUtils.isEmpty(time)) {
            holder.timeText.setText(time);
        }
        //不显示公司地址
        holder.addressText.setVisibility(View.GONE);
        // Example: 1024 hits shows "访问量:1024".
        holder.hitText.setText("访问量:" + counts);
    }


    /**
     * Looks up the logo, name, time, address and visit-count views once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            timeText = itemView.findViewById(R.id.time_text);
            addressText = itemView.findViewById(R.id.address_text);
            hitText = itemView.findViewById(R.id.hit_text);
        }

        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView timeText;
        public final TextView addressText;
        public final TextView hitText;
    }
}
