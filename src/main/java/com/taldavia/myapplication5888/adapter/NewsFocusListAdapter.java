/*
 * Renders a mixed feed of followed content in a RecyclerView and picks each row's layout from the
 * item's info type: dynamic posts, news, member strips, questions, or a fallback. Dynamic rows do
 * most of the work. They show the author, rich text with @, topic and link spans, images or a
 * video cover, and a relative time. Their like, follow, comment, share and block actions call
 * RemoteRepository, then edit beans in data and refresh the whole list. Adapter-wide fields link
 * the comment flow: opening the popup sets editText, setCommentAt adds @ users to callMemberIds
 * and commenParamsMap, and makeCommen reads and resets both on send. Popups, sharing and blocking
 * cast the context to BaseActivity and anchor at R.id.main.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.DynamicPictureBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.MakeCommentBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.NewsFocusBean;
import com.taldavia.myapplication5888.custom.CenterAlignImageSpan;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.custom.CustomImageView;
import com.taldavia.myapplication5888.custom.HorizontalRecyclerView;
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
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.DynamicVideoPlayActivity;
import com.taldavia.myapplication5888.view.activity.FocusListActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.shehuan.niv.NiceImageView;
import com.w4lle.library.NineGridlayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter over a list of NewsFocusBean.ResultBean. Each bean's info list carries the row payload;
 * dynamic rows read only its first element, and member rows read all of it.
 */
