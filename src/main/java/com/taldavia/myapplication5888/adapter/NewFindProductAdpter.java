/*
 * Shows a vertical list of rows, each an AllProductBean whose view type picks one of four layouts:
 * a paging banner, a three-column product grid, a banner-style company row, or a two-column
 * recommendation block built by hand from inflated pair rows. getItemViewType maps the bean's
 * viewType to a layout, onCreateVH inflates it into a matching holder, and onBindVH hands the
 * bean's child list to showBanner, showdetailsViewHolder or showCompanyTuijianViewHolder. Taps
 * open the product detail, company blog or web pages directly, or go out through
 * onItemClickListener (grid cells) and more_onItemClickListener (the "more" link). Both listeners
 * should be set before rows can be tapped, because the forwarding code calls them directly.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AllProductBean;
import com.taldavia.myapplication5888.bean.ProductBeanchildBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.custom.CustomRoundAngleImageView;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.itemMultiplexingLinear;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NewFindProductAdpter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate layouts, read dimensions, load images with Glide and start activities from
     * click handlers.
     */
    public Context context;
    /**
     * Created empty in the constructor, then cleared and set to null in
     * onDetachedFromRecyclerView.
     */
    public Queue<View> subViewQueue;
    /**
     * Rows of the list, one per adapter position. It starts empty, so getItemCount is 0 until
     * setData is called.
     */
    public ArrayList<AllProductBean> data = new ArrayList<>();

    /**
     * Glide options for banner pictures: the banner placeholder shows both while loading and on
     * error, and every cache kind is kept on disk.
     */
    public RequestOptions options;


    /**
     * These values double as AllProductBean view types and adapter view types, so getItemViewType
     * can pass 0 to 3 through unchanged.
     */
    public static final int BANNER_VIEW = 0;
    public static final int DETAIL_VIEW = 1;
    public static final int COMPANY_VIEW = 2;
    public static final int COMPANY_BOKE_VIEW = 3;




    /**
     * Receives taps on detail-row grid cells, forwarded with the cell position and idInApp from
     * MyProdouctRightAdpter.
     */
    public ChildClassifyAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ChildClassifyAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
    public NewFindProductAdpter(Context context) {
        options = new RequestOptions()
                .placeholder(R.drawable.ic_app_place_banner)
                .error(R.drawable.ic_app_place_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        this.context = context;
        subViewQueue = new LinkedList<>();
    }


    //设置数据
    public void setData(ArrayList<AllProductBean> data){
        // Keeps the caller's list reference rather than a copy, so later changes to that list are
        // seen on the next bind.
        this.data=data;
    }


    /**
     * Picks the branch by holder class, which onCreateVH chose from the same row's view type, so
     * each bean is bound by the holder built for it.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, final int position) {

        //获取绑定值
        final AllProductBean model = data.get(position);

        // In the banner and recommendation branches, a row whose child list is null or empty is left
        // unbound. A detail row with no children gets its title set and its grid cleared.
        if (holder instanceof BannerViewHolder) {
            //banner复用局部item赋值
            final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

            if (bannerViewHolder != null) {
                final ArrayList<ProductBeanchildBean> bannerlist = model.getProductBeanchildBeans();
                if (bannerlist != null && bannerlist.size() > 0) {
                    // Installs a new page factory and restarts paging on every bind, so a reused
                    // banner holder shows this row's pictures.
                    showBanner(bannerViewHolder, bannerlist);
                }

            }

        } else if (holder instanceof DetailsViewHolder) {
            //产品详情复用局部item赋值
            final DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
            if (detailsViewHolder != null) {


                final ArrayList<ProductBeanchildBean> bannerlist = model.getProductBeanchildBeans();
                final String name = model.getName();
                final String CategoryId = model.getCategoryId();
                if (bannerlist != null && bannerlist.size() > 0) {
                    showdetailsViewHolder(detailsViewHolder, bannerlist, name, CategoryId);
                } else {
                    detailsViewHolder.title_tv.setText(name);
                    detailsViewHolder.detail_tv.setVisibility(View.GONE);
                    // Removing the adapter keeps a reused holder from showing the previous row's
                    // cells under this row's title.
                    detailsViewHolder.seasonProductRecycle.setAdapter(null);
                }

            }

        } else if (holder instanceof CompanyViewHolder) {
            //展商复用局部item

        } else if (holder instanceof CompanyTuijianViewHolder) {
            //展商推荐
            final CompanyTuijianViewHolder companyTuijianViewHolder = (CompanyTuijianViewHolder) holder;
            // Opting out of recycling gives each recommendation row its own holder, whose lin is
            // rebuilt with added views on bind.
            companyTuijianViewHolder.setIsRecyclable(false);
            if (companyTuijianViewHolder != null) {


                final ArrayList<ProductBeanchildBean> bannerlist = model.getProductBeanchildBeans();
                final String name = model.getName();
                final String CategoryId = model.getCategoryId();
                if (bannerlist != null && bannerlist.size() > 0) {

                    // The row position is passed on so the "more" click can report which row was
                    // tapped.
                    showCompanyTuijianViewHolder(companyTuijianViewHolder, bannerlist, name, CategoryId ,position);
                }

            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        //根据类型设置item的类型
        int type = data.get(position).getViewType();
        // Values 0 to 3 come back as is; any other value falls through to the base class's type.
        switch (type) {
            case BANNER_VIEW:
                return BANNER_VIEW;
            case DETAIL_VIEW:
                return DETAIL_VIEW;
            case COMPANY_VIEW:
                return COMPANY_VIEW;
            case COMPANY_BOKE_VIEW:
                return COMPANY_BOKE_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        // Stays null for a view type other than the four constants.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        //根据不同的类型，设置不同的布局填充器
        if (viewType == BANNER_VIEW) {
            // Detail and recommendation rows share fragment_item_product; their holders differ in
            // column count, spacing and detail_tv visibility.
            View item = inflater.inflate(R.layout.item_new_product, parent, false);
            holder = new BannerViewHolder(item);
        } else if (viewType == DETAIL_VIEW) {
            View item = inflater.inflate(R.layout.fragment_item_product, parent, false);
            holder = new DetailsViewHolder(item);
        } else if (viewType == COMPANY_VIEW) {
            View item = inflater.inflate(R.layout.item_new_home_banner, parent, false);
            holder = new CompanyViewHolder(item);
        } else if (viewType == COMPANY_BOKE_VIEW) {
            View item = inflater.inflate(R.layout.fragment_item_product, parent, false);
            holder = new CompanyTuijianViewHolder(item);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list set through setData also counts as zero rows.
        if (data == null) return 0;
        return data.size();
    }


    /**
     * Holds the pager and the LinearLayout around it, which showBanner resizes to match the
     * picture.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BannerView bannerView;
        public final LinearLayout bannerLine;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);

        }
    }

    class DetailsViewHolder extends RecyclerView.ViewHolder {
        public MyRecycleView seasonProductRecycle;
        public TextView title_tv;
        public TextView detail_tv;


        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Spacing is read from dp_0. The decoration is added once here, not on bind, so
            // rebinding never stacks decorations.
            int space = (int) context.getResources().getDimension(R.dimen.dp_0);
            seasonProductRecycle = itemView.findViewById(R.id.season_product_recycle);
            title_tv = itemView.findViewById(R.id.title_tv);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            seasonProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(3, space, true));


        }
    }



    /**
     * Shares the banner layout ids with BannerViewHolder. Its own subViewQueue starts null and
     * changes only through the setter.
     */
    class CompanyViewHolder extends RecyclerView.ViewHolder {
        public Queue<View> subViewQueue;
        public final BannerView bannerView;
        public final LinearLayout bannerLine;
        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);

        }
        public Queue<View> getSubViewQueue() {
            return subViewQueue;
        }

        public void setSubViewQueue(Queue<View> subViewQueue) {
            this.subViewQueue=subViewQueue;
        }
    }



    class CompanyTuijianViewHolder extends RecyclerView.ViewHolder {
        public MyRecycleView seasonProductRecycle;
        public TextView title_tv;
        public LinearLayout lin;
        public final TextView detail_tv;

        public CompanyTuijianViewHolder(@NonNull View itemView) {
            super(itemView);
            // Spacing from dp_6 for a two-column decoration, added once per holder for the same
            // reason as in DetailsViewHolder.
            int space = (int) context.getResources().getDimension(R.dimen.dp_6);
            seasonProductRecycle = itemView.findViewById(R.id.season_product_recycle);
            lin = itemView.findViewById(R.id.lin);

            title_tv = itemView.findViewById(R.id.title_tv);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            // The "more" link is visible from creation, and showCompanyTuijianViewHolder sets it
            // visible again on bind.
            detail_tv.setVisibility(View.VISIBLE);

            seasonProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(2, space, false));

        }
    }




    /**
     * 显示一楼布局内容
     * @param viewHolder
     * @param bannerbeanList
     */
    private void showBanner(final BannerViewHolder viewHolder, final List<ProductBeanchildBean> bannerbeanList) {

        // The factory is called once per page. Its position indexes bannerbeanList, the list
        // passed to setDataList below.
        viewHolder.bannerView.setViewFactory(new BannerView.ViewFactory() {
            @Override
            public View create(Object item, final int position, ViewGroup container) {
                View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, container, false);
                CustomRoundAngleImageView imageView = view.findViewById(R.id.remote_item_image);

                //图片地址不为空时设置尺寸并加载图片
                if (!TextUtils.isEmpty(bannerbeanList.get(position).getPicUrl())) {
                    //动态设置imageview及其父控件线性布局的宽高，宽高比例 232:75
                    ViewGroup.LayoutParams param = viewHolder.bannerLine.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // Width is screen width minus dp_128, and height keeps the 232:75 ratio with
                    // integer division. For example, a 696 px width gives 696*75/232 = 225 px.
                    int width = (int) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_128));
                    params.width = width;
                    params.height = width * 75 / 232;
                    imageView.setLayoutParams(params);
                    // The same params object sizes both the picture and the pager, so the pager is
                    // exactly one picture in size.
                    viewHolder.bannerView.setLayoutParams(params);

                    //设置父控件高度
                    param.width = params.width;
                    param.height = params.height;
                    viewHolder.bannerLine.setLayoutParams(param);


                    Glide.with(context).load(bannerbeanList.get(position).getPicUrl())
                            .apply(options)
                            .into(imageView);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Values are read from the captured list at tap time, by the page position
                        // given to the factory.
                        int type = bannerbeanList.get(position).getType();
                        int idInApp = bannerbeanList.get(position).getIdInApp();
                        String url = bannerbeanList.get(position).getPicUrl();
                        String color = bannerbeanList.get(position).getColor();
                        int categoryIteam=bannerbeanList.get(position).getCategoryIteam();

                        // Type 9 opens the company page and type 10 the product detail, both with
                        // idInApp and categoryIteam. Type 11 opens a web page with picUrl as its
                        // address and the item's color. Any other type does nothing.
                        if (type == 9) {//某个厂家页面
                            ActivityCompanyBlog.start(context, idInApp, categoryIteam);
                        } else if (type == 10) {//某个产品的详情页
                            Intent intent = new Intent(context, ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", idInApp);
                            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                            context.startActivity(intent);
                        } else if (type == 11) {//url链接的页面
                            VipWebActivity.start(context, url, color);
                        }
                    }
                });

                return view;
            }
        });
        // The factory is set before the list is handed over and paging is started.
        viewHolder.bannerView.setDataList(bannerbeanList);
        viewHolder.bannerView.setTitleVisible(false);//隐藏标题
        viewHolder.bannerView.start();
        viewHolder.bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter;
    public ArrayList<ProductDetailListBean.ResultBean.ProductsBean> rowProducts=new ArrayList<>();

    /**
     * Fills a detail row: a title, an optional "more" link, and a three-column grid backed by a
     * new MyProdouctRightAdpter built from mList.
     */
    private void showdetailsViewHolder(final DetailsViewHolder viewHolder, final List<ProductBeanchildBean> mList, String name , String CategoryId) {
        viewHolder.title_tv.setText(name);

        // detail_tv's click listener is set only for the "品牌推荐" row, where the link is shown.
        // Other rows hide it.
        if (name.equals("品牌推荐")){

            viewHolder.detail_tv.setVisibility(View.VISIBLE);
            viewHolder.detail_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The global Find_Product string must be non-empty for the tap to open the
                    // company product list. It is passed with 0, 0 and false.
                    if (GlobalStaticVar.Find_Product.length()>0){
                        NewCompanyProductListActivity.start(context,0,0,false,GlobalStaticVar.Find_Product);
                    }
                }
            });
        } else {
            viewHolder.detail_tv.setVisibility(View.GONE);
        }


        // A new layout manager and adapter are set on every bind. This replaces whatever a reused
        // holder showed before.
        viewHolder.seasonProductRecycle.setLayoutManager(new GridLayoutManager(context, 3));//设置成纵向3列
        MyProdouctRightAdpter productRightAdapte = new MyProdouctRightAdpter(context, mList);
        viewHolder.seasonProductRecycle.setAdapter(productRightAdapte);
        productRightAdapte.setonItemClickListener(new MyProdouctRightAdpter.onItemClickListener() {
            @Override
            public void itemClick(int position, int idInApp) {
                // Hands the tap straight to the listener set through setOnItemClickListener,
                // without changing the position or idInApp.
                onItemClickListener.itemClick(position, idInApp);
            }
        });

    }



    /**
     * Receives "more" taps from recommendation rows, as the row's adapter position and its
     * category id parsed as an int.
     */
    public IOnItemClickListener more_onItemClickListener;

    public void setMore(IOnItemClickListener onItemClickListener) {
        more_onItemClickListener = onItemClickListener;
    }

    /**
     * The second argument carries the category id taken from the row's bean.
     */
    public interface IOnItemClickListener {
        void itemClick(int position, int type);
    }


    /**
     * 显示条目内容
     * @param companyTuijianViewHolder
     * @param bannerlist
     */
    private void showCompanyTuijianViewHolder(CompanyTuijianViewHolder companyTuijianViewHolder, List<ProductBeanchildBean> bannerlist, String name, String categoryId, final int position) {

        // The row's name is the default title. A row named "全部" shows "精品推荐" instead, and its link
        // reads "全部 >" rather than "更多 >".
        companyTuijianViewHolder.title_tv.setText(name);

        if (name.equals("全部")){
            companyTuijianViewHolder.title_tv.setText("精品推荐");
            companyTuijianViewHolder.detail_tv.setText("全部 >");
        }else {
            companyTuijianViewHolder.detail_tv.setText("更多 >");
        }

        companyTuijianViewHolder.detail_tv.setVisibility(View.VISIBLE);

        companyTuijianViewHolder.detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoryId must be a decimal integer string, or Integer.parseInt throws when the
                // link is tapped.
                more_onItemClickListener.itemClick(position,Integer.parseInt(categoryId));
            }
        });



        // rowProducts is one list shared by all rows, cleared and refilled on each bind. This
        // works only because the rows are built right after, in the same call. Each click listener
        // captures its own productsBean1, not the list.
        rowProducts.clear();
        // Converts each child bean to a ProductsBean, copying name, id, hits and categoryIteam,
        // with picUrl becoming imageUrl.
        for (int i = 0; i < bannerlist.size(); i++) {
            ProductBeanchildBean beanchildBean = bannerlist.get(i);
            ProductDetailListBean.ResultBean.ProductsBean childsBean = new ProductDetailListBean.ResultBean.ProductsBean();

            childsBean.setName(beanchildBean.getName());
            childsBean.setId(beanchildBean.getId());
            childsBean.setImageUrl(beanchildBean.getPicUrl());
            childsBean.setCategoryIteam(beanchildBean.getCategoryIteam());
            childsBean.setHits(beanchildBean.getHits());

            rowProducts.add(childsBean);


        }
        // Clearing first keeps a rebind from appending a second copy of the pair rows.
        companyTuijianViewHolder.lin.removeAllViews();
        // Each pair of products shares one new itemMultiplexingLinear row. Even indexes fill the first
        // slot's views (product_ima and the rest); odd indexes fill the second slot's views
        // (product_ima2 and the rest).
        LinearLayout linearLayout = null;
        for (int i = 0; i < rowProducts.size(); i++) {
            final ProductDetailListBean.ResultBean.ProductsBean productsBean1 = rowProducts.get(i);
            // A new pair row starts at every even index. For example, 5 products give rows at i =
            // 0, 2 and 4, and the last row's second slot is not filled.
            if (i % 2 == 0) linearLayout = new itemMultiplexingLinear(context,null);

            ImageView product_ima = linearLayout.findViewById(R.id.product_ima);
            TextView product_name = linearLayout.findViewById(R.id.product_name);
            RelativeLayout product_line = linearLayout.findViewById(R.id.product_line);
            TextView lililiang_tv = linearLayout.findViewById(R.id.lilanliang_tv);
            CardView product_card = linearLayout.findViewById(R.id.product_card);

            ImageView product_ima2 = linearLayout.findViewById(R.id.product_ima2);
            TextView product_name2 = linearLayout.findViewById(R.id.product_name2);
            RelativeLayout product_line2 = linearLayout.findViewById(R.id.product_line2);
            TextView lililiang_tv2 = linearLayout.findViewById(R.id.lilanliang_tv2);
            CardView product_card2 = linearLayout.findViewById(R.id.product_card2);


            if (i % 2 == 0) {
                String id = productsBean1.getImageUrl();
                final String name1 = productsBean1.getName();

                // Shows the hit count followed by "人浏览", even when the count is 0.
                lililiang_tv.setText(productsBean1.getHits() + "人浏览");
                if (!TextUtils.isEmpty(name1)) {
                    product_name.setText(name1);
                    product_name.setSelected(false);
                }
                // w and h are ratio values from BackDifferentProjectScale for the product's
                // category, used to scale the picture height.
                int w=BackDifferentProjectScale.getwithproduct(productsBean1.getCategoryIteam());
                int h=BackDifferentProjectScale.gethightproduct(productsBean1.getCategoryIteam());

                final ViewGroup.LayoutParams params = product_ima.getLayoutParams();
                float widthProduce2 = context.getResources().getDimension(R.dimen.dp_26);
                // For example, if screen width minus dp_26 is 1002 px, the width is 501. With w 3
                // and h 4, the height is 4*501/3 = 668.
                params.width = (int)((ScreenTools.instance(context).getScreenWidth() -widthProduce2) /2);
                params.height = h*params.width/w;
                product_ima.setLayoutParams(params);

                if (!TextUtils.isEmpty(id)) {
                    GlideUtil.loadImage(context, id, product_ima);
                }
                product_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int is = productsBean1.getId();
                        // A product id of 0 makes the tap do nothing. Any other id opens the
                        // product detail.
                        if (is != 0) {
                            Intent intent = new Intent(context, ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", productsBean1.getId());
                            intent.putExtra("CATEGORY_ITEAM", productsBean1.getCategoryIteam());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {


                String id = productsBean1.getImageUrl();
                final String name2 = productsBean1.getName();
                // categoryIteam is captured now for the click handler. The even branch reads the
                // same value from productsBean1 at tap time.
                final int categoryIteam = productsBean1.getCategoryIteam();
                lililiang_tv2.setText(productsBean1.getHits() + "人浏览");
                if (!TextUtils.isEmpty(name2)) {
                    product_name2.setText(name2);
                    product_name2.setSelected(false);
                }
                int w=BackDifferentProjectScale.getwithproduct(productsBean1.getCategoryIteam());
                int h=BackDifferentProjectScale.gethightproduct(productsBean1.getCategoryIteam());
                final ViewGroup.LayoutParams params = product_ima2.getLayoutParams();
                float widthProduce2 = context.getResources().getDimension(R.dimen.dp_26);
                params.width = (int)((ScreenTools.instance(context).getScreenWidth() -widthProduce2) /2);
                params.height = h*params.width/w;
                product_ima2.setLayoutParams(params);


                if (!TextUtils.isEmpty(id)) {
                    GlideUtil.loadImage(context, id, product_ima2);
                }
                product_card2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int is = productsBean1.getId();
                        if (is != 0) {
                            Intent intent = new Intent(context, ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", productsBean1.getId());
                            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
                            context.startActivity(intent);
                        }
                    }
                });

            }
            // Each pair row is added once, when it is created. The following odd item fills the
            // row already in lin.
            if (i % 2 == 0) companyTuijianViewHolder.lin.addView(linearLayout);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        subViewQueue.clear();
        subViewQueue=null;

    }
}
