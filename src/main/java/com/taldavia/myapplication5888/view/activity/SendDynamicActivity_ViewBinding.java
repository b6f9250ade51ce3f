package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.X;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.c_2;
import c.a.g_2;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;

/**
 * Holds the activity and every view that got a click listener, so unbind can clear the activity's
 * view fields and detach those listeners.
 */
public class SendDynamicActivity_ViewBinding implements Unbinder {
  public SendDynamicActivity target;

  /**
   * Clicked views are kept here as well as on the activity because the two chose_* rows have no
   * activity field, and unbind still needs to reach them.
   */
  public View choseCategroRelaView;

  public View addressRelaView;

  public View logOutButView;

  public View atTextView;

  public View huatiTextView;

  public View companyCloseView;

  public View productCloseView;

  public View addressCloseView;

  public View chooseCompanyRelaView;

  public View choseProductRelaView;

  @X
  public SendDynamicActivity_ViewBinding(SendDynamicActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @X
  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.barBack = g_2.c(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.dynamicEdit = g_2.c(source, R.id.dynamic_edit, "field 'dynamicEdit'", MentionEditText.class);
    // For each clickable view the view is obtained once, then that same instance is assigned to
    // the activity field, kept here and given the listener.
    view = g_2.a(source, R.id.chose_categro_rela, "field 'choseCategroRela' and method 'onViewClicked'");
    target.choseCategroRela = g_2.a(view, R.id.chose_categro_rela, "field 'choseCategroRela'", RelativeLayout.class);
    choseCategroRelaView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.address_rela, "field 'addressRela' and method 'onViewClicked'");
    target.addressRela = g_2.a(view, R.id.address_rela, "field 'addressRela'", RelativeLayout.class);
    addressRelaView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = g_2.a(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.catogerText = g_2.c(source, R.id.catoger_text, "field 'catogerText'", TextView.class);
    target.addressText = g_2.c(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.main = g_2.c(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.photoRecycleView = g_2.c(source, R.id.photo_recycle_view, "field 'photoRecycleView'", RecyclerView.class);
    target.addressBelone = g_2.c(source, R.id.address_beloine, "field 'addressBelone'", TextView.class);
    target.edittextTextNum = g_2.c(source, R.id.edittext_text_num, "field 'edittextTextNum'", TextView.class);
    view = g_2.a(source, R.id.at_text, "field 'atText' and method 'onViewClicked'");
    target.atText = g_2.a(view, R.id.at_text, "field 'atText'", TextView.class);
    atTextView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.huati_text, "field 'huatiText' and method 'onViewClicked'");
    target.huatiText = g_2.a(view, R.id.huati_text, "field 'huatiText'", TextView.class);
    huatiTextView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.choseAthuatiRela = g_2.c(source, R.id.chose_athuati_rela, "field 'choseAthuatiRela'", RelativeLayout.class);
    target.companyContentText = g_2.c(source, R.id.company_content_text, "field 'companyContentText'", TextView.class);
    target.productContentText = g_2.c(source, R.id.product_content_text, "field 'productContentText'", TextView.class);
    view = g_2.a(source, R.id.company_close, "field 'companyClose' and method 'onViewClicked'");
    target.companyClose = g_2.a(view, R.id.company_close, "field 'companyClose'", ImageView.class);
    companyCloseView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.companyContentRela = g_2.c(source, R.id.company_content_rela, "field 'companyContentRela'", LinearLayout.class);
    view = g_2.a(source, R.id.product_close, "field 'productClose' and method 'onViewClicked'");
    target.productClose = g_2.a(view, R.id.product_close, "field 'productClose'", ImageView.class);
    productCloseView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productContentRela = g_2.c(source, R.id.product_content_rela, "field 'productContentRela'", LinearLayout.class);
    target.addressContentRela = g_2.c(source, R.id.address_content_rela, "field 'addressContentRela'", LinearLayout.class);
    view = g_2.a(source, R.id.address_close, "field 'addressClose' and method 'onViewClicked'");
    target.addressClose = g_2.a(view, R.id.address_close, "field 'addressClose'", ImageView.class);
    addressCloseView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound for this row; the activity has no field for it.
    view = g_2.a(source, R.id.chose_company_rela, "method 'onViewClicked'");
    chooseCompanyRelaView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.chose_product_rela, "method 'onViewClicked'");
    choseProductRelaView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind throw instead of running the
    // clearing below again on already nulled fields.
    SendDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor so the activity stops referencing its
    // views.
    target.barBack = null;
    target.barTitle = null;
    target.dynamicEdit = null;
    target.choseCategroRela = null;
    target.addressRela = null;
    target.logOutBut = null;
    target.catogerText = null;
    target.addressText = null;
    target.main = null;
    target.photoRecycleView = null;
    target.addressBelone = null;
    target.edittextTextNum = null;
    target.atText = null;
    target.huatiText = null;
    target.choseAthuatiRela = null;
    target.companyContentText = null;
    target.productContentText = null;
    target.companyClose = null;
    target.companyContentRela = null;
    target.productClose = null;
    target.productContentRela = null;
    target.addressContentRela = null;
    target.addressClose = null;

    // Listeners are removed because each one captures the activity; a view left holding one would
    // keep the activity reachable.
    choseCategroRelaView.setOnClickListener(null);
    choseCategroRelaView = null;
    addressRelaView.setOnClickListener(null);
    addressRelaView = null;
    logOutButView.setOnClickListener(null);
    logOutButView = null;
    atTextView.setOnClickListener(null);
    atTextView = null;
    huatiTextView.setOnClickListener(null);
    huatiTextView = null;
    companyCloseView.setOnClickListener(null);
    companyCloseView = null;
    productCloseView.setOnClickListener(null);
    productCloseView = null;
    addressCloseView.setOnClickListener(null);
    addressCloseView = null;
    chooseCompanyRelaView.setOnClickListener(null);
    chooseCompanyRelaView = null;
    choseProductRelaView.setOnClickListener(null);
    choseProductRelaView = null;
  }
}
