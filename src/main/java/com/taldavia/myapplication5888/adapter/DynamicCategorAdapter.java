/*
 * Lists dynamic tab categories as text labels and marks one of them as selected. The selected
 * position is held in index, starting at 0. setSelect changes it and rebinds every row, and
 * onBindVH sets each label's selected state from index.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class DynamicCategorAdapter extends BaseRecyclerAdapter<DynamicCategorAdapter.ViewHolder> {
    public Context context;
    public List<DynamicTabBean.ResultBean> data;

    public DynamicCategorAdapter(Context context, List<DynamicTabBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
    /**
     * Position of the selected label. A value outside the list, such as -1, leaves every label
     * unselected.
     */
    public int index=0;
    public void setSelect(int select) {
        index=select;
        // The whole list is rebound because both the old and the new selection must change state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        DynamicTabBean.ResultBean resultBean = data.get(position);
        String name = resultBean.getName();
        if (!TextUtils.isEmpty(name)) {
            holder.categoryText.setText(name);
        } else {
            holder.categoryText.setText("");
        }
        if(index==(position)){
            holder.categoryText.setSelected(true);
        }else {
            holder.categoryText.setSelected(false);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied and
        // RecyclerView gives it default layout parameters.
        return new ViewHolder(View.inflate(context, R.layout.item_dynamic_category, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;

        public ViewHolder(@NonNull View heardView) {
            super(heardView);
            categoryText = (TextView) heardView.findViewById(R.id.category_text);
        }

    }
}
