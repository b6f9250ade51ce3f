/*
 * Shows a company's home page from the company id and category item passed to start, with a
 * colored header, five tabbed fragments, favorite, share, popup menus and a small chat panel.
 * onCreate calls getProductDetail, whose success callback stores Info, result and vipLevel, then
 * calls setBasetitle, initWindows and initFragment, which posts the company bean to EventBus
 * subscribers. The chat panel depends on that stored state: initChatData opens it only for a
 * positive member id and VIP level, initPop wires its buttons and pull-to-refresh, and
 * initHubConnection registers hub handlers before ProductHubConnectionTask starts the connection
 * off the main thread and requests history. Several values are shared through GlobalStaticVar, and
 * both onDestroy and onBackPressed stop the hub and cancel the start task.
 */
package com.taldavia.myapplication5888.view.fragment.newcompany;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IfragmentCallActivity;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication5888.adapter.PopChatDetailAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.ChatDetailBean;
import com.taldavia.myapplication5888.bean.ChatUser;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.ContentBean;
import com.taldavia.myapplication5888.bean.ParameBean;
import com.taldavia.myapplication5888.bean.SendMessageBean;
import com.taldavia.myapplication5888.bean.ServerToUserMessageBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.EventBusSet;
import com.taldavia.myapplication5888.custom.MyClassHeard;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.GsonProvider;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ActivityDestroy;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.HubConnectionUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.ChatDetailActivity;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both callback interfaces itself: getActivityMethod hands this activity to callers,
 * and setViewOrId lets the home fragment switch tabs once it has been given this object through
 * setiBase_view_id.
 */
public class ActivityCompanyBlog extends BaseActivity implements IfragmentCallActivity, IBase_View_Id {

