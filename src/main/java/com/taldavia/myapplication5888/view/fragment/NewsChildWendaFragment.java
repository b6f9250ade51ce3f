/*
 * Shows a question-and-answer hall for the saved category: a banner carousel, the user's avatar
 * and nickname, shortcut rows that open other screens, and a paged question list with
 * pull-to-refresh and load-more. initView reads the category and user values from SPUtil,
 * registers with EventBus, wires the refresh listener, then requests the banner and the first
 * page. Each list response goes through getData's subscriber into showData, which replaces
 * dataList on page 1 and appends on later pages, then builds or notifies the AnswerAdapter. The
 * page counter and the isLoadMore/isRefresh flags are shared by the refresh callbacks, the
 * subscriber and two EventBus handlers, which either reload from page 1 or remove a deleted row by
 * its index.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AnswerAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.QuestionBannerBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.RemoteRepositoryNoToken;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.AnswerActivity;
import com.taldavia.myapplication5888.view.activity.AnswerListActivity;
import com.taldavia.myapplication5888.view.activity.BangdanActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.MineAnswerActivity;
import com.taldavia.myapplication5888.view.activity.QuestionActivity;
import com.taldavia.myapplication5888.view.activity.WebActivity;
import com.taldavia.myapplication5888.view.activity.WriteAnswerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 问答大厅列表
 */

public class NewsChildWendaFragment extends BaseFragment {
    @BindView(R.id.banner_view)
    public MZBannerView bannerView;

    @BindView(R.id.mine_user_icon)
    public CircleImageView mineUserIcon;

    @BindView(R.id.mine_user_name)
    public TextView mineUserName;

    @BindView(R.id.mine_wenda)
    public TextView mineWenda;

    @BindView(R.id.answer_line)
    public LinearLayout answerLine;

    @BindView(R.id.requestion_line)
    public LinearLayout requestionLine;

    @BindView(R.id.bangdan_line)
    public LinearLayout bangdanLine;

    @BindView(R.id.recycleView)
    public MyRecycleView recycleView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    /**
     * One-based page number sent with each list request; it is moved before a request is made and
     * moved back when a later page fails or comes back empty.
     */
    public int page = 1;
    /**
     * Backing list handed to AnswerAdapter, so it is cleared and refilled in place rather than
     * replaced, and click listeners index into it by adapter position.
     */
    public List<QuestionListBean.ResultBean> dataList = new ArrayList<>();
    public AnswerAdapter answerAdapter;
    public int categoryId;
    /**
     * Mark which refresh gesture started the current request, so the response handlers know
     * whether to finish load-more, refresh, or neither (for example, for the initial load from
     * initView).
     */
    public boolean isLoadMore;
    public boolean isRefresh;

    /**
     * The arguments Bundle is empty; the category is read from SPUtil rather than passed in.
     */
    public static NewsChildWendaFragment start() {
        NewsChildWendaFragment fragment = new NewsChildWendaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child_wenda;
    }

