/*
 * Binds a list of companies into cards. Each card shows a name, a view count followed by "人浏览", a
 * logo sized from a stored aspect ratio, and a horizontal nested RecyclerView of the company's
 * products. The logo dimensions are read from SPUtil on every bind. Tapping a product opens that
 * company's blog with the product's category. Tapping the card passes its position to the
 * OnItemClickListener given to setOnItemClickListener, if one is set.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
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
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class NewCompanyListAdapter extends RecyclerView.Adapter<NewCompanyListAdapter.ViewHolder> {
    public Context context;
    public List<CompanyListBean.ResultBean> data;
    public OnItemClickListener onItemClickListener;

    public NewCompanyListAdapter(Context context, List<CompanyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The data list must not be null; a null list throws NullPointerException here.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.companyName.setText(data.get(position).getName());
        // The id is held in a final local so the nested product listener can use it after this
        // bind returns.
        final int id = data.get(position).getId();
        holder.number_tv.setText(data.get(position).getHits() + "人浏览");
        int productWidth = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH");
        int productHeight = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT");
        // The stored logo width and height are used only as an aspect ratio; the displayed width
        // is fixed.
        int logoWidth = SPUtil.getInstance().getInt("COMPANY_LOGO_WIDTH");
        int logoHeight = SPUtil.getInstance().getInt("COMPANY_LOGO_HEIGHT");


        ViewGroup.LayoutParams layoutParams = holder.companyIma.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).dip2px(70);
        // The height is 70dp in pixels scaled by logoHeight / logoWidth; at density 3 with a
        // 200x100 logo this is 210 * 100 / 200 = 105. A stored width of zero throws
        // ArithmeticException.
        layoutParams.height = ScreenTools.instance(context).dip2px(70) * logoHeight/logoWidth;
        holder.companyIma.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(data.get(position).getLogo())){
            RequestOptions imageRequestOptions = new RequestOptions()
                    .centerCrop().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The cast requires the context to be an Activity, or a ClassCastException is thrown;
            // the load is skipped while that activity is finishing.
            if (!((Activity) context).isFinishing()){
                Glide.with(context).load(data.get(position).getLogo()).apply(imageRequestOptions).into(holder.companyIma);
            }
        } else {
            // Clearing cancels any pending Glide request on this recycled view, so an earlier
            // company's logo cannot arrive late, before the placeholder is set.
            Glide.with(context).clear(holder.companyIma);
            holder.companyIma.setImageResource(R.drawable.ic_app_place);
        }


        final List<CompanyListBean.ResultBean.ProductListBean> productList = data.get(position).getProductList();
        if (productList != null && productList.size() > 0) {
            // A new product adapter and layout manager are built on every bind of this card.
            NewsCompanyOfProductAdapter newsCompanyOfProductAdapter = new NewsCompanyOfProductAdapter(context, productList);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.companyRecycle.setAdapter(newsCompanyOfProductAdapter);
            newsCompanyOfProductAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position2) {
                    // position2 indexes this company's own productList, which was captured when
                    // the card was bound.
                    CompanyListBean.ResultBean.ProductListBean productListBean = productList.get(position2);
                    ActivityCompanyBlog.start(context, id, productListBean.getCategoryIteam());
                }
            });
        } else {
            // Removing the adapter stops a recycled holder from still showing the previous
            // company's products.
            holder.companyRecycle.setAdapter(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position passed on is the one from bind time.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_new_product_company_list, null));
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
            // The decoration is added in the constructor because each holder is built once while
            // binds repeat, and every addItemDecoration call adds one more decoration.
            int largePadding = (int) context.getResources().getDimension(R.dimen.dp_4);
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(3, largePadding, false));
            moreLine = itemView.findViewById(R.id.more_line);
            more = itemView.findViewById(R.id.more);
            number_tv = itemView.findViewById(R.id.number_tv);
            lijixunjia_tv = itemView.findViewById(R.id.lijixunjia_tv);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    /**
     * Receives the adapter position of the tapped company card.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
