/*
 * Shows a list of short videos in a vertical pager and lets the viewer like, follow, share,
 * comment on and mention users for the video on screen. Each instantiated page gets its own
 * TXVodPlayer. The list arrives through start() as a Serializable extra and is kept in data, whose
 * indices serve at once as page positions, page view ids and PlayerInfo lookup keys. The page
 * transformer makes the settled page's player the active one in mTXVodPlayer, and the lifecycle
 * callbacks, the call-state listener and onPlayEvent act on that player. Comment sheets, results
 * from the @-user picker and EventBus messages update both data and the labels on the matching
 * page view. A separate path downloads a video with OkHttp, resumes with a Range request after a
 * failure, and adds a tail watermark before adding the file to MediaStore.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.VideoCommentListAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.VideoFavoriteBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.Music;
import com.taldavia.myapplication5888.custom.Music2;
import com.taldavia.myapplication5888.custom.MyVertacialViewPager;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ShareUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jaeger.library.StatusBarUtil;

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
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 视频播放界面
 * */
public class ScreenPlayerActivity extends BaseActivity implements ITXVodPlayListener {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * The videos being paged through. Index i is page i, the id of that page's root view and the
     * pos of its PlayerInfo. getData replaces or extends this list, and the like, follow and
     * comment handlers change the flags and counts of its items in place.
     */
    public List<VideoListBean.ResultBean.ListBean> data;
    @BindView(R.id.view_pager)
    public MyVertacialViewPager viewPager;
    /**
     * Cover image of the page on screen. The page transformer points it at the settled page, and
     * onPlayEvent hides it once the active player has decoded a frame.
     */
    public ImageView mIvCover;
    public MyPagerAdapter mPagerAdapter;
    /**
     * Video surface of the page on screen. It is reassigned together with mIvCover and paused or
     * resumed from the lifecycle callbacks.
     */
    public TXCloudVideoView mTXCloudVideoView;
    /**
     * Index in data of the settled page. onPageSelected updates it, and the like, comment, follow
     * and EventBus handlers all index data with it.
     */
    public int mCurrentPosition;
    /**
     * Root view of the pager's primary page, set in setPrimaryItem.
     */
    public View mCurrentView;
    /**
     * The player that currently owns playback. Lifecycle callbacks and the call-state listener act
     * only on this one. onPageSelected pauses it when the user leaves its page, and the
     * transformer replaces it with the next page's player.
     */
    public TXVodPlayer mTXVodPlayer;
    /**
     * Page to open on. It comes from the Intent, is reset to 0 by a pull-to-refresh, and is set to
     * the old list size before a loaded page is appended, so init() lands on the first new item.
     */
    public int position;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public ImageView commentcloseIma;
    public SmartRefreshLayout commentrefreshLayout;
    public RecyclerView commentRecycleView;
    public TextView commentnoData;
    public ProgressBar progressBar;
    /**
     * The like, count and follow views below are reassigned by every instantiateItem call, so they
     * point at the most recently inflated page. Handlers that must touch a particular page look
     * its views up again from that page's root.
     */
    public ImageView likeIma;
    public TextView likeNum;
    public TextView commentNum;
    public ImageView focusIma;
    /**
     * Popup for the quick comment box. It is built on the first tap and reused afterwards, so its
     * child views and listeners are wired once.
     */
    public CommonPopupWindow bottomCommonPopupWindow;
    /**
     * Popup holding the paged comment list. It is built once in getCommentData and reused for
     * every video.
     */
    public CommonPopupWindow commonPopupWindow;
    public CommonPopupWindow reportCommonPopupWindow;
    public MentionEditText commentcommentEdit;

    /**
     * Id of the video whose comments are open. The comment icon of a page sets it, and both the
     * comment query and the comment sent from the list sheet read it.
     */
    public int videoId;
    public VideoCommentListAdapter videoCommentListAdapter;
    /**
     * One-based page of the comment query. The list's refresh sets it to 1 and load-more
     * increments it before each fetch.
     */
    public int commentPage = 1;
    public CommentListBean commentData;
    /**
     * Also picks the EventBus message names for refresh and load-more. Any value other than 0 and
     * 1 selects the third name.
     */
    public int formWhrer;// 0代表从首页跳转过来的；1代表从我的过来的

