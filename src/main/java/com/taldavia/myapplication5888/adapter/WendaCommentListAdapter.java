/*
 * Renders each answer comment as a RecyclerView row with its text, a smaller grey timestamp, the
 * author's avatar and name, a like count and a delete icon shown only on the user's own comments.
 * Each row's embedded replies are copied into a nested WendaChildCommentAdapter, and more replies
 * are fetched page by page from RemoteRepository. Taps open profiles, toggle likes, delete after
 * confirmation, or open a bottom popup for writing a reply. Mentions picked by the host are stored
 * in callMemberIds and commenParamsMap through setCommentAt, and makeCommen then sends them with
 * the reply. Successful deletes and replies also adjust the comment_num counter in the host
 * Activity.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AnswerReplayBean;
import com.taldavia.myapplication5888.bean.ReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitReplyReplyBean;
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
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问答评论列表
 *
 */

public class WendaCommentListAdapter extends BaseRecyclerAdapter<WendaCommentListAdapter.ViewHolder> {
    /**
     * Must be an Activity: the code casts it to Activity to find comment_num and root_layout, and
     * to BaseActivity for the delete and report popups.
     */
    public Context context;
    /**
     * The caller's list is kept as is, so deleteComment removes items from the same list the
     * caller holds.
     */
    public List<AnswerReplayBean.ResultBean> data;
    /**
     * Replaced by each commentClick; makeCommen dismisses it after a reply succeeds.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Assigned when the reply popup builds its view, so setCommentAt only works after commentClick
     * has opened a popup.
     */
    public MentionEditText editText;
    public TextView atText;
    public int start = 0;
    /**
     * Between setCommentAt and makeCommen it holds only "callMemberIds"; makeCommen then clears it
     * and refills it as the full request body.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>(); //评论网络请求参数
    /**
     * Pending mentions, each written as "memberId,userName;"; makeCommen resets it to empty after
     * a successful reply.
     */
    public String callMemberIds = "";

    /**
     * Stores the context and list references as given; onBindVH reads items straight from this
     * list.
     */
    public WendaCommentListAdapter(Context context, List<AnswerReplayBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //设置@某人
    public void setCommentAt(String nick) {
        // Expects "name id" separated by a single space; e.g. "Ann 42" appends "42,Ann;" and
        // inserts "@Ann " into the reply box.
        if (!TextUtils.isEmpty(nick)) {
            String[] split = nick.split(" ");
            String userName = split[0];
            String memberId = split[1];
            // Entries pile up as "id,name;" until a comment carrying them is sent.
            callMemberIds += memberId + "," + userName + ";";
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + userName + " ");
        }
    }

    /**
     * Mention list of the last submitted reply with its trailing semicolon removed, rebuilt on
     * each makeCommen call.
     */
    public String substring = "";

    //把选中的@用户交给当前的子评论适配器
    public void setOnCommentAtClick(String userInfo) {
        // Forwards the chosen user to the child adapter recorded when a reply row's @ button was
        // last tapped; nothing happens if none was recorded.
        if (wendaChildCommentAdapter != null) {
            wendaChildCommentAdapter.setCommentChildAt(userInfo);
        }
    }

    /**
     * Static, so it is shared by every instance of this adapter; only the child-@ callback in
     * onBindVH assigns it.
     */
    public static WendaChildCommentAdapter wendaChildCommentAdapter;

    /**
     * Callback the host implements to let the user pick someone to mention in a reply to a reply.
     */
    public interface OnCommentChildAtClickListener {
        void atChildClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public OnCommentChildAtClickListener onCommentChildAtClickListener;

