/*
 * Reapplies bold to the selected tab's title after each way the library changes or rebuilds tabs:
 * page swipes, notifyDataSetChanged and setCurrentTab.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

/** The app's tab strip over a ViewPager: the selected tab's title is bold. */
public class MySlidingTabLayout extends SlidingTabLayout {
    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks every tab, making the current one bold and the rest plain. Tabs with no title view are
     * skipped.
     */
    private void bold(int current) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.setTypeface(i == current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The library updates its selection first, then the typefaces follow.
        super.onPageSelected(position);
        bold(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The tabs are rebuilt by this call, so bold is applied again to the new title views.
        bold(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        bold(currentTab);
    }
}
