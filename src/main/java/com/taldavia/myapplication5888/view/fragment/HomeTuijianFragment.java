/*
 * Shows a vertically swiped feed of short videos fetched from the server ten at a time, with one
 * TXVodPlayer per instantiated page. getData fills `data` and calls init, which installs a new
 * pager adapter and page transformer. The transformer treats the page settled at offset 0 as
 * current: it resumes that page's player and stores it in mTXVodPlayer, which the lifecycle
 * callbacks, onPlayEvent and the phone listener then act on. Taps on a page send like, follow,
 * share or comment requests, and the comment list lives in one popup whose paging, count and
 * @-mention state are kept in fields. EventBus messages update follow state and comment counts or
 * put a locally published video first, and a download path saves the video with OkHttp, resumes it
 * with a range request after a failure, adds a tail watermark and registers the file in
 * MediaStore.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.VideoCommentListAdapter;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.SendVideoResultInfo;
import com.taldavia.myapplication5888.bean.VideoFavoriteBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.Music;
import com.taldavia.myapplication5888.custom.Music2;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ShareUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is the vod listener of every player it creates, so onPlayEvent gets events from all
 * live pages and compares the sender with mTXVodPlayer to tell the current page from its
 * neighbours.
 */
public class HomeTuijianFragment extends BaseFragment implements ITXVodPlayListener {
    /**
     * The empty view and the pager swap visibility only when the first page of results is empty;
     * an empty later page leaves the pager showing.
     */
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Pull-to-refresh is enabled only while the first video is selected, and load-more only while
     * the last one is, as set in init and onPageSelected.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;

    /**
     * Root of the layout, used as the anchor when the comment popup is shown at the bottom.
     */
    @BindView(R.id.main)
    public LinearLayout main;
    /**
     * Reused for every list request and cleared first, so keys from an earlier request never carry
     * over.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * One-based page of the feed: set to 1 by refresh, raised by load-more and lowered again by
     * getData's failure handler.
     */
    public int page = 1;
    /**
     * Index the pager jumps to when init runs. Appending a page sets it to the old list size, so
     * with 10 videos loaded the next page opens at index 10, its first new video.
     */
    public int position;
    public VideoCommentListAdapter videoCommentListAdapter;

    public TXCloudVideoView mTXCloudVideoView;
    public TXVodPlayer mTXVodPlayer;
    /**
     * Index of the selected video. Pages carry their index as view id, so
     * viewPager.findViewById(mCurrentPosition) finds the current page's view for count and follow
     * updates.
     */
    public int mCurrentPosition;
    public MyPagerAdapter mPagerAdapter;
    /**
     * Cover image of the page the transformer last made current; onPlayEvent hides it when that
     * page's first frame arrives.
     */
    public ImageView mIvCover;
    /**
     * The feed list; getCount reads it directly, so every change is followed by init, which builds
     * a new adapter.
     */
    public List<VideoListBean.ResultBean.ListBean> data = new ArrayList<>();
    public HashMap<String, Object> favoriteMap = new HashMap<>();
    /**
     * Overwritten by each instantiated page and by the follow loop, so it points at whichever page
     * set it last, not necessarily the visible one.
     */
    public ImageView focusIma;
    public HashMap<String, Object> videoPlayCntMap = new HashMap<>();
    /**
     * One flag shared by all pages: set by the transformer, flipped by a tap on the video, and
     * checked by onResume so a video the user paused stays paused.
     */
    public boolean isPlaying = true;
    /**
     * likeIma and likeNum are reassigned by each instantiated page and again from the clicked page
     * inside likeClick's success handler.
     */
    public ImageView likeIma;
    public TextView likeNum;
    public HashMap<String, Object> likeMap = new HashMap<>();
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public HashMap<String, Object> commentMap = new HashMap<>();
    /**
     * Id of the video whose comments the popup shows; postComment sends it as ShortVideoId.
     */
    public int commentVoideoId;
    /**
     * The comment popup's views: assigned once in getChildView when the popup is first built, so
     * they stay null until the first comment request succeeds.
     */
    public SmartRefreshLayout commentrefreshLayout;
    public RecyclerView commentRecycleView;
    public TextView commentnoData;
    public ImageView commentcloseIma;
    public TextView commentNum;
    /**
     * One-based page of the comment list, reset to 1 when a page's comment button is tapped.
     */
    public int commentPage = 1;
    /**
     * Last comment response, read by showComment right after getCommentData stores it.
     */
    public CommentListBean commentData;
    /**
     * Accumulated comments; this same list instance is handed to VideoCommentListAdapter, so
     * clearing and refilling it and then calling notifyDataSetChanged updates the popup.
     */
    public List<CommentListBean.ResultBean> commentList = new ArrayList<>();
    /**
     * One animation instance rotating a full turn about the view's centre; it is started on each
     * page's music icon, so all pages share its timing and settings.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    public MentionEditText commentcommentEdit;
    public CommonPopupWindow commonPopupWindow;
    /**
     * Mirrors onHiddenChanged. While true, new pages don't start playback and several play events
     * pause the current player.
     */
    public boolean isHidden;
    /**
     * Set in onSubscribe of the download; disposing it in onDestroy runs the emitter's
     * cancellable, which cancels the OkHttp call.
     */
    public io.reactivex.disposables.Disposable downDisposable;
    public TextView atText;

    /**
     * Factory that attaches an empty arguments bundle.
     */
    public static HomeTuijianFragment start() {
        HomeTuijianFragment homeTuijianFragment = new HomeTuijianFragment();
        Bundle args = new Bundle();
        homeTuijianFragment.setArguments(args);
        return homeTuijianFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tuijian;
    }

