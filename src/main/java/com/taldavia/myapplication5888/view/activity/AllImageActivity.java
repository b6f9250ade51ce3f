/*
 * Shows a list of certification images full screen in a swipeable pager, starting at a chosen
 * index. start packs the list and the index into the Intent, and onCreate reads them back into
 * data and attaches BigImaViewPagerAdapter. The adapter builds one PhotoView per page, loads that
 * item's image URL through GlideUtil and closes the screen when a page is tapped.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 大图查看界面
 */

public class AllImageActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Filled in onCreate from the Intent. It is null if the extra is missing, which the adapter
     * treats as zero pages.
     */
    public List<CompanyDetailsBean.ResultBean.CertificationBean> data;

    /**
     * The list is cast to Serializable, so it must be a Serializable implementation such as
     * ArrayList, or this throws ClassCastException. The position is boxed to an Integer, which
     * onCreate reads back with getIntExtra.
     */
    public static void start(Context context, List<CompanyDetailsBean.ResultBean.CertificationBean> list, int position) {
        Intent starter = new Intent(context, AllImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) list);
        bundle.putSerializable("position", position);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_image;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // viewPager is used right after this call, so it must already be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // Unchecked cast; the element type is right only because start put the list there.
        data = (List<CompanyDetailsBean.ResultBean.CertificationBean>) getIntent().getSerializableExtra("data");
        // Falls back to 0 when the extra is absent. ViewPager clamps an out-of-range index, so 3
        // images with position 5 opens on the third.
        int position = getIntent().getIntExtra("position", 0);
        BigImaViewPagerAdapter bigImaViewPagerAdapter = new BigImaViewPagerAdapter();
        viewPager.setAdapter(bigImaViewPagerAdapter);
        viewPager.setCurrentItem(position);
    }

    /**
     * Each page object is the PhotoView itself, which is why isViewFromObject can compare by
     * identity.
     */
    class BigImaViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Null data gives 0 pages, so instantiateItem is never called and data.get is never
            // reached.
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages that leave the pager's retained range are removed here. instantiateItem makes
            // a fresh PhotoView and reloads the image when they return.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(AllImageActivity.this);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_app_place)
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // position is always below getCount, so data is non-null and the index is valid here.
            GlideUtil.loadGif(AllImageActivity.this, data.get(position).getImageUrl(),photoView);
            // Tapping any page ends the activity.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(photoView);
            return photoView;
        }
    }

}
