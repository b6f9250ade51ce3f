/*
 * Shows a row of second-level tabs and marks one of them as selected. setItemSelect stores the
 * chosen position and rebinds every row, and onBindVH selects only the row at that position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.TwoLevelLiveTypeListBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class HomeSecondTabAdapter extends BaseRecyclerAdapter<HomeSecondTabAdapter.ViewHolder> {
    public Context context;
    public List<TwoLevelLiveTypeListBean> data;
    /**
     * Selected position; -1 matches no row, so nothing is selected until setItemSelect is called.
     */
    public int index = -1;

    public HomeSecondTabAdapter(Context context, List<TwoLevelLiveTypeListBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setItemSelect(int index) {
        this.index = index;
        // A full refresh rebinds both the old and the new selected rows; for example, moving from
        // 2 to 5 turns row 2 off and row 5 on.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(HomeSecondTabAdapter.ViewHolder holder, int i) {
        String name = data.get(i).getName();
        // An empty name leaves whatever text the view already had.
        if (!TextUtils.isEmpty(name)) {
            holder.tabText.setText(name);
        }
        // The state is set in both branches so that a recycled row that was selected does not keep
        // the flag.
        if (index == i) {
            holder.tabRela.setSelected(true);
        } else {
            holder.tabRela.setSelected(false);
        }
    }

    @Override
    public HomeSecondTabAdapter.ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(context, R.layout.item_home_second_tab, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tabText;
        public final RelativeLayout tabRela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tabText = (TextView) itemView.findViewById(R.id.tab_text);
            tabRela = itemView.findViewById(R.id.tab_rela);

        }
    }
}
