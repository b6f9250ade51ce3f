/*
 * Shows a list of comments in a RecyclerView, each row with its text, time, like count and icon, a
 * delete button on the current user's own comments, and a nested list of replies that can be paged
 * in from the server. Tapping a row opens a bottom popup with a text field, and sending goes
 * through makeCommen, which submits a reply, raises the on-screen comment counter and puts the new
 * reply first in the bean's list before refreshing. Mentions come in through setCommentAt, which
 * writes into the popup's editText and so needs that popup to have been built. They also come in
 * through setOnCommentAtClick, which forwards to the child adapter kept in the static field.
 * Deleting a comment asks for confirmation, calls the delete endpoint and subtracts the comment
 * and its replies from the counter, while like taps are handed to the IPosition callback.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IPosition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.DynamicDetailCommentBean;
import com.taldavia.myapplication5888.bean.DynamicReplyReplyListBean;
import com.taldavia.myapplication5888.bean.SubmitDynamicCommentReplyBean;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The context must be an Activity that holds the views main_view and question_comment_num_text.
 * Popups are anchored to main_view, and the send and delete callbacks read and rewrite the count
 * shown in question_comment_num_text, which must parse as an integer. The delete confirmation also
 * casts the context to BaseActivity.
 */
public class CommenAdapter extends RecyclerView.Adapter<CommenAdapter.ViewHolder> {
    /**
     * Kept by reference as passed, not copied; deleteComment removes entries from it and the reply
     * callbacks change its beans in place, so the caller's list sees the same changes.
     */
    public List<DynamicDetailCommentBean.ResultBean> data;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public OnLongItemClickLitener onLongItemClickLitener;
    public CommonPopupWindow commonPopupWindow;
    /**
     * Assigned each time commentClick builds the reply popup; setCommentAt writes into it, so it
     * is null until the first popup has been shown.
     */
    public MentionEditText editText;
    public TextView atText;
    public OnCommentAtClickListener onCommentAtClickListener;
    public OnCommentChildAtClickListener onCommentChildAtClickListener;
    /**
     * Mentions picked for the current reply, each appended as 'a,b;' by setCommentAt; makeCommen
     * trims the last ';' and clears this only after a successful send, so mentions remain after a
     * failed or dismissed send.
     */
    public String callMemberIds = "";
    /**
     * Reused for every send: makeCommen clears and refills it, so a retry sends a freshly rebuilt
     * map.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    public String substring = "";
    /**
     * Shared by all instances; it holds the reply adapter whose @ button was tapped last, so
     * setOnCommentAtClick can send the chosen user to that reply list.
     */
    public static DynamicChildCommentAdapter dynamicChildCommentAdapter;
    /**
     * Receives each like tap with the row position, the like state before the tap and the comment
     * id; it must be set through setiPosition before a like icon is tapped, as the listener calls
     * it directly.
     */
    public IPosition iPosition;

