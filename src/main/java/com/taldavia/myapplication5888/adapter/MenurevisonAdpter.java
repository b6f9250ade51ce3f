/*
 * Binds a row of home menu icons, loading each image with a banner placeholder, and routes each
 * tap by the bean's type and menutype. Type 101 opens a category product list. Type 102 opens a
 * page using the in-app id or the link URL. Type 103 uses rivusionid as the target for the same
 * kinds of page. Each tap stores the bean's category item in GlobalStaticVar before routing.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MenurevisonAdpter extends BaseRecyclerAdapter<MenurevisonAdpter.ViewHolder> {
    public Context context;
    public List<NewHomeAllDataBean.NewHomeBannerBean> data;
    public IBase_View_Id iBase_view_id;
    /**
     * Shared by every load: the placeholder shows while loading and on error, and ALL keeps both
     * the source and the transformed images in the disk cache.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public MenurevisonAdpter(Context context, List<NewHomeAllDataBean.NewHomeBannerBean> data){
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
        return new ViewHolder(View.inflate(context, R.layout.fragment_item_menu_revision, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean = data.get(position);
        String imageUrl = newHomeSeasonProductBean.getImageUrl();

        // With an image URL the name is set as well. With an empty URL the local "more" icon is
        // shown and the name keeps whatever text the recycled view last had.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).apply(options).into(holder.image);
            holder.name_tv.setText(newHomeSeasonProductBean.getName());
        }
        if (TextUtils.isEmpty(imageUrl)){
            holder.image.setImageResource(R.drawable.homemorefenlei);
        }


        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inJump(newHomeSeasonProductBean);
            }
        });
    }
    private void inJump(final NewHomeAllDataBean.NewHomeBannerBean newHomeSeasonProductBean) {
        int type = newHomeSeasonProductBean.getType();
        int menutype=newHomeSeasonProductBean.getMenutype();
        int id = newHomeSeasonProductBean.getIdInApp();
        String linkUrl = newHomeSeasonProductBean.getLinkUrl();
        int productTypeId = newHomeSeasonProductBean.getCategoryId();
        String  rivusionid= newHomeSeasonProductBean.getRivusionid();
        // Written before routing, even when no branch matches and nothing opens.
        GlobalStaticVar.myDynamicCategoryIteam= newHomeSeasonProductBean.getCategoryIteam();
        if (type == 101) {
            // 分类块跳转
            NewCompanyProductListActivity.start(context,
                    productTypeId, productTypeId, true, "");
        } else if (type == 102) {
            // 单个商品跳转
            if (menutype == 9) {
                //复合商品详情
                ActivityCompanyBlog.start(context, id,newHomeSeasonProductBean.getCategoryIteam());

            } else if (menutype == 10){
                //单条商品详情
                Intent intent = new Intent(context, ActivityProductDetail.class);
                // The detail screen receives the product id and category item under these extra
                // keys.
                intent.putExtra("PRODUCT_ID", id);
                intent.putExtra("CATEGORY_ITEAM", newHomeSeasonProductBean.getCategoryIteam());
                context.startActivity(intent);
            } else if(menutype == 11){
                // 文章跳转
                VipWebActivity.start(context,linkUrl);
            }
        }else if (type == 103){
                //模糊匹配跳转跳转
               if (rivusionid!=null&&rivusionid.length()>0){
                   // Menutypes 9, 10 and 14 parse rivusionid as an int, so a non-numeric value
                   // throws NumberFormatException. Menutype 11 passes the string unchanged as the
                   // web page address.
                   if (menutype == 9) {
                       //复合商品详情
                       ActivityCompanyBlog.start(context, Integer.parseInt(rivusionid),newHomeSeasonProductBean.getCategoryIteam());

                   } else if (menutype == 10){
                       //单条商品详情
                       Intent intent = new Intent(context, ActivityProductDetail.class);
                       intent.putExtra("PRODUCT_ID", Integer.parseInt(rivusionid));
                       intent.putExtra("CATEGORY_ITEAM", newHomeSeasonProductBean.getCategoryIteam());
                       context.startActivity(intent);
                   } else if(menutype == 11){
                       // 文章跳转
                       VipWebActivity.start(context,rivusionid);
                   }else if (menutype==14){
                       //分类
                       NewCompanyProductListActivity.start(context,
                               Integer.parseInt(rivusionid), Integer.parseInt(rivusionid), true, "");
                   }
               }

        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name_tv  ;
        public final ImageView  image  ;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            image =itemView.findViewById(R.id.image);
            name_tv =itemView.findViewById(R.id.name_tv);
        }
    }
}
