/*
 * Shows users as rows with a circular avatar, a nickname and a remark. Data comes from a list held
 * by reference that must not be null, since getItemCount calls size on it. No clicks are handled
 * here.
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
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AtUserAdapter extends BaseRecyclerAdapter<AtUserAdapter.ViewHolder> {
    public Context context;
    public List<AtUserBean.ResultBean> data;


    public AtUserAdapter(Context context, List<AtUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates item_at_user with no parent view.
        return new ViewHolder(View.inflate(context, R.layout.item_at_user,null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        //设置Bean数据
        AtUserBean.ResultBean resultBean = data.get(position);
        // Nick, photo and remark are each applied only when non-empty; an empty value skips the
        // call, and the view keeps its current content.
        String atUserName = resultBean.getNick();
        String atUserIcon = resultBean.getPhoto();
        String atUserIntor = resultBean.getRemark();
        if (!TextUtils.isEmpty(atUserName)){
            holder.userName.setText(atUserName);//设置昵称
        }
        if (!TextUtils.isEmpty(atUserIcon)){
            // Uses the circle variant of GlideUtil for the CircleImageView avatar.
            GlideUtil.loadCircleImage(context,atUserIcon,holder.userIcon);//设置头像
        }
        if (!TextUtils.isEmpty(atUserIntor)){
            holder.userIntor.setText(atUserIntor);
        }
    }

    /**
     * Resolves the three views once per holder so onBindVH does no view lookups.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder  {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor =itemView.findViewById(R.id.user_intor);

        }
    }
}
