/*
 * Binds a list of user posts into RecyclerView rows, each showing time, category, content text
 * with @mentions, #topics and an optional trailing link, counters, an address line, and either a
 * video cover, one sized picture or a nine-cell picture grid. Row buttons call RemoteRepository to
 * like, comment on or delete a post. On success the handler changes the bound bean in place, or
 * removes it from the list, and then calls notifyDataSetChanged so every row rebinds from the
 * beans. The caller's list is held by reference and shared, and the context is cast to Activity
 * and BaseActivity, so it must be one. One comment popup and its edit field live in adapter
 * fields.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.BsShortMsgsBean;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.MakeCommentBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.DynamicVideoPlayActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.w4lle.library.NineGridlayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each bind rebuilds the row from its DynamicListBean.ResultBean and rewires every click listener,
 * so nothing row-specific is kept in the holder beyond the image tag used by handOneIma.
 */
public class UserDynamicListAdapter extends RecyclerView.Adapter<UserDynamicListAdapter.ViewHolder> {
    /**
     * Must be a BaseActivity: sharing, the report popup and the comment popup cast it and look up
     * the view with id parent_rela in its layout.
     */
    public Context context;
    /**
     * The caller's list itself, not a copy; a successful delete removes entries from it directly,
     * so the caller sees the shrink too.
     */
    public List<DynamicListBean.ResultBean> data;
    public GridLayoutManager gridLayoutManager;
    public DynamicListPictureAdapter dynamicListPictureAdapter;
    /**
     * Reused for every like request: likeClick clears it and puts only the post id before each
     * call.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    /**
     * Holds the most recently created comment popup so makeCommen's success handler can dismiss it
     * after posting.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Set each time a comment popup builds its content view; the send button reads the comment
     * from it.
     */
    public EditText editText;
    /**
     * Optional; when null, taps on a row do nothing beyond the inner buttons.
     */
    public UserDynamicListAdapter.OnItemClickListener onItemClickListener;

