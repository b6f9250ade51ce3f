/*
 * Shows comments in a list, each with the poster's avatar, name, text, time, like count and a like
 * icon that reflects whether the comment is liked. The list is supplied through setNewslist, and
 * that method does not notify the adapter itself. Tapping the like icon reports the row position,
 * the comment's current liked flag and its id to the IPosition callback, which must be set before
 * any tap.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IPosition;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CommentBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ZixunXiangqingPinglunApter extends RecyclerView.Adapter<ZixunXiangqingPinglunApter.ViewHodler> {
    public Context context;

    public List<CommentBean.ResultBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<CommentBean.ResultBean> newslist) {
        this.newslist = newslist;
    }

    public List<CommentBean.ResultBean> newslist;
    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty rather than failing.
        return newslist==null?0:newslist.size();
    }

    public ZixunXiangqingPinglunApter(Context context) {
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent; the RecyclerView attaches the row itself.
        return new ViewHodler(View.inflate(context, R.layout.zixunxaingqingpinglun,null));
    }




    /**
     * Looks up each child view once per created row, so binding only sets values.
     */
    class   ViewHodler extends RecyclerView.ViewHolder{
        public RadiusImageView imageView;
        public TextView textView_name;
        public TextView textView5;
        public TextView textView_time;

        public ImageView dainzanimageView;
        public TextView textView_number;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.imageView10);
            textView_name=itemView.findViewById(R.id.textView_name);
            textView5=itemView.findViewById(R.id.textView5);
            textView_time=itemView.findViewById(R.id.textView_time);
            dainzanimageView=itemView.findViewById(R.id.imageView);
            textView_number=itemView.findViewById(R.id.textView_number);
        }
    }

    /**
     * The like-icon click handler calls this without a null check.
     */
    public IPosition iPosition;

    public void setiPosition(IPosition iPosition) {
        this.iPosition = iPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        CommentBean.ResultBean bean = newslist.get(position);
        Glide.with(context).load(bean.getAddUserPicture()).into(holder.imageView);
        holder.textView_name.setText(bean.getAddUserName());
        holder.textView5.setText(bean.getContent());
        holder.textView_time.setText(bean.getAddTime());
        // Appending "" turns the count into text, so setText shows the number itself instead of
        // treating it as a resource id.
        holder.textView_number.setText(bean.getThumbsUpCnt()+"");
        // Chooses the filled or unfilled icon from the comment's current liked state.
        if (bean.isIsThumbsUp()){
            holder.dainzanimageView.setImageResource(R.mipmap.dianzan);
        }else holder.dainzanimageView.setImageResource(R.mipmap.undianzan);

        holder.dainzanimageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The liked flag is read from the bean when the tap happens, and the position is
               // the one bound to this row.
               iPosition.getposton(position,bean.isIsThumbsUp(),bean.getId());
            }
        });


    }
}
