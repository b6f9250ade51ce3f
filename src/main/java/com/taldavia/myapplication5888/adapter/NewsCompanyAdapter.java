/*
 * Binds a vertical list of recommended companies where each row is either a "more" entry, which
 * hides the company card and opens the full company list, or a company card with name, view count,
 * a logo sized from stored dimensions and a horizontal strip of that company's products. For the
 * strip, each bind converts the row's product items into CompanyListBean product items and hands
 * them to a fresh NewsCompanyOfProductAdapter, whose taps open the product detail screen. Tapping
 * elsewhere on a company row opens that company's page. The data list is held by reference and
 * setData only swaps it, with no notify call made here.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.CompanyListActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsCompanyAdapter extends BaseRecyclerAdapter<NewsCompanyAdapter.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows; onBindVH reads it by position
     * with no further checks.
     */
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data;
    public NewsCompanyAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data) {
        this.context = context ;
        this.data = data ;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> data) {
        this.data = data ;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean recommendCompanyListBean = data.get(position);
        // The tag check comes before any other field is read, so a "more" entry needs no name,
        // logo or products. Both branches set both visibilities and the row click listener because
        // one holder can be reused for either kind of row.
        if (!TextUtils.isEmpty(recommendCompanyListBean.tag) && recommendCompanyListBean.tag.equals("more")) {
            holder.cardView.setVisibility(View.GONE);
            holder.moreLine.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyListActivity.start(context);
                }
            });
        } else {
            holder.moreLine.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);

            //公司信息
            holder.companyName.setText(recommendCompanyListBean.getName());
            holder.number_tv.setText(recommendCompanyListBean.getHits()+"人浏览");
            int id = data.get(position).getId();

            //公司logo设置
            int width = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
            int height = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");
            ViewGroup.LayoutParams params = holder.companyIma.getLayoutParams();
            params.width = ScreenTools.instance(context).dip2px(55);
            // The logo is a fixed 55dp wide and its height follows the stored height-to-width
            // ratio, multiplied before dividing so integer truncation happens only once; e.g. if
            // dip2px(55) gives 165 and the stored values are 300 and 500, the height is
            // 165*300/500 = 99.
            params.height = ScreenTools.instance(context).dip2px(55)*height/width;
            holder.companyIma.setLayoutParams(params);
            if (!TextUtils.isEmpty(data.get(position).getLogo())) {
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is bound to the application context here, so this load is not tied to the
                // lifecycle of the hosting screen.
                Glide.with(MyApplication.myApplicationContext).load(data.get(position).getLogo()).apply(options).into(holder.companyIma);
            } else {
                // Clearing first cancels any load still pending for this reused view, so a late
                // result cannot replace the placeholder set next.
                Glide.with(MyApplication.myApplicationContext).clear(holder.companyIma);
                holder.companyIma.setImageResource(R.drawable.ic_app_place);
            }


            //公司产品信息
            List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean> product_list = data.get(position).getProductList();
            // With a null or empty product list the inner list's adapter is removed.
            if (product_list != null && product_list.size() > 0) {
                // The conversion yields one output item per input item in the same order, so an
                // index into productList also indexes product_list, which the click handler below
                // relies on.
                List<CompanyListBean.ResultBean.ProductListBean> productList = new ArrayList<>();
                for (NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean bean : product_list) {
                    CompanyListBean.ResultBean.ProductListBean productListBean = new CompanyListBean.ResultBean.ProductListBean();
                    productListBean.setId(bean.getId());
                    productListBean.setImageUrl(bean.getImageUrl());
                    productListBean.setName(bean.getName());
                    productListBean.setCategoryIteam(bean.getCategoryIteam());
                    productList.add(productListBean);
                }

                if (productList.size() > 0) {
                    //内容宽度 = 屏幕宽度-33dp
                    ViewGroup.LayoutParams layoutParams = holder.rela.getLayoutParams();
                    layoutParams.width = ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(33);
                    holder.rela.setLayoutParams(layoutParams);

                    // A new adapter and layout manager are created on every bind. The inner
                    // adapter is built with the two-argument constructor, so it stays clickable
                    // and its own image taps also open the product detail screen.
                    BaseRecyclerAdapter<NewsCompanyOfProductAdapter.ViewHolder> adapter = new NewsCompanyOfProductAdapter(context, productList);
                    holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    holder.companyRecycle.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(context, ActivityProductDetail.class);
                            // Here position is the inner strip's index, which shadows the outer
                            // row position.
                            intent.putExtra("PRODUCT_ID", product_list.get(position).getId());
                            intent.putExtra("CATEGORY_ITEAM", product_list.get(position).getCategoryIteam());
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                holder.companyRecycle.setAdapter(null);
            }
            // This listener replaces any one left on the holder by an earlier "more" bind, and
            // reads the company id from data at tap time through the captured row position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompanyBlog.start(context, (data.get(position).getId()), GetCategoryItem.getcategoryitem());
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout parameters from the XML are not applied
        // to the item view.
        return new ViewHolder(View.inflate(context, R.layout.item_new_company_list, null));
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
        public final RelativeLayout rela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIma = (RadiusImageView) itemView.findViewById(R.id.company_icon);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            companyRecycle = (RecyclerView) itemView.findViewById(R.id.company_recycle);

            float horizontalSpace = context.getResources().getDimension(R.dimen.dp_4);
            // The spacing decoration is added once per holder here rather than in onBindVH,
            // because each addItemDecoration call stacks another decoration on the same list.
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2((int) 3, (int)horizontalSpace, false));

            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
            more = (TextView) itemView.findViewById(R.id.more);
            number_tv = itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = itemView.findViewById(R.id.lijixunjia_tv);
            cardView = itemView.findViewById(R.id.cardView);
            rela = itemView.findViewById(R.id.rela);
        }
    }

}
