/*
 * Fetches a comment list for the stored category through getUserDynamicCommentList and collects
 * the rows in dataList. loadData calls getData, which refills the shared paramMap and sends the
 * request. A non-null response goes to showData, which replaces or extends dataList according to
 * page, or shows a toast when nothing came back. No view field is bound here and no adapter is
 * attached to dataList.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.os.Bundle;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.MineCommentVideoAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.UserCommentListBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的评论
 */
public class MineCommentDynamicFragment extends BaseFragment {

    public String searchStr;
    public List<UserCommentListBean.ResultBean> dataList = new ArrayList<>();
    public MineCommentVideoAdapter mineCommentVideoAdapter;
    /**
     * Reused by every request. getData clears it first so that no key from an earlier call is
     * carried over.
     */
    public HashMap<String, Object> paramMap = new HashMap<>();
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_comment_video;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        getData();
    }
    private void getData() {
        paramMap.clear();
        // The category id is read from SPUtil on each call rather than cached in a field. The key
        // names Filters, Sorts and Page are sent exactly as written.
        paramMap.put("Filters","categoryIteam==" + SPUtil.getInstance().getInt("CATEGORIES_ID"));
        paramMap.put("Sorts","-AddTime");
        // 1-based; when page is 1, showData replaces dataList instead of appending to it.
        paramMap.put("Page",page);
        RemoteRepository.getInstance()
                .getUserDynamicCommentList(paramMap).subscribeWith(new DefaultDisposableSubscriber<UserCommentListBean>() {
                    @Override
                    public void success(UserCommentListBean userCommentListBean) {
                        if (userCommentListBean!=null){
                            showData(userCommentListBean);
                        }
                    }
                });
    }

    /*初始化选中的fragment*/
    public static MineCommentDynamicFragment getInstance(int position) {
        // The position argument is not stored, and the arguments bundle stays empty.
        MineCommentDynamicFragment fragment = new MineCommentDynamicFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void showData(UserCommentListBean userCommentListBean) {
        // A null or empty result leaves dataList untouched. It only shows a toast, and only while
        // the fragment is still added.
        if (userCommentListBean.getResult()!=null && userCommentListBean.getResult().size()>0){
            if (page == 1) {
                dataList.clear();
                dataList.addAll(userCommentListBean.getResult());
            } else {
                dataList.addAll(userCommentListBean.getResult());
            }
        }else if (isAdded()){
            // The fragment can already be detached when the response arrives.
            if (page==1){
                ToastUtil.showToast(getResources().getString(R.string.no_data));
            }else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }
}
