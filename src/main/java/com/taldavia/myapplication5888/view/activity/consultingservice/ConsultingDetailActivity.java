/*
 * Shows one news item with its comments, related news, products or company card, and the actions
 * on them. onCreate reads the intent extras, builds the detail request map `hashMap` and the
 * comment query `replyParams`, and starts `getData` and `getNewsReply`. The success branch of
 * getData chooses between a company layout and a product layout and stores the loaded detail in
 * `mResult`. Click handlers read `mResult` together with the counters `thumbsUpCnt` and
 * `isThumbsUp`, change the screen at once and then send a request. EventBus registration in
 * onCreate is paired with unregistration in onDestroy, and in between `eventData` can switch the
 * contact cards.
 */
package com.taldavia.myapplication5888.view.activity.consultingservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.IViewback.IPosition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ConsultingDetailNewsAdpter;
import com.taldavia.myapplication5888.adapter.ConsultingDetailProductAdpter;
import com.taldavia.myapplication5888.adapter.ZixunXiangqingPinglunApter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CommentBean;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.bean.ConsultingDetailBeanAll;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostNewsReplaBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.MyWebView;
import com.taldavia.myapplication5888.custom.PhoneRL;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.custom.TelRL;
import com.taldavia.myapplication5888.custom.VIPContactSet;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.pointmodle.ScannCode;
import com.taldavia.myapplication5888.popu.ShowPopu;
import com.taldavia.myapplication5888.util.AppManagerUtil;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.CallPhone;
import com.taldavia.myapplication5888.util.GlideclearUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.SoftKeyBoardListener;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WebViewSeting;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.ChatListActivity;
import com.taldavia.myapplication5888.view.activity.MineCollectActivity;
import com.taldavia.myapplication5888.view.activity.MineFootPrintActivity;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.activity.XieyiWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.taldavia.myapplication5888.view.fragment.newcompany.WebActivity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onCreate uses the bound views directly after super.onCreate, so it relies on ButterKnife binding
 * having run by that point. The layout comes from getLayoutId.
 */
public class ConsultingDetailActivity extends BaseActivity {

