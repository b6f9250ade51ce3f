package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import java.util.List;

/**
 * Binds the advertising row layouts; every show method reads only the first bean of the list it is
 * given.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.y_2> {

    public Context context;
    public ConstraintLayout ConstraintLayout;
    private void showAdvertisementRevisionViewHodler12(advertisementRevisionViewHodler12 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        // An empty list throws here; callers must pass at least one bean.
        HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        if (advertisingBean.isThumbsUp()) {
            hodler.homezan.setImageResource(R.mipmap.homezan2);
        } else {
            hodler.homezan.setImageResource(R.mipmap.homezan);
        }
        // The empty listener still makes the view clickable, so taps on it are consumed here and
        // do nothing.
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
        float dp_33 = context.getResources().getDimension(R.dimen.dp_33);
        int  screenWidth =(int) (ScreenTools.instance(context).getScreenWidth()-dp_33);
        // 219 + 108 = 327, so this width and the smaller one below add up to the available width.
        // Example: a 1080 px screen with dp_33 at 99 px gives 981, so the width is 981*219/327 =
        // 657 and the height is 657*165/219 = 495. Multiplying before dividing keeps the integer
        // math exact.
        layoutParams.width=screenWidth*219/327;
        layoutParams.height = layoutParams.width * 165 / 219;
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        // Indices 0 to 2 are read with no size check, so imageInfo must have at least three
        // entries.
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        saveClick(hodler.imageViewLeft, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
        //第二个图片第三个图片
        ViewGroup.LayoutParams layoutParams1 = hodler.imageViewMiddle.getLayoutParams();
        // Same 981 px example: the width is 981*108/327 = 324 and the height is 324*81.5/108 =
        // 244.5, truncated to 244.
        layoutParams1.width = screenWidth * 108 / 327;
        layoutParams1.height = (int) (layoutParams1.width * 81.5 / 108);
        hodler.imageViewMiddle.setLayoutParams(layoutParams1);
        // The middle and right images share one LayoutParams instance, so any later change to it
        // resizes both.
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
        // Three equal columns. Example: 1080 px minus a 90 px dp_30 gives 990, so the width is 330
        // and the height is 330*187/110 = 561.
        layoutParams.width = (int) ((float) (screenWidth) / 3);
        layoutParams.height = layoutParams.width * 187 / 110;
        hodler.imageView.setLayoutParams(layoutParams);
        // All three images share one LayoutParams instance.
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        // Images and their click targets are set only when there are exactly three; with any other
        // count, a recycled holder keeps whatever it showed before.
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
        if (advertisingBean.getTag().length() > 0) {
            hodler.textView.setText(advertisingBean.getTag());
            //把标签绘制成图片，放在标题文字前面
            hodler.textView.post(new Runnable() {
                @Override
                public void run() {
                    hodler.textView.setDrawingCacheEnabled(true);
                    // Measuring with UNSPECIFIED gives the tag its natural text size even when it
                    // has not been laid out yet; layout() then gives the drawing cache a non-zero
                    // area.
                    hodler.textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    hodler.textView.layout(0, 0, hodler.textView.getMeasuredWidth(), hodler.textView.getMeasuredHeight());
                    // The drawing cache is copied because destroyDrawingCache() runs next and
                    // frees the cached bitmap that the ImageSpan would otherwise keep pointing to.
                    Bitmap bitmap = Bitmap.createBitmap(hodler.textView.getDrawingCache());
                    hodler.textView.destroyDrawingCache();
                    // The tag now appears as an image inside the title, so its own view is hidden
                    // to avoid showing it twice.
                    hodler.textView.setVisibility(View.GONE);
                    // The three leading spaces are needed because the span on the next lines
                    // replaces only the first one with the tag image; the other two leave a gap
                    // before the title.
                    String content = "   " + advertisingBean.getAdvertisingWords();
                    SpannableString spannableString = new SpannableString(content);
                    ImageSpan imageSpan = new ImageSpan(context, bitmap);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    hodler.textViewTitle.setText(spannableString);
                }
            });

        } else {
            hodler.textView.setVisibility(View.GONE);
            hodler.textViewTitle.setText(advertisingBean.getAdvertisingWords());
        }
    }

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
        // The size comes from the full screen width with no margin. Example: 1080*108/360 = 324
        // wide and 324*82/108 = 246 high.
        layoutParams.width =  ScreenTools.instance(context).getScreenWidth() * 108 / 360;
        layoutParams.height = layoutParams.width * 82 / 108;
        hodler.imageView.setLayoutParams(layoutParams);
        // The container click handler is set only when an image exists; without one, a recycled
        // holder keeps its earlier handler.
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
        // Two equal columns. Example: (1080 - 99) / 2 = 490.5, truncated to 490, and the height is
        // 490 / 1.329 = 368.7, truncated to 368.
        layoutParams.width = (int) ((float) ((ScreenTools.instance(context).getScreenWidth() - dp_33)) / 2);
        layoutParams.height = (int) ((float) (layoutParams.width) / 1.329);
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        hodler.imageViewMiddle.setLayoutParams(layoutParams);
        // At least two images are required; with fewer, the images and their click targets are
        // left unchanged.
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

    private void showAdvertisementRevisionViewHodler2(advertisementRevisionViewHodler2 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> data, int poition){
        final HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = data.get(0);
        hodler.tvpinlun.setText(advertisingBean.getHits()+"");
        hodler.tvdianzan.setText(advertisingBean.getThumbsUpCnt()+"");
        // For click type 11 the comment and share row is hidden. The title and first image URL are
        // stored in global statics for later reads, so imageInfo must not be empty here.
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
        // The width is the full width minus dp_30. Example: 1080 - 90 = 990, and the height is 990
        // / 1.767 = 560.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth()-context.getResources().getDimension(R.dimen.dp_30));
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.imageView.setLayoutParams(layoutParams);
        // This reads the first image with no size check; an empty imageInfo throws.
        GlideUtil.loadImageSizekipMemoryCache(context, advertisingBean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
        saveClick(hodler.imageView, advertisingBean.getImageInfo().get(0).getClickType(), advertisingBean.getImageInfo().get(0).getParam(),advertisingBean.getImageInfo().get(0).getCategoryIteam(),advertisingBean.getRemoteCategoryId());
    }
}
