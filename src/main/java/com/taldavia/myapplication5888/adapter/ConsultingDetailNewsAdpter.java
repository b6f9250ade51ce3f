/*
 * Lists the recommended news items inside the consulting detail screen's news section, one row per
 * element of the list passed to the constructor. Each row shows the title and hit count, hides the
 * style and time views, and shows the first picture in a card only when that string is non-empty.
 * Tapping a row opens ConsultingDetailActivity with that item's id, category fields and title.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.shehuan.niv.NiceImageView;

import java.util.List;

/**
 * The list is kept exactly as given. getItemCount calls size() on it directly, so it must be
 * non-null.
 */
public class ConsultingDetailNewsAdpter extends RecyclerView.Adapter<ConsultingDetailNewsAdpter.Viewhodler> {

    public List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> newslist;
    public Context context;

    public ConsultingDetailNewsAdpter(List<ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean> newslist, Context context) {
        this.newslist = newslist;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultingDetailNewsAdpter.Viewhodler holder, int position) {
        // Card visibility is set on every path of the picture test, so a reused row never keeps
        // the card state of an earlier item.
        ConsultingDetailBean.ResultBean.RecommendCompanyNewsBean recommendCompanyNewsBean = newslist.get(position);
        holder.one_line.setVisibility(View.VISIBLE);
        holder.one_style.setVisibility(View.GONE);
        // The hit count is followed by a fixed suffix.
        holder.one_look.setText(recommendCompanyNewsBean.getHits() + "人浏览");
        holder.one_time.setVisibility(View.GONE);
        holder.one_name.setText(recommendCompanyNewsBean.getTitle());

        List<String> pics = recommendCompanyNewsBean.getPics();


        if (pics != null && pics.size() > 0) {
            //获取到第一张图片
            String picimage = pics.get(0);
            // Only the first picture counts. For example, pics = ["", "b"] hides the card even
            // though a second picture exists.
            if (picimage.length() > 0) {
                holder.cardView.setVisibility(View.VISIBLE);
                Glide.with(context).load(picimage).into(holder.one_ima);
            } else {
                holder.cardView.setVisibility(View.GONE);

            }

        }else {
            holder.cardView.setVisibility(View.GONE);
        }

        // The listener captures this position's bean, so a tap opens the item bound here; each
        // bind replaces the previous listener.
        holder.root_child_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newsId = recommendCompanyNewsBean.getId();
                String remoteCategoryId = recommendCompanyNewsBean.getRemoteCategoryId();
                int categoryIteam = recommendCompanyNewsBean.getCategoryIteam();
                String title = recommendCompanyNewsBean.getTitle();
                ConsultingDetailActivity.start(context, remoteCategoryId, newsId, categoryIteam, title);

            }
        });

    }


    @NonNull
    @Override
    public Viewhodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root view's layout_ attributes, so the layout
        // manager supplies the row's layout params.
        View view = View.inflate(context, R.layout.news_item_one_ima_tow, null);
        return new Viewhodler(view);
    }


    class Viewhodler extends RecyclerView.ViewHolder {
        public LinearLayout one_line;
        public TextView one_style;
        public TextView one_look;
        public TextView one_time;
        public NiceImageView one_ima;
        public final TextView one_name;
        public LinearLayout root_child_LL;
        public CardView cardView;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public Viewhodler(@NonNull View itemView) {
            super(itemView);
            one_line = (LinearLayout) itemView.findViewById(R.id.one_line);
            one_style = (TextView) itemView.findViewById(R.id.one_style);
            one_look = (TextView) itemView.findViewById(R.id.one_look);
            one_time = (TextView) itemView.findViewById(R.id.one_time);
            one_ima = (NiceImageView) itemView.findViewById(R.id.one_ima);
            one_name = (TextView) itemView.findViewById(R.id.one_name);
            root_child_LL = (LinearLayout) itemView.findViewById(R.id.root_child_LL);
            cardView=(CardView)itemView.findViewById(R.id.cardView);


        }
    }


}