    public static String TAG = "TranslucentActivityTAG";

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.title_tv)
    public AppCompatTextView titleTv;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.url_tv)
    public TextView urlTv;
    @BindView(R.id.web_view)
    public MyWebView webView;
    @BindView(R.id.LinearLayout_shoucang)
    public LinearLayout LinearLayoutShoucang;
    @BindView(R.id.LinearLayout_share)
    public LinearLayout LinearLayoutShare;

    /**
     * This field is static, so every open instance of this activity shares it, including instances
     * opened from recommended news. The last successful load overwrites it. onViewClicked and
     * showshare read this instance's own copy in mResult instead.
     */
    public static ConsultingDetailBean.ResultBean result;
    /**
     * This instance's copy of the last successful detail load. It stays null until getData
     * succeeds, and showshare and onViewClicked check for that before using it.
     */
    private ConsultingDetailBean.ResultBean mResult;
    /**
     * Holds the poster views that MyViewPagerAdapter pages through. The product branch of getData
     * clears and refills it, and the adapter keeps a reference to this same list.
     */
    public ArrayList<RadiusImageView> viewList = new ArrayList<>();
    /**
     * Holds only the most recently created poster view, because each loop pass in getData
     * overwrites it. onDestroy clears Glide on this one view.
     */
    public RadiusImageView radiusImageView;
    /**
     * Detail request body with keys id, categoryIteam and remoteCategoryId. The like and favorite
     * requests in onViewClicked send this same map.
     */
    public HashMap<String, Object> hashMap;
    /**
     * Local like count. It is seeded from the loaded info and then changed by one on each like
     * click before the server answers.
     */
    public  int  thumbsUpCnt ;
    /**
     * Whether the current user has liked this item, as last known locally. Each like click flips
     * it, and getData sets it on load.
     */
    public  boolean isThumbsUp ;
    @BindView(R.id.thumbsUpCnt_tv)
    public TextView thumbsUpCntTv;

    @BindView(R.id.MyRecycleView_chanpingleibiao)
    public MyRecycleView MyRecycleViewChanpingleibiao;
    @BindView(R.id.LinearLayout_Home)
    public LinearLayout LinearLayoutHome;

    @BindView(R.id.LinearLayout_zan)
    public RelativeLayout LinearLayout_zan;
    @BindView(R.id.ic_home_search)
    public ImageView icHomeSearch;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.rela_back)
    public RelativeLayout rela_back;
    @BindView(R.id.thumbsUpCnt_tv2)
    public TextView thumbsUpCntTv2;
    @BindView(R.id.btn_back_no_shaddow)
    public ImageView btnBackNoShaddow;
    @BindView(R.id.ic_find_product_detail_more)
    public ImageView icFindProductDetailMore;

    /**
     * When the loaded info's remote category id equals this value and a company is present,
     * getData renders the company layout. The name_tv click also needs this value before it opens
     * the company blog.
     */
    public static final String COMPANY_NEW = "CompanyNew";
    @BindView(R.id.my_recycle_gongsidongtai)
    public MyRecycleView myRecycleGongsidongtai;
    @BindView(R.id.root_company_ll)
    public LinearLayout rootCompanyLl;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.numberTv)
    public TextView numberTv;
    @BindView(R.id.prodct_tv_kuaisu)
    public TextView prodctTvKuaisu;
    @BindView(R.id.shoucang_image)
    public ImageView shoucangImage;
    @BindView(R.id.root_gongsidongtai)
    public LinearLayout rootGongsidongtai;
    @BindView(R.id.tv_more_gongsidongtai)
    public TextView tvMoreGongsidongtai;
    @BindView(R.id.zan_yuedu2)
    public ImageView zan_yuedu2;
    @BindView(R.id.company_fenxiang_ll)
    public LinearLayout companyFenxiangLl;
    @BindView(R.id.company_zan_ll)
    public LinearLayout companyZanLl;
    @BindView(R.id.dainzai3)
    public ImageView dainzai3;


    @BindView(R.id.root_product_ll)
    public LinearLayout rootProductLl;
    @BindView(R.id.product_line)
    public LinearLayout productLine;
    @BindView(R.id.null_tv)
    public TextView nullTv;
    @BindView(R.id.dalifuwu_tv)
    public TextView dalifuwuTv;
    @BindView(R.id.shareundetail)
    public ImageView shareundetail;
    @BindView(R.id.company_CardView)
    public androidx.cardview.widget.CardView companyCardView;
    @BindView(R.id.my_recycle_view)
    public MyRecycleView myRecycleView;
    @BindView(R.id.nameTv)
    public TextView nameTvCompany;

    @BindView(R.id.contact_company_tv)
    public TextView contactCompanyTv;
    @BindView(R.id.contact_company_tv_2)
    public TextView contactCompanyTv2;
    @BindView(R.id.connect_root_ll)
    public LinearLayout connectRootLl;

    @BindView(R.id.lijixunjia_tv)
    public TextView lijixunjiaTv;
    @BindView(R.id.lijiliuyan_tv)
    public TextView lijiliuyan_tv;
    @BindView(R.id.contact_name_ll)
    public LinearLayout contactNameLl;
    @BindView(R.id.contact_address_ll)
    public LinearLayout contactAddressLl;
    @BindView(R.id.phone_tel_li)
    public LinearLayout phone_tel_li;
    @BindView(R.id.continue_ll)
    public LinearLayout continueLl;
    @BindView(R.id.contact_name_tv)
    public TextView contactNameTv;
    @BindView(R.id.contact_address_tv)
    public TextView contactAddressTv;
    @BindView(R.id.imageLoge)
    public RadiusImageView imageLoge;
    @BindView(R.id.image_left)
    public RadiusImageView imageLeft;
    @BindView(R.id.image_right)
    public RadiusImageView imageRight;
    @BindView(R.id.contact_CardView_1)
    public CardView contact_CardView_1;
    @BindView(R.id.contact_CardView_2)
    public CardView contact_CardView_2;
    @BindView(R.id.coderoot_ll)
    public LinearLayout coderoot_ll;

    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.lin_shoucang)
    public LinearLayout lin_shoucang;
    @BindView(R.id.liuyan_yes_imageview)
    public ImageView liuyanYesImageview;
    @BindView(R.id.rlpinlun)
    public RelativeLayout rlpinlun;
    @BindView(R.id.softkey_rl)
    public RelativeLayout softkey_rl;
    @BindView(R.id.submit_tv)
    public TextView submitTv;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.yixiang_et)
    public EditText yixiangEt;


    /**
     * Item category from the intent, or -1 when the extra is absent. It goes into every request
     * body and the comment filter, and recommended-news clicks pass it on to the next screen.
     */
    public int categoryIteamId;

    /**
     * Can be null when the caller did not put this extra. Both start overloads do put it, but the
     * value they receive may itself be null.
     */
    public String  remoteCategoryId;
    /**
     * News id from the intent, or -1 when the extra is absent.
     */
    public int newsId;
    /**
     * Only the five-argument start puts this extra, so it is null after the four-argument start.
     */
    public  String name;

    /**
     * Query for the first comment page: 20 items sorted by "-AddTime" and filtered by item
     * category, news id and category id. onCreate builds it once, and PostNewsReply reuses it to
     * reload the comments after a post.
     */
    public  HashMap<String, Object> replyParams;

    //更新评论
    @BindView(R.id.my_recycle_view_pinlun)
    public MyRecycleView myRecycleViewpinlun;
    /**
     * Comment list adapter. Its callback reports a reply like with the row position, the current
     * liked flag and the comment id.
     */
    public ZixunXiangqingPinglunApter zixunXiangqingPinglunApter;
    /**
     * The list from the latest comment load. The same list object is handed to the comment
     * adapter, so an adapter position indexes this list, which ReplyThumbsUp depends on.
     */
    public List<CommentBean.ResultBean> dianznaarrayList;

    /**
     * Created on the first successful load and reused after that; later loads only call
     * notifyDataSetChanged on it. Both branches of getData use this field, so whichever branch
     * runs first decides which RecyclerView it is attached to.
     */
    public ConsultingDetailNewsAdpter consultingDetailNewsAdpter;
    /**
     * Product adapter on myRecycleView, which onCreate sets up as a two-column grid. It is created
     * once and then only notified.
     */
    public ConsultingDetailProductAdpter consultingDetailProductAdpter;

    public String  setPhone  =  null;
    public String  setTel  =  null;
    /**
     * State of the terms checkbox. It starts true, liuyan_yes_imageview flips it, and submit_tv
     * refuses to send while it is false.
     */
    public Boolean Is_Select = true;

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_consulting_detail;
    }


    /**
     * Sets up the lists and listeners, then starts the detail and comment requests. Both requests
     * are asynchronous and can finish in either order.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers so that eventData receives Message posts on the main thread. onDestroy
        // unregisters the same instance.
        EventBus.getDefault().register(this);

        // Lets AppManagerUtil close this screen through finishAllHomeActivity, which the home
        // actions call. onDestroy removes the screen again.
        AppManagerUtil.getInstance().addHomeActivity(this);

        // The dp_6 dimension is truncated to whole pixels. The decoration's span count of 2 has to
        // match the two-column GridLayoutManager set just below.
        float dimension = this.getResources().getDimension(R.dimen.dp_6);
        int spacing = (int) dimension;
        myRecycleView.addItemDecoration(new GridSpacingItemDecoration2(2, spacing, false));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        myRecycleView.setLayoutManager(gridLayoutManager);

        // getIntExtra returns -1 when the extra is missing, and that -1 is then sent unchanged in
        // the request maps and the comment filter.
        newsId = getIntent().getIntExtra("newsId", -1);
        categoryIteamId = getIntent().getIntExtra("categoryIteamId", -1);
        remoteCategoryId = getIntent().getStringExtra("remoteCategoryId");
        name = getIntent().getStringExtra("name");

        // The logo is loaded only when BaseFragment supplies a non-null, non-empty URI. Otherwise
        // the view is removed from the layout.
        if(BaseFragment.getLogeUri()  != null  &&  BaseFragment.getLogeUri().length()>0){
            Glide.with(this).load(BaseFragment.getLogeUri()).into(barLogo);
        }else{
            barLogo.setVisibility(View.GONE);
        }

        //搜索功能
        EditeSearchListener();

        // Tapping the overlay closes the keyboard and swaps the comment input back to the bottom
        // button bar.
        rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                KeyboardUtil.closeKeybord(dynamic_edit, ConsultingDetailActivity.this);
                lin_button.setVisibility(View.VISIBLE);
                rela.setVisibility(View.GONE);

            }
        });
        //点击搜索框
        edit_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //软键盘处理
        SoftKeyBoardListener.setListener(ConsultingDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int i) {
                // This is the first of two keyboard listeners. When the keyboard hides, both
                // listeners run together: this one shows the button bar, and the second one also
                // hides the input overlay.
                lin_button.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardShow(int i) {
                // Hides the button bar while the keyboard is up so it does not sit above the
                // input. The second listener does nothing on show.
                lin_button.setVisibility(View.GONE);
            }
        });

        //更新评论
        zixunXiangqingPinglunApter = new ZixunXiangqingPinglunApter(ConsultingDetailActivity.this);
        // Comments are shown as a vertical list.
        myRecycleViewpinlun.setLayoutManager(new LinearLayoutManager(ConsultingDetailActivity.this));
        myRecycleViewpinlun.setAdapter(zixunXiangqingPinglunApter);
        zixunXiangqingPinglunApter.setiPosition(new IPosition() {
            @Override
            public void getposton(int position, Boolean Thumbsup, int iteamId) {
                // Only the comment id goes into the request body. The position and the previous
                // liked flag stay on this side, where ReplyThumbsUp uses them to patch the row
                // locally.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", iteamId);
                ReplyThumbsUp(hashMap,Thumbsup,position);
            }
        });


        //消息详情界面接口

        hashMap = new HashMap<>();
        // This map is both the detail request and, later, the body of the like and favorite
        // requests.
        hashMap.put("id", newsId);
        hashMap.put("categoryIteam", categoryIteamId);
        hashMap.put("remoteCategoryId", remoteCategoryId);
        //请求数据
        getData(hashMap);

        //走评论接口
        replyParams = new HashMap<>();
        // The filter joins three conditions with commas. For example, category 5, news 12 and
        // remote id "abc" give "categoryIteam==5,Newsid==12,Categoryid==abc". A null remote id
        // becomes the text "null" through string concatenation.
        replyParams.clear();
        replyParams.put("filters", "categoryIteam" + "==" + categoryIteamId + "," + "Newsid" + "==" + newsId + "," + "Categoryid" + "==" + remoteCategoryId);
        replyParams.put("page", 1);
        replyParams.put("pageSize", 20);
        replyParams.put("sorts", "-AddTime");
        getNewsReply(replyParams);

         // The send button submits the typed comment through searchResult.
         send_rl.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 searchResult();
             }
         });

         //点击评论  将输入框显示
        rlpinlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lin_button.setVisibility(View.GONE);
                rela.setVisibility(View.VISIBLE);
                KeyboardUtil.openKeybord(dynamic_edit, ConsultingDetailActivity.this);

            }
        });

        //软键盘监听处理
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(ConsultingDetailActivity.this);
        // This second listener, unlike the static one above, restores the whole bar state when the
        // keyboard hides, including hiding the overlay.
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int i) {

                lin_button.setVisibility(View.VISIBLE);
                rela.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardShow(int i) {

            }
        });

    }


     //搜索功能
    private void EditeSearchListener() {

        //初始化数据库
        SingletonDbDao singletonDbDao = SingletonDbDao.getInstance();
        // Connects the top search field to the shared search helper, using the history DAO from
        // the singleton. It passes 3, the same value the more menu gives SearchActivity.start.
        SreachComm.sreachtoActivity(this, edit_search_et,singletonDbDao.initDao(this), 3);

    }

    /**
     *点击评论  提交
     * */
    @BindView(R.id.dynamic_edit)
    public MentionEditText dynamic_edit;
    @BindView(R.id.lin_button)
    public LinearLayout lin_button;
    @BindView(R.id.send_rl)
    public RelativeLayout send_rl;
    @BindView(R.id.Rl)
    public RelativeLayout rela;

    /**
     * Trims the comment text and rejects it if empty; for example, "  hi " is sent as "hi" and "
     * " shows a toast. Otherwise it posts the news id, category id, text and item category through
     * PostNewsReply.
     */
    private void  searchResult(){

        String content = dynamic_edit.getText().toString().trim();

        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("评论不能为空");
            return;
        }

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("NewsId",newsId);
        stringObjectHashMap.put("CategoryId",remoteCategoryId);
        stringObjectHashMap.put("Content",content);
        stringObjectHashMap.put("categoryIteam",categoryIteamId);
        PostNewsReply(stringObjectHashMap);
    }

    /**
     * Routes a poster tap by its type. Type 9 opens the company blog with id and cid, type 10
     * opens product detail with the extras PRODUCT_ID and CATEGORY_ITEAM, and type 11 opens the
     * web page at url. Any other type does nothing.
     */
    private void Jump(int type,int id,String url,int cid){

        if(type  ==  9){
            ActivityCompanyBlog.start(ConsultingDetailActivity.this,id,cid);
        }else if(type == 10){

            Intent intent = new Intent(this, ActivityProductDetail.class);
            intent.putExtra("PRODUCT_ID", id);
            intent.putExtra("CATEGORY_ITEAM", cid);
            startActivity(intent);
        }else if(type  ==  11){
            XieyiWebActivity.start(this,url);
        }
    }

    /**
     * 会员联系方式
     *
     */
    private  void  VIP_XINSHI(ConsultingDetailBean.ResultBean resultBean){


        // Needs a non-null company, which holds because getData calls this only inside its
        // company-not-null branch. A VIP level above 0 shows the first contact card and the code
        // area directly; any other level leaves the cards to VIPContactSet.
        ConsultingDetailBean.ResultBean.CompanyBean company = resultBean.getCompany();
        int vipLevel = company.getVipLevel();
        if(vipLevel>0)
        {
            //显示VIP
            contact_CardView_1.setVisibility(View.VISIBLE);
            contact_CardView_2.setVisibility(View.GONE);
            coderoot_ll.setVisibility(View.VISIBLE);
        } else {
            //不是 VIP 做联系方式设置
            new VIPContactSet(this, contact_CardView_1, contact_CardView_2, company.getCategoryIteam(),company.getId(), coderoot_ll);
        }


    }

    /**
     * Used by recommended-news rows to open another instance of this screen. Unlike the overload
     * below, it also passes the clicked title as the extra "name".
     */
    public static void start(Context context, String remoteCategoryId,int newsId,int  categoryIteamId,String name) {
        Intent intent = new Intent(context, ConsultingDetailActivity.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Same as the five-argument form but without "name", so onCreate reads null for it.
     */
    public static void start(Context context, String remoteCategoryId,int newsId,int  categoryIteamId) {
        Intent intent = new Intent(context, ConsultingDetailActivity.class);
        intent.putExtra("remoteCategoryId", remoteCategoryId);
        intent.putExtra("newsId", newsId);
        intent.putExtra("categoryIteamId", categoryIteamId);
        context.startActivity(intent);
    }

    /**
     * Undoes onCreate's registrations: EventBus, the Glide loads on the logo, the two product
     * images and the last poster, and the AppManagerUtil entry. It also resets the shared dynamic
     * category to the WX value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Called with the same instance that onCreate passed to EventBus.getDefault().register(this).
        EventBus.getDefault().unregister(this);
        GlideclearUtils.clear(barLogo, this);
        GlideclearUtils.clear(imageLeft, this);
        GlideclearUtils.clear(imageRight, this);
        GlideclearUtils.clear(radiusImageView, this);

        AppManagerUtil.getInstance().finishHomeActivity(this);

        GlobalStaticVar.myDynamicCategoryIteam =GlobalStaticVar.WXCategoryIteamDate;
    }

    /**
     * Shows the loading indicator and hides it again on both success and error. On error nothing
     * else changes, so mResult stays null and the actions that need it do nothing.
     */
    public void getData(HashMap<String, Object> stringObjectHashMap) {

        showLoading();

        RemoteRepository.getInstance().getConsultingDetail(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<ConsultingDetailBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissmissLoading();
            }

            @Override
            public void success(ConsultingDetailBean consultingDetailBean) {

                dissmissLoading();
                // The static field is overwritten by whichever instance loads last, while mResult
                // keeps this instance's own copy.
                result = consultingDetailBean.getResult();
                mResult = result;

                // Both like icons are set from the server flag so that they agree before the user
                // clicks anything.
                if (result.getInfo().isIsThumbsUp()) {
                    zan_yuedu2.setImageResource(R.mipmap.dianzan);
                    dainzai3.setImageResource(R.mipmap.dianzan);
                } else {
                    zan_yuedu2.setImageResource(R.mipmap.undianzan);
                    dainzai3.setImageResource(R.mipmap.undianzan);
                }

                //信息栏目
                ConsultingDetailBean.ResultBean.InfoBean info = result.getInfo();
                // The local counters start from the server values, and the like clicks change them
                // from here.
                thumbsUpCnt = info.getThumbsUpCnt();
                isThumbsUp = info.isIsThumbsUp();

                // A missing company throws inside the try and is ignored, so the rest of the
                // screen still renders.
                try {
                    GlobalStaticVar.CommpanyID =(result.getCompany().getId());
                }catch (Exception e){

                }

                //收藏
                if(info.isIsFavorite()){
                    // The favorite state is shown through this icon, and getAddNewsFavorite later
                    // sets the same icon from its reply.
                    shareundetail.setImageResource(R.mipmap.sharedetail);
                }else{
                    shareundetail.setImageResource(R.mipmap.shareundetail);
                }


                //特殊字体
                ForegroundColorSpan blue = new ForegroundColorSpan(ConsultingDetailActivity.this.getResources().getColor(R.color.blue3b61b1));
                // The first span colors the leading name blue, and the second colors the rest of
                // the label.
                ForegroundColorSpan graygolden = new ForegroundColorSpan(ConsultingDetailActivity.this.getResources().getColor(R.color.b6));


                // The company layout is used only when a company is present and the remote
                // category matches COMPANY_NEW. Any other case falls to the product layout.
                if (result.getCompany() != null  &&  result.getInfo().getRemoteCategoryId().equals(COMPANY_NEW)) {



                    rootProductLl.setVisibility(View.GONE);
                    rootCompanyLl.setVisibility(View.VISIBLE);

                    //公司对象
                    ConsultingDetailBean.ResultBean.CompanyBean company = result.getCompany();
                    //获取公司名称
                    if (company != null) {

                        // The second setText below replaces the first, so the label is name, four
                        // spaces, add time, two spaces, domain and ".TV".
                        String name = company.getName();

                        nameTv.setText(name + info.getAddTime() + "      " + info.getCategoryIteamDomain() + ".TV");
                        nameTv.setText(name + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(nameTv.getText().toString());

                        // The span boundary is the name length. For example, name "Acme", time "T"
                        // and domain "d" give "Acme    T  d.TV" of length 15, so characters 0 to 4
                        // are blue and 4 to 15 take the second color.
                        spannableString.setSpan(blue, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(graygolden, name.length(), nameTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        nameTv.setText(spannableString);

                        if (company != null && company.getId() != 0) {
                            continueLl.setBackgroundColor(Color.parseColor("#1AAF52"));

                            Glide.with(ConsultingDetailActivity.this).load(company.getLogo()).into(imageLoge);

                            //数字显示
                            numberTv.setText("" + company.getHits());

                            // Each product image is half of the screen width minus the dimen_120
                            // space, and its height keeps the category's width-to-height ratio in
                            // integer math. For example, a 1080 px screen with 120 px taken gives
                            // 480 px wide, and a 4:3 ratio gives 360 px high.
                            int withProduct = BackDifferentProjectScale.getwithproduct(categoryIteamId);
                            int heightProduct = BackDifferentProjectScale.gethightproduct(categoryIteamId);
                            nameTvCompany.setText(company.getName());
                            //图片宽度
                            float dimension = getResources().getDimension(R.dimen.dimen_120);
                            //公司最多显示两张图片
                            if (company.getProductList().size() > 0) {
                                // Only the first two products are shown: index 0 fills the left
                                // image and index 1 the right one. A single product leaves the
                                // right image empty.
                                for (int i = 0; i < company.getProductList().size(); i++) {
                                    if (i == 0) {
                                        String imageUrl = company.getProductList().get(0).getImageUrl();
                                        ViewGroup.LayoutParams layoutParams = imageLeft.getLayoutParams();
                                        layoutParams.width = (int) ((ScreenTools.instance(ConsultingDetailActivity.this).getScreenWidth() - dimension) / 2);
                                        layoutParams.height = ((layoutParams.width * heightProduct) / withProduct);
                                        imageLeft.setLayoutParams(layoutParams);

                                        Glide.with(ConsultingDetailActivity.this).load(imageUrl).into(imageLeft);
                                    } else if (i == 1) {

                                        ViewGroup.LayoutParams layoutParams = imageRight.getLayoutParams();
                                        layoutParams.width = (int) ((ScreenTools.instance(ConsultingDetailActivity.this).getScreenWidth() - dimension) / 2);
                                        layoutParams.height = ((layoutParams.width * heightProduct) / withProduct);
                                        imageRight.setLayoutParams(layoutParams);

                                        String imageUrl = company.getProductList().get(1).getImageUrl();
                                        Glide.with(ConsultingDetailActivity.this).load(imageUrl).into(imageRight);
                                    }
                                }
                            }
                        }

                        //公司动态
                        List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> recommendCompanyNews = result.getRecommendCompanyNews();
                        // The company news block is shown only when the list has entries; an empty
                        // list hides the whole block.
                        if (recommendCompanyNews.size() > 0) {
                            rootGongsidongtai.setVisibility(View.VISIBLE);
                            if (consultingDetailNewsAdpter == null) {
                                consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(recommendCompanyNews, ConsultingDetailActivity.this);
                                myRecycleGongsidongtai.setLayoutManager(new LinearLayoutManager(ConsultingDetailActivity.this));
                                myRecycleGongsidongtai.setAdapter(consultingDetailNewsAdpter);
                            } else {
                                consultingDetailNewsAdpter.notifyDataSetChanged();
                            }
                        } else {
                            //没有数据就隐藏
                            rootGongsidongtai.setVisibility(View.GONE);
                        }
                        connectRootLl.setVisibility(View.VISIBLE);//公司信息
                        //联系方式
                        ConsultingDetailBean.ResultBean.CompanyContactBean companyContact = result.getCompanyContact();

                        // The contact block is made visible just above, and setContactMode hides
                        // it again when the company has no contact data at all.
                        setContactMode(companyContact, company.getName());
                        contactCompanyTv2.setText(company.getName());

                        //二维码
                        ScannCode scannCode =new ScannCode();
                        // Builds the code views into coderoot_ll, the same container whose
                        // visibility VIP_XINSHI and eventData switch.
                        scannCode.codeListView(ConsultingDetailActivity.this,result,coderoot_ll);

                        //VIP设置  UI
                        VIP_XINSHI(result);

                        // Opens the message popup for this company, using the same green as the
                        // contact background and the company's own category.
                        lijiliuyan_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //立即留言
                               ShowPopu.opup(lijiliuyan_tv, ConsultingDetailActivity.this,5, company.getId(),0,"#1AAF52",company.getCategoryIteam());
                            }
                        });

                        // Runs after layout so that getHeight returns measured sizes. The green
                        // block becomes the name height plus the left image height plus dp_35, for
                        // example 60 + 360 + 105 = 525 px. The cast requires continueLl to sit
                        // inside a RelativeLayout.
                        imageLeft.post(new Runnable() {
                            @Override
                            public void run() {
                                //取左图片高度
                                int height = nameTvCompany.getHeight();
                                int leftImageHeight = imageLeft.getHeight();
                                float dimension = getResources().getDimension(R.dimen.dp_35);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)continueLl.getLayoutParams();
                                layoutParams.height = (int) (height + leftImageHeight + dimension);
                                continueLl.setLayoutParams(layoutParams);
                            }
                        });
                    }
                } else {
                    //产品的情况下
                    rootProductLl.setVisibility(View.VISIBLE);
                    // Product layout: a recommended-news list, posters and the news adapter on the
                    // product list view.
                    rootCompanyLl.setVisibility(View.GONE);

                    // Clears the rows from any earlier load before adding new ones, so a reload
                    // does not duplicate them.
                    productLine.removeAllViews();
                    //文字设置
                    String remoteCategoryName = info.getRemoteCategoryName();
                    // Same label shape as the company case, but led by the remote category name,
                    // which gets the blue span.
                    nameTv.setText(remoteCategoryName + "    " + info.getAddTime() + "  " + info.getCategoryIteamDomain() + ".TV");
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(nameTv.getText().toString());

                    spannableString.setSpan(blue, 0, remoteCategoryName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(graygolden, remoteCategoryName.length(), nameTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    nameTv.setText(spannableString);

                    //推荐资讯
                    List<ConsultingDetailBean.ResultBean.RecommendNewsBean> recommendNews = result.getRecommendNews();
                    int size = recommendNews.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            ConsultingDetailBean.ResultBean.RecommendNewsBean recommendNewsBean = recommendNews.get(i);
                            TextView tv = new TextView(ConsultingDetailActivity.this);
                            String s = "· " + recommendNewsBean.getTitle();

                            tv.setText(s);
                            tv.setTextColor(Color.parseColor("#222222"));
                            tv.setTextSize(20);
                            tv.setLines(1);

                            // A tap opens a new instance of this screen for that news item. It
                            // keeps this screen's item category and passes the item's title as
                            // name.
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int id = recommendNewsBean.getId();
                                    String remoteCategoryId = recommendNewsBean.getRemoteCategoryId();
                                    String title = recommendNewsBean.getTitle();
                                    ConsultingDetailActivity.start(ConsultingDetailActivity.this, remoteCategoryId, id, categoryIteamId, title);
                                }
                            });
                            int dimension = (int) getResources().getDimension(R.dimen.dimen_10);
                            tv.setPadding(0, 0, 0, dimension);
                            productLine.addView(tv);
                        }

                        // Product data is collected here only when recommended news exist, because
                        // this block is nested in that check. Each load appends one entry of view
                        // type 2 to all_List.
                        List<ConsultingDetailBean.ResultBean.ProductBean> product = result.getProduct();
                        if(product  !=  null  &&   product.size()>0){
                            //产生type  和  产品
                            ConsultingDetailBeanAll consultingDetailBeanAll = new ConsultingDetailBeanAll();
                            // The products are copied one by one into a new list for the bundle
                            // entry.
                            consultingDetailBeanAll.setViewType(2);

                            List<ConsultingDetailBean.ResultBean.ProductBean> list =new ArrayList<>();
                            list.clear();
                            for (ConsultingDetailBean.ResultBean.ProductBean mproduct: product) {
                                list.add(mproduct);
                            }
                            consultingDetailBeanAll.setProductlist(list);
                            all_List.add(consultingDetailBeanAll);
                        }
                    }
                   //产品对应的宣传海报
                    List<ConsultingDetailBean.ResultBean.AdvertisingBean> advertising = result.getAdvertising();

                    // The poster list is rebuilt from the advertising entries: one rounded view
                    // per entry with corner radius 7, each loaded by Glide.
                    viewList.clear();
                    for (int i = 0; i < advertising.size(); i++) {
                        String imageUrl = advertising.get(i).getImageUrl();
                        radiusImageView = new RadiusImageView(ConsultingDetailActivity.this);
                        radiusImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        radiusImageView.setCornerRadius(7);
                        Glide.with(ConsultingDetailActivity.this).load(imageUrl).into(radiusImageView);
                        int finalI = i;
                        // finalI is an effectively final copy of the loop index, which the
                        // anonymous listener needs to look up the tapped entry for Jump.
                        radiusImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获取跳转id
                                ConsultingDetailBean.ResultBean.AdvertisingBean advertisingBean = advertising.get(finalI);
                                int type = advertisingBean.getType();
                                int idInApp = advertisingBean.getIdInApp();
                                String linkUrl = advertisingBean.getLinkUrl();
                                int categoryIteam = advertisingBean.getCategoryIteam();
                                Jump(type,idInApp,linkUrl,categoryIteam);
                            }
                        });
                        viewList.add(radiusImageView);
                    }

                    // A new adapter is created on every load over the refilled list. When there
                    // are no posters, the pager is hidden.
                    MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(viewList);
                    viewPager.setAdapter(myViewPagerAdapter);

                    if (viewList == null || viewList.size() <= 0) {
                        viewPager.setVisibility(View.GONE);
                    }


                    // The product layout reuses the company-news adapter field, attached here to
                    // the product list view when the field is still null.
                    List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> recommendCompanyNews = result.getRecommendCompanyNews();
                    if (consultingDetailNewsAdpter == null) {
                        consultingDetailNewsAdpter = new ConsultingDetailNewsAdpter(recommendCompanyNews, ConsultingDetailActivity.this);
                        MyRecycleViewChanpingleibiao.setLayoutManager(new LinearLayoutManager(ConsultingDetailActivity.this));
                        MyRecycleViewChanpingleibiao.setAdapter(consultingDetailNewsAdpter);
                    } else {
                        consultingDetailNewsAdpter.notifyDataSetChanged();
                    }
                }

                // The title and the HTML content come from info in both layouts. WebViewSeting
                // renders the content into the web view.
                titleTv.setText(info.getTitle() + "  ");
                //设置Web
                WebViewSeting.setting(webView, ConsultingDetailActivity.this, info.getContent());

                //点赞数字
                thumbsUpCntTv.setText(""+thumbsUpCnt);

                // The full count goes into thumbsUpCntTv, while the badge is hidden at 0 or below
                // and capped in text, so 42 shows "42" and 150 shows "99+".
                if(thumbsUpCnt<=0){
                    thumbsUpCntTv2.setVisibility(View.GONE);
                }else{
                    thumbsUpCntTv2.setVisibility(View.VISIBLE);
                }

                if(thumbsUpCnt>99){
                    thumbsUpCntTv2.setText("99+");
                }else{
                    thumbsUpCntTv2.setText(""+thumbsUpCnt);
                }

                // Wraps the category's service name in 《 and 》. A tap on this view opens
                // WebActivity.
                dalifuwuTv.setText("《"+BackDifferentProjectScale.getSverName(categoryIteamId)+"》");


                //产品推荐
                List<ConsultingDetailBean.ResultBean.ProductBean> product = result.getProduct();
                // The product adapter is created on the first load only; later loads just notify
                // it.
                if (consultingDetailProductAdpter == null) {
                    consultingDetailProductAdpter = new ConsultingDetailProductAdpter(product, ConsultingDetailActivity.this);
                    myRecycleView.setAdapter(consultingDetailProductAdpter);
                } else {
                    consultingDetailProductAdpter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * 设置联系方式
     * */
    private void setContactMode(ConsultingDetailBean.ResultBean.CompanyContactBean companyContact, String mname) {
        //展示公司信息
        contactCompanyTv.setText(mname);//公司
        //联系人
        String linkMan = companyContact.getLinkMan();
        // Each contact part hides its own row when it is empty. The whole block is hidden only at
        // the end, when all four parts are empty.
        if (linkMan != null && linkMan.length() > 0) {

            contactNameTv.setText(linkMan);//联系人
        }else{
            contactNameLl.setVisibility(View.GONE);
        }
        //手机
        List<String> listPhone = companyContact.getListPhone();
        // Phone and landline rows are appended to phone_tel_li without removing any rows added
        // before.
        if (listPhone != null && listPhone.size() > 0) {

            for (String mPhone : listPhone) {

                 // Adds one row per number. The label is the list entry as received plus the
                 // suffix "(点击拨打)"; a tap on it dials the number.
                 PhoneRL phoneRlview = new PhoneRL(ConsultingDetailActivity.this,null);
                TextView contactPhoneTv = phoneRlview.findViewById(R.id.contact_phone_tv);
                contactPhoneTv.setText(mPhone + "(点击拨打)");
                contactPhoneTv.setOnClickListener(v -> CallPhone.call(ConsultingDetailActivity.this, mPhone));
                phone_tel_li.addView(phoneRlview);
            }
        }
        //电话
        List<String> ltel = companyContact.getListTel();
        // Landline numbers get the same tap-to-dial rows as mobile numbers, built from TelRL and
        // its contact_tel_tv text view.
        if(ltel != null  &&   ltel.size()>0){
            for (String mtel: ltel) {
                TelRL telRL = new TelRL(ConsultingDetailActivity.this,null);
                TextView contactTelTv = telRL.findViewById(R.id.contact_tel_tv);
                contactTelTv.setText(mtel + "(点击拨打)");
                contactTelTv.setOnClickListener(v -> CallPhone.call(ConsultingDetailActivity.this, mtel));
                phone_tel_li.addView(telRL);
            }
        }
        //地址
        String address = companyContact.getAddress();
        // The address row is hidden when the address is null or empty.
        if(address != null &&  address.length()>0){
            contactAddressTv.setText(address);
        }else{
            contactAddressLl.setVisibility(View.GONE);
        }
        //没有任何联系方式时隐藏
        if ((linkMan == null  ||  linkMan.length()== 0)  &&  (ltel == null  ||  ltel.size()==0)  &&  (listPhone== null  ||  listPhone.size()==0)  &&  (address == null  ||  address.length()==0)){
            // This runs only when the name, both number lists and the address are all empty.
            connectRootLl.setVisibility(View.GONE);
        }

    }

    /**
     * Pages over views that already exist rather than creating them. Each view is also its own
     * page key, which is why isViewFromObject compares identity.
     */
    public class MyViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        public ArrayList<RadiusImageView> mListViews;

        /**
         * Keeps the caller's list by reference, so getCount follows changes to viewList.
         */
        public MyViewPagerAdapter(ArrayList<RadiusImageView> mListViews) {

            this.mListViews = mListViews;
        }

        /**
         * Removes the view that instantiateItem added for the same position.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        /**
         * The view is inserted at child index 0 and returned as the key for this position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Returns quietly until a detail has loaded. It then shares the item's title, description,
     * image and URL through BaseActivity's shareLink, together with a count report map.
     */
    private void showshare() {


        //获取分享链接
        ConsultingDetailBean.ResultBean result = mResult;
        if (result == null) {
            return;
        }
        ConsultingDetailBean.ResultBean.InfoBean.ShareBean share = result.getInfo().getShare();
        int shareid = result.getInfo().getId();
        HashMap<String, Object> hashMapshare = new HashMap<>();
        // Report body keyed by the item's info id, with share count type 3 and the item category.
        hashMapshare.put("Id", shareid);
        hashMapshare.put("ShareCntType", 3);
        hashMapshare.put("CategoryIteamId", categoryIteamId);

        // The callback sends a report for this info id, anchored on the share button.
        shareLink(this, share.getTitle(), share.getDesc(),share.getImg(), share.getUrl(), true, new ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(ConsultingDetailActivity.this, shareid, LinearLayoutShare, 2, "");
            }
        },hashMapshare);

    }

    /**
     * One handler for every bound button. It dispatches on the view id and reads only this
     * instance's mResult for the loaded data.
     */
    @OnClick({R.id.LinearLayout_Home, R.id.LinearLayout_share, R.id.LinearLayout_shoucang,
            R.id.LinearLayout_zan, R.id.ic_home_search, R.id.bar_logo,
            R.id.name_tv, R.id.company_zan_ll,   R.id.ic_find_product_detail_more, R.id.rela_back, R.id.lin_shoucang, R.id.lin_share,R.id.btn_back_no_shaddow,R.id.tv_more_gongsidongtai,R.id.company_CardView,R.id.liuyan_yes_imageview,R.id.prodct_tv_kuaisu,R.id.dalifuwu_tv,R.id.submit_tv})
    public void onViewClicked(View view) {

        // result is this instance's copy, which getData sets only on success. When there is no
        // company, only the buttons that open the company blog do nothing.
        ConsultingDetailBean.ResultBean result = mResult;
        com.taldavia.myapplication5888.bean.ConsultingDetailBean.ResultBean.CompanyBean company = result == null ? null : result.getCompany();
        int clickedId = view.getId();
        // The tv_more_gongsidongtai, name_tv and company_CardView cases call getCompany directly,
        // and this return is what keeps them from running with no company.
        if(company ==  null && (clickedId == R.id.tv_more_gongsidongtai || clickedId == R.id.name_tv || clickedId == R.id.company_CardView)){
            return;
        }
        // This local hides the intent field of the same name. name_tv compares the id of the
        // loaded item, not the one from the intent.
        String remoteCategoryId = result == null ? null : result.getInfo().getRemoteCategoryId();

        switch (view.getId()) {
            // Flips the terms check and its icon. submit_tv reads the same flag.
            case R.id.liuyan_yes_imageview:
                    Is_Select = !Is_Select;
                    if(Is_Select){
                        liuyanYesImageview.setImageResource(R.drawable.ico_module_yes);
                    }else{
                        liuyanYesImageview.setImageResource(R.drawable.ico_module_no);
                    }
                break;

            case R.id.btn_back_no_shaddow:
                                 onBackPressed();
                break;
            // Closes every screen registered with AppManagerUtil and leaves state 101 in the
            // shared field. The logo and the Home menu entry use 100 instead.
            case R.id.prodct_tv_kuaisu:
                         //快速提交回到首页
                AppManagerUtil.getInstance().finishAllHomeActivity();
                GlobalStaticVar.product_back_home_state = 101;
                break;
            // WebActivity receives no extras; the item category reaches it only through this
            // static field.
            case R.id.dalifuwu_tv:
                GlobalStaticVar.yonghuxiyi = categoryIteamId;

                Intent intent = new Intent(this, WebActivity.class);
                startActivity(intent);

                break;
            // The terms flag must be set, and the intention text must be non-empty. The text is
            // not trimmed, so a text of only spaces is still sent.
            case R.id.submit_tv:
                     //提交留言框
                if(!Is_Select){
                    ToastUtil.showToast("请同意条款服务");
                    return;
                }
                String intention = yixiangEt.getText().toString();
                if(intention != null  && intention.length()>0){
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("categoryIteam",categoryIteamId);
                    stringObjectHashMap.put("intention",intention);
                    getPostNewsMessage(stringObjectHashMap);
                }else{
                    ToastUtil.showToast("意向不能为空");
                }
                break;
            case R.id.LinearLayout_Home:
                finish();
                break;
            // initUM is called before the share dialog is built.
            case R.id.LinearLayout_share:
                initUM();
                showshare();
                break;
                //点击跳转公司动态
            case R.id.tv_more_gongsidongtai:
                // The company is non-null here because of the early return at the top.
                int id = result.getCompany().getId();
                GlobalStaticVar.product_to_company = 104;
                ActivityCompanyBlog.start(ConsultingDetailActivity.this, id, categoryIteamId );

                break;
            // Updates the count and badge at once and then sends the same detail map to the
            // server, which toggles the like; getThumbsUp sets the icons from the reply text.
            // Liked with a count of 0 returns without a request. Otherwise a liked count of 100
            // becomes 99 and shows "99", and an unliked count of 99 becomes 100 and shows "99+".
            case R.id.LinearLayout_zan:
                //是否点过赞
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) {
                        return;
                    }
                    thumbsUpCnt = thumbsUpCnt - 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    //点赞+1
                    thumbsUpCnt = thumbsUpCnt + 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt == 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
                break;

            case R.id.ic_find_product_detail_more:

                // The menu has five entries whose positions 0 to 4 map, in order, to the branches
                // in onSelect.
                new com.lxj.xpopup.XPopup.Builder(this)
                        .atView(icFindProductDetailMore)
                        .asAttachList(new String[]{"首页", "消息", "搜索","我的关注","浏览记录"}, new int[]{
                                R.drawable.ic_find_product_detail_home,
                                R.drawable.ic_find_product_detail_message,
                                R.drawable.ic_find_product_detail_serch,
                                R.drawable.ic_find_product_detail_guanzhu,
                                R.drawable.ic_find_product_detail_zuji}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 does the same as the logo: it closes the registered
                                // screens and leaves state 100.
                                if (position == 0) {

                                    AppManagerUtil.getInstance().finishAllHomeActivity();
                                    GlobalStaticVar.product_back_home_state = 100;

                                } else if (position == 1) {
                                    ChatListActivity.start(ConsultingDetailActivity.this);
                                } else if (position == 2) {

                                    //跳转搜索
                                    SearchActivity.start(ConsultingDetailActivity.this, 3);

                                } else if (position == 3) {
                                    //我的关注
                                    MineCollectActivity.start(ConsultingDetailActivity.this, 0);
                                }else if (position == 4) {
                                    //浏览记录
                                    MineFootPrintActivity.start(ConsultingDetailActivity.this, 0);
                                }
                            }
                        })
                        .show();
                break;
            case R.id.ic_home_search:
                //开始搜索
                SearchActivity.start(ConsultingDetailActivity.this, 0);

                break;
            case R.id.bar_logo:

                //Logo
                //在页面直接点击返回app 首页
                AppManagerUtil.getInstance().finishAllHomeActivity();
                GlobalStaticVar.product_back_home_state = 100;

                break;

            // Sends the detail map, and the reply text decides the favorite icon in
            // getAddNewsFavorite.
            case R.id.lin_shoucang:
                //点击收藏
                getAddNewsFavorite(hashMap);
                break;

            // Same action as LinearLayout_share.
            case R.id.lin_share:
                initUM();
                showshare();
                break;

            case R.id.rela_back:
                                 finish();
                break;
            // Opens the company blog only when the loaded item is a company news item. The company
            // is non-null because of the early return above.
            case R.id.name_tv:
                int cId = result.getCompany().getId();
                if(remoteCategoryId.equals(COMPANY_NEW)){
                    ActivityCompanyBlog.start(ConsultingDetailActivity.this, cId, categoryIteamId );
                }
                break;
            // Same toggle as LinearLayout_zan, except that the badge is hidden at counts of 0 or
            // below instead of exactly 0.
            case R.id.company_zan_ll:
                //点击点赞
                if (isThumbsUp) {
                    if (thumbsUpCnt == 0) {
                        return;
                    }
                    thumbsUpCnt = thumbsUpCnt - 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt <= 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = false;
                    getThumbsUp(hashMap);
                } else {
                    //点赞+1
                    thumbsUpCnt = thumbsUpCnt + 1;
                    thumbsUpCntTv.setText(thumbsUpCnt + "");
                    if (thumbsUpCnt <= 0) {
                        thumbsUpCntTv2.setVisibility(View.GONE);
                    } else {
                        thumbsUpCntTv2.setVisibility(View.VISIBLE);
                    }
                    if (thumbsUpCnt > 99) {
                        thumbsUpCntTv2.setText("99+");
                    } else {
                        thumbsUpCntTv2.setText(thumbsUpCnt + "");
                    }
                    isThumbsUp = true;
                    getThumbsUp(hashMap);
                }
                break;

            // The company is non-null because of the early return above.
            case R.id.company_CardView:
                      //跳转到企业界面
                ActivityCompanyBlog.start(ConsultingDetailActivity.this, result.getCompany().getId(), categoryIteamId);
                break;
        }
    }


    /**
     * 点赞功能
     *
     * @param stringObjectHashMap
     */
    public void getThumbsUp(HashMap<String, Object> stringObjectHashMap) {

        // The icon state comes only from the exact reply text "点赞成功"; any other reply shows the
        // unliked icon. On error only the base handler runs, so the local count that the click
        // already changed stays as it is.
        RemoteRepository.getInstance().getThumbsUp(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void success(Basebea basebea) {
                if (basebea.getResult().equals("点赞成功")) {
                    zan_yuedu2.setImageResource(R.mipmap.dianzan);
                    dainzai3.setImageResource(R.mipmap.dianzan);
                } else {
                    zan_yuedu2.setImageResource(R.mipmap.undianzan);
                    dainzai3.setImageResource(R.mipmap.undianzan);
                }
                ToastUtil.showToast(basebea.getResult());
            }
        });
    }



    /**
     * 收藏功能
     * @param stringObjectHashMap
     */
    public void getAddNewsFavorite(HashMap<String, Object> stringObjectHashMap) {

        // The favorite icon is set only when the reply text is exactly "收藏成功"; every other reply,
        // including an unfavorite reply, shows the plain icon. The reply text is shown as a toast
        // either way.
        RemoteRepository.getInstance().getAddNewsFavorite(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void success(Basebea basebea) {
                if (basebea.getResult().equals("收藏成功")) {
                    shareundetail.setImageResource(R.mipmap.sharedetail);
                } else {
                    shareundetail.setImageResource(R.mipmap.shareundetail);
                }
                ToastUtil.showToast(basebea.getResult());
            }
        });
    }


    /**
     * 我需要咨询
     * @param stringObjectHashMap
     */
    public void getPostNewsMessage(HashMap<String, Object> stringObjectHashMap) {

        // Sends the intention message and shows the server's reply text as a toast.
        RemoteRepository.getInstance().getPostNewsMessage(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void success(Basebea basebea) {
                ToastUtil.showToast(basebea.getResult());
            }
        });
    }

    //评论数据写到这儿
    public   void getNewsReply(HashMap<String, Object> stringHashMap ){

        //更新评论
        RemoteRepository.getInstance().getNewsReply(stringHashMap).subscribeWith(new DefaultDisposableSubscriber<CommentBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void success(CommentBean commentBean) {

                // Replaces the list reference and hands the same list object to the adapter, so
                // later ReplyThumbsUp positions index the list on screen.
                dianznaarrayList = commentBean.getResult();

                zixunXiangqingPinglunApter.setNewslist(dianznaarrayList);
                zixunXiangqingPinglunApter.notifyDataSetChanged();
            }
        });
    }

    //提交新闻评论
    public   void PostNewsReply(HashMap<String, Object>  stringObjectHashMap){

        // The input overlay stays open until the server answers, and the comment list reloads only
        // on success.
        RemoteRepository.getInstance().postNewsRepla(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<PostNewsReplaBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void success(PostNewsReplaBean postNewsReplaBean) {

                //提交评论完成  刷新数据
                int statusCode = postNewsReplaBean.getStatusCode();
                // Only status 200 closes the input, clears it and reloads the first comment page
                // through replyParams. On any other status, the typed text stays.
                if(statusCode == 200) {
                    lin_button.setVisibility(View.VISIBLE);
                    rela.setVisibility(View.GONE);
                    dynamic_edit.setText("");
                    dynamic_edit.setHint("想说点什么...");
                    KeyboardUtil.closeKeybord(dynamic_edit, ConsultingDetailActivity.this);
                    getNewsReply(replyParams);

                    ToastUtil.showToast("评论成功");
                }
            }
        });
    }

    //对回复点赞
    public   void ReplyThumbsUp(HashMap<String, Object>  stringObjectHashMap, Boolean Thumbsup , int position){

        // On status 200 it flips the row's flag and moves its count by one. The passed flag is the
        // state before the click, so with a count of 5 a liked row becomes unliked with 4. The
        // position must still index dianznaarrayList when the reply arrives, because a comment
        // reload replaces that list.
        RemoteRepository.getInstance().ReplyThumbsUp(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void success(Basebea basebea) {
                //查看自己的点赞数
                CommentBean.ResultBean resultBean = dianznaarrayList.get(position);
                // The count is read before the status check, but it is written back only on status
                // 200.
                int thumbsUpCnt = resultBean.getThumbsUpCnt();
                //刷新UI
                int statusCode = basebea.getStatusCode();
                // Any other status leaves the row as it was and shows no toast.
                if(statusCode  ==  200){
                    //更新UI取消 和 点赞
                    ToastUtil.showToast(basebea.getResult());
                    if(Thumbsup){
                        resultBean.setIsThumbsUp(false);
                    //点赞数量取消
                    resultBean.setThumbsUpCnt(thumbsUpCnt-1);
                    }else{
                        resultBean.setIsThumbsUp(true);
                        //点赞数量增加
                        resultBean.setThumbsUpCnt(thumbsUpCnt+1);
                    }
                    // Only the changed row is redrawn.
                    zixunXiangqingPinglunApter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Filled only by the product branch of getData, one entry per load that has both recommended
     * news and products.
     */
    public   List<ConsultingDetailBeanAll>   all_List = new ArrayList<>();


    /**
     * Delivered on the main thread, which the view changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventData(Message meg) {
        if (meg != null){
            // Only this exact message text acts. It shows the same VIP contact state that
            // VIP_XINSHI sets for a VIP level above 0.
            if(meg.getStr().equals("VIP联系方式更新UI界面")){
                //更新联系方式设置 UI
                coderoot_ll.setVisibility(View.VISIBLE);
                contact_CardView_1.setVisibility(View.VISIBLE);
                contact_CardView_2.setVisibility(View.GONE);
            }
        }
    }


}
