/*
 * Lists dynamic-category names from DynamicTabBean results, one TextView per row. A row tap is
 * forwarded to the listener as that row's adapter position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.DynamicTabBean;

import java.util.List;

public class MineDynamicClassAdapter extends RecyclerView.Adapter<MineDynamicClassAdapter.ViewHolder> {
    public Context context;
    public List<DynamicTabBean.ResultBean> data;
    /**
     * Taps are ignored while this is null.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void itemClick(int position);
    }

    public MineDynamicClassAdapter(Context context, List<DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Only the name is shown. The row has no other views.
        viewHolder.content.setText(data.get(position).getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The position is the one captured when the row was bound.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row is the single TextView layout R.layout.text, inflated without a parent.
        return new ViewHolder(View.inflate(context, R.layout.text,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
