/*
 * Shows a list of plain strings with one TextView per row, and reports row taps by position to an
 * optional listener.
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

public class ProdouctLeftAdapter extends RecyclerView.Adapter<ProdouctLeftAdapter.ViewHolder> {


    /**
     * Must not be null: getItemCount calls size() on it without a check.
     */
    public List<String> data;

    public Context context;

    public ProdouctLeftAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void itemClick(int position);
    }
    public void setOnItemClickListener( OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProdouctLeftAdapter.ViewHolder holder, final int position) {



        String s = data.get(position);
        holder.tv_name.setText(s);

        // A new listener replaces the old one on each bind and captures the position passed to
        // that bind. The callback therefore receives the row's index as of its latest bind.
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
    public ProdouctLeftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null root drops the root's XML layout attributes. The RecyclerView's
        // layout manager then supplies the row's layout params.
        View inflate = View.inflate(context, R.layout.fragment_item_prodouct_left, null);
        return new ProdouctLeftAdapter.ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
        }
    }
}
