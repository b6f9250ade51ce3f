/*
 * Shows the rows of a company's business-information list, one ResultBean per row, each with a
 * running number, a title and an info cell. The info cell depends on the row type: contact name
 * and phone for type 1, an evaluation text for types 2, 3, 5 and 7, and a hit count for the rest.
 * Its width is set to match the type. A non-empty URL turns the title into a blue link to
 * VipWebActivity. A type 1 info cell dials the phone once the CALL_PHONE permission is granted.
 */
package com.taldavia.myapplication5888.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmCompanyDetailContentListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.view.activity.VipWebActivity;

import java.util.List;

//工商信息
public class DetailCompanyInfoAdapter extends BaseRecyclerAdapter<DetailCompanyInfoAdapter.ViewHolder> {
    public Context context;
    public List<CrmCompanyDetailContentListBean.ResultBean> data;

    public DetailCompanyInfoAdapter(Context context, List<CrmCompanyDetailContentListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CrmCompanyDetailContentListBean.ResultBean resultBean = data.get(position);
        //序号
        holder.xuhaoText.setText("" + (position + 1));
        //类型，1 展示联系人，联系电话
        int type = resultBean.getType();
        //名称
        String title = resultBean.getTitle();
        String evaluate = resultBean.getEvaluate();
        //浏览次数
        int hits = resultBean.getHits();
        String linkMan = resultBean.getLinkMan();
        final String phone = resultBean.getPhone();
        //点击跳转到web
        final String url = resultBean.getUrl();


        /**
         * type 1：联系人，联系电话，宽 110dp，点击拨打电话
         * type 2、3、5、7：evaluate，宽 50dp
         * 其他：浏览次数，宽 50dp
         */
        holder.titleText.setText(title);
        String shownLinkMan = linkMan;
        String shownPhone = phone;
        // A missing name or phone becomes an empty string, so the two-line text never shows
        // "null". For example, an empty name with a set phone gives an empty first line above the
        // number.
        if (type == 1) {
            if (TextUtils.isEmpty(shownLinkMan)) {
                shownLinkMan = "";
            }
            if (TextUtils.isEmpty(shownPhone)) {
                shownPhone = "";
            }
            holder.infoText.setText("" + shownLinkMan + "\r\n" + shownPhone + "");
            holder.infoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to BaseActivity, so this adapter must be created with a
                    // BaseActivity as its context for the tap to work.
                    AutoForcePermissionUtils.requestPermissions(((BaseActivity) context), new AutoForcePermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            // The phone is checked again here, so when the number is empty,
                            // granting the permission places no call.
                            if (!TextUtils.isEmpty(phone)) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
            });
            // The width is converted from dp to pixels and set on every bind, since a recycled
            // holder may carry the 50dp width of another type.
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = ScreenTools.instance(context).dip2px(110);
            holder.infoText.setLayoutParams(layoutParams);


        } else if (type == 2 || type == 3 || type == 5 || type == 7) {
            holder.infoText.setText(TextUtils.isEmpty(evaluate) ? "无" : evaluate);
            // Clearing the listener stops a holder that last showed a type 1 row from dialing when
            // this row is tapped.
            holder.infoText.setOnClickListener(null);
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = ScreenTools.instance(context).dip2px(50);
            holder.infoText.setLayoutParams(layoutParams);

        } else {
            holder.infoText.setText("" + hits);
            holder.infoText.setOnClickListener(null);
            ViewGroup.LayoutParams layoutParams = holder.infoText.getLayoutParams();
            layoutParams.width = ScreenTools.instance(context).dip2px(50);
            holder.infoText.setLayoutParams(layoutParams);
        }
        // Colour and listener are set on both branches, so a recycled holder never keeps another
        // row's link.
        if (!TextUtils.isEmpty(url)) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.blue));
            holder.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VipWebActivity.start(context, url);
                }
            });
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.black_6));
            holder.titleText.setOnClickListener(null);
        }
        // A row with this placeholder title hides the number and info cell with INVISIBLE, which
        // keeps their space so the title stays aligned. It also forces the plain colour even when
        // a URL was set.
        if ("没有数据".equals(title)) {
            holder.infoText.setVisibility(View.INVISIBLE);
            holder.xuhaoText.setVisibility(View.INVISIBLE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.black_6));
        } else {
            holder.infoText.setVisibility(View.VISIBLE);
            holder.xuhaoText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_company_info, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView infoText;
        public final TextView titleText;
        public final TextView xuhaoText;

        public ViewHolder(@NonNull View heardView) {
            super(heardView);
            infoText = (TextView) heardView.findViewById(R.id.info_text);
            titleText = (TextView) heardView.findViewById(R.id.title_text);
            xuhaoText = (TextView) heardView.findViewById(R.id.xuhao_text);
        }

    }
}
