/*
 * Shows the second-level list of comments under a video: each row has the author, the comment text
 * with its time appended in small gray type, and a nested list of replies driven by
 * VideoChildCommentAdapter that can page in more replies. Tapping the text opens a reply popup.
 * Sending posts the text along with the @ users collected by setCommentAt. On success it puts the
 * new reply first in the row's bean, raises the shared "N条评论" counter and posts an EventBus
 * message. Long press offers copy, plus delete on the user's own comment (through one of two
 * endpoints picked by a global flag) or report on anyone else's. The editText, callMemberIds and
 * static videoChildCommentAdapter fields carry state between the popups and the host's later @
 * callbacks.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.SubmitVideoCommentReplyBean;
import com.taldavia.myapplication5888.bean.VideoReplyReplyListBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.util.ClipUtil;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：视频评论列表二级
 */

public class VideoCommentListAdapter extends RecyclerView.Adapter<VideoCommentListAdapter.ViewHolder> {

    /**
     * Held by reference, so row removals here also change the caller's list; each row's bean is
     * mutated in place when replies are added or deleted.
     */
    public List<CommentListBean.ResultBean> data;
    public Context context;
    public VideoCommentListAdapter.OnItemClickListener onItemClickListener;
    public VideoCommentListAdapter.OnLongClickListener onLongClickListener;
    /**
     * Counter view whose text must have the form "<number>条评论". Replying and deleting parse the
     * number before the suffix and write back a new value.
     */
    public TextView commentNumText;
    /**
     * Holds only the most recent long-press popup, so the copy and delete handlers dismiss
     * whichever one is showing.
     */
    public CommonPopupWindow longClickPop;
    /**
     * This map is shared by setCommentAt and makeCommen. makeCommen refills it as the request
     * body; the chosen @ users are sent from callMemberIds.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Latest reply popup, kept so makeCommen's success handler can dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Set each time a reply popup is built; setCommentAt inserts into it, so it stays null until
     * commentClick has run at least once.
     */
    public MentionEditText editText;
    /**
     * Accumulates "id,name;" entries, one per @ pick, across sends until a reply succeeds.
     * makeCommen drops the final ";" before sending.
     */
    public String callMemberIds = "";
    /**
     * Trimmed copy of callMemberIds, without its final ";", that makeCommen builds before each
     * request.
     */
    public String substring = "";
    public VideoCommentListAdapter.OnCommentAtClickListener onCommentAtClickListener;
    public TextView atText;
    /**
     * Static, so it is shared by every instance of this adapter. It points at the child adapter
     * whose @ button was pressed last, and setOnCommentAtClick forwards the chosen name to it.
     */
    public static VideoChildCommentAdapter videoChildCommentAdapter;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    /**
     * Stores the list and counter view as given; nothing is copied.
     */
    public VideoCommentListAdapter(Context mainActivity, List<CommentListBean.ResultBean> data,TextView commentNumText) {
        this.context = mainActivity;
        this.data = data;
        this.commentNumText=commentNumText;
    }
    public interface OnItemClickListener {
        /**
         * 监听子项的点击
         */
        void itemClick(int position);
    }

    public interface OnLongClickListener {
        /**
         * 监听子项的长按单击
         */
        void longItemClick(VideoCommentListAdapter.ViewHolder viewHolder, int position);
    }

    /**
     * Raised when the @ button in the reply popup is tapped; setCommentAt is the matching entry
     * point that inserts the chosen name into the field.
     */
    public  interface OnCommentAtClickListener{
        /**
         * 点击@人
         */
        void atClick();
    }
    public void setOnItemClickListener(VideoCommentListAdapter.OnItemClickListener onItemClickListener) { this.onItemClickListener = onItemClickListener; }

    public void setOnLongClickListener(VideoCommentListAdapter.OnLongClickListener onLongClickListener){
        this.onLongClickListener=onLongClickListener;
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener){
        this.onCommentAtClickListener=onCommentAtClickListener;
    }

