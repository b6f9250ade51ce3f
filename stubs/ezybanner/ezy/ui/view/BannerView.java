/* Stand-in for ezy BannerView (ezy.ui:BannerView, not served by the registry): a small working replacement with the members the app calls. */
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner whose pages come from a ViewFactory, one per item of the data list, with a title bar
 * showing the current item. start() turns the pages every few seconds, the last followed by the first.
 */
public class BannerView<Item> extends RelativeLayout {

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    private final ViewPager mViewPager;
    private final TextView mTitleView;
    private ViewFactory<Item> mFactory;
    private List<Item> mDataList = new ArrayList<>();
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private long mInterval = 5000;
    private boolean mIsStarted;
    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsStarted && mDataList.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDataList.size());
                postDelayed(this, mInterval);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xffffffff);
        mTitleView.setBackgroundColor(0x44000000);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mTitleView, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTitleView.setText(position < mDataList.size() ? String.valueOf(mDataList.get(position)) : "");
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setViewFactory(ViewFactory<Item> factory) {
        mFactory = factory;
    }

    public void setDataList(List<Item> list) {
        mDataList = list == null ? new ArrayList<>() : list;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mFactory.create(mDataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mTitleView.setText(mDataList.isEmpty() ? "" : String.valueOf(mDataList.get(0)));
    }

    public void setTitleVisible(boolean visible) {
        mTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void start() {
        stop();
        mIsStarted = true;
        postDelayed(mTurnRunnable, mInterval);
    }

    public void stop() {
        mIsStarted = false;
        removeCallbacks(mTurnRunnable);
    }
}
