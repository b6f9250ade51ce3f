/*
 * ButterKnife-style binding for TopicDetailActivity. It looks up the eight @BindView fields in the
 * given root and routes clicks on the search box and the cancel text to onViewClicked; unbind
 * reverses all of it. The two clickable views are also kept in their own fields, so unbind can
 * detach their listeners after the activity's fields are cleared.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.taldavia.myapplication5888.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
    public TopicDetailActivity target;

    /**
     * Held only so unbind can remove the listener set on the search box.
     */
    public View view7f0807e8;

    /**
     * Held the same way for the cancel text view.
     */
    public View view7f08019b;

    @UiThread
    public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because the same instance is both cast into the field
        // and given the click listener; a missing id throws.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
        target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", RelativeLayout.class);
        view7f0807e8 = view;
        // Debounced listener, so rapid repeat taps collapse before onViewClicked sees them. The
        // clicked view is passed through so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cacle, "field 'cacle' and method 'onViewClicked'");
        target.cacle = Utils.castView(view, R.id.cacle, "field 'cacle'", TextView.class);
        view7f08019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views have no click handling and are bound with one type-checked lookup
        // each.
        target.topicIma = Utils.findRequiredViewAsType(source, R.id.topic_ima, "field 'topicIma'", ImageView.class);
        target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
        target.authorCommentNum = Utils.findRequiredViewAsType(source, R.id.author_comment_num, "field 'authorCommentNum'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.cacle = null;
        target.topicIma = null;
        target.topicName = null;
        target.authorCommentNum = null;
        target.appBarLayout = null;
        target.tabIndictor = null;
        target.viewPager = null;

        // Listeners are removed through these held references, not through target, whose fields
        // were nulled just above.
        view7f0807e8.setOnClickListener(null);
        view7f0807e8 = null;
        view7f08019b.setOnClickListener(null);
        view7f08019b = null;
    }
}
