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

import e.H.b.c.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home-page list adapter: it holds the row data, the video players and views it resumes, and a
 * main-thread handler that cycles pictures in the dynamic rows.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.y_2> {
    public static final String TAG = "触摸事件";
    /**
     * Resolved once when the class loads and shared by every instance, so a later configuration
     * change does not update these values.
     */
    public static final float dimension33 = h_2.a().getDimension(R.dimen.dimen_33);
    public static final float dimension30 = h_2.a().getDimension(R.dimen.dimen_30);

    public Context context;
    public List<NewHomeAllDataBean> data;
    /***
     * banner类型
     */
    public static final int BANNER_VIEW = 0;

    /***
     * menu类型
     */
    public static final int MENU_VIEW = 35;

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
    public static final int REVISION_VIEW_VIDEOPRODUCT_MODEL_1 = 60;
    public static final int REVISION_VIEW_VIDEOPRODUCT_MODEL_2 = 61;
    public static final int REVISION_VIEW_COMPANY_MODEL_1 = 62;
    public static final int REVISION_VIEW_COMPANY_MODEL_2 = 63;
    public static final int REVISION_VIEW_COMPANY_MODEL_3 = 64;
    /***
     * 动态Type
     */

    public static final int REVISION_VIEW_DYNAMIC_TYPE_1 = 65;
    /**
     * The handler's message codes 65 and 67 are literals equal to DYNAMIC_TYPE_1 and
     * DYNAMIC_TYPE_3; changing the values here does not change which messages it handles.
     */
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
    public HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * These three maps share String keys: every key in the video view map must also be in
     * imageViewVideos, or message 999 fails on the missing cover image.
     */
    public HashMap<String, TXVodPlayer> txVodPlayerslistHashMap = new HashMap<>();
    public HashMap<String, TXCloudVideoView> txTXCloudVideoViewtHashMap = new HashMap<>();
    public HashMap<String, ImageView> imageViewVideos = new HashMap<>();
    public RoundedImageView myNiceImageView;
    public RoundedImageView myNiceImageView11;
    public IgetView igetView;
    public IBase_View_Id iBase_view_id;
    public INullback iNullback;
    public GridSpacingItemDecoration2 gridSpacingItemDecoration2;
    public int contentId;

    public int heightname = 0;
    public int heightimageLeft = 0;

    public IHomeShare iHomeShare;

    public ILocalViewHolder localViewHolder;
    /**
     * Duration in milliseconds for every fade and scale step below.
     */
    public static final int TIME = 500; //出现时间
    public AnimationSet animationSet;
    public AnimationSet animationSet_2;
    public AlphaAnimation alphaAnimation;
    public AlphaAnimation alphaAnimation_2;
    public ScaleAnimation scaleAnimation;
    public ScaleAnimation scaleAnimation_2;

    /**
     * animationSet fades a view out while shrinking it to 10% around its centre; animationSet_2
     * does the reverse. Both run for TIME.
     */
    public NewHomeClassifyAdapter(Context context) {
        this.context = context;
        // With true, each set makes its children share one interpolator.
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


        alphaAnimation.setDuration(TIME);
        scaleAnimation.setDuration(TIME);
        scaleAnimation_2.setDuration(TIME);
        alphaAnimation_2.setDuration(TIME);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet_2.addAnimation(alphaAnimation_2);
        animationSet_2.addAnimation(scaleAnimation_2);
    }

    public boolean isLongClick;
    /***
     * 点赞
     */
    private void dianzanUpdate(int position, RecyclerView.y_2 holder) {
        // Only the first advertising bean of the row holds the like state. Each call flips it and
        // moves the count by one, so two calls restore the start, for example 7 to 8 and back to
        // 7.
        HomeMainRevisionBean.ResultBean.AdvertisingBean bean = (HomeMainRevisionBean.ResultBean.AdvertisingBean) (data.get(position).getAdvertisingRevisionBeans().get(0));
        if (bean.isThumbsUp()) {
            bean.setThumbsUp(false);
            int thumbsUp = bean.getThumbsUpCnt();
            bean.setThumbsUpCnt(thumbsUp - 1);
        } else {
            bean.setThumbsUp(true);
            int thumbsUp = bean.getThumbsUpCnt();
            bean.setThumbsUpCnt(thumbsUp + 1);
        }
        // Redrawing is left to localViewHolder, which must be set before the first like.
        localViewHolder.ViewChildholder(position, holder);

    }

    /***
     * 用作跳转
     *
     * @param clickType
     * @param paramobj
     */
    private void Jump_rivison(int clickType, String paramobj, int categoryIteam, String title) {

        try {
            String paramobj1 = paramobj.replace("", "");
            // The globals are written before any check, so they change even when the jump does
            // nothing.
            GlobalStaticVar.WXCategoryIteamDate = categoryIteam;
            GlobalStaticVar.myDynamicCategoryIteam = categoryIteam;
            // An empty param does nothing and shows no toast.
            if (paramobj1 != null && paramobj1.length() > 0) {
                // Click types: 9 blog, 10 product detail, 11 web link, 14 product list, 16
                // consulting detail. Any other value is ignored silently.
                if (clickType == 9) {
                    int amount = Integer.parseInt(paramobj1);
                    ActivityCompanyBlog.start(context, amount, categoryIteam);
                } else if (clickType == 10) {
                    // 产品详情
                    int productid = Integer.parseInt(paramobj1);
                    context.startActivity(new Intent(context, ActivityProductDetail.class).putExtra("PRODUCT_ID", productid).putExtra("CATEGORY_ITEAM", categoryIteam));
                } else if (clickType == 11) {
                    // 网页链接
                    VipWebActivity.start(context, paramobj1);
                } else if (clickType == 14) {
                    // 产品列表
                    int paramobj2 = Integer.parseInt(paramobj1);
                    // The same parsed number is passed as both ids.
                    NewCompanyProductListActivity.start(context, paramobj2, paramobj2, true, "");
                } else if (clickType == 16) {
                    ConsultingDetailActivity.start(context, title, Integer.parseInt(paramobj1), categoryIteam);
                }

            }

        } catch (Exception e) {
            // Callers pass param + "", so a null param arrives as the text null. For types 9, 10,
            // 14 and 16, parseInt throws on text like that or on "12a", and the user only sees
            // this toast.
            ToastUtil.showToast("数据异常");
        }

    }


    /***
     * 动态类型的线程
     */
    public static HashMap<Integer, MyThread3> dynamic3Thread = new HashMap<>();
    public int myposition3;

    /**
     * The no-argument Handler binds to the Looper of the creating thread, so the adapter must be
     * built on the main thread for these view updates to be legal.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Messages 1 and 2 only hide views; they never show them again.
                    myNiceImageView.setVisibility(View.GONE);

                    break;
                case 2:
                    myNiceImageView11.setVisibility(View.GONE);
                    break;
                case 65:

                    Log.e("进来65", "handleMessage: ");
                    try {
                        // Only the item at record65 is used. An index outside the list leaves the
                        // views unchanged.
                        for (int i = 0; i <imageInfo65.size(); i++) {
                            if (i == record65) {
                                HomeMainRevisionBean.ResultBean.imageInfoBean imageInfoBean = imageInfo65.get(record65);//图片
                                // myBoolean picks which of the two title and image pairs shows the
                                // new item. The other pair animates out and goes GONE. The view
                                // count text is shared and always animates in.
                                if (myBoolean) {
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
                    // arg1 is the picture index. obj must be a Boolean, or the cast fails outside
                    // any try.
                    int recordPosition = msg.arg1;
                    boolean isDynamic = (boolean) msg.obj;
                    Log.e("进来累计", "handleMessage: " + recordPosition + "     IsDynamic   " + isDynamic);
                    // 0 marks the position as unset, so a dynamic row at adapter position 0 is
                    // never updated by this message.
                    if (myposition3 != 0) {
                        // Pictures come from the first advertising bean of the row at myposition3.
                        List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo = ((HomeMainRevisionBean.ResultBean.AdvertisingBean) data.get(myposition3).getAdvertisingRevisionBeans().get(0)).getImageInfo();
                        for (int i = 0; i < imageInfo.size(); i++) {
                            if (i == recordPosition) {
                                // true updates the left image and false the middle one. The title
                                // view is shared by both.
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
                                    // Listeners are replaced on every tick, so a click opens the
                                    // item currently shown.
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

                // 999 doubles as a message code. It resumes every player muted, resumes each video
                // view and hides its cover image.
                case REVISION_VIEW_ADD_MORE:
                    //静音恢复播放视频
                    if (txVodPlayerslistHashMap.size() > 0) {
                        for (String key : txVodPlayerslistHashMap.keySet()) {
                            //获取Player
                            TXVodPlayer value = txVodPlayerslistHashMap.get(key);
                            value.setMute(true);
                            value.resume();
                        }
                    }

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

    public boolean myclickType;
    public ArrayList<ProductBean.ResultBean.ProductsBean> beans = new ArrayList<>();
    public Boolean myBoolean = false;
    public TextView textViewTitle65;
    public TextView textViewTitle65_2;
    public RadiusImageView imageView65;
    public RadiusImageView imageView65_2;
    public TextView textViewNuber65;
    public List<HomeMainRevisionBean.ResultBean.imageInfoBean> imageInfo65;
    /**
     * Index of the picture case 65 shows, starting at the third item.
     */
    public int record65 = 2;
    public MyThread_65 myThread;

    public TextView textViewTitle_67;
    public RoundedImageView imageViewLeft_67;
    public RoundedImageView imageViewMiddle_67;

}
