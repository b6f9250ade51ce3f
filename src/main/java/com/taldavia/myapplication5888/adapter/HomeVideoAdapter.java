/*
 * Binds a list of video entries into cards that show a cover image, the uploader's avatar and
 * name, a like count and like state, and a title whose @mentions and #topic# tags are colored and
 * can be made clickable. The mtype given at construction picks one of two looks. With 1, the cover
 * is square, the user info is hidden and the card is white with rounded corners. With any other
 * value, the cover keeps its aspect ratio and the card is transparent. A tap on a card goes to the
 * listener set through setOnItemClickListener, while avatar, mention and topic taps open the user
 * or topic screens directly.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.StringUtils;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.TopicDetailActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {
    /**
     * This is null until setOnItemClickListener is called, and the card click checks for null, so
     * cards ignore taps until then.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * The constructor keeps this reference as given, and getItemCount reads its size without a
     * null check, so the list must be non-null.
     */
    public List<VideoListBean.ResultBean.ListBean> data;
    public Context context;
    /**
     * A value of 1 selects the square white card. Any other value selects the aspect-ratio card,
     * including the default 0 left by the two-argument constructor.
     */
    public int mtype;

    public HomeVideoAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }
    public HomeVideoAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data,int mtype) {
        this.context = context;
        this.data = data;
        this.mtype = mtype;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The bind runs in a fixed order: like count and cover, then the mode-specific layout,
        // then the user info, then the title spans, and finally the click listeners.
        final VideoListBean.ResultBean.ListBean listBean = data.get(position);
        final List<VideoListBean.ResultBean.ListBean.TopicListsBean> topicList = listBean.getTopicList();

        if (!TextUtils.isEmpty(listBean.getThumbsUpCnt()+"")){
            holder.likeText.setText(listBean.getThumbsUpCnt() + "");
        }
        GlideUtil.loadImage(context,listBean.getCoverPictureUrl(),holder.videoIma);

        // This is 5dp in pixels. The array holds an x and a y radius for each of the four corners,
        // so all corners round equally.
        int px = ScreenTools.instance(context).dip2px(5);
        float [] outerR = new float[] {px,px, px, px, px,  px, px, px};
        // Both branches set the same properties (visibility, text size and color, image size,
        // background), because a recycled holder keeps whatever its previous bind left.
        if (mtype==1){
            holder.userIcon.setVisibility(View.INVISIBLE);
            holder.userName.setVisibility(View.INVISIBLE);
            holder.videoDes.setTextSize(15);
            holder.videoDes.setTextColor(Color.parseColor("#000000"));

            ViewGroup.LayoutParams layoutParams = holder.videoIma.getLayoutParams();
            layoutParams.width=(ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(12))/2;
            layoutParams.height=layoutParams.width;
            holder.videoIma.setLayoutParams(layoutParams);

            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.parseColor("#ffffff"));//背景颜色
            gradientDrawable.setCornerRadii(outerR);

            holder.allLine.setBackground(gradientDrawable);
        }else {
            holder.userIcon.setVisibility(View.VISIBLE);
            holder.userName.setVisibility(View.VISIBLE);
            holder.videoDes.setTextSize(13);
            holder.videoDes.setTextColor(Color.parseColor("#ffffff"));

            ViewGroup.LayoutParams layoutParams = holder.videoIma.getLayoutParams();
            layoutParams.width=(ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(15))/2;
            // The integer math runs left to right and keeps the cover's reported ratio. For
            // example, with a screen of 1080, dip2px(15) = 45 and a 1080x1920 cover: (1080 - 45) /
            // 2 = 517, then 517 * 1920 / 1080 = 919 px.
            layoutParams.height=(ScreenTools.instance(context).getScreenWidth() - ScreenTools.instance(context).dip2px(15))/2*listBean.getCoverPictureHeight()/listBean.getCoverPictureWidth();
            holder.videoIma.setLayoutParams(layoutParams);

            GlideUtil.loadImage(context,listBean.getCoverPictureUrl(),holder.videoIma);

            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // The color is fully transparent, so unlike mode 1 no white card or rounded corners
            // appear.
            gradientDrawable.setColor(Color.parseColor("#00000000"));//背景颜色
            holder.allLine.setBackground(gradientDrawable);

        }


        // With an empty photo URL or name, the icon or name view is cleared.
        if (!TextUtils.isEmpty(listBean.getUserPhoto())){
            GlideUtil.loadCircleImage(context,listBean.getUserPhoto(),holder.userIcon);
        }else {
            // Resetting here matters because a recycled holder would otherwise still show the
            // previous entry's avatar and name.
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(listBean.getUserName())){
            holder.userName.setText(listBean.getUserName());
        }else {
            holder.userName.setText("");
        }
        if(listBean.isIsThumbsup()==true){
            // The selected state lets the like icon's state drawable switch between its liked and
            // unliked looks.
            holder.likeIma.setSelected(true);
        }else {
            holder.likeIma.setSelected(false);
        }

        if (!TextUtils.isEmpty(listBean.getTitle())){
            String title=listBean.getTitle();
            holder.videoDes.setVisibility(View.VISIBLE);

            // A title with an @ gets both mention and topic spans, a title with only # gets topic
            // spans, and any other title is shown as plain text. LinkMovementMethod is what lets
            // ClickableSpans receive taps.
            if (title.contains("@")){
                //设置文本可以点击
                holder.videoDes.setMovementMethod(LinkMovementMethod.getInstance());
                //要监听的文本 @的个数
                int strIsChangeColorCount = new StringUtils().countStr(title, "@");
                //截取字符串给用户指定的变色后部分
                SpannableString spannableString = new SpannableString(title);
                //计数器
                int count = 0;
                // The loop runs once per @ in the title, and count is the offset where the next
                // search starts.
                for (int i = 0; i < strIsChangeColorCount; i++) {
                    LogUtil.e("callMemberIds==",title+"  "+count+" "+position+"==="+ title.indexOf("@",count)+"----"+title.indexOf(" ",title.indexOf("@")+count)+"1");
                    try{//获取字段名+名字
                        int mentionStart = title.indexOf("@", count);
                        // The mention runs from the @ through the first space after it, including
                        // that space. In "hi @Ann look", start is 3, the space is at 7, end is 8
                        // and s is "@Ann ". If no space follows, indexOf gives -1, the end becomes
                        // 0 and substring throws, so the catch skips that pass.
                        int mentionEnd = title.indexOf(" ", mentionStart) + 1;
                        String s = title.substring(mentionStart, mentionEnd);

                        // Only mentions whose trimmed text equals "@" plus a call member's nick
                        // become clickable. Every mention found is colored blue below, whether or
                        // not it matched.
                        if (listBean.getCallMemberLists()!=null&&listBean.getCallMemberLists().size()>0){
                            for (final VideoListBean.ResultBean.ListBean.CallMemberListsBean callMemberListsBean:listBean.getCallMemberLists()) {
                                 // trim drops the trailing space taken in with the mention, so
                                 // "@Ann " compares as "@Ann".
                                 if (s.trim().equals("@"+callMemberListsBean.getNick())){

                                     spannableString.setSpan(new ClickableSpan() {
                                         @Override
                                         public void onClick(@NonNull View widget) {
                                             LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                         }
                                         @Override
                                         public void updateDrawState(@NonNull TextPaint ds) {
                                             super.updateDrawState(ds);
                                             ds.setUnderlineText(false);
                                         }
                                     }, mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                 }
                            }
                        }

                        //设置颜色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The next search starts after this mention's trailing space; in the
                        // example that is 8.
                        count = mentionEnd;

                    }catch (Exception e){
                    }
                }

                // The pattern matches a # followed by one or more non-# characters and a closing
                // #. In "#a#b#", only "#a#" matches, because its closing # is consumed.
                Pattern pattern = Pattern.compile("#[^#]+#");
                Matcher matcher = pattern.matcher(title);
                while (matcher.find()) {
                    // Each match is compared with "#" + name + "#" for every topic. A matching
                    // topic gets a span that opens its detail screen, and every match is colored
                    // blue.
                    for (int i=0;i<topicList.size();i++){
                        final String name = topicList.get(i).getName();
                        if (matcher.group().equals("#"+name+"#")){
                            // This copy is needed because the anonymous ClickableSpan can only
                            // capture an effectively final index.
                            int finalI = i;
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    TopicDetailActivity.start(context,topicList.get(finalI).getId());
                                }
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(false);
                                }
                            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                    //设置字体颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.videoDes.setText(spannableString);

            }else if (title.contains("#")){
                SpannableString spannableString = new SpannableString(title);
                Pattern pattern = Pattern.compile("#[^#]+#");
                Matcher matcher = pattern.matcher(title);
                //设置文本可以点击
                holder.videoDes.setMovementMethod(LinkMovementMethod.getInstance());

                while (matcher.find()) {

                    for (int i=0;i<topicList.size();i++){
                        if (matcher.group().equals("#"+topicList.get(i).getName()+"#")){
                            // In this branch the span's onClick is empty, so a matched topic does
                            // not navigate. updateDrawState paints it blue without an underline,
                            // and every match, matched or not, also gets a green
                            // ForegroundColorSpan.
                            spannableString.setSpan(new ClickableSpan() {

                                @Override
                                public void onClick(@NonNull View widget) {
                                }
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(Color.parseColor("#508cee"));//设置点击部分文字颜色
                                    ds.setUnderlineText(false);//设置是否显示下划线
                                }
                            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                    //设置字体颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2DB42A")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.videoDes.setText(spannableString);
            }else {
                // The title has no @ or #, so no spans are needed and it is set as plain text.
                holder.videoDes.setText(listBean.getTitle());
            }

        }else {
            // A missing or empty title removes the description view from the layout entirely.
            holder.videoDes.setVisibility(View.GONE);
        }


        // A new listener is created on each bind, and it reports the position captured at that
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });
        // The avatar always opens the entry owner's profile by memberId, whether or not an item
        // listener is set.
        holder.userIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context,listBean.getMemberId());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root, the layout's own root layout_* attributes are not turned into
        // LayoutParams for the item.
        return new ViewHolder(View.inflate(context, R.layout.home_video_list,null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoIma;
        public final ImageView userIcon;
        public final ImageView likeIma;
        public final TextView videoDes;
        public final TextView userName;
        public final TextView likeText;
        public final LinearLayout videoLine;
        public final LinearLayout likeLine;
        public final LinearLayout allLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma=itemView.findViewById(R.id.video_ima);
            userIcon=itemView.findViewById(R.id.user_icon);
            likeIma=itemView.findViewById(R.id.like_ima);
            videoDes=itemView.findViewById(R.id.video_des);
            userName=itemView.findViewById(R.id.user_name);
            likeText=itemView.findViewById(R.id.like_text);

            videoLine=itemView.findViewById(R.id.user_line);
            likeLine=itemView.findViewById(R.id.like_line);

            allLine=itemView.findViewById(R.id.all_line);


        }
    }

    /**
     * This is implemented by the screen that hosts the list. itemClick receives the adapter
     * position of the tapped card as captured when it was bound.
     */
    public interface OnItemClickListener {

        void itemClick(int position);

    }
}
