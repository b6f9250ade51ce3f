/*
 * Turns a list of recommendation entries into a mixed RecyclerView feed. getItemViewType maps each
 * entry's server type to one of eight row types, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the holder to one show method per holder class. Company, member and
 * product rows get a new child adapter over a fresh copy of the entry's list on every bind, and
 * that copy is kept in the matching public field; banner and video rows turn entries into banner
 * beans and restart a Banner. News rows choose one of four layouts from the image count and the
 * big flag, and trim the entry's image list in place. Most taps start other activities; the
 * product title instead calls the IBase_View_Id callback, which must be set with setiBase_view_id
 * first.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.HorizontalRecyclerView;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.CompanyListActivity;
import com.taldavia.myapplication5888.view.activity.FocusListActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.activity.VideoListActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsTuijianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and read back by onCreateViewHolder. They are not the
     * server's numbers: server type 2 becomes BANNER_TYPE 4 and server type 3 becomes COMPANY_TYPE
     * 2, so the two number sets must not be mixed. They are instance fields, so each adapter
     * carries its own copy with the same values.
     */
    public final int NEWS_TYPE=1;  //新闻
    public final int COMPANY_TYPE=2;  //企业
    public final int PRODUCT_TYPE=3;  //产品
    public final int BANNER_TYPE=4;  //广告位
    public final int FENS_TYPE=5;  //关注用户
    public final int QUESTION_TYPE=6;  //问答
    public final int VIDEO_TYPE=7;  //视频推荐
    public final int OTHER_TYPE=8;  //其他推荐
    /**
     * Read only by the product title's click listener, at tap time rather than bind time; it stays
     * null until setiBase_view_id is called.
     */
    public IBase_View_Id iBase_view_id;
    /**
     * Each holds the list given to the child adapter of the row of its type bound last; every bind
     * of that row type replaces it with a new list.
     */
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> companyList = new ArrayList<>();
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> productList = new ArrayList<>();
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> focusList = new ArrayList<>();

    /**
     * Feed entries, read by position in getItemViewType and onBindViewHolder. The adapter keeps
     * the caller's list as given. Binding changes some entries in place: news image lists are
     * trimmed and member lists lose the logged-in member.
     */
    public List<NewTuijianBean.ResultBean.RecommendListBean> data;
    /**
     * Used to inflate rows, size views, load images and start activities; showNews casts it to
     * Activity, so it must be one.
     */
    public Context context;

    /**
     * Stores both arguments as given; data may be null, which getItemCount reports as zero rows.
     */
    public NewsTuijianAdapter(Context context,  List<NewTuijianBean.ResultBean.RecommendListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Converts the entry's banners into banner beans, sizes the Banner to the screen width and
     * starts it, or hides the banner area when there are none. A single banner is repeated three
     * times, so one banner with image X and link Y gives three pages that each show X and open Y.
     */
    private void showBanner(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        BannerHolder myHolder= (BannerHolder) holder;
        // A new local list on each bind. The click listener below captures it, so a tap on page p
        // opens the link of the p-th bean of this bind's list.
        List<NewHomeAllDataBean.NewHomeBannerBean> data = new ArrayList<>();
        data.clear();
            List<NewTuijianBean.ResultBean.RecommendListBean.BannersBean> banners =  bean.getBanners();
        if (banners!=null&&banners.size()==1){
            for (int i=0;i<3;i++){
                NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                bannerBean.setImageUrl(banners.get(0).getImageUrl());
                bannerBean.setLinkUrl(banners.get(0).getUrl());
                data.add(bannerBean);
            }
        }else if (banners!=null){
            for (NewTuijianBean.ResultBean.RecommendListBean.BannersBean bannersBean:banners){
                NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                bannerBean.setImageUrl(bannersBean.getImageUrl());
                bannerBean.setLinkUrl(bannersBean.getUrl());
                data.add(bannerBean);
            }
        }

        // The area is shown only with at least one banner. A null or empty list hides bannerRela
        // and both line views, which also clears a recycled holder that showed banners before.
        if (banners!=null&&banners.size()>0){
            ViewGroup.LayoutParams layoutParams = myHolder.bannerView.getLayoutParams();
            // Width is the screen width minus the dp_18 dimension, and height keeps an 85:343
            // ratio in integer math; a width of 1062 px gives 1062*85/343 = 263 px.
            layoutParams.width=(int)(ScreenTools.instance(context).getScreenWidth()-context.getResources().getDimension(R.dimen.dp_18));
            layoutParams.height=layoutParams.width*85/343;
            myHolder.bannerView.setLayoutParams(layoutParams);
            myHolder.bannerRela.setVisibility(View.VISIBLE);
            myHolder.bannerLineView.setVisibility(View.VISIBLE);
            myHolder.bannerLineView2.setVisibility(View.VISIBLE);
            // A new adapter and a new listener are set on every bind of this row, replacing those
            // of the entry the holder showed before.
            myHolder.bannerView.setAdapter(new ImageAdapter0(data,7))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object item, final int position) {
                            // The position the Banner reports indexes this bind's bean list, and
                            // its link goes to XieyiWebActivity.
                            String link=data.get(position).getLinkUrl();
                            XieyiWebActivity.start(NewsTuijianAdapter.this.context,link);
                        }
                    });
            // The indicator and the gallery setting are applied again on every bind, then start
            // restarts the banner.
            myHolder.bannerView.setIndicator(new CircleIndicator(context));
            myHolder.bannerView.setBannerGalleryMZ(50);
            myHolder.bannerView.start();
        }else {
            myHolder.bannerRela.setVisibility(View.GONE);
            myHolder.bannerLineView.setVisibility(View.GONE);
            myHolder.bannerLineView2.setVisibility(View.GONE);
        }

    }


    /**
     * Binds the company row. A non-empty list is shown in a horizontal child list that ends with a
     * "more" entry; a null or empty list hides companyLine and both divider views.
     */
    private void showCompany(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean> recommendCompanyList = bean.getRecommendCompanyList();
        CompanyHolder companyHolder= (CompanyHolder) holder;
        // The listener is attached before the data check, so the title is bound whatever the list
        // holds.
        companyHolder.companyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyListActivity.start(context);
            }
        });
        //判断有没有数据
        if (recommendCompanyList==null||recommendCompanyList.size()<=0){
            companyHolder.companyLine.setVisibility(View.GONE);
            companyHolder.companyViewLine.setVisibility(View.GONE);
            companyHolder.companyViewLine2.setVisibility(View.GONE);
        }else {
            // companyList is replaced with a new list and filled on every bind of a company row,
            // then given to a new child adapter along with a new layout manager.
            companyList = new ArrayList<>();
            companyList.addAll(recommendCompanyList);
            // The extra entry has only its tag set to "more". Adding it at index size puts it
            // after every real entry, so three companies give a four-item list with "more" last.
            NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean moreBean=new NewTuijianBean.ResultBean.RecommendListBean.RecommendCompanyListBean();
            moreBean.tag="more";
            companyList.add(recommendCompanyList.size(),moreBean);
            NewsCompanyAdapter companyAdapter=new NewsCompanyAdapter(context,companyList);
            // A new horizontal LinearLayoutManager is set on every bind together with the new
            // adapter, so the child list starts again from its first item.
            companyHolder.newsCompanyRecycle.setLayoutManager( new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            companyHolder.newsCompanyRecycle.setAdapter(companyAdapter);
            //显示线
            companyHolder.companyLine.setVisibility(View.VISIBLE);
            companyHolder.companyViewLine.setVisibility(View.VISIBLE);
            companyHolder.companyViewLine2.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Binds the member row. It removes the logged-in member from the entry's own list, then shows
     * the rest in a horizontal child list ending with a "more" entry, or hides the row when
     * nothing is left.
     */
    private void showFocus(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        FensHolder fensHolder= (FensHolder) holder;
        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> recommendMemberList= bean.getRecommendMemberList();
        fensHolder.focusTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocusListActivity.start(context);
            }
        });
        //去掉当前登录用户自己
        int USER_MEAMBER_ID = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
        if (recommendMemberList!=null){
            // An Iterator is used because removing inside a for-each loop would throw
            // ConcurrentModificationException. Every entry that matches the id is removed, not
            // only the first one.
            Iterator<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> iterator = recommendMemberList.iterator();
            while (iterator.hasNext()){
                if (iterator.next().getId()==USER_MEAMBER_ID){
                    iterator.remove();
                }
            }
        }
        //判断有没有数据
        if (recommendMemberList==null||recommendMemberList.size()<=0){
            fensHolder.focusLine.setVisibility(View.GONE);
            fensHolder.focusViewLine.setVisibility(View.GONE);
            fensHolder.focusViewLine2.setVisibility(View.GONE);
        }else {
            fensHolder.focusLine.setVisibility(View.VISIBLE);
            fensHolder.focusViewLine.setVisibility(View.VISIBLE);
            fensHolder.focusViewLine2.setVisibility(View.VISIBLE);
            // The copy gets a tag-only "more" entry at its end, so the example above gives 5, 12
            // and "more". The copy, the child adapter and the layout manager are all replaced on
            // each bind.
            focusList = new ArrayList<>();
            focusList.addAll(recommendMemberList);
            NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean moreBean=new NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
            moreBean.tag="more";
            focusList.add(moreBean);
            NewsFocusAdapter focusAdapter=new NewsFocusAdapter(context,focusList);
            fensHolder.newsFocusRecycle.setLayoutManager( new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            fensHolder.newsFocusRecycle.setAdapter(focusAdapter);
        }

    }

    /**
     * Binds the product grid. A title tap goes to the IBase_View_Id callback. A non-empty list
     * gets a new NewsProductAdapter on a grid whose layout manager and spacing were set once in
     * ProductHolder.
     */
    private void showProduct(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        ProductHolder productHolder= (ProductHolder) holder;
        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendProductListBean> recommendProductList = bean.getRecommendProductList();

        productHolder.productTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view, 1 and an empty string. iBase_view_id is read when the
                // tap happens, so it must already be set through setiBase_view_id, or this call
                // throws NullPointerException.
                iBase_view_id.setViewOrId(v,1,"");
            }
        });
        //判断有没有数据
        if (recommendProductList==null||recommendProductList.size()<=0){
            productHolder.productLine.setVisibility(View.GONE);
            productHolder.productViewLine.setVisibility(View.GONE);
            productHolder.productViewLine2.setVisibility(View.GONE);
        }else {
            // productList is replaced with a new list on every bind. The category id of the first
            // product is taken for the whole grid.
            productList = new ArrayList<>();
            productList.addAll(recommendProductList);
            NewsProductAdapter newsPro=new NewsProductAdapter(context,productList,recommendProductList.get(0).getCategoryIteamId());
            // Only the adapter is swapped here. Because no layout manager is set, the two-column
            // grid from the holder's constructor stays in place.
            productHolder.newsProductRecycle.setAdapter(newsPro);
            productHolder.productLine.setVisibility(View.VISIBLE);
            productHolder.productViewLine.setVisibility(View.VISIBLE);
            productHolder.productViewLine2.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Chooses one of four layouts from the image count after trimming. No images gives a text-only
     * row in the three layout; one image gives the small or the big single-image layout, depending
     * on isBig; two gives the side-by-side layout; three gives the row of three. Each branch sets
     * the visibility of every layout, so a recycled holder never keeps the previous row's layout.
     * The item click is set for every case.
     */
    private void showNews(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean resultBean){
        NewsHolder newsHolder= (NewsHolder) holder;
        // This is the entry's own list, not a copy, so the trimming below changes the bean for
        // later binds.
        List<String> recommendNewsList =  resultBean.getImages();
        if (recommendNewsList!=null&&recommendNewsList.size()>0){
            //超过三张图时只保留第一张，按大图显示
            if (recommendNewsList.size()>3){
                    resultBean.setBig(true);
                    String bigUrl=recommendNewsList.get(0);
                    recommendNewsList.clear();
                    recommendNewsList.add(bigUrl);
            }else {
                if (!resultBean.isBig()){
                    resultBean.setBig(false);
                }
            }
        }
        //判断有没有数据
        if (recommendNewsList==null||recommendNewsList.size()<=0){
            newsHolder.oneAllRela.setVisibility(View.GONE);
            newsHolder.oneLine.setVisibility(View.GONE);
            newsHolder.larageOneLine.setVisibility(View.GONE);
            newsHolder.twoLine.setVisibility(View.GONE);
            newsHolder.threeLine.setVisibility(View.VISIBLE);
            newsHolder.threeImaLline.setVisibility(View.GONE);
            newsHolder.threeAd.setVisibility(View.GONE);
            newsHolder.threeHot.setVisibility(View.VISIBLE);
            newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
            newsHolder.threeLook.setText(resultBean.getHits()+"人浏览");
            newsHolder.threeTime.setText(resultBean.getAddTime());
            newsHolder.threePhotoName.setText(resultBean.getTitle());
        }else {
            // At this point a single image is either one the server sent or what was left of four
            // or more.
            if (recommendNewsList.size()==1){
                newsHolder.oneAllRela.setVisibility(View.VISIBLE);
                if (resultBean.isBig()){
                    newsHolder.oneLine.setVisibility(View.GONE);
                    newsHolder.larageOneLine.setVisibility(View.VISIBLE);
                    newsHolder.twoLine.setVisibility(View.GONE);
                    newsHolder.threeLine.setVisibility(View.GONE);
                    newsHolder.threeImaLline.setVisibility(View.GONE);
                    // Sizing and loading happen only for a non-empty URL; the title and tags below
                    // are set either way.
                    if (!TextUtils.isEmpty(recommendNewsList.get(0))){
                        FrameLayout.LayoutParams layoutParams1= (FrameLayout.LayoutParams) newsHolder.larageOneIma.getLayoutParams();
                        // Width is the screen width less 30 dp, and height is that width divided
                        // by 1.51, truncated; a width of 1000 px gives 662 px. The same two
                        // numbers go to override, so Glide decodes the image at that size.
                        layoutParams1.width = ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(30);
                        layoutParams1.height = (int) ((ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(30))/1.51);
                        RequestOptions options2 = new RequestOptions().centerCrop();
                        // Rounded corners with radius 10 and margin 0, the app placeholder while
                        // loading and on error, and DiskCacheStrategy.ALL, which caches both the
                        // source and the transformed image on disk.
                        options2 = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0)).placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).override(layoutParams1.width,layoutParams1.height).diskCacheStrategy(DiskCacheStrategy.ALL);
                        newsHolder.larageOneIma.setCornerRadius(5);
                        // The load is skipped while the activity is finishing. This cast needs
                        // context to be an Activity, or the bind throws ClassCastException.
                        if (!((Activity) context).isFinishing()){
                            Glide.with(context).load(recommendNewsList.get(0)).apply(options2).into(newsHolder.larageOneIma);
                        }

                    }
                    newsHolder.larageOneName.setText(resultBean.getTitle());
                    // Ad items show the ad tag instead of the hot tag and clear the view count and
                    // time. Non-ad items hide the ad tag, show the hot tag and fill both.
                    if (resultBean.isAd()){
                        newsHolder.larageOneAd.setVisibility(View.VISIBLE);
                        newsHolder.larageOneHot.setVisibility(View.GONE);
                        newsHolder.larageOneStyle.setText(resultBean.getRemoteCategoryName());
                        newsHolder.larageOneLook.setText("");
                        newsHolder.larageOneTime.setText("");
                    }else {
                        newsHolder.larageOneAd.setVisibility(View.GONE);
                        newsHolder.larageOneHot.setVisibility(View.VISIBLE);
                        newsHolder.larageOneStyle.setText(resultBean.getRemoteCategoryName());
                        newsHolder.larageOneLook.setText(resultBean.getHits()+"人浏览");
                        newsHolder.larageOneTime.setText(resultBean.getAddTime());
                    }

                }else {
                    // Small single-image layout: only oneLine is shown among the image layouts,
                    // and the image is loaded through GlideUtil once its corner radius is set.
                    newsHolder.oneLine.setVisibility(View.VISIBLE);
                    newsHolder.larageOneLine.setVisibility(View.GONE);
                    newsHolder.twoLine.setVisibility(View.GONE);
                    newsHolder.threeLine.setVisibility(View.GONE);
                    newsHolder.threeImaLline.setVisibility(View.GONE);
                    newsHolder.oneIma.setCornerRadius(5.0f);
                    if (!TextUtils.isEmpty(recommendNewsList.get(0))){
                        GlideUtil.loadImage(context , recommendNewsList.get(0) , newsHolder.oneIma );
                    }
                    newsHolder.oneName.setText(resultBean.getTitle());
                    // Same ad rule as in the large layout, applied to the one views.
                    if (resultBean.isAd()){
                        newsHolder.oneAd.setVisibility(View.VISIBLE);
                        newsHolder.oneHot.setVisibility(View.GONE);
                        newsHolder.oneStyle.setText(resultBean.getRemoteCategoryName());
                        newsHolder.oneLook.setText("");
                        newsHolder.oneTime.setText("");
                    }else {
                        newsHolder.oneAd.setVisibility(View.GONE);
                        newsHolder.oneHot.setVisibility(View.VISIBLE);
                        newsHolder.oneStyle.setText(resultBean.getRemoteCategoryName());
                        newsHolder.oneLook.setText(resultBean.getHits()+"人浏览");
                        newsHolder.oneTime.setText(resultBean.getAddTime());
                    }
                }
            }else if (recommendNewsList.size()==2){
                // Hides both single-image layouts, including their shared oneAllRela, as well as
                // the three layout.
                newsHolder.twoLine.setVisibility(View.VISIBLE);
                newsHolder.oneLine.setVisibility(View.GONE);
                newsHolder.oneAllRela.setVisibility(View.GONE);
                newsHolder.larageOneLine.setVisibility(View.GONE);
                newsHolder.threeLine.setVisibility(View.GONE);
                newsHolder.threeImaLline.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(recommendNewsList.get(0))){
                    ViewGroup.LayoutParams layoutParams = newsHolder.twoLeftIma.getLayoutParams();
                    // Each half is (screen width - 30 dp) / 2 in integer math, and its height is
                    // that half divided by 1.51; on a 1080 px screen where 30 dp is 90 px, the
                    // width is 495 and the height 327.
                    layoutParams.width= (PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams.height=(int) ((PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2/1.51);
                    newsHolder.twoLeftIma.setLayoutParams(layoutParams);

                    // These images load into plain targets that set the drawable when it arrives
                    // if the view still belongs to that image, not through GlideUtil as in the
                    // other layouts.
                    final String leftUrl = recommendNewsList.get(0);
                    // The view's own id is used as the tag key. A rebind with another URL changes
                    // the tag, so a late result for the old URL fails the check in onResourceReady
                    // and is dropped.
                    newsHolder.twoLeftIma.setTag(R.id.two_left_ima, leftUrl);
                    Glide.with(context).load(leftUrl).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (leftUrl.equals(newsHolder.twoLeftIma.getTag(R.id.two_left_ima))){
                                newsHolder.twoLeftIma.setImageDrawable(resource);
                            }
                        }
                    });

                }


                // Same sizing and tag check for the right image, keyed by its own view id and done
                // only when the second URL is non-empty.
                if (!TextUtils.isEmpty(recommendNewsList.get(1))){
                    ViewGroup.LayoutParams layoutParams2 = newsHolder.twoRightIma.getLayoutParams();
                    layoutParams2.width= (PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams2.height=(int) ((PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30))/2/1.51);
                    newsHolder.twoRightIma.setLayoutParams(layoutParams2);
                    final String rightUrl = recommendNewsList.get(1);
                    newsHolder.twoRightIma.setTag(R.id.two_right_ima, rightUrl);
                    Glide.with(context).load(rightUrl).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (rightUrl.equals(newsHolder.twoRightIma.getTag(R.id.two_right_ima))){
                                newsHolder.twoRightIma.setImageDrawable(resource);
                            }
                        }
                    });

                }
                // Title and the ad or hot tag follow the same rule as the single-image layouts,
                // using the two views.
                newsHolder.twoPhotoName.setText(resultBean.getTitle());
                if (resultBean.isAd()){
                    newsHolder.twoHot.setVisibility(View.GONE);
                    newsHolder.twoAd.setVisibility(View.VISIBLE);
                    newsHolder.twoStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.twoLook.setText("");
                    newsHolder.twoTime.setText("");
                }else {
                    newsHolder.twoAd.setVisibility(View.GONE);
                    newsHolder.twoHot.setVisibility(View.VISIBLE);
                    newsHolder.twoStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.twoLook.setText(resultBean.getHits()+"人浏览");
                    newsHolder.twoTime.setText(resultBean.getAddTime());
                }

            }else {
                // Each image is (screen width - dimen_24) / 3 wide and that width divided by 1.51
                // high, both truncated; if dimen_24 is 72 px on a 1080 px screen, that gives 336
                // by 222.
                float margin = context.getResources().getDimension(R.dimen.dimen_24);
                int screenWidth = ScreenTools.instance(context).getScreenWidth();
                int imageWidth=(int)((screenWidth-margin)/3.0f);
                ViewGroup.LayoutParams layoutParams = newsHolder.threeRightIma.getLayoutParams();
                layoutParams.width=imageWidth;
                layoutParams.height=(int) (layoutParams.width/1.51);
                newsHolder.threeRightIma.setLayoutParams(layoutParams);
                // One LayoutParams object is shared by all three images, so they get the same
                // size, and any later change to it affects all three.
                newsHolder.threeLeftIma.setLayoutParams(layoutParams);
                newsHolder.threeMiddleIma.setLayoutParams(layoutParams);


                // Only the three layout and its image strip stay visible; the single-image and
                // two-image layouts are hidden.
                newsHolder.oneAllRela.setVisibility(View.GONE);
                newsHolder.oneLine.setVisibility(View.GONE);
                newsHolder.larageOneLine.setVisibility(View.GONE);
                newsHolder.twoLine.setVisibility(View.GONE);
                newsHolder.threeLine.setVisibility(View.VISIBLE);
                newsHolder.threeImaLline.setVisibility(View.VISIBLE);
                // Each of the three images is loaded only when its URL is non-empty.
                if (!TextUtils.isEmpty(recommendNewsList.get(0))){
                    GlideUtil.loadImage(context , recommendNewsList.get(0) , newsHolder.threeLeftIma );
                }
                if (!TextUtils.isEmpty(recommendNewsList.get(1))){
                    GlideUtil.loadImage(context , recommendNewsList.get(1) , newsHolder.threeMiddleIma );
                }
                if (!TextUtils.isEmpty(recommendNewsList.get(2))){
                    GlideUtil.loadImage(context , recommendNewsList.get(2) , newsHolder.threeRightIma );
                }
                newsHolder.threePhotoName.setText(resultBean.getTitle());
                if (resultBean.isAd()){
                    newsHolder.threeHot.setVisibility(View.GONE);
                    newsHolder.threeAd.setVisibility(View.VISIBLE);
                    newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.threeLook.setText("");
                    newsHolder.threeTime.setText("");
                }else {
                    newsHolder.threeAd.setVisibility(View.GONE);
                    newsHolder.threeHot.setVisibility(View.VISIBLE);
                    newsHolder.threeStyle.setText(resultBean.getRemoteCategoryName());
                    newsHolder.threeLook.setText(resultBean.getHits()+"人浏览");
                    newsHolder.threeTime.setText(resultBean.getAddTime());
                }
            }
        }
        // Passes the entry's category id, id, category item id and category name to the detail
        // page. The listener is set after every branch, including the no-image one.
        newsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultingDetailActivity.start(context,resultBean.getRemoteCategoryId(),resultBean.getId(), resultBean.getCategoryIteamId(),resultBean.getRemoteCategoryName());
            }
        });


    }

    /**
     * Fills a question row from the entry: the asker's name and photo, the title and the answer
     * count. A tap on the row opens LookUserActivity with the asker's id.
     */
    private void showQuestion(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        QuesHolder quesHolder= (QuesHolder) holder;
        // A null entry leaves the holder as it was and sets no listener.
        if (bean!=null){
            final String nickName = bean.getAddUserName();
            final int addUserId = bean.getAddUserId();
            String addUserPhoto = bean.getAddUserPhoto();
            String questionTitle = bean.getTitle();
            int num = bean.getAnswerCount();

            // Name, photo and title are written only when non-empty. The answer count is always
            // written, so zero answers shows as 0回答.
            if (!TextUtils.isEmpty(nickName)){
                quesHolder.userName.setText(nickName);
            }

            if (!TextUtils.isEmpty(addUserPhoto)){
                // The avatar is loaded as a circle through GlideUtil.
                GlideUtil.loadCircleImage(context , addUserPhoto , quesHolder.userIcon );
            }
            if (!TextUtils.isEmpty(questionTitle)){
                quesHolder.questionName.setText(questionTitle);
            }
            quesHolder.answerNum.setText(num+"回答");

            quesHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivity.start(context,addUserId);
                }
            });
        }
    }

    /**
     * Makes each video entry's cover a banner page and sizes the Banner from the first entry's
     * category item id. A tap opens VideoListActivity for an entry tagged "more"; otherwise it
     * converts the list into the player's bean type and opens ScreenPlayerActivity at the tapped
     * position.
     */
    private void showVideo(RecyclerView.ViewHolder holder ,NewTuijianBean.ResultBean.RecommendListBean bean){
        VideoHolder myHolder= (VideoHolder) holder;
        List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct = bean.getRecommendVideoProduct();
        // The more link is bound before the data check, so it is set whatever the list holds.
        myHolder.videoMoreLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListActivity.start(context);
            }
        });

        //判断有没有数据
        if (recommendVideoProduct==null||recommendVideoProduct.size()==0){
            myHolder.videoViewLine.setVisibility(View.GONE);
            myHolder.videoViewLine2.setVisibility(View.GONE);
            myHolder.videoLine.setVisibility(View.GONE);
        }else {
            if (recommendVideoProduct!=null&&recommendVideoProduct.size()>0){
                // Only the cover URL is copied. Page i shows entry i's cover, so a tap position
                // maps straight back into recommendVideoProduct.
                List<NewHomeAllDataBean.NewHomeBannerBean> list = new ArrayList<>();
                list.clear();
                for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean videoListBean:recommendVideoProduct){
                    NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                    bannerBean.setImageUrl(videoListBean.getCoverPictureUrl());
                    list.add(bannerBean);
                }
                // Both values come only from the first entry's category item id, and are used as
                // the width and height parts of the ratio below.
                int withproduct = BackDifferentProjectScale.getwithproduct(recommendVideoProduct.get(0).getCategoryIteamId());
                int hightproduct = BackDifferentProjectScale.gethightproduct(recommendVideoProduct.get(0).getCategoryIteamId());
                int dimen = (int) context.getResources().getDimension(R.dimen.dp_30);
                // offSize is the banner width converted to dp and divided by 4; it is passed to
                // setBannerGalleryMZ with 0.8 further down.
                int offSize = ScreenTools.instance(context).px2dip(ScreenTools.instance(context).getScreenWidth()-dimen)/4;
                ViewGroup.LayoutParams layoutParams = myHolder.banner.getLayoutParams();
                // The banner is as wide as the screen less the dp_30 dimension.
                layoutParams.width=ScreenTools.instance(context).getScreenWidth()-dimen;
                // Integer math runs left to right: a width of 990 px with a width value of 3 and a
                // height value of 4 gives 990*4/3/2 = 660 px.
                layoutParams.height=layoutParams.width*hightproduct/withproduct/2;//宽比高
                myHolder.banner.setLayoutParams(layoutParams);

                myHolder.banner.setAdapter(new ImageAdapter0(list,7))
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, final int position) {
                                // The position indexes recommendVideoProduct directly, in the same
                                // order as the pages built above.
                                NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean videoListBean = recommendVideoProduct.get(position);
                                if (!TextUtils.isEmpty(videoListBean.tag)&&videoListBean.tag.equals("more")){
                                    VideoListActivity.start(context);
                                }else {
                                    //转换为播放页使用的视频列表，跳过“更多”条目
                                    List<VideoListBean.ResultBean.ListBean> videoList = new ArrayList<>();
                                    for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean videoListBean1:recommendVideoProduct){
                                        // Null entries and entries tagged "more" are both left out
                                        // of videoList.
                                        if (videoListBean1!=null){
                                            if (!TextUtils.isEmpty(videoListBean1.tag)&&videoListBean1.tag.equals("more")){

                                            }else {
                                                // Each field is copied by hand. Share text, share
                                                // image and share URL are filled from the same
                                                // entry's title, cover and video URL.
                                                VideoListBean.ResultBean.ListBean bean = new VideoListBean.ResultBean.ListBean();
                                                bean.setIsFavorite(videoListBean1.isIsFavorite());
                                                bean.setShareCnt(videoListBean1.getShareCnt());
                                                bean.setVideoUrl(videoListBean1.getVideoUrl());
                                                bean.setVideoType(videoListBean1.getVideoType());
                                                bean.setUserPhoto(videoListBean1.getUserPhoto());
                                                bean.setUserName(videoListBean1.getUserName());
                                                bean.setTitle(videoListBean1.getTitle());
                                                bean.setThumbsUpCnt(videoListBean1.getThumbsUpCnt());
                                                bean.setState(videoListBean1.getState());
                                                bean.setSeeCnt(videoListBean1.getSeeCnt());
                                                bean.setReplyCnt(videoListBean1.getReplyCnt());
                                                bean.setMemberId(videoListBean1.getMemberId());
                                                bean.setIsHaveReply(videoListBean1.isIsHaveReply());
                                                bean.setId(videoListBean1.getId());
                                                bean.setDescrition(videoListBean1.getDescrition());
                                                bean.setFavoriteCnt(videoListBean1.getFavoriteCnt());
                                                bean.setCoverPictureUrl(videoListBean1.getCoverPictureUrl());
                                                bean.setCategoryIteamId(videoListBean1.getCategoryIteamId());
                                                bean.setAddTime(videoListBean1.getAddTime());
                                                bean.setAddress(videoListBean1.getAddress());
                                                bean.setIsThumbsup(videoListBean1.isIsThumbsup());
                                                bean.setIsMemberFollow(videoListBean1.isIsMemberFollow());
                                                bean.setLatitude(videoListBean1.getLatitude());
                                                bean.setLongitude(videoListBean1.getLongitude());
                                                bean.setShareDes(videoListBean1.getTitle());
                                                bean.setShareIma(videoListBean1.getCoverPictureUrl());
                                                bean.setShareUrl(videoListBean1.getVideoUrl());
                                                bean.setBgmAddUserId(videoListBean1.getBgmAddUserId());
                                                bean.setBgmAddUserName(videoListBean1.getBgmAddUserName());
                                                bean.setBgmCoverPictureUrl(videoListBean1.getBgmCoverPictureUrl());
                                                bean.setBgmId(videoListBean1.getBgmId());
                                                bean.setBgmName(videoListBean1.getBgmName());
                                                bean.setCoverPictureWidth(videoListBean1.getCoverPictureWidth());
                                                bean.setCoverPictureHeight(videoListBean1.getCoverPictureHeight());

                                                // Mentioned members are copied only when the list is
                                                // non-empty; otherwise the new bean's list is left
                                                // unset.
                                                List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> callMemberLists = videoListBean1.getCallMemberLists();
                                                if (callMemberLists!=null&&callMemberLists.size()>0){
                                                    List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                                                    for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean callMemberListsBean:callMemberLists){
                                                        VideoListBean.ResultBean.ListBean.CallMemberListsBean callBean = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                                        callBean.setRemark(callMemberListsBean.getRemark());
                                                        callBean.setPhoto(callMemberListsBean.getPhoto());
                                                        callBean.setNick(callMemberListsBean.getNick());
                                                        callBean.setMemberId(callMemberListsBean.getMemberId());
                                                        callBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                                        callMemberListsBeans.add(callBean);
                                                    }
                                                    bean.setCallMemberLists(callMemberListsBeans);
                                                }
                                                // Topics are copied whenever the list is non-null,
                                                // so an empty list gives an empty copy.
                                                if (videoListBean1.getTopicList()!=null){
                                                    List<NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> topicLists = videoListBean1.getTopicList();
                                                    List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();
                                                    for (NewTuijianBean.ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean topicListsBean:topicLists){
                                                        VideoListBean.ResultBean.ListBean.TopicListsBean bean1 = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                                        bean1.setName(topicListsBean.getName());
                                                        bean1.setId(topicListsBean.getId());
                                                        topicListsBeans.add(bean1);
                                                    }
                                                    bean.setTopicList(topicListsBeans);

                                                }
                                                videoList.add(bean);
                                            }

                                        }
                                    }
                                    // Opens the player with the converted list, the tapped
                                    // position and 4.
                                    ScreenPlayerActivity.start(context,videoList,position,4);

                                }
                            }
                        });
                // The gallery setting uses offSize and 0.8. Autoplay restarts and the dividers are
                // shown on every bind of this row.
                myHolder.banner.setBannerGalleryMZ(offSize,0.8f);
                myHolder.banner.start();
                myHolder.videoViewLine.setVisibility(View.VISIBLE);
                myHolder.videoViewLine2.setVisibility(View.VISIBLE);
                myHolder.videoLine.setVisibility(View.VISIBLE);

            }else {
                myHolder.videoViewLine.setVisibility(View.GONE);
                myHolder.videoViewLine2.setVisibility(View.GONE);
                myHolder.videoLine.setVisibility(View.GONE);
            }
        }

    }




    /**
     * A null data list gives zero rows, so getItemViewType and onBindViewHolder are never asked
     * for a position.
     */
    @Override
    public int getItemCount() {
        return data== null ? 0 :data.size();
    }

    /**
     * Server type 1 is split by remoteCategoryId: "Question" in any letter case gives
     * QUESTION_TYPE, any other non-empty id gives NEWS_TYPE, and a null or empty id gives
     * OTHER_TYPE. Types 2 to 6 map to the banner, company, product, member and video rows, and any
     * other number gives OTHER_TYPE. For example, type 1 with "question" becomes 6.
     */
    @Override
    public int getItemViewType(int position) {
        //把接口返回的类型转换为条目类型
        NewTuijianBean.ResultBean.RecommendListBean bean = data.get(position);
            int type = bean.getType();
            String remoteCategoryId = bean.getRemoteCategoryId();
            if (type==1){
                if (!TextUtils.isEmpty(remoteCategoryId)){
                    if (remoteCategoryId.equalsIgnoreCase("Question")){
                        return QUESTION_TYPE;
                    }else {
                        return NEWS_TYPE;
                    }
                }else {
                    return OTHER_TYPE;
                }
            }else if (type==2){
                return BANNER_TYPE;
            }else if (type==3){
                return COMPANY_TYPE;
            }else if (type==4){
                return PRODUCT_TYPE;
            }else if (type==5){
                return FENS_TYPE;
            }else if (type==6){
                return VIDEO_TYPE;
            }else {
                return OTHER_TYPE;
            }



    }

    /**
     * Dispatches on the holder's class rather than the view type. An OtherHolder matches no branch
     * and is left as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewTuijianBean.ResultBean.RecommendListBean bean = data.get(position);
        if (holder instanceof CompanyHolder){
            showCompany(holder,bean);
        }else if (holder instanceof ProductHolder){
            showProduct(holder,bean);
        }else if (holder instanceof BannerHolder){
            showBanner(holder,bean);
        }else if (holder instanceof FensHolder){
            showFocus(holder,bean);
        }else if (holder instanceof QuesHolder){
            showQuestion(holder,bean);
        }else if (holder instanceof NewsHolder){
            showNews(holder,bean);
        }else if (holder instanceof VideoHolder){
            showVideo(holder,bean);
        }
    }

    /**
     * Inflates one layout per view type with a null root, so the root's XML layout params are not
     * applied at inflation. Any unknown type falls through to item_other_recomment with an empty
     * OtherHolder, so holder is never null on return.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType==COMPANY_TYPE){
            view = View.inflate(context, R.layout.item_news_company, null);
            holder = new CompanyHolder(view);
        }else if (viewType==PRODUCT_TYPE){
            view = View.inflate(context, R.layout.item_news_product, null);
            holder = new ProductHolder(view);
        }else if (viewType==BANNER_TYPE){
            view = View.inflate(context, R.layout.item_news_banner, null);
            holder = new BannerHolder(view);
        }else if (viewType==FENS_TYPE){
            view = View.inflate(context, R.layout.item_news_focus, null);
            holder = new FensHolder(view);
        }else if (viewType==QUESTION_TYPE){
            view = View.inflate(context, R.layout.item_news_question, null);
            holder = new QuesHolder(view);

        }else if (viewType==NEWS_TYPE){
            view = View.inflate(context, R.layout.item_news_list, null);
            holder = new NewsHolder(view);
        }else if (viewType==VIDEO_TYPE){
            view = View.inflate(context, R.layout.item_video_list, null);
            holder = new VideoHolder(view);
        }else {
            view = View.inflate(context, R.layout.item_other_recomment, null);
            holder = new OtherHolder(view);
        }

        return holder;
    }


    /**
     * An inner class so it can read the adapter's context. The spacing decoration and the
     * two-column grid are added once, here in the constructor, so rebinding the holder does not
     * stack decorations; showProduct only swaps the adapter.
     */
    public class ProductHolder extends RecyclerView.ViewHolder{

        public final MyRecycleView newsProductRecycle;
        public final LinearLayout productLine;
        public final View productViewLine;
        public final View productViewLine2;
        public final LinearLayout productTitle;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            newsProductRecycle = itemView.findViewById(R.id.news_product_recycle);
            productLine = itemView.findViewById(R.id.product_line);
            productViewLine = itemView.findViewById(R.id.product_view_line);
            productViewLine2 = itemView.findViewById(R.id.product_view_line2);
            productTitle = itemView.findViewById(R.id.product_title);
            int itemSpace = (int) context.getResources().getDimension(R.dimen.dp_6);
            newsProductRecycle.addItemDecoration(new GridSpacingItemDecoration2(2, itemSpace, false));
            newsProductRecycle.setLayoutManager(new GridLayoutManager(context, 2));

        }
    }



    /**
     * Holds the video banner, its more link, and the container and two dividers that showVideo
     * hides when there are no videos.
     */
    public class VideoHolder extends RecyclerView.ViewHolder{


        public final View videoViewLine2;
        public final View videoViewLine;
        public final LinearLayout videoLine;
        public final LinearLayout videoMoreLine;
        public final Banner banner;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            videoViewLine2 = itemView.findViewById(R.id.video_view_line2);
            videoViewLine = itemView.findViewById(R.id.video_view_line);
            videoLine = itemView.findViewById(R.id.video_line);
            banner = itemView.findViewById(R.id.banner);
            videoMoreLine = itemView.findViewById(R.id.video_more_line);
        }
    }

    /**
     * Views for the company row; showCompany gives its horizontal list a new layout manager and
     * adapter on each bind.
     */
    public class CompanyHolder extends RecyclerView.ViewHolder{
        public final LinearLayout companyTitle;
        public final HorizontalRecyclerView newsCompanyRecycle;
        public final LinearLayout companyLine;
        public final View companyViewLine;
        public final View companyViewLine2;

        public CompanyHolder(@NonNull View itemView) {
            super(itemView);
            newsCompanyRecycle = itemView.findViewById(R.id.news_company_recycle);
            companyLine = itemView.findViewById(R.id.compan_line);
            companyViewLine = itemView.findViewById(R.id.company_view_line);
            companyViewLine2 = itemView.findViewById(R.id.company_view_line2);
            companyTitle = itemView.findViewById(R.id.company_title);
        }
    }

    /**
     * Views for the member row; showFocus gives its horizontal list a new layout manager and
     * adapter on each bind.
     */
    public class FensHolder extends RecyclerView.ViewHolder{
        public final HorizontalRecyclerView newsFocusRecycle;
        public final LinearLayout focusLine;
        public final View focusViewLine;
        public final View focusViewLine2;
        public final LinearLayout focusTitle;

        public FensHolder(@NonNull View itemView) {
            super(itemView);
            newsFocusRecycle = itemView.findViewById(R.id.news_focus_recycle);
            focusLine = itemView.findViewById(R.id.focus_line);
            focusViewLine = itemView.findViewById(R.id.focus_view_line);
            focusViewLine2 = itemView.findViewById(R.id.focus_view_line2);
            focusTitle = itemView.findViewById(R.id.focus_title);
        }
    }

    /**
     * Views for the banner row; showBanner shows or hides bannerRela and the two line views
     * together.
     */
    public class BannerHolder extends RecyclerView.ViewHolder{

        public final Banner bannerView;
        public final LinearLayout bannerLine;
        public final View bannerLineView;
        public final View bannerLineView2;
        public final RelativeLayout bannerRela;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerRela = itemView.findViewById(R.id.banner_rela);
            bannerView = itemView.findViewById(R.id.banner2);
            bannerLine = itemView.findViewById(R.id.banner_line);
            bannerLineView = itemView.findViewById(R.id.banner_line_view);
            bannerLineView2 = itemView.findViewById(R.id.banner_view_line_2);
        }
    }

    /**
     * Asker avatar, asker name, answer count and question title for a question row.
     */
    public class QuesHolder extends RecyclerView.ViewHolder{

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView answerNum;
        public final TextView questionName;

        public QuesHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            answerNum = itemView.findViewById(R.id.answer_num);
            questionName = itemView.findViewById(R.id.question_name);

        }
    }

    /**
     * Holds the views of all four news layouts at once, under the prefixes one, larageOne, two and
     * three. showNews uses the larageOne views when isBig is true, and on each bind shows one
     * layout and hides the others.
     */
    public class NewsHolder extends RecyclerView.ViewHolder{

        public final LinearLayout threeImaLline;
        public final View lineView;
        public final RelativeLayout oneAllRela;
        public final LinearLayout oneLine;
        public final RoundedImageView oneIma;
        public final TextView oneName;
        public final TextView oneHot;
        public final TextView oneAd;
        public final TextView oneStyle;
        public final TextView oneLook;
        public final TextView oneTime;
        public final LinearLayout oneImaHotRela;
        public final LinearLayout larageOneLine;
        public final NiceImageView larageOneIma;
        public final TextView larageOneName;
        public final TextView larageOneHot;
        public final TextView larageOneAd;
        public final TextView larageOneStyle;
        public final TextView larageOneLook;
        public final TextView larageOneTime;
        public final LinearLayout larageOneImaAdRela;
        public final LinearLayout twoLine;
        public final TextView twoPhotoName;
        public final RoundedImageView twoLeftIma;
        public final RoundedImageView twoRightIma;
        public final TextView twoHot;
        public final TextView twoAd;
        public final TextView twoStyle;
        public final TextView twoLook;
        public final TextView twoTime;
        public final LinearLayout threeLine;
        public final TextView threePhotoName;
        public final RoundedImageView threeLeftIma;
        public final RoundedImageView threeMiddleIma;
        public final RoundedImageView threeRightIma;
        public final TextView threeHot;
        public final TextView threeAd;
        public final TextView threeStyle;
        public final TextView threeLook;
        public final TextView threeTime;

        public NewsHolder(@NonNull View itemView) {
            super(itemView);
            threeImaLline= itemView.findViewById(R.id.three_ima_line);
            lineView= itemView.findViewById(R.id.line);
            oneAllRela= itemView.findViewById(R.id.one_all_rela);
            oneLine= itemView.findViewById(R.id.one_line);
            oneIma= itemView.findViewById(R.id.one_ima);
            oneName= itemView.findViewById(R.id.one_name);
            oneHot= itemView.findViewById(R.id.one_hot);
            oneAd= itemView.findViewById(R.id.one_ad);
            oneStyle= itemView.findViewById(R.id.one_style);
            oneLook= itemView.findViewById(R.id.one_look);
            oneTime= itemView.findViewById(R.id.one_time);
            oneImaHotRela= itemView.findViewById(R.id.one_ima_hot_rela);
            larageOneLine= itemView.findViewById(R.id.larage_one_line);
            larageOneIma= itemView.findViewById(R.id.larage_one_ima);
            larageOneName= itemView.findViewById(R.id.larage_one_name);
            larageOneHot= itemView.findViewById(R.id.larage_one_hot);
            larageOneAd= itemView.findViewById(R.id.larage_one_ad);
            larageOneStyle= itemView.findViewById(R.id.larage_one_style);
            larageOneLook= itemView.findViewById(R.id.larage_one_look);
            larageOneTime= itemView.findViewById(R.id.larage_one_time);
            larageOneImaAdRela= itemView.findViewById(R.id.larage_one_ima_hot_rela);
            twoLine= itemView.findViewById(R.id.two_line);
            twoPhotoName= itemView.findViewById(R.id.two_photo_name);
            twoLeftIma= itemView.findViewById(R.id.two_left_ima);
            twoRightIma= itemView.findViewById(R.id.two_right_ima);
            twoHot= itemView.findViewById(R.id.two_hot);
            twoAd= itemView.findViewById(R.id.two_ad);
            twoStyle= itemView.findViewById(R.id.two_style);
            twoLook= itemView.findViewById(R.id.two_look);
            twoTime= itemView.findViewById(R.id.two_time);
            threeLine= itemView.findViewById(R.id.three_line);
            threePhotoName= itemView.findViewById(R.id.three_photo_name);
            threeLeftIma= itemView.findViewById(R.id.three_left_ima);
            threeMiddleIma= itemView.findViewById(R.id.three_middle_ima);
            threeRightIma= itemView.findViewById(R.id.three_right_ima);
            threeHot= itemView.findViewById(R.id.three_hot);
            threeAd= itemView.findViewById(R.id.three_ad);
            threeStyle= itemView.findViewById(R.id.three_style);
            threeLook= itemView.findViewById(R.id.three_look);
            threeTime= itemView.findViewById(R.id.three_time);

        }
    }

    /**
     * Holder for unmapped types. It keeps no views, and onBindViewHolder binds nothing to it.
     */
    public class OtherHolder extends RecyclerView.ViewHolder{

        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Sets the callback used by the product title; it has to be called before that title can be
     * tapped.
     */
    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }
}
