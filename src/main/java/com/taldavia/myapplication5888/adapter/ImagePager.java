/*
 * Shows a fixed list of ready-made ImageViews as ViewPager pages. Each page is the list's own
 * view: it is added to the container when the page is created and removed when the page is
 * destroyed, so the page key and its view are the same object.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePager extends PagerAdapter {

    public Context context;
    public List<ImageView> strDrawables;

    public ImagePager(Context context, List<ImageView> strDrawables) {
        this.context = context;
        this.strDrawables = strDrawables;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return strDrawables.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
       // A view can have only one parent, so this view must have been removed by destroyItem
       // before the same position is created again.
       ImageView imageView = strDrawables.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return view == o;
    }
}
