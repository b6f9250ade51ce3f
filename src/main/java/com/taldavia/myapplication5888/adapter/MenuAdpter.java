/*
 * Lays out a grid of home menu icons with names and opens a product list or blog page when one is
 * tapped. Each bind first resets the image to the size the layout gave the holder. This is needed
 * because, in a 10- or 15-item list, setfenei shrinks the last cell to a 40 dp "more" icon. That
 * last cell reports its tap through the IBase_View_Id callback, while the other cells navigate in
 * inJump according to the bean's type. Every tap first stores the bean's category item in
 * GlobalStaticVar.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.Glide;

import java.util.List;

public class MenuAdpter extends BaseRecyclerAdapter<MenuAdpter.ViewHolder>{
   public Context context;
   /**
    * Receives taps on the "more" cell; it is set through setiBase_view_id.
    */
   public IBase_View_Id iBase_view_id;
   public List<NewHomeAllDataBean.NewHomeBannerBean> data;

   public MenuAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data){
       this.context=context;
       this.data=data;
   }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.fragment_item_menu, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean=data.get(position);
        String imageUrl=newHomeSeasonProductBean.getImageUrl();
        // Restores the size captured in the ViewHolder constructor, undoing the 40 dp size that
        // setfenei may have applied when this holder last showed a last cell.
        ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
        imageParams.width = holder.imageWidth;
        imageParams.height = holder.imageHeight;
        holder.image.setLayoutParams(imageParams);
        // A null or empty name hides the label.
        if (newHomeSeasonProductBean.getName() != null&&newHomeSeasonProductBean.getName().length()>0){
            holder.name_tv.setVisibility(View.VISIBLE);
        }else {
            holder.name_tv.setVisibility(View.GONE);
        }
        // Example with 10 items: position 9 becomes the "more" icon and positions 0 to 8 load
        // their own image and name. Positions 5 to 9 then hide their names, so only the first five
        // labels show.
        if (data.size()==10){
            if (position==(data.size()-1)){
                setfenei(holder);
            }else {
                Glide.with(context).load(imageUrl).into(holder.image);
                holder.name_tv.setText(newHomeSeasonProductBean.getName());
            }
            if (position>4){
                holder.name_tv.setVisibility(View.GONE);
            }
        }else if (data.size()==15){
            if (position==(data.size()-1)){
                setfenei(holder);
            }else {
                Glide.with(context).load(imageUrl).into(holder.image);
                holder.name_tv.setText(newHomeSeasonProductBean.getName());
            }
       }else {
            Glide.with(context).load(imageUrl).into(holder.image);
            holder.name_tv.setText(newHomeSeasonProductBean.getName());
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored even when the tap goes to the callback instead of navigating.
                GlobalStaticVar.myDynamicCategoryIteam= newHomeSeasonProductBean.getCategoryIteam();
                // Position 9 calls the callback only when there are exactly 10 items, and
                // navigates otherwise. Position 14 calls the callback only when there are exactly 15 items.
                // iBase_view_id must be set through the setter before these cells are clicked.
                if (position==14||position==9){
                    if (data.size()==10&&position==9){
                     iBase_view_id.setViewOrId(view,0,"");
                 }else if (data.size()==15&&position==14){
                     iBase_view_id.setViewOrId(view,0,"");
                 }else {
                     inJump( newHomeSeasonProductBean);
                 }

                }else {
                    inJump( newHomeSeasonProductBean);
                }
            }
        });
    }

    /***
     * 适配10 分类  15分类
     */
    private void setfenei(ViewHolder holder) {
        // Converts 40 dp to pixels for this screen's density; the same value is used for both
        // width and height.
        int imageWidth = ScreenTools.instance(context).dip2px(40);
        int imageHeight = ScreenTools.instance(context).dip2px(40);

        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        holder.image.setLayoutParams(layoutParams);
        holder.name_tv.setVisibility(View.GONE);
        // Shows a local resource instead of the bean's URL.
        holder.image.setImageResource(R.mipmap.homemorefenlei);
    }

    private  void  inJump(NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean){
        // Type 101 opens the product list with the category id passed twice, type 102 opens the
        // blog page for the in-app id, and any other type does nothing.
        int type=newHomeSeasonProductBean.getType();
        int  id =newHomeSeasonProductBean.getIdInApp();
        int  productTypeId  = newHomeSeasonProductBean.getCategoryId();
        if (type == 101) {
            // 分类块跳转
            NewCompanyProductListActivity.start(context,
                    productTypeId, productTypeId, true, "");
        } else if (type == 102) {
            // 单个商品跳转
            ActivityCompanyBlog.start(context, id, newHomeSeasonProductBean.getCategoryIteam());
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name_tv  ;
        public final ImageView  image  ;
        /**
         * Captured once at construction from the inflated layout, before any bind resizes the
         * image, so onBindVH can restore these values.
         */
        public final int imageWidth;
        public final int imageHeight;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            image =itemView.findViewById(R.id.image);
            name_tv =itemView.findViewById(R.id.name_tv);
            imageWidth = image.getLayoutParams().width;
            imageHeight = image.getLayoutParams().height;
        }
    }
}
