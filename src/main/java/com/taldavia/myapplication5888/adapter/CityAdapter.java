/*
 * Lists the cities of one province and marks at most one as selected. The selection is a position
 * kept in index, which starts at -1 so no row is selected. setSelectIndex stores a new position
 * and rebinds every row.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class CityAdapter extends BaseRecyclerAdapter<CityAdapter.ViewHolder> {
    public Context context;
    public List<Address.Prievnce.CityAddress> data;
    /**
     * Position of the selected row; -1, or any value outside 0 to size-1, leaves every row
     * unselected.
     */
    public int index = -1;

    public CityAdapter(Context context, List<Address.Prievnce.CityAddress> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setSelectIndex(int index) {
        this.index = index;
        // Rebinding all rows is what clears the old selection. Moving from 2 to 5 redraws row 2
        // with selected false and row 5 with true.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        Address.Prievnce.CityAddress address = data.get(position);
        if (address != null) {
            String addressName = address.getAddressName();
            // An empty name sets empty text so a recycled row does not show the previous city.
            if (!TextUtils.isEmpty(addressName))
                holder.privnceText.setText(addressName);
            else
                holder.privnceText.setText("");
            if (position == index) {
                holder.privnceText.setSelected(true);
            } else {
                holder.privnceText.setSelected(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_left, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView privnceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            privnceText = (TextView) itemView.findViewById(R.id.province_text);
        }
    }
}
