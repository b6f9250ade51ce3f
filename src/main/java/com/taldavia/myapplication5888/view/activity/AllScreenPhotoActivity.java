/*
 * Shows a list of certification images full screen in a swipeable pager over a blurred,
 * semi-transparent window. start packs the list and the starting index into the Intent. onCreate
 * styles the window and then calls initView, which reads both back, attaches an
 * AllPhotoPagerAdapter and jumps to that index. Each page inflates its own image view and closes
 * the screen when tapped.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.album.widget.PreViewImageView;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.io.Serializable;
import java.util.List;

public class AllScreenPhotoActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public long firstTime = 0L;
    /**
     * Index of the page shown first; it is 0 when the Intent carries no "position" extra.
     */
    public int position;

    private void initView() {
        List<CompanyDetailsBean.ResultBean.CertificationBean> dataList = (List<CompanyDetailsBean.ResultBean.CertificationBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position",0);
        // With a null or empty list the pager gets no adapter, so the screen shows only its
        // background.
        if (dataList != null && dataList.size() > 0) {
            AllPhotoPagerAdapter allPhotoPagerAdapter = new AllPhotoPagerAdapter(dataList);
            viewPager.setAdapter(allPhotoPagerAdapter);
            // Must come after setAdapter; ViewPager clamps an index outside the list to the
            // nearest valid page.
            viewPager.setCurrentItem(position);
        }
    }
    public static void start(Context context,List<CompanyDetailsBean.ResultBean.CertificationBean> dataList,int position) {
        Intent intent = new Intent(context, AllScreenPhotoActivity.class);
        Bundle bundle = new Bundle();
        // The list must itself be Serializable, an ArrayList for example, or this cast throws
        // ClassCastException.
        bundle.putSerializable("data", (Serializable) dataList);
        // position is stored as a boxed Integer, which getIntExtra in initView reads back as an
        // int.
        bundle.putSerializable("position",position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // Drawable alpha runs from 0 to 255, so 100 leaves the background about 39 percent opaque.
        findViewById(R.id.main).getBackground().setAlpha(100);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_screen_photo;
    }

    /**
     * Each page is keyed by its own root view: instantiateItem returns the view it adds,
     * isViewFromObject compares by identity, and destroyItem removes that same view from the
     * container.
     */
    public class AllPhotoPagerAdapter extends PagerAdapter {
        public List<CompanyDetailsBean.ResultBean.CertificationBean> dataList;

        public AllPhotoPagerAdapter(List<CompanyDetailsBean.ResultBean.CertificationBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //给ViewPager添加视图
            View view = View.inflate(AllScreenPhotoActivity.this, R.layout.item_all_screen_photo, null);
            PreViewImageView photo = view.findViewById(R.id.photo);
            LinearLayout allLine = view.findViewById(R.id.all_line);
            // A null or empty URL skips loading and leaves the image view as it was inflated.
            if (!TextUtils.isEmpty(dataList.get(position).getImageUrl())){
                GlideUtil.loadImage(AllScreenPhotoActivity.this, dataList.get(position).getImageUrl(), photo);
            }
            // A tap on either the surrounding layout or the image itself closes the screen.
            allLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
