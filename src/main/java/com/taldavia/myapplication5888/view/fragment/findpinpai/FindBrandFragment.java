/*
 * Builds a brand-browsing screen from two remote requests: one fills the header, category grid and
 * advertisement images, and the other pages a company list into a vertical RecyclerView. initView
 * wires the scroll helper, back-to-top button, search box, status-bar header and pull-to-refresh,
 * then calls getData. getData's success callback applies colours, images and click targets, and
 * only then calls getCompanysByCategory for the first page. The shared page counter and
 * resultBeanList carry paging state between that call and the refresh and load-more callbacks.
 * Clicks on categories and advertisements go through Jump, which picks a target screen from a
 * numeric type.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostionpra;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.BrandAllBean;
import com.taldavia.myapplication5888.bean.BrandBean;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.receiver.OnItemEnterOrExitVisibleHelper;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The host activity must implement IsetOnClickPostionpra, because onAttach casts it; the logo
 * click forwards to that callback.
 */
public class FindBrandFragment extends BaseFragment  {

    /**
     * The views below are injected by ButterKnife from fragment_find_brand, so they are only
     * usable after the base fragment has bound the layout and before it is torn down.
     */
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.my_recycle_view_fenlei)
    public MyRecycleView myRecycleViewFenlei;

    @BindView(R.id.image_top)
    public RadiusImageView imageTop;

    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;



    @BindView(R.id.status_image_view)
    public ImageView statusImageView;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.title_tv_company)
    public TextView titleTvCompany;
    @BindView(R.id.status_ll)
    public LinearLayout statusLl;
    @BindView(R.id.status_tv)
    public TextView statusTv;
    @BindView(R.id.line_LinearLayout)
    public LinearLayout lineLinearLayout;
    @BindView(R.id.continue_rl)
    public LinearLayout continueRl;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.image_botttom_left)
    public RadiusImageView imageBotttomLeft;
    @BindView(R.id.image_bottom_middle)
    public RadiusImageView imageBottomMiddle;
    @BindView(R.id.image_bottton_right)
    public RadiusImageView imageBotttonRight;
    @BindView(R.id.search_edit)
    public RelativeLayout searchedit;

    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.bg_eView)
    public View bg_eView;
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.line_bottom)
    public LinearLayout linebottom;
    @BindView(R.id.brand_bg_ll)
    public LinearLayout brandBgLl;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.bar_message_red)
    public TextView barMessageRed;
    @BindView(R.id.textView3)
    public TextView textView3;
    /**
     * The back-to-top button scrolls this view rather than the RecyclerView, so the company list
     * scrolls as part of the whole page.
     */
    @BindView(R.id.net_scroll_view)
    public NestedScrollView nestedScrollView;

    /**
     * Cleared in initView so that a re-created view starts from an empty list.
     */
    public ArrayList<BrandAllBean> allBeanArrayList = new ArrayList<>();

    /**
     * Holds every company page loaded so far; load-more appends to it and refresh clears it, and
     * the adapter is given this same list reference.
     */
    public List<BrandProductListBean.ResultBean> resultBeanList= new ArrayList<>();


    /**
     * One-based page number sent with each company request; onLoadMore increments it and onRefresh
     * resets it to 1.
     */
    public int page=1;

    public IsetOnClickPostionpra getIsetOnClickPostionpra() {
        return isetOnClickPostionpra;
    }


    /**
     * Set in onAttach from the host activity and replaceable through the setter; the bar logo's
     * click calls onClick(0) on it.
     */
    public IsetOnClickPostionpra isetOnClickPostionpra;

    /**
     * Stays null until the first company response arrives; getCompanysByCategory creates it once
     * and only refreshes it after that.
     */
    public BrandProductListAdpter brandProductListAdpter;

    /**
     * Replaces the callback that onAttach took from the activity; a later onAttach overwrites this
     * value again.
     */
    public void setIsetOnClickPostionpra(IsetOnClickPostionpra isetOnClickPostionpra) {
        this.isetOnClickPostionpra = isetOnClickPostionpra;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_brand;
    }


    /**
     * Drives the back-to-top button from the positions reported by OnItemEnterOrExitVisibleHelper
     * as items scroll into view.
     */
    public OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int position) {
            // For example, when item 11 enters view the button appears, and when item 3 enters
            // again while scrolling up it is hidden.
            if (position > 10) {
                back_top.setVisibility(View.VISIBLE);
            } else {
                back_top.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSelectExitPosition(int position) {

        }
    };




    /**
     * The order matters: listeners and the refresh header are set before getData, because
     * getData's callback ends by loading the first company page into views that must already be
     * configured.
     */
    @Override
    public void initView() {


        //监听滑动的条数
        OnItemEnterOrExitVisibleHelper helper = new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(myRecycleView);
        helper.setOnScrollStatusListener(listener);


        // Keeps up to 30 off-screen item views cached, so scrolling back through recent companies
        // rebinds fewer views.
        myRecycleView.setItemViewCacheSize(30);

        backTop();

        EditeSearchListener();


        initTitleView();



        allBeanArrayList.clear();

        initRefresh();

        //获取数据
        getData();

    }




    //搜索框
    private void EditeSearchListener() {


        // Hands the search field to SreachComm together with the singleton DAO, initialised for
        // this activity, and the constant 4; the search behaviour itself lives there.
        SreachComm.sreachtoActivity(getActivity(),edit_search_et,
                SingletonDbDao.getInstance().initDao(getActivity()),4);
    }

    /**
     * 返回顶部
     */
    private void backTop() {

        // Scrolls the enclosing NestedScrollView to the top and then hides the button.
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The null check skips the scroll, and the hide, when the bound scroll view is not
                // available.
                if (nestedScrollView!=null){
                    nestedScrollView.scrollTo(0,0);
                    // Posting defers the hide to a later pass of the UI message queue instead of
                    // applying it inside this click.
                    back_top.post(new Runnable() {
                        @Override
                        public void run() {
                            back_top.setVisibility(View.GONE);
                        }
                    });
                }

            }
        });
    }



    /**
     * The cast throws ClassCastException if the host activity does not implement
     * IsetOnClickPostionpra, so this fragment can only live in activities that do.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isetOnClickPostionpra= (IsetOnClickPostionpra) getActivity();
    }



    /**
     * Requests the header, category and advertisement data for the current category item; the
     * first company page is requested only from inside this success callback.
     */
    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        // The same categoryIteam key and value are sent by getCompanysByCategory and passed to
        // ActivityCompanyBlog, so all three use the category item that GetCategoryItem returns at
        // that moment.
        map.put("categoryIteam", GetCategoryItem.getcategoryitem());

        RemoteRepository.getInstance().getCompanyCategory(map)
                .subscribe(new DefaultDisposableSubscriber<BrandBean>() {
                    @Override
                    public void success(BrandBean brandBean) {

                        BrandBean.ResultBean resultBean = brandBean.getResult();


                        //顶部颜色
                        String backGroundColor = resultBean.getBackGroundColor();
                        // A null or empty colour from the server falls back to a fixed hex colour,
                        // so parseColor always receives some string.
                        if (backGroundColor == null || backGroundColor.length() <= 0) {
                            backGroundColor = "#1AAF52";
                        }
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, and this line sits outside the try blocks below.
                        int headerColor = Color.parseColor(backGroundColor);
                        // The status text and the status bar row share the header colour, so the
                        // top of the screen reads as one block.
                        statusTv.setBackgroundColor(headerColor);
                        statusLl.setBackgroundColor(headerColor);




                        // The gradient runs from the header colour to a fixed light grey and is
                        // appended to rl; each successful response adds one more such view.
                        gradientView gradientView = new gradientView(getActivity());
                        gradientView.setStartColor(backGroundColor);
                        String endColor = "#ececec";
                        gradientView.setEndColor(endColor);
                        rl.addView(gradientView);



                        try {

                            // These reads sit inside the try, so a missing advertising object or
                            // category list stops this block without affecting the advertisement
                            // block below.
                            titleTv.setText(resultBean.getAdvertising().getName());

                            titleTvCompany.setText(resultBean.getCompanysTitle());
                            Glide.with(getActivity()).load(resultBean.getBackGroundPic())
                                    .into(statusImageView);



                            // Converts each category into the home-page category bean so that
                            // HomeCategoryAdapter, which takes that type, can display it.
                            if (resultBean.getCategorys().size()>0) {

                                List<NewHomeAllDataBean.HomeRecommentCategoryBean> list = new ArrayList<>();
                                list.clear();
                                for (BrandBean.ResultBean.CategorysBean categorysBean : resultBean.getCategorys()) {
                                    NewHomeAllDataBean.HomeRecommentCategoryBean homeRecommentCategoryBean = new NewHomeAllDataBean.HomeRecommentCategoryBean();
                                    homeRecommentCategoryBean.setId(categorysBean.getId());
                                    homeRecommentCategoryBean.setPic(categorysBean.getPic());

                                    homeRecommentCategoryBean.setUrl(categorysBean.getUrl());
                                    homeRecommentCategoryBean.setName(categorysBean.getName());
                                    homeRecommentCategoryBean.setBg_color(categorysBean.getBackGroundColor());

                                    list.add(homeRecommentCategoryBean);
                                }
                                // Returning here leaves the whole success callback, so the
                                // advertisement block and the getCompanysByCategory call are
                                // skipped as well.
                                if(myRecycleViewFenlei==null)
                                    return;
                                BaseRecyclerAdapter<HomeCategoryAdapter.ViewHolder> homeCategoryAdapter = new HomeCategoryAdapter(context, list);
                                // Five columns per row, so ten categories fill two rows.
                                myRecycleViewFenlei.setLayoutManager(new GridLayoutManager(context,5));
                                myRecycleViewFenlei.setAdapter(homeCategoryAdapter);


                                homeCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // The position indexes the same list given to the adapter,
                                        // so the clicked cell and the bean line up.
                                        NewHomeAllDataBean.HomeRecommentCategoryBean categoryBean =list.get(position);

                                        int recommentCategoryType = categoryBean.getRecommendCategoryType();
                                        int id = categoryBean.getCategoryId();
                                        String url = categoryBean.getUrl();
                                        int categoryIteam = categoryBean.getCategoryIteam();
                                        //跳转的方法
                                        Jump(recommentCategoryType, id, url,"",categoryIteam);

                                    }
                                });



                            }
                        }catch (Exception e){

                        }


                        // Exceptions here are swallowed too. The company list is still requested
                        // after this block.
                        try {
                            // The advertisement images are filled only when the list has entries;
                            // an empty list hides the two containers in the else branch.
                            if (resultBean.getAdvertising().getAdvertisings().size() > 0) {

                                // Each advertisement is copied field by field into a new bean, and
                                // the click listeners below read from these copies.
                                List<BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean>
                                        advertising = new ArrayList<>();
                                for (BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean :
                                        resultBean.getAdvertising().getAdvertisings()) {

                                    BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean bean
                                            = new BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean();
                                    bean.setCategoryId(advertisingsBean.getCategoryId());
                                    bean.setDesc(advertisingsBean.getDesc());
                                    bean.setBackGroundColor(advertisingsBean.getBackGroundColor());
                                    bean.setIdInApp(advertisingsBean.getIdInApp());
                                    bean.setDisplaySequence(advertisingsBean.getDisplaySequence());
                                    bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                                    bean.setType(advertisingsBean.getType());
                                    bean.setLinkUrl(advertisingsBean.getLinkUrl());
                                    bean.setImageUrl(advertisingsBean.getImageUrl());
                                    bean.setRemoteCategoryId(advertisingsBean.getRemoteCategoryId());
                                    bean.setCategoryIteam(advertisingsBean.getCategoryIteam());
                                    advertising.add(bean);

                                }
                                if (advertising.size() > 0) {
                                    // Advertisement 0 fills the top banner and 1 to 3 fill the
                                    // bottom row from left to right; any entry past index 3 is
                                    // ignored, and an empty image URL leaves that slot unchanged
                                    // with no click listener.
                                    for (int i = 0; i < advertising.size(); i++) {



                                        String imageUrl = advertising.get(i).getImageUrl();

                                        if (i == 0) {
                                            if (!TextUtils.isEmpty(imageUrl)) {
                                                float dimension = context.getResources().getDimension(R.dimen.dp_18);
                                                // The banner spans the screen width minus dp_18,
                                                // with a 341:78 aspect ratio. For a 1080 px screen
                                                // where dp_18 resolves to 54 px, width is 1026 and
                                                // height is 1026 * 78 / 341 = 234 after integer
                                                // division.
                                                int w = (int) (ScreenTools.instance(context).getScreenWidth() - dimension);
                                                ViewGroup.LayoutParams layoutParams = imageTop.getLayoutParams();
                                                layoutParams.width = w;
                                                layoutParams.height = layoutParams.width * 78 / 341;
                                                imageTop.setLayoutParams(layoutParams);
                                                Glide.with(context).load(imageUrl).into(imageTop);
                                                // Copied to an effectively final local so the
                                                // anonymous listener can capture the index and look
                                                // up this advertisement when clicked.
                                                int finalI = i;
                                                imageTop.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean
                                                                = advertising.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String advertColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();
                                                        // Advertisements pass their type, in-app id, link
                                                        // and colour to the same Jump used by the category
                                                        // grid.
                                                        Jump(type, idInApp, linkUrl, advertColor,categoryIteam);
                                                    }
                                                });
                                            }


                                        } else if (i == 1) {
                                            if (!TextUtils.isEmpty(imageUrl)) {
                                                ViewGroup.LayoutParams layoutParams = imageBotttomLeft.getLayoutParams();


                                                float dimension = context.getResources()
                                                        .getDimension(R.dimen.dp_30);

                                                // The cast applies to the width minus dp_30 before
                                                // the integer maths, giving each bottom image
                                                // 110/330, a third, of the remaining width. For 1080
                                                // px and dp_30 = 90 px, width is 990 * 110 / 330 =
                                                // 330.
                                                int w = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.width = w;
                                                // Height follows a 110:161 portrait ratio, so the
                                                // 330 px example gives 330 * 161 / 110 = 483.
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBotttomLeft.setLayoutParams(layoutParams);
                                                Glide.with(context).load(imageUrl).into(imageBotttomLeft);
                                                int finalI = i;
                                                imageBotttomLeft.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean
                                                                = advertising.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String advertColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();
                                                        Jump(type, idInApp, linkUrl, advertColor,categoryIteam);
                                                    }
                                                });


                                            }

                                        } else if (i == 2) {

                                            if (!TextUtils.isEmpty(imageUrl)) {
                                                ViewGroup.LayoutParams layoutParams = imageBottomMiddle.getLayoutParams();
                                                float dimension = context.getResources()
                                                        .getDimension(R.dimen.dp_30);

                                                // Uses the same third-of-width sizing and 110:161
                                                // ratio as the left image, so the three bottom
                                                // images match in size.
                                                int w = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.width = w;
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBottomMiddle.setLayoutParams(layoutParams);
                                                Glide.with(context).load(imageUrl).into(imageBottomMiddle);
                                                int finalI = i;
                                                imageBottomMiddle.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean
                                                                = advertising.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String advertColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();
                                                        Jump(type, idInApp, linkUrl, advertColor,categoryIteam);
                                                    }
                                                });

                                            }

                                        } else if (i == 3) {
                                            if (!TextUtils.isEmpty(imageUrl)) {

                                                ViewGroup.LayoutParams layoutParams = imageBotttonRight.getLayoutParams();
                                                float dimension = context.getResources()
                                                        .getDimension(R.dimen.dp_30);

                                                // Same sizing as the left and middle images; the
                                                // right image completes the row of three.
                                                int w = (int) (ScreenTools.instance(context).getScreenWidth() - dimension) * 110 / 330;
                                                layoutParams.width = w;
                                                layoutParams.height = layoutParams.width * 161 / 110;
                                                imageBotttonRight.setLayoutParams(layoutParams);
                                                Glide.with(context).load(imageUrl).into(imageBotttonRight);
                                                int finalI = i;
                                                imageBotttonRight.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        BrandBean.ResultBean.AdvertisingBean.AdvertisingsBean advertisingsBean
                                                                = advertising.get(finalI);
                                                        int type = advertisingsBean.getType();
                                                        int idInApp = advertisingsBean.getIdInApp();
                                                        String linkUrl = advertisingsBean.getLinkUrl();
                                                        String advertColor = advertisingsBean.getBackGroundColor();
                                                        int categoryIteam = advertisingsBean.getCategoryIteam();
                                                        Jump(type, idInApp, linkUrl, advertColor,categoryIteam);
                                                    }
                                                });
                                            }

                                        }
                                    }
                                }


                            } else {
                                // With no advertisements, both containers are hidden so no empty
                                // image frames remain on screen.
                                lineLinearLayout.setVisibility(View.GONE);
                                continueRl.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }
                        // Runs after both try blocks, so the company list still loads when the
                        // header or advertisement parsing throws.
                        getCompanysByCategory();




                    }
                });

    }


    /**
     * 跳转
     *
     * @param recommentCategoryType
     * @param categoryId
     * @param url
     */
    private void Jump(int recommentCategoryType, int categoryId, String url,String backGroundColor,int categoryIteam) {

        if (recommentCategoryType == 9) {
            ActivityCompanyBlog.start(context, categoryId, GetCategoryItem.getcategoryitem());
        } else if (recommentCategoryType == 10) {
            Intent intent = new Intent(context, ActivityProductDetail.class);
            // The product detail screen receives the id under PRODUCT_ID and the category item
            // under CATEGORY_ITEAM.
            intent.putExtra("PRODUCT_ID", categoryId);
            intent.putExtra("CATEGORY_ITEAM",categoryIteam);
            context.startActivity(intent);
        } else if (recommentCategoryType == 11) {
            // The web page opens with a fixed title string; only the url comes from the clicked
            // item.
            VipWebActivity.start(context, url, "厂长直播");
        }
    }


    /**
     * Requests one page of companies, ten per page, using the current page counter, and appends
     * the results to resultBeanList.
     */
    private void getCompanysByCategory() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", GetCategoryItem.getcategoryitem());
        // page is read when the request is built, so onLoadMore must increment it before calling
        // this method, and onRefresh must reset it first.
        map.put("page", page);
        map.put("pageSize", 10);

        RemoteRepository.getInstance().getCompanysByCategory(map)
                .subscribe(new DefaultDisposableSubscriber<BrandProductListBean>() {
                    @Override
                    public void success(BrandProductListBean brandProductListBean) {

                        List<BrandProductListBean.ResultBean> result = brandProductListBean.getResult();
                        // Results are appended and never replaced, so calling this twice with the
                        // same page number without clearing would list that page twice.
                        for (BrandProductListBean.ResultBean resultBean : result) {

                            resultBeanList.add(resultBean);

                        }

                        // The first response that finds the RecyclerView bound creates the
                        // adapter, layout manager and click handler once; if the view is missing,
                        // results still accumulate and are shown when a later response builds the
                        // adapter.
                        if(brandProductListAdpter==null&&myRecycleView!=null) {
                            brandProductListAdpter = new BrandProductListAdpter(context);
                            brandProductListAdpter.setResultBeanList(resultBeanList);
                            myRecycleView.setLayoutManager(new LinearLayoutManager(context));
                            myRecycleView.setAdapter(brandProductListAdpter);



                            brandProductListAdpter.setiBase_view_id(new IBase_View_Id() {
                                @Override
                                public void setViewOrId(View view, int id, String title) {
                                    // A tapped company opens its blog using the id supplied by the
                                    // adapter, within the current category item.
                                    ActivityCompanyBlog.start(getActivity(), id, GetCategoryItem.getcategoryitem());

                                }
                            });
                        }else if(brandProductListAdpter!=null){

                            // Later pages reuse the adapter: it gets the same list again and a
                            // full redraw is requested.
                            brandProductListAdpter.setResultBeanList(resultBeanList);
                            brandProductListAdpter.notifyDataSetChanged();
                        }


                    }
                });

    }




    /**
     * 刷新
     */


    private void initRefresh() {

        // Pull-to-refresh restarts paging from page 1; load-more fetches the next page and appends
        // it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Pre-increment so the request built in getCompanysByCategory uses the new page
                // number, for example 2 on the first load-more.
                ++page;
                getCompanysByCategory();
                // The footer is closed right after the request call returns, not from the response
                // callback.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Resetting to 1 and clearing the list together makes the next response replace
                // the content instead of appending to old pages.
                page = 1;

                resultBeanList.clear();
                // The adapter already holds this list, so notifying it right after clear() empties
                // the visible list until the new page arrives.
                if (brandProductListAdpter != null) {
                    brandProductListAdpter.notifyDataSetChanged();
                }
                getCompanysByCategory();
                // The header is closed right after the request call returns, as with load-more.
                refreshLayout.finishRefresh();
            }
        });

        // Replaces the default header with the project's ClassicsHeader and sets its height to
        // 110.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);

    }


    /**
     * ButterKnife binds clicks for four views, but the switch handles only the bar photo area;
     * clicks on the other three reach no case and do nothing.
     */
    @OnClick({R.id.status_image_view, R.id.bar_photo_RelativeLayout, R.id.brand_bg_ll, R.id.search_edit})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.bar_photo_RelativeLayout:
                // The popup is created from the host activity passed in here.
                JoinBusiness.HBshowpopu(getActivity());
                break;
            
            



        }

    }


    /**
     * 初始化头部
     */
    private void initTitleView() {




        // Makes the status bar translucent with zero alpha, so the header can be drawn under it.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);

        // barView is sized to the device's status bar height, which pushes the rest of the header
        // below the system bar.
        int statusBarHeightAccordingToDevice = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(getActivity());

        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = statusBarHeightAccordingToDevice;
        barView.setLayoutParams(layoutParams);


        // The logo URI comes from BaseFragment; when it is null or empty the logo view is hidden
        // rather than left blank.
        if (BaseFragment.getLogeUri() != null && BaseFragment.getLogeUri().length() > 0) {
            Glide.with(context).load(BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }


        barLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards position 0 to the host's callback; it throws if onAttach did not set
                // the callback.
                isetOnClickPostionpra.onClick(0);
            }
        });

        // The bottom line and the background view from the layout are hidden on this screen.
        linebottom.setVisibility(View.GONE);
        bg_eView.setVisibility(View.GONE);



    }



}
