/*
 * Shows a member's videos as cover tiles with a play count, plus a delete icon when the list
 * belongs to the signed-in user. setIsSelf stores the list owner's member id and rebinds all rows.
 * Each bind checks that id through UserInfoUtil to decide whether the icon is visible. Tapping the
 * icon opens a confirmation dialog, and confirming calls deleteVideo. The entry is removed locally
 * only when the server replies with status code 200.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoDeleBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.List;

public class MineVideoZuopinListAdapter extends RecyclerView.Adapter<MineVideoZuopinListAdapter.ViewHolder> {

    public Context context;
    public List<VideoListBean.ResultBean.ListBean> data;
    public OnItemClickListener onItemClickListener;
    /**
     * Stays 0 until setIsSelf is called, and isSelf is checked with whatever value it holds at
     * bind time.
     */
    public int memberId;

    public MineVideoZuopinListAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Every row's delete visibility depends on this id, so all rows are rebound.
     */
    public void setIsSelf(int memberId) {
        this.memberId = memberId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The play count is the see count, shown as plain text.
        holder.playNum.setText(data.get(position).getSeeCnt() + "");
        //图片
        if (!TextUtils.isEmpty(data.get(position).getCoverPictureUrl())) {
            GlideUtil.loadImage(context, data.get(position).getCoverPictureUrl(),
                    holder.videoCoverIma);
        }
        // Checked on every bind, because a recycled holder may still carry the previous row's
        // visibility.
        if (UserInfoUtil.getInstance().isSelf(memberId)) {
            holder.deleteIma.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIma.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is the index from this bind call, refreshed when a later notify
                    // rebinds the row.
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button goes on to delete. Cancel just closes the dialog.
                new AlertDialog.Builder(context)
                        .setMessage("确认删除当前视频？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteVideo(position);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    private void deleteVideo(int position) {
        // The item is captured before the request and removed by object, not by index. This way
        // the right entry goes even if the list shifts while the call is in flight.
        final VideoListBean.ResultBean.ListBean item = data.get(position);
        RemoteRepository.getInstance().deleteMineVideo(item.getId()).subscribeWith(new DefaultDisposableSubscriber<VideoDeleBean>() {
                    @Override
                    public void success(VideoDeleBean videoDeleBean) {
                        if (videoDeleBean != null) {
                            // A null body or any other status leaves the list unchanged and shows
                            // no message.
                            if (videoDeleBean.getStatusCode() == 200) {
                                ToastUtil.showToast(context.getResources().getString(R.string
                                        .delete_success));
                                data.remove(item);
                                // Rebinding every row also refreshes the positions captured in the
                                // click listeners after the removal.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the root layout parameters from the item XML are not applied.
        View view = View.inflate(context, R.layout.item_mine_video_zuopin, null);
        return new ViewHolder(view);
    }

    /**
     * Caches the tile's cover, play count and delete views by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView videoCoverIma;
        public final TextView playNum;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoCoverIma = (ImageView) itemView.findViewById(R.id.video_cover_ima);
            playNum = (TextView) itemView.findViewById(R.id.play_num);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);
        }
    }
}
