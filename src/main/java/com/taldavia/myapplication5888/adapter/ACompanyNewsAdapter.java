/*
 * Shows company news items in a RecyclerView, each row with an optional image, a title and a view
 * count. onCreateViewHolder inflates one row layout, the ViewHolder looks its widgets up once, and
 * onBindViewHolder fills them from the bean at that position. Tapping a row opens
 * ConsultingDetailActivity with the item's id, remote category id, a category number mapped
 * through BackDifferentProjectScale.getID, and its name. The list given to the constructor or to
 * setdata is read directly, so its size sets getItemCount.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 这是一个Adapter,用来控制展示列表相关的内容,
 */

public class ACompanyNewsAdapter extends RecyclerView.Adapter<ACompanyNewsAdapter.ViewHolder> {
    public Context context;
    public List<CompanyHomeBean.ResultBean.CompanyNewsBean> data;

    public ACompanyNewsAdapter(Context context, List<CompanyHomeBean.ResultBean.CompanyNewsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return data.size();
    }

    //这个是注册item点击的时间的服务
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //这个Adapter刷新数据的方法
    public void setdata(List<CompanyHomeBean.ResultBean.CompanyNewsBean> list) {
        // Only swaps the list reference, so rows already on screen keep their old content until
        // the adapter is told the data changed.
        this.data = list;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener below keeps the bean bound to this row.
        final CompanyHomeBean.ResultBean.CompanyNewsBean itemdata = data.get(position);
        String image = itemdata.getImage();
        String title = itemdata.getTitle();
        final int hits = itemdata.getHits();
        // A null or empty URL hides the image with GONE so it takes no space. The other branch
        // sets VISIBLE again because a reused holder may still be hidden from an earlier row.
        if (image != null && image.length() > 0) {
            holder.image_news.setVisibility(View.VISIBLE);
            Glide.with(context).load(image).into(holder.image_news);
        } else {
            holder.image_news.setVisibility(View.GONE);
        }
        holder.title_name.setText(title);
        // For example, 12 hits shows as "12人浏览".
        holder.tv_content_news.setText(hits + "人浏览");
        // The listener is set again on every bind, so a reused row opens the news item it now
        // shows.
        holder.root_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newsID = itemdata.getId();
                String remoteCategoryId = itemdata.getRemoteCategoryId();
                // The raw category value is converted by BackDifferentProjectScale.getID before it
                // is passed to the detail screen.
                int categoryIteam = BackDifferentProjectScale.getID(itemdata.getCategoryIteam());
                String name = itemdata.getName();
                ConsultingDetailActivity.start(context, remoteCategoryId, newsID, categoryIteam, name);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout_*
        // attributes of the row root.
        return new ViewHolder(View.inflate(context, R.layout.module_include_companydetail_message, null));
    }

    //一个内部类作为储存控件的容器
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image_news;
        public final TextView title_name;
        public final TextView tv_content_news;
        public final TextView tv_time_news;
        public final LinearLayout root_LinearLayout;

        /**
         * Each widget is looked up once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_news = itemView.findViewById(R.id.image_news);
            title_name = itemView.findViewById(R.id.title_name);
            tv_content_news = itemView.findViewById(R.id.tv_content_news);
            tv_time_news = itemView.findViewById(R.id.tv_time_news);
            root_LinearLayout = itemView.findViewById(R.id.root_LinearLayout);
        }
    }
}
