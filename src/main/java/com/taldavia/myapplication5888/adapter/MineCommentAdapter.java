/*
 * Binds the current user's own comments into a list. Each row shows the title and image of the
 * commented item, the user's nickname and avatar, the comment text with clickable @mentions and
 * #topics#, and share, comment and like counters. Rows branch on favoriteType: 5 is a dynamic post
 * and 6 is a news item, which changes the detail screen, the like request, the share parameters
 * and the report column. A like tap fills the shared favoriteMap, sends it through
 * RemoteRepository, and on success flips the bean's favorite flag and moves both the bean count
 * and the on-screen number by one. The host sets the item and checkbox callbacks and drives edit
 * mode through each bean's isEdit and isSelect flags.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.LikeNewsBean;
import com.taldavia.myapplication5888.bean.MineCommentBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.DynamicDetailsActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;

import java.util.HashMap;
import java.util.List;

public class MineCommentAdapter extends RecyclerView.Adapter<MineCommentAdapter.ViewHolder> {
    /**
     * Used to start activities and load images. share casts it to BaseActivity and Activity, so
     * sharing needs an Activity that extends BaseActivity.
     */
    public Context context;
    /**
     * Held by reference, and getItemCount reads its size, so it must not be null.
     */
    public List<MineCommentBean.ResultBean> data;
    /**
     * May stay null. The row click handler checks for null and then does nothing.
     */
    public OnItemClickListener onItemClickListener;
    public CheckBoxClickListener checkBoxClickListener;
    /**
     * A single map reused by every like request. favoriteClick clears it first, so the three news
     * keys never carry over into a dynamic-post request.
     */
    public HashMap<String, Object> favoriteMap = new HashMap<>();

    public MineCommentAdapter(Context context, List<MineCommentBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Called with the bound position when the edit-mode checkbox is tapped.
     */
    public interface CheckBoxClickListener {
        void itemClick(int position);
    }


    /**
     * 点详情
     * @param favoriteRelaclick  收藏信息
     */
    private void commentClick(MineCommentBean.ResultBean favoriteRelaclick){
        // Type 5 opens the dynamic post by content id. Type 6 passes the remote category id as a
        // string, the content id, the category item id and the title. Any other type does nothing.
        if (favoriteRelaclick.getFavoriteType() == 5){
            //点击进入动态详情
            DynamicDetailsActivity.start(context, favoriteRelaclick.getContentId());
        }else if (favoriteRelaclick.getFavoriteType() == 6){
            //点击进入资讯详情
            ConsultingDetailActivity.start(context,String.valueOf(favoriteRelaclick.getNewsRemoteCategoryId()),favoriteRelaclick.getContentId(),favoriteRelaclick.getCategoryIteamId(),favoriteRelaclick.getTitle());
        }
    }


    /**
     * 当前收藏点赞信息
     */
    private void favoriteClick(MineCommentBean.ResultBean favoriteRelaclick, ImageView favoriteIma, TextView favoriteNum) {
        // Also clears keys left over from an earlier like request of either type.
        favoriteMap.clear();
        //当前点击的是动态
        if (favoriteRelaclick.getFavoriteType() == 5) {
            // A dynamic-post like sends only "Id", which is the content id, to likeOrNoLike.
            favoriteMap.put("Id", favoriteRelaclick.getContentId());
            DefaultDisposableSubscriber<LikeBean> likeDefaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeBean>() {
                @Override
                public void success(LikeBean likeBean) {
                    //处理选中结果
                    favoriteRelaclick.setFavorite(!favoriteRelaclick.isFavorite());
                    // The flag is flipped before the count is adjusted, so the sign follows the
                    // new state. For example, favorite false with count 10 becomes true with count
                    // 11, and the next success returns it to false and 10.
                    favoriteRelaclick.favoriteCnt += favoriteRelaclick.isFavorite() ? 1 : -1;
                    //是否处于赞的状态
                    if (favoriteRelaclick.isFavorite()) {
                        //处于点赞状态
                        favoriteIma.setSelected(true);
                        //让赞+1个
                        favoriteNum.setText(Integer.parseInt(favoriteNum.getText().toString()) + 1 + "");
                    } else {
                        //没有处于点赞状态，去处点赞状态
                        favoriteIma.setSelected(false);
                        //让赞-1个
                        favoriteNum.setText(Integer.parseInt(favoriteNum.getText().toString()) - 1 + "");
                    }
                }
            };
            // On a retry request, favoriteClick runs again with the same bean and views. That
            // rebuilds favoriteMap and sends a fresh request.
            likeDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    //重新请求
                    favoriteClick(favoriteRelaclick,favoriteIma,favoriteNum);
                }
            });
            // Subscribing sends the request. The views change only inside success.
            RemoteRepository.getInstance().likeOrNoLike(favoriteMap).subscribeWith(likeDefaultDisposableSubscriber);
        }else if (favoriteRelaclick.getFavoriteType() == 6) {
            //当前点击的是资讯
            favoriteMap.put("categoryIteam", favoriteRelaclick.getCategoryIteamId());
            // A news like sends three keys: category item id, remote category id, and the news id
            // taken from the content id.
            favoriteMap.put("RemoteCategoryId", favoriteRelaclick.getNewsRemoteCategoryId());
            favoriteMap.put("NewsId", favoriteRelaclick.getContentId());
            //请求点赞接口
            DefaultDisposableSubscriber<LikeNewsBean> likeNewsBeanDefaultDisposableSubscriber = new DefaultDisposableSubscriber<LikeNewsBean>() {
                @Override
                public void success(LikeNewsBean likeNewsBean) {
                    //处理选中结果
                    favoriteRelaclick.setFavorite(!favoriteRelaclick.isFavorite());
                    // Same toggle as the dynamic-post branch. The stored count and the text move
                    // together.
                    favoriteRelaclick.favoriteCnt += favoriteRelaclick.isFavorite() ? 1 : -1;
                    //是否处于赞的状态
                    if (favoriteRelaclick.isFavorite()) {
                        //处于点赞状态
                        favoriteIma.setSelected(true);
                        //让赞+1个
                        favoriteNum.setText(Integer.parseInt(favoriteNum.getText().toString()) + 1 + "");
                    } else {
                        //没有处于点赞状态，去处点赞状态
                        favoriteIma.setSelected(false);
                        //让赞-1个
                        favoriteNum.setText(Integer.parseInt(favoriteNum.getText().toString()) - 1 + "");
                    }
                }
            };
            // A retry repeats the whole news request through favoriteClick.
            likeNewsBeanDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
                @Override
                public void getDataAgain() {
                    //重新请求
                    favoriteClick(favoriteRelaclick,favoriteIma,favoriteNum);
                }
            });
            RemoteRepository.getInstance().postLikeNews(favoriteMap).subscribeWith(likeNewsBeanDefaultDisposableSubscriber);
        }
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineCommentBean.ResultBean resultBean = data.get(position);
        //收藏标题
        String string = resultBean.getDescription();
        //去除字符串中的html字符
        String htmlText = Html.fromHtml(string).toString();
        holder.favoriteTitle.setText(htmlText);
        // With no image, dynamic posts (type 5) hide the big image. Other types keep it visible
        // and show the layout's placeholder.
        if (!TextUtils.isEmpty(resultBean.getImage())) {
            holder.favoriteBigIma.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, resultBean.getImage(), holder.favoriteBigIma);
        } else {
            if (resultBean.getFavoriteType() == 5){
                holder.favoriteBigIma.setVisibility(View.GONE);
            }else {
                holder.favoriteBigIma.setVisibility(View.VISIBLE);
                // Clearing the Glide target cancels any load still pending from the view's earlier
                // row, so that load cannot later replace the placeholder.
                Glide.with(context).clear(holder.favoriteBigIma);
                holder.favoriteBigIma.setImageResource(R.drawable.ic_app_place);
            }
        }
        //用户昵称
        if (!TextUtils.isEmpty(SPUtil.getInstance().getString("USER_NIKE"))) {
            holder.userName.setText(SPUtil.getInstance().getString("USER_NIKE"));
        }
        //用户头像
        if (!TextUtils.isEmpty(SPUtil.getInstance().getString("USER_PHOTO"))) {
            GlideUtil.loadCircleImage(context, SPUtil.getInstance().getString("USER_PHOTO"),holder.userIcon);
        }
        //评论时间
        if (!TextUtils.isEmpty(resultBean.getAddTime())) {
            holder.commentTime.setText(resultBean.getAddTime());
        } else {
            // Empty time clears the text, so a recycled row does not show the previous row's time.
            holder.commentTime.setText("");
        }
        //评论的内容
        if (!TextUtils.isEmpty(resultBean.getReplyContent())) {
            String textText = resultBean.getReplyContent();
            List<MineCommentBean.ResultBean.TopicListBean> listBeans = resultBean.getTopicList();
            WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
            // The two color strings are passed to WeiBoContentTextUtil for styling the @mentions
            // and #topics# in the spans.
            SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(textText, context, holder.favoriteTitle, "#2db42a", "#66508cee");
            // The click listener goes on the same util instance that built the spans. The type
            // argument tells mentions (1) from topics (2).
            weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
                @Override
                public void topicOrAtClick(String name, int type) {
                    // Mention click: each member's nick is prefixed with "@" and compared with the
                    // clicked text. For example, nick "Ann" matches "@Ann", and the first match
                    // opens that member's profile. A null list or no match does nothing.
                    if (type == 1) {
                        List<MineCommentBean.ResultBean.CallMemberListsBean> callMemberListsBeans = resultBean.getCallMemberLists();
                        if (callMemberListsBeans != null) {
                            for (MineCommentBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                                String atName = "@" + callMemberListsBean.getNick();
                                if (atName.equals(name)) {
                                    LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                    break;
                                }
                            }
                        }
                    } else if (type == 2) {
                        // Topic click: each topic name is wrapped as "#name#". For example, "Food"
                        // matches "#Food#" and opens that topic's detail.
                        if (listBeans != null) {
                            for (MineCommentBean.ResultBean.TopicListBean topicListBean : listBeans) {
                                String value = "#" + topicListBean.getName() + "#";
                                if (name.equals(value)) {
                                    TopicDetailActivity.start(context, topicListBean.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            holder.commentContent.setText(spannableStringBuilder);
        } else {
            // Clears recycled text when this comment has no reply content.
            holder.commentContent.setText("");
        }
        //是否处于编辑状态，处于编辑状态就显示CheckBox
        if (resultBean.isEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        //判断当前CheckBox是否处于选中状态
        if (resultBean.isSelect) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // 判断是动态还是资讯
        if (resultBean.getFavoriteType() == 5) {
            // INVISIBLE rather than GONE keeps the like area's space, so dynamic rows line up with
            // news rows.
            holder.favoriteRela.setVisibility(View.INVISIBLE);
        } else {
            //进行收藏与取消收藏
            holder.favoriteRela.setVisibility(View.VISIBLE);
            // The listener is rebuilt on each bind, so it acts on this row's bean and holder
            // views.
            holder.favoriteRela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    favoriteClick(resultBean, holder.favoriteIma, holder.favoriteNum);
                }
            });
        }
        //收藏还是取消收藏的状态
        if (resultBean.isFavorite()) {
            holder.favoriteIma.setSelected(true);
        } else {
            holder.favoriteIma.setSelected(false);
        }
        // Counts are concatenated with "" because setText(int) would treat the number as a string
        // resource id.
        holder.shareNum.setText(resultBean.getShareCnt() + "");
        holder.commneNum.setText(resultBean.getReplyCnt() + "");
        // This text is the starting value that favoriteClick later parses and moves up or down.
        holder.favoriteNum.setText(resultBean.getFavoriteCnt() + "");

        //item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    onItemClickListener.itemClick(position);
                }
            }
        });
        //CheckBox的点击事件
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBoxClickListener != null){
                    checkBoxClickListener.itemClick(position);
                }
            }
        });


        holder.shareRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares this row's bean and updates this row's share counter.
                share(holder.shareNum,resultBean);
            }
        });
        holder.commenRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen of the commented item.
                commentClick(resultBean);
            }
        });
    }
    /**
     * 分享
     */
    private void share(TextView shareNum, MineCommentBean.ResultBean favoriteRelaclick) {
        // Share parameters depend on type. Type 5 sends Id, ShareCntType 5 and CategoryIteamId.
        // Type 6 sends ShareCntType 3 and adds RemoteCategoryId. Other types send an empty map.
        HashMap<String, Object> params = new HashMap<>();
        //举报类型
        int column = 7;
        if (favoriteRelaclick.getFavoriteType() == 5) {
            //父内容id
            params.put("Id", favoriteRelaclick.getContentId());
            params.put("ShareCntType", 5);
            params.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        } else if (favoriteRelaclick.getFavoriteType() == 6) {
            column = 4;
            params.put("Id", favoriteRelaclick.getContentId());
            params.put("ShareCntType", 3);
            params.put("RemoteCategoryId", favoriteRelaclick.getNewsRemoteCategoryId());
            params.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
        }
        // Copied into an effectively final local so the anonymous listener below can read it.
        int finalColum = column;
        //分享链接
        ((BaseActivity) context).shareLink((Activity) context, favoriteRelaclick.getTitle(), favoriteRelaclick.getDescription(), favoriteRelaclick.getImage(), favoriteRelaclick.getShareUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
            @Override
            public void butClick() {
                new PostReport(context, favoriteRelaclick.getContentId(), ((Activity) context).findViewById(R.id.post_rule), finalColum, "");
            }
        }, params);

        ((BaseActivity) context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                shareNum.setText(Integer.parseInt(shareNum.getText().toString()) + 1 + "");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the item layout's root layout_ attributes are not applied, and
        // RecyclerView gives the view its layout manager's default params.
        return new ViewHolder(View.inflate(context, R.layout.item_mine_comment, null));
    }

    /**
     * Looks up each row view once, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout favoriteRela;
        public final TextView favoriteNum;
        public final ImageView favoriteIma;
        public final RelativeLayout commenRela;
        public final TextView commneNum;
        public final RelativeLayout shareRela;
        public final TextView shareNum;
        public final ImageView favoriteBigIma;
        public final TextView favoriteTitle;
        public final CheckBox checkBox;
        public final TextView commentContent;
        public final TextView commentTime;
        public final TextView userName;
        public final ImageView userIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //资讯标题
            favoriteTitle = (TextView) itemView.findViewById(R.id.favorite_title);
            //大图
            favoriteBigIma = (ImageView) itemView.findViewById(R.id.favorite_big_ima);
            //点赞图标
            favoriteIma = (ImageView) itemView.findViewById(R.id.favorite_ima);
            //分享
            shareRela = (RelativeLayout) itemView.findViewById(R.id.share_rela);
            shareNum = (TextView) itemView.findViewById(R.id.share_num);
            //评论
            commenRela = (RelativeLayout) itemView.findViewById(R.id.commen_rela);
            commneNum = (TextView) itemView.findViewById(R.id.commne_num);
            //点赞
            favoriteRela = (RelativeLayout) itemView.findViewById(R.id.favorite_rela);
            favoriteNum = (TextView) itemView.findViewById(R.id.favorite_num);

            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier checkbox listener. Passing null turns checkbox taps into no-ops.
     */
    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }
}
