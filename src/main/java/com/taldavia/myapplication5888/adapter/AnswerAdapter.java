/*
 * Binds question entries to rows that each hold three alternative layouts, picking one by how many
 * pictures the entry has and filling in its title, answer count, hits and add time. The formWhere
 * value given at construction sets the row actions. With 0, rows show write-answer areas that
 * report the row position to a WriteAnswerListener. With 1, rows show delete icons that open a
 * confirmation popup and then send a delete request. On success the entry is removed from the
 * shared data list, the list is redrawn and an EventBus Message carrying the position is posted.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.PhonUtil;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnswerAdapter extends BaseRecyclerAdapter<AnswerAdapter.AnswerViewHolder> {
    /**
     * Used for inflation, Glide requests and the delete popup; deleteQuestion casts it to
     * BaseActivity, so it must be one when formWhere is 1.
     */
    public Context context;
    /**
     * Held by reference, not copied: a successful delete removes the entry from this same list, so
     * the caller's list shrinks too. Must not be null, since getItemCount calls size on it.
     */
    public List<QuestionListBean.ResultBean> data;
    /**
     * 0 shows the write-answer areas, 1 shows the delete icons; any other value runs neither
     * branch in onBindVH, so those views keep the visibility and listeners they already had.
     */
    public int formWhere;
    /**
     * May be null; every click checks it before calling, so taps do nothing until
     * setWriteAnswerListener has been called.
     */
    public WriteAnswerListener writeAnswerListener;

    public AnswerAdapter(Context context, List<QuestionListBean.ResultBean> data, int formWhere) {
        this.context = context;
        this.data = data;
        this.formWhere = formWhere;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public AnswerViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflates with no parent view, so no parent is consulted while inflating the layout's
        // root.
        return new AnswerViewHolder(View.inflate(context, R.layout.item_mine_answer,null));
    }

    public void setWriteAnswerListener(WriteAnswerListener writeAnswerListener){
        this.writeAnswerListener = writeAnswerListener;
    }
    /**
     * Holds the views of all three alternative layouts from one item layout, looked up once;
     * onBindVH makes exactly one of them visible per row. leftTarget and rightTarget keep the
     * custom Glide targets of the two-picture layout so the next bind can cancel them.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder{

        public final LinearLayout onePhotoLine;
        public final LinearLayout twoPhotoLine;
        public final LinearLayout threePhotoLine;
        public final LinearLayout threeImaLine;
        public final ImageView oneIma;
        public final ImageView leftIma;
        public final ImageView rightIma;
        public final ImageView threeLeftIma;
        public final ImageView threeRightIma;
        public final ImageView threeMiddleIma;
        public final TextView questionTtile;
        public final TextView answerNum;
        public final TextView hitNum;
        public final TextView time;
        public final TextView twoQuestionTtile;
        public final TextView twoAnswerNum;
        public final TextView twoHitNum;
        public final TextView twoTime;
        public final TextView threeQuestionTtile;
        public final TextView threeAnswerNum;
        public final TextView threeHitNum;
        public final TextView threeTime;
        public final LinearLayout oneWriteAnswerLine;
        public final LinearLayout twoWriteAnswerLine;
        public final LinearLayout threeWriteAnswerLine;
        public final ImageView oneDeleteIma;
        public final ImageView twoDeleteIma;
        public final ImageView threeDeleteIma;
        SimpleTarget<Drawable> leftTarget;
        SimpleTarget<Drawable> rightTarget;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            onePhotoLine = itemView.findViewById(R.id.one_photo_line);
            oneWriteAnswerLine = itemView.findViewById(R.id.one_write_answer_line);
            questionTtile = itemView.findViewById(R.id.question_title);
            answerNum = itemView.findViewById(R.id.answer_num);
            hitNum = itemView.findViewById(R.id.hit_num);
            time = itemView.findViewById(R.id.time);
            oneIma = itemView.findViewById(R.id.one_ima);
            oneDeleteIma = itemView.findViewById(R.id.one_delete_ima);

            twoPhotoLine = itemView.findViewById(R.id.two_photo_line);
            twoWriteAnswerLine = itemView.findViewById(R.id.two_write_answer_line);
            twoQuestionTtile = itemView.findViewById(R.id.two_title);
            twoAnswerNum = itemView.findViewById(R.id.two_answer_num);
            twoHitNum = itemView.findViewById(R.id.two_hit_num);
            twoTime = itemView.findViewById(R.id.two_time);
            leftIma = itemView.findViewById(R.id.left_ima);
            rightIma = itemView.findViewById(R.id.right_ima);
            twoDeleteIma = itemView.findViewById(R.id.two_delete_ima);

            threePhotoLine = itemView.findViewById(R.id.three_photo_line);
            threeImaLine = itemView.findViewById(R.id.three_ima_line);
            threeWriteAnswerLine = itemView.findViewById(R.id.three_write_answer_line);
            threeQuestionTtile = itemView.findViewById(R.id.three_title);
            threeAnswerNum = itemView.findViewById(R.id.three_answer_num);
            threeHitNum = itemView.findViewById(R.id.three_hit_num);
            threeTime = itemView.findViewById(R.id.three_time);
            threeLeftIma = itemView.findViewById(R.id.three_left_ima);
            threeRightIma = itemView.findViewById(R.id.three_right_ima);
            threeMiddleIma = itemView.findViewById(R.id.middle_ima);
            threeDeleteIma = itemView.findViewById(R.id.three_delete_ima);
        }
    }
    //回答
    public interface WriteAnswerListener{
        /**
         * Receives the position captured when the row was bound; it is only wired up when
         * formWhere is 0 and only called when a listener is set.
         */
        void writeAnswer(int pos);
    }

    /**
     * Resets the row, applies the formWhere mode, then fills one layout by picture count: 1 uses
     * the single-picture layout, 2 the side-by-side layout, 3 the three-picture layout. A null
     * list, an empty one or more than 3 pictures use the three-picture layout with its image row
     * hidden; four pictures, for example, show only the text fields.
     */
    @Override
    public void onBindVH(AnswerViewHolder holder, final int position) {
        final QuestionListBean.ResultBean resultBean = data.get(position);

        // Must run first: each branch below only turns its own layout visible, so without hiding
        // all of them a recycled row could show two layouts at once.
        hindAll(holder,position);
        // Cancels loads started for the entry this holder showed before, so a slow image cannot
        // land in the reused views. The fields are nulled so a holder now showing another layout
        // keeps no old target.
        Glide.with(context).clear(holder.leftTarget);
        Glide.with(context).clear(holder.rightTarget);
        holder.leftTarget = null;
        holder.rightTarget = null;
        if (formWhere == 0){
            holder.oneWriteAnswerLine.setVisibility(View.VISIBLE);
            holder.twoWriteAnswerLine.setVisibility(View.VISIBLE);
            holder.threeWriteAnswerLine.setVisibility(View.VISIBLE);

            holder.oneDeleteIma.setVisibility(View.GONE);
            holder.twoDeleteIma.setVisibility(View.GONE);
            holder.threeDeleteIma.setVisibility(View.GONE);

            holder.threeWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null){
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });//回答
            holder.oneWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null){
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });
            holder.twoWriteAnswerLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (writeAnswerListener != null){
                        writeAnswerListener.writeAnswer(position);
                    }
                }
            });
        }else if (formWhere == 1){
            holder.oneWriteAnswerLine.setVisibility(View.GONE);
            holder.twoWriteAnswerLine.setVisibility(View.GONE);
            holder.threeWriteAnswerLine.setVisibility(View.GONE);

            holder.oneDeleteIma.setVisibility(View.VISIBLE);
            holder.twoDeleteIma.setVisibility(View.VISIBLE);
            holder.threeDeleteIma.setVisibility(View.VISIBLE);

            // All three delete icons behave the same; resultBean and position are captured at this
            // bind and passed on to the confirmation popup.
            holder.oneDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean,position);
                }
            });
            holder.twoDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean,position);
                }
            });
            holder.threeDeleteIma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteQuestion(resultBean,position);
                }
            });
        }

        if (resultBean.getListPicture() != null){
            if (resultBean.getListPicture().size() == 1){
                holder.onePhotoLine.setVisibility(View.VISIBLE);
                holder.questionTtile.setText(resultBean.getTitle());
                // Answer count and hits get a fixed suffix string appended; title and time are
                // shown as returned.
                holder.answerNum.setText(resultBean.getAnswerCount()+"回答");
                holder.hitNum.setText(resultBean.getHits()+"热度");
                holder.time.setText(resultBean.getAddTime());
                // An empty URL skips the load and the image view keeps its current content.
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    GlideUtil.loadImage(context, resultBean.getListPicture().get(0), holder.oneIma);
                }
            }else if (resultBean.getListPicture().size() == 2){
                holder.twoPhotoLine.setVisibility(View.VISIBLE);
                holder.twoQuestionTtile.setText(resultBean.getTitle());
                holder.twoAnswerNum.setText(resultBean.getAnswerCount()+"回答");
                holder.twoHitNum.setText(resultBean.getHits()+"热度");
                holder.twoTime.setText(resultBean.getAddTime());
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    // Sizes each of the two images to half of the screen width minus dip2px(30),
                    // with width 1.51 times height. With a 1080-pixel screen and dip2px(30)
                    // returning 90, width is (1080 - 90) / 2 = 495, and height is (int)(495 /
                    // 1.51) = 327, since the halving is integer arithmetic.
                    ViewGroup.LayoutParams layoutParams =holder.leftIma.getLayoutParams();
                    layoutParams.width=(PhonUtil.getScreenWidth() -ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams.height =(int)((PhonUtil.getScreenWidth()-ScreenTools.instance(context).dip2px(30)) / 2/1.51);
                    holder.leftIma.setLayoutParams(layoutParams);
                    // The target is stored on the holder so the request can be cleared at the next
                    // bind; onLoadCleared then puts the given placeholder into the view, replacing
                    // the earlier picture.
                    holder.leftTarget = Glide.with(context).load(resultBean.getListPicture().get(0)).into(new SimpleTarget<Drawable>(){
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.leftIma.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            holder.leftIma.setImageDrawable(placeholder);
                        }
                    });
                }
                // Index 1 exists because this branch runs only for exactly two pictures.
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(1))) {
                    ViewGroup.LayoutParams layoutParams =holder.rightIma.getLayoutParams();
                    layoutParams.width=(PhonUtil.getScreenWidth() -ScreenTools.instance(context).dip2px(30))/2;
                    layoutParams.height =(int)((PhonUtil.getScreenWidth() -ScreenTools.instance(context).dip2px(30)) / 2/1.51);
                    holder.rightIma.setLayoutParams(layoutParams);
                    holder.rightTarget = Glide.with(context).load(resultBean.getListPicture().get(1)).into(new SimpleTarget<Drawable>(){
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.rightIma.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            holder.rightIma.setImageDrawable(placeholder);
                        }
                    });
                }
            }else if (resultBean.getListPicture().size() == 3){
                // Both the outer layout and its image row are shown here; the fallback branches
                // below show only the outer layout.
                holder.threePhotoLine.setVisibility(View.VISIBLE);
                holder.threeImaLine.setVisibility(View.VISIBLE);
                holder.threeQuestionTtile.setText(resultBean.getTitle());
                holder.threeAnswerNum.setText(resultBean.getAnswerCount()+"回答");
                holder.threeHitNum.setText(resultBean.getHits()+"热度");
                holder.threeTime.setText(resultBean.getAddTime());
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(0))) {
                    GlideUtil.loadImage(context, resultBean.getListPicture().get(0), holder.threeLeftIma);
                }
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(1))) {
                    GlideUtil.loadImage(context, resultBean.getListPicture().get(1), holder.threeMiddleIma);
                }
                if (!TextUtils.isEmpty(resultBean.getListPicture().get(2))) {
                    GlideUtil.loadImage(context, resultBean.getListPicture().get(2), holder.threeRightIma);
                }
            }else {
                // Any size other than 1, 2 or 3, including an empty list, lands here and shows the
                // text fields without pictures.
                holder.threePhotoLine.setVisibility(View.VISIBLE);
                holder.threeImaLine.setVisibility(View.GONE);
                holder.threeQuestionTtile.setText(resultBean.getTitle());
                holder.threeAnswerNum.setText(resultBean.getAnswerCount()+"回答");
                holder.threeHitNum.setText(resultBean.getHits()+"热度");
                holder.threeTime.setText(resultBean.getAddTime());
            }
        }else {
            // A null picture list is handled the same way as an unsupported size.
            holder.threePhotoLine.setVisibility(View.VISIBLE);
            holder.threeImaLine.setVisibility(View.GONE);
            holder.threeQuestionTtile.setText(resultBean.getTitle());
            holder.threeAnswerNum.setText(resultBean.getAnswerCount()+"回答");
            holder.threeHitNum.setText(resultBean.getHits()+"热度");
            holder.threeTime.setText(resultBean.getAddTime());
        }
    }
    //隐藏一，二，三和三图片的背景
    private void hindAll(AnswerViewHolder holder,int pos){
        // Only visibility changes here; text and images stay until a branch in onBindVH overwrites
        // them.
        holder.onePhotoLine.setVisibility(View.GONE);
        holder.twoPhotoLine.setVisibility(View.GONE);
        holder.threePhotoLine.setVisibility(View.GONE);
        holder.threeImaLine.setVisibility(View.GONE);
    }

    //删除问题
    private void deleteQuestion(final QuestionListBean.ResultBean resultBean, final int pos) {
        // Anchors the popup to the activity view with id main, so the adapter must be built with a
        // BaseActivity whose layout has that id. Only sure starts the request; cacle leaves the
        // list unchanged.
        PopUtil.getInstance().showDouble(context,((BaseActivity)context).findViewById(R.id.main),false,"提示","确定要删除这条提问吗？", new PopUtil.PopDoubleHintClickListener() {
            @Override
            public void sure() {
                deleteQue(resultBean,pos);
            }

            @Override
            public void cacle() {

            }
        });
    }
    //请求删除问题
    private void deleteQue(final QuestionListBean.ResultBean resultBean, final int pos) {
        // Sends the delete for the bean's id and acts only on success: it shows the server
        // message, removes index pos from data and redraws every row, which refreshes the
        // positions captured by click handlers. It then posts a Message whose string is
        // deletequestionsuccess_ plus pos, so deleting the fourth row posts
        // deletequestionsuccess_3.
        DefaultDisposableSubscriber<SimpleResult> darftSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {

            @Override
            public void success(SimpleResult simpleResult) {
                ToastUtil.showToast(simpleResult.getMsg());
                data.remove(pos);
                notifyDataSetChanged();
                Message msg = new Message();
                msg.setStr("deletequestionsuccess_" + pos);
                EventBus.getDefault().post(msg);
            }
        };
        // The retry hook calls deleteQue again with the same bean and position, which builds a
        // fresh subscriber and request.
        darftSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                deleteQue(resultBean,pos);
            }
        });
        RemoteRepository
                .getInstance()
                .deleteQuestion(resultBean.getId())
                .subscribeWith(darftSubscriber);
    }


}
