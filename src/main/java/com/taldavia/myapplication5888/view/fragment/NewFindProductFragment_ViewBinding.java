/*
 * Binds the views of a NewFindProductFragment layout onto the fragment's fields and connects six
 * clickable views to the fragment's single onViewClicked handler, then undoes both on unbind. The
 * constructor looks up each view by resource id in the given root view. Utils.findRequiredView and
 * its typed variants throw if an id is absent or the view has the wrong class, so binding fails at
 * once instead of leaving a null field. Each clickable view is also kept in a viewXxx field of
 * this binding so unbind can detach its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;

import ezy.ui.view.BannerView;

public class NewFindProductFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; it is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    public NewFindProductFragment target;

    /**
     * The clickable views are kept here only so unbind can remove the listeners set in the
     * constructor; each is the same object that is assigned to the matching fragment field.
     */
    public View viewFindCompanyLine;
    public View viewFindProductLine;
    public View viewBarPhotoRelativeLayout;
    public View viewTextbaViewBackground;
    public View viewSearchIma;
    public View viewPindaoTv;

    @UiThread
    public NewFindProductFragment_ViewBinding(final NewFindProductFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, holding it between lookup, cast and
        // listener registration.
        View view;
        target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
        target.productIndictor = Utils.findRequiredView(source, R.id.product_indictor, "field 'productIndictor'");
        target.edit_search_et = Utils.findRequiredViewAsType(source, R.id.edit_search_et, "field 'edit_search_et'", EditText.class);
        target.barLogo = Utils.findRequiredViewAsType(source, R.id.bar_logo, "field 'barLogo'", ImageView.class);
        // The description names both the field and the handler, so the error thrown for a missing
        // id points at both places that depend on it.
        view = Utils.findRequiredView(source, R.id.find_product_line, "field 'findProductLine' and method 'onViewClicked'");
        // castView checks the already found view against LinearLayout and throws if the layout
        // declares another class for this id.
        target.findProductLine = Utils.castView(view, R.id.find_product_line, "field 'findProductLine'", LinearLayout.class);
        viewFindProductLine = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method with the clicked view, so any behaviour
                // specific to one view has to be chosen from v inside onViewClicked.
                target.onViewClicked(v);
            }
        });
        target.companyIndictor = Utils.findRequiredView(source, R.id.company_indictor, "field 'companyIndictor'");
        view = Utils.findRequiredView(source, R.id.find_company_line, "field 'findCompanyLine' and method 'onViewClicked'");
        target.findCompanyLine = Utils.castView(view, R.id.find_company_line, "field 'findCompanyLine'", LinearLayout.class);
        viewFindCompanyLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_ima, "field 'searchIma' and method 'onViewClicked'");
        target.searchIma = Utils.castView(view, R.id.search_ima, "field 'searchIma'", ImageView.class);
        viewSearchIma = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.findProductText = Utils.findRequiredViewAsType(source, R.id.find_product_text, "field 'findProductText'", TextView.class);
        target.findCompanyText = Utils.findRequiredViewAsType(source, R.id.find_company_text, "field 'findCompanyText'", TextView.class);
        // The field bannerView is bound from id banner2, so the two names do not match and
        // renaming either side breaks the lookup.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'bannerView'", BannerView.class);
        target.categoryChildRecycle = Utils.findRequiredViewAsType(source, R.id.category_child_recycle, "field 'categoryChildRecycle'", MyRecycleView.class);
        target.recommentRecycle = Utils.findRequiredViewAsType(source, R.id.recomment_recycle, "field 'recommentRecycle'", MyRecycleView.class);
        target.recommentTitleLine = Utils.findRequiredViewAsType(source, R.id.recomment_title_line, "field 'recommentTitleLine'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pindao_tv, "field 'pindaoTv' and method 'onViewClicked'");
        target.pindaoTv = Utils.castView(view, R.id.pindao_tv, "field 'pindaoTv'", TextView.class);
        viewPindaoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageProdouct = Utils.findRequiredViewAsType(source, R.id.image_prodouct, "field 'imageProdouct'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.textbaView_background, "field 'textbaViewBackground' and method 'onViewClicked'");
        target.textbaViewBackground = Utils.castView(view, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
        viewTextbaViewBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.barMessageIma = Utils.findRequiredViewAsType(source, R.id.bar_message_ima, "field 'barMessageIma'", ImageView.class);
        target.barMessageRed = Utils.findRequiredViewAsType(source, R.id.bar_message_red, "field 'barMessageRed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout' and method 'onViewClicked'");
        target.barPhotoRelativeLayout = Utils.castView(view, R.id.bar_photo_RelativeLayout, "field 'barPhotoRelativeLayout'", RelativeLayout.class);
        viewBarPhotoRelativeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound by id rl as a RelativeLayout.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Field and id are spelled differently here: searchedit comes from search_edit and linetop
        // from line_top.
        target.searchedit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchedit'", RelativeLayout.class);
        target.linetop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'linetop'", LinearLayout.class);
        target.line_bottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'line_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // second unbind call reaches the null check and throws.
        NewFindProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields releases its references to the old view tree; any
        // later access to them raises NullPointerException instead of reaching a stale view.
        target.barView = null;
        target.productIndictor = null;
        target.edit_search_et = null;
        target.barLogo = null;
        target.findProductLine = null;
        target.companyIndictor = null;
        target.findCompanyLine = null;
        target.searchIma = null;
        target.recycleView = null;
        target.findProductText = null;
        target.findCompanyText = null;
        target.bannerView = null;
        target.categoryChildRecycle = null;
        target.recommentRecycle = null;
        target.recommentTitleLine = null;
        target.pindaoTv = null;
        target.imageProdouct = null;
        target.textbaViewBackground = null;
        target.textView3 = null;
        target.barMessageIma = null;
        target.barMessageRed = null;
        target.barPhotoRelativeLayout = null;
        target.rl = null;
        target.searchedit = null;
        target.linetop = null;
        target.line_bottom = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the fragment, and a listener left on a view would keep the fragment reachable from
        // that view.
        viewFindProductLine.setOnClickListener(null);
        viewFindProductLine = null;
        viewFindCompanyLine.setOnClickListener(null);
        viewFindCompanyLine = null;
        viewSearchIma.setOnClickListener(null);
        viewSearchIma = null;
        viewPindaoTv.setOnClickListener(null);
        viewPindaoTv = null;
        viewTextbaViewBackground.setOnClickListener(null);
        viewTextbaViewBackground = null;
        viewBarPhotoRelativeLayout.setOnClickListener(null);
        viewBarPhotoRelativeLayout = null;
    }
}
