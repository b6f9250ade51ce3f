/*
 * Shows a paged list of comment entries fetched from RemoteRepository, with pull-to-refresh,
 * load-more, an edit mode for picking entries and deletion through deleteFavorite. getData builds
 * the page request and hands a successful response to showData. showData drops entries flagged as
 * deleted, fills the shared dataList and wires the adapter and toolbar listeners. The fields page,
 * count and isEdit are shared by the refresh callbacks, the click listeners and deleteComment, and
 * each path that leaves edit mode resets them together with the bar label and the delete bar.
 * start is the entry point and passes memberId in the Intent.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineCommentAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MineCommentBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MineCommentActivity extends BaseActivity {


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
    @BindView(R.id.refreshLayout)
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


    /**
     * Reused for every page request and cleared at the start of getData, so keys from an earlier
     * request never carry over.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();//查询列表参数
    /**
     * The same list instance is handed to MineCommentAdapter, so adding to or removing from it and
     * then calling notifyDataSetChanged is how the screen updates.
     */
    public List<MineCommentBean.ResultBean> dataList = new ArrayList<>();//列表数据
    /**
     * 1-based: page 1 replaces dataList in showData, while any higher page appends to it.
     */
    public int page = 1;//当前页
    /**
     * Activity-level edit flag; the per-row isEdit flags are what each row shows, and the edit
     * toggle flips those separately.
     */
    public boolean isEdit = false;//是否编辑状态
    /**
     * Number of selected rows, kept up to date by adding or subtracting 1 on each selection
     * toggle; it feeds setDeleteText.
     */
    public int count = 0;//选择数据条数
    public int memberId;
    public String searchStr;

    public MineCommentAdapter mineCommentAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_comment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation and starts the first page load.
        initView();
    }


    private void initView() {
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Falls back to -1 when the extra is missing; start always puts it.
        memberId = this.getIntent().getIntExtra("memberId", -1);
        barBack.setVisibility(View.VISIBLE);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        barTitle.setText(getResources().getString(R.string.mine_comment));
        // The edit label is visible from the start, but its click listener is only attached in
        // showData after a non-empty page arrives, so tapping it before then does nothing.
        barEdit.setVisibility(View.VISIBLE);
        //下拉刷新
        initRefresh();
        getData();
    }

    /**
     * Registers both gestures on one listener and installs the custom header; the two callbacks
     * differ in that load-more advances page while refresh resets it to 1.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves edit mode and clears every row's edit and selection flags before more
                // rows are appended, so old and new rows share one non-edit state; count is reset
                // to match.
                isEdit = false;
                deleteLine.setVisibility(View.GONE);
                barEdit.setText("编辑");
                for (MineCommentBean.ResultBean resultBean : dataList) {
                    resultBean.isEdit = false;
                    resultBean.isSelect = false;
                }
                if (mineCommentAdapter != null) {
                    mineCommentAdapter.notifyDataSetChanged();
                }
                setDeleteText(0);
                // Incremented before the request so getData asks for the next page, e.g. after
                // page 2 it sends pageIndex 3.
                page++;
                count = 0;
                getData();
                // Stops the footer animation right away, without waiting for the asynchronous
                // response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // After a 1000 ms delay posted on the layout view, the page resets to 1 so that
                // showData clears and refills dataList instead of appending.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isEdit = false;
                        deleteLine.setVisibility(View.GONE);
                        barEdit.setText("编辑");
                        page = 1;
                        count = 0;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    private void getData() {
        paramsMap.clear();
        // Every request asks for 10 rows of the current page, e.g. page 3 sends pageIndex 3 and
        // pageSize 10.
        paramsMap.put("pageIndex", page);
        paramsMap.put("pageSize", 10);

        DefaultDisposableSubscriber<MineCommentBean> ddsb = new DefaultDisposableSubscriber<MineCommentBean>() {
            @Override
            public void success(MineCommentBean bean) {
                // Only a status code of 200 reaches showData; any other code leaves the list as it
                // is.
                if (bean.getStatusCode() == 200) {
                    if (bean != null) {
                        showData(bean);
                    }
                }
            }
        };
        // A retry re-runs getData, which rebuilds the request from the current value of page.
        ddsb.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                getData();
            }
        });
        RemoteRepository.getInstance().getMineComment(paramsMap).subscribeWith(ddsb);
    }

    /**
     * Chooses between replacing and appending by page, and between the list and the empty view by
     * whether result has entries.
     */
    private void showData(MineCommentBean bean) {
        List<MineCommentBean.ResultBean> result = bean.getResult();
        // Resets to the list view first; the empty view comes back only when page 1 returns
        // nothing.
        noDataView.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        if (result != null && result.size() > 0) {
            // Both branches keep only entries whose isDelete() is false; page 1 clears first. E.g.
            // a page of 10 with 2 deleted entries adds 8 rows.
            if (page == 1) {
                dataList.clear();
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).isDelete()) {
                        dataList.add(result.get(i));
                    }
                }

            } else {
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).isDelete()) {
                        dataList.add(result.get(i));
                    }
                }
            }

            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created once; later loads only notify, since
                // the adapter already holds dataList.
                if (mineCommentAdapter == null) {
                    mineCommentAdapter = new MineCommentAdapter(this, dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(this));
                    recycleView.setAdapter(mineCommentAdapter);
                } else {
                    mineCommentAdapter.notifyDataSetChanged();
                }
                // These listeners are attached again on every non-empty load; they read dataList,
                // isEdit and count when a click happens, not when they are attached.
                mineCommentAdapter.setOnItemClickListener(new MineCommentAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        MineCommentBean.ResultBean resultBean = dataList.get(position);
                        // In edit mode a row tap toggles its selection and moves count by 1;
                        // otherwise favorite type 5 opens DynamicDetailsActivity, type 6 opens
                        // ConsultingDetailActivity, and any other type does nothing.
                        if (isEdit) {
                            resultBean.isSelect = !resultBean.isSelect;
                            mineCommentAdapter.notifyItemChanged(position);
                            if (dataList.get(position).isSelect) {
                                count += 1;
                            } else {
                                count -= 1;
                            }
                            setDeleteText(count);
                        } else {
                            if (resultBean.getFavoriteType() == 5) {
                                DynamicDetailsActivity.start(MineCommentActivity.this, resultBean.getContentId());
                            } else if (resultBean.getFavoriteType() == 6) {
                                ConsultingDetailActivity.start(MineCommentActivity.this,
                                        String.valueOf(resultBean.getNewsRemoteCategoryId()), resultBean.getContentId(),
                                        resultBean.getCategoryIteamId(), resultBean.getTitle());
                            }
                        }
                    }
                });
                mineCommentAdapter.setCheckBoxClickListener(new MineCommentAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // A checkbox tap toggles selection the same way as a row tap in edit mode,
                        // but without checking isEdit.
                        dataList.get(position).isSelect = !dataList.get(position).isSelect;
                        mineCommentAdapter.notifyItemChanged(position);
                        if (dataList.get(position).isSelect) {
                            count += 1;
                        } else {
                            count -= 1;
                        }
                        setDeleteText(count);
                    }
                });
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips every row's own edit flag and clears all selections, so the delete
                        // label goes back to its empty state.
                        for (MineCommentBean.ResultBean resultBean : dataList) {
                            resultBean.isEdit = !resultBean.isEdit;
                            resultBean.isSelect = false;
                        }
                        mineCommentAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        // Tested before the flip on the last line, so true here means the user is
                        // leaving edit mode, which also resets count and hides the delete bar.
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
                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks every loaded row selected and sets count to the list size before
                        // asking for confirmation; cancel leaves all rows selected.
                        for (MineCommentBean.ResultBean resultBean : dataList) {
                            resultBean.isSelect = true;
                        }
                        mineCommentAdapter.notifyDataSetChanged();
                        setDeleteText(dataList.size());
                        count = dataList.size();
                        PopUtil.getInstance().showDouble(MineCommentActivity.this,
                                main, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。"
                                , new PopUtil.PopDoubleHintClickListener() {
                                    @Override
                                    public void sure() {
                                        // deleteComment sends the selected rows of dataList, which
                                        // here means every loaded row, not rows on pages that were
                                        // never loaded.
                                        deleteComment();
                                    }

                                    @Override
                                    public void cacle() {

                                    }
                                });
                    }
                });
                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recounts the selection flags instead of using the field count, so the
                        // number in the dialog matches the rows deleteComment will send; with
                        // nothing selected, no dialog opens.
                        int count = 0;
                        for (MineCommentBean.ResultBean resultBean : dataList) {
                            if (resultBean.isSelect) {
                                count++;
                            }
                        }
                        if (count > 0) {
                            PopUtil.getInstance().showDouble(MineCommentActivity.this,
                                    main, false, "提示", "确定要删除" + count + "条评论吗？"
                                    , new PopUtil.PopDoubleHintClickListener() {
                                        @Override
                                        public void sure() {
                                            deleteComment();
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
            // An empty first page shows the empty view; an empty later page keeps the rows already
            // shown and only clears their edit flags.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多数据了！");
                if (dataList != null && dataList.size() > 0) {
                    for (MineCommentBean.ResultBean resultBean : dataList) {
                        resultBean.isEdit = false;
                    }
                }
                if (mineCommentAdapter != null) {
                    mineCommentAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Sends one delete request for the selected rows, then leaves edit mode and removes those rows
     * locally once the request succeeds.
     */
    private void deleteComment() {
        if (dataList != null) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The category comes from the stored CATEGORIES_ID value, not from any row.
            map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            //选中的条目按下标拼成删除参数
            int dataCount = 0;
            for (MineCommentBean.ResultBean bean : dataList) {
                if (bean.isSelect) {
                    map.put("FavoriteLists[" + dataCount + "].FavoriteType", bean.getFavoriteType());
                    map.put("FavoriteLists[" + dataCount + "].id", bean.getId());
                    map.put("FavoriteLists[" + dataCount + "].NewsRemoteCategoryId", bean.getNewsRemoteCategoryId());
                    dataCount++;
                }
            }
            RemoteRepository.getInstance().deleteFavorite(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                        @Override
                        public void success(SimpleResult bean) {
                            // Runs only on success; the server message is shown and local state is
                            // cleared to match the non-edit view.
                            ToastUtil.showToast(bean.getMsg());
                            isEdit = false;
                            barEdit.setText("编辑");
                            count = 0;
                            deleteLine.setVisibility(View.GONE);
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that removing inside a for-each loop
                            // would throw; each row's edit flag is also cleared, including rows
                            // being removed.
                            for (Iterator<MineCommentBean.ResultBean> iter = dataList.iterator(); iter.hasNext(); ) {
                                MineCommentBean.ResultBean resultBean = iter.next();
                                if (resultBean.isSelect) {
                                    iter.remove();
                                }
                                resultBean.isEdit = false;
                            }
                            if (mineCommentAdapter != null) {
                                mineCommentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * A count of 0 or below shows the plain grey label; any other count shows it in brackets in
     * the darker colour, e.g. 3 gives "删除( 3 )".
     */
    public void setDeleteText(int count) {
        if (count <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + count + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.black_3));
        }

    }

    //跳转页面
    public static void start(Context context, int memberId) {
        // Builds an explicit Intent; memberId is the extra that initView reads back.
        Intent starter = new Intent(context, MineCommentActivity.class);
        starter.putExtra("memberId", memberId);
        context.startActivity(starter);
    }
}
