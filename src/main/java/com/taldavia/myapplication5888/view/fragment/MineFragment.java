/*
 * Drives the "mine" tab: it checks for a saved access token, loads the signed-in member's profile,
 * and fills the header, counters and badges from it. Clicks on the page's rows funnel through one
 * ButterKnife handler that opens other screens, popups or web pages, reusing the member id and
 * counts that showData stored in fields. Network results arrive through
 * DefaultDisposableSubscriber callbacks and the ServiceDataSingleton IRegiste listener, and
 * EventBus messages trigger refreshes of the profile, unread count or OA badge. The host activity
 * must implement IFenPeiKeHu and IbackHangyeData, because onAttach casts it to both and later code
 * calls them for the unread count and industry picks.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication5888.IViewback.IbackHangyeData;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.ServiceDataCallback.IRegiste;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.LabelsBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.UnReadMessageBean;
import com.taldavia.myapplication5888.bean.UpAppBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.danli.ServiceDataSingleton;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.RemoteRepositoryNoToken;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.util.AppInfoUtil;
import com.taldavia.myapplication5888.util.AppInstallUtil;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UpAppUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.AboutUsActivity;
import com.taldavia.myapplication5888.view.activity.ChatListActivity;
import com.taldavia.myapplication5888.view.activity.FensAndFocusActivity;
import com.taldavia.myapplication5888.view.activity.HeimingdanActivity;
import com.taldavia.myapplication5888.view.activity.HelpCenterActivity;
import com.taldavia.myapplication5888.view.activity.LogInPhoneActivity;
import com.taldavia.myapplication5888.view.activity.LookThinkActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.MineCollectActivity;
import com.taldavia.myapplication5888.view.activity.MineCommentActivity;
import com.taldavia.myapplication5888.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication5888.view.activity.MineLiveActivity;
import com.taldavia.myapplication5888.view.activity.MineMessageActivity;
import com.taldavia.myapplication5888.view.activity.MineSendActivity;
import com.taldavia.myapplication5888.view.activity.MineVideoActivity;
import com.taldavia.myapplication5888.view.activity.OaActivity;
import com.taldavia.myapplication5888.view.activity.RegisterActivity;
import com.taldavia.myapplication5888.view.activity.SettingActivity;
import com.taldavia.myapplication5888.view.activity.UserCenterActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.home.AllCategoryIteamPopu;
import com.taldavia.myapplication5888.view.fragment.home.XieyiWebNullpictureActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    @BindView(R.id.back_top)
    public LinearLayout back_top;
    @BindView(R.id.ima)
    public ImageView ima;
    @BindView(R.id.name_style)
    public TextView nameStyle;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_intro)
    public TextView userIntro;
    @BindView(R.id.user_ima)
    public CircleImageView userIma;
    @BindView(R.id.setting_ima)
    public ImageView settingIma;
    @BindView(R.id.user_bg_ima)
    public ImageView userBgIma;
    @BindView(R.id.temp_line)
    public LinearLayout tempLine;
    @BindView(R.id.sex_ima)
    public ImageView sexIma;
    @BindView(R.id.user_nianji)
    public TextView userNianji;
    @BindView(R.id.user_address)
    public TextView userAddress;
    @BindView(R.id.user_center_line)
    public LinearLayout userCenterLine;
    @BindView(R.id.user_base_info_line)
    public LinearLayout userBaseInfoLine;
    @BindView(R.id.tab_line)
    public LinearLayout tabLine;
    @BindView(R.id.user_edit)
    public LinearLayout userEdit;
    @BindView(R.id.num_huozan)
    public TextView numHuozan;
    @BindView(R.id.num_fens)
    public TextView numFens;
    @BindView(R.id.num_focus)
    public TextView numFocus;
    @BindView(R.id.huozan_line)
    public LinearLayout huozanLine;
    @BindView(R.id.fens_line)
    public LinearLayout fensLine;
    @BindView(R.id.focus_line)
    public LinearLayout focusLine;
    @BindView(R.id.comment_line)
    public LinearLayout commentLine;
    @BindView(R.id.favorite_line)
    public LinearLayout favoriteLine;
    @BindView(R.id.rank_line)
    public LinearLayout rankLine;
    @BindView(R.id.zuji_line)
    public LinearLayout zujiLine;
    @BindView(R.id.chat_enter_more)
    public ImageView chatEnterMore;
    @BindView(R.id.chat_num)
    public TextView chatNum;
    @BindView(R.id.online_chat_icon)
    public ImageView onlineChatIcon;
    @BindView(R.id.online_chat)
    public RelativeLayout onlineChat;
    @BindView(R.id.kefu_line)
    public LinearLayout kefuLine;
    @BindView(R.id.message_enter_more)
    public ImageView messageEnterMore;
    @BindView(R.id.message_num)
    public TextView messageNum;
    @BindView(R.id.message_red_ima)
    public TextView messageRedIma;
    @BindView(R.id.hudong_line)
    public LinearLayout hudongLine;
    @BindView(R.id.mine_main)
    public RelativeLayout mineMain;
    @BindView(R.id.new_user_ima)
    public CircleImageView newUserIma;
    @BindView(R.id.new_user_edit)
    public TextView newUserEdit;
    @BindView(R.id.new_user_name)
    public TextView newUserName;
    @BindView(R.id.new_user_intor)
    public TextView newUserIntor;
    @BindView(R.id.new_num_huozan)
    public TextView newNumHuozan;
    @BindView(R.id.new_num_fens)
    public TextView newNumFens;
    @BindView(R.id.new_num_focus)
    public TextView newNumFocus;
    @BindView(R.id.new_user_line)
    public LinearLayout newUserLine;
    @BindView(R.id.new_huozan_line)
    public LinearLayout newHuozanLine;
    @BindView(R.id.new_fens_line)
    public LinearLayout newFensLine;
    @BindView(R.id.new_focus_line)
    public LinearLayout newFocusLine;
    @BindView(R.id.weixin_app_ima)
    public ImageView weixinAppIma;
    @BindView(R.id.weixin_app)
    public RelativeLayout weixinApp;
    @BindView(R.id.mine_chat_ima)
    public ImageView mineChatIma;
    @BindView(R.id.mine_chat)
    public RelativeLayout mineChat;
    @BindView(R.id.mine_message_ima)
    public ImageView mineMessageIma;
    @BindView(R.id.mine_message)
    public RelativeLayout mineMessage;
    @BindView(R.id.mine_shoucang_rela)
    public RelativeLayout mineShoucangRela;
    @BindView(R.id.mine_commen_rela)
    public RelativeLayout mineCommenRela;
    @BindView(R.id.mine_dynamic_rela)
    public RelativeLayout mineDynamicRela;
    @BindView(R.id.mine_video_rela)
    public RelativeLayout mineVideoRela;
    @BindView(R.id.help_center_rela)
    public RelativeLayout helpCenterRela;
    @BindView(R.id.company_rela)
    public RelativeLayout companyrela;
    @BindView(R.id.mine_vip_rela)
    public RelativeLayout mineVipRela;
    @BindView(R.id.score_rela)
    public RelativeLayout scorerela;
    @BindView(R.id.mine_vip_rela_line)
    public View mineVipRelaLine;
    @BindView(R.id.new_user_address)
    public TextView newUserAddress;
    @BindView(R.id.id_kefu_rela)
    public RelativeLayout idKefuRela;
    @BindView(R.id.my_id_kefu_rela)
    public RelativeLayout my_id_kefu_rela;
    @BindView(R.id.id_set_rela)
    public RelativeLayout idSetRela;
    @BindView(R.id.about_us_rela)
    public RelativeLayout aboutUsRela;
    @BindView(R.id.heimingdan_rela)
    public RelativeLayout heimingdanRela;
    @BindView(R.id.log_in_view)
    public RelativeLayout logInView;
    @BindView(R.id.log_out_view)
    public RelativeLayout logOutView;
    @BindView(R.id.qq_log_rela)
    public RelativeLayout qqLog;
    @BindView(R.id.weixin_log_rela)
    public RelativeLayout weixinLogRela;
    @BindView(R.id.mobile_text)
    public TextView mobileText;
    @BindView(R.id.oa_rela)
    public RelativeLayout oaRela;
    @BindView(R.id.look_think_rela)
    public RelativeLayout lookThinkRela;
    @BindView(R.id.function_rela)
    public RelativeLayout functionRela;
    @BindView(R.id.mine_live_rela)
    public RelativeLayout mineLiveRela;
    @BindView(R.id.updata_rela)
    public RelativeLayout updataRela;
    @BindView(R.id.new_company_name)
    public TextView newCompanyName;
    @BindView(R.id.fabu_line)
    public LinearLayout fabuLine;
    @BindView(R.id.my_mine_chat)
    public RelativeLayout my_mine_chat;
    @BindView(R.id.my_about_us_rela)
    public RelativeLayout maboutUsRela;
    @BindView(R.id.oa_ima)
    public ImageView oaIma;
    @BindView(R.id.oa_more)
    public ImageView oaMore;
    @BindView(R.id.oa_msg_num)
    public ImageView oaMsgNum;
    @BindView(R.id.ima2)
    public ImageView ima2;
    @BindView(R.id.ima3)
    public ImageView ima3;
    @BindView(R.id.ima4)
    public ImageView ima4;
    @BindView(R.id.ima5)
    public ImageView ima5;
    @BindView(R.id.ima6)
    public ImageView ima6;
    @BindView(R.id.ima7)
    public ImageView ima7;
    @BindView(R.id.ima9)
    public ImageView ima9;
    @BindView(R.id.imavip)
    public ImageView imavip;
    @BindView(R.id.ic_module_my_gbanben)
    public ImageView icModuleMyGbanben;
    @BindView(R.id.ic_module_my_gguanyuwm)
    public ImageView icModuleMyGguanyuwm;
    @BindView(R.id.ic_module_my_gkefu)
    public ImageView icModuleMyGkefu;
    @BindView(R.id.ic_module_my_gongnengjieshao)
    public ImageView icModuleMyGongnengjieshao;
    @BindView(R.id.ic_module_my_gpingjia)
    public ImageView icModuleMyGpingjia;
    @BindView(R.id.ic_module_my_gyijianfankui)
    public ImageView icModuleMyGyijianfankui;
    @BindView(R.id.qq)
    public ImageView qq;
    @BindView(R.id.weixin)
    public ImageView weixin;
    @BindView(R.id.log_out_but)
    public Button logOutBut;
    @BindView(R.id.old_log_in_view)
    public LinearLayout oldlogInView;
    @BindView(R.id.old_line)
    public LinearLayout oldLine;

    @BindView(R.id.oa_line)
    public LinearLayout oaLine;

    @BindView(R.id.versionname_text)
    public TextView versionname_text;
    @BindView(R.id.version_text)
    public TextView version_text;
    /**
     * Unread-message badge driven by getUnReadMsg, which shows counts above 99 as "99+" and hides
     * the badge when the count is zero.
     */
    @BindView(R.id.unReadMessageCount)
    public TextView unreadMessageLb;


    /**
     * Category id read from preferences in initView, with 3 as the fallback when none is stored;
     * it is the argument for the labels request.
     */
    public int categoryiteam;
    /**
     * Latest profile response, null until getData's listener fires; the user-center click cases
     * check it so they do nothing before the profile has loaded.
     */
    public RegisteBean dataBean;
    public String token;
    /**
     * Follower and following counts are passed to FensAndFocusActivity, and memberid goes into the
     * company-registration URL; all three are set in showData and are 0 before it runs.
     */
    public int fansCount, memberFollowCount, memberid;
    /**
     * Phone number copied from the profile in showData and appended to the company-registration
     * URL.
     */
    public String myphone;
    public UpAppUtil upAppUtil;
    /**
     * Host callback that getUnReadMsg uses to report the unread count, including 0 when there is
     * nothing unread; onAttach fills it by casting the activity.
     */
    public IFenPeiKeHu iFenPeiKeHu;
    /**
     * Stays at -1 until showData stores the real id; the publish, dynamic and footprint clicks
     * test for -1 and ignore the tap until the profile is in.
     */
    public int memberId = -1;
    /**
     * Held in a field so the popup's own "haode" button can dismiss the same instance that the
     * click handler created and showed.
     */
    public CommonPopupWindow huozanPop;
    public CommonPopupWindow upAppCommonPopupWindow;

    /**
     * Static, so every instance of this fragment shares the last rank list and member categories;
     * both are filled by network callbacks and by the RankChoseBean event, then handed to the
     * industry popup when it is first created.
     */
    public static RankChoseBean rankChoseBean;
    public static memberCategoriesBean mymemberCategoriesBean;
    /**
     * Created once on the first rank tap and reused afterwards, so it keeps the data it was given
     * at creation time.
     */
    public AllCategoryIteamPopu allCategoryIteamPopu;
    public IbackHangyeData isetOnClickPostion;
    /**
     * show is the XPopup wrapper around the industry picker and is built only once;
     * bindWeChatPopup is rebuilt each time the bind prompt appears, and the drawer's buttons
     * destroy whichever instance is current.
     */
    public BasePopupView show, bindWeChatPopup;

    /**
     * Set and cleared by the im_oa_refresh and read_un_msg events, and passed to OaActivity so the
     * OA screen knows whether new messages are waiting.
     */
    public boolean isNewMessage;

    public List<RegisteBean.ResultBean.MemberLabelsBean> tabList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_view;
    }

    
    /**
     * Any Basebea posted on EventBus reaches this handler on the main thread, but the profile is
     * reloaded only when the global ISUPDATEMYWIXIN flag has been raised elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(Basebea basebea) {
        if (basebea != null) {
            if (GlobalStaticVar.ISUPDATEMYWIXIN) {
                // The flag is cleared before the reload, so later Basebea events do not trigger
                // further reloads until the flag is set again.
                GlobalStaticVar.ISUPDATEMYWIXIN = false;
                getData();
            }
        }
    }

    /**
     * Replaces the shared rank data with whatever RankChoseBean is posted; an industry popup that
     * already exists keeps its earlier data, because initHangye passes this value only when it
     * creates the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RankChoseBean(RankChoseBean rankChoseBean) {
        MineFragment.rankChoseBean = rankChoseBean;
    }

    public IFenPeiKeHu getiFenPeiKeHu() {
        return iFenPeiKeHu;
    }

    /**
     * 处理事件消息
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            // Event strings are compared ignoring case; an empty string or a string that matches
            // none of the four cases is ignored.
            if (!TextUtils.isEmpty(str)) {
                if (str.equalsIgnoreCase("im_message_refresh")) {
                    getUnReadMsg();
                } else if (str.equalsIgnoreCase("user_info_change")) {
                    getData();
                } else if (str.equalsIgnoreCase("im_oa_refresh")) {
                    // The OA badge and the flag change together, so the badge on screen and the
                    // value later passed to OaActivity stay in step.
                    isNewMessage = true;
                    oaMsgNum.setVisibility(View.VISIBLE);
                } else if (str.equalsIgnoreCase("read_un_msg")) {
                    isNewMessage = false;
                    oaMsgNum.setVisibility(View.GONE);
                }
            }
        }

    }

    public void setiFenPeiKeHu(IFenPeiKeHu iFenPeiKeHu) {
        this.iFenPeiKeHu = iFenPeiKeHu;
    }

    @OnClick({R.id.user_center_line, R.id.mine_dynamic_rela, R.id.mine_video_rela, R.id.mine_live_rela,
            R.id.look_think_rela, R.id.id_set_rela, R.id.about_us_rela, R.id.help_center_rela, R.id.qq_log_rela,
            R.id.weixin_log_rela, R.id.mobile_text, R.id.log_out_but, R.id.huozan_line, R.id.focus_line,
            R.id.fens_line, R.id.mine_shoucang_rela, R.id.mine_commen_rela, R.id.user_edit, R.id.heimingdan_rela,
            R.id.mine_vip_rela, R.id.weixin_app, R.id.mine_message, R.id.mine_chat, R.id.id_kefu_rela, R.id.oa_rela,
            R.id.favorite_line, R.id.comment_line, R.id.hudong_line, R.id.fabu_line, R.id.zuji_line, R.id.kefu_line,
            R.id.rank_line, R.id.oa_line, R.id.new_huozan_line, R.id.new_fens_line, R.id.new_focus_line,
            R.id.new_user_line, R.id.setting_ima, R.id.function_rela, R.id.my_about_us_rela,
            R.id.ic_bar_next_blac_rela, R.id.updata_rela, R.id.my_mine_chat, R.id.my_id_kefu_rela, R.id.score_rela,
            R.id.company_rela, R.id.argee_text, R.id.save_text, R.id.new_user_ima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_us_rela:
                AboutUsActivity.start(context);
                break;
            case R.id.argee_text:
                XieyiWebNullpictureActivity.start(getActivity(), "http://www.portal.example/App/5888/AppService.html");
                break;
            case R.id.comment_line:
                MineCommentActivity.start(context, memberId);
                break;
            case R.id.company_rela: {
                // The service phone comes from preferences and the category from CATEGORIES_ID;
                // together with area, memberid and myphone they are concatenated straight into the
                // registration URL's query string.
                String servicePhone = SPUtil.getInstance().getString("WEBCONTACT_PHONE");
                String area = GlobalStaticVar.AREA;
                // With no area recorded the tap is ignored, so the page is never opened with
                // "Area=null" in the URL.
                if (area != null) {
                    VipWebActivity.start(getContext(),
                            "http://app.company.example/meeting/app/appCompanyRegister?MemberId=" + memberid
                                    + "&CategoryIteam=" + SPUtil.getInstance().getInt("CATEGORIES_ID") + "&Area=" + area
                                    + "&Phone=" + myphone + "&ServicePhone=" + servicePhone, "厂长直播");
                }
                break;
            }
            case R.id.fabu_line:
                // A memberId of -1 means the profile has not loaded yet, so the list screen is not
                // opened with an invalid id.
                if (memberId != -1) {
                    MineSendActivity.start(context, memberId);
                }
                break;
            case R.id.favorite_line:
                MineCollectActivity.start(context, memberId);
                break;
            case R.id.fens_line:
                // The second argument picks the tab FensAndFocusActivity opens on: 1 here for
                // followers, 0 in the next case for followed accounts; both counts are passed
                // along either way.
                FensAndFocusActivity.start(context, 1, memberId, memberFollowCount, fansCount,
                        0);
                break;
            case R.id.focus_line:
                FensAndFocusActivity.start(context, 0, memberId, memberFollowCount, fansCount,
                        0);
                break;
            case R.id.function_rela:
                XieyiWebNullpictureActivity.start(getContext(), "http://app.company.example/common/gnjs.html", "功能介绍");
                break;
            case R.id.heimingdan_rela:
                HeimingdanActivity.start(context, memberId);
                break;
            case R.id.help_center_rela:
                HelpCenterActivity.start(context);
                break;
            case R.id.hudong_line:
                MineMessageActivity.start(context);
                break;
            case R.id.huozan_line:
                // Builds a new popup on every tap, copying the nickname and the like count already
                // shown in the header, so it reflects whatever showData last wrote.
                huozanPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_mine_huozan)
                        .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                ((TextView) view.findViewById(R.id.user_name)).setText(newUserName.getText());
                                ((TextView) view.findViewById(R.id.huozan_num)).setText(newNumHuozan.
                                        getText());
                                // The "haode" button closes the popup by using the huozanPop
                                // field, which has already been assigned by the time a user can
                                // tap it.
                                view.findViewById(R.id.haode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (huozanPop != null) {
                                            huozanPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                // Centered in the window; the anchor view only provides the window token.
                huozanPop.showAtLocation(huozanLine, Gravity.CENTER, 0, 0);
                break;
            case R.id.ic_bar_next_blac_rela:
                if (dataBean != null) {
                    UserCenterActivity.start(context);
                }
                break;
            case R.id.id_kefu_rela:
            // All three customer-service rows take the same path: request the member categories,
            // then open the service web page once that call succeeds.
            case R.id.my_id_kefu_rela:
                getMemberCategories2();
                break;
            case R.id.kefu_line:
                getMemberCategories2();
                break;
            case R.id.log_out_but:
                // Logging out needs confirmation; only the positive button calls logOut, and the
                // negative button just closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否确认退出？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logOut();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                break;
            case R.id.look_think_rela:
                LookThinkActivity.start(context, memberId);
                break;
            case R.id.mine_chat:
                ChatListActivity.start(context);
                break;
            case R.id.mine_commen_rela:
                MineCommentActivity.start(context, memberId);
                break;
            case R.id.mine_dynamic_rela:
                if (memberId != -1) {
                    LookUserActivity.start(context, memberId);
                }
                break;
            case R.id.mine_live_rela:
                MineLiveActivity.start(context, memberId);
                break;
            case R.id.mine_message:
                MineMessageActivity.start(context);
                break;
            case R.id.mine_shoucang_rela://收藏
                MineCollectActivity.start(context, memberId);
                break;
            case R.id.mine_video_rela:
                MineVideoActivity.start(context, memberId, 0);
                break;
            case R.id.mine_vip_rela:
                VipWebActivity.start(context, "");
                break;
            case R.id.mobile_text:
                RegisterActivity.getInstace(context, 0);
                break;
            case R.id.my_about_us_rela:
                AboutUsActivity.start(context);
                break;
            case R.id.my_mine_chat:
                ChatListActivity.start(context);
                break;
            case R.id.new_fens_line:
                FensAndFocusActivity.start(context, 1, memberId, memberFollowCount, fansCount,
                        0);
                break;
            case R.id.new_focus_line:
                FensAndFocusActivity.start(context, 0, memberId, memberFollowCount, fansCount,
                        0);
                break;
            case R.id.new_huozan_line:
                // Same like-count popup as the huozan_line case, anchored on the newer header's
                // like counter.
                huozanPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_mine_huozan)
                        .setBackGroundLevel(0.4f)//取值范围0.0f-1.0f 值越小越暗
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                ((TextView) view.findViewById(R.id.user_name)).setText(newUserName.getText());
                                ((TextView) view.findViewById(R.id.huozan_num)).setText(newNumHuozan.
                                        getText());
                                view.findViewById(R.id.haode).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (huozanPop != null) {
                                            huozanPop.dismiss();
                                        }
                                    }
                                });
                            }
                        }).create();
                huozanPop.showAtLocation(newHuozanLine, Gravity.CENTER, 0, 0);
                break;
            case R.id.new_user_ima:
                // Opens the member's public page with the id taken from the loaded profile,
                // guarding against the profile or its result still being null.
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivity.start(context, dataBean.getResult().getId());
                }
                break;
            case R.id.new_user_line:
                if (dataBean != null) {
                    UserCenterActivity.start(context);
                }
                break;
            case R.id.oa_line:
                // The loading indicator stays up until the refreshed profile arrives; the OA
                // screen opens only after the profile has been fetched again, not from cached
                // fields.
                showLoading();
                ServiceDataSingleton.getInstance().getUserInfoData();
                ServiceDataSingleton.getInstance().setiRegiste(new IRegiste() {
                    @Override
                    public void getIRegiste(RegisteBean registeBean) {
                        dissmissLoading();
                        try {
                            RegisteBean.ResultBean.MemberRoleInfoBean mem = registeBean.getResult().getMemberRoleInfo();

                            if (mem != null) {
                                // Role info is copied into GlobalStaticVar, which leaves the
                                // company id, review state and company name readable from anywhere
                                // after this tap.
                                GlobalStaticVar.UeserInfro_CompanyId = mem.getCompanyId();
                                GlobalStaticVar.UeserInfro_CheckState = mem.getCheckState();
                                GlobalStaticVar.UeserInfro_name = mem.getName();
                            }

                            String wxunionid = registeBean.getResult().getWxUnionId();
                            int oarole = registeBean.getResult().getCrmRole();
                            SPUtil.getInstance().put("CRMCATEGORYITEM", registeBean.getResult().getCrmCategoryIteam());
                            SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", registeBean.getResult().getLastLoginDate());
                            // A missing or empty WeChat union id sends the user to the bind drawer
                            // instead of the OA screen; the OA screen never opens until an account
                            // is bound.
                            if ((wxunionid == null) || (wxunionid.length() <= 0)) {
                                bindingWeChat();
                            } else {
                                // A CRM role of -1 means no OA access, so nothing opens and no
                                // message appears.
                                if (oarole != -1) {
                                    OaActivity.start(context, oarole, isNewMessage);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in this callback, such as a null result, dismisses the
                            // loading indicator and shows a retry toast instead of crashing the
                            // click.
                            dissmissLoading();
                            LogUtil.e("minefragment", "oa_line: " + e);
                            ToastUtil.showToast("加载失败，请重试");
                        }
                    }
                });
                break;
            case R.id.rank_line:
                initHangye();
                break;
            case R.id.save_text:
                XieyiWebNullpictureActivity.start(getActivity(), "http://www.portal.example/App/5888/PrivacyProtection.html");
                break;
            case R.id.score_rela:
                launchAppDetail("com.taldavia.myapplication");
                break;
            case R.id.setting_ima:
                SettingActivity.start(context, dataBean);
                break;
            case R.id.updata_rela:

                /*
                 * 检测最新版本
                 */
                HashMap<String, Object> map = new HashMap<>();
                // The request sends the installed version code, version type 2 and the current
                // category so the server can answer for this build.
                map.put("versionCode", AppInfoUtil.getVersionCode());
                map.put("versionType", 2);
                map.put("categoryIteam", GetCategoryItem.getcategoryitem());
                LogUtil.e("canshu==", map.toString());
                RemoteRepositoryNoToken.getInstance().upApp(map).subscribeWith(new DefaultDisposableSubscriber<UpAppBean>() {
                            @Override
                            public void success(UpAppBean bean) {
                                if (bean != null) {
                                    UpAppBean.ResultBean resultBean = bean.getResult();
                                    // The server returns its version code as a string and it is
                                    // parsed before the comparison; for example, a server "120"
                                    // against a local 118 shows the upgrade popup, while 118
                                    // against 118 only shows the "already latest" toast.
                                    if (Integer.parseInt(resultBean.getVersionCode()) > AppInfoUtil.getVersionCode()) {
                                        showUpPop(resultBean);
                                    } else {
                                        ToastUtil.showToast("当前已是最新版本");
                                    }
                                }
                            }
                        });

                break;
            case R.id.user_center_line:
                if (dataBean != null && dataBean.getResult() != null) {
                    LookUserActivity.start(context, dataBean.getResult().getId());
                }
                break;
            case R.id.user_edit:
                if (dataBean != null) {
                    UserCenterActivity.start(context);
                }
                break;
            case R.id.weixin_app: {
                // Opens a WeChat mini program through the app-wide IWXAPI instance; in the WeChat
                // SDK's constants, a miniprogramType of 0 selects the release build.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.miniprogramType = 0;
                MyApplication.api.sendReq(req);
                break;
            }
            case R.id.zuji_line:
                // Footprints follow the same -1 guard as publishing, so nothing opens before
                // showData has run.
                if (memberId != -1) {
                    MineFootPrintActivity.start(context, memberId);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 绑定微信
     */
    private void bindingWeChat() {
        // Creates a fresh drawer every time it is called and slides it in from the right; the
        // drawer's buttons act on the bindWeChatPopup field, so this assignment must happen before
        // they can be tapped.
        WeiCahte bindWeChatView =
                new WeiCahte(getActivity());
        bindWeChatPopup = new com.lxj.xpopup.XPopup.Builder(getActivity())
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(bindWeChatView).show();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The whole setup runs in one try block with an empty catch, so an exception at any step
        // silently skips every step after it.
        try {
            // Registration here pairs with the unregister in onDestroy; EventBus delivers the
            // Message, Basebea and RankChoseBean events to this fragment only while it is
            // registered.
            EventBus.getDefault().register(this);
            categoryiteam = SPUtil.getInstance().getInt("CATEGORIES_ID", 3);
            back_top.setVisibility(View.VISIBLE);
            back_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinBusiness.HBshowpopu(getActivity());
                }
            });

            // Starts the chained categories-then-rank load that fills the shared data the industry
            // popup needs.
            getMemberCategories();

            // Either leaves for the login screen or shows the logged-in view and loads the
            // profile, depending on the stored token.
            logInOrOut();

            getUnReadMsg();
            String versionName = AppInfoUtil.getVersionName();
            versionname_text.setText(versionName);
            // Compares the version string in GlobalStaticVar with the installed code to decide
            // whether the "new version" marker shows; a value that is not a number throws here and
            // the catch skips setting the marker.
            int not_versionCode = Integer.parseInt(GlobalStaticVar.a_versionCode);
            int versionCode = AppInfoUtil.getVersionCode();
            if (not_versionCode > versionCode) {
                version_text.setVisibility(View.VISIBLE);
            } else {
                version_text.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    private void getMemberCategories() {
        // Caches the categories in the shared static field and only then requests the rank list,
        // so a failed categories call also leaves the rank list unloaded.
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<memberCategoriesBean>() {
                    @Override
                    public void success(memberCategoriesBean memberCategoriesBean) {
                        mymemberCategoriesBean = memberCategoriesBean;
                        getRank1();
                    }

                    @Override
                    public void failure(String errorMsg) {
                        super.failure(errorMsg);
                    }
                });
    }

    private void getMemberCategories2() {
        // The categories response is ignored; the request only gates opening the service page,
        // which opens only on success.
        RemoteRepository.getInstance().getMemberCategories().subscribeWith(new DefaultDisposableSubscriber<memberCategoriesBean>() {
                    @Override
                    public void success(memberCategoriesBean memberCategoriesBean) {
                        /*打开网页*/
                        String url = BackDifferentProjectScale.getSverkefuurl(2);
                        // The page address comes from BackDifferentProjectScale for option 2 and
                        // opens in VipWebActivity.
                        VipWebActivity.start(context, url, "厂长直播");
                    }

                    @Override
                    public void failure(String errorMsg) {
                        super.failure(errorMsg);
                    }
                });
    }

    private void getRank() {
        // Builds the XPopup wrapper the first time and reuses it afterwards; the picker's
        // listeners are reset on every call.
        if (show == null) {
            show = new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(true)
                    .asCustom(allCategoryIteamPopu)
                    .show();
        } else {
            show.show();
        }

        // Tapping the picker's close target destroys the wrapper.
        allCategoryIteamPopu.setiBase_view_id((view, viewId, name) ->
                show.destroy());
        // A chosen pair of positions goes to the host's IbackHangyeData, so the activity handles
        // the industry change, and the wrapper is then destroyed.
        allCategoryIteamPopu.setIsetOnClickPostion((position, position1) -> {
            isetOnClickPostion.onclick(position, position1);
            show.destroy();

        });
    }

    private void getRank1() {
        // Writes the rank list into the shared static field that the RankChoseBean event also
        // writes, so the latest arrival wins.
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {
                    @Override
                    public void success(RankChoseBean rankChoseBean) {

                        MineFragment.rankChoseBean = rankChoseBean;
                    }

                    @Override
                    public void failure(String errorMsg) {
                        super.failure(errorMsg);
                    }
                });
    }

    /**
     * 获取未读消息
     */
    private void getUnReadMsg() {
        // Called from initView, every onResume and the im_message_refresh event, so the badge is
        // refreshed each time the page comes back into view.
        DefaultDisposableSubscriber<UnReadMessageBean> subscriber = new DefaultDisposableSubscriber<UnReadMessageBean>() {
            @Override
            public void success(UnReadMessageBean unReadMessageBean) {
                if (unReadMessageBean != null) {
                    try {
                        int unreadMsgCount = unReadMessageBean.getResult();
                        // For example, 5 shows "5", 150 shows "99+", and 0 hides the badge; the
                        // host is told the same number, 0 in the empty case.
                        if (unreadMsgCount > 0) {
                            if (unreadMessageLb != null) {
                                unreadMessageLb.setVisibility(View.VISIBLE);
                            }
                            if (unreadMsgCount > 99) {
                                unreadMessageLb.setText("99+");
                            } else {
                                unreadMessageLb.setText(unreadMsgCount + "");
                            }
                            // Reports the raw count, not the capped text, so for 150 the host
                            // receives 150 while the badge reads "99+"; an exception in this block
                            // is caught and ignored.
                            iFenPeiKeHu.onclick(unreadMsgCount);
                        } else if (unreadMessageLb != null) {
                            unreadMessageLb.setVisibility(View.GONE);
                            iFenPeiKeHu.onclick(0);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void failure(String errorMsg) {
                super.failure(errorMsg);
            }
        };
        RemoteRepository.getInstance().getUnReadMsg().subscribe(subscriber);
    }

    private void initHangye() {
        // The popup is created and given the shared rank and category data only on the first tap;
        // later taps reuse it and ask it to refresh its display.
        if (allCategoryIteamPopu == null) {
            allCategoryIteamPopu = new AllCategoryIteamPopu(context);
            allCategoryIteamPopu.setAllDate(rankChoseBean);
            allCategoryIteamPopu.setGetMemberCategoriesBean(mymemberCategoriesBean);
        }
        // Once the wrapper exists it is shown again directly; otherwise getRank builds it.
        if (show != null) {
            show.show();
            allCategoryIteamPopu.updateCurrentapdate();
        } else {
            getRank();
        }
    }

    private void logInOrOut() {
        // An empty or missing ACCESS_TOKEN counts as logged out.
        token = SPUtil.getInstance().getString("ACCESS_TOKEN");
        if (TextUtils.isEmpty(token)) {
            // Closes MainActivity and opens the phone login screen with mode 4, so the user is
            // taken out of the main page entirely.
            AppManagerUtil.getInstance().finishActivity(MainActivity.class);
            LogInPhoneActivity.start(context, 4);
        } else {
            // The logged-in layout replaces the old login prompt before the profile request
            // starts.
            logInView.setVisibility(View.VISIBLE);
            oldlogInView.setVisibility(View.GONE);
            getData();
        }
    }

    private void logOut() {
        // The token must be removed before logInOrOut runs, otherwise that call would take the
        // logged-in branch and reload the profile.
        SPUtil.getInstance().remove("ACCESS_TOKEN");
        SPUtil.getInstance().remove("CATEGORIES_ID");
        UserInfoUtil.getInstance().deleteUserInfo();
        // The hub connection is stopped and then torn down, so no messages keep arriving for the
        // account that just logged out.
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        logInOrOut();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the activity throws ClassCastException if the host does not implement both
        // interfaces; setIsetOnClickPostion can replace the second one later.
        iFenPeiKeHu = (IFenPeiKeHu) getActivity();
        isetOnClickPostion = (IbackHangyeData) getActivity();
    }

    public void launchAppDetail(String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("minefragment", "onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking in Umeng analytics: the end event here pairs with the start event in
        // onResume, under the same "MINE" name.
        MobclickAgent.onPageEnd("MINE");
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("MINE");

        // Refreshes the unread badge each time the page resumes, for example after returning from
        // the chat list.
        getUnReadMsg();
    }

    public void getData() {
        // Starts the profile request; the listener below stores the result, records CRM category
        // and last login time in preferences, then draws the UI.
        ServiceDataSingleton.getInstance().getUserInfoData();
        ServiceDataSingleton.getInstance().setiRegiste(new IRegiste() {
            @Override
            public void getIRegiste(RegisteBean registeBean) {
                // Kept in dataBean because SettingActivity and the user-center click cases read it
                // later.
                dataBean = registeBean;
                SPUtil.getInstance().put("CRMCATEGORYITEM", registeBean.getResult().getCrmCategoryIteam());
                SPUtil.getInstance().put("TOKEN_LAST_LOG_TIME", registeBean.getResult().getLastLoginDate());
                showData(registeBean);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("minefragment", hidden + "");
    }

    /**
     * 显示用户信息到界面
     *
     * @param registeBean
     */
    private void showData(RegisteBean registeBean) {
        // Saves the member's credentials and names to preferences, copies ids and counts into
        // fields for the click handlers, then updates the views; any exception is logged and
        // leaves whatever was already drawn.
        try {
            if (registeBean.getResult() != null) {
                /*保存用户信息*/
                int id = registeBean.getResult().getId();
                String account = registeBean.getResult().getPhone();
                String pass = registeBean.getResult().getPassword();
                String name = registeBean.getResult().getUserName();
                String nickName = registeBean.getResult().getNick();
                String touxiang = registeBean.getResult().getPhoto();
                // These preference keys hold the current member's id, phone, password, user name,
                // nickname and photo for code that reads them elsewhere.
                SPUtil.getInstance().put("USER_MEAMBER_ID", id);
                SPUtil.getInstance().put("USER_ACCOUNT", account);
                SPUtil.getInstance().put("USER_PSD", pass);
                SPUtil.getInstance().put("USER_NAME", name);
                SPUtil.getInstance().put("USER_NIKE", nickName);
                SPUtil.getInstance().put("USER_PHOTO", touxiang);

                String userName = registeBean.getResult().getUserName();
                String nick = registeBean.getResult().getNick();
                String remark = registeBean.getResult().getRemark();
                String photo = registeBean.getResult().getPhoto();
                int goodCnt = registeBean.getResult().getFavoritecnt();//收藏数量
                int freshCnt = registeBean.getResult().getReplycnt();
                int age = registeBean.getResult().getAge();//年龄
                int applaud = registeBean.getResult().getThumbsUpCount();//点赞数量

                // Stored in fields rather than locals because the follower and following click
                // cases pass them on.
                fansCount = registeBean.getResult().getFansCount();//粉丝数量
                memberFollowCount = registeBean.getResult().getMemberFollowCount();//关注数量
                int sex = registeBean.getResult().getSex();//性别，1男
                String addressData = registeBean.getResult().getAddress();//地址
                // memberId and memberid receive the same profile id; memberId is the one compared
                // with -1 by the click guards, and memberid goes into the company URL.
                memberId = registeBean.getResult().getId();//用户id
                // The message counter uses the response's total field rather than a value inside
                // the result.
                int unReadMsg = registeBean.getTotal();//未读消息数
                memberid = registeBean.getResult().getId();//用户id
                myphone = registeBean.getResult().getPhone();//手机号
                RegisteBean.ResultBean.MemberRoleInfoBean bean =
                        registeBean.getResult().getMemberRoleInfo();
                if (bean != null) {
                    String name_company = bean.getName();
                    int type = bean.getType();//认证类型：1，经销商，2，厂家
                    int checkState = bean.getCheckState();  //审核状态：1，审核中，2，未通过，3，已通过

                    // Review state 1 shows "审核中" and 2 shows "未通过", both with the grey shape and
                    // the company name hidden; 3 shows the company name and the role; any other
                    // value shows "未认证".
                    if (checkState == 1) {
                        nameStyle.setText("审核中");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);
                    } else if (checkState == 2) {
                        nameStyle.setText("未通过");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                        newCompanyName.setVisibility(View.GONE);
                    } else if (checkState == 3) {
                        if (!TextUtils.isEmpty(name_company)) {
                            newCompanyName.setText(name_company);
                            newCompanyName.setVisibility(View.VISIBLE);
                        } else {
                            newCompanyName.setVisibility(View.GONE);
                        }
                        // For an approved account, type 1 shows "经销商" and type 2 shows "厂家"; any
                        // other type leaves the label text from the previous state.
                        if (type == 1) {
                            nameStyle.setText("经销商");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);
                        } else if (type == 2) {
                            nameStyle.setText("厂家");
                            nameStyle.setBackgroundResource(R.drawable.radio3_blue_shape);

                        }

                    } else {
                        nameStyle.setText("未认证");
                        nameStyle.setBackgroundResource(R.drawable.radio3_d7_shape);
                    }


                }


                boolean isShowVip = registeBean.getResult().isShowVipCenter();
                if (!android.text.TextUtils.isEmpty(photo)) {
                    // The same photo feeds both the round avatar and the header background;
                    // without a photo both keep what they already had.
                    GlideUtil.loadCircleImage(context, photo, newUserIma);
                    GlideUtil.loadImage(context, photo, userBgIma);
                }
                if (!android.text.TextUtils.isEmpty(nick)) {
                    newUserName.setVisibility(View.VISIBLE);
                    newUserName.setText(nick);
                } else {
                    // Nickname and intro use INVISIBLE so their space stays in the layout, while
                    // an empty address below uses GONE and collapses its row.
                    newUserName.setVisibility(View.INVISIBLE);
                }
                if (!android.text.TextUtils.isEmpty(remark)) {
                    newUserIntor.setVisibility(View.VISIBLE);
                    newUserIntor.setText(remark);
                } else {
                    newUserIntor.setVisibility(View.INVISIBLE);
                }

                // Only 1 selects the male icon; every other value, including 0, gets the female
                // icon.
                if (sex == 1) {
                    sexIma.setImageResource(R.drawable.ic_sex_man);
                } else {
                    sexIma.setImageResource(R.drawable.ic_sex_woman);
                }
                userNianji.setText(age + "岁");
                if (!android.text.TextUtils.isEmpty(addressData)) {
                    newUserAddress.setVisibility(View.VISIBLE);
                    newUserAddress.setText(addressData);
                } else {
                    newUserAddress.setVisibility(View.GONE);
                }

                // For example, a total of 3 shows "3" and a total of 0 hides the counter.
                if (unReadMsg > 0) {
                    messageNum.setVisibility(View.VISIBLE);
                    messageNum.setText(unReadMsg + "");
                } else {
                    messageNum.setVisibility(View.GONE);
                }
                //获赞数量，粉丝，关注
                newNumHuozan.setText(applaud + "");
                newNumFens.setText(fansCount + "");
                newNumFocus.setText(memberFollowCount + "");
                oldlogInView.setVisibility(View.GONE);
                String wxunionid = registeBean.getResult().getWxUnionId();
                // Every profile load without a bound WeChat account opens a new bind drawer, so
                // each refresh prompts again until the account is bound.
                if ((wxunionid == null) || (wxunionid.length() <= 0)) {
                    bindingWeChat();
                }

            }
        } catch (Exception e) {
            // Logged under the same tag as the other messages from this screen.
            LogUtil.e("minefragment", "showData: " + e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, in onDestroy, rather than in onDestroyView, so events keep arriving
        // until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void showCategoryPop() {
        DefaultDisposableSubscriber<LabelsBean> subscriber =
                new DefaultDisposableSubscriber<LabelsBean>() {
                    @Override
                    public void success(LabelsBean labelsBean) {
                        if (null != labelsBean && null != labelsBean.getResult()) {
                            labelsBean.getResult();
                        }
                    }
                };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });

        RemoteRepository.getInstance().getLabels(categoryiteam).subscribeWith(subscriber);
    }

    private void postLables(HashMap<String, Object> params) {
        DefaultDisposableSubscriber<SimpleResult> subscriber =
                new DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void success(SimpleResult result) {
                        if (null != result && result.getStatusCode() == 200) {
                            getData();
                        }
                    }
                };
        RemoteRepository.getInstance().postMemberLables(params).subscribe(subscriber);
    }

    /**
     * 去除类型为1的标签
     */
    private void removeTypeOneLabels() {
        for (Iterator<RegisteBean.ResultBean.MemberLabelsBean> it = tabList.iterator(); it.hasNext();
        ) {
            RegisteBean.ResultBean.MemberLabelsBean label = it.next();
            if (label.getType() == 1) {
                it.remove();
            }
        }
    }

    /**
     * Replaces the industry-selection callback that onAttach took from the activity; the next pick
     * made in the picker goes to the new target.
     */
    public void setIsetOnClickPostion(IbackHangyeData isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * Right-side drawer asking the user to bind WeChat; as an inner class it closes itself through
     * the outer fragment's bindWeChatPopup field.
     */
    public class WeiCahte extends DrawerPopupView {
        public TextView cancel_tv;
        public Context context;
        public TextView sure_tv;


        public WeiCahte(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getImplLayoutId() {
            // The drawer's content comes from the bandingwechat layout, which must contain the
            // cancel_tv and sure_tv views looked up in onCreate.
            return R.layout.bandingwechat;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // Views are looked up in onCreate because the drawer's content view exists only after
            // XPopup has inflated the layout.
            cancel_tv = findViewById(R.id.cancel_tv);
            sure_tv = findViewById(R.id.sure_tv);
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel destroys the popup without sending any request.
                    bindWeChatPopup.destroy();
                }
            });
            sure_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*
                     * 检查是否安装微信
                     */
                    if (!AppInstallUtil.isInstall2(MineFragment.this.getActivity(), "com.tencent.mm")) {
                        checkAppInstall(SHARE_MEDIA.WEIXIN);
                        return;
                    }
                    // Asks WeChat for an authorization with the user-info scope; WeChat returns
                    // the state value with its response, and this one, wxlog_bind_my, marks the
                    // request as a bind from this page.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wxlog_bind_my";
                    MyApplication.api.sendReq(req);
                    // The drawer closes as soon as the request is sent, before any answer comes
                    // back from WeChat.
                    bindWeChatPopup.destroy();
                }
            });


        }
    }

    /**
     * Each branch checks one platform's package and shows that platform's "not installed" toast
     * when it is missing; platforms not listed do nothing.
     */
    private void checkAppInstall(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                boolean qq = AppInstallUtil.isInstall2(getActivity(), "com.tencent.mobileqq");
                if (!qq) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                }
                break;
            case WEIXIN:
                boolean wxInstall = AppInstallUtil.isInstall2(getActivity(), "com.tencent.mm");
                if (!wxInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                break;
            case SINA:
                boolean isSina = AppInstallUtil.isInstall2(getActivity(), "com.sina.weibo");
                if (!isSina) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_sinb));
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展示升级popu
     */
    private void showUpPop(UpAppBean.ResultBean resultBean) {
        // The upgrade popup cannot be dismissed by tapping outside it and dims the page more
        // heavily than the like popup.
        upAppCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_app_up)
                .setOutsideTouchable(false)
                .setBackGroundLevel(0.7f)//取值范围0.0f-1.0f 值越小越暗
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView up_next = ((TextView) view.findViewById(R.id.up_next));
                        TextView up_now = ((TextView) view.findViewById(R.id.up_now));
                        ((TextView) view.findViewById(R.id.up_msg))
                                .setText(resultBean.getVersionName() + ":\r\n" +
                                        resultBean.getUpdateDesc());
                        // A mandatory update hides the "later" button, so the only way out of the
                        // popup is to start the update.
                        if (resultBean.isIsMandatoryUpdate()) {
                            //是否为强制更新
                            up_next.setVisibility(View.GONE);
                        }
                        // "Later" closes the popup only if it is still showing, which avoids
                        // dismissing a window that is already gone.
                        up_next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow != null && upAppCommonPopupWindow.isShowing()) {
                                    upAppCommonPopupWindow.dismiss();
                                }
                            }
                        });
                        // "Update now" closes the popup first, then asks for storage read and
                        // write permissions; a denial shows a toast telling the user to grant them
                        // in settings.
                        up_now.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (upAppCommonPopupWindow != null && upAppCommonPopupWindow.isShowing()) {
                                    upAppCommonPopupWindow.dismiss();
                                }
                                //检查权限
                                AutoForcePermissionUtils.requestPermissions(getActivity(), new AutoForcePermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onPermissionDenied() {
                                        ToastUtil.showToast("权限被拒绝，无法使用，请在“设置”中的“权限管理”打开对应的权限");
                                    }

                                    @Override
                                    public void onPermissionGranted() {
                                        String downUrl = resultBean.getDownloadUrl();
                                        // The download starts only for a non-empty URL ending in
                                        // ".apk"; for example a link ending in ".zip" is ignored
                                        // without any message.
                                        if (!TextUtils.isEmpty(downUrl) && downUrl.endsWith(".apk")) {
                                            upAppUtil = new UpAppUtil();
                                            upAppUtil.upApp(downUrl, getActivity());
                                        }
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                            }
                        });
                    }
                })
                .create();
        // The popup is anchored on the host activity's R.id.main view, so the host layout must
        // contain a view with that id.
        upAppCommonPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.main), Gravity.CENTER, 0, 0);
    }
}
