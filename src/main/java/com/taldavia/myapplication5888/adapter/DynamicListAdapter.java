/*
 * Binds a feed of posts to recycler rows, filling each row's author header, follow button, rich
 * content text, video cover or pictures, address, time and like, comment and share counters.
 * onBindViewHolder fills a ViewHolder and wires click handlers that either open other screens or
 * call RemoteRepository. focusClick, likeClick and makeCommen send requests and, on success,
 * change items in the shared data list and call notifyDataSetChanged so every row is bound again.
 * The comment popup shares state with setCommentAt through editText, callMemberIds, atUserHashMap
 * and commenParamsMap, so the popup must have been created, which assigns editText, before
 * setCommentAt is called. handOneIma sizes the single-picture view, using ViewHolder.oneImaBean to
 * drop image loads that finish after the row was rebound.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.MakeCommentBean;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.DynamicVideoPlayActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.taldavia.myapplication5888.view.fragment.newcompany.ActivityCompanyBlog;
import com.umeng.socialize.PlatformConfig;
import com.w4lle.library.NineGridlayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor and setData keep the caller's list object itself, so the block handler's
 * removals and the request callbacks' field updates show up in that same list.
 */
public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.ViewHolder> {
    public Context context;
    /**
     * Read directly by onBindViewHolder, getItemCount and every click and request callback, so it
     * must be non-null once the adapter is attached.
     */
    public List<DynamicListBean.ResultBean> data;

    public DynamicListAdapter(Context context, List<DynamicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * A null list yields a new empty list on each call; items added to that list are not seen by
     * the adapter.
     */
    public List<DynamicListBean.ResultBean> getData() {
        return data == null ? new ArrayList<DynamicListBean.ResultBean>() : data;
    }

    /**
     * Only swaps the reference; the caller has to call a notify method for rows to redraw.
     */
    public void setData(List<DynamicListBean.ResultBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public DynamicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_* attributes on the item layout's root are not
        // applied to the returned view.
        View view = View.inflate(context, R.layout.item_new_dynamic_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 0 is expected to carry a Bitmap in obj.
            if(msg.what==0){
                Bitmap bitmap= (Bitmap) msg.obj;
            }

        }
    };

    /**
     * Every bind rebuilds all listeners and spans for the row, which is what lets the request
     * callbacks simply update the model and call notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The listeners below capture this bind-time position and resultBean, and later read
        // data.get(position) when clicked.
        final DynamicListBean.ResultBean resultBean = data.get(position);
        // Cleared so a Glide callback started for an earlier item bound to this recycled holder
        // sees a mismatch and drops its result; handOneIma sets it again for single-picture rows.
        viewHolder.oneImaBean = null;
        final String companyName = resultBean.getCompanyName();
        final String productName = resultBean.getProductName();
        // The label and its listener are set only when a company name exists; tapping it opens the
        // company page with the post's company id and category.
        if(!TextUtils.isEmpty(companyName)){
            viewHolder.companyNameText.setVisibility(View.VISIBLE);
            viewHolder.companyNameText.setText(companyName);
            viewHolder.companyNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompanyBlog.start(context,resultBean.getCompanyId(),resultBean.getCategoryIteam());
                }
            });
        }else{
            viewHolder.companyNameText.setVisibility(View.GONE);
        }
        // Shown only with a product name; the tap passes the post's own id as PRODUCT_ID together
        // with its category.
        if(!TextUtils.isEmpty(productName)){
            viewHolder.productNameText.setVisibility(View.VISIBLE);
            viewHolder.productNameText.setText(productName);
            viewHolder.productNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,ActivityProductDetail.class);
                    intent.putExtra("PRODUCT_ID",resultBean.getId());
                    intent.putExtra("CATEGORY_ITEAM",resultBean.getCategoryIteam());
                    context.startActivity(intent);
                }
            });
        }else{
            viewHolder.productNameText.setVisibility(View.GONE);
        }
        // Captured so the topic click handler can map a tapped "#name#" back to a topic id.
        final List<DynamicListBean.ResultBean.TopicListBean> topicList = resultBean.getTopicList();
        if (resultBean != null) {
            // Hidden on the viewer's own posts; the follow check just below hides it again when
            // already followed, so it stays visible only on other members' posts that are not
            // followed.
            if (UserInfoUtil.getInstance().isSelf(data.get(position).getMemberId())) {
                viewHolder.focusText.setVisibility(View.GONE);
            } else {
                viewHolder.focusText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(resultBean.getMemberPhoto())) {
                GlideUtil.loadImage(context, resultBean.getMemberPhoto(), viewHolder.userIcon);
            }
            viewHolder.userName.setText(resultBean.getMemberUserName());
            String newTime = resultBean.getAddTime();
            if (resultBean.isIsMemberFollow()) {
                viewHolder.focusText.setVisibility(View.GONE);
                viewHolder.focusText.setText("已关注");
            } else {
                viewHolder.focusText.setText("关注");
            }
            // This one field feeds both showVideo for type 1 rows and the link parsing below,
            // which runs for any row type whose url is non-empty.
            final String videoUrl = resultBean.getUrl();
            String content = resultBean.getContent();
            final WeiBoContentTextUtil contentUtil = new WeiBoContentTextUtil();
            // A new WeiBoContentTextUtil per bind, so the link range registered with setClick and
            // the click listener set below belong to this row only.
            SpannableStringBuilder ssb = contentUtil.getWeiBoContent(content, context, viewHolder.contentText, "#2db42a", "#66508cee");
            String contentUrl = "";
            String showUrl = "";
            // A url holding ';' is read as "target;label". For "a;Shop" the target is "a" and the
            // label "Shop"; for "a;" Java's split drops the trailing empty string, leaving one
            // part, so the label falls back to 链接.
            if (!TextUtils.isEmpty(videoUrl)) {
                if (videoUrl.contains(";")) {
                    String[] split = videoUrl.split(";");
                    if (split != null) {
                        if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                            showUrl = split[1];
                        } else {
                            showUrl = "";
                            if (TextUtils.isEmpty(showUrl)) {
                                showUrl = "链接";
                            }
                        }
                        contentUrl = split[0];
                        // With text already present, a space is appended for the icon span to
                        // cover, then the label. Example: "Hi" has length 2, the space makes 3
                        // with the icon on [2,3), "Shop" makes 7, and the colour and click range
                        // is 7 - 4 - 1 = 2 to 7, covering icon and label.
                        if (ssb.length() > 0) {
                            ssb.append(" ");
                            Drawable top = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            // The link icon is drawn 50 by 50 pixels, whatever the screen density.
                            top.setBounds(0, 0, 50, 50);
                            ssb.setSpan(new CenterAlignImageSpan(top), ssb.length() - 1, ssb.length(), 1);
                            ssb.append(showUrl);
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), ssb.length() - showUrl.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            contentUtil.setClick(true, showUrl, ssb.length() - showUrl.length() - 1, ssb.length());
                        } else {
                            // With no content text the builder becomes " Shop": the icon sits on
                            // [0,1), the colour on [1,5), and the click range spans the whole text
                            // [0,5).
                            ssb.append(" " + showUrl);
                            Drawable top = context.getResources().getDrawable(R.drawable.ic_lianjie);
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, showUrl.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            top.setBounds(0, 0, 50, 50);
                            ssb.setSpan(new CenterAlignImageSpan(top), 0, 1, 1);
                            contentUtil.setClick(true, showUrl, 0, ssb.length());
                        }
                    }
                } else {
                    // showUrl is still empty at this point, so a url without ';' always gets the
                    // label 链接 and the whole url serves as the link target.
                    if (TextUtils.isEmpty(showUrl)) {
                        showUrl = "链接";
                    } else {
                        showUrl = "";
                    }

                    if (ssb.length() > 0) {
                        ssb.append(" ");
                        Drawable top = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        top.setBounds(0, 0, 50, 50);
                        ssb.setSpan(new CenterAlignImageSpan(top), ssb.length() - 1, ssb.length(), 1);
                        ssb.append(showUrl);
                        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), ssb.length() - showUrl.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        contentUtil.setClick(true, showUrl, ssb.length() - showUrl.length() - 1, ssb.length());
                    } else {
                        ssb.append(" " + showUrl);
                        Drawable top = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), 1, showUrl.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        top.setBounds(0, 0, 50, 50);
                        ssb.setSpan(new CenterAlignImageSpan(top), 0, 1, 1);
                        contentUtil.setClick(true, showUrl, 0, ssb.length());
                    }
                }
            }
            // An effectively final copy, since the anonymous listener cannot read the reassigned
            // local contentUrl.
            final String finalContentUrl = contentUrl;
            contentUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String s, int type) {
                    // Type 1 is a mention, matched by comparing "@" + nick with the tapped text;
                    // the first match opens that member and no match does nothing.
                    if (type == 1) {
                        List<DynamicListBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (DynamicListBean.ResultBean.CallMemberListsBean atBean : callMemberLists) {
                                if (("@" + atBean.getNick()).equals(s)) {
                                    LookUserActivity.start(context, atBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {
                        // Type 2 is a topic, matched as "#" + name + "#" against the post's topic
                        // list.
                        if (topicList != null) {
                            for (DynamicListBean.ResultBean.TopicListBean topicBean : topicList) {
                                if (s.equals("#" + topicBean.getName() + "#")) {
                                    TopicDetailActivity.start(context, topicBean.getId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 3) {
                        VipWebActivity.start(context, s);
                    } else if (type == 4) {
                        // Type 4 is the link appended above: a "target;label" url opens its target
                        // part, any other url opens as a whole.
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(videoUrl)) {
                            if (videoUrl.contains(";")) {
                                if (!TextUtils.isEmpty(finalContentUrl)) {
                                    VipWebActivity.start(context, finalContentUrl);
                                }
                            } else {
                                VipWebActivity.start(context, videoUrl);
                            }
                        }
                    }
                }
            });
            // Checks the styled text, not the raw content, so a post with only a link still shows
            // the text view.
            if (!TextUtils.isEmpty(ssb)) {
                viewHolder.contentText.setText(ssb);
                viewHolder.contentText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.contentText.setVisibility(View.GONE);
                viewHolder.contentText.setText("");
            }
            // Concatenating with "" makes a String; passing the int straight to setText(int) would
            // look it up as a string resource id.
            viewHolder.favoriteNum.setText("" + resultBean.getThumbsUpCnt());
            viewHolder.commenNum.setText("" + resultBean.getReplyCnt());
            viewHolder.shareNum.setText("" + resultBean.getShareCnt());
            // The address text is cleared too, so a recycled row does not keep an earlier post's
            // address.
            if (TextUtils.isEmpty(resultBean.getAddress())) {
                viewHolder.shoppingaddress.setVisibility(View.GONE);
                viewHolder.dynamicAddress.setText("");
            } else {
                viewHolder.shoppingaddress.setVisibility(View.VISIBLE);
                viewHolder.dynamicAddress.setText(resultBean.getAddress());
            }
            // The selected state drives how the like icon is drawn; likeClick flips the model flag
            // and rebinds.
            if (resultBean.isIsMemberThumbsup()) {
                viewHolder.favoriteIma.setSelected(true);
            } else {
                viewHolder.favoriteIma.setSelected(false);
            }
            // Filled only for non-video rows and captured by the grid and share handlers, so a
            // video post is shared with an empty image URL.
            final ArrayList<DynamicPictureBean> pictureList = new ArrayList<>();
            String imaUrl = resultBean.getPicture();
            // Type 1 shows the video cover inside pictureRela and hides both picture views; any
            // other type goes through the picture parsing.
            int type = resultBean.getType();
            LogUtil.e("video==111", "zhanshi =" + type);
            if (type == 1) {
                viewHolder.ivOneimage.setVisibility(View.GONE);
                viewHolder.nineLayout.setVisibility(View.GONE);
                viewHolder.pictureRela.setVisibility(View.VISIBLE);
                viewHolder.videoRela.setVisibility(View.VISIBLE);
                showVideo(videoUrl, position, resultBean.getImageInfo(), viewHolder);
            } else {
                viewHolder.videoRela.setVisibility(View.GONE);
                //解析动态图片
                if (imaUrl.contains(";")) {
                    // "a;b;c" gives three pictures with no size info. "a;" splits to the single
                    // part "a", so it ends up in the one-picture path without a size and
                    // handOneIma has to measure it by loading it.
                    String[] imanSpite = imaUrl.split(";");
                    //有多张
                    for (int i = 0; i < imanSpite.length; i++) {
                        DynamicPictureBean pictureBean = new DynamicPictureBean();
                        pictureBean.setImaUrl(imanSpite[i]);
                        pictureBean.setImaInfo(null);
                        pictureList.add(pictureBean);
                    }
                } else {
                    // A single URL keeps the post's ImageInfo so handOneIma can size the view
                    // without downloading the image first.
                    if (TextUtils.isEmpty(imaUrl)) {
                        viewHolder.nineLayout.setVisibility(View.GONE);
                    } else {
                        viewHolder.nineLayout.setVisibility(View.VISIBLE);
                        //只有一张
                        DynamicPictureBean pictureBean = new DynamicPictureBean();
                        pictureBean.setImaUrl(imaUrl);
                        if (resultBean.getImageInfo() != null) {
                            DynamicPictureBean.ImaInfo imagBeans = new DynamicPictureBean.ImaInfo();
                            imagBeans.setWidth(resultBean.getImageInfo().getWidth());
                            imagBeans.setHeight(resultBean.getImageInfo().getHeight());
                            pictureBean.setImaInfo(imagBeans);
                        }
                        pictureList.add(pictureBean);
                    }
                }

                // One picture goes to ivOneimage, two or more to the nine grid, and none hides the
                // whole picture area.
                if (pictureList.size() > 0) {
                    viewHolder.pictureRela.setVisibility(View.VISIBLE);
                    if (pictureList.size() == 1) {
                        viewHolder.nineLayout.setVisibility(View.GONE);
                        viewHolder.ivOneimage.setVisibility(View.VISIBLE);
                        LogUtil.e("tupian==11111", pictureList.get(0).getImaUrl() + "==" + pictureList.size() + "----" + position);
                        handOneIma(viewHolder, pictureList.get(0));
                    } else {
                        viewHolder.nineLayout.setVisibility(View.VISIBLE);
                        viewHolder.ivOneimage.setVisibility(View.GONE);
                        // A new NineAdapter is attached on each bind, so the grid always shows
                        // this row's list.
                        NineAdapter adapter = new NineAdapter(context, pictureList);
                        viewHolder.nineLayout.setAdapter(adapter);
                        viewHolder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int index) {
                                // AllImageActivity.start takes CertificationBean items, so the
                                // URLs are copied into that type; index is the tapped cell, so the
                                // viewer opens on it.
                                List<CompanyDetailsBean.ResultBean.CertificationBean> certification = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                    bean.setImageUrl(pictureList.get(i).getImaUrl());
                                    certification.add(bean);
                                }
                                AllImageActivity.start(context, certification, index);
                            }
                        });
                    }
                } else {
                    viewHolder.nineLayout.setVisibility(View.GONE);
                    viewHolder.ivOneimage.setVisibility(View.GONE);
                    viewHolder.pictureRela.setVisibility(View.GONE);
                }
            }


            viewHolder.newTime.setText(newTime);
            viewHolder.newTime.setVisibility(View.VISIBLE);
            // The callback receives the bind-time position, not getAdapterPosition().
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(position);
                    }
                }
            });
            viewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivity.start(context, resultBean.getMemberId());
                }
            });
            viewHolder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // focusClick receives the holder together with the bind-time position.
                    focusClick(viewHolder, position);
                }
            });
            viewHolder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only atUserHashMap is reset here; callMemberIds keeps earlier picks until a
                    // comment is sent successfully.
                    atUserHashMap.clear();
                    // With zero replies a comment popup opens in place; otherwise the details
                    // screen opens, and after a first comment succeeds makeCommen raises the count
                    // so the next tap takes this branch.
                    if (data.get(position).getReplyCnt() == 0) {
                        commonPopupWindow = new CommonPopupWindow.Builder(context).setView(R.layout.pop_dynamic_comment_view).setBackGroundLevel(0.7f).setOutsideTouchable(true).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                                // These assignments replace the adapter-wide editText and atText,
                                // so setCommentAt and makeCommen act on the most recently created
                                // popup.
                                editText = view.findViewById(R.id.edit_text);
                                atText = view.findViewById(R.id.at_text);
                                editText.requestFocus();
                                final TextView sendText = view.findViewById(R.id.send_text);
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Toggles the soft keyboard so it comes up with the focused input.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                atText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The host is expected to let the user pick a member and
                                        // then call setCommentAt with "nick id".
                                        if (onCommentAtClickListener != null) {
                                            onCommentAtClickListener.atClick();
                                        }
                                    }
                                });
                                sendText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendText.setClickable(false);
                                        makeCommen(editText, resultBean.getId(), resultBean);
                                        sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                    }
                                });

                            }
                        }).create();
                        try {
                            // The popup anchors to devider_view in the hosting Activity; any
                            // exception from the cast or the show is swallowed, and then no popup
                            // appears.
                            commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.devider_view), Gravity.BOTTOM, 0, 0);
                            commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Once the popup is dismissed, KeyboardUtil.autoIm runs with
                                    // the adapter's context.
                                    KeyboardUtil.autoIm(context);
                                }
                            });
                        } catch (Exception e) {
                        }
                    } else {
                        //跳转到评论页
                        DynamicDetailsActivity.start(context, data.get(position).getId());
                    }
                }
            });

            viewHolder.shareRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String shareIma = "";
                    // The first picture, if any, becomes the share image; video and text-only
                    // posts share with an empty string.
                    if (pictureList != null && pictureList.size() > 0) {
                        shareIma = pictureList.get(0).getImaUrl();
                    }
                    ((BaseActivity) context).setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(data.get(position).getMemberId()), new BaseActivity.LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            //屏蔽动态
                            PopUtil.getInstance().showDouble(context, ((Activity) context).findViewById(R.id.devider_view), false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    // Confirming a block sends Type 2 with the post id; on success
                                    // the item at the bind-time position is removed and the whole
                                    // list redrawn.
                                    HashMap<String, Object> paramMap = new HashMap<>();
                                    paramMap.put("Type", 2);
                                    paramMap.put("ContentId", data.get(position).getId());
                                    RemoteRepository.getInstance().postLahei(paramMap).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                        @Override
                                        public void success(SimpleResult simpleResult) {
                                            ToastUtil.showToast(simpleResult.getMsg());
                                            data.remove(position);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void cacle() {
                                }
                            });
                        }
                    });
                    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                    final HashMap<String, Object> shareMap = new HashMap<>();
                    // shareMap travels with shareLink: the post id, ShareCntType 5 and the stored
                    // category id; it is cleared once the count change callback runs.
                    shareMap.put("Id", data.get(position).getId());
                    shareMap.put("ShareCntType", 5);
                    shareMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    ((BaseActivity) context).shareLink((Activity) context, data.get(position).getContent(), data.get(position).getContent(), shareIma, data.get(position).getShareUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                        // The share sheet's extra button opens a report for this post, using code
                        // 7 and the same anchor view.
                        @Override
                        public void butClick() {
                            //点击举报
                            new PostReport(context, data.get(position).getId(), ((Activity) context).findViewById(R.id.devider_view), 7, "");
                        }
                    }, shareMap);
                    ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                        // The new count is read from the shown text, not the model. Example: text
                        // "3" sets the model's count to 4 and shows "4", so the text must hold the
                        // plain number written at bind time.
                        @Override
                        public void changeShareNum() {
                            data.get(position).setShareCnt(Integer.parseInt(viewHolder.shareNum.getText().toString()) + 1);
                            viewHolder.shareNum.setText("" + (Integer.parseInt(viewHolder.shareNum.getText().toString()) + 1));
                            shareMap.clear();
                        }
                    });
                }
            });
            viewHolder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞
                    likeClick(viewHolder, position);
                }
            });
        }
    }

    /**
     * Sets oneImaBean first so a later Glide callback can tell whether the holder still shows this
     * picture. With a stored size the view is sized at once; otherwise the image is loaded to
     * learn its size.
     */
    private void handOneIma(final ViewHolder viewHolder, final DynamicPictureBean imaBean) {
        viewHolder.oneImaBean = imaBean;
        if (imaBean.getImaInfo() != null) {
            //说明有宽和高
            //判断显示的宽高
            ScreenTools instance = ScreenTools.instance(context);
            // The fit side for near-square pictures: screen width minus 150dp.
            int screenWidth = instance.getScreenWidth() - instance.dip2px(150);
            //当宽<=高
            int imaWidth = 0;
            int imaHeight = imaBean.getImaInfo().getWidth();
            int showHeight = imaBean.getImaInfo().getHeight();
            // Tall or square pictures. Above a 1.25 height-to-width ratio the view is a fixed 200
            // by 290dp. Otherwise the height is the fit side and the width scales: 800 by 1000 has
            // ratio exactly 1.25, so with a 600px fit side it becomes 480 by 600.
            if (imaBean.getImaInfo().getWidth() <= imaBean.getImaInfo().getHeight()) {
                //高宽比
                double lengthHeight = (double) imaBean.getImaInfo().getHeight() / imaBean.getImaInfo().getWidth();
                //如果显示高宽比>1.25
                if (lengthHeight > 1.25) {
                    //长图显示
                    imaWidth = instance.dip2px(200);
                    showHeight = instance.dip2px(290);
                } else {
                    //根据屏幕的宽设置图片的高，和对应宽
                    showHeight = screenWidth;
                    //根据原始比例设置另一边
                    imaWidth = imaBean.getImaInfo().getWidth() * screenWidth / imaBean.getImaInfo().getHeight();
                }
            } else {
                //当宽>高，宽高比
                double lengthWidth = (double) imaBean.getImaInfo().getWidth() / imaBean.getImaInfo().getHeight();
                // Wide pictures, mirrored: above 1.25 a fixed 290 by 200dp; otherwise the width is
                // the fit side, so 1000 by 800 becomes 600 by 480 with a 600px fit side.
                if (lengthWidth > 1.25) {
                    //宽图片显示
                    imaWidth = instance.dip2px(290);
                    showHeight = instance.dip2px(200);
                } else {
                    //根据屏幕的宽设置图片的宽，和对应高
                    imaWidth = screenWidth;
                    //根据原始比例设置另一边
                    showHeight = imaBean.getImaInfo().getHeight() * screenWidth / imaBean.getImaInfo().getWidth();
                }
            }

            // The holder's own layout params are changed and then set again so the new size takes
            // effect.
            ViewGroup.LayoutParams layoutParams = viewHolder.ivOneimage.getLayoutParams();
            layoutParams.height = showHeight;
            layoutParams.width = imaWidth;
            viewHolder.ivOneimage.setLayoutParams(layoutParams);
            viewHolder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty URL shows the placeholder drawable instead.
            if (!TextUtils.isEmpty(imaBean.getImaUrl())) {
                viewHolder.ivOneimage.setImageUrl(imaBean.getImaUrl());
            } else {
                viewHolder.ivOneimage.setImageResource(R.drawable.ic_app_place);
            }
            // Opens the viewer on this single picture, passing its size when one is known.
            viewHolder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CompanyDetailsBean.ResultBean.CertificationBean> certification = new ArrayList<>();
                    CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    bean.setImageUrl(imaBean.getImaUrl());
                    if (imaBean.getImaInfo() != null) {
                        CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imageInfoBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imageInfoBean.setHeight(imaBean.getImaInfo().getHeight());
                        imageInfoBean.setWidth(imaBean.getImaInfo().getWidth());
                        bean.setImageInfo(imageInfoBean);
                    }
                    certification.add(bean);
                    AllImageActivity.start(context, certification, 0);
                }
            });

        } else {
            //没有宽高就按图片原始比例设置宽高
            LogUtil.e("tupian===222", imaBean.getImaUrl());
            // No size is known, so nothing is sized or shown until Glide delivers the drawable.
            if (!TextUtils.isEmpty(imaBean.getImaUrl())) {
                Glide.with(context).load(imaBean.getImaUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The holder may have been rebound to another item while loading; a
                        // mismatched oneImaBean means this result no longer belongs here.
                        if (viewHolder.oneImaBean != imaBean) {
                            return;
                        }
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams layoutParams = viewHolder.ivOneimage.getLayoutParams();
                        // Height is fixed at 200dp and width follows the drawable's aspect ratio,
                        // capped at screen width minus 120dp. Example at 3x density: 600px tall, a
                        // 1200 by 800 image gives 900px, capped to 1080 - 360 = 720 on a 1080px
                        // screen.
                        layoutParams.height = ScreenTools.instance(context).dip2px(200);

                        layoutParams.width = ScreenTools.instance(context).dip2px(200) * intrinsicWidth / intrinsicHeight;
                        int maxWidth = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(120);
                        if (layoutParams.width > maxWidth) {
                            layoutParams.width = maxWidth;
                        }
                        viewHolder.ivOneimage.setLayoutParams(layoutParams);
                        viewHolder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The URL goes to CustomImageView only after the size is set.
                        viewHolder.ivOneimage.setImageUrl(imaBean.getImaUrl());
                        viewHolder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<CompanyDetailsBean.ResultBean.CertificationBean> certification = new ArrayList<>();
                                CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                bean.setImageUrl(imaBean.getImaUrl());
                                if (imaBean.getImaInfo() != null) {
                                    CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imageInfoBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                    imageInfoBean.setHeight(imaBean.getImaInfo().getHeight());
                                    imageInfoBean.setWidth(imaBean.getImaInfo().getWidth());
                                    bean.setImageInfo(imageInfoBean);
                                }
                                certification.add(bean);
                                AllImageActivity.start(context, certification, 0);

                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * Uses data directly, unlike getData, so data must not be null.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Looks up each row's views once; the fields are final except oneImaBean, which handOneIma
     * sets and onBindViewHolder clears.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView userIcon;
        public final TextView userName;
        public final TextView contentText;
        public final NineGridlayout nineLayout;
        public final CustomImageView ivOneimage;
        public final RelativeLayout pictureRela;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout favoriteRela;
        public final ImageView favoriteIma;
        public final TextView favoriteNum;
        public final RelativeLayout commenRela;
        public final TextView commenNum;
        public final TextView focusText;
        public final TextView dynamicAddress;
        public final LinearLayout dynamicAddressLine;
        public final ImageView shoppingaddress;
        public final ImageView coverIma;
        public final ImageView playIma;
        public final RelativeLayout videoRela;
        public final TextView newTime;
        public final TextView companyNameText;
        public final TextView productNameText;
        /**
         * The picture this holder was last asked to show in ivOneimage, or null for rows without a
         * single picture.
         */
        public DynamicPictureBean oneImaBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            contentText = itemView.findViewById(R.id.content_text);
            nineLayout = itemView.findViewById(R.id.iv_ngrid_layout);
            ivOneimage = itemView.findViewById(R.id.iv_oneimage);
            pictureRela = itemView.findViewById(R.id.picture_rela);
            shareRela = itemView.findViewById(R.id.share_rela);
            shareNum = itemView.findViewById(R.id.share_num);
            favoriteRela = itemView.findViewById(R.id.favorite_rela);
            favoriteIma = itemView.findViewById(R.id.favorite_ima);
            favoriteNum = itemView.findViewById(R.id.favorite_num);
            commenRela = itemView.findViewById(R.id.commen_rela);
            commenNum = itemView.findViewById(R.id.commne_num);
            focusText = itemView.findViewById(R.id.focus_text);
            dynamicAddress = itemView.findViewById(R.id.dynamic_address);
            dynamicAddressLine = itemView.findViewById(R.id.dynamic_adress_line);
            shoppingaddress = itemView.findViewById(R.id.shoppingaddress);
            coverIma = itemView.findViewById(R.id.cover_image);
            playIma = itemView.findViewById(R.id.play_ima);
            videoRela = itemView.findViewById(R.id.video_rela);
            newTime = itemView.findViewById(R.id.new_time);
            companyNameText=itemView.findViewById(R.id.company_name_text);
            productNameText=itemView.findViewById(R.id.product_name_text);
        }
    }

    /**
     * Glide pulls a cover frame at 1,000,000 microseconds, one second into the video, cached with
     * DiskCacheStrategy.ALL and falling back to the placeholder. Both the cover and the play icon
     * open the player with the same URL.
     */
    private void showVideo(final String videoUrl, final int position, DynamicListBean.ResultBean.ImageInfo imageInfo, final ViewHolder viewHolder) {
        //视频
            LogUtil.e("video==2222", "zhanshi =" + videoUrl);
            Glide.with(context).
                    load(videoUrl).apply(new RequestOptions().frame(1000000L).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_app_place)
                            .placeholder(R.drawable.ic_app_place))
                    .into(viewHolder.coverIma);
            viewHolder.coverIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicVideoPlayActivity.start(context, videoUrl);
                }
            });
            viewHolder.playIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicVideoPlayActivity.start(context, videoUrl);

                }
            });
    }

    /**
     * Set by the host; a null listener makes row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Holds the most recent comment popup so a successful makeCommen can dismiss it.
     */
    public CommonPopupWindow commonPopupWindow;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int postion);
    }


    /**
     * One map per request kind, shared by all rows, cleared and refilled just before each request.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Maps picked nicknames to member ids; filled by setCommentAt and cleared when a comment popup
     * is opened.
     */
    public HashMap<String, Object> atUserHashMap = new HashMap<>();

    //关注用户
    private void focusClick(final ViewHolder viewHolder, final int position) {
        // On status 200 the follow flag flips for every item by the same member, based on the
        // tapped item's value before the change, so all of that member's rows update together.
        final DynamicListBean.ResultBean resultBean = data.get(position);
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", resultBean.getMemberId());
        // This subscriber is built with the context cast to Activity and true, unlike the like and
        // comment subscribers.
        DefaultDisposableSubscriber<FocusBean> subscriber = new DefaultDisposableSubscriber<FocusBean>((Activity) context, true) {
            @Override
            public void success(FocusBean focusBean) {
                if (focusBean.getStatusCode() == 200) {
                    ToastUtil.showToast(focusBean.getMsg());
                    boolean memberFollow = resultBean.isIsMemberFollow();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getMemberId() == resultBean.getMemberId()) {
                            data.get(i).setIsMemberFollow(!memberFollow);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        };
        // A retry calls focusClick again with the same holder and position, rebuilding the request
        // map.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusClick(viewHolder, position);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(subscriber);
    }


    //点赞
    private void likeClick(final ViewHolder viewHolder, final int position) {
        // Like state is only changed after the server answers 200: liked with count 5 becomes
        // unliked with 4, unliked with 5 becomes liked with 6.
        final DynamicListBean.ResultBean resultBean = data.get(position);
        likeParamsMap.clear();
        likeParamsMap.put("Id", resultBean.getId());
        DefaultDisposableSubscriber<LikeBean> subscriber = new DefaultDisposableSubscriber<LikeBean>() {
            @Override
            public void success(LikeBean likeBean) {
                if (likeBean.getStatusCode() == 200) {
                    ToastUtil.showToast(likeBean.getMsg());
                    if (resultBean.isIsMemberThumbsup()) {
                        resultBean.setIsMemberThumbsup(false);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                    } else {
                        resultBean.setIsMemberThumbsup(true);
                        resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                    }
                    notifyDataSetChanged();
                }
            }
        };
        // A retry re-runs likeClick with the same arguments.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                likeClick(viewHolder, position);
            }
        });
        RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribeWith(subscriber);

    }


    public String callMemberIds = "";
    /**
     * Holds the mention string from the latest send attempt, without its trailing ';'.
     */
    public String substring="";

    //评论动态
    private void makeCommen(final EditText editText, final int dynamicId, final DynamicListBean.ResultBean resultBean) {
        // Trimmed text; a blank comment only shows a toast and sends nothing.
        final String commenString = editText.getText().toString().trim();
        if (TextUtils.isEmpty(commenString)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        // Mentions picked by setCommentAt are kept in callMemberIds until a send succeeds. The
        // trailing ';' is cut, so "12,a;34,b;" is sent as "12,a;34,b".
        substring = "";
        if(!TextUtils.isEmpty(callMemberIds)){
            substring = callMemberIds.substring(0, callMemberIds.length() - 1);
        }
        // Clearing drops the previous post's content, including the untrimmed callMemberIds that
        // setCommentAt put in this map; mentions are added back only when some were picked.
        commenParamsMap.clear();
        commenParamsMap.put("Content", commenString);
        commenParamsMap.put("ShortMsgId", dynamicId);
        if(!TextUtils.isEmpty(substring)){
            commenParamsMap.put("callMemberIds", substring);
        }
        DefaultDisposableSubscriber<MakeCommentBean> subscriber = new DefaultDisposableSubscriber<MakeCommentBean>() {
            @Override
            public void success(MakeCommentBean articleBean) {
                // On success the mention list resets, the popup closes and the reply count goes up
                // by one, which also changes what the comment button does next time for this post.
                ToastUtil.showToast("评论成功");
                callMemberIds = "";
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                }
                resultBean.setReplyCnt(resultBean.getReplyCnt() + 1);
                notifyDataSetChanged();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                // Send is found through the edit text's root view and made clickable again so the
                // user can retry.
                editText.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(editText, dynamicId, resultBean);
            }
        });
        RemoteRepository.getInstance().poseComment(commenParamsMap).subscribeWith(subscriber);
    }

    /**
     * Called when the popup's at button is tapped.
     */
    public OnCommentAtClickListener onCommentAtClickListener;

    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }

    public void setCommentAt(String addAt) {
        if (!TextUtils.isEmpty(addAt)) {
            String[] atSpite = addAt.split(" ");
            String memberNick = atSpite[0];
            String atMemberId = atSpite[1];
            atUserHashMap.put(memberNick, atMemberId);
            // Each mention appends "id,nick;" to the running string, which makeCommen sends.
            callMemberIds=callMemberIds+atMemberId+","+memberNick+";";
            // makeCommen clears this map and puts back the trimmed form, so the value stored here
            // is not what gets sent.
            commenParamsMap.put("callMemberIds",callMemberIds);
            editText.insert("@" + memberNick + " ");
        }
    }

    /**
     * Views of the most recently created comment popup; both stay null until a popup has been
     * shown.
     */
    public TextView atText;
    public MentionEditText editText;

    /**
     * Implemented by the host that shows the member picker for the comment popup.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

}
