/*
 * Lists the user's saved favorites under three tabs (FavoriteType 1, 2 and 3), loads them ten per
 * page, and lets the user select and delete entries. A tab tap, a pull-to-refresh or a load-more
 * rewrites the shared page and paramsMap fields and then calls getData. getData fetches through
 * RemoteRepository.getCollec2, converts each result not flagged IsDelete into a
 * CollecBean.ResultBean, and passes the list to showData. showData replaces or appends to dataList
 * depending on page, and wires the adapter and toolbar buttons. Edit state lives in isEdit, count
 * and each item's isEdit/isSelect flags; exitEditMode resets all of them before a new query, and
 * deleteFavorite sends the selected items.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineCollecAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CollecBean;
import com.taldavia.myapplication5888.bean.FavoriteBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MineCollectActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_search)
    public ImageView barSearch;
    @BindView(R.id.bar_edit)
    public TextView barEdit;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.delete_all)
    public TextView deleteAll;
    @BindView(R.id.delete_some)
    public TextView deleteSome;
    @BindView(R.id.delete_line)
    public LinearLayout deleteLine;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.company_tv)
    public TextView company_tv;
    @BindView(R.id.product_tv)
    public TextView product_tv;
    @BindView(R.id.news_tv)
    public TextView news_tv;
    /**
     * One-based page number sent as "Page"; showData treats page 1 as a replacement of dataList
     * and any higher page as an append.
     */
    public int page = 1;
    /**
     * Query for getCollec2; every caller clears it and refills Sorts, Page, PageSize and filters
     * before getData, so a retry from getData sends whatever the map holds at that moment.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();//公共参数集合
    /**
     * Handed to the adapter once when it is created; afterwards it is only changed in place
     * (clear, addAll, iterator removal) and never reassigned, so the adapter keeps working on the
     * same list.
     */
    public List<CollecBean.ResultBean> dataList = new ArrayList<>();
    public MineCollecAdapter collecAdapter;
    /**
     * True while the delete bar is shown; decides whether tapping an item toggles its selection or
     * opens a detail screen.
     */
    public boolean isEdit = false;
    /**
     * Running tally of selected items, raised or lowered on each toggle and shown through
     * setDeleteText; it is not recomputed from dataList.
     */
    public int count = 0;
    /**
     * FavoriteType of the current tab, set to 1, 2 or 3 by the tab buttons; starting at 1 makes
     * the first load show the first tab.
     */
    public int type = 1;
    /**
     * Opens this screen with the member id stored as an int extra under "memberId".
     */
    public static void start(Context mContext, int memberId) {
        Intent intent = new Intent(mContext, MineCollectActivity.class);
        intent.putExtra("memberId", memberId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView touches the bound views right after super.onCreate, so they must already be
        // bound by then.
        initView();
        // Clears the launcher icon's badge count through ShortcutBadger whenever this screen is
        // created.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this);
        // Each tab first leaves edit mode so selections made in the old list do not carry over,
        // goes back to page 1, rebuilds the query with its own type (e.g. type 1 gives filters
        // "FavoriteType==1"), colors its own label #1AAF52 and the other two #222222, then loads.
        company_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
                type=1;
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts", "-AddTime");//排序
                paramsMap.put("Page", page);
                paramsMap.put("PageSize", 10);
                paramsMap.put("filters", "FavoriteType=="+type);//查询集合
                company_tv.setTextColor(Color.parseColor("#1AAF52"));
                product_tv.setTextColor(Color.parseColor("#222222"));
                news_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });

        // Same steps as the first tab, with FavoriteType 2.
        product_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
                type=2;
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts", "-AddTime");//排序
                paramsMap.put("Page", page);
                paramsMap.put("PageSize", 10);
                paramsMap.put("filters", "FavoriteType=="+type);//查询集合
                product_tv.setTextColor(Color.parseColor("#1AAF52"));
                company_tv.setTextColor(Color.parseColor("#222222"));
                news_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });

        // Same steps as the first tab, with FavoriteType 3.
        news_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
                type=3;
                page = 1;
                paramsMap.clear();
                paramsMap.put("Sorts", "-AddTime");//排序
                paramsMap.put("Page", page);
                paramsMap.put("PageSize", 10);
                paramsMap.put("filters", "FavoriteType=="+type);//查询集合
                news_tv.setTextColor(Color.parseColor("#1AAF52"));
                company_tv.setTextColor(Color.parseColor("#222222"));
                product_tv.setTextColor(Color.parseColor("#222222"));
                getData();
            }
        });
    }

    /**
     * Sets up the title bar and refresh layout, then sends the first query using the field
     * defaults page 1 and type 1.
     */
    private void initView() {
        //设置状态栏透明
        MyStatusBarUtil.setStatusBarTrans(this, true);
        //设置返回按键是否展示
        barBack.setVisibility(View.VISIBLE);
        //设置返回按键监听
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //设置标题字
        barTitle.setText(getResources().getString(R.string.mine_collection));
        barEdit.setVisibility(View.VISIBLE);
        initRefresh();
        //加载收藏列表数据
        {
            // Builds the same four parameters as the tab handlers; the first request therefore
            // filters on "FavoriteType==1".
            paramsMap.clear();
            paramsMap.put("Sorts", "-AddTime");//排序
            paramsMap.put("Page", page);
            paramsMap.put("PageSize", 10);
            paramsMap.put("filters", "FavoriteType=="+type);//查询集合
            getData();
        }
    }

    /**
     * 设置更新刷新
     */
    private void initRefresh() {
        // 设置刷新和加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Requests the next page, which showData appends to dataList; edit mode is left first
            // so no selection spans the old and new rows.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                exitEditMode();
                // E.g. after the first load page goes from 1 to 2, so the request asks for the
                // second block of PageSize 10.
                page = page + 1;
                paramsMap.clear();
                paramsMap.put("Sorts", "-AddTime");//排序
                paramsMap.put("Page", page);
                paramsMap.put("filters", "FavoriteType=="+type);//查询集合
                paramsMap.put("PageSize", 10);
                getData();
                // The footer is closed right after the request is issued, before its response
                // arrives.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs one second later on the layout's view: leaves edit mode, returns to page 1
                // so showData replaces the list, resets count, reloads the current tab and closes
                // the header.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isEdit = false;
                        deleteLine.setVisibility(View.GONE);
                        barEdit.setText("编辑");
                        page = 1;
                        count = 0;
                        paramsMap.clear();
                        paramsMap.put("Sorts", "-AddTime");//排序
                        paramsMap.put("Page", page);
                        paramsMap.put("filters", "FavoriteType=="+type);//查询集合
                        paramsMap.put("PageSize", 10);
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        //设置 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * CategoryIteamId of the most recently tapped item; deleteFavorite sends it as "CategoryIteam"
     * together with the selected entries.
     */
    public int categoryitem;
    /**
     * 刷新显示界面
     */
    private void showData(CollecBean collecBean) {
        // An empty or null result on page 1 shows the no-data view and clears the list; on a later
        // page it only shows a toast. A non-empty result refreshes the list and registers every
        // listener again; for the toolbar views setOnClickListener replaces the earlier handler,
        // so each button keeps one handler.
        List<CollecBean.ResultBean> data = collecBean.getResult();
        if (data != null && data.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // E.g. page 1 with 10 rows leaves 10 entries; then page 2 with 4 rows makes 14.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(data);
            } else {
                dataList.addAll(data);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created on the first non-empty response;
                // later responses only notify, since dataList is the same object.
                if (collecAdapter == null) {
                    collecAdapter = new MineCollecAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(MineCollectActivity.this));
                    recycleView.setAdapter(collecAdapter);
                } else {
                    collecAdapter.notifyDataSetChanged();
                }
                // In edit mode a tap toggles selection the same way the checkbox does; otherwise
                // FavoriteType chooses the screen: 1 company blog (after setting two
                // GlobalStaticVar fields), 2 product detail, 3 consulting detail with the news
                // category id as a string, 4 dynamic detail; 5 or any other value opens nothing.
                collecAdapter.setOnItemClickListener(new MineCollecAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        CollecBean.ResultBean bean = dataList.get(position);
                        // Recorded on every tap, before the edit check, so it reflects the last
                        // tapped item in either mode.
                        categoryitem =bean.getCategoryIteamId();
                        if (isEdit) {
                            bean.isSelect = !bean.isSelect;
                            collecAdapter.notifyItemChanged(position);
                            // count follows the new flag; e.g. selecting two items and deselecting
                            // one leaves 1, and the delete label reads "删除( 1 )".
                            if (dataList.get(position).isSelect) {
                                count++;
                            } else {
                                count--;
                            }
                            setDeleteText(count);
                        } else {
                            if (bean.getFavoriteType()==1){
                                GlobalStaticVar.hometable=0;
                                GlobalStaticVar.myDynamicCategoryIteam=bean.getCategoryIteamId();
                                ActivityCompanyBlog.start(MineCollectActivity.this, bean.getContentId(), bean.getCategoryIteamId());
                            }else if(bean.getFavoriteType()==2){
                                Intent intent = new Intent(MineCollectActivity.this, ActivityProductDetail.class);
                                intent.putExtra("PRODUCT_ID", bean.getContentId());
                                intent.putExtra("CATEGORY_ITEAM", bean.getCategoryIteamId());//categoryIteamId
                                startActivity(intent);
                            }else if (bean.getFavoriteType()==3){
                                ConsultingDetailActivity.start(MineCollectActivity.this,String.valueOf(bean.getNewsRemoteCategoryId()),bean.getContentId(),bean.getCategoryIteamId(),bean.getTitle());
                            }else if (bean.getFavoriteType()==4){
                                DynamicDetailsActivity.start(MineCollectActivity.this,bean.getContentId());
                            }else if (bean.getFavoriteType()==5){

                            }
                        }
                    }
                });

                // The checkbox toggles selection and updates count and the delete label without
                // checking isEdit.
                collecAdapter.setCheckBoxClickListener(new MineCollecAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                        collecAdapter.notifyItemChanged(position);
                        if (dataList.get(position).isSelect) {
                            count++;
                        } else {
                            count--;
                        }
                        setDeleteText(count);
                    }
                });
                //编辑
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CollecBean.ResultBean bean : dataList) {
                            bean.isEdit = !bean.isEdit;
                            bean.isSelect = false;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        if (isEdit) {
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                        } else {
                            barEdit.setText("取消");
                            deleteLine.setVisibility(View.VISIBLE);
                        }
                        isEdit = !isEdit;
                    }
                });
                //搜索
                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                //删除全部
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks every entry selected and sets count to the list size so
                        // deleteFavorite sends all of them; cancelling the dialog leaves them
                        // selected.
                        for (CollecBean.ResultBean bean : dataList) {
                            bean.isSelect = true;
                        }
                        collecAdapter.notifyDataSetChanged();
                        setDeleteText(dataList.size());
                        count = dataList.size();
                        //确认是否清空
                        PopUtil.getInstance().showDouble(MineCollectActivity.this, main, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                deleteFavorite();
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });
                //删除选中
                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts the isSelect flags directly instead of using count; the dialog
                        // appears only for at least one selection, and its text includes the
                        // number, e.g. 3.
                        int countSelet = 0;
                        for (CollecBean.ResultBean bean : dataList) {
                            if (bean.isSelect) {
                                countSelet++;
                            }
                        }
                        if (countSelet > 0) {
                            //确认是否删除
                            PopUtil.getInstance().showDouble(MineCollectActivity.this, main, false, "提示", "确定要删除" + countSelet + "条收藏吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    deleteFavorite();
                                }

                                @Override
                                public void cacle() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // An empty first page means the tab has no favorites, so the list is cleared and the
            // no-data view shown; an empty later page only means the end was reached.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                dataList.clear();
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showToast("没有更多数据了！");
                if (dataList != null && dataList.size() > 0) {
                    // Turns off each remaining item's edit flag before the adapter redraws.
                    for (CollecBean.ResultBean bean : dataList) {
                        bean.isEdit = false;
                    }
                }
                if (collecAdapter != null) {
                    collecAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds indexed keys FavoriteLists[i].FavoriteType, .id and .NewsRemoteCategoryId, where i
     * counts only selected items; e.g. selecting the second and fifth entries yields indices 0 and
     * 1. The subscribeWith result is not kept, hence the lint suppression. On success it shows the
     * server message, leaves edit mode and removes the selected entries locally without reloading.
     */
    @SuppressLint("CheckResult")
    private void deleteFavorite() {
        if (dataList != null) {
            HashMap<String, Object> map = new HashMap<>();
            int selectCount = 0;
            map.put("CategoryIteam",categoryitem);
            for (CollecBean.ResultBean bean : dataList) {
                if (bean.isSelect) {
                    map.put("FavoriteLists[" + selectCount + "].FavoriteType", bean.getFavoriteType());
                    map.put("FavoriteLists[" + selectCount + "].id", bean.getId());
                    map.put("FavoriteLists[" + selectCount + "].NewsRemoteCategoryId", bean.getNewsRemoteCategoryId());
                    selectCount++;
                }
            }
            RemoteRepository.getInstance().deleteFavorite(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                @Override
                public void success(SimpleResult obj) {
                    ToastUtil.showToast(obj.getMsg());
                    isEdit = false;
                    count = 0;
                    barEdit.setText("编辑");
                    deleteLine.setVisibility(View.GONE);
                    // Removal goes through the iterator because dropping entries while walking the
                    // list with a for-each and dataList.remove would throw
                    // ConcurrentModificationException.
                    for (Iterator<CollecBean.ResultBean> it = dataList.iterator(); it.hasNext(); ) {
                        CollecBean.ResultBean bean = it.next();
                        if (bean.isSelect) {
                            it.remove();
                        }
                        bean.isEdit = false;
                    }
                    if (collecAdapter != null) {
                        collecAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }





    /**重新获取数据
     * 收藏
     */
    private void getData() {
        // Copies each FavoriteBean result field by field into a CollecBean.ResultBean and skips
        // those with IsDelete true; showData then reads the current page to decide between replace
        // and append.
        DefaultDisposableSubscriber<FavoriteBean> defaultDisposableSubscriber=new DefaultDisposableSubscriber<FavoriteBean>() {
            @Override
            public void success(FavoriteBean obj) {
                CollecBean bean=new CollecBean();
                List<CollecBean.ResultBean> al=new ArrayList<>();
                al.clear();
                List<FavoriteBean.ResultBean> list=obj.getResult();
                for (FavoriteBean.ResultBean beans:list){
                   if (beans.isIsDelete()==false){
                       CollecBean.ResultBean bean1=new CollecBean.ResultBean();
                       bean1.setAddTime(beans.getAddTime());
                       bean1.setCategoryIteamId(beans.getCategoryIteamId());
                       bean1.setContentId(beans.getContentId());
                       bean1.setDelete(beans.isIsDelete());
                       bean1.setDescription(beans.getDescription());
                       bean1.setReplyCnt(beans.getReplyCnt());
                       bean1.setFavorite(beans.isIsFavorite());
                       bean1.setImage(beans.getImage());
                       bean1.setId(beans.getId());
                       bean1.setReplyCnt(beans.getReplyCnt());
                       bean1.setReplyContent(beans.getReplyContent());
                       bean1.setFavoriteType(beans.getFavoriteType());
                       bean1.setTitle(beans.getTitle());
                       bean1.setShareUrl(beans.getShareUrl());
                       bean1.setShareCnt(beans.getShareCnt());
                       bean1.setFavoriteCnt(beans.getFavoriteCnt());
                       bean1.setNewsRemoteCategoryId(beans.getNewsRemoteCategoryId());
                       bean1.setNewsRemoteCategoryName(beans.getNewsRemoteCategoryName());
                       al.add(bean1);
                   }
                }
                bean.setResult(al);
                showData(bean);
            }
        };
        // When the subscriber signals a retry, getData runs again with the current paramsMap.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        RemoteRepository.getInstance().getCollec2(paramsMap).subscribeWith(defaultDisposableSubscriber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume; tapping a company favorite sets hometable to 0 before leaving, and
        // returning here sets it back to 4.
        GlobalStaticVar.hometable=4;
    }

    /**
     * Resets every piece of edit state: isEdit, count, the edit label, the delete bar and label,
     * and each item's flags; the adapter is notified only if it exists, so this works before the
     * first response.
     */
    private void exitEditMode() {
        isEdit = false;
        count = 0;
        barEdit.setText("编辑");
        deleteLine.setVisibility(View.GONE);
        setDeleteText(0);
        for (CollecBean.ResultBean bean : dataList) {
            bean.isEdit = false;
            bean.isSelect = false;
        }
        if (collecAdapter != null) {
            collecAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置删除按钮文字和改变颜色
     */
    public void setDeleteText(int count) {
        // Zero or less shows the plain label in black_9; a positive count shows it in parentheses
        // in black_3, e.g. 3 gives "删除( 3 )".
        if (count <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + count + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.black_3));
        }
    }
}
