/*
 * Shows one answer to a question: a question summary, the author, the answer text and pictures,
 * and a paged list of comments under it. onCreate reads the answer id from the launching intent
 * and then starts two requests, one for the answer detail and one for the first page of comments.
 * The responses fill the views and also store fields such as title, content, shareUrl, addUserId
 * and the favorite, thumbs-up and follow flags, which the click handlers read and flip later.
 * Sending from the bottom edit box posts a comment with the mentions collected from AtUserActivity
 * results, then reloads page 1. A soft-keyboard listener switches the bottom bar between an icon
 * layout and a wide edit-box layout.
 */
package com.taldavia.myapplication5888.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.WendaCommentListAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AnswerContentDetailBean;
import com.taldavia.myapplication5888.bean.AnswerReplayBean;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.ScreenUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.SoftKeyBoardListener;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 回答详情
 */
public class AnswerDetailActivity extends BaseActivity {
    /**
     * Request codes tell onActivityResult which user pick came back: 10 is for the bottom comment
     * box, 11 for the @ control on a comment row, and 12 for the @ control on a child reply.
     */
    public static final int AT_REQUEST_CODE = 10;
    public static final int AT_REQUEST_CODE_COMMENT = 11;
    public static final int AT_REQUEST_CODE_COMMENT_CHILD = 12;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.question_title)
    public TextView questionTitle;
    @BindView(R.id.question_ima)
    public ImageView questionIma;
    @BindView(R.id.answer_num)
    public TextView answerNum;
    @BindView(R.id.hit_num)
    public TextView hitNum;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.question_line)
    public LinearLayout questionLine;
    @BindView(R.id.answer_text)
    public TextView answerText;
    @BindView(R.id.question_des)
    public TextView questionDes;
    @BindView(R.id.question_ima_line)
    public LinearLayout questionImaLine;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.answer_time)
    public TextView answerTime;
    @BindView(R.id.focuse_text)
    public TextView focuseText;
    @BindView(R.id.user_line)
    public LinearLayout userLine;
    @BindView(R.id.comment_num)
    public TextView commentNum;
    @BindView(R.id.comment_recycle_view)
    public MyRecycleView commentRecycleView;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.comment_edit)
    public MentionEditText commentEdit;
    @BindView(R.id.bottom_line)
    public LinearLayout bottomLine;
    @BindView(R.id.news)
    public ImageView news;

    @BindView(R.id.news_rela)
    public RelativeLayout newsRela;
    @BindView(R.id.share_ima)
    public ImageView shareIma;
    @BindView(R.id.like_ima)
    public ImageView likeIma;
    @BindView(R.id.thumb_up_ima)
    public ImageView thumbUpIma;
    @BindView(R.id.other_line)
    public LinearLayout otherLine;
    @BindView(R.id.edit_rela)
    public RelativeLayout editRela;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.at_text)
    public TextView atText;

    /**
     * Holds the loaded comments in the order the pages arrived; a page-1 response replaces the
     * contents, and any later page is appended to the end.
     */
    public List<AnswerReplayBean.ResultBean> dataList = new ArrayList<>();
    public WendaCommentListAdapter wendaCommentListAdapter;
    /**
     * Read from the "answerId" extra, with -1 when the extra is missing; getAnswerDetail sends no
     * request while it is -1.
     */
    public int answerId;
    /**
     * One-based page index for the comment list. Load-more adds one; pull-to-refresh and a
     * successful comment post reset it to 1; showAnswerReplay reads it to choose between replacing
     * and appending.
     */
    public int page = 1;
    public boolean isMemberFollow;
    public int replyCount;
    public boolean isFavorite;
    public boolean isThumbsUp;
    public String shareUrl;
    /**
     * Stays -1 until the detail response arrives, and the author row and follow control do nothing
     * while it is -1.
     */
    public int addUserId = -1;
    public String addUserName;
    public String content;
    public String title;
    /**
     * Reused for each follow request and cleared at the start of focusClick, so only the current
     * author id is sent.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * Stays -1 unless the detail response includes a question; the question row and answer text
     * clicks check it before opening WriteAnswerActivity.
     */
    public int questionId = -1;
    public List<String> answerListPicture;
    /**
     * Reused for every comment sent from the bottom box; it is cleared and refilled on each send,
     * and postCommen passes this same map to its retry.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();

    /**
     * Puts the id under the "answerId" key, which is the key onCreate reads back with getIntExtra.
     */
    public static void start(Context context, int answerId) {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        intent.putExtra("answerId", answerId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // Read before initView and the two requests below, because getAnswerDetail and
        // getAnswerReplay both build their requests from answerId.
        answerId = getIntent().getIntExtra("answerId", -1);
        initView();
        initRefresh();
        // The detail and comment requests start together and their responses may arrive in either
        // order; they fill separate views, though both can touch commentNum only through
        // postCommen later.
        getAnswerDetail();
        getAnswerReplay();
        initCommentEdit();
        // While the keyboard is up, the icons give way to the @ button and the edit box widens;
        // hiding the keyboard reverses this.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The four action icons hide and the @ button appears, so while typing the user
                // can only insert mentions or send.
                newsRela.setVisibility(View.GONE);
                shareIma.setVisibility(View.GONE);
                likeIma.setVisibility(View.GONE);
                thumbUpIma.setVisibility(View.GONE);
                atText.setVisibility(View.VISIBLE);
                // Width 0 with weight 5 against weight 1 for the other container splits the bar
                // 5:1, so the edit box takes five sixths of the leftover width.
                LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                editLp.weight = 5;
                // Height is fixed at 30dp, converted to pixels, in both keyboard states so the box
                // does not jump vertically when the layout switches.
                editLp.height = (int) ScreenUtils.dp2px(AnswerDetailActivity.this, 30);
                editLp.gravity = Gravity.CENTER_VERTICAL;
                editRela.setLayoutParams(editLp);
                LinearLayout.LayoutParams otherLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                otherLp.weight = 1;
                otherLine.setLayoutParams(otherLp);
            }

            @Override
            public void keyBoardHide(int height) {
                // Restores the icons, hides the @ button and gives both containers weight 1 again,
                // undoing the keyboard-shown layout.
                newsRela.setVisibility(View.VISIBLE);
                shareIma.setVisibility(View.VISIBLE);
                likeIma.setVisibility(View.VISIBLE);
                thumbUpIma.setVisibility(View.VISIBLE);
                atText.setVisibility(View.GONE);
                LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                editLp.weight = 1;
                editLp.height = (int) ScreenUtils.dp2px(AnswerDetailActivity.this, 30);
                editLp.gravity = Gravity.CENTER_VERTICAL;
                editRela.setLayoutParams(editLp);
                LinearLayout.LayoutParams otherLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                otherLp.weight = 1;
                otherLp.gravity = Gravity.CENTER;
                otherLine.setLayoutParams(otherLp);
            }
        });
    }


    /**
     * Handles only the keyboard's send action; other editor actions return false so the default
     * handling still runs.
     */
    private void initCommentEdit() {
        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String s = commentEdit.getText().toString().trim();
                    // Blank or whitespace-only text shows a toast and returns false, so nothing is
                    // sent and the typed text stays in the box.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast("请输入评论内容！");
                        return false;
                    }
                    //隐藏软键盘
                    if (KeyboardUtil.isSoftInputShow(AnswerDetailActivity.this)) {
                        KeyboardUtil.hideSoftInput(AnswerDetailActivity.this);
                    }
                    // The box is emptied before the request goes out, so the text is already gone
                    // when the response arrives.
                    commentEdit.setCursorVisible(false);
                    commentEdit.setText("");
                    // The mentions picked for the box, which was emptied above, go with this
                    // comment only.
                    callMemberIdsToSend = "";
                    if (!TextUtils.isEmpty(callMemberIds)) {
                        // callMemberIds is built as "memberId,nick;" pairs, so this drops only the
                        // trailing semicolon: "12,Tom;34,Ann;" becomes "12,Tom;34,Ann".
                        callMemberIdsToSend = callMemberIds.substring(0, callMemberIds.length() - 1);
                        callMemberIds = "";
                    }
                    // Content is the trimmed text and ParentId is this answer's id, so the comment
                    // attaches to the answer itself and not to another comment.
                    commenParamsMap.clear();
                    commenParamsMap.put("Content", s);
                    commenParamsMap.put("ParentId", answerId);
                    commenParamsMap.put("callMemberIds", callMemberIdsToSend);
                    postCommen(commenParamsMap);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Wires pull-to-refresh and load-more to the page counter, and each of them calls
     * getAnswerReplay to fetch comments.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page and requests it; finishLoadMore runs right after the
                // request starts, so the footer closes before the response comes back.
                page = page + 1;
                getAnswerReplay();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms, posted on the refresh layout's view, before resetting to page 1
                // and reloading; finishRefresh then closes the header.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getAnswerReplay();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    /**
     * Shows the back arrow and sets the title; the arrow goes through onBackPressed, so the
     * activity closes the same way as with the system back key.
     */
    private void initView() {
        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("回答正文");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A null response is ignored, and the views keep their layout defaults.
     */
    private void getAnswerDetail() {
        if (answerId != -1) {
            DefaultDisposableSubscriber<AnswerContentDetailBean> disposableSubscriber =
                    new DefaultDisposableSubscriber<AnswerContentDetailBean>() {
                        @Override
                        public void success(AnswerContentDetailBean answerContentDetailBean) {
                            if (answerContentDetailBean != null) {
                                showAnswerDetail(answerContentDetailBean);
                            }
                        }
                    };
            RemoteRepository.getInstance().
                    getAnswerContentDeatail(answerId).
                    subscribeWith(disposableSubscriber);
        }
    }

    /**
     * Each call asks for one page of 10 comments for this answer, using the current page value;
     * the Sorts value "-AddTime" is sent as given.
     */
    private void getAnswerReplay() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The filter is built as text; for example, answerId 57 gives "answerId==57".
        paramsMap.put("Filters", "answerId==" + answerId);
        paramsMap.put("Sorts", "-AddTime");
        paramsMap.put("Page", page);
        paramsMap.put("PageSize", 10);
        DefaultDisposableSubscriber<AnswerReplayBean> disposableSubscriber =
                new DefaultDisposableSubscriber<AnswerReplayBean>() {
                    @Override
                    public void success(AnswerReplayBean answerReplayBean) {
                        if (answerReplayBean != null) {
                            showAnswerReplay(answerReplayBean);
                        }
                    }
                };
        RemoteRepository.getInstance().
                getAnswerReplay(paramsMap).
                subscribeWith(disposableSubscriber);
    }

    /**
     * A non-empty page either replaces or extends dataList, depending on page. An empty page
     * either shows the no-data view (page 1) or shows a "no more data" toast (later pages).
     */
    private void showAnswerReplay(AnswerReplayBean answerReplayBean) {
        List<AnswerReplayBean.ResultBean> result = answerReplayBean.getResult();
        if (result != null && result.size() > 0) {
            noDataView.setVisibility(View.GONE);
            commentRecycleView.setVisibility(View.VISIBLE);
            // On page 1 the old comments are cleared first, so a refresh or a new post does not
            // leave earlier entries in the list; for example, page 2 with 10 items after a first
            // page of 10 makes 20 entries.
            if (page == 1) {
                dataList.clear();
                dataList.addAll(result);
            } else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0) {
                // The adapter and layout manager are created only on the first non-empty response;
                // after that only notifyDataSetChanged is called on the existing adapter.
                if (wendaCommentListAdapter == null) {
                    wendaCommentListAdapter = new WendaCommentListAdapter(this, dataList);
                    commentRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    commentRecycleView.setAdapter(wendaCommentListAdapter);
                } else {
                    wendaCommentListAdapter.notifyDataSetChanged();
                }
                // Both @ listeners are set again on every non-empty response. Each one opens
                // AtUserActivity with its own request code, so onActivityResult can send the pick
                // back to the adapter.
                wendaCommentListAdapter.setOnCommentAtClickListener(new WendaCommentListAdapter.OnCommentAtClickListener() {
                    @Override
                    public void atClick() {
                        Intent intent = new Intent(AnswerDetailActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT);
                    }
                });
                wendaCommentListAdapter.setOnCommentChildAtClickListener(new WendaCommentListAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void atChildClick() {
                        Intent intent = new Intent(AnswerDetailActivity.this, AtUserActivity.class);
                        startActivityForResult(intent, AT_REQUEST_CODE_COMMENT_CHILD);
                    }
                });
            }
        } else {
            // An empty first page shows the placeholder in place of the list. An empty later page
            // leaves the list as it is and only shows a toast, and page keeps its increased value.
            if (page == 1) {
                noDataView.setVisibility(View.VISIBLE);
                noDataText.setText("暂无评论");
                commentRecycleView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Copies the response into fields that share, follow, favorite, thumbs-up and question-click
     * handling use later, then fills the header views. Nothing happens when the result is null.
     */
    private void showAnswerDetail(AnswerContentDetailBean answerContentDetailBean) {
        AnswerContentDetailBean.ResultBean data = answerContentDetailBean.getResult();
        AnswerContentDetailBean.ResultBean.QuestionBean question;
        int answerCount;
        int hits;
        List<String> questionShowPicture;
        if (data != null) {
            String addUserPhoto = data.getAddUserPhoto();
            addUserName = data.getAddUserName();
            String addTime = data.getAddTime();
            addUserId = data.getAddUserId();
            isMemberFollow = data.isIsMemberFollow();
            replyCount = data.getReplyCount();
            isFavorite = data.isIsFavorite();
            isThumbsUp = data.isThumbsUp();
            shareUrl = data.getShareUrl();
            content = data.getContent();
            answerListPicture = data.getListPicture();
            question = data.getQuestion();
            // Everything inside this block, including the like icon's selected state, is set only
            // when the response carries a question; otherwise title stays null and questionId
            // stays -1.
            if (question != null) {
                questionShowPicture = question.getListPicture();
                title = question.getTitle();
                answerCount = question.getAnswerCount();
                hits = question.getHits();
                String questionAddTime = question.getAddTime();
                questionId = question.getId();
                // Only the first question picture is shown; the view is hidden when the list is
                // null or empty.
                if (questionShowPicture != null && questionShowPicture.size() > 0) {
                    questionIma.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(this, questionShowPicture.get(0), questionIma);
                } else {
                    questionIma.setVisibility(View.GONE);
                }
                questionTitle.setText(title);
                // Counts are joined with a unit suffix; for example, 12 answers shows "12回答".
                answerNum.setText(answerCount + "回答");
                hitNum.setText(hits + "热度");
                time.setText(questionAddTime);
                if (isFavorite) {
                    likeIma.setSelected(true);
                } else {
                    likeIma.setSelected(false);
                }
            }
            if (!TextUtils.isEmpty(addUserPhoto)) {
                GlideUtil.loadCircleImage(this, addUserPhoto, userIcon);
            }
            userName.setText(addUserName);
            answerTime.setText(addTime);
            if (isMemberFollow) {
                focuseText.setText("已关注");
            } else {
                focuseText.setText("+ 关注");
            }

            questionDes.setText(content);

            // A reply count of 0 hides the badge instead of showing "0".
            if (replyCount != 0) {
                commentNum.setVisibility(View.VISIBLE);
                commentNum.setText(replyCount + "");
            } else {
                commentNum.setVisibility(View.GONE);
            }
            if (isThumbsUp) {
                thumbUpIma.setSelected(true);
            } else {
                thumbUpIma.setSelected(false);
            }
            // The answer pictures are laid out by count: 1 gets a fixed 110x73dp image, 2 split
            // the width in halves, and 3 or more show only the first three in thirds.
            if (answerListPicture != null && answerListPicture.size() > 0) {
                questionImaLine.setVisibility(View.VISIBLE);
                // Old image views are removed first, so calling this again rebuilds the row
                // instead of adding to it.
                questionImaLine.removeAllViews();
                if (answerListPicture.size() == 1) {
                    ImageView view = new ImageView(AnswerDetailActivity.this);
                    questionImaLine.addView(view);
                    // The view is added before getLayoutParams is called, because addView gives
                    // the child default layout params and before that the call would return null.
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = ScreenTools.instance(AnswerDetailActivity.this).dip2px(110);
                    layoutParams.height = ScreenTools.instance(AnswerDetailActivity.this).dip2px(73);
                    view.setLayoutParams(layoutParams);
                    if (!TextUtils.isEmpty(answerListPicture.get(0))) {
                        GlideUtil.loadImage(AnswerDetailActivity.this, answerListPicture.get(0), view);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The viewer takes a list of CertificationBean, so the single URL is
                            // wrapped in a one-element list and opened at index 0.
                            List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                            CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                            certificationBean.setImageUrl(answerListPicture.get(0));
                            photoList.add(certificationBean);
                            AllImageActivity.start(AnswerDetailActivity.this, photoList, 0);
                        }
                    });
                } else if (answerListPicture.size() == 2) {
                    // All of these views share one photoList, which is complete by the time any
                    // tap can happen, so each tap opens the full pair at that view's index.
                    final List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                    for (int a = 0; a < 2; a++) {
                        ImageView view = new ImageView(AnswerDetailActivity.this);
                        questionImaLine.addView(view);
                        view.setPadding(1, 0, 1, 0);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Each image is half of the screen width minus 30dp. For example, a 1080px
                        // screen at density 3 gives (1080-90)/2 = 495px wide and (int)(495/1.51) =
                        // 327px high.
                        layoutParams.width = (PhonUtil.getScreenWidth() -
                                ScreenTools.instance(AnswerDetailActivity.this).dip2px(30)) / 2;
                        layoutParams.height = (int) ((PhonUtil.getScreenWidth() -
                                ScreenTools.instance(AnswerDetailActivity.this).dip2px(30)) / 2 / 1.51);
                        view.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(answerListPicture.get(a))) {
                            GlideUtil.loadImage(AnswerDetailActivity.this, answerListPicture.get(a), view);
                        }
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(answerListPicture.get(a));
                        photoList.add(certificationBean);
                        // A copy of the loop index is needed because the anonymous listener can
                        // capture only an effectively final variable.
                        int finalA = a;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AllImageActivity.start(AnswerDetailActivity.this, photoList, finalA);
                            }
                        });

                    }
                } else {
                    final List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                    // Only indexes 0 to 2 are used, so pictures after the third are neither shown
                    // nor passed to the viewer.
                    for (int n = 0; n < 3; n++) {
                        ImageView view = new ImageView(AnswerDetailActivity.this);
                        questionImaLine.addView(view);
                        view.setPadding(1, 0, 1, 0);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Each image takes a third of the screen width minus 30dp, for example
                        // (1080-90)/3 = 330px, at a fixed height of 73dp.
                        layoutParams.width = (PhonUtil.getScreenWidth() -
                                ScreenTools.instance(AnswerDetailActivity.this).dip2px(30)) / 3;
                        layoutParams.height = ScreenTools.instance(AnswerDetailActivity.this).dip2px(73);
                        view.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(answerListPicture.get(n))) {
                            GlideUtil.loadImage(AnswerDetailActivity.this, answerListPicture.get(n), view);
                        }
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(answerListPicture.get(n));
                        photoList.add(certificationBean);
                        int finalN = n;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AllImageActivity.start(AnswerDetailActivity.this, photoList, finalN);
                            }
                        });

                    }
                }
            } else {
                questionImaLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One handler covers all bound clicks. Like and thumbs-up have no guard and send requests even
     * before the detail has loaded; the other cases check that the needed field has been filled.
     */
    @OnClick({R.id.question_line, R.id.answer_text, R.id.share_ima, R.id.like_ima, R.id.thumb_up_ima, R.id.user_line, R.id.focuse_text, R.id.at_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the question row and the answer text open WriteAnswerActivity for the parent
            // question, but only after the detail has given a questionId.
            case R.id.question_line:
            case R.id.answer_text:
                if (questionId != -1) {
                    WriteAnswerActivity.start(this, questionId);

                }
                break;
            case R.id.user_line:
                if (this.addUserId != -1) {
                    LookUserActivity.start(this, this.addUserId);
                }
                break;
            case R.id.focuse_text:
                if (addUserId != -1) {
                    focusClick();
                }
                break;
            case R.id.share_ima:
                if (!TextUtils.isEmpty(shareUrl)) {
                    share();
                }
                break;
            case R.id.like_ima:
                favoriteClick();
                break;
            case R.id.thumb_up_ima:
                thumbUpClick();
                break;
            // Mentions picked here use request code 10, so the result is added to the bottom
            // comment box and to callMemberIds.
            case R.id.at_text:
                Intent intent = new Intent(this, AtUserActivity.class);
                startActivityForResult(intent, AT_REQUEST_CODE);
                break;
        }
    }


    /**
     * Builds the share card from fields filled by showAnswerDetail, so it works only after the
     * detail has loaded. The share control already requires a non-empty shareUrl before calling
     * this.
     */
    private void share() {
        HashMap<String, Object> shareParamsMap = new HashMap<>();
        shareParamsMap.put("Id", answerId);
        shareParamsMap.put("ShareCntType", 7);
        shareParamsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // For example, title "How" and author "Tom" give "How(Tom的回答)"; if the detail had no
        // question, title is null and shows as "null".
        String shareTitle = title + "(" + addUserName + "的回答)";
        String shareDesc = content;
        String shareUrlImag = "";
        // The first answer picture is used as the card image, or an empty string when the answer
        // has none.
        if (answerListPicture != null && !answerListPicture.isEmpty()) {
            shareUrlImag = answerListPicture.get(0);
        } else {
            shareUrlImag = "";
        }
        // The custom button flag is true only when the author is not the current user, and
        // pressing that button opens PostReport for this answer on the root layout with type 15.
        shareLink(this, shareTitle, shareDesc, shareUrlImag, shareUrl, !UserInfoUtil.getInstance().isSelf(addUserId),
                new ShareCoustomButClickLitener() {

                    @Override
                    public void butClick() {
                        new PostReport(AnswerDetailActivity.this, answerId, main, 15, "");
                    }
                }, shareParamsMap);
    }

    /**
     * 点击喜欢
     */
    private void favoriteClick() {
        // On success the local flag is flipped and the icon updated, based only on the previous
        // local value and not on the response. The retry listener calls the whole method again
        // with a new subscriber.
        DefaultDisposableSubscriber disposableSubscriber = new
                DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void success(SimpleResult simpleResult) {
                        ToastUtil.showToast(simpleResult.getMsg());
                        isFavorite = !isFavorite;
                        if (isFavorite) {
                            likeIma.setSelected(true);
                        } else {
                            likeIma.setSelected(false);
                        }
                    }
                };
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteClick();
            }
        });
        RemoteRepository.getInstance().favoriteAnswer(answerId).subscribeWith(disposableSubscriber);
    }

    /**
     * 关注
     */
    private void focusClick() {
        // The map is cleared before the author id is put in, so each request carries only
        // FollowMemberid.
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", addUserId);
        DefaultDisposableSubscriber<FocusBean> disposableSubscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean focusBean) {
                // The label flips only when the body's status code is 200; any other code leaves
                // the flag and the text as they were.
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    isMemberFollow = !isMemberFollow;
                    if (isMemberFollow) {
                        focuseText.setText("已关注");
                    } else {
                        focuseText.setText("+ 关注");
                    }
                }
            }
        };
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusClick();
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * 回答点赞
     */
    private void thumbUpClick() {
        DefaultDisposableSubscriber<SimpleResult> disposableSubscriber
                = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                // A null body leaves the thumbs-up state unchanged; otherwise the server message
                // is shown and the local flag flips.
                if (simpleResult != null) {
                    ToastUtil.showToast(simpleResult.getMsg());
                    isThumbsUp = !isThumbsUp;
                    if (isThumbsUp) {
                        thumbUpIma.setSelected(true);
                    } else {
                        thumbUpIma.setSelected(false);
                    }
                }
            }
        };
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                thumbUpClick();
            }
        });
        RemoteRepository.getInstance().postAnswerThumbUp(answerId).subscribeWith(disposableSubscriber);
    }

    /**
     * 评论
     */
    private void postCommen(final HashMap<String, Object> commenParamsMap) {
        // On success the reply count goes up by one and the badge is shown, because it may have
        // been hidden at 0. Then page 1 is reloaded so the list includes the new comment.
        DefaultDisposableSubscriber<SimpleResult> disposableSubscriber
                = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast("评论成功");
                replyCount++;
                commentNum.setVisibility(View.VISIBLE);
                commentNum.setText(replyCount + "");
                page = 1;
                getAnswerReplay();
            }
        };
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // The retry sends the same map object, which holds the content and mentions of the
                // comment that was just sent.
                postCommen(commenParamsMap);
            }
        });
        RemoteRepository.getInstance().postCommentAnswer(commenParamsMap).subscribeWith(disposableSubscriber);
    }

    /**
     * Handles only RESULT_OK results that carry data, and reads the picked user from the "user"
     * extra; cancelled picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE && data != null) {
                AtUserBean.ResultBean userBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (userBean != null) {
                    String name = userBean.getNick();
                    // Appends one "memberId,nick;" pair per picked user, e.g. id 34 and nick Ann
                    // add "34,Ann;". The text accumulates across picks until the comment is sent.
                    callMemberIds = callMemberIds + userBean.getMemberId() + "," + name + ";";
                    String atText = "@" + name + " ";
                    commentEdit.insert(atText);
                }
            } else if (requestCode == AT_REQUEST_CODE_COMMENT && data != null) {
                // The adapter receives the name and member id joined by a space; for example, nick
                // Ann with id 34 gives "Ann 34".
                AtUserBean.ResultBean userBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (userBean != null) {
                    String name = userBean.getNick();
                    int memberId = userBean.getMemberId();
                    if (wendaCommentListAdapter != null) {
                        wendaCommentListAdapter.setCommentAt(name + " " + memberId);
                    }
                }

            } else if (requestCode == AT_REQUEST_CODE_COMMENT_CHILD && data != null) {
                // Uses the same "nick id" format as the comment-row case but calls a different
                // adapter method, because this pick was made from a child reply.
                AtUserBean.ResultBean userBean = (AtUserBean.ResultBean) data.getSerializableExtra("user");
                if (userBean != null) {
                    String name = userBean.getNick();
                    int memberId = userBean.getMemberId();
                    if (wendaCommentListAdapter != null) {
                        wendaCommentListAdapter.setOnCommentAtClick(name + " " + memberId);
                    }
                }
            }

        }
    }

    /**
     * Collects the "memberId,nick;" pairs added in onActivityResult until the send action trims,
     * copies and clears it; it starts empty so the concatenation never sees null.
     */
    public String callMemberIds = "";
    /**
     * Holds the trimmed mention list sent as callMemberIds; it is set back to an empty string
     * before each send, so a comment with no picks sends an empty value.
     */
    public String callMemberIdsToSend = "";


}
