package com.taldavia.myapplication5888.view.activity;

import android.view.View;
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
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.w4lle.library.NineGridlayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds the views of DynamicDetailsActivity's layout to its fields and sends every click to its
 * onViewClicked. Each View field below holds one clicked view so unbind can remove its listener;
 * unbind is meant to run once.
 */
public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  public DynamicDetailsActivity target;

  /**
   * Six of these views also have a field on the activity (barBack, showMoreText, addIma,
   * sendComment, focusText, backHome). The other six are bound only for clicks, so these fields
   * are the only references unbind has to them.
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

  public View atTextClick;

  public View commentLineClick;

  public View favoriteLineClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   * Otherwise the ids below are not under that root.
   */
  @X
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup reads from source, while target receives the views
   * and gets every click.
   */
  @X
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    // Set first; unbind treats a null target as an already cleared binding.
    this.target = target;

    View view;
    // The back button is both a field and a click source. It is fetched once, assigned with its
    // type, and kept in barBackClick for unbind.
    view = g_2.a(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
    target.barBack = g_2.a(view, R.id.bar_back, "field 'barBack'", ImageView.class);
    barBackClick = view;
    // The listener captures the final target parameter, not this.target, so it keeps the activity
    // reachable until unbind removes it. All twelve click sources share onViewClicked, which has
    // to tell them apart by v.
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: no listener is set, so this class keeps nothing for them.
    target.barTitle = g_2.c(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.userIcon = g_2.c(source, R.id.user_icon, "field 'userIcon'", RadiusImageView.class);
    target.userName = g_2.c(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sendTime = g_2.c(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.contentText = g_2.c(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.nineLayout = g_2.c(source, R.id.iv_ngrid_layout, "field 'nineLayout'", NineGridlayout.class);
    target.ivOneimage = g_2.c(source, R.id.iv_oneimage, "field 'ivOneimage'", CustomImageView.class);
    target.commenIma = g_2.c(source, R.id.commen_ima, "field 'commenIma'", ImageView.class);
    target.commneNum = g_2.c(source, R.id.commne_num, "field 'commneNum'", TextView.class);
    target.commenRela = g_2.c(source, R.id.commen_rela, "field 'commenRela'", RelativeLayout.class);
    target.commenRecycleView = g_2.c(source, R.id.commen_recycle_view, "field 'commenRecycleView'", MyRecycleView.class);
    view = g_2.a(source, R.id.show_more_text, "field 'showMoreText' and method 'onViewClicked'");
    target.showMoreText = g_2.a(view, R.id.show_more_text, "field 'showMoreText'", TextView.class);
    showMoreClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = g_2.c(source, R.id.recycle_view, "field 'recycleView'", MyRecycleView.class);
    target.refreshLayout = g_2.c(source, R.id.layout_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = g_2.a(source, R.id.add_ima, "field 'addIma' and method 'onViewClicked'");
    target.addIma = g_2.a(view, R.id.add_ima, "field 'addIma'", ImageView.class);
    addImaClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment input gets no listener here; only sendComment and addIma next to it are
    // clickable.
    target.commentEdit = g_2.c(source, R.id.comment_edit, "field 'commentEdit'", MentionEditText.class);
    view = g_2.a(source, R.id.send_comment, "field 'sendComment' and method 'onViewClicked'");
    target.sendComment = g_2.a(view, R.id.send_comment, "field 'sendComment'", TextView.class);
    sendCommentClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reportIma = g_2.c(source, R.id.report_ima, "field 'reportIma'", ImageView.class);
    target.main = g_2.c(source, R.id.main, "field 'main'", LinearLayout.class);
    view = g_2.a(source, R.id.focus_text, "field 'focusText' and method 'onViewClicked'");
    target.focusText = g_2.a(view, R.id.focus_text, "field 'focusText'", TextView.class);
    focusTextClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareIma = g_2.c(source, R.id.share_ima, "field 'shareIma'", ImageView.class);
    target.shareNum = g_2.c(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.shareRela = g_2.c(source, R.id.share_rela, "field 'shareRela'", RelativeLayout.class);
    target.favoriteIma = g_2.c(source, R.id.favorite_ima, "field 'favoriteIma'", ImageView.class);
    target.favoriteNum = g_2.c(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.favoriteRela = g_2.c(source, R.id.favorite_rela, "field 'favoriteRela'", RelativeLayout.class);
    target.dynamicAddress = g_2.c(source, R.id.dynamic_address, "field 'dynamicAddress'", TextView.class);
    target.dynamicAdressLine = g_2.c(source, R.id.dynamic_adress_line, "field 'dynamicAdressLine'", LinearLayout.class);
    target.pictureRela = g_2.c(source, R.id.picture_rela, "field 'pictureRela'", RelativeLayout.class);
    view = g_2.a(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    target.backHome = g_2.a(view, R.id.back_home, "field 'backHome'", ImageView.class);
    backHomeClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomRela = g_2.c(source, R.id.bottom_rela, "field 'bottomRela'", LinearLayout.class);
    target.bottomCommenRela = g_2.c(source, R.id.bottom_commen_rela, "field 'bottomCommenRela'", RelativeLayout.class);
    target.newBottomCommenRela = g_2.c(source, R.id.new_bottom_commen_rela, "field 'newBottomCommenRela'", RelativeLayout.class);
    target.bottomFavoriteIma = g_2.c(source, R.id.bottom_favorite_ima, "field 'bottomFavoriteIma'", ImageView.class);
    target.midCommentNum = g_2.c(source, R.id.mid_comment_num, "field 'midCommentNum'", TextView.class);
    target.midShareNum = g_2.c(source, R.id.mid_share_num, "field 'midShareNum'", TextView.class);
    target.midFavoriteNum = g_2.c(source, R.id.mid_favorite_num, "field 'midFavoriteNum'", TextView.class);
    target.midFavoriteNum2 = g_2.c(source, R.id.mid_favorite_num2, "field 'midFavoriteNum2'", TextView.class);
    target.recycleLine = g_2.c(source, R.id.recycle_line, "field 'recycleLine'", LinearLayout.class);
    target.recommentRecyclerView = g_2.c(source, R.id.recomment_recycle_view, "field 'recommentRecyclerView'", RecyclerView.class);
    target.videoRela = g_2.c(source, R.id.video_rela, "field 'videoRela'", RelativeLayout.class);
    target.coverIma = g_2.c(source, R.id.cover_image, "field 'coverIma'", ImageView.class);
    target.playIma = g_2.c(source, R.id.play_ima, "field 'playIma'", ImageView.class);
    target.companyNameText = g_2.c(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.productNameText = g_2.c(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
    // No type is given, so both line views stay plain View fields.
    target.thumpLineView = g_2.a(source, R.id.thump_line_view, "field 'thumpLineView'");
    target.commentLineView = g_2.a(source, R.id.comment_line_view, "field 'commentLineView'");
    target.thumpRecycleView = g_2.c(source, R.id.thump_recycle_view, "field 'thumpRecycleView'", RecyclerView.class);
    // These six views are bound only for clicks. They have no field on the activity and are
    // reached later only through the fields of this class.
    view = g_2.a(source, R.id.bottom_share_rela, "method 'onViewClicked'");
    bottomShareClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.bottom_favorite_rela, "method 'onViewClicked'");
    bottomFavoriteClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.bottom_commen_click_rela, "method 'onViewClicked'");
    bottomCommenClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.at_text, "method 'onViewClicked'");
    atTextClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.comment_line, "method 'onViewClicked'");
    commentLineClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = g_2.a(source, R.id.favorite_line, "method 'onViewClicked'");
    favoriteLineClick = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every view field on the activity and every listener set in the constructor. A second
   * call throws IllegalStateException, because target is nulled first.
   */
  @Override
  @i_2
  public void unbind() {
    // Taking a local copy before nulling this.target marks the binding as cleared at once, while
    // the rest of the method can still reach the activity.
    DynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners must be removed as well as fields nulled. Each listener refers to the activity,
    // and every click field was set in the constructor, so each is non-null here on the first
    // unbind.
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
