/*
 * Binds the views of an ActivityCompanyBlog screen to the activity's fields and releases them
 * again. Both constructors end in the two-argument one, which finds each view in source by
 * resource id and stores it on the target. For six clickable views (share, back, kefu, many,
 * hezuo, mian) it also attaches a debounced listener that forwards to the activity's single
 * onViewClicked(View). Those six views are also held in this object's fields so that unbind() can
 * detach their listeners. unbind() clears every bound field on the activity and those listeners,
 * and it throws if it is called a second time.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ActivityCompanyBlog_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, so a second call can detect that the
   * bindings are already gone.
   */
  public ActivityCompanyBlog target;

  /**
   * This holds the ic_company_share view. Each view7f080... field here keeps one clickable view
   * only so unbind() can remove its listener.
   */
  public View view7f080402;

  public View view7f0803f9;

  public View view7f0803fd;

  public View view7f0803ff;

  public View view7f0803fc;

  public View view7f080400;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be
   * set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ActivityCompanyBlog_ViewBinding(ActivityCompanyBlog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run from top to bottom. A missing id or a wrong view class makes Utils throw
   * IllegalStateException with the quoted description, and the fields and listeners set up before
   * that point remain in place.
   */
  @UiThread
  public ActivityCompanyBlog_ViewBinding(final ActivityCompanyBlog target, View source) {
    this.target = target;

    View view;
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", MySlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Share, back and the four ic_company_*_ll views are first looked up as plain Views, so the
    // same instance can be cast into its field and also registered for clicks.
    view = Utils.findRequiredView(source, R.id.ic_company_share, "field 'icCompanyShare' and method 'onViewClicked'");
    target.icCompanyShare = Utils.castView(view, R.id.ic_company_share, "field 'icCompanyShare'", LinearLayout.class);
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, so the activity tells the sources apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_company_back, "field 'icCompanyBack' and method 'onViewClicked'");
    target.icCompanyBack = Utils.castView(view, R.id.ic_company_back, "field 'icCompanyBack'", ImageView.class);
    view7f0803f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name takes its view from R.id.name_2, while the view with id R.id.name goes to
    // nameText further down.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_2, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.icCompanyLove = Utils.findRequiredViewAsType(source, R.id.ic_company_love, "field 'icCompanyLove'", ImageView.class);
    target.loveLl = Utils.findRequiredViewAsType(source, R.id.love_ll, "field 'loveLl'", LinearLayout.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.imageProdouct = Utils.findRequiredViewAsType(source, R.id.image_prodouct, "field 'imageProdouct'", ImageView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.barView2 = Utils.findRequiredViewAsType(source, R.id.bar_view_2, "field 'barView2'", TextView.class);
    // The kefu, many, hezuo and mian rows follow the same pattern as share and back: cast into a
    // field, remembered here, and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.ic_company_kefu_ll, "field 'icCompanyKefuLl' and method 'onViewClicked'");
    target.icCompanyKefuLl = Utils.castView(view, R.id.ic_company_kefu_ll, "field 'icCompanyKefuLl'", LinearLayout.class);
    view7f0803fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_company_many_ll, "field 'icCompanyManyLl' and method 'onViewClicked'");
    target.icCompanyManyLl = Utils.castView(view, R.id.ic_company_many_ll, "field 'icCompanyManyLl'", LinearLayout.class);
    view7f0803ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_company_hezuo_ll, "field 'icCompanyHezuoLl' and method 'onViewClicked'");
    target.icCompanyHezuoLl = Utils.castView(view, R.id.ic_company_hezuo_ll, "field 'icCompanyHezuoLl'", LinearLayout.class);
    view7f0803fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_company_mian_ll, "field 'icCompanyMianLl' and method 'onViewClicked'");
    target.icCompanyMianLl = Utils.castView(view, R.id.ic_company_mian_ll, "field 'icCompanyMianLl'", LinearLayout.class);
    view7f080400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on have no click binding, so unbind() only nulls their fields.
    target.compantyItemIamge = Utils.findRequiredViewAsType(source, R.id.companty_item_iamge, "field 'compantyItemIamge'", RadiusImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textbaViewBackground = Utils.findRequiredViewAsType(source, R.id.textbaView_background, "field 'textbaViewBackground'", LinearLayout.class);
    target.chat_rl = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'chat_rl'", RelativeLayout.class);
    target.moust = Utils.findRequiredViewAsType(source, R.id.moust, "field 'moust'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.Recycle_view, "field 'recycleView'", RecyclerView.class);
    target.proEdit = Utils.findRequiredViewAsType(source, R.id.pro_edit, "field 'proEdit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeard = Utils.findRequiredViewAsType(source, R.id.refresh_heard, "field 'refreshHeard'", MyClassHeard.class);
    target.lintitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lintitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCompanyBlog target = this.target;
    // Reading and clearing this.target before anything else makes a repeated unbind throw instead
    // of running twice over a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to every bound view, including the six
    // clickable ones, which are also cleared below.
    target.tabIndictor = null;
    target.viewpager = null;
    target.icCompanyShare = null;
    target.icCompanyBack = null;
    target.name = null;
    target.image = null;
    target.time = null;
    target.icCompanyLove = null;
    target.loveLl = null;
    target.rootLl = null;
    target.imageProdouct = null;
    target.barView = null;
    target.rl = null;
    target.barView2 = null;
    target.icCompanyKefuLl = null;
    target.icCompanyManyLl = null;
    target.icCompanyHezuoLl = null;
    target.icCompanyMianLl = null;
    target.compantyItemIamge = null;
    target.textView3 = null;
    target.textbaViewBackground = null;
    target.chat_rl = null;
    target.moust = null;
    target.close = null;
    target.recycleView = null;
    target.proEdit = null;
    target.send = null;
    target.nameText = null;
    target.title = null;
    target.refreshLayout = null;
    target.refreshHeard = null;
    target.lintitle = null;

    // Each listener is an anonymous class that captures the activity. Clearing it removes the
    // view's path back to the activity, and then this object's own reference to the view is
    // dropped.
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f0803fd.setOnClickListener(null);
    view7f0803fd = null;
    view7f0803ff.setOnClickListener(null);
    view7f0803ff = null;
    view7f0803fc.setOnClickListener(null);
    view7f0803fc = null;
    view7f080400.setOnClickListener(null);
    view7f080400 = null;
  }
}
