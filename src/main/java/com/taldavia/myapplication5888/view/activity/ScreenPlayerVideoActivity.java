/*
 * Plays a vertical, swipeable list of short videos passed in through the Intent, with one Tencent
 * VOD player for each page the pager creates. It also hosts the comment popup and the like,
 * follow, share and download-with-watermark actions for the page in view. MyPagerAdapter builds
 * each page and records a PlayerInfo in playerInfoList. The page transformer finds the page at
 * offset 0, resumes its player and makes it mTXVodPlayer, which the lifecycle methods, onPlayEvent
 * and the phone listener then act on. mCurrentPosition, set in onPageSelected, indexes data, and
 * each page view has its data index as its view id. EventBus messages send paging requests out and
 * bring new pages, follow changes and comment counts back into data.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.VideoCommentListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.Music;
import com.taldavia.myapplication5888.custom.Music2;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.custom.PostShare;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is the VOD listener of every page player (see instantiatePlayerInfo), so
 * onPlayEvent compares its player argument with mTXVodPlayer to tell the current page from its
 * neighbours.
 */
public class ScreenPlayerVideoActivity extends BaseActivity implements ITXVodPlayListener {

    /**
     * Views bound by ButterKnife from activity_screen_play; main is the anchor for the comment
     * popup, the share view and the report view.
     */
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.main)
    public LinearLayout main;
    //评论接口
    public int commentPage = 1;
    /**
     * Query parameters for the comment list, cleared and refilled by each getCommentData call.
     */
    public HashMap<String, Object> commentMap = new HashMap<>();
    /**
     * Views inside the comment popup, assigned in viewInterface.getChildView; they stay null until
     * the popup is first built.
     */
    public SmartRefreshLayout commentrefreshLayout;
    /**
     * Comments shown in the popup: replaced when commentPage is 1, appended to for later pages.
     */
    public List<CommentListBean.ResultBean> commentList = new ArrayList<>();
    public VideoCommentListAdapter videoCommentListAdapter;
    /**
     * Last successful comment response, which showComment reads right after getCommentData stores
     * it.
     */
    public CommentListBean commentData;
    public TextView commentnoData;

    /**
     * Video list shared with the pager adapter; getData clears or extends this same list in place
     * and then calls init again.
     */
    public List<VideoListBean.ResultBean.ListBean> data;
    /**
     * Page to jump to in initPlayerSDK. It starts as the Intent extra; onRefresh sets it to 0 and
     * getData sets it to the old list size when a further page arrives.
     */
    public int position;
    public MyPagerAdapter mPagerAdapter;
    /**
     * Set by setPrimaryItem to the view the pager treats as its primary item.
     */
    public View mCurrentView;
    /**
     * Index into data of the selected page, updated in onPageSelected; comment, like and follow
     * actions all use it.
     */
    public int mCurrentPosition;

    /**
     * One flag for all pages: tapping a video flips it, transformPage sets it back to true, and
     * onResume resumes playback only while it is true.
     */
    public boolean isPlaying = true;

    /**
     * File the download writes into, later the input of addTailWaterMark and the file registered
     * in the media store.
     */
    public File downVideoFile;
    /**
     * Reassigned by each instantiateItem and inside the foucusClick loop, so it holds whichever
     * follow button was looked up last.
     */
    public ImageView focusIma;
    public HashMap<String, Object> likeMap = new HashMap<>();
    /**
     * Request body of the follow call, cleared at the start of each foucusClick.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public HashMap<String, Object> videoPlayCntMap = new HashMap<>();
    /**
     * Render view of the current page, swapped in by transformPage; onPause, onResume and onStop
     * act on it.
     */
    public TXCloudVideoView mTXCloudVideoView;
    /**
     * Player of the current page. The instance belongs to a PlayerInfo in playerInfoList; this
     * field only points at it.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Cover image of the current page, hidden in onPlayEvent once video frames arrive.
     */
    public ImageView mIvCover;
    /**
     * The count title inside the comment popup, distinct from the comment_num text on each page.
     */
    public TextView commentNum;
    public int replyCnt;//评论数
    //0表示首页的视频
    public int formWhrer;
    public MentionEditText editText;
    public TextView bottomAtText;
    public String bottomCallMemberIdsSubstrin;
    public CommonPopupWindow bottomCommonPopupWindow;
    public CommonPopupWindow commonPopupWindow;
    public CommonPopupWindow reportCommonPopupWindow;
    /**
     * Holds callMemberIds built from the mentions picked for
     * BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT.
     */
    public HashMap<String, Object> bottomCommentMap = new HashMap<>();
    /**
     * Call-state listener, built once in initPhoneListener and unregistered in onBackPressed or
     * onDestroy.
     */
    public PhoneStateListener mPhoneListener = null;
    /**
     * Like views: each new page reassigns them, and favoriteVideo looks them up again on the page
     * it was called for before changing them.
     */
    public TextView likeNum;
    public ImageView likeIma;
    /**
     * Id of the video whose comments are open; the comment tap handlers set it before
     * getCommentData and the post in initCommentEdit sends it.
     */
    public int videoId;
    public ProgressBar progressBar;

    /**
     * Request body of the favorite call, cleared in each favoriteVideo.
     */
    public HashMap<String, Object> hashMap = new HashMap<>();
    public RecyclerView commentRecycleView;
    public ImageView commentcloseIma;
    /**
     * Bytes already written, and the total size seen on the full download. breakpoint resumes from
     * downloadLength and prefers contentLength as the total when it is above 0.
     */
    public long downloadLength;
    public long contentLength;
    public TextView atText;
    /**
     * Subscription of the running download; disposing it in onDestroy cancels the OkHttp call
     * through the emitter's cancellable.
     */
    public Disposable downDisposable;
    /**
     * Text box of the comment popup, wired in initCommentEdit.
     */
    public MentionEditText commentcommentEdit;
    /**
     * Extra from the Intent, sent as "categoryIteam" with each comment list request.
     */
    public int categroyIteam;
    /**
     * One shared animation instance started on every page's music icon; instantiateItem and
     * transformPage set its interpolator, duration and infinite repeat again each time.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Mentions picked for the popup comment, appended as "memberId,nick;" per pick and cleared
     * after a successful post.
     */
    public String callMemberIds = "";
    /**
     * callMemberIds with its trailing ';' removed, filled just before a post is sent.
     */
    public String callMemberIdsSubstrin = "";


    /**
     * Reads the list and indexes from the extras written by start, then builds the pager in init.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset to 0 in MyPagerAdapter.onDestroy.
        GlobalStaticVar.isvideodeleate = 1;
        initUM();
        StatusBarUtil.setTranslucent(this, 0);
        // Unchecked cast: the extra must be the List that start put under "data".
        data = (List<VideoListBean.ResultBean.ListBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        formWhrer = getIntent().getIntExtra("formWhrer", 0);
        categroyIteam = getIntent().getIntExtra("categroyIteam", 0);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must run after the extras are read, because the adapter count and the refresh flags read
        // data.
        init();
    }

    /**
     * Opens the player with the list and the index to show first. The list must be Serializable at
     * runtime (an ArrayList, for example), or the cast below fails.
     */
    public static void start(Context context, List<VideoListBean.ResultBean.ListBean> data, int position, int formWhrer, int categroyIteam) {
        Intent intent = new Intent(context, ScreenPlayerVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("position", position);
        bundle.putInt("formWhrer", formWhrer);
        bundle.putInt("categroyIteam", categroyIteam);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds or refreshes the pager, jumps to position and registers the call listener. getData
     * calls it again whenever a new page of videos arrives.
     */
    final void init() {
        initViewPagerScroll();
        initPlayerSDK();
        //注册/处理电话事件
        initPhoneListener();

        LogUtil.e("posit===", mCurrentPosition + "");
        // Pull-down refresh is allowed only on the first video and load-more only on the last;
        // with 5 items, only index 4 allows load-more.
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
        // Neither action fetches anything here. It posts a message naming the source list, and the
        // list comes back through getData as JSON followed by "page=N".
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                Message message = new Message();
                message.setStr(formWhrer == 0 ? "home_vieo_loadmore" : formWhrer == 1 ? "mine_vieo_loadmore" : "mine_collo_video_loadmore");
                EventBus.getDefault().post(message);

                // The spinner is closed at once instead of waiting for the reply.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set to 0 so that when page 1 arrives in getData, init shows the first video
                // again.
                position = 0;
                Message message = new Message();
                message.setStr(formWhrer == 0 ? "home_vieo_refresh" : formWhrer == 1 ? "mine_vieo_refresh" : "mine_vollo_video_refresh");
                EventBus.getDefault().post(message);

                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Runs after each successful comment fetch. A non-empty page updates the count in the popup
     * title, on the page view and in data, then fills the list and wires the adapter's listeners.
     * An empty first page shows the no-data view; an empty later page shows a toast.
     */
    private void showComment() {
        if (commentData.getResult() != null && commentData.getResult().size() > 0) {
            //计算评论哥数
            int total = commentPage == 1 ? 0 : data.get(mCurrentPosition).getReplyCnt();
            // Each page adds its top-level comments plus getReplysCount() of those that carry
            // replies to the total of earlier pages. For example, 3 comments where one has 2
            // replies adds 5.
            total = total + commentData.getResult().size();
            for (int i = 0; i < commentData.getResult().size(); i++) {
                if (commentData.getResult().get(i).getReplys() != null && commentData.getResult().get(i).getReplys().size() > 0) {
                    total = total + commentData.getResult().get(i).getReplysCount();
                }
            }
            commentNum.setText(total + "条评论");
            // Page views carry their data index as view id (set in instantiateItem), which is how
            // the current page is found.
            TextView textView = viewPager.findViewById(mCurrentPosition).findViewById(R.id.comment_num);
            textView.setText(total + "");
            // Stored so that the next load-more page adds its comments to this total.
            data.get(mCurrentPosition).setReplyCnt(total);
            commentnoData.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);
            // The first page replaces the list and later pages append to it, matching how total is
            // counted above.
            if (commentPage == 1) {
                commentList.clear();
                commentList.addAll(commentData.getResult());
            } else {
                commentList.addAll(commentData.getResult());
            }
            if (commentList != null && commentList.size() > 0) {
                // The adapter is created once and reused across videos; later fetches only notify
                // it of the new list contents.
                if (videoCommentListAdapter == null) {
                    videoCommentListAdapter = new VideoCommentListAdapter(this, commentList, commentNum);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    commentRecycleView.setAdapter(videoCommentListAdapter);
                } else {
                    videoCommentListAdapter.notifyDataSetChanged();
                }
                // All four listeners are set again on every fetch, replacing the earlier ones.
                videoCommentListAdapter.setOnItemClickListener(new VideoCommentListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        // With formWhrer 1, tapping a comment by the video's own author finishes
                        // this screen instead of opening that user's profile.
                        if (formWhrer == 1 && commentList.get(position).getMemberId() == data.get(mCurrentPosition).getMemberId()) {
                            finish();
                        } else {
                            LookUserActivity.start(ScreenPlayerVideoActivity.this, commentList.get(position).getMemberId());
                        }
                    }
                });
                videoCommentListAdapter.setOnLongClickListener(new VideoCommentListAdapter.OnLongClickListener() {
                    @Override
                    public void longItemClick(VideoCommentListAdapter.ViewHolder holder, final int position) {
                        PopUtil.getInstance().showCopyandReply(ScreenPlayerVideoActivity.this, commentList.get(position).getContent(), commentList.get(position).getMemberUserName(), holder.itemView, new PopUtil.ReplayListener() {
                            @Override
                            public void replay() {

                            }
                        }, new PopUtil.ReportLitener() {
                            @Override
                            public void report() {
                                // The comment id arrives as a string and is parsed to an int for
                                // the report.
                                new PostReport(ScreenPlayerVideoActivity.this, Integer.parseInt(commentList.get(position).getId()), main, 11, "");
                            }
                        });
                    }
                });
                videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        // The picked user comes back to onActivityResult under
                        // AT_REQUEST_CODE_COMMENT and is passed to the adapter.
                        Intent intent = new Intent(ScreenPlayerVideoActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                    }
                });
                videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        // Same as above, with AT_REQUEST_CODE_COMMENT_CHILDREN routing the pick to
                        // setOnCommentAtClick.
                        Intent intent = new Intent(ScreenPlayerVideoActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILDREN);
                    }
                });
            }
        } else {
            // An empty response for a later page keeps the list as it is.
            if (commentPage == 1) {
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多评论了~");
            }
        }
    }

    /**
     * Request body of the comment post, cleared for each send.
     */
    public HashMap<String, Object> map = new HashMap<>();
    public String bottomCallMemberIds = "";
    /**
     * Request codes for AtUserActivity; each selects one branch in onActivityResult.
     */
    public static final int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE = 10;
    public static final int BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT = 13;


    /**
     * Handles a user picked in AtUserActivity. Each request code sends the pick to a different
     * place; a cancelled pick or missing extra changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE && data != null) {
                AtUserBean.ResultBean bean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (bean != null) {
                    String user = bean.getNick();
                    // For member 42 named Ann, this appends "42,Ann;" to the list and inserts
                    // "@Ann " into the popup's text box.
                    callMemberIds = callMemberIds + bean.getMemberId() + "," + user + ";";
                    String s = "@" + user + " ";
                    commentcommentEdit.insert(s);
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT && data != null) {
                AtUserBean.ResultBean bean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (bean != null) {
                    String user = bean.getNick();
                    int memberId = bean.getMemberId();
                    if (videoCommentListAdapter != null) {
                        // The adapter gets the nick and id joined by a space, such as "Ann 42".
                        videoCommentListAdapter.setCommentAt(user + " " + memberId);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILDREN && data != null) {
                AtUserBean.ResultBean bean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (bean != null) {
                    String user = bean.getNick();
                    int memberId = bean.getMemberId();
                    if (videoCommentListAdapter != null) {
                        videoCommentListAdapter.setOnCommentAtClick(user + " " + memberId);
                    }
                }
            } else if (requestCode == BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT && data != null) {
                AtUserBean.ResultBean bean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (bean != null) {
                    String user = bean.getNick();
                    // Same "memberId,nick;" build as the popup branch, also written into
                    // bottomCommentMap.
                    bottomCallMemberIds = bottomCallMemberIds + bean.getMemberId() + "," + user + ";";
                    bottomCommentMap.put("callMemberIds", bottomCallMemberIds);
                    String s = "@" + user + " ";
                    editText.insert(s);
                }
            }
        }
    }

    /**
     * 获取评论数据
     */
    private void getCommentData() {
        // Fetches one page of up to 10 comments for videoId. The popup is built on the first
        // success, shown, then filled by showComment and wired by initCommentEdit.
        commentMap.clear();
        commentMap.put("Filters", "ShortVideoId==" + videoId);
        commentMap.put("Sorts", "-AddTime");
        commentMap.put("Page", commentPage);
        commentMap.put("categoryIteam", categroyIteam);
        commentMap.put("PageSize", 10);
        // Only a non-null reply with status 200 is used; anything else shows the no-more toast.
        RemoteRepository.getInstance().getShortVideoReplyReplyList(commentMap).subscribeWith(new DefaultDisposableSubscriber<CommentListBean>() {
            @Override
            public void success(CommentListBean commentListBean) {
                if (commentListBean != null && commentListBean.getStatusCode() == 200) {
                    commentData = commentListBean;
                    // The popup is built once and reused for every video and page; each success
                    // calls showAtLocation again.
                    if (commonPopupWindow == null) {
                        commonPopupWindow = new CommonPopupWindow.Builder(ScreenPlayerVideoActivity.this)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.7f)
                                .setView(R.layout.view_comment_list)
                                .setViewOnclickListener(viewInterface)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create();
                    }
                    commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                    // showComment and initCommentEdit read views assigned in
                    // viewInterface.getChildView, so the popup is built before they run.
                    showComment();
                    initCommentEdit();
                } else {
                    ToastUtil.showToast("没有更多评论了~");
                }
            }
        });
    }

    /**
     * Pull-up asks for the next comment page and pull-down starts again from page 1. Both close
     * their spinner before the reply arrives.
     */
    private void initRefre(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // showComment uses commentPage to decide between replacing and appending, so the
                // increment must come before the fetch.
                commentPage = commentPage + 1;
                getCommentData();

                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commentPage = 1;
                getCommentData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Wires the popup's views when it is built and stores them in the comment fields for
     * showComment and initCommentEdit.
     */
    public CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            commentRecycleView = view.findViewById(R.id.recycle_view_video);
            commentrefreshLayout = view.findViewById(R.id.refreshLayout);
            commentNum = view.findViewById(R.id.comment_num);
            commentnoData = view.findViewById(R.id.no_data);
            commentcloseIma = view.findViewById(R.id.close_ima);
            commentcommentEdit = view.findViewById(R.id.comment_edit);
            atText = view.findViewById(R.id.at_text);
            // Gives the popup's own refresh layout the comment paging listener.
            initRefre(commentrefreshLayout);

            commentcloseIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                        commonPopupWindow.dismiss();
                    }
                }
            });

            // The result comes back under AT_REQUEST_CODE, which appends to callMemberIds.
            atText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ScreenPlayerVideoActivity.this, AtUserActivity.class);
                    startActivityForResult(intent, AT_REQUEST_CODE);
                }
            });
        }
    };

    /**
     * Runs after every comment fetch and sets a new listener each time. Only the send action is
     * handled; it is consumed (returns true) even when the text is empty.
     */
    private void initCommentEdit() {
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String substring = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = commentcommentEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入评论内容！");
                    } else {
                        // Strips the trailing separator; for example "42,Ann;7,Bo;" becomes
                        // "42,Ann;7,Bo". An empty list sends no callMemberIds key.
                        String value = callMemberIds;
                        callMemberIdsSubstrin = "";
                        if (!TextUtils.isEmpty(value)) {
                            callMemberIdsSubstrin = value.substring(0, value.length() - 1);
                        }
                        // The mention list is kept in callMemberIds until a comment is posted.
                        map.clear();
                        map.put("Content", content);
                        map.put("ShortVideoId", videoId);
                        if (!TextUtils.isEmpty(callMemberIdsSubstrin)) {
                            map.put("callMemberIds", callMemberIdsSubstrin);
                        }
                        // The category id comes from shared preferences under "CATEGORIES_ID", not
                        // from the categroyIteam extra.
                        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                        RemoteRepository.getInstance().postShortVideoReply(map).subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                            @Override
                            public void success(PostVideoComment postVideoComment) {
                                // On success the mentions and text are cleared and the keyboard
                                // closed. autoRefresh then goes through initRefre's onRefresh,
                                // reloading page 1 so the new comment and count show.
                                if (postVideoComment.getStatusCode() == 200) {
                                    ToastUtil.showToast("评论成功");
                                    callMemberIds = "";
                                    commentcommentEdit.setText("");
                                    KeyboardUtil.closeKeybord(commentcommentEdit, ScreenPlayerVideoActivity.this);
                                    commentrefreshLayout.autoRefresh();
                                }
                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 将通用文件属性添加到ContentValues集合中，供大部分文件使用
     */
    private ContentValues initCommonContentValues(File destFile) {
        // Fills the name, path and size columns for a media-store insert. DATE_MODIFIED and
        // DATE_ADDED both get System.currentTimeMillis().
        ContentValues values = new ContentValues();
        long current = System.currentTimeMillis();
        // 文件名
        values.put(MediaStore.MediaColumns.TITLE, destFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, destFile.getName());
        // 媒体文件数据被修改的时间
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current);
        // 媒体文件添加的时间
        values.put(MediaStore.MediaColumns.DATE_ADDED, current);
        // 文件的绝对路径
        values.put(MediaStore.MediaColumns.DATA, destFile.getAbsolutePath());
        // File.length() is 0 if the file does not exist.
        values.put(MediaStore.MediaColumns.SIZE, destFile.length());
        return values;
    }

    /**
     * Posts the index of the video in view as "scrol" plus the index (for example "scrol3"), then
     * tears down the render view, the current player and the call listener. Those fields are
     * nulled, so onDestroy skips them afterwards.
     */
    @Override
    public void onBackPressed() {
        Message message = new Message();
        message.setStr("scrol" + mCurrentPosition);
        EventBus.getDefault().post(message);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;

        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        super.onBackPressed();
    }

    /**
     * Stops every page player through the adapter, releases the current render view and player,
     * cancels any download and unregisters the call listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    private void initPhoneListener() {
        // Built only once. transformPage points it at the current page's player. Later calls from
        // init only register the same listener again.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        // Only call-state changes are delivered, which TXPhoneStateListener turns into mute and
        // unmute.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    /**
     * Only selects the start page; the pager adapter creates and starts the players.
     */
    private void initPlayerSDK() {
        viewPager.setCurrentItem(position, true);
    }

    /**
     * Creates the adapter once, or asks it to rebuild all pages (getItemPosition returns
     * POSITION_NONE). It then hooks page selection and the transformer that switches playback.
     * ViewPager treats an offscreen limit below 1 as 1, so one neighbour on each side is still
     * created, each with its own player.
     */
    private void initViewPagerScroll() {
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }

        // Initial lookups from the activity layout; transformPage replaces both with the views of
        // the settled page.
        mTXCloudVideoView = findViewById(R.id.player_cloud_view);
        mIvCover = findViewById(R.id.player_iv_cover);


        //设置预加载页面的个数，当添加view的时候，一次性加载多个分页，不会在销毁重建，而刷新的时候，会根据下面的代码先销毁在重建
        viewPager.setOffscreenPageLimit(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pauses and rewinds whichever player is current at this moment, then applies the same
            // refresh and load-more rule as init for the new index.
            @Override
            public void onPageSelected(int position) {
                LogUtil.i("===", "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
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

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called for each page while scrolling, with its offset from the centre. Only an offset of
        // exactly 0, a settled page, makes that page current: its player resumes and becomes
        // mTXVodPlayer, and its animations restart.
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                LogUtil.i("====", "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                if (0 == position) {
                    ViewGroup rl = (ViewGroup) page;
                    mIvCover = rl.findViewById(R.id.player_iv_cover);
                    mTXCloudVideoView = rl.findViewById(R.id.player_cloud_view);

                    // The player is looked up by mCurrentPosition, so it depends on onPageSelected
                    // having already stored the new index.
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        playerInfo.txVodPlayer.resume();
                        mTXVodPlayer = playerInfo.txVodPlayer;
                        // Points the call listener at the new current player, so a call mutes the
                        // video in view.
                        if (mPhoneListener != null) {
                            ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<TXVodPlayer>(mTXVodPlayer);
                        }
                        isPlaying = true;
                        // Fades the pause icon out, since playback resumes here.
                        rl.findViewById(R.id.play_pause_ima).animate().alpha(100f).alpha(0f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(4000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        rl.findViewById(R.id.music_ima).startAnimation(rotateAnimation);
                        ((Music) rl.findViewById(R.id.music_one)).resume();
                        ((Music2) rl.findViewById(R.id.music_two)).resume();
                        rl.findViewById(R.id.music_name).setSelected(true);
                    }
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_play;
    }

    /**
     * Pauses the current render view and player when the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Resumes only when isPlaying is true, so a video the user paused by tapping stays paused
     * after returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null && isPlaying) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null && isPlaying) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Same pause as onPause, for when the activity is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }


    /**
     * Stops only the current player; the other page players keep running until the adapter
     * destroys them.
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            int width = param.getInt(TXLiveConstants.EVT_PARAM1);
            int height = param.getInt(TXLiveConstants.EVT_PARAM2);
            if (width > height) {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            }

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // A progress tick while the activity is finishing pauses the current player.
            if (isFinishing()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Resumes the current player, which has loop set as well.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {

            // Marks the player that drew its first frame, so a later PLAY_BEGIN for it removes the
            // cover.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            // When the window lacks focus as the first frame lands, the current player and view
            // are paused at once.
            if (!hasWindowFocus()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }

                if (mTXCloudVideoView != null) {
                    mTXCloudVideoView.onPause();
                }
            }
            // Only frames from the current page's player hide mIvCover, which points at the
            // current page's cover.
            if (mTXVodPlayer == player) {
                LogUtil.i("====", "onPlayEvent, event I FRAME, player = " + player);
                mIvCover.setVisibility(View.GONE);
            }

        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Players are built with autoPlay off, so a prepared neighbour waits; only the current
            // player is resumed here.
            if (mTXVodPlayer == player) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }

        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // The cover is removed only if this player already reported its first frame.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin) {
                mIvCover.setVisibility(View.GONE);
                LogUtil.i("=====", "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {
                    default:
                        break;
                }
            }
            Toast.makeText(ScreenPlayerVideoActivity.this, "event:" + event, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resumes the current player from where it stopped; there is no seek here.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }


    /**
     * Network status reports are received but not used.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Bookkeeping for one created page: its player, view and data index.
     */
    class PlayerInfo {

        public TXVodPlayer txVodPlayer;
        /**
         * Index into data of the page; findPlayerInfo(int) and destroyPlayerInfo look entries up
         * by it.
         */
        public int pos;
        public View playerView;
        /**
         * Set when the player reports its first I-frame; gates hiding the cover on PLAY_BEGIN.
         */
        public boolean isBegin;
        /**
         * Empty string when the item has no video URL.
         */
        public String playURL;
        /**
         * Copied from the item's review_status; instantiateItem starts playback only when it is 1.
         */
        public int reviewstatus = 1;//审核状态

    }

    /**
     * Builds one page view and one player per list item shown. It keeps the players in
     * playerInfoList until their page is destroyed or the activity ends.
     */
    class MyPagerAdapter extends PagerAdapter {

        /**
         * Players of the pages that currently exist, appended in instantiatePlayerInfo and removed
         * in destroyPlayerInfo.
         */
        public ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        /**
         * Stops every player, empties the list and resets the global flag that onCreate set to 1.
         */
        public void onDestroy() {
            GlobalStaticVar.isvideodeleate = 0;
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.txVodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the view the pager treats as the primary item.
            mCurrentView = (View) object;
        }

        /**
         * An empty list gives no pages.
         */
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages,
         * which stops and replaces their players.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * Stops the page's player before its view is removed, so it does not keep playing
         * detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        /**
         * Loops because instantiatePlayerInfo adds without checking, so several entries can share
         * one index; each is stopped and removed until none is left.
         */
        public void destroyPlayerInfo(int position) {
            while (true) {
                PlayerInfo playerInfo = findPlayerInfo(position);
                if (playerInfo == null) {
                    return;
                }
                playerInfo.txVodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                LogUtil.e("====", "destroyPlayerInfo " + position);
            }
        }

        /**
         * Builds the page for data[position]: cover, avatar, music disc, description with link,
         * counts, and handlers for comments, profile, like, follow, share and play/pause. It then
         * creates the page's player and starts loading when the item is approved.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            final VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = tcLiveInfo.getTopicList();
            View view = LayoutInflater.from(ScreenPlayerVideoActivity.this).inflate(R.layout.view_player_content_focus, null);
            // The data index becomes the view id; showComment, getData and foucusClick find pages
            // with viewPager.findViewById(index).
            view.setId(position);
            final ImageView coverIma = view.findViewById(R.id.player_iv_cover);
            // Items with review_status 2 get the placeholder instead of their cover.
            if (tcLiveInfo.review_status == 2) {
                coverIma.setImageResource(R.drawable.ic_video_place);
            } else {
                RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(R.drawable.ic_video_place).error(R.drawable.ic_video_place).diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is not started for an activity that is finishing.
                if (!ScreenPlayerVideoActivity.this.isFinishing()) {
                    Glide.with(ScreenPlayerVideoActivity.this).load(tcLiveInfo.getCoverPictureUrl()).apply(requestOptions).into(coverIma);
                }
            }

            CircleImageView userIma = view.findViewById(R.id.user_icon);
            final CircleImageView musicIma = view.findViewById(R.id.music_ima);
            if (!TextUtils.isEmpty(tcLiveInfo.getUserPhoto())) {
                GlideUtil.loadCircleImage(ScreenPlayerVideoActivity.this, tcLiveInfo.getUserPhoto(), userIma);
            }
            LogUtil.e("musicbgm==", tcLiveInfo.getBgmCoverPictureUrl() + "===" + position);
            // Without a music cover, the disc shows the uploader's photo.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmCoverPictureUrl())) {
                GlideUtil.loadCircleImage(ScreenPlayerVideoActivity.this, tcLiveInfo.getBgmCoverPictureUrl(), musicIma);
            } else {
                GlideUtil.loadCircleImage(ScreenPlayerVideoActivity.this, tcLiveInfo.getUserPhoto(), musicIma);
            }
            final Music2 music2 = view.findViewById(R.id.music_two);
            final Music music = view.findViewById(R.id.music_one);

            // Restarts the one shared rotation on this page's disc; every disc that runs it turns
            // in step.
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(4000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            musicIma.startAnimation(rotateAnimation);

            TextView userName = view.findViewById(R.id.user_name);
            // The user_name view shows the video title.
            userName.setText(tcLiveInfo.getTitle());
            final TextView musicName = view.findViewById(R.id.music_name);
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmName())) {
                musicName.setText(tcLiveInfo.getBgmName());
            }
            musicName.setSelected(true);
            focusIma = view.findViewById(R.id.focus_ima);
            if (tcLiveInfo.isIsMemberFollow()) {
                focusIma.setVisibility(View.GONE);
            } else {
                focusIma.setVisibility(View.VISIBLE);
            }

            TextView desText = view.findViewById(R.id.des_text);

            // The type picks the link label below (1, 2 or 3); any other value leaves the label
            // empty. The click handler uses the same type.
            final int videoTypeValue = tcLiveInfo.getVideoType();
            //描述不能为null
            if (!TextUtils.isEmpty(tcLiveInfo.getDesc())) {
                // A space is added before HTML parsing, and the link icon span below covers the
                // last character of the parsed text.
                String desc = Html.fromHtml(tcLiveInfo.getDesc() + " ").toString();
                WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();

                String linkText = "";//默认跳转类型和文本
                SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(desc, ScreenPlayerVideoActivity.this, desText, "#2db42a", "#66508cee");
                if (videoTypeValue == 1) {
                    linkText = "查看链接";
                } else if (videoTypeValue == 2) {
                    linkText = "查看公司";
                } else if (videoTypeValue == 3) {
                    linkText = "查看产品";
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.lianjie);
                drawable.setBounds(0, 0, 50, 50);
                spannableStringBuilder.setSpan(new CenterAlignImageSpan(drawable), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 1);

                spannableStringBuilder.append(linkText);
                // Colours the icon character and the label. For a parsed "Hi " (length 3) and a
                // 4-character label, the builder is 7 long, and the span runs from 2 to 7.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1AAF52")), spannableStringBuilder.length() - linkText.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The same range is made clickable; type 4 clicks are handled in the listener
                // below.
                weiBoContentTextUtil.setClick(true, linkText, spannableStringBuilder.length() - linkText.length() - 1, spannableStringBuilder.length());
                weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String text, int type) {
                        // Type 1 is a mention, matched as "@nick" against the item's call members.
                        // Type 2 is a topic, matched as "#name#". Type 4 opens the link, company
                        // or product by videoType. The first match wins.
                        if (type == 1) {
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> callMemberLists = tcLiveInfo.getCallMemberLists();
                            if (callMemberLists != null) {
                                for (VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                    String nick = "@" + callMemberListsBean.getNick();
                                    if (nick.equals(text)) {
                                        LookUserActivity.start(ScreenPlayerVideoActivity.this, callMemberListsBean.getMemberId());
                                        break;
                                    }
                                }
                            }
                        } else if (type == 2) {
                            if (topicList != null) {
                                for (VideoListBean.ResultBean.ListBean.TopicListsBean item : topicList) {
                                    if (text.equals("#" + item.getName() + "#")) {
                                        TopicDetailActivity.start(ScreenPlayerVideoActivity.this, item.getId());
                                        break;
                                    }
                                }
                            }
                        } else if (type == 4) {
                            // For types 2 and 3, param must parse as an int; any exception here
                            // only shows a toast.
                            try {
                                String param = tcLiveInfo.getParam();
                                int categoryIteamId = tcLiveInfo.getCategoryIteamId();
                                if (videoTypeValue == 1) {
                                    VipWebActivity.start(ScreenPlayerVideoActivity.this, param);
                                } else if (videoTypeValue == 2) {
                                    ActivityCompanyBlog.start(ScreenPlayerVideoActivity.this, Integer.parseInt(param), categoryIteamId);
                                } else if (videoTypeValue == 3) {
                                    tcLiveInfo.getId();
                                    Intent intent = new Intent(ScreenPlayerVideoActivity.this, ActivityProductDetail.class);
                                    intent.putExtra("PRODUCT_ID", Integer.parseInt(param));
                                    intent.putExtra("CATEGORY_ITEAM", categoryIteamId);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                ToastUtil.showToast("数据异常");
                            }
                        }
                    }
                });
                desText.setText(spannableStringBuilder);
            }
            likeNum = view.findViewById(R.id.like_num);
            likeIma = view.findViewById(R.id.liek_ima);
            if (!TextUtils.isEmpty("" + tcLiveInfo.getFavoriteCnt())) {
                likeNum.setText(tcLiveInfo.getFavoriteCnt() + "");
            }
            if (tcLiveInfo.isIsFavorite()) {
                likeIma.setSelected(true);
            } else {
                likeIma.setSelected(false);
            }
            // Per-page count view, separate from the popup's commentNum field; showComment and
            // getData update it by looking the page up by id.
            final TextView commentNum = view.findViewById(R.id.comment_num);
            if (!TextUtils.isEmpty("" + tcLiveInfo.getReplyCnt())) {
                commentNum.setText(tcLiveInfo.getReplyCnt() + "");
            }

            final TextView shareNum = view.findViewById(R.id.share_num);
            if (!TextUtils.isEmpty("" + tcLiveInfo.getShareCnt())) {
                shareNum.setText(tcLiveInfo.getShareCnt() + "");
            }
            // Reassigned for each page, so the field holds the last page built.
            progressBar = view.findViewById(R.id.progress_bar);

            final TextView comment_text = view.findViewById(R.id.comment_text);
            // Opens the comments of this item from the first page. The comment_line handler below
            // does the same.
            view.findViewById(R.id.comment_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoId = tcLiveInfo.getId();
                    commentPage = 1;
                    replyCnt = tcLiveInfo.getReplyCnt();
                    getCommentData();
                }
            });
            //用户点击头像进入用户主页
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With formWhrer 1, the avatar finishes this screen instead of opening the
                    // profile.
                    if (formWhrer == 1) {
                        finish();
                    } else {
                        LookUserActivity.start(ScreenPlayerVideoActivity.this, tcLiveInfo.getMemberId());
                    }
                }
            });
            //喜欢
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // favoriteVideo sends the id of data[mCurrentPosition], which is this item
                    // while its page is the one in view.
                    favoriteVideo(view);
                }
            });

            //关注和取消关注
            focusIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows or unfollows this item's author; the result updates every page by
                    // the same member.
                    foucusClick(tcLiveInfo, view);
                }
            });

            //分享
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this item's share info and id, with main as anchor and shareNum as
                    // the count view.
                    new PostShare(ScreenPlayerVideoActivity.this, data.get(position).getShortVideoJs_ShareInfo(), data.get(position).getId(), main, shareNum, data.get(position).getShortVideoJs_ShareInfo().with_params);
                }
            });

            //评论
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the comment_text handler.
                    videoId = tcLiveInfo.getId();
                    commentPage = 1;
                    replyCnt = tcLiveInfo.getReplyCnt();
                    getCommentData();
                }
            });

            TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
            // Creates and records this page's player and binds it to the page's render view.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = videoView;
            playerInfo.txVodPlayer.setPlayerView(videoView);
            //审核通过才能看
            if (playerInfo.reviewstatus == 1) {
                // With autoPlay off, this only loads the video; onPlayEvent resumes it once
                // prepared, and only if it is the current player.
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
            }
            final ImageView playPauseIma = view.findViewById(R.id.play_pause_ima);
            // Toggles play and pause on this page, switching the icon, disc, marquee and music
            // views with it. The shared isPlaying flag flips even when the player is null.
            view.findViewById(R.id.player_cloud_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playerInfo.txVodPlayer != null) {
                        if (isPlaying) {
                            playerInfo.txVodPlayer.pause();
                            playPauseIma.setSelected(false);
                            playPauseIma.animate().setDuration(1000).alpha(1f);
                            musicIma.clearAnimation();
                            musicName.setSelected(false);
                            music.pause();
                            music2.pause();
                        } else {
                            playerInfo.txVodPlayer.resume();
                            playPauseIma.setSelected(true);
                            playPauseIma.animate().alpha(1000f).alpha(0f);
                            musicIma.startAnimation(rotateAnimation);
                            musicName.setSelected(true);
                            music.resume();
                            music2.resume();
                        }
                    }
                    isPlaying = !isPlaying;
                }
            });
            // The page must be added to the container before it is returned to the pager.
            container.addView(view);
            return view;
        }

        /**
         * Linear search by player identity; null when the player has no entry.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.txVodPlayer == player) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Returns the first entry for the index, or null; destroyPlayerInfo relies on the null to
         * end its loop.
         */
        public PlayerInfo findPlayerInfo(int position) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == position) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Creates a portrait player with this activity as listener, autoplay off and loop on. It
         * copies the URL and review status from data[position] and appends the entry to
         * playerInfoList.
         */
        public PlayerInfo instantiatePlayerInfo(int position) {

            LogUtil.e("===", "instantiatePlayerInfo " + position);

            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer txVodPlayer = new TXVodPlayer(ScreenPlayerVideoActivity.this);
            txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

            txVodPlayer.setVodListener(ScreenPlayerVideoActivity.this);
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            txVodPlayer.setConfig(mPlayConfig);
            // Autoplay off keeps neighbour pages from playing sound; onPlayEvent resumes only the
            // current player on prepare.
            txVodPlayer.setAutoPlay(false);
            txVodPlayer.setLoop(true);
            VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            playerInfo.playURL = TextUtils.isEmpty(tcLiveInfo.getVideoUrl()) ? "" : tcLiveInfo.getVideoUrl();
            playerInfo.txVodPlayer = txVodPlayer;
            playerInfo.reviewstatus = tcLiveInfo.review_status;
            playerInfo.pos = position;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }


    }

    /**
     * Mutes the player while the phone rings or a call is active, and unmutes it when the line
     * goes idle; other states are ignored.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * A weak reference, so being registered with the telephony service does not keep the
         * player alive; transformPage replaces it with the current page's player.
         */
        public WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // The player may already be gone, so each branch checks for null.
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
            }
        }
    }

    /**
     * Resumes a download from downloadLength, writing at that file offset (at 0 if the reply is
     * not 206). For example, after 1000 bytes the header is "bytes=1000-". A failed request, an
     * error status, a missing body or an exception ends the emitter with an error.
     */
    private void breakpoint(final String downloadUrl, final ObservableEmitter<Integer> emitter) {
        // A new OkHttp client for each attempt; the Range header resumes at downloadLength.
        OkHttpClient okhttpclient = new OkHttpClient();
        //断点下载，指定从哪个字节开始下载
        Request request = new Request.Builder().url(downloadUrl)
                .addHeader("RANGE", "bytes=" + downloadLength + "-")
                .build();
        Call call = okhttpclient.newCall(request);
        // Disposing the subscription cancels this HTTP call.
        emitter.setCancellable(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "breakpoint___fail");
                emitter.tryOnError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                } else if (response.body() == null) {
                    LogUtil.e("progress===", "breakpoint___res");
                    emitter.tryOnError(new IOException("empty body"));
                } else {

                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    RandomAccessFile randomAccessFile = null;
                    long total = 0;
                    try {
                        is = response.body().byteStream();
                        // Only a 206 reply resumes at the saved offset; any other success writes
                        // from byte 0.
                        long sum = response.code() == 206 ? downloadLength : 0;
                        // The total from the earlier full attempt wins. Otherwise it is offset
                        // plus this body: with 1000 bytes saved and a 4000-byte 206 body, total is
                        // 5000.
                        total = contentLength > 0 ? contentLength : sum + response.body().contentLength();
                        String externalStorageDirectory = Environment.getExternalStorageDirectory().getPath();
                        // Same fixed path as createFile, so a resume continues the file the full
                        // download began.
                        File file = new File(externalStorageDirectory, ".mp4");
                        // The old file is deleted only when nothing was downloaded; otherwise its
                        // bytes are kept and extended.
                        if (file.exists() && downloadLength == 0) {
                            file.delete();
                        }
                        file.createNewFile();
                        downVideoFile = file;

                        // "rwd" mode writes each chunk's content to the device synchronously.
                        randomAccessFile = new RandomAccessFile(file, "rwd");
                        randomAccessFile.seek(sum);//跳过已经下载的字节
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            randomAccessFile.write(buf, 0, len);
                            sum += len;
                            // Integer percent; 2500 of 5000 bytes gives 50. Success is reported
                            // only through this stream of values, since the emitter is never
                            // completed here.
                            int progress = (int) (sum * 1.0f / total * 100);
                            emitter.onNext(progress);
                            // Saved after every chunk, so a later resume starts where this one
                            // stopped.
                            downloadLength = sum;//保存当前下载的长度
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("progress===", "breakpoint___exec" + e.toString());
                        emitter.tryOnError(e);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (randomAccessFile != null) {
                                randomAccessFile.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes any file at the fixed path and creates an empty one there. It returns null if
     * creation fails, which makes the next FileOutputStream throw and triggers a resume.
     */
    private File createFile(String downloadUrl) {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getPath();
        File file = new File(externalStorageDirectory, ".mp4");
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===");
                return file;
            } catch (Exception e) {
                LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===creatr");
                return file;
            } catch (Exception e) {
                LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Shows a non-cancellable loading dialog and runs the download on the io scheduler. Progress
     * arrives on the main thread; 100 triggers the watermark step.
     */
    final void downLoadVideo(final VideoListBean.ResultBean.ListBean item) {
        showLoading();
        loadingView.setCancelable(false);
        final String downUrl = item.getVideoUrl();
        Observable
                .create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        downVideo(downUrl, emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // Not reached by downVideo or breakpoint, which end either with progress or
                    // with an error.
                    @Override
                    public void onComplete() {
                        ToastUtil.showToast("服务器异常！请重新下载！");
                    }

                    // Any error from the download ends the loading dialog with a toast.
                    @Override
                    public void onError(Throwable e) {
                        dissmissLoading();
                        ToastUtil.showToast("网络异常！请重新下载！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        downDisposable = d;
                    }

                    // Values below 100 update the dialog text, such as "正在下载45%". At 100, the file
                    // gets its tail watermark and the dialog closes.
                    @Override
                    public void onNext(Integer integer) {
                        LogUtil.e("progress===", integer + "");
                        if (integer == 100 && downVideoFile != null) {
                            addTailWaterMark();
                            dissmissLoading();
                            ToastUtil.showToast("下载完成");

                        } else {
                            loadingView.setLoadMesg("正在下载" + integer + "%");
                        }
                    }
                });
    }

    /**
     * Downloads the whole video into the fixed file. A network failure, a missing body or an
     * exception while writing hands over to breakpoint, which resumes from downloadLength. An
     * unsuccessful HTTP status ends with an error.
     */
    private void downVideo(String downloadUrl, final ObservableEmitter<Integer> emitter) {
        OkHttpClient okhttpclient = new OkHttpClient();
        Request request = new Request.Builder().url(downloadUrl).build();
        Call call = okhttpclient.newCall(request);
        emitter.setCancellable(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "down___fail");
                breakpoint(downloadUrl, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                } else if (response.body() == null) {
                    LogUtil.e("progress===", "down___res");
                    breakpoint(downloadUrl, emitter);
                } else {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        downVideoFile = createFile(downloadUrl);
                        fos = new FileOutputStream(downVideoFile);
                        // OkHttp reports -1 when the length is unknown.
                        long total = response.body().contentLength();
                        // Remembered so a resume in breakpoint computes progress against the full
                        // size.
                        contentLength = total;
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // 1024 of 4096 bytes gives 25. Values are only sent when the total is
                            // known.
                            int progress = (int) (sum * 1.0f / total * 100);
                            if (total > 0) {
                                emitter.onNext(progress);
                            }
                            downloadLength = sum;//保存当前下载的长度
                        }
                        fos.flush();
                        // With an unknown length, the only value sent is 100, after the stream
                        // ends.
                        if (total <= 0) {
                            emitter.onNext(100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e("progress===", "down___exce" + e.toString());
                        // A mid-stream failure resumes from the bytes already counted in
                        // downloadLength.
                        breakpoint(downloadUrl, emitter);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Appends the app logo as a closing watermark to the downloaded file. The result is written
     * beside it and renamed over it on success, and the file is then registered in the media
     * store.
     */
    private void addTailWaterMark() {
        final TCVideoEditerWrapper mEditerWrapper = TCVideoEditerWrapper.getInstance();


        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance()
                .getVideoFileInfo(downVideoFile.getAbsolutePath());


        final TXVideoEditer editer = new TXVideoEditer(this);
        editer.setVideoPath(downVideoFile.getAbsolutePath());
        // The wrapper receives the editor and the file info, and the info used for layout below is
        // read back from it.
        mEditerWrapper.setEditer(editer);
        mEditerWrapper.setTXVideoInfo(info);

        TXVideoEditConstants.TXVideoInfo videoInfo = mEditerWrapper.getTXVideoInfo();
        Bitmap waterMark = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_log);
        // Width-to-height ratio of the logo, used to keep its shape when scaling.
        float waterMarkRatio = waterMark.getWidth() / (float) waterMark.getHeight();

        TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
        txRect.width = 0.25f;
        // The rect's coordinates are fractions of the frame. A quarter-width logo is centred: x =
        // (W - 0.25W)/(2W) = 0.375 for any width W.
        txRect.x = (videoInfo.width - videoInfo.width * txRect.width) / (2 * videoInfo.width);
        // Centres the logo's height. For a 720x1280 video and a square logo: (1280 - 180) / 2560 ≈
        // 0.43.
        txRect.y = (videoInfo.height - videoInfo.width * txRect.width / waterMarkRatio) / (2 * videoInfo.height);

        //设置片尾
        editer.setTailWaterMark(waterMark, txRect, 3);

        // Output goes to ".tail" plus the file name in the same folder, so renameTo stays within
        // one directory.
        final File generatedFile = new File(downVideoFile.getParent(), ".tail" + downVideoFile.getName());
        editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float v) {

            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
                // On success the watermarked file replaces the download. The media-store insert
                // below runs whatever the result, so a failed edit still registers the
                // unwatermarked file.
                if (txGenerateResult.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    generatedFile.renameTo(downVideoFile);
                }
                //初始化数据
                ContentValues values = initCommonContentValues(downVideoFile);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Files.FileColumns.MIME_TYPE, "video/mp4");
                //保存信息到媒体库
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        });
        editer.generateVideo(3, generatedFile.getAbsolutePath());

    }


    /**
     * Applies EventBus messages. A new page of videos arrives as JSON followed by "page=N". Follow
     * changes mark every video by the current author. Comment count messages adjust or set the
     * current page's count.
     */
    @Subscribe
    public void getData(Message message) {
        String str = message.getStr();
        View view = viewPager.findViewById(mCurrentPosition);
        if (str.contains("page=")) {
            // For '{...}page=2', pageStr is "page=2", page is "2" and json is '{...}'.
            String pageStr = str.substring(str.indexOf("page="), str.length());
            LogUtil.e("substring==", pageStr + "===" + str);
            String page = pageStr.split("=")[1];
            LogUtil.e("substring==page==", page);
            String json = str.substring(0, str.indexOf("page="));
            List<VideoListBean.ResultBean.ListBean> list = new Gson().fromJson(json, VideoListBean.class).getResult().getList();
            // Page 1 replaces the list. A later page sets position to the old size so init jumps
            // to the first new video: 10 items plus 10 new gives position 10.
            if (page.equals("1")) {
                data.clear();
                data.addAll(list);
            } else {
                position = data.size();
                data.addAll(list);
            }
            // Rebuilds the pager, because getItemPosition makes every page be recreated.
            init();
        } else if (str.equals("refresh_home_user_info_true")) {
            // Marks every video by the current author as followed and hides the button on each of
            // their pages that still exists.
            if (view != null) {
                ImageView currentFocusIma = view.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(true);
                currentFocusIma.setVisibility(View.GONE);
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(true);
                        View viewByPosition = viewPager.findViewById(i);
                        if (viewByPosition != null) {
                            ((ImageView) viewByPosition.findViewById(R.id.focus_ima)).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (str.equals("refresh_home_user_info_false")) {
            // The reverse of the branch above: marks them unfollowed and shows the buttons again.
            if (view != null) {
                ImageView currentFocusIma = view.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(false);
                currentFocusIma.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(false);
                        View viewByPosition = viewPager.findViewById(i);
                        if (viewByPosition != null) {
                            ((ImageView) viewByPosition.findViewById(R.id.focus_ima)).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (str.equals("delete_video_comment")) {
            // Takes the count from the page's text and lowers it by one, in data and on screen.
            if (view != null) {
                TextView commentNumText = view.findViewById(R.id.comment_num);
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(commentNumText.getText().toString()) - 1);
                commentNumText.setText("" + data.get(mCurrentPosition).getReplyCnt());
            }
        } else if (str.equals("add_video_comment")) {
            if (view != null) {
                TextView commentNumText = view.findViewById(R.id.comment_num);
                // Same as the branch above but adds one.
                data.get(mCurrentPosition).setReplyCnt(Integer.parseInt(commentNumText.getText().toString()) + 1);
                commentNumText.setText("" + data.get(mCurrentPosition).getReplyCnt());
            }
        } else if (str.contains("delete_video_comment_")) {
            // Sets the count outright: "delete_video_comment_5" splits into "" and "5", giving 5.
            // The exact "delete_video_comment" is matched by the earlier branch first.
            String[] parts = str.split("delete_video_comment_");
            if (!TextUtils.isEmpty(parts[1])) {
                int count = Integer.parseInt(parts[1]);
                if (view != null) {
                    TextView commentNumText = view.findViewById(R.id.comment_num);
                    data.get(mCurrentPosition).setReplyCnt(count);
                    commentNumText.setText("" + data.get(mCurrentPosition).getReplyCnt());
                }
            }
        }
    }

    /**
     * Sends a follow toggle for the item's author. On status 200 it flips the follow flag of every
     * video by that member and syncs the button on every page view still present.
     */
    private void foucusClick(final VideoListBean.ResultBean.ListBean tcLiveInfo, final View view) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", tcLiveInfo.getMemberId());
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            // The flag is flipped, not set, so it relies on the server reply
                            // meaning the previous state was reversed.
                            if (tcLiveInfo.getMemberId() == data.get(i).getMemberId()) {
                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());
                            }
                            // Pages are found by their data index as view id; pages that are not
                            // created are skipped.
                            View viewByPosition = viewPager.findViewById(i);
                            if (viewByPosition != null) {
                                focusIma = viewByPosition.findViewById(R.id.focus_ima);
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
        // When the subscriber's retry hook fires, the same request is sent again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                foucusClick(tcLiveInfo, view);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(subscriber);
    }

    /**
     * Toggles the favorite for the video in view. On status 200 it flips its flag, posts
     * "change_favorite" plus the index (for example "change_favorite2") and moves the page's icon
     * and count by one.
     */
    private void favoriteVideo(final View view) {
        hashMap.clear();
        // Uses mCurrentPosition, so the id sent is that of the page in view when the tap happens.
        hashMap.put("ShortVideoId", data.get(mCurrentPosition).getId());
        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        DefaultDisposableSubscriber<Basebea> subscriber = new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void success(Basebea basebea) {
                if (basebea.getStatusCode() != 200) {
                    return;
                }

                data.get(mCurrentPosition).setIsFavorite(!data.get(mCurrentPosition).isIsFavorite());
                Message message = new Message();
                message.setStr("change_favorite" + mCurrentPosition);
                EventBus.getDefault().post(message);
                if (basebea.getStatusCode() == 200) {
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    // The shown count moves by one from its current text, so 9 becomes 10 on a
                    // like and 8 on an unlike.
                    if (data.get(mCurrentPosition).isIsFavorite()) {
                        likeIma.setSelected(true);
                        likeNum.setText((Integer.parseInt(likeNum.getText().toString()) + 1) + "");
                    } else {
                        likeIma.setSelected(false);
                        likeNum.setText((Integer.parseInt(likeNum.getText().toString()) - 1) + "");
                    }
                }

            }
        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteVideo(view);
            }
        });
        // The retry listener is set before subscribing, so a retry can fire for this call.
        RemoteRepository.getInstance().postShortVideoFavorite(hashMap).subscribeWith(subscriber);

    }

}
