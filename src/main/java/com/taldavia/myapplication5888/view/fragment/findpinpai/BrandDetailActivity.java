/*
 * Shows one brand category: a row of category tabs in a collapsing toolbar, a banner with up to
 * five ad images, and a paged list of companies or products. onCreate reads the category id, start
 * tab and color from the Intent. getData then builds the tabs from the server and calls
 * getCompanyCategoryInfo, which colors the toolbar and status bar, fills the banner and ads, and
 * hides the loading dialog that getData showed. getCompanysByCategory runs alongside and appends
 * each page to resultBeanList. Tapping a tab resets id, page and the list and reruns both loads,
 * while the scroll listener, callbacks and lifecycle methods share position, view and
 * line_textView_select.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.BrandBean;
import com.taldavia.myapplication5888.bean.BrandDetail;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.MineMessageActivity;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shehuan.niv.NiceImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 品牌详情页
 */
public class BrandDetailActivity extends BaseActivity {


    @BindView(R.id.detail_tv)
    public TextView detailTv;
    @BindView(R.id.start_bar_tv)
    public TextView startBarTv;
    /**
     * Holds one toorTextView per category tab, rebuilt in getData; position and refreshView refer
     * to child indexes of this layout.
     */
    @BindView(R.id.Toolbar_LinearLayout)
    public LinearLayout toolbar_LinearLayout;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.textView3)
    public TextView textView3;
    @BindView(R.id.textbaView_background)
    public LinearLayout textbaViewBackground;
    @BindView(R.id.module_product_list_search)
    public ImageView moduleProductListSearch;
    @BindView(R.id.appbar_layout_toolbar)
    public androidx.appcompat.widget.Toolbar appbarLayoutToolbar;
    /**
     * Banner image loaded from the category info; given a top margin of the status bar height in
     * onCreate.
     */
    @BindView(R.id.banner)
    public AppCompatImageView banner;
    @BindView(R.id.continue_LinearLayout)
    public LinearLayout continueLinearLayout;
    /**
     * Five ad slots filled by index 0 to 4 of the server's advertising list in
     * getCompanyCategoryInfo; slots whose entry is missing or has an empty URL keep their layout
     * size and get no click listener.
     */
    @BindView(R.id.image_one)
    public RadiusImageView imageOne;
    @BindView(R.id.image_tow)
    public RadiusImageView imageTow;
    @BindView(R.id.image_three)
    public RadiusImageView imageThree;
    @BindView(R.id.image_four)
    public RadiusImageView imageFour;
    @BindView(R.id.image_five)
    public RadiusImageView imageFive;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.collapse_layout)
    public CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    /**
     * Pull to refresh reloads page 1 and load more fetches the next page; both are wired in
     * initRefresh.
     */
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Back button: a tap finishes the screen, getCompanyCategoryInfo fills its background with the
     * brand color, and the scroll listener hides it once the app bar is collapsed by 255 pixels or
     * more.
     */
    @BindView(R.id.one_ima)
    public NiceImageView one_ima;
    /**
     * Its background is shown while the app bar is collapsed by less than 50 pixels and hidden
     * past that.
     */
    @BindView(R.id.btn_back_shaddowed)
    public ImageView btnBackShaddowed;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    /**
     * Category id sent with both the list request and the info request; -1 when the Intent carried
     * none, and replaced by a tapped tab's category id.
     */
    public int id;
    /**
     * Selected tab: it arrives as an index into the server's category list, and getData converts
     * it to a child index of toolbar_LinearLayout.
     */
    public int position;
    public String bg_color;
    public BrandProductListAdpter brandProductListAdpter;
    /**
     * Page sent with getCompanysByCategory, starting at 1; load more increments it, while refresh
     * and tab taps reset it to 1.
     */
    public int page = 1;
    /**
     * Sized to the whole server category list, not to the number of tabs built.
     */
    public String[] categoryNames = null;
    /**
     * Rows of every page loaded so far for the current category; the adapter is given this same
     * list, so clearing it and notifying empties the visible list.
     */
    public List<BrandProductListBean.ResultBean> resultBeanList = new ArrayList<>();
    /**
     * Starts as the Intent color and is then replaced by the server's background color; it goes
     * through Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
     */
    public String color = null;

    public BrandDetailActivity() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    /**
     * Packs the arguments under the keys ID, POSITION and BG_COLOR, which onCreate reads back, and
     * starts this screen from mContext.
     */
    public static void start(Context mContext, int id, int position, String bg_color) {
        Intent mIntent = new Intent(mContext, BrandDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("ID", id);
        mBundle.putInt("POSITION", position);
        mBundle.putString("BG_COLOR", bg_color);
        mIntent.putExtras(mBundle);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing ID gives -1 and a missing POSITION gives 0, the first category; bg_color may
        // be null.
        id = intent.getIntExtra("ID", -1);
        position = intent.getIntExtra("POSITION", 0);
        bg_color = intent.getStringExtra("BG_COLOR");
        color = bg_color;

        AppManagerUtil.getInstance().addHomeActivity(this);
        //下拉刷新
        initRefresh();

        // The window is laid out behind the status bar (the layout flags in initWindows and
        // setStatusBarTrans in onStart), so the banner and toolbar are pushed down by its height.
        // For example, a height of 72 pixels gives both a 72 pixel top margin; a height of 0
        // leaves them as laid out.
        statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        if (statusBarHeight > 0) {
            LinearLayout.LayoutParams maLP = (LinearLayout.LayoutParams) banner.getLayoutParams();
            // CollapsingToolbarLayout.LayoutParams extends FrameLayout.LayoutParams, so this cast
            // holds for the toolbar inside the collapsing layout.
            FrameLayout.LayoutParams toolbarLP = (CollapsingToolbarLayout.LayoutParams) appbarLayoutToolbar.getLayoutParams();
            toolbarLP.setMargins(0, statusBarHeight, 0, 0);
            maLP.setMargins(0, statusBarHeight, 0, 0);
            banner.setLayoutParams(maLP);
            appbarLayoutToolbar.setLayoutParams(toolbarLP);
        }
        // Both requests start here and their responses can arrive in either order: the tabs and
        // colors come from the getData chain, the list rows from getCompanysByCategory.
        getData();
        // An empty listener makes the banner clickable, so it takes taps and does nothing with
        // them.
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        getCompanysByCategory();

    }


    @OnClick({R.id.bar_photo_RelativeLayout, R.id.textbaView_background, R.id.one_ima})
    public void onViewClicked(View view) {
        // ButterKnife sends taps on the three views listed in @OnClick here; the id picks
        // messages, closing the screen, or search.
        int i = view.getId();
        if (i == R.id.bar_photo_RelativeLayout) {
            MineMessageActivity.start(this);
        } else if (i == R.id.one_ima) {
            finish();
        } else if (i == R.id.textbaView_background) {
            SearchActivity.start(this, 3);
        }
    }

    /**
     * 分类下的公司列表
     */
    private void getCompanysByCategory() {
        // Sends the category item from GetCategoryItem, the current page, the current id and a
        // page size of 10; after one load more, for example, page is 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIteam", GetCategoryItem.getcategoryitem());
        params.put("page", page);
        params.put("id",id);
        params.put("pageSize", 10);
        RemoteRepository.getInstance().getCompanysByCategory(params).subscribe(new DefaultDisposableSubscriber<BrandProductListBean>() {
            @Override
            public void success(BrandProductListBean baseBean) {
                // Appends instead of replacing, so pages accumulate; an empty page adds nothing
                // but still triggers a rebind. Only refresh and tab taps clear the list.
                List<BrandProductListBean.ResultBean> result = baseBean.getResult();
                for (BrandProductListBean.ResultBean item : result) {
                    resultBeanList.add(item);
                }
                // The first success creates the adapter, sets a vertical LinearLayoutManager and
                // attaches it; later successes hand over the same list again and redraw every row.
                if (brandProductListAdpter == null) {
                    brandProductListAdpter = new BrandProductListAdpter(BrandDetailActivity.this);
                    brandProductListAdpter.setResultBeanList(resultBeanList);
                    myRecycleView.setLayoutManager(new LinearLayoutManager(BrandDetailActivity.this));
                    myRecycleView.setAdapter(brandProductListAdpter);
                } else {
                    brandProductListAdpter.setResultBeanList(resultBeanList);
                    brandProductListAdpter.notifyDataSetChanged();
                }

            }
        });


    }

    /**
     * 公司广告
     */
    private void getCompanyCategoryInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The info request carries only the category id.
        params.put("id", id);
        RemoteRepository.getInstance().getCompanyCategoryInfo(params).subscribe(new DefaultDisposableSubscriber<BrandDetail>() {
            @Override
            public void success(BrandDetail baseBean) {
                BrandDetail.ResultBean result = baseBean.getResult();

                // With a null color the toolbar tint, status bar strip, scroll listener and tab
                // highlight are all skipped, while the title, banner and ads are still filled.
                color = result.getBackGroundColor();
                if (color != null) {
                    appbarLayoutToolbar.setBackgroundColor(Color.parseColor(color));
                    // Fills the back button with a drawable in the brand color whose right corners
                    // are rounded and left corners square.
                    one_ima.setBackground(getRoundRectDrawable(40, Color.parseColor(color), true, 10));
                    initWindows(color);
                    // Saved in GlobalStaticVar so onRestart can recolor the status bar strip and
                    // status bar after the screen comes back.
                    GlobalStaticVar.brand_title_color = color;
                    // initView adds the scroll listener on every call; refreshView(position) needs
                    // the tabs to exist, which holds because getData only calls this method after
                    // adding every tab.
                    initView();
                    refreshView(position);
                }

                String companysTitle = baseBean.getResult().getCompanysTitle();
                titleTv.setText(companysTitle);

                // Glide loads the banner image asynchronously into the banner view.
                String imageUrl = result.getBanner().getImageUrl();
                Glide.with(BrandDetailActivity.this).load(imageUrl).into(BrandDetailActivity.this.banner);

                BrandDetail.ResultBean.AdvertisingBean advertising = result.getAdvertising();
                List<BrandDetail.ResultBean.AdvertisingBean.AdvertisingsBean> advertisings = advertising.getAdvertisings();

                // Entries map to slots by index: 0 to 2 are tall images at 110:158, and 3 and 4
                // are wide images at 168:89; entries beyond index 4 are ignored.
                if (advertisings.size() > 0) {
                    for (int i = 0; i < advertisings.size(); i++) {
                        String advertImageUrl = advertisings.get(i).getImageUrl();
                        if (i == 0) {
                            if (!TextUtils.isEmpty(advertImageUrl)) {
                                // With a 1080 pixel screen and, for example, a 90 pixel margin,
                                // the width is (1080 - 90) * 110 / 330 = 330 and the height is 330
                                // * 158 / 110 = 474. The subtraction is cast to int before the
                                // integer multiply and divide, so fractions are dropped.
                                float margin = getResources().getDimension(R.dimen.dp_30);
                                ViewGroup.LayoutParams imageLayoutParams = imageOne.getLayoutParams();
                                imageLayoutParams.width = (int) (ScreenTools.instance(BrandDetailActivity.this).getScreenWidth() - margin) * 110 / 330;
                                imageLayoutParams.height = (imageLayoutParams.width * 158 / 110);
                                imageOne.setLayoutParams(imageLayoutParams);
                                Glide.with(BrandDetailActivity.this).load(advertImageUrl).into(imageOne);
                                // The index is copied into a final local so the listener can read
                                // type, idInApp, linkUrl and categoryIteam from advertisings when
                                // it is tapped.
                                int finalI = i;
                                imageOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int type = advertisings.get(finalI).getType();
                                        int idInApp = advertisings.get(finalI).getIdInApp();
                                        String linkUrl = advertisings.get(finalI).getLinkUrl();
                                        int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                        Jump(type, idInApp, linkUrl, categoryIteam);
                                    }
                                });
                            }
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(advertImageUrl)) {
                                // The second and third slots subtract the dp_24 margin, unlike the
                                // first slot's dp_30.
                                float margin = getResources().getDimension(R.dimen.dp_24);
                                ViewGroup.LayoutParams imageLayoutParams = imageTow.getLayoutParams();
                                imageLayoutParams.width = (int) (ScreenTools.instance(BrandDetailActivity.this).getScreenWidth() - margin) * 110 / 330;
                                imageLayoutParams.height = (imageLayoutParams.width * 158 / 110);
                                imageTow.setLayoutParams(imageLayoutParams);
                                Glide.with(BrandDetailActivity.this).load(advertImageUrl).into(imageTow);
                                int finalI = i;
                                imageTow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int type = advertisings.get(finalI).getType();
                                        int idInApp = advertisings.get(finalI).getIdInApp();
                                        String linkUrl = advertisings.get(finalI).getLinkUrl();
                                        int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                        Jump(type, idInApp, linkUrl, categoryIteam);
                                    }
                                });
                            }
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(advertImageUrl)) {
                                float margin = getResources().getDimension(R.dimen.dp_24);
                                ViewGroup.LayoutParams imageLayoutParams = imageThree.getLayoutParams();
                                imageLayoutParams.width = (int) (ScreenTools.instance(BrandDetailActivity.this).getScreenWidth() - margin) * 110 / 330;
                                imageLayoutParams.height = (imageLayoutParams.width * 158 / 110);
                                imageThree.setLayoutParams(imageLayoutParams);
                                Glide.with(BrandDetailActivity.this).load(advertImageUrl).into(imageThree);
                                int finalI = i;
                                imageThree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int type = advertisings.get(finalI).getType();
                                        int idInApp = advertisings.get(finalI).getIdInApp();
                                        String linkUrl = advertisings.get(finalI).getLinkUrl();
                                        int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                        Jump(type, idInApp, linkUrl, categoryIteam);
                                    }
                                });
                            }
                        } else if (i == 3) {
                            if (!TextUtils.isEmpty(advertImageUrl)) {
                                float margin = getResources().getDimension(R.dimen.dp_24);
                                ViewGroup.LayoutParams imageLayoutParams = imageFour.getLayoutParams();
                                // The wide slots use half the remaining width: with 990 pixels
                                // left, the width is 990 * 168 / 336 = 495 and the height is 495 *
                                // 89 / 168 = 262, since integer division drops the fraction.
                                imageLayoutParams.width = (int) (ScreenTools.instance(BrandDetailActivity.this).getScreenWidth() - margin) * 168 / 336;
                                imageLayoutParams.height = (imageLayoutParams.width * 89 / 168);
                                imageFour.setLayoutParams(imageLayoutParams);
                                Glide.with(BrandDetailActivity.this).load(advertImageUrl).into(imageFour);
                                int finalI = i;
                                imageFour.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int type = advertisings.get(finalI).getType();
                                        int idInApp = advertisings.get(finalI).getIdInApp();
                                        String linkUrl = advertisings.get(finalI).getLinkUrl();
                                        int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                        Jump(type, idInApp, linkUrl, categoryIteam);
                                    }
                                });
                            }
                        } else if (i == 4) {
                            if (!TextUtils.isEmpty(advertImageUrl)) {
                                // The last slot subtracts the dp_26 margin instead of dp_24.
                                float margin = getResources().getDimension(R.dimen.dp_26);
                                ViewGroup.LayoutParams imageLayoutParams = imageFive.getLayoutParams();
                                imageLayoutParams.width = (int) (ScreenTools.instance(BrandDetailActivity.this).getScreenWidth() - margin) * 168 / 336;
                                imageLayoutParams.height = (imageLayoutParams.width * 89 / 168);
                                imageFive.setLayoutParams(imageLayoutParams);
                                Glide.with(BrandDetailActivity.this).load(advertImageUrl).into(imageFive);
                                int finalI = i;
                                imageFive.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int type = advertisings.get(finalI).getType();
                                        int idInApp = advertisings.get(finalI).getIdInApp();
                                        String linkUrl = advertisings.get(finalI).getLinkUrl();
                                        int categoryIteam = advertisings.get(finalI).getCategoryIteam();
                                        Jump(type, idInApp, linkUrl, categoryIteam);
                                    }
                                });
                            }
                        }
                    }
                }
                // Closes the loading dialog opened in getData; it also runs after tab taps, which
                // call this method without showing the dialog again.
                dissmissLoading();
            }
        });
    }

    /**
     * Routes an ad tap by type: 9 opens the company page with idInApp and categoryIteam, 10 opens
     * product detail with the extras PRODUCT_ID and CATEGORY_ITEAM, 11 opens linkUrl in a web
     * page, and any other type does nothing.
     */
    private void Jump(int type, int idInApp, String linkUrl, int categoryIteam) {
        if (type == 9) {//9 公司 10 产品 11 网页链接
            ActivityCompanyBlog.start(BrandDetailActivity.this, idInApp, categoryIteam);
        } else if (type == 10) {
            Intent intent = new Intent(BrandDetailActivity.this, ActivityProductDetail.class);
            intent.putExtra("PRODUCT_ID", idInApp);
            intent.putExtra("CATEGORY_ITEAM", categoryIteam);
            startActivity(intent);
        } else if (type == 11) {
            XieyiWebActivity.start(BrandDetailActivity.this, linkUrl);
        }
    }

    /**
     * 获取品牌分类
     */
    private void getData() {
        // The dialog opened here is closed only in the success callback of getCompanyCategoryInfo.
        showLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("categoryIteam", GetCategoryItem.getcategoryitem());
        RemoteRepository.getInstance().getCompanyCategory(param).subscribe(new DefaultDisposableSubscriber<BrandBean>() {
            @Override
            public void success(BrandBean baseBean) {
                List<BrandBean.ResultBean.CategorysBean> categorys = baseBean.getResult().getCategorys();

                // Removing the old tab views first means a second successful load rebuilds the
                // tabs instead of appending duplicates.
                categoryNames = null;
                toolbar_LinearLayout.removeAllViews();
                categoryNames = new String[categorys.size()];
                for (int i = 0; i < categorys.size(); i++) {
                    BrandBean.ResultBean.CategorysBean categorysBean = categorys.get(i);
                    int id = categorysBean.getId();
                    // A category with id 0 gets no tab and leaves a null slot in categoryNames.
                    if (id != 0) {
                        String name = categorysBean.getName();
                        categoryNames[i] = name;
                        toorTextView topTextView = new toorTextView(BrandDetailActivity.this, null);
                        TextView textView = topTextView.findViewById(R.id.bar_text_view);

                        // Every tab uses text size 20, the same size that refreshView and the
                        // scroll listener set.
                        textView.setTextSize(20);
                        textView.setText(name);

                        // finalI is the index in categorys. tabIndex is the child index in
                        // toolbar_LinearLayout and becomes position, which refreshView and the
                        // offset listener compare with child indexes of toolbar_LinearLayout. The
                        // started position, an index in categorys, becomes its tab's index too.
                        int finalI = i;
                        int tabIndex = toolbar_LinearLayout.getChildCount();
                        if (finalI == position) {
                            position = tabIndex;
                        }
                        topTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A tap selects this tab, empties the rows, switches id to this
                                // category, restarts at page 1, expands the app bar so the header
                                // is visible, reloads the list and the info, and moves the
                                // underline.
                                position = tabIndex;
                                resultBeanList.clear();
                                BrandDetailActivity.this.id = categorys.get(finalI).getId();
                                page = 1;
                                appbarLayout.setExpanded(true);
                                getCompanysByCategory();
                                getCompanyCategoryInfo();
                                refreshView(tabIndex);
                            }
                        });

                        toolbar_LinearLayout.addView(topTextView);
                    }

                }
                // Runs only after every tab has been added, so refreshView(position) and the
                // scroll listener can find the tab views.
                getCompanyCategoryInfo();
            }
        });
    }


    public int statusBarHeight;
    public TextView line_textView_select;
    public View view;

    /**
     * The radii are given as x and y pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, so only the right corners are rounded by 50 pixels. A true isFill fills
     * the shape with color and draws no stroke; a false isFill leaves it transparent with a
     * lucencyPercent pixel stroke in color.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isFill, int lucencyPercent) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        float[] outerRadius = new float[]{0, 0, 50, 50, 50, 50, 0, 0};
        gradientDrawable.setCornerRadii(outerRadius);
        gradientDrawable.setColor(isFill ? color : Color.TRANSPARENT);
        gradientDrawable.setStroke(isFill ? 0 : lucencyPercent, color);

        return gradientDrawable;
    }

    @SuppressLint("ResourceType")
    private void initView() {
        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses; its absolute value is used directly as an alpha from 0 to 255.
        appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // At 255 pixels of collapse or more everything is drawn opaque. For example, an offset
            // of -300 takes this branch, while -100 takes the other branch with alpha 100, about
            // 39 percent.
            if (Math.abs(verticalOffset) >= 255) {
                appbarLayoutToolbar.getBackground().mutate().setAlpha(255);
                textbaViewBackground.getBackground().mutate().setAlpha(255);
                textView3.setTextColor(Color.argb(100, 34, 34, 34));
                barMessageRed.setTextColor(Color.argb(255, 255, 255, 255));
                barMessageIma.getBackground().mutate().setAlpha(255);
                moduleProductListSearch.getBackground().mutate().setAlpha(255);
                btnBackShaddowed.getBackground().mutate().setAlpha(255);
                one_ima.setAlpha(0);

                if (view != null) {
                    view.getBackground().mutate().setAlpha(255);
                }
                if (toolbar_LinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
                        toorTextView toorTextView = (toorTextView) toolbar_LinearLayout.getChildAt(i);
                        TextView textView = toorTextView.findViewById(R.id.bar_text_view);
                        textView.setTextColor(Color.argb(255, 255, 255, 255));
                        textView.setTextSize(20);
                        // Unselected tabs get a transparent underline; the selected one keeps the
                        // white underline that refreshView gave it.
                        if (i != position) {
                            TextView textView2 = toorTextView.findViewById(R.id.line_textView);
                            textView2.setBackgroundColor(Color.parseColor("#00ffffff"));
                        }

                    }
                }


            } else {
                int abs = Math.abs(verticalOffset);
                if (line_textView_select != null) {
                    // The selected underline fades in with the collapse: it is invisible at full
                    // expansion, where abs is 0, and nearly opaque at 254.
                    line_textView_select.setBackgroundColor(Color.argb(abs, 255, 255, 255));
                }
                if (toolbar_LinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
                        toorTextView toorTextView = (toorTextView) toolbar_LinearLayout.getChildAt(i);
                        TextView textView = toorTextView.findViewById(R.id.bar_text_view);
                        // Tab text fades in the same way, so the tab row is hidden while the
                        // header is fully expanded.
                        textView.setTextColor(Color.argb(abs, 255, 255, 255));
                        if (i != position) {
                            TextView textView2 = toorTextView.findViewById(R.id.line_textView);
                            textView2.setBackgroundColor(Color.parseColor("#00ffffff"));
                        }
                    }
                }

                appbarLayoutToolbar.getBackground().mutate().setAlpha(abs);
                if (view != null) {
                    // The status bar strip stays fully opaque in both branches.
                    view.getBackground().mutate().setAlpha(Math.abs(255));
                }
                textbaViewBackground.getBackground().mutate().setAlpha(abs);
                textView3.setTextColor(Color.argb(abs, 34, 34, 34));
                barMessageRed.setTextColor(Color.argb(abs, 255, 255, 255));
                barMessageIma.getBackground().mutate().setAlpha(abs);
                moduleProductListSearch.getBackground().mutate().setAlpha(abs);
                // The shadowed back button shows only while the collapse is under 50 pixels; past
                // that it is hidden.
                if (abs < 50) {
                    btnBackShaddowed.getBackground().mutate().setAlpha(255);
                    one_ima.setAlpha(255);
                } else {
                    btnBackShaddowed.getBackground().mutate().setAlpha(0);
                }
            }
        });
    }

    /**
     * Builds the colored status bar strip. Any earlier strip is removed first so that repeated
     * category loads do not stack strips. Below KitKat nothing is done and view stays null.
     */
    private void initWindows(String color) {


        Window mWindow = getWindow();
        int translucent = Color.parseColor(color);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // The translucent flags are cleared and the layout flags let content draw under the
            // status bar, while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take
            // effect.
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            mWindow.getDecorView().setSystemUiVisibility(option);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(translucent);

            // The navigation bar is set to white whatever the brand color is.
            mWindow.setNavigationBarColor(Color.parseColor("#ffffff"));
            //获取根布局
            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            //立即设置fitsSystemWindows=false
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                // Turning off fitsSystemWindows stops the root layout from padding itself below
                // the status bar; the strip and the top margins set in onCreate take that role.
                mChildView.setFitsSystemWindows(false);
            }

            //然后再在接着又初始化一个和状态栏一样高度的矩形图作为状态栏背景
            view = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            view.setLayoutParams(lp);
            view.setBackgroundColor(translucent);
            // Any earlier strip is removed above, so view is the only strip, which the offset
            // listener and onRestart update.
            mContentView.addView(view);

        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // KitKat has no setStatusBarColor, so translucent bars plus the colored strip below
            // give the same look.
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //获取根布局
            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            //立即设置fitsSystemWindows=false
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false);
            }

            //然后再在接着又初始化一个和状态栏一样高度的矩形图作为状态栏背景
            view = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            view.setLayoutParams(lp);
            view.setBackgroundColor(translucent);
            mContentView.addView(view);

        }


    }

    /**
     * Gives the tab at index finalI a white underline and stores that underline in
     * line_textView_select for the scroll listener; all other tabs get a transparent underline. An
     * index with no tab leaves every underline transparent and keeps the old line_textView_select.
     */
    private void refreshView(int finalI) {
        for (int i = 0; i < toolbar_LinearLayout.getChildCount(); i++) {
            if (i == finalI) {
                line_textView_select = (TextView) toolbar_LinearLayout.getChildAt(i).findViewById(R.id.line_textView);
                ((TextView) toolbar_LinearLayout.getChildAt(i).findViewById(R.id.bar_text_view)).setTextSize(20);
                line_textView_select.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                TextView textView_select = (TextView) toolbar_LinearLayout.getChildAt(i).findViewById(R.id.line_textView);
                ((TextView) toolbar_LinearLayout.getChildAt(i).findViewById(R.id.bar_text_view)).setTextSize(20);
                textView_select.setBackgroundColor(Color.parseColor("#00ffffff"));
            }
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs right after the request is sent, so the footer closes before
                // the page arrives.
                page++;
                getCompanysByCategory();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows are cleared and the adapter is notified before the reload, so the old
                // category rows disappear at once.
                page = 1;
                resultBeanList.clear();
                if (brandProductListAdpter != null) {
                    brandProductListAdpter.notifyDataSetChanged();
                }
                getCompanysByCategory();
                refreshLayout.finishRefresh();

            }


        });
        // Sets ClassicsHeader as the pull-down header, with a header height of 110.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0F);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (view != null) {
            view.setBackgroundColor(Color.parseColor(GlobalStaticVar.brand_title_color));
            Window mWindow = getWindow();
            int translucent = Color.parseColor(GlobalStaticVar.brand_title_color);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                mWindow.getDecorView().setSystemUiVisibility(option);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mWindow.setStatusBarColor(translucent);
            }
        } else {
            initWindows(GlobalStaticVar.brand_title_color);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //设置状态栏为透明状态
        MyStatusBarUtil.setStatusBarTrans(this, true);
    }


}
