/*
 * Binds a list of recommended members where a "more" entry opens the full follow list and every
 * other row shows a nickname, a circular avatar and a follow button. Tapping the button sends the
 * member's id through RemoteRepository.focuseUser. On a 200 status the adapter shows the returned
 * message, flips the member's isFocus flag and relabels the button if the holder still shows that
 * member. Tapping the row opens the member's profile screen.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.FocusListActivity;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class NewsFocusAdapter extends RecyclerView.Adapter<NewsFocusAdapter.ViewHolder> {
    public Context context;
    public List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> data;

    public NewsFocusAdapter(Context context, List<NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean recommendMemberListBean = data.get(position);
        String s = recommendMemberListBean.tag;
        // Both visibilities and the row listener are reset in each branch, because one holder can
        // show a "more" entry and a member at different times.
        if (!TextUtils.isEmpty(s) && s.equals("more")) {

            holder.moreLine.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FocusListActivity.start(context);
                }
            });
        } else {
            holder.moreLine.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);

            //正常布局
            String name = recommendMemberListBean.getNick();
            String photo = recommendMemberListBean.getPhoto();
            int id = recommendMemberListBean.getId();
            if (!TextUtils.isEmpty(name)) {
                holder.userName.setText(name);
            }
            if (!TextUtils.isEmpty(photo)) {
                GlideUtil.loadCircleImage(context, photo, holder.userIcon);
            }

            // The label is derived from isFocus on every bind, so a flag changed by a response
            // while the row was off screen shows up when the row is bound again.
            holder.focusText.setText(recommendMemberListBean.isFocus ? "已关注" : "关 注");

            holder.focusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean and holder are captured at bind time; the response handler checks
                    // later whether the holder still shows this bean.
                    focusAnswerClick(recommendMemberListBean, holder);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookUserActivity.start(context, id);
                }
            });
        }


    }


    //关注
    public HashMap<String, Object> focusParamsMap = new HashMap<String, Object>();
    /**
     * One map is shared by every request. It is cleared first so each call sends only
     * FollowMemberid for the tapped member, and a second tap reuses and refills the same map.
     */
    private void focusAnswerClick(NewTuijianBean.ResultBean.RecommendListBean.RecommendMemberListBean recommendMemberListBean, ViewHolder holder) {
        focusParamsMap.clear();
        focusParamsMap.put("FollowMemberid", recommendMemberListBean.getId());
        DefaultDisposableSubscriber disposableSubscriber = new DefaultDisposableSubscriber<FocusBean>() {
            @Override
            public void success(FocusBean result) {
                if (result.getStatusCode() == 200) {
                    ToastUtil.showToast(result.getMsg());
                    // The flag is toggled rather than set, so one success path serves both follow
                    // and unfollow and always inverts the local state.
                    recommendMemberListBean.isFocus ^= true;
                    int pos = holder.getAdapterPosition();
                    // The holder may have been reused for another row while the request ran.
                    // Updating it only when its current position still holds this same bean keeps
                    // another member's button from being relabelled.
                    if (pos != RecyclerView.NO_POSITION && data.get(pos) == recommendMemberListBean) {
                        if (recommendMemberListBean.isFocus) {
                            holder.focusText.setText("已关注");
                        } else {
                            holder.focusText.setText("关 注");
                        }
                    }
                }
            }
        };

        // The retry hook calls focusAnswerClick again, which clears the shared map and builds a
        // new subscriber for the same member and holder.
        disposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusAnswerClick(recommendMemberListBean, holder);
            }
        });
        RemoteRepository.getInstance().focuseUser(focusParamsMap).subscribeWith(disposableSubscriber);

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout parameters are not applied.
        return new ViewHolder(View.inflate(context, R.layout.item_news_focus_view, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView focusText;
        public final TextView userName;
        public final CircleImageView userIcon;
        public final LinearLayout moreLine;
        public final LinearLayout contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            focusText = (TextView) itemView.findViewById(R.id.focus_text);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            moreLine = (LinearLayout) itemView.findViewById(R.id.more_line);
            contentView = (LinearLayout) itemView.findViewById(R.id.content_view);
        }
    }
}