    /**
     * The list must be non-null, as getItemCount calls size() on it without a check.
     */
    public UserDynamicListAdapter(Context context, List<DynamicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * May be called before or after binding; row clicks read the field at tap time, not at bind
     * time.
     */
    public void setOnItemClickListener(UserDynamicListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry returns before any view is touched.
        final DynamicListBean.ResultBean resultBean = data.get(position);
        if (resultBean == null) {
            return;
        }

        holder.timeText.setText(resultBean.getAddTime());
        holder.tyleText.setText(resultBean.getCategoryName());
        // Html.fromHtml turns the HTML content into styled text and toString drops the styling, so
        // only plain text goes on to mention and topic parsing.
        String commonStr = resultBean.getContent();
        CharSequence charSequence = Html.fromHtml(commonStr);
        String con = charSequence.toString();
        // Either a bare URL or the form "url;title"; the branches below build the link decoration
        // from it and choose yulanUrl, the address opened when the link is tapped.
        final String urlStr = resultBean.getUrl();
        final List<DynamicListBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
        //解析@用户，#话题
        WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
        // Returns the parsed text as a SpannableStringBuilder that the link code below appends to;
        // its click listener reports taps with a type code handled further down.
        SpannableStringBuilder strBuilder = weiBoContentTextUtil.getWeiBoContent(con, context, holder.contentText, "#2db42a", "#66508cee");
        // Final, and assigned on every branch below, so the anonymous click listener can capture
        // it.
        final String yulanUrl;
        String title = "";
        if (!TextUtils.isEmpty(urlStr)) {
            if (urlStr.contains(";")) {
                // For "x;Docs" this gives ["x", "Docs"], so title is "Docs" and yulanUrl is "x";
                // for "x;" String.split drops the trailing empty piece, so the length is 1, title
                // falls back to "链接" and yulanUrl is "x".
                String[] textAndTitle = urlStr.split(";");
                if (textAndTitle != null) {
                    if (textAndTitle.length >= 2 && !TextUtils.isEmpty(textAndTitle[1])) {
                        title = textAndTitle[1];
                        yulanUrl = textAndTitle[0];
                    } else {
                        title = TextUtils.isEmpty(title) ? "链接" : title;
                        yulanUrl = textAndTitle[0];
                    }
                    // Two layouts: after existing text a space is appended and becomes the icon
                    // slot; with no text the icon takes index 0 and the title follows it.
                    if (strBuilder.length() > 0) {
                        strBuilder.append(" ");
                        //设置图片
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50,50分别是长宽
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        // The span covers only the space just appended, so the icon replaces that
                        // one character.
                        strBuilder.setSpan(span, strBuilder.length() - 1, strBuilder.length(), 1);
                        strBuilder.append(title);
                        // Example with content "hi" and title "链接": after the space the length is
                        // 3, after the title 5, so the colour span runs from 5 - 2 - 1 = 2 to 5,
                        // covering the icon slot and the title.
                        strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), strBuilder.length() - title.length() - 1, strBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Registers the same range as a tappable link; taps arrive at the listener
                        // below with type 4.
                        weiBoContentTextUtil.setClick(true, title, strBuilder.length() - title.length() - 1, strBuilder.length());
                    } else {
                        // With empty content and title "链接" the builder becomes " 链接" (length 3):
                        // colour on 1..3, icon on 0..1, and the click range is the whole builder,
                        // 0..3.
                        strBuilder.append(" " + title);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, title.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50,50分别是长宽
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        strBuilder.setSpan(span, 0, 1, 1);
                        weiBoContentTextUtil.setClick(true, title, 0, strBuilder.length());
                    }
                } else {
                    yulanUrl = "";
                }
            } else {
                // title is still "" at this point, so this always sets the fallback "链接" for a URL
                // with no semicolon.
                title = TextUtils.isEmpty(title) ? "链接" : "";
                if (strBuilder.length() > 0) {
                    strBuilder.append(" ");
                    //设置图片
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                    drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50,50分别是长宽
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    strBuilder.setSpan(span, strBuilder.length() - 1, strBuilder.length(), 1);
                    strBuilder.append(title);
                    strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), strBuilder.length() - title.length() - 1, strBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    weiBoContentTextUtil.setClick(true, title, strBuilder.length() - title.length() - 1, strBuilder.length());
                } else {
                    strBuilder.append(" " + title);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lianjie);
                    strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, title.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    drawable.setBounds(0, 0, 50, 50);//第一0是距左边距离，第二0是距上边距离，50,50分别是长宽
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    strBuilder.setSpan(span, 0, 1, 1);
                    weiBoContentTextUtil.setClick(true, title, 0, strBuilder.length());
                }
                // A bare URL leaves yulanUrl empty; the type 4 handler then opens urlStr itself
                // instead.
                yulanUrl = "";
            }
        } else {
            yulanUrl = "";
        }
        // showText is the tapped text. Type 1 matches "@" + nick against the post's mentioned
        // members, type 2 matches "#name#" against its topics, and type 4 is the link; the first
        // match in each list wins and other codes are ignored.
        weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String showText, int type) {
                //找出该showText在话题、@人中的位置后面跳转
                if (type == 1) {
                    List<DynamicListBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    if (callMemberLists != null) {
                        for (DynamicListBean.ResultBean.CallMemberListsBean callMemberList : callMemberLists) {
                            // Matching is by displayed text, so two members with the same nick
                            // both resolve to the first in callMemberLists.
                            if (("@" + callMemberList.getNick()).equals(showText)) {
                                LookUserActivity.start(context,callMemberList.getMemberId());
                                break;
                            }
                        }
                    }
                } else if (type == 2) {
                    if (topicList != null) {
                        for (DynamicListBean.ResultBean.TopicListBean topicListBean : topicList) {
                            if (showText.equals("#" + topicListBean.getName() + "#")) {
                                TopicDetailActivity.start(context, topicListBean.getId());
                                break;
                            }
                        }
                    }
                } else if (type == 4){
                    if (!TextUtils.isEmpty(showText)){
                        if (!TextUtils.isEmpty(urlStr)){
                            // The same test as in binding decides the target: "url;title" opens
                            // the part before the semicolon, only when it is non-empty, while a
                            // bare URL opens as it stands.
                            if (urlStr.contains(";")){
                                if (!TextUtils.isEmpty(yulanUrl)){
                                    VipWebActivity.start(context,yulanUrl);
                                }
                            }else {
                                VipWebActivity.start(context,urlStr);
                            }
                        }
                    }
                }
            }
        });
        // Hidden only when the post has no text and no URL, since any URL adds at least the icon
        // slot and "链接".
        if (!TextUtils.isEmpty(strBuilder)) {
            holder.contentText.setText(strBuilder);
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        // The share count is written as plain digits here; the share counter listener below parses
        // this text back to an int, so it must stay numeric.
        holder.shareNum.setText("" + resultBean.getShareCnt());
        holder.commenNum.setText("" + resultBean.getReplyCnt());
        holder.favoriteNum.setText("" + resultBean.getThumbsUpCnt());

        if (TextUtils.isEmpty(resultBean.getAddress())) {
            holder.dynamicAddressLine.setVisibility(View.GONE);
        } else {
            holder.dynamicAddressLine.setVisibility(View.VISIBLE);
            holder.dynamicAddress.setText(resultBean.getAddress());
        }

        // The delete icon is shown only for the signed-in user's own posts, which is what gates
        // the delete flow below.
        if (UserInfoUtil.getInstance().isSelf(resultBean.getMemberId())) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }

        //点赞图标换
        if (resultBean.isIsMemberThumbsup()) {
            holder.favoriteIma.setSelected(true);
        } else {
            holder.favoriteIma.setSelected(false);
        }

        // Rebuilt on every bind and captured by the grid click listener, so a tap always opens the
        // pictures of the post bound at that moment.
        final List<DynamicPictureBean> pictureList = new ArrayList<>();
        // Cleared on each bind so a Glide callback started for an earlier post on this recycled
        // holder fails the tag check in handOneIma and is dropped.
        holder.ivOneimage.setTag(R.id.iv_oneimage, null);
        String imaUrsl = resultBean.getPicture();
        if (resultBean.getType() == 1) {
            // 1：视频
            holder.ivOneimage.setVisibility(View.GONE);
            holder.nineLayout.setVisibility(View.GONE);
            holder.videoRela.setVisibility(View.VISIBLE);

            // The video source is the post's url field, the same value parsed above for the link
            // text.
            showVideo(urlStr, position, resultBean.getImageInfo(), holder);
        } else {
            holder.videoRela.setVisibility(View.GONE);
            List<BsShortMsgsBean.ResultBean.ListPictureBean> listPicture = resultBean.getListPicture();
            // getListPicture must not return null for non-video posts, as size() is called on it
            // directly.
            if (listPicture.size() > 0) {
                for (int i = 0; i < listPicture.size(); i++) {
                    BsShortMsgsBean.ResultBean.ListPictureBean listPictureBean = listPicture.get(i);
                    DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                    dynamicPictureBean.setImaUrl(listPictureBean.getImgUrl());
                    // List pictures carry no size info, so a single one takes the Glide path in
                    // handOneIma that measures the downloaded image.
                    dynamicPictureBean.setImaInfo(null);
                    pictureList.add(dynamicPictureBean);
                }
            } else {
                // With no picture list the single picture field is used, with its width and height
                // copied when getImageInfo is present.
                if (TextUtils.isEmpty(imaUrsl)) {
                    //直接隐藏
                    holder.nineLayout.setVisibility(View.GONE);
                } else {
                    holder.nineLayout.setVisibility(View.VISIBLE);
                    DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                    dynamicPictureBean.setImaUrl(imaUrsl);
                    if (resultBean.getImageInfo() != null) {
                        DynamicPictureBean.ImaInfo imaInfo = new DynamicPictureBean.ImaInfo();
                        imaInfo.setWidth(resultBean.getImageInfo().getWidth());
                        imaInfo.setHeight(resultBean.getImageInfo().getHeight());
                        dynamicPictureBean.setImaInfo(imaInfo);
                    }
                    pictureList.add(dynamicPictureBean);
                }
            }

            if (pictureList.size() > 0) {
                holder.pictureRela.setVisibility(View.VISIBLE);
                // Exactly one picture is drawn in the single image view, sized by handOneIma; two
                // or more go into the nine-cell grid with a fresh NineAdapter per bind.
                if (pictureList.size() == 1) {
                    holder.nineLayout.setVisibility(View.GONE);
                    holder.ivOneimage.setVisibility(View.VISIBLE);
                    handOneIma(holder, pictureList.get(0));
                } else {
                    holder.nineLayout.setVisibility(View.VISIBLE);
                    holder.ivOneimage.setVisibility(View.GONE);
                    NineAdapter nineAdapter = new NineAdapter(context, pictureList);
                    holder.nineLayout.setAdapter(nineAdapter);
                    holder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View view, int index) {
                            // Converts every picture URL to a CertificationBean, the item type
                            // AllImageActivity takes, and opens it at the tapped index.
                            List<CompanyDetailsBean.ResultBean.CertificationBean> imaList = new ArrayList<>();
                            for (int i = 0; i < pictureList.size(); i++) {
                                CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                certificationBean.setImageUrl(pictureList.get(i).getImaUrl());
                                imaList.add(certificationBean);
                            }
                            AllImageActivity.start(context, imaList, index);
                        }

                    });
                }
            } else {
                holder.nineLayout.setVisibility(View.GONE);
                holder.ivOneimage.setVisibility(View.GONE);
                holder.pictureRela.setVisibility(View.GONE);
            }
        }
        // The index is passed on so likeClick can fetch the bean and resend the same request on
        // retry.
        holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeClick(holder, position);
            }
        });

        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加map参数
                HashMap<String, Object> hashMap = new HashMap<>();
                // Share parameters: post id, ShareCntType 5 and the category id stored under
                // CATEGORIES_ID; the map is passed to BaseActivity.shareLink along with the post's
                // share text, image and URL.
                hashMap.put("Id", data.get(position).getId());
                hashMap.put("ShareCntType", 5);
                hashMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                ((BaseActivity) context).shareLink((Activity) context,
                        data.get(position).getContent(),
                        data.get(position).getShareDesc(),
                        data.get(position).getShareImg(),
                        data.get(position).getShareUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                            @Override
                            public void butClick() {
                                //举报
                                new PostReport(context, data.get(position).getId(), ((Activity) context).findViewById(R.id.parent_rela), 7, "");
                            }
                        }, hashMap);

                //分享量变化
                ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                    @Override
                    public void changeShareNum() {
                        // Adds one to whatever the row shows now rather than to the bean, so the
                        // bean's share count stays unchanged until the next reload.
                        int shareNum = Integer.parseInt(holder.shareNum.getText().toString()) + 1;
                        holder.shareNum.setText("" + shareNum);
                    }
                });
            }
        });

        holder.commenRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no replies yet the tap opens an input popup for the first comment;
                // otherwise it opens the post's detail screen, where comments are listed.
                if (data.get(position).getReplyCnt() == 0) {
                    commonPopupWindow = new CommonPopupWindow.Builder(context)
                            .setView(R.layout.pop_dynamic_comment_view)
                            .setBackGroundLevel(0.7f)
                            .setOutsideTouchable(true)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                @Override
                                public void getChildView(View view, int layoutResId) {

                                    // Stored in the field as well as used locally, so the send
                                    // handler always reads the popup currently shown.
                                    editText = view.findViewById(R.id.edit_text);
                                    editText.requestFocus();
                                    TextView sendText = view.findViewById(R.id.send_text);

                                    // The popup's field has just been focused; toggling the soft
                                    // input opens the keyboard for it.
                                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                                    sendText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Disabled before the request so repeated taps cannot
                                            // send the same comment twice; makeCommen's failure
                                            // handler enables it again.
                                            sendText.setClickable(false);
                                            makeCommen(editText, resultBean.getId(), resultBean);
                                            sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                        }
                                    });
                                }
                            })
                            .create();
                    // Anchored at the bottom of the activity's parent_rela view, so the activity
                    // layout must contain that id.
                    commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.parent_rela), Gravity.BOTTOM, 0, 0);

                    commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            KeyboardUtil.autoIm(context);
                        }
                    });
                } else {
                    //跳转到评论详情
                    DynamicDetailsActivity.start(context, data.get(position).getId());
                }
            }
        });

        //点击了条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the adapter position the row was bound at.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });

        //删除动态
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms in the two-button dialog; cancel does
                // nothing.
                PopUtil.getInstance().showDouble(context, holder.deleteIma, false, "提示", "是否确认删除？", new PopUtil.PopDoubleHintClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void sure() {
                        RemoteRepository.getInstance().deleteDynamic(data.get(position).getId())
                                .subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                    @Override
                                    public void success(SimpleResult simpleResult) {
                                        // Any other status code leaves the row and the list as
                                        // they are, with no message.
                                        if (simpleResult.getStatusCode() == 200) {
                                            ToastUtil.showToast("删除成功！");
                                            //发送该状态的eventbus
                                            Message message = new Message();
                                            // The id is read from the bound bean, so it names the
                                            // deleted post even if the list has changed. Other
                                            // screens receive the deletion as the string
                                            // "dynamicdeletesuccess_<id>".
                                            message.setStr("dynamicdeletesuccess_" + resultBean.getId());
                                            EventBus.getDefault().post(message);
                                            // Removes the bound bean itself, found through
                                            // List.remove by object, then redraws every row.
                                            data.remove(resultBean);
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });
    }

    /**
     * 设置一张图片时的图片样式
     */
    private void handOneIma(final ViewHolder holder, final DynamicPictureBean image) {
        // With known dimensions the view is sized at once; without them the image is downloaded
        // first and sized from its own pixels.
        if (image.getImaInfo() != null) {

            ScreenTools instance = ScreenTools.instance(context);
            // Usable width is the screen width less 80 dp of margins. The image's stored width and
            // height are also passed through dip2px, so they are treated as dp values.
            int screenWidth = instance.getScreenWidth() - instance.dip2px(80);

            int dpWidth = instance.dip2px(image.getImaInfo().getWidth());
            int dpHeight = instance.dip2px(image.getImaInfo().getHeight());

            // The longer side is capped at the usable width while keeping the aspect ratio. For
            // example, with a usable width of 840 px and a stored size of 1200 x 800 scaling to
            // 3600 px wide, the height becomes 840 * 800 / 1200 = 560 and the width 840. A square
            // image takes the else branch.
            if (image.getImaInfo().getWidth() > image.getImaInfo().getHeight()) {
                if (dpWidth > screenWidth) {
                    // Integer arithmetic on the stored sizes, so the result is truncated and the
                    // product must fit in an int.
                    dpHeight = screenWidth * image.getImaInfo().getHeight() / image.getImaInfo().getWidth();
                    dpWidth = screenWidth;
                }
            } else {
                if (dpHeight > screenWidth) {
                    dpWidth = screenWidth * image.getImaInfo().getWidth() / image.getImaInfo().getHeight();
                    dpHeight = screenWidth;
                }
            }

            // The holder's existing params are changed in place and set again so the view measures
            // with the new size.
            ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
            layoutParams.height = dpHeight;
            layoutParams.width = dpWidth;

            holder.ivOneimage.setLayoutParams(layoutParams);
            holder.ivOneimage.setClickable(true);

            // FIT_XY fills the computed box exactly; since the box keeps the aspect ratio, the
            // image is not stretched.
            holder.ivOneimage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.ivOneimage.setImageUrl(image.getImaUrl());
            holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CompanyDetailsBean.ResultBean.CertificationBean> imaList = new ArrayList<>();
                    CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(image.getImaUrl());

                    // Only this path has size info, but the check is kept because the bean is read
                    // again at tap time.
                    if (image.getImaInfo() != null) {
                        CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(image.getImaInfo().getHeight());
                        imagBean.setWidth(image.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    imaList.add(certificationBean);
                    AllImageActivity.start(context, imaList, 0);
                }
            });
        } else {
            // With no URL nothing is loaded and the view keeps its current size and image.
            if (!TextUtils.isEmpty(image.getImaUrl())) {
                // Tags the view with this bean so the callback below can tell whether the holder
                // still shows it when the download ends.
                holder.ivOneimage.setTag(R.id.iv_oneimage, image);
                Glide.with(context)
                        .load(image.getImaUrl())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                // Compared by identity: a rebind sets a new bean or null, so a
                                // late callback for an earlier post leaves the view alone.
                                if (holder.ivOneimage.getTag(R.id.iv_oneimage) != image) {
                                    return;
                                }
                                int picWidth = drawable.getIntrinsicWidth();
                                int picHeight = drawable.getIntrinsicHeight();

                                ViewGroup.LayoutParams layoutParams = holder.ivOneimage.getLayoutParams();
                                // Height is fixed at 200 dp and the width follows the image ratio.
                                // Example: a 400 x 300 drawable with 200 dp at 600 px gives 400 *
                                // 600 / 300 = 800 px wide.
                                layoutParams.height = ScreenTools.instance(context).dip2px(200);
                                // Divides by the drawable's intrinsic height, which must be
                                // positive for this to work.
                                layoutParams.width = ((picWidth * ScreenTools.instance(context).dip2px(200)) / picHeight);

                                // The width cap is the screen width less 120 dp; in the example, a
                                // 1080 px screen at 3 px per dp caps the width at 720, so 800
                                // becomes 720.
                                int maxSsmeng = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(120);
                                if (layoutParams.width > maxSsmeng) {
                                    layoutParams.width = maxSsmeng;
                                }

                                holder.ivOneimage.setLayoutParams(layoutParams);
                                holder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                                holder.ivOneimage.setImageUrl(image.getImaUrl());
                                holder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<CompanyDetailsBean.ResultBean.CertificationBean> imaList = new ArrayList<>();
                                        CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                        certificationBean.setImageUrl(image.getImaUrl());
                                        if (image.getImaInfo() != null) {
                                            CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                            imagBean.setHeight(image.getImaInfo().getHeight());
                                            imagBean.setWidth(image.getImaInfo().getWidth());
                                            certificationBean.setImageInfo(imagBean);
                                        }
                                        imaList.add(certificationBean);
                                        AllImageActivity.start(context, imaList, 0);
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * 点赞或取消点赞
     */
    private void likeClick(final ViewHolder holder, final int position) {
        // Reads the bean by position at call time; the success handler and any retry use that same
        // bean.
        final DynamicListBean.ResultBean resultBean = data.get(position);
        likeParamsMap.clear();
        likeParamsMap.put("Id", resultBean.getId());
        DefaultDisposableSubscriber<LikeBean> likeBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
            @Override
            public void success(LikeBean likeBean) {
                // Only status 200 changes state; the server message is shown and the local like
                // flag and count are flipped to match.
                if (likeBean.getStatusCode() == 200) {
                    ToastUtil.showToast(likeBean.getMsg());
                    // The count moves with the flag: unliking subtracts one and liking adds one,
                    // so the bean stays consistent without a reload.
                    if (resultBean.isIsMemberThumbsup()) {
                        resultBean.setIsMemberThumbsup(false);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                    } else {
                        resultBean.setIsMemberThumbsup(true);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                    }
                    // A full rebind redraws the icon's selected state and the count text from the
                    // updated bean.
                    notifyDataSetChanged();
                }
            }
        };
        // When the subscriber asks for the data again, the whole like call is repeated for the
        // same holder and position.
        likeBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(holder, position);
            }
        });

        // likeParamsMap is the shared field, so it holds only the id of the most recent like
        // request.
        RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribeWith(likeBeanDefaultDisposableSubscriber);
    }

    /**
     * 展示视屏
     */
    private void showVideo(final String videoUrl, int index, DynamicListBean.ResultBean.ImageInfo imageInfo, final ViewHolder holder) {
        LogUtil.e("video==2222", "zhanshi =" + videoUrl);
        // Glide's frame option takes microseconds, so 1000000 loads the frame at one second as the
        // cover, cached on disk, with the app placeholder shown while loading and on error.
        Glide.with(context)
                .load(videoUrl)
                .apply(new RequestOptions().frame((long) 1000000)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_app_place).placeholder(R.drawable.ic_app_place))
                .into(holder.coverIma);

        // The cover and the play icon both open the same player with the video URL.
        holder.coverIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicVideoPlayActivity.start(context, videoUrl);
            }
        });

        holder.playIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicVideoPlayActivity.start(context, videoUrl);
            }
        });
    }

    //发表评论
    private void makeCommen(final EditText editText, final int resultId, final DynamicListBean.ResultBean resultBean) {
        // The comment is trimmed before checking and sending, so input made only of spaces counts
        // as empty.
        String comment = editText.getText().toString().trim();

        // Empty input only shows a prompt; no request is sent and the popup stays open.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToast("请评论后再发表");
        } else {
            // The request carries the trimmed text as Content and the post id as ShortMsgId.
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("Content", comment);
            paramsMap.put("ShortMsgId", resultId);
            DefaultDisposableSubscriber<MakeCommentBean> makeCommentBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<MakeCommentBean>() {
                @Override
                public void success(MakeCommentBean makeCommentBean) {
                    // On success the popup closes, the bean's reply count goes up by one and the
                    // rows rebind. From then on a tap on the comment button opens the detail
                    // screen, because the count is no longer 0.
                    ToastUtil.showToast("评论成功");
                    if (commonPopupWindow != null) {
                        commonPopupWindow.dismiss();
                    }
                    //评论数加一
                    resultBean.setReplyCnt(resultBean.getReplyCnt()+1);
                    notifyDataSetChanged();
                }

                @Override
                public void failure(String msg) {
                    // Runs the base failure handling first, then enables the send button again so
                    // the user can retry.
                    super.failure(msg);
                    View sendView = editText.getRootView().findViewById(R.id.send_text);
                    if (sendView != null) {
                        sendView.setClickable(true);
                    }
                }
            };
            // The same subscriber object is used for both the retry hook and the subscription.
            final DefaultDisposableSubscriber<MakeCommentBean> finalDefaultDisposableSubscriber = makeCommentBeanDefaultDisposableSubscriber;
            // A retry calls makeCommen again with the same edit text, so it resends whatever the
            // field holds at that moment.
            makeCommentBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    makeCommen(editText, resultId, resultBean);
                }
            });
            RemoteRepository.getInstance().poseComment(paramsMap).subscribeWith(finalDefaultDisposableSubscriber);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated from the row layout with no parent view group; the holder looks up all row
        // views once in its constructor.
        View inflate = View.inflate(context, R.layout.item_user_dynamic, null);
        return new ViewHolder(inflate);
    }

    /**
     * Caches every row view by id so binding does not search the layout again; all fields are
     * final and set only in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomImageView ivOneimage;
        public final TextView timeText;
        public final TextView contentText;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout favoriteRela;
        public final ImageView favoriteIma;
        public final TextView favoriteNum;
        public final RelativeLayout commenRela;
        public final TextView commenNum;
        public final TextView tyleText;
        public final RelativeLayout pictureRela;
        public final NineGridlayout nineLayout;
        public final TextView dynamicAddress;
        public final LinearLayout dynamicAddressLine;
        public final RelativeLayout videoRela;
        public final ImageView coverIma;
        public final ImageView playIma;
        public final ImageView deleteIma;


        public ViewHolder(@NonNull View view) {
            super(view);
            timeText = view.findViewById(R.id.time);
            tyleText = view.findViewById(R.id.style);
            contentText = view.findViewById(R.id.content_text);
            shareRela = view.findViewById(R.id.share_rela);
            shareNum = view.findViewById(R.id.share_num);
            favoriteRela = view.findViewById(R.id.favorite_rela);
            favoriteIma = view.findViewById(R.id.favorite_ima);
            favoriteNum = view.findViewById(R.id.favorite_num);
            commenRela = view.findViewById(R.id.commen_rela);
            commenNum = view.findViewById(R.id.commne_num);
            deleteIma = view.findViewById(R.id.delete_ima);

            nineLayout = view.findViewById(R.id.iv_ngrid_layout);
            ivOneimage = view.findViewById(R.id.iv_oneimage);
            pictureRela = view.findViewById(R.id.picture_rela);

            dynamicAddress = view.findViewById(R.id.dynamic_address);
            dynamicAddressLine = view.findViewById(R.id.dynamic_adress_line);

            coverIma = view.findViewById(R.id.cover_image);
            playIma = view.findViewById(R.id.play_ima);
            videoRela = view.findViewById(R.id.video_rela);
        }
    }

    /**
     * Called from a row tap with the position the row was bound at.
     */
    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
