/*
 * Binds footprint-based recommendations in one of two row forms, chosen by the type passed to the
 * constructor. A type of 0 shows a product card, and any other value shows a company card. Both
 * forms live in the same inflated layout, and each bind shows one and hides the other. Image sizes
 * come from dimensions stored in SPUtil under fixed keys, combined with the screen width. A
 * product tap opens ActivityProductDetail, while a tap on a company row, or on any product in its
 * nested grid, opens ActivityCompanyBlog.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class ProductAdapter extends BaseRecyclerAdapter<ProductAdapter.ViewHolder> {


    public Context context;
    /**
     * Null until setData is called; getItemCount reports 0 until then.
     */
    public List<RecommendFromFootPrintBean.ResultBean> data;
    /**
     * A value of 0 selects the product form and anything else selects the company form, for every
     * row alike.
     */
    public int type;


    public ProductAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Only swaps the list. Callers must call a notify method afterwards for the change to show.
     */
    public void setData(List<RecommendFromFootPrintBean.ResultBean> data) {

        this.data = data;
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {
        RecommendFromFootPrintBean.ResultBean recommendFromFootPrintBean = data.get(position);
        if(type==0){
            holder.productLine.setVisibility(View.VISIBLE);
            holder.companyCard.setVisibility(View.GONE);

            String productPicture = recommendFromFootPrintBean.getProductPicture();
            String productName = recommendFromFootPrintBean.getProductName();
            int hits = recommendFromFootPrintBean.getHits();
            if(!TextUtils.isEmpty(productName)){
                holder.productName.setText(productName);
                // Shows the hit count with a fixed suffix, so 12 gives "12人浏览".
                holder.lilanliang_tv.setText(hits+"人浏览");
                holder.productName.setSelected(false);
            }else{
                // Without a name, the hit count line is cleared as well.
                holder.productName.setText("");
                holder.lilanliang_tv.setText("");
            }

            // The stored width and height give the picture's aspect ratio; only their ratio
            // matters below.
            int productInfoWidth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            int productInfoHeight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");

            ViewGroup.LayoutParams layoutParams = holder.productIma.getLayoutParams();
            float dimension = context.getResources().getDimension(R.dimen.dp_26);
            // Two columns share the screen width minus the dp_26 margin. With a 1080 px screen and
            // dp_26 at 78 px, the width is (1080 - 78) / 2 = 501 px. With a stored width of 4 and
            // height of 3, the next line gives 501 * 3 / 4 = 375 px. The multiplication runs
            // before the integer division, so little is lost to rounding.
            layoutParams.width =(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/2);
            layoutParams.height = layoutParams.width * productInfoHeight / productInfoWidth;
            holder.productIma.setLayoutParams(layoutParams);

            if(!TextUtils.isEmpty(productPicture)){
                GlideUtil.loadImage(context,productPicture,holder.productIma);
            }else{
                // Clearing the drawable keeps a recycled holder from showing the previous row's
                // picture.
                holder.productIma.setImageDrawable(null);
            }

            // The extras PRODUCT_ID and CATEGORY_ITEAM carry the bean's product id and category
            // item to the detail screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", recommendFromFootPrintBean.getProductId());
                    intent.putExtra("CATEGORY_ITEAM", recommendFromFootPrintBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        }else{
            holder.productLine.setVisibility(View.GONE);
            holder.companyCard.setVisibility(View.VISIBLE);

            String companyLogo = recommendFromFootPrintBean.getCompanyLogo();
            String companyName = recommendFromFootPrintBean.getCompanyName();
            int hits = recommendFromFootPrintBean.getHits();
            // Unlike the product form, the hit count is shown even when the company name is empty.
            holder.companyIntor.setText(hits+"人浏览");

            List<RecommendFromFootPrintBean.ResultBean.ProductListBean> productList = recommendFromFootPrintBean.getProductList();

            if(productList!=null&&productList.size()>0){
                // 更新产品
                holder.companyProductRecycle.setVisibility(View.VISIBLE);

                // A new child adapter and a new grid manager are made on every bind, so the nested
                // grid always shows this row's own product list.
                BaseRecyclerAdapter<NewHomeCompanyOfProductAdapter.ViewHolder> productAdapter
                        = new NewHomeCompanyOfProductAdapter(context,productList);


                // The grid has three columns, and horizontal scrolling is turned off.
                holder.companyProductRecycle.setLayoutManager(new GridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                holder.companyProductRecycle.setAdapter(productAdapter);
                //监听事件
                productAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        ActivityCompanyBlog.start(context,
                                recommendFromFootPrintBean.getCompanyId(),
                                recommendFromFootPrintBean.getCategoryIteam());
                    }
                });

            }else{
                //没有的时候隐藏
                holder.companyProductRecycle.setVisibility(View.GONE);
            }



            if(!TextUtils.isEmpty(companyLogo)){
                ViewGroup.LayoutParams layoutParams = holder.companyIcon.getLayoutParams();

                int logoWidth = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
                int logoHeight = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
                // Logo width is scaled from 40 dp by the stored logo aspect ratio. A stored 200 by
                // 100 with dip2px(40) = 120 px gives 2.0 * 120 = 240 px. The double cast keeps the
                // fraction, which integer division would drop.
                layoutParams.width = (int) ((double)logoWidth/logoHeight*ScreenTools.instance(context).dip2px(40));
                holder.companyIcon.setLayoutParams(layoutParams);
                GlideUtil.loadImage(context,companyLogo,holder.companyIcon);
            }else{
                holder.companyIcon.setImageDrawable(null);
            }

            if(!TextUtils.isEmpty(companyName)){
                holder.companyName.setText(companyName);
            }else{
                holder.companyName.setText("");
            }

            // In the company form the whole row opens the same company page as a tap in the nested
            // grid.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   ActivityCompanyBlog.start(context, recommendFromFootPrintBean.getCompanyId(), recommendFromFootPrintBean.getCategoryIteam());
                }
            });
        }


    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // With a null root the row's XML layout params are not applied, and RecyclerView supplies
        // them.
        return new ViewHolder(View.inflate(context, R.layout.item_product_child, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView productCard;



        // 公司
        public final CardView companyCard;

        public final ImageView companyIcon;

        public final TextView companyName;

        public final TextView companyIntor;

        public final MyRecycleView companyProductRecycle;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            productLine = itemView.findViewById(R.id.product_line);
            productCard = itemView.findViewById(R.id.product_card);
            lilanliang_tv = itemView.findViewById(R.id.lilanliang_tv);


            companyCard = itemView.findViewById(R.id.company_card);

            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);

            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);

            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            // The decoration is added once per holder here. Adding it in onBindVH would stack
            // another spacing decoration on every rebind.
            companyProductRecycle.addItemDecoration(new  GridSpacingItemDecoration2(3, spacing, false));


        }


    }
}
