/*
 * Binds hot-product records to rows with an image, name, company name, category tag and visit
 * count. onBindVH sizes the product image from two stored dimensions. It then attaches two click
 * targets per row. The whole row opens ActivityProductDetail for the product, and the company line
 * opens that product's company page. ViewHolder looks up the row's views once.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HotProductsBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import java.util.List;

public class FindProductListAdapter extends BaseRecyclerAdapter<FindProductListAdapter.ViewHolder> {
    public Context context;
    public List<HotProductsBean.ResultBean> data;

    public FindProductListAdapter(Context context, List<HotProductsBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new FindProductListAdapter.ViewHolder(View.inflate(context, R.layout.item_find_product_list, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HotProductsBean.ResultBean resultBean = data.get(position);

        //产品图片
        String imageUrl = resultBean.getImageUrl();
        //产品名称
        String productName = resultBean.getName();
        //公司名称
        String companyName = resultBean.getCompanyName();
        //产品访问量
        int hits = resultBean.getHits();
        //产品分类名称
        String proClassName = resultBean.getProClassName();
        // The category tag is shown only with a non-empty class name; visibility is set both ways
        // so a reused row follows its current item.
        if (!TextUtils.isEmpty(proClassName)) {
            holder.categoryText.setText(proClassName);
            holder.categoryText.setVisibility(View.VISIBLE);
        } else {
            holder.categoryText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // productinfo_height holds the stored WIDTH value and
            // categories_serverce_productInfo_height the stored HEIGHT value.
            ViewGroup.LayoutParams layoutParams = holder.productIcon.getLayoutParams();
            int categories_serverce_productInfo_height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
            int productinfo_height = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
            // Integer arithmetic multiplies first and divides once, truncating the result.
            // Example: if dip2px(100) returns 300 and the stored width and height are 4 and 3, the
            // width is 1200 / 3 = 400.
            layoutParams.width = ScreenTools.instance(context).dip2px(100) * productinfo_height / categories_serverce_productInfo_height;
            holder.productIcon.setLayoutParams(layoutParams);
            GlideUtil.loadImage(context, imageUrl, holder.productIcon);
        } else {
            // Without a URL the placeholder drawable ic_app_place is shown instead.
            holder.productIcon.setImageResource(R.drawable.ic_app_place);
        }
        // The product name and company name are set only when present.
        if (!TextUtils.isEmpty(productName)) {
            holder.productName.setText(productName);
        }
        if (!TextUtils.isEmpty(companyName)) {
            holder.companyName.setText(companyName);
        }
        // Example: 57 hits shows "访问量:57".
        holder.hitText.setText("访问量:" + hits);
        // Listeners are replaced on every bind and capture resultBean, so a reused row acts on its
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityProductDetail.class);
                // The detail screen receives the product id and category item under the keys
                // PRODUCT_ID and CATEGORY_ITEAM.
                intent.putExtra("PRODUCT_ID", resultBean.getId());
                intent.putExtra("CATEGORY_ITEAM", resultBean.getCategoryIteam());
                context.startActivity(intent);

            }
        });
        holder.companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product's company by its companyId, passing the product's category
                // item.
                ActivityCompanyBlog.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
            }
        });
    }


    /**
     * Holds the row's views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productIcon = itemView.findViewById(R.id.product_icon);
            productName = itemView.findViewById(R.id.product_name);
            companyLine = itemView.findViewById(R.id.company_line);
            companyName = itemView.findViewById(R.id.company_name);
            hitText = itemView.findViewById(R.id.hit_text);
            categoryText = itemView.findViewById(R.id.category_text);
            addressText = itemView.findViewById(R.id.address_text);
        }

        public final ImageView productIcon;
        public final TextView productName;
        public final LinearLayout companyLine;
        public final TextView companyName;
        public final TextView hitText;
        public final TextView categoryText;
        public final TextView addressText;
    }
}
