/*
 * Shows the user's browsing footprint as a mixed list in which each record is drawn as either a
 * company card or a product card. getItemViewType picks the card kind from the record's type,
 * onCreateVH inflates the matching holder, and onBindVH sends the record to showCompany or
 * showProduct. Company cards hold a nested horizontal list of that company's products and a
 * favorite toggle that goes through favoriteClick to the remote repository. Both kinds of card
 * open the company page when tapped.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.MineFootPrintBean;
import com.taldavia.myapplication5888.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootPrintAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes shared by getItemViewType and onCreateVH; a record with type 1 maps to
     * COMPANY_VIEW and every other type maps to PRODUCT_VIEW.
     */
    public final int PRODUCT_VIEW = 1;
    public final int COMPANY_VIEW = 2;
    public Context context;
    /**
     * Backing records. getItemCount treats null as an empty list, but the other methods index into
     * it directly, so it must be non-null once any row is laid out.
     */
    public List<MineFootPrintBean.ResultBean.FootPrintListBean> data;

    public FootPrintAdapter(Context context, List<MineFootPrintBean.ResultBean.FootPrintListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getType() == 1) {
            return COMPANY_VIEW;
        } else {
            return PRODUCT_VIEW;
        }
    }

    @Override
    public void onBindVH(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineFootPrintBean.ResultBean.FootPrintListBean resultBean = data.get(position);
        // Dispatches on the holder class, not the view type. onCreateVH builds a ProductViewHolder
        // only for PRODUCT_VIEW, so any other holder is a CompanyViewHolder and the cast holds.
        if (holder instanceof ProductViewHolder) {
            showProduct((ProductViewHolder) holder, resultBean);
        } else {
            showCompany((CompanyViewHolder) holder, resultBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        if (viewType == PRODUCT_VIEW) {
            View rootView = View.inflate(context, R.layout.item_find_product_list, null);
            return new ProductViewHolder(rootView);
        } else {
            View rootView = View.inflate(context, R.layout.item_find_company_list2, null);
            return new CompanyViewHolder(rootView);

        }
    }

    /**
     * Caches the company card's child views, looked up once per inflated row so that rebinding
     * skips findViewById.
     */
    class CompanyViewHolder extends RecyclerView.ViewHolder {
        public final CardView companyCard;
        public final ImageView companyIcon;
        public final TextView companyName;
        public final TextView companyIntor;
        public final TextView focuseText;
        public final MyRecycleView companyProductRecycle;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyCard = itemView.findViewById(R.id.company_card);
            companyIcon = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyIntor = itemView.findViewById(R.id.company_intor);
            focuseText = itemView.findViewById(R.id.focuse_text);
            companyProductRecycle = itemView.findViewById(R.id.company_product_recycle);
        }
    }

    /**
     * Fills a company card. It sets the hit count, logo and name, builds the nested product strip,
     * and wires the favorite and card taps. resultBean is captured by the listeners, so each click
     * acts on the record bound at that moment.
     */
    private void showCompany(final CompanyViewHolder holder, MineFootPrintBean.ResultBean.FootPrintListBean resultBean) {
        String companyLogo = resultBean.getLogo();
        String companyName = resultBean.getName();
        int hits = resultBean.getHits();
        if (resultBean.isIsFavorite()) {
            holder.focuseText.setVisibility(View.GONE);
        } else {
            holder.focuseText.setVisibility(View.GONE);
        }
        // Shows the count followed by a fixed label; 12 hits show as "12人浏览".
        holder.companyIntor.setText(hits + "人浏览");
        List<MineFootPrintBean.ResultBean.FootPrintListBean.ProductListBean> productList = resultBean.getProductList();
        // With a null or empty product list, the nested list is hidden.
        if (productList != null && productList.size() > 0) {
            // NewHomeCompanyOfProductAdapter takes RecommendFromFootPrintBean product beans, so
            // each footprint product is copied field by field (id, image, name, category) into
            // that type.
            List<RecommendFromFootPrintBean.ResultBean.ProductListBean> productListBeanList = new ArrayList<>();
            for (MineFootPrintBean.ResultBean.FootPrintListBean.ProductListBean bean : productList) {
                RecommendFromFootPrintBean.ResultBean.ProductListBean productListBean = new RecommendFromFootPrintBean.ResultBean.ProductListBean();
                productListBean.setId(bean.getId());
                productListBean.setImageUrl(bean.getImageUrl());
                productListBean.setName(bean.getName());
                productListBean.setCategoryIteam(bean.getCategoryIteam());
                productListBeanList.add(productListBean);
            }
            if (productListBeanList.size() > 0) {
                holder.companyProductRecycle.setVisibility(View.VISIBLE);
                //企业产品列表展示
                NewHomeCompanyOfProductAdapter newHomeCompanyOfProductAdapter = new NewHomeCompanyOfProductAdapter(context, productListBeanList);
                // A fresh horizontal layout manager and adapter are set on every bind, so a
                // recycled row never shows the product strip of the record it held before.
                holder.companyProductRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.companyProductRecycle.setAdapter(newHomeCompanyOfProductAdapter);
                newHomeCompanyOfProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // These global values are written before the company page starts, which
                        // keeps them in place for whatever reads them when that page opens.
                        GlobalStaticVar.hometable = 0;
                        GlobalStaticVar.myDynamicCategoryIteam = resultBean.getCategoryIteam();
                        ActivityCompanyBlog.start(context, resultBean.getId(), resultBean.getCategoryIteam());
                    }
                });

            } else {
                holder.companyProductRecycle.setVisibility(View.GONE);
            }

        } else {
            holder.companyProductRecycle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(companyLogo)) {
            //设置公司logo
            GlideUtil.loadImage(context, companyLogo, holder.companyIcon);
        }
        if (!TextUtils.isEmpty(companyName)) {
            //设置公司名称
            holder.companyName.setText(companyName);
        }


        // The favorite tap first makes the label unclickable, so repeated taps cannot send several
        // requests before the first one answers.
        holder.focuseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.focuseText.setClickable(false);
                favoriteClick(holder, resultBean);
            }
        });

        // Tapping anywhere else on the card opens the company page, using the company's own id and
        // category.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, resultBean.getId(), resultBean.getCategoryIteam());
            }
        });
    }

    /**
     * Sends a favorite request for the company, keyed by categoryIteam and companyId. On success
     * it shows the server's message and flips the record's local isFavorite flag.
     */
    private void favoriteClick(final CompanyViewHolder holder, MineFootPrintBean.ResultBean.FootPrintListBean resultBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", resultBean.getCategoryIteam());
        map.put("companyId", resultBean.getId());

        final DefaultDisposableSubscriber defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // Only the in-memory record is flipped, so the new state holds until the list data
                // is reloaded.
                resultBean.setIsFavorite(!resultBean.isIsFavorite());
                if (resultBean.isIsFavorite()) {
                    holder.focuseText.setVisibility(View.GONE);

                } else {
                    holder.focuseText.setVisibility(View.GONE);

                }
            }
        };
        // A retry callback from the subscriber re-runs the whole request with the same holder and
        // record, which builds a new map and a new subscriber.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteClick(holder, resultBean);
            }
        });
        RemoteRepository.getInstance().companyFavorite(map).subscribeWith(defaultDisposableSubscriber);

    }

    /**
     * Caches the product card's views. imageTarget keeps the Glide target of the load in progress,
     * so that load can be cancelled when the holder is rebound.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productIcon;
        public final TextView productName;
        public final LinearLayout companyLine;
        public final TextView productCompanyName;
        public final TextView hitText;
        public final TextView categoryText;
        public final TextView addressText;
        SimpleTarget<Drawable> imageTarget;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productIcon = itemView.findViewById(R.id.product_icon);
            productName = itemView.findViewById(R.id.product_name);
            companyLine = itemView.findViewById(R.id.company_line);
            productCompanyName = itemView.findViewById(R.id.company_name);
            hitText = itemView.findViewById(R.id.hit_text);
            categoryText = itemView.findViewById(R.id.category_text);
            addressText = itemView.findViewById(R.id.address_text);

        }
    }

    /**
     * Fills a product card with its category, image, name, company name and hit count. Both the
     * card and its company line open the page of the company that owns the product.
     */
    private void showProduct(ProductViewHolder holder, final MineFootPrintBean.ResultBean.FootPrintListBean resultBean) {
        String productIcon = resultBean.getImageUrl();
        String productName = resultBean.getName();
        String productComName = resultBean.getCompanyName();
        int hitText = resultBean.getHits();
        String proClassName = resultBean.getProClassName();

        if (!TextUtils.isEmpty(proClassName)) {
            //产品类别
            holder.categoryText.setText(proClassName);
        }
        // Cancels any load still pending for this holder before starting a new one. Without this,
        // a recycled row could receive a late image meant for the record it showed earlier.
        Glide.with(context).clear(holder.imageTarget);
        holder.imageTarget = null;
        if (!TextUtils.isEmpty(productIcon)) {
            //产品图片
            holder.imageTarget = Glide.with(context).load(productIcon).into(new SimpleTarget<Drawable>(
            ) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.productIcon.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    BackDifferentProjectScale.getwithproduct(resultBean.getCategoryIteam());
                    BackDifferentProjectScale.gethightproduct(resultBean.getCategoryIteam());

                    // The image keeps its aspect ratio at a fixed base width of 100dp, and only
                    // the height of the view is changed.
                    int h = resource.getMinimumHeight();
                    int w = resource.getMinimumWidth();
                    ViewGroup.LayoutParams params = holder.productIcon.getLayoutParams();
                    // Multiplying before dividing keeps integer precision. If dip2px(100) returns
                    // 300, a drawable 200 wide and 400 high gives 400 * 300 / 200 = 600 px.
                    int p = h * ScreenTools.instance(context).dip2px(100) / w;
                    params.height = p;
                    holder.productIcon.setLayoutParams(params);
                    holder.productIcon.setImageDrawable(resource);

                }
            });

        }
        if (!TextUtils.isEmpty(productName)) {
            //产品名字
            holder.productName.setText(productName);
        }
        if (!TextUtils.isEmpty(productComName)) {
            holder.productCompanyName.setText(productComName);
        }
        //设置产品流量
        holder.hitText.setText(hitText + "人浏览");

        // Uses getCompanyId, not getId, because this record is a product and the page to open is
        // its owning company's.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
            }
        });

        holder.companyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompanyBlog.start(context, resultBean.getCompanyId(), resultBean.getCategoryIteam());
            }
        });

    }
}
