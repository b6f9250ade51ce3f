/*
 * Lists blacklisted members with their avatar, name, time added and a button to block or unblock.
 * A tap sends a request through the remote repository. On success it flips the record's lock flag,
 * redraws the list, and posts an EventBus message so other screens can react to the change.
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
import com.taldavia.myapplication5888.bean.HeimingdanBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from a plain list of blacklist records. getItemCount reads its size directly, so the
 * list must not be null.
 */
public class HeimingdanAdapter extends BaseRecyclerAdapter<HeimingdanAdapter.ViewHolder> {
    public List<HeimingdanBean.ResultBean> data;

    public HeimingdanAdapter(Context context, List<HeimingdanBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    public Context context;

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(@NonNull ViewHolder holder, final int position) {
        HeimingdanBean.ResultBean resultBean = data.get(position);
        // Each text field is reset to "" when the record has no value, so a recycled row never
        // keeps the text of the record it showed before.
        if (!TextUtils.isEmpty(resultBean.getMemberUserName())) {
            holder.userName.setText(resultBean.getMemberUserName());
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getAddTime())) {
            holder.userIntor.setText(resultBean.getAddTime());
        } else {
            holder.userIntor.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getMemberUserPhoto())) {
            //加载用户头像
            GlideUtil.loadImage(context, resultBean.getMemberUserPhoto(), holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        // The selected state styles the button. It is selected while the member is not yet blocked
        // (label "拉  黑") and unselected once blocked (label "取消拉黑").
        if (resultBean.isLockComp()) {
            //拉出黑名单
            holder.lahei.setText("取消拉黑");
            holder.lahei.setSelected(false);
        } else {
            //拉入黑名单
            holder.lahei.setText("拉  黑");
            holder.lahei.setSelected(true);
        }

        // position is captured at bind time, and the request reads the member id from data at that
        // index when tapped.
        holder.lahei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The same request is used for both blocking and unblocking. The server decides
                // the direction, and the client only flips its local flag after success.
                map.put("Type", 3);
                map.put("ContentId", data.get(position).getMemberId());
                RemoteRepository.getInstance().postLahei(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                    @Override
                    public void success(SimpleResult simpleResult) {
                        ToastUtil.showToast(simpleResult.getMsg());
                        // Flips the local flag and then rebinds every row, so the button label and
                        // selected state match the new value.
                        data.get(position).setLockComp(!data.get(position).isLockComp());
                        HeimingdanAdapter.this.notifyDataSetChanged();
                        /**
                         * 拉黑或取消拉黑成功后发送事件通知
                         */
                        Message message = new Message();
                        // Listeners match on this exact string, so it has to stay the same on both
                        // sides.
                        message.setStr("lookuser_lahei_success");
                        EventBus.getDefault().post(message);
                    }
                });
            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View rootView = View.inflate(context, R.layout.item_heimingdan, null);
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView lahei;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor = itemView.findViewById(R.id.user_intor);
            lahei = itemView.findViewById(R.id.lahei_text);
        }
    }
}
