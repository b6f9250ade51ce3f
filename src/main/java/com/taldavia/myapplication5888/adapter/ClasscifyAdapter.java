/*
 * Shows a list of category names and highlights one selected row in bold, with the selected state
 * set on both the text and its container. The selection is a position kept in index, 0 by default
 * so the first row starts highlighted. Taps go to an optional listener with the holder and the
 * position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;

import java.util.ArrayList;

public class ClasscifyAdapter extends RecyclerView.Adapter<ClasscifyAdapter.ViewHolder> {
    public Context context;
    public ArrayList<String> data;
    public int index = 0;
    public OnitemClickListener onitemClickListener;

    public ClasscifyAdapter(Context context, ArrayList<String> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // data must be non-null, because a null list throws here.
        return data.size();
    }

    public void setOnitemClickListener(OnitemClickListener listener) {
        this.onitemClickListener = listener;
    }

    public void setSelect(int position) {
        // Only stores the position; rows show the new highlight after the caller rebinds them, for
        // example with notifyDataSetChanged.
        this.index = position;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.classifyName.setText(data.get(position));
        // Both branches set all three properties, so a recycled holder never keeps a highlight or
        // bold face from another position.
        if (index == position) {
            holder.classifyName.setSelected(true);
            holder.classifyName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.classifyRela.setSelected(true);
        } else {
            holder.classifyName.setSelected(false);
            holder.classifyName.setTypeface(Typeface.DEFAULT);
            holder.classifyRela.setSelected(false);
        }
        // The listener does not change the selection itself; index changes only through setSelect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null)
                    onitemClickListener.itemClick(holder, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_classify, null));
    }

    /**
     * Receives the tapped row's holder and the position it had at bind time.
     */
    public interface OnitemClickListener {
        void itemClick(ViewHolder v, int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView classifyName;
        public final RelativeLayout classifyRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classifyName = (TextView) itemView.findViewById(R.id.classify_name);
            classifyRela = (RelativeLayout) itemView.findViewById(R.id.class_rela);
        }
    }
}
