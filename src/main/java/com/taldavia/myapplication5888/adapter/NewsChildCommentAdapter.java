/*
 * Binds second-level news comment replies into a RecyclerView and handles deleting, replying to
 * and reporting them. onBindVH builds each row's styled text and wires its clicks. commentClick
 * opens a bottom input popup, and makeCommen posts the typed reply, putting the returned reply
 * first in the shared data list. deleteReply removes a reply on the server and then from data.
 * setCommentChildAt feeds names picked by the host into the popup's editor, and makeCommen turns
 * each @name back into a member id through childAtMap.
 */
package com.taldavia.myapplication5888.adapter;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.NewsReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitNewsCommentReplyBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The context is cast to Activity and BaseActivity, so the adapter must be created with an
 * Activity whose layout holds the views activity_b_r_s and comment_num.
 */
public class NewsChildCommentAdapter extends BaseRecyclerAdapter<NewsChildCommentAdapter.ViewHolder> {
    public Context context;
    public String remoteCategoryId;
    /**
     * The caller's list is held directly: replies sent from here are inserted at index 0 and
     * deleted ones are removed in place.
     */
    public List<NewsReplyReplyListBean.ResultBean> data;
    public CommonPopupWindow commonPopupWindow;
    /**
     * Maps each @-name inserted through setCommentChildAt to its member id, read as a String by
     * makeCommen. It is cleared each time a reply popup opens.
     */
    public HashMap<String, Object> childAtMap = new HashMap<>();

    /**
     * Set only when a reply popup's view is built, so setCommentChildAt needs a popup to have been
     * opened first.
     */
    public MentionEditText editText;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public TextView atText;
    public OnDataChangeListener onDataChangeListener;

    public NewsChildCommentAdapter(Context context, List<NewsReplyReplyListBean.ResultBean> data, String remoteCategoryId) {
        this.context = context;
        this.data = data;
        this.remoteCategoryId = remoteCategoryId;
    }

