/*
 * Lists companies in a RecyclerView; each row shows name, view count, logo and a horizontal strip
 * of that company's products. setData stores the list, and onBindVH maps each company onto its
 * row, converting its products into the item type NewsCompanyOfProductAdapter takes. Tapping a
 * product or the row opens ActivityCompanyBlog with that item's id and category. ViewHolder finds
 * the row views once and adds the product strip's spacing.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.NewsCompanyOfProductAdapter;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.ProductclassCompanyBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class findProductListAdapter extends BaseRecyclerAdapter<findProductListAdapter.ViewHolder> {

    /**
     * Used for inflation, for Glide, for launching ActivityCompanyBlog, and by ViewHolder to read
     * the spacing dimension.
     */
    public Context context;
    /**
     * While null the list shows zero rows; getItemCount guards against it.
     */
    public   List<ProductclassCompanyBean.ResultBean> data;

    public findProductListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ProductclassCompanyBean.ResultBean companyBean = data.get(position);

        holder.companyName.setText(companyBean.getName());
        // Hits are shown with a fixed suffix: 120 hits reads "120人浏览".
        holder.number_tv.setText(companyBean.getHits() + "人浏览");
        // A non-empty logo loads through Glide with center crop and the placeholder for both
        // loading and errors. A null or empty one first clears any pending request on the recycled
        // view, so an earlier row's logo cannot arrive late and replace the placeholder.
        if (!TextUtils.isEmpty(companyBean.getLogo())) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(companyBean.getLogo()).apply(requestOptions).into(holder.companyIma);
        } else {
            Glide.with(context).clear(holder.companyIma);
            holder.companyIma.setImageResource(R.drawable.ic_app_place);
        }
        List<ProductclassCompanyBean.ResultBean.ProductListBean> productList = companyBean.getProductList();
        if (productList != null && productList.size() > 0) {
            List<CompanyListBean.ResultBean.ProductListBean> list = new ArrayList<>();
            for (ProductclassCompanyBean.ResultBean.ProductListBean productListBean : productList) {
                // Each product is copied field by field (id, image URL, name, category) into
                // CompanyListBean's product type, which NewsCompanyOfProductAdapter takes; no
                // other fields carry over.
                CompanyListBean.ResultBean.ProductListBean listBean = new  CompanyListBean.ResultBean.ProductListBean();
                listBean.setId(productListBean.getId());
                listBean.setImageUrl(productListBean.getImageUrl());
                listBean.setName(productListBean.getName());
                listBean.setCategoryIteam(productListBean.getCategoryIteam());
                list.add(listBean);
            }
            if (list.size() > 0) {
                // A fresh inner adapter and layout manager are set on every bind, so a recycled
                // row never keeps the previous company's products.
                NewsCompanyOfProductAdapter newsCompanyOfProductAdapter = new NewsCompanyOfProductAdapter(context, list);
                holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.companyRecycle.setAdapter(newsCompanyOfProductAdapter);

                newsCompanyOfProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // The position indexes the converted list, which has one entry per product
                        // in the same order; position 2 opens the third product's id and category.
                        CompanyListBean.ResultBean.ProductListBean productListBean = list.get(postion);
                        int categoryIteam = productListBean.getCategoryIteam();
                        ActivityCompanyBlog.start(context, productListBean.getId(),categoryIteam);
                    }
                });
            }
        } else {
            // Clearing the adapter empties the strip for a company with no products, which a
            // recycled row would otherwise still show.
            holder.companyRecycle.setAdapter(null);
        }

        // A tap elsewhere on the row opens the company's own id and category.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int categoryIteam = companyBean.getCategoryIteam();
                ActivityCompanyBlog.start(context, companyBean.getId(),categoryIteam);
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_new_company_list, null));
    }


    /**
     * Inner rather than static because it reads the adapter's context for the spacing dimension.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final RecyclerView companyRecycle;
        public final LinearLayout moreLine;
        public final TextView more;
        public final CardView cardView;
        public final TextView number_tv;
        public final TextView lijixunjia_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView=(CardView)itemView.findViewById(R.id.cardView);
            companyIma = (RadiusImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyRecycle = (RecyclerView) itemView.findViewById(R.id.company_recycle);
            // getDimension returns pixels as a float and the cast truncates, so 10.5 becomes 10.
            // The decoration is added here, once per holder, because adding it on each bind would
            // stack another copy every time a row is rebound.
            int space = (int) context.getResources().getDimension(R.dimen.dp_4);
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(3, space, false));
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
            more = (TextView) itemView.findViewById(R.id.more);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            lijixunjia_tv= (TextView) itemView.findViewById(R.id.lijixunjia_tv);
        }
    }

    /**
     * Only the reference is stored and nothing is refreshed here; each bind reads this list
     * directly.
     */
    public void setData(List<ProductclassCompanyBean.ResultBean> data) {
        this.data = data;
    }
}
