/*
 * Lists plain text options for search filtering, one row per string. Taps are passed to an
 * optional OnitemClickListener as the row position, and the caller reads its own list to find the
 * chosen value.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;

import java.util.List;

/**
 * 搜索的各种选项
 */
public class SearchChoseConditionAdapter extends RecyclerView.Adapter<SearchChoseConditionAdapter.ViewHolder> {
    public Context context;
    public List<String> data;
    public OnitemClickListener onitemClickListener;

    public SearchChoseConditionAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return data.size();
    }

    public interface OnitemClickListener{
        /**
         * Receives the index into data of the tapped row.
         */
        void itemClick(int position);
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        // Can be set or replaced at any time. Until then taps are ignored because of the null
        // check in onBindViewHolder.
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each entry is shown as is, and the text is reset on every bind so recycled rows never
        // keep old text.
        String provinceName = data.get(position);
        holder.contentText.setText(provinceName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) {
                    // Reports the position given to this bind call, not one looked up again when
                    // the tap happens.
                    onitemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row layout's own layout_*
        // attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_with_radio,parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView contentText;
        public final View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.text_view);
            lineView = itemView.findViewById(R.id.line_view);

        }
    }
}
