/*
 * Binds the customer form views of AddOrEditCustomerActivity into its fields and routes taps on
 * twelve of them to its single onViewClicked(View) handler. The constructor looks up each view by
 * id under the given root, which is the window's decor view by default, and stores it on the
 * activity. For each clickable view it also keeps the view in a field here, so unbind can later
 * detach that view's listener. unbind may run once, on the UI thread: it nulls the activity's view
 * fields, clears the listeners, and throws if called again.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

public class AddOrEditCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets this to null, and the null check there
     * relies on it to detect a repeated call.
     */
    public AddOrEditCustomerActivity target;

    /**
     * Each of these twelve fields holds one clickable view, kept only so unbind can clear its
     * listener after the activity's own fields have been nulled.
     */
    public View viewCustomerAddress;
    public View viewCustomerAddressDetail;
    public View viewBarEdit;
    public View viewWomanSex;
    public View viewGenjinRecoderState;
    public View viewManSex;
    public View viewZhongyaoState;
    public View viewGenjinImportState;
    public View viewBiaoqian;
    public View viewCustomerFrom;
    public View viewGenjinState;
    public View viewGenjinNextTime;

    /**
     * Searches from the decor view, so the activity's layout must already be set; otherwise every
     * required lookup fails and the constructor throws.
     */
    @UiThread
    public AddOrEditCustomerActivity_ViewBinding(AddOrEditCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws
     * IllegalStateException, with the description string as the field name in its message. Binding
     * then stops partway, leaving the fields assigned before it set.
     */
    @UiThread
    public AddOrEditCustomerActivity_ViewBinding(final AddOrEditCustomerActivity target, View source) {
        this.target = target;

        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        // Each clickable view is first fetched as a plain View, so the same object can be cast
        // into the activity field and also stored in viewBarEdit for listener removal.
        view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
        target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", TextView.class);
        viewBarEdit = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous tap's re-enable
        // has run on the main thread. Two taps in quick succession therefore call onViewClicked
        // once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All twelve clickable views call this same handler, so onViewClicked has to
                // branch on the view it receives, for example its id, to know which one was
                // tapped.
                target.onViewClicked(view);
            }
        });
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", EditText.class);
        target.customerCompanyName = Utils.findRequiredViewAsType(source, R.id.customer_company_name, "field 'customerCompanyName'", EditText.class);
        target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", EditText.class);
        // manSex and womanSex get separate listeners that both lead to onViewClicked; any choice
        // between the two is made there, not in this binding.
        view = Utils.findRequiredView(source, R.id.man_sex, "field 'manSex' and method 'onViewClicked'");
        target.manSex = Utils.castView(view, R.id.man_sex, "field 'manSex'", TextView.class);
        viewManSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_sex, "field 'womanSex' and method 'onViewClicked'");
        target.womanSex = Utils.castView(view, R.id.woman_sex, "field 'womanSex'", TextView.class);
        viewWomanSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_address, "field 'customerAddress' and method 'onViewClicked'");
        target.customerAddress = Utils.castView(view, R.id.customer_address, "field 'customerAddress'", TextView.class);
        viewCustomerAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // customerAddress and customerAddressDetail are bound as TextView and made clickable, so
        // their text is not typed in through these views as it is for the EditText fields above.
        view = Utils.findRequiredView(source, R.id.customer_address_detail, "field 'customerAddressDetail' and method 'onViewClicked'");
        target.customerAddressDetail = Utils.castView(view, R.id.customer_address_detail, "field 'customerAddressDetail'", TextView.class);
        viewCustomerAddressDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // genjinState, biaoqian, zhongyaoState and customerFrom follow the same pattern: a
        // required TextView, a retained view field and a debounced click into onViewClicked.
        view = Utils.findRequiredView(source, R.id.genjin_state, "field 'genjinState' and method 'onViewClicked'");
        target.genjinState = Utils.castView(view, R.id.genjin_state, "field 'genjinState'", TextView.class);
        viewGenjinState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.biaoqian, "field 'biaoqian' and method 'onViewClicked'");
        target.biaoqian = Utils.castView(view, R.id.biaoqian, "field 'biaoqian'", TextView.class);
        viewBiaoqian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // biaoqianRela is only looked up and gets no listener, so no view field is retained for
        // it; the same holds for zhongyaoStateRela and genjinImportRela.
        target.biaoqianRela = Utils.findRequiredViewAsType(source, R.id.biaoqian_rela, "field 'biaoqianRela'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zhongyao_state, "field 'zhongyaoState' and method 'onViewClicked'");
        target.zhongyaoState = Utils.castView(view, R.id.zhongyao_state, "field 'zhongyaoState'", TextView.class);
        viewZhongyaoState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.zhongyaoStateRela = Utils.findRequiredViewAsType(source, R.id.zhongyao_state_rela, "field 'zhongyaoStateRela'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.customer_from, "field 'customerFrom' and method 'onViewClicked'");
        target.customerFrom = Utils.castView(view, R.id.customer_from, "field 'customerFrom'", TextView.class);
        viewCustomerFrom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // remork is bound under that exact id and field name. The layout id and the activity field
        // must keep matching, or this lookup throws.
        target.remork = Utils.findRequiredViewAsType(source, R.id.remork, "field 'remork'", EditText.class);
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
        target.genjinImportRela = Utils.findRequiredViewAsType(source, R.id.genjin_import_rela, "field 'genjinImportRela'", RelativeLayout.class);
        target.genjinContent = Utils.findRequiredViewAsType(source, R.id.genjin_content, "field 'genjinContent'", EditText.class);
        // photoRecycleView is only stored as a reference; its adapter and layout manager are not
        // set in this binding.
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
        // This is the final lookup, so it runs only if every earlier required view was found and
        // had the right type.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the activity's fields be cleared below even though this.target is
        // nulled first.
        AddOrEditCustomerActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later call fail the check above.
        this.target = null;

        // Nulling the activity's view fields drops its references into the view tree.
        target.barBack = null;
        target.barTitle = null;
        target.barEdit = null;
        target.customerName = null;
        target.customerCompanyName = null;
        target.customerPhone = null;
        target.manSex = null;
        target.womanSex = null;
        target.customerAddress = null;
        target.customerAddressDetail = null;
        target.genjinState = null;
        target.biaoqian = null;
        target.biaoqianRela = null;
        target.zhongyaoState = null;
        target.zhongyaoStateRela = null;
        target.customerFrom = null;
        target.remork = null;
        target.genjinRecoderState = null;
        target.genjinImportState = null;
        target.genjinImportRela = null;
        target.genjinContent = null;
        target.photoRecycleView = null;
        target.genjinNextTime = null;
        target.main = null;

        // Removing each listener releases the anonymous DebouncingOnClickListener, which holds the
        // final target captured in the constructor, so the views stop referencing the activity.
        viewBarEdit.setOnClickListener(null);
        viewBarEdit = null;
        viewManSex.setOnClickListener(null);
        viewManSex = null;
        viewWomanSex.setOnClickListener(null);
        viewWomanSex = null;
        viewCustomerAddress.setOnClickListener(null);
        viewCustomerAddress = null;
        viewCustomerAddressDetail.setOnClickListener(null);
        viewCustomerAddressDetail = null;
        viewGenjinState.setOnClickListener(null);
        viewGenjinState = null;
        viewBiaoqian.setOnClickListener(null);
        viewBiaoqian = null;
        viewZhongyaoState.setOnClickListener(null);
        viewZhongyaoState = null;
        viewCustomerFrom.setOnClickListener(null);
        viewCustomerFrom = null;
        viewGenjinRecoderState.setOnClickListener(null);
        viewGenjinRecoderState = null;
        viewGenjinImportState.setOnClickListener(null);
        viewGenjinImportState = null;
        // None of the twelve view fields is null-checked here, so unbind is only valid after the
        // constructor has completed.
        viewGenjinNextTime.setOnClickListener(null);
        viewGenjinNextTime = null;
    }
}
