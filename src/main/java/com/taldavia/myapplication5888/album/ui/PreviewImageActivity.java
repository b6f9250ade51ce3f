/*
 * Shows a list of Image objects, handed over in the starting intent, as full-screen zoomable
 * pages. The pager creates one view per page and removes it again when the page is dropped. start
 * packs the list and the first index into the intent. init reads them back, fills the pager and
 * keeps the counter text in step with the selected page, and a tap on any page finishes the
 * activity.
 */
package com.taldavia.myapplication5888.album.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.PreViewImageView;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.ArrayList;

/** Pages through the given pictures full screen, from the given one, showing "n/total"; a tap closes it. */
public class PreviewImageActivity extends BaseActivity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";

    public ViewPager mViewPager;
    public TextView mCount;
    public ArrayList<Image> images;

    /**
     * Images travel as a parcelable list, so Image must be Parcelable; position is the page shown
     * first.
     */
    public static void start(Context context, ArrayList<Image> images, int position) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void init() {
        // A missing list becomes an empty one, so the pager shows no pages and the counter reads 0
        // of 0 instead of failing.
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the match is by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new view, loaded from the image's path.
                PreViewImageView imageView = new PreViewImageView(container.getContext());
                GlideUtil.loadImage(container.getContext(), images.get(position).getPath(), imageView);
                imageView.setOnClickListener(v -> finish());
                // The page fills the pager; destroyItem removes this same view when the pager lets
                // go of it.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Jumps without animation. The count is then set directly, because the pager reports no
        // page change when the start page is the one it already shows, as with position 0.
        mViewPager.setCurrentItem(position, false);
        showCount(position);
    }

    private void showCount(int position) {
        // The shown index is one-based: page 2 of 5 passes 3 and 5 to the format string, and an
        // empty list passes 0 and 0.
        mCount.setText(getString(R.string.album_preview_count, images.isEmpty() ? 0 : position + 1, images.size()));
    }
}
