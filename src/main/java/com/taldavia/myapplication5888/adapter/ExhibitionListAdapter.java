/*
 * Binds a list of exhibition records to rows showing an image, name, show-time text, address and a
 * status label. For each row, onBindVH first copies the text fields into the views. It then works
 * out the status label. The label is hidden when the show-time text marks the event as postponed,
 * delayed or cancelled (延期, 推迟, 取消). Otherwise the label is computed by comparing the begin and
 * end dates with the current clock. ViewHolder looks up the row's views once, so binding only sets
 * values.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ExhibitionListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExhibitionListAdapter extends BaseRecyclerAdapter<ExhibitionListAdapter.ViewHolder> {
    public Context context;
    public List<ExhibitionListBean.ResultBean> data;

    public ExhibitionListAdapter(Context context, List<ExhibitionListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Each row is inflated from item_exhibition_list with no parent view group.
        return new ExhibitionListAdapter.ViewHolder(View.inflate(context, R.layout.item_exhibition_list, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Reads the record at this position; any of the fields below may be null or empty.
        ExhibitionListBean.ResultBean resultBean = data.get(position);
        //展台地址
        String address = resultBean.getAddress();
        //展台图片
        String pic = resultBean.getPic();
        //展台时间
        String showTime = resultBean.getShowTime();
        //展台名称
        String showName = resultBean.getName();
        //展会开始时间
        String beginTime = resultBean.getBeginTime();
        //展会结束时间
        String endTime = resultBean.getEndTime();
        // The image is loaded only when a URL is present; an empty URL leaves the ImageView
        // untouched.
        if (!TextUtils.isEmpty(pic)) {
            GlideUtil.loadImage(context, pic, holder.exhiIma);
        }
        // Empty text fields are set to "" rather than skipped, so a reused row never shows the
        // previous record's name, time or address.
        if (!TextUtils.isEmpty(showName)) {
            holder.exhiName.setText(showName);
        } else {
            holder.exhiName.setText("");
        }
        if (!TextUtils.isEmpty(showTime)) {
            holder.exhiTime.setText(showTime);
        } else {
            holder.exhiTime.setText("");
        }
        if (!TextUtils.isEmpty(address)) {
            holder.exhiAddress.setText(address);
        } else {
            holder.exhiAddress.setText("");
        }
        // The label is hidden when the show-time text contains any of the postponed, delayed or
        // cancelled words; a null showTime falls through to the date-based status.
        if (showTime != null && (showTime.contains("延期") || showTime.contains("推迟") || showTime.contains("取消"))) {
            holder.exhiTimeState.setVisibility(View.GONE);
        } else {
            holder.exhiTimeState.setVisibility(View.VISIBLE);
            // Dates parse to local midnight at the start of the given day; the show runs through
            // the whole end date and counts as closed from the midnight after it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The current time is read once, so every comparison below uses the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            try {
                long beginTimeMillis = sdf.parse(beginTime).getTime();
                // With end date D, endTimeMillis is D's midnight plus 86,400,000 ms, which is the
                // following midnight.
                long endTimeMillis = sdf.parse(endTime).getTime() + 24 * 3600 * 1000;
                //展会举办中
                if (currentTimeMillis > beginTimeMillis && currentTimeMillis < endTimeMillis) {
                    // Running means the current time lies strictly between the begin midnight and
                    // the end-of-day cutoff; the label is red.
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.red_f9));

                    // Within the first 24 hours after the begin midnight the label reads "opens
                    // today" (今日开幕); after that it reads "in progress" (正在举办).
                    if (currentTimeMillis > beginTimeMillis && currentTimeMillis < beginTimeMillis + 24 * 3600 * 1000) {
                        holder.exhiTimeState.setText("今日开幕");
                    } else {
                        holder.exhiTimeState.setText("正在举办");
                    }
                }
                //展会结束
                if (currentTimeMillis > endTimeMillis) {
                    // After the cutoff the label turns grey and reads "closed" (已闭幕); the three
                    // checks use strict comparisons, so no two of them both apply.
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.black_9));
                    holder.exhiTimeState.setText("已闭幕");
                }
                //展会未开始
                if (currentTimeMillis < beginTimeMillis) {
                    // Before opening, the label is grey and only the number is highlighted in red.
                    holder.exhiTimeState.setTextColor(context.getResources().getColor(R.color.black_9));
                    //距离开幕多少天
                    long distance = beginTimeMillis - currentTimeMillis;
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    // Whole days until opening, truncated. With fewer than 24 hours left this is
                    // 0, and the label is left empty.
                    if (distance / (1000 * 60 * 60 * 24) > 0) {
                        // Days 1–30 are shown as days, 31–365 as whole months (days / 30), and
                        // anything longer as whole years (days / 365). Example: 12 days gives
                        // "距开幕12天"; 45 days gives 45 / 30 = 1, "距开幕1个月"; 400 days gives 400 / 365
                        // = 1, "距开幕1年".
                        if (distance / (1000 * 60 * 60 * 24) > 0 && distance / (1000 * 60 * 60 * 24) <= 30) {
                            String trim = "距开幕" + distance / (1000 * 60 * 60 * 24) + "天";
                            // The span starts at index 3, just after the three-character prefix
                            // 距开幕, and ends at length minus 1, before the unit 天. For "距开幕12天"
                            // (length 6) it covers indexes 3 and 4, the "12".
                            spannable.append(trim);
                            //设置颜色
                            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, trim.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else if (distance / (1000 * 60 * 60 * 24) > 30 && distance / (1000 * 60 * 60 * 24) <= 365) {
                            // Months are truncated, so 59 days still reads 1 month.
                            String trim = "距开幕" + distance / (1000 * 60 * 60 * 24) / 30 + "个月";
                            // The month unit 个月 has two characters, so the span ends at length
                            // minus 2.
                            spannable.append(trim);
                            //设置颜色
                            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, trim.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            String trim = "距开幕" + distance / (1000 * 60 * 60 * 24) / 365 + "年";
                            // The year unit 年 has one character, so the span ends at length minus
                            // 1.
                            spannable.append(trim);
                            //设置颜色
                            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_f9)), 3, trim.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }

                        holder.exhiTimeState.setText(spannable);
                    } else {
                        holder.exhiTimeState.setText("");
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or styling hides the label instead of failing the
                // bind; one example is a begin or end date not in yyyy-MM-dd form.
                holder.exhiTimeState.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Holds the row's five views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView exhiIma;
        public final TextView exhiName;
        public final TextView exhiTime;
        /**
         * Status label; onBindVH sets its colour, text and visibility from the date checks.
         */
        public final TextView exhiTimeState;
        public final TextView exhiAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            exhiIma = itemView.findViewById(R.id.exhi_ima);
            exhiName = itemView.findViewById(R.id.exhi_name);
            exhiTime = itemView.findViewById(R.id.exhi_time);
            exhiTimeState = itemView.findViewById(R.id.exhi_time_state);
            exhiAddress = itemView.findViewById(R.id.exhi_address);
        }
    }
}
