package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.FocusAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Focus Fragment
 */
public class FocusFragment extends BaseFragment {
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_rela)
    public RelativeLayout searchRela;
    @BindView(R.id.serarch_line)
    public LinearLayout serarchLine;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_cacle)
    public TextView searchCacle;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    public FocusAdapter focusAdapter;
    public int page = 1;

    public int userId;
    public HashMap<String, Object> paramsMap = new HashMap<>();
    public List<FocusAndFensBean.ResultBean> dataList = new ArrayList<>();
    public String searchStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus;
    }

    public static FocusFragment getInstance(int userId) {
        FocusFragment focusFragment = new FocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        focusFragment.setArguments(bundle);
        return focusFragment;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        userId = getArguments().getInt("userId");
        noDataText.setTextColor(getResources().getColor(R.color.white));

        initSearchVisi();
        initRefresh();
        getData();
        initEdit();
    }

    private void initSearchVisi() {
        if (UserInfoUtil.getInstance().isSelf(getArguments().getInt("userId"))) {
            serarchLine.setVisibility(View.VISIBLE);
        } else {
            serarchLine.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    /**
     * 获取数据
     */
    private void getData() {
        paramsMap.clear();
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("memberid", userId);
        paramsMap.put("fansType", 1);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        if (!TextUtils.isEmpty(searchStr)) {
            paramsMap.put("Filters", "nick@="+searchStr);
        }
        RemoteRepository.getInstance().getFocusOrFens(paramsMap).subscribeWith(new DefaultDisposableSubscriber<FocusAndFensBean>() {
            @Override
            public void success(FocusAndFensBean focusAndFensBean) {
                if (focusAndFensBean != null) {
                    showFocus(focusAndFensBean);
                }
            }
        });


    }

    /**
     * 关注和粉丝列表
     * @param focusAndFensBean
     */
    private void showFocus(FocusAndFensBean focusAndFensBean) {
        if (focusAndFensBean.getResult() != null && focusAndFensBean.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(focusAndFensBean.getResult());
            } else {
                dataList.addAll(focusAndFensBean.getResult());
            }
            if (dataList != null && dataList.size() > 0) {
                if (focusAdapter == null) {
                    focusAdapter = new FocusAdapter(context, dataList, userId, false);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(focusAdapter);
                } else {
                    focusAdapter.notifyDataSetChanged();
                }
                focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        index = position;
                        //点击进入个人主页
                        LookUserActivity.start(context, dataList.get(position).getMemberId());
                    }
                });
            }
        } else {
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                if (focusAdapter != null) {
                    dataList.clear();
                    focusAdapter.notifyDataSetChanged();
                }

            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    private void initEdit() {
        //取消按钮
        searchCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchStr = "";
                searchEdit.setText(searchStr);
                searchCacle.setVisibility(View.GONE);
                searchEdit.setCursorVisible(false);
                hindKye();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult();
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
                searchCacle.setVisibility(View.VISIBLE);
                searchResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchResult() {
        searchStr = searchEdit.getText().toString().trim();
        page = 1;
        getData();

    }

    /**
     * 隐藏软键盘
     */
    private void hindKye() {
        if (KeyboardUtil.isSoftInputShow((Activity) context)) {
            KeyboardUtil.hideSoftInput((Activity) context);
            searchCacle.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FOCUS");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FOCUS");
    }

    public int index;

    /**
     * 刷新关注列表
     *
     * @param message
     */
    @Subscribe
    public void refreshFormUserCenter(Message message) {
        String event = message.getStr();
        if (!TextUtils.isEmpty(event) && dataList != null && index < dataList.size()) {
            FocusAndFensBean.ResultBean resultBean = dataList.get(index);
            int uotherState = resultBean.getMemberFollowState();
            if (event.equals("refresh_home_user_info_false")) {
                resultBean.setMemberFollowState(1);

            } else if (event.equals("refresh_home_user_info_true")) {
                if (uotherState == 3) {
                    resultBean.setMemberFollowState(3);
                } else {
                    resultBean.setMemberFollowState(2);
                }

            }
            if (focusAdapter != null) {
                focusAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
