/*
 * Binds a mixed home feed in a RecyclerView. getItemViewType passes each bean's viewType through,
 * and onCreateVH inflates a layout and holder for it. onBindVH then dispatches by holder class to
 * a show method that sizes images from the screen width, loads them and routes taps into
 * Jump_rivison. Like and share taps call the remote repository and report back through listener
 * fields the host sets. Two runnables post to the main-thread handler every six seconds to rotate
 * images in views held on adapter fields. Muted, looping video players sit in maps keyed by
 * position string. stopAllThread and clearAllVideoPlay end both.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IHomeShare;
import com.taldavia.myapplication5888.IViewback.ILocalViewHolder;
import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.IViewback.IgetView;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.ProductBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.NewCompanyProductListActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import java.util.Calendar;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.LinearLayout;
import android.graphics.Color;
import androidx.annotation.NonNull;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.view.fragment.findpinpai.gradientView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.myLinearLayout;
import com.taldavia.myapplication5888.custom.overlaycardview.BaseOverlayPageAdapter;
import com.taldavia.myapplication5888.custom.overlaycardview.SimpleOverlayAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.tencent.rtmp.ITXVodPlayListener;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.content.res.Resources;
import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;

public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Same literal the touch listeners pass to Log.i; they write the string out in each call
     * rather than reading this constant.
     */
    public static final String TAG = "触摸事件";
    /**
     * Resolved once when the class is first loaded, through ResUtils rather than the adapter's
     * context, so the value is fixed for the life of the process. Ad types 47 and 51 subtract it
     * from the screen width before applying their 1.767 width-to-height ratio.
     */
    public static final float dimension33 = ResUtils.getResources().getDimension(R.dimen.dimen_33);

    /**
     * Also resolved at class load. Only showAdvertisementRevisionViewHodler5 reads it, subtracting
     * it from the screen width before dividing by 1.767 for the picture height.
     */
    public static final float dimension30 = ResUtils.getResources().getDimension(R.dimen.dimen_30);//间距
    /**
     * Used for inflation, resources, Glide requests and activity starts.
     * showVideo360RevisionViewHodler casts it to Activity to check isFinishing, so an adapter that
     * shows type 60 rows has to be built with an Activity.
     */
    public Context context;
	/**
	 * Feed rows in display order, set through setData. Adapter positions index into this list
	 * everywhere: the video maps, the thread map, the handler's case 67 and every like and share
	 * callback. A callback that completes after the list was replaced acts on whatever row now
	 * sits at its saved position.
	 */
	public List<NewHomeAllDataBean> data;
    /***
     * banner类型
     */
    public static final int BANNER_VIEW = 0;

    /***
     * menu类型
     */
    public static final int MENU_VIEW = 35;

    /**
     * Written only by resumeThread and read by MyThread3.run to learn how many images the type-67
     * rotation cycles through. Every MyThread3 instance reads this single reference, so each wraps
     * its index on the image count of the position most recently resumed.
     */
    public HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean;

    /***
     * 整个业务方面的类型
     */

    public static final int REVISION_VIEW_AD_TYPE_0 = 40;

    public static final int REVISION_VIEW_AD_TYPE_1 = 41;
    public static final int REVISION_VIEW_AD_TYPE_2 = 42;
    public static final int REVISION_VIEW_AD_TYPE_3 = 43;
    public static final int REVISION_VIEW_AD_TYPE_4 = 44;
    public static final int REVISION_VIEW_AD_TYPE_5 = 45;
    public static final int REVISION_VIEW_AD_TYPE_6 = 46;
    public static final int REVISION_VIEW_AD_TYPE_7 = 47;
    public static final int REVISION_VIEW_AD_TYPE_8 = 48;
    public static final int REVISION_VIEW_AD_TYPE_9 = 49;

    /***
     * 模块化的业务类型
     */
    public static final int REVISION_VIEW_AD_TYPE_10 = 50;
    public static final int REVISION_VIEW_AD_TYPE_11 = 51;
    public static final int REVISION_VIEW_AD_TYPE_12 = 52;
    public static final int REVISION_VIEW_AD_TYPE_13 = 53;
    public static final int REVISION_VIEW_AD_TYPE_14 = 54;
    public static final int REVISION_VIEW_AD_TYPE_15 = 55;

    /***
     * 用于区分是那种模块化的样式
     */
    public static final int REVISION_VIEW_PRODUCT_MODLE_1 = 56;
    public static final int REVISION_VIEW_PRODUCT_MODLE_2 = 57;
    public static final int REVISION_VIEW_PRODUCT_MODLE_3 = 58;
    public static final int REVISION_VIEW_PRODUCT_MODLE_4 = 59;
    /**
     * 60 shows two cover tiles and 61 a gallery banner. Both convert their products to player
     * beans and open ScreenPlayerActivity.
     */
    public static final int REVISION_VIEW_VIDEOPRODUCT_MODEL_1 = 60;
    public static final int REVISION_VIEW_VIDEOPRODUCT_MODEL_2 = 61;
    /**
     * 62 to 64 bind the three company holders. Each show method reads only the first CompanyBean
     * of the row's list.
     */
    public static final int REVISION_VIEW_COMPANY_MODEL_1 = 62;
    public static final int REVISION_VIEW_COMPANY_MODEL_2 = 63;
    public static final int REVISION_VIEW_COMPANY_MODEL_3 = 64;
    /***
     * 动态Type
     */

    public static final int REVISION_VIEW_DYNAMIC_TYPE_1 = 65;
    public static final int REVISION_VIEW_DYNAMIC_TYPE_2 = 66;
    public static final int REVISION_VIEW_DYNAMIC_TYPE_3 = 67;
    public static final int REVISION_VIEW_DYNAMIC_TYPE_4 = 68;
    public static final int REVISION_VIEW_DYNAMIC_TYPE_5 = 69;

    /***
     * 加载更多
     */
    public static final int REVISION_VIEW_ADD_MORE = 999;


    public advertisementRevisionViewHodler advertisementRevisionViewHodler_2;
    public advertisementRevisionViewHodler2 advertisementRevisionViewHodler2_2;
    public advertisementRevisionViewHodler3 advertisementRevisionViewHodler3_2;
    public advertisementRevisionViewHodler4 advertisementRevisionViewHodler4_2;
    public advertisementRevisionViewHodler5 advertisementRevisionViewHodler5_2;
    public advertisementRevisionViewHodler6 advertisementRevisionViewHodler6_2;
    public advertisementRevisionViewHodler7 advertisementRevisionViewHodler7_2;
    public advertisementRevisionViewHodler8 advertisementRevisionViewHodler8_2;
    public advertisementRevisionViewHodler9 advertisementRevisionViewHodler9_2;

    public advertisementRevisionViewHodler10 advertisementRevisionViewHodler10_2;
    public advertisementRevisionViewHodler11 advertisementRevisionViewHodler11_2;
    public advertisementRevisionViewHodler12 advertisementRevisionViewHodler12_2;
    public advertisementRevisionViewHodler13 advertisementRevisionViewHodler13_2;
    public advertisementRevisionViewHodler14 advertisementRevisionViewHodler14_2;
    public advertisementRevisionViewHodler15 advertisementRevisionViewHodler15_2;


    /***
     * 服务分享
     */
    public String shareurl;
    public String title;
    public String desc;
    public String sharelogeimage;
    public commanyRevisionViewHodlerMore commanyRevisionViewHodlerMore_2;

  public ConstraintLayout ConstraintLayout;
    /**
     * One request-parameter map reused by getThumbsUp, getThumbsUpMore and
     * getShareInfoByContentId. Each clears it and refills it immediately before its request, so
     * the keys of one request never reach the next.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Players keyed by adapter position written as a decimal string, so position 7 is stored under
     * "7". showVideo stops and replaces the player already at a key. startVideoPlay and
     * startPauseVideoPlay parse the keys back to ints to compare them with a position.
     */
    public HashMap<String, TXVodPlayer> txVodPlayerslistHashMap = new HashMap<>();
    /**
     * Video views under the same keys as the players, so the handler and startResumeVideo can call
     * onResume on the view that belongs to a given player. clearAllVideoPlay calls onDestroy on
     * each one.
     */
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap = new HashMap<>();
    /**
     * Play overlays under the same keys. Resuming hides an overlay and pausing shows it. showVideo
     * puts all three entries for a position at once, which keeps the three maps' key sets in step.
     */
    public HashMap<String, ImageView> imageViewVideos = new HashMap<>();
    /**
     * Cover image of the most recently created dynamicTypeRevisionViewHodler4, assigned in that
     * holder's constructor. showDynamicTypeRevisionViewHodler4 loads into it, and handler code 1
     * hides it once the video starts.
     */
    public RoundedImageView myNiceImageView;
  /**
   * Same role for advertisementRevisionViewHodler11. Its constructor assigns this field,
   * showAdvertisementRevisionViewHodler11 loads the cover into it, and handler code 2 hides it.
   */
  public RoundedImageView myNiceImageView11;
    /**
     * Told that a long press began (true) and that it ended (false) on any like area. The touch
     * listeners call it without checking, so the host sets it before the user can press a like
     * area.
     */
    public IgetView igetView;
    /**
     * Only stored by its setter and returned by its getter. The two menu grids register their own
     * inline IBase_View_Id callbacks instead of this one.
     */
    public IBase_View_Id iBase_view_id;


	/**
	 * Called with no arguments whenever either menu grid reports a tap through its IBase_View_Id
	 * callback.
	 */
	public INullback iNullback;
    /**
     * Assigned in ProductViewHolder's constructor, so it holds the spacing decoration of the last
     * such holder built.
     */
    public GridSpacingItemDecoration2 gridSpacingItemDecoration2;
    /**
     * Id sent as contentId by getShareInfoByContentId. It is assigned for advertising rows of
     * click type 9, 10 or 16 and for company rows. For other click types it keeps the value from
     * the previous share.
     */
    public int contentId;

    /**
     * Measured heights that showCompanyRevisionViewHodler3's posted runnables store before setting
     * continue_ll's height to their sum plus dp_41.
     */
    public int heightname = 0;
    public int heightimageLeft = 0;

    /**
     * Receives title, description, image, url, content id, category and the tapped view after a
     * successful share lookup.
     */
    public IHomeShare iHomeShare;

    /**
     * Asked to rebind one row after a like succeeds. ViewChildholder gets the position and the
     * holder whose like area was pressed, after the bean has been toggled.
     */
    public ILocalViewHolder localViewHolder;
    /**
     * Milliseconds for each of the four animations built in the constructor.
     */
    public static final int TIME = 500; //出现时间
    /**
     * Fade and shrink out, alpha 1 to 0 and scale 1 to 0.1 about the view's centre. The rotation
     * ticks start it on the outgoing title and image.
     */
    public AnimationSet animationSet;
    /**
     * The reverse, fade and grow in from 0.1 to full size. The rotation ticks start it on the
     * incoming title and image and on the view-count text.
     */
    public AnimationSet animationSet_2;
    public AlphaAnimation alphaAnimation;
    public AlphaAnimation alphaAnimation_2;
    public ScaleAnimation scaleAnimation;
    public ScaleAnimation scaleAnimation_2;

    /**
     * Builds the two animation sets once. They are reused for every rotation tick of both rotating
     * row types rather than created per tick. AnimationSet(true) makes the set's own interpolator
     * apply to its children.
     */
    public NewHomeClassifyAdapter(Context context) {
        this.context = context;
        animationSet = new AnimationSet(true);
        animationSet_2 = new AnimationSet(true);
        //alpha
        alphaAnimation = new AlphaAnimation(1.0f, 0.f);
        alphaAnimation_2 = new AlphaAnimation(0.f, 1.0f);
        //scale
        scaleAnimation = new ScaleAnimation(
                1.f,
                0.1f,
                1.f,
                0.1f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);

        scaleAnimation_2 = new ScaleAnimation(
                0.1f,
                1.f,
                0.1f,
                1.f,
                Animation.RELATIVE_TO_SELF, .5f, // 从哪里消失  这里表示距离自己一半
                Animation.RELATIVE_TO_SELF, .5f);


        // All four parts share TIME, so within each set the fade and the scale finish together.
        alphaAnimation.setDuration(TIME);
        scaleAnimation.setDuration(TIME);
        scaleAnimation_2.setDuration(TIME);
        alphaAnimation_2.setDuration(TIME);

        // A set runs its children at the same time, so adding order does not matter. Each set
        // fades and scales at once.
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet_2.addAnimation(alphaAnimation_2);
        animationSet_2.addAnimation(scaleAnimation_2);
    }

    /**
     * One flag for every like area in the adapter. It is set on a long press and cleared by the
     * next UP or CANCEL that reaches any like area's touch listener. That lets the UP which ends a
     * long press skip sending a second like request.
     */
    public boolean isLongClick; // 是否长按
    /***
     * 点赞
     */
    private void dianzanUpdate(int position, RecyclerView.ViewHolder holder) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = data.get(position).getAdvertisingRevisionBeans().get(0);
        if (bean.isThumbsUp()) {
            bean.setThumbsUp(false);
            int thumbsUp = bean.getThumbsUpCnt();
            bean.setThumbsUpCnt(thumbsUp - 1);
        } else {
            bean.setThumbsUp(true);
            int thumbsUp = bean.getThumbsUpCnt();
            bean.setThumbsUpCnt(thumbsUp + 1);
        }
        localViewHolder.ViewChildholder(position, holder);

    }

    /***
     * 用作跳转
     *
     * @param clickType
     * @param paramobj
     */
    private void Jump_rivison(int clickType, String paramobj, int categoryIteam, String title) {

        // Maps a click type to a screen: 9 company blog, 10 product detail, 11 web page, 14
        // product list, 16 consulting detail; any other type opens nothing. The category is first
        // stored in two GlobalStaticVar fields, which are written even when nothing opens. A
        // non-numeric param for 9, 10, 14 or 16, or a null param, throws inside the try and is
        // turned into a toast.
        try {
            String paramobj1 = paramobj.replace("", "");
            GlobalStaticVar.WXCategoryIteamDate = categoryIteam;
            GlobalStaticVar.myDynamicCategoryIteam = categoryIteam;
            // An empty param skips routing without a toast. Only an exception reaches the catch.
            if (paramobj1 != null && paramobj1.length() > 0) {
                if (clickType == 9) {
                    // For type 9 the param is a company id.
                    int companyId = Integer.parseInt(paramobj1);
                    ActivityCompanyBlog.start(context, companyId, categoryIteam);
                } else if (clickType == 10) {
                    // 产品详情
                    int productid = Integer.parseInt(paramobj1);
                    // ActivityProductDetail gets the parsed id and the category as extras under
                    // these two keys.
                    context.startActivity(new Intent(context, ActivityProductDetail.class).putExtra("PRODUCT_ID", productid).putExtra("CATEGORY_ITEAM", categoryIteam));
                } else if (clickType == 11) {
                    // 网页链接
                    VipWebActivity.start(context, paramobj1);
                } else if (clickType == 14) {
                    // 产品列表
                    int categoryId = Integer.parseInt(paramobj1);
                    // The parsed id is passed in both id slots, with true and an empty string. The
                    // title argument is ignored for this type.
                    NewCompanyProductListActivity.start(context, categoryId, categoryId, true, "");
                } else if (clickType == 16) {
                    // Only type 16 reads the title argument. Most callers pass getRemoteCategoryId
                    // in that slot and the rest pass an empty string, so that is what
                    // ConsultingDetailActivity receives as title.
                    ConsultingDetailActivity.start(context, title, Integer.parseInt(paramobj1), categoryIteam);
                }

            }

        } catch (Exception e) {
            // Any failure while routing ends here as one generic toast, whether from number
            // parsing, a null param or an activity start.
            ToastUtil.showToast("数据异常");
        }

    }


    /***
     * 动态类型的线程
     */
    public HashMap<Integer, MyThread3> dynamic3Thread = new HashMap<>();
    /**
     * Row whose images the handler's case 67 reads, set by resumeThread. While it is 0, case 67
     * updates nothing.
     */
    public int myposition3;

    /**
     * A Handler built with no arguments attaches to the Looper of the thread that constructs the
     * adapter. Its view updates therefore run on the main thread only if the adapter is created
     * there. Codes 1 and 2 hide video covers, 65 and 67 advance the two rotations, and 999 resumes
     * every player.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Code 1 is the handlerwhat that showDynamicTypeRevisionViewHodler4 passes to
                    // showVideo. The cover goes so the playing video shows through.
                    myNiceImageView.setVisibility(View.GONE);

                    break;
                case 2:
                    // Code 2 is the handlerwhat used by showAdvertisementRevisionViewHodler11 for
                    // the type-51 video card.
                    myNiceImageView11.setVisibility(View.GONE);
                    break;
                case 65:

                    Log.e("进来65", "handleMessage: ");
                    // Any exception during the swap is swallowed and that tick is dropped, leaving
                    // the views as they were.
                    try {
                        // Only the element at record65 is used. If record65 is outside the current
                        // list, no index matches and nothing changes this tick.
                        for (int i = 0; i <imageInfo65.size(); i++) {
                            if (i == record65) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);//图片
                                // showSecondPair picks which of the two title and image pairs
                                // shows the new item. The other pair animates out and goes GONE.
                                // The view count text is shared and always animates in.
                                if (showSecondPair) {
                                    textViewTitle65_2.startAnimation(animationSet_2);
                                    imageView65_2.startAnimation(animationSet_2);
                                    textViewNuber65.startAnimation(animationSet_2);
                                    textViewNuber65.setText(imageInfoBean.getHits() + "人浏览");
                                    textViewTitle65_2.setText(imageInfoBean.getTitle());
                                    GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageView65_2);
                                    textViewTitle65.startAnimation(animationSet);
                                    imageView65.startAnimation(animationSet);
                                    imageView65.setVisibility(View.GONE);
                                    textViewTitle65.setVisibility(View.GONE);
                                    textViewTitle65_2.setVisibility(View.VISIBLE);
                                    imageView65_2.setVisibility(View.VISIBLE);
                                } else {
                                    textViewTitle65.startAnimation(animationSet_2);
                                    imageView65.startAnimation(animationSet_2);
                                    textViewNuber65.startAnimation(animationSet_2);
                                    textViewNuber65.setText(imageInfoBean.getHits() + "人浏览");
                                    textViewTitle65.setText(imageInfoBean.getTitle());
                                    GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageView65);
                                    textViewTitle65_2.startAnimation(animationSet);
                                    imageView65_2.startAnimation(animationSet);
                                    imageView65.setVisibility(View.VISIBLE);
                                    textViewTitle65.setVisibility(View.VISIBLE);
                                    imageView65_2.setVisibility(View.GONE);
                                    textViewTitle65_2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // ignored
                    }

                    break;
                case 67:
                    // arg1 is the image index and obj the Boolean toggle that MyThread3 boxes into
                    // the message. Both come from the sending thread's state at send time.
                    int recordPosition = msg.arg1;
                    boolean isDynamic = (boolean) msg.obj;
                    Log.e("进来累计", "handleMessage: " + recordPosition + "     IsDynamic   " + isDynamic);
                    // Nothing changes until resumeThread has set a nonzero position.
                    if (myposition3 != 0) {
                        // Reads the images of the row at myposition3, not of the thread that sent
                        // the message. The index from arg1 is matched against that list by the
                        // loop.
                        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = data.get(myposition3).getAdvertisingRevisionBeans().get(0).getImageInfo();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            if (i == recordPosition) {
                                // The toggle picks which picture is replaced: true swaps the left
                                // image, false the middle one, and the shared title follows either
                                // way. MyThread3 starts at index 2 with the toggle false. With
                                // three images the ticks show 2 in the middle, then 0 on the left,
                                // 1 in the middle, 2 on the left, 0 in the middle, and so on.
                                if (isDynamic) {
                                    HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(i);//图片
                                    imageViewLeft_67.startAnimation(animationSet_2);
                                    textViewTitle_67.startAnimation(animationSet_2);
                                    Log.e("进来数据", "handleMessage: " + imageInfoBean.getTitle() + "      " + imageInfoBean.getImageUrl());
                                    GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageViewLeft_67);
                                    textViewTitle_67.setText("");
                                    textViewTitle_67.setText(imageInfoBean.getTitle());
                                    final int clickType = imageInfoBean.getClickType();
                                    final String param = imageInfoBean.getParam();
                                    imageViewLeft_67.invalidate();
                                    // Listeners are replaced on each tick, so a tap on the left
                                    // image or the title opens the image that was just put there.
                                    // clickType and param are captured from this tick's bean.
                                    imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Jump_rivison(clickType, param + "", imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                    textViewTitle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Jump_rivison(clickType, param + "", imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });

                                } else {
                                    HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo.get(i);//图片

                                    Log.e("进来数据", "handleMessage: " + imageInfoBean.getTitle() + "    " + imageInfoBean.getImageUrl());
                                    imageViewMiddle_67.startAnimation(animationSet_2);
                                    textViewTitle_67.startAnimation(animationSet_2);
                                    GlideUtil.loadImage(context, imageInfoBean.getImageUrl(), imageViewMiddle_67);
                                    textViewTitle_67.setText(imageInfoBean.getTitle());

                                    final int clickType = imageInfoBean.getClickType();
                                    final String param = imageInfoBean.getParam();
                                    //调用下invalidate方法，刷新
                                    imageViewMiddle_67.invalidate();
                                    // Same replacement for the middle picture. After this tick the
                                    // title opens the middle image's target, while the left image
                                    // keeps the listener from its own last swap.
                                    imageViewMiddle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Jump_rivison(clickType, param + "", imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });

                                    textViewTitle_67.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Jump_rivison(clickType, param + "", imageInfoBean.getCategoryIteam(), "");
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;

                // Resumes every stored player muted and hides its overlay. The overlay lookup uses
                // the player's key and relies on showVideo having filled all three maps together.
                case REVISION_VIEW_ADD_MORE:
                    //静音恢复播放视频
                    if (txVodPlayerslistHashMap.size() > 0) {
                        for (String key : txVodPlayerslistHashMap.keySet()) {
                            //获取Player
                            TXVodPlayer value = txVodPlayerslistHashMap.get(key);
                            // Muted before resuming, so a resume from here never plays sound even
                            // if something unmuted the player earlier.
                            value.setMute(true);
                            value.resume();
                        }
                    }

                    // Video views are resumed in a separate pass over their own map. It has the
                    // same keys as the player map, so every resumed player also gets its view
                    // resumed.
                    if (txTXCloudVideoViewtHashMap.size()>0){
                        for (String key : txTXCloudVideoViewtHashMap.keySet()) {
                            TXCloudVideoView value =txTXCloudVideoViewtHashMap.get(key);
                            value.onResume();
                            imageViewVideos.get(key).setVisibility(View.GONE);
                            }
                        }

            }
        }
    };

    /**
     * Set by getShareInfoByContentId for click type 11 and read once in its success callback,
     * which resets it to false before calling iHomeShare.
     */
    public boolean myclickType;
    public ArrayList<ProductBean.ResultBean.ProductsBean> beans = new ArrayList<>();
    /**
     * Flipped by MyThread_65 before each code-65 message. The handler reads it to choose which of
     * the two title and image pairs receives the new item.
     */
    public Boolean showSecondPair = false;
    /**
     * Views of the type-65 rotation are kept on the adapter. dynamicTypeRevisionViewHodler1's
     * constructor assigns them, so they always point at the most recently created holder of that
     * type.
     */
    public TextView textViewTitle65;
    public TextView textViewTitle65_2;
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    public TextView textViewNuber65;
    /**
     * Images of the last bound type-65 row. The row tap reads it, and MyThread_65 wraps record65
     * on its size.
     */
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    /**
     * Index shown by the next tick. Each bind of a type-65 row resets it to 0, and MyThread_65
     * advances it after each six-second sleep.
     */
    public int record65 = 2;
    /**
     * Started on the first type-65 bind and never replaced. Later binds only reset record65 and
     * replace imageInfo65 for it to read.
     */
    public MyThread_65 myThread;

    /**
     * Views of the type-67 rotation are kept on the adapter. dynamicTypeRevisionViewHodler3's
     * constructor assigns them, so handler code 67 and showDynamicTypeRevisionViewHodler3 both
     * work on the most recently created holder.
     */
    public TextView textViewTitle_67;
    public RoundedImageView imageViewLeft_67;
    public RoundedImageView imageViewMiddle_67;


    /**
     * 点赞和取消点赞的点击事件
     */
    private void onClickAndlongCkilck(RelativeLayout rela_zan, final HomeMainRevisionBean.ResultBean.AdvertisingBean bean, final int poition, RecyclerView.ViewHolder hodler) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on a row that is already liked sends nothing, but it still reports
                // the press to igetView.
                if (!bean.isThumbsUp()) {
                    int companyId = bean.getCompanyId();
                    int categoryIteam = bean.getCategoryIteam();
                    getThumbsUp(companyId, categoryIteam, poition, hodler);
                }

                isLongClick = true;
                igetView.getView(v, isLongClick);
                Log.i("触摸事件", "------->长按");
                // Returning false from onLongClick leaves the event unconsumed, and the touch
                // listener still gets the UP that ends the press.
                return false;
            }
        });
        // The touch listener returns false so the view keeps processing the events itself. That
        // processing is what detects the long press and fires the listener above.
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // UP after a long press only ends it; UP after a short touch is the tap that sends
                // the request.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    } else {
                        int companyId = bean.getCompanyId();
                        int categoryIteam = bean.getCategoryIteam();
                        getThumbsUp(companyId, categoryIteam, poition, hodler);
                    }
                }
                // CANCEL, for example when a parent takes over a scroll, ends a pending long press
                // without sending anything.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    }
                }
                // This switch only logs each action; the decisions are made by the two checks
                // above.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件", "------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件", "------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件", "------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件", "------->ACTION_CANCEL");
                        break;

                }
                return false;
            }
        });
    }

    /**
     * Same press handling as onClickAndlongCkilck, for company rows. The id comes from getId, and
     * the request goes through getThumbsUpMore, which toggles the row's first company bean after a
     * success.
     */
    private void onClickAndlongCkilckMore(RelativeLayout rela_zan, final HomeCompanyListsBean.ResultBean bean, final int position, RecyclerView.ViewHolder hodler) {
        rela_zan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!bean.isIsThumbsUp()) {
                    int companyId = bean.getId();
                    int categoryIteam = bean.getCategoryIteam();
                    getThumbsUpMore(companyId, categoryIteam, position, hodler);
                }
                isLongClick = true;
                igetView.getView(v, isLongClick);
                Log.i("触摸事件", "------->长按");
                return false;
            }
        });
        rela_zan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    } else {
                        int companyId = bean.getId();
                        int categoryIteam = bean.getCategoryIteam();
                        getThumbsUpMore(companyId, categoryIteam, position, hodler);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (isLongClick) {
                        isLongClick = false;
                        igetView.getView(v, isLongClick);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("触摸事件", "------->down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("触摸事件", "------->move");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("触摸事件", "------->up");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("触摸事件", "------->ACTION_CANCEL");
                        break;

                }
                return false;
            }
        });
    }


    /**
     * Copies one video product into the player's list-bean shape and opens ScreenPlayerActivity at
     * index 0, with 4 as the last argument. For a null product the list is empty and the activity
     * still starts. The share description, image and url are filled from the title, cover and
     * video url.
     */
    private void save360Data(HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoListsBean) {
        List<VideoListBean.ResultBean.ListBean> videoLists = new ArrayList<>();
        if (videoListsBean != null) {
            VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
            listBean.setIsFavorite(videoListsBean.isIsFavorite());
            listBean.setShareCnt(videoListsBean.getShareCnt());
            listBean.setVideoUrl(videoListsBean.getVideoUrl());
            listBean.setVideoType(videoListsBean.getVideoType());
            listBean.setUserPhoto(videoListsBean.getUserPhoto());
            listBean.setUserName(videoListsBean.getUserName());
            listBean.setTitle(videoListsBean.getTitle());
            listBean.setThumbsUpCnt(videoListsBean.getThumbsUpCnt());
            listBean.setState(videoListsBean.getState());
            listBean.setSeeCnt(videoListsBean.getSeeCnt());
            listBean.setReplyCnt(videoListsBean.getReplyCnt());
            listBean.setMemberId(videoListsBean.getMemberId());
            listBean.setIsHaveReply(videoListsBean.isIsHaveReply());
            listBean.setId(videoListsBean.getId());
            listBean.setDescrition(videoListsBean.getDescrition());
            listBean.setFavoriteCnt(videoListsBean.getFavoriteCnt());
            listBean.setCoverPictureUrl(videoListsBean.getCoverPictureUrl());
            listBean.setCategoryIteamId(videoListsBean.getCategoryIteamId());
            listBean.setAddTime(videoListsBean.getAddTime());
            listBean.setAddress(videoListsBean.getAddress());
            listBean.setIsThumbsup(videoListsBean.isIsThumbsup());
            listBean.setIsMemberFollow(videoListsBean.isIsMemberFollow());
            listBean.setLatitude(videoListsBean.getLatitude());
            listBean.setLongitude(videoListsBean.getLongitude());
            listBean.setShareDes(videoListsBean.getTitle());
            listBean.setShareIma(videoListsBean.getCoverPictureUrl());
            listBean.setShareUrl(videoListsBean.getVideoUrl());
            listBean.setBgmAddUserId(videoListsBean.getBgmAddUserId());
            listBean.setBgmAddUserName(videoListsBean.getBgmAddUserName());
            listBean.setBgmCoverPictureUrl(videoListsBean.getBgmCoverPictureUrl());
            listBean.setBgmId(videoListsBean.getBgmId());
            listBean.setBgmName(videoListsBean.getBgmName());
            listBean.setCoverPictureWidth(videoListsBean.getCoverPictureWidth());
            listBean.setCoverPictureHeight(videoListsBean.getCoverPictureHeight());

            List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberLists = videoListsBean.getCallMemberLists();
            // Call members are copied only when the list has entries; otherwise the bean is left
            // without them.
            if (callMemberLists != null && callMemberLists.size() > 0) {
                List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberList : callMemberLists) {
                    VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                    callMemberListsBean.setRemark(callMemberList.getRemark());
                    callMemberListsBean.setPhoto(callMemberList.getPhoto());
                    callMemberListsBean.setNick(callMemberList.getNick());
                    callMemberListsBean.setMemberId(callMemberList.getMemberId());
                    callMemberListsBean.setMemberFollowState(callMemberList.getMemberFollowState());
                    callMemberListsBeans.add(callMemberListsBean);
                }
                listBean.setCallMemberLists(callMemberListsBeans);
            }

            // Topics are copied whenever the list is non-null, so an empty topic list becomes an
            // empty list on the bean.
            if (videoListsBean.getTopicList() != null) {
                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicList = videoListsBean.getTopicList();
                List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();
                for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean topicListBean : topicList) {
                    VideoListBean.ResultBean.ListBean.TopicListsBean topicListBeans = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                    topicListBeans.setName(topicListBean.getName());
                    topicListBeans.setId(topicListBean.getId());
                    topicListsBeans.add(topicListBeans);
                }
                listBean.setTopicList(topicListsBeans);
            }

            videoLists.add(listBean);
        }

        ScreenPlayerActivity.start(context, videoLists, 0, 4);
    }


    /**
     * Gives one image its own tap target, separate from the row's. The closure captures the values
     * at bind time, so a rebind replaces the listener with the new row's values.
     */
    private void saveClick(final RoundedImageView imageView, final int clickType, final String parem, final int categoryIteam, final String remoteCategoryId) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(clickType, parem, categoryIteam, remoteCategoryId);
            }
        });
    }

    /**
     * Binds type 41: one picture with title, tag, view count and the like and share bar. The first
     * entry of getImageInfo must exist, because get(0) is read without a size check. A row tap
     * opens the ad's own target while a picture tap opens the image's target, and the two can
     * differ.
     */
    private void showAdvertisementRevisionViewHodler(final advertisementRevisionViewHodler hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {
        // Type 65 uses the same layout with the opposite settings (bar hidden, lin shown). Each
        // show method therefore sets both views on every bind rather than relying on the layout's
        // defaults.
        hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        hodler.lin.setVisibility(View.GONE);

        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        // The first counter shows the hit count and the second the like count. The same pair
        // appears in every advertisement show method.
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        // The icon follows the bean's liked flag. After a like succeeds the flag changes and the
        // host rebinds, so the icon updates then.
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        // An empty listener makes the area clickable, so a tap on it is consumed here instead of
        // reaching the row's listener and opening the ad.
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 tells getShareInfoByContentId to read this row's advertising bean; company
                // rows pass 1.
                getShareInfoByContentId(poition, 0, v);
            }
        });


        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());

        // A null or empty tag hides the badge. A non-empty tag is shown as its text.
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textViewHot.setVisibility(View.VISIBLE);
            hodler.textViewHot.setText(advertisingBean.getTag());
        } else {
            hodler.textViewHot.setVisibility(View.GONE);
            hodler.textViewHot.setText("精选");
        }
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");

        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        // Picture width is 108/360 of the screen width, and height is 82/108 of that width. On a
        // 1080 px screen that is 324 by 246.
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);

        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(),
                advertisingBean.getImageInfo().get(0).getParam(),
                advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());

    }

    /**
     * Binds type 50: company logo, name, advertising words and one picture, with the same like and
     * share bar. Unlike type 41, it loads the picture only when the image list is non-empty. The
     * row tap is always set.
     */
    private void showAdvertisementRevisionViewHodler10(final advertisementRevisionViewHodler10 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getCompanyLogo(), hodler.imageViewTitle);
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewName.setText(advertisingBean.getCompanyName());
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");


        // 发布时间：年份可解析时显示 subName
        try {
            String addTime = advertisingBean.getAddTime();
            if (addTime != null && addTime.length() > 0) {
                String[] split = addTime.split("-");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                if (split.length > 0) {

                    // The text before the first dash of addTime is parsed as a year and subtracted
                    // from the current year. A current or past year shows getSubName, and a future
                    // year leaves the text as it was. A non-numeric year throws and is only
                    // logged.
                    int time = year - Integer.parseInt(split[0]);

                    if (time > 0) {
                        hodler.textViewTime.setText(advertisingBean.getSubName());
                    } else if (time == 0) {
                        hodler.textViewTime.setText(advertisingBean.getSubName());
                    }
                }
            }

        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }

        // Same 108/360 width and 108:82 shape as type 41.
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);

        if (advertisingBean.getImageInfo().size() > 0) {
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(),
                    advertisingBean.getImageInfo().get(0).getParam(),
                    advertisingBean.getImageInfo().get(0).getCategoryIteam(), advertisingBean.getRemoteCategoryId());
        }


        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
    }


    /**
     * Binds type 51, a muted, looping video card. The cover goes into myNiceImageView11, which
     * belongs to the last created type-51 holder. showVideo then starts a player for this
     * position, and that player hides the cover through handler code 2 once it reports event 2004.
     */
    private void showAdvertisementRevisionViewHodler11(final advertisementRevisionViewHodler11 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertising, final int poition) {

        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits() + "");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt() + "");


        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }

        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0, v);
            }
        });


        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.cardView.getLayoutParams();
        // Card width is the screen width minus dimension33, and height is width / 1.767. If the
        // margin resolves to 99 px on a 1080 px screen, that gives 981 by 555.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension33);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.cardView.setLayoutParams(layoutParams);

        // Uses the first image's url and falls back to the ad's own imageUrl when the image list
        // is null or empty.
        if (advertisingBean.getImageInfo() != null && advertisingBean.getImageInfo().size() > 0) {
            GlideUtil.loadImage(context, advertisingBean.getImageInfo().get(0).getImageUrl(), myNiceImageView11);
        } else {
            GlideUtil.loadImage(context, advertisingBean.getImageUrl(), myNiceImageView11);
        }

        // Positions are the map keys, so rebinding the same position stops its earlier player
        // before the new one starts.
        showVideo(hodler.video_view, advertisingBean.getVideoUrl(), 2, poition, hodler.ic_mine_video_dynamic_play);

        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), advertisingBean.getRemoteCategoryId());


            }
        });
    }
    /**
     * Binds type 52: one large picture on the left and two small ones. It needs at least three
     * images, because indices 0 to 2 are read without a size check. Each picture gets its own tap
     * target, and the row gets the ad's.
     */
    private void showAdvertisementRevisionViewHodler12(advertisementRevisionViewHodler12 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { getShareInfoByContentId(poition, 0, view); }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewHot.setText(advertisingBean.getTag());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
         //第一个图片
        ViewGroup.LayoutParams layoutParams = hodler.imageViewLeft.getLayoutParams();
        // Width budget is the screen minus dp_33. The large picture takes 219/327 of it at a
        // 219:165 shape, and each small one takes 108/327 at 108:81.5. With a 327 px budget that
        // is 219 by 165 and 108 by 81.
        float dp_33 = context.getResources().getDimension(R.dimen.dp_33);
        int  screenWidth =(int) (ScreenTools.instance(context).getScreenWidth()-dp_33);
        layoutParams.width=screenWidth*219/327;
        layoutParams.height = layoutParams.width * 165 / 219;
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        saveClick(hodler.imageViewLeft, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        //第二个图片第三个图片
        ViewGroup.LayoutParams layoutParams1 = hodler.imageViewMiddle.getLayoutParams();
        layoutParams1.width = screenWidth * 108 / 327;
        layoutParams1.height = (int) (layoutParams1.width * 81.5 / 108);
        hodler.imageViewMiddle.setLayoutParams(layoutParams1);
        // Middle and right share one LayoutParams object, so their sizes stay identical; changing
        // one changes both.
        hodler.imageViewRight.setLayoutParams(layoutParams1);
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(2).getImageUrl(), hodler.imageViewRight);
        saveClick(hodler.imageViewMiddle, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(),advertisingBean.getImageInfo().get(1).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        saveClick(hodler.imageViewRight, advertisingBean.getImageInfo().get(2).getClickType(), advertisingBean.getImageInfo().get(2).getParam(),advertisingBean.getImageInfo().get(2).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(),advertisingBean.getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Binds type 53: three tall pictures, plus a title that can begin with the tag drawn as an
     * image. Pictures and their taps are set only when exactly three images are present.
     */
    private void showAdvertisementRevisionViewHodler13(advertisementRevisionViewHodler13 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { getShareInfoByContentId(poition, 0, view); }
        });
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        float dp_30 = context.getResources().getDimension(R.dimen.dp_30);
        int screenWidth =(int) (ScreenTools.instance(context).getScreenWidth()-dp_30);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();
        // Each picture is a third of the screen minus dp_30, with height 187/110 of the width. A
        // 330 px budget gives 110 by 187. All three views share the LayoutParams.
        layoutParams.width = (int) ((float) (screenWidth) / 3);
        layoutParams.height = layoutParams.width * 187 / 110;
        hodler.imageView.setLayoutParams(layoutParams);
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        if (advertisingBean.getImageInfo().size() == 3) {
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageView2);
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(2).getImageUrl(), hodler.imageView3);
            saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView2, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(),advertisingBean.getImageInfo().get(1).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageView3, advertisingBean.getImageInfo().get(2).getClickType(), advertisingBean.getImageInfo().get(2).getParam(),advertisingBean.getImageInfo().get(2).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        }
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(),advertisingBean.getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            }

        });
        //设置标签
        if (advertisingBean.getTag() != null && advertisingBean.getTag().length() > 0) {
            hodler.textView.setText(advertisingBean.getTag());
            //把标签绘制成图片，放在标题文字前面
            hodler.textView.post(new Runnable() {
                @Override
                public void run() {
                    // The post waits until the tag view is attached. The view is then measured
                    // without bounds and laid out at that size, so getDrawingCache captures just
                    // the tag text.
                    hodler.textView.setDrawingCacheEnabled(true);
                    hodler.textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    hodler.textView.layout(0, 0, hodler.textView.getMeasuredWidth(), hodler.textView.getMeasuredHeight());
                    // createBitmap copies the cache before destroyDrawingCache releases it, so the
                    // span still has a valid bitmap after the cache is gone.
                    Bitmap bitmap = Bitmap.createBitmap(hodler.textView.getDrawingCache());
                    hodler.textView.destroyDrawingCache();
                    // The tag view itself is hidden; from here on only its bitmap shows, at the
                    // start of the title.
                    hodler.textView.setVisibility(View.GONE);
                    // Three spaces are prepended and the image span covers only the first one. The
                    // tag picture takes the place of that space, and the other two separate it
                    // from the words.
                    String content = "   " + advertisingBean.getAdvertisingWords();
                    SpannableString spannableString = new SpannableString(content);
                    ImageSpan imageSpan = new ImageSpan(context, bitmap);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    hodler.textViewTitle.setText(spannableString);
                }
            });

        } else {
            // Without a tag, the tag view is hidden and the title is set directly, which also
            // replaces a spanned title from an earlier bind.
            hodler.textView.setVisibility(View.GONE);
            hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        }
    }

    /**
     * Binds type 54: title, subtitle, view count and one picture. The picture, its tap and the
     * row's tap are all set inside the non-empty image branch, so a row without images gets no new
     * listeners from this bind.
     */
    private void showAdvertisementRevisionViewHodler14(advertisementRevisionViewHodler14 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { getShareInfoByContentId(poition, 0, view); }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textView2.setText(advertisingBean.getSubName());
        hodler.textView_number_people.setText(advertisingBean.getHits() + "人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        layoutParams.width =  ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);
        if (advertisingBean.getImageInfo().size() > 0) {
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            saveClick(hodler.imageView,  advertisingBean.getImageInfo().get(0).getClickType(),  advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(),advertisingBean.getCategoryIteam(),advertisingBean.getRemoteCategoryId());
                }
            });
        }
    }

    /**
     * Binds type 55: two equal pictures side by side. They are loaded and given taps only when at
     * least two images exist. The row tap is always set.
     */
    private void showAdvertisementRevisionViewHodler15(advertisementRevisionViewHodler15 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { getShareInfoByContentId(poition, 0, view); }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        float dp_33 = context.getResources().getDimension(R.dimen.dp_33);
        ViewGroup.LayoutParams layoutParams = hodler.imageViewLeft.getLayoutParams();
        // Each picture is half of the screen minus dp_33, and height is width / 1.329. A 327 px
        // budget gives 163 by 122. Both views share the LayoutParams.
        layoutParams.width = (int) ((float) ((ScreenTools.instance(context).getScreenWidth() - dp_33)) / 2);
        layoutParams.height = (int) ((float) (layoutParams.width) / 1.329);
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        hodler.imageViewMiddle.setLayoutParams(layoutParams);
        if (advertisingBean.getImageInfo().size() > 1) {
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
            saveClick(hodler.imageViewLeft, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            saveClick(hodler.imageViewMiddle, advertisingBean.getImageInfo().get(1).getClickType(), advertisingBean.getImageInfo().get(1).getParam(),advertisingBean.getImageInfo().get(1).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        }
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(),advertisingBean.getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Binds type 42: one wide picture. For click type 11 it hides the like and share bar and
     * stores the advertising words and the first image url in two GlobalStaticVar fields. That
     * branch needs a non-empty image list. Any other type shows the bar.
     */
    private void showAdvertisementRevisionViewHodler2(advertisementRevisionViewHodler2 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.getClickType() == 11) {
            hodler.homepinlunandshare.setVisibility(View.GONE);
            GlobalStaticVar.ZBHOMESHAREDEC = advertisingBean.getAdvertisingWords();
            GlobalStaticVar.ZBHOMESHAREIMAGE = advertisingBean.getImageInfo().get(0).getImageUrl();
        } else {
            hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        }
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        onClickAndlongCkilck(hodler.rela_zan, advertisingBean, poition, hodler);
        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { getShareInfoByContentId(poition, 0, view); }
        });
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(),advertisingBean.getCategoryIteam(),advertisingBean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        hodler.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        // Width is the screen minus dp_30 and height is width / 1.767, so a 1020 px width gives
        // 577.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth()-context.getResources().getDimension(R.dimen.dp_30));
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
    }

    /**
     * Binds type 43: three equal pictures in a row. Image indices 0 to 2 are read without a size
     * check, so the row needs at least three images.
     */
    private void showAdvertisementRevisionViewHodler3(advertisementRevisionViewHodler3 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);//获取数据

        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        onClickAndlongCkilck(hodler.rela_zan,  bean,  poition,hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0,v);
            }
        });
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());

        // A null or empty tag hides the badge; otherwise it shows the tag.
        if (bean.getTag() != null && bean.getTag().length() > 0) {
            hodler.textViewHot.setVisibility(View.VISIBLE);
            hodler.textViewHot.setText(bean.getTag());
        } else {
            hodler.textViewHot.setVisibility(View.GONE);
        }
        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        //总间距=是左边的负10dp+两个margin10dp+阴影间隔=10+10+ 10+6=36dp
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hodler.imageViewLeft.getLayoutParams();
        float dimension = context.getResources().getDimension(R.dimen.dimen_36);
        // Each picture takes a third of what the 36 dp budget leaves, with the 1.333 divisor
        // giving a 4:3 shape. 1080 px minus 108 px leaves 972, so each picture is 324 by 243.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 3);
        layoutParams.height = (int) (layoutParams.width / 1.333);
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        hodler.imageViewMiddle.setLayoutParams(layoutParams);
        hodler.imageViewRight.setLayoutParams(layoutParams);

        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageViewRight);

        saveClick(hodler.imageViewLeft,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
        saveClick(hodler.imageViewMiddle,bean.getImageInfo().get(1).getClickType(),bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
        saveClick(hodler.imageViewRight,bean.getImageInfo().get(2).getClickType(),bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(2).getCategoryIteam(),bean.getRemoteCategoryId());

    }
    /**
     * Binds type 44: two pictures side by side. textViewNumber is hidden here but still receives
     * the tag. Type 67 uses this layout through its own holder and shows that view instead.
     */
    private void showAdvertisementRevisionViewHodler4(advertisementRevisionViewHodler4 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {
        hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        hodler.textViewNumber.setVisibility(View.GONE);

        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);//获取数据

        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        onClickAndlongCkilck(hodler.rela_zan,  bean,  poition,hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0,v);
            }
        });
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());

       hodler.textViewNumber.setText(bean.getTag());

        float dimension = context.getResources().getDimension(R.dimen.dimen_33);
        ViewGroup.LayoutParams layoutParams = hodler.imageViewLeft.getLayoutParams();
        // Each picture is half of the screen minus dimen_33, with height 124/163 of the width. 326
        // wide gives 248 tall.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 2);

        layoutParams.height = (int) (layoutParams.width*124/163);

        hodler.imageViewLeft.setLayoutParams(layoutParams);
        hodler.imageViewMiddle.setLayoutParams(layoutParams);

        int size = bean.getImageInfo().size();
        // With fewer than two images the method only logs and loads nothing, leaving the pictures
        // and their listeners as the holder last had them.
        if (size >= 2) {
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
            saveClick(hodler.imageViewLeft,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageViewMiddle,bean.getImageInfo().get(1).getClickType(),bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
        }else {
            Log.e("图片集合不完整","广告4种样式");
        }
    }

    /**
     * Binds type 45: company name, tag, view count and one wide picture. Image 0 is read without a
     * size check, so the row needs at least one image.
     */
    private void showAdvertisementRevisionViewHodler5(advertisementRevisionViewHodler5 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);//获取数据

        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        onClickAndlongCkilck(hodler.rela_zan,  bean,  poition,hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0,v);
            }
        });
        hodler.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());

        hodler.textViewName.setText(bean.getCompanyName());

        hodler.textViewNumber.setText(bean.getHits() + "人浏览");
        hodler.tv_hot.setText(bean.getTag());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hodler.imageView.getLayoutParams();
        // Width is the screen minus dimension30, and height is width / 1.767.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension30);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.imageView.setLayoutParams(layoutParams);

        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);

        saveClick(hodler.imageView,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
    }
    /**
     * Binds type 46, a six-picture grid. The row tap is set on the layout's RelativeLayout, which
     * is the root field of this holder. Images and their taps are set only when at least six
     * exist.
     */
    private void showAdvertisementRevisionViewHodler6(advertisementRevisionViewHodler6 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {

        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);//获取数据

        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());

        if (bean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        hodler.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        onClickAndlongCkilck(hodler.rela_zan,  bean,  poition,hodler);

        hodler.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(poition, 0,v);
            }
        });
        hodler.RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());
        hodler.textView_number_people.setText(bean.getHits() + "人浏览");

        // A null or empty tag shows a fixed default badge text; otherwise the tag itself.
        if (bean.getTag() != null && bean.getTag().length() > 0) {
            hodler.textViewHot.setText(bean.getTag());
        } else {
            hodler.textViewHot.setText("精选");
        }
        //间距
        //总间距=是左边的负10dp+两个margin10dp+阴影间隔=10+10+ 10+6=36dp
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        float dimension = context.getResources().getDimension(R.dimen.dimen_36);
        // Each cell is a third of the screen minus dimen_36, with height 81/108 of the width. 324
        // wide gives 243 tall, and all six views share the LayoutParams.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 3);
        layoutParams.height = layoutParams.width*81/108;
        hodler.imageView.setLayoutParams(layoutParams);
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        hodler.imageView4.setLayoutParams(layoutParams);
        hodler.imageView5.setLayoutParams(layoutParams);
        hodler.imageView6.setLayoutParams(layoutParams);

        int size = bean.getImageInfo().size();
        if (size >= 6) {
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageView2);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageView3);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(3).getImageUrl(), hodler.imageView4);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(4).getImageUrl(), hodler.imageView5);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(5).getImageUrl(), hodler.imageView6);

            saveClick(hodler.imageView,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView2,bean.getImageInfo().get(1).getClickType(),bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView3,bean.getImageInfo().get(2).getClickType(),bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(2).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView4,bean.getImageInfo().get(3).getClickType(),bean.getImageInfo().get(3).getParam(),bean.getImageInfo().get(3).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView5,bean.getImageInfo().get(4).getClickType(),bean.getImageInfo().get(4).getParam(),bean.getImageInfo().get(4).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView6,bean.getImageInfo().get(5).getClickType(),bean.getImageInfo().get(5).getParam(),bean.getImageInfo().get(5).getCategoryIteam(),bean.getRemoteCategoryId());
        }else{
            Log.e("图片集合不完整","广告6种样式");
        }
    }


	/**
	 * Holder for type 61. It holds only the gallery banner, which showBanner2 sizes and fills.
	 */
	class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
		public final Banner banner;

		public video360RevisionViewHodler2(@NonNull View itemView) {
			super(itemView);
			banner = itemView.findViewById(R.id.banner);
		}
	}


	/**
	 * Holder for type 0: the image carousel, the dot line, a background container that receives a
	 * gradient view, and the wrapper that is hidden when there are no slides.
	 */
	class BannerViewHolder extends RecyclerView.ViewHolder {
		public final Banner bannerView;
		public final LinearLayout bannerLine;
		public final RelativeLayout background_tv;
		public final RelativeLayout rela_banner;

		public BannerViewHolder(@NonNull View itemView) {
			super(itemView);
			// 自定义轮播图
			bannerView = (Banner) itemView.findViewById(R.id.banner2);
			bannerLine = itemView.findViewById(R.id.banner_line);
			background_tv = (RelativeLayout) itemView.findViewById(R.id.background_tv);
			rela_banner = (RelativeLayout) itemView.findViewById(R.id.rela_banner);

		}

	}

    /**
     * Binds type 47: company logo, name, wide picture and a certification line built from addTime.
     * Image 0 is read without a size check.
     */
    private void showAdvertisementRevisionViewHodler7(advertisementRevisionViewHodler7 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getCompanyLogo(), holder.imageViewTitle);
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.textViewName.setText(bean.getCompanyName());
        holder.textViewNumber.setText(bean.getHits() + "人浏览");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension33);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        holder.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,
                bean.getImageInfo().get(0).getImageUrl(),
                holder.imageView);
        saveClick(holder.imageView,
                bean.getImageInfo().get(0).getClickType(),
                bean.getImageInfo().get(0).getParam(),
                bean.getImageInfo().get(0).getCategoryIteam(),
                bean.getRemoteCategoryId());
        //认证年限
        try {
            String addTime = bean.getAddTime();
            if (addTime != null && addTime.length() > 0) {
                String[] split = addTime.split("-");
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                if (split.length > 0) {
                    // Years are the current year minus the leading year of addTime. A same-year
                    // addTime shows 1, a future year leaves the text unchanged, and a non-numeric
                    // year is only logged.
                    int years = currentYear - Integer.parseInt(split[0]);
                    if (years > 0) {
                        holder.textViewTime.setText("认证 " + years + " 年    " + bean.getSubName());
                    } else if (years == 0) {
                        holder.textViewTime.setText("认证 1 年    " + bean.getSubName());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("时间", "时间格式转换错误: ");
        }
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /**
     * Binds type 48: one picture sized like type 41 but 81 rather than 82 units tall, with tag,
     * subtitle and view count. Image 0 is read without a size check.
     */
    private void showAdvertisementRevisionViewHodler8(advertisementRevisionViewHodler8 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.textViewtuijian.setText(bean.getTag());
        holder.textView_number_people.setText(bean.getHits() + "人浏览");
        holder.textView2.setText(bean.getSubName());
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 81 / 108;
        holder.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,
                bean.getImageInfo().get(0).getImageUrl(),
                holder.imageView);
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        saveClick(holder.imageView,
                bean.getImageInfo().get(0).getClickType(),
                bean.getImageInfo().get(0).getParam(),
                bean.getImageInfo().get(0).getCategoryIteam(),
                bean.getRemoteCategoryId());
    }

    /**
     * Binds type 49: two pictures sharing one LayoutParams, half of the screen minus dimen_33
     * each. Images and their taps are set only when at least two exist.
     */
    private void showAdvertisementRevisionViewHodler9(advertisementRevisionViewHodler9 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, int poition) {
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);
        holder.tvpinlun.setText("" + bean.getHits());
        holder.tvdianzan.setText("" + bean.getThumbsUpCnt());
        if (bean.isThumbsUp()) {
            holder.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只拦截点击，不做处理
            }
        });
        onClickAndlongCkilck(holder.rela_zan, bean, poition, holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShareInfoByContentId(poition, 0, view);
            }
        });
        holder.textViewTitle.setText(bean.getAdvertisingWords());
        holder.tv_hot.setText(bean.getTag());
        holder.textViewNumber.setText(bean.getHits() + "人浏览");
        float dimension = context.getResources().getDimension(R.dimen.dimen_33);
        //左右两张图共用一个宽高
        ViewGroup.LayoutParams layoutParams = holder.imageViewLeft.getLayoutParams();
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 2.0f);
        // Height is 123/163 of the width, so 326 wide gives 246.
        layoutParams.height = layoutParams.width * 123 / 163;
        holder.imageViewLeft.setLayoutParams(layoutParams);
        holder.imageViewRight.setLayoutParams(layoutParams);
        if (bean.getImageInfo().size() >= 2) {
            GlideUtil.loadImageSizekipMemoryCache(context,
                    bean.getImageInfo().get(0).getImageUrl(),
                    holder.imageViewLeft);
            GlideUtil.loadImageSizekipMemoryCache(context,
                    bean.getImageInfo().get(1).getImageUrl(),
                    holder.imageViewRight);
            saveClick(holder.imageViewLeft,
                    bean.getImageInfo().get(0).getClickType(),
                    bean.getImageInfo().get(0).getParam(),
                    bean.getImageInfo().get(0).getCategoryIteam(),
                    bean.getRemoteCategoryId());
            saveClick(holder.imageViewRight,
                    bean.getImageInfo().get(1).getClickType(),
                    bean.getImageInfo().get(1).getParam(),
                    bean.getImageInfo().get(1).getCategoryIteam(),
                    bean.getRemoteCategoryId());
        } else {
            Log.e("图片集合不完整", "广告9种样式");
        }
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
    }

    /*轮播图*/

    private void showBanner(BannerViewHolder holder, List<NewHomeAllDataBean.NewHomeBannerBean> result) {
        //背景变色
        String startColor = result.size() > 0 ? result.get(0).getBackGroundColor() : null;
        //渐变色
        if (startColor != null && startColor.length() > 0) {
            // A non-empty first background colour builds a gradient from it to a fixed light grey
            // and replaces the container's children with that gradient. Without a colour, the
            // container keeps whatever child it had.
            gradientView gra = new gradientView(context);
            gra.setStartColor(startColor);
            gra.setEndColor("#ececec");
            holder.background_tv.removeAllViews();
            holder.background_tv.addView(gra);
        }
        //圆点数
        List<NewHomeAllDataBean.NewHomeBannerBean> list = new ArrayList<>();
        list.clear();
        // onBindVH calls this only with at least one slide, so the wrapper is shown whenever this
        // runs from there.
        if (result.size() > 0) {
            holder.rela_banner.setVisibility(View.VISIBLE);
        } else {
            holder.rela_banner.setVisibility(View.GONE);
        }
        // Only the image urls are copied into fresh beans for the banner adapter. Clicks map back
        // into result by the same index, so the two lists must stay one to one.
        for (int i = 0; i < result.size(); i++) {
            String imageUrl = result.get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            list.add(bannerBean);
        }
        // Width is the display width minus dp_30, and height follows a 330:118 ratio. 1020 px wide
        // gives 364.
        int bannerWidth = (int) (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.dp_30));
        ViewGroup.LayoutParams layoutParams = holder.bannerView.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerWidth * 118 / 330;
        holder.bannerView.setLayoutParams(layoutParams);

        holder.bannerView.setIndicator(new CircleIndicator(context));
        holder.bannerView.setAdapter(new ImageAdapter0(list, 7))
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Banner taps route through Jump_rivison like ad taps, using the slide's
                        // type and revision id and an empty remote category.
                        NewHomeAllDataBean.NewHomeBannerBean NewHomeBannerBean = result.get(position);
                        Jump_rivison(NewHomeBannerBean.getType(), NewHomeBannerBean.getRevisonid(), NewHomeBannerBean.getCategoryIteam(), "");
                    }
                });
        holder.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change the selected slide's colour restarts the gradient, is stored
                // in GlobalStaticVar.themeColorConpanyProduct and painted as the container
                // background. The cast expects child 0 to be the gradient view, which exists only
                // if the first slide had a colour when it was bound.
                String startColor = result.get(position).getBackGroundColor();
                if (startColor != null && startColor.length() > 0) {
                    gradientView childAt = (gradientView) holder.background_tv.getChildAt(0);
                    childAt.setStartColor(startColor);
                    childAt.requestLayout();
                    childAt.invalidate();
                    GlobalStaticVar.themeColorConpanyProduct = startColor;
                    holder.background_tv.setBackgroundColor(Color.parseColor(startColor));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds the type-61 gallery. The banner size comes from the first product's category aspect.
     * A tap converts every video product into player beans and opens ScreenPlayerActivity at the
     * tapped index, so the player can move through the whole list.
     */
    private void showBanner2(video360RevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> listda) {

        //圆点数
        List<NewHomeAllDataBean.NewHomeBannerBean> list = new ArrayList<>();
        list.clear();
        // Aspect width and height come from BackDifferentProjectScale for the first product's
        // category. The width value is used as a divisor below and must not be 0.
        int getwithproduct = BackDifferentProjectScale.getwithproduct(listda.get(0).getCategoryIteamId());
        int gethightproduct = BackDifferentProjectScale.gethightproduct(listda.get(0).getCategoryIteamId());
        //宽度
        int margin = (int) context.getResources().getDimension(R.dimen.dp_30);
        // The gallery margin is a quarter of the banner width, converted to dp. For example, 990
        // px at density 3 is 330 dp, which gives 82.
        int mImageMarge = ScreenTools.instance(context).px2dip(ScreenTools.instance(context).getScreenWidth() - margin) / 4;
        //banner的宽高
        LinearLayout.LayoutParams pamars = (LinearLayout.LayoutParams) holder.banner.getLayoutParams();
        pamars.width = ScreenTools.instance(context).getScreenWidth() - margin;
        // Height is the width times the product aspect, halved. 990 wide with a 1:1 aspect gives
        // 495.
        pamars.height = pamars.width * gethightproduct / getwithproduct / 2;
        holder.banner.setLayoutParams(pamars);

        for (int i = 0; i < listda.size(); i++) {
            String imageUrl = listda.get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            list.add(bannerBean);
        }

        holder.banner.setAdapter(new ImageAdapter0(list, 7))
                .setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The whole list is rebuilt on each tap with the same field mapping as
                        // save360Data, so the player receives current values from the beans.
                        List<VideoListBean.ResultBean.ListBean> listBeans = new ArrayList<VideoListBean.ResultBean.ListBean>();
                        for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean videoProductsBean : listda) {
                            if (videoProductsBean != null) {
                                VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                                listBean.setIsFavorite(videoProductsBean.isIsFavorite());
                                listBean.setShareCnt(videoProductsBean.getShareCnt());
                                listBean.setVideoUrl(videoProductsBean.getVideoUrl());
                                listBean.setVideoType(videoProductsBean.getVideoType());
                                listBean.setUserPhoto(videoProductsBean.getUserPhoto());
                                listBean.setUserName(videoProductsBean.getUserName());
                                listBean.setTitle(videoProductsBean.getTitle());
                                listBean.setThumbsUpCnt(videoProductsBean.getThumbsUpCnt());
                                listBean.setState(videoProductsBean.getState());
                                listBean.setSeeCnt(videoProductsBean.getSeeCnt());
                                listBean.setReplyCnt(videoProductsBean.getReplyCnt());
                                listBean.setMemberId(videoProductsBean.getMemberId());
                                listBean.setIsHaveReply(videoProductsBean.isIsHaveReply());
                                listBean.setId(videoProductsBean.getId());
                                listBean.setDescrition(videoProductsBean.getDescrition());
                                listBean.setFavoriteCnt(videoProductsBean.getFavoriteCnt());
                                listBean.setCoverPictureUrl(videoProductsBean.getCoverPictureUrl());
                                listBean.setCategoryIteamId(videoProductsBean.getCategoryIteamId());
                                listBean.setAddTime(videoProductsBean.getAddTime());
                                listBean.setAddress(videoProductsBean.getAddress());
                                listBean.setIsThumbsup(videoProductsBean.isIsThumbsup());
                                listBean.setIsMemberFollow(videoProductsBean.isIsMemberFollow());
                                listBean.setLatitude(videoProductsBean.getLatitude());
                                listBean.setLongitude(videoProductsBean.getLongitude());
                                listBean.setShareDes(videoProductsBean.getTitle());
                                listBean.setShareIma(videoProductsBean.getCoverPictureUrl());
                                listBean.setShareUrl(videoProductsBean.getVideoUrl());
                                listBean.setBgmAddUserId(videoProductsBean.getBgmAddUserId());
                                listBean.setBgmAddUserName(videoProductsBean.getBgmAddUserName());
                                listBean.setBgmCoverPictureUrl(videoProductsBean.getBgmCoverPictureUrl());
                                listBean.setBgmId(videoProductsBean.getBgmId());
                                listBean.setBgmName(videoProductsBean.getBgmName());
                                listBean.setCoverPictureWidth(videoProductsBean.getCoverPictureWidth());
                                listBean.setCoverPictureHeight(videoProductsBean.getCoverPictureHeight());
                                //@的好友
                                List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean> callMemberListsBeans = videoProductsBean.getCallMemberLists();
                                if (callMemberListsBeans != null) {
                                    if (callMemberListsBeans.size() > 0) {
                                        List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans1 = new ArrayList<VideoListBean.ResultBean.ListBean.CallMemberListsBean>();
                                        for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                            VideoListBean.ResultBean.ListBean.CallMemberListsBean listBean1 = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                            listBean1.setRemark(callMemberListsBean.getRemark());
                                            listBean1.setPhoto(callMemberListsBean.getPhoto());
                                            listBean1.setNick(callMemberListsBean.getNick());
                                            listBean1.setMemberId(callMemberListsBean.getMemberId());
                                            listBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                            callMemberListsBeans1.add(listBean1);
                                        }
                                        listBean.setCallMemberLists(callMemberListsBeans1);
                                    }
                                }
                                //话题
                                if (videoProductsBean != null && videoProductsBean.getTopicList() != null) {
                                    List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean> topicList = videoProductsBean.getTopicList();
                                    List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeanArrayList = new ArrayList<VideoListBean.ResultBean.ListBean.TopicListsBean>();
                                    for (HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean.TopicListBean listBass : topicList) {
                                        VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                        topicListsBean.setName(listBass.getName());
                                        topicListsBean.setId(listBass.getId());
                                        topicListsBeanArrayList.add(topicListsBean);
                                    }
                                    listBean.setTopicList(topicListsBeanArrayList);
                                }
                                listBeans.add(listBean);
                            }
                        }

                        ScreenPlayerActivity.start(context, listBeans, position, 4);
                    }
                });

        // 0.8 is passed as the gallery scale together with the computed margin; start then begins
        // the banner.
        holder.banner.setBannerGalleryMZ(mImageMarge, 0.8f);
        holder.banner.start();

    }

    /*轮播图*/



	public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {

		/**
		 * Holder for type 66: a banner with a title, a view count and a page index text.
		 */
		public final TextView textViewTitle;
		public final TextView textViewNumber;
		public final Banner bannerView;
		public final ConstraintLayout ConstraintLayout;
		public final TextView textView;

		public dynamicTypeRevisionViewHodler2(@NonNull View itemView) {
			super(itemView);
			textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
			textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
			bannerView = (Banner) itemView.findViewById(R.id.banner2);
			ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
			textView = (TextView) itemView.findViewById(R.id.textView);
		}
	}


	/**
	 * Holder for type 63: one large company picture, name, advertising words and a certification
	 * line. The root field named ConstraintLayout holds a LinearLayout.
	 */
	class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
		public final RadiusImageView RadiusImageView;
		public final TextView company_name;
		public final TextView contact_tv;
		public final TextView number_tv;
		public final LinearLayout ConstraintLayout;

		public commanyRevisionViewHodler2(@NonNull View itemView) {
			super(itemView);

			RadiusImageView = (RadiusImageView) itemView.findViewById(R.id.RadiusImageView);
			company_name = (TextView) itemView.findViewById(R.id.company_name);
			contact_tv = (TextView) itemView.findViewById(R.id.contact_tv);
			number_tv = (TextView) itemView.findViewById(R.id.number_tv);
			ConstraintLayout = (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);

		}
	}



    /**
     * 公司动态 新类型
     */
    private void showCompanyRevisionViewHodler1(commanyRevisionViewHodler holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyList) {

        //公司名称
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyList.get(0);
        // Binds type 62: company name, logo, view count, certification years and a horizontal
        // strip of the company's products.
        holder.companyName.setText(companyBean.getTitle());
        holder.textView_number_people.setText(companyBean.getHits() +"人浏览");
        //公司图标
        String addTime = companyBean.getAddTime();
        GlideUtil.loadGif(context,companyBean.getLogo(),holder.companyIma);
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                // Same year arithmetic as type 47. Here the hit count is appended, and a future
                // year leaves the text unchanged.
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    holder.number_tv.setText("认证 " + i + " 年    " + companyBean.getHits() + "人浏览");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 " + 1 + " 年    " + companyBean.getHits() + "人浏览");
                }
            }
        }
        List<HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX> products = companyBean.getProducts();
        List<CompanyListBean.ResultBean.ProductListBean> productListBeans =new ArrayList<>();
        // getProducts() must not be null. An empty list clears the product strip.
        for(HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX:products){
            CompanyListBean.ResultBean.ProductListBean productListBean =new CompanyListBean.ResultBean.ProductListBean();
            // For this row type each product's param is its numeric id. A non-numeric param throws
            // and aborts the bind.
            productListBean.setId(Integer.parseInt(productsBeanX.getParam()));
            productListBean.setImageUrl(productsBeanX.getImageUrl());
            productListBean.setName(productsBeanX.getTitle());
            productListBean.setCategoryIteam(companyBean.getCategoryIteam());
            productListBeans.add(productListBean);
        }
        //recy创建适配器
        if (productListBeans.size()>0){
            NewshomeCompanyOfProductAdapter companyOfProductAdapter=new NewshomeCompanyOfProductAdapter(context,productListBeans);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            holder.companyRecycle.setAdapter(companyOfProductAdapter);
            companyOfProductAdapter.setWith((int) context.getResources().getDimension(R.dimen.dp_61));
            // The company id passed to the strip is the company's param parsed as an int.
            companyOfProductAdapter.setCompanid(Integer.parseInt(companyBean.getParam()));
            companyOfProductAdapter.setCategoryIteam(companyBean.getCategoryIteam());
        } else {
            holder.companyRecycle.setAdapter(null);
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });
    }

    /**
     * Binds type 63. The picture width is the screen minus 25 dp, and its height comes from the
     * category's company aspect. 1005 px with a 2:1 aspect gives 502.
     */
    private void showCompanyRevisionViewHodler2(commanyRevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeanList) {

        //公司名称
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyBeanList.get(0);
        holder.company_name.setText(companyBean.getTitle());
        //按屏幕宽度和项目比例设置图片大小
        ViewGroup.LayoutParams layoutParams = holder.RadiusImageView.getLayoutParams();
        int withcompany = BackDifferentProjectScale.getwithcompany(companyBean.getCategoryIteam());
        int hightcompany = BackDifferentProjectScale.gethightcompany(companyBean.getCategoryIteam());
        layoutParams.width=ScreenTools.instance(context).getScreenWidth()-ScreenTools.instance(context).dip2px(25);
        layoutParams.height=layoutParams.width*hightcompany/withcompany;
        holder.RadiusImageView.setLayoutParams(layoutParams);
        GlideUtil.loadImageSizekipMemoryCache(context,companyBean.getImageUrl(),holder.RadiusImageView);
        //图片单点
        saveClick(holder.RadiusImageView,companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
        holder.contact_tv.setText(companyBean.getAdvertisingWords());
        //设置文字颜色
        try {
            // The colour string comes from getBackGroundColor. A null or malformed value throws
            // inside the try and is ignored, so the text keeps its current colour.
            holder.contact_tv.setTextColor(Color.parseColor(companyBean.getBackGroundColor()));
        }catch (Exception e){

        }
        //公司时间
        String addTime = companyBean.getAddTime();
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    holder.number_tv.setText("认证 " + i+ " 年    " + companyBean.getHits() + "人浏览");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 1 年    " + companyBean.getHits() + "人浏览");
                }
            }
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });

    }

    /**
     * Binds type 64: logo, name, hits and up to two product pictures. Products past the second are
     * skipped. After layout, the right-side block is resized to the text height plus the left
     * picture's height.
     */
    private void showCompanyRevisionViewHodler3(commanyRevisionViewHodler3 holder, List<HomeMainRevisionBean.ResultBean.CompanyBean> companyBeanList) {

        //取数据源
        HomeMainRevisionBean.ResultBean.CompanyBean companyBean = companyBeanList.get(0);
        //设置所有数据
        GlideUtil.loadImageSizekipMemoryCache(context,companyBean.getLogo(),holder.image_loge);
        holder.name_tv_company.setText(companyBean.getTitle());
        holder.number_tv.setText(companyBean.getHits());

        int withproduct = BackDifferentProjectScale.getwithproduct(companyBean.getCategoryIteam());
        int hightproduct = BackDifferentProjectScale.gethightproduct(companyBean.getCategoryIteam());
        final float moreWidth = context.getResources().getDimension(R.dimen.dp_132);
        for(int i=0;i<companyBean.getProducts().size();i++) {
            if (i == 0) {
                //取数据
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                String imageUrl = productsBeanX.getImageUrl();
                ViewGroup.LayoutParams layoutParams = holder.image_left.getLayoutParams();
                // Each product picture is half of the screen minus dp_132, with the category's
                // product aspect.
                layoutParams.width = (int) (((float) ScreenTools.instance(context).getScreenWidth() - moreWidth) / 2);
                layoutParams.height = layoutParams.width * hightproduct / withproduct;
                holder.image_left.setLayoutParams(layoutParams);
                GlideUtil.loadImageSizekipMemoryCache(context, imageUrl, holder.image_left);
                holder.image_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Product taps use the product's click type and param but the company's
                        // category.
                        Jump_rivison(productsBeanX.getClickType(), productsBeanX.getParam(), companyBean.getCategoryIteam(), "");
                    }
                });
            }
            if (i == 1) {
                HomeMainRevisionBean.ResultBean.CompanyBean.ProductsBeanX productsBeanX = companyBean.getProducts().get(i);
                ViewGroup.LayoutParams layoutParams1 = holder.image_right.getLayoutParams();
                layoutParams1.width = (int) (((float) ScreenTools.instance(context).getScreenWidth() - moreWidth) / 2);
                layoutParams1.height = layoutParams1.width * hightproduct / withproduct;
                holder.image_right.setLayoutParams(layoutParams1);
                String imageUrl1 = productsBeanX.getImageUrl();
                GlideUtil.loadImageSizekipMemoryCache(context, imageUrl1, holder.image_right);
                holder.image_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(productsBeanX.getClickType(), productsBeanX.getParam(), companyBean.getCategoryIteam(), "");
                    }
                });
            }
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(companyBean.getClickType(),companyBean.getParam(),companyBean.getCategoryIteam(),"");
            }
        });

        // Heights are read in nested posts: first once number_tv has laid out, then once
        // image_left has. Both measured values are therefore real before continue_ll gets their
        // sum plus dp_41 as height and a fixed dp_79 width.
        holder.number_tv.post(new Runnable() {

            @Override

            public void run() {

                heightname = holder.number_tv.getMeasuredHeight();

                holder. image_left.post(new Runnable() {
                    @Override
                    public void run() {
                        heightimageLeft = holder.image_left.getMeasuredHeight();
                        float dimension = ResUtils.getResources().getDimension(R.dimen.dp_41);
                        //右侧区域高度跟随文字和左图高度
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.continue_ll.getLayoutParams();
                        layoutParams2.height=(int)(heightname+heightimageLeft+dimension);
                        layoutParams2.width= (int) ResUtils.getResources().getDimension(R.dimen.dp_79);
                        holder.continue_ll.setLayoutParams(layoutParams2);
                    }
                });

            }

        });
    }

    /**
     * Binds the type-999 company row: name, logo, like and share bar, certification years and a
     * product strip. section is the adapter position; it keys the like callback's row lookup, and
     * the share call passes 1 so the company bean is read.
     */
    private void showCompanyRevisionViewHodlerMore(commanyRevisionViewHodlerMore holder, List<HomeCompanyListsBean.ResultBean> companyBeans, int section) {

        //公司名称
        HomeCompanyListsBean.ResultBean companyBean = companyBeans.get(0);
        holder.companyName.setText(companyBean.getName());
        holder.textView_number_people.setText(companyBean.getHits() +"人浏览");
        //点赞
        if(companyBean.isIsThumbsUp()){
            holder.homezan.setImageResource(R.mipmap.homezan2);
        }else {
            holder.homezan.setImageResource(R.mipmap.homezan);
        }
        holder.tvdianzan.setText(companyBean.getThumbsUpCnt()+"");/*点赞数量*/
        // tvpinlun receives the hit count, the same value as the view-count text.
        holder.tvpinlun.setText(companyBean.getHits()+""); /*评论数量*/
        //评论点击
        holder.rela_pinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //赞
        onClickAndlongCkilckMore( holder.rela_zan,companyBean, section,holder);
        holder.rela_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareInfoByContentId(section, 1, v);
            }
        });
        //公司图标
        String addTime = companyBean.getAddTime();
        GlideUtil.loadGif(context,companyBean.getLogo(),holder.companyIma);
        if (addTime!=null && addTime.length() >0) {
            String[] vs = addTime.split("-");
            int nows = Calendar.getInstance().get(Calendar.YEAR);
            if (vs.length > 0) {
                int i = nows - Integer.parseInt(vs[0]);
                if (i > 0) {
                    // Unlike types 62 and 63, no hit count is appended here; the view count has
                    // its own text above.
                    holder.number_tv.setText("认证 " + i + " 年    ");
                } else if (i == 0) {
                    holder.number_tv.setText("认证 " + 1 + " 年    ");
                }
            }
        }
        //recy数据
        List<HomeCompanyListsBean.ResultBean.ProductListBean> productListBeans1=companyBean.getProductList();
        List<CompanyListBean.ResultBean.ProductListBean> productListBeans =new ArrayList<>();
        // Here products carry numeric ids directly, so no parsing is needed, unlike the
        // param-based ids of type 62.
        for(HomeCompanyListsBean.ResultBean.ProductListBean productsBeanX:productListBeans1){
            CompanyListBean.ResultBean.ProductListBean productListBean =new CompanyListBean.ResultBean.ProductListBean();
            productListBean.setId(productsBeanX.getId());
            productListBean.setImageUrl(productsBeanX.getImageUrl());
            productListBean.setName(productsBeanX.getName());
            productListBean.setCategoryIteam(companyBean.getCategoryIteam());
            productListBeans.add(productListBean);
        }
        //recy创建适配器
        if (productListBeans.size()>0){
            NewshomeCompanyOfProductAdapter companyOfProductAdapter=new NewshomeCompanyOfProductAdapter(context,productListBeans);
            holder.companyRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            holder.companyRecycle.setAdapter(companyOfProductAdapter);
            companyOfProductAdapter.setWith((int) context.getResources().getDimension(R.dimen.dp_42));
            companyOfProductAdapter.setCompanid(companyBean.getId());
            companyOfProductAdapter.setCategoryIteam(companyBean.getCategoryIteam());
        } else {
            holder.companyRecycle.setAdapter(null);
        }
        //跳页点击
        holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always opens the company blog (type 9) with the company id and ignores any click
                // type the bean carries.
                Jump_rivison(9,companyBean.getId()+"",companyBean.getCategoryIteam(),"");
            }
        });
    }



    /**
     * Binds type 65 on the type-41 layout. It hides the action bar, shows lin, points imageInfo65
     * at this row's images and restarts the index at 0. It then starts MyThread_65 if no thread
     * exists yet. The title, image and count views are the adapter-level ones that the handler
     * rotates.
     */
    private void showDynamicTypeRevisionViewHodler1(dynamicTypeRevisionViewHodler1 holder1, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {

        //设置6-5布局
        holder1.homepinlunandshare.setVisibility(View.GONE);   /*设置隐藏*/
        holder1.lin.setVisibility(View.VISIBLE);

        imageInfo65 = advertisingBeans.get(0).getImageInfo();

        holder1.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap opens the image at record65 at the moment of the tap. Because the
                // thread advances the index just before the next tick, that matches the image on
                // screen.
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });
        // A null or empty tag shows a fixed default badge text.
        String tag= advertisingBeans.get(0).getTag();
        //标签
        if(tag !=null && tag.length() >0){
            holder1.textViewHot.setText(tag);
        }else {
            holder1.textViewHot.setText("精选");
        }
        //动态规划大小 轮播
        ViewGroup.LayoutParams layoutParams = imageView65.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        imageView65.setLayoutParams(layoutParams);
        imageView65_2.setLayoutParams(layoutParams);
        //6-5样式
        record65 = 0;
        // There is one thread per adapter. Later binds only reset the index and the list it reads,
        // and a paused thread is woken through resumeThread65.
        if (myThread == null) {
            myThread = new MyThread_65();
            new Thread(myThread).start();  /*线程开启 记录record*/
        }

    }




    /**
     * Binds type 66: a banner of the row's images. The title, hits and an index text such as "1/4"
     * follow the selected page. The initial texts read image 0, so the row needs at least one
     * image.
     */
    private void showDynamicTypeRevisionViewHodler2(dynamicTypeRevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {

        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = advertisingBeans.get(0);
        holder.textViewTitle.setText(bean.getImageInfo().get(0).getTitle());
        holder.textViewNumber.setText(bean.getImageInfo().get(0).getHits()+"人浏览");
        holder.textView.setText("1" + "/" + bean.getImageInfo().size());
        List<NewHomeAllDataBean.NewHomeBannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.clear();

        for(int i=0;i<bean.getImageInfo().size();i++){
            String imageUrl = bean.getImageInfo().get(i).getImageUrl();
            NewHomeAllDataBean.NewHomeBannerBean bannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
            bannerBean.setImageUrl(imageUrl);
            bannerBeans.add(bannerBean);
        }
        ViewGroup.LayoutParams layoutParams = holder.bannerView.getLayoutParams();
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels -context.getResources().getDimension(R.dimen.dp_30));
        // Width is the display width minus dp_30, and height is width / 1.767.
        layoutParams.height = (int) (layoutParams.width/1.767);
        holder.bannerView.setLayoutParams(layoutParams);
        Banner bannerView = holder.bannerView;
        ImageAdapter0 bannerImageAdapter1 = new ImageAdapter0(bannerBeans,7);
        bannerView.setAdapter(bannerImageAdapter1).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //图片点击事件
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = bean.getImageInfo().get(position);
                Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
            }
        });
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = bean.getImageInfo().get(position);
                holder.textViewTitle.setText(imageInfoBean.getTitle());
                // position+1 is added before the string concatenation starts, so page 0 shows
                // "1/4" rather than "01/4".
                holder.textView.setText(position+1 + "/" + bean.getImageInfo().size());
                holder.textViewNumber.setText(imageInfoBean.getHits()+"人浏览");
                holder.textViewTitle.setText(imageInfoBean.getTitle());
                // The row tap is set only here, so it exists only after the first page change and
                // then follows the current page.
                holder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump_rivison(imageInfoBean.getClickType(),imageInfoBean.getParam(),imageInfoBean.getCategoryIteam(),"");
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


	/**
	 * Holder for type 69: a ViewPager of overlay cards with title and hit text. The root field
	 * named ConstraintLayout holds the custom myLinearLayout.
	 */
	public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
		public final TextView textViewNumber;
		public final TextView textViewTitle;
		public final myLinearLayout ConstraintLayout;
		public final ViewPager viewPager;
		public dynamicTypeRevisionViewHodler5(@NonNull View itemView) {
			super(itemView);
			 viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
			 textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
			 textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
			 ConstraintLayout = (myLinearLayout) itemView.findViewById(R.id.ConstraintLayout);

		}
	}


	/**
	 * Binds type 67 on the type-44 layout. It hides the action bar, shows the tag in
	 * textViewNumber, and fills the adapter-level type-67 views with images 0 and 1 and the title
	 * of image 1. MyThread3, started through resumeThread, swaps them later. The row needs at
	 * least two images.
	 */
	private void showDynamicTypeRevisionViewHodler3(dynamicTypeRevisionViewHodler3 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans, int position) {
		viewHolder.homepinlunandshare.setVisibility(View.GONE);
		viewHolder.textViewNumber.setVisibility(View.VISIBLE);
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
		viewHolder.textViewNumber.setText(advertisingBean.getTag());
		float margin = context.getResources().getDimension(R.dimen.dimen_33);
		ViewGroup.LayoutParams layoutParams = imageViewLeft_67.getLayoutParams();
		// Half of the screen minus dimen_33 each, with height 124/163 of the width; both images
		// share the LayoutParams.
		layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - margin) / 2.0F);
		layoutParams.height = layoutParams.width * 124 / 163;
		imageViewLeft_67.setLayoutParams(layoutParams);
		imageViewMiddle_67.setLayoutParams(layoutParams);
		GlideUtil.loadImage(context, imageInfo.get(0).getImageUrl(), imageViewLeft_67);
		GlideUtil.loadImage(context, imageInfo.get(1).getImageUrl(), imageViewMiddle_67);
		// The title starts as image 1's because image 1 sits in the middle view and the title's
		// tap opens the same target.
		textViewTitle_67.setText(imageInfo.get(1).getTitle());
		imageViewMiddle_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = imageInfo.get(1);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		textViewTitle_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = imageInfo.get(1);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = imageInfo.get(0);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
	}

	/**
	 * Binds type 68: a video card plus two small pictures. The card cover is myNiceImageView,
	 * which belongs to the last created type-68 holder, and showVideo hides it through code 1 when
	 * playback reports event 2004. The small pictures load only when exactly two images exist, so
	 * image 0 appears both as the cover and as the first small picture.
	 */
	private void showDynamicTypeRevisionViewHodler4(dynamicTypeRevisionViewHodler4 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans, int position) {
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		viewHolder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
		viewHolder.textViewHot.setText(advertisingBean.getTag());
		viewHolder.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
		RelativeLayout.LayoutParams layoutParamsCard = (RelativeLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
		float margin = context.getResources().getDimension(R.dimen.dp_33);
		int width = (int) (ScreenTools.instance(context).getScreenWidth() - margin);
		// The card is 219/327 of the screen minus dp_33, with height 165/219 of its width.
		layoutParamsCard.width = width * 219 / 327;
		layoutParamsCard.height = layoutParamsCard.width * 165 / 219;
		viewHolder.cardView.setLayoutParams(layoutParamsCard);
		GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), myNiceImageView);
		showVideo(viewHolder.video_view, advertisingBean.getVideoUrl(), 1, position, viewHolder.ic_mine_video_dynamic_play);
		ViewGroup.LayoutParams layoutParamsMiddle = viewHolder.imageViewMiddle.getLayoutParams();
		// The chained assignment also keeps the small width for the right picture. The middle
		// picture is 81.5/108 as tall and the right one 82/108, so a 108 px width gives 81 and 82.
		int smallWidth = layoutParamsMiddle.width = width * 108 / 327;
		layoutParamsMiddle.height = (int) (layoutParamsMiddle.width * 81.5 / 108.0);
		viewHolder.imageViewMiddle.setLayoutParams(layoutParamsMiddle);
		ViewGroup.LayoutParams layoutParamsRight = viewHolder.imageViewRight.getLayoutParams();
		layoutParamsRight.width = smallWidth;
		layoutParamsRight.height = layoutParamsMiddle.width * 82 / 108;
		viewHolder.imageViewRight.setLayoutParams(layoutParamsRight);
		if (advertisingBean.getImageInfo().size() == 2) {
			HomeMainRevisionBean.ResultBean.imageInfoBean first = advertisingBean.getImageInfo().get(0);
			HomeMainRevisionBean.ResultBean.imageInfoBean second = advertisingBean.getImageInfo().get(1);
			GlideUtil.loadImageSizekipMemoryCache(context, first.getImageUrl(), viewHolder.imageViewMiddle);
			GlideUtil.loadImageSizekipMemoryCache(context, second.getImageUrl(), viewHolder.imageViewRight);
			saveClick(viewHolder.imageViewMiddle, first.getClickType(), first.getParam(), first.getCategoryIteam(), "");
			saveClick(viewHolder.imageViewRight, second.getClickType(), second.getParam(), second.getCategoryIteam(), "");
		}
		viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), "");
			}
		});
	}

	/**
	 * Binds type 69. Urls, titles and hit counts are copied into arrays and bound to an overlay
	 * card pager, and the title, hits and row tap follow the selected card. Pager positions are
	 * reduced modulo the image count, so with 4 images position 9 maps to card 1.
	 */
	private void showDynamicTypeRevisionViewHodler5(dynamicTypeRevisionViewHodler5 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		String[] imgUrls = new String[advertisingBean.getImageInfo().size()];
		String[] imgTitle = new String[advertisingBean.getImageInfo().size()];
		String[] imgnumber = new String[advertisingBean.getImageInfo().size()];
		for (int i = 0; i < advertisingBean.getImageInfo().size(); i++) {
			HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = advertisingBean.getImageInfo().get(i);
			imgUrls[i] = infoBean.getImageUrl();
			imgnumber[i] = "" + infoBean.getHits();
			imgTitle[i] = infoBean.getTitle();
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
		context.getResources().getDimension(R.dimen.dp_30);
		layoutParams.width = ScreenTools.instance(context).getScreenWidth();
		// The pager spans the full screen width, with height width / 1.767.
		layoutParams.height = (int) (layoutParams.width / 1.767);
		viewHolder.viewPager.setLayoutParams(layoutParams);
		HomeMainRevisionBean.ResultBean.imageInfoBean firstBean = advertisingBean.getImageInfo().get(0);
		viewHolder.textViewTitle.setText(firstBean.getTitle());
		viewHolder.textViewNumber.setText(firstBean.getHits() + "人浏览");
		BaseOverlayPageAdapter adapter = new SimpleOverlayAdapter(context);
		adapter.setImgUrlsAndBindViewPager(viewHolder.viewPager, imgUrls, 3, imgTitle);
		// A card tap reported by the overlay adapter opens the image at
		// GlobalStaticVar.lunbo_cengdie, which onPageSelected below keeps current.
		adapter.setiBase_view_id(new IBase_View_Id() {
			@Override
			public void setViewOrId(View target_view, int what, String str) {
				// 当前选中页的下标保存在 GlobalStaticVar.lunbo_cengdie
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = advertisingBean.getImageInfo().get(GlobalStaticVar.lunbo_cengdie);
				Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		viewHolder.viewPager.setAdapter(adapter);
		// Before the first page change, a row tap opens image 0.
		viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = advertisingBean.getImageInfo().get(0);
				Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		viewHolder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// index is effectively final, so the listener set below keeps this page's card
				// even after later pages are selected.
				int index = position % imgUrls.length;
				viewHolder.textViewTitle.setText(imgTitle[index]);
				viewHolder.textViewNumber.setText(imgnumber[index] + "人浏览");
				GlobalStaticVar.lunbo_cengdie = index;
				viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = advertisingBean.getImageInfo().get(index);
						Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
					}
				});
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
	}


	/*******************************
	 * 改版首页展示3个商品
	 **************************************/
	private void showProductRrvisionViewHodler(productRevisionViewHodler viewHolder, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productsBeans, int type) {
		// Picks the heading from the view type: 56, 57 and 59 each get their own text. 58 never
		// reaches this method because it has a different holder.
		if (type == REVISION_VIEW_PRODUCT_MODLE_1) {
			viewHolder.textViewTitle.setText("近期爆品");
		} else if (type == REVISION_VIEW_PRODUCT_MODLE_2) {
			viewHolder.textViewTitle.setText("精企新品");
		} else if (type == REVISION_VIEW_PRODUCT_MODLE_4) {
			viewHolder.textViewTitle.setText("品质新品");
		}
		// All three pictures get the same size: a third of the screen minus dp_36, with the first
		// product's category aspect. The cast truncates the difference before the integer
		// division, so 1080 minus 108 gives 324.
		int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBeans.get(0).getCategoryIteam());
		int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBeans.get(0).getCategoryIteam());
		float margin = context.getResources().getDimension(R.dimen.dp_36);
		RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) viewHolder.imageViewLeft.getLayoutParams();
		int width = (int) (ScreenTools.instance(context).getScreenWidth() - margin) / 3;
		layoutParamsTop.width = width;
		layoutParamsTop.height = width * gethightproduct / getwithproduct;
		viewHolder.imageViewLeft.setLayoutParams(layoutParamsTop);
		viewHolder.imageViewMiddle.setLayoutParams(layoutParamsTop);
		viewHolder.imageViewRight.setLayoutParams(layoutParamsTop);

		// Products beyond the third are ignored. With fewer than three, the remaining slots keep
		// their earlier pictures and listeners.
		for (int i = 0; i < productsBeans.size(); i++) {
			HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = productsBeans.get(i);
			if (i == 0) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewLeft);
				viewHolder.re_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
				viewHolder.textViewName.setText(productsBean.getTitle());
			} else if (i == 1) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewMiddle);
				viewHolder.textViewNameMiddle.setText(productsBean.getTitle());
				viewHolder.re_2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
			} else if (i == 2) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight);
				viewHolder.textViewNameRight.setText(productsBean.getTitle());
				viewHolder.re_3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			}
		}
	}

	/**********************
	 * 改版商品增加商品名
	 *********************************/
	private void showProductRrvisionViewHodler2(productRevisionViewHodler2 viewHolder, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productsBeans, final int type) {
		// Binds type 58: up to three product rows, each with name and image, and both image and
		// row open the product's target. tv_3 stays hidden in every case, while tv_1 and tv_2 are
		// shown when their product exists.
		viewHolder.tv_3.setVisibility(View.GONE);
		for (int i = 0; i < productsBeans.size(); i++) {
			final HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = productsBeans.get(i);
			if (i == 0) {
				viewHolder.tv_1.setVisibility(View.VISIBLE);
				viewHolder.re_1.setVisibility(View.VISIBLE);
				viewHolder.name_one.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight);
				saveClick(viewHolder.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
			} else if (i == 1) {
				viewHolder.tv_2.setVisibility(View.VISIBLE);
				viewHolder.re_2.setVisibility(View.VISIBLE);
				viewHolder.name_two.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight2);
				saveClick(viewHolder.imageViewRight2, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			} else if (i == 2) {
				viewHolder.tv_3.setVisibility(View.GONE);
				viewHolder.re_3.setVisibility(View.VISIBLE);
				viewHolder.name_three.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight3);
				saveClick(viewHolder.imageViewRight3, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			}
		}

	}



	/**
	 * Holder for type 35: a 5-column grid. Its spacing decoration is added once in the
	 * constructor, so rebinding the holder does not stack decorations.
	 */
	class Menu_ViewHodler extends RecyclerView.ViewHolder {
		public final RelativeLayout background_tv;
		public final MyRecycleView season_Product_RecycleView;

		public Menu_ViewHodler(@NonNull View itemView) {
			super(itemView);
			season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);//recyclerView
			int spanCount = 5; //每行显示多少列

			Resources resources = context.getResources();
			int dimension = (int) resources.getDimension(R.dimen.dp_6);
			season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(spanCount, dimension, false));
			background_tv = (RelativeLayout) itemView.findViewById(R.id.background_tv);

		}

	}

	/**
	 * Removes any children of background_tv, then, given at least one item, copies the list into a
	 * new MenuAdpter on a 5-column grid. Any menu tap only calls iNullback.
	 */
	private void showMnue_ViewHodler(Menu_ViewHodler viewHolder, List<NewHomeAllDataBean.NewHomeBannerBean> homeBannerBeans, String rgb, String rgb2, int type, String remark) {
		viewHolder.background_tv.removeAllViews();
		if (homeBannerBeans.size() > 0) {
			List<NewHomeAllDataBean.NewHomeBannerBean> productsBeanList = new ArrayList<>();
			for (int i = 0; i < homeBannerBeans.size(); i++) {
				NewHomeAllDataBean.NewHomeBannerBean homeBannerBean = homeBannerBeans.get(i);
				productsBeanList.add(homeBannerBean);

			}
			MenuAdpter adpter = new MenuAdpter(context, productsBeanList);
			viewHolder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
			viewHolder.season_Product_RecycleView.setAdapter(adpter);
			adpter.setiBase_view_id(new IBase_View_Id() {
				@Override
				public void setViewOrId(View target_view, int what, String str) {
					iNullback.nullback();
				}
			});
		}

	}

	/**
	 * Type 40 version with MenurevisonAdpter, which receives the bean list itself rather than a
	 * copy. Taps also end in iNullback.
	 */
	private void showMnue_ViewHodler2(Menu_ViewHodler2 viewHolder, List<NewHomeAllDataBean.NewHomeBannerBean> homeBannerBeans) {
		if (homeBannerBeans.size() > 0) {
			MenurevisonAdpter adpter = new MenurevisonAdpter(context, homeBannerBeans);
			viewHolder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
			viewHolder.season_Product_RecycleView.setAdapter(adpter);
			adpter.setiBase_view_id(new IBase_View_Id() {
				@Override
				public void setViewOrId(View target_view, int what, String str) {
					iNullback.nullback();
				}
			});
		}

	}

    /**
     * Replaces the player for this position. The old one is stopped with true, and a new one is
     * bound to videoView and stored with the view and overlay under the same key. Playback is
     * muted and looping. On event 2004 the handler gets handlerwhat, 1 or 2, which hides that
     * holder type's cover image. A tap on the overlay resumes this position's player.
     */
    private void showVideo(TXCloudVideoView videoView, String url, int handlerwhat, final int Position,ImageView videoviewsuofang) {
        TXVodPlayer oldPlayer = txVodPlayerslistHashMap.get(Position+"");
        if (oldPlayer != null) {
            // Stopping the old player first means a rebind of the same position never leaves two
            // players running for one key.
            oldPlayer.stopPlay(true);
        }
        TXVodPlayer mVodPlayer = new TXVodPlayer(context);
        txVodPlayerslistHashMap.put(Position+"",mVodPlayer);
        txTXCloudVideoViewtHashMap.put(Position+"",videoView);
        imageViewVideos.put(Position+"",videoviewsuofang);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.startPlay(url);
        mVodPlayer.setMute(true);
        mVodPlayer.setLoop(true);

        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                // Only event 2004 is acted on; every other event and all network status reports
                // are ignored.
                if (event==2004) {
                    handler.sendEmptyMessage(handlerwhat);
                }
            }
            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        // The overlay tap resumes only this position, through startResumeVideo.
        videoviewsuofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startResumeVideo(Position);
            }
        });
    }

    /**
     * Scans the keys for this position. The matching player is muted and resumed, its view resumed
     * and its overlay hidden; other positions are untouched.
     */
    private void startResumeVideo(int Position) {
        if (txVodPlayerslistHashMap.size()>0) {
            for (String key : txVodPlayerslistHashMap.keySet()) {
                if (key.equals(Position+"")) {
                    TXVodPlayer mTXVodPlayer = txVodPlayerslistHashMap.get(key);
                    mTXVodPlayer.setMute(true);
                    mTXVodPlayer.resume();
                    txTXCloudVideoViewtHashMap.get(key).onResume();
                    imageViewVideos.get(key).setVisibility(View.GONE);
                }

            }
        }
    }
    /**
     * Stops every player and destroys every video view, then empties all three maps. With no
     * players the method does nothing, so views are destroyed only when at least one player
     * exists.
     */
    public void clearAllVideoPlay(){
        if (txVodPlayerslistHashMap.size()>0) {
            for (String key : txVodPlayerslistHashMap.keySet()) {
                TXVodPlayer mTXVodPlayer = txVodPlayerslistHashMap.get(key);
                mTXVodPlayer.stopPlay(true);
            }
            for (String key : txTXCloudVideoViewtHashMap.keySet()) {
                txTXCloudVideoViewtHashMap.get(key).onDestroy();
            }
            txTXCloudVideoViewtHashMap.clear();
            txVodPlayerslistHashMap.clear();
            imageViewVideos.clear();
        }
    }

    /**
     * Holder for type 60: two ShadowButtons used as picture tiles, whose covers are set as their
     * backgrounds.
     */
    class video360RevisionViewHodler extends RecyclerView.ViewHolder {

        public final ShadowButton imageViewLeft;
        public final ShadowButton imageView8;

        public video360RevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageView8 = itemView.findViewById(R.id.imageView8);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return data==null?0:data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's type unchanged when it is one of the known constants; other values
        // fall to the base adapter's answer. onCreateVH has a branch for each constant and returns
        // null for anything else.
        int type = data.get(position).getViewType();
        switch (type) {
            case BANNER_VIEW:
                return BANNER_VIEW;
            case MENU_VIEW:
                return MENU_VIEW;
            case REVISION_VIEW_AD_TYPE_0:
                return REVISION_VIEW_AD_TYPE_0;
            case REVISION_VIEW_AD_TYPE_1:
                return REVISION_VIEW_AD_TYPE_1;
            case REVISION_VIEW_AD_TYPE_2:
                return REVISION_VIEW_AD_TYPE_2;
            case REVISION_VIEW_AD_TYPE_3:
                return REVISION_VIEW_AD_TYPE_3;
            case REVISION_VIEW_AD_TYPE_4:
                return REVISION_VIEW_AD_TYPE_4;
            case REVISION_VIEW_AD_TYPE_5:
                return REVISION_VIEW_AD_TYPE_5;
            case REVISION_VIEW_AD_TYPE_6:
                return REVISION_VIEW_AD_TYPE_6;
            case REVISION_VIEW_AD_TYPE_7:
                return REVISION_VIEW_AD_TYPE_7;
            case REVISION_VIEW_AD_TYPE_8:
                return REVISION_VIEW_AD_TYPE_8;
            case REVISION_VIEW_AD_TYPE_9:
                return REVISION_VIEW_AD_TYPE_9;
            case REVISION_VIEW_AD_TYPE_10:
                return REVISION_VIEW_AD_TYPE_10;
            case REVISION_VIEW_AD_TYPE_11:
                return REVISION_VIEW_AD_TYPE_11;
            case REVISION_VIEW_AD_TYPE_12:
                return REVISION_VIEW_AD_TYPE_12;
            case REVISION_VIEW_AD_TYPE_13:
                return REVISION_VIEW_AD_TYPE_13;
            case REVISION_VIEW_AD_TYPE_14:
                return REVISION_VIEW_AD_TYPE_14;
            case REVISION_VIEW_AD_TYPE_15:
                return REVISION_VIEW_AD_TYPE_15;
            case REVISION_VIEW_PRODUCT_MODLE_1:
                return REVISION_VIEW_PRODUCT_MODLE_1;
            case REVISION_VIEW_PRODUCT_MODLE_2:
                return REVISION_VIEW_PRODUCT_MODLE_2;
            case REVISION_VIEW_PRODUCT_MODLE_3:
                return REVISION_VIEW_PRODUCT_MODLE_3;
            case REVISION_VIEW_PRODUCT_MODLE_4:
                return REVISION_VIEW_PRODUCT_MODLE_4;
            case REVISION_VIEW_VIDEOPRODUCT_MODEL_1:
                return REVISION_VIEW_VIDEOPRODUCT_MODEL_1;
            case REVISION_VIEW_VIDEOPRODUCT_MODEL_2:
                return REVISION_VIEW_VIDEOPRODUCT_MODEL_2;
            case REVISION_VIEW_COMPANY_MODEL_1:
                return REVISION_VIEW_COMPANY_MODEL_1;
            case REVISION_VIEW_COMPANY_MODEL_2:
                return REVISION_VIEW_COMPANY_MODEL_2;
            case REVISION_VIEW_COMPANY_MODEL_3:
                return REVISION_VIEW_COMPANY_MODEL_3;
            case REVISION_VIEW_DYNAMIC_TYPE_1:
                return REVISION_VIEW_DYNAMIC_TYPE_1;
            case REVISION_VIEW_DYNAMIC_TYPE_2:
                return REVISION_VIEW_DYNAMIC_TYPE_2;
            case REVISION_VIEW_DYNAMIC_TYPE_3:
                return REVISION_VIEW_DYNAMIC_TYPE_3;
            case REVISION_VIEW_DYNAMIC_TYPE_4:
                return REVISION_VIEW_DYNAMIC_TYPE_4;
            case REVISION_VIEW_DYNAMIC_TYPE_5:
                return REVISION_VIEW_DYNAMIC_TYPE_5;
            case REVISION_VIEW_ADD_MORE:
                return REVISION_VIEW_ADD_MORE;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Binds type 60. Both tiles are half of the screen minus dp_36 with the category's product
     * aspect and 10 px margins. Covers load through Glide with rounded corners into SimpleTargets
     * that set them as backgrounds. Only the first two products are used, and a tap on a tile
     * opens that product alone in the player.
     */
    private void showVideo360RevisionViewHodler(video360RevisionViewHodler holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductBean) {

        LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) holder.imageViewLeft.getLayoutParams();
        int wight=BackDifferentProjectScale.getwithproduct(videoProductBean.get(0).getCategoryIteamId());
        int higbt=BackDifferentProjectScale.gethightproduct(videoProductBean.get(0).getCategoryIteamId());
        float xiaoyun = context.getResources().getDimension(R.dimen.dp_36);
        layoutParams.width=(int)((ScreenTools.instance(context).getScreenWidth()-xiaoyun) / 2);
        layoutParams.height=layoutParams.width*higbt/wight;
        // setMargins takes pixels, so these are 10 px on every side, not 10 dp.
        layoutParams.setMargins(10,10,10,10);

        holder.imageViewLeft.setLayoutParams(layoutParams);
        holder.imageView8.setLayoutParams(layoutParams);


        float dimension = context.getResources().getDimension(R.dimen.dp_11);
        RequestOptions options=new RequestOptions();
        options.centerCrop();
       // Rounded corners with radius dp_11 and margin 0, the app placeholder for loading and
       // errors, and all disk caching.
       options= RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) dimension,0))
                .placeholder(R.drawable.ic_app_place)
                .error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        for (int i = 0; i < videoProductBean.size(); i++) {
           HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean productsBean = videoProductBean.get(i);
            if (i==0){
                // Skips the load, and the first tile's click listener, while the Activity is
                // finishing.
                if (!((Activity)context).isFinishing()){

                    Glide.with(context)
                            .load(productsBean.getCoverPictureUrl())
                            .apply(options)

                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The drawable becomes the button's background, which a plain
                                    // into(ImageView) load would not set.
                                    holder.imageViewLeft.setBackgroundDrawable(resource);
                                }
                            });

                    holder.imageViewLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            save360Data(productsBean);
                        }
                    });
                }
            }else if (i==1){
                if (!((Activity)context).isFinishing()){
                    Glide.with(context)
                            .load(productsBean.getCoverPictureUrl())
                            .apply(options)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.imageView8.setBackgroundDrawable(resource);
                                }
                            });

                }
                holder.imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save360Data(productsBean);
                    }
                });
            }
        }


    }

    private void showVideo360RevisionViewHodler2(video360RevisionViewHodler2 holder, List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductBean) {

      // Type 61 is built entirely by showBanner2.
      showBanner2(holder, videoProductBean);
    }

    /**
     * Sends a like request for the row's first advertising bean. Click type 16 sends the bean's
     * param, category and remote category to getThumbsUp. Any other type sends the given id and
     * category to getThumbsUpCompany, the only branch that reads those two arguments. On status
     * 200, dianzanUpdate flips the local state and asks for a rebind.
     */
    public void getThumbsUp(final int id, int categoryIteam, final int position, final RecyclerView.ViewHolder viewHolder) {
        // The shared map is cleared first, so keys from an earlier share or like request are not
        // sent again.
        hashMap.clear();
        HomeMainRevisionBean.ResultBean.AdvertisingBean infosBean = NewHomeClassifyAdapter.this.data.get(position).getAdvertisingRevisionBeans().get(0);
        if ( infosBean.getClickType() ==16) {
            hashMap.put("id", infosBean.getParam());
            hashMap.put("categoryIteam", infosBean.getCategoryIteam());
            hashMap.put("remoteCategoryId", infosBean.getRemoteCategoryId());
            RemoteRepository.getInstance().getThumbsUp(hashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                }

                @Override
                public void success(Basebea result) {
                    // Anything other than 200 leaves the bean and the row as they were, and errors
                    // are only passed to the base subscriber.
                    if (result.getStatusCode() == 200) {
                        dianzanUpdate(position, viewHolder);
                    }
                }
            });
        } else {
            hashMap.put("id", id);
            hashMap.put("categoryIteam", categoryIteam);
            RemoteRepository.getInstance().getThumbsUpCompany(hashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                }

                @Override
                public void success(Basebea result) {
                    if (result.getStatusCode() == 200) {
                        dianzanUpdate(position, viewHolder);
                    }
                }
            });
        }
    }
