/*
 * Lists news tab names as plain text rows from the caller's list. A tap on a row reports the row's
 * position to an optional listener, which is set through setOnItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewsTabBean;

import java.util.List;

public class MineNewsClassAdapter extends RecyclerView.Adapter<MineNewsClassAdapter.ViewHolder> {
    public Context context;
    public List<NewsTabBean.ResultBean> data;
    /**
     * May stay null, and then taps are ignored. It can be set at any time, because the click
     * handler reads the field at tap time.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MineNewsClassAdapter(Context context, List<NewsTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        // The list is kept by reference and must be non-null.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.content.setText(data.get(position).getName());
        // The position captured here is the one at bind time, and it is what itemClick receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the R.layout.text layout, which must contain a TextView with id content, and
        // inflates it without a parent, so the root's layout_* attributes are not resolved against
        // the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.text, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Receives the adapter position of the tapped row, which callers can use to index their own
     * copy of the list.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
