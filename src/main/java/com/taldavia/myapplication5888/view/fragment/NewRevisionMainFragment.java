/*
 * Builds the home screen. initView registers with EventBus, wires the search box, requests rank
 * data from RemoteRepository and shows a loading indicator. The response is narrowed to the entry
 * whose id matches GlobalStaticVar.pageName. That entry is expanded into a tab list (a first tab,
 * area, video, then sub-categories) and turned into child fragments shown in a ViewPager with a
 * sliding tab strip. The selected tab is written back to GlobalStaticVar.HangYe_position and
 * HangYe_position_chila and to MainActivity, and a PROVINCE event renames the current tab. The
 * host activity must implement IbackHangyeData and IHomeFragment, because onAttach casts it to
 * both.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IbackHangyeData;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.ServiceDataCallback.IHomeFragment;
import com.taldavia.myapplication5888.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AllCategoryIteamBean;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.danli.SingletonBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.fragment.home.AllCategoryIteamPopu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  首页
 */
public class NewRevisionMainFragment extends BaseFragment {
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.edit_search_et)
    public EditText edit_search_et;
    @BindView(R.id.bar_message_ima)
    public ImageView barMessageIma;
    @BindView(R.id.bar_message_red)
    public TextView messageRedIma;
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.line_top)
    public LinearLayout llFragmentTop;
    @BindView(R.id.line_bottom)
    public LinearLayout llFragmntBottom;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenleiLinearLayout;
    @BindView(R.id.tv_hangye)
    public TextView tvHangye;
    @BindView(R.id.share_rela)
    public RelativeLayout sharerela;

    /**
     * Tab titles, index-aligned with finalListData and fragmentList. The array is created only in
     * initFragment, so it is null until the first successful load.
     */
    public String[] titles;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    /**
     * Raw tab list built by distributionWebsite, including hidden entries. distributionWebsite
     * only ever appends to it.
     */
    public List<NewHomeTabBean.ResultBean> result = new ArrayList<>();
    /**
     * Non-hidden subset of result. An entry's index here is its page index in viewPager and its
     * tab index in tabIndictor.
     */
    public List<NewHomeTabBean.ResultBean> finalListData=new ArrayList<>();
    /**
     * Popup created lazily by getRank(AllCategoryIteamPopu) and reused while non-null.
     */
    public BasePopupView show;
    //行业选择弹框
    public AllCategoryIteamPopu allCategoryIteamPopu;
    public IbackHangyeData isetOnClickPostion;
    public IHomeFragment iHomeFragment;
    /**
     * Page index kept by onPageSelected; MainActivity.findProductSelectIndex is derived from it.
     */
    public int selectIndex = 0;//当前选中项
    /**
     * Page index whose title a PROVINCE event replaces.
     */
    public int Current_position=0;//当前页面下表
    /**
     * Index into finalListData whose share title, description, image and URL showshare uses. It is
     * set by tab restore and by page selection.
     */
    public int shareposition;
    @Override
    public void initView() {
        // Registration must happen before any SingletonBean is posted so that Message receives it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);//注册订阅者
        EditeSearchListener();//点击搜索框
        //获取排行榜数据
        getRank();
        //显示加载框
        showLoading();

        barPhotoRelativeLayout.setVisibility(View.GONE);
        sharerela.setVisibility(View.VISIBLE);
        //适配手机的状态栏，获取状态栏填充
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        // Relies on the host being MainActivity. Sizing barView to the status bar height pushes
        // the toolbar below the status bar.
        layoutParams.height = ((MainActivity)context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        //初始化Logo状态
        if (getLogeUri() != null && getLogeUri().length() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) barLogo.getLayoutParams();
            Glide.with(context).load(getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }

    }

    /**
     *黄页行业选择
     */
    @OnClick({R.id.fenlei_LinearLayout,R.id.share_rela})
    public void onViewClicked(View view) {
        // Clicks arrive through the debounced listeners set up in the ViewBinding class. Only
        // share_rela leads to an action, opening the share flow.
        switch (view.getId()) {
            case R.id.fenlei_LinearLayout:
                break;
            case R.id.share_rela:
                    showshare();
                break;
        }

    }

    /**
     * 搜索监听事件
     */
    private void EditeSearchListener() {
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()), 3);
    }

    /**
     * 显示行业选择弹框
     */
    private void getRank(AllCategoryIteamPopu popups) {
        // The popup is built once, slides in from the right with a status bar shadow, and reports
        // the global industry position pair to the host whenever it is dismissed.
        if (show==null){
           show=new XPopup.Builder(getActivity()).setPopupCallback(new XPopupCallback() {
                @Override
                public void beforeShow() {

                }

                @Override
                public void onCreated() {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    isetOnClickPostion.onclick(GlobalStaticVar.HangYe_position, GlobalStaticVar.HangYe_position_chila);
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }
            }).hasStatusBarShadow(true).popupPosition(PopupPosition.Right).asCustom(popups).show();
        }

        // Any view callback from the popup destroys it.
        popups.setiBase_view_id(new IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int id, String text) {
                    show.destroy();
                }
            });


        // Picking an item closes and destroys the popup, then forwards the chosen position pair to
        // the host.
        popups.setIsetOnClickPostion(new IsetOnClickPostion() {
            @Override
            public void onClick(int position, int child_position) {
                    show.dismiss();
                    show.destroy();
                    isetOnClickPostion.onclick(position, child_position);
            }
        });
    }
    /**
     * 需要分发的网站
     * @param website  1:9998, 2:5888, 3:3456, 4:1998, 5:5588, 6:1866, 7:1588
     * @param data 返回分类详细<业务>
     */
   private void distributionWebsite(int website,RankChoseBean data){
       // n counts matching entries. The first match gets a fixed first tab named "推荐", and later
       // matches get a tab named after the bean. For example, two entries with id 2 yield "推荐",
       // area, video, sub-tabs, then a bean-named tab, area, video, sub-tabs.
       int n=1;
       for(RankChoseBean.ResultBean bean:data.getResult()){

           if(bean.getId()==website){

               // Category ids 0, 999 and 998 on these three tabs later pick the fragment type in
               // initFragment.
               NewHomeTabBean.ResultBean recommendTab = new NewHomeTabBean.ResultBean();
               NewHomeTabBean.ResultBean areaTab = new NewHomeTabBean.ResultBean();
               NewHomeTabBean.ResultBean videoTab = new NewHomeTabBean.ResultBean();
               areaTab.setName(GlobalStaticVar.AREA);

               if(n==1){
                   NewHomeTabBean.ResultBean firstRecommendTab = new NewHomeTabBean.ResultBean();
                   firstRecommendTab.setName("推荐");
                   firstRecommendTab.setCategoryId(0);
                   firstRecommendTab.setCategoryIteam(bean.getId());
                   firstRecommendTab.setHidden(false);
                   firstRecommendTab.setBackGroundColor("#1AAF52");
                   // Share data is copied from the matched bean into the first tab; the video tab
                   // below is given no share fields.
                   memberCategoriesBean.ResultBean.Share share = bean.getShare();
                   firstRecommendTab.setShareurl(share.getUrl());
                   firstRecommendTab.setSharedesc(share.getDesc());
                   firstRecommendTab.setShareimg(share.getImg());
                   firstRecommendTab.setSharetitle(share.getTitle());
                   result.add(firstRecommendTab);
               }else{
                   //推荐
                   recommendTab.setName(bean.getName());
                   recommendTab.setCategoryId(0);
                   recommendTab.setCategoryIteam(bean.getId());
                   recommendTab.setHidden(false);
                   recommendTab.setBackGroundColor("#1AAF52");
                   memberCategoriesBean.ResultBean.Share share = bean.getShare();
                   recommendTab.setShareurl(share.getUrl());
                   recommendTab.setSharedesc(share.getDesc());
                   recommendTab.setShareimg(share.getImg());
                   recommendTab.setSharetitle(share.getTitle());

                   result.add(recommendTab);

               }
               n++;
               //区域
               areaTab.setCategoryId(999);
               areaTab.setCategoryIteam(bean.getId());
               areaTab.setHidden(false);
               areaTab.setBackGroundColor("#1AAF52");
               memberCategoriesBean.ResultBean.Share areaShare = bean.getShare();
               areaTab.setShareurl(areaShare.getUrl());
               areaTab.setSharedesc(areaShare.getDesc());
               areaTab.setShareimg(areaShare.getImg());
               areaTab.setSharetitle(areaShare.getTitle());
               result.add(areaTab);
               //视频
               videoTab.setName("视频");
               videoTab.setCategoryId(998);
               videoTab.setCategoryIteam(bean.getId());
               videoTab.setHidden(false);
               videoTab.setBackGroundColor("#1AAF52");
               result.add(videoTab);

               //转化为Tab页面数据
               for(AllCategoryIteamBean.ResultBean.SubShortCategoriesBean SubShortCategories : bean.getSubShortCategories()){
                   NewHomeTabBean.ResultBean subCategoryTab = new NewHomeTabBean.ResultBean();
                   subCategoryTab.setName(SubShortCategories.getName());
                   subCategoryTab.setCategoryId(SubShortCategories.getCategoryId());
                   subCategoryTab.setHidden(SubShortCategories.isHidden());
                   subCategoryTab.setCategoryIteam(SubShortCategories.getCategoryIteam());
                   subCategoryTab.setBackGroundColor(SubShortCategories.getBackGroundColor());
                   memberCategoriesBean.ResultBean.Share subCategoryShare = SubShortCategories.getShare();
                   subCategoryTab.setShareurl(subCategoryShare.getUrl());
                   subCategoryTab.setSharedesc(subCategoryShare.getDesc());
                   subCategoryTab.setShareimg(subCategoryShare.getImg());
                   subCategoryTab.setSharetitle(subCategoryShare.getTitle());
                   result.add(subCategoryTab);
               }
           }
       }
   }
    /**
     * 获取分类数据成功数据
     *
     * @param data
     */
    private void getRankdData(RankChoseBean data) {
        // Only a non-null response with a non-empty result is used. pageName picks a website id
        // from 1 to 7. A pageName matching none of the cases adds nothing, but initFragment still
        // runs on whatever result already holds.
        if(data!=null){
            if(data.getResult().size()>0){
                switch (GlobalStaticVar.pageName){
                    case  "com.taldavia.myapplication9998":
                        distributionWebsite(1,data);
                        break;
                    case  "com.taldavia.myapplication5888":
                        distributionWebsite(2,data);
                        break;
                    case  "com.taldavia.myapplication3456":
                        distributionWebsite(3,data);
                        break;
                    case  "com.taldavia.myapplication1998":
                        distributionWebsite(4,data);
                        break;
                    case  "com.taldavia.myapplication5588":
                        distributionWebsite(5,data);
                        break;
                    case  "com.taldavia.myapplication1866":
                        distributionWebsite(6,data);
                        break;
                    case  "com.taldavia.myapplication1588":
                        distributionWebsite(7,data);
                        break;
                }
                initFragment(result);
            }

        }
    }
    /**
     * 初始化ViewPager页面
     */
    private void initFragment(List<NewHomeTabBean.ResultBean> list) {
        // Both lists are rebuilt from scratch on every call, so their indices always match the new
        // titles array.
        fragmentList.clear();
        finalListData.clear();

        // Dropping hidden entries here means every index used afterwards refers to finalListData,
        // not to the input list.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHidden() == false) {
                finalListData.add(list.get(i));
            }
        }

        titles = new String[finalListData.size()];
        for (int i = 0; i < finalListData.size(); i++) {
            titles[i] = finalListData.get(i).getName();
            NewHomeTabBean.ResultBean resultBean = finalListData.get(i);
            int categoryIteam = resultBean.getCategoryIteam();
            // The category id picks the page type: 0 gives the classify page, 999 the area page
            // (which is also told its page index), and 998 the video page. Any other id gives
            // NewHomeClassifyFragmentRevision_2, whose colour is stored in stringColorHashMap
            // under the page index, defaulting to "#1AAF52".
            if (resultBean.getCategoryId()==0) {
                NewHomeClassifyRevisionFragment fragment = NewHomeClassifyRevisionFragment.start();
                fragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, fragment);
                //判断是否有视频的
            }else if (resultBean.getCategoryId()==999){
                NewHomeClassifyRevisionAreaFragment fragment=NewHomeClassifyRevisionAreaFragment.start();
                fragment.setFragment_position(i);
                fragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, fragment);
            }else if(resultBean.getCategoryId()==998){
                Video2Fragment fragment = Video2Fragment.start();
                fragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, fragment);
            }else{
                NewHomeClassifyFragmentRevision_2 fragment =  NewHomeClassifyFragmentRevision_2.start(resultBean.getCategoryId(), resultBean.getCategoryIteam());
                fragment.setName(resultBean.getName());
                fragment.setCategoryIteamId(categoryIteam);
                fragmentList.add(i, fragment);
                if (finalListData.get(i).getBackGroundColor()!=null){
                    GlobalStaticVar.stringColorHashMap.put(i,finalListData.get(i).getBackGroundColor());
                }else{
                    GlobalStaticVar.stringColorHashMap.put(i,"#1AAF52");
                }
            }
        }

        //将数据传递给主Activity
        iHomeFragment.getListfragment(fragmentList);

        try {
            if (fragmentList == null || fragmentList.size() <= 0) {
            } else {
                // The adapter is created once. Later loads only push the new titles and call
                // notifyDataSetChanged on it.
                if (newsChildFragmentPagerAdapter == null) {
                    newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                    viewPager.setAdapter(newsChildFragmentPagerAdapter);
                } else {
                    newsChildFragmentPagerAdapter.notifyTitle(titles);
                    newsChildFragmentPagerAdapter.notifyDataSetChanged();
                }
                // An offscreen limit equal to the page count keeps every page alive rather than
                // recreating it on swipe.
                viewPager.setOffscreenPageLimit(fragmentList.size());

                tabIndictor.setViewPager(viewPager);
                int pos = 0;
                int hanye_poistion=0;
                // Restores the previously chosen tab. An exact match on item and child id sets
                // hanye_poistion, and scanning continues. A match on item alone while the child id
                // is 0 or -1 sets pos and stops the scan. Example: with HangYe_position 2 and
                // child -1, pos becomes the first index whose item is 2.
                for(int i=0; i<finalListData.size(); i++) {
                    NewHomeTabBean.ResultBean resBan=finalListData.get(i);
                    if (resBan.getCategoryIteam() == GlobalStaticVar.HangYe_position && resBan.getCategoryId() == GlobalStaticVar.HangYe_position_chila){
                        hanye_poistion=i;
                        shareposition=i;
                    }else if (resBan.getCategoryIteam() == GlobalStaticVar.HangYe_position && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)){
                        //找到第一个匹配的行业页面后停止查找
                        pos = i;
                        shareposition=i;
                        break;
                    }
                }

                // A stored child id other than -1 selects the exact match; a child id of -1
                // selects pos; with no stored item (-1) the first tab is shown. Example: item 2
                // with child 0 takes the first branch and uses hanye_poistion, which falls back to
                // 0 when nothing matched exactly.
                if (GlobalStaticVar.HangYe_position != -1 && GlobalStaticVar.HangYe_position_chila != -1) {
                    tabIndictor.setCurrentTab(hanye_poistion);
                }else if (GlobalStaticVar.HangYe_position != -1 && (GlobalStaticVar.HangYe_position_chila == 0 || GlobalStaticVar.HangYe_position_chila == -1)) {
                    tabIndictor.setCurrentTab(pos);
                } else {
                    tabIndictor.setCurrentTab(0);
                }
            }

            // Page selection is mirrored into selectIndex, Current_position, shareposition and the
            // global position pair, so later loads restore this tab.
            // MainActivity.findProductSelectIndex gets the index minus one, clamped at zero: page
            // 0 gives 0 and page 3 gives 2.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int positions) {
                    Current_position=positions;
                    NewHomeTabBean.ResultBean resultBean = finalListData.get(positions);
                    selectIndex = positions;
                    shareposition=positions;
                    GlobalStaticVar.HangYe_position = resultBean.getCategoryIteam();
                    GlobalStaticVar.HangYe_position_chila = resultBean.getCategoryId();
                    ((MainActivity) context).findProductSelectIndex = selectIndex - 1 < 0 ? 0 :selectIndex - 1 ;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            dissmissLoading();
        } catch (Exception e) {
            dissmissLoading();
            ToastUtil.showToast("数据加载中，请稍后");
        }

        // The visible tab list is posted to EventBus subscribers even when binding failed in the
        // catch block above.
        EventBus.getDefault().post(finalListData);
    }


    @Subscribe(threadMode =ThreadMode.MAIN)
    public void Message(SingletonBean s){
        // On a PROVINCE message, both the title and the bean name at Current_position become the
        // province, and that tab's text view is updated directly before the strip is refreshed.
        if (s.getMessage().equals("PROVINCE")){
            String   province=s.getProvince();
                    for (int i=0; i<titles.length; i++){
                        if (i==Current_position){
                            titles[i]=province;
                            finalListData.get(i).setName(province);
                        }
                    }
                tabIndictor.getTitleView(Current_position).setText(province);
                tabIndictor.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list used by the adapter, not a copy.
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException here means the host activity does not implement both callback
        // interfaces.
        isetOnClickPostion = (IbackHangyeData) getActivity();
        iHomeFragment = (IHomeFragment) getActivity();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the receiver of industry selections that onAttach took from the activity; a later
     * onAttach would set it back.
     */
    public void setIsetOnClickPostion(IbackHangyeData isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The current page hears it too, as a pager page does.
        if (!fragmentList.isEmpty()) {
            fragmentList.get(viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
        // When the fragment becomes visible and GlobalStaticVar.product_back_home_name is set,
        // each tab whose title equals it is selected in turn, so the last match wins.
        if (isVisibleToUser) {

           String product_back_home_name=GlobalStaticVar.product_back_home_name;
            if (product_back_home_name!=null){
                for (int i=0; i<titles.length; i++){

                    //当前箭头指向那个
                    if (titles[i].equals(product_back_home_name)){
                        tabIndictor.setCurrentTab(i);
                    }

                }
            }
        }

    }

    // 分享
    public void showshare(){
        // Sharing needs at least one tab and a share URL on the tab at shareposition; otherwise
        // nothing happens.
        if(finalListData.size()==0){
            return;
        }
        NewHomeTabBean.ResultBean resultBean = finalListData.get(shareposition);
        if(resultBean.getShareurl() == null)
            return;
        initUM();
        HashMap<String, Object> params = new HashMap<>();

        // Report parameters handed to shareLink together with the share content. CategoryIteamId
        // comes from GetCategoryItem.
        params.put("Id", 0);
        params.put("ShareCntType", 8);
        params.put("CategoryIteamId", GetCategoryItem.getcategoryitem());

        shareLink(getActivity(),resultBean.getSharetitle(), resultBean.getSharedesc(), resultBean.getShareimg(), resultBean.getShareurl(), true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                // The custom share button opens PostReport anchored on the share layout.
                PostReport postReport = new PostReport(getActivity(), 0, sharerela, 2, "");
            }
        },params);
    }

    /**
     * Fetches rank data. Failure is left to DefaultDisposableSubscriber, and only non-null data
     * reaches getRankdData, which builds the tabs.
     */
    private void getRank(){
        RemoteRepository.getInstance().getRank().subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>() {

            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(RankChoseBean data) {
                if(data != null){
                    getRankdData(data);
                }
            }
        });
    }



}
