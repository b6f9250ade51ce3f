/*
 * Binds a list of collected news entries into RecyclerView rows, each showing the add time, title,
 * description, category name and an image loaded through GlideUtil. The adapter keeps the caller's
 * list and reads it on every count and bind, so changes to that list appear only after the caller
 * notifies the adapter. A row tap is passed to an optional listener as the position the row was
 * bound with. onCreateViewHolder inflates the row, and ViewHolder looks up its views once so
 * binding does not search the view tree again.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CollecBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

/**
 * 资讯
 */
public class CollecAdapter extends RecyclerView.Adapter<CollecAdapter.ViewHolder>{
    public Context context;
    /**
     * Must not be null: getItemCount calls size() on it with no check.
     */
    public List<CollecBean.ResultBean> data;

    public CollecAdapter(Context context, List<CollecBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Receives the position that the tapped row held when it was last bound.
     */
    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for null, so taps do
     * nothing before a listener is set.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CollecAdapter.ViewHolder holder, final int position) {
        // RecyclerView passes positions from 0 to getItemCount() minus 1, so the list is indexed
        // directly.
        CollecBean.ResultBean resultBean = data.get(position);
        // A null or empty value clears the view, so a reused row keeps nothing of its last item.
        if (!TextUtils.isEmpty(resultBean.getAddTime())){
            holder.time.setText(resultBean.getAddTime());
        } else {
            holder.time.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getTitle())){
            holder.title.setText(resultBean.getTitle());
        } else {
            holder.title.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getDescription())){
            holder.content.setText(resultBean.getDescription());
        } else {
            holder.content.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getNewsRemoteCategoryName())){
            holder.userName.setText(resultBean.getNewsRemoteCategoryName());
        } else {
            holder.userName.setText("");
        }
        // Clearing through Glide cancels any pending load into this view, so a recycled row does
        // not later show the previous item's picture.
        if (!TextUtils.isEmpty(resultBean.getImage())){
            GlideUtil.loadImage(context, resultBean.getImage(), holder.userIma);
        } else {
            Glide.with(context).clear(holder.userIma);
        }
        // Each bind replaces the listener left by the row's previous item and captures this bind's
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public CollecAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_colle with no parent, using the context stored by the constructor.
        return new CollecAdapter.ViewHolder(View.inflate(context, R.layout.item_colle, null));
    }

    /**
     * The casts require item_colle to declare these five ids with these view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final ImageView userIma;
        public final TextView userName;
        public final TextView title;
        public final TextView content;
        public final TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIma = (ImageView) itemView.findViewById(R.id.user_ima);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
