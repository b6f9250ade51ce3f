/*
 * Binds a list of question results into ranked rows showing title, answer count, hit count, add
 * time, a thumbnail from the first picture URL and, for the top three positions only, a rank
 * badge. onCreateVH inflates item_bangdan into a ViewHolder that caches the six views, and
 * onBindVH fills them from the entry at the bound position. The list is kept by reference, so
 * later changes the caller makes to it show once the adapter is notified.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class BangdanAdapter extends BaseRecyclerAdapter<BangdanAdapter.ViewHolder> {
    public Context context;
    public List<QuestionListBean.ResultBean> data;

    public BangdanAdapter(Context context, List<QuestionListBean.ResultBean> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public void onBindVH(ViewHolder viewHolder, final int position) {
        QuestionListBean.ResultBean resultBean = data.get(position);
        viewHolder.questionTitle.setText(resultBean.getTitle());
        // Counts are joined to a fixed suffix, so an answer count of 12 shows as "12回答".
        viewHolder.answerNum.setText(resultBean.getAnswerCount()+"回答");
        viewHolder.hitNum.setText(resultBean.getHits()+"热度");
        viewHolder.time.setText(resultBean.getAddTime());
        List<String> listPicture = resultBean.getListPicture();
        // A null or empty picture list clears the icon, so a recycled row does not keep an earlier
        // entry's thumbnail.
        if (listPicture!=null&&listPicture.size()>0){
            GlideUtil.loadImage(context,listPicture.get(0),viewHolder.bangdanIcon);
        }else {
            viewHolder.bangdanIcon.setImageDrawable(null);
        }
        // The badge depends on the adapter position alone: positions 0, 1 and 2 get the first,
        // second and third badge, and every later position hides it with GONE so it takes no space
        // in the row.
        if (position==0){
            viewHolder.bangdanSort.setVisibility(View.VISIBLE);
            viewHolder.bangdanSort.setImageResource(R.drawable.ic_bangdan_first);

        }else if (position==1){
            viewHolder.bangdanSort.setVisibility(View.VISIBLE);
            viewHolder.bangdanSort.setImageResource(R.drawable.ic_bangdan_second);

        }else if (position==2){
            viewHolder.bangdanSort.setVisibility(View.VISIBLE);
            viewHolder.bangdanSort.setImageResource(R.drawable.ic_bangdan_third);

        }else {
            viewHolder.bangdanSort.setVisibility(View.GONE);

        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int type) {
        // Inflating without a parent means the XML root's layout attributes are not applied, and
        // the RecyclerView supplies default layout params instead.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_bangdan, null));
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null here.
        return data.size();
    }

    /**
     * Looks up the row's child views once at creation so each bind reuses them instead of
     * searching the hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bangdanIcon;
        public final ImageView bangdanSort;
        public final TextView questionTitle;
        public final TextView answerNum;
        public final TextView hitNum;
        public final TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bangdanIcon = itemView.findViewById(R.id.bangdan_icon);
            bangdanSort = itemView.findViewById(R.id.bangdan_sort);
            questionTitle = itemView.findViewById(R.id.question_title);
            answerNum = itemView.findViewById(R.id.answer_num);
            hitNum = itemView.findViewById(R.id.hit_num);
            time = itemView.findViewById(R.id.time);
        }

    }



}
