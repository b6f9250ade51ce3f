/*
 * Binds AddRecoderActivity's views into its fields and sends taps on barEdit, genjinRecoderState,
 * genjinImportState and genjinNextTime to its onViewClicked(View). The constructor does all
 * lookups up front and keeps those four clickable views here. unbind, allowed once, clears the
 * activity's fields and then detaches the four listeners.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AddRecoderActivity_ViewBinding implements Unbinder {
    public AddRecoderActivity target;

    /**
     * One field per clickable view, kept only for unbind to detach.
     */
    public View viewBarEdit;
    public View viewGenjinRecoderState;
    public View viewGenjinImportState;
    public View viewGenjinNextTime;

    /**
     * The layout must be set before construction, since the search starts at the decor view.
     */
    @UiThread
    public AddRecoderActivity_ViewBinding(AddRecoderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or wrong type throws IllegalStateException, whose
     * message includes the field description passed as the third argument.
     */
    @UiThread
    public AddRecoderActivity_ViewBinding(final AddRecoderActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
        target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
        viewBarEdit = view;
        // The debouncing listener ignores a tap that arrives before the previous one's re-enable
        // has run on the main thread, so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // genjinRecoderState and genjinImportState both call the same handler, which must tell
        // them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.genjin_recoder_state, "field 'genjinRecoderState' and method 'onViewClicked'");
        target.genjinRecoderState = Utils.castView(view, R.id.genjin_recoder_state, "field 'genjinRecoderState'", TextView.class);
        viewGenjinRecoderState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.genjin_import_state, "field 'genjinImportState' and method 'onViewClicked'");
        target.genjinImportState = Utils.castView(view, R.id.genjin_import_state, "field 'genjinImportState'", TextView.class);
        viewGenjinImportState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // genjinContent and photoRecycleView sit between the clickable views in lookup order but
        // get no listener.
        target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
        target.photoRecycleView = Utils.findRequiredViewAsType(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.genjin_next_time, "field 'genjinNextTime' and method 'onViewClicked'");
        target.genjinNextTime = Utils.castView(view, R.id.genjin_next_time, "field 'genjinNextTime'", TextView.class);
        viewGenjinNextTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The view with id main must be a LinearLayout in this activity's layout, whereas the
        // other two form screens here bind main as a RelativeLayout.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRecoderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before resetting the fields makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.genjinRecoderState = null;
        target.genjinImportState = null;
        target.genjinContent = null;
        target.photoRecycleView = null;
        target.genjinNextTime = null;
        target.main = null;

        // None of the four views is null-checked, so this relies on the constructor having
        // completed.
        viewBarEdit.setOnClickListener(null);
        viewBarEdit = null;
        viewGenjinRecoderState.setOnClickListener(null);
        viewGenjinRecoderState = null;
        viewGenjinImportState.setOnClickListener(null);
        viewGenjinImportState = null;
        viewGenjinNextTime.setOnClickListener(null);
        viewGenjinNextTime = null;
    }
}
