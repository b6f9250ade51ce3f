/*
 * Shows first-level category names from HomeFindProductBean.ResultBean as a single-choice list,
 * marking one row through the selected state of its TextView. setSelect stores the chosen position
 * and rebinds every row, so the old highlight is cleared and the new one drawn.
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
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class FirstCategoryAdapter extends BaseRecyclerAdapter<FirstCategoryAdapter.ViewHolder> {


    public Context context;
    public List<HomeFindProductBean.ResultBean> data;

    public FirstCategoryAdapter(Context context, List<HomeFindProductBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Selected row position; -1 matches no row, so nothing is highlighted until setSelect is
     * called.
     */
    public int index = -1;

    public void setSelect(int i) {
        index = i;
        // A full rebind is needed because both the previous and the new row change; e.g.
        // setSelect(2) after row 0 was selected unselects 0 and selects 2.
        FirstCategoryAdapter.this.notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String name = data.get(position).getName();
        // Empty names are written as empty text so a recycled row does not keep another category's
        // name.
        if (!TextUtils.isEmpty(name)) holder.firstCategoryText.setText(name);
        else holder.firstCategoryText.setText("");
        if (index == position) holder.firstCategoryText.setSelected(true);
        else holder.firstCategoryText.setSelected(false);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_left, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView firstCategoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            firstCategoryText = (TextView) itemView.findViewById(R.id.province_text);
        }
    }
}
