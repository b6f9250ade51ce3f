/*
 * Lists member applications, each with a name and phone line, an avatar and an agree control. A
 * tap posts MemberCheckState 2 with the entry's member id through RemoteRepository. On success the
 * entry is removed from the shared data list and all rows are redrawn. A null data list counts as
 * empty.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class ApplyMessageAdapter extends BaseRecyclerAdapter<ApplyMessageAdapter.ViewHolder>   {
    public Context context;
    /**
     * Held by reference, not copied; approvals remove entries from this same list.
     */
    public List<CrmUserBean.ResultBean> data;


    public ApplyMessageAdapter(Context context, List<CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_apply_message,null));
    }

    @Override
    public void onBindVH( ViewHolder holder, final int position) {
        //设置Bean数据
        final CrmUserBean.ResultBean resultBean = data.get(position);
        String atUserName = resultBean.getName();
        String atUserPhone = resultBean.getPhone();
        String atUserIcon = resultBean.getPhoto();
        if (!TextUtils.isEmpty(atUserName)){
            // The phone follows the name after two spaces, and an empty phone leaves the name plus
            // the spaces. An empty name clears the text.
            holder.userName.setText(atUserName+"  "+(TextUtils.isEmpty(atUserPhone)?"":atUserPhone));//设置昵称
            holder.userName.setSelected(true);
        } else {
            holder.userName.setText("");
        }
        // Clears the avatar when there is no photo URL, so a recycled row does not show the
        // previous member's picture.
        if (!TextUtils.isEmpty(atUserIcon)){
            GlideUtil.loadImage(context,atUserIcon,holder.userIcon);//设置头像
        } else {
            holder.userIcon.setImageDrawable(null);
        }

        // The listener captures resultBean rather than position, so the removal below finds the
        // entry by equality even if rows have shifted since this bind.
        holder.agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,Object> param = new HashMap<>();
                param.put("MemberCheckState",2);
                param.put("Id",resultBean.getMemberId());
                RemoteRepository.getInstance().postMemberCheck(param).subscribe(new DefaultDisposableSubscriber<PostResultBean>() {
                    @Override
                    public void success(PostResultBean postResultBean) {
                        // If the entry is already gone, List.remove(Object) returns false and
                        // leaves the list unchanged; the redraw still runs.
                        data.remove(resultBean);
                        notifyDataSetChanged();
                    }
                });

            }
        });

    }

    /**
     * Resolves all five views once per holder; onBindVH sets only the icon, the name text and the
     * agree click.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder  {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView agreeText;
        public final TextView applyText;
        public final TextView userPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userPhone = itemView.findViewById(R.id.user_phone);
            agreeText = itemView.findViewById(R.id.agree_text);
            applyText = itemView.findViewById(R.id.apply_join);
        }

    }
}
