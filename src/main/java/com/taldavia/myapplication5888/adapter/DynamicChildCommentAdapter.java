/*
 * Shows the replies under one comment in a RecyclerView, styles each row's text and wires its
 * taps, and posts or deletes replies through RemoteRepository. Tapping another user's row opens a
 * bottom popup whose send button calls makeCommen. Mentions picked through the popup's @ button
 * come back through setCommentChildAt, which adds to callMemberIds and types into the popup's
 * editText, so commentClick must already have opened a popup. A successful post puts the new reply
 * first and raises the activity's comment_number counter. A successful delete removes the row,
 * lowers that counter and passes the id to OnDataChangeListener.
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
import com.taldavia.myapplication5888.bean.DynamicReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitDynamicCommentReplyBean;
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

//回复二级评论
public class DynamicChildCommentAdapter extends BaseRecyclerAdapter<DynamicChildCommentAdapter.ViewHolder> {
    /**
     * Cast to BaseActivity or Activity for findViewById, so it must be an activity whose layout
     * holds drawer_layout and comment_number.
     */
    public Context context;
    /**
     * The caller's list is stored as is and changed in place: deletes remove from it and new
     * replies are inserted at index 0.
     */
    public List<DynamicReplyReplyListBean.ResultBean> data;
    /**
     * The latest reply popup built by commentClick, dismissed after a successful post.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Input field of the current popup. It is replaced each time commentClick runs and is null
     * until the first popup, which setCommentChildAt relies on.
     */
    public MentionEditText editText;
    /**
     * Holds picked mentions from setCommentChildAt, and is then reused as the
     * request body.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Collects one "id,name;" entry per picked mention across sends, and is reset to empty only
     * after a post succeeds.
     */
    public String callMemberIds = "";
    /**
     * callMemberIds without its trailing separator, recomputed on every send.
     */
    public String substring = "";
    public TextView atText;
    /**
     * Told when the popup's @ button is tapped; it is expected to answer through
     * setCommentChildAt.
     */
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    public OnDataChangeListener onDataChangeListener;

    public DynamicChildCommentAdapter(Context context, List<DynamicReplyReplyListBean.ResultBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public void onBindVH(final ViewHolder holder, final int position) {
        final DynamicReplyReplyListBean.ResultBean replyReplyListBean = data.get(position);
        int addUserId = replyReplyListBean.getAddUserId();
        // Both branches set visibility because holders are recycled, so a row must not keep the
        // delete icon of an earlier reply. Only the current user's own replies show it.
        if (UserInfoUtil.getInstance().isSelf(addUserId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        String content = replyReplyListBean.getContent();
        // The time follows the content after one space, so the time spans below start at the
        // content's length plus one.
        final String contents = content + " " + replyReplyListBean.getAddTime();
        // Type 1 rows show the text as is; every other type is prefixed with the two-character
        // reply marker, the target user's name and a colon.
        if (replyReplyListBean.getReplyType() == 1) {
            final WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(contents, context, holder.commentText, "#2db42a", "#66508cee");
            //时间样式
            ForegroundColorSpan TimeForeSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The true flag makes the size 10dp, not 10 pixels.
            AbsoluteSizeSpan TimeSizeSpan = new AbsoluteSizeSpan(10, true);
            // Offsets are counted in contents. For content "hi" and time "10:00", contents is "hi
            // 10:00" and the grey span covers indices 3 to 8, which is exactly "10:00".
            weiBoContent.setSpan(TimeForeSpan, content.length() + 1, contents.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(TimeSizeSpan, content.length() + 1, contents.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Taps on a highlighted part of the text come here. For type 1 the tapped text is
            // matched against "@" plus each mentioned member's nick.
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if (type == 1) {
                        List<DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (DynamicReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                // Only the first member whose nick matches opens a profile. A null
                                // mention list makes the tap do nothing.
                                if (("@" + callMemberListsBean.getNick()).equals(text)) {

                                    LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }

                }
            });
            holder.commentText.setText(weiBoContent);

        } else {
            // The target user's name sits between the two-character marker and a colon, ahead of
            // the content and time.
            final String commentContent = "回复" + replyReplyListBean.getReplyToAddUserName() + ":" + contents;
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = weiBoContentTextUtil.getWeiBoContent(commentContent, context, holder.commentText, "#2db42a", "#66508cee");
            //回复的名字样式
            ForegroundColorSpan spBlue = new ForegroundColorSpan(Color.parseColor("#508cee"));
            // The name starts at index 2, right after the two-character marker. With name "Ann"
            // the blue span covers indices 2 to 5.
            weiBoContent.setSpan(spBlue, 2, 2 + replyReplyListBean.getReplyToAddUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //时间样式
            ForegroundColorSpan TimeForeSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            AbsoluteSizeSpan TimeSizeSpan = new AbsoluteSizeSpan(10, true);
            // Start is marker (2) plus colon (1) plus name plus content plus the space. For name
            // "Ann" and content "hi", commentContent is marker+"Ann:hi 10:00" and the time starts
            // at 3+3+2+1 = 9.
            weiBoContent.setSpan(TimeForeSpan, 3 + replyReplyListBean.getReplyToAddUserName().length() + content.length() + 1, commentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContent.setSpan(TimeSizeSpan, 3 + replyReplyListBean.getReplyToAddUserName().length() + content.length() + 1, commentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if (type == 1) {
                        List<DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> callMemberLists = replyReplyListBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (DynamicReplyReplyListBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                if (("@" + callMemberListsBean.getNick()).equals(text)) {

                                    LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }

                }
            });
            holder.commentText.setText(weiBoContent);
        }
        holder.userName.setText(replyReplyListBean.getAddUserName());
        // With an empty photo URL no load is started, so the icon keeps whatever it showed before.
        if (!TextUtils.isEmpty(replyReplyListBean.getAddUserPhoto()))
            GlideUtil.loadCircleImage(context, replyReplyListBean.getAddUserPhoto(), holder.userIcon);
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
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is anchored on the activity's drawer_layout, and its message
                // depends on whether the row is type 1. Only sure() deletes; cancelling does
                // nothing.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.drawer_layout), false, "提示", replyReplyListBean.getReplyType() == 1 ? "确定要删除这条评论吗？" : "确定要删除这条回复吗？", new PopUtil.PopDoubleHintClickListener() {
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users cannot reply to their own replies, so tapping their own row does nothing.
                if (!UserInfoUtil.getInstance().isSelf(replyReplyListBean.getAddUserId())) {
                    commentClick(replyReplyListBean.getId(), replyReplyListBean.getAddUserName(), replyReplyListBean);

                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup reads data at the bound position when the long press happens. Its
                // reply action is empty, so only copy and report act.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getAddUserName(), holder.commentText, new PopUtil.ReplayListener() {
                    @Override
                    public void replay() {
                    }
                }, new PopUtil.ReportLitener() {
                    @Override
                    public void report() {

                        // Reports the reply by its id, anchored on drawer_layout.
                        new PostReport(context, data.get(position).getId(), ((BaseActivity) context).findViewById(R.id.drawer_layout), 9, "");
                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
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
     * Deletes one reply on the server and, on success, updates the list and the activity's
     * counter. The retry hook re-sends the same request with the same reply and position.
     */
    private void deleteReply(final DynamicReplyReplyListBean.ResultBean replyReplyListBean, final int position) {
        DefaultDisposableSubscriber<SimpleResult> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // The counter is read back from the TextView and parsed as an integer, then
                // written back one lower.
                TextView commentNumberText = ((Activity) context).findViewById(R.id.comment_number);
                String commentNumberString = commentNumberText.getText().toString();
                int commentNumber = Integer.parseInt(commentNumberString);
                commentNumberText.setText("" + (commentNumber - 1));
                // dataChange gets the deleted reply's id: the list shown may hold more replies
                // than the caller's own (answers and loaded pages), so their indexes differ.
                data.remove(position);
                if (onDataChangeListener != null) {
                    onDataChangeListener.dataChange(replyReplyListBean.getId());
                }
                // A full rebind also rebuilds every row's listeners with the shifted positions, so
                // later taps and deletes index the right items.
                notifyDataSetChanged();
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteReply(replyReplyListBean, position);
            }
        });
        RemoteRepository.getInstance().deleteDynamicReplyReply(replyReplyListBean.getId())
                .subscribeWith(defaultDisposableSubscriber);

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_wenda_child_comment_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the views of item_wenda_child_comment_list so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final RecyclerView commentChildRecycleView;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View v) {
            super(v);
            userIcon = (CircleImageView) v.findViewById(R.id.user_icon);
            userName = (TextView) v.findViewById(R.id.user_name);
            commentText = (TextView) v.findViewById(R.id.comment_text);
            commentChildRecycleView = (RecyclerView) v.findViewById(R.id.comment_recycle_child_view);
            deleteIma = v.findViewById(R.id.delete_ima);

        }
    }

    //回复评论
    private void commentClick(final int id, final String userName, final DynamicReplyReplyListBean.ResultBean resultBean) {
        // Dims the background to 0.7, lets an outside touch dismiss the popup, and fills the width
        // with a content-sized height.
        commonPopupWindow = new CommonPopupWindow.Builder(context).setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                editText = (MentionEditText) view.findViewById(R.id.edit_text);
                atText = (TextView) view.findViewById(R.id.at_text);
                // Focus is requested before toggling the soft input so the keyboard opens on this
                // field.
                editText.requestFocus();
                final TextView sendText = (TextView) view.findViewById(R.id.send_text);
                editText.setHint("回复:" + userName);
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                atText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCommentChildAtClickListener != null) {
                            onCommentChildAtClickListener.commentChildAtClick();
                        }
                    }
                });
                sendText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Send is disabled before posting so a second tap cannot submit twice
                        // while the first request runs. failure() turns it back on.
                        sendText.setClickable(false);
                        makeCommen(editText, id, resultBean);
                        sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));

                    }
                });

            }


        }).create();
        // Shown at the bottom of the activity's drawer_layout.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.drawer_layout), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });

    }


    /**
     * Validates the text, builds the request from the shared map and mention string, then posts
     * it. On status 200 the reply is added locally without reloading. The resultBean argument is
     * only passed on to the retry.
     */
    private void makeCommen(final EditText commentEdit, final int id, final DynamicReplyReplyListBean.ResultBean resultBean) {
        final String content = commentEdit.getText().toString().trim();
        // Empty or whitespace-only text only shows a toast; nothing is sent and the mentions are
        // kept.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入回复");
            return;
        }
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            // Drops the last ";". Picks of (12, Ann) then (34, Bob) give "12,Ann;34,Bob;", which
            // is sent as "12,Ann;34,Bob".
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Cleared so no key from an earlier request is sent again.
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        // Every reply sent from here uses ReplyType 2, and ReplyId is the reply being answered.
        commenParamsMap.put("ReplyType", 2);
        commenParamsMap.put("ReplyId", id);
        commenParamsMap.put("callMemberIds", substring);

        DefaultDisposableSubscriber<SubmitDynamicCommentReplyBean> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SubmitDynamicCommentReplyBean>() {

            @Override
            public void success(SubmitDynamicCommentReplyBean submitDynamicCommentReplyBean) {
                if (submitDynamicCommentReplyBean != null) {
                    // A null result or a status other than 200 changes nothing here: the popup
                    // stays open and the mentions are kept.
                    if (submitDynamicCommentReplyBean.getStatusCode() == 200) {
                        SubmitDynamicCommentReplyBean.ResultBean replyResultBean = submitDynamicCommentReplyBean.getResult();
                        TextView commentNumber = ((Activity) context).findViewById(R.id.comment_number);
                        // Mentions are cleared only now, so a failed send keeps them for the next
                        // try.
                        callMemberIds = "";
                        ToastUtil.showToast("回复成功");
                        if (commonPopupWindow != null) {
                            commonPopupWindow.dismiss();

                        }
                        // The counter is parsed from its text and raised by one, matching the
                        // decrement in deleteReply.
                        String commentNumberStr = commentNumber.getText().toString();
                        int numbers = Integer.parseInt(commentNumberStr);
                        commentNumber.setText("" + (numbers + 1));

                        if (replyResultBean != null) {
                            // The server answers with a different bean type, so each field,
                            // including mentions, is copied into a list bean that onBindVH can
                            // show.
                            DynamicReplyReplyListBean.ResultBean resultBean = new DynamicReplyReplyListBean.ResultBean();
                            resultBean.setAddTime(replyResultBean.getAddTime());
                            resultBean.setAddUserId(replyResultBean.getAddUserId());
                            resultBean.setAddUserName(replyResultBean.getAddUserName());
                            resultBean.setAddUserPhoto(replyResultBean.getAddUserPhoto());
                            resultBean.setContent(replyResultBean.getContent());
                            resultBean.setId(replyResultBean.getId());
                            resultBean.setReplyToId(replyResultBean.getReplyToId());
                            resultBean.setReplyToAddUserId(replyResultBean.getReplyToAddUserId());
                            resultBean.setReplyToAddUserName(replyResultBean.getReplyToAddUserName());
                            resultBean.setReplyToAddUserPhoto(replyResultBean.getReplyToAddUserPhoto());
                            resultBean.setReplyType(replyResultBean.getReplyType());
                            resultBean.setCallMemberIds(replyResultBean.getCallMemberIds());
                            List<SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = replyResultBean.getCallMemberLists();
                            // A null mention list leaves the new bean's list unset, which the
                            // mention tap handlers in onBindVH already tolerate.
                            if (callMemberLists != null) {
                                List<DynamicReplyReplyListBean.ResultBean.CallMemberListsBean> reCallMemberListsBeans = new ArrayList<>();
                                for (SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                                    DynamicReplyReplyListBean.ResultBean.CallMemberListsBean reCallMemberListsBean = new DynamicReplyReplyListBean.ResultBean.CallMemberListsBean();
                                    reCallMemberListsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                                    reCallMemberListsBean.setMemberId(callMemberListsBean.getMemberId());
                                    reCallMemberListsBean.setNick(callMemberListsBean.getNick());
                                    reCallMemberListsBean.setPhoto(callMemberListsBean.getPhoto());
                                    reCallMemberListsBean.setRemark(callMemberListsBean.getRemark());
                                    reCallMemberListsBeans.add(reCallMemberListsBean);
                                }
                                resultBean.setCallMemberLists(reCallMemberListsBeans);
                            }
                            // Inserted at index 0 so the newest reply shows first.
                            data.add(0, resultBean);
                            notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Finds send_text through the root view, since the click handler's reference is
                // not visible in this method.
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id, resultBean);
            }
        });
        RemoteRepository.getInstance().submitDynamicCommnentReply(commenParamsMap)
                .subscribeWith(defaultDisposableSubscriber);


    }

    /**
     * Called after a successful delete with the removed reply's id.
     */
    interface OnDataChangeListener {
        void dataChange(int id);

    }

    public void setCommentChildAt(String s) {
        if (!TextUtils.isEmpty(s)) {
            String[] split = s.split(" ");
            String userName = split[0];
            String userId = split[1];
            callMemberIds += (userId + "," + userName + ";");
            editText.insert("@" + userName + " ");

        }
    }

    public interface OnCommentChildAtClickListener {
        void commentChildAtClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
