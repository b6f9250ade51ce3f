/*
 * Adapter for a two-column product list backed by an ArrayList from setData. Each cell shows an
 * image, a name and a view count, with a product area, a company button and a dealer button. An
 * entry with id 0 hides its product card and ignores row taps. Tapping the row tells the
 * IsetOnClickPostion listener and then opens product detail, the company button opens the company
 * page, and the dealer button sets the global isDaili flag before opening product detail.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ProductListFlowlyouy3Adapter extends BaseRecyclerAdapter<ProductListFlowlyouy3Adapter.ViewHolder> {

    public Context context;
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> data;
    public RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Must be set through setIsetOnClickPostion before a row with a nonzero id is tapped, because
     * the row click calls it without a null check.
     */
    public IsetOnClickPostion isetOnClickPostion;

    public ProductListFlowlyouy3Adapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * The reference is kept as given and no change is reported to the RecyclerView, so the caller
     * must notify the adapter.
     */
    public void setData(ArrayList<ProductDetailListBean.ResultBean.ProductsBean>data){
        this.data = data;
    }
    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostionl){
        this.isetOnClickPostion = isetOnClickPostionl;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final ProductDetailListBean.ResultBean.ProductsBean productsBean = data.get(position);

        // Both branches set visibility, so a recycled holder never keeps the card hidden from an
        // earlier id 0 entry.
        if (productsBean.getId()==0){
            holder.product_car.setVisibility(View.GONE);
        } else {
            holder.product_car.setVisibility(View.VISIBLE);
        }
        holder.productLine.setVisibility(View.VISIBLE);
        holder.companyCard.setVisibility(View.GONE);

        String imageUrl = productsBean.getImageUrl();
        String name = productsBean.getName();
        int hits = productsBean.getHits();

        // Unlike ProductFenleiAdapter, the view count is shown even when the name is empty.
        holder.lilanliang_tv.setText(hits+"人浏览");

        if (!TextUtils.isEmpty(name)){
            holder.productName.setText(name);
            holder.productName.setSelected(false);
        }else {
            holder.productName.setText("");
        }


        // The image's width and height proportions come from BackDifferentProjectScale by
        // category; the width value divides below, so it must be nonzero.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBean.getCategoryIteam());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBean.getCategoryIteam());


        ViewGroup.LayoutParams param = holder.productIma.getLayoutParams();
        float dimension=context.getResources().getDimension(R.dimen.dp_16);
        param.width =(int) ((ScreenTools.instance(context).getScreenWidth()-dimension)/2.0f);
        // Example: a 1080 px screen with the dimension at 48 px gives a width of 516; with scale
        // values of 3 for width and 4 for height, the height is 4*516/3 = 688.
        param.height = gethightproduct*param.width/getwithproduct;
        holder.productIma.setLayoutParams(param);

        if (!TextUtils.isEmpty(imageUrl)){
            GlideUtil.loadImage(context,imageUrl,holder.productIma);
        }else {
            // Clearing the drawable keeps a recycled holder from showing the previous product's
            // image when this entry has no URL.
            holder.productIma.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productsBean.getId()!=0) {
                    // The listener is always called with (0, 0) before the detail screen starts.
                    isetOnClickPostion.onClick(0,0);
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID", productsBean.getId());
                    intent.putExtra("CATEGORY_ITEAM", productsBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            }
        });


        holder.company_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int companyid = productsBean.getCompanyId();
                // The company page is opened by the product's companyId, not its own id.
                ActivityCompanyBlog.start(context,companyid,productsBean.getCategoryIteam());
            }
        });

        holder.daili_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A process-wide flag set before opening the same detail screen as a row tap;
                // unlike the row tap, this path does not check for id 0.
                GlobalStaticVar.isDaili = true;
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID",productsBean.getId());
                intent.putExtra("CATEGORY_ITEAM",productsBean.getCategoryIteam());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_product_child_2,null));
    }




    /**
     * companyCard is always hidden by onBindVH, and product_car is the product_card view hidden
     * for id 0 entries.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productIma;
        public final TextView productName;
        public final RelativeLayout productLine;
        public final TextView lilanliang_tv;
        public final CardView companyCard,product_car;
        public final TextView company_tv;
        public final TextView daili_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIma = itemView.findViewById(R.id.product_ima);
            productName = itemView.findViewById(R.id.product_name);
            productLine = itemView.findViewById(R.id.product_line);
            lilanliang_tv = itemView.findViewById(R.id.lilanliang_tv);

            companyCard = itemView.findViewById(R.id.company_card);

            product_car = itemView.findViewById(R.id.product_card);

            company_tv = itemView.findViewById(R.id.company_tv);
            daili_tv = itemView.findViewById(R.id.daili_tv);

        }
    }
}
