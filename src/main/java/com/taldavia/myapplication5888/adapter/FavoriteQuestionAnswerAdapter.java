/*
 * Binds favourited items to rows that show a question title plus a count line, in one of two forms
 * chosen by the record's favorite type. Type 1 shows the question with its answer and favourite
 * counts and hides the description. Any other type shows the answer description with its reply and
 * favourite counts. ViewHolder looks up the three text views once per inflated row.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.MineFavoriteBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class FavoriteQuestionAnswerAdapter extends BaseRecyclerAdapter<FavoriteQuestionAnswerAdapter.ViewHolder> {
    public Context context;
    public List<MineFavoriteBean.ResultBean> data;

    public FavoriteQuestionAnswerAdapter(Context context, List<MineFavoriteBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Returns the size directly, so the list given to the constructor must not be null.
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_favorite_question_answer, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        MineFavoriteBean.ResultBean resultBean = data.get(position);
        String questionTitle = resultBean.getQuestionTitle();
        String answerDesc = resultBean.getAnswerDesc();
        // Favorite type 1 takes the question form; any other value, including 0, takes the answer
        // form below.
        if (resultBean.getFavoriteType() == 1) {
            // Example: 3 answers and 5 favourites yield "3回答 · 5收藏".
            int questionAnswerCount = resultBean.getQuestionAnswerCount();
            int questionFavoriteCount = resultBean.getQuestionFavoriteCount();
            //问题描述
            holder.answerDes.setVisibility(View.GONE);
            //问题标题
            holder.questionTitle.setText(questionTitle);
            //回答数/收藏数
            holder.zanYuedu.setText(questionAnswerCount + "回答 · " + questionFavoriteCount + "收藏");
        } else {
            //评论数
            int answerReplyCount = resultBean.getAnswerReplyCount();
            //收藏数
            int answerFavoriteCount = resultBean.getAnswerFavoriteCount();

            // Visibility is set in both branches, so a reused row never keeps the state chosen for
            // another type.
            holder.answerDes.setVisibility(View.VISIBLE);
            //问题标题
            holder.questionTitle.setText(questionTitle);
            //回答描述
            holder.answerDes.setText(answerDesc);
            //评论数/收藏数
            holder.zanYuedu.setText(answerReplyCount + "评论 · " + answerFavoriteCount + "收藏");
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionTitle;
        public final TextView answerDes;
        public final TextView zanYuedu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.question_title);
            // The answerDes field is bound to the question_des view in the layout.
            answerDes = itemView.findViewById(R.id.question_des);
            zanYuedu = itemView.findViewById(R.id.zan_yuedu);
        }
    }
}
