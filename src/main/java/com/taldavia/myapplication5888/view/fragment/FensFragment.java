/*
 * Shows the fan list of the member whose id arrives in the "userId" argument, paging it ten rows
 * at a time from the remote repository into a RecyclerView. Pull-to-refresh, load-more and the
 * search box all go through getData, which rebuilds the shared paramsMap from page, userId and
 * searchStr. showFocus then replaces or appends to dataList depending on whether page is 1.
 * Deleting a fan goes through a bottom popup and a remote call, after which the row is dropped and
 * a "deleteFens" message is posted on EventBus. The fragment also takes follow-state messages from
 * EventBus and applies them to the last clicked row.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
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

public class FensFragment extends BaseFragment {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    public LinearLayout main;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.search_rela)
    public RelativeLayout searchRela;
    @BindView(R.id.search_cacle)
    public TextView searchCacle;
    @BindView(R.id.serarch_line)
    public LinearLayout serarchLine;
    /**
     * One-based; when page is 1 the next result replaces the list, and any higher page appends to
     * it.
     */
    public int page = 1;
    /**
     * Reused by every request and cleared at the start of each getData, so a Filters entry from an
     * earlier search is gone once searchStr is empty.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * The adapter holds this same list instance, so the list is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    public List<FocusAndFensBean.ResultBean> dataList = new ArrayList<>();
    public FocusAdapter focusAdapter;
    public int userId;
    //点击条目的Index
    public int index;
    /**
     * Kept in a field so the popup's own cancel and delete buttons can dismiss the instance that
     * showed them.
     */
    public CommonPopupWindow deleteFensPopupWindow;
    /**
     * An empty string means no filter; searchResult sets it from the edit text.
     */
    public String searchStr ="";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fens;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; refreshFormUserCenter only receives messages while
        // registered.
        EventBus.getDefault().register(this);
        noDataText.setTextColor(getResources().getColor(R.color.white));
        initRefresh();
        // Must be set before getData, which sends it as memberid; getInstance is what stores it.
        userId = getArguments().getInt("userId");
        initSearchVisi();

        getData();
        initEdit();
        // Clears the launcher icon's badge count when the fan list opens.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FENS");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd so the analytics library can pair the two calls.
        MobclickAgent.onPageStart("FENS");
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // getData answers asynchronously, so the load-more footer is finished before the
                // new rows arrive.
                page += 1;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showFocus clear dataList before adding the fresh
                // rows.
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(110.0F);
    }

    private void getData() {
        paramsMap.clear();
        // Asks for newest first by AddTime, with fansType fixed at 2 and ten rows per page, so
        // page 3 covers rows 21 to 30.
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("memberid", userId);
        paramsMap.put("fansType", 2);
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        if(!TextUtils.isEmpty(searchStr)){
            // For example, searching "an" sends Filters "nick@=an".
            paramsMap.put("Filters","nick@="+searchStr);
        }
        RemoteRepository.getInstance().getFocusOrFens(paramsMap).subscribeWith(new DefaultDisposableSubscriber<FocusAndFensBean>() {
                    @Override
                    public void success(FocusAndFensBean focusAndFensBean) {
                        // A null response changes nothing, neither the list nor the empty view.
                        if (focusAndFensBean != null)
                            showFocus(focusAndFensBean);
                    }
                });
    }

    private void showFocus(final FocusAndFensBean bean) {
        // A non-empty result hides the empty view; 10 rows on page 2 after 10 existing rows gives
        // 20 rows, while page 1 would leave 10.
        if (bean.getResult() != null && bean.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            if (page == 1) {
                dataList.clear();
                dataList.addAll(bean.getResult());
            } else {
                dataList.addAll(bean.getResult());
            }


            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created once, on the first non-empty page;
                // later pages only notify the adapter.
                if (focusAdapter == null) {
                    focusAdapter = new FocusAdapter(context, dataList, userId, true);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(focusAdapter);
                } else {
                    focusAdapter.notifyDataSetChanged();
                }
                focusAdapter.setOnItemClickListener(new FocusAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // Stores the row so a later EventBus message from the opened user page
                        // updates this bean.
                        index=position;
                        LookUserActivity.start(context, dataList.get(position).getMemberId());
                    }
                });

                focusAdapter.setDeleteFensListener(new FocusAdapter.DeleteFensListener() {
                    @Override
                    public void deleteFens(int position) {
                        // Each delete request builds a new popup and replaces the one in the
                        // field.
                        deleteFensPopupWindow = new CommonPopupWindow.Builder(context)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.7f)
                                .setView(R.layout.pop_delete_fens)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        TextView delete = view.findViewById(R.id.delete);
                                        TextView cacle = view.findViewById(R.id.cacle);
                                        cacle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (deleteFensPopupWindow != null && deleteFensPopupWindow.isShowing()) {
                                                    deleteFensPopupWindow.dismiss();
                                                }
                                            }
                                        });
                                        delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (deleteFensPopupWindow != null && deleteFensPopupWindow.isShowing()) {
                                                    deleteFensPopupWindow.dismiss();
                                                }
                                                // Uses the position captured when delete was tapped
                                                // to pick the fan.
                                                deleteSelfFens(dataList.get(position));


                                            }
                                        });
                                    }
                                }).create();


                        deleteFensPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);

                    }
                });


            }
        } else {
            // An empty page 1 shows the empty view; an empty later page only shows a toast.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }


    private void deleteSelfFens(final FocusAndFensBean.ResultBean fens) {
        DefaultDisposableSubscriber defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                // Removes the first element equal to fens rather than using a position. This
                // fragment also receives the "deleteFens" post, which matches neither branch in
                // refreshFormUserCenter and only refreshes the adapter.
                dataList.remove(fens);
                focusAdapter.notifyDataSetChanged();
                Message message = new Message();
                message.setStr("deleteFens");
                EventBus.getDefault().post(message);
            }
        };
        // A retry repeats the same delete for the same fan.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteSelfFens(fens);
            }
        });
        // The delete is keyed by the fan's member id, and subscribing is what starts the request.
        RemoteRepository.getInstance().getDeleteFens(fens.getMemberId()).subscribeWith(defaultDisposableSubscriber);
    }

    /**
     * initView and initSearchVisi read userId back from these arguments; without the key, getInt
     * returns 0.
     */
    public static FensFragment getInstance(int userId) {
        FensFragment fragment = new FensFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void refreshFormUserCenter(Message message){
        String str =message.getStr();
        // Acts only on a non-empty string and a valid index; index starts at 0, so before any
        // click the first row is the one updated.
        if(!TextUtils.isEmpty(str)  &&dataList!=null && index < dataList.size()){
            FocusAndFensBean.ResultBean bean =dataList.get(index);
            int memberFollowState = bean.getMemberFollowState();
            // The "_false" message sets state 1 and posts deleteFocus. The "_true" message keeps 3
            // as 3, sets any other state to 2, and posts addFocus. Any other string changes no
            // state.
            if(str.equals("refresh_home_user_info_false")){
                bean.setMemberFollowState(1);
                Message message1 =new Message();
                message1.setStr("deleteFocus");
                EventBus.getDefault().post(message1);
            }else if(str.equals("refresh_home_user_info_true")){
                if(memberFollowState==3){
                    bean.setMemberFollowState(3);
                }else {
                    bean.setMemberFollowState(2);
                }
                Message message2 =new Message();
                message2.setStr("addFocus");
                EventBus.getDefault().post(message2);
            }
            if(focusAdapter!=null){
                focusAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initEdit() {
        searchCacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires onTextChanged, whose searchResult already reloads page 1
                // unfiltered.
                searchStr ="";
                searchEdit.setText(searchStr);
                searchCacle.setVisibility(View.GONE);
                searchEdit.setCursorVisible(false);
                hindKye();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only the IME search action runs a search; returning false for other actions
                // leaves their default handling in place.
                if (action == EditorInfo.IME_ACTION_SEARCH) {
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
                // Every text change reruns the search from page 1, so each keystroke sends a
                // request.
                searchCacle.setVisibility(View.VISIBLE);
                searchResult();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void hindKye() {
        // Casts context to Activity; the cancel button is hidden only if the keyboard was showing.
        if (KeyboardUtil.isSoftInputShow((Activity) context)) {
            KeyboardUtil.hideSoftInput((Activity) context);
            searchCacle.setVisibility(View.GONE);
        }
    }

    private void searchResult() {
        // Trimming makes whitespace-only input act as no filter.
        searchStr = searchEdit.getText().toString().trim();
        page = 1;
        getData();
    }

    private void initSearchVisi() {
        // The search row appears only when the listed fans are the signed-in user's own.
        if (UserInfoUtil.getInstance().isSelf(getArguments().getInt("userId"))) {
            serarchLine.setVisibility(View.VISIBLE);
        } else {
            serarchLine.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so no messages reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
