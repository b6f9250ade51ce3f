/*
 * Lists the user's own answers, showing each question's title, the answer content, and reply and
 * favourite counts, with a delete button on every row. Tapping delete shows a confirmation popup
 * anchored to the activity's title view. Confirming sends a delete request; on success the bean is
 * removed from the list and every row is rebound.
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
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.MineAnswerBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.util.List;

public class MineAnswerAdapter extends BaseRecyclerAdapter<MineAnswerAdapter.ViewHolder> {
    /**
     * Must be a BaseActivity, because the delete popup casts it to find its anchor view.
     */
    public Context context;
    public List<MineAnswerBean.ResultBean> data;

    /**
     * 构造
     */
    public MineAnswerAdapter(Context context, List<MineAnswerBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it directly.
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_favorite_question_answer, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        final MineAnswerBean.ResultBean resultBean = data.get(position);
        String questionTitle = resultBean.getQuestionTitle();
        String questionDes = resultBean.getContent();
        int replyCount = resultBean.getReplyCount();
        int favoriteCount = resultBean.getFavoriteCount();

        holder.questionTitle.setText(questionTitle);
        holder.answerDes.setText(questionDes);
        // Example: 3 replies and 7 favourites produce "3评论 · 7收藏".
        holder.zanYuedu.setText(replyCount + "评论 · " + favoriteCount + "收藏");

        // Made visible on every bind, and nothing in this adapter hides it.
        holder.deleteIma.setVisibility(View.VISIBLE);
        holder.deleteIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anchor is looked up by R.id.title in the hosting activity's layout.
                PopUtil.getInstance().showDouble(context, ((BaseActivity) context).findViewById(R.id.title), false, "提示", "确定要删除这条回答吗？", new PopUtil.PopDoubleHintClickListener() {
                    @Override
                    public void sure() {
                        deleteAnswer(resultBean, position);
                    }

                    @Override
                    public void cacle() {

                    }
                });
            }
        });
    }

    /**
     * Removes the row holding the given bean, wherever it now sits. notifyDataSetChanged then
     * rebinds every row, so the remaining listeners pick up their shifted positions.
     */
    private void deleteAnswer(final MineAnswerBean.ResultBean resultBean, final int position) {
        DefaultDisposableSubscriber<SimpleResult> subscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                // If the bean is already gone, remove returns false and the list is unchanged, but
                // notifyDataSetChanged still runs.
                data.remove(resultBean);
                notifyDataSetChanged();
            }
        };
        // Lets DefaultDisposableSubscriber ask for a retry; the retry calls deleteAnswer again,
        // which builds a fresh subscriber for the same answer.
        subscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteAnswer(resultBean, position);
            }
        });

        // The request is keyed only by the answer's id; the position argument plays no part in it.
        RemoteRepository.getInstance().deleteAnswer(resultBean.getId()).subscribeWith(subscriber);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionTitle;
        public final TextView answerDes;
        public final TextView zanYuedu;
        public final ImageView deleteIma;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            questionTitle = itemView.findViewById(R.id.question_title);
            answerDes = itemView.findViewById(R.id.question_des);
            zanYuedu = itemView.findViewById(R.id.zan_yuedu);
            deleteIma = itemView.findViewById(R.id.delete_ima);
        }
    }
}
