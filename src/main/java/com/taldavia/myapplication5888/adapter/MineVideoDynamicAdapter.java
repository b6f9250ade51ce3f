/*
 * Shows a list of VideoCollecBean.ResultBean rows. Each row has the poster, the time, the reply
 * text and a title line with tappable @-mentions and #topics, plus share, comment and favorite
 * counters. onBindViewHolder fills each holder and wires its click handlers to share, commentClick
 * or favoriteClick, passing the row's bean and its count views. The favorite and share paths parse
 * the displayed count text back to an int, so those views must hold the plain integers that the
 * bind step writes. Row taps and checkbox taps go to optional listeners set after construction,
 * and the checkbox state comes from the bean's isEdit and isSelect flags.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.bean.VideoFavoriteBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.ScreenPlayerActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineVideoDynamicAdapter extends RecyclerView.Adapter<MineVideoDynamicAdapter.ViewHolder> {

    /**
     * Layout handed to PostReport when the custom button in the share sheet is pressed.
     */
    public LinearLayout main;
    /**
     * Used to inflate rows, load images and start other screens. share also casts it to
     * BaseActivity and Activity when the item has a video URL, so in that case it must be a
     * BaseActivity.
     */
    public Context context;
    /**
     * The list is kept by reference, and getItemCount and onBindViewHolder read it directly. The
     * owner must call a notify method after changing it.
     */
    public List<VideoCollecBean.ResultBean> data;
    /**
     * Optional: each tap checks for null before calling it.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Optional: each checkbox tap checks for null before calling it.
     */
    public CheckBoxClickListener checkBoxClickListener;

    public MineVideoDynamicAdapter(Context context, List<VideoCollecBean.ResultBean> data, LinearLayout main) {
        this.context = context;
        this.data = data;
        this.main = main;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    /**
     * Receives the bind-time position of a row whose checkbox was tapped. The adapter does not
     * change isSelect itself, so the new checked state only survives a rebind if the listener
     * updates the bean.
     */
    public interface CheckBoxClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bind-time position of a tapped row.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    //跳转到评论界面
    private void commentClick(VideoCollecBean.ResultBean resultBean) {
        // The player screen takes VideoListBean ListBean items, so the collected bean is copied
        // field by field into a one-element list. This local list hides the adapter's data field
        // within the method.
        List<VideoListBean.ResultBean.ListBean> data = new ArrayList<>();

        VideoListBean.ResultBean.ListBean vid = new VideoListBean.ResultBean.ListBean();
        vid.setIsFavorite(resultBean.isIsFavorite());
        vid.setShareCnt(resultBean.getShareCnt());
        vid.setVideoUrl(resultBean.getVideoUrl());
        vid.setVideoType(resultBean.getVideoType());
        vid.setUserPhoto(resultBean.getUserPhoto());
        vid.setUserName(resultBean.getUserName());
        vid.setTitle(resultBean.getTitle());
        vid.setThumbsUpCnt(resultBean.getThumbsUpCnt());
        vid.setState(resultBean.getState());
        vid.setSeeCnt(resultBean.getSeeCnt());
        vid.setReplyCnt(resultBean.getReplyCnt());
        vid.setMemberId(resultBean.getMemberId());
        vid.setIsHaveReply(resultBean.isIsHaveReply());
        vid.setId(resultBean.getId());
        vid.setDescrition(resultBean.getDescrition());
        vid.setFavoriteCnt(resultBean.getFavoriteCnt());
        vid.setCoverPictureUrl(resultBean.getCoverPictureUrl());
        vid.setCategoryIteamId(resultBean.getCategoryIteamId());
        vid.setAddTime(resultBean.getAddTime());
        vid.setAddress(resultBean.getAddress());
        vid.setIsThumbsup(resultBean.isIsThumbsup());
        vid.setIsMemberFollow(resultBean.isIsMemberFollow());
        vid.setLatitude(resultBean.getLatitude());
        vid.setLongitude(resultBean.getLongitude());
        // This bean has no separate share text, image or link, so the title, cover URL and video
        // URL are reused for them.
        vid.setShareDes(resultBean.getTitle());
        vid.setShareIma(resultBean.getCoverPictureUrl());
        vid.setShareUrl(resultBean.getVideoUrl());
        vid.setBgmAddUserId(resultBean.getBgmAddUserId());
        vid.setBgmAddUserName(resultBean.getBgmAddUserName());
        vid.setBgmCoverPictureUrl(resultBean.getBgmCoverPictureUrl());
        vid.setBgmId(resultBean.getBgmId());
        vid.setBgmName(resultBean.getBgmName());
        vid.setCoverPictureWidth(resultBean.getCoverPictureWidth());
        vid.setCoverPictureHeight(resultBean.getCoverPictureHeight());

        //set数据
        List<VideoCollecBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
        // Mentioned members are copied only when the source list is non-null. Otherwise
        // setCallMemberLists is skipped and the ListBean keeps its own value.
        if (callMemberLists != null) {
            List<VideoListBean.ResultBean.ListBean.CallMemberListsBean> beanList = new ArrayList<>();
            for (VideoCollecBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                VideoListBean.ResultBean.ListBean.CallMemberListsBean listsBean = new VideoListBean.ResultBean.ListBean.CallMemberListsBean();
                listsBean.setMemberFollowState(callMemberListsBean.getMemberFollowState());
                listsBean.setMemberId(callMemberListsBean.getMemberId());
                listsBean.setNick(callMemberListsBean.getNick());
                listsBean.setPhoto(callMemberListsBean.getPhoto());
                listsBean.setRemark(callMemberListsBean.getRemark());
                beanList.add(listsBean);
            }
            vid.setCallMemberLists(beanList);
        }

        // Topics carry only id and name across. As above, a null list leaves the target's topic
        // list unset.
        List<VideoCollecBean.ResultBean.TopicListsBean> topicList = resultBean.getTopicList();
        if (topicList != null) {
            List<VideoListBean.ResultBean.ListBean.TopicListsBean> bean = new ArrayList<>();
            for (VideoCollecBean.ResultBean.TopicListsBean listsBean : topicList) {
                VideoListBean.ResultBean.ListBean.TopicListsBean topicListsBean = new VideoListBean.ResultBean.ListBean.TopicListsBean();
                topicListsBean.setId(listsBean.getId());
                topicListsBean.setName(listsBean.getName());
                bean.add(topicListsBean);
            }
            vid.setTopicList(bean);
        }

        data.add(vid);
        // Opens the player on index 0 of the single-item list. The trailing 3 is passed through
        // unchanged.
        ScreenPlayerActivity.start(context, data, 0,
                3);
    }

    //收藏作品
    private void favoriteClick(VideoCollecBean.ResultBean resultBean, ImageView favoriteIma, TextView favoriteNum) {
        // favoriteMap is one shared field, so it is cleared and refilled on every call. The same
        // id and stored CATEGORIES_ID are sent whether the item is being favorited or unfavorited.
        favoriteMap.clear();
        favoriteMap.put("id", resultBean.getId());
        favoriteMap.put("categoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        DefaultDisposableSubscriber<VideoFavoriteBean> subscriber = new DefaultDisposableSubscriber<VideoFavoriteBean>() {
            @Override
            public void success(VideoFavoriteBean videoFavoriteBean) {
                // The request says nothing about the wanted state, so the flag is flipped locally
                // on success and favoriteCnt moves one step the same way. For example, false with
                // count 5 becomes true with 6.
                resultBean.setIsFavorite(!resultBean.isIsFavorite());
                resultBean.favoriteCnt += resultBean.isIsFavorite() ? 1 : -1;
                if (resultBean.isIsFavorite()) {
                    favoriteIma.setSelected(true);
                    // The shown number is parsed from the TextView rather than read from
                    // favoriteCnt. It therefore moves by one from whatever the view currently
                    // shows, here 5 becomes 6.
                    favoriteNum.setText((Integer.parseInt(favoriteNum.getText().toString()) + 1) + "");
                } else {
                    favoriteIma.setSelected(false);
                    favoriteNum.setText((Integer.parseInt(favoriteNum.getText().toString()) - 1) + "");
                }
                ToastUtil.showToast(videoFavoriteBean.getMsg());
            }
        };
        // If the subscriber asks for the data again, the whole call is repeated with the same bean
        // and views, which also refills favoriteMap.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                favoriteClick(resultBean,favoriteIma,favoriteNum);
            }
        });
        // Subscribing starts the request, and the outcome arrives in success above.
        RemoteRepository.getInstance().videoFavorite(favoriteMap).subscribeWith(subscriber);
    }

    //分享作品
    private void share(VideoCollecBean.ResultBean resultBean, TextView shareNum) {
        // These share parameters travel with shareLink. Their keys are capitalized (Id,
        // ShareCntType, CategoryIteamId), unlike the keys in favoriteMap.
        HashMap<String,Object> map = new HashMap<>();
        map.put("Id",resultBean.getId());
        map.put("ShareCntType",4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        // With an empty video URL the tap does nothing: no share sheet opens and no count listener
        // is registered.
        if (!TextUtils.isEmpty(resultBean.getVideoUrl())) {
            ((BaseActivity) context).shareLink(((Activity) context), resultBean.getUserName(),
                    resultBean.getTitle(), resultBean.getCoverPictureUrl(), resultBean.getVideoUrl(),
                    true, new BaseActivity.ShareCoustomButClickLitener() {
                @Override
                public void butClick() {
                    // The custom button in the share sheet builds a PostReport for this item with
                    // the main layout. The instance is not stored.
                    PostReport postReport = new PostReport(context, resultBean.getId(),
                            main, 10, "");
                }
            },map);
            ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                @Override
                public void changeShareNum() {
                    // Only the displayed text goes up by one, for example 7 to 8. resultBean's
                    // share count stays as it was, so a later rebind shows getShareCnt again.
                    shareNum.setText((Integer.parseInt(shareNum.getText().toString()) + 1) + "");
                }
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout parameters from the item XML are not
        // applied.
        View view = View.inflate(context, R.layout.item_mine_video_dynamic, null);
        return new ViewHolder(view);
    }

    /**
     * Request body reused by favoriteClick for every row. Its contents are only valid until the
     * next favorite tap.
     */
    public HashMap<String,Object> favoriteMap = new HashMap<>();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so most fields below are set in both the empty and non-empty case.
        // Otherwise a row would show the previous row's text or avatar.
        VideoCollecBean.ResultBean resultBean = data.get(position);
        if (!TextUtils.isEmpty(resultBean.getAddUserName())){
            holder.userName.setText(resultBean.getAddUserName());
        }else{
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getAddUserPhoto())){
            GlideUtil.loadCircleImage(context,resultBean.getAddUserPhoto(),holder.userIcon);
        }else{
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(resultBean.getAddTime())){holder.commentTime.setText(resultBean.getAddTime());}else{holder.commentTime.setText("");}
        if (!TextUtils.isEmpty(resultBean.getReplyContent())){
            // Reply text becomes spans with colored @-mentions and #topics. Only mention taps
            // (type 1) are handled here.
            WeiBoContentTextUtil util = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = util.getWeiBoContent(resultBean.getReplyContent(),
                    context, holder.commentContent, "#2db42a", "#66508cee");
            util.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    if (type==1){
                        List<VideoCollecBean.ResultBean.CallMemberListsBean> listLists = resultBean.getCallMemberLists();
                        if (listLists!=null){
                            for (VideoCollecBean.ResultBean.CallMemberListsBean bean : listLists) {
                                // A tapped "@Ann" matches the member whose nick is "Ann". The loop
                                // stops at the first match, so duplicate nicks open the earliest
                                // member.
                                String nick = "@"+bean.getNick();
                                if (nick.equals(text)){
                                    LookUserActivity.start(context,bean.getMemberId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentContent.setText(weiBoContent);
        }else{
            holder.commentContent.setText("");
        }

        //解析html语言
        if (!TextUtils.isEmpty(resultBean.getTitle())) {
            holder.commentTitle.setVisibility(View.VISIBLE);
            // The title line is built as "@" + userName + ":" + title, then passed through
            // Html.fromHtml so spans are computed on plain text. For userName "Bo" and title "Hi"
            // the text is "@Bo:Hi".
            String textHTML = "@"+resultBean.getUserName()+":"+resultBean.getTitle();
            String html = Html.fromHtml(textHTML).toString();
            List<VideoCollecBean.ResultBean.TopicListsBean> topicList = resultBean.getTopicList();
            WeiBoContentTextUtil util = new WeiBoContentTextUtil();
            SpannableStringBuilder weiBoContent = util.getWeiBoContent(html,
                    context, holder.commentTitle, "#2db42a", "#66508cee");
            //设置text的颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.app_blue));
            // Colors the first userName.length()+2 characters, that is "@", the name and ":". For
            // "Bo" that is 4 characters, "@Bo:". This requires getUserName to be non-null and
            // unchanged by fromHtml. EXCLUSIVE_INCLUSIVE extends the color to text inserted at the
            // span's end.
            weiBoContent.setSpan(colorSpan,0,resultBean.getUserName().length()+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            util.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String text, int type) {
                    //@人的点击事件
                    if (type==1){
                        // Mentions in the title resolve the same way as in the reply text, by
                        // matching "@" + nick against the tapped text.
                        List<VideoCollecBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                        if (callMemberLists!=null){
                            for (VideoCollecBean.ResultBean.CallMemberListsBean bean : callMemberLists) {
                                String nick = "@"+bean.getNick();
                                if (nick.equals(text)){
                                    LookUserActivity.start(context,bean.getMemberId());
                                    break;
                                }
                            }
                        }
                        //话题点击事件
                    }else if (type==2){
                        // Topics (type 2) match as "#" + name + "#", so name "cats" matches a
                        // tapped "#cats#". topicList is the list captured from the bean when the
                        // row was bound.
                        if (topicList!=null){
                            for (VideoCollecBean.ResultBean.TopicListsBean bean : topicList) {
                                String name = "#"+bean.getName()+"#";
                                if (text.equals(name)){
                                    TopicDetailActivity.start(context,bean.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentTitle.setText(weiBoContent);
        }else{
            // With no title the whole line is hidden rather than left empty.
            holder.commentTitle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(resultBean.getCoverPictureUrl())) {
            GlideUtil.loadImage(context,resultBean.getCoverPictureUrl(),holder.videoCoverIma);
        }

        // These texts are the integers that favoriteClick and the share listener later parse and
        // adjust.
        holder.shareNum.setText(resultBean.getShareCnt() + "");
        holder.commenNum.setText(resultBean.getReplyCnt() + "");
        holder.favoriteNum.setText(resultBean.getFavoriteCnt() + "");

        //删除模式
        if (resultBean.isEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checkbox state is restored from isSelect on each bind, so a recycled holder does not
        // keep another row's tick.
        if (resultBean.isSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The favorite icon shows its state through the selected flag, which favoriteClick later
        // flips in place.
        if (resultBean.isIsFavorite()){
            holder.favoriteIma.setSelected(true);
        }else{
            holder.favoriteIma.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // The position passed on is the index from this bind call. It is refreshed
                    // only when the row is rebound.
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxClickListener!=null){
                    checkBoxClickListener.itemClick(position);
                }
            }
        });

        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handlers get this holder's count views, so the updates land on whichever row
                // the holder shows when the callback runs.
                share(resultBean,holder.shareNum);
            }
        });

        holder.commenRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick(resultBean);
            }
        });

        holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteClick(resultBean, holder.favoriteIma,holder.favoriteNum);
            }
        });
    }



    /**
     * Looks up every row view by id once, so binding only sets values on the cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView videoPlayer;
        public final ImageView videoCoverIma;
        public final TXCloudVideoView playerCloudView;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final RelativeLayout commenRela;
        public final TextView commenNum;
        public final RelativeLayout favoriteRela;
        public final ImageView favoriteIma;
        public final TextView favoriteNum;
        public final CheckBox checkBox;
        public final ImageView userIcon;
        public final TextView userName;
        public final TextView commentTime;
        public final TextView commentContent;
        public final TextView commentTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlayer = (ImageView) itemView.findViewById(R.id.video_player);
            videoCoverIma = (ImageView) itemView.findViewById(R.id.video_cover_ima);
            playerCloudView = (TXCloudVideoView) itemView.findViewById(R.id.player_cloud_view);
            shareRela = (RelativeLayout) itemView.findViewById(R.id.share_rela);
            shareNum = (TextView) itemView.findViewById(R.id.share_num);
            commenRela = (RelativeLayout) itemView.findViewById(R.id.commen_rela);
            commenNum = (TextView) itemView.findViewById(R.id.commne_num);
            favoriteRela = (RelativeLayout) itemView.findViewById(R.id.favorite_rela);
            favoriteIma = (ImageView) itemView.findViewById(R.id.favorite_ima);
            favoriteNum = (TextView) itemView.findViewById(R.id.favorite_num);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
            commentTitle = (TextView) itemView.findViewById(R.id.content_title);
        }
    }
}
