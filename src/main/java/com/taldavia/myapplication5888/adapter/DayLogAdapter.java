/*
 * Binds a list of work-log entries into cards of the item_day_log layout for a RecyclerView,
 * through the onCreateVH/onBindVH hooks of BaseRecyclerAdapter. Each bind reads one ResultBean and
 * fills in several parts of the card: the author's avatar and name, an optional picture, six
 * activity counters, a period heading, the plan and summary text, the time and the review block.
 * Taps on the card open the author's member detail or a full-screen preview of the picture. A tap
 * on the review button hands the log id to the registered PizhuClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.bean.WorkLogBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;
import com.taldavia.myapplication5888.view.activity.CrmMemberDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//日志
public class DayLogAdapter extends BaseRecyclerAdapter<DayLogAdapter.ViewHolder> {
    public Context context;
    /**
     * The list is held by reference, not copied, so the count and each bind read it directly and
     * changes to it show after a notify call. Null gives zero rows.
     */
    public List<WorkLogBean.ResultBean> data;
    public int crmRole;
    /**
     * Set through setPizhuClickListener and may stay null, in which case the review button does
     * nothing when tapped.
     */
    public PizhuClickListener pizhuClickListener;

    public DayLogAdapter(Context context, List<WorkLogBean.ResultBean> data, int crmRole) {
        this.context = context;
        this.data = data;
        this.crmRole = crmRole;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Can be called before or after binding, because the button's click handler reads this field
     * at tap time instead of capturing it.
     */
    public void setPizhuClickListener(PizhuClickListener pizhuClickListener) {
        this.pizhuClickListener = pizhuClickListener;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Values are copied into finals here because the click handlers below capture them. Each
        // handler then acts on this position's log until the next bind replaces it.
        final WorkLogBean.ResultBean resultBean = data.get(position);
        WorkLogBean.ResultBean.WorkLogDataCountBean workLogDataCount = resultBean.getWorkLogDataCount();
        String memberNick = resultBean.getMemberNick();
        String addTime = resultBean.getAddTime();
        final int id = resultBean.getId();
        final int memberId = resultBean.getMemberId();
        String planContent = resultBean.getPlanContent();
        int reportLogType = resultBean.getReportLogType();
        String summaryContent = resultBean.getSummaryContent();
        final String picture = resultBean.getPicture();
        String memberPhoto = resultBean.getMemberPhoto();
        //头像链接
        if (!TextUtils.isEmpty(memberPhoto)) {
            GlideUtil.loadImage(context, memberPhoto, holder.userIcon);
        } else {
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }
        //昵称
        if (!TextUtils.isEmpty(memberNick)) {
            holder.dayLogName.setText(memberNick);
        } else {
            holder.dayLogName.setText("");
        }
        //日志图片
        if (!TextUtils.isEmpty(picture)) {
            holder.imaLine.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context, picture, holder.dayLogIma);
        } else {
            holder.imaLine.setVisibility(View.GONE);
        }
        //批阅集合
        List<WorkLogBean.ResultBean.WorkLogReviewListBean> workLogReviewList = resultBean.getWorkLogReviewList();
        //累计操作次数
        if (workLogDataCount != null) {
            // The doubles print in Java's default form, so a duration of 3 shows as "3.0" and an
            // amount of 12.5 as "12.5". The int counts print plainly. When the count object is
            // null, the six views show 0.
            double amountReceived = workLogDataCount.getAmountReceived();
            int callCount = workLogDataCount.getCallCount();
            double callDurationCount = workLogDataCount.getCallDurationCount();
            int newCustomerCount = workLogDataCount.getNewCustomerCount();
            int newOrderCount = workLogDataCount.getNewOrderCount();
            int servedCount = workLogDataCount.getServedCount();
            //拨打次数
            holder.telNum.setText("" + callCount + "");
            //通话时长
            holder.telTime.setText("" + callDurationCount + "");
            //回款金额
            holder.huikuanMoney.setText("" + amountReceived + "");
            //跟进人数
            holder.genjinNum.setText("" + servedCount + "");
            //添加订单
            holder.addOrder.setText("" + newOrderCount + "");
            //添加客户
            holder.addCustomer.setText("" + newCustomerCount + "");
        } else {
            holder.telNum.setText("0");
            holder.telTime.setText("0");
            holder.huikuanMoney.setText("0");
            holder.genjinNum.setText("0");
            holder.addOrder.setText("0");
            holder.addCustomer.setText("0");
        }
        //日日志 今日工作，周日志 本周工作，月日志 本月工作
        if (reportLogType == 1) {
            holder.todayText.setText("今日工作");
        } else if (reportLogType == 2) {
            holder.todayText.setText("本周工作");
        } else if (reportLogType == 3) {
            holder.todayText.setText("本月工作");
        }

        //批阅部分
        if (null != workLogReviewList && workLogReviewList.size() > 0) {
            holder.pizhuLine.setVisibility(View.VISIBLE);
            for (WorkLogBean.ResultBean.WorkLogReviewListBean workLogReviewListBean : workLogReviewList) {
                String addTimeComment = workLogReviewListBean.getAddTime();
                String contentComment = workLogReviewListBean.getContent();
                String memberNickComment = workLogReviewListBean.getMemberNick();
                String memberPhotoComment = workLogReviewListBean.getMemberPhoto();
                // Null content becomes an empty SpannableString, so the emptiness check below
                // hides the text line instead of passing null on.
                SpannableString spanFlCompany = new SpannableString(contentComment == null ? "" : contentComment);

                //批阅内容
                if (!TextUtils.isEmpty(spanFlCompany)) {
                    holder.pizhuText.setVisibility(View.VISIBLE);
                    holder.pizhuText.setText(spanFlCompany);
                } else {
                    holder.pizhuText.setVisibility(View.GONE);
                }
                //批阅时间
                if (!TextUtils.isEmpty(addTimeComment)) {
                    holder.pizhuTime.setVisibility(View.VISIBLE);
                    holder.pizhuTime.setText(addTimeComment);
                } else {
                    holder.pizhuTime.setVisibility(View.GONE);
                }
                //主管名字
                if (!TextUtils.isEmpty(memberNickComment)) {
                    holder.guanliyuanName.setText(memberNickComment);
                }
                //主管头像
                if (!TextUtils.isEmpty(memberPhotoComment)) {
                    GlideUtil.loadImage(context, memberPhotoComment, holder.guanliyuanuserIcon);
                }
            }

            //已批阅
            holder.piyueState.setText("已批阅");
            holder.pizhuBut.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);


        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.pizhuBut.setVisibility(View.VISIBLE);
            holder.piyueState.setText("");
            holder.pizhuLine.setVisibility(View.GONE);

        }

        //计划内容
        SpannableString spanFlCompany = new SpannableString(planContent == null ? "" : planContent);
        if (!TextUtils.isEmpty(spanFlCompany)) {
            holder.planText.setText(spanFlCompany);
        } else {
            holder.planText.setText("未提交");
        }
        //时间
        if (!TextUtils.isEmpty(addTime)) {
            // A time whose clock part is midnight loses it. For example, "D 00:00:00" becomes "D
            // ", keeping the date D and a trailing space. Other times show in full.
            if (addTime.contains("00:00:00")) {
                addTime = addTime.replace("00:00:00", "");
            }
            holder.dayLogTime.setText(addTime);
            holder.dayLogTime.setVisibility(View.VISIBLE);
        } else {
            holder.dayLogTime.setVisibility(View.GONE);
        }
        //总结内容
        SpannableString spanFlCompany2 = new SpannableString(summaryContent == null ? "" : summaryContent);
        if (!TextUtils.isEmpty(spanFlCompany2)) {
            holder.zongjieText.setText(spanFlCompany2);
        } else {
            holder.zongjieText.setText("未提交");
        }


        // Listeners are replaced on every bind, so a recycled holder's taps always refer to the
        // row last bound to it.
        holder.userLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrmMemberDetailActivity.start(context, memberId);
            }
        });

        //批阅
        holder.pizhuBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pizhuClickListener != null) {
                    pizhuClickListener.pizhu(id);
                }
            }
        });

        //预览
        holder.dayLogIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CompanyDetailsBean.ResultBean.CertificationBean> certificationBeans = new ArrayList<>();
                CompanyDetailsBean.ResultBean.CertificationBean certificationBean = new CompanyDetailsBean.ResultBean.CertificationBean();
                certificationBean.setImageUrl(picture);
                certificationBeans.add(certificationBean);
                AllImageActivity.start(context, certificationBeans, 0);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the item's layout parameters
        // be resolved for the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_day_log, parent, false);
        return new ViewHolder(view);
    }

    //批阅点击的回调
    public interface PizhuClickListener {
        void pizhu(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayLogTime;
        public final TextView dayLogName;
        public final TextView piyueState;
        public final TextView telNum;
        public final TextView telTime;
        public final TextView huikuanMoney;
        public final TextView genjinNum;
        public final TextView addOrder;
        public final TextView addCustomer;
        public final TextView zongjieText;
        public final TextView planText;
        public final TextView pizhuText;
        public final TextView pizhuTime;
        public final CircleImageView userIcon;
        public final CircleImageView guanliyuanuserIcon;
        public final TextView guanliyuanName;
        public final LinearLayout imaLine;
        public final ImageView dayLogIma;
        public final TextView pizhuBut;
        public final LinearLayout userLine;
        public final LinearLayout pizhuLine;
        public final View lineView;
        public final TextView todayText;
        public final LinearLayout titleLine;

        /**
         * All child views are looked up once here, so binding does no lookups. lineView is kept as
         * a plain View and needs no cast.
         */
        public ViewHolder(@NonNull View heardView) {
            super(heardView);
            titleLine = (LinearLayout) heardView.findViewById(R.id.title_line);
            dayLogTime = (TextView) heardView.findViewById(R.id.day_log_time);
            dayLogName = (TextView) heardView.findViewById(R.id.day_log_name);
            piyueState = (TextView) heardView.findViewById(R.id.piyue_state);
            telNum = (TextView) heardView.findViewById(R.id.tel_num);
            telTime = (TextView) heardView.findViewById(R.id.tel_time);
            huikuanMoney = (TextView) heardView.findViewById(R.id.huikuan_money);
            genjinNum = (TextView) heardView.findViewById(R.id.genjin_num);
            addOrder = (TextView) heardView.findViewById(R.id.add_order);
            addCustomer = (TextView) heardView.findViewById(R.id.add_customer);
            zongjieText = (TextView) heardView.findViewById(R.id.zongjie_text);
            planText = (TextView) heardView.findViewById(R.id.plan_text);
            pizhuText = (TextView) heardView.findViewById(R.id.pizhu_text);
            pizhuTime = (TextView) heardView.findViewById(R.id.pizhu_time);
            userIcon = (CircleImageView) heardView.findViewById(R.id.user_icon);
            guanliyuanuserIcon = (CircleImageView) heardView.findViewById(R.id.guanliyuan_user_icon);
            guanliyuanName = (TextView) heardView.findViewById(R.id.guanliyuan_name);
            imaLine = (LinearLayout) heardView.findViewById(R.id.ima_line);
            dayLogIma = (ImageView) heardView.findViewById(R.id.day_log_ima);
            pizhuBut = (TextView) heardView.findViewById(R.id.pizhu_but);
            pizhuLine = (LinearLayout) heardView.findViewById(R.id.pizhu_line);
            todayText = (TextView) heardView.findViewById(R.id.today_text);
            userLine = (LinearLayout) heardView.findViewById(R.id.user_line);
            lineView = heardView.findViewById(R.id.line_view);
        }

    }
}