    public CommenAdapter(Context context, List<DynamicDetailCommentBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CommenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_wenda_comment_list, null);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // This bean and the final position are what every listener set below acts on until the
            // row is bound again.
            DynamicDetailCommentBean.ResultBean resultBean = data.get(position);
            holder.userName.setTextColor(Color.parseColor("#2DB42A"));
            String content = resultBean.getContent();//内容
            String addTime = resultBean.getAddTime();//添加时间
            int memberId = resultBean.getMemberId();
            if (UserInfoUtil.getInstance().isSelf(memberId)) {//仅本人的评论显示删除按钮
                holder.deleteIma.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIma.setVisibility(View.GONE);
            }
            // The separate like line is always hidden here; likes are shown through
            // undianzan_image and tv_number instead.
            holder.likeLine.setVisibility(View.GONE);
            holder.comment_text_tiem.setText(addTime);
            holder.tv_number.setText(resultBean.getThumbsUpCnt()+"");
            // The icon only mirrors isThumbsUp; the tap below neither flips the bean's state nor
            // swaps the icon itself.
            if (resultBean.isThumbsUp()){
                holder.undianzan_image.setImageResource(R.mipmap.dianzan);
            }else{
                holder.undianzan_image.setImageResource(R.mipmap.undianzan);
            }
        holder.undianzan_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment id must be a numeric string, since it is parsed with
                // Integer.parseInt before being handed on.
                iPosition.getposton(position,resultBean.isThumbsUp(),Integer.parseInt(resultBean.getId()));
            }
        });
            // Five spaces are appended after the text and the spans below are laid over this
            // padding: for content 'hi' (length 2) the padded text has length 7, and the grey
            // spans cover indices 3 to 7.
            String contentNoUserName = content + "     ";

            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(contentNoUserName, context, holder.commentText, "#2db42a", "#66508cee");

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The second argument true makes the size 12 dp rather than 12 pixels, so it scales
            // with screen density.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            // Both ranges are measured on the padded string, starting one character after the
            // content and ending at its last space; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
            // growing when text is inserted at their edges.
            spannableStringBuilder.setSpan(foregroundColorSpan, content.length() + 1, contentNoUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(absoluteSizeSpan, content.length() + 1, contentNoUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String name, int id) {
                }
            });
            holder.commentText.setText(spannableStringBuilder);

            holder.userName.setText(resultBean.getMemberUserName());

            // Loading is skipped for an empty or null URL, which leaves the view's current image
            // in place.
            if (!TextUtils.isEmpty(resultBean.getMemberPhoto()))
                GlideUtil.loadCircleImage(context, resultBean.getMemberPhoto(), holder.userIcon);

            List<DynamicDetailCommentBean.ResultBean.ReplysBean> replys = data.get(position).getReplys();
            // The reply list and the load-more button are shown whenever at least one reply is
            // embedded in the comment, whatever its replysCount says.
            if (replys != null && replys.size()>0) {
                holder.lookCommentLine.setVisibility(View.VISIBLE);
                holder.commentChildRecycleView.setVisibility(View.VISIBLE);
                // The child adapter works on DynamicReplyReplyListBean.ResultBean, so each
                // embedded ReplysBean is copied field by field into that type; later pages fetched
                // by the load-more button are appended to this same list.
                final List<DynamicReplyReplyListBean.ResultBean> childDataList=new ArrayList<>();
                for (DynamicDetailCommentBean.ResultBean.ReplysBean replysBean : replys) {
                    DynamicReplyReplyListBean.ResultBean resultBean1=new DynamicReplyReplyListBean.ResultBean();
                    resultBean1.setAddTime( replysBean.getAddTime());
                    resultBean1.setAddUserId( replysBean.getAddUserId());
                    resultBean1.setAddUserName( replysBean.getAddUserName());
                    resultBean1.setAddUserPhoto( replysBean.getAddUserPhoto());
                    resultBean1.setContent( replysBean.getContent());
                    resultBean1.setId( replysBean.getId());
                    resultBean1.setReplyToId( replysBean.getReplyToId());
                    resultBean1.setReplyToAddUserId(replysBean.getReplyToAddUserId() );
                    resultBean1.setReplyToAddUserName( replysBean.getReplyToAddUserName());
                    resultBean1.setReplyToAddUserPhoto(replysBean.getReplyToAddUserPhoto());
                    resultBean1.setReplyType( replysBean.getReplyType());
                    resultBean1.setCallMemberIds( replysBean.getCallMemberIds());

                    List<DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists = replysBean.getCallMemberLists();

                    // A null mention list leaves the copy's list unset rather than empty.
                    if (callMemberLists!=null){
                        List <DynamicReplyReplyListBean.ResultBean.CallMemberListsBean>
                                callMemberListsBeanList=new ArrayList<>();
                        for (DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean
                                callMemberListsBean : callMemberLists) {
                             DynamicReplyReplyListBean.ResultBean.CallMemberListsBean  callMemberListsBean1=new  DynamicReplyReplyListBean.ResultBean.CallMemberListsBean();
                            callMemberListsBean1.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                            callMemberListsBean1.setMemberId(callMemberListsBean.getMemberId());
                            callMemberListsBean1.setNick(callMemberListsBean.getNick());
                            callMemberListsBean1.setPhoto(callMemberListsBean.getPhoto());
                            callMemberListsBean1.setRemark(callMemberListsBean.getRemark());
                            callMemberListsBeanList.add(callMemberListsBean1);
                        }
                        resultBean1.setCallMemberLists(callMemberListsBeanList);

                    }

                    childDataList.add(resultBean1);
                }

                // A new child adapter is built on every bind; this local shadows the static field,
                // which is written only when the @ button in the reply list is tapped.
                final DynamicChildCommentAdapter dynamicChildCommentAdapter = new DynamicChildCommentAdapter(context, childDataList);
                holder.commentChildRecycleView.setLayoutManager(new LinearLayoutManager(context));

                holder.commentChildRecycleView.setAdapter(dynamicChildCommentAdapter);

                dynamicChildCommentAdapter.setOnCommentChildAtClickListener(new DynamicChildCommentAdapter.OnCommentChildAtClickListener() {
                    @Override
                    public void commentChildAtClick() {
                        if (onCommentChildAtClickListener != null) {
                            onCommentChildAtClickListener.atChildClick();
                            // Stored only when an outer listener is set, so setOnCommentAtClick
                            // reaches this adapter only in that case.
                            CommenAdapter.dynamicChildCommentAdapter = dynamicChildCommentAdapter;
                        }
                    }
                });
                dynamicChildCommentAdapter.setOnDataChangeListener(new DynamicChildCommentAdapter.OnDataChangeListener() {
                    @Override
                    public void dataChange(int id) {
                        // Removes the reply, found by its id, from the bean's own list, not only
                        // from the child adapter's copy, so a rebind does not bring the deleted
                        // reply back; the reply count drops by one when it was there.
                        for (DynamicDetailCommentBean.ResultBean.ReplysBean reply : resultBean.getReplys()) {
                            if (reply.getId() == id) {
                                resultBean.getReplys().remove(reply);
                                resultBean.setReplysCount(resultBean.getReplysCount() - 1);
                                break;
                            }
                        }
                    }
                });

                // The listener object owns the page counter, so it restarts whenever the row is
                // bound again; fetched replies go only into childDataList, not into the bean, so a
                // rebind shows just the embedded replies.
                holder.lookCommentLine.setOnClickListener( new View.OnClickListener() {
                    // The first tap asks for page 2 with ten replies per page; if pages 2 and 3
                    // both return replies, the next tap asks for page 4.
                    int page =2;
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(View v) {
                        final HashMap<String, Object> params = new HashMap<>();
                        // Selects replies belonging to this comment, sorted on AddTime with the
                        // '-' prefix.
                        params.put("Filters", "replyId=="+resultBean.getId());
                        params.put("Sorts", "-AddTime");
                        params.put("page", page);
                        params.put("pageSize", 10);
                        RemoteRepository.getInstance().getDynamicReplyReply(params)
                                .subscribeWith(new DefaultDisposableSubscriber<DynamicReplyReplyListBean>() {
                                    @Override
                                    public void success(DynamicReplyReplyListBean replyReplyListBean) {
                                        if (replyReplyListBean!=null){
                                        List<DynamicReplyReplyListBean.ResultBean> result = replyReplyListBean.getResult();
                                        if (result!=null && result.size()>0){
                                            holder.lookCommentLine.setVisibility(View.VISIBLE);
                                            // Each page is appended to the end of the child list,
                                            // and the whole child list is redrawn.
                                            childDataList.addAll(result);
                                            dynamicChildCommentAdapter.notifyDataSetChanged();
                                            page++;
                                        }else{
                                            // An empty or null page hides the button and shows the
                                            // no-more-data toast, while a null response object
                                            // changes nothing.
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

            holder.deleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the context to be a BaseActivity; the dialog is anchored
                    // on its main_view, and only the confirm button does anything.
                    PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.main_view), false, "提示", "确定要删除这条评论吗？", new PopUtil.PopDoubleHintClickListener() {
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
                public void onClick(View v) {
                    // A tap anywhere on the row opens the reply popup for this comment; the id is
                    // turned into a string for parseInt, so it must be numeric.
                    commentClick(Integer.parseInt("" + resultBean.getId()), resultBean);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Opens a copy-and-reply menu for the comment's text and author name, anchored
                    // on the comment text.
                    PopUtil.getInstance().showCopyandReply(context, data.get(position).getContent(), data.get(position).getMemberUserName(),
                            holder.commentText, new PopUtil.ReplayListener() {
                                @Override
                                public void replay() {
                                }
                            }, new PopUtil.ReportLitener() {
                                @Override
                                public void report() {
                                    // Files a report for this comment's id, parsed as an integer,
                                    // with type 8 on the Activity's main_view.
                                    new PostReport(context, Integer.parseInt("" + data.get(position).getId()), ((Activity)context).findViewById(R.id.main_view), 8, "");
                                }
                            });
                    // Returning true consumes the long press, so the row's ordinary click does not
                    // also fire.
                    return true;
                }
            });

            holder.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the name and the avatar open the author's profile by member id.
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

    private void commentClick(final int id,final DynamicDetailCommentBean.ResultBean resultBean) {
        // A new popup is built on every tap, and its view callback stores the popup's edit field
        // and @ button in the shared fields, so later setCommentAt calls write into the latest
        // popup.
        commonPopupWindow = new CommonPopupWindow.Builder(context).
                setView(R.layout.pop_dynamic_comment_view).
                setBackGroundLevel(0.7f).
                setOutsideTouchable(true).
                setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).
                setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        editText = view.findViewById(R.id.edit_text);
                        atText = view.findViewById(R.id.at_text);
                        editText.requestFocus();
                        final TextView sendText = view.findViewById(R.id.send_text);
                        editText.setHint("写评论");
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state, so it opens the
                        // keyboard only when it was hidden as the popup is built.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                        atText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCommentAtClickListener != null) {
                                    onCommentAtClickListener.atClick();
                                }
                            }
                        });

                        sendText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button is disabled, then left disabled while a non-empty
                                // send is in flight. For 'hi', makeCommen starts the request and
                                // returns, the text is still non-empty, so clickable stays false.
                                // For empty text, makeCommen returns early and the button is
                                // enabled again. failure re-enables it, and success dismisses the
                                // popup.
                                sendText.setClickable(false);
                                makeCommen(editText, id,resultBean);
                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString()));

                            }
                        });
                    }
                }).
                create();
        // Shown at the bottom of the Activity's main_view, full width and as tall as its content.
        commonPopupWindow.showAtLocation((View) ((Activity)context).findViewById(R.id.main_view), Gravity.BOTTOM, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, including a touch outside it and the dismiss
                // after a successful send.
                KeyboardUtil.autoIm(context);
            }
        });

    }
    //删除评论
    private void deleteComment(final DynamicDetailCommentBean.ResultBean resultBean, final int position) {
        // Deletion goes through the favourite-delete endpoint, with FavoriteType 5 and this
        // comment's id as the target, plus the category id stored under CATEGORIES_ID.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        map.put("FavoriteLists[0].FavoriteType", 5);
        map.put("FavoriteLists[0].id", resultBean.getId());//操作对象ID
        map.put("FavoriteLists[0].NewsRemoteCategoryId", "");

        DefaultDisposableSubscriber<SimpleResult> defaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                // The server's message is shown as returned.
                ToastUtil.showToast(simpleResult.getMsg());

                TextView questionCommentNumText = (TextView) ((Activity)context).findViewById(R.id.question_comment_num_text);
                List<DynamicDetailCommentBean.ResultBean.ReplysBean> replysBeanS=resultBean.getReplys();
                // The counter drops by one for the comment and by replysCount for its replies:
                // from 20, with 3 replies, it shows 16.
                int num=Integer.parseInt(questionCommentNumText.getText().toString());
                int beanSize=resultBean.getReplysCount();
                // The reply count is zeroed on the bean just before the list drops it.
                resultBean.setReplysCount(0);
                //总数减去该评论及其回复
                questionCommentNumText.setText((num-1-beanSize)+"");
                // Removing by object rather than by the captured position still removes the right
                // comment if rows have shifted since the dialog opened.
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };

        // When the subscriber asks to load again, the same comment is deleted again with a freshly
        // built map.
        defaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteComment(resultBean, position);
            }
        });

        RemoteRepository.getInstance().deleteFavorite(map).subscribeWith(defaultDisposableSubscriber);
    }

    //发布评论
    private void makeCommen(final EditText commentEdit,final int id,final DynamicDetailCommentBean.ResultBean resultBean) {
        // Read on each call, so a retry rereads the field and picks up any edits made in the
        // meantime.
        final String text = commentEdit.getText().toString();

        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }

        // Mentions collected by setCommentAt are kept in callMemberIds until a send succeeds. The
        // trailing ';' is cut off, so "12,Ann;7,Bob;" is sent as "12,Ann;7,Bob".
        substring = "";
        //去掉末尾的分号
        if (!TextUtils.isEmpty(callMemberIds))
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        // The map is shared across sends and is cleared first, so no key from an earlier send is
        // carried over.
        commenParamsMap.clear();
        commenParamsMap.put("Content", text);
        commenParamsMap.put("ReplyType", 1);//回复对象类型 为1
        commenParamsMap.put("ReplyId", id);//回复对象ID
        // Trimmed mentions, or an empty string when none were picked.
        commenParamsMap.put("callMemberIds", substring);//提到的好友

        DefaultDisposableSubscriber<SubmitDynamicCommentReplyBean> commmenSubscriber = new DefaultDisposableSubscriber<SubmitDynamicCommentReplyBean>() {
            @Override
            public void success(SubmitDynamicCommentReplyBean commentReplyBean) {
                // Only status code 200 counts as success; any other code leaves the popup open and
                // keeps the collected mentions.
                if (commentReplyBean != null && commentReplyBean.getStatusCode() == 200) {
                    SubmitDynamicCommentReplyBean.ResultBean result = commentReplyBean.getResult();
                    final TextView questionCommentNumText = (TextView) ((Activity)context).findViewById(R.id.question_comment_num_text);
                    ToastUtil.showToast("评论成功");
                    callMemberIds = "";

                    if (commonPopupWindow != null) {
                        commonPopupWindow.dismiss();
                    }
                    //底部评论数量加1
                    int replyNum = Integer.parseInt(questionCommentNumText.getText().toString()) + 1;
                    questionCommentNumText.setText(replyNum + "");

                    // The count rises whether or not result is present, while the reply list
                    // changes only when it is.
                    resultBean.setReplysCount(resultBean.getReplysCount()+1);
                    //新回复插入到回复列表首位
                    if (result != null) {
                    // The response is copied into a ReplysBean, the type onBindViewHolder reads,
                    // and the next bind converts it again for the child adapter.
                    DynamicDetailCommentBean.ResultBean.ReplysBean bean = new DynamicDetailCommentBean.ResultBean.ReplysBean();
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
                    //callMember
                    bean.setCallMemberIds(result.getCallMemberIds());
                    List<SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean> callMemberLists = result.getCallMemberLists();
                    if (callMemberLists!=null){
                        List<DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean> callMemberLists1=new ArrayList<>();
                        for (SubmitDynamicCommentReplyBean.ResultBean.CallMemberListsBean callMember1 : callMemberLists) {
                            DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean  callmember2=new DynamicDetailCommentBean.ResultBean.ReplysBean.CallMemberListsBean();
                            callmember2.setMemberFollowState(callMember1.getMemberFollowState());
                            callmember2.setMemberId( callMember1.getMemberId());
                            callmember2.setNick( callMember1.getNick());
                            callmember2.setPhoto( callMember1.getPhoto());
                            callmember2.remark = callMember1.getRemark();
                            callMemberLists1.add(callmember2);
                        }
                        bean.setCallMemberLists(callMemberLists1);

                    }
                    List<DynamicDetailCommentBean.ResultBean.ReplysBean> replyBeanList = resultBean.getReplys();
                    // With no list yet, a new one is made; otherwise the reply goes to index 0, so
                    // it is the first reply the row shows after the refresh.
                    if (replyBeanList == null) {
                        replyBeanList = new ArrayList<>();
                        replyBeanList.add(bean);
                    } else {
                        replyBeanList.add(0, bean);
                    }
                    resultBean.setReplys(replyBeanList);
                        notifyDataSetChanged();
                }
            }
        }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // The send button is found from the edit field's root view and enabled again, so
                // the user can resend.
                commentEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
    };

        // On a retry request the whole send runs again, rereading the text and rebuilding the
        // shared map.
        commmenSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commentEdit, id,resultBean);
            }
        });
        RemoteRepository.getInstance().submitDynamicCommnentReply(commenParamsMap).subscribeWith(commmenSubscriber);
    }


    @Override
    public int getItemCount() {
        // The row count is the size of data, which must not be null.
        return data.size();
    }


    /**
     * Looks up each row view once when the row is created, so binding only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView commentText;
        public final MyRecycleView commentChildRecycleView;
        public final LinearLayout likeLine;
        public final TextView likeNum;
        public final LinearLayout lookCommentLine;
        public final ImageView deleteIma;
        public final TextView comment_text_tiem;
        public final ImageView undianzan_image;
        public final TextView tv_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            commentText = itemView.findViewById(R.id.comment_text);
            commentChildRecycleView = itemView.findViewById(R.id.comment_recycle_child_view);
            likeLine = itemView.findViewById(R.id.like_line);
            likeNum = itemView.findViewById(R.id.like_num);
            lookCommentLine = itemView.findViewById(R.id.look_comment_line);
            deleteIma = itemView.findViewById(R.id.delete_ima);
            comment_text_tiem = itemView.findViewById(R.id.comment_text_tiem);
            tv_number = itemView.findViewById(R.id.tv_number);
            undianzan_image=itemView.findViewById(R.id.undianzan_image);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnLongItemClickLitener {
        void longItemClick(ViewHolder viewHolder, int position);
    }

    public void setOnLongItemClickLitener(OnLongItemClickLitener onLongItemClickLitener) {
        this.onLongItemClickLitener = onLongItemClickLitener;
    }

    /**
     * The reply popup's @ button calls atClick; setCommentAt is the method that adds a mention to
     * that popup.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    /**
     * Called when an @ is tapped in any row's reply list, after which that reply adapter is kept
     * for setOnCommentAtClick.
     */
    public interface OnCommentChildAtClickListener {
        void atChildClick();
    }

    public void setOnCommentChildAtClickListener(OnCommentChildAtClickListener onCommentChildAtClickListener) {
        this.onCommentChildAtClickListener = onCommentChildAtClickListener;
    }

    public void setCommentAt(String userIdAndName) {
        if (!TextUtils.isEmpty(userIdAndName)) {
            String[] split = userIdAndName.split(" ");
            String userId = split[0];
            String userName = split[1];
            callMemberIds += userName + "," + userId + ";";
            editText.insert("@" + userId + " ");
        }
    }

    /**
     * Routes a chosen user to the reply adapter last stored by an @ tap in a reply list, from any
     * instance; it does nothing when no such tap has happened.
     */
    public void setOnCommentAtClick(String userIdAndName) {
        if (dynamicChildCommentAdapter != null) {
            dynamicChildCommentAdapter.setCommentChildAt(userIdAndName);
        }
    }

    public IPosition getiPosition() {
        return iPosition;
    }

    /**
     * The handler set here receives the like taps from every bound row.
     */
    public void setiPosition(IPosition iPosition) {
        this.iPosition = iPosition;
    }
}
