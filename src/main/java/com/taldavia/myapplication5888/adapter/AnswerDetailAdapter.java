/*
 * Binds answer rows for a RecyclerView. Each row shows the author, the text, up to three pictures,
 * up to two preview replies and like, comment and share counters, and taps open a profile, the
 * image viewer, or the like, comment and share actions. Each action calls the remote repository or
 * the hosting BaseActivity, and when it succeeds it changes the row's ResultBean and updates the
 * holder's views directly, reading new counts from the displayed text. A first comment on an
 * answer opens a popup whose MentionEditText is stored in the adapter, so setCommentAt works only
 * after that popup has been built. Mention state lives in callMemberIds, substring and
 * commenParamsMap, which setCommentAt and makeCommen share across calls.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.QuestionAnswerListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.AnswerDetailActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The given Context must be an Activity, and a BaseActivity for sharing, because comment and share
 * cast it. The popup's anchor view allow_rela must exist in that Activity.
 */
public class AnswerDetailAdapter extends BaseRecyclerAdapter<AnswerDetailAdapter.ViewHolder>{
    public Context context;
    /**
     * Holds the caller's own list, not a copy. The like, comment and share handlers change its
     * beans in place, so the list's owner sees those changes.
     */
    public List<QuestionAnswerListBean.ResultBean> data;
    public OnZeroCommentClickListner onZeroCommentClickListner;
    public MoreClickListener moreClickListener;
    /**
     * Assigned only when a zero-reply comment popup builds its view, and replaced by each new
     * popup; it stays null until then.
     */
    public MentionEditText editText;
    public TextView atText;
    /**
     * Holds the most recent zero-reply popup; makeCommen dismisses it after a successful post.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Collects mentions as "id,name;" pairs; for example, two mentions give "12,Ann;15,Bob;". It
     * is reset after a successful comment and overwritten from the map in makeCommen.
     */
    public String callMemberIds = "";
    /**
     * Shared by two methods: setCommentAt stores the growing mention list under "callMemberIds",
     * and makeCommen reads it, then clears the map and reuses it as the request body.
     */
    public HashMap<String,Object> commenParamsMap = new HashMap<>();
    /**
     * Mention list with its trailing ';' removed, as last sent with a comment. It keeps its value
     * for a retry and is reset after a comment is posted.
     */
    public String substring = "";

