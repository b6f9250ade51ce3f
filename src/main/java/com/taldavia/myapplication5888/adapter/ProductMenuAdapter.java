/*
 * Shows product categories as round icons with labels. Each icon is a square whose side is one
 * fifth of the screen width after a fixed margin. An entry whose picture URL is the literal "self"
 * shows a bundled classify icon instead of a remote one, and taps on it report isSelf as true.
 * Taps on all other entries report false.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.ScreenTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductMenuAdapter extends RecyclerView.Adapter<ProductMenuAdapter.ViewHolder> {
    public Context context;
    public List<ProductCategorBean.ResultBean> data;

    public ProductMenuAdapter(Context context, List<ProductCategorBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        /**
         * isSelf tells the listener whether the tapped entry is the local "self" entry rather than
         * a loaded category.
         */
        void itemClick(int position,boolean isSelf);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty name clears the label text.
        if (!TextUtils.isEmpty(data.get(position).getName()))
            holder.menuText.setText(data.get(position).getName());
        else
            holder.menuText.setText("");
        // The cast requires the icon's parent in item_product_menu to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.menuIma.getLayoutParams();
        // Example: with a 1080 px screen and dip2px(110) returning 330, each side is (1080 - 330)
        // / 5 = 150 px. Width and height use the same formula, so the icon stays square.
        layoutParams.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(110)) / 5;
        layoutParams.height =  (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(110)) / 5;
        holder.menuIma.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(data.get(position).getPicUrl())) {
            // The "self" marker is checked before loading, so it is never handed to GlideUtil as a
            // URL.
            if (data.get(position).getPicUrl().equals("self")){
                GlideUtil.loadLocalImage(context,R.drawable.ic_product_menu_classify, holder.menuIma);
            }else {
                GlideUtil.loadImage(context, data.get(position).getPicUrl(), holder.menuIma);
            }
        } else {
            // Clears the icon so a recycled holder does not show its previous category.
            holder.menuIma.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The constant is compared first, so a null picture URL reports false instead
                    // of throwing.
                    if ("self".equals(data.get(position).getPicUrl())){
                        onItemClickListener.itemClick(position,true);
                    }else{
                        onItemClickListener.itemClick(position,false);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_menu, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView menuIma;
        public final TextView menuText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuIma = itemView.findViewById(R.id.menu_ima);
            menuText = itemView.findViewById(R.id.menu_text);
        }
    }
}
