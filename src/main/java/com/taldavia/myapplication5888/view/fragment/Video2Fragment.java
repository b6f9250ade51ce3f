/*
 * Plays a feed of short videos for one category that the user swipes vertically. One TXVodPlayer
 * is moved between page views as the user swipes, and the fragment also handles likes, favourites,
 * follows, comments with @ mentions, sharing, blocking and downloading with a tail watermark.
 * getData requests pages of 100 items into data, and MyPagerAdapter builds one page view per item
 * whose view id is its index. onPageSelected rotates the Current/Up/Down player views and loads
 * the new URL paused, and transformPage resumes it once the page comes to rest. Loading starts
 * through lazyLoad only after initView has run and the fragment is visible. Downloads run
 * downVideo on an io thread, fall back to a ranged resume in breakpoint, and report percent
 * progress to downLoadVideo on the main thread.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ContentValues;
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.ServiceDataCallback.IAddFavoriteCompany;
import com.taldavia.myapplication5888.adapter.VideoCommentListAdapter;
import com.taldavia.myapplication5888.base.AppConstants;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.BaseFragment;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.ShortVideoListBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.bean.companyBean;
import com.taldavia.myapplication5888.custom.BottomCommentPopDialog;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.Music;
import com.taldavia.myapplication5888.custom.Music2;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.danli.ServiceDataSingleton;
import com.taldavia.myapplication5888.danli.SingletonBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.AtUserActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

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
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放界面文章分类
 */
public class Video2Fragment extends BaseFragment implements ITXVodPlayListener {

    /**
     * 1-based page number sent by getData. onRefresh resets it to 1, which also makes
     * showVideoListData clear data first. onLoadMore increments it, so the next result is appended
     * after the existing items.
     */
    public int page = 1;
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;
    /**
     * Feed items in pager order. Page view i is built from data.get(i) and gets view id i, which
     * is how viewPager.findViewById(i) finds it later. The adapter, the click handlers and
     * showComment all read this list, the last two through Current_position.
     */
    public List<VideoListBean.ResultBean.ListBean> data = new ArrayList<>();
    public MyPagerAdapter mPagerAdapter;
    /**
     * Single player for the whole feed. onPageSelected and instantiateItem attach it to a page's
     * TXCloudVideoView. onDestroyView and onDestroy set it to null, so the code after that point
     * checks for null before using it.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Views of the selected page and of the pages built below and above it. instantiateItem files
     * each new page's view relative to Current_position, and onPageSelected shifts all three one
     * step on each swipe.
     */
    public TXCloudVideoView Current_TXCloudVideoView, Up_TXCloudVideoView, Down_TXCloudVideoView;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    /**
     * Index of the selected page, updated in onPageSelected. The favourite toggle, the comment
     * count, the report action and the comment item click all read data at this index.
     */
    public int Current_position;
    /**
     * Page that initPlayerSDK selects. lazyLoad and onRefresh set it back to 0.
     */
    public int position;
    public int CategoryIteamId;
    /**
     * When 1, tapping a comment written by the video's own member finishes the activity instead of
     * opening a profile. lazyLoad sets it to 0.
     */
    public int formWhrer;
    /**
     * Category copied from CategoryIteamId in lazyLoad. It is sent with comment list requests and
     * with company follow requests.
     */
    public int categroyIteam;
    public int commentPage = 1;
    /**
     * Records searched by MyPagerAdapter.findPlayerInfo. destroyPlayerInfo and the adapter's
     * onDestroy stop each record's player and remove the record.
     */
    public ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();
    public SmartRefreshLayout commentrefreshLayout;
    public HashMap<String, Object> commentMap = new HashMap<>();
    public CommonPopupWindow commonPopupWindow,bottomCommonPopupWindow;
    public RecyclerView commentRecycleView;
    public TextView commentnoData;
    /**
     * Last successful comment page. getCommentData sets it just before showComment reads it.
     */
    public CommentListBean commentData;
    /**
     * Video whose comment list is open. The comment button sets it, and both getCommentData and
     * the popup's send action use it.
     */
    public int videoId;
    public TextView commentNum;
    public ImageView commentcloseIma;
    public List<CommentListBean.ResultBean> commentList = new ArrayList<>();
    public VideoCommentListAdapter videoCommentListAdapter;
    public MentionEditText commentcommentEdit,editText;
    /**
     * Whether playback is meant to be running. The tap handler flips it and transformPage sets it
     * to true. The visibility, pause, hide and event-bus paths act only while it is true, so a
     * video the user paused by tapping stays paused when the fragment comes back.
     */
    public boolean isPlaying = true;
    public HashMap<String, Object> likeMap = new HashMap<>();
    public TextView likeNum;
    public ImageView likeIma;
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public ImageView focusIma;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public HashMap<String, Object> hashMap = new HashMap<>();
    public int replyCnt;
    /**
     * One rotation shared by the music discs of all pages: a full turn around the view's centre.
     * instantiateItem and transformPage set it to 4000 ms, linear and repeating without end.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    public ImageView mIvCover;
    //评论艾特
    public TextView atText, bottomAtText;
    /**
     * Request codes for AtUserActivity, told apart in onActivityResult. 10 adds the pick to the
     * popup's comment box, 11 and 12 hand it to the comment list adapter, and 13 adds it to the
     * bottom comment dialog.
     */
    public static final int AT_REQUEST_CODE = 10;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;
    public  static final  int  BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT = 13;

    /**
     * Mentions picked for the popup's comment box, one "memberId,nick;" entry per pick. Posting
     * strips the last ';' and sends the rest. Example: picks 12/Ann and 34/Bo give
     * "12,Ann;34,Bo;", and the post sends "12,Ann;34,Bo". The field is cleared after a successful
     * post.
     */
    public String callMemberIds = "";
    /**
     * Same format as callMemberIds, kept for the bottom comment dialog that opens from the comment
     * text.
     */
    public String bottomCallMemberIds = "";
    public HashMap<String, Object> map = new HashMap<>();
    public String callMemberIdsSubstrin = "";
    public String bottomCallMemberIdsSubstrin;
    @BindView(R.id.main)
    public LinearLayout main;


    /**
     * Request body for a comment from the bottom dialog, cleared and refilled before each post.
     */
    public HashMap<String, Object> bottomCommentMap = new HashMap<>();
    /**
     * File being downloaded. createFile (through downVideo) or breakpoint sets it.
     * addTailWaterMark replaces its contents with the watermarked version when generation
     * succeeds.
     */
    public File downVideoFile;
    /**
     * Bytes written so far, updated after every chunk. breakpoint uses it to ask only for the
     * missing tail with a Range header.
     */
    public long downloadLength;
    /**
     * Full size taken from the first full response. breakpoint prefers it as the total for
     * percentages, because a ranged reply only states the remaining length.
     */
    public long contentLength;

    /**
     * Factory with no arguments. The category is given afterwards through setCategoryIteamId,
     * which must happen before the fragment loads, since getData and lazyLoad both read it.
     */
    public static Video2Fragment start() {
        return new Video2Fragment();
    }

    public void setCategoryIteamId(int categoryIteamId) {
        CategoryIteamId = categoryIteamId;
    }

    public int getCategoryIteamId() {
        return CategoryIteamId;
    }