    /**
     * Requests one page of videos and merges it into data. Page 1 replaces the list; later pages
     * append and move position to the first new item. Either way init then rebuilds the pager.
     * Empty, null or non-200 results leave data unchanged and show either the empty view (page 1)
     * or a no-more-data toast.
     */
    @SuppressLint("CheckResult")
    public void getData() {
        // Category is read from SPUtil on each request, so a changed category applies to the next
        // fetch.
        int categoryiteamId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (paramsMap != null) {
            paramsMap.clear();
        }
        paramsMap.put("CategoryIteamId", categoryiteamId);
        paramsMap.put("Sorts", "-SeeCnt,-AddTime");
        paramsMap.put("Page", page);
        // Page size 10; the append arithmetic on position relies only on data.size(), not on this
        // number.
        paramsMap.put("PageSize", 10);
        RemoteRepository.getInstance()
                .getHomeVideoList(paramsMap).subscribeWith(new DefaultDisposableSubscriber<VideoListBean>((Activity) context, true) {

            @Override
            public void success(VideoListBean videoListBean) {
                // Only status 200 with a non-empty list reaches the merge; every other outcome
                // lands in the same page-1 or later-page branch.
                if (videoListBean.getStatusCode() == 200) {
                    if (videoListBean != null) {
                        if (videoListBean.getResult() != null) {
                            List<VideoListBean.ResultBean.ListBean> videos = videoListBean.getResult().getList();
                            if (videos != null && videos.size() > 0) {
                                noDataView.setVisibility(View.GONE);
                                viewPager.setVisibility(View.VISIBLE);
                                // Example: 10 videos loaded and page 2 returns 10 more, so
                                // position becomes 10 and data grows to 20 before init jumps to
                                // index 10.
                                if (page == 1) {
                                    data.clear();
                                    data.addAll(videos);
                                } else {
                                    position = data.size();
                                    data.addAll(videos);
                                }
                                init();
                            } else {
                                // An empty first page swaps in the white no-data text; an empty
                                // later page only shows a toast and keeps what is loaded.
                                if (page == 1) {
                                    noDataView.setVisibility(View.VISIBLE);
                                    viewPager.setVisibility(View.GONE);
                                    noDataText.setTextColor(getResources().getColor(R.color.white));
                                    ToastUtil.showToast(getResources().getString(R.string.no_data));
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                                }
                            }
                        } else {
                            if (page == 1) {
                                noDataView.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.GONE);
                                noDataText.setTextColor(getResources().getColor(R.color.white));
                                ToastUtil.showToast(getResources().getString(R.string.no_data));
                            } else {
                                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                            }
                        }
                    } else {
                        if (page == 1) {
                            noDataView.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.GONE);
                            noDataText.setTextColor(getResources().getColor(R.color.white));
                            ToastUtil.showToast(getResources().getString(R.string.no_data));
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                        }
                    }
                } else {
                    if (page == 1) {
                        noDataView.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        noDataText.setTextColor(getResources().getColor(R.color.white));
                        ToastUtil.showToast(getResources().getString(R.string.no_data));
                    } else {
                        ToastUtil.showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                if (page > 1) {
                    page -= 1;
                }
            }
        });

    }

    @Override
    public void initView() {
        getData();
        initViewpagerRefresh();
    }

    private void initViewpagerRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                position = 0;
                mCurrentPosition = 0;
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void loadData() {
    }

    // 1. 完成竖直方向初始化和滑动功能

    @SuppressLint("NewApi")
    final void init() {

        // Each call installs a new page listener, a new transformer and a new adapter, so every
        // page is instantiated again with a fresh player. It then jumps to position and sets the
        // refresh flags. With a single video, both refresh and load-more end up enabled.
        initViewPagerScroll();
        initPlayerSDK();
        initPhoneListener();
        if (mCurrentPosition == 0) {
            refreshLayout.setEnableRefresh(true);

        } else {
            refreshLayout.setEnableRefresh(false);

        }
        if (mCurrentPosition == data.size() - 1) {

            refreshLayout.setEnableLoadMore(true);

        } else {
            refreshLayout.setEnableLoadMore(false);

        }

    }

