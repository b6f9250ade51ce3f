/*
 * Shows contacts with name, phone and selection state. A letter header appears above the first
 * contact of each initial. catalogOf turns a name into pinyin with Cn2Spell and takes its first
 * character in upper case. getPositionForSection finds the first row with a given initial, and
 * onBindVH shows the header only on that row. Rows are created and bound through the onCreateVH
 * and onBindVH overrides of BaseRecyclerAdapter.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.Cn2Spell;

import java.util.List;

/**
 * 这是一个Adapter,用来控制展示联系人列表相关的内容
 */

public class AddCustomerFormContactAdapter extends BaseRecyclerAdapter<AddCustomerFormContactAdapter.ViewHolder> {
    public Context context;
    public List<CrmUserBean.ResultBean> data;

    public AddCustomerFormContactAdapter(Context context, List<CrmUserBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    //该方法用于数据集中查找首字母第一次出现的位置
    public int getPositionForSection(String catalog) {
        // Scans linearly from the top and compares initials ignoring case. Example: if the names'
        // pinyin starts "li", "liu", "wang", their initials are L, L, W. For "L" the result is 0,
        // so row 0 shows the L header, row 1 shows none and row 2 shows W. Returns -1 when no name
        // matches.
        for (int i = 0; i < data.size(); i++) {
            String sortStr = catalogOf(data.get(i).getName());
            if (catalog.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final CrmUserBean.ResultBean itemData = data.get(position);
        String name = itemData.getName();
        String phone = itemData.getPhone();
        boolean select = itemData.isSelect();
        String catalog = catalogOf(name);
        // An empty initial, from an empty name or empty pinyin, never gets a header.
        if (!TextUtils.isEmpty(catalog) && position == getPositionForSection(catalog)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(catalog);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(name)) {
            holder.userName.setText(name);
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(phone)) {
            holder.userPhone.setText(phone);//用户手机号
        } else {
            holder.userPhone.setText("");
        }
        // The icon's appearance follows its selected state, which mirrors the bean's select flag.
        if (select) {
            holder.selectIcon.setSelected(true);
        } else {
            holder.selectIcon.setSelected(false);
        }
    }

    /**
     * Returns "" for an empty name or empty pinyin; otherwise returns the first pinyin character
     * in upper case, so pinyin starting with "z" gives "Z".
     */
    private static String catalogOf(String name) {
        String pinyin = TextUtils.isEmpty(name) ? "" : Cn2Spell.getPinYin(name);
        return TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout_*
        // attributes of the row root.
        return new ViewHolder(View.inflate(context, R.layout.item_add_customer_form_contact, null));
    }


    //一个内部类作为储存控件的容器
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView userPhone;
        public final ImageView selectIcon;
        public final TextView catalog;

        /**
         * Looks up the name, phone, selection icon and header widgets once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.user_name);
            userPhone = itemView.findViewById(R.id.user_phone);
            selectIcon = itemView.findViewById(R.id.select_icon);
            catalog = itemView.findViewById(R.id.catalog);
        }
    }
}
