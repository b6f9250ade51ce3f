/*
 * Shows one question, its asker, pictures, counts and favourite state, with a paged list of its
 * answers below. onCreate reads the question id from the intent and the category from SPUtil, then
 * requests the detail and page 1 of the answers. showQuestionDetail fills the header and caches
 * the asker id, follow flag, favourite flag and share fields that the click handlers read later.
 * showAnswerList merges each page into dataList, which the adapter shares. Follow and favourite
 * requests flip local flags on success, and the header and the answer rows by the same author are
 * kept in step.
 */
package com.taldavia.myapplication5888.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AnswerDetailAdapter;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.QuestionAnswerListBean;
import com.taldavia.myapplication5888.bean.QuestionDetailBean;
import com.taldavia.myapplication5888.custom.ClassicsHeader;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AnswerListActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_more)
    public ImageView barMore;
    @BindView(R.id.user_line)
    public LinearLayout userLine;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.focuse_text)
    public TextView focuseText;
    @BindView(R.id.question_title)
    public TextView questionTitle;
    @BindView(R.id.question_des)
    public TextView questionDes;
    @BindView(R.id.question_ima_line)
    public LinearLayout questionImaLine;
    @BindView(R.id.answer_num)
    public TextView answerNum;
    @BindView(R.id.hit_num)
    public TextView hitNum;
    @BindView(R.id.favorite_ima)
    public ImageView favoriteIma;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    public MyRecycleView recycleView;
    @BindView(R.id.main)
    public LinearLayout main;

    /**
     * Question id taken from the "id" extra, or -1 when the extra is absent; the favourite click
     * checks for -1 before sending anything.
     */
    public int id;
    /**
     * Category read once from the SPUtil key "CATEGORIES_ID" and put into every answer-list
     * filter.
     */
    public int categoryIteam;
    /**
     * One-based page that getData asks for next. A value of 1 makes showAnswerList replace
     * dataList; any higher value makes it append.
     */
    public int page = 1;
    /**
     * Built lazily by the first non-empty page and null before that, which is why onActivityResult
     * checks it before use.
     */
    public AnswerDetailAdapter answerDetailAdapter;
    /**
     * Handed to the adapter by reference; showAnswerList changes it in place and then notifies, so
     * the field must keep pointing at the same list.
     */
    public List<QuestionAnswerListBean.ResultBean> dataList = new ArrayList<>();
    /**
     * The fields from here down to listPicTure are cached from the detail response for the share
     * action and click handlers; they stay at their defaults until that response arrives.
     */
    public String addUserName, addUserPhoto;
    /**
     * Asker follow state. focusClick inverts it, and focusAnswerClick overwrites it when the
     * answer author is also the asker.
     */
    public boolean isMemberFollow;
    public boolean isFavorite;
    public String shareUrl;
    public String title;
    public String content;
    public List<String> listPicTure;
    /**
     * Rebuilt each time an answer's more button is tapped; the popup's click handlers dismiss
     * whichever instance is current.
     */
    public CommonPopupWindow itemMorePop;
    /**
     * Shared by focusClick and focusAnswerClick and cleared before each use, so every follow
     * request carries exactly one "FollowMemberid" entry.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    /**
     * Stays -1 until the detail arrives, and the avatar and follow clicks do nothing while it is
     * -1.
     */
    public int addUserId = -1;
    /**
     * Request code for the user picker, matched again in onActivityResult.
     */
    public int AT_REQUEST_CODE = 10;

    /**
     * Puts the question id under "id", the same key onCreate reads it back from.
     */
    public static void start(Context context, int questionId) {
        Intent intent = new Intent(context, AnswerListActivity.class);
        intent.putExtra("id", questionId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK reply to AT_REQUEST_CODE that carries a non-null "user" extra gets
        // through; every other result is ignored. The adapter receives the nick and member id
        // joined by a space, so nick "abc" with id 57 gives "abc 57".
        super.onActivityResult(requestCode, resultCode, data);
        //返回的选择@人的结果
        if (resultCode == RESULT_OK) {
            if (requestCode == AT_REQUEST_CODE) {
                if (data != null) {
                    Serializable user = data.getSerializableExtra("user");
                    if (user != null) {
                        // The cast assumes the picker put an AtUserBean.ResultBean under "user";
                        // any other Serializable would throw here.
                        AtUserBean.ResultBean atUser = (AtUserBean.ResultBean) user;
                        String nick = atUser.getNick();
                        int memberId = atUser.getMemberId();
                        if (answerDetailAdapter != null) {
                            answerDetailAdapter.setCommentAt(nick + " " + memberId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(this, true);
        // -1 marks a launch without the extra; the favourite handler tests for this value.
        id = getIntent().getIntExtra("id", -1);
        categoryIteam = SPUtil.getInstance().getInt("CATEGORIES_ID");
        initView();
        initRefresh();
        // The detail and the answer list are requested independently, and their responses may
        // arrive in either order. The answer list needs only id and categoryIteam, not the detail.
        getQuestionDetail();
        getData();
    }

    private void initView(){
        barTitle.setText("问题回答");
    }

    //刷新
    private void initRefresh(){
        // The load-more handler advances page before calling getData, so the request asks for the
        // next page. It ends the footer animation at once, without waiting for the response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh waits 1000 ms, then resets page to 1 so the arriving page replaces
                // dataList instead of being appended.
                refreshLayout.getLayout().postDelayed(()->{
                    page = 1;
                    getData();
                    refreshLayout.finishRefresh();
                },1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(110);
    }

    //获取问答详情
    private void getQuestionDetail() {
        // A null response body is skipped, so the header keeps whatever it showed before.
        RemoteRepository.getInstance().getQuestionDetail(id)
                .subscribeWith(new DefaultDisposableSubscriber<QuestionDetailBean>() {
                    @Override
                    public void success(QuestionDetailBean questionDetailBean) {
                        if (questionDetailBean != null)
                            showQuestionDetail(questionDetailBean);
                    }
                });
    }
    /**
     * Caches every field first and then drives the views. A null result changes nothing, so
     * addUserId stays -1 and the profile and follow clicks stay inert.
     */
    private void showQuestionDetail(QuestionDetailBean questionDetailBean) {
        QuestionDetailBean.ResultBean result = questionDetailBean.getResult();
        if (result != null){
            addUserName = result.getAddUserName();
            addUserPhoto = result.getAddUserPhoto();
            isMemberFollow = result.isIsMemberFollow();
            int answerCount = result.getAnswerCount();
            int hits = result.getHits();
            String addTime = result.getAddTime();
            isFavorite = result.isFavorite();
            shareUrl = result.getShareUrl();
            title = result.getTitle();
            content = result.getContent();
            listPicTure = result.getListPicTure();
            addUserId = result.getAddUserId();

            //是自己不显示加关注
            if (UserInfoUtil.getInstance().isSelf(addUserId)){
                focuseText.setVisibility(View.GONE);
            }else {
                focuseText.setVisibility(View.VISIBLE);
            }

            // An empty name or photo leaves the view as the layout defines it rather than clearing
            // it.
            if (!TextUtils.isEmpty(addUserName)){
                userName.setText(addUserName);
            }
            if (!TextUtils.isEmpty(addUserPhoto)){
                GlideUtil.loadCircleImage(this,addUserPhoto,userIcon);
            }
            if (isMemberFollow){
                focuseText.setText("已关注");
            }else {
                focuseText.setText("+ 关注");
            }
            if (!TextUtils.isEmpty(title)){
                questionTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)){
                questionDes.setText(content);
                questionDes.setVisibility(View.VISIBLE);
            }else {
                questionDes.setVisibility(View.GONE);
            }
            // The layout is chosen by picture count: one picture at a fixed size, two side by
            // side, three or more in a row of three.
            if (listPicTure != null && listPicTure.size() > 0){//请求过来的图片有值
                //显示图片线性布局
                questionImaLine.setVisibility(View.VISIBLE);
                //先清除
                questionImaLine.removeAllViews();
                if (listPicTure.size() == 1){//一张图片
                    ImageView imageView = new ImageView(this);
                    // The view is added before its layout params are read, because a new ImageView
                    // has none until a parent assigns default params.
                    questionImaLine.addView(imageView);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // A single picture is fixed at 110 by 73 dp whatever the screen width.
                    layoutParams.width = ScreenTools.instance(this).dip2px(110);
                    layoutParams.height = ScreenTools.instance(this).dip2px(73);
                    imageView.setLayoutParams(layoutParams);
                    if (!TextUtils.isEmpty(listPicTure.get(0))){
                        GlideUtil.loadImage(this,listPicTure.get(0),imageView);
                    }
                    // Opens the image viewer with a one-item list positioned at index 0.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                            CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                            certificationBean.setImageUrl(listPicTure.get(0));
                            list.add(certificationBean);
                            AllImageActivity.start(AnswerListActivity.this, list, 0);
                        }
                    });
                }else if (listPicTure.size() == 2){
                    // One list is filled across the loop and shared by both click listeners, so
                    // the viewer always gets both pictures and opens at the index that was tapped.
                    List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        int finalI = i;
                        ImageView imageView = new ImageView(this);
                        questionImaLine.addView(imageView);
                        imageView.setPadding(1,0,1,0);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Screen width less 22 dp is split in two, and the height is that half
                        // divided by 1.51. With a 1080 px screen and 22 dp equal to 66 px: width
                        // (1080 - 66) / 2 = 507 and height 507 / 1.51 = 335.76, cast to 335.
                        layoutParams.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(this).dip2px(22))/2;
                        layoutParams.height = (int) (((PhonUtil.getScreenWidth() - ScreenTools.instance(this).dip2px(22))/2)/1.51);
                        imageView.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(listPicTure.get(i))){
                            GlideUtil.loadImage(this,listPicTure.get(i),imageView);
                        }
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(listPicTure.get(i));
                        list.add(certificationBean);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AllImageActivity.start(AnswerListActivity.this, list, finalI);
                            }
                        });
                    }
                }else {
                    List<CompanyDetailsBean.ResultBean.CertificationBean> list = new ArrayList<>();
                    // Only the first three pictures are shown; any beyond index 2 are neither
                    // displayed nor passed to the viewer.
                    for (int i = 0; i < 3; i++) {
                        int finalI = i;
                        ImageView imageView = new ImageView(this);
                        questionImaLine.addView(imageView);
                        imageView.setPadding(1,0,1,0);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Each cell is a third of the screen less 22 dp, e.g. (1080 - 66) / 3 =
                        // 338 px, and its height is fixed at 73 dp.
                        layoutParams.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(this).dip2px(22))/3;
                        layoutParams.height = ScreenTools.instance(this).dip2px(73);
                        imageView.setLayoutParams(layoutParams);
                        if (!TextUtils.isEmpty(listPicTure.get(i))){
                            GlideUtil.loadImage(this,listPicTure.get(i),imageView);
                        }
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(listPicTure.get(i));
                        list.add(certificationBean);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AllImageActivity.start(AnswerListActivity.this, list, finalI);
                            }
                        });
                    }
                }
            }else {//请求过来的图片没有值
                //隐藏图片线性布局
                questionImaLine.setVisibility(View.GONE);
            }
            // The counts are shown as the number followed by a fixed suffix, e.g. 5 answers become
            // "5回答".
            answerNum.setText(answerCount + "回答");
            hitNum.setText(hits + "热度");
            time.setText(addTime);
            if (isFavorite){
                // The icon's selected state mirrors isFavorite; favoriteQuestion keeps the two in
                // step after each toggle.
                favoriteIma.setSelected(true);
            }else {
                favoriteIma.setSelected(false);
            }
        }
    }

    //获取回答列表
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The filter joins the category and the question id. For example, categoryIteam 3 and id 42
        // give "CategoryIteamId==3,QuestionId==42".
        map.put("Filters", "CategoryIteamId==" + categoryIteam + ",QuestionId==" + id);
        // The sort key is sent exactly as written; each request asks for 10 answers.
        map.put("Sorts", "-AddTime");
        map.put("Page",page);
        map.put("PageSize",10);
        // Responses are applied in arrival order, and a null body is dropped.
        RemoteRepository.getInstance().getAnswerList(map)
                .subscribeWith(new DefaultDisposableSubscriber<QuestionAnswerListBean>() {
                    @Override
                    public void success(QuestionAnswerListBean questionAnswerListBean) {
                        if (questionAnswerListBean != null){
                            showAnswerList(questionAnswerListBean);
                        }
                    }
                });
    }
    /**
     * An empty or null result leaves dataList as it was. Past page 1 it shows the no-more-data
     * toast; on page 1 it shows nothing.
     */
    private void showAnswerList(QuestionAnswerListBean questionAnswerListBean) {
        List<QuestionAnswerListBean.ResultBean> result = questionAnswerListBean.getResult();
        if (result != null && result.size() > 0){
            // Page 1 replaces the list and later pages append, so after a page 1 and a page 2 of
            // ten answers each, dataList holds 20 entries.
            if (page == 1){
                dataList.clear();
                dataList.addAll(result);
            }else {
                dataList.addAll(result);
            }
            if (dataList != null && dataList.size() > 0){
                // The adapter is created once around dataList; later pages only notify, because
                // they changed that same list.
                if(answerDetailAdapter == null){
                    answerDetailAdapter = new AnswerDetailAdapter(AnswerListActivity.this,dataList);
                    recycleView.setLayoutManager(new LinearLayoutManager(AnswerListActivity.this));//列表以竖向显示
                    recycleView.setAdapter(answerDetailAdapter);
                }else {
                    answerDetailAdapter.notifyDataSetChanged();
                }
                // All three adapter listeners are set again after every non-empty page. They look
                // up dataList by position when clicked, so they always see the current contents.
                answerDetailAdapter.setMoreClickListener(new AnswerDetailAdapter.MoreClickListener() {
                    @Override
                    public void moreClick(int position) {
                        //三个点弹出一个弹框
                        itemMorePop = new CommonPopupWindow.Builder(AnswerListActivity.this)
                                .setBackGroundLevel(0.7f)
                                .setOutsideTouchable(true)
                                .setView(R.layout.view_wenda_more)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        TextView favoriteView = view.findViewById(R.id.pop_favorite);
                                        TextView focusView = view.findViewById(R.id.pop_focus);
                                        TextView reportView = view.findViewById(R.id.pop_report);
                                        // Labels come from the answer's flags when the popup
                                        // opens, and favoriteAnswer and focusAnswerClick flip
                                        // those flags on success, so a reopened popup shows the
                                        // new state.
                                        if (dataList.get(position).isFavorite()){
                                            favoriteView.setText("取消收藏");
                                        }else {
                                            favoriteView.setText("收藏");
                                        }
                                        if (dataList.get(position).isFocus()){
                                            focusView.setText("取消关注");
                                        }else {
                                            focusView.setText("关注");
                                        }
                                        //收藏
                                        favoriteView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //收藏回答的请求
                                                favoriteAnswer(dataList.get(position));
                                                if (itemMorePop != null){
                                                    itemMorePop.dismiss();
                                                }
                                            }
                                        });
                                        //加关注
                                        focusView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //加关注回答的请求
                                                focusAnswerClick(dataList.get(position));
                                                if (itemMorePop != null){
                                                    itemMorePop.dismiss();
                                                }
                                            }
                                        });
                                        //举报
                                        reportView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Closes the popup first, then builds a PostReport
                                                // with the answer id, main as anchor and type 15;
                                                // this class does nothing more with the instance.
                                                if (itemMorePop != null){
                                                    itemMorePop.dismiss();
                                                }
                                                PostReport postReport = new PostReport(
                                                        AnswerListActivity.this,
                                                        dataList.get(position).getId(),
                                                        main, 15,"");
                                            }
                                        });
                                    }
                                })
                                .create();
                    // Anchors the popup to the bottom of the root layout.
                    itemMorePop.showAtLocation(main,Gravity.BOTTOM, 0, 0);
                    }
                });
                answerDetailAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the detail screen for the tapped answer's id.
                        AnswerDetailActivity.start(AnswerListActivity.this,dataList.get(position).getId());
                    }
                });
                answerDetailAdapter.setOnZeroCommentClickListner(new AnswerDetailAdapter.OnZeroCommentClickListner() {
                    @Override
                    public void zeroCommentClick() {
                        //点评论
                        startActivityForResult(new Intent(AnswerListActivity.this, AtUserActivity.class),AT_REQUEST_CODE);
                    }
                });
            }
        }else {
            // An empty first page shows no toast; only an empty later page reports that there is
            // no more data.
            if (page != 1){
                ToastUtil.showToast(getResources().getString(R.string.no_more_data));
            }
        }
    }

    //收藏回答
    private void favoriteAnswer(QuestionAnswerListBean.ResultBean resultBean) {
        // On success it shows the server message and inverts the answer's local favourite flag;
        // the list is not redrawn, but the popup label reads the flag next time.
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {

            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                resultBean.setFavorite(!resultBean.isFavorite());
            }

        };
        // When the subscriber calls getDataAgain, the whole request runs again for the same
        // answer.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteAnswer(resultBean);
            }
        });
        RemoteRepository.getInstance().favoriteAnswer(resultBean.getId())
                .subscribeWith(subscriber);
    }

    //加关注
    private void focusAnswerClick(QuestionAnswerListBean.ResultBean resultBean){
        // Uses the shared params map, holding just the answer author's id as "FollowMemberid".
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid",resultBean.getAddUserId());
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>() {

            @Override
            public void success(FocusBean focusBean) {
                // Only status code 200 counts as success; any other code leaves the answer and the
                // header unchanged.
                if(focusBean.getStatusCode() == 200){
                    ToastUtil.showToast(focusBean.getMsg());
                    resultBean.setFocus(!resultBean.isFocus());
                    //回答者即提问者时同步顶部关注状态
                    if (resultBean.getAddUserId() == addUserId){
                        isMemberFollow = resultBean.isFocus();
                        if (isMemberFollow){
                            focuseText.setText("已关注");
                        }else {
                            focuseText.setText("+ 关注");
                        }
                    }
                }
            }

        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusAnswerClick(resultBean);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap)
                .subscribeWith(subscriber);
    }

    //收藏问题
    private void favoriteQuestion() {
        // On success the local favourite flag is inverted, not read from the response, and the
        // icon's selected state follows it.
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                isFavorite = !isFavorite;
                if (isFavorite){
                    favoriteIma.setSelected(true);
                }else {
                    favoriteIma.setSelected(false);
                }
            }
        };
        // When the subscriber calls getDataAgain, the same question favourite request is sent
        // again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteQuestion();
            }
        });
        RemoteRepository.getInstance()
                .favoriteQuestion(id)
                .subscribeWith(subscriber);
    }

    //加关注
    private void focusClick(){
        // Follows or unfollows the asker using the addUserId cached from the detail.
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid",addUserId);
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>() {

            @Override
            public void success(FocusBean focusBean) {
                if(focusBean.getStatusCode() == 200){
                    ToastUtil.showToast(focusBean.getMsg());
                    // After a 200 response the header flag is inverted and the label updated.
                    isMemberFollow = !isMemberFollow;
                    if (isMemberFollow){
                        focuseText.setText("已关注");
                    }else {
                        focuseText.setText("+ 关注");
                    }

                    // Every loaded answer by the asker gets the same focus flag, so their popup
                    // labels agree with the header; if answers at positions 0 and 3 are by the
                    // asker, both are set to the new value.
                    if (dataList != null && dataList.size() > 0){
                        for (int i = 0; i < dataList.size(); i++){
                            if (dataList.get(i).getAddUserId() == addUserId){
                                dataList.get(i).setFocus(isMemberFollow);
                            }
                        }
                    }
                }
            }

        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusClick();
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap)
                .subscribeWith(subscriber);
    }

    @OnClick({R.id.bar_back, R.id.focuse_text, R.id.user_icon,
            R.id.user_line, R.id.favorite_line, R.id.favorite_ima, R.id.bar_more, R.id.write_but})
    public void onViewClicked(View view) {
        // Profile and follow actions wait until addUserId is no longer -1, and favouriting needs a
        // real question id.
        switch (view.getId()) {
            case R.id.bar_back://返回按钮
                onBackPressed();
                break;
            case R.id.user_icon://用户头像
            case R.id.user_line://用户线性布局
                if (addUserId != -1){
                    LookUserActivity.start(AnswerListActivity.this,addUserId);
                }
                break;
            case R.id.focuse_text://关注
                if (addUserId != -1){
                    focusClick();
                }
                break;
            case R.id.favorite_line://收藏布局
            case R.id.favorite_ima://收藏
                if (id != -1){
                    favoriteQuestion();
                }
                break;
            case R.id.bar_more://分享
                // Share parameters are the question id, share type 6 and the category read again
                // from SPUtil.
                HashMap<String, Object> map = new HashMap<>();
                map.put("Id",id);
                map.put("ShareCntType", 6);
                map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                // The flag is true when the question is not the user's own. The block action asks
                // for confirmation, posts type 4 with the question id, and closes this screen once
                // the server replies.
                setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(addUserId), new LaheiClickListener() {
                    //拉黑或者屏蔽
                    @Override
                    public void laheiClick() {
                        PopUtil.getInstance().showDouble(AnswerListActivity.this,
                                main, false, "提示", "屏蔽后你将无法看到这条问答，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void sure() {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("Type", 4);
                                params.put("ContentId", id);
                                RemoteRepository.getInstance().postLahei(params)
                                        .subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                            @Override
                                            public void success(SimpleResult simpleResult) {
                                                ToastUtil.showToast(simpleResult.getMsg());
                                                finish();
                                            }
                                        });
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });
                String shareTitle,shareContent,imageUrl;
                // The share title is the question title followed by the asker name in brackets,
                // e.g. title "Q" and name "N" give "Q(N的提问)".
                shareTitle = title + "(" + addUserName + "的提问)";
                shareContent = content;
                // The first picture is the share image, or an empty string when the question has
                // none.
                imageUrl = listPicTure == null || listPicTure.isEmpty() ? "" : listPicTure.get(0);
                shareLink(this, shareTitle, shareContent, imageUrl, shareUrl, !UserInfoUtil.getInstance().isSelf(addUserId),  new ShareCoustomButClickLitener() {
                    @Override
                    public void butClick() {
                        // The report button in the share panel builds a PostReport for the
                        // question id with type 14.
                        PostReport postReport = new PostReport(
                                AnswerListActivity.this,
                                id,
                                main, 14,"");
                    }
                },map);
                break;
            case R.id.write_but://写回答
                // Posting an answer does not reload this screen directly; the reload comes through
                // the answer_success event.
                WriteAnswerActivity.start(AnswerListActivity.this,id);
                break;
        }
    }

    //刷新事件
    @Subscribe
    public void refreFormEvent(Message message){
        // Only the string "answer_success" acts: it resets page to 1 and reloads, so the new
        // answer replaces the current list contents.
        String str = message.getStr();
        if (!TextUtils.isEmpty(str)) {
            if (str.equals("answer_success")) {//回答问题成功
                page = 1;
                getData();
            }
        }
    }

}
