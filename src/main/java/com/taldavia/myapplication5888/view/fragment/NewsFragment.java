/*
 * Shows news channels as tabs. getData fetches the channel list from RemoteRepository and puts a
 * local 推荐 entry at its front in result. initFragment then turns each entry into a child fragment
 * in a ViewPager linked to the sliding tab strip. Tapping the channel area opens a popup whose
 * drag-enabled grid, built by init, edits the channels. When that popup closes, the adapter's
 * channel list is copied back into result and initFragment rebuilds the pager at the stored index.
 * EventBus messages select a tab by category id, and result, titles, index and fragmentList are
 * shared by all these paths.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostionpra;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChannelAdapter;
import com.taldavia.myapplication5888.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.ChannelEntity;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.NewsTabBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MySlidingTabLayout;
import com.taldavia.myapplication5888.custom.SingletonDbDao;
import com.taldavia.myapplication5888.custom.SreachComm;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.kotlin.view.fragment.BusinessListfragment;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.util.ItemDragHelperCallback;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.tab_indictor)
    public MySlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.edit_search)
    public EditText edit_search_et;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Passed to the pager adapter; initFragment clears and refills it in place rather than
     * replacing it, so it ends with one fragment per channel in the same order as titles.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Allocated with result.size() slots in getData; initFragment writes titles[i] for every
     * channel, so it needs at least as many slots as result has entries.
     */
    public String[] titles;

    public DynamicChildFragmentPagerAdapter newsChildFragmentPagerAdapter;
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    @BindView(R.id.bar_view)
    public View barView;
    @BindView(R.id.line_top)
    public LinearLayout linetop1;
    @BindView(R.id.bar_message_RelativeLayout)
    public RelativeLayout barMessageRelativeLayout;
    @BindView(R.id.line_bottom)
    public LinearLayout lineBottom;
    @BindView(R.id.ll_container)
    public LinearLayout llContainer;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.bar_photo_RelativeLayout)
    public RelativeLayout barPhotoRelativeLayout;
    @BindView(R.id.fenlei_LinearLayout)
    public LinearLayout fenlei_LinearLayout;
    /**
     * RecyclerView inside the current channel popup; reassigned each time showpopo inflates a
     * popup, and null until the first one.
     */
    public RecyclerView mRecy;
    public CommonPopupWindow mineChannelPop;
    /**
     * Created by the first init call and reused by every later popup, so the channel lists it
     * holds persist from one popup to the next.
     */
    public ChannelAdapter channelAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * 全部频道
     **/
    public List<NewsTabBean.ResultBean> result;
    //点击到的位置
    public int index = 0;
    /**
     * Taken from the host activity in onAttach; the logo click reports position 0 through it.
     */
    public IsetOnClickPostionpra isetOnClickPostionpra;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_view;
    }

    private void EditeSearchListener() {
        SreachComm.sreachtoActivity(getActivity(), edit_search_et, SingletonDbDao.getInstance().initDao(getActivity()),1);
    }

    /**
     * Set from the suffix of a categoryjumphome_ message and reset to an empty string, together
     * with MainActivity.newsCategoryId, after each pager load.
     */
    public String newsCategoryId;

    @Override
    public void initView() {
        EditeSearchListener();
        // Sizes the placeholder bar to the status bar height read from the host; the cast requires
        // the context to be a MainActivity.
        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.height = ((MainActivity) context).statusBarHeight;
        barView.setLayoutParams(layoutParams);
        linetop1.setBackgroundColor(Color.parseColor("#1AAF52"));
        // Registered here, once per instance, and unregistered in onDestroy; keep the two paired.
        BaseActivity.registerEventBus(this);

            searchEdit.setVisibility(View.VISIBLE);


        searchEdit.setOnClickListener(v -> {
            if (result != null) {
                result.get(index).getName().equals("问答");
            }
        });

        // The logo is loaded with Glide only for a non-empty URI; a null or empty one hides the
        // logo view instead.
        if (BaseFragment.getLogeUri() != null && BaseFragment.getLogeUri().length() > 0) {
            Glide.with(context).load(BaseFragment.getLogeUri()).into(barLogo);
        } else {
            barLogo.setVisibility(View.GONE);
        }
        barLogo.setOnClickListener(v -> {
            isetOnClickPostionpra.onClick(0);
        });
        barMessageRelativeLayout.setOnClickListener(v -> {
            JoinBusiness.HBshowpopu(getActivity());
        });
        // Starts the asynchronous channel fetch; the pager and tabs are filled only when it
        // succeeds.
        getData();
        barPhotoRelativeLayout.setOnClickListener(v -> {
            JoinBusiness.HBshowpopu(getActivity());
        });
    }

    /**
     * 初始化 数据
     */
    private void init(List<NewsTabBean.ResultBean> resultbean) {
        // Copies each ResultBean's fields into a ChannelEntity for the popup grid, keeping the
        // server order; the second list, channelList, starts empty.
        List<ChannelEntity> allchannelList = new ArrayList();
        for (int i = 0; i < resultbean.size(); i++) {
            ChannelEntity channelEntity = new ChannelEntity();
            channelEntity.setName(resultbean.get(i).getName());
            channelEntity.setCategoryId(resultbean.get(i).getCategoryId());
            channelEntity.setOrder(resultbean.get(i).getOrder());
            channelEntity.setParentId(resultbean.get(i).getParentId());
            channelEntity.setPicUrl(resultbean.get(i).getPicUrl());
            channelEntity.setRemoteCategoryId(resultbean.get(i).getRemoteCategoryId());
            channelEntity.setUrl(resultbean.get(i).getUrl());
            allchannelList.add(channelEntity);
        }

        final ArrayList<ChannelEntity> channelList = new ArrayList<>();
        // Four columns per row; the span lookup below decides how many of them each item takes.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(gridLayoutManager);
        //item 拖动的回调类
        final ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback();
        // The one adapter's helper is made once and attached to each popup's fresh RecyclerView.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
        }
        //用 recyclerView 绑定 ItemTouchHelper
        itemTouchHelper.attachToRecyclerView(mRecy);

        // Only the first call builds the adapter with this call's lists; on later popups the newly
        // built allchannelList is not passed in, and the existing adapter just redraws the lists
        // it already holds.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, itemTouchHelper, allchannelList, channelList);
        } else {
            channelAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every call and reads the mineChannelPop field, so it always
        // dismisses whichever popup is current.
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null) {
                    mineChannelPop.dismiss();
                }
            }
        });


        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //这个方法用于设置某个position的item 所占的宽度，类似于合并单元格
                //类型 1 和 3 占一格，其余占满一行
                int viewType = channelAdapter.getItemViewType(position);
                // With four columns, four type-1 or type-3 items share one row, while an item of
                // any other type spans all 4 columns and sits alone.
                return (viewType == 1
                        || viewType == 3) ? 1 : 4;
            }
        });

        mRecy.setAdapter(channelAdapter);

        //设置item点击的监听器
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped position is stored before dismissing, so the dismiss listener in
                // showpopo rebuilds the pager with that tab selected.
                index = position;
                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IsetOnClickPostionpra or this cast throws
        // ClassCastException; setIsetOnClickPostionpra can replace the reference later.
        isetOnClickPostionpra = (IsetOnClickPostionpra) getActivity();
    }

    //设置在第几个位置显示
    private void initFragment(List<NewsTabBean.ResultBean> result, int position) {
        fragmentList.clear();
        for (int i = 0; i < result.size(); i++) {
            titles[i] = result.get(i).getName();
            String remoteCategoryId = result.get(i).getRemoteCategoryId();
            // remoteCategoryId picks the page type: Wenda, tuijian and Url are matched
            // case-sensitively and the later ids ignore case. An empty, null or unmatched id falls
            // through to a NewsChildFragment for that id, so "video" gives a NewsVideoFragment but
            // "url" gives a NewsChildFragment.
            if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("Wenda")) {
                NewsChildWendaFragment newsChildWendaFragment = NewsChildWendaFragment.start();
                fragmentList.add(newsChildWendaFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("tuijian")) {
                NewsTuijianFragment newsChildTuijianFragment = NewsTuijianFragment.start();
                fragmentList.add(newsChildTuijianFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equals("Url")) {
               String url = result.get(i).getUrl();
               // A missing URL becomes an empty string before it is passed to
               // NewsWangDuanFragment.start.
               if(TextUtils.isEmpty(url)) url="";
                NewsWangDuanFragment newsWangDuanFragment = NewsWangDuanFragment.start(url);
                fragmentList.add(newsWangDuanFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("ShortMsg")) {
                BusinessListfragment shopingFragment = new BusinessListfragment();
                fragmentList.add(shopingFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("focus")) {
                NewsFocusFragment focusFragment = new NewsFocusFragment();
                fragmentList.add(focusFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Video")) {
                NewsVideoFragment videoFragment = new NewsVideoFragment();
                fragmentList.add(videoFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Exhibition")) {
                //fair
                NewsExhibitionFragment fairFragment = new NewsExhibitionFragment();
                fragmentList.add(fairFragment);
            } else if (!TextUtils.isEmpty(remoteCategoryId) && remoteCategoryId.equalsIgnoreCase("Live")) {
                //live
                NewHomeFragment newHomeFragment = new NewHomeFragment();
                fragmentList.add(newHomeFragment);
            } else {
                NewsChildFragment newsChildFragment = NewsChildFragment.start(result.get(i).getRemoteCategoryId());
                fragmentList.add(newsChildFragment);
            }
        }
        if (fragmentList != null && fragmentList.size() > 0) {
            // The first load of a view creates the adapter. Later loads push new titles and then
            // refresh the existing adapter.
            if (newsChildFragmentPagerAdapter == null || viewPager.getAdapter() != newsChildFragmentPagerAdapter) {
                // A view recreated after the adapter was made has a fresh pager with no adapter,
                // so it also takes this branch and gets a new adapter.
                newsChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(newsChildFragmentPagerAdapter);
            } else {
                newsChildFragmentPagerAdapter.notifyTitle(titles);
                newsChildFragmentPagerAdapter.notifyDataSetChanged();
            }
            // The offscreen limit equals the page count, so every channel fragment stays alive
            // once created; with 8 channels, all 8 are kept.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            tabIndictor.setViewPager(viewPager);
            // When the shared GlobalStaticVar flag equals 100, it is reset to 0 and tab 2 is
            // selected this one time; otherwise the stored index is selected.
            if (GlobalStaticVar.homeTuijianShopping == 100) {
                GlobalStaticVar.homeTuijianShopping = 0;
                tabIndictor.setCurrentTab(2);
            } else {
                tabIndictor.setCurrentTab(index);
            }
            // The pending category id is treated as used by this load and cleared in both places
            // it is held.
            newsCategoryId = "";
            MainActivity.newsCategoryId = "";
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick({R.id.fenlei_LinearLayout, R.id.ll_container, R.id.mine_tab})
    public void onViewClicked(View view) {
        // All three ids open the same channel popup; for mine_tab the binding also calls the empty
        // no-argument onViewClicked afterwards.
        switch (view.getId()) {
            case R.id.fenlei_LinearLayout:
            case R.id.ll_container:
            case R.id.mine_tab:
                showpopo();
                break;
        }
    }

    /**
     * 频道弹出框
     */
    private void showpopo() {
        // A new popup, and with it a new RecyclerView, is built on every open; the touch helper
        // and adapter from earlier popups are attached to it in init.
        mineChannelPop = new CommonPopupWindow.Builder(context)
                .setView(R.layout.view_pop_mine_channel)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.7f)//半透明
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        //设置控件点击
                        view.findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                                    mineChannelPop.dismiss();
                                }
                                if (channelAdapter != null) {
                                    channelAdapter.isEditMode = false;//编辑模式 退出编辑状态
                                }
                            }
                        });
                        // init runs only once channels have loaded; before that the grid stays
                        // empty.
                        mRecy = (RecyclerView) view.findViewById(R.id.recy);
                        if (result != null&&result.size()>0) {
                            init(result);
                        }
                    }
                })
                .create();
        mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        // Any dismissal of this popup, including the close button and an item tap, writes the
        // adapter's channel list back into result and rebuilds the pager.
        mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (channelAdapter != null) {
                    List<ChannelEntity> allChannelList = channelAdapter.getChannelList();
                    if (allChannelList != null) {
                        // result is cleared and refilled in place in the adapter's current order,
                        // so the rebuilt tabs follow that order.
                        result.clear();
                        for (int i = 0; i < allChannelList.size(); i++) {
                            NewsTabBean.ResultBean bean = new NewsTabBean.ResultBean();
                            bean.setCategoryId(allChannelList.get(i).getCategoryId());
                            bean.setName(allChannelList.get(i).getName());
                            bean.setOrder(allChannelList.get(i).getOrder());
                            bean.setParentId(allChannelList.get(i).getParentId());
                            bean.setPicUrl(allChannelList.get(i).getPicUrl());
                            bean.setRemoteCategoryId(allChannelList.get(i).getRemoteCategoryId());
                            bean.setUrl(allChannelList.get(i).getUrl());
                            result.add(bean);
                        }
                        // Keeps index inside the new list: with 5 channels and index 7, index
                        // becomes 4. An empty list gives -1, and initFragment then builds no
                        // fragments and skips tab selection.
                        if (index >= allChannelList.size()) {
                            index = allChannelList.size() - 1;
                        }
                        initFragment(result, index);
                    }
                }
            }
        });
    }

    public IsetOnClickPostionpra getIsetOnClickPostionpra() {
        return isetOnClickPostionpra;
    }

    public void setIsetOnClickPostionpra(IsetOnClickPostionpra isetOnClickPostionpra) {
        this.isetOnClickPostionpra = isetOnClickPostionpra;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("news==",""+hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到数据由跳转到各交互页面的消息，处理
     */
    @Subscribe
    public void EventData(Message message) {
        if (message != null) {
            String str = message.getStr();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            if (str.equalsIgnoreCase("im_message_refresh")) {
                return;
            }
            // For categoryjumphome_12, the text after the first underscore, 12, is parsed, and
            // each tab whose categoryId equals it is selected, so the last match wins. A
            // non-numeric suffix makes parseInt throw NumberFormatException, and before channels
            // load only newsCategoryId is recorded.
            if (str.contains("categoryjumphome_")) {   //首页跳转到资讯类型的某一个页面
                newsCategoryId = str.split("_")[1];
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        int categoryId = result.get(i).getCategoryId();
                        if (Integer.parseInt(newsCategoryId) == categoryId) {
                            tabIndictor.setCurrentTab(i);
                        }
                    }
                }
            } else if (str.contains("shangquan")) {
                // Any message containing shangquan selects tab 2 directly, without checking the
                // channel list.
                tabIndictor.setCurrentTab(2);
            }

        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribeWith is not kept.
     */
    @SuppressLint("CheckResult")
    public void getData() {
        RemoteRepository.getInstance().getNewsTab(GetCategoryItem.getcategoryitem()).subscribeWith(new DefaultDisposableSubscriber<NewsTabBean>() {
            @Override
            public void success(NewsTabBean newsTabBean) {
                result = newsTabBean.getResult();
                NewsTabBean.ResultBean resultBean = new NewsTabBean.ResultBean();
                resultBean.setName("推荐");
                resultBean.setRemoteCategoryId("tuijian");
                // The local 推荐 entry has no category id and maps to NewsTuijianFragment through
                // its tuijian id. After this insert a non-null list has at least one entry, so the
                // hidden branch below is reached only when the server returns no list.
                if (result != null) {
                    result.add(0, resultBean);
                }
                if (result != null && result.size() > 0) {
                    viewPager.setVisibility(View.VISIBLE);
                    tabIndictor.setVisibility(View.VISIBLE);
                    // titles is sized to the list including the 推荐 entry before initFragment fills
                    // it.
                    titles = new String[result.size()];
                    initFragment(result, index);

                } else {
                    viewPager.setVisibility(View.GONE);
                    tabIndictor.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(String result) {
                // Failures and errors go to DefaultDisposableSubscriber; the pager and tabs keep
                // whatever state they had.
                super.failure(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }

    /**
     * Bound to mine_tab in addition to onViewClicked(View); its body is empty, so a tap there only
     * opens the popup.
     */
    @OnClick(R.id.mine_tab)
    public void onViewClicked() {

    }
}