    /**
     * Callback the host implements to let the user pick someone to mention in a top-level reply;
     * setCommentAt receives the choice.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    public OnCommentAtClickListener onCommentAtClickListener;

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Each listener below captures this bean and the bound position, and changes to the bean
        // persist in data.
        AnswerReplayBean.ResultBean resultBean = data.get(position);
        String strBean = resultBean.getContent();
        String time = resultBean.getAddTime();
        int addUserId = resultBean.getAddUserId();
        // Only the author sees the delete icon; the visibility is set both ways because holders
        // are recycled.
        if (UserInfoUtil.getInstance().isSelf(addUserId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        // The time is appended after one space, so the styled range begins at strBean.length() +
        // 1; e.g. "hi" and "10:00" give "hi 10:00", and chars 3 to 8 turn grey and 12dp.
        String content = strBean + " " + time;
        WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
        SpannableStringBuilder stringBuilder;
        // The utility returns a SpannableStringBuilder for the whole text, on which the timestamp
        // spans are then laid.
        stringBuilder = weiBoContentTextUtil.getWeiBoContent(content, context, holder.commentText, "#2db42a", "#66508cee");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        // true means the size is in dip rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        stringBuilder.setSpan(colorSpan, strBean.length() + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(sizeSpan, strBean.length() + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String topic, int type) {
                // Only type 1 is handled: the tapped "@nick" is matched against the comment's
                // mention list and the first match opens that member's profile.
                if (type == 1) {
                    List<AnswerReplayBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    for (int i = 0; i < callMemberLists.size(); i++) {
                        AnswerReplayBean.ResultBean.CallMemberListsBean callMemberListsBean = callMemberLists.get(i);
                        if (("@" + callMemberListsBean.getNick()).equals(topic)) {
                            LookUserActivity.start(context, callMemberListsBean.getMemberId());
                            break;
                        }
                    }
                }
            }
        });
        holder.commentText.setText(stringBuilder);
        if (!TextUtils.isEmpty(resultBean.getAddUserPhoto())) {
            GlideUtil.loadCircleImage(context, resultBean.getAddUserPhoto(), holder.userIcon);
        }
        holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());
        holder.userName.setText(resultBean.getAddUserName());
        List<AnswerReplayBean.ResultBean.ReplyReplyListBean> replyReplyList = data.get(position).getReplyReplyList();
        // Rows without replies hide both the "view replies" link and the nested list.
        if (replyReplyList == null || replyReplyList.size() <= 0) {
            holder.lookCommentLine.setVisibility(View.GONE);
            holder.commentChildRecycleView.setVisibility(View.GONE);
        } else {
            holder.lookCommentLine.setVisibility(View.VISIBLE);
            holder.commentChildRecycleView.setVisibility(View.VISIBLE);
            // Shared by the child adapter and the load-more callback, so pages fetched later
            // append to what is on screen.
            final List<ReplyReplyListBean.ResultBean> list = new ArrayList<>(); //评论回复评论
            for (AnswerReplayBean.ResultBean.ReplyReplyListBean bean : replyReplyList) {
                // The child adapter takes ReplyReplyListBean types, so each embedded reply is
                // copied field by field into one.
                ReplyReplyListBean.ResultBean repReplyBean = new ReplyReplyListBean.ResultBean();
                repReplyBean.setAddTime(bean.getAddTime());
                repReplyBean.setAddUserId(bean.getAddUserId());
                repReplyBean.setAddUserName(bean.getAddUserName());
                repReplyBean.setAddUserPhoto(bean.getAddUserPhoto());
                repReplyBean.setContent(bean.getContent());
                repReplyBean.setId(bean.getId());
                repReplyBean.setReplyToId(bean.getReplyToId());
                repReplyBean.setReplyToUserId(bean.getReplyToUserId());
                repReplyBean.setReplyToUserName(bean.getReplyToUserName());
                repReplyBean.setReplyToUserPhoto(bean.getReplyToUserPhoto());
                repReplyBean.setReplyType(bean.getReplyType());
                repReplyBean.setCallMemberIds(bean.getCallMemberIds());
                List<AnswerReplayBean.ResultBean.ReplyReplyListBean.CallMemberListsBean> callMemberLists = bean.getCallMemberLists();//@的人
                // Replies with a null mention list leave the copied bean's list unset.
                if (callMemberLists != null) {
                    List<ReplyReplyListBean.ResultBean.CallMemberListsBean> listsBeans = new ArrayList<>();
                    for (AnswerReplayBean.ResultBean.ReplyReplyListBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                        ReplyReplyListBean.ResultBean.CallMemberListsBean bean1 = new ReplyReplyListBean.ResultBean.CallMemberListsBean();
                        bean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                        bean1.setMemberId(callMemberListsBean.getMemberId());
                        bean1.setNick(callMemberListsBean.getNick());
                        bean1.setPhoto(callMemberListsBean.getPhoto());
                        bean1.setRemark(callMemberListsBean.getRemark());
                        listsBeans.add(bean1);
                    }
                    repReplyBean.setCallMemberLists(listsBeans);
                }
                list.add(repReplyBean);
            }
            // A fresh child adapter is made on every bind; this local shadows the static field of
            // the same name.
            final WendaChildCommentAdapter wendaChildCommentAdapter = new WendaChildCommentAdapter(context, list);
            holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.commentChildRecycleView.setAdapter(wendaChildCommentAdapter);
            wendaChildCommentAdapter.setOnDataChangeListener(new WendaChildCommentAdapter.OnDataChangeListener() {
                @Override
                public void dataChange(int position) {
                    // Keeps the parent bean in step with a reply deleted in the child list: the
                    // entry is removed when its index is still in range, and the count drops by
                    // one either way.
                    if (position < resultBean.getReplyReplyList().size()) {
                        resultBean.getReplyReplyList().remove(position);
                    }
                    resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                }
            });
            wendaChildCommentAdapter.setOnCommentChildAtClickListener(new WendaChildCommentAdapter.OnCommentChildAtClickListener() {
                @Override
                public void commentChildAtClick() {
                    // The child adapter is recorded only when the host listens, so
                    // setOnCommentAtClick reaches the adapter whose @ button was tapped.
                    if (onCommentChildAtClickListener != null) {
                        onCommentChildAtClickListener.atChildClick();
                        WendaCommentListAdapter.wendaChildCommentAdapter = wendaChildCommentAdapter;
                    }
                }
            });
            //查看回复评论
            holder.lookCommentLine.setOnClickListener(new View.OnClickListener() {
                // The counter lives in this listener, so it starts again at 2 whenever the row is
                // rebound; it only advances after a non-empty page.
                public int page = 2;

                @SuppressLint("CheckResult")
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> replayChildParames = new HashMap<>();
                    // Asks for replies to this comment, newest first, 10 per page.
                    replayChildParames.put("Filters", "replyId==" + resultBean.getId());
                    replayChildParames.put("Sorts", "-AddTime");
                    replayChildParames.put("page", page);
                    replayChildParames.put("pageSize", 10);
                    RemoteRepository.getInstance().getReplayReplay(replayChildParames).subscribeWith(new DefaultDisposableSubscriber<ReplyReplyListBean>() {
                        @Override
                        public void success(ReplyReplyListBean replyReplyListBean) {
                            if (replyReplyListBean != null) {
                                List<ReplyReplyListBean.ResultBean> result = replyReplyListBean.getResult();
                                // An empty page hides the link and shows the "no more data" toast;
                                // a null response changes nothing.
                                if (result == null || result.size() <= 0) {
                                    holder.lookCommentLine.setVisibility(View.GONE);
                                    ToastUtil.showToast(context.getResources().getString(R.string.no_more_data));
                                } else {
                                    holder.lookCommentLine.setVisibility(View.VISIBLE);
                                    list.addAll(result);
                                    // The child adapter is notified because list was changed in
                                    // place.
                                    wendaChildCommentAdapter.notifyDataSetChanged();
                                    page++;
                                }
                            }
                        }
                    });
                }
            });
        }
        //点击用户头像或者用户名到个人页
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, resultBean.getAddUserId());
            }
        });
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context, resultBean.getAddUserId());
            }
        });
        //赞的点击
        holder.likeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zanClick(resultBean, holder);
            }
        });
        //去除评论
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm popup is anchored at root_layout; only sure() goes on to delete.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.root_layout), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere else on the row opens the reply popup for this comment.
                commentClick(resultBean.getId(), resultBean.getAddUserName(), resultBean);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long press shows copy, reply and report options; the reply callback does
                // nothing, and report sends this comment's id to PostReport.
                PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getAddUserName(), holder.commentText, new PopUtil.ReplayListener() {
                    @Override
                    public void replay() {

                    }
                }, new PopUtil.ReportLitener() {
                    @Override
                    public void report() {
                        /**
                         * 举报评论
                         */
                        new PostReport(context, data.get(position).getId(), ((BaseActivity) context).findViewById(R.id.root_layout), 16, "");
                    }
                });
                // Returning true consumes the long press, so the row's normal click does not fire
                // as well.
                return true;
            }
        });
    }

    /**
     * 删除评论
     *
     * @param resultBean 评论内容
     */
    private void deleteComment(AnswerReplayBean.ResultBean resultBean, int position) {
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                List<AnswerReplayBean.ResultBean.ReplyReplyListBean> replyReplyList = resultBean.getReplyReplyList();
                int totolNum = Integer.parseInt(commentNum.getText().toString());
                int childCount = resultBean.getReplysCount();
                resultBean.setReplysCount(0);
                totolNum = totolNum - 1 - childCount;
                commentNum.setText(totolNum + "");
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };
        // When the subscriber asks for a retry, the same delete request is sent again with the
        // same arguments.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteComment(resultBean, position);
            }
        });
        RemoteRepository.getInstance().deleteAnswerComment(resultBean.getId()).subscribeWith(subscriber);
    }

    //点赞
    private void zanClick(final AnswerReplayBean.ResultBean resultBean, final ViewHolder holder) {
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                resultBean.setIsThumbsUp(!resultBean.isIsThumbsUp());
                if (resultBean.isIsThumbsUp()) {
                    resultBean.setThumbsUpCount(resultBean.getThumbsUpCount() + 1);
                    holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());
                } else {
                    resultBean.setThumbsUpCount(resultBean.getThumbsUpCount() - 1);
                    holder.likeNum.setText("赞 " + resultBean.getThumbsUpCount());
                }
            }
        };
        // Retries call zanClick again, which sends a new toggle request.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                zanClick(resultBean, holder);
            }
        });
        RemoteRepository.getInstance().postAnswerReplyThumbsUp(resultBean.getId()).subscribeWith(subscriber);
    }

    /**
     * 评论点击
     */
    private void commentClick(final int id, String userName, AnswerReplayBean.ResultBean resultBean) {
        commonPopupWindow = new CommonPopupWindow.Builder(context).setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                editText = view.findViewById(R.id.edit_text);
                atText = view.findViewById(R.id.at_text);
                // The box is focused before the keyboard is toggled, so typed input goes into it.
                editText.requestFocus();  //获取焦点
                TextView sendText = view.findViewById(R.id.send_text);
                editText.setHint("写评论");
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                atText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mention picking is left to the host, which answers through setCommentAt.
                        if (onCommentAtClickListener != null) {
                            onCommentAtClickListener.atClick();
                        }
                    }
                });
                //评论
                sendText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // makeCommen only starts an asynchronous request, so once a comment is
                        // sent the button stays unclickable until the request fails; a new popup
                        // brings a new button.
                        sendText.setClickable(false);
                        makeCommen(editText, id, resultBean);
                        sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                    }
                });
            }
        }).create();
        // Shown at the bottom of root_layout; KeyboardUtil.autoIm runs when the popup is
        // dismissed.
        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtil.autoIm(context);
            }
        });
    }

    /**
     * 提交评论
     */
    private void makeCommen(EditText commentEdit, int id, AnswerReplayBean.ResultBean resultBean) {
        // Text is trimmed, so input made only of spaces counts as empty and no request is sent.
        String content = commentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        // The pending mentions are read before the map is cleared; one trailing ";" is dropped,
        // e.g. "42,Ann;7,Bo;" becomes "42,Ann;7,Bo".
        String callMemberIds = (String) commenParamsMap.get("callMemberIds");
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.endsWith(";") ? callMemberIds.substring(0, callMemberIds.length() - 1) : callMemberIds;
        }
        // The map becomes the request body: the text, ReplyType 1, the parent comment id and the
        // mention list.
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ReplyType", 1);
        commenParamsMap.put("ParentId", id);
        commenParamsMap.put("callMemberIds", substring);
        DefaultDisposableSubscriber<SubmitReplyReplyBean> subscriber = new DefaultDisposableSubscriber<SubmitReplyReplyBean>() {
            @Override
            public void success(SubmitReplyReplyBean simpleResult) {
                // Only status 200 counts as success; mention state is then reset, so the next
                // reply starts with no mentions.
                if (simpleResult != null && simpleResult.getStatusCode() == 200) {
                    commenParamsMap.remove("callMemberIds");
                    WendaCommentListAdapter.this.callMemberIds = "";
                    SubmitReplyReplyBean.ResultBean result = simpleResult.getResult();
                    TextView commentNum = ((Activity) context).findViewById(R.id.comment_num);
                    ToastUtil.showToast("评论成功");
                    if (commonPopupWindow != null) {
                        commonPopupWindow.dismiss();
                    }
                    // comment_num and this comment's reply count each go up by one; e.g. 6 becomes
                    // 7.
                    int totolNum = Integer.parseInt(commentNum.getText().toString());
                    totolNum = totolNum + 1;
                    commentNum.setText(totolNum + "");
                    resultBean.setReplysCount(resultBean.getReplysCount() + 1);
                    if (result != null) {
                        AnswerReplayBean.ResultBean.ReplyReplyListBean submitbean = new AnswerReplayBean.ResultBean.ReplyReplyListBean();
                        submitbean.setAddTime(result.getAddTime());
                        submitbean.setAddUserId(result.getAddUserId());
                        submitbean.setAddUserName(result.getAddUserName());
                        submitbean.setAddUserPhoto(result.getAddUserPhoto());
                        submitbean.setContent(result.getContent());
                        submitbean.setId(result.getId());
                        submitbean.setReplyToId(result.getReplyToId());
                        submitbean.setReplyToUserId(result.getReplyToUserId());
                        submitbean.setReplyToUserName(result.getReplyToUserName());
                        submitbean.setReplyToUserPhoto(result.getReplyToUserPhoto());
                        submitbean.setReplyToId(result.getReplyToId());
                        submitbean.setReplyType(result.getReplyType());
                        List<AnswerReplayBean.ResultBean.ReplyReplyListBean> replyReplyList = resultBean.getReplyReplyList();
                        // The new reply goes first in an existing list, matching the newest-first
                        // order of loaded pages; a null list is replaced by a new one-item list.
                        if (replyReplyList == null) {
                            replyReplyList = new ArrayList<>();
                            replyReplyList.add(submitbean);
                        } else
                            replyReplyList.add(0, submitbean);
                        resultBean.setReplyReplyList(replyReplyList);
                        // Rebinding rebuilds the row's child adapter from the updated list, so the
                        // new reply appears.
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // The send button is found through the edit box's root view and made clickable
                // again, so the user can try once more.
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        // Retries resend the current text of the same edit box for the same parent comment.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id, resultBean);
            }
        });
        RemoteRepository.getInstance().submitReplyReply(commenParamsMap).subscribeWith(subscriber);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item layout's root layout params are not applied
        // from a parent.
        return new ViewHolder(View.inflate(context, R.layout.item_wenda_comment_list, null));
    }

    /**
     * Caches the row's views once per holder, so onBindVH does not look them up again on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final MyRecycleView commentChildRecycleView;
        public final LinearLayout likeLine;
        public final TextView likeNum;
        public final ImageView deleteIma; //删除评论
        public final LinearLayout lookCommentLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentText = (TextView) itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = (MyRecycleView) itemView.findViewById(R.id.comment_recycle_child_view);
            likeLine = (LinearLayout) itemView.findViewById(R.id.like_line);
            likeNum = (TextView) itemView.findViewById(R.id.like_num);
            lookCommentLine = (LinearLayout) itemView.findViewById(R.id.look_comment_line);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);
        }
    }
}