    @Override
    public void initView() {
        // Used only by getBanner; getData reads the same preference key again on every call.
        categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        // Paired with the unregister in onDestroyView, so the two @Subscribe methods only receive
        // Message events while the view exists.
        EventBus.getDefault().register(this);
        String userIcon = SPUtil.getInstance().getString("USER_PHOTO");
        String userName = SPUtil.getInstance().getString("USER_NIKE");
        // The avatar and nickname are left as the layout defaults when the stored value is empty.
        if (!TextUtils.isEmpty(userIcon))
            GlideUtil.loadCircleImage(context, userIcon, mineUserIcon);
        if (!TextUtils.isEmpty(userName))
            mineUserName.setText(userName);
        initRefresh();
        getBanner();
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //刷新
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page before fetching; the subscriber moves it back
                // if the server reports a failure or the page is empty.
                page++;
                getData();
                isLoadMore = true;
                isRefresh = false;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes showData clear dataList before
                // adding the new results.
                page = 1;
                getData();
                isLoadMore = false;
                isRefresh = true;
            }
        });
        refreshLayout.setRefreshHeader((RefreshHeader)new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    @SuppressLint("CheckResult")
    private void getBanner() {
        RemoteRepositoryNoToken.getInstance().getQuestionBanner(categoryId).subscribeWith(new DefaultDisposableSubscriber<QuestionBannerBean>() {
            @Override
            public void success(QuestionBannerBean questionBannerBean) {
                // The response can arrive after the view is unbound, when the bound fields have
                // been set to null, so nothing is touched in that case.
                if (bannerView == null)
                    return;
                if (questionBannerBean != null) {
                    bannerView.setVisibility(View.VISIBLE);
                    QuestionBannerBean.ResultBean resultBean = questionBannerBean.getResult();
                    // A semicolon-separated banner string becomes one page per image, and every
                    // page shares the single click URL; for example "a.jpg;b.jpg" gives two pages,
                    // both opening the same URL. A string without a semicolon is shown as a single
                    // page using the response object itself.
                    if (resultBean.getBanner().contains(";")) {
                        String[] strings = resultBean.getBanner().split(";");
                        List<QuestionBannerBean.ResultBean> resultBeans = new ArrayList<>();
                        for (int i = 0; i < strings.length; i++) {
                            QuestionBannerBean.ResultBean bannerPage = new QuestionBannerBean.ResultBean();
                            bannerPage.setBanner(strings[i]);
                            bannerPage.setUrl(resultBean.getUrl());
                            resultBeans.add(bannerPage);
                        }
                        setBanner(resultBeans);
                    } else {
                        List<QuestionBannerBean.ResultBean> resultBeans = new ArrayList<>();
                        resultBeans.add(resultBean);
                        setBanner(resultBeans);
                    }
                } else
                    bannerView.setVisibility(View.GONE);
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Filters by the stored category and sorts by AddTime with a leading minus, asking for 10
        // items per page at the current page number.
        params.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        params.put("Sorts", "-AddTime");
        params.put("page", page);
        params.put("pagesize", 10);
        RemoteRepository.getInstance().getQuestionHome(params).subscribeWith(new DefaultDisposableSubscriber<QuestionListBean>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                // On a reported failure, a load-more page is given back so the next load-more asks
                // for the same page again; page 1 is never decremented.
                if (page > 1)
                    page--;
                if (isLoadMore)
                    refreshLayout.finishLoadMore();
                if (isRefresh)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore)
                    refreshLayout.finishLoadMore();
                if (isRefresh)
                    refreshLayout.finishRefresh();
            }

            @Override
            public void success(QuestionListBean questionListBean) {
                // The spinners are finished before the data is applied, so an empty or null result
                // still stops the refresh indicator.
                if (isLoadMore)
                    refreshLayout.finishLoadMore();
                if (isRefresh)
                    refreshLayout.finishRefresh();
                if (questionListBean != null)
                    showData(questionListBean);
                else {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showData(QuestionListBean questionListBean) {
        // A null or empty result is handled in the else branch below: on page 1 it shows the empty
        // view, and on later pages it undoes the page increment and shows a "no more data" toast.
        if (questionListBean.getResult() != null && questionListBean.getResult().size() > 0) {
            if (noDataView == null || recycleView == null)
                return;
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list, for example after a pull-to-refresh or a submit_success
            // event, while later pages append to the rows already shown.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(questionListBean.getResult());
            } else
                dataList.addAll(questionListBean.getResult());
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created once per view; later results just
                // notify the existing adapter.
                if (null == answerAdapter || recycleView.getAdapter() != answerAdapter) {
                    answerAdapter = new AnswerAdapter(context, dataList, 0);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(answerAdapter);
                } else
                    answerAdapter.notifyDataSetChanged();
                // The listeners are set again on every result; they look up dataList when clicked,
                // so positions match the current list contents.
                answerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        AnswerListActivity.start(context, dataList.get(position).getId());
                    }
                });
                answerAdapter.setWriteAnswerListener(new AnswerAdapter.WriteAnswerListener() {
                    @Override
                    public void writeAnswer(int position) {
                        WriteAnswerActivity.start(context, dataList.get(position).getId());
                    }
                });
            }
        } else {
            if (page == 1) {
                if (noDataView == null || recycleView == null)
                    return;
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                page--;
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    private void setBanner(List<QuestionBannerBean.ResultBean> resultBeans) {
        bannerView.setPages(resultBeans, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Looping, the 4000 ms auto-scroll and the indicator are used only when there is more than
        // one page; a single banner stays still with no indicator.
        if (resultBeans.size() > 1) {
            //设置是否可以循环
            bannerView.setCanLoop(true);
            //设置自动轮播时间
            bannerView.setDelayedTime(4000);
            //设置指示器是否可见
            bannerView.setIndicatorVisible(true);
            bannerView.setIndicatorPadding(0, 0, 0, 2);
            bannerView.start();
        } else {
            bannerView.setIndicatorVisible(false);
            bannerView.setCanLoop(false);
        }
    }

    /**
     * Routes the five clickable header views bound in the view binding; the nickname opens the
     * profile of the member id stored in SPUtil.
     */
    @OnClick({R.id.answer_line, R.id.requestion_line, R.id.bangdan_line, R.id.mine_wenda, R.id.mine_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_line://我要回答
                AnswerActivity.start(context);
                break;
            case R.id.requestion_line://我要提问
                QuestionActivity.start(context);
                break;
            case R.id.bangdan_line://问答精选榜单
                BangdanActivity.start(context);
                break;
            case R.id.mine_wenda://我的问答
                MineAnswerActivity.start(context, 0);
                break;
            case R.id.mine_user_name://查看个人主页
                LookUserActivity.start(context, SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                break;
            default:
                break;
        }
    }


    //自定义的ViewHolder
    public static class BannerViewHolder implements MZViewHolder<QuestionBannerBean.ResultBean> {

        // 图片
        public ImageView mImageView;
        public RecyclerView categorRecycleView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = View.inflate(context, R.layout.remote_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.remote_item_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final QuestionBannerBean.ResultBean data) {
            //数据绑定
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_app_place_banner)
                    .error(R.drawable.ic_app_place_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(data.getBanner())
                    .apply(options)
                    .into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        WebActivity.start(context, data.getUrl());
                    }
                }
            });
        }
    }

    @Subscribe
    public void refreFormEvent(Message msg) {
        String str = msg.getStr();
        if (!TextUtils.isEmpty(str) && str.contains("deletequestionsuccess_")) {
            String[] strinsg = str.split("_");
            if (!TextUtils.isEmpty(strinsg[1])) {
                int position = Integer.parseInt(strinsg[1]);
                if (dataList != null) {
                    dataList.remove(position);
                    if (answerAdapter != null)
                        answerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe
    public void refreshFormEvent(Message msg) {
        String string = msg.getStr();
        if (!TextUtils.isEmpty(string) && string.equals("submit_success")) {
            page = 1;
            getData();
        }
    }

}
