/*
 * Displays the replies under one video comment as a RecyclerView list and lets the user reply to,
 * copy, report or delete them. onBindVH builds each row's styled text and wires its clicks.
 * Tapping another user's row opens a reply popup (commentClick) whose send button calls
 * makeCommen. Long-pressing opens a copy plus report-or-delete menu that can call deleteReply.
 * Both network paths change the shared data list, rewrite the "<n>条评论" counter in the TextView
 * given to the constructor, and post an EventBus Message. Mentions collected by setCommentChildAt
 * are consumed by makeCommen. Popups anchor on main_layout, so context must be a BaseActivity that
 * contains that view.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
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
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ClipUtil;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter over a caller-owned list; the list is mutated in place on successful replies and
 * deletions, so the caller sees the same changes.
 */
public class VideoChildCommentAdapter extends BaseRecyclerAdapter<VideoChildCommentAdapter.ViewHolder> {
    public Context context;
    public List<VideoReplyReplyListBean.ResultBean> data;

    /**
     * commentNumText is the counter view that deleteReply and makeCommen parse and rewrite, so its
     * text must start with a number followed by the counter suffix.
     */
    public VideoChildCommentAdapter(Context context, List<VideoReplyReplyListBean.ResultBean> list, TextView commentNumText) {
        this.context = context;
        this.data = list;
        this.commentNumText = commentNumText;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_width and layout_height are
        // not resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.item_wenda_child_comment_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Builds the row text in one of two layouts by reply type and attaches every click handler.
     * The handlers capture this row's bean and the bind-time position.
     */
    @Override
    public void onBindVH(ViewHolder holder, int position) {
        VideoReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        replyReplyListBean.getAddUserId();

        // The delete icon is hidden on every bind, so in this adapter deletion is reached through
        // the long-press menu.
        holder.deleteIma.setVisibility(View.GONE);

        String content = replyReplyListBean.getContent();
        String addTime = replyReplyListBean.getAddTime();

        // Content followed by the time, the time part is styled smaller and grey
        String contentText = content + " " + addTime;

        holder.commentText.setTextColor(Color.parseColor("#E9E9E9"));
        // Type 1 rows show only content and time. Any other type is prefixed with the reply
        // prefix, the replied-to user's name and a colon. All span offsets below depend on that
        // exact prefix.
        if (replyReplyListBean.getReplyType() == 1) {
            WeiBoContentTextUtil textUtil = new WeiBoContentTextUtil();
            // The two colour strings are passed to WeiBoContentTextUtil for highlighting topics
            // and mentions; the returned builder is then further styled here.
            SpannableStringBuilder commentSpan = textUtil.getWeiBoContent(contentText, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            // The grey, smaller span starts just after the content and its separating space. For
            // example, content "hi" and time "now" give "hi now", so the span covers 3 to 6, which
            // is "now".
            commentSpan.setSpan(span, content.length() + 1, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentSpan.setSpan(absoluteSizeSpan, content.length() + 1, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only type 1 clicks are handled. The clicked text is compared with "@" plus each
            // mentioned member's nick, and the first match opens that member's profile. With no
            // member list, or no match, nothing happens.
            textUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String topic, int type) {
                    if (type == 1) {
                        List<VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(topic)) {
                                    LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(commentSpan);
        } else {
            // Example: name "ab", content "hi", time "now" gives the prefix, "ab", a colon and
            // then "hi now", 11 characters. The blue span covers 2 to 4 ("ab"). The grey span
            // starts at 3 + 2 + 2 + 1 = 8 and ends at 11 ("now"). The 2 and 3 are the prefix
            // length and the prefix plus colon.
            String content1 = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + contentText;
            WeiBoContentTextUtil textUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder content1Span = textUtil.getWeiBoContent(content1, context, holder.commentText, "#2db42a", "#66508cee");
            ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#508cee"));
            content1Span.setSpan(color1, 2, 2 + replyReplyListBean.getReplyToAddUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
            content1Span.setSpan(span, 3 + replyReplyListBean.getReplyToAddUserName().length() + content.length() + 1, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content1Span.setSpan(absoluteSizeSpan, 3 + replyReplyListBean.getReplyToAddUserName().length() + content.length() + 1, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same mention lookup as in the type 1 branch, matching "@nick" against the member
            // list of this reply.
            textUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String topic, int type) {
                    if (type == 1) {
                        List<VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                String nick = callMemberListsBean.getNick();
                                if (("@" + nick).equals(topic)) {
                                    LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentText.setText(content1Span);
        }

        holder.userName.setText(replyReplyListBean.getAddUserName());
        holder.userName.setTextColor(Color.parseColor("#949393"));
        // The avatar is loaded only when a photo URL exists. Otherwise the recycled view keeps
        // whatever image it last showed.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto())) {
            GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
        }

        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });

        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, replyReplyListBean.getAddUserId());
            }
        });

        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation wording depends on the reply type. Confirming deletes via the
                // same path the long-press menu uses.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.main_layout), false, "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteReply(replyReplyListBean, position);
                    }

                    @Override
                    public void cacle() {
                    }
                });

            }
        });

        // A plain tap opens the reply popup only for someone else's reply; tapping your own does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean self = UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId());
                if (!self) {
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);
                }
            }
        });

        // Returning true consumes the long press, so the tap listener above does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup is kept in a field so that the copy and report buttons built inside it
                // can dismiss it.
                longClickPop = new CommonPopupWindow.Builder(context)
                        .setView(R.layout.pop_video_comment_item_view)
                        .setBackGroundLevel(0.7f)
                        .setOutsideTouchable(true)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                TextView copyText = view.findViewById(R.id.copy_text);
                                TextView reportText = view.findViewById(R.id.report_text);
                                boolean self = UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId());
                                // Own replies can be deleted, others' can be reported
                                if (self) {
                                    reportText.setText("删除");
                                } else {
                                    reportText.setText("举报");
                                }
                                copyText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ClipUtil.copyText(context, replyReplyListBean.getContent());
                                        ToastUtil.showToast("复制成功");
                                        if (longClickPop != null) {
                                            longClickPop.dismiss();
                                        }
                                    }
                                });
                                // The same button deletes for the owner and opens a report for
                                // anyone else. Ownership is checked again at click time, not
                                // reused from when the menu was built.
                                reportText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        boolean self = UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId());
                                        if (self) {
                                            deleteReply(replyReplyListBean, position);
                                        } else {
                                            // The reply id is passed to PostReport as an int,
                                            // anchored on main_layout.
                                            new PostReport(context, Integer.parseInt("" + replyReplyListBean.getId()), ((BaseActivity) context).findViewById(R.id.main_layout), 12, "");
                                        }
                                        if (longClickPop != null) {
                                            longClickPop.dismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .create();
                // The menu is centred over main_layout, which requires context to be a
                // BaseActivity holding that view.
                longClickPop.showAtLocation((View) ((BaseActivity) context).findViewById(R.id.main_layout), Gravity.CENTER, 0, 0);
                return true;
            }
        });
    }

    /**
     * Holds the most recently shown long-press menu. Each long press replaces it.
     */
    public CommonPopupWindow longClickPop;

    /**
     * Asks the server to delete the reply. Only on success are the counter, the list and observers
     * updated, so a failed request leaves the row in place.
     */
    final void deleteReply(VideoReplyReplyListBean.ResultBean replyReplyListBean, int position) {
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // The counter text has the form "<n>条评论"
                String s = commentNumText.getText().toString();
                int i = s.indexOf("条评论");
                s = s.substring(0, i);
                int i1 = Integer.parseInt(s);
                commentNumText.setText((i1 - 1) + "条评论");
                // Removes by the position captured at bind time. The full refresh below rebinds
                // every row, so later handlers capture updated positions.
                data.remove(position);
                // The listener is told which index was removed before the list is redrawn.
                if (onDataChangeListener != null) {
                    onDataChangeListener.dataChange(position);
                }
                notifyDataSetChanged();

                // Broadcasts the deletion on the default EventBus so other screens that subscribe
                // to Message can adjust their own counts.
                Message message = new Message();
                message.setStr("delete_video_comment");
                EventBus.getDefault().post(message);
            }
        };
        // When the subscriber asks for another attempt, the same reply and position are sent
        // again.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        RemoteRepository.getInstance().deleteVideoReplyReply(replyReplyListBean.getId()).subscribe(subscriber);
    }

    /**
     * editText, atText and commonPopupWindow are assigned when the reply popup is built.
     * setCommentChildAt and makeCommen's success path rely on them, so the popup must be opened
     * first.
     */
    public MentionEditText editText;
    public TextView atText;
    public CommonPopupWindow commonPopupWindow;

    /**
     * Opens a bottom sheet for replying to one reply. commentId becomes the ReplyId sent by
     * makeCommen; resultBean is passed through only for retries.
     */
    private void commentClick(int commentId, String userName, VideoReplyReplyListBean.ResultBean resultBean) {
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
                        editText.setHint("回复:" + userName);
                        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard so it appears with the focused input;
                        // dismissing the popup calls KeyboardUtil.autoIm to handle it again.
                        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Lets the host pick someone to mention. The host can answer by
                                // calling setCommentChildAt, which writes into this popup's
                                // editText.
                                if (onCommentChildAtClickListener != null) {
                                    onCommentChildAtClickListener.commentChildAtClick();
                                }
                            }
                        });
                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Disabled while the request is built to prevent double sends. The
                                // failure path in makeCommen re-enables it.
                                sendText.setClickable(false);
                                makeCommen(editText, commentId, resultBean);
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                            }
                        });
                    }
                })
                .create();
        // Anchored at the bottom of main_layout, so context must be an Activity containing that
        // id.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.main_layout), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * substring holds the mention list without its trailing separator and is recomputed on each
     * send.
     */
    public String substring = "";
    /**
     * Accumulates "memberId,nick;" entries from setCommentChildAt. It is cleared only after a
     * successful reply, so a retry or failed send keeps the mentions.
     */
    public String callMemberIds = "";
    /**
     * Reused request body, cleared before each send so no keys linger from a previous reply.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    public TextView commentNumText;

    /**
     * Sends the typed text as a reply to commentId. On success it inserts the server's copy at the
     * top of the list and increments the counter. Blank input only shows a toast.
     */
    private void makeCommen(EditText commentText, int commentId, VideoReplyReplyListBean.ResultBean resultBean) {
        String content = commentText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入回复");
            return;
        }

        // Drop the trailing ";" of the collected mentions
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        } else {
            // No mentions in this reply
            callMemberIds = "";
            substring = "";
        }

        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        // Replies sent from here always use type 2, so they render with the reply-to prefix in
        // onBindVH.
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ReplyId", commentId);
        // callMemberIds is added only when there is at least one mention.
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }

        DefaultDisposableSubscriber<SubmitVideoCommentReplyBean> subscriber = new DefaultDisposableSubscriber<SubmitVideoCommentReplyBean>() {
            @Override
            public void success(SubmitVideoCommentReplyBean videoCommentReplyBean) {
                // A null body or a status other than 200 ends silently, leaving the popup open and
                // the mentions kept.
                if (videoCommentReplyBean == null) {
                    return;
                }
                if (videoCommentReplyBean.getStatusCode() != 200) {
                    return;
                }
                SubmitVideoCommentReplyBean.ResultBean result = videoCommentReplyBean.getResult();
                ToastUtil.showToast("回复成功");
                callMemberIds = "";
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                }
                if (result != null) {
                    // Copies the server result into the list's bean type field by field, including
                    // the mentioned members, so the new row renders and resolves mention clicks
                    // like rows loaded from the list.
                    VideoReplyReplyListBean.ResultBean resultBean1 = new VideoReplyReplyListBean.ResultBean();
                    resultBean1.setAddTime(result.getAddTime());
                    resultBean1.setAddUserId(result.getAddUserId());
                    resultBean1.setAddUserName(result.getAddUserName());
                    resultBean1.setAddUserPhoto(result.getAddUserPhoto());
                    resultBean1.setContent(result.getContent());
                    resultBean1.setId(result.getId());
                    resultBean1.setReplyToId(result.getReplyToId());
                    resultBean1.setReplyToAddUserId(result.getReplyToAddUserId());
                    resultBean1.setReplyToAddUserName(result.getReplyToAddUserName());
                    resultBean1.setReplyToAddUserPhoto(result.getReplyToAddUserPhoto());
                    resultBean1.setReplyType(result.getReplyType());
                    List<SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                    if (callMemberLists != null) {
                        List<VideoReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberListsBeans = new ArrayList<>();
                        for (SubmitVideoCommentReplyBean.ResultBean.CallMemberListsBean listsBean : callMemberLists) {
                            VideoReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean = new VideoReplyReplyListBean.ResultBean.CallMemberListsBean();
                            callMemberListsBean.setMemberFollowState(listsBean.getMemberFollowState());
                            callMemberListsBean.setMemberId(listsBean.getMemberId());
                            callMemberListsBean.setNick(listsBean.getNick());
                            callMemberListsBean.setPhoto(listsBean.getPhoto());
                            callMemberListsBean.setRemark(listsBean.getRemark());
                            callMemberListsBeans.add(callMemberListsBean);
                        }
                        resultBean1.setCallMemberLists(callMemberListsBeans);
                    }

                    // Inserted at index 0, so the newest reply appears first; the full refresh
                    // shifts every other row's captured position.
                    data.add(0, resultBean1);
                    notifyDataSetChanged();
                    // Same counter parsing as in deleteReply, but adding one: "12条评论" becomes
                    // "13条评论".
                    String s = commentNumText.getText().toString();
                    int i = s.indexOf("条评论");
                    s = s.substring(0, i);
                    int i1 = Integer.parseInt(s);
                    commentNumText.setText((i1 + 1) + "条评论");

                    // Posts a different event string from deletion so observers can tell additions
                    // from removals.
                    Message message = new Message();
                    message.setStr("add_video_comment");
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // The send button is found through the input's root view, which is the popup
                // content, so the user can try again.
                commentText.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        // A retry resends with the same input view and ids. Content is re-read from the field and
        // mentions are re-read from callMemberIds.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentText, commentId, resultBean);
            }
        });

        RemoteRepository.getInstance().submitVideoCommentReply(commenParamsMap).subscribe(subscriber);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views by id from item_wenda_child_comment_list.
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
     * Set by the host and called when the mention button in the reply popup is tapped; null means
     * the tap does nothing.
     */
    public OnCommentChildAtClickListener onCommentChildAtClickListener;

    /**
     * Adds a mention given as "nick memberId" to the reply being written.
     */
    public void setCommentChildAt(String s) {
        // s must contain a space: the first part is the nick and the second the member id. Without
        // a space, split[1] is out of range. A nick with a space would be cut at it. Example: "bob
        // 42" appends "42,bob;" to callMemberIds and inserts "@bob " at the cursor.
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split(" ");
            String nick = split[0];
            String memberId = split[1];
            callMemberIds = callMemberIds + memberId + "," + nick + ";";
            StringBuilder text = new StringBuilder();
            text.append("@").append(nick).append(" ");
            editText.insert(text.toString());
        }
    }

    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener listener) {
        this.onCommentChildAtClickListener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnDataChangeListener {
        void dataChange(int position);
    }

    /**
     * Notified from deleteReply with the removed index; may stay null.
     */
    public OnDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }
}