//企业点赞
    public void getThumbsUpMore(final int id, int categoryIteam, final int position, final RecyclerView.ViewHolder viewHolder) {
        hashMap.clear();
        hashMap.put("id", id);
        hashMap.put("categoryIteam", categoryIteam);
        RemoteRepository.getInstance().getThumbsUpCompany(hashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }

            @Override
            public void success(Basebea result) {
                if (result . getStatusCode() == 200 ){
                    HomeCompanyListsBean.ResultBean companyListsBean = data.get(position).getHomeCompanyListsBeanList().get(0);
                    if (companyListsBean .isIsThumbsUp()) {
                        companyListsBean .setIsThumbsUp(false);
                        companyListsBean .setThumbsUpCnt( companyListsBean .getThumbsUpCnt()-1 );
                    }else{
                        companyListsBean .setIsThumbsUp(true);
                        companyListsBean .setThumbsUpCnt( companyListsBean .getThumbsUpCnt()+1 );
                    }
                    localViewHolder.ViewChildholder(position, viewHolder);
                }
            }
        });

    }

    /**
     * A categoryIteaminfo of 0 marks an advertising row and any other value a company row; the
     * real category is then read from the bean. The request sends contentId, the click type (9 for
     * companies) and the category. On 200 a click-type-11 row shares its own param url. Otherwise
     * a url left in shareurl is used once, and failing that the url from the response.
     */
    public void getShareInfoByContentId(int contentIds, int categoryIteaminfo,View view) {
        int clickType =9;
        if (categoryIteaminfo==0){
            HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean =data.get(contentIds).getAdvertisingRevisionBeans().get(0);
            categoryIteaminfo=advertisingBean.getCategoryIteam();
            sharelogeimage=advertisingBean.getCompanyLogo();
            title=advertisingBean.getTitle();
            desc=advertisingBean.getAdvertisingWords();
            clickType=advertisingBean.getClickType();

            // Type 11 shares the ad's param as the url and prefers the first image over the
            // company logo as the picture.
            if (advertisingBean.getClickType() == 11) {
                myclickType=true;
                shareurl= advertisingBean.getParam();
                if (advertisingBean.getImageInfo().size()>0){
                    sharelogeimage=advertisingBean.getImageInfo().get(0).getImageUrl();
                }
            }
            else if (advertisingBean.getClickType() == 9 || advertisingBean.getClickType() == 10||advertisingBean.getClickType() == 16)  {
                myclickType=false;
                // Types 9, 10 and 16 carry a numeric id in param. A non-numeric one throws here,
                // before any request is sent.
                contentId =Integer.parseInt(advertisingBean.getParam());
            }
            // Type 16 reads image 0 without a size check and uses the advertising words as the
            // title.
            if (advertisingBean.getClickType() == 16)  {
                sharelogeimage=advertisingBean.getImageInfo().get(0).getImageUrl();
                title=advertisingBean.getAdvertisingWords();
            }
        }else {
            HomeCompanyListsBean.ResultBean resultBean =data.get(contentIds).getHomeCompanyListsBeanList().get(0);
            myclickType=false;
            contentId =resultBean.getId();
            categoryIteaminfo=resultBean.getCategoryIteam();
            sharelogeimage=resultBean.getLogo();
            title=resultBean.getName();
            desc="欢迎使用示例商城 APP";
        }
        hashMap.clear();
        hashMap.put("contentId", contentId);
        hashMap.put("type", clickType);
        hashMap.put("categoryIteam", categoryIteaminfo);
        // Copied into an effectively final local so the anonymous callback can capture it.
        int finalCategoryIteaminfo = categoryIteaminfo;
        RemoteRepository.getInstance().getShareInfoByContentId(hashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
            }

            @Override
            public void success(Basebea result) {
                if (result.getStatusCode() == 200) {
                    // myclickType and shareurl are cleared after use, so the next share starts
                    // from the fields getShareInfoByContentId sets again.
                    if (myclickType){

                        myclickType=false;
                        iHomeShare.parameter(
                                title,
                                desc,
                                sharelogeimage,
                                shareurl, contentId , finalCategoryIteaminfo,view
                        );
                        shareurl = null;
                    }else {
                        // A url left over from an earlier type-11 share that did not reach this
                        // branch is used here once and then cleared.
                        if ( shareurl != null && shareurl.length()>0){
                            iHomeShare.parameter(
                                    title,
                                    desc,
                                    sharelogeimage,
                                    shareurl, contentId , finalCategoryIteaminfo,view);
                            shareurl = null;
                            return;
                        }
                        iHomeShare.parameter(
                                title,
                                desc,
                                sharelogeimage,
                                result.getResult(), contentId , finalCategoryIteaminfo,view);
                    }
                }
            }
        });
    }

    public IBase_View_Id getiBase_view_id() {
        return iBase_view_id;
    }


	/**
	 * Dispatches by holder class rather than by view type. Each branch checks that its list is
	 * non-null and non-empty, so a row without data leaves the holder showing what it bound
	 * before.
	 */
	@Override
	public void onBindVH(RecyclerView.ViewHolder holder, int position) {

		NewHomeAllDataBean newHomeAllDataBean = data.get(position);
		if (holder instanceof BannerViewHolder) {
			holder.itemView.setTag(0);
			BannerViewHolder viewHolder = (BannerViewHolder) holder;
			if (newHomeAllDataBean != null) {

				List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = newHomeAllDataBean.getNewHomeBannerBean();
				if (newHomeBannerBean != null && newHomeBannerBean.size() > 0) {

					// The banner is rebuilt on every bind, including its adapter and page
					// listener.
					showBanner(viewHolder, newHomeBannerBean);
				}
			}


		} else if (holder instanceof Menu_ViewHodler) {
			holder.itemView.setTag(0);
			Menu_ViewHodler viewHolder = (Menu_ViewHodler) holder;

			List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = newHomeAllDataBean.getNewHomeBannerBean();
			if (newHomeBannerBean != null && newHomeBannerBean.size() > 0) {
				String typename = newHomeAllDataBean.getTypename();
				String subName = newHomeAllDataBean.getSubName();
				int type = newHomeAllDataBean.getType();
				String param = newHomeAllDataBean.getParam();
				newHomeAllDataBean.getColor();


				showMnue_ViewHodler(viewHolder, newHomeBannerBean, typename, subName, type, param);

			}


		} else if (holder instanceof Menu_ViewHodler2) {
			holder.itemView.setTag(0);
			Menu_ViewHodler2 viewHolder = (Menu_ViewHodler2) holder;

			List<NewHomeAllDataBean.NewHomeBannerBean> femleiRevisionBeans = newHomeAllDataBean.getFemleiRevisionBeans();
			if (femleiRevisionBeans != null && femleiRevisionBeans.size() > 0) {

				showMnue_ViewHodler2(viewHolder, femleiRevisionBeans);
			}


		} else if (holder instanceof advertisementRevisionViewHodler) {
			advertisementRevisionViewHodler viewHolder = (advertisementRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler2) {
			advertisementRevisionViewHodler2 viewHolder = (advertisementRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler2(viewHolder, advertisingRevisionBeans, position);
			}


		} else if (holder instanceof advertisementRevisionViewHodler3) {
			advertisementRevisionViewHodler3 viewHolder = (advertisementRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler3(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler4) {
			advertisementRevisionViewHodler4 viewHolder = (advertisementRevisionViewHodler4) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler4(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler5) {
			advertisementRevisionViewHodler5 viewHolder = (advertisementRevisionViewHodler5) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler5(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler6) {
			advertisementRevisionViewHodler6 viewHolder = (advertisementRevisionViewHodler6) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler6(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler7) {
			advertisementRevisionViewHodler7 viewHolder = (advertisementRevisionViewHodler7) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler7(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler8) {
			advertisementRevisionViewHodler8 viewHolder = (advertisementRevisionViewHodler8) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler8(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler9) {
			advertisementRevisionViewHodler9 viewHolder = (advertisementRevisionViewHodler9) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler9(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler10) {
			advertisementRevisionViewHodler10 viewHolder = (advertisementRevisionViewHodler10) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler10(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler11) {
			advertisementRevisionViewHodler11 viewHolder = (advertisementRevisionViewHodler11) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler11(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler12) {
			advertisementRevisionViewHodler12 viewHolder = (advertisementRevisionViewHodler12) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler12(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler13) {
			advertisementRevisionViewHodler13 viewHolder = (advertisementRevisionViewHodler13) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler13(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler14) {
			advertisementRevisionViewHodler14 viewHolder = (advertisementRevisionViewHodler14) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler14(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler15) {
			advertisementRevisionViewHodler15 viewHolder = (advertisementRevisionViewHodler15) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler15(viewHolder, advertisingRevisionBeans, position);
			}



		} else if (holder instanceof productRevisionViewHodler) {
			productRevisionViewHodler viewHolder = (productRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans = newHomeAllDataBean.getProductRevisionBeans();
			// The row's viewType picks the heading for the three product types that share this
			// holder.
			int viewType = newHomeAllDataBean.getViewType();
			if (productRevisionBeans != null && productRevisionBeans.size() > 0) {

				showProductRrvisionViewHodler(viewHolder, productRevisionBeans, viewType);
			}

		} else if (holder instanceof productRevisionViewHodler2) {
			productRevisionViewHodler2 viewHolder = (productRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans = newHomeAllDataBean.getProductRevisionBeans();
			int type = newHomeAllDataBean.getType();
			if (productRevisionBeans != null && productRevisionBeans.size() > 0) {

				showProductRrvisionViewHodler2(viewHolder, productRevisionBeans, type);
			}


		} else if (holder instanceof video360RevisionViewHodler) {
			video360RevisionViewHodler viewHolder = (video360RevisionViewHodler) holder;
			List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans = newHomeAllDataBean.getVideoProductRevisionBeans();
			if (videoProductRevisionBeans != null && videoProductRevisionBeans.size() > 0) {
				showVideo360RevisionViewHodler(viewHolder, videoProductRevisionBeans);
			}

		} else if (holder instanceof video360RevisionViewHodler2) {
			video360RevisionViewHodler2 viewHolder = (video360RevisionViewHodler2) holder;
			List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans = newHomeAllDataBean.getVideoProductRevisionBeans();
			if (videoProductRevisionBeans != null && videoProductRevisionBeans.size() > 0) {
				showVideo360RevisionViewHodler2(viewHolder, videoProductRevisionBeans);
			}

		} else if (holder instanceof commanyRevisionViewHodler) {
			commanyRevisionViewHodler viewHolder = (commanyRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler1(viewHolder, companyRevisionBeans);
			}

		} else if (holder instanceof commanyRevisionViewHodler2) {
			commanyRevisionViewHodler2 viewHolder = (commanyRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler2(viewHolder, companyRevisionBeans);
			}


		} else if (holder instanceof commanyRevisionViewHodler3) {
			commanyRevisionViewHodler3 viewHolder = (commanyRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler3(viewHolder, companyRevisionBeans);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler1) {
			dynamicTypeRevisionViewHodler1 viewHolder = (dynamicTypeRevisionViewHodler1) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler1 (viewHolder, advertisingRevisionBeans);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler3) {
			dynamicTypeRevisionViewHodler3 viewHolder = (dynamicTypeRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler3 (viewHolder, advertisingRevisionBeans,position);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler4) {
			dynamicTypeRevisionViewHodler4 viewHolder = (dynamicTypeRevisionViewHodler4) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler4 (viewHolder, advertisingRevisionBeans,position);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler2) {
			dynamicTypeRevisionViewHodler2 viewHolder = (dynamicTypeRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler2 (viewHolder, advertisingRevisionBeans);
			}

		}else if (holder instanceof dynamicTypeRevisionViewHodler5) {
			dynamicTypeRevisionViewHodler5 viewHolder = (dynamicTypeRevisionViewHodler5) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler5 (viewHolder, advertisingRevisionBeans);
			}

		}

else if (holder instanceof commanyRevisionViewHodlerMore) {
			commanyRevisionViewHodlerMore viewHolder = (commanyRevisionViewHodlerMore) holder;


			List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList = newHomeAllDataBean.getHomeCompanyListsBeanList();

			if (homeCompanyListsBeanList != null && homeCompanyListsBeanList.size() > 0) {

				// The position is passed as the section that keys the like callback and the share
				// lookup.
				showCompanyRevisionViewHodlerMore(viewHolder, homeCompanyListsBeanList,position);
			}
		}







	}

    /**
     * Each creation of an advertisement holder or of the 999 holder overwrites its field, so each
     * field holds the latest holder of that type.
     */
    public advertisementRevisionViewHodler advertisementHolder;
    public advertisementRevisionViewHodler2 advertisementHolder2;
    public advertisementRevisionViewHodler3 advertisementHolder3;
    public advertisementRevisionViewHodler4 advertisementHolder4;
    public advertisementRevisionViewHodler5 advertisementHolder5;
    public advertisementRevisionViewHodler6 advertisementHolder6;
    public advertisementRevisionViewHodler7 advertisementHolder7;
    public advertisementRevisionViewHodler8 advertisementHolder8;
    public advertisementRevisionViewHodler9 advertisementHolder9;
    public advertisementRevisionViewHodler10 advertisementHolder10;
    public advertisementRevisionViewHodler11 advertisementHolder11;
    public advertisementRevisionViewHodler12 advertisementHolder12;
    public advertisementRevisionViewHodler13 advertisementHolder13;
    public advertisementRevisionViewHodler14 advertisementHolder14;
    public advertisementRevisionViewHodler15 advertisementHolder15;
    public commanyRevisionViewHodlerMore commanyMoreHolder;

    /**
     * One branch per view-type constant. Several types reuse layouts: 56, 57 and 59 share the
     * product layout, 65 uses the type-41 layout and 67 the type-44 layout. Any other view type
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == BANNER_VIEW) {
            return new BannerViewHolder(inflater.inflate(R.layout.item_new_home_banner, parent, false));
        } else if (viewType == MENU_VIEW) {
            return new Menu_ViewHodler(inflater.inflate(R.layout.fragment_item_menu_listview, parent, false));
        } else if (viewType == REVISION_VIEW_AD_TYPE_0) {
            return new Menu_ViewHodler2(inflater.inflate(R.layout.fragment_item_menu_listview_revision, parent, false));
        } else if (viewType == REVISION_VIEW_AD_TYPE_1) {
            advertisementHolder = new advertisementRevisionViewHodler(inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false));
            return advertisementHolder;
        } else if (viewType == REVISION_VIEW_AD_TYPE_2) {
            advertisementHolder2 = new advertisementRevisionViewHodler2(inflater.inflate(R.layout.still_new_advertisement_ad_type2, parent, false));
            return advertisementHolder2;
        } else if (viewType == REVISION_VIEW_AD_TYPE_3) {
            advertisementHolder3 = new advertisementRevisionViewHodler3(inflater.inflate(R.layout.still_new_advertisement_ad_type3, parent, false));
            return advertisementHolder3;
        } else if (viewType == REVISION_VIEW_AD_TYPE_4) {
            advertisementHolder4 = new advertisementRevisionViewHodler4(inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false));
            return advertisementHolder4;
        } else if (viewType == REVISION_VIEW_AD_TYPE_5) {
            advertisementHolder5 = new advertisementRevisionViewHodler5(inflater.inflate(R.layout.still_new_advertisement_ad_type5, parent, false));
            return advertisementHolder5;
        } else if (viewType == REVISION_VIEW_AD_TYPE_6) {
            advertisementHolder6 = new advertisementRevisionViewHodler6(inflater.inflate(R.layout.still_new_advertisement_ad_type6, parent, false));
            return advertisementHolder6;
        } else if (viewType == REVISION_VIEW_AD_TYPE_7) {
            advertisementHolder7 = new advertisementRevisionViewHodler7(inflater.inflate(R.layout.still_new_advertisement_ad_type7, parent, false));
            return advertisementHolder7;
        } else if (viewType == REVISION_VIEW_AD_TYPE_8) {
            advertisementHolder8 = new advertisementRevisionViewHodler8(inflater.inflate(R.layout.still_new_advertisement_ad_type8, parent, false));
            return advertisementHolder8;
        } else if (viewType == REVISION_VIEW_AD_TYPE_9) {
            advertisementHolder9 = new advertisementRevisionViewHodler9(inflater.inflate(R.layout.still_new_advertisement_ad_type9, parent, false));
            return advertisementHolder9;
        } else if (viewType == REVISION_VIEW_AD_TYPE_10) {
            advertisementHolder10 = new advertisementRevisionViewHodler10(inflater.inflate(R.layout.still_new_advertisement_ad_type10, parent, false));
            return advertisementHolder10;
        } else if (viewType == REVISION_VIEW_AD_TYPE_11) {
            advertisementHolder11 = new advertisementRevisionViewHodler11(inflater.inflate(R.layout.still_new_advertisement_ad_type11, parent, false));
            return advertisementHolder11;
        } else if (viewType == REVISION_VIEW_AD_TYPE_12) {
            advertisementHolder12 = new advertisementRevisionViewHodler12(inflater.inflate(R.layout.still_new_advertisement_ad_type12, parent, false));
            return advertisementHolder12;
        } else if (viewType == REVISION_VIEW_AD_TYPE_13) {
            advertisementHolder13 = new advertisementRevisionViewHodler13(inflater.inflate(R.layout.still_new_advertisement_ad_type13, parent, false));
            return advertisementHolder13;
        } else if (viewType == REVISION_VIEW_AD_TYPE_14) {
            advertisementHolder14 = new advertisementRevisionViewHodler14(inflater.inflate(R.layout.still_new_advertisement_ad_type14, parent, false));
            return advertisementHolder14;
        } else if (viewType == REVISION_VIEW_AD_TYPE_15) {
            advertisementHolder15 = new advertisementRevisionViewHodler15(inflater.inflate(R.layout.still_new_advertisement_ad_type15, parent, false));
            return advertisementHolder15;
        } else if (viewType == REVISION_VIEW_PRODUCT_MODLE_1) {
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == REVISION_VIEW_PRODUCT_MODLE_2) {
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == REVISION_VIEW_PRODUCT_MODLE_3) {
            return new productRevisionViewHodler2(inflater.inflate(R.layout.still_new_product_modle2, parent, false));
        } else if (viewType == REVISION_VIEW_PRODUCT_MODLE_4) {
            return new productRevisionViewHodler(inflater.inflate(R.layout.still_new_product_modle1, parent, false));
        } else if (viewType == REVISION_VIEW_VIDEOPRODUCT_MODEL_1) {
            return new video360RevisionViewHodler(inflater.inflate(R.layout.still_new_videoproduct_modle1, parent, false));
        } else if (viewType == REVISION_VIEW_VIDEOPRODUCT_MODEL_2) {
            return new video360RevisionViewHodler2(inflater.inflate(R.layout.still_new_videoproduct_modle2, parent, false));
        } else if (viewType == REVISION_VIEW_COMPANY_MODEL_1) {
            return new commanyRevisionViewHodler(inflater.inflate(R.layout.still_new_company_modle1, parent, false));
        } else if (viewType == REVISION_VIEW_COMPANY_MODEL_2) {
            return new commanyRevisionViewHodler2(inflater.inflate(R.layout.still_new_company_modle2, parent, false));
        } else if (viewType == REVISION_VIEW_COMPANY_MODEL_3) {
            return new commanyRevisionViewHodler3(inflater.inflate(R.layout.still_new_company_modle3, parent, false));
        } else if (viewType == REVISION_VIEW_DYNAMIC_TYPE_1) {
            return new dynamicTypeRevisionViewHodler1(inflater.inflate(R.layout.still_new_advertisement_ad_type1, parent, false));
        } else if (viewType == REVISION_VIEW_DYNAMIC_TYPE_2) {
            return new dynamicTypeRevisionViewHodler2(inflater.inflate(R.layout.still_new_advertisement_ad_type2_2, parent, false));
        } else if (viewType == REVISION_VIEW_DYNAMIC_TYPE_3) {
            return new dynamicTypeRevisionViewHodler3(inflater.inflate(R.layout.still_new_advertisement_ad_type4, parent, false));
        } else if (viewType == REVISION_VIEW_DYNAMIC_TYPE_4) {
            return new dynamicTypeRevisionViewHodler4(inflater.inflate(R.layout.still_new_advertisement_ad_type12_2, parent, false));
        } else if (viewType == REVISION_VIEW_DYNAMIC_TYPE_5) {
            return new dynamicTypeRevisionViewHodler5(inflater.inflate(R.layout.still_new_advertisement_dynamic_type5, parent, false));
        } else if (viewType == REVISION_VIEW_ADD_MORE) {
            commanyMoreHolder = new commanyRevisionViewHodlerMore(inflater.inflate(R.layout.still_new_company_modle1_more, parent, false));
            return commanyMoreHolder;
        }

        return null;
    }

    /**
     * Precondition: the item at position has at least one advertising revision bean; otherwise
     * the get throws. Both fields are overwritten on every call, so they reflect only the last
     * position passed.
     */
    public void resumeThread(int position) {
        advertisingBean = this.data.get(position).getAdvertisingRevisionBeans().get(0);
        myposition3 = position;

        // The first call for a position creates and starts its thread. Later calls only wake it,
        // after advertisingBean and myposition3 have been moved to this position.
        MyThread3 myThread3 = dynamic3Thread.get(position);
        if (null == myThread3) {
            myThread3 = new MyThread3();
            dynamic3Thread.put(position, myThread3);
            new Thread(myThread3).start();
        } else {
            myThread3.resumeThread();
        }
    }

    /**
     * The position is not used, since there is one type-65 thread; a call before the first type-65
     * bind does nothing.
     */
    public void resumeThread65(int position) {
        if (myThread != null) {
            myThread.resumeThread();
        }
    }

    /**
     * Stores the reference only. getItemCount and every position lookup read this list, and
     * redrawing is left to the caller's notify calls.
     */
    public void setData(List<NewHomeAllDataBean> data) {
        this.data = data;
    }

    public void setiNullback(INullback iNullback) {
        this.iNullback = iNullback;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    public void setLocalViewHolder(ILocalViewHolder localViewHolder) {
        this.localViewHolder = localViewHolder;
    }

    public void setIgetView(IgetView igetView) {
        this.igetView = igetView;
    }

    public void setiHomeShare(IHomeShare iHomeShare) {
        this.iHomeShare = iHomeShare;
    }

    /**
     * Sends code 999, so the resume runs in the handler's message loop rather than in the caller's
     * stack.
     */
    public void startAllVideoPlay() {
        handler.sendEmptyMessage(999);
    }

    /**
     * Resumes the player at this position and hides its overlay. Unlike startResumeVideo, it
     * neither mutes the player nor resumes the video view. Keys are parsed back to ints for the
     * comparison.
     */
    public void startVideoPlay(int position) {
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                if (position == Integer.parseInt(keyID)) {
                    txVodPlayerslistHashMap.get(keyID).resume();
                    imageViewVideos.get(keyID).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 视频播放逻辑
     */
    public void startPauseVideoPlay(int position) {
        // Pauses the player at this position and shows its overlay, whose tap later resumes the
        // same player.
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                if (position == Integer.parseInt(keyID)) {
                    txVodPlayerslistHashMap.get(keyID).pause();
                    imageViewVideos.get(keyID).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 停止所有播放
     */
    public void stopVideoPlay() {
        // Pauses every player and shows every overlay. Players stay in the maps, so
        // startAllVideoPlay or a single resume can continue them.
        if (txVodPlayerslistHashMap.size() > 0) {
            for (String keyID : txVodPlayerslistHashMap.keySet()) {
                txVodPlayerslistHashMap.get(keyID).pause();
                imageViewVideos.get(keyID).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 暂停线程
     */
    public void stopMyTread65(int position) {
        // Sets the pause flag only. The thread blocks at the top of its next loop, after its
        // current sleep, so no further tick follows.
        if (null != myThread) {
            myThread.pauseThread();
        }
    }

    public void stopMyTread(int position) {
        // Pauses the thread for that position only, if one was ever started.
        MyThread3 myThread3 = dynamic3Thread.get(position);
        if (null != myThread3) {
            myThread3.pauseThread();
        }
    }

    /**
     * Ends every rotation thread of this adapter, paused ones included. The fragments call it as
     * their view goes; the next view's adapter starts its own threads.
     */
    public void stopAllThread() {
        // stop is set before the wake-up, so a thread leaving its wait sees it and breaks before
        // sending again; a sleeping thread exits at the next loop check.
        for (MyThread3 myThread3 : dynamic3Thread.values()) {
            myThread3.stop = true;
            myThread3.resumeThread();
        }
        if (null != myThread) {
            myThread.stop = true;
            myThread.resumeThread();
        }
    }

    /**
     * Holder for type 68. Its cover image is written to the adapter's myNiceImageView instead of a
     * holder field.
     */
    public class dynamicTypeRevisionViewHodler4 extends RecyclerView.ViewHolder {
        public final TextView textViewTitle, textViewHot, textViewNumber;
        public final RoundedImageView imageViewRight, imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        public final CardView cardView;
        public final TXCloudVideoView video_view;
        public final ImageView ic_mine_video_dynamic_play;

        public dynamicTypeRevisionViewHodler4(@NonNull View view) {
            super(view);
            textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
            textViewHot = (TextView) view.findViewById(R.id.textViewHot);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            imageViewRight = (RoundedImageView) view.findViewById(R.id.imageViewRight);
            imageViewMiddle = (RoundedImageView) view.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) view.findViewById(R.id.ConstraintLayout);
            cardView = (CardView) view.findViewById(R.id.cardView);
            video_view = (TXCloudVideoView) view.findViewById(R.id.video_view);
            // Stored on the adapter, so the cover that handler code 1 hides belongs to the most
            // recent type-68 holder.
            myNiceImageView = (RoundedImageView) view.findViewById(R.id.myNiceImageView);
            ic_mine_video_dynamic_play = (ImageView) view.findViewById(R.id.ic_mine_video_dynamic_play);
        }
    }

    /**
     * Holder for type 67. The title and both images go into the adapter fields used by handler
     * code 67. ConstraintLayout here names the adapter's own field, since the holder declares
     * none.
     */
    public class dynamicTypeRevisionViewHodler3 extends RecyclerView.ViewHolder {
        public final TextView textViewNumber;
        public final RelativeLayout homepinlunandshare;

        public dynamicTypeRevisionViewHodler3(@NonNull View view) {
            super(view);
            textViewTitle_67 = (TextView) view.findViewById(R.id.textViewTitle);
            textViewNumber = (TextView) view.findViewById(R.id.textViewNumber);
            imageViewLeft_67 = (RoundedImageView) view.findViewById(R.id.imageViewLeft);
            imageViewMiddle_67 = (RoundedImageView) view.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = (ConstraintLayout) view.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = (RelativeLayout) view.findViewById(R.id.homepinlunandshare);
        }
    }

    /**
     * Overloads for TextView and RadiusImageView targets route taps the same way as the
     * RoundedImageView version above.
     */
    private void saveClick(TextView textView,
                           final int type, final String parem, final int categoryIteam, final String remoteCategoryId) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(type, parem, categoryIteam, remoteCategoryId);
            }
        });
    }

    private void saveClick(RadiusImageView textView,
                           final int type, final String parem, final int categoryIteam, final String remoteCategoryId) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Jump_rivison(type, parem, categoryIteam, remoteCategoryId);
            }
        });
    }

    /**
     * Holder for type 52: three pictures, tag, title, view count and the like and share bar.
     */
    public class advertisementRevisionViewHodler12 extends RecyclerView.ViewHolder {

        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textViewNumber;
        public final RoundedImageView imageViewLeft;
        public final RoundedImageView imageViewMiddle;
        public final RoundedImageView imageViewRight;
        public final ConstraintLayout ConstraintLayout;

        public advertisementRevisionViewHodler12(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);
        }
    }

    /**
     * Holder for type 53. textView is the tag that the show method draws into the title as an
     * image.
     */
    public class advertisementRevisionViewHodler13 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textView;
        public final TextView textViewNumber;
        public final ConstraintLayout ConstraintLayout;
        public final RoundedImageView imageView;
        public final RoundedImageView imageView2;
        public final RoundedImageView imageView3;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler13(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView = itemView.findViewById(R.id.textView);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            imageView = itemView.findViewById(R.id.imageView);
            imageView2 = itemView.findViewById(R.id.imageView2);
            imageView3 = itemView.findViewById(R.id.imageView3);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);
        }
    }

    /**
     * Holder for type 54. The root is a RelativeLayout kept in a field named ConstraintLayout.
     */
    public class advertisementRevisionViewHodler14 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textView2;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        public final RelativeLayout ConstraintLayout;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler14(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            imageView = itemView.findViewById(R.id.imageView);
            textView2 = itemView.findViewById(R.id.textView2);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);
        }
    }

    /**
     * Holder for type 55: two pictures with title, count and the like and share bar.
     */
    public class advertisementRevisionViewHodler15 extends RecyclerView.ViewHolder {

        public final TextView textViewTitle;
        public final TextView textViewNumber;
        public final RoundedImageView imageViewLeft;
        public final RoundedImageView imageViewMiddle;
        public final ConstraintLayout ConstraintLayout;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;
        public final TextView tvpinlun;
        public final TextView tvdianzan;


        public advertisementRevisionViewHodler15(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewNumber = itemView.findViewById(R.id.textViewNumber);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);
            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.homezan);

        }
    }

    /**
     * Holder for type 65. Only the badge, bar, lin and root stay on the holder.
     */
    public class dynamicTypeRevisionViewHodler1 extends RecyclerView.ViewHolder {
        public final ConstraintLayout ConstraintLayout;
        public final TextView textViewHot;
        public final RelativeLayout homepinlunandshare;
        public final LinearLayout lin;


        public dynamicTypeRevisionViewHodler1(@NonNull View itemView) {
            super(itemView);
            // These views are stored on the adapter itself, not on the holder
            textViewTitle65 = itemView.findViewById(R.id.textViewTitle);
            textViewTitle65_2 = itemView.findViewById(R.id.textViewTitle_2);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textViewNuber65 = itemView.findViewById(R.id.textView_number_people);
            imageView65 = itemView.findViewById(R.id.imageView);
            imageView65_2 = itemView.findViewById(R.id.imageView2);
            // The second image starts visible; from the first tick on the handler sets both pairs'
            // visibility each time.
            imageView65_2.setVisibility(View.VISIBLE);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // Shown here and hidden again by showDynamicTypeRevisionViewHodler1 on every bind.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    /**
     * Holder for types 56, 57 and 59. re_1 to re_3 are the tap areas for the three products.
     */
    class productRevisionViewHodler extends RecyclerView.ViewHolder {

        public final TextView textViewName;
        public final TextView textViewNameMiddle;
        public final TextView textViewNameRight;
        public final RadiusImageView imageViewLeft;
        public final RadiusImageView imageViewMiddle;
        public final RadiusImageView imageViewRight;
        public final LinearLayout ConstraintLayout;
        public final TextView textViewTitle;
        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;

        public productRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewNameMiddle = itemView.findViewById(R.id.textViewNameMiddle);
            textViewNameRight = itemView.findViewById(R.id.textViewNameRight);
            imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
            imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);
        }
    }

    /**
     * Holder for type 58. The root is found under the id LinearLayout.
     */
    class productRevisionViewHodler2 extends RecyclerView.ViewHolder {

        public final TextView name_one;
        public final TextView name_two;
        public final TextView name_three;
        public final RelativeLayout re_1;
        public final RelativeLayout re_2;
        public final RelativeLayout re_3;
        public final RadiusImageView imageViewRight;
        public final RadiusImageView imageViewRight2;
        public final RadiusImageView imageViewRight3;
        public final TextView tv_1;
        public final TextView tv_2;
        public final TextView tv_3;
        public final LinearLayout ConstraintLayout;

        public productRevisionViewHodler2(@NonNull View itemView) {
            super(itemView);
            name_one = itemView.findViewById(R.id.name_one);
            name_two = itemView.findViewById(R.id.name_two);
            name_three = itemView.findViewById(R.id.name_three);
            imageViewRight = itemView.findViewById(R.id.imageViewRight);
            imageViewRight2 = itemView.findViewById(R.id.imageViewRight2);
            imageViewRight3 = itemView.findViewById(R.id.imageViewRight3);

            re_1 = itemView.findViewById(R.id.re_1);
            re_2 = itemView.findViewById(R.id.re_2);
            re_3 = itemView.findViewById(R.id.re_3);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            ConstraintLayout = itemView.findViewById(R.id.LinearLayout);
        }
    }

    /**
     * Holder for type 64. The show method resizes continue_ll after layout.
     */
    class commanyRevisionViewHodler3 extends RecyclerView.ViewHolder {

        public final RadiusImageView RadiusImageView;
        public final TextView number_tv;
        public final TextView name_tv_company;
        public final RadiusImageView image_right;
        public final RadiusImageView image_left;
        public final RadiusImageView image_loge;
        public final LinearLayout ConstraintLayout;
        public final LinearLayout continue_ll;

        public commanyRevisionViewHodler3(@NonNull View itemView) {
            super(itemView);

            image_loge = itemView.findViewById(R.id.image_loge);
            name_tv_company = itemView.findViewById(R.id.name_tv_company);
            RadiusImageView = itemView.findViewById(R.id.RadiusImageView);

            image_right = itemView.findViewById(R.id.image_right);
            image_left = itemView.findViewById(R.id.image_left);
            number_tv = itemView.findViewById(R.id.number_tv);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            continue_ll = itemView.findViewById(R.id.continue_ll);

        }

    }

    /**
     * Holder for type 62. The 3-column spacing decoration is added once per holder, not on every
     * bind.
     */
    class commanyRevisionViewHodler extends RecyclerView.ViewHolder {

        public final RadiusImageView companyIma;
        public final RecyclerView companyRecycle;
        public final TextView number_tv;
        public final TextView companyName;
        public final TextView textViewHot;
        public final LinearLayout ConstraintLayout;
        public final TextView textView_number_people;

        public commanyRevisionViewHodler(@NonNull View itemView) {
            super(itemView);

            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int spanCount = 3; // 3 columns
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_4);
            boolean includeEdge = false;
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(spanCount, spacing, includeEdge));

            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
        }
    }

    /**
     * Holder for type 999: the type-62 fields plus like, comment and share areas and their
     * counters.
     */
    public class commanyRevisionViewHodlerMore extends RecyclerView.ViewHolder {

        public final RadiusImageView companyIma;
        public final RecyclerView companyRecycle;
        public final TextView number_tv;
        public final TextView companyName;
        public final TextView textViewHot;
        public final LinearLayout ConstraintLayout;
        public final TextView textView_number_people;
        public final TextView tvdianzan;
        public final TextView tvpinlun;
        public final ImageView homezan;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_share;

        public commanyRevisionViewHodlerMore(@NonNull View itemView) {
            super(itemView);

            companyIma = itemView.findViewById(R.id.company_icon);
            companyName = itemView.findViewById(R.id.company_name);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            int spanCount = 3; // 3 columns
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_4);
            boolean includeEdge = false;
            companyRecycle.addItemDecoration(new GridSpacingItemDecoration2(spanCount, spacing, includeEdge));

            number_tv = itemView.findViewById(R.id.number_tv);

            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);

            tvdianzan = itemView.findViewById(R.id.tvdianzan);
            tvpinlun = itemView.findViewById(R.id.tvpinlun);

            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);

            homezan = itemView.findViewById(R.id.homezan);
        }
    }

  /**
   * Holder for type 42. homepinlunandshare is hidden or shown per bind, depending on the click
   * type.
   */
  public class advertisementRevisionViewHodler2 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final RadiusImageView imageView;
    public final ConstraintLayout ConstraintLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;
    public RelativeLayout homepinlunandshare;

    public advertisementRevisionViewHodler2(
        @NonNull
            View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
      homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
    }
  }

  public class advertisementRevisionViewHodler3 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewHot;
    public final TextView textViewNumber;
    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewMiddle;
    public final RoundedImageView imageViewRight;
    public final LinearLayout ConstraintLayout;
    public final LinearLayout LinearLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler3(@NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewHot = itemView.findViewById(R.id.textViewHot);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
      imageViewRight = itemView.findViewById(R.id.imageViewRight);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      LinearLayout = itemView.findViewById(R.id.LinearLayout);

      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Holder for type 44. Type 67 inflates the same layout into its own holder.
   */
  public class advertisementRevisionViewHodler4 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewMiddle;
    public final ConstraintLayout ConstraintLayout;
    public final RelativeLayout homepinlunandshare;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler4(@NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewMiddle = itemView.findViewById(R.id.imageViewMiddle);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
      homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
    }
  }

  /**
   * Holder for type 45: one wide picture with name, tag, title and count.
   */
  public class advertisementRevisionViewHodler5 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewName;
    public final TextView textViewNumber;
    public final TextView tv_hot;
    public final RoundedImageView imageView;
    public final LinearLayout ConstraintLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler5(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      tv_hot = itemView.findViewById(R.id.tv_hot);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * 六宫格
   */
  public class advertisementRevisionViewHodler6 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewHot;
    public final TextView textView_number_people;

    public final RoundedImageView imageView, imageView2, imageView3, imageView4, imageView5, imageView6;

    /**
     * Root of the six-picture layout; showAdvertisementRevisionViewHodler6 puts the row tap on it.
     */
    public final RelativeLayout RelativeLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler6(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewHot = itemView.findViewById(R.id.textViewHot);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      imageView = itemView.findViewById(R.id.imageView);
      imageView2 = itemView.findViewById(R.id.imageView2);
      imageView3 = itemView.findViewById(R.id.imageView3);
      imageView4 = itemView.findViewById(R.id.imageView4);
      imageView5 = itemView.findViewById(R.id.imageView5);
      imageView6 = itemView.findViewById(R.id.imageView6);
      RelativeLayout = itemView.findViewById(R.id.RelativeLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Holder for type 48: picture, tag, subtitle, title and count.
   */
  public class advertisementRevisionViewHodler8 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textView_number_people;
    public final TextView textViewtuijian;
    public final TextView textView2;

    public final RadiusImageView imageView;

    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler8(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      textViewtuijian = itemView.findViewById(R.id.textViewtuijian);
      imageView = itemView.findViewById(R.id.imageView);
      textView2 = itemView.findViewById(R.id.textView2);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Holder for type 49: left and right pictures with tag, title and count.
   */
  public class advertisementRevisionViewHodler9 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final TextView tv_hot;

    public final RoundedImageView imageViewLeft;
    public final RoundedImageView imageViewRight;

    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler9(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      tv_hot = itemView.findViewById(R.id.tv_hot);

      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
      imageViewRight = itemView.findViewById(R.id.imageViewRight);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Holder for type 47: company logo, name, certification text, wide picture and the like and
   * share bar.
   */
  public class advertisementRevisionViewHodler7 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewName;
    public final TextView textViewNumber;
    public final TextView textViewTime;

    public final RadiusImageView imageView;
    public RadiusImageView imageViewTitle;
    public final ConstraintLayout ConstraintLayout;
    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler7(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      imageView = itemView.findViewById(R.id.imageView);
      imageViewTitle = itemView.findViewById(R.id.imageViewTitle);
      textViewTime = itemView.findViewById(R.id.textViewTime);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * Holder for type 50: logo, company name, time text and one picture.
   */
  public class advertisementRevisionViewHodler10 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textView_number_people;

    public final RadiusImageView imageView;
    public RadiusImageView imageViewTitle;

    public final TextView textViewName;
    public final TextView textViewTime;

    public final ConstraintLayout ConstraintLayout;

    public final TextView tvpinlun, tvdianzan;
    public final RelativeLayout rela_pinlun, rela_zan, rela_share;
    public final ImageView homezan;

    public advertisementRevisionViewHodler10(@NonNull View itemView) {
      super(itemView);

      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      textView_number_people = itemView.findViewById(R.id.textView_number_people);
      imageView = itemView.findViewById(R.id.imageView);
      imageViewTitle = itemView.findViewById(R.id.imageViewTitle);
      textViewName = itemView.findViewById(R.id.textViewName);
      textViewTime = itemView.findViewById(R.id.textViewTime);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);
    }
  }

  /**
   * 视频
   */
  public class advertisementRevisionViewHodler11 extends RecyclerView.ViewHolder {

    public final TextView textViewTitle;
    public final TextView textViewNumber;
    public final ConstraintLayout ConstraintLayout;
    public final TXCloudVideoView video_view;
    public final TextView tvpinlun;
    public final TextView tvdianzan;
    public final RelativeLayout rela_pinlun, rela, rela_zan, rela_share;
    public final ImageView ic_mine_video_dynamic_play, homezan;
    public final CardView cardView;

    public advertisementRevisionViewHodler11(
        @NonNull View itemView) {
      super(itemView);
      textViewTitle = itemView.findViewById(R.id.textViewTitle);
      rela = itemView.findViewById(R.id.rela);
      textViewNumber = itemView.findViewById(R.id.textViewNumber);
      ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);

      // In this layout the card id is CardView with a capital C, unlike cardView in the type-68
      // holder.
      cardView = itemView.findViewById(R.id.CardView);

      video_view = itemView.findViewById(R.id.video_view);
      // stored on the adapter, not on this holder
      myNiceImageView11 = itemView.findViewById(R.id.myNiceImageView);

      tvpinlun = itemView.findViewById(R.id.tvpinlun);
      tvdianzan = itemView.findViewById(R.id.tvdianzan);
      rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
      rela_zan = itemView.findViewById(R.id.rela_zan);
      rela_share = itemView.findViewById(R.id.rela_share);
      homezan = itemView.findViewById(R.id.homezan);

      // Play overlay. showVideo makes its tap resume this position's player.
      ic_mine_video_dynamic_play = itemView.findViewById(R.id.ic_mine_video_dynamic_play);
    }
  }
    /**
     * Holder for type 40: a 5-column grid with dp_3 spacing and dimen_10 top and bottom margins,
     * set once. The cast requires the grid's layout params to be LinearLayout params.
     */
    class Menu_ViewHodler2 extends RecyclerView.ViewHolder {
        public final MyRecycleView season_Product_RecycleView;
        public final RelativeLayout background_tv;
        public Menu_ViewHodler2(@NonNull View itemView) {
            super(itemView);
            season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_3);
            season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(5,spacing,false));
            float verticalMargin = context.getResources().getDimension(R.dimen.dimen_10);
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) season_Product_RecycleView.getLayoutParams();
            layoutParams.setMargins(0, (int)verticalMargin,0,(int)verticalMargin);
            season_Product_RecycleView.setLayoutParams(layoutParams);

            background_tv = itemView.findViewById(R.id.background_tv);
        }
    }

    /**
     * Rotation runnable for type 67. Each loop waits while paused, exits if stopped, and posts
     * code 67 with the current index and toggle. It then sleeps six seconds, advances the index,
     * flips the toggle and wraps past the last image of the adapter's advertisingBean. pause and
     * stop are volatile so the main thread's writes are seen.
     */
    private class MyThread3 implements Runnable {
        public boolean IsDynamic;
        public int position;
        public final Object lock = new Object();
        public volatile boolean pause = false;
        public volatile boolean stop = false;
        /**
         * Starts at 2, so the first tick shows the third image. With two or fewer images that
         * first tick finds no matching index and changes nothing.
         */
        public int record67 = 2;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        /**
         * Waits in a loop on pause, so a spurious wake-up waits again. An interrupt only prints
         * and returns to the run loop.
         */
        public void onPause(){
            synchronized (lock){
                try {
                    while (pause) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            while (!stop){
                try {
                    if (pause){
                        onPause();
                    }
                    if (stop){
                        break;
                    }
                    // 67: advertising recommend rotation, arg1 carries the current image index
                    Message message = new Message();
                    message.what = 67;
                    // The Boolean is boxed into obj, and the handler casts it back.
                    message.obj = IsDynamic;
                    Log.e("\u8fdb\u6765handler\u7d2f\u8ba1", "run: " + record67);
                    message.arg1 = record67;
                    handler.sendMessage(message);
                    // Six seconds between ticks. An interrupt during the sleep skips that loop's
                    // advance and toggle.
                    Thread.sleep(6000);
                    record67++;
                    Log.e("\u8fdb\u6765handler\u7d2f\u8ba1++", "run: " + record67);
                    if (IsDynamic == true){
                        IsDynamic = false;
                    }else {
                        IsDynamic = true;
                    }
                    // Wraps on the shared advertisingBean's image count, read fresh on each loop,
                    // so a resume for another position changes the range.
                    List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = advertisingBean.getImageInfo();
                    if (record67 > imageInfo.size()-1){
                        record67 = 0;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Only sets the flag; the thread notices it at the start of its next loop.
         */
        public void pauseThread(){
            pause = true;
        }
        /**
         * Clears the flag and wakes the waiter while holding the same lock, so a resume cannot
         * fall between the flag check in onPause and its wait.
         */
        public void resumeThread(){
            synchronized (lock){
                pause = false;
                lock.notifyAll();
            }
        }

    }

    /**
     * This runnable posts 65 every 6 seconds but carries no payload. It only flips the adapter's
     * showSecondPair and advances record65.
     */
    public class MyThread_65 implements Runnable {
        public int position;
        public final Object lock = new Object();
        public volatile boolean pause = false;
        public volatile boolean stop = false;



        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
        /**
         * Same wait loop as MyThread3.
         */
        public void onPause(){
            synchronized (lock){
                try {
                    while (pause) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void run() {
            while (!stop){
                try {
                    if (pause){
                        onPause();
                    }
                    if (stop){
                        break;
                    }
                    // 65: advertising rotation
                    Message message = new Message();
                    message.what = 65;
                    // This flips before the send, so the first message goes out with showSecondPair
                    // already true.
                    if (showSecondPair == true){
                        showSecondPair = false;
                    }else {
                        showSecondPair = true;
                    }
                    handler.sendMessage(message);
                    // The index advances after the sleep, so record65 stays on the shown image
                    // between ticks, which the type-65 row tap relies on.
                    Thread.sleep(6000);
                    record65++;
                    // Wraps on the current imageInfo65, which a rebind can replace with a list of
                    // another size. With 4 images the index runs 0, 1, 2, 3, 0.
                    if (record65 > imageInfo65.size()-1){
                        record65 = 0;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        public void pauseThread(){
            pause = true;
        }
        public void resumeThread(){
            synchronized (lock){
                pause = false;
                lock.notifyAll();
            }
        }

    }


    /**
     * Holder for type 41. This layout names its counters and like icon tv_pinlun,
     * tv_dianzan_collect and home_dianzan, where the other advertisement layouts use tvpinlun,
     * tvdianzan and homezan.
     */
    public class advertisementRevisionViewHodler extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final TextView textViewHot;
        public final TextView textView_number_people;
        public final RadiusImageView imageView;
        public final ConstraintLayout ConstraintLayout;
        public final TextView tvpinlun;
        public final TextView tvdianzan;
        public final RelativeLayout rela_pinlun;
        public final RelativeLayout rela_zan;
        public final RelativeLayout rela_share;
        public final RelativeLayout homepinlunandshare;
        public final ImageView homezan;
        public final LinearLayout lin;
        public advertisementRevisionViewHodler(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewHot = itemView.findViewById(R.id.textViewHot);
            textView_number_people = itemView.findViewById(R.id.textView_number_people);
            imageView = itemView.findViewById(R.id.imageView);
            ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
            tvpinlun = itemView.findViewById(R.id.tv_pinlun);
            tvdianzan = itemView.findViewById(R.id.tv_dianzan_collect);
            rela_pinlun = itemView.findViewById(R.id.rela_pinlun);
            rela_zan = itemView.findViewById(R.id.rela_zan);
            rela_share = itemView.findViewById(R.id.rela_share);
            homezan = itemView.findViewById(R.id.home_dianzan);;
            homepinlunandshare = itemView.findViewById(R.id.homepinlunandshare);
            // Shown at creation; the show method sets it again on every bind.
            homepinlunandshare.setVisibility(View.VISIBLE);
            lin = itemView.findViewById(R.id.lin);
        }
    }

    /**
     * Holder for a two-column product grid and a company list. Its constructor stores its 2-column
     * spacing decoration in the adapter's gridSpacingItemDecoration2 field.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        public final MyRecycleView productRecycle;
        public final MyRecycleView companyRecycle;
        public final LinearLayout companyLine;
        public final LinearLayout productLine;
        public final TextView productText;
        public final TextView productTextSmall;
        public final TextView companyText;
        public final TextView companyTextSmall;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productRecycle = itemView.findViewById(R.id.product_recycle);
            int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            gridSpacingItemDecoration2 =  new GridSpacingItemDecoration2(2, spacing, false);
            productRecycle.addItemDecoration(gridSpacingItemDecoration2);
            companyRecycle = itemView.findViewById(R.id.company_recycle);
            companyLine = itemView.findViewById(R.id.company_line);
            productLine = itemView.findViewById(R.id.product_line);
            productText = itemView.findViewById(R.id.product_text);
            productTextSmall = itemView.findViewById(R.id.product_text_small);
            companyText = itemView.findViewById(R.id.company_text);
            companyTextSmall = itemView.findViewById(R.id.company_text_small);
        }
    }
}
