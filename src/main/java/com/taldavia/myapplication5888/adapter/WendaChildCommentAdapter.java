/*
 * Shows a list of replies under a comment, each with its author's photo and name, styled text with
 * clickable mentions and a gray timestamp, and a delete icon on the user's own replies. Tapping
 * another user's reply opens a bottom popup whose send button builds request parameters in
 * makeCommen; on success the new reply is inserted at the top and the activity's comment_num
 * counter goes up. Deleting goes through a confirm dialog to deleteReply, which lowers the same
 * counter. The popup's edit text and the accumulated mention string callMemberIds are adapter
 * fields, so a host that handles the at-button callback must call setCommentChildAt while a popup
 * is open.
 */
package com.taldavia.myapplication5888.adapter;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.ReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitReplyReplyBean;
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
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WendaChildCommentAdapter extends BaseRecyclerAdapter<WendaChildCommentAdapter.ViewHolder> {
    public Context context;
    public List<ReplyReplyListBean.ResultBean> data;
    /**
     * The most recent reply popup; makeCommen dismisses it after a successful send.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Set only when a popup is built in commentClick, so setCommentChildAt needs a popup to have
     * been opened first.
     */
    public MentionEditText editText;
    public TextView atText;
    /**
     * Reused for each send: cleared and refilled in makeCommen before the request.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Mentions gathered for the next reply, as "memberId,nick;" entries; only a successful send
     * clears it, so a dismissed popup leaves its mentions in place for the next one.
     */
    public String callMemberIds = "";
    /**
     * callMemberIds without its final separator, as last sent to the server.
     */
    public String substring = "";
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public OnDataChangeListener onDataChangeListener;

    public WendaChildCommentAdapter(Context context, List<ReplyReplyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final RecyclerView commentChildRecycleView;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            commentText = itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = itemView.findViewById(R.id.comment_recycle_child_view);
            deleteIma = itemView.findViewById(R.id.delete_ima);
        }
    }

    public void setCommentChildAt(String callMemberIdsAndName) {
        if (!TextUtils.isEmpty(callMemberIdsAndName)) {
            String[] split = callMemberIdsAndName.split(" ");
            String nick = split[0];
            String memberId = split[1];
            callMemberIds += memberId + "," + nick + ";";
            editText.insert("@" + nick + " ");
        }
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * dataChange receives the index a reply held just before it was removed, and is called before
     * the list is redrawn.
     */
    interface OnDataChangeListener {
        void dataChange(int postion);
    }

    @Override
    public void onBindVH(final ViewHolder viewHolder, final int size) {
        final ReplyReplyListBean.ResultBean replyReplyListBean = data.get(size);
        int addUserId = replyReplyListBean.getAddUserId();
        //是自己，显示删除按钮
        if (UserInfoUtil.getInstance().isSelf(addUserId)) {
            viewHolder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteIma.setVisibility(View.GONE);
        }
        String content = replyReplyListBean.getContent();
        String time = replyReplyListBean.getAddTime();
        String s = content + " " + time;
        // For type 1 clicks, looks for the mention whose "@" plus nick equals the clicked text and
        // opens that member's profile; only the first match opens, and nothing happens if no nick
        // matches or the list is null.
        final WeiBoContentTextUtil.TopicOrAtClickListener atClick = new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String content, int type) {
                if (type == 1) {
                    List<ReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                    if (callMemberLists != null) {
                        for (ReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                            if (("@" + callMemberListsBean.getNick()).equals(content)) {
                                LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            }
        };
        // The time starts one character past the content. For content "hi" and time "10:00", s is
        // "hi 10:00" and the gray, 10dp spans cover indices 3 to 8.
        if (replyReplyListBean.getReplyType() == 1) {//评论回复
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder simpleWeiBoText = weiBoContentTextUtil.getWeiBoContent(s, context, viewHolder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan timeColor = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan timeSize = new AbsoluteSizeSpan(10, true);
            simpleWeiBoText.setSpan(timeColor, content.length() + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            simpleWeiBoText.setSpan(timeSize, content.length() + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(atClick);
            viewHolder.commentText.setText(simpleWeiBoText);
        } else {//二级回复
            // The "回复" prefix is two characters, so the reply-to name starts at index 2, and the
            // colon after it puts the content at name length plus 3.
            String s1 = "回复" + replyReplyListBean.getReplyToUserName() + ":" + s;
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder simpleWeiBoText = weiBoContentTextUtil.getWeiBoContent(s1, context, viewHolder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan atReplyColor = new ForegroundColorSpan(Color.parseColor("#508cee"));
            simpleWeiBoText.setSpan(atReplyColor, 2, replyReplyListBean.getReplyToUserName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan timeColor = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan timeSize = new AbsoluteSizeSpan(10, true);
            // The time begins at name length + 3 + content length + 1. For name "Bob", content
            // "hi" and time "10:00", s1 is "回复Bob:hi 10:00" and the time spans start at 3 + 3 + 2
            // + 1 = 9.
            simpleWeiBoText.setSpan(timeColor, replyReplyListBean.getReplyToUserName().length() + 3 + content.length() + 1, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            simpleWeiBoText.setSpan(timeSize, replyReplyListBean.getReplyToUserName().length() + 3 + content.length() + 1, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(atClick);

            viewHolder.commentText.setText(simpleWeiBoText);
        }
        viewHolder.userName.setText(replyReplyListBean.getAddUserName());
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), viewHolder.userIcon);
        } else {
            // Clears the photo explicitly so a recycled row does not keep the previous author's
            // image.
            viewHolder.userIcon.setImageDrawable(null);
        }
        viewHolder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
        viewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });
        viewHolder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is anchored to the kong view of the hosting activity, so the context
                // must be a BaseActivity; cancel does nothing and confirm goes to deleteReply.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.kong),
                        false, "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" :
                                "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void cacle() {

                            }

                            @Override
                            public void sure() {
                                deleteReply(replyReplyListBean, size);
                            }
                        });
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不是自己才可以回复
                if (!UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the item again by the bound position to offer copy, reply and report; the
                // reply callback is empty, so only copy and report do anything here.
                PopUtil.getInstance().showCopyandReply(context, data.get(size).getContent(),
                        data.get(size).getAddUserName(),
                        viewHolder.commentText, new PopUtil.ReplayListener() {
                            @Override
                            public void replay() {
                            }
                        }, new PopUtil.ReportLitener() {
                            @Override
                            public void report() {
                                //进行举报
                                new PostReport(context, data.get(size).getId(), ((BaseActivity) context).findViewById(R.id.kong), 17, "");

                            }
                        });
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * Deletes a reply on the server. On success it toasts the server message, decrements the
     * activity's comment_num counter and removes the reply's row where it is now.
     */
    private void deleteReply(final ReplyReplyListBean.ResultBean replyReplyListBean, final int size) {
        DefaultDisposableSubscriber<SimpleResult> simpleResultDefaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // comment_num must hold plain integer text for the decrement to parse.
                TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                int num = Integer.parseInt(commentNum.getText().toString()) - 1;
                commentNum.setText(num + "");
                // The reply is found by reference rather than by the bound position, so removal
                // stays right after other rows were added or removed; if it is already gone the
                // list is left untouched.
                int index = data.indexOf(replyReplyListBean);
                if (index < 0)
                    return;
                data.remove(index);
                if (onDataChangeListener != null) {
                    onDataChangeListener.dataChange(index);
                }
                notifyDataSetChanged();
            }
        };
        // The retry hook runs the whole deletion again for the same reply.
        simpleResultDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, size);
            }
        });
        RemoteRepository.getInstance()
                .deleteAnswerCommentReply(replyReplyListBean.getId())
                .subscribeWith(simpleResultDefaultDisposableSubscriber);
    }


    /**
     * Builds a new popup on every call, which reassigns editText and atText to that popup's views;
     * the hint names the user being replied to and the soft keyboard is toggled on as it opens.
     */
    private void commentClick(final int id, String addUserName, final ReplyReplyListBean.ResultBean resultBean) {
        commonPopupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_dynamic_comment_view)
                .setBackGroundLevel(0.7f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("回复:" + addUserName);
                        //显示键盘
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The at button only notifies the host; the mention itself comes back
                        // through setCommentChildAt.
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once a reply is sent the button stays unclickable until the
                                // request fails; a new popup brings a new button.
                                sendText.setClickable(false);
                                makeCommen(editText, id, resultBean);
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                            }
                        });
                    }
                })
                .create();
        // Shown at the bottom of the activity's kong view; on dismiss KeyboardUtil.autoIm is
        // called with the context.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.kong), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });

    }

    /**
     * Blank or whitespace-only input only raises a toast and sends nothing. The request always
     * goes out as ReplyType 2 with the clicked reply's id as ParentId.
     */
    private void makeCommen(EditText editText, final int id, final ReplyReplyListBean.ResultBean resultBean) {
        final String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入回复");
            return;
        }
        String callMemberIdsget = callMemberIds;
        substring = "";
        if (!TextUtils.isEmpty(callMemberIdsget)) {
            // Drops the trailing ";" so "42,Ann;17,Bo;" is sent as "42,Ann;17,Bo".
            substring = callMemberIdsget.substring(0, callMemberIdsget.length() - 1);
        }
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ParentId", id);
        commenParamsMap.put("callMemberIds", substring);
        final DefaultDisposableSubscriber<SubmitReplyReplyBean> submitReplyReplyBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<SubmitReplyReplyBean>() {
            @Override
            public void success(SubmitReplyReplyBean submitReplyCommentBean) {
                // Responses that are null or carry a status other than 200 change nothing, leaving
                // the popup open and its mentions kept.
                if (submitReplyCommentBean != null && submitReplyCommentBean.getStatusCode() == 200) {
                    SubmitReplyReplyBean.ResultBean result = submitReplyCommentBean.getResult();
                    TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                    ToastUtil.showToast("回复成功");
                    callMemberIds = "";
                    if (commonPopupWindow != null)
                        commonPopupWindow.dismiss();
                    // comment_num must hold plain integer text, as in deleteReply.
                    int number = Integer.parseInt(commentNum.getText().toString());
                    commentNum.setText((number + 1) + "");
                    // The server result is copied field by field into the list's own bean type so
                    // it can sit in the same list as loaded replies.
                    if (result != null) {
                        ReplyReplyListBean.ResultBean replyReplyList = new ReplyReplyListBean.ResultBean();
                        replyReplyList.setAddTime(result.getAddTime());
                        replyReplyList.setAddUserId(result.getAddUserId());
                        replyReplyList.setAddUserName(result.getAddUserName());
                        replyReplyList.setAddUserPhoto(result.getAddUserPhoto());
                        replyReplyList.setContent(result.getContent());
                        replyReplyList.setId(result.getId());
                        replyReplyList.setReplyToId(result.getReplyToId());
                        replyReplyList.setReplyToUserId(result.getReplyToUserId());
                        replyReplyList.setReplyToUserName(result.getReplyToUserName());
                        replyReplyList.setReplyToUserPhoto(result.getReplyToUserPhoto());
                        replyReplyList.setReplyType(result.getReplyType());
                        replyReplyList.setCallMemberIds(result.getCallMemberIds());
                        List<SubmitReplyReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                        if (callMemberLists != null) {
                            List<ReplyReplyListBean.ResultBean.CallMemberListsBean> newcallMemberLists = new ArrayList<>();
                            for (SubmitReplyReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                ReplyReplyListBean.ResultBean.CallMemberListsBean bean = new ReplyReplyListBean.ResultBean.CallMemberListsBean();
                                bean.setRemark(callMemberListsBean.getRemark());
                                bean.setPhoto(callMemberListsBean.getPhoto());
                                bean.setNick(callMemberListsBean.getNick());
                                bean.setMemberId(callMemberListsBean.getMemberId());
                                bean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                newcallMemberLists.add(bean);
                            }
                            replyReplyList.setCallMemberLists(newcallMemberLists);
                        }
                        // New replies go to the top of the list, and all rows are rebound so their
                        // captured positions move with it.
                        data.add(0, replyReplyList);
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Finds the send button through the edit text's root view, which the popup shares,
                // and turns it back on so the user can try again.
                editText.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        submitReplyReplyBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // The retry re-reads the current edit text and callMemberIds.
                makeCommen(editText, id, resultBean);
            }
        });
        RemoteRepository.getInstance()
                .submitReplyReply(commenParamsMap)
                .subscribeWith(submitReplyReplyBeanDefaultDisposableSubscriber);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Rows are inflated with no parent, so the layout params of the row's root come from
        // RecyclerView defaults.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_child_comment_list, null));
    }
}
