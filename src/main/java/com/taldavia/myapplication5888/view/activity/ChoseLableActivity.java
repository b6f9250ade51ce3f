/*
 * Lets the user pick a label from a paged, searchable remote list and hands the chosen label's
 * name and id back to the calling screen. Typing, the keyboard search action, the search button,
 * pull-to-refresh and load-more each set page (and sometimes searchStr) and then call getLable.
 * Its success callback passes the rows to showLablesPop, which replaces or extends dataList and
 * refreshes the adapter. The same callback then stops whichever refresh animation the isLoadMore
 * or isRefresh flag marks. Tapping a row ends the activity with RESULT_OK.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.CrmLableAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmLableListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChoseLableActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.bar_search)
    public TextView barSearch;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * isLoadMore and isRefresh record which gesture started the pending request, so the success
     * handler in getLable stops only that indicator and then clears the flag.
     */
    public boolean isLoadMore;
    public boolean isRefresh;
    /**
     * 1-based page number sent with each request; every new search or refresh resets it to 1, and
     * showLablesPop treats page 1 as "replace dataList" rather than "append".
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Backing list shared with CrmLableAdapter; it is changed in place so notifyDataSetChanged in
     * creatLabAdapter shows the new rows, and item clicks index into it by position.
     */
    public List<CrmLableListBean.ResultBean> dataList = new ArrayList<>();
    public CrmLableAdapter crmLableAdapter;
    /**
     * Filter text sent with every request; it starts empty, so the first fetch in onCreate goes
     * out before the user types anything.
     */
    public String searchStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_lable;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true); // 将状态栏设置为透明
        getLable();
        initEdit();
        initRefresh();
    }

    /**
     * The first call wires the adapter and layout manager; later calls only refresh the existing
     * adapter. The click listener is set again on every call, and a tap returns the row's name
     * under "lable" and its id under "lableId" with RESULT_OK before closing.
     */
    private void creatLabAdapter() {
        if (crmLableAdapter == null) {
            crmLableAdapter = new CrmLableAdapter(this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(crmLableAdapter);
        } else {
            crmLableAdapter.notifyDataSetChanged();
        }
        crmLableAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("lable", dataList.get(position).getName());
                intent.putExtra("lableId", dataList.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Requests page `page` of size pageSize filtered by searchStr. Results arrive only through the
     * success callback; a null bean skips any list change but still ends a running refresh or
     * load-more animation.
     */
    private void getLable() {
        RemoteRepository.getInstance().getLableList(searchStr, page, pageSize).subscribe(new DefaultDisposableSubscriber<CrmLableListBean>() {
            @Override
            public void success(CrmLableListBean bean) {
                if (bean != null) {
                    List<CrmLableListBean.ResultBean> result = bean.getResult();
                    showLablesPop(result);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                    isLoadMore = false;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }
        });
    }

    private void initEdit() {
        // The keyboard search action reloads page 1 with the current searchStr, which
        // afterTextChanged already keeps in step with the field.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getLable();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                page = 1;
                searchStr = trim;
                getLable();

            }
        });

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                page++;
                getLable();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload starts 1000 ms after the pull, and isRefresh is set only then, so the
                // header stays visible for at least that long.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;
                        getLable();
                    }
                }, 1000);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Example: page 2 returning 10 rows grows a 10-row list to 20. An empty page 1 with search
     * text "abc" replaces the list with one row named "abc" with id 0, so the typed text itself
     * can be picked. An empty page 1 with no search text leaves the list unchanged. An empty later
     * page only shows the no-more-data toast.
     */
    private void showLablesPop(List<CrmLableListBean.ResultBean> result) {
        if (result != null && result.size() > 0) {
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                creatLabAdapter();
            }
        } else if (page == 1) {
            if (!TextUtils.isEmpty(searchStr)) {
                dataList.clear();
                CrmLableListBean.ResultBean resultBean = new CrmLableListBean.ResultBean();
                resultBean.setId(0);
                resultBean.setName(searchStr);
                dataList.add(resultBean);
                creatLabAdapter();
            }
        } else {
            ToastUtil.showToast(getResources().getString(R.string.no_more_data));
        }
    }


    @OnClick({R.id.bar_back, R.id.bar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                onBackPressed();
                break;
            case R.id.bar_search:
                // searchStr takes the field's text even when it is empty, but only non-empty text
                // triggers a page-1 reload.
                searchStr = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    page = 1;
                    getLable();
                }
                break;
        }
    }
}