    @NonNull
    @Override
    public VideoCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params declared on the item's root view are not
        // applied against the RecyclerView.
        return new VideoCommentListAdapter.ViewHolder(View.inflate(context, R.layout.item_video_commnet_list,null));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCommentListAdapter.ViewHolder holder, int position) {
        // Final so the click handlers and network callbacks below act on this row's bean even
        // after the holder is recycled for another row.
        final CommentListBean.ResultBean resultBean = data.get(position);

        // Both branches write the view so a recycled holder never shows the previous row's avatar
        // or name.
        if (!TextUtils.isEmpty(resultBean.getMemberPhoto())){
            GlideUtil.loadCircleImage(context,resultBean.getMemberPhoto(),holder.userIcon);
        } else {
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(resultBean.getMemberUserName())){
            holder.userName.setText(resultBean.getMemberUserName());
        } else {
            holder.userName.setText("");
        }
        if(resultBean.isIsThumbsUp()){//是否点赞
            holder.likeIma.setSelected(true);
        }else {
            holder.likeIma.setSelected(false);
        }
        // Concatenation turns the numeric count into text; commentThumbUp later parses this text
        // back to a number.
        holder.likeNum.setText(""+resultBean.getThumbsUpCnt());
        holder.likeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.likeLine.setVisibility(View.GONE);
        // Time styling is applied only when both the content and the time are present; otherwise
        // the raw content is shown without mention or topic styling.
        if (!TextUtils.isEmpty(resultBean.getAddTime()) && !TextUtils.isEmpty(resultBean.getContent())){
            String time = resultBean.getAddTime();
            String contentString = resultBean.getContent() + "  " + time;
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            //重新设置时间文本的字体颜色
            SpannableStringBuilder timeSpanStringBuild = weiBoContentTextUtil.getWeiBoContent(contentString, context, holder.commentContent, "#2db42a", "#66508cee");
            ForegroundColorSpan contentColorSpan = new ForegroundColorSpan(Color.parseColor("#949393"));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
            // The span starts after the content and the two separating spaces. For content "hi"
            // and time "10:00", contentString is "hi  10:00" (length 9), so gray and 12dp cover
            // indices 4 to 9, which is the time alone.
            timeSpanStringBuild.setSpan(contentColorSpan,resultBean.getContent().length()+2, contentString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            timeSpanStringBuild.setSpan(sizeSpan,resultBean.getContent().length()+2, contentString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String at, int isAt) {
                    //点击@人名查看“用户详情”
                    if (isAt == 1) {
                        // Compares "@"+nick of each mentioned member with the tapped text and
                        // opens the first match. A nick shared by two members always resolves to
                        // the first one in the list.
                        List<CommentListBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (null != callMemberLists) {
                            for (CommentListBean.ResultBean.CallMemberListsBean callMemberBean : callMemberLists) {
                                String callMember = "@" + callMemberBean.getNick();
                                if (callMember.equals(at)) {
                                    LookUserActivity.start(context, callMemberBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentContent.setText(timeSpanStringBuild);
        } else {
            holder.commentContent.setText(resultBean.getContent());
        }

     // The child rows are shown only when the bean already carries embedded replies; otherwise
     // both the child list and its load-more line are hidden.
     final  List<CommentListBean.ResultBean.ReplysBean> replys = resultBean.getReplys();//子级列表
        if (null != replys && replys.size()>0) {

            holder.commentChildLine.setVisibility(View.VISIBLE);
            holder.lookCommentLine.setVisibility(View.VISIBLE);
            // Each embedded reply is copied field by field into the child adapter's bean type, so
            // the child list is separate from resultBean.getReplys().
            final List<VideoReplyReplyListBean.ResultBean> childDataList = new ArrayList<>();
            for (CommentListBean.ResultBean.ReplysBean replysBean:replys) {
                VideoReplyReplyListBean.ResultBean resultBean1 = new VideoReplyReplyListBean.ResultBean();
                resultBean1.setAddTime(replysBean.getAddTime());
                resultBean1.setAddUserId(replysBean.getAddUserId());
                resultBean1.setAddUserName(replysBean.getAddUserName());
                resultBean1.setAddUserPhoto(replysBean.getAddUserPhoto());
                resultBean1.setContent(replysBean.getContent());
                resultBean1.setId(replysBean.getId());
                resultBean1.setReplyToId(replysBean.getReplyToId());
                resultBean1.setReplyToAddUserId(replysBean.getReplyToAddUserId());
                resultBean1.setReplyToAddUserName(replysBean.getReplyToAddUserName());
                resultBean1.setReplyToAddUserPhoto(replysBean.getReplyToAddUserPhoto());
                resultBean1.setReplyType(replysBean.getReplyType());
                resultBean1.setCallMemberIds(replysBean.getCallMemberIds());
                List<CommentListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists = replysBean.getCallMemberLists();
                if (null!=callMemberLists) {
                    List<VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                    for (CommentListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                        VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMember=new VideoReplyReplyListBean.ResultBean.CallMemberListsBean();
                        callMember.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                        callMember.setMemberId(callMemberListsBean.getMemberId());
                        callMember.setNick(callMemberListsBean.getNick());
                        callMember.setPhoto(callMemberListsBean.getPhoto());
                        callMember.setRemark(callMemberListsBean.getRemark());
                        callMemberListsBeans.add(callMember);
                    }
                    resultBean1.setCallMemberLists(callMemberListsBeans);
                }
                childDataList.add(resultBean1);
            }
            // A new child adapter is made on every bind. This local name shadows the static field,
            // which is why the line further down assigns the field through the class name.
            final VideoChildCommentAdapter videoChildCommentAdapter = new VideoChildCommentAdapter(context, childDataList,commentNumText);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(videoChildCommentAdapter);
            // Because the child list is a copy, deletions inside it must be mirrored here. The
            // removal is bounds-checked, but the count is decremented even when the position is
            // past the embedded list, for example for a reply added by load-more.
            videoChildCommentAdapter.setOnDataChangeListener(new VideoChildCommentAdapter.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    if (position < resultBean.getReplys().size())
                        resultBean.getReplys().remove(position);
                    resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                }
            });
            // Records which child adapter started the @ pick, so that setOnCommentAtClick can send
            // the chosen name back to that child adapter.
            videoChildCommentAdapter.setOnCommentChildAtClickListener(new VideoChildCommentAdapter.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    if (null!=onCommentChildAtClickListener){
                        onCommentChildAtClickListener.atChildClick();
                        // Set only when a host listener is registered; with no listener the static
                        // field keeps its old value.
                        VideoCommentListAdapter.videoChildCommentAdapter =videoChildCommentAdapter;
                    }
                }
            });

            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                 // Lives in this listener instance, so each bind starts again at page 2. It
                 // advances only after a non-empty page arrives.
                 public int page = 2;
                @Override
                @SuppressLint("CheckResult")
                public void onClick(View v) {
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    // Asks for replies whose replyId equals this comment's id, with sort key
                    // "-AddTime", 10 per page.
                    stringObjectHashMap.put("Filters","replyId=="+ resultBean.getId());
                    stringObjectHashMap.put("Sorts","-AddTime");
                    stringObjectHashMap.put("page",page);
                    stringObjectHashMap.put("pageSize",10);
                    RemoteRepository.getInstance().getVideoReplyReply(stringObjectHashMap).subscribeWith(new DefaultDisposableSubscriber<VideoReplyReplyListBean>(){

                        @Override
                        public void success(VideoReplyReplyListBean videoReplyReplyListBean) {
                            // True only if the holder still shows this same bean. Without it a
                            // recycled holder could have its load-more line shown or hidden for a
                            // different row.
                            final boolean sameRow = holder.getAdapterPosition() != RecyclerView.NO_POSITION && data.get(holder.getAdapterPosition()) == resultBean;
                            if (null!=videoReplyReplyListBean){
                                List<VideoReplyReplyListBean.ResultBean> result = videoReplyReplyListBean.getResult();
                                if (null!=result&&result.size()>0){
                                    if (sameRow)
                                        holder.lookCommentLine.setVisibility(View.VISIBLE);
                                    // Appended whether or not the row is still visible, because
                                    // childDataList belongs to this bind's child adapter.
                                    childDataList.addAll(result);
                                    videoChildCommentAdapter.notifyDataSetChanged();
                                    page++;
                                }else {
                                    // An empty page hides load-more and shows the no-more-data
                                    // toast. A null response does neither, and page stays the
                                    // same.
                                    if (sameRow)
                                        holder.lookCommentLine.setVisibility(View.GONE);
                                    ToastUtil.showToast(context.getResources().getString(R.string.no_more_data));

                                }
                            }
                        }
                    });
                }
            });
        }else {
            holder.commentChildLine.setVisibility(View.GONE);
            holder.lookCommentLine.setVisibility(View.GONE);
        }

        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context,resultBean.getMemberId());
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context,resultBean.getMemberId());
            }
        });
        //评论弹出框
        holder.commentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string and parsed; a non-numeric id throws
                // NumberFormatException here.
                commentClick( Integer.parseInt(""+resultBean.getId()), resultBean);
            }
        });
        //长按复制/举报
        holder.commentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A fresh popup is built on each long press, replacing the previous reference.
                longClickPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_video_comment_item_view)
                        .setBackGroundLevel(0.7f)//弹出时背景色深浅（1.0为不变暗）
                        .setOutsideTouchable(true)//设置触摸弹窗外消失
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView copyText = view.findViewById(R.id.copy_text);
                                TextView reportText = view.findViewById(R.id.report_text);
                                // The second action reads "删除" on the user's own comment and "举报"
                                // on anyone else's; the click handler checks ownership again with
                                // the same test.
                                if (UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())){//是当前用户自己的
                                    reportText.setText("删除");
                                }else {
                                    reportText.setText("举报");
                                }
                                copyText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ClipUtil.copyText(context,resultBean.getContent());
                                        ToastUtil.showToast("复制成功");
                                        if (longClickPop!=null)
                                            longClickPop.dismiss();
                                    }
                                });
                                reportText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Own comment: delete through deleteComment4 when
                                        // GlobalStaticVar.isvideodeleate is 1, otherwise through
                                        // deleteComment. Anyone else's: open PostReport with the
                                        // comment id parsed as int.
                                        if (UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())){//是当前用户自己的
                                            //删除
                                            if (GlobalStaticVar.isvideodeleate==1){
                                                deleteComment4( resultBean, position);
                                            }else{
                                                deleteComment( resultBean, position);
                                            }
                                        }else {
                                            //举报
                                            new PostReport(context, Integer.parseInt(resultBean.getId()), ((BaseActivity) context).findViewById(R.id.rl_base_main), 11,"");
                                        }
                                        if (longClickPop!=null)
                                            longClickPop.dismiss();
                                    }
                                });
                            }

                        })
                        .create();
                // The context must be a BaseActivity whose layout contains rl_base_main; any other
                // context fails the cast.
                longClickPop.showAtLocation((View) ((BaseActivity) context).findViewById(R.id.rl_base_main), Gravity.CENTER, 0, 0);
                return true;
            }
        });
    }
    /**
     * Not called from this file. On success it flips the liked flag and derives the new count from
     * the displayed text rather than the bean. For example, text "5" while not liked becomes liked
     * with count 6. A full notifyDataSetChanged then rebinds every row.
     */
    private void commentThumbUp(final ImageView likeIma, final CommentListBean.ResultBean resultBean, final TextView likeNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", resultBean.getId());
        final DefaultDisposableSubscriber defaultDisposableSubscriber=new DefaultDisposableSubscriber<SimpleResult>(){
            @Override
            public void success(SimpleResult simpleResult) {
                resultBean.setIsThumbsUp(!resultBean.isIsThumbsUp());
                if (resultBean.isIsThumbsUp()){
                    resultBean.setThumbsUpCnt(Integer.parseInt(likeNum.getText().toString()) + 1);
                }else{
                    resultBean.setThumbsUpCnt(Integer.parseInt(likeNum.getText().toString()) - 1);
                }
                VideoCommentListAdapter.this.notifyDataSetChanged();
            }
        };
        // The retry hook calls this method again with the same views and bean, which sends a new
        // request.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                commentThumbUp(likeIma,resultBean,likeNum);
            }
        });
        RemoteRepository.getInstance().videoCommentThumpUp(map).subscribeWith(defaultDisposableSubscriber);
    }

    /**
     * Builds the reply popup for one top-level comment. id becomes ReplyId in the request, and
     * resultBean receives the new reply on success.
     */
    private void commentClick(final int id, final CommentListBean.ResultBean resultBean) {
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f)
                .setOutsideTouchable(true).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Stored in fields, not locals, so that setCommentAt can reach the field
                        // after the host's @ picker returns.
                        editText = view.findViewById(R.id.edit_text);
                        atText=view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggling the soft input here makes the keyboard appear as the focused
                        // field opens.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        //点击@人名
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null!=onCommentAtClickListener){
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Disabled while sending. Afterwards it stays clickable only if
                                // the field is empty; a non-empty send stays disabled until the
                                // failure handler turns it back on or the popup closes.
                                sendText.setClickable(false);
                                makeCommen( editText,id,resultBean);
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                            }
                        });
                    }
                }).create();
        // Requires an Activity context whose layout has rl_base_main; the popup is anchored to its
        // bottom.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.rl_base_main), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });
    }
    //发表评论
    private void makeCommen(EditText  content,int id, final CommentListBean.ResultBean resultBean) {
        final String  contents=content.getText().toString().trim();
        if (TextUtils.isEmpty(contents)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        substring = "";
        // Removes the final ";" so the ids go out as, for example, "12,Ann;34,Bo" instead of
        // "12,Ann;34,Bo;".
        if (!TextUtils.isEmpty(callMemberIds)){
            substring = callMemberIds.substring(0, callMemberIds.length()-1);
        }
        // The map doubles as the request body, so it is emptied and refilled for each send.
        commenParamsMap.clear();

        commenParamsMap.put("Content", contents);
        // Fixed request keys: Content is the trimmed text, ReplyType is 1, and ReplyId is the
        // parent comment id; callMemberIds is added only when some @ was picked.
        commenParamsMap.put("ReplyType", 1);
        commenParamsMap.put("ReplyId", id);
        if (!TextUtils.isEmpty(substring))
            commenParamsMap.put("callMemberIds", substring);
        final DefaultDisposableSubscriber defaultDisposableSubscriber=new DefaultDisposableSubscriber<SubmitVideoCommentReplyBean>(){

            @Override
            public void success(SubmitVideoCommentReplyBean submitVideoCommentReplyBean) {
                // Only status 200 counts as success. Any other code leaves the popup open, shows
                // no toast, and keeps the collected @ ids.
                if (null!=submitVideoCommentReplyBean&&submitVideoCommentReplyBean.getStatusCode()==200){
                    final SubmitVideoCommentReplyBean.ResultBean result = submitVideoCommentReplyBean.getResult();
                    ToastUtil.showToast("评论成功");
                    // Both are cleared only here, so @ picks made before a failed send carry over
                    // to the next attempt.
                    callMemberIds = "";
                    substring = "";
                    if (null!=commonPopupWindow)
                        commonPopupWindow.dismiss();
                    if (null!=result){
                        // The response is converted into the parent bean's reply type so it can
                        // join the embedded replies that the next bind shows.
                        final CommentListBean.ResultBean.ReplysBean replysBean1 = new CommentListBean.ResultBean.ReplysBean();
                        replysBean1.setAddTime(result.getAddTime());
                        replysBean1.setAddUserId(result.getAddUserId());
                        replysBean1.setAddUserName(result.getAddUserName());
                        replysBean1.setAddUserPhoto(result.getAddUserPhoto());
                        replysBean1.setContent(result.getContent());
                        replysBean1.setId(result.getId());
                        replysBean1.setReplyId(result.getReplyId());
                        replysBean1.setReplyToAddUserId(result.getReplyToAddUserId());
                        replysBean1.setReplyToAddUserName(result.getReplyToAddUserName());
                        replysBean1.setReplyToAddUserPhoto(result.getReplyToAddUserPhoto());
                        replysBean1.setReplyToId(result.getReplyToId());
                        replysBean1.setReplyType(result.getReplyType());
                        replysBean1.setCallMemberIds(result.getCallMemberIds());
                        List<SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                        if (null!=callMemberLists){
                            List<CommentListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsBeanList=new ArrayList<>();
                            for (SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean:callMemberLists) {
                                CommentListBean.ResultBean.ReplysBean.CallMemberListsBean callBean=new CommentListBean.ResultBean.ReplysBean.CallMemberListsBean();
                                callBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                callBean.setMemberId(callMemberListsBean.getMemberId());
                                callBean.setNick(callMemberListsBean.getNick());
                                callBean.setPhoto(callMemberListsBean.getPhoto());
                                callBean.setRemark(callMemberListsBean.getRemark());
                                callMemberListsBeanList.add(callBean);
                            }
                            replysBean1.setCallMemberLists(callMemberListsBeanList);
                        }
                        List<CommentListBean.ResultBean.ReplysBean> replys = resultBean.getReplys();
                        // A null list is replaced with a new one. Otherwise the reply goes to
                        // index 0, so the newest reply shows first.
                        if (null==replys){
                            replys=new ArrayList<>();
                            replys.add(replysBean1);
                        }else{
                            replys.add(0,replysBean1);
                        }
                        resultBean.setReplys(replys);
                        // The full rebind rebuilds this row's child adapter from the updated
                        // replies, so the new reply appears.
                        VideoCommentListAdapter.this.notifyDataSetChanged();
                        // Parses the number before "条评论" and adds one. For example, "12条评论"
                        // becomes "13条评论". A counter text without that suffix makes substring
                        // throw.
                        int  numText= Integer.parseInt(commentNumText.getText().toString().substring(0,commentNumText.getText().toString().indexOf("条评论")));
                        commentNumText.setText((numText+1)+"条评论");
                        // Incremented so that deleting this parent later also subtracts this reply
                        // from the total.
                        resultBean.setReplysCount(resultBean.getReplysCount()+1);
                        Message message = new Message();
                        // Posted through the default EventBus so any registered subscriber can
                        // react to the added comment.
                        message.setStr("add_video_comment");

                        EventBus.getDefault().post(message);
                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Finds the send button through the edit field's root view and re-enables it so
                // the user can try again.
                content.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry reads the field text and callMemberIds again, so edits made in the
                // meantime are sent.
                makeCommen(content,id,resultBean);
            }
        });
        RemoteRepository.getInstance().submitVideoCommentReply(commenParamsMap).subscribeWith(defaultDisposableSubscriber);
    }
    /**
     * Looks up every row view once, so binding never needs findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userIcon;
        public final ImageView likeIma;
        public final TextView userName;
        public final TextView commentContent;
        public final TextView likeNum;
        public final LinearLayout likeLine;
        public final LinearLayout commentChildLine;
        public final RecyclerView commentChildRecycleView;
        public final LinearLayout lookCommentLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            likeIma = itemView.findViewById(R.id.like_ima);
            userName = itemView.findViewById(R.id.user_name);
            commentContent = itemView.findViewById(R.id.comment_content);
            likeNum = itemView.findViewById(R.id.like_num);
            likeLine = itemView.findViewById(R.id.like_line);
            commentChildLine=itemView.findViewById(R.id.comment_child_line);
            commentChildRecycleView=itemView.findViewById(R.id.comment_child_recycle_view);
            lookCommentLine=itemView.findViewById(R.id.look_comment_line);
        }
    }
    @Override
    public int getItemCount() {
        // Reads the live list size, so removals made by the delete handlers show at the next
        // notify.
        return data.size();
    }
    //长按删除
    final void deleteComment(final CommentListBean.ResultBean resultBean, final int position) {
        HashMap<String, Object> params4 = new HashMap<>();
        params4.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        params4.put("FavoriteLists[0].FavoriteType", 7);
        params4.put("FavoriteLists[0].id", resultBean.getId());
        params4.put("FavoriteLists[0].NewsRemoteCategoryId","");
        final DefaultDisposableSubscriber defaultDisposableSubscriber =new DefaultDisposableSubscriber<SimpleResult>(){
            @Override
            public void success(SimpleResult simpleResult) {
                // The toast shows the server's message. Only success updates the count and list;
                // nothing changes on failure.
                ToastUtil.showToast(simpleResult.getMsg());
                int  numText= Integer.parseInt(commentNumText.getText().toString().substring(0,commentNumText.getText().toString().indexOf("条评论")));//总评论数
                int replysCount = resultBean.getReplysCount();//该条对应的子集评论数
                // Zeroed after being read, so any later count change for this bean does not
                // subtract those replies again.
                resultBean.setReplysCount(0);
                // Removes the comment and all of its replies from the total. For example, "20条评论"
                // with replysCount 3 becomes "16条评论".
                commentNumText.setText((numText-1-replysCount)+"条评论");
                // The bean, not the index from when the row was bound, which may have shifted.
                data.remove(resultBean);
                notifyDataSetChanged();
                //抛出一个事件，通知更新该视频的评论数
                Message message = new Message();
                // The new total is appended to the event string, for example
                // "delete_video_comment_16", so subscribers get the count without parsing the
                // view.
                message.setStr("delete_video_comment_"+(numText-1-replysCount));
                EventBus.getDefault().post(message);
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // A retry checks the global flag again and may move to the other delete endpoint.
                if (GlobalStaticVar.isvideodeleate==1) {
                    deleteComment4( resultBean, position);
                }else{
                    deleteComment( resultBean, position);
                }
            }
        });
        RemoteRepository.getInstance().deleteFavorite(params4).subscribeWith(defaultDisposableSubscriber);
    }
    //长按删除
    final void deleteComment4(final CommentListBean.ResultBean resultBean, final int position) {
        HashMap<String, Object> params4 = new HashMap<>();
        params4.put("id", resultBean.getId());
        DefaultDisposableSubscriber defaultDisposableSubscriber=new DefaultDisposableSubscriber<Basebea>(){

            @Override
            public void success(Basebea basebea) {
                ToastUtil.showToast(basebea.getMsg());
                // Same arithmetic as deleteComment: the new total is the old total minus one minus
                // this comment's reply count.
                int  numText= Integer.parseInt(commentNumText.getText().toString().substring(0,commentNumText.getText().toString().indexOf("条评论")));//总评论数
                int replysCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                commentNumText.setText((numText-1-replysCount)+"条评论");
                // Removes by bean identity, not by the bound position, which may have shifted.
                data.remove(resultBean);
                notifyDataSetChanged();
                //抛出一个事件，通知更新该视频的评论数
                Message message = new Message();
                message.setStr("delete_video_comment_"+(numText-1-replysCount));
                EventBus.getDefault().post(message);
            }
        };
        RemoteRepository.getInstance().deleteShorgVideoReply(params4).subscribeWith(defaultDisposableSubscriber);
    }
    //设置@人名，添加到正在编辑中的文本
    public void setCommentAt(String stringExtra) {
        if (!TextUtils.isEmpty(stringExtra)) {
            // Expects "name id" separated by spaces. For "Ann 12", callMemberIds gains "12,Ann;"
            // and "@Ann " is inserted. Input with no space makes atName[1] throw; if the name
            // itself contains a space, its second word is taken as the id.
            String[] atName = stringExtra.split(" ");
            String memberName = atName[0];
            String memberId = atName[1];
            VideoCommentListAdapter.this.callMemberIds = callMemberIds + (memberId+","+memberName+";");
            // Requires a reply popup opened earlier, because editText is only set inside
            // commentClick.
            editText.insert("@" + memberName + " ");
        }
    }
   //设置二级列表中@人名，添加到正在编辑中的文本
    public void setOnCommentAtClick(String stringExtra) {
        // Hands the pick to the child adapter stored when its @ button was last pressed; with none
        // stored, the pick is dropped.
        if (null!=videoChildCommentAdapter)
            videoChildCommentAdapter.setCommentChildAt(stringExtra);

    }
    /**
     * Raised when the @ button inside a nested reply list is pressed; setOnCommentAtClick returns
     * the chosen name to that list.
     */
    public interface OnCommentChildAtClickListener{
         void atChildClick();
    }
    public void setOnCommentChildAtClickListener(VideoCommentListAdapter.OnCommentChildAtClickListener  onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener=onCommentChildAtClickListener;
    }
}
