/*
 * Shows a list of sub-categories, each row with a name and a picture, and reports row taps to an
 * optional listener with the row's position and a type of 0. The picture comes from the
 * sub-category's URL through GlideUtil, or from a placeholder drawable when the URL is empty.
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
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class ChildClassifyAdapter extends RecyclerView.Adapter<ChildClassifyAdapter.ViewHolder> {

    /**
     * Set through setOnItemClickListener; while it is null, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;
    public Context context;
    public List<ProductCategorBean.ResultBean.SubCategoriesBean> data;

    public ChildClassifyAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // data must be non-null, because a null list throws here.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.childClassName.setText(data.get(position).getName());
        String picUrl = data.get(position).getPicUrl();
        // An empty URL skips the image load and shows the layout's placeholder.
        if (!TextUtils.isEmpty(picUrl)){
            GlideUtil.loadImage(context,data.get(position).getPicUrl(),holder.classifyIma);
        } else {
            holder.classifyIma.setImageResource(R.drawable.ic_app_place);
        }
        // A new listener is attached on every bind, replacing the one left by the holder's
        // previous position, so a tap reports the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.itemClick(position, 0);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_child_classify, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView childClassName;
        public final ImageView classifyIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            childClassName = (TextView) itemView.findViewById(R.id.child_class_name);
            classifyIma = (ImageView) itemView.findViewById(R.id.classify_ima);
        }
    }

    /**
     * index is the tapped row's position, and this adapter always passes 0 as type.
     */
    public interface OnItemClickListener {
        void itemClick(int index, int type);
    }
}
