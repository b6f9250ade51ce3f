/*
 * Binds a list of CRM customer records to rows of item_crm_customer_info, with one row per entry
 * in the caller's data list. onBindVH fills each row's text lines and hides any line whose value
 * is empty. It also shows the first recent-call entry, an optional intention link, a status
 * message and a note naming who has already added the customer. The row buttons forward to
 * optional listener fields or copy the phone number and launch another app; a null listener leaves
 * its button inert. Some visibility choices also read the static GlobalStaticVar.vipLevel at bind
 * time.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AppInstallUtil;
import com.taldavia.myapplication5888.util.ClipUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class CrmCustomerInfoAdapter extends BaseRecyclerAdapter<CrmCustomerInfoAdapter.ViewHolder> {

    /**
     * Used to inflate rows, read string resources and start activities from row clicks.
     */
    public Context context;
    /**
     * Kept by reference, not copied, and read on every count and bind, so the caller must notify
     * the adapter after changing the list.
     */
    public List<CrmCustomerListBean.ResultBean> data;
    /**
     * Optional; gets the row's phone and its bind-time position when the call button is tapped.
     */
    public CallPhoneClickLitener callPhoneClickLitener;
    /**
     * Optional; gets the tapped customer's fields through addCustomer when the add button is
     * tapped.
     */
    public AddMemberClickLitener addMemberClickLitener;
/**
 * Optional; gets the whole recent-call list, and only from rows that have more than one entry.
 */
