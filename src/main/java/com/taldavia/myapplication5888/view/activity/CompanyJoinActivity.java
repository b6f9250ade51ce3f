/*
 * Lets the user apply to join a company by name. The typed name, or a name tapped in the list, is
 * posted together with the stored category id, and a successful reply opens a confirmation popup
 * whose closing ends the screen. The join button and list item clicks build the same request and
 * share the same success path into showApplyPop. The list is filled by getData, which always holds
 * just the current search string. Pull-to-refresh and load-more are both switched off in
 * initRefresh. The latest request's subscriber is kept in a field so onDestroy can dispose it.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.JoinCompanyAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加入公司界面
 */
public class CompanyJoinActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;                                           //左上角返回

    @BindView(R.id.bar_title)
    public TextView barTitle;                                           //标题

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;                                    //列表

    @BindView(R.id.no_data_text)
    public TextView noDataText;                                         //无数据

    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;                                     //无数据

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;                            //加载刷新

    /**
     * Where the company name to join is typed; its text is read only when the join button is
     * tapped.
     */
    @BindView(R.id.search_edit_text)
    public EditText searchEdit;
    @BindView(R.id.search_text)
    public TextView searchText;                                        //点此加入

    @BindView(R.id.main)
    public LinearLayout main;                                      //主布局

    public int page = 1;
    public int pageSize = 15;

    public JoinCompanyAdapter joinCompanyAdapter;

    public boolean isRefresh;
    public boolean isLoadMore;

    public CommonPopupWindow commonPopupWindow;

    /**
     * Backing list for the adapter; getData refills this same object in place instead of assigning
     * a new list.
     */
    public List<String> dataList = new ArrayList<>();
    /**
     * Last submitted company name; set on a join tap and shown inside the confirmation popup text.
     */
    public String searchStr = "";

    /**
     * Subscriber of the most recent join request; each new request overwrites it, and onDestroy
     * disposes whatever it holds then.
     */
    private DefaultDisposableSubscriber<SimpleResult> joinSubscriber;

    /**
     * Opens this screen, passing userId as an int extra that onCreate reads back with -1 as the
     * default.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, CompanyJoinActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        int userId = getIntent().getIntExtra("userId", -1);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setVisibility(View.VISIBLE);
        searchText.setText("加 入");

        // The back arrow hides the soft keyboard first if it is open, then performs the normal
        // back action.
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtil.isSoftInputShow(CompanyJoinActivity.this)) {
                    KeyboardUtil.hideSoftInput(CompanyJoinActivity.this);
                }
                onBackPressed();
            }
        });
        barTitle.setText("加入公司");


        // Neither setup step sends a request, so nothing is loaded until the user taps join.
        initRefresh();
        initEdit();
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a pending join reply from reaching showApplyPop after the screen is
        // gone; nulling the field stops a second dispose on a repeated call.
        if (joinSubscriber != null) {
            joinSubscriber.dispose();
            joinSubscriber = null;
        }
        super.onDestroy();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Always leaves exactly one entry, the current searchStr; refilling in place matters
        // because showData only calls notifyDataSetChanged once the adapter exists.
        dataList.clear();
        dataList.add(searchStr);
        showData(dataList);
    }

    private void initEdit() {
        // All three watcher callbacks are empty, so typing itself triggers nothing.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = searchEdit.getText();
                if (text != null) {
                    searchStr = text.toString();
                    // Only a zero-length name is rejected with a toast and no request; a name made
                    // of spaces still goes through.
                    if (TextUtils.isEmpty(searchStr)) {
                        ToastUtil.showToast("请输入加入公司名称");
                        return;
                    }
                    if (KeyboardUtil.isSoftInputShow(CompanyJoinActivity.this)) {
                        KeyboardUtil.hideSoftInput(CompanyJoinActivity.this);
                    }

                    // Request body: CategoryIteam is the int stored in SPUtil under CATEGORIES_ID
                    // and CompanyName is the typed name; the list item click builds the same two
                    // keys.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    map.put("CompanyName", searchStr);
                    // Failure is left to the base subscriber's handling; only success opens the
                    // confirmation popup.
                    RemoteRepository.getInstance().postApplyJoinCompany(map).subscribe(joinSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
                        @Override
                        public void failure(String errMsg) {
                            super.failure(errMsg);
                        }

                        @Override
                        public void success(SimpleResult result) {
                            showApplyPop();
                        }
                    });

                }
            }
        });
    }


    private void initRefresh() {
        //下拉刷新
        refreshLayout.setEnableRefresh(false);             //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);             //是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps the page, rebuilds the list and stops the footer at once, since
                // getData finishes synchronously.
                isLoadMore = true;
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms on the layout's handler before resetting page to 1 and
                // rebuilding the list, then ends the header animation.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        page = 1;

                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110.0f);
    }

    private void showApplyPop() {
        // Builds the popup around pop_crm_quanxian; getChildView fills the inflated layout and
        // hides the close and cacle_all views, leaving sure visible.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_crm_quanxian)
                .setBackGroundLevel(0.9f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView close = view.findViewById(R.id.close);
                        TextView content = view.findViewById(R.id.content);
                        TextView cacleAll = view.findViewById(R.id.cacle_all);
                        TextView sure = view.findViewById(R.id.sure);
                        close.setVisibility(View.GONE);
                        // The prefix 已申请加入 is five characters long, so the span from 5 to length-1
                        // colours exactly the company name and leaves the closing 。 uncoloured.
                        // For example, the name ABC gives 已申请加入ABC。 with length 9, and the span
                        // [5, 8) covers ABC.
                        String contentStr = "已申请加入" + searchStr + "。";
                        SpannableString spannableString = new SpannableString(contentStr);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2db42a"));//设置颜色为绿色
                        spannableString.setSpan(foregroundColorSpan, 5, contentStr.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置文字的颜色
                        content.setText(spannableString);
                        cacleAll.setVisibility(View.GONE);

                        cacleAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                            }
                        });

                        // Sure dismisses and then finishes; the dismiss listener set below also
                        // calls finish, so the screen closes whichever way the popup goes away.
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                    commonPopupWindow.dismiss();
                                }
                                finish();
                            }
                        });
                    }
                })
                .create();
        // Shown centred over the main layout with no offset.
        if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
            commonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
        }
        if (commonPopupWindow != null) {
            // The listener is attached after showing, and every dismissal of this window, not only
            // the sure button, finishes the activity.
            commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                        commonPopupWindow.dismiss();
                    }
                    finish();
                }
            });
        }
    }


    private void showData(List<String> dataList) {
        // The adapter is created once with the list; later calls only notify it, so the list's
        // contents must already have been changed in place.
        if (joinCompanyAdapter == null) {
            joinCompanyAdapter = new JoinCompanyAdapter(this, dataList);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(joinCompanyAdapter);
        } else {
            joinCompanyAdapter.notifyDataSetChanged();
        }
        // The click listener is reattached on every call. Tapping a row posts the same join
        // request as the button but with that row's name, while the popup text still uses
        // searchStr.
        joinCompanyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (KeyboardUtil.isSoftInputShow(CompanyJoinActivity.this)) {
                    KeyboardUtil.hideSoftInput(CompanyJoinActivity.this);
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                map.put("CompanyName", dataList.get(pos));
                RemoteRepository.getInstance().postApplyJoinCompany(map).subscribe(joinSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void failure(String errMsg) {
                        super.failure(errMsg);
                    }

                    @Override
                    public void success(SimpleResult result) {
                        showApplyPop();
                    }
                });
            }
        });
    }


}
