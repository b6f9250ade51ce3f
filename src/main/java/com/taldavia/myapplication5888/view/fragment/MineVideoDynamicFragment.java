/*
 * Shows the signed-in user's favorited videos for the stored category as a paged list, with
 * pull-to-refresh, load-more, play-on-tap and a multi-select delete mode. getData sends a page
 * request, showVideoCollec merges the result into videoList and wires the list, edit, search and
 * delete controls, and deleteComment removes the selected items on the server and then locally.
 * The edit bar, search icon and delete buttons belong to the host activity and are found in
 * initView, so the fragment must be hosted by MineVideoActivity. The page, count and isEdit fields
 * are shared state that the refresh, click and delete paths all reset together.
 */
package com.taldavia.myapplication5888.view.fragment;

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
import com.taldavia.myapplication5888.adapter.MineVideoDynamicAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.MineVideoActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 作用:视频收藏
 */
public class MineVideoDynamicFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * One-based page index of the last requested page; 1 means the next result replaces the list
     * instead of appending to it.
     */
    public int page = 1;
    /**
     * Reused for every list request, so getData clears it before refilling.
     */
    public HashMap<String, Object> paramMap = new HashMap<String, Object>();
    public MineVideoDynamicAdapter mineVideoDynamicAdapter;
    /**
     * Backing list for the adapter; every load, selection toggle and deletion mutates this same
     * instance.
     */
    public List<VideoCollecBean.ResultBean> videoList = new ArrayList();


    public LinearLayout main;
    public ImageView barSearch;
    public TextView barEdit;
    public TextView deleteAll;
    public TextView deleteSome;
    public LinearLayout deleteLine;
    /**
     * Number of selected items shown on the delete button; kept in step by the click listeners and
     * reset to 0 whenever edit mode ends.
     */
    public int count = 0;
    public boolean isEdit = false;//是否是编辑状态
    /**
     * Handle to the in-flight list request, kept so a newer request or view destruction can
     * dispose it.
     */
    private DefaultDisposableSubscriber<VideoCollecBean> listSubscriber;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MineVideoDynamicFragment getInstance() {
        MineVideoDynamicFragment details = new MineVideoDynamicFragment();
        Bundle bundle = new Bundle();
        details.setArguments(bundle);
        return details;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoping;
    }

    @Override
    public void initView() {
        // The cast fails if the host is any activity other than MineVideoActivity.
        main = ((MineVideoActivity) context).findViewById(R.id.main);
        barSearch = ((MineVideoActivity) context).findViewById(R.id.bar_search);
        barEdit = ((MineVideoActivity) context).findViewById(R.id.bar_edit);
        deleteAll = ((MineVideoActivity) context).findViewById(R.id.delete_all);
        deleteSome = ((MineVideoActivity) context).findViewById(R.id.delete_some);
        deleteLine = ((MineVideoActivity) context).findViewById(R.id.delete_line);

        // Listeners are installed before the first request so pull gestures work while it is
        // pending.
        initRefresh();
        getData();
    }

    @Override
    public void loadData() {
        getData();
    }


    /**
     * desc   ：获取收藏视频列表
     */
    private void getData() {
        // Cleared first so keys from an earlier request never leak into this one.
        paramMap.clear();
        // The category id comes from shared preferences under CATEGORIES_ID and is combined with a
        // fixed video type into one filter string.
        paramMap.put("Filters", "CategoryIteamId==" + SPUtil.getInstance().getInt("CATEGORIES_ID") + ",VideoType==1");
        paramMap.put("Sorts", "-AddTime");
        paramMap.put("Page", page);
        // Ten items per page; a page that comes back empty is treated as the end of the list in
        // showVideoCollec.
        paramMap.put("PageSize", 10);

        // Disposing the older request means only the latest one delivers a result, e.g. a refresh
        // started during a load-more drops the load-more response.
        if (listSubscriber != null) {
            listSubscriber.dispose();
        }
        listSubscriber = RemoteRepository.getInstance()
                .getVideoCollec(paramMap).subscribeWith(new DefaultDisposableSubscriber<VideoCollecBean>() {
                    @Override
                    public void success(VideoCollecBean simpleResult) {
                        // A null body is ignored, leaving the list and empty view as they were.
                        if (simpleResult != null) {
                            showVideoCollec(simpleResult);
                        }
                    }
                });

    }

    /**
     * desc   ：显示数据
     */
    private void showVideoCollec(VideoCollecBean videoCollecBeans) {
        if (videoCollecBeans.getResult() != null && videoCollecBeans.getResult().size() > 0) {
            noDataView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            // Page 1 replaces the list, so a refresh discards items and selections from later
            // pages.
            if (page == 1) {
                videoList.clear();
                videoList.addAll(videoCollecBeans.getResult());
            } else {
                videoList.addAll(videoCollecBeans.getResult());
            }

            if (null != videoList && videoList.size() > 0) {
                // The adapter is built once with videoList; later pages mutate that same list and
                // only notify the adapter.
                if (mineVideoDynamicAdapter == null) {
                    mineVideoDynamicAdapter = new MineVideoDynamicAdapter(context, videoList, main);
                    recycleView.setLayoutManager(new LinearLayoutManager(context));
                    recycleView.setAdapter(mineVideoDynamicAdapter);
                } else {
                    mineVideoDynamicAdapter.notifyDataSetChanged();
                }

                //点击事件
                mineVideoDynamicAdapter.setOnItemClickListener(new MineVideoDynamicAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        VideoCollecBean.ResultBean resultBean = videoList.get(position);
                        if (isEdit) {
                            //点击选中视频
                            resultBean.isSelect = !resultBean.isSelect;
                            mineVideoDynamicAdapter.notifyItemChanged(position);
                            // count moves by one per toggle, e.g. selecting two items then
                            // deselecting one leaves 1 on the button.
                            if (videoList.get(position).isSelect) {
                                count++;
                            } else {
                                count--;
                            }
                            setDeleteText(count);
                        } else {
                            //点击播放视频
                            List<VideoListBean.ResultBean.ListBean> listBeans = new ArrayList();
                            // The player accepts a different bean type, so each field is copied
                            // across by hand.
                            VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                            listBean.setIsFavorite(resultBean.isIsFavorite());
                            listBean.setShareCnt(resultBean.getShareCnt());
                            listBean.setVideoUrl(resultBean.getVideoUrl());
                            listBean.setVideoType(resultBean.getVideoType());
                            listBean.setUserPhoto(resultBean.getUserPhoto());
                            listBean.setUserName(resultBean.getUserName());
                            listBean.setTitle(resultBean.getTitle());
                            listBean.setThumbsUpCnt(resultBean.getThumbsUpCnt());
                            listBean.setState(resultBean.getState());
                            listBean.setSeeCnt(resultBean.getSeeCnt());
                            listBean.setReplyCnt(resultBean.getReplyCnt());
                            listBean.setMemberId(resultBean.getMemberId());
                            listBean.setIsHaveReply(resultBean.isIsHaveReply());
                            listBean.setId(resultBean.getId());
                            listBean.setDescrition(resultBean.getDescrition());
                            listBean.setFavoriteCnt(resultBean.getFavoriteCnt());
                            listBean.setCoverPictureUrl(resultBean.getCoverPictureUrl());
                            listBean.setCategoryIteamId(resultBean.getCategoryIteamId());
                            listBean.setAddTime(resultBean.getAddTime());
                            listBean.setAddress(resultBean.getAddress());
                            listBean.setIsThumbsup(resultBean.isIsThumbsup());
                            listBean.setIsMemberFollow(resultBean.isIsMemberFollow());
                            listBean.setLatitude(resultBean.getLatitude());
                            listBean.setLongitude(resultBean.getLongitude());
                            // Share text, image and link are filled from the title, cover picture
                            // and video URL.
                            listBean.setShareDes(resultBean.getTitle());
                            listBean.setShareIma(resultBean.getCoverPictureUrl());
                            listBean.setShareUrl(resultBean.getVideoUrl());
                            listBean.setBgmAddUserId(resultBean.getBgmAddUserId());
                            listBean.setBgmAddUserName(resultBean.getBgmAddUserName());
                            listBean.setBgmCoverPictureUrl(resultBean.getBgmCoverPictureUrl());
                            listBean.setBgmId(resultBean.getBgmId());
                            listBean.setBgmName(resultBean.getBgmName());
                            listBean.setCoverPictureWidth(resultBean.getCoverPictureWidth());
                            listBean.setCoverPictureHeight(resultBean.getCoverPictureHeight());

                            List<VideoCollecBean.ResultBean.CallMemberListsBean> callMemberListsBean = resultBean.getCallMemberLists();
                            // Mentioned members are copied only when the list is non-empty;
                            // otherwise the player bean keeps its default.
                            if (null != callMemberListsBean && callMemberListsBean.size() > 0) {
                                List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberLists = new ArrayList();
                                for (VideoCollecBean.ResultBean.CallMemberListsBean beans : callMemberListsBean) {
                                    VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean1 = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                                    callMemberListsBean1.setRemark(beans.getRemark());
                                    callMemberListsBean1.setPhoto(beans.getPhoto());
                                    callMemberListsBean1.setNick(beans.getNick());
                                    callMemberListsBean1.setMemberId(beans.getMemberId());
                                    callMemberListsBean1.setMemberFollowState(beans.getMemberFollowState());
                                    callMemberLists.add(callMemberListsBean1);
                                }
                                listBean.setCallMemberLists(callMemberLists);
                            }

                            List<VideoCollecBean.ResultBean.TopicListsBean> topicList = resultBean.getTopicList();
                            // Topics are copied whenever the list is non-null, so an empty source
                            // gives an empty target list.
                            if (null != topicList) {
                                List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListBeans = new ArrayList();
                                for (VideoCollecBean.ResultBean.TopicListsBean bean : topicList) {
                                    VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                                    topicListsBean.setId(bean.getId());
                                    topicListsBean.setName(bean.getName());
                                    topicListBeans.add(topicListsBean);
                                }
                                listBean.setTopicList(topicListBeans);
                            }
                            listBeans.add(listBean);
                            // Opens the player with a one-item list starting at index 0.
                            ScreenPlayerActivity.start(context, listBeans, 0, 3);
                        }

                    }
                });

                //点击选中
                mineVideoDynamicAdapter.setCheckBoxClickListener(new MineVideoDynamicAdapter.CheckBoxClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // Same toggle as a tap in edit mode, but reached from the item's checkbox.
                        videoList.get(position).isSelect = !videoList.get(position).isSelect;
                        mineVideoDynamicAdapter.notifyItemChanged(position);
                        if (videoList.get(position).isSelect) {
                            count++;
                        } else {
                            count--;
                        }
                        setDeleteText(count);
                    }
                });

                //编辑按钮点击
                barEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each item's edit flag is flipped rather than set, and every selection is
                        // cleared on both entering and leaving edit mode.
                        for (VideoCollecBean.ResultBean item : videoList) {
                            item.isEdit = !item.isEdit;
                            item.isSelect = false;
                        }
                        mineVideoDynamicAdapter.notifyDataSetChanged();
                        setDeleteText(0);
                        // isEdit still holds the old state here, since it is flipped only at the
                        // end; count is zeroed only when leaving edit mode.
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

                //搜索按钮
                barSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                //清空
                deleteAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks every loaded item selected before asking for confirmation, so
                        // deleteComment sends them all.
                        for (VideoCollecBean.ResultBean item : videoList) {
                            item.isSelect = true;
                        }
                        mineVideoDynamicAdapter.notifyDataSetChanged();

                        setDeleteText(videoList.size());
                        // Kept equal to the list size so later toggles adjust from the full count.
                        count = videoList.size();
                        PopUtil.getInstance().showDouble(context, main, false, "提示", "确定要清空么？清空后将永远无法找回，请谨慎操作。", new PopUtil.PopDoubleHintClickListener() {

                            @Override
                            public void sure() {
                                deleteComment();
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });

                //删除
                deleteSome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recounts from the item flags instead of using the count field, and shows
                        // no dialog when nothing is selected.
                        int count = 0;

                        for (VideoCollecBean.ResultBean item : videoList) {
                            if (item.isSelect) {
                                count++;
                            }
                        }
                        if (count > 0) {
                            PopUtil.getInstance().showDouble(context, main, false, "提示", "确定要删除" + count + "条动态吗？", new PopUtil.PopDoubleHintClickListener() {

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
            // An empty first page means there are no favorites at all, so the empty view replaces
            // the list.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                // Steps back to the last page that had data, e.g. an empty page 3 sets page to 2
                // so the next load-more asks for page 3 again.
                page--;
                if (videoList != null && videoList.size() > 0) {
                    for (VideoCollecBean.ResultBean item : videoList) {
                        item.isEdit = false;
                    }
                }
                if (mineVideoDynamicAdapter != null)
                    mineVideoDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 下拉刷新和上拉加载初始化
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Selection and edit flags are cleared before appending, since edit mode is being
                // left.
                for (VideoCollecBean.ResultBean item : videoList) {
                    item.isEdit = false;
                    item.isSelect = false;
                }
                if (mineVideoDynamicAdapter != null)
                    mineVideoDynamicAdapter.notifyDataSetChanged();
                page++;
                getData();
                barEdit.setText("编辑");
                deleteLine.setVisibility(View.GONE);
                isEdit = false;
                count = 0;
                // The indicator is closed right away, not when the response arrives.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting page to 1 makes showVideoCollec replace the list.
                page = 1;
                getData();
                barEdit.setText("编辑");
                deleteLine.setVisibility(View.GONE);
                isEdit = false;
                count = 0;
                refreshlayout.finishRefresh();
            }
        });
        // Uses the custom header for the pull-down indicator.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        refreshLayout.setHeaderHeight(110.0F);
    }


    /**
     * desc   ：修改删除按钮的数字
     */
    public void setDeleteText(int count) {
        // Zero or a negative count shows the plain grey label; otherwise the count is embedded,
        // e.g. 3 gives "删除( 3 )" in the app blue.
        if (count <= 0) {
            deleteSome.setText("删除");
            deleteSome.setTextColor(getResources().getColor(R.color.black_9));
        } else {
            deleteSome.setText("删除( " + count + " )");
            deleteSome.setTextColor(getResources().getColor(R.color.app_blue));
        }
    }


    /**
     * desc   ：删除选中的收藏
     */
    private void deleteComment() {
        if (videoList != null) {

            HashMap<String, Object> glist = new HashMap();
            glist.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            // Index only advances for selected items, so entries are numbered without gaps, e.g.
            // selected positions 1 and 4 become FavoriteLists[0] and FavoriteLists[1].
            int i = 0;
            for (VideoCollecBean.ResultBean item : videoList) {
                if (item.isSelect) {
                    glist.put("FavoriteLists" + "[" + i + "]" + "." + "FavoriteType", "7");
                    // The server id sent is the item's reply id.
                    glist.put("FavoriteLists" + "[" + i + "]" + "." + "id", item.getReplyId());
                    glist.put("FavoriteLists" + "[" + i + "]" + "." + "NewsRemoteCategoryId", "");
                    i++;
                }
            }
            RemoteRepository.getInstance()
                    .deleteFavorite(glist).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                        @Override
                        public void success(SimpleResult simpleResult) {
                            ToastUtil.showToast(simpleResult.getMsg());
                            isEdit = false;
                            count = 0;
                            barEdit.setText("编辑");
                            deleteLine.setVisibility(View.GONE);

                            // Removing through the iterator allows deletion while walking the list
                            // without a ConcurrentModificationException.
                            for (Iterator<VideoCollecBean.ResultBean> it = videoList.iterator(); it.hasNext(); ) {
                                VideoCollecBean.ResultBean resultBean = it.next();
                                if (resultBean.isSelect) {
                                    //移除数据
                                    it.remove();
                                }
                                // Clears the edit flag on every item visited, so the list leaves
                                // edit mode.
                                resultBean.isEdit = false;
                            }
                            if (mineVideoDynamicAdapter != null)
                                mineVideoDynamicAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name so the analytics session
        // brackets the visible period.
        MobclickAgent.onPageStart("MINE_VIDEO_DYNAMIC"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MINE_VIDEO_DYNAMIC");
    }

    @Override
    public void onDestroyView() {
        // Disposing before the views are released stops a late response from updating views that
        // no longer exist.
        if (listSubscriber != null) {
            listSubscriber.dispose();
            listSubscriber = null;
        }
        super.onDestroyView();
    }

}