    /**
     * The three flags gate lazyLoad. mIsPrepare is set at the end of initView, mIsVisible follows
     * setUserVisibleHint, and mIsFirstLoad lets init run once per creation until onDestroy sets it
     * back.
     */
    public boolean mIsPrepare = false;
    public boolean mIsVisible = false;
    public boolean mIsFirstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video2;

    }

    @Override
    public void initView() {

        // Registered here and unregistered in onDestroy. The VIDEOPAUSE message reaches Message
        // through this registration.
        EventBus.getDefault().register(this);
        // The player shows nothing until setPlayerView gives it a page's TXCloudVideoView. This
        // fragment receives its events in onPlayEvent.
        mTXVodPlayer = new TXVodPlayer(context);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setVodListener(this);

        // config 播放配置
        TXVodPlayConfig config = new TXVodPlayConfig();
        // The cache goes to a txcache folder inside the app's external files directory. When that
        // directory is unavailable, no cache folder is set.
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            String sdcardPath = sdcardDir.getPath();
            config.setCacheFolderPath(sdcardPath + "/txcache");
        }

        config.setMaxCacheItems(5);
        config.setPlayerType(0);
        mTXVodPlayer.setConfig(config);
        // Autoplay stays off, so startPlay only loads the video. Playback begins on resume, called
        // from transformPage or from onPlayEvent. Loop makes a finished video start again.
        mTXVodPlayer.setAutoPlay(false);
        mTXVodPlayer.setLoop(true);
        // Set to 1 here and back to 0 in the adapter's onDestroy.
        GlobalStaticVar.isvideodeleate = 1;
        initUM();
        // The feed request goes out before mIsPrepare is set, and its reply arrives later. If the
        // adapter already exists by then, showVideoListData notifies it. Otherwise setAdapter in
        // initViewPagerScroll reads the filled list when init runs.
        getData();
        mIsPrepare = true;
    }

    /** The base's first load once shown: also after a setUserVisibleHint(true) that came before initView. */
    @Override
    public void loadData() {
        // Forwards to lazyLoad, so the feed also starts when visibility was reported before the
        // view was ready.
        lazyLoad();
    }

    private void lazyLoad() {
        // Runs init only once all three flags allow it, whichever of initView or
        // setUserVisibleHint(true) comes last. Later calls do nothing until onDestroy resets the
        // flags.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            position = 0;
            formWhrer = 0;
            categroyIteam = getCategoryIteamId();
            init();

            mIsFirstLoad = false;
        }

    }

    /**
     * Builds the pager and its listeners, selects position, registers the phone listener and sets
     * up pull-to-refresh. The block handler calls it again after removing an item. Each run sets
     * the listeners again and keeps the existing adapter.
     */
    final void init() {

        initViewPagerScroll();
        initPlayerSDK();
        initPhoneListener();

        LogUtil.e("posit===",Current_position+"");
        // Refresh is enabled only on the first item and load-more only on the last;
        // onPageSelected repeats this after each swipe.
        if(Current_position==0){
            refreshLayout.setEnableRefresh(true);
        }else {
            refreshLayout.setEnableRefresh(false);
        }
        if(Current_position==data.size()-1){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.setEnableLoadMore(false);
        }
        // onLoadMore raises page and appends the reply. onRefresh goes back to page 1, so
        // showVideoListData clears data first. Both finish the indicator at once, before the
        // request has replied.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                position=0;
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

    }

    private void initPlayerSDK() {
        // Selects the page at position. With position 0 on the first load, this is the page whose
        // instantiateItem starts the player.
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 视频列表
     */
    private void getData() {
        // hashMap is shared with favoriteVideo, so it is cleared and refilled for each request.
        hashMap.clear();
        hashMap.put("categoryIteam", getCategoryIteamId());
        hashMap.put("Page", page);
        hashMap.put("PageSize",100);
        RemoteRepository.getInstance().getShortVideoList4(hashMap)
                .subscribeWith(new DefaultDisposableSubscriber<ShortVideoListBean>() {
                    @Override
                    public void failure(String str) {
                        super.failure(str);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void success(ShortVideoListBean videoListBean) {
                        // Only a 200 status reaches showVideoListData. Other statuses change
                        // nothing here.
                        if (videoListBean.getStatusCode() == 200 && videoListBean != null) {
                            showVideoListData(videoListBean);
                        }
                    }
                });
    }

    /**
     * Copies each non-null server item into a VideoListBean item. It clears data first when page
     * is 1, rotates the list once on the first load, and notifies the adapter if it exists. An
     * empty or missing list adds nothing, but the clear and the notify still happen.
     */
    private void showVideoListData(ShortVideoListBean bean) {
        if (page == 1) {
            data.clear();
        }
        if (bean.getResult() != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
            for (ShortVideoListBean.ResultBean.ListBean liveInfoRestulBean : bean.getResult().getList()) {
                if (liveInfoRestulBean != null) {
                    VideoListBean.ResultBean.ListBean videoItem = new VideoListBean.ResultBean.ListBean();
                    videoItem.setIsFavorite(liveInfoRestulBean.isIsFavorite());
                    videoItem.setReplyCnt(liveInfoRestulBean.getReplyCnt());
                    videoItem.setMemberId(liveInfoRestulBean.getMemberId());
                    videoItem.setIsHaveReply(liveInfoRestulBean.isIsHaveReply());
                    videoItem.setId(liveInfoRestulBean.getId());
                    videoItem.setBgmCoverPictureUrl(liveInfoRestulBean.getBgmCoverPictureUrl());
                    videoItem.setBgmName(liveInfoRestulBean.getBgmName());
                    videoItem.setBgmAddUserId(liveInfoRestulBean.getBgmAddUserId());
                    videoItem.setBgmAddUserName(liveInfoRestulBean.getBgmAddUserName());
                    // The share description takes the title. The video URL and cover come from the
                    // server's url and coverPicture fields.
                    videoItem.setShareDes(liveInfoRestulBean.getTitle());
                    videoItem.setIsThumbsup(liveInfoRestulBean.isIsThumbsup());
                    videoItem.setAddTime(liveInfoRestulBean.getAddTime());
                    videoItem.setFavoriteCnt(liveInfoRestulBean.getFavoriteCnt());
                    videoItem.setVideoType(liveInfoRestulBean.getVideoType());
                    videoItem.setUserPhoto(liveInfoRestulBean.getUserPhoto());
                    videoItem.setTitle(liveInfoRestulBean.getTitle());
                    videoItem.setDesc(liveInfoRestulBean.getDesc());
                    videoItem.setThumbsUpCnt(liveInfoRestulBean.getThumbsUpCnt());
                    videoItem.setVideoUrl(liveInfoRestulBean.getUrl());
                    videoItem.setCategoryIteamId(liveInfoRestulBean.getCategoryIteam());
                    videoItem.setParam(liveInfoRestulBean.getParam());
                    videoItem.setCoverPictureUrl(liveInfoRestulBean.getCoverPicture());
                    videoItem.setShareCnt(liveInfoRestulBean.getShareCnt());
                    videoItem.setIsMemberFollow(liveInfoRestulBean.isIsMemberFollow());

                    // These two calls replace the thumbs-up values set above. An item's thumbs-up
                    // flag and count therefore start equal to its favourite flag and count.
                    videoItem.setIsThumbsup(liveInfoRestulBean.isIsFavorite());
                    videoItem.setThumbsUpCnt(liveInfoRestulBean.getFavoriteCnt());
                    videoItem.setCompany(liveInfoRestulBean.getCompany());
                    videoItem.setAddUserId(liveInfoRestulBean.getAddUserId());

                    data.add(videoItem);
                }
            }
        }
        //首次加载时把列表从随机位置开始轮转
        if (!mIsFirstdata) {
            mIsFirstdata = true;

            List<VideoListBean.ResultBean.ListBean> list = new ArrayList<>();
            // The first batch is rotated: items before a random index move to the end. Example:
            // [a,b,c,d,e] with index 2 becomes [c,d,e,a,b]. With an empty list the index is 0 and
            // nothing changes. The local position hides the field of the same name here.
            int position = (int) (Math.random() * data.size());
            for (int i = 0; i < data.size(); i++) {
                if (i < position) {
                    list.add(data.get(i));
                }
            }
            data.subList(0, position).clear();
            data.addAll(list);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public boolean mIsFirstdata  = false;
    /**
     * ViewPager,上下滑动选择,加载动画
     */
    private void initViewPagerScroll() {
        // The adapter is created once and kept across init calls, so the rebuild after blocking
        // reuses it.
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
        }
        // Until a page comes to rest in transformPage, mIvCover points at the first cover view
        // found in the activity's view tree.
        mIvCover = ((BaseActivity) context).findViewById(R.id.player_iv_cover);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.i("我是位置onPageScrolled", "我是位置onPageScrolled " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Rotates the three view references. Example: moving from page 3 to 4, the old
                // current view becomes Up and the view filed as Down becomes Current. Moving back
                // does the reverse. The player is then attached to the new current view.
                if (position > Current_position) {
                    Up_TXCloudVideoView = Current_TXCloudVideoView;
                    Current_TXCloudVideoView = Down_TXCloudVideoView;
                } else if (position < Current_position) {
                    Down_TXCloudVideoView = Current_TXCloudVideoView;
                    Current_TXCloudVideoView = Up_TXCloudVideoView;
                }
                mTXVodPlayer.setPlayerView(Current_TXCloudVideoView);

                Current_position = position;

                // Each selected page loads its URL with autoplay off and is held at 0, paused.
                // transformPage resumes it once the page settles.
                mTXVodPlayer.setAutoPlay(false);
                String videoUrl = data.get(position).getVideoUrl();
                mTXVodPlayer.startPlay(videoUrl);
                LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + String.valueOf(mTXVodPlayer));

                if (mTXVodPlayer != null) {

                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();

                }
                if(Current_position==0){
                    refreshLayout.setEnableRefresh(true);
                }else {
                    refreshLayout.setEnableRefresh(false);
                }
                if(Current_position==data.size()-1){
                    refreshLayout.setEnableLoadMore(true);
                }else {
                    refreshLayout.setEnableLoadMore(false);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs for every page on each scroll frame. Only the page at offset 0, the one that has
        // come to rest, is acted on.
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position != 0) {
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) page;
                // From here on, mIvCover is this page's cover, which onPlayEvent hides once frames
                // arrive.
                mIvCover = viewGroup.findViewById(R.id.player_iv_cover);

                if (mTXVodPlayer != null) {

                    mTXVodPlayer.resume();

                    isPlaying = true;
                    ImageView play_pause_ima = viewGroup.findViewById(R.id.play_pause_ima);
                    // Fades the pause icon out, then restarts what a tap-to-pause stopped: the
                    // disc spin, the two music views and the scrolling song name.
                    play_pause_ima.animate().alpha(100).alpha(0);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(4000);
                    // An infinite repeat count makes the disc spin forever, until clearAnimation is
                    // called on tap-to-pause.
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    viewGroup.findViewById(R.id.music_ima).startAnimation(rotateAnimation);
                    ((Music) viewGroup.findViewById(R.id.music_one)).resume();
                    ((Music2) viewGroup.findViewById(R.id.music_two)).resume();
                    viewGroup.findViewById(R.id.music_name).setSelected(true);
                }
            }
        });
    }

    /**
     * 电话监听器
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Held weakly, so the registered listener does not keep the player alive after the
         * fragment drops it.
         */
        public WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();

            // Mutes while the phone rings or a call is active, and unmutes when the line is idle.
            // Other states, or a cleared reference, leave the player alone.
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null)
                        player.setMute(true);
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null)
                        player.setMute(true);
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null)
                        player.setMute(false);
                    break;
            }
        }
    }

    public PhoneStateListener mPhoneListener = null;

    /**
     * 注册电话状态监听，通话时静音
     */
    private void initPhoneListener() {
        // 设置一个监听器
        if (mPhoneListener == null)
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        // The listener object is made once and reused by later init calls. onDestroy and
        // onDestroyView unregister it with LISTEN_NONE.
        TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 给下载的视频加片尾水印
     */
    private void addTailWaterMark() {
        // Opens an editor on the downloaded file, adds the app logo as a tail watermark, and
        // writes the result to a hidden file in the same folder. On success that file replaces the
        // download, and the gallery insert runs whatever the result.
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance()
                .getVideoFileInfo(downVideoFile.getAbsolutePath());
        TXVideoEditer editer = new TXVideoEditer(getActivity());
        editer.setVideoPath(downVideoFile.getAbsolutePath());
        wrapper.setEditer(editer);
        wrapper.setTXVideoInfo(videoFileInfo);
        TXVideoEditConstants.TXVideoInfo txVideoInfo = wrapper.getTXVideoInfo();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_log);
        // ratio is the logo's width over its height. It turns the logo's width on screen into its
        // height.
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
        rect.width = 0.25f;
        // A rect width of 0.25 means a quarter of the video width, and x and y are fractions of
        // the width and height. Example: a 720x1280 video with a square logo gives x =
        // (720-180)/1440 = 0.375 and y = (1280-180)/2560 ≈ 0.43, so the 180 px logo sits in the
        // centre.
        int videoWidth = txVideoInfo.width;
        float rectWidth = rect.width;
        //水印居中
        rect.x = (videoWidth - videoWidth * rectWidth) / (videoWidth * 2.0f);
        int videoHeight = txVideoInfo.height;
        rect.y = (videoHeight - rectWidth * videoWidth / ratio) / (videoHeight * 2.0f);
        editer.setTailWaterMark(bitmap, rect, 3);
        // The output goes to a file beside the input, which it replaces once generation succeeds.
        File outFile = new File(downVideoFile.getParent(), ".tail" + downVideoFile.getName());
        editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    // When the result is not OK, the unmarked download stays in place and is still
                    // added to the gallery below.
                    outFile.renameTo(downVideoFile);
                }
                //通知相册
                ContentValues values = initCommonContentValues(downVideoFile);
                // Adds the time taken and the MP4 type to the common values, then inserts them
                // into the external video table.
                values.put("datetaken", System.currentTimeMillis());
                values.put("mime_type", "video/mp4");
                getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }

            @Override
            public void onGenerateProgress(float progress) {
            }
        });
        // Starts writing into outFile. The listener set above runs when generation ends.
        editer.generateVideo(3, outFile.getAbsolutePath());
    }

    /**
     * 断点续传下载
     */
    private void breakpoint(String downloadUrl, ObservableEmitter<Integer> emitter) {
        // Resume from the first byte not yet written. Example: with downloadLength 1200000 the
        // header is "bytes=1200000-". Both fields must already hold the values that downVideo
        // recorded.
        new OkHttpClient().newCall(new Request.Builder().url(downloadUrl)
                .addHeader("RANGE", "bytes=" + downloadLength + "-").build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtil.e("progress===", "breakpoint___fail");
                        // Every failure path ends the download with an error.
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            emitter.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        if (response.body() == null) {
                            LogUtil.e("progress===", "breakpoint___res");
                            emitter.onError(new IOException("empty body"));
                            return;
                        }
                        byte[] buf = new byte[2048];
                        InputStream is = null;
                        RandomAccessFile savedFile = null;
                        try {
                            is = response.body().byteStream();
                            // Same path as createFile, so the resume writes into the file that
                            // downVideo began.
                            String path = Environment.getExternalStorageDirectory().getPath();
                            File file = new File(path, ".mp4");
                            //保留已下载的部分，从断点处继续写
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            downVideoFile = file;
                            // Mode rwd writes each change of content to storage synchronously.
                            savedFile = new RandomAccessFile(file, "rwd");
                            // Writing starts at downloadLength, so the ranged body lands right
                            // after the bytes already saved; a full reply (not 206) from 0.
                            long sum = response.code() == 206 ? downloadLength : 0;
                            savedFile.seek(sum);
                            // The total for percentages is the length from the first full response
                            // when known. Otherwise it is the bytes already saved plus this body's
                            // length. Example: contentLength 4000000 and downloadLength 1200000;
                            // after 800000 more bytes, sum is 2000000 and 50 is emitted.
                            long total = contentLength > 0 ? contentLength : sum + response.body().contentLength();
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                savedFile.write(buf, 0, len);
                                sum += len;
                                emitter.onNext((int) (sum * 1.0f / total * 100));
                                downloadLength = sum;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e("progress===", "breakpoint___exec" + e.toString());
                            emitter.onError(e);
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                                if (savedFile != null) {
                                    savedFile.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Returns a fresh empty file named .mp4 in the external storage root, deleting any earlier one
     * first. It returns null if the file can't be created.
     */
    private File createFile(String downloadUrl) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path, ".mp4");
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
        }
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

    /**
     * 下载视频
     */
    final void downLoadVideo(VideoListBean.ResultBean.ListBean bean) {
        // Shows the loading view, then runs downVideo and drives the loading view from its
        // progress.
        showLoading();
        // The loading view can't be cancelled while downloading; 100 or an error closes it.
        loadingView.setCancelable(false);
        String downUrl = bean.getVideoUrl();
        // downVideo runs on an io thread through subscribeOn. Progress and errors arrive on the
        // main thread, where the loading view, the watermark step and the toasts are handled.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                downVideo(downUrl, emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer progress) {
                LogUtil.e("progress===", "" + progress);
                // Watermarking (then the gallery insert) and closing the loading view happen only
                // at 100, and only if a file was created. Every other value just updates the
                // loading text.
                if (progress == 100 && downVideoFile != null) {
                    addTailWaterMark();
                    dissmissLoading();
                    ToastUtil.showToast("下载完成");
                } else {
                    loadingView.setLoadMesg("正在下载" + progress + "%");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error ends here: an HTTP status outside 2xx, an empty resumed body, or a
                // failed resumed read. It closes the loading view and asks the user to try again.
                dissmissLoading();
                ToastUtil.showToast("网络异常！请重新下载！");
            }

            @Override
            public void onComplete() {
                ToastUtil.showToast("服务器异常！请重新下载！");
            }
        });
    }

    /**
     * Fetches the whole file into a fresh file. A connection failure, a missing body or a read
     * error hands over to breakpoint with the same emitter. A response outside 2xx ends with an
     * error.
     */
    private void downVideo(String downloadUrl, ObservableEmitter<Integer> emitter) {
        new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "down___fail");
                breakpoint(downloadUrl, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    emitter.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body() == null) {
                    LogUtil.e("progress===", "down___res");
                    breakpoint(downloadUrl, emitter);
                    return;
                }
                byte[] buf = new byte[2048];
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // If createFile returns null, the FileOutputStream constructor throws
                    // NullPointerException, and the catch below turns that into a breakpoint
                    // resume.
                    downVideoFile = createFile(downloadUrl);
                    fos = new FileOutputStream(downVideoFile);
                    long total = response.body().contentLength();
                    // contentLength is kept for breakpoint, which uses it as the progress
                    // total.
                    contentLength = total;
                    long sum = 0L;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Same progress rule as in breakpoint: the value is (int)(sum / total *
                        // 100), and 100 appears only once sum equals total, or after the loop
                        // when no length was sent.
                        if (total > 0) {
                            emitter.onNext((int) (sum * 1.0f / total * 100));
                        }
                        // Recorded after each chunk, so a failure in the middle of the stream
                        // resumes from the last written byte.
                        downloadLength = sum;
                    }
                    fos.flush();
                    if (total <= 0) {
                        emitter.onNext(100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("progress===", "down___exce" + e.toString());
                    breakpoint(downloadUrl, emitter);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Gallery metadata used by the video insert: the file name as title and display name, one
     * timestamp for added and modified, the absolute path, and the current size.
     */
    private ContentValues initCommonContentValues(File file) {
        ContentValues values = new ContentValues();
        long currentTimeMillis = System.currentTimeMillis();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("date_modified", currentTimeMillis);
        values.put("date_added", currentTimeMillis);
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        return values;
    }

    /**
     * Builds one page view per item in data in instantiateItem, and detaches pages in destroyItem.
     */
    class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter() {
            super();
        }

        @Override
        public int getCount() {
            //返回要滑动的VIew的个数
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is the view itself, since instantiateItem returns the inflated view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            // Stops and removes any PlayerInfo records for the page before its view is detached.
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        public PlayerInfo findPlayerInfo(int position) {
            // Linear scan in which the first match wins; null means no record.
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == position) {
                    return info;
                }
            }
            return null;
        }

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
         * Stops every recorded player with its state cleared, empties the list, and sets
         * isvideodeleate back to 0.
         */
        public void onDestroy() {
            GlobalStaticVar.isvideodeleate = 0;
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.txVodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        public void destroyPlayerInfo(int pos) {
            // Loops until no record for pos remains, so every duplicate record for one page is
            // released.
            while (true) {
                PlayerInfo info = findPlayerInfo(pos);
                if (info == null) {
                    break;
                }
                info.playerView.onDestroy();
                info.txVodPlayer.stopPlay(true);
                playerInfoList.remove(info);

                LogUtil.e("====", "destroyPlayerInfo " + pos);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and rebuild every live page. A
            // refresh, a load-more or a block therefore redraws the pages from data and files the
            // player views again in instantiateItem.
            return POSITION_NONE;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            // Builds the page for this index. The view gets id position so that other code can
            // find it with viewPager.findViewById.
            VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            tcLiveInfo.getTopicList();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_player_content_focus, null);
            view.setId(position);
            ImageView danmuImage = view.findViewById(R.id.player_iv_cover);
            // Review status 2 shows the placeholder instead of loading the cover. The cover load
            // is skipped while the activity is finishing.
            if (tcLiveInfo.review_status == 2) {
                danmuImage.setImageResource(R.drawable.ic_video_place);
            } else {
                RequestOptions options = new RequestOptions()
                        .fitCenter().placeholder(R.drawable.ic_video_place).error(R.drawable.ic_video_place).diskCacheStrategy(DiskCacheStrategy.ALL);
                if (!getActivity().isFinishing()) {
                    Glide.with(getActivity()).load(tcLiveInfo.getCoverPictureUrl()).apply(options).into(danmuImage);
                }
            }
            CircleImageView userIcon = view.findViewById(R.id.user_icon);
            CircleImageView musicIma = view.findViewById(R.id.music_ima);
            // focusIma then points to the follow icon of the page built last. Handlers that need
            // another page look that page up by its id.
            focusIma = view.findViewById(R.id.focus_ima);
            //判断是否已经关注
            if (tcLiveInfo.isIsMemberFollow()) {
                focusIma.setVisibility(View.GONE);
            } else {
                focusIma.setVisibility(View.VISIBLE);
            }
            //如果是2或者3就是公司的信息
            int videoType = tcLiveInfo.getVideoType();
            // Type 1 uses the member's photo and the member follow flag. Any other type uses the
            // company logo, and the follow icon shows only for a company with VipLevel above 0
            // that is not yet favourited.
            if (videoType == 1) {
                //如果不等空
                if (!TextUtils.isEmpty(tcLiveInfo.getUserPhoto())) {
                    GlideUtil.loadCircleImage(getActivity(), tcLiveInfo.getUserPhoto(), userIcon);
                }
            } else {
                if (!TextUtils.isEmpty(tcLiveInfo.getCompany().getLogo())) {
                    GlideUtil.loadCircleImage(getActivity(), tcLiveInfo.getCompany().getLogo(), userIcon);
                }
                //判断是否是会员
                if (tcLiveInfo.getCompany().getVipLevel() > 0) {
                    //判断是否收藏
                    if (tcLiveInfo.getCompany().isFavorite()) {
                        focusIma.setVisibility(View.GONE);
                    } else {
                        focusIma.setVisibility(View.VISIBLE);
                    }
                } else {
                    focusIma.setVisibility(View.GONE);
                }


            }
            LogUtil.e("musicbgm==",tcLiveInfo.getBgmCoverPictureUrl()+"==="+position);
            // The disc shows the music cover when there is one, and otherwise the uploader's
            // photo.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmCoverPictureUrl())) {
                GlideUtil.loadCircleImage(getActivity(), tcLiveInfo.getBgmCoverPictureUrl(), musicIma);
            } else {
                GlideUtil.loadCircleImage(getActivity(), tcLiveInfo.getUserPhoto(), musicIma);
            }
            Music2 musicTwo = view.findViewById(R.id.music_two);
            Music musicOne = view.findViewById(R.id.music_one);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(4000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            musicIma.startAnimation(rotateAnimation);
            /**
             * 设置文字
             */
            TextView userName = view.findViewById(R.id.user_name);
            userName.setText(tcLiveInfo.getTitle());
            TextView musicName = view.findViewById(R.id.music_name);
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmName())) {
                musicName.setText(tcLiveInfo.getBgmName());
            }
            musicName.setSelected(true);
            TextView desText = view.findViewById(R.id.des_text);

            // Only a non-empty description is set, so a page without one keeps the layout's text
            // and gets no link. For company types, the link is added only when VipLevel is above
            // 0.
            if (!TextUtils.isEmpty(tcLiveInfo.getDesc())) {

                String weiBoText = Html.fromHtml(tcLiveInfo.getDesc() + " ").toString();
                WeiBoContentTextUtil textUtil = new WeiBoContentTextUtil();
                //第二个参数是给特殊文字改变颜色(比如@或者话题)
                SpannableStringBuilder weiBoContent = textUtil.getWeiBoContent(weiBoText, getActivity(), desText, "#2db42a", "#66508cee");
                if (videoType == 1) {
                    setWeiBoContent("查看链接", textUtil, weiBoContent, tcLiveInfo);

                } else {
                    //公司
                    if (tcLiveInfo.getCompany().getVipLevel() > 0) {
                        String Company = "";
                        // Type 2 links to the company and type 3 to the product. Any other company
                        // type gets an empty label.
                        if (videoType == 2) {
                            Company = "查看公司";
                        } else if (videoType == 3) {
                            Company = "查看产品";
                        }
                        setWeiBoContent(Company, textUtil, weiBoContent, tcLiveInfo);
                    }

                }
                desText.setText(weiBoContent);

            }

            likeNum = view.findViewById(R.id.like_num);
            likeIma = view.findViewById(R.id.liek_ima);
            // An int joined to an empty string is never empty, so all three counters are always
            // written. The heart shows the favourite count and flag, not the thumbs-up values.
            if (!TextUtils.isEmpty(tcLiveInfo.getFavoriteCnt() + "")) {
                likeNum.setText(tcLiveInfo.getFavoriteCnt() + "");
            }
            if (tcLiveInfo.isIsFavorite()) {
                likeIma.setSelected(true);
            } else {
                likeIma.setSelected(false);
            }
            TextView commentNumIma = view.findViewById(R.id.comment_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getReplyCnt() + "")) {
                commentNumIma.setText(tcLiveInfo.getReplyCnt() + "");
            }
            TextView shareNumIma = view.findViewById(R.id.share_num);
            if (!TextUtils.isEmpty(tcLiveInfo.getShareCnt() + "")) {
                shareNumIma.setText(tcLiveInfo.getShareCnt() + "");
            }
            //评论的点击
            TextView commentTextView = view.findViewById(R.id.comment_text);



            // Each tap builds a new bottom dialog and points bottomAtText and editText at it. A
            // mention picked with request code 13 therefore goes into the most recent dialog.
            view.findViewById(R.id.comment_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //底部评论弹出框
                    BottomCommentPopDialog bottomCommentPopDialog = new BottomCommentPopDialog(((BaseActivity) getActivity()));
                    /**
                     * 设置内容区域为自定义View
                     */
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_popview_comment, null);
                    bottomAtText=contentView.findViewById(R.id.at_text);
                    editText=contentView.findViewById(R.id.comment_edit);

                    //点击艾特
                    bottomAtText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到AT指定的人
                            Intent intent = new Intent(getActivity(), AtUserActivity.class);
                            startActivityForResult(intent, BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);

                        }
                    });
                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Only the send action posts. Returning true consumes it, and any
                            // other action falls through to the default handling.
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                String toString = editText.getText().toString();
                                //通过监听软键盘回车键，将获取到的评论发表到界面
                                if (TextUtils.isEmpty(toString)) {
                                    ToastUtil.showToast("请输入评论内容！");
                                } else {

                                    // The bottom box keeps its own @ list in bottomCallMemberIds,
                                    // filled by request code 13, until a comment is posted.
                                    String callMember = bottomCallMemberIds;
                                    bottomCallMemberIdsSubstrin = "";
                                    if (!TextUtils.isEmpty(callMember)){
                                        //将最后的分号去掉
                                        bottomCallMemberIdsSubstrin= callMember.substring(0, callMember.length() - 1);
                                    }
                                    //提交评论
                                    bottomCommentMap.clear();
                                    // The post names this page's item, not videoId, and takes the
                                    // category id stored in preferences under CATEGORIES_ID.
                                    bottomCommentMap.put("Content", toString);
                                    bottomCommentMap.put("ShortVideoId", tcLiveInfo.getId());
                                    if (!TextUtils.isEmpty(bottomCallMemberIdsSubstrin)){
                                        bottomCommentMap.put("callMemberIds",bottomCallMemberIdsSubstrin);
                                    }
                                    bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                    RemoteRepository.getInstance().postShortVideoReply(bottomCommentMap)
                                            .subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                                                @Override
                                                public void success(PostVideoComment postVideoComment) {
                                                    if (postVideoComment.getStatusCode() == 200) {
                                                        ToastUtil.showToast("评论成功");
                                                        bottomCallMemberIds = "";
                                                        //清空编辑框
                                                        editText.setText("");
                                                        bottomCommentPopDialog.dismiss();

                                                        commentTextView.setText("");
                                                        bottomCommentPopDialog.dismiss();
                                                        // After a successful post the item's reply count
                                                        // goes up by one, and the page counter is redrawn
                                                        // from it. A negative count is left as it is.
                                                        if (tcLiveInfo.getReplyCnt() >= 0) {
                                                            tcLiveInfo.setReplyCnt(tcLiveInfo.getReplyCnt()+1);
                                                        }
                                                        commentNumIma.setText(tcLiveInfo.getReplyCnt() + "");

                                                    }
                                                }
                                            });
                                }

                                return true;
                            }
                            return false;
                        }
                    });

                    /**
                     * 设置外部布局view
                     */
                    bottomCommentPopDialog.setContentView(contentView);
                    /**
                     * 设置布局位置
                     */
                    bottomCommentPopDialog.setLocation(Gravity.BOTTOM);
                }
            });


            /**
             * 点击事件处理
             */
            //跳转到个人详情
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the uploader's profile. Other types open the company blog only
                    // for a company with VipLevel above 0 and a non-zero id; otherwise the tap
                    // does nothing.
                    if (videoType == 1) {
                        LookUserActivity.start(context, tcLiveInfo.getAddUserId());
                    } else {
                        //判断是公司id
                        if (tcLiveInfo.getCompany().getVipLevel() > 0) {
                            //跳转到公司博客
                            companyBean company = tcLiveInfo.getCompany();
                            if (company.getId() != 0) {
                                ActivityCompanyBlog.start(context, company.getId(), tcLiveInfo.getCategoryIteamId());
                            }
                        }
                    }
                }
            });
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    favoriteVideo(view);
                }
            });
            //进行关注
            focusIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Members are followed through foucusClick. Companies go through the
                    // singleton, and its callback flips isFavorite on every item of that company
                    // and redraws the follow icons on pages that are built.
                    if (videoType == 1) {
                        //个人的关注
                        foucusClick(tcLiveInfo, view);
                    } else {
                        int id = tcLiveInfo.getCompany().getId();
                        //单利通信调用关注
                        ServiceDataSingleton.getInstance().getAddFavoriteCompany(id, categroyIteam);
                        ServiceDataSingleton.getInstance().setiAddFavoriteCompany(new IAddFavoriteCompany() {
                            @Override
                            public void callback(int code, String msg) {
                                if (code == 200) {
                                    ToastUtil.showToast(msg);
                                    if (data != null) {
                                        for (int j = 0; j < data.size(); j++) {
                                            companyBean company = data.get(j).getCompany();
                                            //公司关注true就是关注，关注false，就是没有关注
                                            if (tcLiveInfo.getCompany().getId() == company.getId()) {
                                                company.setFavorite(!company.isFavorite());
                                            }

                                            //展示当前可见Item的UI
                                            View viewByPosition = viewPager.findViewById(j);
                                            if (viewByPosition != null) {
                                                focusIma = viewByPosition.findViewById(R.id.focus_ima);
                                                //关注状态的显示和隐藏
                                                if (company.isFavorite()) {
                                                    focusIma.setVisibility(View.GONE);

                                                } else {
                                                    focusIma.setVisibility(View.VISIBLE);

                                                }
                                            }

                                        }

                                    }

                                }

                            }
                        });
                    }


                }
            });
            //分享
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment's context must be a BaseActivity. All four listeners are set before
                    // shareLink, so the sheet sees them when it opens.
                    ((BaseActivity) context).needWeixinFavorite(false);
                    ((BaseActivity) context).setShareDownloadClickListener(false, new BaseActivity.ShareDownloadClickListener() {
                        @Override
                        public void shareDownloadClick() {
                            // Downloads the video captured when the share button was tapped.
                            AutoForcePermissionUtils.requestPermissions(getActivity(), new AutoForcePermissionUtils.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    downLoadVideo(tcLiveInfo);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    });
                    ((BaseActivity) context).setShareCoustomFavoriteClickListener(tcLiveInfo.isIsFavorite(), false, new BaseActivity.ShareCoustomFavoriteClickListener() {
                        @Override
                        public void shareFavoriteClick() {
                        }
                    });
                    ((BaseActivity) context).setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId()), new BaseActivity.LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(getActivity(), main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    HashMap<String, Object> laheiMap = new HashMap<>();
                                    laheiMap.put("Type", 1);
                                    laheiMap.put("ContentId", tcLiveInfo.getId());
                                    RemoteRepository.getInstance().postLahei(laheiMap).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                        @Override
                                        public void success(SimpleResult simpleResult) {
                                            // Any success response removes the item and tells the pager; the pages
                                            // are rebuilt and the same index now holds the item that followed it.
                                            ToastUtil.showToast(simpleResult.getMsg());
                                            data.remove(position);
                                            mPagerAdapter.notifyDataSetChanged();
                                            // init runs again to reset the refresh and load-more
                                            // flags and the listeners for the shorter list. The
                                            // same index is then selected.
                                            init();
                                            viewPager.setCurrentItem(position);
                                        }
                                    });
                                }

                                @Override
                                public void cacle() {
                                }
                            });
                        }
                    });
                    HashMap<String, Object> shareMap = new HashMap<>();
                    shareMap.put("Id", tcLiveInfo.getId());
                    shareMap.put("ShareCntType", 4);
                    shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    // Sharing, and with it the share-count listener, is offered only when the item
                    // has a video URL. Otherwise only the listeners set above change.
                    if (!TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
                        // The report uses the item at Current_position, the page now showing.
                        shareLink(getActivity(), tcLiveInfo.getTitle(), tcLiveInfo.getDesc(), tcLiveInfo.getCoverPictureUrl(), tcLiveInfo.getVideoUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                new PostReport(getActivity(), data.get(Current_position).getId(), main, 10, "");
                            }
                        }, shareMap);
                        ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                            @Override
                            public void changeShareNum() {
                                // Raises the share count shown on screen by one.
                                shareNumIma.setText("" + (Integer.parseInt(shareNumIma.getText().toString()) + 1));
                            }
                        });
                    }
                }
            });
            /**
             * 点击评论
             */
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the video and its reply count for the comment popup and starts from
                    // page 1. The popup opens only after the list request succeeds.
                    videoId = tcLiveInfo.getId();
                    replyCnt = tcLiveInfo.getReplyCnt();
                    commentPage = 1;
                    getCommentData();
                }
            });

            TXCloudVideoView playerView = view.findViewById(R.id.player_cloud_view);
            // Files this page's player view by where it sits relative to Current_position when it
            // is built. Only page 0 starts loading here; other pages start in onPageSelected.
            if (Current_position == position) {
                Current_TXCloudVideoView = playerView;
                if (position == 0) {
                    mTXVodPlayer.setPlayerView(Current_TXCloudVideoView);

                    mTXVodPlayer.setAutoPlay(false);
                    String videoUrl = data.get(position).getVideoUrl();
                    mTXVodPlayer.startPlay(videoUrl);
                }
            } else if (position > Current_position) {
                Down_TXCloudVideoView = playerView;
            } else if (position < Current_position) {
                Up_TXCloudVideoView = playerView;
            }

            ImageView playPauseIma = view.findViewById(R.id.play_pause_ima);
            view.findViewById(R.id.player_cloud_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches between pause and resume. The disc spin, the song-name scroll and
                    // the two music views stop or restart along with the video, and the pause icon
                    // fades in or out.
                    if (mTXVodPlayer != null) {
                        if (isPlaying) {
                            mTXVodPlayer.pause();

                            playPauseIma.setSelected(false);
                            playPauseIma.animate().setDuration(1000).alpha(1f);
                            musicIma.clearAnimation();
                            musicName.setSelected(false);
                            musicOne.pause();
                            musicTwo.pause();

                        } else {
                            mTXVodPlayer.resume();

                            playPauseIma.setSelected(true);
                            playPauseIma.animate().alpha(1000).alpha(0);
                            musicIma.startAnimation(rotateAnimation);
                            musicName.setSelected(true);
                            musicOne.resume();
                            musicTwo.resume();
                        }
                    }
                    isPlaying = !isPlaying;
                }
            });
            // The view is added to the container before it is returned, as PagerAdapter requires
            // of instantiateItem.
            container.addView(view);
            return view;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);

        }
        /**
         * 设置网址内容
         */
        private void setWeiBoContent(String content, WeiBoContentTextUtil textUtil, SpannableStringBuilder weiBoContent, VideoListBean.ResultBean.ListBean tcLiveInfo) {
            // The link icon is drawn at 50x50 px.
            @SuppressLint("ResourceType") Drawable drawable = getResources().getDrawable(R.mipmap.lianjie);
            drawable.setBounds(0, 0, 50, 50);

            CenterAlignImageSpan imgspan = new CenterAlignImageSpan(drawable);
            // The icon span covers the last character of the built text, and then the label is
            // appended. Example: "abc " (4 chars) plus a 4-char label gives length 8. The colour
            // span and the click range then run from 3 to 8, covering the icon and the label.
            weiBoContent.setSpan(imgspan, weiBoContent.length() - 1, weiBoContent.length(), 1);
            weiBoContent.append(content);
            String linkStr = content;

            weiBoContent.setSpan(new ForegroundColorSpan(Color.parseColor("#1AAF52")),
                    weiBoContent.length() - linkStr.length() - 1,
                    weiBoContent.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textUtil.setClick(true, linkStr, weiBoContent.length() - linkStr.length() - 1,
                    weiBoContent.length());
            textUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String str, int CurrentPostion) {

                    // For type 1, param goes to VipWebActivity. For types 2 and 3 it is parsed as
                    // an id, and a value that isn't a number ends in the catch with a toast. Other
                    // types do nothing.
                    try {
                        //跳转
                        int videoType = tcLiveInfo.getVideoType();
                        String param = tcLiveInfo.getParam();
                        int categoryIteamId = tcLiveInfo.getCategoryIteamId();

                        if (videoType == 1) {
                            VipWebActivity.start(context, tcLiveInfo.getParam());

                        } else if (videoType == 2) {
                            //公司
                            ActivityCompanyBlog.start(getActivity(), Integer.parseInt(param), categoryIteamId);

                        } else if (videoType == 3) {
                            //产品
                            Intent intent = new Intent(getActivity(), ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", Integer.parseInt(param));
                            intent.putExtra("CATEGORY_ITEAM", categoryIteamId);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("数据异常");
                    }


                }
            });
        }

    }

    /**
     * 点赞
     */
    private void likeClick(VideoListBean.ResultBean.ListBean tcLiveInfo, View view) {
        // Sends a like for the item and, on 200, flips its thumbs-up flag. The count shown is the
        // stored count plus one when liked, and the stored count itself is not changed. Example: a
        // count of 5 shows 6 after liking and 5 after unliking. The retry hook sends the same
        // request again.
        likeMap.clear();
        likeMap.put("Id", tcLiveInfo.getId());
        DefaultDisposableSubscriber<LikeBean> subscriber = new DefaultDisposableSubscriber<LikeBean>() {
            @Override
            public void success(LikeBean likeBean) {
                if (likeBean.getStatusCode() == 200) {
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);
                    tcLiveInfo.setIsThumbsup(!tcLiveInfo.isIsThumbsup());
                    if (tcLiveInfo.isIsThumbsup()) {
                        likeIma.setSelected(true);
                        likeNum.setText(tcLiveInfo.getThumbsUpCnt() + 1 + "");
                    } else {
                        likeIma.setSelected(false);
                        likeNum.setText(tcLiveInfo.getThumbsUpCnt() + "");
                    }


                }
            }
        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(tcLiveInfo, view);
            }
        });
        RemoteRepository.getInstance().clickLike(likeMap).subscribeWith(subscriber);
    }

    /**
     * 收藏
     */
    private void favoriteVideo(View view) {
        // Posts a favourite toggle for the item at Current_position. On 200 the item's flag flips
        // and its count moves by one. Example: 10 becomes 11, and a second toggle brings it back
        // to 10.
        hashMap.clear();
        hashMap.put("ShortVideoId", data.get(Current_position).getId());
        hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));

        DefaultDisposableSubscriber<Basebea> subscriber = new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void success(Basebea likeBean) {
                if (likeBean.getStatusCode() != 200) {
                    return;
                }
                // The item used is data at Current_position, not the page that was tapped.
                data.get(Current_position).setIsFavorite(!data.get(Current_position).isIsFavorite());

                if (likeBean.getStatusCode() == 200) {
                    likeIma = view.findViewById(R.id.liek_ima);
                    likeNum = view.findViewById(R.id.like_num);

                    if (data.get(Current_position).isIsFavorite()) {
                        likeIma.setSelected(true);
                        data.get(Current_position).setFavoriteCnt(data.get(Current_position).getFavoriteCnt() + 1);
                        likeNum.setText(data.get(Current_position).getFavoriteCnt() + "");
                    } else {
                        data.get(Current_position).setFavoriteCnt(data.get(Current_position).getFavoriteCnt() - 1);
                        likeIma.setSelected(false);
                        likeNum.setText(data.get(Current_position).getFavoriteCnt() + "");
                    }


                }
            }
        };
        RemoteRepository.getInstance().postShortVideoFavorite(hashMap).subscribeWith(subscriber);
    }

    /**
     * Record that ties a page index to a player and its view. findPlayerInfo matches on pos or on
     * the player.
     */
    class PlayerInfo {
        public String playURL;
        public int pos;
        public TXVodPlayer txVodPlayer;
        public TXCloudVideoView playerView;
        public int reviewstatus = 1;
    }

    /**
     * 关注
     */
    private void foucusClick(VideoListBean.ResultBean.ListBean tcLiveInfo, View view) {
        // Follows or unfollows the item's member. On 200, every item with that member id has its
        // follow flag flipped, and each built page redraws its follow icon from data.
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", tcLiveInfo.getMemberId());
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    if (data!=null){
                        for (int i = 0; i<data.size(); i++){
                            if(tcLiveInfo.getMemberId()==data.get(i).getMemberId()){

                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());

                            }

                            //ui处理
                            View viewByPosition = viewPager.findViewById(i);

                            if (viewByPosition!=null){
                                focusIma=viewByPosition.findViewById(R.id.focus_ima);
                                if (data.get(i).isIsMemberFollow()){
                                    focusIma.setVisibility(View.GONE);
                                }else {
                                    focusIma.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }
                }
            }
        };
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(subscriber);

    }


    /**
     * 评论数据
     */
    private void getCommentData() {
        // Page size is 10. The same method serves the first page, pull-to-refresh and load-more,
        // and commentPage decides which page is asked for.
        commentMap.clear();
        commentMap.put("Filters", "ShortVideoId==" + videoId);
        commentMap.put("Sorts", "-AddTime");
        commentMap.put("Page", commentPage);
        commentMap.put("categoryIteam", categroyIteam);
        commentMap.put("PageSize", 10);
        RemoteRepository.getInstance().getShortVideoReplyReplyList(commentMap)
                .subscribeWith(new DefaultDisposableSubscriber<CommentListBean>() {
                    @Override
                    public void success(CommentListBean commentListBean) {
                        if (commentListBean != null && commentListBean.getStatusCode() == 200) {
                            commentData = commentListBean;
                            // The popup is built once, with viewInterface as its view callback.
                            // That callback fills the comment view fields that showComment and
                            // initCommentEdit read.
                            if (commonPopupWindow==null){
                                commonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                                        .setOutsideTouchable(true)
                                        .setBackGroundLevel(0.7f)
                                        //设置PopupWindow布局
                                        .setView(R.layout.view_comment_list)
                                        .setViewOnclickListener(viewInterface)
                                        //设置宽高
                                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .create();
                            }
                            //设置弹窗位置
                            commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            showComment();
                            // Runs after every successful load and sets a fresh send listener on
                            // the same edit box.
                            initCommentEdit();

                        } else {
                            ToastUtil.showToast("没有更多评论了~");
                        }
                    }
                });
    }

    /**
     * 初始化评论数据
     */
    private void showComment() {
        // An empty first page shows the no-data view. An empty later page only shows a toast and
        // keeps the list.
        if (commentData.getResult() == null || commentData.getResult().size() <= 0) {
            if (commentPage == 1) {
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多评论了~");
            }
        } else {
            // Each page counts top-level comments plus getReplysCount of those that have replies,
            // and later pages add to the count stored for the video. Example: 3 comments, one
            // with 2 replies, gives 5.
            int num = (commentPage == 1 ? 0 : data.get(Current_position).getReplyCnt()) + commentData.getResult().size();
            for (int i = 0; i < commentData.getResult().size(); i++) {
                if (commentData.getResult().get(i).getReplys() != null && commentData.getResult().get(i).getReplys().size() > 0) {
                    num += commentData.getResult().get(i).getReplysCount();
                }
            }

            commentNum.setText(num + "条评论");
            //更改对应的评论数
            View viewByPosition = viewPager.findViewById(Current_position);
            TextView commentnum = viewByPosition.findViewById(R.id.comment_num);
            commentnum.setText(num+"");
            data.get(Current_position).setReplyCnt(num);


            commentnoData.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append to it. The adapter is created on
            // first use and notified after that.
            if (commentPage == 1) {
                commentList.clear();
                commentList.addAll(commentData.getResult());
            } else {
                commentList.addAll(commentData.getResult());
            }

            if (commentList != null && commentList.size() > 0) {
                if (videoCommentListAdapter == null) {
                    videoCommentListAdapter = new VideoCommentListAdapter(getActivity(), commentList, commentNum);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    commentRecycleView.setAdapter(videoCommentListAdapter);
                } else {

                    videoCommentListAdapter.notifyDataSetChanged();
                }
                //点击事件
                videoCommentListAdapter.setOnItemClickListener(new VideoCommentListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int pos) {
                        //从公司过来的
                        if (formWhrer==1){
                            //判断memberId，是否和公司id一样，如果一样就返回，不一样，就跳转到个人界面
                            if (commentList.get(pos).getMemberId()==(data.get(Current_position).getMemberId())){
                                getActivity().finish();
                            }else {
                                //跳转到个人主页
                                LookUserActivity.start(getActivity(), commentList.get(pos).getMemberId());
                            }

                        }else {
                            //跳转到个人主页
                            LookUserActivity.start(getActivity(), commentList.get(pos).getMemberId());
                        }

                    }
                });
                //长按
                videoCommentListAdapter.setOnLongClickListener(new VideoCommentListAdapter.OnLongClickListener() {
                    @Override
                    public void longItemClick(VideoCommentListAdapter.ViewHolder viewHolder, int position) {

                        //复制
                        PopUtil.getInstance().showCopyandReply(getActivity(), commentList.get(position).getContent(),
                                commentList.get(position).getMemberUserName(), viewHolder.itemView,
                                new PopUtil.ReplayListener() {
                                    @Override
                                    public void replay() {
                                    }
                                },
                                new PopUtil.ReportLitener() {
                                    @Override
                                    public void report() {
                                        //举报服务请求
                                        PostReport postReport=new PostReport(getActivity(), Integer.parseInt(commentList.get(position).getId()),main,11,"");
                                    }
                                });

                    }
                });
                //评论中点击艾特
                videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        //跳转到AT指定的人
                        Intent intent = new Intent(getActivity(), AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                    }
                });
                videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        Intent intent = new Intent(getActivity(), AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILDREN);
                    }
                });
            }
        }
    }

    /**
     * Fills the popup's comment fields from its layout. It wires the close button, the @ button
     * with request code 10, and the list's refresh and load-more through initRefre.
     */
    public CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {

            commentRecycleView = view.findViewById(R.id.recycler_view);
            commentrefreshLayout = view.findViewById(R.id.refreshLayout);
            commentNum = view.findViewById(R.id.comment_num);
            commentnoData = view.findViewById(R.id.no_data);
            commentcloseIma = view.findViewById(R.id.close_ima);
            commentcommentEdit = view.findViewById(R.id.comment_edit);
            atText = view.findViewById(R.id.at_text);
            //上拉刷新，下拉加载
            initRefre(commentrefreshLayout);
            commentcloseIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                        commonPopupWindow.dismiss();
                    }
                }
            });
            atText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //跳转到AT指定的人
                    Intent intent = new Intent(getActivity(), AtUserActivity.class);
                    startActivityForResult(intent, AT_REQUEST_CODE);
                }
            });

        }
    };


    /**
     * 初始化刷新
     *
     * @param commentrefreshLayout
     */
    private void initRefre(SmartRefreshLayout commentrefreshLayout) {
        // Load-more asks for the next comment page and refresh asks for the first. Both close
        // their indicator at once.
        commentrefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                commentPage++;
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
     * 评论对象
     */
    private void initCommentEdit() {
        // Posting from the popup. Empty text gets a toast. Otherwise the text goes out with the
        // mention ids minus their final ';'. On 200 the box and the mentions are cleared, the
        // keyboard closes, and autoRefresh reloads page 1 through initRefre.
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public String substring = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String toString = commentcommentEdit.getText().toString();
                    //通过监听软键盘回车键，将获取到的评论发表到界面
                    if (TextUtils.isEmpty(toString)) {
                        ToastUtil.showToast("请输入评论内容！");
                    } else {
                        //@我的签名 (kept in callMemberIds until a comment is posted)
                        String callMember = callMemberIds;
                        callMemberIdsSubstrin = "";

                        if (!TextUtils.isEmpty(callMember)){
                            //将最后的分号去掉
                            callMemberIdsSubstrin = callMember.substring(0, callMember.length() - 1);
                        }
                        //提交评论
                        map.clear();
                        // The request map is rebuilt from scratch.
                        map.put("Content", toString);
                        // videoId is the video whose comment list was opened.
                        map.put("ShortVideoId", videoId);
                        //添加艾特的数据
                        if (!TextUtils.isEmpty(callMemberIdsSubstrin)){
                            map.put("callMemberIds",callMemberIdsSubstrin);
                        }

                        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                        RemoteRepository.getInstance().postShortVideoReply(map)
                                .subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                                    @Override
                                    public void success(PostVideoComment postVideoComment) {
                                        if (postVideoComment.getStatusCode() == 200) {
                                            ToastUtil.showToast("评论成功");
                                            callMemberIds = "";
                                            //清空编辑框
                                            commentcommentEdit.setText("");
                                            //关闭键盘
                                            KeyboardUtil.closeKeybord(commentcommentEdit, getActivity());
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
     * 如果Fragment可见进行数据加载 多个ViewPager要进行数据重载需要注意
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible sets the flag and tries lazyLoad before resuming, so the first show
        // after initView starts the feed. Hiding pauses. Both touch playback only while isPlaying
        // is true.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.resume();
            }
        } else {
            mIsVisible = false;
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Each branch needs a non-null intent and a user extra. A cancelled pick, or a missing
            // extra, changes nothing.
            if (requestCode == AT_REQUEST_CODE) {
                if (data != null) {
                    AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (user != null) {
                        String userName = user.getNick();
                        //拼接被@的字符串
                        callMemberIds=callMemberIds+user.getMemberId()+","+userName+";";
                        String s = "@" + userName + " ";
                        // Inserts "@nick " into the popup box, while callMemberIds keeps the id
                        // and nick for the post.
                        commentcommentEdit.insert(s);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT) {
                if (data != null) {
                    AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (user != null) {
                        String name = user.getNick();
                        int memberId = user.getMemberId();
                        if (videoCommentListAdapter != null) {
                            // Codes 11 and 12 pass the pick to the comment list adapter as the
                            // nick, a space and the member id.
                            videoCommentListAdapter.setCommentAt(name + " " + memberId);
                        }
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILDREN) {
                if (data != null) {
                    AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (user != null) {
                        String name = user.getNick();
                        int memberId = user.getMemberId();
                        if (videoCommentListAdapter != null) {
                            videoCommentListAdapter.setOnCommentAtClick(name + " " + memberId);
                        }
                    }
                }
            }else if(requestCode==BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT){
                if (data != null) {
                    AtUserBean.ResultBean user = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (user != null) {
                        String userName = user.getNick();
                        bottomCallMemberIds=bottomCallMemberIds+user.getMemberId()+","+userName+";";
                        String s = "@" + userName + " ";
                        // The bottom dialog gets the same "@nick " text, and bottomCallMemberIds
                        // records the entry.
                        editText.insert(s);


                    }
                }
            }
        }
    }




    /**
     * 重启播放
     */
    private void restartPlay() {
        // Called for event 2006 from onPlayEvent. A null player is skipped.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onStop() {
        // onStop pauses even when isPlaying is false. The flag is left as it was, so coming back
        // resumes only if the user had not paused.
        super.onStop();
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onPause();
        }

        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }


    @Override
    public void onDestroy() {
        // Resets the load flags so that a recreated fragment loads again. It then releases the
        // view, the player and the phone listener; when onDestroyView has already cleared them,
        // the null checks skip them.
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        mIsFirstLoad=true;
        mIsPrepare = false;
        mIsVisible = false;
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onDestroy();
            Current_TXCloudVideoView = null;
        }

        stopPlay(true);
        mTXVodPlayer = null;

        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the current player view, stops the player and drops it, and unregisters the
        // phone listener with LISTEN_NONE.
        super.onDestroyView();
        if (Current_TXCloudVideoView != null) {
            Current_TXCloudVideoView.onDestroy();
            Current_TXCloudVideoView = null;
        }
        stopPlay(true);
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }


    /**
     * Passes clearLastState to the player's stopPlay; a null player is ignored.
     */
    public void stopPlay(boolean clearLastState) {
        if (mTXVodPlayer != null)
            mTXVodPlayer.stopPlay(clearLastState);

    }

    /**
     * Network status reports are ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPause() {
        super.onPause();

        if (Current_TXCloudVideoView != null && isPlaying) {
            Current_TXCloudVideoView.onPause();
        }

        if (mTXVodPlayer != null && isPlaying) {
            mTXVodPlayer.pause();
        }
    }


    /**
     * 打开fragment和关闭fragment的时候是否需要列表停止播放操作
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding is handled here; showing the fragment again does not resume playback.
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }

            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Message(SingletonBean messageEvent) {
        // The VIDEOPAUSE message pauses playback in the same way as onPause. Other messages are
        // ignored.
        if (messageEvent.getMessage().equals("VIDEOPAUSE")) {
            if (Current_TXCloudVideoView != null && isPlaying) {
                Current_TXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null && isPlaying) {
                mTXVodPlayer.pause();
            }
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        // 2009 reads EVT_PARAM1 and EVT_PARAM2 into a width and a height, and both branches set
        // render mode 1.
        if (event == 2009) {

            int mVideoWidth = param.getInt("EVT_PARAM1");
            int mVideoHeight = param.getInt("EVT_PARAM2");

            if (mVideoWidth > mVideoHeight) {
                player.setRenderMode(1);
            } else {
                player.setRenderMode(1);
            }

        } else if (event != 2005) {
            // 2006 resumes through restartPlay. 2003 pauses when the activity has lost window
            // focus and, for this player, hides the cover. 2013 resumes this player and 2004 hides
            // the cover. 2005 is ignored, and other negative codes from this player are only
            // logged.
            if (event == 2006) {

                restartPlay();
            } else if (event == 2003) {
                if (!getActivity().hasWindowFocus()) {
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.pause();
                    }
                    if (Current_TXCloudVideoView != null) {
                        Current_TXCloudVideoView.onPause();
                    }
                }
                if (mTXVodPlayer == player) {
                    LogUtil.i("====", "onPlayEvent, event I FRAME, player = " + player);
                    // mIvCover is the cover of the page that last came to rest in transformPage.
                    mIvCover.setVisibility(View.GONE);
                }
            } else if (event == 2013) {
                if (mTXVodPlayer == player) {
                    LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                    mTXVodPlayer.resume();
                }
            } else if (event == 2004) {

                mIvCover.setVisibility(View.GONE);

            } else if (event < 0 && mTXVodPlayer == player) {

                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + player);
                switch (event) {

                }
            }
        }

    }
}
