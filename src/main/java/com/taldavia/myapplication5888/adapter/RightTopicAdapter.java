/*
 * Shows topics, each with a picture loaded through GlideUtil, a name wrapped in # marks and a
 * discussion count, all built from the bean at that position. It handles no taps and keeps no
 * state apart from the list passed to the constructor, which BaseRecyclerAdapter's onCreateVH and
 * onBindVH hooks read.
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
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class RightTopicAdapter extends BaseRecyclerAdapter<RightTopicAdapter.ViewHolder> {

    public Context context;
    /**
     * Must not be null, because getItemCount reads its size with no check.
     */
    public List<TopicListBean.ResultBean> data;

    public RightTopicAdapter(Context context, List<TopicListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, int position) {
        TopicListBean.ResultBean resultBean=data.get(position);
        String picture = resultBean.getPicture();
        String name = resultBean.getName();
        int talksCount = resultBean.getTalksCount();
        // Neither a null nor an empty picture URL starts a load.
        if(!TextUtils.isEmpty(picture)){
            GlideUtil.loadImage(context,picture,viewHolder.topicIma);
        }

        if(!TextUtils.isEmpty(name)){
            // For example, the name "abc" shows as "#abc#". An empty name clears the text.
            viewHolder.topicName.setText("#"+name+"#");
        }else{
            viewHolder.topicName.setText("");
        }
        // The count follows the 讨论 prefix: a talksCount of 12 shows as 讨论12, and 0 shows as 讨论0.
        viewHolder.topicNum.setText("讨论"+talksCount);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the LayoutManager supplies its LayoutParams.
        return new ViewHolder(View.inflate(context, R.layout.item_right_top, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final NiceImageView topicIma;
        public final TextView topicName;
        public final TextView topicNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicIma = itemView.findViewById(R.id.topic_ima);
            topicName = itemView.findViewById(R.id.topic_name);
            topicNum = itemView.findViewById(R.id.topic_num);
        }
    }
}
