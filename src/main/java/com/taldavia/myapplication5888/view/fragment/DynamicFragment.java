/*
 * Shows a tabbed pager of dynamic-feed pages for a stored category, with a popup editor for the
 * tab list. getData requests the tab categories for the category item id stored under
 * "CATEGORIES_ID" and puts a synthetic "推荐" entry in front of them. initFragment then turns
 * `result` into `titles` and `fragmentList` and links the ViewPager to the SlidingTabLayout. The
 * popup opened from mineTab shows the same entries in a draggable four-column grid. When the popup
 * is dismissed, the adapter's channel list replaces `result`, and initFragment runs again with the
 * clamped `index`.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.ChannelAdapter;
import com.taldavia.myapplication5888.adapter.DynamicChildFragmentPagerAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.ChannelEntity;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.shangquan.JoinBusiness;
import com.taldavia.myapplication5888.util.ItemDragHelperCallback;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.activity.SearchActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseFragment {

    /**
     * Most view fields are filled by DynamicFragment_ViewBinding; barAdd is not bound there and is
     * looked up by hand in initView.
     */
    @BindView(R.id.bar_logo)
    public ImageView barLogo;
    public ImageView barAdd;
    @BindView(R.id.add_ima)
    public ImageView addIma;
    @BindView(R.id.tab_indictor)
    public SlidingTabLayout tabIndictor;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.search_edit)
    public RelativeLayout searchEdit;
    @BindView(R.id.mine_tab)
    public ImageView mineTab;
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * The tab entries shared by getData, initFragment, the add button, the popup and refreshTab;
     * after getData, entry 0 is the synthetic "推荐" entry.
     */
    public List<DynamicTabBean.ResultBean> result;

    /**
     * Set when the add button is tapped, to the category id of the current tab, or of entry 1 when
     * tab 0 is selected.
     */
    public int currentCategoryId;
    public DynamicChildFragmentPagerAdapter dynamicChildFragmentPagerAdapter;
    /**
     * Read from SPUtil under "CATEGORIES_ID" on each getData call and sent to getDynamicTab.
     */
    public int  categoryIteam;
    /**
     * Position of the selected tab. It is updated by page swipes and by channel taps in the popup,
     * clamped on popup dismiss, and passed to initFragment.
     */
    public int index = 0;

    /**
     * Allocated in getData with result.size() slots; initFragment writes titles[i] for each entry
     * i.
     */
    public String[] titles;
    public List<Fragment> fragmentList = new ArrayList<>();


    /**
     * A new popup is built on every mineTab tap; the close button and the adapter's dismiss
     * listener both go through this field.
     */
    public CommonPopupWindow mineChannelPop;
    public RecyclerView mRecy;
    public ChannelAdapter channelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_view;
    }

    /**
     * Copies each entry's name and category id into a ChannelEntity for the "my" list; the "other"
     * list always starts empty.
     */
    private void init(List<DynamicTabBean.ResultBean> result) {
        List<ChannelEntity> myChannelItems = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {
            ChannelEntity channelEntity = new ChannelEntity();
            channelEntity.setName(result.get(i).getName());
            channelEntity.setCategoryId(result.get(i).getCategoryId());

            myChannelItems.add(channelEntity);
        }

        List<ChannelEntity> otherChannelItems = new ArrayList<>();
        //  设置四列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        mRecy.setLayoutManager(gridLayoutManager);
        // The drag callback lets grid items be moved by touch; the same helper is handed to the
        // adapter.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        // The adapter is created only on the first popup; later popups reuse that instance and
        // only notify it, without building it from the new lists.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(context, helper, myChannelItems, otherChannelItems);
        } else {
            channelAdapter.notifyDataSetChanged();
        }

        // Lets the adapter close the popup, which fires the dismiss listener that rebuilds the
        // pager.
        channelAdapter.setPopDissmissListener(new ChannelAdapter.PopDissmissListener() {
            @Override
            public void dissmissPop() {
                if (mineChannelPop != null) mineChannelPop.dismiss();
            }
        });


        // TYPE_MY and TYPE_OTHER items take one of the four columns; any other view type takes the
        // full row of four.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = channelAdapter.getItemViewType(position);
                return (viewType == ChannelAdapter.TYPE_MY || viewType == ChannelAdapter.TYPE_OTHER) ? 1 : 4;
            }
        });

        mRecy.setAdapter(channelAdapter);

        //  点击事件
        channelAdapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped position becomes the tab that initFragment selects once the dismiss
                // listener rebuilds the pager.
                index = position;
                if (mineChannelPop != null && mineChannelPop.isShowing()) {
                    mineChannelPop.dismiss();
                }

            }
        });
    }

    /**
     * Builds one page per entry: the "推荐" entry becomes a DynamicTuijianFragment inserted at
     * position 0, and every other entry becomes a DynamicChildFragment for its category id,
     * appended in order. For example, [推荐, A, B] gives [Tuijian, Child(A), Child(B)] with the
     * titles in the same order.
     */
    private void initFragment(List<DynamicTabBean.ResultBean> result, int index) {
        // Cleared first so that each call rebuilds the list instead of adding to the previous
        // pages.
        fragmentList.clear();
        for (int i = 0; i < result.size(); i++) {
            // titles must already hold at least result.size() slots, or this write throws.
            titles[i] = result.get(i).getName();
            if (titles[i].equals("推荐")) {
                DynamicTuijianFragment dynamicTab = DynamicTuijianFragment.start();
                fragmentList.add(0,dynamicTab);
            } else {
                DynamicChildFragment dynamicChild = DynamicChildFragment.start(result.get(i).getCategoryId());
                fragmentList.add(dynamicChild);
            }
        }
        // With no entries, the pager and tabs keep their previous content and selection.
        if (fragmentList != null && fragmentList.size() > 0) {

            // The pager adapter is created and attached only once; later calls pass the new titles
            // and notify it.
            if (dynamicChildFragmentPagerAdapter == null) {
                dynamicChildFragmentPagerAdapter = new DynamicChildFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                viewPager.setAdapter(dynamicChildFragmentPagerAdapter);
            } else {
                dynamicChildFragmentPagerAdapter.notifyTitle(titles);
                dynamicChildFragmentPagerAdapter.notifyDataSetChanged();

            }
            // Setting the offscreen limit to the page count keeps every page alive instead of
            // recreating pages as the user swipes away.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            // The tab strip is re-linked after the pager content changes, and only then moved to
            // the requested position.
            tabIndictor.setViewPager(viewPager);
            tabIndictor.setCurrentTab(index);
        }

        // Keeps `index` equal to the page the user swiped to, so a later rebuild reselects it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                DynamicFragment.this.index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The request is asynchronous. On success, the server list gets the synthetic entry at
     * position 0, so n categories become n + 1 tabs. A non-null empty list still yields the single
     * "推荐" tab. A null list hides the pager and the tabs.
     */
    @SuppressLint("CheckResult")
    public void getData(){
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        RemoteRepository.getInstance()
                .getDynamicTab(categoryIteam)
                .subscribeWith(new DefaultDisposableSubscriber<DynamicTabBean>() {
                    @Override
                    public void success(DynamicTabBean homeDataBean) {
                            //加一个推荐
                                result = homeDataBean.getResult();
                            // Only the name is set; its category id keeps the bean's default
                            // value.
                            DynamicTabBean.ResultBean tuiJan = new DynamicTabBean.ResultBean();
                            tuiJan.setName("推荐");
                            if (result != null) result.add(0,tuiJan);
                        if (result != null && result.size() > 0) {
                            viewPager.setVisibility(View.VISIBLE);
                            tabIndictor.setVisibility(View.VISIBLE);
                            // Sized to the list after the synthetic entry is added, which matches
                            // the titles that initFragment writes.
                            titles = new String[result.size()];
                            initFragment(result, index);

                        } else {
                            viewPager.setVisibility(View.GONE);
                            tabIndictor.setVisibility(View.GONE);
                        }
                    }
                });
    }
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; refreshTab receives the posted Message
        // events.
        EventBus.getDefault().register(this);
        // Looks up the same id that addIma is bound to, makes it visible and gives it the add
        // action.
        barAdd = (ImageView) inflate.findViewById(R.id.add_ima);
        barAdd.setVisibility(View.VISIBLE);
        barAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab 0 holds the synthetic entry, so it maps to entry 1. With tabs [推荐, A, B],
                // tab 0 gives A's id and tab 2 gives B's id; when tab 0 is selected and there is
                // no entry 1, the id is left unchanged. The popup is shown in every case.
                if (DynamicFragment.this.result != null && (tabIndictor.getCurrentTab() != 0 || result.size() > 1)) {
                    currentCategoryId =  result.get(tabIndictor.getCurrentTab()==0?1:tabIndictor.getCurrentTab()).getCategoryId();
                }
                JoinBusiness.HBshowpopu(getActivity());
            }
        });


        // The logo URL comes from SPUtil. It is loaded only when it is non-empty and the hosting
        // activity is not finishing, which requires the context to be an Activity.
        String LOGO = SPUtil.getInstance().getString("LOGO");
        if (!TextUtils.isEmpty(LOGO)) {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.drawable.ic_app_place)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!((Activity) context).isFinishing()) {
                Glide.with(context)
                        .load(LOGO)
                        .apply(options)
                        .into(barLogo);
            }
        }
        // The logo click is wired only if a URL was stored when initView ran; a URL saved later
        // has no effect until the view is rebuilt.
        String categotItemUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL");
        if(!TextUtils.isEmpty(categotItemUrl)){
            barLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipWebActivity.start(context,categotItemUrl);
                }
            });
        }

        // 搜索框
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(context,2);
            }
        });
        // Starts the tab request; the mineTab popup fills its grid only if `result` already has
        // entries when it opens.
        getData();
        mineTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full-screen popup with a dimmed background. getChildView wires the close
                // button and the grid, and calls init only when tabs have loaded.
                mineChannelPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.view_pop_mine_channel)
                        .setOutsideTouchable(true)
                        .setBackGroundLevel(0.7f)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                view.findViewById(R.id.pop_close).setOnClickListener(
                                        new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mineChannelPop != null && mineChannelPop.isShowing())
                                        mineChannelPop.dismiss();
                                        if (channelAdapter != null) {
                                            // Closing with the button also leaves edit mode, so
                                            // the next popup opens in normal mode.
                                            channelAdapter.isEditMode=false;
                                        }
                                    }
                                });
                                mRecy = (RecyclerView) view.findViewById(R.id.recy);
                                if (result != null&& result.size() > 0) {
                                    init(result);
                                }
                            }
                        })
                        .create();
                mineChannelPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);

                //  消失 刷新列表
                mineChannelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The adapter's channel list, possibly reordered by dragging, replaces
                        // `result` one entry at a time with only name and category id. The pager
                        // is then rebuilt at `index`.
                        if (DynamicFragment.this.channelAdapter != null) {
                            List<ChannelEntity> myChannelItem = DynamicFragment.this.channelAdapter.getChannelList();
                            if (myChannelItem != null) {
                                DynamicFragment.this.result.clear();
                                for (int i = 0 ; i<myChannelItem.size();i++){
                                    DynamicTabBean.ResultBean categoriesBean = new DynamicTabBean.ResultBean();
                                    categoriesBean.setCategoryId(myChannelItem.get(i).getCategoryId());
                                    categoriesBean.setName(myChannelItem.get(i).getName());
                                    DynamicFragment.this.result.add(categoriesBean);
                                }
                                // Keeps the selection in range when the list shrank; for example,
                                // 5 channels with index 6 gives index 4.
                                if (index >= myChannelItem.size()) {
                                    index = myChannelItem.size() - 1;
                                }
                                initFragment(DynamicFragment.this.result,index);
                            }
                        }
                    }
                });
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新某个tab
     */
    @Subscribe
    public void refreshTab(Message message) {
        // Reacts only to strings of the form "refreshdynamic_<id>". The text after the first "_"
        // is parsed as an int, for example "refreshdynamic_12" gives 12, and the first entry with
        // that category id becomes the current tab. With no match, the tab is left unchanged.
        String str = message.getStr();
        if (str.contains("refreshdynamic_")) {
            String[] split = str.split("_");
            if (!TextUtils.isEmpty(split[1])) {

                int id = Integer.parseInt(split[1]);
                int tab = -1;
                if (result != null) {
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getCategoryId() == id) {
                            tab = i;
                            break;
                        }
                    }
                }

                if (tab >= 0) tabIndictor.setCurrentTab(tab);
            }
        }
    }
    /**
     * Both branches only log the new hidden state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogUtil.e("dynamic==", hidden+"");
        } else {
            LogUtil.e("dynamic==", hidden+"");

        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the "DYNAMIC_HOME" page session that onResume starts, so each visible period is
        // counted once.
        MobclickAgent.onPageEnd("DYNAMIC_HOME");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("DYNAMIC_HOME");
    }
}