    /**
     * ButterKnife binds the fields below to views of the getLayoutId layout, and onCreate reads
     * lintitle right after super.onCreate, so that binding has to be finished by then.
     */
    @BindView(R.id.ic_company_back)
    public ImageView icCompanyBack;
    @BindView(R.id.bar_view)
    public TextView barView;
    @BindView(R.id.companty_item_iamge)
    public RadiusImageView compantyItemIamge;
    @BindView(R.id.name_2)
    public TextView name;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.ic_company_share)
    public LinearLayout icCompanyShare;
    @BindView(R.id.ic_company_many_ll)
    public LinearLayout icCompanyManyLl;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.ic_company_mian_ll)
    public LinearLayout icCompanyMianLl;
    @BindView(R.id.ic_company_kefu_ll)
    public LinearLayout icCompanyKefuLl;
    @BindView(R.id.ic_company_love)
    public ImageView icCompanyLove;
    @BindView(R.id.ic_company_hezuo_ll)
    public LinearLayout icCompanyHezuoLl;
    @BindView(R.id.love_ll)
    public LinearLayout loveLl;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.textView3)
    public TextView textView3;

    @BindView(R.id.moust)
    public ImageView moust;
    @BindView(R.id.title)
    public RelativeLayout title;

    @BindView(R.id.pro_edit)
    public EditText proEdit;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.chat_rl)
    public RelativeLayout chat_rl;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.root_ll)
    public LinearLayout rootLl;
    @BindView(R.id.image_prodouct)
    public ImageView imageProdouct;
    @BindView(R.id.bar_view_2)
    public TextView barView2;
    @BindView(R.id.textbaView_background)
    public LinearLayout textbaViewBackground;
    @BindView(R.id.nameText)
    public TextView nameText;
    @BindView(R.id.refresh_heard)
    public MyClassHeard refreshHeard;


    @BindView(R.id.lin_title)
    public LinearLayout lintitle;

    /**
     * Measured once in onCreate and used both for the title row's top margin and as the height of
     * the colored strip that initWindows adds.
     */
    public int statusBarHeight;

    /**
     * Holds the whole company response and stays null until the request succeeds; HaiBaoShare,
     * VIPContactSet and the chat button's phone lookup all read it.
     */
    public CompanyHomeBean.ResultBean result;
    /**
     * Info's background color in upper case, passed to the popups, the status bar strip, the send
     * button and the chat title; it stays null if success fails before that point.
     */
    public String backGroundColor;

    public ACompanyHomeFragment aCompanyHomeFragment; //首页
    public ACompanyProductFragment aCompanyProductFragment;//招商产品
    public ACompanyNewsFragment aCompanyNewsFragment;//公司新闻

    /**
     * The length of this array decides how many fragments initFragment builds, and each index
     * matches fragmentList: index 1 is the product tab and index 4 the last tab, which the code
     * jumps to by number.
     */
    public final String[] arrayList = {"首页", "招商产品", "公司资质", "政策支持", "公司新闻"};
    /**
     * Final and shared with the pager adapter, so initFragment clears and refills it in place
     * rather than replacing it.
     */
    public final List<Fragment> fragmentList = new ArrayList<>();
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    public CommonPopupWindow commonPopupWindow;
    /**
     * The selected page minus one, never below zero: page 0 and page 1 both give 0, page 3 gives
     * 2.
     */
    public int findProductSelectIndex = 0;

    //详情获取值
    public int memberId, categroyiteam;
    public String nameStr, shareIma, imageUrl, shareUrl;

    /**
     * Stays null until initHubConnection gets a usable token; initChatData uses null to decide
     * that the chat still needs its first setup.
     */
    public HubConnectionUtil hubConnectionUtil;
    /**
     * Set by showPopData from the history reply; the adapter for live messages is created only
     * once both are non-null.
     */
    public ChatUser firend, user;
    /**
     * Becomes true once the user pulls for older messages, after which showPopData prepends each
     * page instead of replacing the list; onBackPressed resets it.
     */
    public boolean refresh = false;
    public PopChatDetailAdapter chatDetailAdapter;
    /**
     * Kept oldest first, so index 0 holds the oldest loaded message and its id becomes the paging
     * cursor.
     */
    public final List<ServerToUserMessageBean> messageList = new ArrayList<>();
    /**
     * The running connection start task, kept so onDestroy and onBackPressed can cancel it.
     */
    public AsyncTask<HubConnection, Void, HubConnection> hubConnectionAsyncTask;

    public View view;
    /**
     * Zero until history arrives; it is sent as LastMessageId with every history request.
     */
    public int lastMessageId = 0;
    public final int pageSize = 10;
    /**
     * The last list index before a history request, scrolled to after older messages are
     * prepended.
     */
    public int lastPosition;
    /**
     * cateid is the company id from the intent, -1 when missing; vipLevel stays 0 when the
     * response has no register info.
     */
    public int cateid = 0, vipLevel;
    public CompanyHomeBean.ResultBean.CompanyContentInfoBean Info;

    /**
     * Packs the two ids under CATEID and CATEGROYITEAM, the keys onCreate reads back; a missing
     * extra is read there as -1.
     */
    public static void start(Context mContext, int id, int categoryItemId) {
        Intent intent = new Intent(mContext, ActivityCompanyBlog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CATEID", id);
        bundle.putInt("CATEGROYITEAM", categoryItemId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_blog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBarHeight = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);

        // The cast assumes lintitle sits in a RelativeLayout; the top margin pushes the title row
        // below the status bar that the window draws over.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lintitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        lintitle.setLayoutParams(layoutParams);

        cateid = getIntent().getIntExtra("CATEID", -1);
        categroyiteam = getIntent().getIntExtra("CATEGROYITEAM", -1);
        // Registered here and removed again through finishHomeActivity in onDestroy.
        AppManagerUtil.getInstance().addHomeActivity(this);

        // The loading indicator stays up until success dismisses it; on a failed request the
        // activity finishes instead.
        showLoading();
        getProductDetail(cateid);

        textbaViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 4 under SEARCH_INDE before SearchActivity opens, so the search screen can
                // read which source opened it.
                SPUtil.getInstance().put("SEARCH_INDE", 4);
                SearchActivity.start(ActivityCompanyBlog.this, 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies WXCategoryIteamDate into myDynamicCategoryIteam only when it is nonzero, and
        // resets CompanyToProductPotion to -1 so a product position picked on this page is not
        // reused elsewhere.
        if (GlobalStaticVar.WXCategoryIteamDate != 0) {
            GlobalStaticVar.myDynamicCategoryIteam = GlobalStaticVar.WXCategoryIteamDate;
        }
        GlobalStaticVar.CompanyToProductPotion = -1;
        // The back arrow only finishes, so the chat connection is stopped here too.
        HubConnectionUtil.stopHucConnection();
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        AppManagerUtil.getInstance().finishHomeActivity(this);
    }

    /**
     * Builds five fresh fragments in the order of arrayList, clearing the list first so it always
     * ends with exactly five entries. The adapter is created on the first call and only notified
     * of new titles and data on later calls; the tab strip is then bound to the pager before the
     * starting tab is chosen.
     */
    private void initFragment(CompanyHomeBean bean) {
        fragmentList.clear();
        for (int i = 0; i < arrayList.length; i++) {
            if (i == 0) {
                aCompanyHomeFragment = new ACompanyHomeFragment();
                fragmentList.add(0, aCompanyHomeFragment);
            } else if (i == 1) {
                aCompanyProductFragment = new ACompanyProductFragment();
                fragmentList.add(1, aCompanyProductFragment);
            } else if (i == 2) {
                ACompanyQualificationsFragment fragment = new ACompanyQualificationsFragment();
                fragmentList.add(2, fragment);
            } else if (i == 3) {
                ACompanyJoinInFragment fragment = new ACompanyJoinInFragment();
                fragmentList.add(3, fragment);
            } else if (i == 4) {
                aCompanyNewsFragment = new ACompanyNewsFragment();
                fragmentList.add(4, aCompanyNewsFragment);
            }
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            if (newsChildFragmentPagerAdapter == null) {
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, arrayList);
                viewpager.setAdapter(newsChildFragmentPagerAdapter);
            } else {
                newsChildFragmentPagerAdapter.notifyTitle(arrayList);
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // The offscreen limit equals the page count, five here, so the pager keeps every page
            // alive instead of recreating pages on swipe.
            viewpager.setOffscreenPageLimit(fragmentList.size());
            tabIndictor.setViewPager(viewpager);
            // 101 and 104 are one-shot requests: 101 opens the product tab, 104 the last tab; each is reset to 100.
            if (GlobalStaticVar.product_to_company == 101) {
                GlobalStaticVar.product_to_company = 100;
                tabIndictor.setCurrentTab(1);
            } else if (GlobalStaticVar.product_to_company == 104) {
                GlobalStaticVar.product_to_company = 100;
                tabIndictor.setCurrentTab(4);
            } else {
                tabIndictor.setCurrentTab(0);
            }
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Turns the page index into a zero-based product selection, e.g. page 2 gives 1.
                findProductSelectIndex = i - 1;
                if (findProductSelectIndex < 0) {
                    findProductSelectIndex = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Hands the full response to any EventBus subscriber once the pager and tabs are set up.
        EventBus.getDefault().post(bean);
    }


    /**
     * Requests the company content with categoryIteam and id. An error finishes the activity;
     * success fills the header, favorite control, creation years, tabs and the home fragment's
     * callbacks, then hides the loading indicator.
     */
    private void getProductDetail(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", categroyiteam);
        map.put("id", id);

        RemoteRepository.getInstance().getCompanyContent(map)
                .subscribe(new DefaultDisposableSubscriber<CompanyHomeBean>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        finish();
                    }

                    @Override
                    public void success(CompanyHomeBean t) {
                        // Any exception in this block is ignored, so a missing register info
                        // simply leaves vipLevel at 0, and the product logo gets a click handler
                        // only when getLogeURL returns a non-empty URL.
                        try {
                            Info = t.getResult().getCompanyContentInfo();
                            if (t.getResult().getCompanyRegisterInfo() != null) {
                                vipLevel = t.getResult().getCompanyRegisterInfo().getVipLevel();
                            }
                            String categotItemUrl = BackDifferentProjectScale.getLogeURL(Info.getCategoryIteam());
                            if (!TextUtils.isEmpty(categotItemUrl)) {
                                imageProdouct.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VipWebActivity.start(ActivityCompanyBlog.this, categotItemUrl);
                                    }
                                });
                            }

                        } catch (Exception e) {

                        }

                        // Publishes the company id through GlobalStaticVar.
                        GlobalStaticVar.CommpanyID = Info.getId();
                        result = t.getResult();
                        backGroundColor = Info.getBackGroundColor().toUpperCase();

                        // initWindows throws before adding anything when the color cannot be
                        // parsed; the stored global theme color is then used instead, and the
                        // global is overwritten only after a successful parse.
                        try {
                            initWindows(backGroundColor);
                            GlobalStaticVar.themeColorConpanyProduct2 = backGroundColor;
                        } catch (Exception e) {
                            initWindows(GlobalStaticVar.themeColorConpanyProduct2);
                        }

                        // Hides the favorite control for a company already marked favorite; a
                        // click adds this company id as a favorite.
                        if (Info.isIsFavorite()) {
                            loveLl.setVisibility(View.GONE);
                        } else {
                            loveLl.setVisibility(View.VISIBLE);
                        }
                        loveLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAddFavoriteCompany(id);
                            }
                        });
                        // Receives the raw color string, not the upper-case copy, along with the
                        // icon URL and category item.
                        setBasetitle(Info.getBackGroundColor(), Info.getIconUrl(), Info.getCategoryIteam());

                        name.setText(Info.getName());
                        String addTime = Info.getAddTime();
                        // Counts years from the first segment before "-" to the current year:
                        // three years back shows 3, the current year shows 1, and a later year
                        // leaves the text as it was.
                        if (addTime != null && addTime.length() > 0) {
                            String[] strs = addTime.split("-");
                            int year = Calendar.getInstance().get(Calendar.YEAR);
                            if (strs.length > 0) {
                                int years = year - Integer.parseInt(strs[0]);
                                if (years > 0) {
                                    time.setText("认证 " + years + " 年" + "    " + Info.getHits() + "人浏览");
                                } else if (years == 0) {
                                    time.setText("认证 1 年" + "    " + Info.getHits() + "人浏览");
                                }
                            }
                        }
                        // Has to run before the next lines, because it creates
                        // aCompanyHomeFragment.
                        initFragment(t);
                        ((ACompanyHomeFragment) aCompanyHomeFragment).setOnItemClickListener(new IsetOnClickPostion() {
                            @Override
                            public void onClick(int postion, int type) {
                                // A home-tab item click stores its position in
                                // CompanyToProductPotion and switches to tab 1, the product tab.
                                GlobalStaticVar.CompanyToProductPotion = postion;
                                tabIndictor.setCurrentTab(1);
                            }
                        });
                        ((ACompanyHomeFragment) aCompanyHomeFragment).setiBase_view_id(ActivityCompanyBlog.this);
                        dissmissLoading();

                        new ImageEffect(ActivityCompanyBlog.this);
                    }
                });
    }

    /**
     * Draws the company icon image with a flattened, skewed translucent shadow, a second copy
     * below it and a rounded rectangle. The paint is anti-aliased, carries a black shadow layer of
     * radius 5 offset by 5 and 5, and uses SRC_IN, so the rounded rectangle only paints where the
     * canvas already has pixels.
     */
    class ImageEffect extends View {

        public Context mcontext;
        public Paint paint;

        public ImageEffect(Context context) {
            super(context);
            mcontext = context;

            paint = new Paint();
            paint.setAntiAlias(true);

            //设置阴影
            paint.setShadowLayer(5, 5, 5, Color.BLACK);
            PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

            paint.setXfermode(xfermode);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The icon's drawable is cast to BitmapDrawable, so onDraw expects a plain bitmap
            // there; its intrinsic size drives the whole layout below.
            Bitmap bm = ((BitmapDrawable) compantyItemIamge.getDrawable()).getBitmap();
            Drawable d = compantyItemIamge.getDrawable();
            Drawable shadow = compantyItemIamge.getDrawable().mutate();
            Drawable ww = compantyItemIamge.getDrawable();

            // With a 100 by 100 icon, d is placed at (20,50) to (120,150) and ww at (20,200) to
            // (120,300), using the top of 50 and the offsets of 20 and 50.
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();

            int top = 50;
            int pianyi = 20;
            int pianyi2 = 50;

            ww.setBounds(pianyi, top + h + pianyi2, w + pianyi, h * 2 + top + pianyi2);
            d.setBounds(pianyi, top, w + pianyi, h + top);
            shadow.setBounds(0, 0, w, h);
            canvas.drawColor(Color.WHITE);

            //这里填充图片的透明度，改动效果为明显。
            shadow.setColorFilter(0x7f000000, PorterDuff.Mode.SRC_IN);

            // For a 100 by 100 icon this moves the origin to ((int)(100*0.9/2)+20, 100/2+50),
            // which is (65, 100).
            canvas.translate((int) (w * 0.9 / 2) + pianyi, h / 2 + top);
            //x轴上倾斜角度 ArgeX ，其正值顺时针。
            float ArgeX = -0.9f;
            // A negative x skew shifts each point left by 0.9 times its y, and the vertical scale
            // of 0.5 then halves the height, giving a flattened, slanted shadow.
            canvas.skew(ArgeX, 0);

            canvas.scale(1, 0.5f);

            shadow.draw(canvas);
            d.clearColorFilter();

            canvas.restore();

            d.draw(canvas);
            canvas.restore();
            ww.draw(canvas);
            canvas.restore();

            // For a 100 by 100 icon the rectangle runs from (143,203) to (238,298), inset by 3 and
            // 2 pixels from the bitmap drawn at (140,200).
            Rect src = new Rect(pianyi * 2 + w + 3, h + top + pianyi2 + 3, pianyi * 2 + w * 2 - 2, h * 2 + top + pianyi2 - 2);
            RectF dst = new RectF(src);
            canvas.drawRoundRect(dst, 10, 10, paint);
            canvas.drawBitmap(bm, pianyi * 2 + w, h + top + pianyi2, null);
            canvas.restore();

        }
    }

    /**
     * Colors the root and both bar views with the given color, or with the global theme color when
     * parsing fails, then stores the raw color in themeColorConpanyProduct either way. The layout
     * and image steps are skipped once the activity is destroyed; otherwise barView gets the
     * status bar height, the category logo loads into imageProdouct and the company icon into
     * compantyItemIamge.
     */
    private void setBasetitle(String color, String path, int categoryItem) {
        // Shared by both loads: fit inside the view, show ic_app_place on error and cache every
        // version on disk.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.ic_app_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        try {
            rootLl.setBackgroundColor(Color.parseColor(color));
            barView2.setBackgroundColor(Color.parseColor(color));
            barView.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            rootLl.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
            barView2.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
            barView.setBackgroundColor(Color.parseColor(GlobalStaticVar.themeColorConpanyProduct2));
        }
        GlobalStaticVar.themeColorConpanyProduct = color;
        if (ActivityDestroy.isDestroy(this)) {
            return;
        }

        int statusBarHeightAccordingToDevice = MyStatusBarUtil.getStatusBarHeightAccordingToDevice(this);
        ViewGroup.LayoutParams linearLayoutParams = barView.getLayoutParams();
        linearLayoutParams.height = statusBarHeightAccordingToDevice;
        barView.setLayoutParams(linearLayoutParams);
        String logo = BackDifferentProjectScale.getLogo(categoryItem);
        // getLogo may return an empty string for a category item; then the product logo view is
        // left unchanged.
        if (!TextUtils.isEmpty(logo) && !ActivityDestroy.isDestroy(this)) {
            Glide.with(this)
                    .load(logo)
                    .apply(options)
                    .into(imageProdouct);
        }
        // The icon view is made a dimen_50 square before loading, and an empty path leaves both
        // its size and its image unchanged.
        if (!TextUtils.isEmpty(path)) {
            ViewGroup.LayoutParams layoutParams = compantyItemIamge.getLayoutParams();
            int dimension = (int) getResources().getDimension(R.dimen.dimen_50);
            layoutParams.width = dimension;
            layoutParams.height = dimension;
            compantyItemIamge.setLayoutParams(layoutParams);
            if (!ActivityDestroy.isDestroy(this)) {
                Glide.with(this)
                        .load(path)
                        .apply(options)
                        .into(compantyItemIamge);
            }
        }


    }

    /**
     * Back only finishes. Share first lets HaiBaoShare set the e-book flag, raises shareBoolean
     * and then opens the share sheet. Three buttons open ShowPopu popups anchored on
     * icCompanyManyLl, each with its own mode number, and the service button calls initChatData
     * before VIPContactSet.
     */
    @OnClick({R.id.ic_company_back, R.id.ic_company_share, R.id.ic_company_many_ll, R.id.ic_company_mian_ll, R.id.ic_company_kefu_ll, R.id.ic_company_hezuo_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_company_back:
                finish();
                break;
            case R.id.ic_company_share:
                HaiBaoShare();
                GlobalStaticVar.shareBoolean = true;
                showshare();
                break;
            case R.id.ic_company_many_ll:
                ShowPopu.opup(icCompanyManyLl, this, 4, cateid, 0, backGroundColor, categroyiteam);
                break;
            case R.id.ic_company_mian_ll:
                ShowPopu.opup(icCompanyManyLl, this, 6, cateid, 0, backGroundColor, categroyiteam);
                break;
            case R.id.ic_company_kefu_ll:
                // initChatData runs first so the panel's visibility, memberId and share fields are
                // set before VIPContactSet receives chat_rl.
                initChatData();
                VIPContactSet.isCompany_VIP_Phone(ActivityCompanyBlog.this, chat_rl, result, icCompanyKefuLl, backGroundColor);
                break;
            case R.id.ic_company_hezuo_ll:
                ShowPopu.opup(icCompanyManyLl, this, 5, cateid, 0, backGroundColor, categroyiteam);
                break;
        }
    }

    /**
     * Shows the chat panel only when the company has a member id above 0 and a VIP level above 0;
     * a zero in either hides it. On the first opening it wires the panel through initPop, and
     * later it restarts a disconnected hub with a new ProductHubConnectionTask.
     */
    private void initChatData() {

        if (Info.getMemberId() > 0 && vipLevel > 0) {
            chat_rl.setVisibility(View.VISIBLE);
            // The hub is set up once; a stopped hub is only started again.
            if (hubConnectionUtil == null) initPop(Info.getMemberId());
            else if (hubConnectionUtil.hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) hubConnectionAsyncTask = new ProductHubConnectionTask().execute(hubConnectionUtil.hubConnection);
            memberId = Info.getMemberId();
            nameStr = Info.getName();
            shareIma = Info.getShare().getImg();
            imageUrl = Info.getIconUrl();
            shareUrl = Info.getShare().getUrl();
            // A null or unparsable backGroundColor throws here and is ignored, leaving the send
            // button and title with their layout colors.
            try {
                send.setBackgroundColor(Color.parseColor(backGroundColor));
                int leftRight = ScreenTools.instance(this).dip2px(5);
                // The eight values are x,y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the two top corners are rounded by 5dp.
                float[] outerR = new float[]{leftRight, leftRight, leftRight, leftRight, 0, 0, 0, 0};
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(Color.parseColor(backGroundColor));
                drawable.setCornerRadii(outerR);
                title.setBackground(drawable);
            } catch (Exception e) {

            }
        } else {
            chat_rl.setVisibility(View.GONE);
        }
    }


    /**
     * Ignores all three arguments and always moves to tab 4, the last tab.
     */
    @Override
    public void setViewOrId(View view, int currentTab, String name) {
        tabIndictor.setCurrentTab(4);
    }


    /**
     * Prepares sharing through initUM and then calls shareLink with the company's share title,
     * description, image and URL. The map sends Id, ShareCntType 2 and CategoryIteamId, and the
     * extra custom button opens PostReport for the same id with type 2.
     */
    public void showshare() {
        initUM();
        CompanyHomeBean.ResultBean.CompanyContentInfoBean.ShareBean share = Info.getShare();
        int shareid = Info.getId();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", shareid);
        hashMap.put("ShareCntType", 2);
        hashMap.put("CategoryIteamId", categroyiteam);

        shareLink(ActivityCompanyBlog.this,
                share.getTitle(),
                share.getDesc(),
                share.getImg(),
                share.getUrl(), true, new ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        new PostReport(ActivityCompanyBlog.this, shareid, icCompanyShare, 2, "");
                    }
                }, hashMap);
    }

    @Override
    public ActivityCompanyBlog getActivityMethod() {
        return this;
    }

    /**
     * Sets companyEbookBoolean to true only when the e-book content is longer than 10 characters
     * and the VIP level is above 0; it never sets it to false, so an earlier value stays.
     * Exceptions, for example from a missing register info, are ignored.
     */
    private void HaiBaoShare() {
        try {
            if (result.getCompanyEbook() != null) {
                CompanyHomeBean.ResultBean.CompanyEbookBean ebook = result.getCompanyEbook();
                if (ebook != null && ebook.getContent() != null && ebook.getContent().length() > 10 && result.getCompanyRegisterInfo().getVipLevel() > 0) {
                    GlobalStaticVar.companyEbookBoolean = true;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends categoryIteam and companyId to add a favorite. A 200 status shows the server message,
     * and the favorite control is hidden only when that message equals the success text.
     */
    public void getAddFavoriteCompany(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("categoryIteam", categroyiteam);
        map.put("companyId", id);
        RemoteRepository.getInstance().getAddFavoriteCompany(map).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(Basebea basebea) {
                        if (basebea.getStatusCode() == 200) {
                            ToastUtil.showToast(basebea.getMsg());
                            if (basebea.getMsg().equals("收藏成功")) {
                                loveLl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Both handlers are registered before the start task runs, so the history reply to the
     * GetChatDetail request sent in onPostExecute has a receiver when it arrives.
     */
    private void initHubConnection(RecyclerView recycleView, MyClassHeard myClassHeard) {
        // Drops the first seven characters of the stored token. A token of seven characters or
        // fewer leaves nothing, and the empty check then aborts here.
        String token = UserInfoUtil.getInstance().getToken();
        token = token.length() > 7 ? token.substring(7) : "";
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast("聊天暂未初始化");
            return;
        }
        hubConnectionUtil = HubConnectionUtil.getInstance(token);

        // History replies come on the hub's thread and are moved to the UI thread before
        // showPopData touches views.
        hubConnectionUtil.hubConnection.on("ServerToChatDetail", (bean) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("aaa====message", bean.user.photo);
                    showPopData(bean, myClassHeard, recycleView);
                }
            });
        }, ChatDetailBean.class);
        // Each live message is appended at the end of messageList. Until firend and user are known
        // no adapter exists, so the message waits in the list and appears once showPopData builds
        // the adapter.
        hubConnectionUtil.hubConnection.on("ServerToUserMessage", (bean) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("aaa====message", bean.content);
                    messageList.add(bean);
                    if (chatDetailAdapter == null) {
                        if (firend != null && user != null) {
                            chatDetailAdapter = new PopChatDetailAdapter(ActivityCompanyBlog.this, messageList, firend, user);
                            recycleView.setLayoutManager(new LinearLayoutManager(ActivityCompanyBlog.this));
                            recycleView.setAdapter(chatDetailAdapter);
                        }
                    } else {
                        chatDetailAdapter.notifyDataSetChanged();
                    }
                    if (chatDetailAdapter != null) {
                        // The click listener is set again on every incoming message; it parses the
                        // message content as a ContentBean and opens the product URL for type 4.
                        chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {
                                    String content = messageList.get(position).content;
                                    ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                                    if (contentBean.getType() == 4) {
                                        ContentBean.ProductBean product = contentBean.getProduct();
                                        if (product != null) {
                                            String url = product.getUrl();
                                            VipWebActivity.start(ActivityCompanyBlog.this, url);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                    // The list has at least the message just added, so this always scrolls to a
                    // real last index.
                    recycleView.scrollToPosition(messageList.size() - 1);
                }
            });
        }, ServerToUserMessageBean.class);

        ProductHubConnectionTask productHubConnectionTask = new ProductHubConnectionTask();
        hubConnectionAsyncTask = productHubConnectionTask.execute(hubConnectionUtil.hubConnection);
    }

    /**
     * Without refresh the list is replaced by the page and scrolled to the end. With refresh the
     * page is reversed and each entry inserted at index 0: a page [a,b,c] becomes [c,b,a], and
     * inserting c, then b, then a leaves [a,b,c] ahead of the old entries in their original order.
     * An empty page sets the header to its no-more text and scrolls to the top.
     */
    final void showPopData(ChatDetailBean bean, MyClassHeard myClassHeard, RecyclerView recycleView) {
        if (bean != null) {
            firend = bean.firend;
            user = bean.user;
            if (firend != null) {
                nameText.setText(firend.name);
            }
            List<ServerToUserMessageBean> messages = bean.messages;
            if (messages != null) {
                if (refresh) {
                    Collections.reverse(messages);
                    if (messages != null && messages.size() > 0) {
                        for (ServerToUserMessageBean messageBean : messages) {
                            messageList.add(0, messageBean);
                        }
                        myClassHeard.setTitleStr("查看更多记录");
                    } else {
                        myClassHeard.setTitleStr("没有更多记录了");
                    }
                } else {
                    messageList.clear();
                    messageList.addAll(messages);
                }
                if (messageList.size() > 0) {
                    // Index 0 is now the oldest loaded message, so its id becomes the cursor for
                    // the next older page.
                    lastMessageId = messageList.get(0).id;
                }

                if (chatDetailAdapter == null) {
                    chatDetailAdapter = new PopChatDetailAdapter(ActivityCompanyBlog.this, messageList, firend, user);
                    recycleView.setLayoutManager(new LinearLayoutManager(ActivityCompanyBlog.this));
                    recycleView.setAdapter(chatDetailAdapter);
                } else {
                    chatDetailAdapter.notifyDataSetChanged();
                }
                if (!refresh) {
                    recycleView.scrollToPosition(messageList.size() - 1);
                } else {
                    if (messages.size() > 0) {
                        // lastPosition was the old last index: with 10 messages it is 9, and after
                        // 10 older ones arrive the list scrolls to index 9 of the new 20.
                        recycleView.scrollToPosition(lastPosition);
                    } else {
                        recycleView.scrollToPosition(0);
                    }
                }
                chatDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Content that is not valid JSON, or a missing type, throws and is
                        // ignored, so such a message does nothing on click.
                        try {
                            String content = messageList.get(position).content;
                            ContentBean contentBean = GsonProvider.gson().fromJson(content, ContentBean.class);
                            if (contentBean.getType() == 4) {
                                ContentBean.ProductBean product = contentBean.getProduct();
                                if (product != null) {
                                    String url = product.getUrl();
                                    VipWebActivity.start(ActivityCompanyBlog.this, url);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    /**
     * A pull sets refresh, records the current last index and sends GetChatDetail with memberId,
     * the lastMessageId cursor and pageSize 10. The refresh indicator closes at once; the older
     * page arrives later through the ServerToChatDetail handler, and a failed send, e.g. with no
     * hub yet, is ignored.
     */
    private void initmsgRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh = true;
                lastPosition = messageList.size() - 1;
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = memberId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = pageSize;
                try {
                    hubConnectionUtil.hubConnection.send("GetChatDetail", parameBean);
                } catch (Exception e) {

                }
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Stops the content root's first child from fitting system windows so it draws under the
     * status bar, then appends a full-width view of statusBarHeight filled with the color.
     * Color.parseColor runs before addView, so an unparsable color throws with nothing added, and
     * the caller's fallback call adds the strip instead.
     */
    private void initWindows(String color) {
        ViewGroup mContentView = (ViewGroup) findViewById(android.R.id.content); // 内容父容器
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
        }
        view = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor(color));
        mContentView.addView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the transparent status bar is restored after returning from
        // another screen.
        MyStatusBarUtil.setStatusBarTrans(ActivityCompanyBlog.this, true);
    }

    /**
     * super.onBackPressed finishes first; then the hub is stopped, the start task cancelled, the
     * popup reference and refresh flag cleared, and a Message with im_message_refresh is posted on
     * EventBus for other screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HubConnectionUtil.stopHucConnection();
        if (hubConnectionAsyncTask != null) {
            hubConnectionAsyncTask.cancel(true);
            hubConnectionAsyncTask = null;
        }
        if (commonPopupWindow != null)
            commonPopupWindow = null;
        refresh = false;
        com.taldavia.myapplication5888.bean.Message message = new com.taldavia.myapplication5888.bean.Message();
        message.setStr("im_message_refresh");
        EventBus.getDefault().post(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Constructed only for its effect, with 1 as its argument, each time the activity resumes.
        new EventBusSet(1);
    }

    /**
     * Wires the chat panel once per setup: keyboard handling, pull-to-refresh, the hub, and the
     * expand, close and send buttons. It runs again on each service tap while hubConnectionUtil is
     * still null, such as when the token is empty; any exception during wiring is ignored.
     */
    private void initPop(int memberId) {
        try {
            proEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus on the input shows the soft keyboard, and losing focus hides it.
                    if (hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(proEdit, InputMethodManager.SHOW_FORCED);
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);
                    }
                }
            });
            // The refresh listener is installed before the hub starts, so a pull can only send
            // once hubConnectionUtil exists.
            initmsgRefresh(refreshLayout);
            initHubConnection(recycleView, refreshHeard);
            // Hides the small panel and keyboard, then opens the full chat screen with the member
            // id, name, the share image or the icon when the share image is empty, the share URL,
            // the chosen phone, the company id, the color and both ids.
            moust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chat_rl.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(proEdit.getWindowToken(), 0);

                    // Uses the last entry of listPhone, falling back to the last entry of listTel
                    // when listPhone is missing or empty, and to no number when both are.
                    List<String> listPhone = result.getCompanyContact().getListPhone();
                    List<String> listTel = result.getCompanyContact().getListTel();
                    String phone = "";
                    if (listPhone != null && listPhone.size() > 0) {
                        phone = listPhone.get(listPhone.size() - 1);
                    } else if (listTel != null && listTel.size() > 0) {
                        phone = listTel.get(listTel.size() - 1);
                    }

                    ChatDetailActivity.start(ActivityCompanyBlog.this,
                            (long) memberId,
                            2,
                            nameStr,
                            TextUtils.isEmpty(shareIma) ? imageUrl : shareIma,
                            shareUrl,
                            phone,
                            result.getCompanyContentInfo().getId(),
                            backGroundColor, cateid, 6, categroyiteam);
                }
            });
            // Only hides the panel; the hub connection stays up for the next opening.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chat_rl.setVisibility(View.GONE);
                }
            });
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input only shows a toast, as does a hub that is not connected.
                    // Otherwise the text is sent as a type 1 ContentBean in JSON to memberId, and
                    // the field is cleared.
                    String proc = proEdit.getText().toString();
                    if (!TextUtils.isEmpty(proc)) {
                        if (hubConnectionUtil == null || hubConnectionUtil.hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
                            ToastUtil.showToast("聊天暂未初始化");
                            return;
                        }
                        Gson gson = GsonProvider.gson();
                        ContentBean product = new ContentBean();
                        product.setContent(proc);
                        product.setType(1);
                        String content = gson.toJson(product);
                        SendMessageBean sendMessageBean = new SendMessageBean();
                        sendMessageBean.content = content;
                        sendMessageBean.receiverId = memberId;
                        hubConnectionUtil.hubConnection.send("UserToServerMessage", sendMessageBean);
                        proEdit.setText("");
                    } else {
                        ToastUtil.showToast("请输入文字后发送");
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Starts the hub off the main thread, because start().blockingAwait() waits until the
     * connection succeeds or fails; a failure returns null. onPostExecute then runs on the main
     * thread and sends GetChatDetail with the current cursor and a page size of 10, then
     * ReadAllMsg and UserOnline for memberId.
     */
    class ProductHubConnectionTask extends AsyncTask<HubConnection, Void, HubConnection> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public HubConnection doInBackground(HubConnection[] voids) {
            try {
                HubConnection hubConnection = voids[0];
                hubConnection.start().blockingAwait();
                Log.e("aaaaaaaaaa", hubConnection.getConnectionState().toString());
                return hubConnection;
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(HubConnection hubConnection) {
            super.onPostExecute(hubConnection);
            try {
                // A null connection from a failed start makes these calls throw, which is caught
                // and logged, so no history request is sent.
                LogUtil.e("aaa====", hubConnection.getConnectionState() + "==" + memberId);
                ParameBean parameBean = new ParameBean();
                parameBean.firendId = memberId;
                parameBean.LastMessageId = lastMessageId;
                parameBean.pageSize = 10;
                hubConnection.send("GetChatDetail", parameBean);
                hubConnection.send("ReadAllMsg", memberId);
                hubConnection.send("UserOnline", memberId);
            } catch (Exception e) {
                LogUtil.e("aaaacuowu===", e.toString());
            }
        }
    }
}
