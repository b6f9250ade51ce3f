/*
 * Lists companies as cards, each showing an icon, a name, a view count and a horizontal strip of
 * that company's products. For each company, binding copies its products into fresh
 * ProductListBean objects and gives the strip a new NewsCompanyOfProductAdapter with its own
 * layout manager. Tapping a product in the strip opens ActivityCompanyBlog with the company id and
 * the tapped product's category. Tapping the card itself opens it with the company id and the
 * company's own category.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

//公司列表的adapter
public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    public Context context;
    public List<CompanyListBean.ResultBean> data;

    public CompanyListAdapter(Context context, List<CompanyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list passed to the constructor must be non-null.
        return data.size();
    }

    public interface OnItemClickListener {
        void itemClick(int index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_new_company_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CompanyListBean.ResultBean resultBean = data.get(position);
        holder.companyName.setText(resultBean.getName());      //公司名称
        // The hit count gets the same fixed suffix, so 12 is shown as 12人浏览.
        holder.number_tv.setText(resultBean.getHits()+"人浏览");

        // The id is captured here so that the product-strip click below opens the company bound in
        // this call.
        final int id = data.get(position).getId();
        // With no icon URL the placeholder is shown instead of a recycled holder's old image.
        if (!TextUtils.isEmpty(data.get(position).getIconUrl())) {

            // 图片加载选项
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // centerCrop fills the round icon view. The placeholder shows both while loading and
            // on error. DiskCacheStrategy.ALL keeps the original and the transformed image on
            // disk.
            Glide.with(context).load(data.get(position).getIconUrl()).apply(requestOptions).into(holder.companyIma);
        } else {
            // Clearing first cancels any request still pending on a recycled holder, so a late
            // load of an earlier company's icon cannot overwrite the placeholder set next.
            Glide.with(context).clear(holder.companyIma);
            holder.companyIma.setImageResource(R.drawable.ic_app_place);
        }

        List<CompanyListBean.ResultBean.ProductListBean> productList = data.get(position).getProductList();
        // With no products, the inner list's adapter is cleared.
        if (productList != null && productList.size() > 0) {

            // Only id, image URL, name and category are copied into new beans, so the strip and
            // its click handler work on a list this row owns; no other fields are carried over.
            final List<CompanyListBean.ResultBean.ProductListBean> dataList = new ArrayList<>();
            for (CompanyListBean.ResultBean.ProductListBean productListBean : productList) {
                CompanyListBean.ResultBean.ProductListBean product = new CompanyListBean.ResultBean.ProductListBean();
                product.setId(productListBean.getId());
                product.setImageUrl(productListBean.getImageUrl());
                product.setName(productListBean.getName());
                product.setCategoryIteam(productListBean.getCategoryIteam());
                dataList.add(product);
            }
            if (dataList.size() > 0) {
                // A new adapter and a new LinearLayoutManager are made on each bind, so a recycled
                // holder's strip shows only this company's products.
                BaseRecyclerAdapter<NewsCompanyOfProductAdapter.ViewHolder> productAdapter = new NewsCompanyOfProductAdapter(context, dataList, -1);
                holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder.companyRecycle.setAdapter(productAdapter);
                // This position belongs to the strip, not to the company list; it shadows the
                // outer parameter and indexes dataList.
                productAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        int category = dataList.get(position).getCategoryIteam();
                        ActivityCompanyBlog.start(context, id,category);
                    }
                });
            }

        } else {
            holder.companyRecycle.setAdapter(null);
        }

        // Uses the bind-time position to look up the company and passes the company's own category
        // rather than a product's.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, data.get(position).getId(),data.get(position).getCategoryIteam());

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView companyIma;
        public final TextView companyName;
        public final RecyclerView companyRecycle;
        public final LinearLayout moreLine;
        public final TextView more;
        public final TextView number_tv;
        public final TextView lijixunjia_tv;
        public final CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            // getDimension returns pixels as a float, which is truncated to int here. The
            // decoration is added once in the constructor rather than in bind, so recycling the
            // holder does not stack decorations on companyRecycle.
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_10);
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(3, spacing, false));
            moreLine = itemView.findViewById(R.id.more_line);
            more = itemView.findViewById(R.id.more);
            number_tv = itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = itemView.findViewById(R.id.lijixunjia_tv);
            cardView=itemView.findViewById(R.id.cardView);
        }
    }
}
