/*
 * Shows a list of plain strings, one per row, and reports a tapped row's position to an optional
 * listener, in the same way as the left-hand product list.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;

import java.util.List;

public class ProdouctRightAdapter extends RecyclerView.Adapter<ProdouctRightAdapter.ViewHolder> {


    /**
     * Must not be null, since getItemCount reads size() directly.
     */
    public List<String> data;

    public Context context;

    public ProdouctRightAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void itemClick(int position);
    }
    public void setOnItemClickListener( OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProdouctRightAdapter.ViewHolder holder, final int position) {

        String s = data.get(position);
        holder.tv_name.setText(s);

        // The listener set on each bind captures that bind's position, so the callback gets the
        // row's index as of its latest bind.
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
    public ProdouctRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reuses the left list's row layout, fragment_item_prodouct_left. With a null root the
        // row's XML layout params are not applied, and RecyclerView supplies them.
        View inflate = View.inflate(context, R.layout.fragment_item_prodouct_left, null);
        return new ProdouctRightAdapter.ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }
}
