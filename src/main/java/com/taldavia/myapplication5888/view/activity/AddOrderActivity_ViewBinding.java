/*
 * Binds the order form views of AddOrderActivity to its fields and routes taps on barEdit and on
 * three row layouts to its onViewClicked(View). The three rows are guanlianKehuLine,
 * qiandanTimeLine and tixingTimeLine. The constructor fills the activity's fields from the given
 * root and keeps the four clickable views here. unbind nulls those fields, detaches the four
 * listeners and clears target, so it works once per binding.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AddOrderActivity_ViewBinding implements Unbinder {
    public AddOrderActivity target;

    /**
     * Each of these holds one clickable view, kept only so unbind can remove the listener attached
     * in the constructor.
     */
    public View viewBarEdit;
    public View viewGuanlianKehuLine;
    public View viewTixingTimeLine;
    public View viewQiandanTimeLine;

    /**
     * Searches from the decor view, so setContentView must have run before this binding is
     * created.
     */
    @UiThread
    public AddOrderActivity_ViewBinding(AddOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        // barEdit is fetched as a plain View, cast into the activity field and also kept in
        // viewBarEdit, which unbind later detaches.
        view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
        target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
        viewBarEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // guanlianName and companyName are plain TextViews with no listener. Taps on the
        // guanlianKehuLine row are what reach onViewClicked.
        target.guanlianName = Utils.findRequiredViewAsType(source, R.id.guanlian_name, "field 'guanlianName'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        // The click target is the LinearLayout row, so onViewClicked receives the row itself as
        // its argument.
        view = Utils.findRequiredView(source, R.id.guanlian_kehu_line, "field 'guanlianKehuLine' and method 'onViewClicked'");
        target.guanlianKehuLine = Utils.castView(view, R.id.guanlian_kehu_line, "field 'guanlianKehuLine'", LinearLayout.class);
        viewGuanlianKehuLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.orderTitleEdit = Utils.findRequiredViewAsType(source, R.id.order_title_edit, "field 'orderTitleEdit'", EditText.class);
        target.orderAllMoneyEdit = Utils.findRequiredViewAsType(source, R.id.order_all_money_edit, "field 'orderAllMoneyEdit'", EditText.class);
        target.giveMoneyEdit = Utils.findRequiredViewAsType(source, R.id.give_money_edit, "field 'giveMoneyEdit'", EditText.class);
        // loseMoneyEdit is looked up as a TextView, unlike the three EditText fields above it. An
        // EditText under that id still passes, since EditText is a TextView.
        target.loseMoneyEdit = Utils.findRequiredViewAsType(source, R.id.lose_money_edit, "field 'loseMoneyEdit'", TextView.class);
        // qiandanTime has no listener; the clickable view for it is the separate qiandanTimeLine
        // bound next, and tixingTime pairs with tixingTimeLine the same way.
        target.qiandanTime = Utils.findRequiredViewAsType(source, R.id.qiandan_time, "field 'qiandanTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qiandan_time_line, "field 'qiandanTimeLine' and method 'onViewClicked'");
        target.qiandanTimeLine = Utils.castView(view, R.id.qiandan_time_line, "field 'qiandanTimeLine'", LinearLayout.class);
        viewQiandanTimeLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tixingTime = Utils.findRequiredViewAsType(source, R.id.tixing_time, "field 'tixingTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tixing_time_line, "field 'tixingTimeLine' and method 'onViewClicked'");
        target.tixingTimeLine = Utils.castView(view, R.id.tixing_time_line, "field 'tixingTimeLine'", LinearLayout.class);
        viewTixingTimeLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
        target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
        // mainLine and main are the last required lookups and get no listeners.
        target.mainLine = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'mainLine'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the fields be cleared after this.target is nulled. A null
        // target means unbind already ran, which triggers the exception.
        AddOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.guanlianName = null;
        target.companyName = null;
        target.guanlianKehuLine = null;
        target.orderTitleEdit = null;
        target.orderAllMoneyEdit = null;
        target.giveMoneyEdit = null;
        target.loseMoneyEdit = null;
        target.qiandanTime = null;
        target.qiandanTimeLine = null;
        target.tixingTime = null;
        target.tixingTimeLine = null;
        target.genjinContent = null;
        target.photoRecycleView = null;
        target.mainLine = null;
        target.main = null;

        // Detaching each listener releases the anonymous listener that holds the activity, and
        // nulling the field drops this binding's reference to the view. These views are not
        // null-checked, so the constructor must have completed.
        viewBarEdit.setOnClickListener(null);
        viewBarEdit = null;
        viewGuanlianKehuLine.setOnClickListener(null);
        viewGuanlianKehuLine = null;
        viewTixingTimeLine.setOnClickListener(null);
        viewTixingTimeLine = null;
        viewQiandanTimeLine.setOnClickListener(null);
        viewQiandanTimeLine = null;
    }
}
