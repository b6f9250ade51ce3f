/*
 * Shows CRM members in item_crm_member_manage rows grouped under pinyin initials, each with
 * avatar, name, phone, a tap-to-call icon and an optional selection mark. onBindVH shows an
 * initial header only on the first row with that initial, found through getPositionForSection.
 * Selection has two modes chosen per bean: delete mode marks the single row whose position equals
 * index (set through setSelect), and edit mode reflects each bean's own select flag. Calling first
 * requests the CALL_PHONE permission through the hosting BaseActivity, then dials.
 */
package com.taldavia.myapplication5888.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.Cn2Spell;
import com.taldavia.myapplication5888.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CrmMemberManageAdapter extends BaseRecyclerAdapter<CrmMemberManageAdapter.ViewHolder> {

    public Context context;
    public List<CrmUserBean.ResultBean> data;
    /**
     * Position of the single row selected in delete mode; -1 means none, since no position is
     * negative.
     */
    public int index = -1;

    public CrmMemberManageAdapter(Context context, List<CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Linear scan returning the first row whose name's pinyin initial matches the section,
     * ignoring case, or -1. A name whose pinyin is empty counts under "#".
     */
    public int getPositionForSection(String section) {
        // Called on every bind, so each bind scans from the start of the list.
        for (int i = 0; i < data.size(); i++) {
            String user = data.get(i).getName();
            String firstWord = (Cn2Spell.getPinYin(user) + "#").substring(0, 1).toUpperCase();
            if (section.equalsIgnoreCase(firstWord)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Redraws every row rather than just the old and new ones, because the previously selected
     * position isn't kept.
     */
    public void setSelect(int position) {
        this.index = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        CrmUserBean.ResultBean resultBean = data.get(position);
        String userName = resultBean.getName();
        String userTel = resultBean.getPhone();
        String userIcon = resultBean.getPicture();
        String headPortrait = resultBean.getPhoto();
        // Built by the same rule as getPositionForSection, so the two agree. If getPinYin returns
        // "li", firstWord is "L", and the header shows only on the first row whose initial is L.
        // Rows sharing an initial read as one group only if the list is already ordered by
        // initial.
        String firstWord = (Cn2Spell.getPinYin(userName) + "#").substring(0, 1).toUpperCase();
        if (position == getPositionForSection(firstWord)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(firstWord);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userName)) {
            holder.userName.setText(userName);
        } else {
            holder.userName.setText("");
        }

        if (!TextUtils.isEmpty(userTel)) {
            holder.userPhone.setText(userTel);
        } else {
            holder.userPhone.setText("");
        }

        // Glide's clear cancels any load still pending for this recycled view, so an earlier
        // member's photo can't land on top of the default icon.
        if (!TextUtils.isEmpty(headPortrait)) {
            GlideUtil.loadImage(context, headPortrait, holder.userIcon);
        } else {
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.ic_user);
        }

        // Delete mode wins when both flags are set. It is single-choice through index, while edit
        // mode is multi-choice through each bean's isSelect.
        if (resultBean.isDelete() || resultBean.isEdit()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            if (resultBean.isDelete()) {

                if (index == position) {
                    holder.selectIcon.setSelected(true);
                } else {
                    holder.selectIcon.setSelected(false);
                }
            } else {
                if (resultBean.isSelect()) {
                    holder.selectIcon.setSelected(true);
                } else {
                    holder.selectIcon.setSelected(false);
                }
            }

        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        // Captures this row's phone at bind time.
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(userTel);
            }
        });

    } 
   
    /**
     * The context must be a BaseActivity, because it is cast for the permission request.
     * ACTION_CALL dials at once instead of opening the dialer, which is why the permission is
     * needed. An empty number still builds the uri "tel:".
     */
    private void callPhone(String userTel) {
        AutoForcePermissionUtils.PermissionCallback callback=new AutoForcePermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + userTel);
                intent.setData(data);
                context.startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                ToastUtil.showToast("拨打电话权限被拒绝，请手动拨打！");
            }
        };
        AutoForcePermissionUtils.requestPermissions((BaseActivity) context,callback,Manifest.permission.CALL_PHONE);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_crm_member_manage, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userPhone;
        public final ImageView phoneIcon;
        public final TextView catalog;
        public final ImageView selectIcon;

        /**
         * Views are looked up once per holder; phoneIcon gets a fresh click listener on every
         * bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userPhone = itemView.findViewById(R.id.user_phone);
            phoneIcon = itemView.findViewById(R.id.phone_icon);
            catalog = itemView.findViewById(R.id.catalog);
            selectIcon = itemView.findViewById(R.id.select_icon);
        }
    }
}