    public AnswerDetailAdapter(Context context, List<QuestionAnswerListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds one mention to the open comment popup. The argument must be a name and an id joined by
     * a single space, as in "Ann 12": split(" ") takes element 0 as the name and element 1 as the
     * id, so a name that contains a space would shift the id. editText must already exist, which
     * means comment() must have opened the popup first.
     */
    public void setCommentAt(String atUserName){
        if(!TextUtils.isEmpty(atUserName)){
            String[] split = atUserName.split(" ");
            String name = split[0];
            String id = split[1];
            // Example: with callMemberIds "" and the argument "Ann 12", this gives "12,Ann;" and
            // inserts "@Ann " into the edit text.
            callMemberIds = callMemberIds+id+","+name+";";
            commenParamsMap.put("callMemberIds",callMemberIds);
            editText.insert("@"+name+" ");
        }

    }
    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setOnZeroCommentClickListner(OnZeroCommentClickListner onZeroCommentClickListner) {
        this.onZeroCommentClickListner = onZeroCommentClickListner;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final QuestionAnswerListBean.ResultBean resultBean = data.get(position);
        holder.answerDes.setText(resultBean.getContent());
        if (!TextUtils.isEmpty(resultBean.getAddUserPhoto())) {
            GlideUtil.loadCircleImage(context, resultBean.getAddUserPhoto(), holder.userIcon);
        }
        if (!TextUtils.isEmpty(resultBean.getAddUserName())) {
            holder.userName.setText(resultBean.getAddUserName());
        }
        holder.time.setText(resultBean.getAddTime());
        final int replyCount = resultBean.getReplyCount();
        int thumbUpTime = resultBean.getThumbsUpCount();
        int shareTime = resultBean.getShareCount();
        boolean isThumbUp = resultBean.isThumbsUp();
        // Counts are shown as plain integers. thumbsUp, makeCommen and share later parse these
        // texts back, so they must stay numeric.
        holder.favoriteNum.setText(""+thumbUpTime);
        holder.commentNum.setText(""+replyCount);
        holder.shareNum.setText(""+shareTime);
        if (isThumbUp) {
            holder.thumeIma.setSelected(true);
        } else {
            holder.thumeIma.setSelected(false);
        }
        int userId = resultBean.getAddUserId();
        // The more button is hidden on the signed-in user's own answers.
        boolean isSelf = UserInfoUtil.getInstance().isSelf(userId);
        if(isSelf){
            holder.doneMore.setVisibility(View.GONE);
        }else{
            holder.doneMore.setVisibility(View.VISIBLE);
        }
        final List<String> listPicture = resultBean.getListPicture();
        if (listPicture != null && listPicture.size() > 0) {
            holder.replayImaLine.setVisibility(View.VISIBLE);
            // Clears picture views left from an earlier binding of this recycled holder before new
            // ones are added.
            holder.replayImaLine.removeAllViews();
            if (listPicture.size() == 1) {
                ImageView imageView = new ImageView(context);
                // The view is added before its LayoutParams are read, because a LinearLayout
                // supplies default params in addView; reading them earlier would return null.
                holder.replayImaLine.addView(imageView);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // A single picture gets a fixed size of 110 by 73 dp.
                int dip2px = ScreenTools.instance(context).dip2px(110);
                lp.width = dip2px;
                lp.height = ScreenTools.instance(context).dip2px(73);
                imageView.setLayoutParams(lp);
                if (!TextUtils.isEmpty(listPicture.get(0))) {
                    GlideUtil.loadImage(context, listPicture.get(0), imageView);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives a one-element list, built at tap time, and opens at
                        // index 0.
                        List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                        certificationBean.setImageUrl(listPicture.get(0));
                        photoList.add(certificationBean);
                        AllImageActivity.start(context,photoList,0);
                    }
                });
            } else if (listPicture.size() == 2) {
                // One list is built for both images and shared by both click handlers, so the
                // viewer can page between them; each handler opens at its own index.
                final List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    ImageView imageView = new ImageView(context);
                    holder.replayImaLine.addView(imageView);
                    final int finalI = i;
                    imageView.setPadding(1, 0, 1, 0);
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // Each image takes half of the screen width minus 22 dp, and its height is
                    // that width divided by 1.51. Example: a 1080 px screen where dip2px(22)
                    // returns 66 gives 1014 / 2 = 507 px wide and 507 / 1.51 = 335.76, truncated
                    // to 335 px high.
                    lp.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(22)) / 2;
                    lp.height = (int) (((PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(22)) / 2) / 1.51);
                    imageView.setLayoutParams(lp);
                    if (!TextUtils.isEmpty(listPicture.get(i))) {
                        GlideUtil.loadImage(context, listPicture.get(i), imageView);
                    }

                    CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(listPicture.get(i));
                    photoList.add(certificationBean);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AllImageActivity.start(context,photoList,finalI);
                        }
                    });

                }
            } else {
                final List<CompanyDetailsBean.ResultBean.CertificationBean> photoList = new ArrayList<>();
                // Three or more pictures: only the first three are shown, each a third of the
                // width minus 22 dp, at a fixed 73 dp height. On the same 1080 px screen that is
                // 1014 / 3 = 338 px. Pictures after the third are neither shown nor passed to the
                // viewer.
                for (int i = 0; i < 3; i++) {
                    ImageView imageView = new ImageView(context);
                    holder.replayImaLine.addView(imageView);
                    final int finalI1 = i;
                    imageView.setPadding(1, 0, 1, 0);
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    lp.width = (PhonUtil.getScreenWidth() - ScreenTools.instance(context).dip2px(22)) / 3;
                    lp.height = ScreenTools.instance(context).dip2px(73);
                    imageView.setLayoutParams(lp);
                    if (!TextUtils.isEmpty(listPicture.get(i))) {
                        GlideUtil.loadImage(context, listPicture.get(i), imageView);
                    }
                    CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(listPicture.get(i));
                    photoList.add(certificationBean);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AllImageActivity.start(context,photoList,finalI1);
                        }
                    });

                }
            }
        } else {
            holder.replayImaLine.setVisibility(View.GONE);
        }


        // A null or empty reply list hides the whole preview block.
        if ((resultBean.getReplys() == null) || resultBean.getReplys().size() <= 0) {
            holder.commentLine.setVisibility(View.GONE);
        } else {
            holder.commentLine.setVisibility(View.VISIBLE);
            // Both preview lines are hidden first, so a holder that earlier showed two replies
            // does not keep a stale second line when only one reply is present now.
            hindComment(holder);
            // With exactly one reply, only the first line is filled; with two or more, replies 0
            // and 1 fill both lines and the rest are not shown.
            if (resultBean.getReplys().size() == 1) {
                holder.firstComment.setVisibility(View.VISIBLE);
                final QuestionAnswerListBean.ResultBean.ReplysBean replysBean = resultBean.getReplys().get(0);
                String answerName = replysBean.getAddUserName();
                String content = replysBean.getContent();
                // The preview text is "name:content". The name span below ends at
                // answerName.length()+1, so for "Ann:hi" it colors indices 0 to 4, which is the
                // name plus the colon.
                String weiBoContent = answerName + ":" + content;
                WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                SpannableStringBuilder spannableStringBuilder1 = weiBoContentTextUtil.getWeiBoContent(weiBoContent, context, holder.firstComment,
                        "#2db42a", "#66508cee");
                spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#406599")), 0, answerName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String name, int type) {
                        // Only type 1 is handled. The tapped text is compared with "@" plus each
                        // mentioned member's nick, and the first match opens that member's
                        // profile; a null mention list or no match does nothing.
                        if (type == 1) {
                            List<QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists = replysBean.getCallMemberLists();
                            if(callMemberLists !=null){
                                for(QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean:callMemberLists){
                                    if( ("@"+callMemberListsBean.getNick()).equals(name)){
                                        LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                holder.firstComment.setText(spannableStringBuilder1);
            } else {
                holder.firstComment.setVisibility(View.VISIBLE);
                holder.secondComment.setVisibility(View.VISIBLE);
                // Handled the same way as the single-reply case, for replies 0 and 1. Each line
                // uses its own util instance, so each keeps its own click listener and mention
                // list.
                final QuestionAnswerListBean.ResultBean.ReplysBean replysBean = resultBean.getReplys().get(0);
                String answerName = replysBean.getAddUserName();
                String content = replysBean.getContent();
                String weiBoContent = answerName + ":" + content;
                WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
                SpannableStringBuilder spannableStringBuilder2 = weiBoContentTextUtil.getWeiBoContent(weiBoContent, context, holder.firstComment,
                        "#2db42a", "#66508cee");
                weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String name, int type) {
                        if (type == 1) {
                            List<QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists = replysBean.getCallMemberLists();
                            if(callMemberLists !=null){
                                for(QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean:callMemberLists){
                                    if( ("@"+callMemberListsBean.getNick()).equals(name)){
                                        LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#406599")), 0, answerName.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.firstComment.setText(spannableStringBuilder2);

                final QuestionAnswerListBean.ResultBean.ReplysBean replysBean1 = resultBean.getReplys().get(1);
                String answerName2 = replysBean1.getAddUserName();
                String content2 = replysBean1.getContent();
                String weiBoContent2 = answerName2 + ":" + content2;
                WeiBoContentTextUtil weiBoContentTextUtil3 = new WeiBoContentTextUtil();
                SpannableStringBuilder spannableStringBuilder3 = weiBoContentTextUtil3.getWeiBoContent(weiBoContent2, context, holder.secondComment,
                        "#2db42a", "#66508cee");
                spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#406599")), 0, answerName2.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                weiBoContentTextUtil3.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                    @Override
                    public void topicOrAtClick(String name, int type) {
                        if (type == 1) {
                            List<QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists = replysBean1.getCallMemberLists();
                            if(callMemberLists !=null){
                                for(QuestionAnswerListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean:callMemberLists){
                                    if( ("@"+callMemberListsBean.getNick()).equals(name)){
                                        LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                holder.secondComment.setText(spannableStringBuilder3);
            }
        }
        holder.doneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this binding to the listener, if one is set.
                if (moreClickListener != null) {
                    moreClickListener.moreClick(position);
                }
            }
        });
        holder.userLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean again through data.get(position) at tap time, unlike the other
                // handlers, which use the bean captured at binding.
                LookUserActivity.start(context, data.get(position).getAddUserId());
            }
        });
        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(resultBean, holder);
            }
        });
        holder.commentRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment(resultBean, holder);
            }
        });
        holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbsUp(resultBean, holder);
            }
        });
    }

    /**
     * Sends a like toggle for the answer. Only when the server returns a non-null result does it
     * flip isThumbsUp and recompute the count from the number on screen, not from the bean's
     * count. Example: a display of "5" on an unliked answer becomes liked with a count of 6, and a
     * second successful tap shows 5. The same method, with the same bean and holder, is registered
     * as the subscriber's retry callback.
     */
    private void thumbsUp(final QuestionAnswerListBean.ResultBean resultBean, final ViewHolder holder) {
        DefaultDisposableSubscriber<SimpleResult> simpleResultDefaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                if (simpleResult != null) {
                    ToastUtil.showToast(simpleResult.getMsg());
                    resultBean.setThumbsUp(!resultBean.isThumbsUp());
                    if (resultBean.isThumbsUp()) {
                        resultBean.setThumbsUpCount(Integer.parseInt(holder.favoriteNum.getText().toString()) + 1);
                        holder.thumeIma.setSelected(true);
                    } else {
                        resultBean.setThumbsUpCount((Integer.parseInt(holder.favoriteNum.getText().toString()) - 1));
                        holder.thumeIma.setSelected(false);
                    }
                    holder.favoriteNum.setText(""+resultBean.getThumbsUpCount());

                }
            }
        };
        simpleResultDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                thumbsUp(resultBean, holder);
            }
        });
        RemoteRepository.getInstance()
                .postAnswerThumbUp(resultBean.getId())
                .subscribeWith(simpleResultDefaultDisposableSubscriber);
    }

    /**
     * Branches on the bean's reply count. Zero opens a bottom popup for a first comment on this
     * answer; any other count opens AnswerDetailActivity with the answer id. A successful comment
     * raises the count, so a later tap on the same row takes the second branch.
     */
    private void comment(final QuestionAnswerListBean.ResultBean resultBean, final ViewHolder holder) {
        if(resultBean.getReplyCount()==0){
            commonPopupWindow = new CommonPopupWindow.Builder(context).
                    setView(R.layout.pop_dynamic_comment_view).
                    setBackGroundLevel(0.7f).
                    setOutsideTouchable(true).
                    setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                    setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                        @Override
                        public void getChildView(View view, int layoutResId) {
                            // These fields are overwritten for every popup, which is what lets
                            // setCommentAt reach the current edit text.
                            editText =  view.findViewById(R.id.edit_text);
                            atText = view.findViewById(R.id.at_text);
                            editText.requestFocus();
                            final TextView sendText = view.findViewById(R.id.send_text);
                            // Focus is requested and the soft keyboard is toggled so the user can
                            // type at once; when the popup closes, its dismiss listener calls
                            // KeyboardUtil.autoIm.
                            InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                            atText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The @ control only notifies the host; mentions reach the
                                    // popup through setCommentAt.
                                    if(onZeroCommentClickListner !=null){
                                        onZeroCommentClickListner.zeroCommentClick();
                                    }
                                }
                            });

                            sendText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Once a comment is sent the button stays unclickable
                                    // until the request fails; a new popup brings a new button.
                                    sendText.setClickable(false);
                                    makeCommen(editText,resultBean,holder);
                                    sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                }
                            });
                        }
                    }).create();
            // Shown at the bottom, anchored on the allow_rela view looked up in the hosting
            // Activity; the cast fails if the context is not an Activity.
            commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.allow_rela), Gravity.BOTTOM, 0, 0);

            commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    KeyboardUtil.autoIm(context);
                }
            });
        }else{
            AnswerDetailActivity.start(context,resultBean.getId());
        }
    }

    /**
     * Posts a reply to the answer. Empty or whitespace-only input shows a toast and sends nothing.
     * Otherwise the mention list is read back from the shared map, the map is cleared and refilled
     * with Content, ParentId and callMemberIds, and the request is sent. The same arguments are
     * registered for a retry, so a retry reads the already-trimmed list and sends it unchanged.
     */
    private void makeCommen(final EditText commentEdit, final QuestionAnswerListBean.ResultBean resultBean, final ViewHolder holder) {
        final String commentStr = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        callMemberIds = (String) commenParamsMap.get("callMemberIds");
        // Drop the trailing ';' separator; keeps the previous value when nothing new was collected
        if(!TextUtils.isEmpty(callMemberIds) && callMemberIds.endsWith(";")){
            substring = callMemberIds.substring(0,callMemberIds.length()-1);
        }
        // Clearing removes the earlier mention key before the request fields go in, so the map
        // holds exactly three entries when it is posted.
        commenParamsMap.clear();
        commenParamsMap.put("Content",commentStr );
        commenParamsMap.put("ParentId",resultBean.getId());
        commenParamsMap.put("callMemberIds",substring);
        DefaultDisposableSubscriber<SimpleResult> simpleResultDefaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast("评论成功");
                // Resets the mention state so the next comment starts with no mentions, then
                // closes the popup.
                callMemberIds = "";
                substring = "";
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                }
                // The new count is the displayed number plus one; for example, "0" becomes 1,
                // which also switches later taps to AnswerDetailActivity.
                resultBean.setReplyCount(Integer.parseInt(holder.commentNum.getText().toString()) + 1);
                holder.commentNum.setText(""+resultBean.getReplyCount());
                // The reply list is replaced, not extended, with a single reply built from the
                // nickname and member id stored in SPUtil, so the preview shows only the new
                // comment. notifyDataSetChanged then rebinds every row.
                List<QuestionAnswerListBean.ResultBean.ReplysBean> replysBeanList = new ArrayList<>();
                QuestionAnswerListBean.ResultBean.ReplysBean replysBean = new QuestionAnswerListBean.ResultBean.ReplysBean();
                replysBean.setAddUserName(SPUtil.getInstance().getString("USER_NIKE"));
                replysBean.setContent(commentStr);
                replysBean.setAddUserId(SPUtil.getInstance().getInt("USER_MEAMBER_ID"));
                replysBeanList.add(0, replysBean);
                resultBean.setReplys(replysBeanList);
                notifyDataSetChanged();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // The send button is found through the edit text's root view and made clickable
                // again so the user can resend.
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        simpleResultDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit,resultBean,holder);
            }
        });
        RemoteRepository.getInstance()
                .postCommentAnswer(commenParamsMap)
                .subscribeWith(simpleResultDefaultDisposableSubscriber);

    }

    /**
     * Starts the host BaseActivity's share flow with these inputs: a title built from the question
     * title and the author's name, the answer content, the first picture URL (or an empty string
     * when there are none), and the share URL. A parameter map carries the answer Id, ShareCntType
     * 7 and CategoryIteamId, read from SPUtil.
     */
    private void share(final QuestionAnswerListBean.ResultBean resultBean, final ViewHolder holder) {

        HashMap<String, Object> commonPramasMap = new HashMap<>();
        commonPramasMap.put("Id",resultBean.getId());
        commonPramasMap.put("ShareCntType",7);
        commonPramasMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        ((BaseActivity)context).shareLink((Activity) context, resultBean.getQuestionTitle()+"("+resultBean.getAddUserName()+"的回答)", resultBean.getContent(), (resultBean.getListPicture() == null || resultBean.getListPicture().isEmpty()) ? "" : resultBean.getListPicture().get(0),
                resultBean.getShareUrl(), false, null, commonPramasMap);
        ((BaseActivity)context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                // The listener is registered after each share call and updates the row whose bean
                // and holder it captured. Both the bean and the text are set to the displayed
                // number plus one, each read before the text changes, so "3" becomes 4 in both.
                resultBean.setShareCount(Integer.parseInt(holder.shareNum.getText().toString()) + 1);
                holder.shareNum.setText(""+(Integer.parseInt(holder.shareNum.getText().toString()) + 1));
            }
        });
    }

    /**
     * Hides both preview lines; onBindVH calls it on every binding that has replies, so only the
     * lines it then fills are shown.
     */
    private void hindComment(ViewHolder holder) {
        holder.firstComment.setVisibility(View.GONE);
        holder.secondComment.setVisibility(View.GONE);

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates one row without a parent view; onBindVH fills it in later.
        View view = View.inflate(context, R.layout.item_answer_detail, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row view once per inflated row, so binding does not search the view hierarchy
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView time;
        public final ImageView doneMore;
        public final TextView answerDes;
        public final LinearLayout replayImaLine;
        public final RelativeLayout shareRela;
        public final RelativeLayout commentRela;
        public final RelativeLayout favoriteRela;
        public final TextView favoriteNum;
        public final TextView firstComment;
        public final TextView secondComment;
        public final LinearLayout commentLine;
        public final TextView shareNum;
        public final TextView commentNum;
        public final LinearLayout userLine;
        public final ImageView thumeIma;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            time = itemView.findViewById(R.id.time);
            doneMore = itemView.findViewById(R.id.done_more);
            answerDes = itemView.findViewById(R.id.answer_des);
            shareRela = itemView.findViewById(R.id.share_rela);
            commentRela = itemView.findViewById(R.id.commen_rela);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            firstComment = itemView.findViewById(R.id.first_comment);
            secondComment = itemView.findViewById(R.id.second_comment);
            commentLine = itemView.findViewById(R.id.comment_line);
            replayImaLine = itemView.findViewById(R.id.replay_ima_line);
            userLine = itemView.findViewById(R.id.user_line);
            shareNum = itemView.findViewById(R.id.share_num);
            commentNum = itemView.findViewById(R.id.commne_num);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            thumeIma = itemView.findViewById(R.id.favorite_ima);

        }
    }

    /**
     * Fired when the @ control in the zero-reply comment popup is tapped.
     */
    public interface OnZeroCommentClickListner{
        void zeroCommentClick();
    }

    /**
     * Receives the adapter position of the row whose more button was tapped; that button is hidden
     * on the user's own answers.
     */
    public interface MoreClickListener {
        void moreClick(int position);
    }
}
