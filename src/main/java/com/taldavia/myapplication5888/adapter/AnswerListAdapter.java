/*
 * Shows question entries as text-only rows: title, answer count and hits with fixed suffix
 * strings, and add time. The data list is held by reference and must not be null, since
 * getItemCount calls size on it; no clicks are handled here.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class AnswerListAdapter extends BaseRecyclerAdapter<AnswerListAdapter.ViewHolder> {
    public Context context;
    public List<QuestionListBean.ResultBean> data;

    public AnswerListAdapter(Context context, List<QuestionListBean.ResultBean> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates item_answer_list with no parent; the holder looks up only the four text views
        // it fills.
        return new ViewHolder(View.inflate(context, R.layout.item_answer_list,null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        QuestionListBean.ResultBean resultBean = data.get(position);

        // Every field is set on each bind, so a recycled row never keeps text from its previous
        // entry.
        holder.questionTitls.setText(resultBean.getTitle());
        holder.twoAnswerNum.setText(resultBean.getAnswerCount()+ "回答");
        holder.twoHitNum.setText(resultBean.getHits() + "热度");
        holder.twoTime.setText(resultBean.getAddTime());

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView questionTitls;
        public final TextView twoAnswerNum;
        public final TextView twoHitNum;
        public final TextView twoTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitls = itemView.findViewById(R.id.question_title);
            twoAnswerNum = itemView.findViewById(R.id.two_answer_num);
            twoHitNum = itemView.findViewById(R.id.two_hit_num);
            twoTime = itemView.findViewById(R.id.two_time);
        }
    }
}
