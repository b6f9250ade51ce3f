/*
 * Assigns CrmChartActivity's view fields, including two LineChartView charts and a WebView, from
 * the activity's window or from a given root view, and clears them all in unbind. It installs no
 * click listeners, so unbind only nulls the fields, and it throws if it is called a second time.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

import lecho.lib.hellocharts.view.LineChartView;

public class CrmChartActivity_ViewBinding implements Unbinder {
  public CrmChartActivity target;

  @UiThread
  public CrmChartActivity_ViewBinding(CrmChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmChartActivity_ViewBinding(CrmChartActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is not of the stated class, so
    // CrmChartActivity's layout must contain all eight ids.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.arrorIma = Utils.findRequiredViewAsType(source, R.id.arror_ima, "field 'arrorIma'", ImageView.class);
    target.barShaixuan = Utils.findRequiredViewAsType(source, R.id.bar_shaixuan, "field 'barShaixuan'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", LinearLayout.class);
    target.lineChartTwo = Utils.findRequiredViewAsType(source, R.id.line_chart_two, "field 'lineChartTwo'", LineChartView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the check above catches any repeated call.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.arrorIma = null;
    target.barShaixuan = null;
    target.lineChart = null;
    target.titleLine = null;
    target.lineChartTwo = null;
    target.webView = null;
  }
}