    /**
     * ViewPager raises an offscreen limit below 1 to 1, so the neighbours of the current page are
     * still instantiated, each with its own player.
     */
    private void initViewPagerScroll() {
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("===", " , onPageSelected position = " + position);
                mCurrentPosition = position;

                // 1.让itemView设置播放器到达第一帧画面
                viewPager.setTag(position);
                LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                // Same rule as in init: refresh only on the first video, load-more only on the
                // last.
                if (mCurrentPosition == 0) {
                    refreshLayout.setEnableRefresh(true);

                } else {
                    refreshLayout.setEnableRefresh(false);

                }
                if (mCurrentPosition == data.size() - 1) {
                    refreshLayout.setEnableLoadMore(true);

                } else {
                    refreshLayout.setEnableLoadMore(false);

                }
            }

        });
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float pisition) {
                LogUtil.i("====", "mVerticalViewPager, transformPage pisition = " + pisition + " mCurrentPosition" + mCurrentPosition);
                if (pisition != 0) {
                    return;
                }
                ViewGroup rootView = (ViewGroup) page;
                mIvCover = (ImageView) rootView.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = (TXCloudVideoView) rootView.findViewById(R.id.player_cloud_view);
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                // Null when no player entry exists for that index, for example after destroyItem
                // removed it.
                if (playerInfo == null) {
                    return;
                }

                // With auto-play off, this resume starts a player that instantiateItem only
                // loaded, and restarts one that onPageSelected paused.
                playerInfo.txVodPlayer.resume();
                isPlaying = true;
                // The second alpha call replaces the first target, so the pause icon fades to
                // invisible.
                rootView.findViewById(R.id.play_pause_ima).animate().alpha(100f).alpha(0f);
                // The shared animation is set to a linear, four-second, endlessly repeating turn
                // before it starts on this page's music icon.
                rotateAnimation.setInterpolator(new LinearInterpolator());
                //设置动画的持续时间
                rotateAnimation.setDuration(4000);
                //设置要播放的次数
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rootView.findViewById(R.id.music_ima).startAnimation(rotateAnimation);

                Music music = (Music) rootView.findViewById(R.id.music_one);
                Music2 music2 = (Music2) rootView.findViewById(R.id.music_two);
                music.resume();
                music2.resume();
                rootView.findViewById(R.id.music_name).setSelected(true);
                // From here on, lifecycle calls and play events act on this page's player. The
                // phone listener gets it through a WeakReference, so the listener alone never
                // keeps a player alive.
                mTXVodPlayer = playerInfo.txVodPlayer;
                if (mPhoneListener != null) {
                    ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<TXVodPlayer>(mTXVodPlayer);
                }
            }
        });
        // The adapter is created after the listeners, and setAdapter makes ViewPager instantiate
        // the pages around the current item.
        mPagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Jumps straight to position without a scroll animation.
     */
    private void initPlayerSDK() {
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Called from every init. The TelephonyManager comes from the application context, and the
     * same listener is passed with LISTEN_CALL_STATE each time; onDestroy removes it with
     * LISTEN_NONE.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            // The listener is created once; transformPage points it at the current page's player.
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        ((TelephonyManager) context.getApplicationContext()
                .getSystemService(Service.TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //Viewpager
    class MyPagerAdapter extends PagerAdapter {
        final HomeTuijianFragment fragment = HomeTuijianFragment.this;
        /**
         * One entry per player created for a page. Entries are added in instantiatePlayerInfo and
         * removed in destroyItem, and are looked up either by page index or by player.
         */
        public ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        public MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            final VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            final List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = tcLiveInfo.getTopicList();
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_player_content, null);
            view.setId(position);
            ImageView cover = view.findViewById(R.id.player_iv_cover);

            // review_status 2 shows the local placeholder and loads no cover; playback further
            // down starts only for status 1.
            if (tcLiveInfo.review_status == 2) {
                cover.setImageResource(R.drawable.ic_video_place);
            } else {
                LogUtil.e("========", "111111111" + position);
                // The cover is centre-cropped and decoded at the size the server reports, with the
                // placeholder used both while loading and on error.
                RequestOptions coverOptions = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_video_place)
                        .error(R.drawable.ic_video_place).override(tcLiveInfo.getCoverPictureWidth(), tcLiveInfo.getCoverPictureHeight()).diskCacheStrategy(DiskCacheStrategy.ALL);
                // The cover load is skipped once the hosting activity is finishing.
                if (!((Activity) context).isFinishing()) {
                    Glide.with(context).load(tcLiveInfo.getCoverPictureUrl()).apply(coverOptions).into(cover);
                }
            }

            final CircleImageView icon = view.findViewById(R.id.user_icon);
            final CircleImageView musicIma = view.findViewById(R.id.music_ima);
            if (!TextUtils.isEmpty(tcLiveInfo.getUserPhoto())) {
                GlideUtil.loadCircleImage(context, tcLiveInfo.getUserPhoto(), icon);

            }
            LogUtil.e("musicbgm==", tcLiveInfo.getBgmCoverPictureUrl() + "===" + position);
            // Without a music cover, the user's photo is shown in the rotating music icon instead.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmCoverPictureUrl())) {
                GlideUtil.loadCircleImage(context, tcLiveInfo.getBgmCoverPictureUrl(), musicIma);

            } else {

                GlideUtil.loadCircleImage(context, tcLiveInfo.getUserPhoto(), musicIma);
            }
            final Music2 music2 = view.findViewById(R.id.music_two);
            final Music music = view.findViewById(R.id.music_one);

            // Reconfigures the shared animation and starts it on this page's icon, so every page's
            // icon runs the same instance.
            rotateAnimation.setInterpolator(new LinearInterpolator());
            //设置动画的持续时间
            rotateAnimation.setDuration(4000);
            //设置要播放的次数
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            musicIma.startAnimation(rotateAnimation);

            TextView userName = view.findViewById(R.id.user_name);
            if (!TextUtils.isEmpty(tcLiveInfo.getUserName())) {
                userName.setText("@" + tcLiveInfo.getUserName());

            } else {
                userName.setText("");

            }

            final TextView musicName = view.findViewById(R.id.music_name);
            // Without a music name, the text set in the layout is kept.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmName())) {
                musicName.setText(tcLiveInfo.getBgmName());
            }
            // Selection is what lets a TextView with marquee ellipsizing scroll; a tap-to-pause
            // clears it.
            musicName.setSelected(true);
            focusIma = view.findViewById(R.id.focus_ima);
            // The follow button is hidden on the viewer's own videos and on authors already
            // followed.
            if (UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId())) {//自己的视频
                LogUtil.e("guanzhuicon==", "yinchang222");
                focusIma.setVisibility(View.GONE);
            } else if (tcLiveInfo.isIsMemberFollow()) {
                LogUtil.e("guanzhuicon==", "yinchang333");
                focusIma.setVisibility(View.GONE);
            } else {
                LogUtil.e("guanzhuicon==", "xianshi222");
                focusIma.setVisibility(View.VISIBLE);
            }
            TextView desText = view.findViewById(R.id.des_text);

            // The HTML title is reduced to plain text and turned into spans by
            // WeiBoContentTextUtil; taps on a span report the span text and a type, 1 for a
            // mention and 2 for a topic.
            if (!TextUtils.isEmpty(tcLiveInfo.getTitle())) {
                String title = Html.fromHtml(tcLiveInfo.getTitle()).toString();
                WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                SpannableStringBuilder spannableStr = weiBoContentTextUtil.getWeiBoContent(title, context,
                        desText, "#2db42a", "#66508cee");
                weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String text, int type) {
                        // A mention is matched by "@" plus the nick, so span text "@abc" opens the
                        // profile of the first member whose nick is "abc".
                        if (type == 1) {
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberLists = tcLiveInfo.getCallMemberLists();
                            if (callMemberLists != null) {
                                for (VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberList : callMemberLists) {
                                    if (("@" + callMemberList.getNick()).equals(text)) {
                                        LookUserActivity.start(context, callMemberList.getMemberId());
                                        break;
                                    }
                                }
                            }
                        } else if (type == 2) {
                            if (topicList != null) {
                                for (VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean : topicList) {
                                    // A topic is matched with hash marks on both sides, so span
                                    // text "#abc#" opens the first topic named "abc".
                                    if (text.equals("#" + topicListsBean.getName() + "#")) {
                                        TopicDetailActivity.start(context, topicListsBean.getId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                desText.setText(spannableStr);
            }
            // The count text set here is what likeClick later parses with Integer.parseInt to step
            // the count up or down.
            likeNum = view.findViewById(R.id.like_num);
            likeIma = view.findViewById(R.id.liek_ima);
            if (!TextUtils.isEmpty(tcLiveInfo.getThumbsUpCnt() + "")) {
                likeNum.setText(tcLiveInfo.getThumbsUpCnt() + "");

            }
            if (tcLiveInfo.isIsThumbsup()) {
                likeIma.setSelected(true);
            } else {
                likeIma.setSelected(false);

            }

            // This text is also what the add and delete comment events parse to change the count
            // by one.
            TextView commentImae = view.findViewById(R.id.comment_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getReplyCnt() + "")) {
                commentImae.setText(tcLiveInfo.getReplyCnt() + "");

            }
            TextView shareNum = view.findViewById(R.id.share_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getShareCnt() + "")) {
                shareNum.setText(tcLiveInfo.getShareCnt() + "");

            }
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivity.start(context, tcLiveInfo.getMemberId());

                }
            });
            // The page's own view is passed in, so the like result updates this page even after
            // the user has swiped away.
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeClick(tcLiveInfo, view);

                }
            });
            // The listener is attached to this page's button, which focusIma holds at this moment.
            focusIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    foucusClick(tcLiveInfo, view);
                }
            });
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ShareUtil gets this page's share count view and the adapter along with the
                    // title, cover and id.
                    ShareUtil.getInstance().shareVideo(getActivity(), mPagerAdapter, shareNum,
                            tcLiveInfo.getTitle(), tcLiveInfo.getCoverPictureUrl(), tcLiveInfo.getId());
                }
            });
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening comments starts from page 1; the popup appears only after the
                    // request succeeds.
                    int videoid = tcLiveInfo.getId();
                    commentPage = 1;
                    getCommentData(videoid);
                }
            });

            // The player is bound to this page's video view so its frames render inside this page.
            TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = videoView;
            playerInfo.txVodPlayer.setPlayerView(videoView);

            LogUtil.e("visi====", getUserVisibleHint() + "===" + isVisible() + isHidden() + isResumed() + "====" + isHidden);
            LogUtil.e("播放事件===开始==",
                    position + "====" + viewPager.getOffscreenPageLimit() + playerInfo.playURL);

            // Only videos with review status 1 load, and none while the fragment is hidden.
            // Auto-play is off, so the video waits until the transformer or the prepared event in
            // onPlayEvent resumes the current page.
            if (playerInfo.reviewstatus == 1 && !isHidden) {
                playerInfo.txVodPlayer.enableHardwareDecode(true);
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
            }
            ImageView playPause = view.findViewById(R.id.play_pause_ima);

            // A tap on the video toggles this page's player together with the icon, the music
            // animations and the marquee. isPlaying is shared, so the toggle direction comes from
            // the last tap on any page.
            view.findViewById(R.id.top_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playerInfo.txVodPlayer != null) {
                        if (isPlaying) {
                            playerInfo.txVodPlayer.pause();

                            playPause.setSelected(false);
                            // Pausing fades the pause icon in over one second and stops the
                            // rotating icon and both music views.
                            playPause.animate().setDuration(1000).alpha(1f);
                            musicIma.clearAnimation();
                            musicName.setSelected(false);
                            music.pause();
                            music2.pause();
                        } else {
                            playerInfo.txVodPlayer.resume();
                            playPause.setSelected(true);
                            // As at the transformer, the second alpha target wins, so the icon
                            // fades out on resume.
                            playPause.animate().alpha(1000f).alpha(0f);
                            musicIma.startAnimation(rotateAnimation);
                            musicName.setSelected(true);
                            music.resume();
                            music2.resume();
                        }
                    }

                    // The flag flips after both branches, so it records the state the tap just
                    // produced.
                    isPlaying = !isPlaying;
                    LogUtil.e("====focuse", viewPager.hasFocus() + "==");
                }
            });
            // The view itself is returned as the page key, which isViewFromObject compares by
            // identity.
            container.addView(view);

            return view;

        }

        /**
         * Builds a new player for the page: rotation 0, the fragment as listener, default config,
         * no auto-play, looping on. It records the URL (empty when none), review status and index,
         * and adds the entry, so an index that is instantiated twice has two entries until
         * destroyPlayerInfo removes both.
         */
        public PlayerInfo instantiatePlayerInfo(int position) {
            LogUtil.e("===", "instantiatePlayerInfo " + position);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer mTXVodPlayer = new TXVodPlayer(context);
            mTXVodPlayer.setRenderRotation(0);
            // Starting render mode; event 2009 in onPlayEvent picks the mode again from the
            // video's reported width and height.
            mTXVodPlayer.setRenderMode(1);
            mTXVodPlayer.setVodListener(HomeTuijianFragment.this);
            mTXVodPlayer.setConfig(new TXVodPlayConfig());
            mTXVodPlayer.setAutoPlay(false);// 是否自动播放
            mTXVodPlayer.setLoop(true);// 是否循环播放
            VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            String playUrl = TextUtils.isEmpty(tcLiveInfo.getVideoUrl()) ? "" : tcLiveInfo.getVideoUrl();
            playerInfo.playURL = playUrl;
            playerInfo.txVodPlayer = mTXVodPlayer;
            playerInfo.reviewstatus = tcLiveInfo.review_status;
            playerInfo.pos = position;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        public void destroyPlayerInfo(int position) {
            // Loops until no entry matches, so duplicate entries for one index are all stopped
            // with their last frame cleared.
            PlayerInfo playerInfo;
            while ((playerInfo = findPlayerInfo(position)) != null) {
                playerInfo.txVodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                LogUtil.e("====", "destroyPlayerInfo " + position);
            }
        }

        /**
         * Stops every remaining player and empties the list; called from the fragment's onDestroy.
         */
        public void onDestroy() {
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.txVodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        /**
         * Returns the first entry with that index in insertion order, or null.
         */
        public PlayerInfo findPlayerInfo(int position) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == position) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Matches by identity, letting onPlayEvent map an event's sender back to its page entry;
         * null when the player was already destroyed.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.txVodPlayer == player) {
                    return playerInfo;
                }
            }
            return null;
        }
    }

    /**
     * State kept for one page's player: the player, its URL and view, the index in data, whether a
     * 2003 event has arrived (isBegin) and the review status copied from the video.
     */
    class PlayerInfo {
        public TXVodPlayer txVodPlayer;
        public String playURL;
        public View playerView;
        public int pos;
        public boolean isBegin;
        /**
         * Starts at 1 and is overwritten in instantiatePlayerInfo from the video's review_status.
         */
        public int reviewstatus = 1;

        public PlayerInfo() {
        }
    }

    /**
     * Sends a follow toggle for the video's author. On status 200 every loaded video by the same
     * author has its follow flag flipped, and each such page still in the pager shows or hides its
     * button. For example, videos 0 and 3 by one author both flip, while only the pages currently
     * instantiated update on screen.
     */
    private void foucusClick(final VideoListBean.ResultBean.ListBean tcLiveInfo, final View view) {
        if (focusParamsMap != null) {
            focusParamsMap.clear();
        }
        focusParamsMap.put("FollowMemberid", tcLiveInfo.getMemberId());
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            if (tcLiveInfo.getMemberId() == data.get(i).getMemberId()) {
                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());
                            }
                            // Destroyed pages return null here, but their flag is still flipped in
                            // data, so instantiateItem shows the right state when they come back.
                            View childViewAt = viewPager.findViewById(i);
                            if (childViewAt != null) {
                                focusIma = childViewAt.findViewById(R.id.focus_ima);
                                if (data.get(i).isIsMemberFollow()) {
                                    focusIma.setVisibility(View.GONE);

                                } else {
                                    focusIma.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    }
                }

            }


        };
        // The retry listener repeats the same follow request with the same video and view.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                foucusClick(tcLiveInfo, view);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap)
                .subscribeWith(subscriber);


    }

    /**
     * Sends a like toggle for this video. On status 200 the local flag flips and the shown count
     * is parsed and moved by one; for example, text "12" becomes "13" on liking and "11" on
     * unliking.
     */
    private void likeClick(final VideoListBean.ResultBean.ListBean tcLiveInfo, final View view) {
        if (likeMap != null) {
            likeMap.clear();
        }
        likeMap.put("Id", tcLiveInfo.getId());
        DefaultDisposableSubscriber<LikeBean> likeBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
            @Override
            public void success(LikeBean likeBean) {
                if (likeBean.getStatusCode() == 200) {
                    // The views are looked up again in the clicked page, because the shared fields
                    // may point at another page by now.
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    tcLiveInfo.setIsThumbsup(!tcLiveInfo.isIsThumbsup());
                    if (tcLiveInfo.isIsThumbsup()) {
                        likeIma.setSelected(true);
                        likeNum.setText((Integer.parseInt(likeNum.getText().toString()) + 1) + "");

                    } else {
                        likeIma.setSelected(false);
                        likeNum.setText((Integer.parseInt(likeNum.getText().toString()) - 1) + "");

                    }


                }

            }
        };
        likeBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(tcLiveInfo, view);
            }
        });
        RemoteRepository.getInstance().clickLike(likeMap)
                .subscribeWith(likeBeanDefaultDisposableSubscriber);


    }

    /**
     * EventBus handler that dispatches on the message string. childViewAt is the current page's
     * view and is null when that page isn't instantiated, in which case the count and follow
     * branches do nothing.
     */
    @Subscribe
    public void getLocalVideo(Message message) {
        LogUtil.e("eventbus==", message.getStr());
        String str = message.getStr();
        View childViewAt = viewPager.findViewById(mCurrentPosition);
        // A locally published video clears the hidden flag and is put at the front of the feed by
        // addLocalData.
        if (!TextUtils.isEmpty(message.getStr()) && message.getStr().equals("home_vieo_refresh_tuijian")) {
            isHidden = false;
            addLocalData();
        } else if (str.equals("refresh_home_user_info_true")) {
            if (childViewAt != null) {
                LogUtil.e("guanzhuicon==", "yinchang");
                ImageView focusImas = childViewAt.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(true);
                focusImas.setVisibility(View.GONE);
                //同一个人关注
                for (int i = 0; i < data.size(); i++) {
                    // Every item is compared with the current item's author, so all loaded videos
                    // by one author stay in the same follow state.
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(true);
                        View childViewAt1 = viewPager.findViewById(i);
                        if (childViewAt1 != null) {
                            ImageView imageView = childViewAt1.findViewById(R.id.focus_ima);
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (str.equals("refresh_home_user_info_false")) {//同一个人取消关注
            if (childViewAt != null) {
                LogUtil.e("guanzhuicon==", "xianshi");
                ImageView focusImas = childViewAt.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(false);
                focusImas.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(false);
                        View childViewAt1 = viewPager.findViewById(i);
                        if (childViewAt1 != null) {
                            ImageView imageView = childViewAt1.findViewById(R.id.focus_ima);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (str.equals("lookuser_lahei_success")) {
            // Starts over from page 1 at index 0; autoRefresh also shows the header and runs the
            // refresh listener.
            position = 0;
            mCurrentPosition = 0;
            page = 1;
            getData();
            refreshLayout.autoRefresh();
        } else if (str.equals("delete_video_comment")) {
            if (childViewAt != null) {
                TextView commentNum = childViewAt.findViewById(R.id.comment_num);
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(commentNum.getText().toString()) - 1);
                commentNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");

            }

        } else if (str.equals("add_video_comment")) {
            if (childViewAt != null) {
                TextView commentNum = childViewAt.findViewById(R.id.comment_num);
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(commentNum.getText().toString()) + 1);
                commentNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");

            }
        } else if (str.contains("delete_video_comment_")) {
            String[] split = str.split("delete_video_comment_");
            if (!TextUtils.isEmpty(split[1])) {
                int commentNumber = Integer.parseInt(split[1]);
                if (childViewAt != null) {
                    TextView commentNum = childViewAt.findViewById(R.id.comment_num);
                    data.get(mCurrentPosition).setReplyCnt(commentNumber);
                    commentNum.setText(data.get(mCurrentPosition).getReplyCnt() + "");

                }
            }
        }
    }

    /**
     * Fetches one page of comments for a video, filtered by "ProductId==" plus the id, newest
     * first, 10 per page. On success the popup is built if needed and shown, then the input is
     * reset, the refresh listener rebound to this video, the list and count updated, and the send
     * action attached.
     */
    private void getCommentData(final int id) {
        commentVoideoId = id;
        if (commentMap != null) {
            commentMap.clear();
        }
        commentMap.put("Filters", "ProductId==" + id);
        commentMap.put("Sorts", "-AddTime");
        commentMap.put("Page", commentPage);
        commentMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        commentMap.put("PageSize", 10);
        LogUtil.e("评论集合==", commentMap.toString());
        RemoteRepository.getInstance().getCommentList(commentMap).subscribeWith(new DefaultDisposableSubscriber<CommentListBean>() {
            @Override
            public void success(CommentListBean commentListBean) {
                if (commentListBean != null && commentListBean.getStatusCode() == 200) {
                    LogUtil.e("data==", commentListBean.getResult() + "");
                    commentData = commentListBean;
                    LogUtil.e("data==22", commentData.getResult() + "");
                    // The popup is built once, and its inner views are captured into fields in
                    // getChildView; later fetches reuse those same views.
                    if (commonPopupWindow == null) {
                        commonPopupWindow = new CommonPopupWindow.Builder(context).setOutsideTouchable(true)
                                .setBackGroundLevel(1.0f)
                                .setView(R.layout.view_comment_list)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        commentrefreshLayout = view.findViewById(R.id.refreshLayout);
                                        commentRecycleView = view.findViewById(R.id.recyle);
                                        commentNum = view.findViewById(R.id.comment_num);
                                        commentnoData = view.findViewById(R.id.no_data);
                                        commentcloseIma = view.findViewById(R.id.close_ima);
                                        commentcommentEdit = view.findViewById(R.id.comment_edit);
                                        atText = view.findViewById(R.id.at_text);
                                        commentcloseIma.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                                                    commonPopupWindow.dismiss();
                                                }
                                            }
                                        });
                                        // The @ button opens the user picker; its result under
                                        // AT_REQUEST_CODE inserts the nick into the comment input.
                                        atText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(context, AtUserActivity.class);
                                                startActivityForResult(intent, AT_REQUEST_CODE);

                                            }
                                        });
                                    }
                                }).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .create();

                    }
                    // Showing only when not already showing lets load-more and refresh reuse the
                    // open popup.
                    if (commonPopupWindow != null && !commonPopupWindow.isShowing()) {
                        commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                    }
                    // The input is emptied on every successful fetch, including load-more and the
                    // refresh that follows a post.
                    commentcommentEdit.setText("");
                    commentcommentEdit.setHint("有爱评论，说点好听的~");
                    // The listener is rebound each time so paging uses the id of the video whose
                    // comments are open.
                    initRefre(commentrefreshLayout, id);
                    showComment();
                    initCommentEdit();
                } else {
                    ToastUtil.showToast("没有更多评论了~");

                }
            }
        });
    }

    private void initRefre(SmartRefreshLayout refreshLayout, final int voideoid) {
        // Load-more moves to the next comment page and refresh goes back to page 1; both
        // indicators close right after the request starts.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                commentPage = commentPage + 1;
                getCommentData(voideoid);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                commentPage = 1;
                getCommentData(voideoid);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Renders the fetched comment page: updates the total in the popup, on the current page and in
     * data, then replaces (page 1) or extends (later pages) the shared list. Because later pages
     * start from the stored total, page 1 with 10 plain comments gives 10, and a page 2 of 4
     * comments, one with 3 replies, then gives 17.
     */
    private void showComment() {
        if (commentData.getResult() != null && commentData.getResult().size() > 0) {
            int commentTotal = commentPage == 1 ? 0 : data.get(mCurrentPosition).getReplyCnt();
            // The total adds the comments on this page plus the reply counts of those that have
            // replies to the total of earlier pages. For example, 3 comments where one has 2
            // replies adds 5.
            commentTotal = commentTotal + commentData.getResult().size();
            for (int i = 0; i < commentData.getResult().size(); i++) {
                if (commentData.getResult().get(i).getReplys() != null && commentData.getResult().get(i).getReplys().size() > 0) {
                    commentTotal = commentTotal + commentData.getResult().get(i).getReplysCount();
                }

            }

            commentNum.setText(commentTotal + "条评论");
            // The current page's comment count is updated too; this view lookup uses
            // mCurrentPosition, so it follows whichever video is selected.
            View childViewAt = viewPager.findViewById(mCurrentPosition);
            TextView commentNumText = childViewAt.findViewById(R.id.comment_num);
            commentNumText.setText(commentTotal + "");
            data.get(mCurrentPosition).setReplyCnt(commentTotal);
            commentnoData.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);
            if (commentPage == 1) {
                commentList.clear();
                commentList.addAll(commentData.getResult());
            } else {
                commentList.addAll(commentData.getResult());
            }
            if (commentList != null && commentList.size() > 0) {
                // The adapter is created once with the shared list and the popup's count view;
                // later pages only notify it.
                if (videoCommentListAdapter == null) {
                    videoCommentListAdapter = new VideoCommentListAdapter(context, commentList, commentNum);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(context));
                    commentRecycleView.setAdapter(videoCommentListAdapter);

                } else {
                    videoCommentListAdapter.notifyDataSetChanged();

                }

                // Two request codes let onActivityResult tell a mention inside a comment from one
                // inside a reply.
                videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        Intent intent = new Intent(context, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                    }
                });
                videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        Intent intent = new Intent(context, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILDREN);
                    }
                });

            }
        } else {
            // An empty first page shows the no-data view and a zero count; an empty later page
            // only shows a toast.
            if (commentPage == 1) {
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
                commentNum.setText("0条评论");
            } else {
                ToastUtil.showToast("没有更多评论了~");

            }
        }
    }

    /**
     * Resumes the current player unless the fragment is hidden; onPlayEvent calls it for event
     * 2006.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null && !isHidden) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Stops only the current player; the others are stopped through the adapter.
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    /**
     * Distinct request codes route the picker's result: 10 to the comment input, 11 to a comment,
     * 12 to a reply.
     */
    public static final int AT_REQUEST_CODE = 10;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;

    /**
     * EventBus registration here is paired with unregistering at the start of onDestroy.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE && data != null) {
                AtUserBean.ResultBean serializableExtra = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (serializableExtra != null) {
                    String nick = serializableExtra.getNick();
                    // Each mention is appended as "id,nick;". Picking member 5 "abc" then member 9
                    // "xyz" gives "5,abc;9,xyz;", and "@abc " is inserted at the cursor.
                    callMemberIds = callMemberIds + serializableExtra.getMemberId() + "," + nick + ";";
                    nick = "@" + nick + " ";
                    commentcommentEdit.insert(nick);
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT && data != null) {
                AtUserBean.ResultBean serializableExtra = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (serializableExtra != null) {
                    String nick = serializableExtra.getNick();
                    int memberId = serializableExtra.getMemberId();
                    if (videoCommentListAdapter != null) {
                        // For a comment the adapter receives the nick and member id joined by one
                        // space.
                        videoCommentListAdapter.setCommentAt(nick + " " + memberId);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILDREN && data != null) {
                AtUserBean.ResultBean serializableExtra = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (serializableExtra != null) {
                    String nick = serializableExtra.getNick();
                    int memberId = serializableExtra.getMemberId();
                    if (videoCommentListAdapter != null) {
                        videoCommentListAdapter.setOnCommentAtClick(nick + " " + memberId);
                    }
                }
            }
        }
    }

    /**
     * Collects mentions between posts; it is emptied only after a post succeeds, so mentions from
     * a failed post are sent with the next one.
     */
    public String callMemberIds = "";
    public HashMap<String, Object> map = new HashMap<>();
    public String callMemberIdsSubstrin = "";

    /**
     * Sends on the keyboard's send action and returns true so that action is consumed; an empty
     * input only shows a toast. Each fetch installs a new listener, replacing the previous one.
     */
    private void initCommentEdit() {
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String substring = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是“发送”键
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String commentContent = commentcommentEdit.getText().toString();
                    if (TextUtils.isEmpty(commentContent)) {
                        ToastUtil.showToast("请输入评论内容！");
                    } else {
                        //评论
                        postComment(commentContent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void postComment(String commentContent) {
        // The trailing separator is cut off, so "5,abc;9,xyz;" is sent as "5,abc;9,xyz"; with no
        // mentions the field is left out.
        String callMemberIdsValue = callMemberIds;
        callMemberIdsSubstrin = "";
        if (!TextUtils.isEmpty(callMemberIdsValue)) {
            callMemberIdsSubstrin = callMemberIdsValue.substring(0, callMemberIdsValue.length() - 1);
        }
        // The mentions stay in callMemberIds until a comment is posted.
        map.clear();
        map.put("Content", commentContent);
        map.put("ShortVideoId", commentVoideoId);
        if (!TextUtils.isEmpty(callMemberIdsSubstrin)) {
            map.put("callMemberIds", callMemberIdsSubstrin);
        }
        // The post carries the text, the open video's id and the current category.
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        RemoteRepository.getInstance().postVideoComment(map)
                .subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                    @Override
                    public void success(PostVideoComment postVideoComment) {
                        // On status 200 the mentions, the input and the keyboard are cleared, and
                        // autoRefresh reloads page 1 of the comments so the new one and the
                        // recount appear.
                        if (postVideoComment.getStatusCode() == 200) {
                            ToastUtil.showToast("评论成功");
                            callMemberIds = "";
                            commentcommentEdit.setText("");
                            KeyboardUtil.closeKeybord(commentcommentEdit, context);
                            commentrefreshLayout.autoRefresh();
                        }


                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        LogUtil.e("home===hind====", hidden + "===");
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HOME_TUIJIAN");
        LogUtil.e("hometuijian==", "onPause" + isHidden);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HOME_TUIJIAN");
        LogUtil.e("hometuijian==", "onresume" + isHidden);
        if (mTXCloudVideoView != null && isPlaying && !isHidden) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null && isPlaying && !isHidden) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mPagerAdapter != null) {
            mPagerAdapter.onDestroy();
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }

        stopPlay(true);
        if (downDisposable != null) {
            downDisposable.dispose();
        }

        mTXVodPlayer = null;

        if (mPhoneListener != null) {
            ((TelephonyManager) context.getApplicationContext()
                    .getSystemService(Service.TELEPHONY_SERVICE)).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        LogUtil.e("播放事件===", event + "====" + position + "====" + isHidden);
        // EVT_PARAM1 and EVT_PARAM2 are read as width and height; a landscape video such as 1280
        // by 720 gets mode 1, and a portrait or square one mode 0.
        if (event == 2009) {
            int width = param.getInt("EVT_PARAM1");
            int height = param.getInt("EVT_PARAM2");
            if (width > height) {
                player.setRenderMode(1);
            } else {
                player.setRenderMode(0);
            }
        } else if (event == 2005) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (isHidden) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            }
        } else if (event == 2006) {
            restartPlay();
        } else if (event == 2003) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }

            if (mTXVodPlayer == player) {
                mIvCover.setVisibility(View.GONE);
                LogUtil.i("========", "onPlayEvent, event I FRAME, player = " + player + "==" + mTXVodPlayer);
            }

            if (isHidden) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            }
        } else if (event == 2013) {
            // 如果是最新prepare，就立即播放
            if (mTXVodPlayer == player && !isHidden) {
                LogUtil.i("========", "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == 2004) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                LogUtil.i("========", "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                LogUtil.i("========", "onPlayEvent, event error, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            Toast.makeText(context, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so it holds no fragment reference, and it reaches the player only through a
     * WeakReference. It mutes while the phone rings or a call is active and unmutes when idle; a
     * cleared reference leaves the event ignored.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        public WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created once by initPhoneListener, retargeted by the transformer and set to null in
     * onDestroy.
     */
    public PhoneStateListener mPhoneListener = null;

    /**
     * Reads the JSON saved under "home_vieo_refresh_tuijian", parses it with Gson into
     * SendVideoResultInfo and copies each field into a new feed item, which is inserted first.
     * init then rebuilds the pager and index 0 is selected. An empty saved string changes nothing.
     */
    private void addLocalData() {
        String s = SPUtil.getInstance().getString("home_vieo_refresh_tuijian");
        LogUtil.e("message==", s);
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(s)) {
            SendVideoResultInfo message = gson.fromJson(s, SendVideoResultInfo.class);
            LogUtil.e("message==", message.toString());
            if (message != null && message.getResult() != null) {
                SendVideoResultInfo.ResultBean result = message.getResult();
                VideoListBean.ResultBean.ListBean listBean = new VideoListBean.ResultBean.ListBean();
                listBean.setIsFavorite(result.isIsFavorite());
                listBean.setShareCnt(result.getShareCnt());
                listBean.setVideoUrl(result.getVideoUrl());
                listBean.setVideoType(result.getVideoType());
                listBean.setUserPhoto(result.getUserPhoto());
                listBean.setUserName(result.getUserName());
                listBean.setTitle(result.getTitle());
                listBean.setThumbsUpCnt(result.getThumbsUpCnt());
                listBean.setState(result.getState());
                listBean.setSeeCnt(result.getSeeCnt());
                listBean.setReplyCnt(result.getReplyCnt());
                listBean.setMemberId(result.getMemberId());
                listBean.setIsHaveReply(result.isIsHaveReply());
                listBean.setId(result.getId());
                listBean.setDescrition(result.getDescrition());
                listBean.setFavoriteCnt(result.getFavoriteCnt());
                listBean.setCoverPictureUrl(result.getCoverPictureUrl());
                listBean.setCategoryIteamId(result.getCategoryIteamId());
                listBean.setAddTime(result.getAddTime());
                listBean.setAddress(result.getAddress());
                listBean.setIsThumbsup(result.isIsThumbsup());
                listBean.setIsMemberFollow(result.isIsMemberFollow());
                listBean.setLatitude(result.getLatitude());
                listBean.setLongitude(result.getLongitude());
                listBean.setBgmAddUserId(result.getBgmAddUserId());
                listBean.setBgmAddUserName(result.getBgmAddUserName());
                listBean.setBgmCoverPictureUrl(result.getBgmCoverPictureUrl());
                listBean.setBgmId(result.getBgmId());
                listBean.setBgmName(result.getBgmName());
                listBean.setCoverPictureWidth(result.getCoverPictureWidth());
                listBean.setCoverPictureHeight(result.getCoverPictureHeight());
                listBean.setCallMemberIds(result.getCallMemberIds());
                // The mention and topic lists are converted one element at a time because the two
                // bean types differ; a missing source list becomes an empty list, not null.
                List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                List<SendVideoResultInfo.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                if (callMemberLists != null && callMemberLists.size() > 0) {
                    for (SendVideoResultInfo.ResultBean.CallMemberListsBean callMemberListsBean1 : callMemberLists) {
                        VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                        callMemberListsBean.setMemberFollowState(callMemberListsBean1.getMemberFollowState());
                        callMemberListsBean.setMemberId(callMemberListsBean1.getMemberId());
                        callMemberListsBean.setNick(callMemberListsBean1.getNick());
                        callMemberListsBean.setPhoto(callMemberListsBean1.getPhoto());
                        callMemberListsBean.setRemark(callMemberListsBean1.getRemark());
                        callMemberListsBeans.add(callMemberListsBean);
                    }

                }
                listBean.setCallMemberLists(callMemberListsBeans);
                List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicListsBeans = new ArrayList<>();
                List<SendVideoResultInfo.ResultBean.TopicListsBean> topicListsBeanList = result.getTopicList();
                if (topicListsBeanList != null && topicListsBeanList.size() > 0) {
                    for (SendVideoResultInfo.ResultBean.TopicListsBean topicListsBeanData : topicListsBeanList) {
                        VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                        topicListsBean.setId(topicListsBeanData.getId());
                        topicListsBean.setName(topicListsBeanData.getName());
                        topicListsBeans.add(topicListsBean);
                    }
                }
                listBean.setTopicList(topicListsBeans);
                if (data != null) {
                    // Inserting at 0 shifts every index by one, so init rebuilds all pages with
                    // ids that match the new positions.
                    data.add(0, listBean);
                    init();
                }
                viewPager.setCurrentItem(0);
            }

        }
    }

    /**
     * Set by createFile in downVideo or breakpoint, and read when progress reaches 100 and by
     * addTailWaterMark.
     */
    public File downVideoFile;

    /**
     * Sends a favorite toggle for the current video; on success its local flag flips and the
     * server message is shown. The retry listener repeats the request for whatever is current at
     * that time.
     */
    final void favoriteVideo() {
        if (favoriteMap != null) {
            favoriteMap.clear();
        }
        favoriteMap.put("id", data.get(mCurrentPosition).getId());
        favoriteMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        DefaultDisposableSubscriber<VideoFavoriteBean> videoFavoriteBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<VideoFavoriteBean>() {

            @Override
            public void success(VideoFavoriteBean videoFavoriteBean) {
                data.get(mCurrentPosition).setIsFavorite(!data.get(mCurrentPosition).isIsFavorite());
                ToastUtil.showToast(videoFavoriteBean.getMsg());
            }
        };
        videoFavoriteBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteVideo();
            }
        });
        RemoteRepository.getInstance().videoFavorite(favoriteMap)
                .subscribeWith(videoFavoriteBeanDefaultDisposableSubscriber);
    }

    /**
     * Shows a loading view the user can't dismiss and runs downVideo from an Observable subscribed
     * on the io scheduler. OkHttp then emits progress from its own callback threads, and observeOn
     * moves each value to the main thread.
     */
    final void downLoadVideo(VideoListBean.ResultBean.ListBean video) {
        showLoading();
        loadingView.setCancelable(false);
        String downUrl = video.getVideoUrl();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                downVideo(downUrl, emitter);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onComplete() {
                        ToastUtil.showToast("服务器异常！请重新下载！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dissmissLoading();
                        ToastUtil.showToast("网络异常！请重新下载！");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Kept so onDestroy can dispose it, which cancels the active download
                        // call.
                        downDisposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {

                        LogUtil.e("progress===", value + "");
                        // When the download reaches 100%, the tail watermark is added and the
                        // loading view is dismissed; once the watermark is done, the file is
                        // registered in MediaStore as video/mp4.
                        if (value == 100 && downVideoFile != null) {
                            addTailWaterMark();
                            dissmissLoading();
                            ToastUtil.showToast("下载完成");

                        } else {
                            // Every value below 100 only updates the loading text, for example
                            // "正在下载42%".
                            loadingView.setLoadMesg("正在下载" + value + "%");
                        }

                    }
                });


    }

    /**
     * downloadLength counts bytes written so far and is where a resumed request starts;
     * contentLength is the size reported by the first response, 0 or less when unknown.
     */
    public long downloadLength = 0;
    public long contentLength = 0;

    /**
     * Streams the body into a new file in 2048-byte chunks and emits whole percentages. A failed
     * call, a missing body or an exception while writing hands over to breakpoint; a non-success
     * HTTP code ends with an error at once.
     */
    private void downVideo(final String downloadUrl, final ObservableEmitter<Integer> emitter) {
        OkHttpClient downloadClient = new OkHttpClient();
        Request downloadRequest = new Request.Builder().url(downloadUrl).build();
        Call call = downloadClient.newCall(downloadRequest);
        // Registering cancel means disposing the subscription aborts this call.
        emitter.setCancellable(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "down___fail");
                breakpoint(downloadUrl, emitter);
            }

            @Override
            public void onResponse(Call e, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                long downloaded;
                long total;
                try {
                    if (!response.isSuccessful()) {
                        emitter.tryOnError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body() == null) {
                        LogUtil.e("progress===", "down___res");
                        breakpoint(downloadUrl, emitter);
                        return;
                    }
                    is = response.body().byteStream();

                    // createFile empties any existing file of that name, so a fresh download
                    // always starts at byte 0.
                    downVideoFile = createFile(downloadUrl);
                    fos = new FileOutputStream(downVideoFile);
                    total = response.body().contentLength();
                    contentLength = total;
                    downloaded = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        downloaded += len;
                        if (total > 0) {
                            // Percent is truncated to an int: 500000 of 1000000 bytes gives 50,
                            // and 999999 gives 99, so 100 appears only once every byte is in.
                            emitter.onNext((int) (downloaded * 1.0f / total * 100));
                        }
                        downloadLength = downloaded;
                    }
                    fos.flush();
                    // With an unknown length no progress was sent in the loop, so a single 100
                    // marks the end.
                    if (total <= 0) {
                        emitter.onNext(100);
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                    LogUtil.e("progress===", "down___exce" + es.toString());
                    breakpoint(downloadUrl, emitter);

                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }

            }
        });
    }

    // 从已下载的位置继续下载
    private void breakpoint(final String downloadUrl, final ObservableEmitter<Integer> emitter) {
        // Retries once from where writing stopped. A failure here ends the stream with an error
        // and isn't retried.
        OkHttpClient downloadClient = new OkHttpClient();
        // The retry asks only for the bytes not yet written. For example, downloadLength 1000
        // sends "bytes=1000-".
        Request downloadRequest = new Request.Builder().url(downloadUrl).addHeader("RANGE", "bytes=" + downloadLength + "-").build();
        Call call = downloadClient.newCall(downloadRequest);
        emitter.setCancellable(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "breakpoint___fail");
                emitter.tryOnError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                RandomAccessFile fos = null;
                long downloaded;
                long total;
                try {
                    if (!response.isSuccessful()) {
                        emitter.tryOnError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body() == null) {
                        LogUtil.e("progress===", "breakpoint___res");
                        emitter.tryOnError(new IOException("empty body"));
                        return;
                    }
                    is = response.body().byteStream();

                    // If no file was created yet, it is created here as in downVideo.
                    if (downVideoFile == null) {
                        downVideoFile = createFile(downloadUrl);
                    }
                    // "rwd" opens the file for writing without truncating it, so earlier bytes
                    // stay, and each write goes straight to storage.
                    fos = new RandomAccessFile(downVideoFile, "rwd");
                    // Writing resumes at the byte count already saved, so data written before the
                    // failure is kept and not overwritten; a full reply (not 206) is written from 0.
                    downloaded = response.code() == 206 ? downloadLength : 0;
                    fos.seek(downloaded);
                    // Uses the size from the first response when known, else adds this reply's
                    // length to the resume offset. For example, 1000 bytes saved and a 206 body of
                    // 4000 bytes gives a total of 5000.
                    total = contentLength > 0 ? contentLength : downloaded + response.body().contentLength();
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        downloaded += len;
                        // Progress is sent on every chunk here; when it reaches 100,
                        // downLoadVideo's observer starts the watermark step.
                        emitter.onNext((int) (downloaded * 1.0f / total * 100));
                        downloadLength = downloaded;
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                    LogUtil.e("progress===", "breakpoint___exec" + es.toString());
                    emitter.tryOnError(es);

                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Names the file after the current index plus the URL's last 15 characters, in the external
     * storage root. Index 3 with a URL ending in "clip_123456.mp4" gives "3clip_123456.mp4". An
     * existing file is deleted and recreated empty, and an IOException returns null.
     */
    private File createFile(String url) {
        String path = Environment.getExternalStorageDirectory().getPath();

        File file = new File(path, mCurrentPosition + url.substring(url.length() - 15, url.length()));
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===");
                return file;
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===creatr");
                return file;
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
                return null;
            }
        }
    }


    /**
     * Builds the MediaStore row common to the saved file: its name as title and display name, its
     * absolute path, its current length, and the current time in milliseconds as both dates.
     */
    private ContentValues initCommonContentValues(File f) {
        ContentValues values = new ContentValues();
        final long currentTimeMillis = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.TITLE, f.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTimeMillis);
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTimeMillis);
        values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, f.length());
        return values;
    }

    /**
     * Loads the downloaded file into a new TXVideoEditer, stores the editor and its video info in
     * the wrapper, and places the app logo as a tail watermark a quarter of the video's width
     * wide. The position centres it: for a 720 by 1280 video and a square logo, x is 0.375 and y
     * is (1280 minus 180) divided by 2560, about 0.43.
     */
    private void addTailWaterMark() {

        final TCVideoEditerWrapper editerWrapper = TCVideoEditerWrapper.getInstance();
        TXVideoInfoReader sVideoInfoReader = TXVideoInfoReader.getInstance();
        TXVideoEditConstants.TXVideoInfo videoFileInfo = sVideoInfoReader.getVideoFileInfo(downVideoFile.getAbsolutePath());
        TXVideoEditer mEditer = new TXVideoEditer(context);
        mEditer.setVideoPath(downVideoFile.getAbsolutePath());
        editerWrapper.setEditer(mEditer);
        editerWrapper.setTXVideoInfo(videoFileInfo);
        TXVideoEditConstants.TXVideoInfo info = editerWrapper.getTXVideoInfo();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_log);
        // Width-to-height ratio of the logo, used to turn the logo's width into its height in
        // video pixels for the vertical centring.
        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();

        TXVideoEditConstants.TXRect tailRect = new TXVideoEditConstants.TXRect();
        tailRect.width = 0.25f;
        tailRect.x = (info.width - info.width * tailRect.width) / (2 * info.width);
        tailRect.y = (info.height - (info.width * tailRect.width / ratio)) / (2 * info.height);
        // The watermark is shown for 3 seconds at the tail, and the output goes to a file beside
        // the downloaded one, which it replaces once generation succeeds.
        mEditer.setTailWaterMark(bitmap, tailRect, 3);
        // The output name starts with ".tail" and sits in the same folder, so the rename on
        // success replaces the download in place.
        final File outFile = new File(downVideoFile.getParent(), ".tail" + downVideoFile.getName());
        mEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {

            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    outFile.renameTo(downVideoFile);
                }
                ContentValues values = initCommonContentValues(downVideoFile);
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                context.getContentResolver().insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        });
        // Generation reports back through the listener set above, which runs the rename and the
        // MediaStore insert.
        mEditer.generateVideo(3, outFile.getAbsolutePath());
    }
}