    /**
     * Parameters for the comment list request. The map is reused and cleared before each request.
     */
    public HashMap<String, Object> commentMap = new HashMap<>();
    public List<CommentListBean.ResultBean> commentList = new ArrayList<>();
    /**
     * Total size reported by the first download response, or a non-positive value when none was
     * sent. breakpoint uses it as the progress total when it is positive.
     */
    public long contentLength;
    /**
     * Bytes written to the video file so far. It is updated after every chunk, so breakpoint can
     * ask for the rest from this offset.
     */
    public long downloadLength;
    /**
     * Subscription of the running download. onDestroy disposes it, which cancels the OkHttp call
     * through the emitter's cancellable.
     */
    public Disposable downDisposable;
    public int replyCnt;
    /**
     * Playback state the user chose by tapping the video. It starts true and is shared by all
     * pages. onResume resumes playback only when it is true, so a paused video stays paused after
     * the app returns.
     */
    public boolean isPlaying = true;
    public HashMap<String, Object> likeMap = new HashMap<>();
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public HashMap<String, Object> hashMap = new HashMap<>();
    public HashMap<String, Object> videoPlayCntMap = new HashMap<>();
    /**
     * One rotation shared by the music icons of all pages: a full turn about the icon's centre.
     * instantiateItem and the transformer set it to a linear, 4-second, endlessly repeating spin
     * before starting it on an icon.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Mentions for the comment box in the list sheet, kept as "memberId,nick;" entries until a
     * comment is posted.
     */
    public String callMemberIds = "";
    public TextView atText;
    /**
     * Request codes for AtUserActivity. onActivityResult uses them to decide which input gets the
     * picked user: the list sheet's box, the adapter's comment or reply box, or the quick comment
     * popup.
     */
    public static final int AT_REQUEST_CODE = 10;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_CHILDREN = 12;
    public static final int BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT = 13;
    /**
     * Mentions for the quick comment popup, in the same "memberId,nick;" form as callMemberIds.
     */
    public String bottomCallMemberIds = "";
    public HashMap<String, Object> map = new HashMap<>();
    /**
     * callMemberIds without its final separator, as sent with the comment.
     */
    public String callMemberIdsSubstrin = "";
    public TextView bottomAtText;
    public String bottomCallMemberIdsSubstrin;
    public MentionEditText editText;
    /**
     * Parameters for the quick comment post. The map is cleared before each send.
     */
    public HashMap<String, Object> bottomCommentMap = new HashMap<>();
    /**
     * The file the download writes to. createFile or breakpoint sets it, and addTailWaterMark
     * reads it.
     */
    public File downVideoFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_play;
    }

    private void getInternetData() {

    }

    /**
     * Opens the player on the given list and index. The list is cast to Serializable, so the list
     * object passed in must implement it, or the cast throws ClassCastException. onCreate reads
     * the three extras back under the same keys.
     */
    public static void start(Context context, List<VideoListBean.ResultBean.ListBean> data, int position, int formWhrer) {
        Intent starter = new Intent(context, ScreenPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("position", position);
        bundle.putInt("formWhrer", formWhrer);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Reads the extras before init(), because building the pager needs data and position. The back
     * arrow goes through onBackPressed, so the scroll message and the player teardown happen
     * however the screen is left.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUM();
        // Makes the status bar translucent with alpha 0, so the video can draw beneath it.
        StatusBarUtil.setTranslucent(this, 0);
        // The unchecked cast relies on start() having stored a list of ListBean.
        data = (List<VideoListBean.ResultBean.ListBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        formWhrer = getIntent().getIntExtra("formWhrer", 0);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        init();
    }

    /**
     * Posts "scrol" followed by the current index (page 3 gives "scrol3") so a listening screen
     * can move to the same item. It then releases the surface and the active player and stops the
     * call-state listener before the normal back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        //发个EventBus通知别人，滚动到哪里了
        Message message = new Message();
        message.setStr("scrol" + mCurrentPosition);
        EventBus.getDefault().post(message);
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        stopPlay(true);
        // The player is cleared after stopping, so the stopPlay in onDestroy finds nothing left to
        // stop.
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            // 取消来电监听
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE unregisters the listener. The field is then set to null, so onDestroy
            // skips doing this again.
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        super.onBackPressed();
    }

    /**
     * 初始化控件
     */
    final void init() {
        // init() runs from onCreate and again from getData each time the list changes. The adapter
        // is set up first so the pager has pages before initPlayerSDK moves to position, and the
        // call-state listener is registered after that. Pull-to-refresh is enabled only on the
        // first item and load-more only on the last one.
        initViewPagerScroll();
        initPlayerSDK();
        initPhoneListener();
        LogUtil.e("posit===", mCurrentPosition + "");
        //控制刷新
        if (mCurrentPosition == 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        //最后一个条目开启加载更多
        if (mCurrentPosition == data.size() - 1) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //发送EvenBus通知
                Message message = new Message();
                // The message name depends on formWhrer: 0 gives the home name, 1 the mine name,
                // any other value the third. A reply whose text contains "page=" is handled in
                // getData.
                message.setStr(formWhrer == 0 ? "home_vieo_loadmore" : (formWhrer == 1 ? "mine_vieo_loadmore" : "mine_collo_video_loadmore"));
                EventBus.getDefault().post(message);
                // The spinner is ended at once and does not wait for new data. getData handles the
                // data when it arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //发送EventBus通知
                position = 0;
                Message message = new Message();
                message.setStr(formWhrer == 0 ? "home_vieo_refresh" : (formWhrer == 1 ? "mine_vieo_refresh" : "mine_vollo_video_refresh"));
                EventBus.getDefault().post(message);
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * 初始化腾讯sdk
     */
    private void initPlayerSDK() {
        // Only moves the pager to the requested page with a smooth scroll. Players are created by
        // the adapter as pages are instantiated.
        viewPager.setCurrentItem(position, true);
    }

    /**
     * On the first call this creates and attaches the adapter. Later calls notify it, and because
     * getItemPosition returns POSITION_NONE, every page is destroyed and rebuilt, stopping its
     * player and making a new one.
     */
    private void initViewPagerScroll() {
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyPagerAdapter();
            viewPager.setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }
        // Until the transformer runs, these lookups return whichever page's views the hierarchy
        // search finds first.
        mTXCloudVideoView = findViewById(R.id.player_cloud_view);
        mIvCover = findViewById(R.id.player_iv_cover);
        // ViewPager raises limits below 1 to 1, so one page on each side stays instantiated and
        // its player is created and loaded ahead of time.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs before the transformer settles the new page, so mTXVodPlayer still refers to
            // the player of the page that was left. That player is rewound and paused, so it
            // restarts from the beginning when the user scrolls back.
            @Override
            public void onPageSelected(int position) {
                LogUtil.i("===", "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                LogUtil.i("====", "滑动后，让之前的播放器暂停，mTXVodPlayer = " + mTXVodPlayer);
                if (mTXVodPlayer != null) {
                    //重置seek播放的位置为0
                    mTXVodPlayer.seek(0);
                    //暂停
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
        });
        // The transformer is called for each visible page on every scroll step. Only a page at
        // offset 0 (fully settled) is handled: its cover and surface become the current ones, and
        // its PlayerInfo, found by mCurrentPosition, is resumed and made the active player.
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float offset) {
                LogUtil.i("====", "mVerticalViewPager, transformPage pisition = " + offset + " mCurrentPosition" + mCurrentPosition);
                // Pages that are still moving are skipped, so playback switches only when a page
                // has settled.
                if (offset != 0) {
                    return;
                }
                ViewGroup layout = (ViewGroup) page;
                mIvCover = layout.findViewById(R.id.player_iv_cover);
                mTXCloudVideoView = layout.findViewById(R.id.player_cloud_view);
                PlayerInfo info = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (info != null) {
                    info.txVodPlayer.resume();
                    mTXVodPlayer = info.txVodPlayer;
                    if (mPhoneListener != null) {
                        ((TXPhoneStateListener) mPhoneListener).mPlayer = new WeakReference<TXVodPlayer>(mTXVodPlayer);
                    }
                    isPlaying = true;
                    //播放按钮消失
                    layout.findViewById(R.id.play_pause_ima).animate().alpha(100f).alpha(0.0f);
                    //音乐开始播放
                    ImageView musicima = layout.findViewById(R.id.music_ima);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(4000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    // The shared rotation is restarted on this page's icon. An Animation object
                    // runs on the view it was last started on.
                    musicima.startAnimation(rotateAnimation);
                    //音乐波浪
                    Music music1 = layout.findViewById(R.id.music_one);
                    Music2 music2 = layout.findViewById(R.id.music_two);
                    music1.resume();
                    music2.resume();

                    TextView musicname = layout.findViewById(R.id.music_name);
                    // The title's selected state follows playback: it is set here and when
                    // playback resumes, and cleared when the user pauses.
                    musicname.setSelected(true);
                }
            }
        });
    }

    /**
     * Per-page player record. pos is the adapter position and serves as the lookup key. isBegin is
     * set once the first frame is decoded. reviewstatus is copied from the item, and playback is
     * started only when it is 1.
     */
    class PlayerInfo {
        public String playURL;
        public int pos;
        public TXVodPlayer txVodPlayer;
        public View playerView;
        public boolean isBegin;
        public int reviewstatus = 1;
    }

    class MyPagerAdapter extends PagerAdapter {

        /**
         * Holds a reference to the enclosing screen. All adapter methods read the screen's data
         * list, so the page count and each page's content change when data does.
         */
        final ScreenPlayerActivity activity = ScreenPlayerActivity.this;
        /**
         * Live players in creation order. findPlayerInfo scans it linearly and returns the first
         * match.
         */
        public ArrayList<PlayerInfo> playerInfoList;

        public MyPagerAdapter() {
            playerInfoList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            // An empty pager when no list was passed.
            return data == null ? 0 : data.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LogUtil.i("====", "MyPagerAdapter destroyItem, position = " + position);
            // The page's player is stopped and forgotten before its view is removed, so pages that
            // leave the offscreen window stop playing and free their players.
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.i("=====", "MyPagerAdapter instantiateItem, position = " + position);
            //填充视频控件
            VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            // Raw list; the topic click handler casts its elements to TopicListsBean.
            List topicList = tcLiveInfo.getTopicList();
            // Inflated without a parent; container.addView attaches it at the end of this method.
            View view = LayoutInflater.from(ScreenPlayerActivity.this).inflate(R.layout.view_player_content_focus, null);
            // The root id equals the position, so viewPager.findViewById(i) finds page i while it
            // is instantiated, and null otherwise. showComment, foucusClick and getData rely on
            // this.
            view.setId(position);
            //初始化界面控件
            ImageView ima = view.findViewById(R.id.player_iv_cover);
            //当封面被风控时，显示本地图片
            if (tcLiveInfo.review_status == 2) {
                // Review status 2 shows the bundled placeholder instead of loading the cover.
                ima.setImageResource(R.drawable.ic_video_place);
            } else {
                // The cover is decoded at the item's own cover dimensions and centre-cropped. The
                // placeholder is shown while it loads and when the load fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_video_place)
                        .error(R.drawable.ic_video_place)
                        .override(tcLiveInfo.getCoverPictureWidth(), tcLiveInfo.getCoverPictureHeight())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // No load is started while the screen is finishing, so Glide does not get a
                // request for an activity that is going away.
                if (!isFinishing())
                    Glide.with(ScreenPlayerActivity.this).load(tcLiveInfo.getCoverPictureUrl()).apply(options).into(ima);
            }

            //用户头像
            CircleImageView userIma = view.findViewById(R.id.user_icon);
            CircleImageView musicIma = view.findViewById(R.id.music_ima);
            // The avatar is loaded only when the item has a photo URL.
            if (!TextUtils.isEmpty(tcLiveInfo.getUserPhoto())) {
                GlideUtil.loadCircleImage(ScreenPlayerActivity.this, tcLiveInfo.getUserPhoto(), userIma);
            }
            LogUtil.e("musicbgm==", tcLiveInfo.getBgmCoverPictureUrl() + "===" + position);
            // When there is no background-music cover, the music disc shows the user's photo.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmCoverPictureUrl())) {
                GlideUtil.loadCircleImage(ScreenPlayerActivity.this, tcLiveInfo.getBgmCoverPictureUrl(), musicIma);
            } else {
                GlideUtil.loadCircleImage(ScreenPlayerActivity.this, tcLiveInfo.getUserPhoto(), musicIma);
            }

            //音乐波浪
            Music2 music2 = view.findViewById(R.id.music_two);
            Music music1 = view.findViewById(R.id.music_one);
            // The same shared rotation is set up again and moved onto this page's music icon.
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(4000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            musicIma.startAnimation(rotateAnimation);


            //用户昵称
            TextView userName = view.findViewById(R.id.user_name);
            // Names are shown with a leading "@". A missing name clears the label, so no stale
            // text stays on it.
            if (!TextUtils.isEmpty(tcLiveInfo.getUserName())) {
                userName.setText("@" + tcLiveInfo.getUserName());
            } else {
                userName.setText("");
            }


            //音乐名字
            TextView musicname = view.findViewById(R.id.music_name);
            // The music title keeps its layout text when no background-music name is set.
            if (!TextUtils.isEmpty(tcLiveInfo.getBgmName())) {
                musicname.setText(tcLiveInfo.getBgmName());
            }
            musicname.setSelected(true);


            //关注
            focusIma = view.findViewById(R.id.focus_ima);
            // The follow button is hidden when the viewer already follows the author. foucusClick
            // and getData change this later for every page of the same author.
            if (tcLiveInfo.isIsMemberFollow()) {
                focusIma.setVisibility(View.GONE);
            } else {
                focusIma.setVisibility(View.VISIBLE);
            }

            //描述
            TextView des = view.findViewById(R.id.des_text);
            // The title is treated as HTML and turned into plain text first. WeiBoContentTextUtil
            // then builds the spans for topics and mentions in the two given colours.
            if (!TextUtils.isEmpty(tcLiveInfo.getTitle())) {
                String figs = tcLiveInfo.getTitle();
                figs = Html.fromHtml(figs).toString();
                WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(figs, ScreenPlayerActivity.this,
                        des, "#2db42a", "#66508cee");
                // The icon is scaled to a 50×50 box and drawn over the last character of the built
                // text.
                Drawable dawable = getResources().getDrawable(R.drawable.ic_lianjie);
                dawable.setBounds(0, 0, 50, 50);
                spannableStringBuilder.setSpan(new CenterAlignImageSpan(dawable), spannableStringBuilder.length() - 1, spannableStringBuilder.length()
                        , 1);
                String text = "查看链接";
                spannableStringBuilder.append(text);
                // The range starts one character before the label, so it also covers the icon.
                // Example: 20 built characters plus the 4-character label give a length of 24,
                // start 24-4-1 = 19 and end 24.
                int startPosition = spannableStringBuilder.length() - text.length() - 1;
                int endPostion = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")),
                        startPosition, endPostion, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The same range is also made clickable.
                weiBoContentTextUtil.setClick(true, text, startPosition, endPostion);
                // The second callback argument gives the kind of click and hides the adapter's
                // position parameter. 1 is matched against the mentions, 2 against the topics, and
                // 4 opens the product detail for this item's id and category.
                weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String text, int position) {
                        if (position == 1) {
                            //点击了@ 取到点击文字去比对 看是哪个@的人
                            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> atIds = tcLiveInfo.getCallMemberLists();
                            // The mentioned user is found by nickname. When two mentions share a
                            // nick, the first one in the list is opened.
                            if (atIds != null) {
                                for (VideoListBean.ResultBean.ListBean.CallMemberListsBean item : atIds) {
                                    String nick = "@" + item.getNick();
                                    if (nick.equals(text)) {
                                        LookUserActivity.start(ScreenPlayerActivity.this, item.getMemberId());
                                        break;
                                    }
                                }
                            }
                        } else if (position == 2) {
                            if (topicList != null) {
                                // A topic matches when the clicked text equals "#name#". The first
                                // match opens its detail screen.
                                for (Object topic : topicList) {
                                    VideoListBean.ResultBean.ListBean.TopicListsBean listsBean = (VideoListBean.ResultBean.ListBean.TopicListsBean) topic;
                                    String tag = "#" + listsBean.getName() + "#";
                                    if (text.equals(tag)) {
                                        //话题的内容点击了
                                        TopicDetailActivity.start(ScreenPlayerActivity.this, listsBean.getId());
                                        break;
                                    }
                                }
                            }
                        } else if (position == 4) {
                            int productId = tcLiveInfo.getId();
                            Intent intent = new Intent(ScreenPlayerActivity.this, ActivityProductDetail.class);
                            intent.putExtra("PRODUCT_ID", productId);
                            intent.putExtra("CATEGORY_ITEAM", tcLiveInfo.getCategoryIteamId());
                            startActivity(intent);
                        }
                    }
                });
                // A title that is missing or empty leaves the description with its layout text.
                des.setText(spannableStringBuilder);
            }

            //点赞
            likeNum = view.findViewById(R.id.like_num);
            // The heart shows the item's favourite flag. favoriteVideo later flips the flag and
            // moves the count by one.
            likeIma = view.findViewById(R.id.liek_ima);
            if (!TextUtils.isEmpty("" + tcLiveInfo.getFavoriteCnt())) {
                likeNum.setText("" + tcLiveInfo.getFavoriteCnt());
            }
            if (tcLiveInfo.isIsFavorite()) {
                likeIma.setSelected(true);
            } else {
                likeIma.setSelected(false);
            }

            //评论
            TextView commentCount = view.findViewById(R.id.comment_num);
            // The comment count shows the item's reply count. The comment sheet and the EventBus
            // handlers later change both.
            if (!TextUtils.isEmpty("" + tcLiveInfo.getReplyCnt())) {
                commentCount.setText("" + tcLiveInfo.getReplyCnt());
            }

            //分享
            TextView shareNum = view.findViewById(R.id.share_num);
            // The share count starts from the item. The share callback adds one to the label and
            // stores the result back into the item.
            if (!TextUtils.isEmpty("" + tcLiveInfo.getShareCnt())) {
                shareNum.setText("" + tcLiveInfo.getShareCnt());
            }


            //进度条
            progressBar = view.findViewById(R.id.progress_bar);

            //直接评论
            TextView commentEdit = view.findViewById(R.id.comment_text);
            // Tapping the comment bar opens the quick comment popup. The popup is built on the
            // first tap only, so getChildView wires its edit box and buttons once, and editText
            // refers to that single popup's box.
            view.findViewById(R.id.comment_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出底部的弹窗
                    if (bottomCommonPopupWindow == null) {
                        bottomCommonPopupWindow = new CommonPopupWindow.Builder(ScreenPlayerActivity.this)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.7f)
                                .setView(R.layout.view_comment_bottom)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        editText = view.findViewById(R.id.comment_edit);
                                        // The keyboard is raised when the popup's views are built,
                                        // so it opens ready for typing.
                                        KeyboardUtil.showSoftInputFromWindow(editText, ScreenPlayerActivity.this);
                                        TextView cancelText = view.findViewById(R.id.cancel_text);
                                        TextView atText = view.findViewById(R.id.at_text);
                                        TextView sendText = view.findViewById(R.id.send_text);
                                        sendText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //点击了发送按钮
                                                String content = editText.getText().toString();
                                                if (TextUtils.isEmpty(content)) {
                                                    ToastUtil.showToast("请输入评论内容！");
                                                } else {
                                                    // The comment goes to the video at mCurrentPosition.
                                                    // This local hides the videoId field used by the
                                                    // comment list.
                                                    int videoId = data.get(mCurrentPosition).getId();
                                                    String text = bottomCallMemberIds;
                                                    bottomCallMemberIdsSubstrin = "";
                                                    if (!TextUtils.isEmpty(text)) {
                                                        bottomCallMemberIdsSubstrin = text.substring(0, text.length() - 1);
                                                    }
                                                    // The pending mention list is kept until a comment
                                                    // is posted. "12,Ann;34,Bo;" loses its final ';' and
                                                    // is sent as "12,Ann;34,Bo".
                                                    bottomCommentMap.clear();
                                                    // The post carries the text and the video id, the
                                                    // mention list only when one was picked, and the
                                                    // category id stored under CATEGORIES_ID.
                                                    bottomCommentMap.put("Content", content);
                                                    bottomCommentMap.put("ShortVideoId", videoId);
                                                    if (!TextUtils.isEmpty(bottomCallMemberIdsSubstrin)) {
                                                        bottomCommentMap.put("callMemberIds", bottomCallMemberIdsSubstrin);
                                                    }
                                                    bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                                                    RemoteRepository.getInstance().postVideoComment(bottomCommentMap).subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                                                        @Override
                                                        public void success(PostVideoComment result) {
                                                            // Only status 200 counts as posted. Then the
                                                            // mentions and the box are cleared, the popup
                                                            // closes, and "add_video_comment" makes getData add
                                                            // one to the page's comment count.
                                                            if (result.getStatusCode() == 200) {
                                                                ToastUtil.showToast("评论成功");
                                                                bottomCallMemberIds = "";
                                                                editText.setText("");
                                                                KeyboardUtil.closeKeybord(editText, ScreenPlayerActivity.this);
                                                                if (bottomCommonPopupWindow != null && bottomCommonPopupWindow.isShowing()) {
                                                                    bottomCommonPopupWindow.dismiss();
                                                                }
                                                                //发个通知
                                                                Message message = new Message();
                                                                message.setStr("add_video_comment");
                                                                EventBus.getDefault().post(message);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                        cancelText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //关闭弹窗
                                                KeyboardUtil.closeKeybord(editText, ScreenPlayerActivity.this);
                                                if (bottomCommonPopupWindow != null && bottomCommonPopupWindow.isShowing()) {
                                                    bottomCommonPopupWindow.dismiss();
                                                }
                                            }
                                        });
                                        // Opens the user picker with the popup's request code.
                                        // onActivityResult then adds "memberId,nick;" to
                                        // bottomCallMemberIds and inserts "@nick " into this box.
                                        atText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳转@界面
                                                Intent intent = new Intent(ScreenPlayerActivity.this, AtUserActivity.class);
                                                startActivityForResult(intent, BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);
                                            }
                                        });
                                    }
                                })
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .create();
                    }
                    //弹出底部的弹窗
                    bottomCommonPopupWindow.showAtLocation(main, Gravity.CENTER, 0, 0);
                }
            });

            //头像
            view.findViewById(R.id.user_rela).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When formWhrer is 1, tapping the author closes this screen instead of
                    // opening the user's page.
                    if (formWhrer == 1) {
                        finish();
                    } else {
                        LookUserActivity.start(ScreenPlayerActivity.this, tcLiveInfo.getMemberId());
                    }
                }
            });
            //点赞
            view.findViewById(R.id.like_line).setOnClickListener(new View.OnClickListener() {
                // The whole page view is passed on, so favoriteVideo updates the heart and count
                // on this page.
                @Override
                public void onClick(View v) {
                    //点赞的网络请求
                    favoriteVideo(view);
                }
            });
            //关注
            focusIma.setOnClickListener(new View.OnClickListener() {
                // Follows or unfollows this page's author. The result is applied to every page of
                // the same author.
                @Override
                public void onClick(View v) {
                    //关注的点击
                    foucusClick(tcLiveInfo, view);
                }
            });


            //分享
            view.findViewById(R.id.share_line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the share callback the label's number goes up by one (for example "7"
                    // becomes "8") and is stored into the item at this page's position.
                    ShareUtil.showShare(ScreenPlayerActivity.this, tcLiveInfo, new PopUtil.ReportLitener() {
                        @Override
                        public void report() {
                            //分享完成后更新分享数
                            shareNum.setText((Integer.parseInt(shareNum.getText().toString()) + 1) + "");
                            data.get(position).setShareCnt(Integer.parseInt(shareNum.getText().toString()));
                        }
                    });

                }
            });

            //评论
            view.findViewById(R.id.comment_line).setOnClickListener(new View.OnClickListener() {
                // The comment list is loaded for this page's video from page 1. The sheet opens
                // only when that request succeeds.
                @Override
                public void onClick(View v) {
                    // The stored reply count is kept for the sheet. The total the sheet shows is
                    // worked out in showComment.
                    videoId = tcLiveInfo.getId();
                    replyCnt = tcLiveInfo.getReplyCnt();
                    commentPage = 1;
                    getCommentData();
                }
            });

            //播放器
            TXCloudVideoView cloudView = view.findViewById(R.id.player_cloud_view);
            //视频控件业务处理相关
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            // Every page gets its own player, bound to the page's surface. Autoplay is off, so a
            // loaded page stays paused until onPlayEvent's prepared event resumes it, which
            // happens only for the active player.
            playerInfo.playerView = cloudView;
            playerInfo.txVodPlayer.setPlayerView(cloudView);
            // Only items with review status 1 start loading; others keep the cover and no stream.
            if (playerInfo.reviewstatus == 1) {
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
            }
            // 暂停恢复播放按钮
            ImageView imapauseimg = view.findViewById(R.id.play_pause_ima);
            // Tapping the video toggles pause for this page's player together with the music disc,
            // the title and the two wave views. isPlaying flips even when the player reference is
            // null.
            view.findViewById(R.id.player_cloud_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playerInfo.txVodPlayer != null) {
                        // isPlaying is shared by all pages. Its value reflects the last tap, or
                        // the reset to true made by the transformer when a page settles.
                        if (isPlaying) {
                            playerInfo.txVodPlayer.pause();
                            imapauseimg.setSelected(false);
                            imapauseimg.animate().setDuration(1 * 1000).alpha(1.0f);
                            //音乐停止
                            musicIma.clearAnimation();
                            musicname.setSelected(false);
                            music1.pause();
                            music2.pause();
                        } else {
                            playerInfo.txVodPlayer.resume();
                            imapauseimg.setSelected(true);
                            imapauseimg.animate().alpha(1000.0f).alpha(0.0f);
                            //音乐开始播放
                            musicIma.startAnimation(rotateAnimation);
                            musicname.setSelected(true);
                            music1.resume();
                            music2.resume();
                        }
                    }
                    // onResume reads this flag to decide whether to resume after the app comes
                    // back.
                    isPlaying = !isPlaying;
                }
            });

            container.addView(view);
            return view;
        }

        /**
         * The pager calls this with its current page. The view is kept in mCurrentView.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentView = (View) object;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Creates and configures a player for the item at position and records it. Playback is not
         * started here; instantiateItem does that after binding the surface.
         */
        public PlayerInfo instantiatePlayerInfo(int position) {
            LogUtil.e("===", "instantiatePlayerInfo " + position);
            PlayerInfo info = new PlayerInfo();
            //初始化播放器
            TXVodPlayer vodPlayer = new TXVodPlayer(ScreenPlayerActivity.this);
            // 不旋转
            vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            // 设置渲染模式
            vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);// RENDER_MODE_ADJUST_RESOLUTION = 1;RENDER_MODE_FULL_FILL_SCREEN = 0
            // All pages' players report to this screen. onPlayEvent compares the sender with
            // mTXVodPlayer to act only on the active one.
            vodPlayer.setVodListener(ScreenPlayerActivity.this);
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            vodPlayer.setConfig(mPlayConfig);
            // With autoplay off and looping on, a loaded video waits for a resume call, then
            // repeats until it is stopped.
            vodPlayer.setAutoPlay(false);
            // 循环播放
            vodPlayer.setLoop(true);
            VideoListBean.ResultBean.ListBean tcLiveInfo = data.get(position);
            // A missing URL is stored as "", and playback of it is still started when reviewstatus
            // is 1.
            if (TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
                info.playURL = "";
            } else {
                info.playURL = tcLiveInfo.getVideoUrl();
            }
            info.txVodPlayer = vodPlayer;
            info.reviewstatus = tcLiveInfo.review_status;
            info.pos = position;
            // The list may hold more than one record for the same pos; destroyPlayerInfo removes
            // all of them.
            playerInfoList.add(info);
            return info;
        }

        public void destroyPlayerInfo(int position) {
            // Repeats the lookup until no record for position is left. Each pass stops and removes
            // one, so the loop ends.
            for (; ; ) {
                PlayerInfo info = findPlayerInfo(position);
                if (info == null) {
                    break;
                } else {
                    info.txVodPlayer.stopPlay(true);
                    playerInfoList.remove(info);
                    LogUtil.e("====", "destroyPlayerInfo " + position);
                }

            }
        }

        /**
         * Stops every tracked player and clears the list. It is called from the screen's
         * onDestroy.
         */
        public void onDestroy() {
            Iterator<PlayerInfo> it = playerInfoList.iterator();
            while (it.hasNext()) {
                PlayerInfo info = it.next();
                info.txVodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        /**
         * Tells the pager that no existing page is still valid, so notifyDataSetChanged rebuilds
         * every page from data.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * Finds a page's record from a player callback; used by onPlayEvent.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.txVodPlayer == player) {
                    return info;
                }
            }
            return null;
        }

        /**
         * Finds a page's record by adapter position; used by the transformer and
         * destroyPlayerInfo.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo info = playerInfoList.get(i);
                if (info.pos == pos) {
                    return info;
                }
            }
            return null;
        }

    }

    /**
     * Stops the players of all pages, releases the active surface and player, and cancels any
     * running download. The call-state listener is removed unless onBackPressed already did this.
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
        // Disposing runs the cancellable set in downVideo or breakpoint, which cancels the current
        // OkHttp call.
        if (downDisposable != null) {
            downDisposable.dispose();
        }
        mTXVodPlayer = null;
        if (mPhoneListener != null) {
            // 取消来电监听
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
    }


    /**
     * onStop and onPause both pause only the active player. The other pages' players were already
     * paused when their pages were left.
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
     * Resumes only when the user had not paused, so leaving and returning keeps a paused video
     * paused.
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
     * Resumes the active player. onPlayEvent uses it when playback reports its end.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Created once in initPhoneListener and unregistered by onBackPressed or onDestroy, whichever
     * runs first.
     */
    public PhoneStateListener mPhoneListener = null;

    // 处理电话事件
    static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Mutes the player while a call is ringing or in progress and unmutes it when the line is
         * idle. Other states are ignored. The class is static and holds its player weakly, so it
         * keeps neither the screen nor the player alive; the transformer repoints it when a new
         * page becomes active.
         */
        public WeakReference<TXVodPlayer> mPlayer;

        /**
         * The player may be null at first; every branch checks before use.
         */
        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<TXVodPlayer>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:// 电话拨打或接听
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 电话进入
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:// 通话结束，回到空闲状态
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
            }
        }
    }

    /**
     * Creates the listener on the first call only. Every init() registers it again for call-state
     * events.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        }
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //停止播放-腾讯点播-
    public void stopPlay(boolean clearLastState) {
        // The flag is passed on to the player unchanged.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastState); // true is clear last flag
        }
    }

    //腾讯点播回调
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        // All pages' players call this, so most branches compare the sender with mTXVodPlayer. On
        // a resolution change, EVT_PARAM1 and EVT_PARAM2 hold width and height: a 1280×720 video
        // (wider than tall) is fitted, and a 720×1280 video fills the screen.
        if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            if (param.getInt(TXLiveConstants.EVT_PARAM1) > param.getInt(TXLiveConstants.EVT_PARAM2)) {
                txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {
                txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Progress ticks while the screen is finishing pause the active player, so sound does
            // not go on while the screen closes.
            if (isFinishing()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Players are set to loop; an end event also resumes the active player.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Marks the sender's page as having decoded a frame. The begin branch below checks
            // this mark before removing the cover.
            PlayerInfo player2Info = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (player2Info != null) {
                player2Info.isBegin = true;
            }

            // When the window has no focus, the active player is paused, even if the frame came
            // from another page's player.
            if (!hasWindowFocus()) {
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }

                if (mTXCloudVideoView != null) {
                    mTXCloudVideoView.onPause();
                }
            }

            // Only the active player's first frame hides the cover. Neighbouring pages that load
            // in advance keep their covers.
            if (mTXVodPlayer == txVodPlayer) {
                LogUtil.i("====", "onPlayEvent, event I FRAME, player = " + txVodPlayer);
                mIvCover.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Neighbouring pages also get prepared; only the active one is resumed, so one video
            // plays at a time.
            if (mTXVodPlayer == txVodPlayer) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + txVodPlayer);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // The cover is removed on begin only for a page that has already decoded a frame.
            PlayerInfo player2Info = mPagerAdapter.findPlayerInfo(txVodPlayer);
            if (player2Info != null && player2Info.isBegin) {
                mIvCover.setVisibility(View.GONE);
                LogUtil.i("=====", "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            // Negative events are errors. Any player's error shows a toast with the event number.
            if (mTXVodPlayer == txVodPlayer) {
                LogUtil.i("=====", "onPlayEvent, event prepared, player = " + txVodPlayer);
                switch (event) {
                    default:
                        break;
                }
            }
            Toast.makeText(this, "event:" + event, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }


    /**
     * 请求评论
     */
    private void getCommentData() {
        // Requests pages of 10. The page number comes from commentPage, which opening the sheet
        // sets to 1 and the comment list's own refresh and load-more change.
        commentMap.clear();
        // The filter and sort go to the server as strings, with the video id in the filter. The
        // category id comes from the stored CATEGORIES_ID setting.
        commentMap.put("Filters", "ProductId==" + videoId);
        commentMap.put("Sorts", "-AddTime");
        commentMap.put("Page", commentPage);
        //类型二级id
        commentMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        //单页数据条数
        commentMap.put("PageSize", 10);
        // The sheet opens only after a successful reply. A failed reply or a non-200 status shows
        // the no-more-comments toast instead.
        RemoteRepository.getInstance().getCommentList(commentMap).subscribeWith(new DefaultDisposableSubscriber<CommentListBean>() {
            @Override
            public void success(CommentListBean result) {
                if (result != null && result.getStatusCode() == 200) {
                    commentData = result;
                    // The popup is built before showComment runs because building it calls
                    // viewInterface, which binds commentNum, the list, the empty view and the edit
                    // box that showComment and initCommentEdit use.
                    if (commonPopupWindow == null) {
                        commonPopupWindow = new CommonPopupWindow.Builder(ScreenPlayerActivity.this)
                                .setOutsideTouchable(true)
                                .setBackGroundLevel(0.7f)
                                .setView(R.layout.view_comment_list)
                                .setViewOnclickListener(viewInterface)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create();
                    }
                    //弹出评论列表
                    commonPopupWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                    // The sheet is shown first, then filled. initCommentEdit sets the send handler
                    // again after each fetch.
                    showComment();//展示评论
                    initCommentEdit();
                } else {
                    ToastUtil.showToast("没有更多评论了~");
                }
            }
        });
    }

    /**
     * Binds the comment sheet's child views to fields when the popup is first built. It connects
     * the sheet's refresh and load-more to getCommentData and its @ button to the picker with
     * AT_REQUEST_CODE.
     */
    public CommonPopupWindow.ViewInterface viewInterface = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            commentRecycleView = view.findViewById(R.id.recycle_view);
            commentrefreshLayout = view.findViewById(R.id.refreshLayout);
            commentNum = view.findViewById(R.id.comment_num);
            commentnoData = view.findViewById(R.id.no_data);
            commentcloseIma = view.findViewById(R.id.close_ima);
            commentcommentEdit = view.findViewById(R.id.comment_edit);
            atText = view.findViewById(R.id.at_text);
            // The sheet's own refresh layout drives commentPage; it is separate from the screen's
            // refreshLayout.
            initRefre(commentrefreshLayout);
            //关闭评论界面
            commentcloseIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                        commonPopupWindow.dismiss();
                    }
                }
            });

            //在评论界面@别人
            atText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转@界面
                    Intent intent = new Intent(ScreenPlayerActivity.this, AtUserActivity.class);
                    // onActivityResult adds the picked user to callMemberIds and inserts "@nick "
                    // into the sheet's edit box.
                    startActivityForResult(intent, AT_REQUEST_CODE);
                }
            });
        }
    };

    /**
     * 展示视频的评论
     */
    private void showComment() {
        //展示评论 条数
        if (commentData.getResult() != null && commentData.getResult().size() > 0) {
            // The total is the top-level comments on this page plus the reply counts of those that
            // have replies, added to the total of earlier pages. For example, 3 comments where one
            // has getReplysCount 4 shows "7条评论".
            int mutiChild = 0;
            // On later pages the running total already stored in the item is the base. Example: a
            // stored 7 plus a second page of 2 comments without replies gives 9.
            int realSize = commentPage == 1 ? 0 : data.get(mCurrentPosition).getReplyCnt();
            realSize += commentData.getResult().size();
            for (int i = 0; i < commentData.getResult().size(); i++) {
                // Only comments whose reply list is not empty add their getReplysCount.
                if (commentData.getResult().get(i).getReplys() != null && commentData.getResult().get(i).getReplys().size() > 0) {
                    mutiChild += commentData.getResult().get(i).getReplysCount();
                }
            }
            int replySize = realSize + mutiChild;
            commentNum.setText(replySize + "条评论");
            // The page view is found by its id. The call throws if the current page is not
            // instantiated.
            TextView commentnuminfocus = viewPager.findViewById(mCurrentPosition).findViewById(R.id.comment_num);
            commentnuminfocus.setText("" + replySize);
            // The total is written back into the item, so the next page adds to it and the page
            // label and data stay the same.
            data.get(mCurrentPosition).setReplyCnt(replySize);
            commentnoData.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list, and later pages are appended to it.
            if (commentPage == 1) {
                commentList.clear();
                commentList.addAll(commentData.getResult());
            } else {
                commentList.addAll(commentData.getResult());
            }
            if (commentList != null && commentList.size() > 0) {
                if (videoCommentListAdapter == null) {
                    // The adapter is created once and gets the header count view so it can change
                    // it itself. Later pages only notify it. The listeners below are set again on
                    // every fill.
                    videoCommentListAdapter = new VideoCommentListAdapter(ScreenPlayerActivity.this, commentList, commentNum);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(ScreenPlayerActivity.this));
                    commentRecycleView.setAdapter(videoCommentListAdapter);
                } else {
                    videoCommentListAdapter.notifyDataSetChanged();
                }
                // Tapping a commenter opens their page. From the mine entry (formWhrer 1), tapping
                // the video's own author closes this screen instead.
                videoCommentListAdapter.setOnItemClickListener(new VideoCommentListAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        //点击了头像
                        if (formWhrer == 1 && commentList.get(position).getMemberId() == data.get(mCurrentPosition).getMemberId()) {
                            finish();
                        } else {
                            LookUserActivity.start(ScreenPlayerActivity.this, commentList.get(position).getMemberId());
                        }
                    }
                });
                videoCommentListAdapter.setOnLongClickListener(new VideoCommentListAdapter.OnLongClickListener() {
                    @Override
                    public void longItemClick(VideoCommentListAdapter.ViewHolder viewHolder, int position) {
                        //长按弹出复制和举报
                        PopUtil.getInstance().showCopyandReply(ScreenPlayerActivity.this, commentList.get(position).getContent()
                                , commentList.get(position).getMemberUserName(), viewHolder.itemView, new PopUtil.ReplayListener() {
                                    @Override
                                    public void replay() {
                                    }
                                }, new PopUtil.ReportLitener() {
                                    @Override
                                    public void report() {
                                        //举报弹窗
                                        new PostReport(ScreenPlayerActivity.this, Integer.parseInt(commentList.get(position).getId()), main, 11, "");
                                    }
                                });
                    }
                });
                // The two @ buttons inside the list use their own request codes. onActivityResult
                // passes the picked user to the adapter as "nick memberId".
                videoCommentListAdapter.setOnCommentAtClickListener(new VideoCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        //跳转@界面
                        Intent intent = new Intent(ScreenPlayerActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                    }
                });
                videoCommentListAdapter.setOnCommentChildAtClickListener(new VideoCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        //跳转@界面
                        Intent intent = new Intent(ScreenPlayerActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILDREN);
                    }
                });
            }
        } else {
            // An empty first page shows the no-data view. An empty later page only shows a toast,
            // and commentPage stays at the increased value.
            if (commentPage == 1) {
                commentnoData.setVisibility(View.VISIBLE);
                commentRecycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast("没有更多评论了~");
            }
        }
    }

    /**
     * 初始化刷新控件
     *
     * @param commentrefreshLayout
     */
    private void initRefre(SmartRefreshLayout commentrefreshLayout) {
        // Load-more increments commentPage and refresh resets it to 1, then both fetch. The
        // spinners end at once instead of waiting for the reply.
        commentrefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                commentPage++;
                // getCommentData shows the sheet again and appends the page in showComment.
                getCommentData();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新  重新加载数据
                commentPage = 1;
                //加载评论数据
                getCommentData();
                // The sent-comment handler in initCommentEdit starts this refresh through
                // autoRefresh to reload page 1.
                refreshLayout.finishRefresh();
            }
        });
    }

    //关注
    private void foucusClick(VideoListBean.ResultBean.ListBean tcLiveInfo, View mCurrentView) {
        // Asks the server to toggle following the item's author. The same request is sent again
        // when the subscriber calls getDataAgain.
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", tcLiveInfo.getMemberId());
        DefaultDisposableSubscriber<FocusBean> focusDisposableSubscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean result) {
                // On status 200 the follow flag is flipped on every item by the same author, not
                // only on the tapped one.
                if (result.getStatusCode() == 200) {
                    ToastUtil.showToast(result.getMsg());
                    //更新适配器数据
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            // Authors are compared by member id, so all their videos in the list
                            // change together.
                            if (tcLiveInfo.getMemberId() == data.get(i).getMemberId()) {
                                data.get(i).setIsMemberFollow(!data.get(i).isIsMemberFollow());
                            }
                            // Each index is also looked up as a page, and the follow button of
                            // every instantiated page is set from its item's flag. Pages not
                            // instantiated return null and are skipped; they read the flag when
                            // they are built.
                            View view = viewPager.findViewById(i);
                            if (view != null) {
                                focusIma = view.findViewById(R.id.focus_ima);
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
        // The retry calls this method again with the same item and view.
        focusDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                //需要继续请求数据
                foucusClick(tcLiveInfo, mCurrentView);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(focusDisposableSubscriber);

    }

    /**
     * Toggles the like for the video at mCurrentPosition. Any success callback flips the item's
     * flag and posts "change_favorite" followed by the index, so another screen can update. The
     * heart and the count label on the given page change only when the status is 200.
     */
    private void favoriteVideo(View mCurrentView) {
        hashMap.clear();
        hashMap.put("id", data.get(mCurrentPosition).getId());
        hashMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        DefaultDisposableSubscriber defaultDisposableSubscriber = new DefaultDisposableSubscriber<VideoFavoriteBean>() {
            @Override
            public void success(VideoFavoriteBean result) {
                //切换点赞状态
                data.get(mCurrentPosition).setIsFavorite(!data.get(mCurrentPosition).isIsFavorite());
                //发送EventBus通知该视频的点赞状态改变
                Message message = new Message();
                // Example: a like on the fifth item (index 4) posts "change_favorite4".
                message.setStr("change_favorite" + mCurrentPosition);
                EventBus.getDefault().post(message);
                if (result.getStatusCode() == 200) {
                    // The views are looked up from the page passed in, not from the shared likeIma
                    // and likeNum fields, which may belong to a neighbouring page.
                    likeIma = mCurrentView.findViewById(R.id.liek_ima);
                    likeNum = mCurrentView.findViewById(R.id.like_num);
                    if (data.get(mCurrentPosition).isIsFavorite()) {
                        likeIma.setSelected(true);
                        // favoriteCnt in data is not changed here, so the label's own number is
                        // raised by one when liked and lowered by one when unliked.
                        likeNum.setText("" + (Integer.parseInt(likeNum.getText().toString()) + 1));
                    } else {
                        likeIma.setSelected(false);
                        likeNum.setText("" + (Integer.parseInt(likeNum.getText().toString()) - 1));
                    }
                }
            }
        };
        // The retry sends the same request again for the same page view.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                //需要继续请求数据
                favoriteVideo(mCurrentView);
            }
        });
        RemoteRepository.getInstance().videoFavorite(hashMap).subscribeWith(defaultDisposableSubscriber);

    }

    /**
     * 给下载的视频加上片尾水印
     */
    private void addTailWaterMark() {
        // Adds the app logo as a tail watermark to the downloaded file. The editor writes a new
        // file next to it, and when generation ends the result is added to MediaStore.
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        // Width and height of the video are read from the file itself. The logo rectangle below is
        // derived from them.
        TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(downVideoFile.getAbsolutePath());
        TXVideoEditer editer = new TXVideoEditer(this);
        editer.setVideoPath(downVideoFile.getAbsolutePath());
        wrapper.setEditer(editer);
        wrapper.setTXVideoInfo(videoFileInfo);
        TXVideoEditConstants.TXVideoInfo txVideoInfo = wrapper.getTXVideoInfo();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_log);
        // The logo's aspect ratio, used to find its height in video pixels.
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        //水印宽度占视频宽度的四分之一，居中显示
        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
        // The width is given as a fraction of the video width; x and y are fractions of the frame.
        rect.width = 0.25f;
        int videoWidth = txVideoInfo.width;
        float rectWidth = rect.width;
        // Centres the logo horizontally. For a 720-wide video: (720 − 180) / 1440 = 0.375, which
        // is (1 − 0.25) / 2.
        rect.x = (videoWidth - videoWidth * rectWidth) / (videoWidth * 2.0f);
        int videoHeight = txVideoInfo.height;
        // Centres it vertically. The logo height in pixels is 0.25 × width / ratio. For 720×1280
        // and a square logo: (1280 − 180) / 2560 ≈ 0.43.
        rect.y = (videoHeight - rectWidth * videoWidth / ratio) / (videoHeight * 2.0f);
        editer.setTailWaterMark(bitmap, rect, 3);
        // The output goes to a file beside the input, which it replaces once generation succeeds.
        File outFile = new File(downVideoFile.getParent(), ".tail" + downVideoFile.getName());
        editer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                // The watermarked file replaces the download only when generation succeeds. The
                // entry is added to MediaStore whatever the result.
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    outFile.renameTo(downVideoFile);
                }
                //将视频加入媒体库
                ContentValues values = initCommonContentValues(downVideoFile);
                // Adds the time taken and the MP4 MIME type to the common entry, so the file is
                // listed as a video.
                values.put("datetaken", System.currentTimeMillis());
                values.put("mime_type", "video/mp4");
                // Inserts the entry into the external video collection.
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }

            @Override
            public void onGenerateProgress(float progress) {
            }
        });
        editer.generateVideo(3, outFile.getAbsolutePath());
    }

    /**
     * 下载视频
     */
    final void downLoadVideo(VideoListBean.ResultBean.ListBean bean) {
        // The loading dialog cannot be dismissed while downloading. downVideo only queues the
        // OkHttp call, so it returns at once; progress arrives from OkHttp's threads and observeOn
        // brings it to the main thread.
        showLoading();
        loadingView.setCancelable(false);
        String downUrl = bean.getVideoUrl();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                downVideo(downUrl, emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can cancel the transfer.
                downDisposable = d;
            }

            @Override
            public void onNext(Integer progress) {
                LogUtil.e("progress===", "" + progress);
                // 100 is reached only when the counted bytes equal the total, or at the end when
                // no total was sent. Then the watermark job starts, and the file is registered in
                // MediaStore once it ends so galleries list it.
                if (progress == 100 && downVideoFile != null) {
                    addTailWaterMark();
                    dissmissLoading();
                    ToastUtil.showToast("下载完成");
                } else {
                    // Progress below 100 is shown as a whole percentage. 99.9 is cut to 99.
                    loadingView.setLoadMesg("正在下载" + progress + "%");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from either request end the dialog with a retry hint.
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
     * Builds the columns shared by MediaStore entries: the file name as title and display name,
     * the path in _data, the size in bytes in _size, and the current time in milliseconds as both
     * added and modified time.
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
     * Returns a fresh empty file named ".mp4" in the root of external storage, or null when it
     * cannot be created. The url argument does not affect the name.
     */
    private File createFile(String url) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path, ".mp4");
        // An earlier download at the same path is deleted first, so the new transfer starts with
        // an empty file.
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
     * Starts the first download attempt. A network failure, a missing body or an exception during
     * the transfer hands over to breakpoint, which resumes from downloadLength. A non-2xx status
     * ends the stream with an error.
     */
    private void downVideo(String downloadUrl, ObservableEmitter<Integer> emitter) {
        Call downCall = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build());
        // Disposing the subscription cancels this call.
        emitter.setCancellable(downCall::cancel);
        downCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "down___fail");
                breakpoint(downloadUrl, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An HTTP error ends the download with an error and does not retry.
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body() == null) {
                    LogUtil.e("progress===", "down___res");
                    breakpoint(downloadUrl, emitter);
                    return;
                }
                byte[] buffer = new byte[2048];
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    // A null file makes the FileOutputStream constructor throw, and the catch
                    // below then hands over to breakpoint.
                    downVideoFile = createFile(downloadUrl);
                    outputStream = new FileOutputStream(downVideoFile);
                    // contentLength is -1 when the server sends no length. It is stored so
                    // breakpoint can reuse the total.
                    long total = response.body().contentLength();
                    contentLength = total;
                    long sum = 0L;
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                        sum += len;
                        // Progress is emitted per 2048-byte chunk only when the total is known.
                        // Example: 5,000,000 of 10,000,000 bytes gives 50.
                        if (total > 0) {
                            emitter.onNext((int) (sum * 1.0f / total * 100.0f));
                        }
                        // Updated after every chunk, so an interrupted transfer resumes right
                        // after the last write.
                        downloadLength = sum;
                    }
                    outputStream.flush();
                    // Without a known total, 100 is emitted once the stream ends, which starts the
                    // watermark step.
                    if (total <= 0) {
                        emitter.onNext(100);
                    }
                } catch (Exception e) {
                    // Any failure while reading or writing, including an unreadable stream, hands
                    // over to the resumed request.
                    e.printStackTrace();
                    LogUtil.e("progress===", "down___exce" + e.toString());
                    //下载出错，断点续传
                    breakpoint(downloadUrl, emitter);
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 断点续传：从已下载的位置继续下载
     */
    private void breakpoint(String downloadUrl, ObservableEmitter<Integer> emitter) {
        // Sends a header of the form "bytes=<downloaded>-". For example, 4096 bytes written
        // gives "bytes=4096-". A failure of this request ends the download with an error.
        Call downCall = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).addHeader("RANGE", "bytes=" + downloadLength + "-").build());
        // The new cancellable replaces the earlier one, so disposal now cancels this call. A
        // failure of this request ends the download.
        emitter.setCancellable(downCall::cancel);
        downCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "breakpoint___fail");
                emitter.tryOnError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As in downVideo, an HTTP error status ends the stream with an error.
                if (!response.isSuccessful()) {
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                    return;
                }
                // A missing body is reported as an error and is not retried.
                if (response.body() == null) {
                    LogUtil.e("progress===", "breakpoint___res");
                    emitter.tryOnError(new IOException("empty body"));
                    return;
                }
                byte[] buffer = new byte[2048];
                InputStream inputStream = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    inputStream = response.body().byteStream();
                    String path = Environment.getExternalStorageDirectory().getPath();
                    // Writes to the same path as createFile, creating the file when it is missing.
                    File file = new File(path, ".mp4");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    downVideoFile = file;
                    // "rwd" writes file content to storage synchronously. seek places a ranged
                    // (206) continuation right after the bytes already on disk, a full reply at 0.
                    randomAccessFile = new RandomAccessFile(file, "rwd");
                    // A 206 reply continues after the bytes already on disk. Any other success
                    // status rewrites the file from offset 0 and counts from 0.
                    long sum = response.code() == 206 ? downloadLength : 0;
                    randomAccessFile.seek(sum);
                    // The first response's total is preferred. Without it, the offset plus this
                    // reply's length is used: 4096 already written plus a 6144-byte reply gives
                    // 10240.
                    long total = contentLength > 0 ? contentLength : sum + response.body().contentLength();
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        randomAccessFile.write(buffer, 0, len);
                        sum += len;
                        // Progress is emitted after every chunk, so the 100 that starts the
                        // watermark step arrives when sum reaches the total.
                        emitter.onNext((int) (sum * 1.0f / total * 100.0f));
                        downloadLength = sum;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("progress===", "breakpoint___exec" + e.toString());
                    // Errors here end the download; no further resume is tried.
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 初始化评论展示界面
     */
    private void initCommentEdit() {
        // Sends the comment when the keyboard's Send action is used in the sheet's edit box.
        // Returning true consumes that action; other actions are passed on. This runs after each
        // fetch and replaces the previous listener.
        commentcommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public String substring = "";

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //点击了发送按钮
                    String content = commentcommentEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast("请输入评论内容！");
                    } else {
                        String text = callMemberIds;
                        callMemberIdsSubstrin = "";
                        if (!TextUtils.isEmpty(text)) {
                            // Drops the final ';' of the mention list; the entries otherwise stay
                            // separated by ';'.
                            callMemberIdsSubstrin = text.substring(0, text.length() - 1);
                        }
                        map.clear();
                        map.put("Content", content);
                        map.put("ShortVideoId", videoId);
                        if (!TextUtils.isEmpty(callMemberIdsSubstrin)) {
                            map.put("callMemberIds", callMemberIdsSubstrin);
                        }
                        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                        RemoteRepository.getInstance().postVideoComment(map).subscribeWith(new DefaultDisposableSubscriber<PostVideoComment>() {
                            @Override
                            public void success(PostVideoComment result) {
                                // Only status 200 clears the mentions and the box. A failed post
                                // keeps both for another try.
                                if (result.getStatusCode() == 200) {
                                    ToastUtil.showToast("评论成功");
                                    callMemberIds = "";
                                    commentcommentEdit.setText("");
                                    KeyboardUtil.closeKeybord(commentcommentEdit, ScreenPlayerActivity.this);
                                    // autoRefresh starts the sheet's onRefresh, which reloads page
                                    // 1 and recounts the total.
                                    commentrefreshLayout.autoRefresh(); //刷新评论列表
                                }
                            }
                        });
                    }
                    // Send is consumed even when the text is empty, so the keyboard stays open
                    // after the empty-text toast.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Routes a user picked in AtUserActivity to the input that asked for them. The Intent
     * parameter hides the data field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE) {
                //当前界面@数据
                if (data != null) {
                    // The picker returns the user as a Serializable "user" extra; a missing extra
                    // is ignored.
                    AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                    if (result != null) {
                        String nick = result.getNick();
                        int memberId = result.getMemberId();
                        // Mentions accumulate as "memberId,nick;". For example, 12 and Ann add
                        // "12,Ann;". The list is kept until a comment is posted.
                        callMemberIds += memberId + "," + nick + ";";
                        String atContent = "@" + nick + " ";
                        // Insert puts "@nick " at the sheet box's cursor, so the visible text
                        // matches the stored mention.
                        commentcommentEdit.insert(atContent);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT && data != null) {
                AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (result != null) {
                    String nick = result.getNick();
                    int memberId = result.getMemberId();
                    if (videoCommentListAdapter != null) {
                        // The adapter gets "nick memberId" for the top-level comment box: 12 and
                        // Ann give "Ann 12". Nothing happens when the list has no adapter yet.
                        videoCommentListAdapter.setCommentAt(nick + " " + memberId);
                    }
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILDREN && data != null) {
                AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (result != null) {
                    String nick = result.getNick();
                    int memberId = result.getMemberId();
                    if (videoCommentListAdapter != null) {
                        // The same string goes to the reply box through the adapter's other
                        // setter.
                        videoCommentListAdapter.setOnCommentAtClick(nick + " " + memberId);
                    }
                }
            } else if (requestCode == BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT && data != null) {
                AtUserBean.ResultBean result = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (result != null) {
                    String nick = result.getNick();
                    int memberId = result.getMemberId();
                    // Mentions for the quick comment popup build up separately from the sheet's
                    // list, in the same "memberId,nick;" form.
                    bottomCallMemberIds += memberId + "," + nick + ";";
                    String atContent = "@" + nick + " ";
                    editText.insert(atContent);
                }
            }
        }
    }

    //接受EventBus消息
    @Subscribe
    public void getData(Message message) {
        // Receives EventBus messages by their text. A text containing "page=" carries a list page
        // as JSON; the other texts adjust follow state or the comment count of the video on
        // screen.
        String str = message.getStr();
        // The page view on screen, found by its index id. It is null when that page is not
        // instantiated, and most branches then do nothing.
        View mCurrentView = viewPager.findViewById(mCurrentPosition);
        //解析出来视频数据拿出来
        if (str.contains("page=")) {
            //用于分辨是刷新还是加载更多
            String pageSubstring = str.substring(str.indexOf("page="), str.length());
            // The text after "page=" is the page number: "{…}page=2" gives "2", and the text
            // before the marker is the JSON.
            LogUtil.e("substring==", pageSubstring + "===" + str);
            String pageNum = pageSubstring.split("=")[1];
            LogUtil.e("substring==page==", pageNum);
            //找到第一个page=的标记，然后分割出来json内容
            String substring = str.substring(0, str.indexOf("page="));
            //将json内容解析成bean
            Gson gsonBean = new Gson();
            // The JSON before the marker is parsed into a VideoListBean; its result list is the
            // new page.
            VideoListBean bean = gsonBean.fromJson(substring, VideoListBean.class);
            final List<VideoListBean.ResultBean.ListBean> pageList = bean.getResult().getList();
            // Page "1" replaces the list and keeps position, which the refresh handler set to 0.
            if (pageNum.equals("1")) {
                data.clear();
                data.addAll(pageList);
            } else {
                // For later pages the old size becomes the start page, so init() opens the first
                // appended video. Example: 10 videos plus 10 gives position 10.
                position = data.size();
                data.addAll(pageList);
            }
            // Rebuilds every page from the changed list and moves to position.
            init();
        } else if (str.equals("refresh_home_user_info_true")) {
            // Marks the current video's author as followed and hides the follow button on each
            // instantiated page by that author, matched by member id.
            if (mCurrentView != null) {
                ImageView currentFocusIma = mCurrentView.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(true);
                currentFocusIma.setVisibility(View.GONE);
                for (int i = 0; i < data.size(); i++) {

                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(true);
                        View view = viewPager.findViewById(i);
                        if (view != null) {
                            ImageView followIma = view.findViewById(R.id.focus_ima);
                            followIma.setVisibility(View.GONE);
                        }

                    }
                }
            }
        } else if (str.equals("refresh_home_user_info_false")) {
            // The reverse of the branch above: the current author's items are marked as not
            // followed and their buttons shown again.
            if (mCurrentView != null) {
                ImageView currentFocusIma = mCurrentView.findViewById(R.id.focus_ima);
                data.get(mCurrentPosition).setIsMemberFollow(false);
                currentFocusIma.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.size(); i++) {

                    if (data.get(mCurrentPosition).getMemberId() == data.get(i).getMemberId()) {
                        data.get(i).setIsMemberFollow(false);
                        View view = viewPager.findViewById(i);
                        if (view != null) {
                            ImageView followIma = view.findViewById(R.id.focus_ima);
                            followIma.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        } else if (str.equals("delete_video_comment")) {
            // Lowers the current page's count by one, based on the number the label shows, and
            // stores it in the item.
            if (mCurrentView != null) {
                TextView commentNum = mCurrentView.findViewById(R.id.comment_num);
                int count = Integer.parseInt(commentNum.getText().toString()) - 1;
                data.get(mCurrentPosition).setReplyCnt(count);
                commentNum.setText("" + data.get(mCurrentPosition).getReplyCnt());
            }
        } else if (str.equals("add_video_comment")) {
            // Sent by the quick comment popup after a successful post. The label's number goes up
            // by one and is stored in the item.
            if (mCurrentView != null) {
                TextView commentNum = mCurrentView.findViewById(R.id.comment_num);
                int count = Integer.parseInt(commentNum.getText().toString()) + 1;
                data.get(mCurrentPosition).setReplyCnt(count);
                commentNum.setText("" + data.get(mCurrentPosition).getReplyCnt());
            }
        } else if (str.contains("delete_video_comment_")) {
            // A text such as "delete_video_comment_5" splits into "" and "5", and the count is set
            // to 5. An exact "delete_video_comment" was already taken by the branch above.
            String[] split = str.split("delete_video_comment_");
            if (!TextUtils.isEmpty(split[1])) {
                int count = Integer.parseInt(split[1]);
                if (mCurrentView != null) {
                    TextView commentNum = mCurrentView.findViewById(R.id.comment_num);
                    data.get(mCurrentPosition).setReplyCnt(count);
                    commentNum.setText("" + data.get(mCurrentPosition).getReplyCnt());
                }
            }
        }
    }
}
