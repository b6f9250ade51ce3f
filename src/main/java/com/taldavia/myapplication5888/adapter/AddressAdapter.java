/*
 * Lists addresses, showing each entry's name and address text. onBindViewHolder fills the two text
 * views from the AddressBean at the position. A tap passes that position to an optional
 * OnItemClickListener registered with setOnItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.AddressBean;

import java.util.List;

/**
 * 这是一个Adapter,用来控制展示列表相关的内容,
 */

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public Context context;
    public List<AddressBean> data;

    public AddressAdapter(Context context, List<AddressBean> data) {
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

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Name and address are passed to setText exactly as the bean returns them, with no
        // empty-value handling.
        holder.addressName.setText(data.get(position).getName());
        holder.addressAddress.setText(data.get(position).getAddress());
        // The final position captured here is the index from this bind, not read again when the
        // tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout_*
        // attributes of the row root.
        return new ViewHolder(View.inflate(context, R.layout.item_search_address_map, null));
    }

    //一个内部类作为储存控件的容器
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressName;
        public final TextView addressAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressName = itemView.findViewById(R.id.address_name);
            addressAddress = itemView.findViewById(R.id.address_address);
        }
    }
}
