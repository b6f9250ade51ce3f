/*
 * Shows top-level comments in a RecyclerView and lets the user reply to, copy, report or delete
 * them. For each row, onBindVH styles the text with mention and topic spans. It copies the row's
 * embedded replies into a new NewsChildCommentAdapter for a nested list and wires a pager that
 * appends more replies from RemoteRepository. Tapping a row opens a bottom popup whose send button
 * calls makeCommen, which builds a CallMemberIds string from the mentions stored by setCommentAt
 * and, on success, puts the new reply first in the row's replies and rebinds. deleteComment drops
 * a row and lowers the counter in the host activity's comment_num view, so the Context must be
 * that activity.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.NewsCommenListBean;
import com.taldavia.myapplication5888.bean.NewsReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitNewsCommentReplyBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//评论列表
public class CommentListAdapter extends BaseRecyclerAdapter<CommentListAdapter.ViewHolder> {

    /**
     * Called when an @ in a nested reply list is tapped. Only while this is non-null does that
     * nested adapter also become the static target used by setOnCommentAtClick.
     */
    public OnCommentChildAtClickListener onCommentChildAtClickListener;

    public interface OnCommentChildAtClickListener {
        void atChildClick();
    }
    public OnCommentAtClickListener onCommentAtClickListener;
    public OnUserClickListener onUserClickListener;
    public TextView atText;
    public CommonPopupWindow commonPopupWindow;
    public OnLongItemClickLitener onLongItemClickLitener;
    public String commentChildAtStr;
    public OnItemClickLitener onItemClickLitener;
    public MentionEditText editText;
    /**
     * Maps a nick to its member id text. setCommentAt fills it, commentClick clears it when a
     * popup opens, and makeCommen reads it to build CallMemberIds.
     */
    public HashMap<String, Object> atUserMap = new HashMap<>();
    public Context context;
    /**
     * The caller's list is kept as passed in, not copied. deleteComment removes entries from it
     * and makeCommen edits its entries, so the caller sees both changes.
     */
    public List<NewsCommenListBean.ResultBean> data;
    public String remoteCategoryId;
    /**
     * Static, so every instance of this adapter shares one value. It holds the nested adapter
     * whose @ was tapped last. It stays null until such a tap happens while
     * onCommentChildAtClickListener is set.
     */
    public static NewsChildCommentAdapter newsChildCommentAdapter;

    public interface OnCommentAtClickListener {
        void atClick();
    }

    public interface OnUserClickListener {
        void userClick(int userId);
    }

    public interface OnLongItemClickLitener {
        void longItemClick(CommonViewHolder holder, int pos);
    }

    public interface OnItemClickLitener {
        void itemClick(int pos);
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public void setCommentAt(String atStr) {
        if (!TextUtils.isEmpty(atStr)) {
            String[] strArray = atStr.split(" ");
            String name = strArray[0];
            String memberIdStr = strArray[1];
            atUserMap.put(name, memberIdStr);
            editText.insert("@" + name + " ");
        }
    }

    /**
     * Forwards the chosen mention to the nested adapter stored in the static field. Until a nested
     * @ tap has set that field, nothing happens.
     */
    public void setOnCommentAtClick( String atStr) {
        NewsChildCommentAdapter newsChildCommentAdapter = CommentListAdapter.newsChildCommentAdapter;
        if (newsChildCommentAdapter!=null){
            newsChildCommentAdapter.setCommentChildAt(atStr);
        }

    }


    public CommentListAdapter(Context context, List<NewsCommenListBean.ResultBean> data,String remoteCategoryId) {
        this.context = context;
        this.data = data;
        this.remoteCategoryId =remoteCategoryId;
    }


    @NonNull
    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row's root layout params are not resolved against
        // the RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_comment_list, null));
    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final NewsCommenListBean.ResultBean resultBean = data.get(position);

        String comment = resultBean.getContent();
        String time = resultBean.getAddTime();
        int memberid = resultBean.getMemberId();
        // The delete icon shows only when UserInfoUtil says the comment's author is the current
        // user, so only own comments offer deletion.
        if (UserInfoUtil.getInstance().isSelf(memberid)){
            holder.deleteIma.setVisibility(View.VISIBLE);
        }else {
            holder.deleteIma.setVisibility(View.GONE);
        }

        // The time is appended after one space so that a single range can style it. For "hi" and
        // "10:00" the text is "hi 10:00", and the range 3 to 8 covers "10:00".
        final String commentTxt = comment + " " + time;
        holder.likeLine.setVisibility(View.GONE);
        WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
        // getWeiBoContent builds the spans for topics and mentions in the two colours passed. The
        // two spans that follow then recolour and shrink the time part to 12 dip.
        SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(commentTxt, context, holder.commentText, "#2db42a", "#66508cee");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), comment.length()+1, commentTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), comment.length()+1, commentTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String content, int type) {
                // The tapped text is compared with "@" plus each nick in the comment's call-member
                // list. The first match opens that member's profile. With no list or no match,
                // nothing happens.
                if (type==1){//@
                    List<NewsCommenListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = resultBean.getCallMemberLists();
                    if (callMemberListsBeans!=null){
                        for (NewsCommenListBean.ResultBean.CallMemberListsBean callMemberListsBean: callMemberListsBeans){
                            String name ="@"+callMemberListsBean.getNick();
                            if (name.equals(content)){
                                LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                break;
                            }
                        }

                    }
                }
            }
        });
        holder.commentText.setText(spannableStringBuilder);
        holder.userName.setText(resultBean.getMemberUserName());
        // The avatar is loaded only when a photo URL is present; otherwise the default one shows.
        if (!TextUtils.isEmpty(resultBean.getMemberPhoto())) {
            GlideUtil.loadCircleImage(context, resultBean.getMemberPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        // The row is re-read from data by position, which gives the same entry as resultBean.
        List<NewsCommenListBean.ResultBean.ReplysBean> replyList = data.get(position).getReplys();
        //回复的评论
        if (replyList != null && replyList.size() > 0) {
            holder.lookCommentLine.setVisibility(View.VISIBLE);
            holder.commentChildRecycleView.setVisibility(View.VISIBLE);
            // Each reply is copied field by field into the bean type the nested adapter takes. The
            // list is final because the more-replies pager below appends to it.
            final List<NewsReplyReplyListBean.ResultBean> childDataList = new ArrayList<>();
            for (NewsCommenListBean.ResultBean.ReplysBean replyBean : replyList) {
                NewsReplyReplyListBean.ResultBean childBean = new NewsReplyReplyListBean.ResultBean();
                childBean.setAddTime(replyBean.getAddTime());
                childBean.setAddUserId(replyBean.getAddUserId());
                childBean.setAddUserName(replyBean.getAddUserName());
                childBean.setAddUserPhoto(replyBean.getAddUserPhoto());
                childBean.setContent(replyBean.getContent());
                childBean.setId(replyBean.getId());
                childBean.setReplyToId(replyBean.getReplyToId());
                childBean.setReplyToAddUserId(replyBean.getReplyToAddUserId());
                childBean.setReplyToAddUserName(replyBean.getReplyToAddUserName());
                childBean.setReplyToAddUserPhoto(replyBean.getReplyToAddUserPhoto());
                childBean.setReplyType(replyBean.getReplyType());
                childBean.setCallMemberIds(replyBean.getCallMemberIds());
                List<NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberListsBeans = replyBean.getCallMemberLists();
                if (callMemberListsBeans != null) {
                    List<NewsReplyReplyListBean.ResultBean.CallMemberListsBean> childCallMemberListsBeans = new ArrayList<>();
                    for (NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                        NewsReplyReplyListBean.ResultBean.CallMemberListsBean bean = new NewsReplyReplyListBean.ResultBean.CallMemberListsBean();
                        bean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                        bean.setMemberId(callMemberListsBean.getMemberId());
                        bean.setNick(callMemberListsBean.getNick());
                        bean.setPhoto(callMemberListsBean.getPhoto());
                        bean.setRemark(callMemberListsBean.getRemark());
                        childCallMemberListsBeans.add(bean);
                    }
                    childBean.setCallMemberLists(childCallMemberListsBeans);
                }

                childDataList.add(childBean);
            }
            // A new nested adapter is made on every bind, so its contents and the pager's page
            // counter start over whenever the row is rebound.
            final NewsChildCommentAdapter newsChildCommentAdapter = new NewsChildCommentAdapter(context, childDataList,remoteCategoryId);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(newsChildCommentAdapter);
            newsChildCommentAdapter.setOnCommentChildAtClickListener(new NewsChildCommentAdapter.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    if (onCommentChildAtClickListener!=null){
                        onCommentChildAtClickListener.atChildClick();
                        // The nested adapter is stored only after the host listener has run, and
                        // only when one is registered.
                        CommentListAdapter.newsChildCommentAdapter = newsChildCommentAdapter;
                    }
                }
            });

            newsChildCommentAdapter.setOnDataChangeListener(new NewsChildCommentAdapter.OnDataChangeListener() {
                @Override
                public void dataChange(int pos) {
                    // Only the leading part of the child list mirrors replys; loaded pages follow it.
                    if (pos < resultBean.getReplys().size()) {
                        resultBean.getReplys().remove(pos);
                    }
                    // The reply count is lowered by one for every removal, even when pos falls in
                    // the appended pages and no entry is removed from replys.
                    resultBean.setReplysCount(resultBean.getReplysCount()-1);
                }
            });
            //查看更多回复
            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                // A field of this anonymous listener, so it starts at 2 on each bind. Each
                // non-empty page appends its rows and increments it. An empty page hides the link
                // and shows a no-more-data toast instead.
                public int page = 2;
                @SuppressLint("CheckResult")
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Asks for replies to this comment only, newest AddTime first, 10 per page.
                    map.put("Filters", "replyId==" + resultBean.getId());
                    map.put("Sorts", "-AddTime");
                    map.put("page", page);
                    map.put("pageSize", 10);
                    RemoteRepository.getInstance().getNewsReplyReply(map).subscribeWith(new DefaultDisposableSubscriber<NewsReplyReplyListBean>() {
                        @Override
                        public void success(NewsReplyReplyListBean newsReplyListBean) {
                            if (newsReplyListBean != null) {
                                List<NewsReplyReplyListBean.ResultBean> data = newsReplyListBean.getResult();
                                if (data != null && data.size() > 0) {
                                    holder.lookCommentLine.setVisibility(View.VISIBLE);
                                    // The fetched rows go into the same list the nested adapter
                                    // holds, so notifyDataSetChanged on that adapter is enough to
                                    // show them.
                                    childDataList.addAll(data);
                                    newsChildCommentAdapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    holder.lookCommentLine.setVisibility(View.GONE);
                                    ToastUtil.showToast(context.getResources().getString(R.string.no_more_data));
                                }

                            }
                        }
                    });
                }
            });
        } else {
            holder.lookCommentLine.setVisibility(View.GONE);
            holder.commentChildRecycleView.setVisibility(View.GONE);
        }

        //删除评论
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmation dialog anchored to the BaseActivity's content view. Only sure()
                // deletes; cancelling does nothing.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.content), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteComment(resultBean, position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });


        //评论
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply popup for this comment, and the reply is sent with this
                // comment's id as ReplyId.
                commentClick(resultBean.getId(),resultBean);
            }
        });

        //长按复制、举报
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup gets the comment text, the author name and the text view. Its reply
                // callback is empty, and returning true keeps a long press from also counting as a
                // click.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getMemberUserName(),
                holder.commentText, new PopUtil.ReplayListener() {
                            @Override
                            public void replay() {

                    }
                }, new PopUtil.ReportLitener() {
                            @Override
                            public void report() {
                                // The comment id is turned into an int through its string form and
                                // passed to PostReport, together with the fixed type 5 and
                                // remoteCategoryId.
                                new PostReport(context, Integer.parseInt(data.get(position).getId() + ""), ((Activity) context).findViewById(R.id.content),5, remoteCategoryId);
                    }
                });

                return true;
            }
        });


        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the name or the avatar opens the comment author's profile.
                LookUserActivity.start(context,resultBean.getMemberId());
            }
        });


        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context,resultBean.getMemberId());
            }
        });

    }



    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    public void setOnLongItemClickLitener(OnLongItemClickLitener onLongItemClickLitener) {
        this.onLongItemClickLitener = onLongItemClickLitener;
    }

    /**
     * Looks up each row view once when the item is inflated, so onBindVH does not search the view
     * tree on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final MyRecycleView commentChildRecycleView;
        public final ImageView deleteIma;
        public final TextView userName;
        public final TextView commentText;
        public final LinearLayout lookCommentLine;
        public final LinearLayout likeLine;
        public final TextView likeNum;

        public ViewHolder(@NonNull View view) {
            super(view);
            userIcon = view.findViewById(R.id.user_icon);
            userName = view.findViewById(R.id.user_name);
            commentText = view.findViewById(R.id.comment_text);
            commentChildRecycleView = view.findViewById(R.id.comment_recycle_child_view);
            likeLine = view.findViewById(R.id.like_line);
            likeNum = view.findViewById(R.id.like_num);
            lookCommentLine = view.findViewById(R.id.look_comment_line);
            deleteIma = view.findViewById(R.id.delete_ima);
        }

    }

    /**
     * 评论
     */
    private void commentClick(int id,NewsCommenListBean.ResultBean resultBean) {
        // A new popup is built on every tap and replaces commonPopupWindow. makeCommen dismisses
        // whichever popup is current when a reply succeeds.
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // editText and atText are fields, so setCommentAt and the @ button act on
                        // the popup opened most recently.
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        TextView send = view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Focus is requested first so that the soft keyboard toggled here serves
                        // the comment box.
                        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Mentions from an earlier popup are cleared so they cannot leak into this
                        // comment's CallMemberIds.
                        atUserMap.clear();
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentAtClickListener != null) {
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });

                        send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once a comment is sent the button stays unclickable until the
                                // request fails; a new popup brings a new button.
                                send.setClickable(false);
                                makeCommen(editText, id,resultBean);
                                // If makeCommen returned early on empty text, this makes the
                                // button clickable again. Otherwise it stays disabled until
                                // failure re-enables it.
                                send.setClickable(TextUtils.isEmpty(editText.getText().toString()));
                            }
                        });
                    }
                })
                .create();
        // The popup is shown at the bottom of the activity's content view, which requires the
        // Context to be an Activity.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.content), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs each time the popup closes, whether by a tap outside or by dismiss after a
                // successful send.
                KeyboardUtil.autoIm(CommentListAdapter.this.context);

            }
        });
    }

    /**
     * 发表评论
     *
     * @param commentEdit MentionEditText
     */
    @SuppressLint("CheckResult")
    private void makeCommen(final EditText commentEdit,int id,NewsCommenListBean.ResultBean resultBean) {
        String comment = commentEdit.getText().toString();
        // Empty text shows a toast and returns before any request, leaving map and subscriber
        // unbuilt.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", comment);
        // ReplyType 1 with ReplyId set to the row's comment id files this text as a reply to that
        // comment.
        map.put("ReplyType", 1);
        map.put("ReplyId", id);
        // The parser reads a mention from each "@" to the next space, as setCommentAt inserts it,
        // and stops when no "@" with a space after it is left. It relies on each nick being a key
        // in atUserMap, which is filled only through setCommentAt.
        if (comment.contains("@")) {
            StringUtils stringUtils = new StringUtils();
            int count = stringUtils.countStr(comment, "@");
            String atId = "";
            int startIndex = 0;
            for (int i = 0; i < count; i++) {
                int atIndex = comment.indexOf("@", startIndex);
                int spaceIndex = comment.indexOf(" ", atIndex);
                if (atIndex < 0 || spaceIndex < 0) {
                    break;
                }
                // For "hi @Ann @Bob ok" with a count of 2, the first pass takes "@Ann " and nick
                // "Ann", and the second pass takes "@Bob ". If atUserMap maps Ann to "7" and Bob
                // to "9", atId becomes "7,Ann;9,Bob", with no separator after the last entry.
                String str = comment.substring(atIndex, spaceIndex + 1);
                // Searching resumes after the space, so every mention is read once and the parsed
                // ones are skipped.
                startIndex = spaceIndex + 1;
                String nickName = str.substring(1, str.length() - 1);
                String id1 = (String) atUserMap.get(nickName);
                if (i == count - 1) {
                    atId = atId + id1 + "," + nickName;
                } else {
                    atId = atId + id1 + "," + nickName + ";";
                }
            }
            //每个为 id,昵称，多个用；进行分割
            map.put("CallMemberIds", atId);

        }
        DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<SubmitNewsCommentReplyBean>() {
            @Override
            public void success(SubmitNewsCommentReplyBean replyBean) {
                // Only a non-null response with status code 200 counts as success. Anything else
                // leaves the popup open and the button disabled.
                if (replyBean != null && replyBean.getStatusCode() == 200) {
                    SubmitNewsCommentReplyBean.ResultBean result = replyBean.getResult();
                    TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                    ToastUtil.showToast("评论成功");
                    if (commonPopupWindow!=null){
                        commonPopupWindow.dismiss();
                    }

                    // The header count is parsed from the activity's comment_num text and raised
                    // by one, and the row's reply count is raised by one too.
                    String count = commentNum.getText().toString();
                    int commentCount = Integer.parseInt(count);
                    commentNum.setText(commentCount + 1 + "");
                    resultBean.setReplysCount(resultBean.getReplysCount()+1);
                    if (result != null) {
                        NewsCommenListBean.ResultBean.ReplysBean bean = new NewsCommenListBean.ResultBean.ReplysBean();
                        bean.setAddTime(result.getAddTime());
                        bean.setAddUserId(result.getAddUserId());
                        bean.setAddUserName(result.getAddUserName());
                        bean.setAddUserPhoto(result.getAddUserPhoto());
                        bean.setContent(result.getContent());
                        bean.setId(result.getId());
                        bean.setReplyId(result.getReplyId());
                        bean.setReplyToAddUserId(result.getReplyToAddUserId());
                        bean.setReplyToAddUserName(result.getReplyToAddUserName());
                        bean.setReplyToAddUserPhoto(result.getReplyToAddUserPhoto());
                        bean.setReplyToId(result.getReplyToId());
                        bean.setReplyType(result.getReplyType());
                        bean.setCallMemberIds(result.getCallMemberIds());
                        List<SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean> callMemberListsBeans = result.getCallMemberLists();
                        if (callMemberListsBeans!=null){
                            List<NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean> list = new ArrayList<>();
                            for (SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean: callMemberListsBeans){
                                NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean listsBean =new NewsCommenListBean.ResultBean.ReplysBean.CallMemberListsBean();
                                listsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                listsBean.setMemberId(callMemberListsBean.getMemberId());
                                listsBean.setNick(callMemberListsBean.getNick());
                                listsBean.setPhoto(callMemberListsBean.getPhoto());
                                listsBean.setRemark(callMemberListsBean.getRemark());
                                list.add(listsBean);
                            }
                            bean.setCallMemberLists(list);
                        }
                        // The new reply goes to the front of replys, or into a new list when there
                        // was none. The full rebind then rebuilds the nested list from it.
                        List<NewsCommenListBean.ResultBean.ReplysBean> replysBeans = resultBean.getReplys();
                        if (replysBeans==null){
                            replysBeans = new ArrayList<>();
                            replysBeans.add(bean);
                        }else {
                            replysBeans.add(0,bean);
                        }
                        resultBean.setReplys(replysBeans);

                        notifyDataSetChanged();
                    }


                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // The send button is not in scope here, so it is found again through the edit
                // field's root view and re-enabled for another try.
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        // DefaultDisposableSubscriber can call this to repeat the same submission with the same
        // text, id and row.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit,id,resultBean);
            }
        });
        RemoteRepository.getInstance().submitNewsCommnentReply(map)
                .subscribeWith(subscriber);
    }


    @SuppressLint("CheckResult")
    private void deleteComment(NewsCommenListBean.ResultBean resultBean, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        // The category id is read as an int stored in SPUtil under CATEGORIES_ID.
        int categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        map.put("CategoryIteam", categoryId);
        // The comment goes as the first entry of an indexed form list with FavoriteType 6 and its
        // own remote category id.
        map.put("FavoriteLists[0].FavoriteType", 6);
        map.put("FavoriteLists[0].id", resultBean.getId());
        map.put("FavoriteLists[0].NewsRemoteCategoryId", resultBean.getNewsRemoteCategoryId());
        DefaultDisposableSubscriber subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                resultBean.getReplys();
                String count = commentNum.getText().toString();
                int commentCount = Integer.parseInt(count);
                int replyCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                // The comment and all of its replies leave the header count. With a header of 15
                // and 4 replies, it becomes 10; at 0 or below, the view is hidden and emptied.
                int num = commentCount - 1 - replyCount;
                if ( num <= 0) {
                    commentNum.setVisibility(View.GONE);
                    commentNum.setText("");
                } else {
                    commentNum.setVisibility(View.VISIBLE);
                    commentNum.setText(num + "");
                }

                // The row is removed by object rather than by the bound position, so earlier
                // deletions that shifted the list do not remove the wrong entry.
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };
        // DefaultDisposableSubscriber can call this to repeat the same delete for the same row.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteComment(resultBean,pos);
            }
        });
        RemoteRepository.getInstance().deleteFavorite(map)
                .subscribeWith(subscriber);
    }

}
