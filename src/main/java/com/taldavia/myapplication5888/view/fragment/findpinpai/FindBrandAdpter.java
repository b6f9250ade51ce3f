/*
 * Renders a brand page as a vertical list of sections, where each BrandAllBean's viewtype picks
 * one of three rows: a block of up to four advertising images, a five-column category grid, or a
 * titled list of brand products shown through a nested adapter. getItemViewType turns the bean's
 * viewtype into a constant, onCreateVH inflates the matching holder, and onBindVH dispatches on
 * the holder's class to a show method that fills it. Taps on images and grid cells all end in
 * Jump, which opens a screen chosen by the ad's type. setData only swaps the list reference, so
 * refreshing is left to the caller.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChildClassifyAdapter;
import com.taldavia.myapplication5888.bean.BrandAllBean;
import com.taldavia.myapplication5888.bean.BrandBean;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class FindBrandAdpter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Set through setOnItemClickListener and setMore; both are public fields, so callers may also
     * assign them directly.
     */
    public ChildClassifyAdapter.OnItemClickListener onItemClickListener;
    public IOnItemClickListener more_onItemClickListener;

    /**
     * Row kinds whose values equal the BrandAllBean viewtype codes 0, 1 and 2, which
     * getItemViewType maps one to one.
     */
    public static final int CATEGORYS_VIEW = 0;
    public static final int JINGXUANQIUE_VIEW = 1;
    public static final int COMPANYSBYCATEGORY_VIEW = 2;

    /**
     * Section list shown by this adapter, one row per element; setData replaces the whole
     * reference rather than copying it, so the adapter and the caller share the same list object.
     */
    public ArrayList<BrandAllBean> data = new ArrayList<>();
    /**
     * Holds the nested adapter of whichever product-list row was bound most recently, because
     * showCompanysbycategoryViewHodler overwrites it on every bind; it does not track any one row.
     */
    public BrandProductListAdpter brandProductListAdpter;

    public Context context;
    /**
     * Shared Glide options for every advertising image: the same banner drawable shows while
     * loading and on failure, and DiskCacheStrategy.ALL keeps both the fetched data and the
     * resized result on disk.
     */
    public RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place_banner)
            .error(R.drawable.ic_app_place_banner).diskCacheStrategy(DiskCacheStrategy.ALL);
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> productsBeanList =
            new ArrayList<>();

    /**
     * The context is kept for inflating rows, reading dimensions, loading images with Glide and
     * starting activities from Jump.
     */
    public FindBrandAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position ) {
        // Reads data directly, so position must lie between 0 and getItemCount minus one.
        BrandAllBean brandAllBean = data.get(position);
        int viewtype = brandAllBean.getViewtype();
        switch (viewtype){
            case 0:
                return CATEGORYS_VIEW;
            case 1:
                return JINGXUANQIUE_VIEW;
            case 2:
                return COMPANYSBYCATEGORY_VIEW;
        }
        // A viewtype other than 0, 1 or 2 falls back to whatever the base class returns for that
        // position.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatch is by holder class rather than view type, which lines up with onCreateVH
        // because each type creates its own holder class. Null or empty lists skip binding,
        // leaving the holder's views as they were.
        BrandAllBean brandAllBean = data.get(position);
        if (viewHolder instanceof HotsaleOrder1ViewHodler) {
            HotsaleOrder1ViewHodler hotsaleOrder1ViewHodler = (HotsaleOrder1ViewHodler) viewHolder;
            if (hotsaleOrder1ViewHodler != null) {
                List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList = brandAllBean.getBeanList();
                if (beanList != null && beanList.size() > 0) {
                    showHotsaleOrder1ViewHodler(hotsaleOrder1ViewHodler, beanList);
                }
            }

        } else if (viewHolder instanceof DetailsViewHolder) {
            DetailsViewHolder detailsViewHolder = (DetailsViewHolder) viewHolder;
            if (detailsViewHolder != null) {
                List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList = brandAllBean.getBeanList();
                String name = brandAllBean.getName();
                if (beanList != null && beanList.size() > 0) {
                    showdetailsViewHolder(detailsViewHolder, beanList,name);
                }
            }
        } else if (viewHolder instanceof CompanysbycategoryViewHodler) {
            CompanysbycategoryViewHodler hodler = (CompanysbycategoryViewHodler) viewHolder;
            if (hodler != null) {
                List<BrandProductListBean.ResultBean> resultBeanList = brandAllBean.getResultBeanList();
                String name = brandAllBean.getName();
                if (resultBeanList != null && resultBeanList.size() > 0) {
                    showCompanysbycategoryViewHodler(hodler, resultBeanList, name);
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Each constant inflates its own layout; only the product-list holder also receives the
        // context.
        if (viewType == JINGXUANQIUE_VIEW) {
            return new HotsaleOrder1ViewHodler(layoutInflater.inflate(R.layout.fragment_item_hot_sale_order1, viewGroup, false));
        } else if (viewType == CATEGORYS_VIEW) {
            return new DetailsViewHolder(layoutInflater.inflate(R.layout.brand_meanu, viewGroup, false));
        } else if (viewType == COMPANYSBYCATEGORY_VIEW) {
            return new CompanysbycategoryViewHodler(layoutInflater.inflate(R.layout.fragment_item_product, viewGroup, false), context);
        }
        return null;
    }

    /**
     * 精选
     * @param hodler
     * @param beanList
     */
    private void showHotsaleOrder1ViewHodler(HotsaleOrder1ViewHodler hodler,  final List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList) {

        if (beanList.size() > 0) {
            // The loop position picks the slot: index 0 is the top banner, and indexes 1 to 3 are
            // the bottom row from left to right.
            for (int i = 0; i < beanList.size(); i++) {
                final String imageUrl = beanList.get(i).getImageUrl();
                if (i == 0) {
                    // An empty URL skips sizing and clears the image and click listener for this
                    // slot, so a recycled view does not keep its previous content.
                    if (!TextUtils.isEmpty(imageUrl)) {

                        // The top banner spans the screen minus dp_18 of margin and keeps a 341:78
                        // shape. Example: on a 1080 px screen where dp_18 is 54 px, width = 1026
                        // and height = 1026 * 78 / 341 = 234 after integer division.
                        float dimension = context.getResources().getDimension(R.dimen.dp_18);
                        int width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension));
                        ViewGroup.LayoutParams layoutParams = hodler.image_top.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = layoutParams.width * 78 / 341;
                        hodler.image_top.setLayoutParams(layoutParams);

                        Glide.with(context).load(imageUrl).apply(options).into(hodler.image_top);
                        // The index is captured so the click reads the bean from beanList at tap
                        // time, not at bind time.
                        final int finalI = i;
                        hodler.image_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = beanList.get(finalI);
                                int type = advertisingsBean.getType();
                                int idInApp = advertisingsBean.getIdInApp();//ID
                                String linkUrl = advertisingsBean.getLinkUrl();
                                int categoryIteam = advertisingsBean.getCategoryIteam();
                                Jump(type, idInApp, linkUrl,categoryIteam);
                            }
                        });
                    } else {
                        Glide.with(context).clear(hodler.image_top);
                        hodler.image_top.setOnClickListener(null);
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ViewGroup.LayoutParams layoutParams = hodler.image_botttom_left.getLayoutParams();
                        float dimension = context.getResources().getDimension(R.dimen.dp_30);
                        // The cast binds to the parenthesised difference, and the rest is integer
                        // math: each bottom image gets 110/330 of the screen minus dp_30, with
                        // height at 161/110 of width. Example: a 1080 px screen with dp_30 at 90
                        // px gives 990 * 110 / 330 = 330 wide and 330 * 161 / 110 = 483 tall.
                        int width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension)*110/330;
                        layoutParams.width = width;
                        layoutParams.height = layoutParams.width * 161/110;
                        hodler.image_botttom_left.setLayoutParams(layoutParams);
                        Glide.with(context).load(imageUrl).apply(options).into(hodler.image_botttom_left);
                        final int finalI = i;
                        hodler.image_botttom_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = beanList.get(finalI);
                                int type = advertisingsBean.getType();
                                int idInApp = advertisingsBean.getIdInApp();//ID
                                String linkUrl = advertisingsBean.getLinkUrl();
                                int categoryIteam = advertisingsBean.getCategoryIteam();
                                Jump(type, idInApp, linkUrl, categoryIteam);
                            }
                        });
                    } else {
                        Glide.with(context).clear(hodler.image_botttom_left);
                        hodler.image_botttom_left.setOnClickListener(null);
                    }
                } else if (i == 2) {
                    // Same sizing and click handling as slot 1, applied to the middle image.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ViewGroup.LayoutParams layoutParams = hodler.image_bottom_middle.getLayoutParams();
                        float dimension = context.getResources().getDimension(R.dimen.dp_30);
                        int width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension)*110/330;
                        layoutParams.width = width;
                        layoutParams.height = layoutParams.width * 161/110;
                        hodler.image_bottom_middle.setLayoutParams(layoutParams);
                        Glide.with(context).load(imageUrl).apply(options).into(hodler.image_bottom_middle);
                        final int finalI = i;
                        hodler.image_bottom_middle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = beanList.get(finalI);
                                int type = advertisingsBean.getType();
                                int idInApp = advertisingsBean.getIdInApp();//ID
                                String linkUrl = advertisingsBean.getLinkUrl();
                                int categoryIteam = advertisingsBean.getCategoryIteam();
                                Jump(type, idInApp, linkUrl,categoryIteam);
                            }
                        });
                    } else {
                        Glide.with(context).clear(hodler.image_bottom_middle);
                        hodler.image_bottom_middle.setOnClickListener(null);
                    }
                } else if (i == 3) {
                    // Slot 3, the right image. Entries past index 3 match no branch and are
                    // ignored, and slots beyond the list's size are not touched by this loop.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ViewGroup.LayoutParams layoutParams = hodler.image_bottton_right.getLayoutParams();
                        float dimension = context.getResources().getDimension(R.dimen.dp_30);
                        int width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension)*110/330;
                        layoutParams.width = width;
                        layoutParams.height = layoutParams.width * 161/110;
                        hodler.image_bottton_right.setLayoutParams(layoutParams);
                        Glide.with(context).load(imageUrl).apply(options).into(hodler.image_bottton_right);
                        final int finalI = i;
                        hodler.image_bottton_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = beanList.get(finalI);
                                int type = advertisingsBean.getType();
                                int idInApp = advertisingsBean.getIdInApp();//ID
                                String linkUrl = advertisingsBean.getLinkUrl();
                                int categoryIteam = advertisingsBean.getCategoryIteam();
                                Jump(type, idInApp, linkUrl,categoryIteam);
                            }
                        });
                    } else {
                        Glide.with(context).clear(hodler.image_bottton_right);
                        hodler.image_bottton_right.setOnClickListener(null);
                    }
                }
            }
        }

    }
    /**
     * 分类
     */
    private void showdetailsViewHolder(DetailsViewHolder hodler,  final List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean> beanList, String name) {
        //HomeRecommentCategoryBean
        final List<NewHomeAllDataBean.HomeRecommentCategoryBean> datas = new ArrayList<>();
        datas.clear();
        // Copies the name, pic and id of each ad into the bean type HomeCategoryAdapter takes, in
        // the same order, so a grid position also indexes beanList in the click handler below.
        for (BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean : beanList) {
            NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = new NewHomeAllDataBean.HomeRecommentCategoryBean();
            homeRecommentCategoryBean.setName(advertisingsBean.getName());
            homeRecommentCategoryBean.setPic(advertisingsBean.getPic());
            homeRecommentCategoryBean.setId(advertisingsBean.getId());
            datas.add(homeRecommentCategoryBean);
        }

        // A fresh adapter and GridLayoutManager are set on every bind; the span of 5 matches the
        // five-column spacing decoration added once in DetailsViewHolder.
        BaseRecyclerAdapter<HomeCategoryAdapter.ViewHolder> homeCategoryAdapter =
                new HomeCategoryAdapter(context,datas);
        hodler.seasonProductRecycle.setLayoutManager(new GridLayoutManager(context, 5));
        hodler.seasonProductRecycle.setAdapter(homeCategoryAdapter);
        homeCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Jump gets the ad's getIdInApp value, not the getId value copied into the grid
                // cell.
                BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean = beanList.get(position);
                int type = advertisingsBean.getType();
                int categoryId = advertisingsBean.getIdInApp();
                String url = advertisingsBean.getLinkUrl();
                int categoryIteam = advertisingsBean.getCategoryIteam();

                Jump(type,categoryId,url,categoryIteam);
            }
        });
    }

    /**
     *显示品牌数据
     * @param companysbycategoryViewHodler
     * @param resultBeanList
     */
    private void showCompanysbycategoryViewHodler(CompanysbycategoryViewHodler companysbycategoryViewHodler, List<BrandProductListBean.ResultBean> resultBeanList,String name) {
        companysbycategoryViewHodler.title_tv.setText(name);

        // Each holder gets its own inner adapter, created the first time that holder is bound.
        // Later binds of the same holder only replace its list and refresh it.
        if (!(companysbycategoryViewHodler.seasonProductRecycle.getAdapter() instanceof BrandProductListAdpter)) {
            brandProductListAdpter = new BrandProductListAdpter(context);
            brandProductListAdpter.setResultBeanList(resultBeanList);

            // The layout manager is set only when the nested adapter is first created; reused
            // holders keep the one set here.
            companysbycategoryViewHodler.seasonProductRecycle.setLayoutManager(new LinearLayoutManager(context));
            companysbycategoryViewHodler.seasonProductRecycle.setAdapter(brandProductListAdpter);
        } else {
            brandProductListAdpter = (BrandProductListAdpter) companysbycategoryViewHodler.seasonProductRecycle.getAdapter();
            // Replacing the list and calling notifyDataSetChanged redraws the nested rows for the
            // newly bound section.
            brandProductListAdpter.setResultBeanList(resultBeanList);
            brandProductListAdpter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, since setData stores whatever reference it is given.
        return data == null ? 0 : data.size();
    }

    /**
     * Takes the caller's list as is and does not notify the adapter; a notify call is needed
     * afterwards for rows to be rebuilt.
     */
    public void setData(ArrayList<BrandAllBean> arrayList) {
        data = arrayList;
    }


    /**
     * Holds the four image slots of the advertising block; the views are looked up once, when the
     * holder is created.
     */
    class HotsaleOrder1ViewHodler extends RecyclerView.ViewHolder {
        public final RadiusImageView image_top;
        public final RadiusImageView image_botttom_left;
        public final RadiusImageView image_bottom_middle;
        public final RadiusImageView image_bottton_right;
        public HotsaleOrder1ViewHodler(@NonNull View itemView) {
            super(itemView);
            image_top = itemView.findViewById(R.id.image_top);
            image_botttom_left = itemView.findViewById(R.id.image_botttom_left);
            image_bottom_middle = itemView.findViewById(R.id.image_bottom_middle);
            image_bottton_right = itemView.findViewById(R.id.image_bottton_right);
        }
    }

    /**
     * 分类
     */
     class DetailsViewHolder extends RecyclerView.ViewHolder {
        public MyRecycleView seasonProductRecycle;

        /**
         * The spacing decoration is added in the constructor, so it is attached once per holder
         * and does not stack when the holder is rebound; dp_6 is truncated to whole pixels.
         */
        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            int dp_6 = (int) context.getResources().getDimension(R.dimen.dp_6);
            seasonProductRecycle = (MyRecycleView) itemView.findViewById(R.id.season_product_recycle);
            seasonProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(5, dp_6, false));
        }


    }
    /**
     * 推荐品牌显示列表
     */
     class CompanyTuijianViewHolder extends RecyclerView.ViewHolder {
        public MyRecycleView seasonProductRecycle;
        public TextView title_tv;
        public final TextView detail_tv;

        /**
         * Adds a two-column spacing decoration and forces detail_tv visible, whatever visibility
         * the layout declares.
         */
        public CompanyTuijianViewHolder(@NonNull View itemView) {
            super(itemView);

            int dp_6 = (int) context.getResources().getDimension(R.dimen.dp_6);
            seasonProductRecycle = (MyRecycleView) itemView.findViewById(R.id.season_product_recycle);
            title_tv = itemView.findViewById(R.id.title_tv);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            detail_tv.setVisibility(View.VISIBLE);
            seasonProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(2, dp_6, false));
        }
    }

    /**
     * 选择首页跳转
     * @param type
     * @param id
     */
    private void Jump(int type, int id, String url, int categoryIteam) {
        // 9：专题文章；10：产品商详；11：自定义链接；

        if (type == 9) {
            // Type 9 opens a blog screen with the id and categoryIteam, type 10 a product detail
            // screen, and type 11 a web page for url. Any other type does nothing, and url is read
            // only for type 11.
            ActivityCompanyBlog.start(context,id,categoryIteam);
        } else if (type == 10) {
            //产品商详
            Intent intent = new Intent(context, ActivityProductDetail.class);
            // Extras are passed under the string keys PRODUCT_ID and CATEGORY_ITEAM, which the
            // receiving screen must read by the same names.
            intent.putExtra("PRODUCT_ID", id);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
            context.startActivity(intent);
        } else if (type == 11) {
            //自定义链接
            XieyiWebActivity.start(context, url);
        }
    }
    public void setOnItemClickListener(ChildClassifyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setMore(IOnItemClickListener onItemClickListener) {
        this.more_onItemClickListener = onItemClickListener;
    }

    /**
     * Callback taking two int positions named parent and child; setMore stores it in
     * more_onItemClickListener.
     */
    public interface IOnItemClickListener {
        void itemClick(int parent, int child);
    }

}
