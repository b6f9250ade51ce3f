/*
 * Binds a MineFragment to the views under a root view and routes their clicks back to it. The
 * constructor looks up each required view by resource id, stores it in the matching field of the
 * fragment, and for many of them attaches a debounced click listener that forwards to the
 * fragment's single onViewClicked(View) method. Views that get a listener are also kept in this
 * object's own ...Click fields, because unbind still needs them after the fragment's fields are
 * cleared. The expected order is to construct once with the inflated root, use the fragment, then
 * call unbind once; a second unbind throws. A missing view, or one of the wrong class, makes
 * construction throw IllegalStateException, so the layout must contain every id used here.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment being bound and one reference per clickable view. As an Unbinder it is the
 * handle the caller keeps so it can release those links when the fragment's views go away.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats null here as the sign that
   * bindings were already cleared, which is what makes a second call fail fast instead of failing
   * on half-cleared state.
   */
  public MineFragment target;

  /**
   * Each ...Click field remembers a view that got a listener in the constructor, so unbind can
   * remove that listener even after it has nulled the fragment's own field for the view. All 49
   * are set once in the constructor and read only by unbind.
   */
  public View mineDynamicRelaClick;
  public View mineVideoRelaClick;
  public View mineLiveRelaClick;
  public View lookThinkRelaClick;
  public View idSetRelaClick;
  public View helpCenterRelaClick;
  public View qqLogClick;
  public View userCenterLineClick;
  public View huozanLineClick;
  public View focusLineClick;
  public View fensLineClick;
  public View userEditClick;
  public View heimingdanRelaClick;
  public View mineVipRelaClick;
  public View mineChatClick;
  public View myMineChatClick;
  public View oaRelaClick;
  public View newUserImaClick;
  public View mineShoucangRelaClick;
  public View mineCommenRelaClick;
  public View weixinAppClick;
  public View mineMessageClick;
  public View logOutButClick;
  public View settingImaClick;
  public View newUserLineClick;
  public View newHuozanLineClick;
  public View newFocusLineClick;
  public View newFensLineClick;
  public View kefuLineClick;
  public View oaLineClick;
  public View rankLineClick;
  public View favoriteLineClick;
  public View commentLineClick;
  public View hudongLineClick;
  public View fabuLineClick;
  public View zujiLineClick;
  public View functionRelaClick;
  public View mobileTextClick;
  public View weixinLogRelaClick;
  public View idKefuRelaClick;
  public View myIdKefuRelaClick;
  public View aboutUsRelaClick;
  public View maboutUsRelaClick;
  public View scorerelaClick;
  public View companyrelaClick;
  public View updataRelaClick;
  /**
   * The last three references belong to views the fragment has no field for; these fields are the
   * only place the binding keeps them.
   */
  public View icBarNextBlacRelaClick;
  public View argeeTextClick;
  public View saveTextClick;

  /**
   * Must run on the main thread because it installs listeners on views. source is the root
   * searched for every id. target is captured by each anonymous listener below, so the listeners
   * keep the fragment reachable until unbind removes them.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable block first fetches the view untyped, then casts
    // that same instance for the fragment field, records it for unbind and attaches the listener
    // to it.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted text only feeds the
    // exception message: a layout without R.id.user_name fails here with a message naming field
    // 'userName', and nothing after this line runs.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
    // The description names both the field and onViewClicked because this one lookup serves both
    // bindings; if the view is absent the error says which field and which method needed it.
    view = Utils.findRequiredView(source, R.id.mine_dynamic_rela, "field 'mineDynamicRela' and method 'onViewClicked'");
    // castView checks the found instance against RelativeLayout. If the layout declared this id on
    // another class, construction fails here with IllegalStateException rather than with a
    // ClassCastException later inside the fragment.
    target.mineDynamicRela = Utils.castView(view, R.id.mine_dynamic_rela, "field 'mineDynamicRela'", RelativeLayout.class);
    mineDynamicRelaClick = view;
    // The library's debouncing listener ignores a click while a previous one is still pending.
    // After a click it disables every instance until a runnable posted to the main thread
    // re-enables them, so two quick taps on this or any other bound view produce one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so the clicked view passed in
        // is the only thing that tells the callers apart.
        target.onViewClicked(v);
      }
    });
    // Same four steps as above: lookup, cast, remember for unbind, attach listener. Changing an id
    // means changing it in both the lookup and the castView call; castView uses its id only to
    // build its error message.
    view = Utils.findRequiredView(source, R.id.mine_video_rela, "field 'mineVideoRela' and method 'onViewClicked'");
    target.mineVideoRela = Utils.castView(view, R.id.mine_video_rela, "field 'mineVideoRela'", RelativeLayout.class);
    mineVideoRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_live_rela, "field 'mineLiveRela' and method 'onViewClicked'");
    target.mineLiveRela = Utils.castView(view, R.id.mine_live_rela, "field 'mineLiveRela'", RelativeLayout.class);
    mineLiveRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_think_rela, "field 'lookThinkRela' and method 'onViewClicked'");
    target.lookThinkRela = Utils.castView(view, R.id.look_think_rela, "field 'lookThinkRela'", RelativeLayout.class);
    lookThinkRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_set_rela, "field 'idSetRela' and method 'onViewClicked'");
    target.idSetRela = Utils.castView(view, R.id.id_set_rela, "field 'idSetRela'", RelativeLayout.class);
    idSetRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_rela, "field 'helpCenterRela' and method 'onViewClicked'");
    target.helpCenterRela = Utils.castView(view, R.id.help_center_rela, "field 'helpCenterRela'", RelativeLayout.class);
    helpCenterRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is qq_log_rela while the field is qqLog. Error messages take the field name from the
    // description and the resource name from the id, so both spellings can appear in a failure.
    view = Utils.findRequiredView(source, R.id.qq_log_rela, "field 'qqLog' and method 'onViewClicked'");
    target.qqLog = Utils.castView(view, R.id.qq_log_rela, "field 'qqLog'", RelativeLayout.class);
    qqLogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound without a listener and so have no ...Click field; unbind only
    // nulls them on the fragment.
    target.oldlogInView = Utils.findRequiredViewAsType(source, R.id.old_log_in_view, "field 'oldlogInView'", LinearLayout.class);
    target.logInView = Utils.findRequiredViewAsType(source, R.id.log_in_view, "field 'logInView'", RelativeLayout.class);
    target.logOutView = Utils.findRequiredViewAsType(source, R.id.log_out_view, "field 'logOutView'", RelativeLayout.class);
    // userIma is cast to CircleImageView and gets no listener, unlike newUserIma further down,
    // which is both cast and clickable.
    target.userIma = Utils.findRequiredViewAsType(source, R.id.user_ima, "field 'userIma'", CircleImageView.class);
    // The clickable views mix RelativeLayout, LinearLayout, ImageView, TextView and Button; each
    // cast has to match the class the layout declares for that id.
    view = Utils.findRequiredView(source, R.id.user_center_line, "field 'userCenterLine' and method 'onViewClicked'");
    target.userCenterLine = Utils.castView(view, R.id.user_center_line, "field 'userCenterLine'", LinearLayout.class);
    userCenterLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sexIma = Utils.findRequiredViewAsType(source, R.id.sex_ima, "field 'sexIma'", ImageView.class);
    target.userNianji = Utils.findRequiredViewAsType(source, R.id.user_nianji, "field 'userNianji'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.numHuozan = Utils.findRequiredViewAsType(source, R.id.num_huozan, "field 'numHuozan'", TextView.class);
    // numHuozan above is display-only; taps reach onViewClicked through this LinearLayout instead.
    // numFocus and focusLine, and numFens and fensLine, follow the same split.
    view = Utils.findRequiredView(source, R.id.huozan_line, "field 'huozanLine' and method 'onViewClicked'");
    target.huozanLine = Utils.castView(view, R.id.huozan_line, "field 'huozanLine'", LinearLayout.class);
    huozanLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numFocus = Utils.findRequiredViewAsType(source, R.id.num_focus, "field 'numFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_line, "field 'focusLine' and method 'onViewClicked'");
    target.focusLine = Utils.castView(view, R.id.focus_line, "field 'focusLine'", LinearLayout.class);
    focusLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numFens = Utils.findRequiredViewAsType(source, R.id.num_fens, "field 'numFens'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fens_line, "field 'fensLine' and method 'onViewClicked'");
    target.fensLine = Utils.castView(view, R.id.fens_line, "field 'fensLine'", LinearLayout.class);
    fensLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container views bound so the fragment can fill, show or hide them; neither gets a listener.
    target.userBaseInfoLine = Utils.findRequiredViewAsType(source, R.id.user_base_info_line, "field 'userBaseInfoLine'", LinearLayout.class);
    target.oldLine = Utils.findRequiredViewAsType(source, R.id.old_line, "field 'oldLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_edit, "field 'userEdit' and method 'onViewClicked'");
    target.userEdit = Utils.castView(view, R.id.user_edit, "field 'userEdit'", LinearLayout.class);
    userEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.heimingdan_rela, "field 'heimingdanRela' and method 'onViewClicked'");
    target.heimingdanRela = Utils.castView(view, R.id.heimingdan_rela, "field 'heimingdanRela'", RelativeLayout.class);
    heimingdanRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_rela, "field 'mineVipRela' and method 'onViewClicked'");
    target.mineVipRela = Utils.castView(view, R.id.mine_vip_rela, "field 'mineVipRela'", RelativeLayout.class);
    mineVipRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The counters and arrow image near mineChat are bound for display; only mine_chat itself
    // forwards clicks.
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'messageNum'", TextView.class);
    target.chatNum = Utils.findRequiredViewAsType(source, R.id.chat_num, "field 'chatNum'", TextView.class);
    target.chatEnterMore = Utils.findRequiredViewAsType(source, R.id.chat_enter_more, "field 'chatEnterMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_chat, "field 'mineChat' and method 'onViewClicked'");
    target.mineChat = Utils.castView(view, R.id.mine_chat, "field 'mineChat'", RelativeLayout.class);
    mineChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field takes the id's spelling, my_mine_chat, while the listener reference is
    // myMineChatClick; unbind pairs them by view, not by name.
    view = Utils.findRequiredView(source, R.id.my_mine_chat, "field 'my_mine_chat' and method 'onViewClicked'");
    target.my_mine_chat = Utils.castView(view, R.id.my_mine_chat, "field 'my_mine_chat'", RelativeLayout.class);
    myMineChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No type argument: mineVipRelaLine is stored as a plain View, so any view class under this id
    // passes without a cast check.
    target.mineVipRelaLine = Utils.findRequiredView(source, R.id.mine_vip_rela_line, "field 'mineVipRelaLine'");
    target.messageRedIma = Utils.findRequiredViewAsType(source, R.id.message_red_ima, "field 'messageRedIma'", TextView.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'tabLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oa_rela, "field 'oaRela' and method 'onViewClicked'");
    target.oaRela = Utils.castView(view, R.id.oa_rela, "field 'oaRela'", RelativeLayout.class);
    oaRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.oaMsgNum = Utils.findRequiredViewAsType(source, R.id.oa_msg_num, "field 'oaMsgNum'", ImageView.class);
    target.userBgIma = Utils.findRequiredViewAsType(source, R.id.user_bg_ima, "field 'userBgIma'", ImageView.class);
    target.nameStyle = Utils.findRequiredViewAsType(source, R.id.name_style, "field 'nameStyle'", TextView.class);
    // newUserIma is both stored as a CircleImageView and made clickable; the cast and the listener
    // apply to the same instance.
    view = Utils.findRequiredView(source, R.id.new_user_ima, "field 'newUserIma' and method 'onViewClicked'");
    target.newUserIma = Utils.castView(view, R.id.new_user_ima, "field 'newUserIma'", CircleImageView.class);
    newUserImaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The new_* ids are bound in addition to the earlier user_* and num_* ones, not instead of
    // them; both sets must exist in the layout because every lookup here is required.
    target.newUserName = Utils.findRequiredViewAsType(source, R.id.new_user_name, "field 'newUserName'", TextView.class);
    target.newCompanyName = Utils.findRequiredViewAsType(source, R.id.new_company_name, "field 'newCompanyName'", TextView.class);
    target.newUserAddress = Utils.findRequiredViewAsType(source, R.id.new_user_address, "field 'newUserAddress'", TextView.class);
    target.newUserIntor = Utils.findRequiredViewAsType(source, R.id.new_user_intor, "field 'newUserIntor'", TextView.class);
    target.newNumHuozan = Utils.findRequiredViewAsType(source, R.id.new_num_huozan, "field 'newNumHuozan'", TextView.class);
    target.newNumFocus = Utils.findRequiredViewAsType(source, R.id.new_num_focus, "field 'newNumFocus'", TextView.class);
    target.newNumFens = Utils.findRequiredViewAsType(source, R.id.new_num_fens, "field 'newNumFens'", TextView.class);
    target.tempLine = Utils.findRequiredViewAsType(source, R.id.temp_line, "field 'tempLine'", LinearLayout.class);
    // The field name unreadMessageLb differs from the id unReadMessageCount, so a search by either
    // name finds only one side of this binding.
    target.unreadMessageLb = Utils.findRequiredViewAsType(source, R.id.unReadMessageCount, "field 'unreadMessageLb'", TextView.class);
    target.ima = Utils.findRequiredViewAsType(source, R.id.ima, "field 'ima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_shoucang_rela, "field 'mineShoucangRela' and method 'onViewClicked'");
    target.mineShoucangRela = Utils.castView(view, R.id.mine_shoucang_rela, "field 'mineShoucangRela'", RelativeLayout.class);
    mineShoucangRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_commen_rela, "field 'mineCommenRela' and method 'onViewClicked'");
    target.mineCommenRela = Utils.castView(view, R.id.mine_commen_rela, "field 'mineCommenRela'", RelativeLayout.class);
    mineCommenRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ima2 = Utils.findRequiredViewAsType(source, R.id.ima2, "field 'ima2'", ImageView.class);
    target.imavip = Utils.findRequiredViewAsType(source, R.id.imavip, "field 'imavip'", ImageView.class);
    target.weixinAppIma = Utils.findRequiredViewAsType(source, R.id.weixin_app_ima, "field 'weixinAppIma'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_app, "field 'weixinApp' and method 'onViewClicked'");
    target.weixinApp = Utils.castView(view, R.id.weixin_app, "field 'weixinApp'", RelativeLayout.class);
    weixinAppClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineMessageIma = Utils.findRequiredViewAsType(source, R.id.mine_message_ima, "field 'mineMessageIma'", ImageView.class);
    target.messageEnterMore = Utils.findRequiredViewAsType(source, R.id.message_enter_more, "field 'messageEnterMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", RelativeLayout.class);
    mineMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineChatIma = Utils.findRequiredViewAsType(source, R.id.mine_chat_ima, "field 'mineChatIma'", ImageView.class);
    target.oaIma = Utils.findRequiredViewAsType(source, R.id.oa_ima, "field 'oaIma'", ImageView.class);
    target.oaMore = Utils.findRequiredViewAsType(source, R.id.oa_more, "field 'oaMore'", ImageView.class);
    target.ima3 = Utils.findRequiredViewAsType(source, R.id.ima3, "field 'ima3'", ImageView.class);
    target.ima4 = Utils.findRequiredViewAsType(source, R.id.ima4, "field 'ima4'", ImageView.class);
    target.ima5 = Utils.findRequiredViewAsType(source, R.id.ima5, "field 'ima5'", ImageView.class);
    target.ima9 = Utils.findRequiredViewAsType(source, R.id.ima9, "field 'ima9'", ImageView.class);
    target.ima6 = Utils.findRequiredViewAsType(source, R.id.ima6, "field 'ima6'", ImageView.class);
    target.ima7 = Utils.findRequiredViewAsType(source, R.id.ima7, "field 'ima7'", ImageView.class);
    // logOutBut must be a Button; any other class under log_out_but makes castView throw.
    view = Utils.findRequiredView(source, R.id.log_out_but, "field 'logOutBut' and method 'onViewClicked'");
    target.logOutBut = Utils.castView(view, R.id.log_out_but, "field 'logOutBut'", Button.class);
    logOutButClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ima, "field 'settingIma' and method 'onViewClicked'");
    target.settingIma = Utils.castView(view, R.id.setting_ima, "field 'settingIma'", ImageView.class);
    settingImaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The new_* clickable containers each get their own listener and ...Click field, separate from
    // the earlier userCenterLine, huozanLine, focusLine and fensLine bindings.
    view = Utils.findRequiredView(source, R.id.new_user_line, "field 'newUserLine' and method 'onViewClicked'");
    target.newUserLine = Utils.castView(view, R.id.new_user_line, "field 'newUserLine'", LinearLayout.class);
    newUserLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_huozan_line, "field 'newHuozanLine' and method 'onViewClicked'");
    target.newHuozanLine = Utils.castView(view, R.id.new_huozan_line, "field 'newHuozanLine'", LinearLayout.class);
    newHuozanLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_focus_line, "field 'newFocusLine' and method 'onViewClicked'");
    target.newFocusLine = Utils.castView(view, R.id.new_focus_line, "field 'newFocusLine'", LinearLayout.class);
    newFocusLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_fens_line, "field 'newFensLine' and method 'onViewClicked'");
    target.newFensLine = Utils.castView(view, R.id.new_fens_line, "field 'newFensLine'", LinearLayout.class);
    newFensLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newUserEdit = Utils.findRequiredViewAsType(source, R.id.new_user_edit, "field 'newUserEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_line, "field 'kefuLine' and method 'onViewClicked'");
    target.kefuLine = Utils.castView(view, R.id.kefu_line, "field 'kefuLine'", LinearLayout.class);
    kefuLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // onlineChatIcon and onlineChat are display-only; kefuLine above is the clickable view in this
    // stretch.
    target.onlineChatIcon = Utils.findRequiredViewAsType(source, R.id.online_chat_icon, "field 'onlineChatIcon'", ImageView.class);
    target.onlineChat = Utils.findRequiredViewAsType(source, R.id.online_chat, "field 'onlineChat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.oa_line, "field 'oaLine' and method 'onViewClicked'");
    target.oaLine = Utils.castView(view, R.id.oa_line, "field 'oaLine'", LinearLayout.class);
    oaLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_line, "field 'rankLine' and method 'onViewClicked'");
    target.rankLine = Utils.castView(view, R.id.rank_line, "field 'rankLine'", LinearLayout.class);
    rankLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_line, "field 'favoriteLine' and method 'onViewClicked'");
    target.favoriteLine = Utils.castView(view, R.id.favorite_line, "field 'favoriteLine'", LinearLayout.class);
    favoriteLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLine' and method 'onViewClicked'");
    target.commentLine = Utils.castView(view, R.id.comment_line, "field 'commentLine'", LinearLayout.class);
    commentLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hudong_line, "field 'hudongLine' and method 'onViewClicked'");
    target.hudongLine = Utils.castView(view, R.id.hudong_line, "field 'hudongLine'", LinearLayout.class);
    hudongLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_line, "field 'fabuLine' and method 'onViewClicked'");
    target.fabuLine = Utils.castView(view, R.id.fabu_line, "field 'fabuLine'", LinearLayout.class);
    fabuLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuji_line, "field 'zujiLine' and method 'onViewClicked'");
    target.zujiLine = Utils.castView(view, R.id.zuji_line, "field 'zujiLine'", LinearLayout.class);
    zujiLineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These icons are bound as ImageView only; the clickable view after this one is function_rela.
    target.icModuleMyGongnengjieshao = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gongnengjieshao, "field 'icModuleMyGongnengjieshao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.function_rela, "field 'functionRela' and method 'onViewClicked'");
    target.functionRela = Utils.castView(view, R.id.function_rela, "field 'functionRela'", RelativeLayout.class);
    functionRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icModuleMyGkefu = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gkefu, "field 'icModuleMyGkefu'", ImageView.class);
    target.icModuleMyGguanyuwm = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gguanyuwm, "field 'icModuleMyGguanyuwm'", ImageView.class);
    target.icModuleMyGyijianfankui = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gyijianfankui, "field 'icModuleMyGyijianfankui'", ImageView.class);
    target.icModuleMyGbanben = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gbanben, "field 'icModuleMyGbanben'", ImageView.class);
    target.icModuleMyGpingjia = Utils.findRequiredViewAsType(source, R.id.ic_module_my_gpingjia, "field 'icModuleMyGpingjia'", ImageView.class);
    // mobileText is a TextView that also receives clicks, so the fragment can both write to it and
    // learn of taps on it through onViewClicked.
    view = Utils.findRequiredView(source, R.id.mobile_text, "field 'mobileText' and method 'onViewClicked'");
    target.mobileText = Utils.castView(view, R.id.mobile_text, "field 'mobileText'", TextView.class);
    mobileTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", ImageView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_log_rela, "field 'weixinLogRela' and method 'onViewClicked'");
    target.weixinLogRela = Utils.castView(view, R.id.weixin_log_rela, "field 'weixinLogRela'", RelativeLayout.class);
    weixinLogRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mineMain is bound for the fragment's use only and gets no listener.
    target.mineMain = Utils.findRequiredViewAsType(source, R.id.mine_main, "field 'mineMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_kefu_rela, "field 'idKefuRela' and method 'onViewClicked'");
    target.idKefuRela = Utils.castView(view, R.id.id_kefu_rela, "field 'idKefuRela'", RelativeLayout.class);
    idKefuRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_id_kefu_rela, "field 'my_id_kefu_rela' and method 'onViewClicked'");
    target.my_id_kefu_rela = Utils.castView(view, R.id.my_id_kefu_rela, "field 'my_id_kefu_rela'", RelativeLayout.class);
    myIdKefuRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rela, "field 'aboutUsRela' and method 'onViewClicked'");
    target.aboutUsRela = Utils.castView(view, R.id.about_us_rela, "field 'aboutUsRela'", RelativeLayout.class);
    aboutUsRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id my_about_us_rela backs both the field maboutUsRela and the reference
    // maboutUsRelaClick.
    view = Utils.findRequiredView(source, R.id.my_about_us_rela, "field 'maboutUsRela' and method 'onViewClicked'");
    target.maboutUsRela = Utils.castView(view, R.id.my_about_us_rela, "field 'maboutUsRela'", RelativeLayout.class);
    maboutUsRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_rela, "field 'scorerela' and method 'onViewClicked'");
    target.scorerela = Utils.castView(view, R.id.score_rela, "field 'scorerela'", RelativeLayout.class);
    scorerelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_rela, "field 'companyrela' and method 'onViewClicked'");
    target.companyrela = Utils.castView(view, R.id.company_rela, "field 'companyrela'", RelativeLayout.class);
    companyrelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back_top and the two version TextViews keep underscored field names; all three are
    // display-only.
    target.back_top = Utils.findRequiredViewAsType(source, R.id.back_top, "field 'back_top'", LinearLayout.class);
    target.version_text = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'version_text'", TextView.class);
    target.versionname_text = Utils.findRequiredViewAsType(source, R.id.versionname_text, "field 'versionname_text'", TextView.class);
    // updataRela is the last view with both a fragment field and a listener.
    view = Utils.findRequiredView(source, R.id.updata_rela, "field 'updataRela' and method 'onViewClicked'");
    target.updataRela = Utils.castView(view, R.id.updata_rela, "field 'updataRela'", RelativeLayout.class);
    updataRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the description mentions only the method: these views get a listener but no
    // fragment field, so there is no castView step and no type check on them.
    view = Utils.findRequiredView(source, R.id.ic_bar_next_blac_rela, "method 'onViewClicked'");
    icBarNextBlacRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.argee_text, "method 'onViewClicked'");
    argeeTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier one threw, construction ended there, leaving the fields and
    // listeners already set in place with no binding object returned to undo them.
    view = Utils.findRequiredView(source, R.id.save_text, "method 'onViewClicked'");
    saveTextClick = view;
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
    // Copied to a local so the fragment's fields can still be reached after this.target is
    // cleared.
    MineFragment target = this.target;
    // A second call finds null here and throws before touching any view; without this check it
    // would fail on the already-nulled ...Click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding counts as released from this point on and no
    // longer holds the fragment.
    this.target = null;

    // Nulling each view field stops the fragment from holding views after its hierarchy is gone.
    // Fragment code must not read these fields after unbind, since they stay null until a new
    // binding is made.
    target.userName = null;
    target.userIntro = null;
    target.mineDynamicRela = null;
    target.mineVideoRela = null;
    target.mineLiveRela = null;
    target.lookThinkRela = null;
    target.idSetRela = null;
    target.helpCenterRela = null;
    target.qqLog = null;
    target.oldlogInView = null;
    target.logInView = null;
    target.logOutView = null;
    target.userIma = null;
    target.userCenterLine = null;
    target.sexIma = null;
    target.userNianji = null;
    target.userAddress = null;
    target.numHuozan = null;
    target.huozanLine = null;
    target.numFocus = null;
    target.focusLine = null;
    target.numFens = null;
    target.fensLine = null;
    target.userBaseInfoLine = null;
    target.oldLine = null;
    target.userEdit = null;
    target.heimingdanRela = null;
    target.mineVipRela = null;
    target.messageNum = null;
    target.chatNum = null;
    target.chatEnterMore = null;
    target.mineChat = null;
    target.my_mine_chat = null;
    // mineVipRelaLine was stored as a plain View; clearing it is the same as for the typed fields.
    target.mineVipRelaLine = null;
    target.messageRedIma = null;
    target.tabLine = null;
    target.oaRela = null;
    target.oaMsgNum = null;
    target.userBgIma = null;
    target.nameStyle = null;
    target.newUserIma = null;
    target.newUserName = null;
    target.newCompanyName = null;
    target.newUserAddress = null;
    target.newUserIntor = null;
    target.newNumHuozan = null;
    target.newNumFocus = null;
    target.newNumFens = null;
    target.tempLine = null;
    target.unreadMessageLb = null;
    target.ima = null;
    target.mineShoucangRela = null;
    target.mineCommenRela = null;
    target.ima2 = null;
    target.imavip = null;
    target.weixinAppIma = null;
    target.weixinApp = null;
    target.mineMessageIma = null;
    target.messageEnterMore = null;
    target.mineMessage = null;
    target.mineChatIma = null;
    target.oaIma = null;
    target.oaMore = null;
    target.ima3 = null;
    target.ima4 = null;
    target.ima5 = null;
    target.ima9 = null;
    target.ima6 = null;
    target.ima7 = null;
    target.logOutBut = null;
    target.settingIma = null;
    target.newUserLine = null;
    target.newHuozanLine = null;
    target.newFocusLine = null;
    target.newFensLine = null;
    target.newUserEdit = null;
    target.kefuLine = null;
    target.onlineChatIcon = null;
    target.onlineChat = null;
    target.oaLine = null;
    target.rankLine = null;
    target.favoriteLine = null;
    target.commentLine = null;
    target.hudongLine = null;
    target.fabuLine = null;
    target.zujiLine = null;
    target.icModuleMyGongnengjieshao = null;
    target.functionRela = null;
    target.icModuleMyGkefu = null;
    target.icModuleMyGguanyuwm = null;
    target.icModuleMyGyijianfankui = null;
    target.icModuleMyGbanben = null;
    target.icModuleMyGpingjia = null;
    target.mobileText = null;
    target.qq = null;
    target.weixin = null;
    target.weixinLogRela = null;
    target.mineMain = null;
    target.idKefuRela = null;
    target.my_id_kefu_rela = null;
    target.aboutUsRela = null;
    target.maboutUsRela = null;
    target.scorerela = null;
    target.companyrela = null;
    target.back_top = null;
    target.version_text = null;
    target.versionname_text = null;
    // The three views bound only for clicks have no fragment field to clear; their listeners are
    // removed below with the rest.
    target.updataRela = null;

    // Removing the listener breaks the view-to-listener-to-fragment chain the anonymous listeners
    // created; nulling the reference means this binding holds no views either. This relies on the
    // constructor having set every ...Click field, which it does whenever it returns.
    mineDynamicRelaClick.setOnClickListener(null);
    mineDynamicRelaClick = null;
    mineVideoRelaClick.setOnClickListener(null);
    mineVideoRelaClick = null;
    mineLiveRelaClick.setOnClickListener(null);
    mineLiveRelaClick = null;
    lookThinkRelaClick.setOnClickListener(null);
    lookThinkRelaClick = null;
    idSetRelaClick.setOnClickListener(null);
    idSetRelaClick = null;
    helpCenterRelaClick.setOnClickListener(null);
    helpCenterRelaClick = null;
    qqLogClick.setOnClickListener(null);
    qqLogClick = null;
    userCenterLineClick.setOnClickListener(null);
    userCenterLineClick = null;
    huozanLineClick.setOnClickListener(null);
    huozanLineClick = null;
    focusLineClick.setOnClickListener(null);
    focusLineClick = null;
    fensLineClick.setOnClickListener(null);
    fensLineClick = null;
    userEditClick.setOnClickListener(null);
    userEditClick = null;
    heimingdanRelaClick.setOnClickListener(null);
    heimingdanRelaClick = null;
    mineVipRelaClick.setOnClickListener(null);
    mineVipRelaClick = null;
    mineChatClick.setOnClickListener(null);
    mineChatClick = null;
    myMineChatClick.setOnClickListener(null);
    myMineChatClick = null;
    oaRelaClick.setOnClickListener(null);
    oaRelaClick = null;
    newUserImaClick.setOnClickListener(null);
    newUserImaClick = null;
    mineShoucangRelaClick.setOnClickListener(null);
    mineShoucangRelaClick = null;
    mineCommenRelaClick.setOnClickListener(null);
    mineCommenRelaClick = null;
    weixinAppClick.setOnClickListener(null);
    weixinAppClick = null;
    mineMessageClick.setOnClickListener(null);
    mineMessageClick = null;
    logOutButClick.setOnClickListener(null);
    logOutButClick = null;
    settingImaClick.setOnClickListener(null);
    settingImaClick = null;
    newUserLineClick.setOnClickListener(null);
    newUserLineClick = null;
    newHuozanLineClick.setOnClickListener(null);
    newHuozanLineClick = null;
    newFocusLineClick.setOnClickListener(null);
    newFocusLineClick = null;
    newFensLineClick.setOnClickListener(null);
    newFensLineClick = null;
    kefuLineClick.setOnClickListener(null);
    kefuLineClick = null;
    oaLineClick.setOnClickListener(null);
    oaLineClick = null;
    rankLineClick.setOnClickListener(null);
    rankLineClick = null;
    favoriteLineClick.setOnClickListener(null);
    favoriteLineClick = null;
    commentLineClick.setOnClickListener(null);
    commentLineClick = null;
    hudongLineClick.setOnClickListener(null);
    hudongLineClick = null;
    fabuLineClick.setOnClickListener(null);
    fabuLineClick = null;
    zujiLineClick.setOnClickListener(null);
    zujiLineClick = null;
    functionRelaClick.setOnClickListener(null);
    functionRelaClick = null;
    mobileTextClick.setOnClickListener(null);
    mobileTextClick = null;
    weixinLogRelaClick.setOnClickListener(null);
    weixinLogRelaClick = null;
    idKefuRelaClick.setOnClickListener(null);
    idKefuRelaClick = null;
    myIdKefuRelaClick.setOnClickListener(null);
    myIdKefuRelaClick = null;
    aboutUsRelaClick.setOnClickListener(null);
    aboutUsRelaClick = null;
    maboutUsRelaClick.setOnClickListener(null);
    maboutUsRelaClick = null;
    scorerelaClick.setOnClickListener(null);
    scorerelaClick = null;
    companyrelaClick.setOnClickListener(null);
    companyrelaClick = null;
    updataRelaClick.setOnClickListener(null);
    updataRelaClick = null;
    // These three are the method-only views, so this is the only place their listeners are
    // removed.
    icBarNextBlacRelaClick.setOnClickListener(null);
    icBarNextBlacRelaClick = null;
    argeeTextClick.setOnClickListener(null);
    argeeTextClick = null;
    saveTextClick.setOnClickListener(null);
    // After this the binding holds nothing and cannot be reused; a new view hierarchy needs a new
    // binding.
    saveTextClick = null;
  }
}
