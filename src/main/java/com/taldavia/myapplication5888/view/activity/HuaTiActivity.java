/*
 * Lets the user pick a topic and hands it back to the caller as an activity result. Topic
 * categories load page by page into a left list. The first loaded category, or the one tapped,
 * drives a paged topic query shown in a right list. Typing in the search box runs a name-filtered
 * topic query into a separate search list overlay. Each list keeps its own page counter and
 * growing data list, and a load-more swipe raises the counter and appends the next page. Tapping a
 * right or search row puts the chosen bean under "topicData" and finishes with RESULT_OK.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.LeftTopicAdapter;
import com.taldavia.myapplication5888.adapter.RightTopicAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.bean.TopicTypeBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuaTiActivity extends BaseActivity {
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.left_recycle_view)
    public RecyclerView leftRecycleView;
    @BindView(R.id.left_refresh_layout)
    public SmartRefreshLayout leftRefreshLayout;
    @BindView(R.id.right_recycle_view)
    public RecyclerView rightRecycleView;
    @BindView(R.id.right_refresh_layout)
    public SmartRefreshLayout rightRefreshLayout;
    @BindView(R.id.search_refresh_layout)
    public SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.search_recycle_view)
    public RecyclerView searchRecycleView;
    @BindView(R.id.search_line)
    public LinearLayout searchLine;
    @BindView(R.id.clear_ima)
    public ImageView clearIma;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huati;
    }
    public LeftTopicAdapter leftTopicAdapter;
    public RightTopicAdapter rightTopicAdapter;
    public RightTopicAdapter searchTopicAdapter;
    /**
     * Page counters start at 1. Load-more raises them by one; the right and search counters go
     * back to 1 when a new category or new search text starts a fresh list.
     */
    public int leftPage = 1;
    public int rightPage = 1;
    public int searchPage = 1;
    /**
     * Each map is cleared and refilled before every request. rightHasMap is shared by the category
     * topic query and the search query.
     */
    public HashMap<String,Object> leftHasMap = new HashMap<>();
    public HashMap<String,Object> rightHasMap = new HashMap<>();
    /**
     * The adapters are built over these same list instances, so rows change by adding to or
     * clearing a list and then notifying. The list objects themselves are never replaced.
     */
    public List<TopicTypeBean.ResultBean> leftDataList = new ArrayList<>();
    public List<TopicListBean.ResultBean> rightDataList = new ArrayList<>();
    public List<TopicListBean.ResultBean> searchDataList = new ArrayList<>();
    /**
     * Id of the category whose topics the right list shows. While it is -1, no category has loaded
     * yet and getRightHuati does nothing.
     */
    public int topicTypeId = -1;
    /**
     * Current search text; empty means no search is active. A search reply is dropped if this
     * value has changed since its request was sent.
     */
    public String searchStr = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this,true);
        // Load-more listeners are wired before the first left page is requested. The success of
        // that request is what starts the first right-side query.
        initRefresh();
        getLeftHuati();
        initEdit();
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        clearIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overlay and empties searchStr before clearing the text. The
                // afterTextChanged call that follows with an empty string then only hides the
                // clear icon.
                searchLine.setVisibility(View.GONE);
                searchStr = "";
                editText.setText("");
                editText.setHint("话题");
            }
        });
    }

    private void initEdit() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String sText = editable.toString();
                // Text over 20 characters is cut back to its first 20. setText re-enters this
                // watcher with the shortened string, which then takes the search branch below. So
                // pasting 25 characters shows the toast and then searches on the first 20.
                if(sText.length() > 20){
                    ToastUtil.showToast("字数限制在20字以内");
                    editText.setText(sText.substring(0,20));
                    return;
                }
                // Each edit starts a new search from page 1. Old results are cleared and the
                // adapter notified before the request, so stale rows disappear at once.
                if(sText.length() > 0){
                    clearIma.setVisibility(View.VISIBLE);
                    searchStr = sText;
                    searchPage = 1;
                    searchDataList.clear();
                    if(searchTopicAdapter != null){
                        searchTopicAdapter.notifyDataSetChanged();
                    }
                    getSearchData();
                }else{
                    clearIma.setVisibility(View.GONE);
                    searchLine.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh is off on all three lists; only load-more at the bottom is used.
        leftRefreshLayout.setEnableRefresh(false);
        rightRefreshLayout.setEnableRefresh(false);
        searchRefreshLayout.setEnableRefresh(false);
        leftRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; finishLoadMore in the success callback
                // ends the spinner.
                leftPage += 1;
                getLeftHuati();
            }
        });
        rightRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                rightPage += 1;
                getRightHuati();
            }
        });
        searchRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchPage += 1;
                getSearchData();
            }
        });
    }

    /**
     * 获取左边话题类目
     */
    private void getLeftHuati(){
        // Asks for 10 categories per page. showLeft appends each page's results to the left list.
        leftHasMap.clear();
        leftHasMap.put("Page",leftPage);
        leftHasMap.put("PageSize",10);
        RemoteRepository.getInstance()
                .getTopicStyle(leftHasMap).subscribe(new DefaultDisposableSubscriber<TopicTypeBean>() {
                    @Override
                    public void success(TopicTypeBean bean) {
                        leftRefreshLayout.finishLoadMore();
                        List<TopicTypeBean.ResultBean> resultBeans = bean.getResult();
                        showLeft(resultBeans);
                    }
                });
    }
    /**
     * 获取右侧话题
     */
    private void getRightHuati(){
        // Skipped until the first category has loaded and set topicTypeId.
        if(topicTypeId != -1){
            rightHasMap.clear();
            rightHasMap.put("Page",rightPage);
            rightHasMap.put("PageSize",10);
            // The filter and sort are sent as strings. For example, topicTypeId 7 sends
            // "topicTypeId==7", and results are sorted by "hits".
            rightHasMap.put("Filters","topicTypeId=="+topicTypeId);
            rightHasMap.put("Sorts","hits");
            RemoteRepository.getInstance()
                    .getTopicList(rightHasMap).subscribe(new DefaultDisposableSubscriber<TopicListBean>() {
                @Override
                public void success(TopicListBean bean) {
                    rightRefreshLayout.finishLoadMore();
                    List<TopicListBean.ResultBean> resultBeans = bean.getResult();
                    showRightTopic(resultBeans);
                }
            });
        }
    }

    /**
     * 搜索获取数据
     */
    private void getSearchData() {
        // An empty search text hides the overlay instead of sending a query.
        if(!TextUtils.isEmpty(searchStr)){
            searchLine.setVisibility(View.VISIBLE);
            rightHasMap.clear();
            rightHasMap.put("Page",searchPage);
            rightHasMap.put("PageSize",10);
            // Filters by name on the typed text; typing "abc" sends "name@=abc" with page
            // searchPage and sort "hits".
            rightHasMap.put("Filters","name@="+searchStr);
            rightHasMap.put("Sorts","hits");
            // Saves the text at request time so a late reply for an older query can be recognised.
            final String query = searchStr;
            RemoteRepository.getInstance()
                    .getTopicList(rightHasMap).subscribe(new DefaultDisposableSubscriber<TopicListBean>() {
                @Override
                public void success(TopicListBean bean) {
                    // The spinner stops even when a reply is discarded. Only a reply whose query
                    // still equals searchStr is shown: typing "a" then "ab" ignores the reply for
                    // "a" if it arrives after the edit.
                    searchRefreshLayout.finishLoadMore();
                    if(!query.equals(searchStr)){
                        return;
                    }
                    List<TopicListBean.ResultBean> resultBeans = bean.getResult();
                    showSearchData(resultBeans);
                }
            });
        }else{
            searchLine.setVisibility(View.GONE);
        }
    }

    private void showSearchData(List<TopicListBean.ResultBean> resultBeans) {
        // A null or empty page leaves the list and adapter unchanged.
        if(resultBeans != null && resultBeans.size() > 0){
            searchDataList.addAll(resultBeans);
            // The adapter and layout manager are created once, on the first non-empty page; later
            // pages only notify.
            if(searchTopicAdapter == null){
                searchRefreshLayout.finishLoadMore();
                searchTopicAdapter = new RightTopicAdapter(this,searchDataList);
                searchRecycleView.setLayoutManager(new LinearLayoutManager(this));
                searchRecycleView.setAdapter(searchTopicAdapter);
            }else{
                searchTopicAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every non-empty page. It reads from searchDataList, so
            // the position indexes the whole accumulated list.
            searchTopicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicData", (Serializable) searchDataList.get(position));
                    intent.putExtras(bundle);
                    HuaTiActivity.this.setResult(RESULT_OK,intent);
                    HuaTiActivity.this.finish();
                }
            });
        }
    }

    /**
     * Same append-and-create-once flow as the search list, with a divider drawn between rows.
     */
    private void showRightTopic(List<TopicListBean.ResultBean> resultBeans) {
        if(resultBeans != null && resultBeans.size() > 0){
            rightDataList.addAll(resultBeans);
            if(rightDataList != null && rightDataList.size() > 0){
                if(rightTopicAdapter == null){
                    rightTopicAdapter = new RightTopicAdapter(this,rightDataList);
                    rightRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    DividerItemDecoration tsDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    tsDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_list_line));//设置分割线
                    rightRecycleView.addItemDecoration(tsDividerItemDecoration);
                    rightRecycleView.setAdapter(rightTopicAdapter);
                }else{
                    rightTopicAdapter.notifyDataSetChanged();
                }
                // Tapping a topic returns it to the caller as a serializable "topicData" extra and
                // closes the screen.
                rightTopicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topicData", (Serializable) rightDataList.get(position));
                        intent.putExtras(bundle);
                        HuaTiActivity.this.setResult(RESULT_OK,intent);
                        HuaTiActivity.this.finish();
                    }
                });
            }
        }
    }
    /**
     * On the first non-empty page the left adapter is created and its first category is chosen by
     * default, which starts the right list's first query.
     */
    private void showLeft(List<TopicTypeBean.ResultBean> resultBeans) {
        if(resultBeans != null && resultBeans.size() > 0){
            leftDataList.addAll(resultBeans);
            if(leftDataList != null && leftDataList.size() > 0){
                if(leftTopicAdapter == null){
                    leftTopicAdapter = new LeftTopicAdapter(this,leftDataList);
                    leftRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    leftRecycleView.setAdapter(leftTopicAdapter);
                    // This runs only when the adapter is created, so later category pages leave
                    // the selected category unchanged.
                    topicTypeId = leftDataList.get(0).getId();
                    getRightHuati();
                }else{
                    leftTopicAdapter.notifyDataSetChanged();
                }
                leftTopicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Switching category highlights the tapped row and resets the right list
                        // to an empty page 1 before querying the new category. This keeps topics
                        // from different categories from mixing.
                        leftTopicAdapter.setSelectIndex(position);
                        rightPage = 1;
                        rightDataList.clear();
                        if(rightTopicAdapter != null){
                            rightTopicAdapter.notifyDataSetChanged();
                        }
                        topicTypeId = leftDataList.get(position).getId();
                        getRightHuati();
                    }
                });
            }
        }
    }


}
