/*
 * Shows a company's content statistics for a chosen time range, with a paged list of items for one
 * selected content type. Startup reads the time range and data type from the intent, highlights
 * the matching tabs, then calls getCompanyData. Its success fills the nine count labels and then
 * chains into getAboutData, which requests one list page and hands it to showData to merge into
 * dataList. The fields companyTime, dateType, page and the isRefresh/isLoadMore flags are shared
 * state that click handlers and refresh gestures change before re-requesting. Time-tab clicks
 * reload both the counts and the list; data-type clicks reload only the list.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.DetailCompanyInfoAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmCompanyDetailContentListBean;
import com.taldavia.myapplication5888.bean.OaCompanyInfoBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公司详情
 */

public class DetailCompanyInfoActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    /**
     * The six time-range tabs. deselectTimeTabs clears them all and then at most one is set
     * selected, so the highlight always reflects companyTime when it is in 0 to 5.
     */
    @BindView(R.id.all_text)
    public TextView allText;
    @BindView(R.id.one_month_text)
    public TextView oneMonthText;
    @BindView(R.id.three_month_text)
    public TextView threeMonthText;
    @BindView(R.id.bannian_text)
    public TextView bannianText;
    @BindView(R.id.qunian_text)
    public TextView qunianText;
    @BindView(R.id.jinnian_text)
    public TextView jinnianText;
    /**
     * The nine count labels show the totals from the company summary, and their selected state
     * also marks which data type the list below is showing.
     */
    @BindView(R.id.detail_company_liuyan_num)
    public TextView detailCompanyLiuyanNum;
    @BindView(R.id.detail_zhaoshang_haibao_num)
    public TextView detailZhaoshangHaibaoNum;
    @BindView(R.id.detail_dianzishouce_num)
    public TextView detailDianzishouceNum;
    @BindView(R.id.detail_com_ruanwen_num)
    public TextView detailComRuanwenNum;
    @BindView(R.id.detail_comruanwen_look_num)
    public TextView detailComruanwenLookNum;
    @BindView(R.id.detail_product_video_num)
    public TextView detailProductVideoNum;
    @BindView(R.id.detail_public_ruanwen_num)
    public TextView detailPublicRuanwenNum;
    @BindView(R.id.detail_public_ruanwen_look_num)
    public TextView detailPublicRuanwenLookNum;
    @BindView(R.id.detail_zhanhuiyaoqing_num)
    public TextView detailZhanhuiyaoqingNum;
    /**
     * Column headers for the list; showData rewrites them and resizes infoText according to the
     * type of the first list item.
     */
    @BindView(R.id.xuhao_text)
    public TextView xuhaoText;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.info_text)
    public TextView infoText;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Record which gesture started the pending request, so the response finishes the matching
     * refresh or load-more animation and then clears the flag.
     */
    public boolean isRefresh, isLoadMore;

    /**
     * The page is 1-based. It is reset to 1 on every tab or row click and on pull-to-refresh, and
     * increased on load-more; showData relies on page == 1 to decide between replacing and
     * appending.
     */
    public int page = 1, pageSize = 15;

    /**
     * In the tab code, 4 highlights jinnianText and 5 highlights qunianText; the click handlers
     * set the same pairs, so the values stay consistent in both directions.
     */
    public int companyTime, dateType;//公司时间0全部时间1距离近1月内2距离近1季度内3距离近半年内4距离近一年5距离近三年

    /**
     * Parameter map reused by getAboutData; it is cleared on each call, so no key from an earlier
     * request carries over.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * This one list instance is handed to the adapter when the adapter is created and is only
     * modified in place afterwards, which is why notifyDataSetChanged is enough to refresh the
     * view.
     */
    public List<CrmCompanyDetailContentListBean.ResultBean> dataList = new ArrayList<>();
    public DetailCompanyInfoAdapter detailCompanyInfoAdapter;

    /**
     * Puts the time range under "timeType" and the data type under "dateType"; onCreate reads
     * these same keys.
     */
    public static void start(Context context, int time, int type) {
        Intent starter = new Intent(context, DetailCompanyInfoActivity.class);
        starter.putExtra("timeType", time);
        starter.putExtra("dateType", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detai_company_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        MyStatusBarUtil.setStatusBarTrans(DetailCompanyInfoActivity.this, true);
        //时间类型
        companyTime = getIntent().getIntExtra("timeType", 0);
        //数据类型
        dateType = getIntent().getIntExtra("dateType", 1);

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //返回显示
        barBack.setVisibility(View.VISIBLE);
        //标题显示
        barTitle.setVisibility(View.VISIBLE);
        //初始化view
        initView();
        //网络请求
        getCompanyData();
        //初始化刷新
        initRefresh();
    }

    /**
     * Wires the pull gestures to the same getCompanyData path used at startup, so each gesture
     * reloads the counts and then the list.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                isLoadMore = true;
                // The page goes up before the request. getAboutData sends it, and because it is no
                // longer 1, showData appends. For example, page 1 becomes 2 and 15 more rows are
                // added after the first 15.
                page++;
                getCompanyData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        //重新请求数据
                        getCompanyData();
                    }
                }, 1000);
            }
        });

        //设置 Header 为 ClassicsHeader 样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110f);
    }

    /**
     * Sets up the initial selection only. Values outside the handled ranges leave every tab or row
     * unselected and keep the layout's default title.
     */
    private void initView() {

        deselectTimeTabs();
        //时间选择状态
        if (companyTime == 0) {
            allText.setSelected(true);
        } else if (companyTime == 1) {
            oneMonthText.setSelected(true);
        } else if (companyTime == 2) {
            threeMonthText.setSelected(true);
        } else if (companyTime == 3) {
            bannianText.setSelected(true);
        } else if (companyTime == 4) {
            jinnianText.setSelected(true);
        } else if (companyTime == 5) {
            qunianText.setSelected(true);
        }

        //列表数据类型
        deselectDataTypes();
        if (dateType == 1) {
            detailCompanyLiuyanNum.setSelected(true);
            barTitle.setText("留言量");
        } else if (dateType == 2) {
            detailZhaoshangHaibaoNum.setSelected(true);
            barTitle.setText("招商海报");
        } else if (dateType == 3) {
            detailDianzishouceNum.setSelected(true);
            barTitle.setText("电子手册");
        } else if (dateType == 4) {
            detailComRuanwenNum.setSelected(true);
            barTitle.setText("网站软文量");
        } else if (dateType == 5) {
            detailComruanwenLookNum.setSelected(true);
            barTitle.setText("网站软文浏览量");
        } else if (dateType == 6) {
            detailProductVideoNum.setSelected(true);
            barTitle.setText("产品视频");
        } else if (dateType == 7) {
            detailPublicRuanwenNum.setSelected(true);
            barTitle.setText("公众号软文量");
        } else if (dateType == 8) {
            detailPublicRuanwenLookNum.setSelected(true);
            barTitle.setText("公众号软文浏览量");
        } else if (dateType == 9) {
            detailZhanhuiyaoqingNum.setSelected(true);
            barTitle.setText("展会邀请函");
        }
    }

    @OnClick({R.id.detail_com_ruanwen_line, R.id.one_month_text, R.id.detail_comruanwen_look_line,
            R.id.detail_zhanhuiyaoqing_line, R.id.detail_public_ruanwen_look_line, R.id.detail_dianzishouce_line, R.id.detail_company_liuyan_line,
            R.id.all_text, R.id.three_month_text, R.id.jinnian_text, R.id.qunian_text, R.id.detail_product_video_line,
            R.id.detail_public_ruanwen_line, R.id.bannian_text, R.id.detail_zhaoshang_haibao_line})
    public void onViewClicked(View view) {
        // Time tabs change companyTime and go through getCompanyData, because the counts depend on
        // the time range. Data-type rows keep the time range and call getAboutData directly,
        // because the counts do not change.
        switch (view.getId()) {

            // The highlighted time tab is not moved here; it moves only when the summary request
            // succeeds and redraws the tabs from companyTime.
            case R.id.all_text:
                page = 1;
                companyTime = 0;
                getCompanyData();
                break;
            case R.id.one_month_text:
                page = 1;
                companyTime = 1;
                getCompanyData();
                break;
            case R.id.three_month_text:
                page = 1;
                companyTime = 2;
                getCompanyData();
                break;
            case R.id.bannian_text:
                page = 1;
                companyTime = 3;
                getCompanyData();
                break;
            case R.id.qunian_text:
                page = 1;
                companyTime = 5;
                getCompanyData();
                break;
            case R.id.jinnian_text:
                page = 1;
                companyTime = 4;
                getCompanyData();
                break;


            // Data-type rows update the title and the selected marker at once, before the list
            // request returns, then fetch page 1 of the new type.
            case R.id.detail_company_liuyan_line:
                barTitle.setText("留言量");
                deselectDataTypes();
                detailCompanyLiuyanNum.setSelected(true);
                dateType = 1;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_dianzishouce_line:
                barTitle.setText("电子手册");
                deselectDataTypes();
                detailDianzishouceNum.setSelected(true);
                dateType = 3;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_product_video_line:
                barTitle.setText("产品视频");
                deselectDataTypes();
                detailProductVideoNum.setSelected(true);
                dateType = 6;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_zhanhuiyaoqing_line:
                barTitle.setText("展会邀请函");
                deselectDataTypes();
                detailZhanhuiyaoqingNum.setSelected(true);
                dateType = 9;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_zhaoshang_haibao_line:
                barTitle.setText("招商海报");
                deselectDataTypes();
                detailZhaoshangHaibaoNum.setSelected(true);
                dateType = 2;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_comruanwen_look_line:
                barTitle.setText("网站软文浏览量");
                deselectDataTypes();
                detailComruanwenLookNum.setSelected(true);
                dateType = 5;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_com_ruanwen_line:
                barTitle.setText("网站软文量");
                deselectDataTypes();
                detailComRuanwenNum.setSelected(true);
                dateType = 4;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_public_ruanwen_line:
                barTitle.setText("公众号软文量");
                deselectDataTypes();
                detailPublicRuanwenNum.setSelected(true);
                dateType = 7;
                page = 1;
                getAboutData();
                break;
            case R.id.detail_public_ruanwen_look_line:
                barTitle.setText("公众号软文浏览量");
                deselectDataTypes();
                detailPublicRuanwenLookNum.setSelected(true);
                dateType = 8;
                page = 1;
                getAboutData();
                break;

        }
    }

    /**
     * Clears the selected marker on all nine count labels; callers then select the one matching
     * dateType.
     */
    private void deselectDataTypes() {
        detailCompanyLiuyanNum.setSelected(false);
        detailZhaoshangHaibaoNum.setSelected(false);
        detailDianzishouceNum.setSelected(false);
        detailComRuanwenNum.setSelected(false);
        detailComruanwenLookNum.setSelected(false);
        detailProductVideoNum.setSelected(false);
        detailPublicRuanwenNum.setSelected(false);
        detailPublicRuanwenLookNum.setSelected(false);
        detailZhanhuiyaoqingNum.setSelected(false);
    }

    /**
     * Clears all six time tabs; callers then select the one matching companyTime.
     */
    private void deselectTimeTabs() {
        allText.setSelected(false);
        oneMonthText.setSelected(false);
        threeMonthText.setSelected(false);
        bannianText.setSelected(false);
        qunianText.setSelected(false);
        jinnianText.setSelected(false);
    }

    /**
     * Loads the summary counts for companyTime. On success it redraws the time tab and the counts,
     * then requests the list. On failure it ends any running gesture and skips the list request.
     */
    private void getCompanyData() {
        //数据
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("time", companyTime);
        RemoteRepository.getInstance().getoaCompanyHome(hashMap)
                .subscribe(new DefaultDisposableSubscriber<OaCompanyInfoBean>() {
                    @Override
                    public void failure(String errMsg) {
                        super.failure(errMsg);
                        finishFailedGesture();
                    }

                    @Override
                    public void success(OaCompanyInfoBean oaCompanyInfoBean) {
                        // Only the response object is checked for null; getResult() is used
                        // directly.
                        if (oaCompanyInfoBean != null) {
                            OaCompanyInfoBean.ResultBean result = oaCompanyInfoBean.getResult();

                            //单个信息
                            //1留言量
                            int totalMessageCount = result.getTotalMessageCount();
                            deselectTimeTabs();
                            //时间选择状态
                            if (companyTime == 0) {
                                allText.setSelected(true);
                            } else if (companyTime == 1) {
                                oneMonthText.setSelected(true);
                            } else if (companyTime == 2) {
                                threeMonthText.setSelected(true);
                            } else if (companyTime == 3) {
                                bannianText.setSelected(true);
                            } else if (companyTime == 4) {
                                jinnianText.setSelected(true);
                            } else if (companyTime == 5) {
                                qunianText.setSelected(true);
                            }

                            //列表个数

                            detailCompanyLiuyanNum.setText(totalMessageCount + "");
                            detailZhaoshangHaibaoNum.setText(result.getPosterCount() + "");

                            detailDianzishouceNum.setText(result.getEbookCount() + "");
                            //2.网站软文
                            detailComRuanwenNum.setText(result.getCompanyNewsCount() + "");
                            detailComruanwenLookNum.setText(result.getCompanyNewsHits() + "");
                            detailProductVideoNum.setText(result.getProductVideoCount() + "");
                            detailPublicRuanwenNum.setText(result.getWxNewsCount() + "");
                            detailPublicRuanwenLookNum.setText(result.getWxNewsHits() + "");
                            detailZhanhuiyaoqingNum.setText(result.getInvitationCount() + "");

                            //获取详情信息
                            getAboutData();
                        }


                    }
                });


    }

    /**
     * Ends the gesture whose request failed, in either of the two requests it makes. Both flags
     * are checked, so whichever gesture started the request is the one that gets finished; a
     * failed load-more gives its page back. Each flag is then reset so the next request does not
     * finish it again.
     */
    private void finishFailedGesture() {
        if (isLoadMore) {
            refreshLayout.finishLoadMore();// 结束加载更多
            page--;
            isLoadMore = false;
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();//下拉刷新
            isRefresh = false;
        }
    }

    /**
     * 获取详情列表数据
     */
    private void getAboutData() {
        // Sends time, mapped type, page and pageSize for the current selection and passes the
        // returned list to showData.
        hashMap.clear();
        hashMap.put("time", companyTime);
        //将页面数据类型转换为接口类型
        hashMap.put("type", dateType == 4 ? 4 : dateType == 5 ? 4 :
                dateType == 6 ? 5 : dateType == 7 ? 6 :
                        dateType == 8 ? 6 : dateType == 9 ? 7 : dateType);
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        RemoteRepository.getInstance().getoaCompanyContentList(hashMap)
                .subscribe(new DefaultDisposableSubscriber<CrmCompanyDetailContentListBean>() {

                    @Override
                    public void failure(String errMsg) {
                        super.failure(errMsg);
                        finishFailedGesture();
                    }

                    @Override
                    public void success(CrmCompanyDetailContentListBean crmCompanyDetailContentListBean) {
                        if (crmCompanyDetailContentListBean != null) {
                            // Each running gesture is ended before the rows are merged. Its flag
                            // is reset so a later request does not finish it again.
                            if (isLoadMore) {
                                refreshLayout.finishLoadMore();// 结束加载更多
                                isLoadMore = false;
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh();//下拉刷新
                                isRefresh = false;
                            }
                            List<CrmCompanyDetailContentListBean.ResultBean> result = crmCompanyDetailContentListBean.getResult();
                            showData(result);
                        }

                    }
                });
    }

    /**
     * Merges one page into dataList, updates the column headers from the first row, then creates
     * or refreshes the adapter.
     */
    private void showData(List<CrmCompanyDetailContentListBean.ResultBean> result) {

        //列表赋值
        if (result != null && result.size() > 0) {
            // Page 1 replaces the list because the filters or a refresh started over; later pages
            // are appended to what is already shown.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
        } else {
            //没有数据
            if (page == 1) {
                // An empty first page is shown as a single row titled with the no-data text,
                // rather than as an empty list.
                CrmCompanyDetailContentListBean.ResultBean bean = new CrmCompanyDetailContentListBean.ResultBean();
                bean.setTitle("没有数据");
                dataList.clear();
                dataList.add(bean);
            } else {
                // An empty later page keeps the existing rows and only shows a toast, so the list
                // stays as it was.
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }

        if (dataList != null && dataList.size() > 0) {
            // The headers follow the type field of the first row, which is the server's type value
            // rather than dateType. For example, a view-count screen (dateType 8) requests type 6
            // and falls into the views branch. Type 1 gets a 110 dp contact column.
            int type = dataList.get(0).getType();
            xuhaoText.setText("序号");
            if (type == 1) {
                titleText.setText("意向公司产品");
                infoText.setText("联系方式");
                //更改布局大小
                ViewGroup.LayoutParams params = infoText.getLayoutParams();
                params.width = ScreenTools.instance(this).dip2px(110);
                infoText.setLayoutParams(params);
            } else if (type == 2 || type == 3 || type == 5 || type == 7) {
                titleText.setText("标题");
                infoText.setText("评价");
                //更改布局大小
                ViewGroup.LayoutParams params = infoText.getLayoutParams();
                params.width = ScreenTools.instance(this).dip2px(50);
                infoText.setLayoutParams(params);
            } else {
                titleText.setText("标题");
                infoText.setText("浏览量");
                //更改布局大小
                ViewGroup.LayoutParams params = infoText.getLayoutParams();
                params.width = ScreenTools.instance(this).dip2px(50);
                infoText.setLayoutParams(params);
            }
            // The adapter and layout manager are set up once, on the first non-empty dataList;
            // after that only a data-changed notification is sent.
            if (detailCompanyInfoAdapter == null) {
                detailCompanyInfoAdapter = new DetailCompanyInfoAdapter(this, dataList);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                recycleView.setAdapter(detailCompanyInfoAdapter);

            } else {
                detailCompanyInfoAdapter.notifyDataSetChanged();
            }
        }

    }


}
