/*
 * Shows recommended categories as tiles, each with a name and an image, and opens a destination
 * when a tile is tapped. The base adapter calls onCreateVH to inflate a tile layout and onBindVH
 * to fill it from the bean at the given position. Both methods use the list and context given to
 * the constructor, held as they were passed.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;

import java.util.List;

public class HomeCategoryAdapter extends BaseRecyclerAdapter<HomeCategoryAdapter.ViewHolder> {

    /**
     * Held by reference, and getItemCount treats a null list as zero tiles.
     */
    public List<NewHomeAllDataBean.HomeRecommentCategoryBean> data;
    public Context context;

    public HomeCategoryAdapter(Context context,List<NewHomeAllDataBean.HomeRecommentCategoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindVH(HomeCategoryAdapter.ViewHolder holder, final int position) {
        final NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = data.get(position);
        String name = homeRecommentCategoryBean.getName();
        String pic = homeRecommentCategoryBean.getPic();
        // An empty name clears the text and an empty pic shows the placeholder, so a reused tile
        // shows nothing stale.
        if (!TextUtils.isEmpty(name)){
            holder.categoryName.setText(name);
        } else {
            holder.categoryName.setText("");
        }
        if (!TextUtils.isEmpty(pic)){
            GlideUtil.loadImage(context,pic,holder.categoryIma);
        } else {
            holder.categoryIma.setImageResource(R.drawable.ic_app_place);
        }
        // A new listener is set on every bind, replacing the one from the tile's previous
        // position, and it captures this bean and position.
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = homeRecommentCategoryBean.getId();
                String url = homeRecommentCategoryBean.getUrl();
                String bg_color = homeRecommentCategoryBean.getBg_color();
                // id 为 0 时打开网页，否则进入品牌详情
                if (id == 0 ){
                    VipWebActivity.start(context,url);
                }else {
                    // Passes the bean's id, its list position and its background colour; for
                    // example, a bean with id 12 at position 3 opens the detail for 12 with
                    // position 3.
                    BrandDetailActivity.start(context,homeRecommentCategoryBean.getId(),position,bg_color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeCategoryAdapter.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached (false), because
        // RecyclerView attaches the tile itself.
        return new HomeCategoryAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_meaue, parent, false));
    }

    /**
     * Finds the tile's three views once per inflated tile, so binding doesn't search the hierarchy
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final ImageView categoryIma;
        public final LinearLayout root_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            categoryIma = (ImageView) itemView.findViewById(R.id.category_ima);
            root_ll = (LinearLayout) itemView.findViewById(R.id.root_ll);
        }
    }
}
