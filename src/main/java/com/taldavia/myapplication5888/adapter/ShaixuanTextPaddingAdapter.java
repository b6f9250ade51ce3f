/*
 * Shows ShaixuanTextBean items as text rows in the item_huikuang_padd_text layout, with each row's
 * text and selected look taken from its bean. Binding is the same as in the plain text adapter:
 * each row writes its isSelect flag through SPUtil under its table text, so the stored flags match
 * the list as it was last drawn.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ShaixuanBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.SPUtil;

import java.util.List;

public class ShaixuanTextPaddingAdapter extends BaseRecyclerAdapter<ShaixuanTextPaddingAdapter.ViewHolder> {
    public Context context;

    public List<ShaixuanBean.ShaixuanTextBean> data;

    /**
     * -1 means nothing chosen; setSelectInde stores a new value and redraws every row, but the
     * selected look is read from each bean, not from this field.
     */
    public int index = -1;

    public ShaixuanTextPaddingAdapter(Context context, List<ShaixuanBean.ShaixuanTextBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setSelectInde(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ShaixuanBean.ShaixuanTextBean shaixuanTextBean = data.get(position);

        // With an empty or null table text the previous text of a recycled row stays visible.
        if (!TextUtils.isEmpty(data.get(position).getTable())) {

            holder.tableText.setText(data.get(position).getTable());

        }


        // Selected and unselected branches differ only in the boolean, which goes both to the
        // view's selected state and to SPUtil under the table text; duplicate table texts
        // overwrite one key.
        if (shaixuanTextBean.isSelect()) {
            holder.tableText.setSelected(true);
            SPUtil.getInstance().put(data.get(position).getTable(), true);

        } else {
            holder.tableText.setSelected(false);
            SPUtil.getInstance().put(data.get(position).getTable(), false);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Unlike the plain text adapter, the row is inflated against the parent without attaching,
        // so the layout's root width and height attributes apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_huikuang_padd_text, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tableText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tableText = itemView.findViewById(R.id.table_text);
        }
    }
}
