/*
 * Shows the replies to a consulting item, each with an avatar, a name, the reply text and a like
 * count, and lets the user toggle a like locally. onBindViewHolder fills a row from its
 * ReplysBean. It also attaches a listener that flips the bean's liked flag, moves its count by
 * one, redraws the number and then calls the IFenleiHome callback registered through
 * getiFenleiHome. Like state lives in the beans; mThumbsUpCnt is a single counter shared by all
 * rows.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.IViewback.IFenleiHome;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * 资讯
 */
public class ConsultingDetailReplsAdpter extends RecyclerView.Adapter<ConsultingDetailReplsAdpter.Viewhodler> {
    public List<ConsultingDetailBean.ResultBean.ReplysBean> newslist;
    public Context context;
    /**
     * Notified after each like toggle; it must be set through getiFenleiHome before any like is
     * tapped, because the listener calls it without a null check.
     */
    public IFenleiHome iFenleiHome;
    public Boolean misThumbsUp = false;
/**
 * Shared scratch counter that each bind overwrites with that row's count.
 */
public int mThumbsUpCnt ;
    public ConsultingDetailReplsAdpter(List<ConsultingDetailBean.ResultBean.ReplysBean> newslist, Context context ) {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    public void getiFenleiHome(IFenleiHome iFenleiHome) {
        this.iFenleiHome = iFenleiHome;

    }

    @Override
    public void onBindViewHolder(@NonNull final Viewhodler holder, final int position) {
 final ConsultingDetailBean.ResultBean.ReplysBean replysBean = newslist.get(position);
       mThumbsUpCnt = replysBean.getThumbsUpCnt();

        String addUserPicture=replysBean.getAddUserPicture();

        // Concatenating with "" turns the count into a string; passing a bare int to setText would
        // make it be read as a string resource id.
        holder.ic_company_number.setText(""+replysBean.getThumbsUpCnt());

        Glide.with(context).load(addUserPicture).into(holder.addUserPicture_RadiusImageView);

        holder.name.setText(replysBean.getAddUserName());
        holder.content_tv.setText(replysBean.getContent());
        holder.ic_company_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the shared counter may hold another item's count after later binds
                mThumbsUpCnt = replysBean.getThumbsUpCnt();
                // Toggle example: a reply with 5 likes that is not liked becomes liked with 6, and
                // a second tap returns it to not liked with 5. The bean is updated first, so the
                // text read back from it shows the new count.
                if(replysBean.isIsThumbsUp()){
                    replysBean.setIsThumbsUp(false);
                    mThumbsUpCnt =mThumbsUpCnt-1;
                    replysBean.setThumbsUpCnt(mThumbsUpCnt); holder.ic_company_number.setText(""+replysBean.getThumbsUpCnt());
                    iFenleiHome.onClick();
                }else {
                    replysBean.setIsThumbsUp(true);
                    mThumbsUpCnt =mThumbsUpCnt+1;
                    replysBean.setThumbsUpCnt(mThumbsUpCnt); holder.ic_company_number.setText(""+replysBean.getThumbsUpCnt());
                    iFenleiHome.onClick();
                }
            }
        });

    }

    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated from zixun_wenda_include without a parent view group.
        return new Viewhodler(View.inflate(context, R.layout.zixun_wenda_include, null));
    }

    class Viewhodler extends RecyclerView.ViewHolder {
        public final RadiusImageView addUserPicture_RadiusImageView;//头像
        public final TextView name;//名字
        public final TextView content_tv;//问答内容
        public final ImageView ic_company_zan;//赞
        public final TextView ic_company_number;//点赞数
        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            addUserPicture_RadiusImageView = itemView.findViewById(R.id.addUserPicture_RadiusImageView);
            name = itemView.findViewById(R.id.name);
            content_tv = itemView.findViewById(R.id.content_tv);
            ic_company_zan = itemView.findViewById(R.id.ic_company_zan);
            ic_company_number = itemView.findViewById(R.id.ic_company_number);
        }
    }
}
