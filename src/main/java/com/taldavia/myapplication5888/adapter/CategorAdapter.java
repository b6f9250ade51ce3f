/*
 * Shows category tab names as a text list and reports the tapped position to an optional listener.
 * onCreateViewHolder inflates item_text against the parent without attaching it, and
 * onBindViewHolder sets the entry's name and a click listener for the bound position.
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
import com.taldavia.myapplication5888.bean.DynamicTabBean;

import java.util.List;

public class CategorAdapter extends RecyclerView.Adapter<CategorAdapter.ViewHolder> {

    public Context context;
    public List<DynamicTabBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public CategorAdapter(Context context, List<DynamicTabBean.ResultBean> data) {

        this.context = context;
        this.data = data;


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return data.size();
    }


    /**
     * Receives the adapter position that was captured when the tapped row was bound.
     */
    public interface OnItemClickListener {
        void itemClik(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.categorText.setText(data.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set; the field is read at tap time, so
                // setting it later still works.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClik(position);

                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false applies the XML root's layout params while leaving
        // the RecyclerView to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view);
    }

     /**
      * Caches the single text view so binds skip the lookup.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {

         public final TextView categorText;

         public ViewHolder(@NonNull View itemView) {
             super(itemView);
             categorText = itemView.findViewById(R.id.categor_text);
         }
     }

}
