/*
 * Shows a list of label chips, drawn in bold for type 3 labels, whose selected look comes from a
 * flag stored in each bean. setSelect records a pending position and triggers a full rebind. When
 * that position is bound, its bean's flag is toggled and the pending index is cleared, so the
 * toggle happens once.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.LabelsBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class MemberLablesAdapter extends BaseRecyclerAdapter<MemberLablesAdapter.ViewHolder> {
    public Context context;
    public List<LabelsBean.ResultBean> data;
    /**
     * Position waiting to be toggled; -1 means none is pending.
     */
    public int index = -1;

    /**
     * 构造
     */
    public MemberLablesAdapter(Context context, List<LabelsBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Calling this again before the rebind replaces the pending position, so only the last
     * position passed is toggled.
     */
    public void setSelect(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_category_view, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        LabelsBean.ResultBean resultBean = data.get(position);
        String name = resultBean.getName();

        // An empty name leaves whatever text the recycled view last showed.
        if (!(TextUtils.isEmpty(name))) {
            holder.categoryText.setText(name);
        }
        if (resultBean.getType() == 3) {
            holder.categoryText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.categoryText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Selection lives in the bean so it survives scrolling. It flips once, the next time the
        // row at index is bound.
        if (index == position) {
            resultBean.setSelect(!resultBean.isSelect());
            index = -1;
        }

        // Applied on every bind, including rows that were not toggled, so a recycled view always
        // matches its own bean.
        if (resultBean.isSelect()) {
            holder.categoryText.setSelected(true);
        } else {
            holder.categoryText.setSelected(false);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryText;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.category_text);
        }
    }
}
