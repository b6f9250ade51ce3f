/*
 * Shows one product's detail page and a chat panel with the product's member. initBase reads the
 * product id and category from the intent and requests the detail. Its success callback stores
 * `result` and fills the page: description and policy web views, an image or video pager, the
 * category chain, company registration rows, a certification banner, Q&A, contact and code views,
 * and a recommended-products grid. The chat panel runs over a SignalR hub. initChatData checks
 * member id and VIP level, initPop wires the panel, initHubConnection registers handlers and
 * starts ProductHubConnectionTask. Hub replies, pull-to-refresh and item clicks all share
 * messageList and the lastMessageId cursor. onDestroy unregisters EventBus and tears the hub down.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ImageAdapter0;
import com.taldavia.myapplication5888.adapter.PopChatDetailAdapter;
import com.taldavia.myapplication5888.adapter.ProductListFlowlyouy2Adapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.ChatDetailBean;
import com.taldavia.myapplication5888.bean.ChatUser;
import com.taldavia.myapplication5888.bean.ContentBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.bean.ParameBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.bean.SendMessageBean;
import com.taldavia.myapplication5888.bean.ServerToUserMessageBean;
import com.taldavia.myapplication5888.custom.EventBusSet;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.NoScrollWebView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.ProductDetailCompanyChildView;
import com.taldavia.myapplication5888.custom.ProductDetailCompanyImage;
import com.taldavia.myapplication5888.custom.ProductDetailWenDaTV;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.db.DbCompanyDao;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.GsonProvider;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.pointmodle.PhonePoint;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WebViewSeting;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityProductDetail extends BaseActivity {

    /**
     * Static, so one value is shared by every open instance of this screen. Whichever instance is
     * destroyed first resets it for all of them.
     */
    public static Boolean is_add_video = false;
    @BindView(R.id.productDetailWebView)
    public NoScrollWebView productDetailWebView;
    @BindView(R.id.productDetailWebView_zczc)
    public NoScrollWebView productDetailWebView_zczc;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_heard)
    public MyClassHeard refreshHeard;
    @BindView(R.id.ic_find_product_detail_shop_ll)
    public LinearLayout icFindProductDetailShopLl;
    @BindView(R.id.ic_find_product_detail_kefu_ll)
    public LinearLayout icFindProductDetailKefuLl;
    @BindView(R.id.ic_find_product_detail_money_ll)
    public LinearLayout icFindProductDetailMoneyLl;
    @BindView(R.id.ic_find_product_detail_more_rl)
    public RelativeLayout icFindProductDetailMoreRl;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;//二维码、简码

    @BindView(R.id.ll_container_wenda)
    public LinearLayout llContainerWenda;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.productName_tv)
    public TextView productNameTv;//产品名
    @BindView(R.id.product_company_tv)
    public TextView productCompanyTv;//公司名
    @BindView(R.id.liulanliang_tv)
    public TextView liulanliangTv;//访问量
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;//分类

    @BindView(R.id.category_tv_1)
    public TextView categoryTv1;
    @BindView(R.id.category_tv_2)
    public TextView categoryTv2;
    @BindView(R.id.category_tv_3)
    public TextView categoryTv3;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;//联系人
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;//联系人姓名
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;//联系人公司
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;//联系人地址
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.zhengcezhichi_root_CardView)
    public CardView zhengcezhichiRootCardView;//政策支持根容器
    @BindView(R.id.lijidaili_tv_left)
    public TextView lijidailiTvLeft;
    @BindView(R.id.lijidaili_tv_right)
    public TextView lijidailiTvRight;
    /**
     * Starts false and is only ever set to true, by setProductDetail_Register_ZCZC when a
     * registration row or the established time is shown. It decides whether rr1 and the stamp
     * image are visible, and whether the certification section may be hidden.
     */
    public Boolean IsDisplay = false;
    @BindView(R.id.changpingshuoing_LinearLayout)
    public LinearLayout changpingshuoingLinearLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.name)
    public TextView nameText;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.modlue_productdetail_wenda_ll_line)
    public RelativeLayout modlueProductdetailWendaLlLine;

    public final String setTel = null;
    public final String setPhone = null;
    public final ArrayList<ProductDetailCompanyImage> imageViewArrayList = new ArrayList<>();
    /**
     * Holds the recommended products in the list type the grid adapter expects. The field is
     * final, so the adapter and the item click handler keep referring to this one instance.
     */
    public final ArrayList<ProductDetailListBean.ResultBean.ProductsBean> recommendedProducts = new ArrayList<>();
    /**
     * Static so onDestroy can cancel a connect task that is still blocked in blockingAwait. It is
     * set both on first setup and when a disconnected hub is restarted.
     */
    public static AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;
    public PopChatDetailAdapter chatDetailAdapter;
    public Window window;
    public DbCompanyDao dbCompanyDao;
    public boolean refresh = false;
    /**
     * Chat history in display order, with index 0 the oldest loaded message. History pages are
     * prepended or replace it in showPopData, and live messages are appended in the
     * ServerToUserMessage handler. The refresh listener and both item click listeners index into
     * it, and the PopChatDetailAdapter is built over this same list.
     */
    public final List<ServerToUserMessageBean> messageList = new ArrayList<>();
    public HubConnectionUtil hubConnectionUtil;
    public String companyColor;
    /**
     * memberId is the chat partner, taken from the product info in initChatData. lastPosition is
     * the last index before a pull-to-refresh, so the view can scroll back near where the user was
     * once older messages are prepended.
     */
    public int memberId, lastPosition;
    /**
     * Paging cursor sent as LastMessageId. It is 0 until a history page arrives, and afterwards it
     * is the id of messageList's first element.
     */
    public int lastMessageId = 0;
    public final int pageSize = 10;
    public String nameStr;
    public String description;
    public String imageUrl, shareIma, shareUrl;
    /**
     * Set from each ChatDetailBean in showPopData. The live message handler builds the adapter
     * only once both firend and user are non-null.
     */
    public ChatUser firend;
    public ChatUser user;
    /**
     * infoId and infoCompanyId stay 0 until the detail request succeeds. The popups and the
     * favorite request send whatever value they hold at the time of the tap.
     */
    public int infoId, infoCompanyId, statusBarHeight;
    /**
     * Policy content from the product info, set inside setProductDetail_Register_ZCZC.
     * getProductDetail reads it afterwards to load the policy web view or hide its card.
     */
    public String joiningPolicy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail2;
    }

    @BindView(R.id.ll_button)
    public LinearLayout llButton;
    @BindView(R.id.web_tv)
    public TextView webTv;
    @BindView(R.id.web_tv_zczc)
    public TextView webTvZczc;
    /**
     * EventBus registration comes last, after initBase has already issued the detail request.
     * eventData can be delivered only from this point on, and onDestroy unregisters it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new EventBusSet(1);
        EditeSearchListener();
        MyStatusBarUtil.setStatusBarTrans(this, false);
        initBase();
        EventBus.getDefault().register(this);
    }
    @BindView(R.id.buttonRelativelayout)
    public RelativeLayout mybuttonRelativelayout;
    public int[] moreMenuIconIds;
    /**
     * Registers this activity in AppManagerUtil's home list. The bar logo can then finish every
     * registered screen at once, and onDestroy removes this one again.
     */
    private void initBase() {
        initWindows();
        AppManagerUtil.getInstance().addHomeActivity(this);
        // A missing extra defaults to -1. That value is sent unchanged in the request map and is
        // also passed on to popups and other screens as the category.
        product_id = getIntent().getIntExtra("PRODUCT_ID", -1);
        category_iteam = getIntent().getIntExtra("CATEGORY_ITEAM", -1);
        /**获取状态栏高度*/
        statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        getProductDetail(product_id);
        // The logo is loaded only for a non-null, non-empty URI. Otherwise the logo view is
        // removed from layout.
        if (BaseFragment.getLogeUri() != null && BaseFragment.getLogeUri().length() > 0) {
            Glide.with(ActivityProductDetail.this)
                    .load(BaseFragment.getLogeUri())
                    .into(barLogo);
        } else barLogo.setVisibility(View.GONE);


    }

    private void EditeSearchListener() {

        // Search field handling is delegated to SreachComm. It receives the field and a DAO
        // initialised through SingletonDbDao.
        SreachComm.sreachtoActivity(ActivityProductDetail.this,edit_search_et,SingletonDbDao.getInstance().initDao(ActivityProductDetail.this),3);
    }
    @BindView(R.id.bar_logo)
    public ImageView barLogo;

    /**
     * One ButterKnife click handler covers all listed ids. Ids without a case, such as
     * tv_send_problemw_enda and search_edit, reach default and do nothing here. category_tv_2 and
     * category_tv_3 also get their own listeners in setBaseProduct. A View holds one
     * OnClickListener, so those replace this handler once the detail has loaded.
     */
    @OnClick({R.id.ic_find_product_detail_more_rl, R.id.category_tv_2, R.id.category_tv_3, R.id.product_company_tv,
            R.id.tv_send_problemw_enda, R.id.tv_more, R.id.ic_find_product_detail_shop_ll, R.id.ic_find_product_detail_kefu_ll,
            R.id.ic_find_product_detail_money_ll, R.id.lijidaili_tv_left, R.id.lijiliuyan_tv, R.id.lijidaili_tv_right,
            R.id.search_edit, R.id.bar_logo, R.id.lin_share, R.id.lin_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_logo:
                // Finishes every activity registered as a home activity, this one included. It
                // also leaves a marker value in GlobalStaticVar for other screens to read.
                AppManagerUtil.getInstance().finishAllHomeActivity();
                GlobalStaticVar.product_back_home_state=100;
                break;
            case R.id.ic_find_product_detail_kefu_ll:
                // initChatData runs on every tap, but initPop and initHubConnection run again only
                // while the hub has not been set up; a stopped hub is only started again.
                initChatData();
                VIPContactSet.isGoods_VIP_Phone(this, chat_rl,result,icFindProductDetailKefuLl,"",category_iteam);
                break;
            case R.id.product_company_tv:
                // Reads the company id from result, which is assigned only when the detail request
                // succeeds.
                ActivityCompanyBlog.start(this, result.getInfo().getCompanyId(), category_iteam);
                break;
            case R.id.ic_find_product_detail_more_rl:
                // Opens a two-entry menu anchored to the more button, with moreMenuIconIds
                // supplying the icons.
                new XPopup.Builder(this)
                        .atView(icFindProductDetailMoreRl)
                        .asAttachList(new String[]{"分享", "收藏"}, moreMenuIconIds, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String message) {
                            }
                        })
                        .show();
                break;
            case R.id.lin_shoucang:
                addFavoriteProduct();
                break;
            case R.id.lin_share:
                // The share bean and product id come from result, so sharing waits until the
                // detail has loaded.
                if (result == null) break;
                initUM();
                final ProductListDetailBean.ResultBean.InfoBean.ShareBean share = result.getInfo().getShare();
                final int shareid = result.getInfo().getId();

                // The share statistics map carries the product id, the share type 2 and the
                // category. The butClick callback files a PostReport for the same product id.
                HashMap<String, Object> maprop = new HashMap<>();
                maprop.put("Id", shareid);
                maprop.put("ShareCntType", 2);
                maprop.put("CategoryIteamId", category_iteam);

                shareLink(this, share.getTitle(), share.getDesc(), share.getImg(), share.getUrl(), true, new ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        new PostReport(ActivityProductDetail.this, shareid, icFindProductDetailMoreRl, 2,"");
                    }
                }, maprop);
                break;
            case R.id.lijiliuyan_tv:
                // ShowPopu.opup receives a mode number. Here and on lijidaili_tv_left it is 1,
                // lijidaili_tv_right passes 2 and the money button passes 0. The company id,
                // product id and colour all come from fields filled by the detail load.
                ShowPopu.opup(lijidailiTvRight, this, 1,infoCompanyId, infoId,companyColor,category_iteam);
                break;
            case R.id.lijidaili_tv_left:
                ShowPopu.opup(lijidailiTvRight, this, 1, infoCompanyId, infoId,companyColor,category_iteam);
                break;
            case R.id.lijidaili_tv_right:
                ShowPopu.opup(lijidailiTvRight, this, 2, infoCompanyId, infoId,companyColor,category_iteam);
                break;
            case R.id.tv_more:
                // Differs from the product_company_tv case only in setting
                // GlobalStaticVar.product_to_company to 101 before opening the company page.
                GlobalStaticVar.product_to_company=101;
                ActivityCompanyBlog.start(this, result.getInfo().getCompanyId(), category_iteam);
                break;
            case R.id.ic_find_product_detail_money_ll:
                ShowPopu.opup(lijidailiTvRight, this, 0, infoCompanyId, infoId, companyColor, category_iteam);
                break;
            default:
                break;
        }
    }
    private void initWindows() {
        // On Lollipop and later, the translucent bar flags are cleared so setStatusBarColor can
        // paint the bar with a fixed colour. On KitKat only a translucent status bar is requested.
        // Older versions are left unchanged.
        window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#1AAF52"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.chat_rl)
    public RelativeLayout chat_rl;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.moust)
    public ImageView moust;
    @BindView(R.id.overwatch_name)
    public TextView overwatchName;
    @BindView(R.id.pro_edit)
    public EditText proEdit;
    @BindView(R.id.popo_rl)
    public LinearLayout popoRl;
    /**
     * The panel appears only when the product has a member id above 0 and the registering
     * company's VIP level is above 0; otherwise chat_rl is hidden. A null result, a missing share
     * bean, or a companyColor that Color.parseColor rejects lands in the catch, which also hides
     * the panel.
     */
    private void initChatData() {
        try {
            ProductListDetailBean.ResultBean.RegisterBean register = result.getRegister();//register
            ProductListDetailBean.ResultBean.InfoBean info = result.getInfo();//info
            if (info.getMemberId() > 0&&register.getVipLevel()>0) {
                 if (hubConnectionUtil == null) initPop(info.getMemberId());
                 else if (hubConnectionUtil.hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) hubConnectionAsyncTask = new ProductHubConnectionTask().execute(hubConnectionUtil.hubConnection);
                 // Assigned after initPop has already started the connect task. The task's
                 // onPostExecute is posted to the main thread and runs after this method returns,
                 // so it sends the id assigned here.
                 memberId = info.getMemberId();
                nameStr = info.getName();
                shareIma = info.getShare().getImg();
                imageUrl = info.getImage();
                shareUrl = info.getShare().getUrl();
                int cornerRadius = ScreenTools.instance(ActivityProductDetail.this).dip2px(5);
                //圆角
                float[] outerR = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};//左上，右上，右下，左下
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(Color.parseColor(companyColor));
                gradientDrawable.setCornerRadii(outerR);
                title.setBackground(gradientDrawable);
                send.setBackgroundColor(Color.parseColor(companyColor));
            } else chat_rl.setVisibility(View.GONE);
        } catch (Exception e) {
            chat_rl.setVisibility(View.GONE);
        }

    }
    @BindView(R.id.title)
    public RelativeLayout title;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rr_1)
    public RelativeLayout rr1;
    @BindView(R.id.module_product_list_zhang)
    public ImageView moduleProductListZhang;

    /**
     * Listeners are attached only on this first setup, then the hub is connected. Any exception
     * thrown while wiring is swallowed, which can leave the panel partly wired.
     */
    private void initPop(int memberId) {
        try {


            proEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_FORCED keeps the keyboard up even when it was not requested by a
                        // touch. The else branch hides it through the field's window token once
                        // focus leaves.
                        inputManager.showSoftInput(proEdit, InputMethodManager.SHOW_FORCED);
                    } else {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);
                    }
                }
            });

            initmsgRefresh(refreshLayout);
            initHubConnection(recycleView, refreshHeard);
            moust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);
                    // Uses setPhone when it is non-null and non-empty, otherwise setTel.
                    String contactNumber=setPhone!=null&&setPhone.length()>0?setPhone:setTel;
                    // The company id and colour are read from result at tap time. The local
                    // companyColor shadows the field of the same name.
                    int companyId = result.getInfo().getCompanyId();
                    String companyColor = result.getInfo().getCompanyColor();
                    ChatDetailActivity.start(ActivityProductDetail.this, (long) memberId, 1, nameStr,
                            TextUtils.isEmpty(shareIma) ? imageUrl : shareIma
                            , shareUrl, contactNumber,
                            companyId, companyColor, infoId, 2,category_iteam);

                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only hides the panel. The hub connection stays up until onDestroy stops it.
                    chat_rl.setVisibility(View.GONE);

                }
            });
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String s = proEdit.getText().toString();
                        // Empty input only shows a toast, as does a hub that is not connected.
                        // Otherwise the field is cleared after sending, so it keeps the text if
                        // the send throws.
                        if (!TextUtils.isEmpty(s)) {
                            if (hubConnectionUtil == null || hubConnectionUtil.hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
                                ToastUtil.showToast("聊天暂未初始化");
                                return;
                            }
                            Gson gson = GsonProvider.gson();
                            ContentBean contentBean = new ContentBean();
                            contentBean.setContent(s);
                            // The text is wrapped in a type-1 ContentBean and serialized to JSON.
                            // That JSON becomes the content of a SendMessageBean addressed to
                            // memberId. Nothing is added to messageList here; the list grows only
                            // from the hub's ServerToUserMessage handler.
                            contentBean.setType(1);
                            String contentJson = gson.toJson(contentBean);
                            SendMessageBean sendMessageBean = new SendMessageBean();
                            sendMessageBean.content = contentJson;
                            sendMessageBean.receiverId = memberId;
                            hubConnectionUtil.hubConnection.send("UserToServerMessage", sendMessageBean);
                            proEdit.setText("");
                        } else {
                            ToastUtil.showToast("请输入文字后发送");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Pull-to-refresh asks the hub for the page older than lastMessageId. finishRefresh runs at
     * once without waiting for the reply, and showPopData handles the page when it arrives.
     */
    private void initmsgRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Once set, refresh stays true, so every later ServerToChatDetail reply is treated
                // as an older page and prepended. Only onBackPressed sets it back to false.
                refresh = true;
                // Example: with 10 messages loaded, lastPosition is 9. After a page of 10 older
                // messages is prepended the list holds 20, and scrolling to 9 shows the newest of
                // the new messages just above the previous oldest at 10.
                lastPosition = messageList.size() - 1;
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = memberId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                try {
                    // If the hub was never created, hubConnectionUtil is null. The call then
                    // throws, the catch ignores it, and no request is sent.
                    hubConnectionUtil.hubConnection.send("GetChatDetail", parameBean);
                } catch (Exception e) {
                }

                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Both hub handlers post their work through runOnUiThread before touching views or
     * messageList. ServerToChatDetail carries a history page with both users. ServerToUserMessage
     * carries a single message.
     */
    private void initHubConnection(final RecyclerView picturesRecycleView, final MyClassHeard refreshHeard) {

         // The first seven characters of the stored token are dropped before use. A token of seven
         // characters or fewer leaves it empty.
         String token = UserInfoUtil.getInstance().getToken();
         token = token.length() > 7 ? token.substring(7) : "";
        // When the trimmed token is empty, hubConnectionUtil is never assigned, so the send
        // handler shows a toast and the refresh handler reaches its catch block, sending nothing.
        if (!TextUtils.isEmpty(token)) {
            hubConnectionUtil = HubConnectionUtil.getInstance(token);
            hubConnectionUtil.hubConnection.on("ServerToChatDetail", (bean) -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("aaa====message", bean.user.photo);
                        showPopData(bean, refreshHeard, picturesRecycleView);

                    }
                });
            }, ChatDetailBean.class);
            hubConnectionUtil.hubConnection.on("ServerToUserMessage", (bean) -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("aaa====message", bean.content);
                        // A live message goes to the end of the list. If the adapter does not
                        // exist yet and firend or user is still unknown, the message stays in the
                        // list. A later non-refresh history reply then clears the list and
                        // replaces it.
                        messageList.add(bean);
                        if (chatDetailAdapter == null) {
                            if (firend != null && user != null) {
                                chatDetailAdapter = new PopChatDetailAdapter(ActivityProductDetail.this, messageList, firend, user);
                                picturesRecycleView.setLayoutManager(new LinearLayoutManager(ActivityProductDetail.this));
                                picturesRecycleView.setAdapter(chatDetailAdapter);
                            }
                        } else {
                            chatDetailAdapter.notifyDataSetChanged();
                        }
                        if (chatDetailAdapter != null) {
                            // The item click listener is assigned again on every incoming message.
                            // Its body matches the one in showPopData: a type-4 content with a
                            // product opens its URL in VipWebActivity, and parse errors are
                            // ignored.
                            chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    try {
                                        ServerToUserMessageBean bean = messageList.get(position);
                                        String content = bean.content;
                                        ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                                        if (contentBean.getType() == 4) {
                                            ContentBean.ProductBean product = contentBean.getProduct();
                                            if (product != null) {
                                                String url = product.getUrl();
                                                VipWebActivity.start(ActivityProductDetail.this, url);
                                            }
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            });
                        }

                        // Scrolls to the newest message, which is the one just appended.
                        picturesRecycleView.scrollToPosition(messageList.size() - 1);

                    }
                });
            }, ServerToUserMessageBean.class);
            // The connect call blocks, so it runs on the AsyncTask's worker thread rather than the
            // main thread.
            hubConnectionAsyncTask = new ProductHubConnectionTask().execute(hubConnectionUtil.hubConnection);
        } else ToastUtil.showToast("聊天暂未初始化");

    }

    /**
     * doInBackground waits for the hub to start and returns null when start throws a
     * RuntimeException. onPostExecute runs on the main thread and sends three requests: the
     * history page, mark all read, and online.
     */
    class ProductHubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection... hubConnections) {
            try {
                HubConnection hubConnection = hubConnections[0];
                hubConnection.start().blockingAwait();
                return hubConnection;
            } catch (RuntimeException exception) {
                System.out.println("Timed out waiting for the server to respond to the handshake message.");
                return null;
            }
        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                // When doInBackground returned null, this first call throws inside the try. The
                // three sends are then skipped and only the error is logged.
                LogUtil.e("aaa====", hubConnection.getConnectionState() + "==" + memberId);
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = memberId;
                // lastMessageId is 0 on the first connection. On a restart after a disconnect it
                // still holds the cursor left by the last history page.
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                hubConnection.send("GetChatDetail", parameBean);
                hubConnection.send("ReadAllMsg", memberId);
                hubConnection.send("UserOnline", memberId);
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message message) {
        if (message != null) {
            if (message.getStr().equals("VIP联系方式更新UI界面")) {
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Every reply sets firend and user and the header name. A non-refresh reply replaces the whole
     * list; a refresh reply prepends an older page and updates the header's "more records" text.
     * The adapter is then created or notified, the view scrolled, and the click listener set
     * again.
     */
    final void showPopData(ChatDetailBean chatDetailBean, final MyClassHeard refreshHeard, final RecyclerView picturesRecycleView) {

        if (chatDetailBean != null) {
            firend = chatDetailBean.firend;
            user = chatDetailBean.user;
            if (firend != null) {
                nameText.setText(firend.name);
            }
            List<ServerToUserMessageBean> pageMessages = chatDetailBean.messages;
            if (pageMessages != null) {
                if (refresh) {
                    // Reversing first and then inserting each item at index 0 keeps the page's own
                    // order. Example: page [a,b,c] reversed is [c,b,a]. Inserting c, then b, then
                    // a at 0 gives [a,b,c,...] ahead of the existing messages.
                    Collections.reverse(pageMessages);
                    if (pageMessages != null && pageMessages.size() > 0) {
                        for (ServerToUserMessageBean message : pageMessages) {
                            messageList.add(0, message);
                        }
                        refreshHeard.setTitleStr("查看更多记录");
                    } else {
                        refreshHeard.setTitleStr("没有更多记录了");
                    }

                } else {
                    messageList.clear();
                    messageList.addAll(pageMessages);

                }
                // The first element's id becomes the cursor for the next older page. It is not
                // updated when the list is empty.
                if (messageList.size() > 0)
                    lastMessageId = messageList.get(0).id;
                if (chatDetailAdapter == null) {
                    chatDetailAdapter = new PopChatDetailAdapter(ActivityProductDetail.this, messageList, firend, user);
                    picturesRecycleView.setLayoutManager(new LinearLayoutManager(ActivityProductDetail.this));
                    picturesRecycleView.setAdapter(chatDetailAdapter);
                } else {
                    chatDetailAdapter.notifyDataSetChanged();
                }
                // A first or replacing load jumps to the newest message. A refresh with results
                // returns to lastPosition, and an empty refresh jumps to the top.
                if (!refresh) {
                    picturesRecycleView.scrollToPosition(messageList.size() - 1);
                } else {
                    if (pageMessages.size() > 0) {
                        picturesRecycleView.scrollToPosition(lastPosition);
                    } else {
                        picturesRecycleView.scrollToPosition(0);
                    }
                }

                chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        try {
                            ServerToUserMessageBean bean = messageList.get(position);
                            String content = bean.content;
                            ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                            if (contentBean.getType() == 4) {
                                ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String url = product.getUrl();
                                    VipWebActivity.start(ActivityProductDetail.this, url);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
            }

        }
    }

    @BindView(R.id.compay_child_ll)
    public LinearLayout compayChildLl;
    @BindView(R.id.company_name_tv)
    public TextView companyNameTv;
    @BindView(R.id.company_time_tv)
    public TextView companyTimeTv;
    public final ArrayList<View> viewpagerList = new ArrayList<>();

    /**
     * Called from setProductDetail_Register_ZCZC, which runs once per successful detail load.
     * getProductDetail is only called from initBase, so the grid decoration and adapter are set up
     * once for each screen.
     */
    @SuppressLint("ResourceType")
    private void initView() {
        productWendaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The ask button switches between two colour strings from GlobalStaticVar: one for
                // an empty question field and one once any text is typed.
                if (editable == null || editable.length() <= 0) {
                    tvSendProblemwEnda.setBackgroundColor(Color.parseColor(GlobalStaticVar.productDetail_TiWen_Color));
                } else {
                    tvSendProblemwEnda.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct));
                }
            }
        });
        // Clears the company registration rows. This runs before setProductDetail_Register_ZCZC
        // appends the new rows, so the order of those two steps matters.
        compayChildLl.removeAllViews();
        // Two-column grid with a dp_6 gap between columns and no outer edge spacing. setlistView
        // later fills the adapter created here.
        myRecycleView.addItemDecoration(new GridSpacingItemDecoration2(2, (int) getResources().getDimension(R.dimen.dp_6), false));
        productListFlowlyouy2Adapter = new ProductListFlowlyouy2Adapter(this);
        myRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        myRecycleView.setAdapter(productListFlowlyouy2Adapter);
        productListFlowlyouy2Adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes recommendedProducts, the same list setlistView hands to the
                // adapter.
                Logger.d((Object) ("公司列表id" + recommendedProducts.get(position).getId()));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the refresh reset and the
        // im_message_refresh event are skipped.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        refresh = false;
        // Posted on every back press that is not taken by the video player. This class's own
        // eventData ignores this string.
        Message message = new Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
    }

    public ProductListFlowlyouy2Adapter productListFlowlyouy2Adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When GlobalStaticVar.WXCategoryIteamDate is non-zero, it is copied into
        // myDynamicCategoryIteam as the screen closes.
        if(GlobalStaticVar.WXCategoryIteamDate!=0) GlobalStaticVar.myDynamicCategoryIteam=GlobalStaticVar.WXCategoryIteamDate;
        is_add_video=false;
        EventBus.getDefault().unregister(this);
        // Stops and destroys the shared hub connection, so another screen that wants chat must
        // create it again.
        HubConnectionUtil.stopHucConnection();
        HubConnectionUtil.destroy();
        if (hubConnectionAsyncTask != null && hubConnectionAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(true) may interrupt the worker thread still blocked in the hub's
            // blockingAwait. The static reference is cleared either way.
            hubConnectionAsyncTask.cancel(true);
        }
        hubConnectionAsyncTask = null;
        AppManagerUtil.getInstance().finishHomeActivity(ActivityProductDetail.this);
    }

    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.tuijian_rootview)
    public RelativeLayout tuijian_rootview;

    public int product_id, category_iteam;
    public ProductListDetailBean.ResultBean result;
    @BindView(R.id.root_gongsizizhi)
    public LinearLayout rootGongsizizhi;
    @BindView(R.id.banner5)
    public Banner banner5;


    /**
     * The loading indicator is dismissed on error and at the start of success. onComplete and
     * onNext only pass the call to the superclass.
     */
    private void getProductDetail(final int product_id) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", category_iteam);
        map.put("id", product_id);
        RemoteRepository.getInstance().getProductListDetailBean(map).subscribe(new DefaultDisposableSubscriber<ProductListDetailBean>() {

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dissmissLoading();
            }

            @Override
            public void onNext(ProductListDetailBean productListBean) {
                super.onNext(productListBean);

            }
            @Override
            public void success(ProductListDetailBean bean) {
                dissmissLoading();
                // Steps run in two try blocks, so a failure in the first does not stop the second.
                // The first block catches only IllegalArgumentException; any other exception
                // leaves success early. setProductDetail_Register_ZCZC must run first. It fills
                // joiningPolicy, the ids and companyColor, and calls initView, which creates the
                // adapter setlistView uses.
                result = bean.getResult();
                try {
                    setProductDetail_Register_ZCZC(result);
                }catch (IllegalArgumentException ex){
                    System.out.println("You cannot start a load for a destroyed activity");
                }
                try {
                    setCompanyWenDa(result);
                    // A VIP level above 0 shows the full contact card directly. Otherwise
                    // VIPContactSet takes over both cards and the code area.
                    if (result.getRegister().getVipLevel() > 0) {// 购买后查看联系人方式
                        contact_CardView_1.setVisibility(View.VISIBLE);
                        contact_CardView_2.setVisibility(View.GONE);
                    } else {//没购买查看联系人方式
                        new VIPContactSet(ActivityProductDetail.this, contact_CardView_1, contact_CardView_2,category_iteam,bean.getResult().getInfo().getCompanyId(),coderoot_ll);
                    }

                    setContactMode(result);

                    setCode(result);
                    setlistView(result);

                }catch (Exception ex){
                    System.out.println("You cannot start a load for a destroyed activity");
                }

                // The policy web view loads only when the first step found policy content;
                // otherwise its card is hidden, as the first step already does.
                if (joiningPolicy != null && joiningPolicy.length() > 0) {
                    WebViewSeting.setting(productDetailWebView_zczc,ActivityProductDetail.this,joiningPolicy);
                } else {
                    zhengcezhichiRootCardView.setVisibility(View.GONE);
                }
                try {
                 // isDaili is a one-shot global. It is cleared before the agent popup opens in
                 // mode 1, so the popup shows once per setting.
                 if(GlobalStaticVar.isDaili){
                     GlobalStaticVar.isDaili = false;
                     ShowPopu.opup(lijidailiTvRight, ActivityProductDetail.this, 1, infoCompanyId, infoId,companyColor,category_iteam);
                 }
                }catch (Exception ex){
                }
            }
        });
    }

    /**
     * Sends infoId, which is still 0 if the detail has not loaded. The favorite icon is set only
     * when the reply's message exactly matches the success text; any other message shows the
     * not-favorited icon.
     */
    private void addFavoriteProduct() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", category_iteam);
        map.put("productId", infoId);
        RemoteRepository.getInstance().addFavoriteProduct(map).subscribe(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void success(Basebea basebea) {
                if (basebea.getMsg().equals("收藏成功")) {
                    shareundetail.setImageResource(R.mipmap.sharedetail);
                } else {
                    shareundetail.setImageResource(R.mipmap.shareundetail);
                }
            }
        });
    }

    private void setlistView(ProductListDetailBean.ResultBean result) {
        if (result.getProducts().size() > 0) {
            for (int i = 0; i < result.getProducts().size(); i++) {
                ProductListDetailBean.ResultBean.ProductsBean product = result.getProducts().get(i);
                // Each detail product is copied into the list bean type the grid adapter takes.
                // Only the name, id, hits, category and image URL are carried over.
                ProductDetailListBean.ResultBean.ProductsBean listProduct = new ProductDetailListBean.ResultBean.ProductsBean();
                listProduct.setName(product.getName());
                listProduct.setId(product.getId());
                listProduct.setHits(product.getHits());
                listProduct.setCategoryIteam(product.getCategoryIteam());
                listProduct.setImageUrl(product.getImageUrl());
                // recommendedProducts is not cleared first, so each call appends to what is
                // already there.
                recommendedProducts.add(listProduct);
            }
        }
        productListFlowlyouy2Adapter.setData(recommendedProducts);
        productListFlowlyouy2Adapter.notifyDataSetChanged();
        // The recommended block is shown only when the detail returned at least one product.
        if (result.getProducts() != null && result.getProducts().size() != 0)
            tuijian_rootview.setVisibility(View.VISIBLE);
        else tuijian_rootview.setVisibility(View.GONE);
    }

    /**
     * One ProductDetailWenDaTV is built per question, after the container is cleared. A question
     * with no company answer keeps its answer field as the layout defines it. An empty question
     * list hides the whole Q&A block.
     */
    private void setCompanyWenDa(ProductListDetailBean.ResultBean result) {

        if (result.getQuestions().size() > 0) {
            lLayoutParentWenda.setVisibility(View.VISIBLE);
            llContainerWenda.removeAllViews();
            for (int i = 0; i < result.getQuestions().size(); i++) {
                ProductListDetailBean.ResultBean.QuestionsBean questionsBean = result.getQuestions().get(i);

                ProductDetailWenDaTV productDetailWenDaTV = new ProductDetailWenDaTV(this, null);
                TextView question_tv = productDetailWenDaTV.findViewById(R.id.question_tv);
                TextView problem_tv_cont = productDetailWenDaTV.findViewById(R.id.problem_tv_cont);
                problem_tv_cont.setText(questionsBean.getTitle());
                if (questionsBean.getCompanyAnswer().size() > 0) {
                    // Only the first company answer is shown for each question.
                    question_tv.setText(questionsBean.getCompanyAnswer().get(0).getContent());
                }
                llContainerWenda.addView(productDetailWenDaTV);
            }
        } else
            lLayoutParentWenda.setVisibility(View.GONE);

    }

    @BindView(R.id.lLayout_parent_wenda)
    public LinearLayout lLayoutParentWenda;
    @BindView(R.id.product_wenda_et)
    public EditText productWendaEt;

    @BindView(R.id.lin_shoucang)
    public LinearLayout lin_shoucang;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.tv_send_problemw_enda)
    public TextView tvSendProblemwEnda;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;

    /**
     * PhonePoint.save fills the contact name, company, address and phone views from the result.
     */
    private void setContactMode(ProductListDetailBean.ResultBean result) {
        PhonePoint.save(this, result, contactNameTv, contactCompanyTv, contactAddressTv,
                contactAddressLl, contactNameLl, connectRootLl, phone_tel_li,contactCompanyTv2);
    }

    @BindView(R.id.shareundetail)
    public ImageView shareundetail;

    @BindView(R.id.RadiusImageViewCompany)
    public RadiusImageView RadiusImageViewCompany;

    /**
     * Fills the top of the page from the product info and the registration and certification data.
     * With an empty description, its container is collapsed to 0 by 0 instead of being hidden. The
     * pager is built later, from the first image's size.
     */
    private void setProductDetail_Register_ZCZC(ProductListDetailBean.ResultBean result) {
        final ProductListDetailBean.ResultBean.InfoBean info = result.getInfo();
        description = info.getDescription();
        if (description != null && description.length() > 0) {
            ((LinearLayout.LayoutParams) webTv.getLayoutParams()).setMargins(0, 10, 0, 10);
            webTv.setText("产品说明");
            webTv.setTextSize(20);
            WebViewSeting.setting(productDetailWebView, ActivityProductDetail.this, description);
        } else {
            ViewGroup.LayoutParams layoutParams = changpingshuoingLinearLayout.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            changpingshuoingLinearLayout.setLayoutParams(layoutParams);
        }
        companyColor = info.getCompanyColor();
        initView();
        liulanliangTv.setText(info.getHits() + "");
        if (info.isIsFavorite()) {
            shareundetail.setImageResource(R.mipmap.sharedetail);
        } else {
            shareundetail.setImageResource(R.mipmap.shareundetail);
        }
        // Tapping the company logo opens the same company page as the company name does.
        Glide.with(ActivityProductDetail.this).load(result.getInfo().getCompanyLogo()).into(RadiusImageViewCompany);
        RadiusImageViewCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompanyBlog.start(ActivityProductDetail.this, info.getCompanyId(), category_iteam);
            }
        });
        infoCompanyId = info.getCompanyId();
        infoId = info.getId();
        ProductListDetailBean.ResultBean.IteamClassBeanX iteamClass = result.getIteamClass();
        ProductListDetailBean.ResultBean.RegisterBean register = result.getRegister();
        List<ProductListDetailBean.ResultBean.CertificationBean> certification = result.getCertification();
        // The pager is built only inside this bitmap callback, because its height depends on the
        // first image's proportions. A product with no images gets no pager at all, even when it
        // has a video.
        if (info.getImages().size() > 0) {
            Glide.with(ActivityProductDetail.this)
                    .asBitmap()
                    .load(info.getImages().get(0))
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                  int width = resource.getWidth();
                                  int height = resource.getHeight();
                                  setViewpagerwidth_heigt(width, height, info);
                              }
                          }
                    );
        }
        String productName = result.getInfo().getName();
        if (!TextUtils.isEmpty(productName)) {
            productNameTv.setText(productName);
        } else productNameTv.setVisibility(View.GONE);
        setBaseProduct(iteamClass);
        // Also hides the policy card when the policy is empty, before getProductDetail checks the
        // same field again.
        joiningPolicy = info.getJoiningPolicy();
        if (joiningPolicy == null || joiningPolicy.length() <= 0) {
            zhengcezhichiRootCardView.setVisibility(View.GONE);
        }
        productCompanyTv.setText(info.getCompanyName());
        if (info.getCompanyName().length() > 0)
            companyNameTv.setText(info.getCompanyName());
        ///////////////公司相关信息///////////////
        if(register!=null){
            if (register.getRegisterdtime() != null && register.getRegisterdtime().length() > 0) {
                companyTimeTv.setText("成立时间:" + register.getRegisterdtime());
                IsDisplay = true;
            }
            // Registration rows are appended in a fixed order: registration number, legal person,
            // capital, established date, authority time, inspection time, registered address,
            // authority address and sales area. Each row needs a non-empty value that is not "-";
            // sales area only needs to be non-empty.
            if (register.getRegisterNumber().length() > 0&&!register.getRegisterNumber().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注  册  号:");
                compan_child_detail.setText(register.getRegisterNumber());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getLegalPerson().length() > 0&&!register.getLegalPerson().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("法人代表:");
                compan_child_detail.setText(register.getLegalPerson());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getRegisterCapital().length() > 0&&!register.getRegisterCapital().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册资本:");
                compan_child_detail.setText(register.getRegisterCapital());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getRegisterdtime() != null && register.getRegisterdtime().length() > 0&&!register.getRegisterdtime().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("成立日期:");
                compan_child_detail.setText(register.getRegisterdtime());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getAuthorityTime().length() > 0&&!register.getAuthorityTime().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("认证时间:");
                compan_child_detail.setText(register.getAuthorityTime());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register != null && register.getInspectionTime().length() > 0&&!register.getInspectionTime().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("营业期限:");
                compan_child_detail.setText(register.getInspectionTime());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getRegisterAddress().length() > 0&&!register.getRegisterAddress().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("注册地址:");
                compan_child_detail.setText(register.getRegisterAddress());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getAuthorityAddress().length() > 0&&!register.getAuthorityAddress().equals("-")) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("登记机关:");
                compan_child_detail.setText(register.getAuthorityAddress());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            if (register.getSalesArea().length() > 0) {
                ProductDetailCompanyChildView productDetailCompanyChildView = new ProductDetailCompanyChildView(this, null);
                TextView compan_child_name = productDetailCompanyChildView.findViewById(R.id.compan_child_name);
                TextView compan_child_detail = productDetailCompanyChildView.findViewById(R.id.compan_child_detail);
                View compan_child_detail_view = productDetailCompanyChildView.findViewById(R.id.compan_child_detail_view);
                compan_child_name.setText("经营范围:");
                compan_child_detail.setText(register.getSalesArea());
                compayChildLl.addView(productDetailCompanyChildView);
                IsDisplay = true;
            }
            // Any shown row, or the established time, makes the registration block and its stamp
            // image visible.
            if(IsDisplay) {
                rr1.setVisibility(View.VISIBLE);
                moduleProductListZhang.setVisibility(View.VISIBLE);
            }
            else {
                rr1.setVisibility(View.GONE);
                moduleProductListZhang.setVisibility(View.GONE);
            }
        }

        ////////////////////////////////////////资质信息////////////////////////////////////////////////
        if (certification.size() > 0) {
            int dimen_dp_40 = (int) getResources().getDimension(R.dimen.dp_40);
            ViewGroup.LayoutParams layoutParams = banner5.getLayoutParams();
            // The banner spans the screen width minus dp_40, at a 323:230 ratio in integer
            // arithmetic. Example: a width of 1040 gives 1040 * 230 / 323 = 740.
            layoutParams.width = ScreenTools.instance(this).getScreenWidth() - dimen_dp_40;
            layoutParams.height = layoutParams.width * 230 / 323;
            banner5.setLayoutParams(layoutParams);
            List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBeans = new ArrayList<>();
            newHomeBannerBeans.clear();
            // Each certification image URL is wrapped in a home-banner bean so ImageAdapter0 can
            // show it.
            for (int i = 0; i < certification.size(); i++) {
                String imageUrl = certification.get(i).getImageUrl();
                NewHomeAllDataBean.NewHomeBannerBean newHomeBannerBean = new NewHomeAllDataBean.NewHomeBannerBean();
                newHomeBannerBean.setImageUrl(imageUrl);
                newHomeBannerBeans.add(newHomeBannerBean);
            }
            banner5.setIndicator(new CircleIndicator(this));
            banner5
                    .setAdapter(new ImageAdapter0(newHomeBannerBeans, 0))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                        }
                    });


        } else {
            // With no certifications, the banner and its root are hidden only when no registration
            // info was shown. Otherwise the root stays visible for the registration rows.
            if(!IsDisplay){
                banner5.setVisibility(View.GONE);
                rootGongsizizhi.setVisibility(View.GONE);
            }

        }

    }

    @BindView(R.id.banner_viewpager)
    public ViewPager banner_viewpager;
    public JZVideoPlayerStandard jzVideoPlayerStandard;


    /**
     * The pager takes the full screen width, and its height keeps the first image's aspect ratio.
     * Example: an 800x600 bitmap on a 1080-pixel screen gives 1080 * 600 / 800 = 810.
     */
    private void setViewpagerwidth_heigt(int width, int height, ProductListDetailBean.ResultBean.InfoBean info) {
        RelativeLayout.LayoutParams viewpager_params = (RelativeLayout.LayoutParams) banner_viewpager.getLayoutParams();
        viewpager_params.width = ScreenTools.instance(this).getScreenWidth();
        viewpager_params.height = viewpager_params.width * height / width;
        banner_viewpager.setLayoutParams(viewpager_params);
        setRotation(info, viewpager_params);
    }


    /**
     * Pages are the prebuilt views in viewpagerList. instantiateItem adds the view and returns it
     * as its own key, which is why isViewFromObject compares by identity.
     */
    public PagerAdapter adapter = new PagerAdapter() {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewpagerList.get(position));
        }

        @Override
        public int getCount() {
            return viewpagerList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewpagerList.get(position));
            return viewpagerList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };


    /**
     * Rebuilds the page list from scratch. A video becomes page 0, using the first image as its
     * thumbnail, and every image follows. Example: a video and three images give four pages, with
     * the images at 1 to 3.
     */
    private void setRotation(ProductListDetailBean.ResultBean.InfoBean info, RelativeLayout.LayoutParams params) {
        viewpagerList.clear();
        String video = info.getVideo();
        ArrayList<String> images = (ArrayList<String>) info.getImages();
        if (video != null && video.length() > 0) {
            // is_add_video is static and gates the JZVideoPlayer call in onPageScrolled. onDestroy
            // resets it.
            is_add_video = true;
            jzVideoPlayerStandard = new JZVideoPlayerStandard(ActivityProductDetail.this);
            jzVideoPlayerStandard.setUp(video, 0);
            jzVideoPlayerStandard.topContainer.setVisibility(View.GONE);
            Glide.with(ActivityProductDetail.this)
                    .load(images.get(0))
                    .into(jzVideoPlayerStandard.thumbImageView);
            viewpagerList.add(jzVideoPlayerStandard);
        }
        if (images != null && images.size() > 0) {
            for (String image : images) {
                ImageView imageView = new ImageView(this);
                // Every image page shares the pager's own layout params object, so it gets the
                // pager's computed size.
                imageView.setLayoutParams(params);
                Glide.with(ActivityProductDetail.this)
                        .load(image)
                        .into(imageView);
                viewpagerList.add(imageView);
            }
        }

        banner_viewpager.setAdapter(adapter);
        banner_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Called repeatedly while a swipe is in progress. When the product has a video,
                // each call goes to JZVideoPlayer.goOnPlayOnPause.
                if(is_add_video){
                    JZVideoPlayer.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setCode(ProductListDetailBean.ResultBean result) {
        // ScannCode.codeListView builds the code views from the result into coderoot_ll.
        new ScannCode().codeListView(this, result, coderoot_ll);
    }
    /**
     * Shows up to three category levels; the second and third get a " - " prefix. A tap opens the
     * product list for that level's id, passed twice, and an id of 0 is ignored. The whole row is
     * hidden only when all three names are empty.
     */
    private void setBaseProduct(ProductListDetailBean.ResultBean.IteamClassBeanX iteamClass) {
        String name = iteamClass.getIteamClass().getName();
        if (!TextUtils.isEmpty(name)) {
            categoryTv1.setVisibility(View.VISIBLE);
            categoryTv1.setText(name);
            categoryTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = iteamClass.getIteamClass().getId();
                    if (id != 0)
                        NewCompanyProductListActivity.start(ActivityProductDetail.this, id, id, true, "");
                }
            });
        }
        String name2 = iteamClass.getTwoIteamClass().getName();
        if (!TextUtils.isEmpty(name2)) {
            categoryTv2.setVisibility(View.VISIBLE);
            categoryTv2.setText(" - " + name2);
            categoryTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = iteamClass.getTwoIteamClass().getId();
                    if (id != 0)
                        NewCompanyProductListActivity.start(ActivityProductDetail.this, id, id, true, "");
                }
            });
        }
        String threeIteamClass = iteamClass.getThreeIteamClass().getName();
        if (!TextUtils.isEmpty(threeIteamClass)) {
            categoryTv3.setVisibility(View.VISIBLE);
            categoryTv3.setText(" - " + threeIteamClass);
            categoryTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = iteamClass.getThreeIteamClass().getId();
                    if (id != 0)
                        NewCompanyProductListActivity.start(ActivityProductDetail.this, id, id, true, "");
                }
            });
        }
        if (threeIteamClass.length() <= 0 && name2.length() <= 0 && name.length() <= 0) {
            fenleiLinearLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and releases any playing video, including the one in the pager.
        JZVideoPlayer.releaseAllVideos();
    }
}
