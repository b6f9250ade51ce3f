package com.taldavia.myapplication5888.custom.overlaycardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;

/**
 * A carousel of stacked cards: the current card in front, the next few shrunk and stacked behind it.
 * It pages round without end (page n shows picture n % count, starting in the middle); a tap on a card
 * reports the picture's index and title.
 */
public abstract class BaseOverlayPageAdapter extends PagerAdapter {
    private static final int LOOPS = 1000;
    protected final Context context;
    protected Object[] imgUrls = new Object[0];
    protected String[] titles = new String[0];
    protected IBase_View_Id iBase_view_id;

    public BaseOverlayPageAdapter(Context context) {
        this.context = context;
    }

    /** The card for one picture. */
    protected abstract View itemView(Object imgUrl);

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    /**
     * Shows the pictures in the pager with layerAmount cards visible in the stack, and moves the
     * pager to the middle of its round so it can go either way.
     */
    public void setImgUrlsAndBindViewPager(ViewPager viewPager, Object[] imgUrls, int layerAmount, String[] titles) {
        this.imgUrls = imgUrls == null ? new Object[0] : imgUrls;
        this.titles = titles == null ? new String[0] : titles;
        viewPager.setOffscreenPageLimit(layerAmount);
        viewPager.setPageTransformer(true, (page, position) -> {
            if (position <= 0) {
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
                page.setAlpha(1 + position);
            } else {
                float scale = 1 - 0.1f * Math.min(position, layerAmount);
                page.setTranslationX(-page.getWidth() * position + page.getWidth() * 0.08f * position);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(position < layerAmount ? 1 : 0);
            }
        });
        viewPager.setAdapter(this);
        if (this.imgUrls.length > 0) {
            viewPager.setCurrentItem(this.imgUrls.length * (LOOPS / 2), false);
        }
    }

    @Override
    public int getCount() {
        return imgUrls.length * LOOPS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int index = position % imgUrls.length;
        View view = itemView(imgUrls[index]);
        view.setOnClickListener(v -> {
            if (iBase_view_id != null) {
                iBase_view_id.setViewOrId(v, index, index < titles.length ? titles[index] : null);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
