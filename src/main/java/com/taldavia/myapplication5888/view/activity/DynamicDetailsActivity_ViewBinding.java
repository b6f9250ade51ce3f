/*
 * Binds the views of a dynamic-post detail screen to the fields of the activity that shows it, and
 * routes every clickable view to the activity's onViewClicked(View). The views cover the author
 * header, post text, a nine-image grid or single image, video cover, comment and like lists, the
 * comment editor and the bottom share, favorite and comment bar. The constructor looks each view
 * up by id and throws if one is missing or has the wrong class, so it must run after the layout is
 * inflated. Click targets are also kept in this object's fields, and unbind() uses them to remove
 * the listeners after nulling the activity's fields. unbind() works only once.
 */
package com.taldavia.myapplication5888.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.w4lle.library.NineGridlayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings have already
   * been released, and a second unbind() then throws.
   */
  public DynamicDetailsActivity target;

  /**
   * The View fields hold each view that received a click listener, so unbind() can detach it; the
   * activity may hold the same object in a typed field, but unbind() clears that separately.
   */
  public View barBackClick;

  public View showMoreClick;

  public View addImaClick;

  public View sendCommentClick;

  public View focusTextClick;

  public View backHomeClick;

  public View bottomShareClick;

  public View bottomFavoriteClick;

  public View bottomCommenClick;

  /**
   * From here down, the click targets have no field on the activity, so these references are the
   * only way unbind() can reach their listeners.
   */
  public View atTextClick;

  public View commentLineClick;

  public View favoriteLineClick;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field (barBack) and a click target, so it is found once, cast to
    // ImageView, and then registered for clicks.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackClick = view;
    // Repeat clicks that arrive before this listener re-enables itself on the main thread are
    // dropped, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same onViewClicked handles all twelve clickable views bound here, so it has to
        // branch on the View it receives.
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and need only their activity field cleared in unbind().
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", RadiusImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    // The class check means the layout must declare these exact custom types (NineGridlayout,
    // CustomImageView), or the cast fails at bind time with the quoted field name in the error.
    target.nineLayout = Utils.findRequiredViewAsType(source, R.id.iv_ngrid_layout, "field 'nineLayout'", NineGridlayout.class);
    target.ivOneimage = Utils.findRequiredViewAsType(source, R.id.iv_oneimage, "field 'ivOneimage'", CustomImageView.class);
    target.commenIma = Utils.findRequiredViewAsType(source, R.id.commen_ima, "field 'commenIma'", ImageView.class);
    target.commneNum = Utils.findRequiredViewAsType(source, R.id.commne_num, "field 'commneNum'", TextView.class);
    target.commenRela = Utils.findRequiredViewAsType(source, R.id.commen_rela, "field 'commenRela'", RelativeLayout.class);
    // The comment list and the main list are both MyRecycleView, while the recommendation and like
    // lists below are plain RecyclerView, so changing a layout tag means changing the class passed
    // here.
    target.commenRecycleView = Utils.findRequiredViewAsType(source, R.id.commen_recycle_view, "field 'commenRecycleView'", MyRecycleView.class);
    view = Utils.findRequiredView(source, R.id.show_more_text, "field 'showMoreText' and method 'onViewClicked'");
    target.showMoreText = Utils.castView(view, R.id.show_more_text, "field 'showMoreText'", TextView.class);
    showMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MyRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = Utils.castView(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    addImaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment input must be a MentionEditText, the activity's field type for the editor that
    // the send and at-sign click targets act on.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
    view = Utils.findRequiredView(source, R.id.send_comment, "field 'sendComment' and method 'onViewClicked'");
    target.sendComment = Utils.castView(view, R.id.send_comment, "field 'sendComment'", TextView.class);
    sendCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reportIma = Utils.findRequiredViewAsType(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    // R.id.main is bound as a LinearLayout, so the root of that part of the layout has to stay a
    // LinearLayout.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.focus_text, "field 'focusText' and method 'onViewClicked'");
    target.focusText = Utils.castView(view, R.id.focus_text, "field 'focusText'", TextView.class);
    focusTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareIma = Utils.findRequiredViewAsType(source, R.id.share_ima, "field 'shareIma'", ImageView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.shareRela = Utils.findRequiredViewAsType(source, R.id.share_rela, "field 'shareRela'", RelativeLayout.class);
    target.favoriteIma = Utils.findRequiredViewAsType(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteNum = Utils.findRequiredViewAsType(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.favoriteRela = Utils.findRequiredViewAsType(source, R.id.favorite_rela, "field 'favoriteRela'", RelativeLayout.class);
    target.dynamicAddress = Utils.findRequiredViewAsType(source, R.id.dynamic_address, "field 'dynamicAddress'", TextView.class);
    target.dynamicAdressLine = Utils.findRequiredViewAsType(source, R.id.dynamic_adress_line, "field 'dynamicAdressLine'", LinearLayout.class);
    target.pictureRela = Utils.findRequiredViewAsType(source, R.id.picture_rela, "field 'pictureRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomRela = Utils.findRequiredViewAsType(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
    target.bottomCommenRela = Utils.findRequiredViewAsType(source, R.id.bottom_commen_rela, "field 'bottomCommenRela'", RelativeLayout.class);
    target.newBottomCommenRela = Utils.findRequiredViewAsType(source, R.id.new_bottom_commen_rela, "field 'newBottomCommenRela'", RelativeLayout.class);
    target.bottomFavoriteIma = Utils.findRequiredViewAsType(source, R.id.bottom_favorite_ima, "field 'bottomFavoriteIma'", ImageView.class);
    target.midCommentNum = Utils.findRequiredViewAsType(source, R.id.mid_comment_num, "field 'midCommentNum'", TextView.class);
    target.midShareNum = Utils.findRequiredViewAsType(source, R.id.mid_share_num, "field 'midShareNum'", TextView.class);
    target.midFavoriteNum = Utils.findRequiredViewAsType(source, R.id.mid_favorite_num, "field 'midFavoriteNum'", TextView.class);
    target.midFavoriteNum2 = Utils.findRequiredViewAsType(source, R.id.mid_favorite_num2, "field 'midFavoriteNum2'", TextView.class);
    target.recycleLine = Utils.findRequiredViewAsType(source, R.id.recycle_line, "field 'recycleLine'", LinearLayout.class);
    target.recommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recomment_recycle_view, "field 'recommentRecyclerView'", RecyclerView.class);
    target.videoRela = Utils.findRequiredViewAsType(source, R.id.video_rela, "field 'videoRela'", RelativeLayout.class);
    target.coverIma = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverIma'", ImageView.class);
    target.playIma = Utils.findRequiredViewAsType(source, R.id.play_ima, "field 'playIma'", ImageView.class);
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    // These two divider views are bound as plain View with no cast, so any view class in the
    // layout is accepted.
    target.thumpLineView = Utils.findRequiredView(source, R.id.thump_line_view, "field 'thumpLineView'");
    target.commentLineView = Utils.findRequiredView(source, R.id.comment_line_view, "field 'commentLineView'");
    target.thumpRecycleView = Utils.findRequiredViewAsType(source, R.id.thump_recycle_view, "field 'thumpRecycleView'", RecyclerView.class);
    // Bound only for clicks: the bottom bar containers are never stored on the activity, and only
    // bottomShareClick keeps this one reachable.
    view = Utils.findRequiredView(source, R.id.bottom_share_rela, "method 'onViewClicked'");
    bottomShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_favorite_rela, "method 'onViewClicked'");
    bottomFavoriteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_commen_click_rela, "method 'onViewClicked'");
    bottomCommenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The at_text view opens mentions through onViewClicked but has no activity field; its
    // listener is removed only through atTextClick.
    view = Utils.findRequiredView(source, R.id.at_text, "method 'onViewClicked'");
    atTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_line, "method 'onViewClicked'");
    commentLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_line, "method 'onViewClicked'");
    favoriteLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target goes into a local and this.target is nulled first, so a second call finds null
    // and throws "Bindings already cleared." instead of running again.
    DynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is cleared here, so activity code that runs after
    // unbind() and touches them will find null.
    target.barBack = null;
    target.barTitle = null;
    target.userIcon = null;
    target.userName = null;
    target.sendTime = null;
    target.contentText = null;
    target.nineLayout = null;
    target.ivOneimage = null;
    target.commenIma = null;
    target.commneNum = null;
    target.commenRela = null;
    target.commenRecycleView = null;
    target.showMoreText = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.addIma = null;
    target.commentEdit = null;
    target.sendComment = null;
    target.reportIma = null;
    target.main = null;
    target.focusText = null;
    target.shareIma = null;
    target.shareNum = null;
    target.shareRela = null;
    target.favoriteIma = null;
    target.favoriteNum = null;
    target.favoriteRela = null;
    target.dynamicAddress = null;
    target.dynamicAdressLine = null;
    target.pictureRela = null;
    target.backHome = null;
    target.bottomRela = null;
    target.bottomCommenRela = null;
    target.newBottomCommenRela = null;
    target.bottomFavoriteIma = null;
    target.midCommentNum = null;
    target.midShareNum = null;
    target.midFavoriteNum = null;
    target.midFavoriteNum2 = null;
    target.recycleLine = null;
    target.recommentRecyclerView = null;
    target.videoRela = null;
    target.coverIma = null;
    target.playIma = null;
    target.companyNameText = null;
    target.productNameText = null;
    target.thumpLineView = null;
    target.commentLineView = null;
    target.thumpRecycleView = null;

    // Each listener captures the activity, so removing it before dropping the reference keeps the
    // views from holding the activity after unbind().
    barBackClick.setOnClickListener(null);
    barBackClick = null;
    showMoreClick.setOnClickListener(null);
    showMoreClick = null;
    addImaClick.setOnClickListener(null);
    addImaClick = null;
    sendCommentClick.setOnClickListener(null);
    sendCommentClick = null;
    focusTextClick.setOnClickListener(null);
    focusTextClick = null;
    backHomeClick.setOnClickListener(null);
    backHomeClick = null;
    bottomShareClick.setOnClickListener(null);
    bottomShareClick = null;
    bottomFavoriteClick.setOnClickListener(null);
    bottomFavoriteClick = null;
    bottomCommenClick.setOnClickListener(null);
    bottomCommenClick = null;
    atTextClick.setOnClickListener(null);
    atTextClick = null;
    commentLineClick.setOnClickListener(null);
    commentLineClick = null;
    favoriteLineClick.setOnClickListener(null);
    favoriteLineClick = null;
  }
}
