package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;

import e.H.b.c.h_2;
import java.util.List;

public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.y_2> {

    /**
     * The dimension is read once, when the class loads, and is then shared by every instance; it
     * is in pixels like the screen width it is subtracted from.
     */
    public static final float dimension30 = h_2.a().getDimension(R.dimen.dimen_30);//间距
    public ConstraintLayout ConstraintLayout;
    public Context context;

    /**
     * Style 3 needs a non-empty list and at least three imageInfo entries; nothing checks this, so
     * fewer throws IndexOutOfBoundsException during bind.
     */
    private void showAdvertisementRevisionViewHodler3(advertisementRevisionViewHodler3 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {
        final HomeMainRevisionBean.ResultBean.AdvertisingBean bean = list.get(0);//获取数据

        // Concatenating with "" gives a String, so a numeric count never reaches setText(int),
        // which would read it as a string resource id.
        hodler.tvpinlun.setText("" + bean.getHits());
        hodler.tvdianzan.setText("" + bean.getThumbsUpCnt());

        // Both branches set the icon because holders are recycled and would otherwise keep the
        // previous item's like state.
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


        // The like area gets its handlers from onClickAndlongCkilck, with this bean, position and
        // holder.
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
                // The listener captures the bean from this bind, so binding the holder again
                // replaces the target.
                Jump_rivison(bean.getClickType(), bean.getParam(), bean.getCategoryIteam(), bean.getRemoteCategoryId());
            }
        });
        hodler.textViewTitle.setText(bean.getAdvertisingWords());

        // The tag view is shown or hidden on every bind, since a recycled holder may still be in
        // the other state.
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
        // With a 1080px screen and dimen_36 at 108px, the width is (1080 - 108) / 3 = 324 and the
        // height is 324 / 1.333 = 243.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 3);
        layoutParams.height = (int) (layoutParams.width / 1.333);
        hodler.imageViewLeft.setLayoutParams(layoutParams);
        // The same LayoutParams instance goes to all three images, so a later change to one
        // image's params changes the other two as well.
        hodler.imageViewMiddle.setLayoutParams(layoutParams);
        hodler.imageViewRight.setLayoutParams(layoutParams);

        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageViewLeft);
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageViewMiddle);
        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageViewRight);

        // Each image takes its click target from its own imageInfo entry, but the remote category
        // id comes from the ad itself.
        saveClick(hodler.imageViewLeft,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
        saveClick(hodler.imageViewMiddle,bean.getImageInfo().get(1).getClickType(),bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(1).getCategoryIteam(),bean.getRemoteCategoryId());
        saveClick(hodler.imageViewRight,bean.getImageInfo().get(2).getClickType(),bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(2).getCategoryIteam(),bean.getRemoteCategoryId());

    }
    /**
     * Style 4 shows two images and needs a non-empty list.
     */
    private void showAdvertisementRevisionViewHodler4(advertisementRevisionViewHodler4 hodler, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> list, final int poition) {
        hodler.homepinlunandshare.setVisibility(View.VISIBLE);
        // The number view is hidden for this style, and the comment and share row is turned back
        // on.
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
        // With a 1080px screen and dimen_33 at 99px, the width is (1080 - 99) / 2 = 490 after
        // truncation.
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 2);

        // Multiplying before dividing keeps integer precision, so 490 * 124 / 163 = 372.
        layoutParams.height = (int) (layoutParams.width*124/163);

        hodler.imageViewLeft.setLayoutParams(layoutParams);
        hodler.imageViewMiddle.setLayoutParams(layoutParams);

        // Style 4 only fills its images when the list holds at least two entries.
        int size = bean.getImageInfo().size();
        // With fewer than two images, nothing is loaded and no click is set, so both image views
        // keep the picture and click handler of the item this holder showed before.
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
     * Style 5 shows one wide image and needs a non-empty list and at least one imageInfo entry;
     * nothing checks either.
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
        // With a 1080px screen and dimension30 at 90px, the width is 990 and the height is 990 /
        // 1.767 = 560.
        layoutParams.width = (int) (ScreenTools.instance(context).getScreenWidth() - dimension30);
        layoutParams.height = (int) (layoutParams.width / 1.767);
        hodler.imageView.setLayoutParams(layoutParams);

        GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);

        saveClick(hodler.imageView,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
    }
    /**
     * Style 6 shows six images in a grid and needs a non-empty list.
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

        // An empty or null tag shows the fixed label instead of hiding the view.
        if (bean.getTag() != null && bean.getTag().length() > 0) {
            hodler.textViewHot.setText(bean.getTag());
        } else {
            hodler.textViewHot.setText("精选");
        }
        //间距
        //总间距=是左边的负10dp+两个margin10dp+阴影间隔=10+10+ 10+6=36dp
        ViewGroup.LayoutParams layoutParams = hodler.imageView.getLayoutParams();
        float dimension = context.getResources().getDimension(R.dimen.dimen_36);
        layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - dimension) / 3);
        // Integer math gives three quarters of the width, so 324 * 81 / 108 = 243.
        layoutParams.height = layoutParams.width*81/108;
        hodler.imageView.setLayoutParams(layoutParams);
        hodler.imageView2.setLayoutParams(layoutParams);
        hodler.imageView3.setLayoutParams(layoutParams);
        hodler.imageView4.setLayoutParams(layoutParams);
        hodler.imageView5.setLayoutParams(layoutParams);
        hodler.imageView6.setLayoutParams(layoutParams);

        // Style 6 only fills its images when the list holds at least six entries.
        int size = bean.getImageInfo().size();
        // With fewer than six images, nothing is loaded and no click is set, so all six views keep
        // what an earlier binding put there.
        if (size >= 6) {
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(0).getImageUrl(), hodler.imageView);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(1).getImageUrl(), hodler.imageView2);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(2).getImageUrl(), hodler.imageView3);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(3).getImageUrl(), hodler.imageView4);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(4).getImageUrl(), hodler.imageView5);
            GlideUtil.loadImageSizekipMemoryCache(context, bean.getImageInfo().get(5).getImageUrl(), hodler.imageView6);

            saveClick(hodler.imageView,bean.getImageInfo().get(0).getClickType(),bean.getImageInfo().get(0).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView2,bean.getImageInfo().get(1).getClickType(),bean.getImageInfo().get(1).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView3,bean.getImageInfo().get(2).getClickType(),bean.getImageInfo().get(2).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView4,bean.getImageInfo().get(3).getClickType(),bean.getImageInfo().get(3).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView5,bean.getImageInfo().get(4).getClickType(),bean.getImageInfo().get(4).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
            saveClick(hodler.imageView6,bean.getImageInfo().get(5).getClickType(),bean.getImageInfo().get(5).getParam(),bean.getImageInfo().get(0).getCategoryIteam(),bean.getRemoteCategoryId());
        }else{
            Log.e("图片集合不完整","广告6种样式");
        }
    }

}
