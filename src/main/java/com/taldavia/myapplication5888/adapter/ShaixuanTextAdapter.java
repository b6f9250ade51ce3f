/*
 * Shows a list of ShaixuanTextBean items as text rows, each with its table text and a selected
 * look taken from the bean's own isSelect flag. Every bind also stores that flag through SPUtil,
 * keyed by the table text, so the stored value follows whatever the list held when the row was
 * last drawn.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class ShaixuanTextAdapter extends BaseRecyclerAdapter<ShaixuanTextAdapter.ViewHolder> {

    public Context context;

    public List<ShaixuanBean.ShaixuanTextBean> data;

    /**
     * Starts at -1, meaning no row chosen; setSelectInde replaces it and redraws every row, while
     * binding itself reads each bean's isSelect flag.
     */
    public int index=-1;

    public ShaixuanTextAdapter(Context context, List<ShaixuanBean.ShaixuanTextBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void  setSelectInde(int  index){
        this.index=index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ShaixuanBean.ShaixuanTextBean  shaixuanTextBean =data.get(position);

        // An empty or null table text leaves the TextView as it was, so a recycled row keeps the
        // text of the item it showed before.
        if (!TextUtils.isEmpty(data.get(position).getTable())) {

            holder.tableText.setText(data.get(position).getTable());

        }


        // The bean's flag sets the TextView's selected state and is then stored under the table
        // text, so two items with the same table text share one stored key and the last one bound
        // decides its value.
        if (shaixuanTextBean.isSelect()){
            holder.tableText.setSelected(true);
            SPUtil.getInstance().put(data.get(position).getTable(), true);

        }else {
            holder.tableText.setSelected(false);
            SPUtil.getInstance().put(data.get(position).getTable(), false);
        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root view gets no layout params from the
        // RecyclerView at this point.
        return new ViewHolder(View.inflate(context, R.layout.item_huikuang_text, null));
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tableText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tableText = itemView.findViewById(R.id.table_text);
        }
    }
}