public MoreLianxirenClickListener moreLianxirenClickListener;
    public CrmCustomerInfoAdapter(Context context, List<CrmCustomerListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

    public void setAddMemberClickLitener(AddMemberClickLitener addMemberClickLitener) {
        this.addMemberClickLitener = addMemberClickLitener;
    }

    public void setCallPhoneClickLitener(CallPhoneClickLitener callPhoneClickLitener) {
        this.callPhoneClickLitener = callPhoneClickLitener;
    }


   public void  setMoreLianxirenClickListener(MoreLianxirenClickListener moreLianxirenClickListener) {
        this.moreLianxirenClickListener = moreLianxirenClickListener;
    }

    /**
     * Unpacks the bean into separate arguments, so the listener never sees the bean itself.
     */
    private void addCustomer(CrmCustomerListBean.ResultBean resultBean) {
        if (addMemberClickLitener != null) {
            addMemberClickLitener.addMember(resultBean.getId(), resultBean.getName(), resultBean.getPhone(), resultBean.getAddRess(), resultBean.getDetailAddress(), resultBean.getAddInfos());
        }
    }

    /**
     * A null bean or listener drops the tap silently, but a null or empty phone is still passed on
     * unchanged.
     */
    private void callPhone(CrmCustomerListBean.ResultBean resultBean, int position) {
        if (resultBean != null) {
            String phone = resultBean.getPhone();
            if (callPhoneClickLitener != null) {
                callPhoneClickLitener.callPhone(phone, position);
            }
        }
    }

    private void checkAppInstall(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                if (!AppInstallUtil.isInstall2(context, "com.tencent.mobileqq")) {
                    ToastUtil.showToast(context.getResources().getString(R.string.share_no_qq));
                }
                break;
            case WEIXIN:
                if (!AppInstallUtil.isInstall2(context, "com.tencent.mm")) {
                    ToastUtil.showToast(context.getResources().getString(R.string.share_no_weixin));
                    break;
                }
                break;
            case SINA:
                if (!AppInstallUtil.isInstall2(context, "com.sina.weibo")) {
                    ToastUtil.showToast(context.getResources().getString(R.string.share_no_sinb));
                    break;
                }
                break;
        }
    }

    /**
     * Scratch string shared by all rows. It is reset and rebuilt during each bind that shows the
     * added-by note, so after a bind it holds only that row's names.
     */
    public String addInfoNames = "";



    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Every field below is either set or hidden on each bind, because holders are reused and
        // would otherwise keep the previous customer's text and visibility.
        CrmCustomerListBean.ResultBean resultBean = data.get(position);
        String addTime = resultBean.getAddTime();
        String content = resultBean.getContent();
        String userName = resultBean.getName();
        String intention = resultBean.getIntention();
        String phone = resultBean.getPhone();
        String addRess = resultBean.getAddRess();
        String detailAddress = resultBean.getDetailAddress();
        int messageStatue = resultBean.getMessageStatue();
        String showMsg = resultBean.getShowMsg();
        if (!TextUtils.isEmpty(addRess)) {
            holder.areaText.setText(addRess);
            holder.areaLine.setVisibility(View.VISIBLE);
        } else {
            holder.areaLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            holder.addressText.setText(detailAddress);
            holder.addressLine.setVisibility(View.VISIBLE);
        } else {
            holder.addressLine.setVisibility(View.GONE);
        }


        List<CrmCustomerListBean.ResultBean.LastCallInfoBean> lastCallInfo = resultBean.getLastCallInfo();
        // The listener is cleared first so a recycled row can't keep the previous customer's
        // more-contacts handler. A new one is attached below only when a second entry exists.
        holder.moreLianxiRela.setOnClickListener(null);
        if(lastCallInfo!=null&&lastCallInfo.size()>0)
        {
            holder.zuijinLianxi.setSelected(true);
            holder.moreLianxi.setVisibility(View.GONE);
            // Only the first entry is shown inline. With name "A" and time "T" the text is "A  T"
            // (two spaces); with only one of them, just that one; with neither, the same
            // placeholder as an empty list.
            CrmCustomerListBean.ResultBean.LastCallInfoBean bean = lastCallInfo.get(0);
            String lastCallName = bean.getLastCallName();
            String lastCallTime = bean.getLastCallTime();
            if (TextUtils.isEmpty(lastCallName)) {
                if (TextUtils.isEmpty(lastCallTime)) {
                    holder.zuijinLianxi.setText("无");
                } else {
                    holder.zuijinLianxi.setText(lastCallTime);

                }
            } else {
                if (TextUtils.isEmpty(lastCallTime)) {
                    holder.zuijinLianxi.setText(lastCallName);
                } else {
                    holder.zuijinLianxi.setText(lastCallName + "  " + lastCallTime);
                }
            }
            // The more-contacts marker and handler appear only for two or more entries, and the
            // handler passes the full list, first entry included.
            if(lastCallInfo.size()>1)
            {
                holder.moreLianxi.setVisibility(View.VISIBLE);
                holder.moreLianxiRela.setOnClickListener(new View.OnClickListener() {
                    @Override  
                    public void onClick(View v) {
                        if(moreLianxirenClickListener!=null)
                        {
                            moreLianxirenClickListener.moreLianxirenClick(lastCallInfo);
                        }
                    }
                });
            }
        }
        else
        {
            holder.zuijinLianxi.setText("无");
            holder.moreLianxi.setVisibility(View.GONE);
        }


        // Status 3 swaps the bottom button bar for the bean's showMsg text. The bar's visibility
        // set here is decided again further down.
        if (messageStatue == 3) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.tesuVip.setVisibility(View.VISIBLE);
            holder.tesuVip.setText(showMsg);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.tesuVip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userName)) {
            holder.userName.setText(userName);
            holder.userNameLine.setVisibility(View.VISIBLE);
            holder.userName.setSelected(true);
        } else {
            holder.userNameLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(addTime)) {
            holder.timeText.setText(addTime);
            holder.timeLine.setVisibility(View.VISIBLE);
        } else {
            holder.timeLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(intention)) {
            String intentionUrl = resultBean.getIntentionUrl();
            holder.yixiangCompanyProduct.setVisibility(View.VISIBLE);
            // With a URL, only the intention text after a fixed label becomes a link. Without a
            // URL, the bare intention is shown with no label.
            if (!TextUtils.isEmpty(intentionUrl)) {

                // The label is exactly 10 characters (seven characters, then space, colon and
                // space), so offset 10 is where the intention starts. Changing the label means
                // changing all three span offsets below.
                String intentionStr = "意向公司/产品 : " + intention;
                SpannableString spanStr = new SpannableString(intentionStr);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spanStr.setSpan(styleSpan, 10, intentionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Tapping opens the URL in VipWebActivity. The underline is turned off, so the
                // bold and green spans alone mark the link.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        VipWebActivity.start(context, intentionUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                spanStr.setSpan(clickableSpan, 10, intentionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2db42a"));
                spanStr.setSpan(colorSpan, 10, intentionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView doesn't pass taps on to the
                // ClickableSpan.
                holder.yixiangCompanyProduct.setMovementMethod(LinkMovementMethod.getInstance());
                holder.yixiangCompanyProduct.setText(spanStr);
            } else {
                holder.yixiangCompanyProduct.setText(intention);

            }  
        } else {
            holder.yixiangCompanyProduct.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            holder.contentText.setText(content);
            holder.contentLine.setVisibility(View.VISIBLE);
        } else {
            holder.contentLine.setVisibility(View.GONE);
        }  
        // Click handlers are rebuilt on every bind and capture this row's bean and the position as
        // it was at bind time.
        holder.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(resultBean, position);
            }
        });
        holder.addCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCustomer(resultBean);
            }
        });

        // Of the two blocks below, the second decides the final state. If vipLevel is 6 or more
        // and the customer has add-infos, the bottom bar is hidden and the added-by note is shown.
        // Otherwise the note is hidden; for status below 3 the bar and the add-friend button are
        // shown, and for status 3 or above the bar is hidden.
        if (resultBean.getMessageStatue() < 3) {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.vipLevel_tv.setVisibility(View.GONE);
            holder.addWchatFriend.setVisibility(View.VISIBLE);
            if (GlobalStaticVar.vipLevel >= 6) {
                if (resultBean.getAddInfos().size() > 0) {
                    holder.addWchatFriend.setVisibility(View.GONE);
                }
            }
        } else {
            holder.bottomLine.setVisibility(View.GONE);
            holder.vipLevel_tv.setVisibility(View.GONE);
        }
        if (GlobalStaticVar.vipLevel >= 6 && resultBean.getAddInfos().size() > 0) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.vipLevel_tv.setVisibility(View.VISIBLE);
            // Names are joined with "、" and then the trailing separator is cut off: names A and B
            // build "A、B、", and the substring leaves "A、B".
            addInfoNames = "";
            List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfos = resultBean.getAddInfos();
            if (addInfos != null && addInfos.size() > 0) {
                for (CrmCustomerListBean.ResultBean.AddInfoBean addInfoBean : addInfos) {
                    String name = addInfoBean.getName();
                    addInfoNames += name + "、";
                }
            }
            holder.vipLevel_tv.setText("提示信息:  该客户已被  " + addInfoNames.substring(0, addInfoNames.length() - 1) + "  添加");
        } else {
            holder.vipLevel_tv.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            if (resultBean.getMessageStatue() < 3) {
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.vipLevel_tv.setVisibility(View.GONE);
                holder.addWchatFriend.setVisibility(View.VISIBLE);
                if (GlobalStaticVar.vipLevel >= 6) {
                    if (resultBean.getAddInfos().size() > 0) {
                        holder.addWchatFriend.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.bottomLine.setVisibility(View.GONE);
                holder.vipLevel_tv.setVisibility(View.GONE);
            }
        }
        // The phone is copied to the clipboard before the launch, so it stays copied even if the
        // launch fails. The intent targets the launcher activity named in the ComponentName.
        // NEW_TASK is required when the context isn't an Activity. Any exception, such as the
        // package being absent, shows a toast instead.
        holder.addWchatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                           try{
                               ClipUtil.copyText(context,resultBean.getPhone());

                               Intent intent = new Intent();
                               ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                               intent.setAction(Intent.ACTION_MAIN);
                               intent.addCategory(Intent.CATEGORY_LAUNCHER);
                               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                               intent.setComponent(cmp);
                               context.startActivity(intent);
                           }catch (Exception e)
                           {
                               ToastUtil.showToast("请安装微信");
                           }
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int i) {
        // Inflated with no parent, so the row root takes no layout parameters from the
        // RecyclerView.
        return new ViewHolder(View.inflate(context, R.layout.item_crm_customer_info, null));
    }

    /**
     * Looks up each row's views once at creation, so binding does no lookups. The ids must exist
     * in item_crm_customer_info, or the fields are null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView userName;
        public final TextView timeText;
        public final TextView yixiangCompanyProduct;
        public final TextView contentText;
        public final TextView zuijinLianxi;
        public final TextView callPhone;
        public final TextView addCustomer;
        public final LinearLayout bottomLine;
        public final TextView tesuVip;
        public final TextView addressText;
        public final TextView areaText;
        public final LinearLayout addressLine;
        public final LinearLayout areaLine;
        public final LinearLayout userNameLine;
        public final LinearLayout timeLine;
        public final LinearLayout contentLine;
        public final RelativeLayout moreLianxiRela;
        public final TextView moreLianxi;
        public final TextView addWchatFriend;
        public final TextView vipLevel_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.user_name);
            timeText = itemView.findViewById(R.id.time_text);
            yixiangCompanyProduct = itemView.findViewById(R.id.yixiang_company_product);
            contentText = itemView.findViewById(R.id.content_text);
            zuijinLianxi = itemView.findViewById(R.id.zuijin_lianxi);
            callPhone = itemView.findViewById(R.id.call_phone);
            addCustomer = itemView.findViewById(R.id.add_customer);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            tesuVip = itemView.findViewById(R.id.super_vip);
            addressText = itemView.findViewById(R.id.address_text);
            areaText = itemView.findViewById(R.id.area_text);
            addressLine = itemView.findViewById(R.id.address_line);
            areaLine = itemView.findViewById(R.id.area_line);
            userNameLine = itemView.findViewById(R.id.user_name_line);
            timeLine = itemView.findViewById(R.id.time_line);
            contentLine = itemView.findViewById(R.id.content_line);
            moreLianxiRela = itemView.findViewById(R.id.more_lianxi_rela);
            moreLianxi = itemView.findViewById(R.id.more_lianxi);
            addWchatFriend = itemView.findViewById(R.id.add_wchat_friend);
            vipLevel_tv = itemView.findViewById(R.id.vipLevel_tv);
        }
    }


    /**
     * position is the adapter position captured when the row was bound.
     */
    public interface CallPhoneClickLitener {
        void callPhone(String phone, int position);
    }

    public interface AddMemberClickLitener {
        void addMember(int id, String name, String phone, String address, String detailAddress, List<CrmCustomerListBean.ResultBean.AddInfoBean> addInfos);
    }

    /**
     * The list has the element type that CrmLianxirenAdapter displays row by row.
     */
    public interface MoreLianxirenClickListener{
        void  moreLianxirenClick(List<CrmCustomerListBean.ResultBean.LastCallInfoBean>  data);
    }
}
