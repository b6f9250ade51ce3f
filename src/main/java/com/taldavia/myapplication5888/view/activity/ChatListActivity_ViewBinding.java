/*
 * Looks up six required views of the chat list screen by id and assigns them to the target
 * activity's fields, with no click bindings. The one-argument constructor searches the window's
 * decor view, so the content view must already be set; unbind clears the fields and may be called
 * only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.SlideRecyclerView;

public class ChatListActivity_ViewBinding implements Unbinder {
  public ChatListActivity target;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // The view at this id is looked up as SlideRecyclerView, so the layout must use that class
    // there or the typed lookup fails.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SlideRecyclerView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    // Nulling target right after this check makes any later call fail here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.recycleView = null;
    target.noDataText = null;
    target.noDataView = null;
    target.main = null;
  }
}