    /**
     * Only the author sees the delete icon, and a tap on the row opens the reply popup only for
     * other users' replies. Text styling depends on the reply type: type 1 shows content plus
     * time, other types put "回复" and the replied-to name in front.
     */
    @Override
    public void onBindVH(NewsChildCommentAdapter.ViewHolder holder, final int position) {
        final NewsReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        int addUserId = replyReplyListBean.getAddUserId();
        if (UserInfoUtil.getInstance().isSelf(addUserId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        String content = replyReplyListBean.getContent();//评论内容
        String time = replyReplyListBean.getAddTime();//评论时间
        String contentAndTime = content + " " + time;

        // The time after the content is made gray at 10dp. With content "hi", the span runs from
        // index 3, past the separating space, to the end.
        if (replyReplyListBean.getReplyType() == 1) {//评论（@+昵称+话题+日期）
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(contentAndTime, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(10, true);
            weiBoContent.setSpan(span2, content.length() + 1, contentAndTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(span3, content.length() + 1, contentAndTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String content, int type) {
                    if (type == 1) {//点击@话题
                        // A tapped @ text is matched against "@" + nick for each member listed on
                        // this reply. The first match opens that member's profile, and with no
                        // list the tap does nothing.
                        List<NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists == null) {
                            return;
                        }
                        for (NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                            if (("@" + callMemberList.getNick()).equals(content)) {
                                LookUserActivity.start(context, callMemberList.getMemberId());
                                break;
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(weiBoContent);
        } else {//回复（回复：昵称：@+昵称+ 话题+日期）
            // Layout is "回复", the name, ":", the content, a space, then the time, so every span
            // offset below is counted from these parts.
            String replyContent = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + contentAndTime;
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(replyContent, context, holder.commentText, "#2db42a", "#66508cee");
            final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#508cee"));
            // The two characters of "回复" are skipped, so only the replied-to name is tinted blue.
            weiBoContent.setSpan(span, 2, 2 + replyReplyListBean.getReplyToAddUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(10, true);
            // Start is 2 + name length + 1 for ':' + content length + 1 for the space. With name
            // "Li", content "hello" and a 5-character time, the gray 10dp span covers indices 11
            // to 16.
            weiBoContent.setSpan(span2, 2 + replyReplyListBean.getReplyToAddUserName().length() + 1 + content.length() + 1, replyContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(span3, 2 + replyReplyListBean.getReplyToAddUserName().length() + 1 + content.length() + 1, replyContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String content, int type) {
                    if (type == 1) {//点击@话题
                        List<NewsReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists == null) {
                            return;
                        }
                        for (NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                            if (("@" + callMemberList.getNick()).equals(content)) {
                                LookUserActivity.start(context, callMemberList.getMemberId());
                                break;
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(weiBoContent);
        }

        holder.userName.setText(replyReplyListBean.getAddUserName());
        // No load is started for an empty photo URL, so the icon keeps whatever the layout or an
        // earlier bind put there.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }

        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
//点击删除
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A two-button confirm dialog anchored on activity_b_r_s. Its wording depends on
                // whether the row is a comment (type 1) or a reply.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.activity_b_r_s), false, "提示",
                        replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                // deleteReply looks this reply up in data again when the delete
                                // succeeds and removes it at its current index.
                                deleteReply(replyReplyListBean, position);
                            }

                            @Override
                            public void cacle() {

                            }
                        });
            }
        });
        // Users can't reply to their own replies, because the popup opens only when the author is
        // someone else.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId()))
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
            }
        });
        // A long press opens a copy/reply/report menu for the row. Returning true consumes the
        // event, so no normal click fires after it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getAddUserName(), holder.commentText, new PopUtil.ReplayListener() {
                    @Override
                    public void replay() {
                    }
                }, new PopUtil.ReportLitener() {
                    @Override
                    public void report() {
                        // Reporting hands the reply id, type code 6 and the category id passed to
                        // the constructor to PostReport, anchored on activity_b_r_s.
                        new PostReport(context, data.get(position).getId(), ((BaseActivity) context).findViewById(R.id.activity_b_r_s), 6, remoteCategoryId);
                    }
                });
                return true;
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
    }

    /**
     * Each call builds a new popup and replaces commonPopupWindow, which makeCommen dismisses on
     * success. id is the reply being answered and becomes ReplyId in the request.
     */
    private void commentClick(final int id, final String userName, final NewsReplyReplyListBean.ResultBean resultBean) {
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // These fields are shared with setCommentChildAt, which writes picked
                        // names into this editor.
                        editText = (MentionEditText) view.findViewById(R.id.edit_text);
                        atText = (TextView) view.findViewById(R.id.at_text);

                        editText.requestFocus();
                        final TextView sendText = (TextView) view.findViewById(R.id.send_text);
                        editText.setHint("回复:" + userName);
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard so it comes up together with the focused
                        // input.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Clearing here keeps names picked for an earlier popup from being
                        // resolved in this reply.
                        childAtMap.clear();
                        // The host does the picking of a member and is expected to pass the result
                        // back through setCommentChildAt.
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentChildAtClickListener != null)
                                    onCommentChildAtClickListener.commentChildAtClick();
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once a reply is sent the button stays unclickable until the
                                // request fails; a new popup brings a new button.
                                sendText.setClickable(false);
                                makeCommen(editText, id, resultBean);
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString()));
                            }
                        });
                    }
                })
                .create();
        // The popup is shown at the bottom of activity_b_r_s, the same anchor the dialogs use.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.activity_b_r_s), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * The server call uses the reply's own id. position plays no part in the result and is only
     * passed on when the request is retried.
     */
    private void deleteReply(final NewsReplyReplyListBean.ResultBean replyReplyListBean, final int position) {
        DefaultDisposableSubscriber<SimpleResult> disposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // The page's comment_num text is parsed as an int and decreased by one, so it must
                // hold a plain integer.
                TextView commentNum = (TextView) ((Activity) context).findViewById(R.id.comment_num);
                commentNum.setText(Integer.parseInt(commentNum.getText().toString()) - 1 + "");
                // The list index is found again at success time, because rows may have moved while
                // the request was in flight. If the reply is gone, nothing else changes.
                int index = data.indexOf(replyReplyListBean);
                if (index < 0)
                    return;
                data.remove(index);//移除

                // The listener gets the index the reply had before it was removed.
                if (onDataChangeListener != null)
                    onDataChangeListener.dataChange(index);
                notifyDataSetChanged();
            }
        };
        // On a retry request the whole delete runs again with the same reply.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        RemoteRepository.getInstance()
                .deleteNewsReplyReply(replyReplyListBean.getId())//这里传进去的是回复的id
                .subscribeWith(disposableSubscriber);
    }

    //评论评论
    private void makeCommen(final EditText commentEdit, int id, final NewsReplyReplyListBean.ResultBean resultBean) {
        // Sends the editor text as a reply (ReplyType 2) to comment id. Each @name ended by a
        // space becomes an "id,name" pair in callMemberIds, and the pairs are joined with ';'.
        String content = commentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入回复");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", content);
        map.put("ReplyType", 2);//回复类型【1：评论，2：回复】
        map.put("ReplyId", id);//要回复的评论id
        // Example: "hi @Ann ok @Bob " counts two '@'. The first pass finds "@Ann " and reads id1
        // for "Ann", and the second adds Bob, giving "id1,Ann;id2,Bob".
        if (content.contains("@")) {
            int atCount = new StringUtils().countStr(content, "@");
            int searchIndex = 0;
            String callIds = "";
            for (int i = 0; i < atCount; i++) {
                int atIndex = content.indexOf("@", searchIndex);
                int spaceIndex = content.indexOf(" ", atIndex);
                // An '@' without a later space ends the scan, so a mention must be followed by a
                // space to be sent. setCommentChildAt inserts names that way.
                if (atIndex < 0 || spaceIndex < 0)
                    break;
                String substring = content.substring(atIndex, spaceIndex + 1);
                searchIndex = spaceIndex + 1;
                // Strips the leading '@' and the trailing space to get the key used in childAtMap.
                String temp = substring.substring(1, substring.length() - 1);
                String atId = (String) childAtMap.get(temp);
                // Only the pass counted as the last '@' omits the ';'. When the loop stops early,
                // the ';' left at the end is cut off below.
                if (i == atCount - 1) {
                    callIds = callIds + atId + "," + temp;
                } else {
                    callIds = callIds + atId + "," + temp + ";";
                }
            }
            if (callIds.endsWith(";"))
                callIds = callIds.substring(0, callIds.length() - 1);
            map.put("callMemberIds", callIds);
        }
        DefaultDisposableSubscriber<SubmitNewsCommentReplyBean> disposableSubscriber = new DefaultDisposableSubscriber<SubmitNewsCommentReplyBean>() {
            @Override
            public void success(SubmitNewsCommentReplyBean simpleResult) {
                // Only status code 200 counts as success. Otherwise the popup stays open and the
                // counter is not changed.
                if (simpleResult != null && simpleResult.getStatusCode() == 200) {
                    SubmitNewsCommentReplyBean.ResultBean result = simpleResult.getResult();
                    TextView commentNum = (TextView) ((Activity) context).findViewById(R.id.comment_num);
                    ToastUtil.showToast("回复成功");
                    if (commonPopupWindow != null)//隐藏输入框
                        commonPopupWindow.dismiss();
                    // The page's comment counter goes up by one, mirroring the decrement in
                    // deleteReply.
                    commentNum.setText(Integer.parseInt(commentNum.getText().toString()) + 1 + "");
                    if (result != null) {
                        // The server's reply is copied field by field into the list's bean type,
                        // mention list included, so it binds like fetched rows.
                        NewsReplyReplyListBean.ResultBean bean = new NewsReplyReplyListBean.ResultBean();
                        bean.setAddTime(result.getAddTime());
                        bean.setAddUserId(result.getAddUserId());
                        bean.setAddUserName(result.getAddUserName());
                        bean.setAddUserPhoto(result.getAddUserPhoto());
                        bean.setContent(result.getContent());
                        bean.setId(result.getId());
                        bean.setReplyToId(result.getReplyToId());//回复id
                        bean.setReplyToAddUserId(result.getReplyToAddUserId());//回复评论人id
                        bean.setReplyToAddUserName(result.getReplyToAddUserName());//回复评论人姓名
                        bean.setReplyToAddUserPhoto(result.getReplyToAddUserPhoto());//回复评论人头像
                        bean.setReplyType(result.getReplyType());
                        List<SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                        if (callMemberLists != null) {
                            List<NewsReplyReplyListBean.ResultBean.CallMemberListsBean> list = new ArrayList<>();
                            for (SubmitNewsCommentReplyBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                                NewsReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean = new NewsReplyReplyListBean.ResultBean.CallMemberListsBean();
                                callMemberListsBean.setMemberFollowState(callMemberList.getMemberFollowState());
                                callMemberListsBean.setMemberId(callMemberList.getMemberId());
                                callMemberListsBean.setNick(callMemberList.getNick());
                                callMemberListsBean.setPhoto(callMemberList.getPhoto());
                                callMemberListsBean.setRemark(callMemberList.getRemark());
                                list.add(callMemberListsBean);
                            }
                            bean.setCallMemberLists(list);
                        }
                        // New replies go to the top of the list.
                        data.add(0, bean);
                        notifyDataSetChanged();
                    }
                }
            }

            // On failure the send button in the popup is found again through the editor's root
            // view and made clickable, so the user can resend.
            @Override
            public void failure(String msg) {
                super.failure(msg);
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        // A retry reads the editor again, so it sends whatever text it holds at that moment.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id, resultBean);
            }
        });
        //回复子评论
        RemoteRepository.getInstance()
                .submitNewsCommnentReply(map)
                .subscribeWith(disposableSubscriber);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * info must be "name id" split on a single space, with the name first. A name that contains a
     * space would be split in the wrong place.
     */
    public void setCommentChildAt(String info) {
        if (!TextUtils.isEmpty(info)) {
            String[] split = info.split(" ");
            String atName = split[0];//获取名字
            String atId = split[1];//获取用户id
            childAtMap.put(atName, atId);
            // The trailing space after the inserted name is what makeCommen's parser uses to find
            // where a mention ends.
            editText.insert("@" + atName + " ");
        }
    }

    /**
     * Rows are inflated with no parent.
     */
    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new NewsChildCommentAdapter.ViewHolder(View.inflate(context, R.layout.item_wenda_child_comment_list, null));
    }

    /**
     * Holds the views of one row of item_wenda_child_comment_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final RecyclerView commentChildRecycleView;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentText = (TextView) itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = (RecyclerView) itemView.findViewById(R.id.comment_recycle_child_view);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);
        }
    }

    /**
     * Raised when the popup's @ button is tapped, so the host can let the user pick a member.
     */
    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    /**
     * The listener is called after a successful delete, with the index of the removed row.
     */
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnDataChangeListener {
        public void dataChange(int position);
    }

}
