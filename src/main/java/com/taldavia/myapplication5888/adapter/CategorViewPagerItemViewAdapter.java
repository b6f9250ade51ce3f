/*
 * Shows product categories as image-over-text cells and passes the tapped position to an optional
 * listener. onCreateViewHolder inflates view_topima_bottext and caches the container, image and
 * text views; onBindViewHolder loads the picture URL through GlideUtil, sets the name and wires
 * the click on the container view. The ArrayList is kept by reference.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.ArrayList;

public class CategorViewPagerItemViewAdapter extends RecyclerView.Adapter<CategorViewPagerItemViewAdapter.ViewHolder> {

    public Context context;
    public ArrayList<ProductCategorBean.ResultBean> data;
    /**
     * Read at tap time; while it is null, taps are ignored.
     */
    public OnItemClicListener itemClicListener;

    public CategorViewPagerItemViewAdapter(Context context, ArrayList<ProductCategorBean.ResultBean> data){
        this.context = context;
        this.data = data;

    }

    public interface OnItemClicListener{

        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClicListener itemClicListener){
        this.itemClicListener = itemClicListener;
    }




    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Every bind hands the URL to GlideUtil, so how a null or empty URL is shown depends on
        // that helper.
        GlideUtil.loadImage(context,data.get(position).getPicUrl(),holder.categroItemIma);

        holder.categroItemText.setText(data.get(position).getName());


        // The click goes on the itemRela container rather than the holder's root, and reports the
        // position captured at bind time.
        holder.itemRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClicListener!=null){
                    itemClicListener.itemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so the XML root's layout params are not applied and the
        // RecyclerView supplies defaults.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.view_topima_bottext, null));
        return viewHolder;
    }

     /**
      * Looks up the container, image and text views once per created holder.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {

         public final RelativeLayout itemRela;
         public final ImageView categroItemIma;
         public final TextView categroItemText;

         public ViewHolder(@NonNull View itemView) {
             super(itemView);

                 categroItemIma = itemView.findViewById(R.id.categro_item_ima);
                 categroItemText = itemView.findViewById(R.id.categro_item_text);
                 itemRela = itemView.findViewById(R.id.item_rela);

             }
     }
}