public class NewsFocusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as a plain Context for inflating and starting screens, and cast to Activity and
     * BaseActivity inside click handlers. The host must therefore be a BaseActivity whose layout
     * contains R.id.main.
     */
    public Context context;
    /**
     * Held by reference. Blocking removes entries from it, and the like, follow, comment and share
     * callbacks change its beans in place before calling notifyDataSetChanged.
     */
    public List<NewsFocusBean.ResultBean> data;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. An unrecognised
     * info type yields -1, which the final else of onCreateViewHolder turns into an OtherHolder.
     */
    public final int FOCUS_NEWS = 1;
    public final int FOCUS_DYNAMIC = 2;
    public final int FOCUS_MEMBER = 3;
    public final int FOCUS_QUESTION = 4;
    public final int FOCUS_OTHER = 5;
    /**
     * The most recently built comment popup. makeCommen dismisses this one on success, so only the
     * newest popup is closed that way.
     */
    public CommonPopupWindow commonPopupWindow;
    /**
     * Set each time a comment popup is built and used there to raise the soft keyboard.
     */
    public InputMethodManager im;
    /**
     * The input of the newest comment popup. setCommentAt inserts into it and the send button
     * passes it to makeCommen, so both depend on a popup having been opened first.
     */
    public MentionEditText editText;
    /**
     * The @ label of the newest popup; tapping it forwards to onCommentAtClickListener.
     */
    public TextView atText;
    /**
     * Reused request body for focuseUser. focusClick clears it and puts FollowMemberid before
     * every request.
     */
    public HashMap<String, Object> focusParamsMap = new HashMap<>();
    //被@用户的昵称 -> id
    public HashMap<String, Object> atUserHashMap = new HashMap<>();
    /**
     * Request body for poseComment that also carries state between calls. setCommentAt stores the
     * growing callMemberIds string here, and makeCommen reads it back before clearing the map and
     * writing Content, ShortMsgId and the trimmed ids.
     */
    public HashMap<String, Object> commenParamsMap = new HashMap<>();
    /**
     * Reused request body for likeOrNoLike; after likeClick clears it, it holds only Id.
     */
    public HashMap<String, Object> likeParamsMap = new HashMap<>();
    //需要这个参数 用于保存总共有多少个@用户
    public String callMemberIds = "";
    /**
     * The mention list sent with the last comment: callMemberIds with one trailing semicolon
     * removed, recomputed on every send.
     */
    public String substring = "";
    /**
     * Member strip data of the most recently bound member row.
     */
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> focusList = new ArrayList<>();

    /**
     * Stores the context and the list as given. A null list is allowed and simply yields no rows.
     */
    public NewsFocusListAdapter(Context context, List<NewsFocusBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return null == data ? 0 : data.size();
    }

    /**
     * Maps memberFollowInfoType 1 to FOCUS_DYNAMIC, 2 to FOCUS_NEWS, 3 to FOCUS_MEMBER and 4 to
     * FOCUS_QUESTION. Any other value, for example 7, returns -1.
     */
    @Override
    public int getItemViewType(int position) {
//        memberFollowInfoType	资料信息类别（1动态，2资讯，3会员，4问答）
        if (data.get(position).getMemberFollowInfoType() == 1) {
            return FOCUS_DYNAMIC;
        } else if (data.get(position).getMemberFollowInfoType() == 2) {
            return FOCUS_NEWS;
        } else if (data.get(position).getMemberFollowInfoType() == 3) {
            return FOCUS_MEMBER;
        } else if (data.get(position).getMemberFollowInfoType() == 4) {
            return FOCUS_QUESTION;
        } else {
            return -1;
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. An OtherHolder matches no branch and
     * stays as inflated. Only dynamic rows get the position, and their click handlers capture it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NewsFocusBean.ResultBean resultBean = data.get(position);
        if (holder instanceof NewsViewHolder) {
            showNewsViewHolder(resultBean, holder);
        } else if (holder instanceof DynamicViewHolder) {
            showDynamicViewHolder(resultBean, holder, position);
        } else if (holder instanceof WendaViewHolder) {
            showWendaViewHolder(resultBean, holder);
        } else if (holder instanceof FensHolder) {
            showFocus(holder, resultBean);
        }
    }

    /**
     * Builds the member strip for a type-3 row. Each info bean is copied into a recommend-member
     * bean, keeping only id, photo and nick. The entry whose id equals the int stored under
     * USER_MEAMBER_ID is dropped. If any remain, a placeholder tagged "more" is appended and a new
     * horizontal NewsFocusAdapter is installed. With a null or empty info list, only the title
     * text is set.
     */
    private void showFocus(RecyclerView.ViewHolder holder, NewsFocusBean.ResultBean resultBean) {
        FensHolder fensHolder = (FensHolder) holder;
        List<NewsFocusBean.ResultBean.InfoBean> list = resultBean.getInfo();
        String title = resultBean.getTitle();
        fensHolder.focusTitleText.setText(title);
        if (list != null && list.size() > 0) {
            List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> listBeans = new ArrayList<>();
            for (NewsFocusBean.ResultBean.InfoBean bean : list) {
                NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean infoBean = new NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
                infoBean.setId(bean.getId());
                infoBean.setPhoto(bean.getPhoto());
                infoBean.setNick(bean.getNick());
                listBeans.add(infoBean);
            }
            // The header opens FocusListActivity. This listener is attached only when the row has
            // info entries.
            fensHolder.focusTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusListActivity.start(context);
                }
            });
            // An Iterator lets entries be dropped during the walk without a
            // ConcurrentModificationException. Every matching entry goes: ids [4, 9, 4] with
            // selfId 4 leave [9].
            int selfId = SPUtil.getInstance().getInt("USER_MEAMBER_ID");
            Iterator<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> iterator = listBeans.iterator();
            while (iterator.hasNext()) {
                NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean next = iterator.next();
                if (next.getId() == selfId) {
                    iterator.remove();
                }
            }
            // If filtering empties the list, for example when the only entry was selfId, the strip
            // and both dividers are hidden.
            if (listBeans.size() > 0) {
                fensHolder.focusLine.setVisibility(View.VISIBLE);
                fensHolder.focusViewLine.setVisibility(View.GONE);
                fensHolder.focusViewLine2.setVisibility(View.VISIBLE);
                // focusList is replaced on each bind, so every member row keeps its own list.
                focusList = new ArrayList<>();
                focusList.addAll(listBeans);
                // The placeholder goes after the real members, so n members give the child adapter
                // n + 1 entries with the tagged one last.
                NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean infoBean = new NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean();
                infoBean.tag = "more";
                focusList.add(infoBean);
                NewsFocusAdapter adapter = new NewsFocusAdapter(context, focusList);
                // A new layout manager and adapter are set on every bind, replacing whatever a
                // recycled holder showed before.
                fensHolder.newsFocusRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                fensHolder.newsFocusRecycle.setAdapter(adapter);
            } else {
                fensHolder.focusLine.setVisibility(View.GONE);
                fensHolder.focusViewLine.setVisibility(View.GONE);
                fensHolder.focusViewLine2.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Question rows are created as WendaViewHolder, but this bind step sets nothing on them.
     */
    private void showWendaViewHolder(NewsFocusBean.ResultBean resultBean, RecyclerView.ViewHolder holder) {
    }

    /**
     * Only toggles the outer layout. It is shown when info is non-null, even if empty, and hidden
     * when info is null. None of the one-, large-, two- or three-image views in NewsViewHolder are
     * filled here.
     */
    private void showNewsViewHolder(NewsFocusBean.ResultBean resultBean, RecyclerView.ViewHolder holder) {
        List<NewsFocusBean.ResultBean.InfoBean> list = resultBean.getInfo();
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        if (list != null) {
            newsViewHolder.newsAllLinearLayout.setVisibility(View.VISIBLE);
        } else {
            newsViewHolder.newsAllLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a dynamic post from the first info bean. It fills author, follow label, content spans,
     * counts, address, like state, media and relative time, then attaches the click handlers.
     * Handlers capture both the bean and the adapter position: follow and like re-read data at
     * that position, while comment, share and block use the captured bean. Nothing is set when
     * info is null or empty.
     */
    private void showDynamicViewHolder(final NewsFocusBean.ResultBean resultBean, RecyclerView.ViewHolder holder, final int position) {
        final DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
        List<NewsFocusBean.ResultBean.InfoBean> list = resultBean.getInfo();
        if (list != null && list.size() > 0) {
            //默认有一个对象 因为对象里 面有是有多个集合，分别处理
            final NewsFocusBean.ResultBean.InfoBean resultBeans = list.get(0);
            final List<NewsFocusBean.ResultBean.InfoBean.TopicListBean> topicList = resultBeans.getTopicList();
            // UserInfoUtil.isSelf on memberId hides the follow button on the author's own posts.
            if (UserInfoUtil.getInstance().isSelf(resultBeans.getMemberId())) {
                dynamicViewHolder.focusText.setVisibility(View.GONE);
            } else {
                dynamicViewHolder.focusText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(resultBeans.getMemberPhoto())) {
                GlideUtil.loadImage(context, resultBeans.getMemberPhoto(), dynamicViewHolder.userIcon);
            }
            dynamicViewHolder.userName.setText(resultBeans.getMemberUserName());
            //设置是否关注
            if (resultBeans.isIsMemberFollow()) {
                dynamicViewHolder.focusText.setText("已关注");
            } else {
                dynamicViewHolder.focusText.setText("+ 关注");
            }
            // This url field has two roles. For text posts it may hold "url;label", parsed below.
            // For video posts (type 1) it is passed to showVideo as the video address.
            String adress = resultBeans.getUrl();
            String linkUrl = "";
            String content = resultBeans.getContent();
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            // The same util instance later receives the link range through setClick and the click
            // listener through setTopicOrAtClickListener, so both calls go to the object that
            // built this row's text.
            SpannableStringBuilder stringBuilder = weiBoContentTextUtil.getWeiBoContent(content, context, dynamicViewHolder.contentText, "#2db42a", "#66508cee");
            // Splitting on ';' gives [url, label]. "u;Docs" shows the label Docs and links to u.
            // "u;" splits to just ["u"], because String.split drops trailing empty strings, so the
            // label falls back to the default text and the link is still u. Without a semicolon,
            // no link is appended.
            if (!TextUtils.isEmpty(adress) && adress.contains(";")) {
                String[] adressName = adress.split(";");//address[1] 显示的名字 address[0] 链接
                if (adressName != null) {
                    String adressStr = "";
                    if (adressName.length >= 2 && !TextUtils.isEmpty(adressName[1])) {
                        adressStr = adressName[1];
                        linkUrl = adressName[0];
                    } else {
                        if (TextUtils.isEmpty(adressStr)) {
                            adressStr = "链接";
                        }
                        linkUrl = adressName[0];
                    }
                    // With existing text, a space is appended and carries the 50x50 link icon
                    // span, then the label follows. The colour span and click range cover icon and
                    // label together. Example: text of length 2 and label "Docs" give length 3
                    // after the space (icon on [2,3)), then length 7, with colour and click on
                    // [2,7).
                    if (stringBuilder.length() > 0) {
                        //原来已经有内容
                        stringBuilder.append(" ");
                        Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        drawable1.setBounds(0, 0, 50, 50);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable1);
                        stringBuilder.setSpan(imageSpan, stringBuilder.length() - 1, stringBuilder.length(), 1);
                        stringBuilder.append(adressStr);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#476380")), stringBuilder.length() - adressStr.length() - 1, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        weiBoContentTextUtil.setClick(true, adressStr, stringBuilder.length() - adressStr.length() - 1, stringBuilder.length());
                    } else {
                        // With empty text the builder becomes " " plus the label. For "Docs" that
                        // puts the icon on [0,1), the colour on [1,5) and the click range on the
                        // whole builder, [0,5).
                        stringBuilder.append(" " + adressStr);
                        Drawable drawable1 = context.getResources().getDrawable(R.drawable.ic_lianjie);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#476380"));
                        //stringBuilder.length() ==0的时候
                        stringBuilder.setSpan(foregroundColorSpan, 1, adressStr.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        drawable1.setBounds(0, 0, 50, 50);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable1);
                        stringBuilder.setSpan(imageSpan, 0, 1, 1);
                        weiBoContentTextUtil.setClick(true, adressStr, 0, stringBuilder.length());
                    }
                }
            }
            // Copied into a final local so the anonymous listener can capture it.
            final String finalLinkUrl = linkUrl;
            // Dispatches on status. Status 1 finds the "@nick" in the post's call-member list and
            // opens that member. Status 2 matches "#name#" against the topic list and opens the
            // topic. Status 3 opens the clicked text in VipWebActivity. Status 4 opens the parsed
            // link only when the post had a "url;label" address and the link part is non-empty.
            // Each lookup stops at its first match.
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String click, int status) {
                    //status == 1@user
                    if (status == 1) {

                        List<NewsFocusBean.ResultBean.InfoBean.CallMemberListsBean> callMemberLists = resultBeans.getCallMemberLists();
                        if (callMemberLists != null) {
                            for (NewsFocusBean.ResultBean.InfoBean.CallMemberListsBean memberListsBean : callMemberLists) {
                                //@用户
                                if (("@" + memberListsBean.getNick()).equals(click)) {
                                    LookUserActivity.start(context, memberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (status == 2) {
                        //话题
                        if (topicList != null) {
                            for (NewsFocusBean.ResultBean.InfoBean.TopicListBean topicListBean : topicList) {
                                if (click.equals("#" + topicListBean.getName() + "#")) {
                                    TopicDetailActivity.start(context, topicListBean.getId());
                                    break;
                                }
                            }
                        }
                    } else if (status == 3) {
                        VipWebActivity.start(context, click);
                    } else if (status == 4) {
//                        跳转链接
                        if (!TextUtils.isEmpty(click) && !TextUtils.isEmpty(adress) && adress.contains(";") && !TextUtils.isEmpty(finalLinkUrl)) {
                            VipWebActivity.start(context, finalLinkUrl);
                        }
                    }
                }
            });
            // An empty builder hides the content view, for example on a post with neither text nor
            // link.
            if (!TextUtils.isEmpty(stringBuilder)) {
                dynamicViewHolder.contentText.setText(stringBuilder);
                dynamicViewHolder.contentText.setVisibility(View.VISIBLE);
            } else {
                dynamicViewHolder.contentText.setVisibility(View.GONE);
            }
            // Counts are shown as plain decimal strings. changeShareNum later parses shareNum's
            // text back with Integer.parseInt, so that label must stay a bare number.
            dynamicViewHolder.favoriteNum.setText("" + resultBeans.getThumbsUpCnt());
            dynamicViewHolder.commenNum.setText("" + resultBeans.getReplyCnt());
            dynamicViewHolder.shareNum.setText("" + resultBeans.getShareCnt());
            if (TextUtils.isEmpty(resultBeans.getAddress())) {
                dynamicViewHolder.dynamicAddressLine.setVisibility(View.GONE);
            } else {
                dynamicViewHolder.dynamicAddressLine.setVisibility(View.VISIBLE);
                dynamicViewHolder.dynamicAddress.setText(resultBeans.getAddress());
            }
            // The heart's selected state mirrors isIsMemberThumbsup, which likeClick flips on
            // success.
            if (resultBeans.isIsMemberThumbsup()) {
                dynamicViewHolder.favoriteIma.setSelected(true);
            } else {
                dynamicViewHolder.favoriteIma.setSelected(false);
            }
            // Final because the grid click, the single-image path and the share handler all read
            // it after binding. It stays empty for video posts.
            final List<DynamicPictureBean> pictureList = new ArrayList<>();
            String pictures = resultBeans.getPicture();
            int videoStatus = resultBeans.getType();
            LogUtil.e("video==111", "zhanshi =" + videoStatus);
            // Type 1 is shown as video: the single image and the grid are hidden, and the cover
            // frame is loaded from the url field, not from the picture string.
            if (videoStatus == 1) {
                //视频
                dynamicViewHolder.ivOneimage.setVisibility(View.GONE);
                dynamicViewHolder.nineLayout.setVisibility(View.GONE);
                dynamicViewHolder.videoRela.setVisibility(View.VISIBLE);
                showVideo(adress, position, resultBeans.getImageInfo(), dynamicViewHolder);
            } else {
                //设置图片
                dynamicViewHolder.videoRela.setVisibility(View.GONE);
                // A semicolon-separated picture string becomes one bean per part, without size
                // info, so "a;b;c" gives three images. "a;" splits to a single element and
                // therefore takes the single-image path below without dimensions.
                if (pictures.contains(";")) {
                    String[] pictureUrl = pictures.split(";");
                    for (int i = 0; i < pictureUrl.length; i++) {
                        DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(pictureUrl[i]);
                        dynamicPictureBean.setImaInfo(null);
                        pictureList.add(dynamicPictureBean);
                    }
                } else {
                    // A single url keeps the server's imageInfo width and height when present,
                    // which lets handOneIma size the view before anything is downloaded.
                    if (TextUtils.isEmpty(pictures)) {
                        dynamicViewHolder.nineLayout.setVisibility(View.GONE);
                    } else {
                        dynamicViewHolder.nineLayout.setVisibility(View.VISIBLE);
                        DynamicPictureBean dynamicPictureBean = new DynamicPictureBean();
                        dynamicPictureBean.setImaUrl(pictures);
                        if (resultBeans.getImageInfo() != null) {
                            DynamicPictureBean.ImaInfo imaInfo = new DynamicPictureBean.ImaInfo();
                            imaInfo.setWidth(resultBeans.getImageInfo().getWidth());
                            imaInfo.setHeight(resultBeans.getImageInfo().getHeight());
                            dynamicPictureBean.setImaInfo(imaInfo);
                        }
                        pictureList.add(dynamicPictureBean);
                    }
                }
                // One picture uses the sized single view, two or more use the nine-grid, and none
                // hides the whole picture block.
                if (pictureList.size() > 0) {
                    dynamicViewHolder.pictureRela.setVisibility(View.VISIBLE);
                    if (pictureList.size() == 1) {
                        dynamicViewHolder.nineLayout.setVisibility(View.GONE);
                        dynamicViewHolder.ivOneimage.setVisibility(View.VISIBLE);
                        LogUtil.e("tupian==11111", pictureList.get(0).getImaUrl() + "==" + pictureList.size() + "----" + position);
                        handOneIma(dynamicViewHolder, pictureList.get(0));
                    } else {
                        dynamicViewHolder.nineLayout.setVisibility(View.VISIBLE);
                        dynamicViewHolder.ivOneimage.setVisibility(View.GONE);
                        NineAdapter nineAdapter = new NineAdapter(context, pictureList);
                        dynamicViewHolder.nineLayout.setAdapter(nineAdapter);
                        // A grid tap rebuilds the full url list and opens AllImageActivity at the
                        // tapped index, so the viewer can page through every image; no sizes are
                        // passed.
                        dynamicViewHolder.nineLayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View v, int position) {
                                List<CompanyDetailsBean.ResultBean.CertificationBean> certificationBeans = new ArrayList<>();
                                for (int i = 0; i < pictureList.size(); i++) {
                                    CompanyDetailsBean.ResultBean.CertificationBean bean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                    bean.setImageUrl(pictureList.get(i).getImaUrl());
                                    certificationBeans.add(bean);
                                }
                                AllImageActivity.start(context, certificationBeans, position);
                            }
                        });
                    }
                } else {
                    dynamicViewHolder.nineLayout.setVisibility(View.GONE);
                    dynamicViewHolder.ivOneimage.setVisibility(View.GONE);
                    dynamicViewHolder.pictureRela.setVisibility(View.GONE);
                }
            }
            // addTime is parsed as yyyy-MM-dd, which gives local midnight of that day, and whole
            // elapsed days d pick the label. d = 0 shows today, 1 to 30 shows d days, 31 to 365
            // shows d/30 months, and above that d/365 years. For example, 45 days gives 1 month
            // and 400 days gives 1 year. A parse failure also shows today.
            String addTime = resultBeans.getAddTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                long firstTime = System.currentTimeMillis();
                long secondTime = format.parse(addTime).getTime();
                long time = firstTime - secondTime;
                // 1000*60*60*24 is 86,400,000, which fits in an int; the quotient is a long
                // because time is long.
                if (time / (1000 * 60 * 60 * 24) > 0) {
                    if (time / (1000 * 60 * 60 * 24) > 0 && time / (1000 * 60 * 60 * 24) <= 30) {
                        dynamicViewHolder.newTime.setText(time / (1000 * 60 * 60 * 24) + "天前");
                    } else if (time / (1000 * 60 * 60 * 24) > 30 && time / (1000 * 60 * 60 * 24) <= 365) {
                        dynamicViewHolder.newTime.setText(time / (1000 * 60 * 60 * 24) / 30 + "月前");
                    } else {
                        dynamicViewHolder.newTime.setText(time / (1000 * 60 * 60 * 24) / 365 + "年前");
                    }
                } else {
                    dynamicViewHolder.newTime.setText("今天");
                }
            } catch (Exception e) {
                dynamicViewHolder.newTime.setText("今天");
            }
            dynamicViewHolder.newTime.setVisibility(View.VISIBLE);
            // A tap anywhere else on the row opens the post's details by its id.
            dynamicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicDetailsActivity.start(context, resultBeans.getId());
                }
            });
            dynamicViewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivity.start(context, resultBeans.getMemberId());
                }
            });
            // focusClick re-reads data at the captured position instead of using resultBeans, so
            // it acts on the row at that index when tapped.
            dynamicViewHolder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    focusClick(dynamicViewHolder, position);
                }
            });

            dynamicViewHolder.commenRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each comment tap starts with an empty @ map. Posts with no replies get an
                    // inline comment popup; posts that already have replies open the details
                    // screen instead.
                    atUserHashMap.clear();
                    if (resultBeans.getReplyCnt() == 0) {
                        commonPopupWindow = new CommonPopupWindow.Builder(context)
                                .setView(R.layout.pop_dynamic_comment_view)
                                .setBackGroundLevel(0.7f)
                                .setOutsideTouchable(true)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                                    @Override
                                    public void getChildView(View view, int layoutResId) {
                                        // These adapter fields are overwritten on every popup
                                        // build, so setCommentAt and makeCommen always work on the
                                        // newest popup's input.
                                        editText = view.findViewById(R.id.edit_text);
                                        atText = view.findViewById(R.id.at_text);
                                        editText.requestFocus();
                                        final TextView sendText = view.findViewById(R.id.send_text);
                                        im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // toggleSoftInput brings up the soft keyboard for the
                                        // input that was just focused.
                                        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
                                                // Once a comment is sent the button stays
                                                // unclickable until the request fails; a new
                                                // popup brings a new button.
                                                sendText.setClickable(false);
                                                makeCommen(editText, resultBeans.getId(), resultBeans);
                                                // Once makeCommen returns, the button is re-enabled
                                                // only if the trimmed text is empty. That is the
                                                // case where makeCommen showed a toast and returned
                                                // without sending anything.
                                                sendText.setClickable(TextUtils.isEmpty(editText.getText().toString().trim()));
                                            }
                                        });

                                    }
                                })
                                .create();
                        // The popup is anchored to the bottom of the Activity's R.id.main view,
                        // which needs the context cast to Activity to succeed.
                        commonPopupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                        // On dismiss, KeyboardUtil.autoIm is called if the keyboard is still
                        // showing; isSoftShowing needs the context as a BaseActivity.
                        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (KeyboardUtil.isSoftShowing((BaseActivity) context)) {
                                    KeyboardUtil.autoIm(context);
                                }
                            }
                        });
                    } else {
                        DynamicDetailsActivity.start(context, resultBeans.getId());
                    }
                }
            });

            /**
             * 转发
             */
            dynamicViewHolder.shareRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分享的缩略图
                    String shareImaUrl = null;
                    // The first picture, if any, is the share thumbnail. Video posts have an empty
                    // pictureList and share with an empty string.
                    if (pictureList != null && pictureList.size() > 0) {
                        shareImaUrl = pictureList.get(0).getImaUrl();
                    } else {
                        shareImaUrl = "";
                    }
                    ((BaseActivity) context).setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(resultBeans.getMemberId()), new BaseActivity.LaheiClickListener() {
                        @Override
                        public void laheiClick() {
                            PopUtil.getInstance().showDouble(context, ((Activity) context).findViewById(R.id.main), false, "提示", "屏蔽后你将无法看到这条动态，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                                @Override
                                public void sure() {
                                    //确定 拉黑这条动态
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("Type", 2);
                                    params.put("ContentId", resultBeans.getId());
                                    RemoteRepository.getInstance().postLahei(params).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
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

                    // Share-count request body. The post id, ShareCntType 5 and the
                    // CategoryIteamId read from preferences are handed to shareLink with the post
                    // content as both title and text.
                    final HashMap<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("Id", resultBeans.getId());
                    paramsMap.put("ShareCntType", 5);//转发
                    paramsMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
                    ((BaseActivity) context).shareLink((Activity) context, resultBeans.getContent(), resultBeans.getContent(), shareImaUrl,
                            resultBeans.getShareUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                                @Override
                                public void butClick() {
                                    // The custom share button opens PostReport for this post,
                                    // passing 7 and an empty string as arguments.
                                    PostReport postReport = new PostReport(context, resultBeans.getId(), ((Activity) context).findViewById(R.id.main), 7, "");
                                }
                            }, paramsMap);
                    ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                        @Override
                        public void changeShareNum() {
                            // Both lines parse the label before either of them changes it, so the
                            // bean and the label end at the same value, for example 4 becomes 5.
                            // The share body is cleared afterwards.
                            resultBeans.setShareCnt(Integer.parseInt(dynamicViewHolder.shareNum.getText().toString()) + 1);
                            dynamicViewHolder.shareNum.setText("" + (Integer.parseInt(dynamicViewHolder.shareNum.getText().toString()) + 1));
                            paramsMap.clear();
                        }
                    });
                }
            });

            /**
             * 喜欢或者取消喜欢
             */
            dynamicViewHolder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Like also goes through the position, not the bean captured above.
                    likeClick(dynamicViewHolder, position);
                }
            });
        }
    }

    /**
     * 喜欢或者不喜欢点击
     */
    private void likeClick(final DynamicViewHolder dynamicViewHolder, final int position) {
        // Sends the first info bean's id to likeOrNoLike. On status 200 it flips the local like
        // flag and moves the count one step the same way, so a liked post with 12 likes becomes
        // unliked with 11, then it refreshes every row. Any other status changes nothing locally.
        List<NewsFocusBean.ResultBean.InfoBean> list = data.get(position).getInfo();
        if (list != null && list.size() > 0) {
            final NewsFocusBean.ResultBean.InfoBean resultBean = list.get(0);
            likeParamsMap.clear();
            likeParamsMap.put("Id", resultBean.getId());
            DefaultDisposableSubscriber likeSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
                @Override
                public void success(LikeBean likeBean) {
                    if (likeBean.getStatusCode() == 200) {
                        ToastUtil.showToast(likeBean.getMsg());
                        if (resultBean.isIsMemberThumbsup()) {
                            //取消点赞
                            resultBean.setIsMemberThumbsup(false);
                            resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() - 1);
                        } else {
                            //点赞内容
                            resultBean.setIsMemberThumbsup(true);
                            resultBean.setThumbsUpCnt(resultBean.getThumbsUpCnt() + 1);
                        }
                        notifyDataSetChanged();
                    }
                }
            };
            // The retry hook runs the same like click again with the same holder and position.
            likeSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    likeClick(dynamicViewHolder, position);
                }
            });
            RemoteRepository.getInstance().likeOrNoLike(likeParamsMap).subscribeWith(likeSubscriber);
        }
    }

    /**
     * Sizes and loads the single image. With known dimensions, the view size is computed at once
     * from a maximum of screen width minus 150dp. Without them, the image is fetched first and
     * sized from its intrinsic size. In both cases a tap opens AllImageActivity with just this
     * image at index 0.
     */
    private void handOneIma(final DynamicViewHolder dynamicViewHolder, final DynamicPictureBean dynamicPictureBean) {
        if (dynamicPictureBean.getImaInfo() != null) {
            int wPx = 0;
            ScreenTools tools = ScreenTools.instance(context);
            int screenWidth = tools.getScreenWidth() - tools.dip2px(150);//屏幕的宽度
            int width = dynamicPictureBean.getImaInfo().getWidth();
            int height = dynamicPictureBean.getImaInfo().getHeight();
            int screemhdp = 200;
            int screemwdp = 290;
            int hPx = screenWidth;
            //处理图片
            if (dynamicPictureBean.getImaInfo().getWidth() <= dynamicPictureBean.getImaInfo().getHeight()) {
                if ((float) dynamicPictureBean.getImaInfo().getHeight() / dynamicPictureBean.getImaInfo().getWidth() > 1.25) {
                    hPx = tools.dip2px(screemwdp);
                    wPx = tools.dip2px(screemhdp);
                } else {
                    wPx = dynamicPictureBean.getImaInfo().getWidth() * screenWidth / dynamicPictureBean.getImaInfo().getHeight();
                    hPx = screenWidth;

                }
            } else {
                // Landscape images wider than 1.25:1, such as 2000x1000, get 290dp by 200dp.
                // Flatter ones take the maximum width and scale the height: 1000x900 with a 900px
                // maximum gives a height of 900*900/1000 = 810px.
                if ((float) dynamicPictureBean.getImaInfo().getWidth() / dynamicPictureBean.getImaInfo().getHeight() > 1.25) {
                    wPx = tools.dip2px(screemwdp);
                    hPx = tools.dip2px(200);
                } else {
                    hPx = dynamicPictureBean.getImaInfo().getHeight() * screenWidth / dynamicPictureBean.getImaInfo().getWidth();
                    wPx = screenWidth;
                }
            }
            ViewGroup.LayoutParams params = dynamicViewHolder.ivOneimage.getLayoutParams();
            params.height = hPx;
            params.width = wPx;
            dynamicViewHolder.ivOneimage.setLayoutParams(params);
            dynamicViewHolder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty url shows the app placeholder drawable instead.
            if (!TextUtils.isEmpty(dynamicPictureBean.getImaUrl())) {
                dynamicViewHolder.ivOneimage.setImageUrl(dynamicPictureBean.getImaUrl());
            } else {
                dynamicViewHolder.ivOneimage.setImageResource(R.drawable.ic_app_place);
            }
            dynamicViewHolder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CompanyDetailsBean.ResultBean.CertificationBean> certificationBeans = new ArrayList<>();
                    CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(dynamicPictureBean.getImaUrl());
                    if (dynamicPictureBean.getImaInfo() != null) {
                        CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                        imagBean.setHeight(dynamicPictureBean.getImaInfo().getHeight());
                        imagBean.setWidth(dynamicPictureBean.getImaInfo().getWidth());
                        certificationBean.setImageInfo(imagBean);
                    }
                    certificationBeans.add(certificationBean);
                    AllImageActivity.start(context, certificationBeans, 0);
                }
            });

        } else {
            LogUtil.e("tupian===222", dynamicPictureBean.getImaUrl());
            if (!TextUtils.isEmpty(dynamicPictureBean.getImaUrl())) {
                // The drawable is downloaded before sizing. Height is fixed at 200dp and width
                // keeps the aspect ratio, capped at screen width minus 120dp. Example: a 400x200
                // image, where 200dp is 600px, would be 1200px wide; on a 1080px screen where
                // 120dp is 360px, it is capped at 720px. With an empty url nothing is loaded.
                Glide.with(context).load(dynamicPictureBean.getImaUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        //图片的实际大小
                        int dw = resource.getIntrinsicWidth();
                        int dh = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = dynamicViewHolder.ivOneimage.getLayoutParams();
                        params.height = ScreenTools.instance(context).dip2px(200);
                        params.width = dw * ScreenTools.instance(context).dip2px(200) / dh;
                        int screemWidth = ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(120);
                        if (params.width > screemWidth) {
                            params.width = screemWidth;
                        }
                        dynamicViewHolder.ivOneimage.setLayoutParams(params);
                        dynamicViewHolder.ivOneimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The url is handed to the sized view's setImageUrl only after the layout
                        // params have been applied.
                        dynamicViewHolder.ivOneimage.setImageUrl(dynamicPictureBean.getImaUrl());
                        dynamicViewHolder.ivOneimage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<CompanyDetailsBean.ResultBean.CertificationBean> certificationBeans = new ArrayList<>();
                                CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                                certificationBean.setImageUrl(dynamicPictureBean.getImaUrl());
                                if (dynamicPictureBean.getImaInfo() != null) {
                                    CompanyDetailsBean.ResultBean.CertificationBean.ImagBean imagBean = new CompanyDetailsBean.ResultBean.CertificationBean.ImagBean();
                                    imagBean.setHeight(dynamicPictureBean.getImaInfo().getHeight());
                                    imagBean.setWidth(dynamicPictureBean.getImaInfo().getWidth());
                                    certificationBean.setImageInfo(imagBean);
                                }
                                certificationBeans.add(certificationBean);
                                AllImageActivity.start(context, certificationBeans, 0);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 关注用户
     */
    private void focusClick(final DynamicViewHolder dynamicViewHolder, final int position) {
        // Sends a follow toggle for the author of the first info bean. On status 200 it flips
        // isMemberFollow on every row whose first info bean has the same memberId, using the
        // clicked bean's previous value. That way, every post by that author shows the same label;
        // for example, two posts by member 7 both switch together.
        List<NewsFocusBean.ResultBean.InfoBean> list = data.get(position).getInfo();
        if (list != null && list.size() > 0) {
            final NewsFocusBean.ResultBean.InfoBean resultBean = list.get(0);
            focusParamsMap.clear();
            focusParamsMap.put("FollowMemberid", resultBean.getMemberId());
            DefaultDisposableSubscriber makeCommentSubscriber = new DefaultDisposableSubscriber<FocusBean>((Activity) context, true) {
                @Override
                public void success(FocusBean focusBean) {
                    if (focusBean.getStatusCode() == 200) {
                        ToastUtil.showToast(focusBean.getMsg());
                        boolean isFucus = false;
                        isFucus = resultBean.isIsMemberFollow();
                        for (int i = 0; i < data.size(); i++) {
                            // Rows whose info list is null or empty are skipped.
                            if (data.get(i).getInfo() != null && data.get(i).getInfo().size() > 0
                                    && data.get(i).getInfo().get(0).getMemberId() == resultBean.getMemberId()) {
                                data.get(i).getInfo().get(0).setIsMemberFollow(!isFucus);
                            }
                        }

                        notifyDataSetChanged();
                    }


                }
            };
            // The retry hook runs the same follow click again with the same holder and position.
            makeCommentSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    focusClick(dynamicViewHolder, position);
                }
            });
            RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(makeCommentSubscriber);
        }
    }

    /**
     * 发表评论
     */
    private void makeCommen(final EditText commenEdit, int textId, final NewsFocusBean.ResultBean.InfoBean resultBean) {

        // Empty or whitespace-only text shows a toast and returns before any request is built.
        final String content = commenEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请评论后再发表");
            return;
        }
        // Picks up the mention list built by setCommentAt, strips one trailing ';' and resets the
        // field, so the next comment starts without mentions. For example, "7,Ann;9,Bo;" is sent
        // as "7,Ann;9,Bo". With no mentions, the key is left out. A retry re-reads the trimmed
        // list stored here, so the mentions survive it.
        callMemberIds = (String) commenParamsMap.get("callMemberIds");
        substring = "";
        if (!TextUtils.isEmpty(callMemberIds)) {
            substring = callMemberIds.endsWith(";") ? callMemberIds.substring(0, callMemberIds.length() - 1) : callMemberIds;
        }
        callMemberIds = "";
        commenParamsMap.clear();
        commenParamsMap.put("Content", content);
        commenParamsMap.put("ShortMsgId", textId);
        if (!TextUtils.isEmpty(substring)) {
            commenParamsMap.put("callMemberIds", substring);
        }
        // On success the popup is dismissed, the bean's reply count goes up by one and the list
        // refreshes. On failure the send button is found again from the input's root view and made
        // clickable.
        DefaultDisposableSubscriber makeCommentSubscriber = new DefaultDisposableSubscriber<MakeCommentBean>() {
            @Override
            public void success(MakeCommentBean makeCommentBean) {
                ToastUtil.showToast("评论成功");
                if (commonPopupWindow != null) {
                    commonPopupWindow.dismiss();
                }
                resultBean.setReplyCnt(resultBean.getReplyCnt() + 1);
                notifyDataSetChanged();
            }

            @Override
            public void failure(String msg) {
                super.failure(msg);
                commenEdit.getRootView().findViewById(R.id.send_text).setClickable(true);
            }
        };
        makeCommentSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                makeCommen(commenEdit, textId, resultBean);
            }
        });
        RemoteRepository.getInstance().poseComment(commenParamsMap).subscribeWith(makeCommentSubscriber);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each type's layout is inflated with a null parent, so the root layout params from the
        // XML are not applied. Types other than the four known ids become OtherHolder.
        if (viewType == FOCUS_NEWS) {
            View newView = View.inflate(context, R.layout.item_news_list, null);
            return new NewsViewHolder(newView);
        } else if (viewType == FOCUS_DYNAMIC) {
            View neDynamicView = View.inflate(context, R.layout.item_news_dynamic_list, null);
            return new DynamicViewHolder(neDynamicView);
        } else if (viewType == FOCUS_QUESTION) {
            View neWendaView = View.inflate(context, R.layout.item_wenda, null);
            return new WendaViewHolder(neWendaView);
        } else if (viewType == FOCUS_MEMBER) {
            View view = View.inflate(context, R.layout.item_news_focus, null);
            return new FensHolder(view);
        } else {
            View view1 = View.inflate(context, R.layout.item_other_recomment, null);
            return new OtherHolder(view1);
        }
    }

    public void setCommentAt(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            String[] split = userName.split(" ");
            String userName1 = split[0];
            String userId = split[1];
            atUserHashMap.put(userName1, userId);
            //格式 10001,用户A;10002,用户B;
            callMemberIds += userId + "," + userName1 + ";";
            commenParamsMap.put("callMemberIds", callMemberIds);
            editText.insert("@" + userName1 + " ");
        }
    }

    //item_news_list
    class NewsViewHolder extends RecyclerView.ViewHolder {
        //新闻全布局
        public final LinearLayout newsAllLinearLayout;
        public final LinearLayout threeImaLline;


        //分割线
        public final View lineView;
        //一条新闻的样式
        public final RelativeLayout oneAllRela;
        public final LinearLayout oneLine;
        public final NiceImageView oneIma;
        public final TextView oneName;
        public final TextView oneHot;
        public final TextView oneAd;
        public final TextView oneStyle;
        public final TextView oneLook;
        public final TextView oneTime;
        //图片热度的布局
        public final LinearLayout oneImaHotRela;

        //大图//大图显示的内容
        public final TextView larageOneName;
        public final TextView larageOneHot;
        public final TextView larageOneAd;
        public final TextView larageOneStyle;
        public final TextView larageOneLook;
        public final TextView larageOneTime;
        public final LinearLayout larageOneLine;
        public final NiceImageView larageOneIma;
        public final LinearLayout larageOneImaAdRela;

        //两张图的布局
        public final TextView twoPhotoName;
        public final NiceImageView twoLeftIma;
        public final NiceImageView twoRightIma;
        public final TextView twoHot;
        public final TextView twoAd;
        public final TextView twoStyle;
        public final TextView twoLook;
        public final TextView twoTime;
        public final LinearLayout twoLine;

        //三张图片的布局
        public final TextView threePhotoName;
        public final NiceImageView threeLeftIma;
        public final NiceImageView threeMiddleIma;
        public final NiceImageView threeRightIma;
        public final TextView threeHot;
        public final TextView threeAd;
        public final TextView threeStyle;
        public final TextView threeLook;
        public final TextView threeTime;
        public final LinearLayout threeLine;


        /**
         * Looks up every view of the news layout once per holder; showNewsViewHolder touches only
         * newsAllLinearLayout.
         */
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            newsAllLinearLayout = (LinearLayout) itemView.findViewById(R.id.news_all_linear_layout);
            threeImaLline = (LinearLayout) itemView.findViewById(R.id.three_ima_line);
            lineView = itemView.findViewById(R.id.line);
            oneAllRela = (RelativeLayout) itemView.findViewById(R.id.one_all_rela);
            oneLine = (LinearLayout) itemView.findViewById(R.id.one_line);
            oneIma = (NiceImageView) itemView.findViewById(R.id.one_ima);
            oneName = (TextView) itemView.findViewById(R.id.one_name);
            oneHot = (TextView) itemView.findViewById(R.id.one_hot);
            oneAd = (TextView) itemView.findViewById(R.id.one_ad);
            oneStyle = (TextView) itemView.findViewById(R.id.one_style);
            oneLook = (TextView) itemView.findViewById(R.id.one_look);
            oneTime = (TextView) itemView.findViewById(R.id.one_time);
            oneImaHotRela = (LinearLayout) itemView.findViewById(R.id.one_ima_hot_rela);
            larageOneLine = (LinearLayout) itemView.findViewById(R.id.larage_one_line);
            larageOneIma = (NiceImageView) itemView.findViewById(R.id.larage_one_ima);
            larageOneName = (TextView) itemView.findViewById(R.id.larage_one_name);
            larageOneHot = (TextView) itemView.findViewById(R.id.larage_one_hot);
            larageOneAd = (TextView) itemView.findViewById(R.id.larage_one_ad);
            larageOneStyle = (TextView) itemView.findViewById(R.id.larage_one_style);
            larageOneLook = (TextView) itemView.findViewById(R.id.larage_one_look);
            larageOneTime = (TextView) itemView.findViewById(R.id.larage_one_time);
            larageOneImaAdRela = (LinearLayout) itemView.findViewById(R.id.larage_one_ima_hot_rela);
            twoLine = (LinearLayout) itemView.findViewById(R.id.two_line);
            twoPhotoName = (TextView) itemView.findViewById(R.id.two_photo_name);
            twoLeftIma = (NiceImageView) itemView.findViewById(R.id.two_left_ima);
            twoRightIma = (NiceImageView) itemView.findViewById(R.id.two_right_ima);
            twoHot = (TextView) itemView.findViewById(R.id.two_hot);
            twoAd = (TextView) itemView.findViewById(R.id.two_ad);
            twoStyle = (TextView) itemView.findViewById(R.id.two_style);
            twoLook = (TextView) itemView.findViewById(R.id.two_look);
            twoTime = (TextView) itemView.findViewById(R.id.two_time);
            threeLine = (LinearLayout) itemView.findViewById(R.id.three_line);
            threePhotoName = (TextView) itemView.findViewById(R.id.three_photo_name);
            threeLeftIma = (NiceImageView) itemView.findViewById(R.id.three_left_ima);
            threeMiddleIma = (NiceImageView) itemView.findViewById(R.id.three_middle_ima);
            threeRightIma = (NiceImageView) itemView.findViewById(R.id.three_right_ima);
            threeHot = (TextView) itemView.findViewById(R.id.three_hot);
            threeAd = (TextView) itemView.findViewById(R.id.three_ad);
            threeStyle = (TextView) itemView.findViewById(R.id.three_style);
            threeLook = (TextView) itemView.findViewById(R.id.three_look);
            threeTime = (TextView) itemView.findViewById(R.id.three_time);
        }
    }

    /**
     * item_news_dynamic_list
     */
    class DynamicViewHolder extends RecyclerView.ViewHolder {

        public final ImageView userIcon;
        public final TextView userName;
        public final TextView focusText;
        public final TextView contentText;
        public final NineGridlayout nineLayout;
        public final CustomImageView ivOneimage;
        public final TextView shareNum;
        public final RelativeLayout shareRela;
        public final TextView favoriteNum;
        public final RelativeLayout favoriteRela;
        public final TextView commenNum;
        public final RelativeLayout commenRela;
        public final TextView dynamicAddress;
        public final LinearLayout dynamicAddressLine;
        public final ImageView coverIma;
        public final ImageView playIma;
        public final RelativeLayout videoRela;
        public final TextView newTime;
        public final RelativeLayout pictureRela;
        public final ImageView favoriteIma;

        /**
         * Caches the dynamic row's views. showDynamicViewHolder, showVideo and handOneIma write
         * through these references, so a recycled holder shows whatever was last set on them.
         */
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
            nineLayout = (NineGridlayout) itemView.findViewById(R.id.iv_ngrid_layout);
            ivOneimage = (CustomImageView) itemView.findViewById(R.id.iv_oneimage);
            pictureRela = (RelativeLayout) itemView.findViewById(R.id.picture_rela);
            shareRela = (RelativeLayout) itemView.findViewById(R.id.share_rela);
            shareNum = (TextView) itemView.findViewById(R.id.share_num);
            favoriteRela = (RelativeLayout) itemView.findViewById(R.id.favorite_rela);
            favoriteIma = (ImageView) itemView.findViewById(R.id.favorite_ima);
            favoriteNum = (TextView) itemView.findViewById(R.id.favorite_num);
            commenRela = (RelativeLayout) itemView.findViewById(R.id.commen_rela);
            commenNum = (TextView) itemView.findViewById(R.id.commne_num);
            focusText = (TextView) itemView.findViewById(R.id.focus_text);
            dynamicAddress = (TextView) itemView.findViewById(R.id.dynamic_address);
            dynamicAddressLine = (LinearLayout) itemView.findViewById(R.id.dynamic_adress_line);
            coverIma = (ImageView) itemView.findViewById(R.id.cover_image);
            playIma = (ImageView) itemView.findViewById(R.id.play_ima);
            videoRela = (RelativeLayout) itemView.findViewById(R.id.video_rela);
            newTime = (TextView) itemView.findViewById(R.id.new_time);
        }

    }

    /**
     * Holder for question rows; it caches no views.
     */
    class WendaViewHolder extends RecyclerView.ViewHolder {


        public WendaViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Loads the frame at 1,000,000 microseconds, one second into the video, as the cover image,
     * centre-cropped and fully disk-cached, with the app placeholder shown while loading and on
     * error. Both the cover and the play icon open DynamicVideoPlayActivity with the same url.
     */
    private void showVideo(final String url, int position, NewsFocusBean.ResultBean.InfoBean.ImageInfo info, final DynamicViewHolder viewHolder) {
        //显示视频
        LogUtil.e("video==2222", "zhanshi =" + url);
        Glide.with(context).load(url).apply(new RequestOptions()
                .frame(1000000L)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_app_place)
                .placeholder(R.drawable.ic_app_place)).into((viewHolder).coverIma);
        (viewHolder).coverIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接跳转至视频播放的页面
                DynamicVideoPlayActivity.start(context, url);
            }
        });
        (viewHolder).playIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接跳转至视频播放的页面
                DynamicVideoPlayActivity.start(context, url);
            }
        });
    }

    /**
     * Fallback holder for rows whose info type is not 1 to 4; onBindViewHolder has no branch for
     * it.
     */
    public class OtherHolder extends RecyclerView.ViewHolder {


        public OtherHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 关注或者粉丝的数据集合
     */
    public class FensHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the member strip row. When members remain, showFocus shows focusLine and
         * focusViewLine2 and hides focusViewLine; otherwise it hides all three.
         */
        public final HorizontalRecyclerView newsFocusRecycle;
        public final LinearLayout focusTitle;
        public final TextView focusTitleText;
        public final LinearLayout focusLine;
        public final View focusViewLine;
        public final View focusViewLine2;

        public FensHolder(@NonNull View itemView) {
            super(itemView);
            newsFocusRecycle = (HorizontalRecyclerView) itemView.findViewById(R.id.news_focus_recycle);
            focusLine = (LinearLayout) itemView.findViewById(R.id.focus_line);
            focusViewLine = itemView.findViewById(R.id.focus_view_line);
            focusViewLine2 = itemView.findViewById(R.id.focus_view_line2);
            focusTitle = (LinearLayout) itemView.findViewById(R.id.focus_title);
            focusTitleText = (TextView) itemView.findViewById(R.id.focus_title_text);

        }
    }

    /**
     * Callback for the @ label in the comment popup; with no listener set, the tap does nothing.
     */
    public interface OnCommentAtClickListener {
        void atClick();
    }

    public OnCommentAtClickListener onCommentAtClickListener;

    /**
     * Replaces any previous listener; passing null turns the @ label into a no-op.
     */
    public void setOnCommentAtClickListener(OnCommentAtClickListener onCommentAtClickListener) {
        this.onCommentAtClickListener = onCommentAtClickListener;
    }
}
