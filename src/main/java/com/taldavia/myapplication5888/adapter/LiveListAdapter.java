/*
 * Binds live-broadcast entries to rows that show name, banner, a state icon and a time label. The
 * state comes from comparing the current clock with the entry's begin and end times: live,
 * upcoming, or replay with a relative "time ago" label. A tap opens the live URL in a web page
 * when one is set. Otherwise the content URL is wrapped in a one-item list for the image viewer.
 * That list is a shared field that is cleared before each use.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.LiveStateBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends BaseRecyclerAdapter<LiveListAdapter.ViewHolder> {

    public Context context;
    public List<LiveStateBean> data;
    /**
     * A single list is reused for every click. It is cleared and refilled each time, so it holds
     * only the tapped entry.
     */
    public List<CompanyDetailsBean.ResultBean.CertificationBean> certification =new ArrayList<>();

    public LiveListAdapter(Context context, List<LiveStateBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final LiveStateBean liveStateBean = data.get(position);
        String name = liveStateBean.getName();
        holder.liveName.setText(name);


        String beginTime = liveStateBean.getBeginTime();
        liveStateBean.getLiveType();

        String endTime = liveStateBean.getEndTime();

        // Both times must match this pattern. A null or unparsable value throws, and the catch
        // below then clears the state icon and time text.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //直播中 || 直播结束
            long current = System.currentTimeMillis();
            // Parsed as local time by SimpleDateFormat's default time zone and compared with the
            // wall-clock time in milliseconds.
            long endTimes = sdf.parse(endTime).getTime();
            long startTimes = sdf.parse(beginTime).getTime();

            // The comparisons are strict. At exactly the start or end millisecond no branch
            // matches, and the icon and text stay as they were.
            if((current>startTimes)&&(current<endTimes)){
                GlideUtil.loadLocalGif(context,R.drawable.icon_liveing,holder.liveState);
                // A begin time at midnight keeps only its "yyyy-MM-dd " part, trailing space
                // included. indexOf finds the time part because the date part cannot contain that
                // pattern.
                if(beginTime.endsWith("00:00:00")){
                    beginTime = beginTime.substring(0, beginTime.indexOf("00:00:00"));
                }
                holder.liveTime.setText(beginTime);
            }else if(current <startTimes){ //预览
                GlideUtil.loadLocalImage(context,R.drawable.icon_live_prepare,holder.liveState);
                if(beginTime.endsWith("00:00:00")){
                    beginTime = beginTime.substring(0, beginTime.indexOf("00:00:00"));
                }
                holder.liveTime.setText(beginTime);
            }else if(current > endTimes){//回播
                //回播 计算耗时
                GlideUtil.loadLocalImage(context,R.drawable.icon_live_back_look,holder.liveState);
                // Elapsed milliseconds since the broadcast ended. 24 * 60 * 60 * 1000 = 86,400,000
                // still fits in an int.
                long time = current-endTimes;
                // 1 to 30 days prints a day count. 31 to 365 days prints days / 30 as months, so
                // 45 days gives 1. Longer gaps print days / 365 as years, so 400 days gives 1.
                if(time/( 24 * 60 * 60 * 1000)>0){
                    if(time/( 24 * 60 * 60 * 1000)>0&&time/( 24 * 60 * 60 * 1000)<=30){
                        holder.liveTime.setText((time/( 24 * 60 * 60 * 1000))+"天前");
                    }else if(time/( 24 * 60 * 60 * 1000)>30&&time/( 24 * 60 * 60 * 1000)<=365){
                        holder.liveTime.setText((time/( 24 * 60 * 60 * 1000)/30)+"月前");
                    }else{
                        holder.liveTime.setText((time/( 24 * 60 * 60 * 1000)/365)+"年前");
                    }

                }
                else if(time/(60 * 60 * 1000)>0){
                    holder.liveTime.setText((time/(60 * 60 * 1000))+"小时前");
                }else if (time/(60 * 1000)>0){
                    holder.liveTime.setText((time/(60 * 1000))+"分钟前");
                }else{
                    holder.liveTime.setText("刚刚");
                }
            }
        }catch (Exception e){
            Glide.with(context).clear(holder.liveState);
            holder.liveTime.setText("");
        }

        String banner = liveStateBean.getBanner();
        // With no banner URL nothing is loaded, so a recycled liveIcon keeps its previous image.
        if (!TextUtils.isEmpty(banner)) {
            RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_app_place)
                        .error(R.drawable.ic_app_place)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The cast requires the adapter's context to be an Activity, or it throws
            // ClassCastException. No load is started while that Activity is finishing.
            if (!((Activity)context).isFinishing()) {
                Glide.with(context)
                        .load(banner)
                        .apply(options)
                        .into(holder.liveIcon);
            }
        }

        // The content URL is read at bind time, while the live URL is read again at click time
        // from the same bean.
        String videoLiveContentUrl = liveStateBean.getVideoLiveContentUrl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty live URL opens the web page with a fixed title. Otherwise the
                // content URL is wrapped as a certification image and the viewer opens at index 0.
                if(!TextUtils.isEmpty(liveStateBean.getLiveUrl())){
                    VipWebActivity.start(context,liveStateBean.getLiveUrl(),"厂长直播");
                }else{
                    certification.clear();
                    CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                    certificationBean.setImageUrl(videoLiveContentUrl);
                    certification.add(certificationBean);
                    AllImageActivity.start(context,certification,0);
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so its root layout params come from RecyclerView
        // defaults, not from the XML.
        return new ViewHolder(View.inflate(context, R.layout.item_live_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView liveIcon;
        public final TextView liveName;
        public final TextView liveType;
        public final TextView liveTime;
        public final ImageView liveState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            liveIcon = itemView.findViewById(R.id.live_icon);
            liveName = itemView.findViewById(R.id.live_name);

            liveType = itemView.findViewById(R.id.live_type);
            liveTime = itemView.findViewById(R.id.live_time);
            liveState = itemView.findViewById(R.id.live_state);
        }
    }
}
