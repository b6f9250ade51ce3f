/*
 * Connects a FindBrandFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by its resource id in source, casts it to the field's widget type
 * and stores it in the fragment. The description strings show up in the error raised when an id is
 * missing or the type does not match. Four of the views also get click listeners, and all of them
 * forward to the fragment's single onViewClicked, which tells them apart by the clicked view.
 * unbind runs once, after which the fragment's fields are null and those listeners are removed.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FindBrandFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    public FindBrandFragment target;

    /**
     * Kept only so unbind can detach the click listener from this view. The other three view
     * fields do the same job for their views.
     */
    public View viewStatusImageView;

    public View viewBarPhotoRelativeLayout;

    public View viewBrandBgLl;

    public View viewSearchEdit;

    /**
     * Runs on the main thread because it touches views. Every lookup is required, so a layout
     * lacking any of these ids fails here instead of leaving a null field for later code to hit.
     */
    @UiThread
    public FindBrandFragment_ViewBinding(final FindBrandFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup can be cast into the fragment field,
        // remembered for unbind and given a listener.
        View view;
        target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
        target.bg_eView = Utils.findRequiredView(source, R.id.bg_eView, "field 'bg_eView'");
        target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        // The description names both the field and the method, because a missing view here breaks
        // the click wiring as well as the field.
        view = Utils.findRequiredView(source, R.id.status_image_view, "field 'statusImageView' and method 'onViewClicked'");
        target.statusImageView = Utils.castView(view, R.id.status_image_view, "field 'statusImageView'", ImageView.class);
        viewStatusImageView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
        // thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                        // The clicked view is passed through so onViewClicked can
                                        // branch on its id; the other three listeners below call
                                        // the same method.
                                        target.onViewClicked(clicked);
                                    }
                                });
        target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
        target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
        target.barPhotoRelativeLayout = Utils.castView(view, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
        viewBarPhotoRelativeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                        target.onViewClicked(clicked);
                                    }
                                });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brand_bg_ll, "field 'brandBgLl' and method 'onViewClicked'");
        target.brandBgLl = Utils.castView(view, R.id.brand_bg_ll, "field 'brandBgLl'", LinearLayout.class);
        viewBrandBgLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                        target.onViewClicked(clicked);
                                    }
                                });
        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecycleView'", MyRecycleView.class);
        target.statusLl = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'statusLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.myRecycleViewFenlei = Utils.findRequiredViewAsType(source, R.id.my_recycle_view_fenlei, "field 'myRecycleViewFenlei'", MyRecycleView.class);
        target.continueRl = Utils.findRequiredViewAsType(source, R.id.continue_rl, "field 'continueRl'", LinearLayout.class);
        target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", RadiusImageView.class);
        target.imageBotttomLeft = Utils.findRequiredViewAsType(source, R.id.image_botttom_left, "field 'imageBotttomLeft'", RadiusImageView.class);
        target.imageBottomMiddle = Utils.findRequiredViewAsType(source, R.id.image_bottom_middle, "field 'imageBottomMiddle'", RadiusImageView.class);
        target.imageBotttonRight = Utils.findRequiredViewAsType(source, R.id.image_bottton_right, "field 'imageBotttonRight'", RadiusImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleTvCompany = Utils.findRequiredViewAsType(source, R.id.title_tv_company, "field 'titleTvCompany'", TextView.class);
        target.lineLinearLayout = Utils.findRequiredViewAsType(source, R.id.line_LinearLayout, "field 'lineLinearLayout'", LinearLayout.class);
        target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
        target.linebottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'linebottom'", LinearLayout.class);
        // Fourth and last clickable view, wired exactly like the three above.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchedit' and method 'onViewClicked'");
        target.searchedit = Utils.castView(view, R.id.search_edit, "field 'searchedit'", RelativeLayout.class);
        viewSearchEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                        target.onViewClicked(clicked);
                                    }
                                });
        target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
        // The field name and the layout id differ here (nestedScrollView and net_scroll_view); the
        // lookup goes by the id.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.net_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindBrandFragment target = this.target;
        // Throws on a second call, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call hits the check above.
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be collected while the
        // fragment object itself lives on.
        target.barView = null;
        target.bg_eView = null;
        target.edit_search_et = null;
        target.statusTv = null;
        target.statusImageView = null;
        target.barMessageIma = null;
        target.barMessageRed = null;
        target.barPhotoRelativeLayout = null;
        target.textView3 = null;
        target.brandBgLl = null;
        target.myRecycleView = null;
        target.statusLl = null;
        target.refreshLayout = null;
        target.rl = null;
        target.myRecycleViewFenlei = null;
        target.continueRl = null;
        target.imageTop = null;
        target.imageBotttomLeft = null;
        target.imageBottomMiddle = null;
        target.imageBotttonRight = null;
        target.titleTv = null;
        target.titleTvCompany = null;
        target.lineLinearLayout = null;
        target.barLogo = null;
        target.linebottom = null;
        target.searchedit = null;
        target.back_top = null;
        target.nestedScrollView = null;

        // Each anonymous listener holds the fragment as target, so removing them stops the views
        // from keeping the fragment reachable.
        viewStatusImageView.setOnClickListener(null);
        viewStatusImageView = null;
        viewBarPhotoRelativeLayout.setOnClickListener(null);
        viewBarPhotoRelativeLayout = null;
        viewBrandBgLl.setOnClickListener(null);
        viewBrandBgLl = null;
        viewSearchEdit.setOnClickListener(null);
        viewSearchEdit = null;
    }
}
