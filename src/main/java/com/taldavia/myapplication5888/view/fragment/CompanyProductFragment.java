/*
 * Shows a company's products screen: a horizontal strip of the company's videos fetched from the
 * server, then one section per product class passed in as fragment arguments. Each section holds a
 * non-scrolling two-column grid of that class's products. start packs the company id and class
 * list into the arguments. initView reads them back, fires the video request, and builds the class
 * sections, or shows the empty-state views when the list is null or empty. Taps on videos,
 * products and "more" links open other activities, and onResume/onPause bracket the visible period
 * for page analytics.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CompanyClassifyProductAdapter;
import com.taldavia.myapplication5888.adapter.CompanyProductVideoAdapter;
import com.taldavia.myapplication5888.adapter.ProductRecommenAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.SpaceGridItemDecoration;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication5888.bean.ProductDetailBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.HorizontalRecyclerView;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.CompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.activity.VideoListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyProductFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.xilie_parent_view)
    public LinearLayout xilieParentView;
    @BindView(R.id.video_view_line)
    public View videoViewLine;
    @BindView(R.id.video_line)
    public LinearLayout videoLine;
    @BindView(R.id.video_more_line)
    public LinearLayout videoMoreLine;
    @BindView(R.id.news_video_recycle)
    public HorizontalRecyclerView newsVideoRecycle;


    /**
     * Page number sent with each request; 1 means the first page, which showData uses to replace
     * the list rather than append to it.
     */
    public int page = 1;
    /**
     * Index in productList where the latest appended batch begins, so the adapter is told only
     * about the inserted range.
     */
    public int start;
    /**
     * Request parameters reused across calls; getData clears the map before each request so no key
     * from an earlier call survives.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public CompanyClassifyProductAdapter companyClassifyProductAdapter;
    public CompanyProductVideoAdapter tuijianVideoListAdapter;

    /**
     * Product list mutated in place by showData, which then notifies the adapter that was built
     * from it.
     */
    public ArrayList<CompanyProductListBean.ResultBean> productList = new ArrayList<>();

    public List<NewCompanyDetailsBean.ResultBean.ProClassBean> proClass;
    public int companyId;
    public View xilieView;

    public List<ProductDetailBean.ResultBean.RecommendProductsBean> recycleNeedList = new ArrayList<>();
    /**
     * Holds only the adapter of the last class section built, since showProClass reassigns it for
     * each section.
     */
    public ProductRecommenAdapter productRecommenAdapter;
    /**
     * Videos shown in the strip plus one trailing entry tagged "more", so it is one longer than
     * the list the server returned.
     */
    public List<VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_product;
    }

    @Override
    public void initView() {

        // Both values come from the Bundle built by start; a missing companyId reads as 0 and a
        // missing proClass as null.
        companyId = getArguments().getInt("companyId");
        proClass = (List<NewCompanyDetailsBean.ResultBean.ProClassBean>) getArguments().getSerializable("proClass");
        // The video request runs independently of the class sections, and its result only touches
        // the video views.
        getData();

        if (proClass != null && proClass.size() > 0) {
            showProClass();
        } else {
            noDataView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }


    /**
     * Use this factory instead of the constructor so initView finds its arguments; proClass must
     * be a Serializable list such as ArrayList, or the cast throws ClassCastException.
     */
    public static CompanyProductFragment start(int companyId, List<NewCompanyDetailsBean.ResultBean.ProClassBean> proClass) {
        CompanyProductFragment fragment = new CompanyProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        bundle.putSerializable("proClass", (Serializable) proClass);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    private void getData() {
        paramsMap.clear();

        // The filter is an expression string; for example, companyId 42 gives "CompanyID==42".
        String filter = "CompanyID==" + companyId;
        paramsMap.put("Filters", filter);
        // The category id comes from shared preferences, so it reflects whatever category was last
        // stored there rather than anything in the arguments.
        paramsMap.put("categoryIteamid", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        // The context must be an Activity here, because it is cast for the subscriber.
        RemoteRepository.getInstance().getHomeVideoList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>((Activity) context, true) {
            @Override
            public void success(VideoListBean resultBean) {
                if (resultBean != null) {
                    VideoListBean.ResultBean result = resultBean.getResult();
                    if (result != null) {

                        // The video section becomes visible as soon as a non-null result arrives,
                        // and is hidden again below if the list turns out to be empty.
                        videoLine.setVisibility(View.VISIBLE);
                        videoViewLine.setVisibility(View.VISIBLE);
                        videoMoreLine.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VideoListActivity.start(context);
                            }
                        });
                        List<VideoListBean.ResultBean.ListBean> recommendVideoProduct = result.getList();
                        if (recommendVideoProduct != null && recommendVideoProduct.size() > 0) {
                            // Clear-then-add rebuilds the strip from this response alone, so
                            // repeated calls do not accumulate videos.
                            videoList.clear();
                            videoList.addAll(recommendVideoProduct);
                            // trailing "more" entry opens the full video list
                            VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                            listBean.tag = "more";

                            // Inserting at the server list's size places the marker last; with 3
                            // videos, indices 0 to 2 are videos and index 3 is "more".
                            videoList.add(recommendVideoProduct.size(), listBean);

                            // The adapter and horizontal layout manager are set up only once;
                            // later responses reuse them and just refresh.
                            if (tuijianVideoListAdapter == null) {
                                tuijianVideoListAdapter = new CompanyProductVideoAdapter(context, videoList);

                                newsVideoRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                                newsVideoRecycle.setAdapter(tuijianVideoListAdapter);
                            } else {
                                tuijianVideoListAdapter.notifyDataSetChanged();
                            }


                            videoViewLine.setVisibility(View.VISIBLE);
                            videoLine.setVisibility(View.VISIBLE);
                            // The listener is replaced on every response so that it captures the
                            // newest recommendVideoProduct.
                            tuijianVideoListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    VideoListBean.ResultBean.ListBean listBean = videoList.get(position);

                                    if (!TextUtils.isEmpty(listBean.tag) && listBean.tag.equals("more")) {
                                        VideoListActivity.start(context);
                                    } else {

                                        // Because the "more" entry is last, any other position is
                                        // also a valid index into recommendVideoProduct, which is
                                        // passed without the marker.
                                        ScreenPlayerActivity.start(context, recommendVideoProduct, position, 4);
                                    }
                                }
                            });

                        } else {

                            videoLine.setVisibility(View.GONE);
                            videoViewLine.setVisibility(View.GONE);
                        }

                    } else {

                        videoLine.setVisibility(View.GONE);
                        videoViewLine.setVisibility(View.GONE);
                    }
                }

            }

        });
    }

    private void initRefresh() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loading indicator is finished right after the request starts, not when the
                // response arrives.
                page++;
                getData();

                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next showData replace the list instead of appending to
                // it.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }

        });


    }

    private void showData(CompanyProductListBean productListBean) {
        // The first page replaces the list; later pages append after recording where the new items
        // start.
        if (page == 1) {
            productList.clear();
            productList.addAll(productListBean.getResult());
        } else {
            // For example, with 10 items loaded and 10 more on the second page, start becomes 10
            // and notifyItemRangeInserted(10, 10) below announces exactly those.
            start = productList.size();
            productList.addAll(productListBean.getResult());
        }


        // The first call builds the two-column staggered grid with 8-unit spacing and item
        // animations switched off; later calls only notify.
        if (companyClassifyProductAdapter == null) {
            companyClassifyProductAdapter = new CompanyClassifyProductAdapter(context, productList);
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recycleView.addItemDecoration(new SpaceGridItemDecoration(8));
            recycleView.setItemAnimator(null);
            recycleView.setLayoutManager(staggeredGridLayoutManager);
            recycleView.setAdapter(companyClassifyProductAdapter);


        } else {
            if (page == 1) {
                companyClassifyProductAdapter.notifyDataSetChanged();
            } else {
                companyClassifyProductAdapter.notifyItemRangeInserted(start, productList.size() - start);
            }

        }

        // The click listener is set again after every load; it reads productList at click time, so
        // positions map to the current contents.
        companyClassifyProductAdapter.setOnItemClickListener(new CompanyClassifyProductAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Stores 1 under COMPANY_HOME_INDEX before leaving, whereas taps from the class
                // sections store 0.
                SPUtil.getInstance().put("COMPANY_HOME_INDEX", 1);
                CompanyProductListBean.ResultBean productListBean = productList.get(position);
                Intent    intent = new Intent(getActivity(), ActivityProductDetail.class);
                intent.putExtra("PRODUCT_ID", productListBean.getId());
                intent.putExtra("CATEGORY_ITEAM", productListBean.getCategoryIteam());
                startActivity(intent);
            }
        });
    }

    private void showProClass() {
        // Removing the old sections first keeps a second call from duplicating them.
        xilieParentView.removeAllViews();
        if (proClass != null && proClass.size() > 0) {
            for (NewCompanyDetailsBean.ResultBean.ProClassBean proClassBean : proClass) {
                xilieView = View.inflate(context, R.layout.view_company_xilie, null);
                List<NewCompanyDetailsBean.ResultBean.ProClassBean.ProductsBean> products = proClassBean.getProducts();

                TextView xilieName = xilieView.findViewById(R.id.xilie_name);
                LinearLayout morelLine = xilieView.findViewById(R.id.more_line);
                // The view under this id must be a MyRecycleView, or the cast throws.
                RecyclerView productImaDetailRecycle = (MyRecycleView) xilieView.findViewById(R.id.product_ima_detail_recycle);

                xilieName.setText(proClassBean.getName());


                // The handler captures this iteration's proClassBean, so each section's "more"
                // link opens its own class.
                morelLine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                        CompanyProductListActivity.start(context, companyId, 1, proClassBean.getName(), proClassBean.getId(), -1, "");

                    }
                });


                if (products != null && products.size() > 0) {

                    // Each class product is copied into the bean type ProductRecommenAdapter
                    // takes, keeping only the id, image URL and name.
                    List<ProductDetailBean.ResultBean.RecommendProductsBean> recyBeanList = new ArrayList<>();
                    for (NewCompanyDetailsBean.ResultBean.ProClassBean.ProductsBean productsBean : products) {
                        ProductDetailBean.ResultBean.RecommendProductsBean recyBean = new ProductDetailBean.ResultBean.RecommendProductsBean();
                        recyBean.setId(productsBean.getId());
                        recyBean.setImageUrl(productsBean.getImageUrl());
                        recyBean.setName(productsBean.getName());
                        recyBeanList.add(recyBean);
                    }

                    productRecommenAdapter =
                            new ProductRecommenAdapter(context, recyBeanList);
                    // Scrolling is disabled in both directions and nested scrolling is turned off,
                    // so the grid only lays out its rows and the outer page scrolls as one.
                    productImaDetailRecycle.setLayoutManager(new GridLayoutManager(context, 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });

                    productImaDetailRecycle.addItemDecoration(new SpaceGridItemDecoration(8));
                    productImaDetailRecycle.setAdapter(productRecommenAdapter);
                    productImaDetailRecycle.setNestedScrollingEnabled(false);

                    productImaDetailRecycle.getLayoutManager().setAutoMeasureEnabled(false);
                    // Uses this section's recyBeanList, so positions index into the tapped
                    // section; the category sent is the stored preference value, not one taken
                    // from the product.
                    productRecommenAdapter.setItemClicListener(new ProductRecommenAdapter.OnItemClicListener() {
                        @Override
                        public void itemClick(ProductRecommenAdapter.ViewHolder holder, int position) {
                            SPUtil.getInstance().put("COMPANY_HOME_INDEX", 0);
                            ProductDetailBean.ResultBean.RecommendProductsBean productListBean = recyBeanList.get(position);
                            Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", productListBean.id);
                            intent.putExtra("CATEGORY_ITEAM", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                            startActivity(intent);
                        }

                    });


                }

                // The section is added even when it has no products, showing only its name and
                // "more" link.
                xilieParentView.addView(xilieView);
            }

        }


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("COMPANY_PRODUCT");//统计页面
    }
    /**
     * onPageStart here and onPageEnd in onPause use the same page name, so each visible period is
     * recorded as one page view.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("COMPANY_PRODUCT");//统计页面
    }
}
