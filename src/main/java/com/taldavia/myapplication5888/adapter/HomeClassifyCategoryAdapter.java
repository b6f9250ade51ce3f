/*
 * Shows product subcategories as tiles of image and name. Each tile with an image is sized so that
 * the given number of columns fills the screen width less a 10dp margin. Tiles without an image
 * show a local placeholder icon.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.List;

public class HomeClassifyCategoryAdapter extends BaseRecyclerAdapter<HomeClassifyCategoryAdapter.ViewHolder> {
    public Context context;
    public List<ProductCategorBean.ResultBean.SubCategoriesBean> data;
    /**
     * Used as a divisor when computing tile width, so it must be positive.
     */
    public int columns;  //展示的列数（1行的个数）
    public HomeClassifyCategoryAdapter(Context context, List<ProductCategorBean.ResultBean.SubCategoriesBean> data ,int columns) {
        this.context = context;
        this.data = data;
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(@NonNull ViewHolder holder, final int position) {
        // The record is read fresh for each bind, and the name is reset to "" when missing so
        // recycled tiles don't keep old text.
        final ProductCategorBean.ResultBean.SubCategoriesBean subCategoriesBean = data.get(position);
        String name = subCategoriesBean.getName();
        final String pic = subCategoriesBean.getPicUrl();

        if (!TextUtils.isEmpty(name)) {
            holder.categoryName.setText(name);
        } else {
            holder.categoryName.setText("");
        }
        // The tile width is only recomputed when the record has an image URL. A placeholder tile
        // keeps whatever width its layout params already have.
        if (!TextUtils.isEmpty(pic)) {
            GlideUtil.loadImage(context, pic, holder.categoryIma);
            //动态计算出当前item的宽度
            int w = (ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(10)) / columns;
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            System.out.println("*********width = "+ layoutParams.width+" @@@@@@@@"+w+"px"+ ScreenTools.instance(context).dip2px(1));
            layoutParams.width = w;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            // A missing image URL shows the bundled placeholder instead of an empty view.
            holder.categoryIma.setImageResource(R.drawable.ic_app_place);
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category_view, parent,
                false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView categoryIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            categoryIma = itemView.findViewById(R.id.category_ima);
        }
    }
}
