/*
 * Lists recommended members with an avatar, a nickname and a follow button, and sends a follow
 * request when the button is tapped. Follow state exists only in followedIds, an in-memory set
 * updated from server replies. Each bind takes the button label from that set, so the label
 * survives view recycling for as long as the adapter lives. Replies arrive later, so the button's
 * tag records the bean it is bound to, and a reply changes the label only if the same holder still
 * shows that bean.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecommentMemberAdapter extends BaseRecyclerAdapter<RecommentMemberAdapter.ViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public List<FocusAndFensBean.ResultBean> data;
    // Ids of members followed from this list.
    private final Set<Integer> followedIds = new HashSet<>();

    public RecommentMemberAdapter(Context context, List<FocusAndFensBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {
        final FocusAndFensBean.ResultBean resultBean=data.get(position);

        int Id = resultBean.getId();
        String nick = resultBean.getNick();
        String photo = resultBean.getPhoto();
        if(!TextUtils.isEmpty(photo)){
            GlideUtil.loadImage(context,photo,viewHolder.userIcon);
        }

        if(!TextUtils.isEmpty(nick)){
            viewHolder.userName.setText(nick);
        }

        // Marks which bean this holder shows now; focusMemeber compares this tag by identity when
        // the reply comes back.
        viewHolder.focusText.setTag(resultBean);
        // The label is recomputed on every bind, so a recycled holder never keeps the previous
        // member's label.
        viewHolder.focusText.setText(followedIds.contains(Id) ? "已关注" : "关注");
        viewHolder.focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focusMemeber(resultBean,viewHolder);
            }
        });
    }

    /**
     * Sends one request carrying only the member id under FollowMemberid. Whether the result was a
     * follow or an unfollow is read from the reply's message, not from local state.
     */
    private void focusMemeber(FocusAndFensBean.ResultBean resultBean,ViewHolder viewHolder) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("FollowMemberid",resultBean.getId());
        DefaultDisposableSubscriber<FocusBean> observer = new DefaultDisposableSubscriber<FocusBean>() {

            @Override
            public void success(FocusBean onData) {
                // A reply with any other status code leaves both followedIds and the label
                // unchanged.
                if(onData.getStatusCode() ==200){
                    ToastUtil.showToast(onData.getMsg());
                    // A message containing 取消 is handled as an unfollow; any other successful
                    // message is handled as a follow.
                    if(onData.getMsg().contains("取消")){
                        followedIds.remove(Integer.valueOf(resultBean.getId()));
                        // If the holder was rebound to another member while the request was in
                        // flight, only followedIds changes, and the next bind shows the new state.
                        if(viewHolder.focusText.getTag() == resultBean){
                            viewHolder.focusText.setText("关注");
                        }
                    }else{
                        followedIds.add(resultBean.getId());
                        if(viewHolder.focusText.getTag() == resultBean){
                            viewHolder.focusText.setText("已关注");
                        }
                    }
                }
            }
        };
        // The subscriber's retry hook calls focusMemeber again with the same bean and holder,
        // which builds fresh params and a new subscriber.
        observer.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                focusMemeber(resultBean,viewHolder);
            }
        });

        // Starts the request; the reply is handled in success above.
        RemoteRepository.getInstance().focuseUser(params).subscribeWith(observer);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_recomment_member, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView focusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            focusText = itemView.findViewById(R.id.focus_text);

        }
    }
}
