/*
 * Binds the image selection activity's views by id into its fields, and routes clicks on the back,
 * ok, photo and preview texts to one onViewClicked handler, which tells them apart by the clicked
 * view. The four clickable views are also held here, so unbind can detach their listeners after
 * clearing the activity's fields. Unbind works once per binding.
 */
package com.taldavia.myapplication5888.album.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.ImageFolderView;

public class SelectImageActivity_ViewBinding implements Unbinder {
  public SelectImageActivity target;

  /**
   * These are kept apart from the activity's fields so unbind can still reach the clicked views
   * after those fields are nulled.
   */
  public View backView;
  public View okView;
  public View photoView;
  public View previewView;

  @UiThread
  public SelectImageActivity_ViewBinding(SelectImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the listener, and the description string names both in
    // ButterKnife's error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvSelectCount' and method 'onViewClicked'");
    target.mTvSelectCount = Utils.castView(view, R.id.tv_ok, "field 'mTvSelectCount'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // The list and the folder view get no listener, so unbind only nulls their fields.
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'mTvPhoto' and method 'onViewClicked'");
    target.mTvPhoto = Utils.castView(view, R.id.tv_photo, "field 'mTvPhoto'", TextView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.mImageFolderView = Utils.findRequiredViewAsType(source, R.id.image_folder_view, "field 'mImageFolderView'", ImageFolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvSelectCount = null;
    target.mRvImage = null;
    target.mTvPhoto = null;
    target.mTvPreview = null;
    target.mImageFolderView = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous listeners, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}
