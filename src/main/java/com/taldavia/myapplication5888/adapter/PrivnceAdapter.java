/*
 * Lists province names in a single-choice column where at most one row is marked selected.
 * setSelectIndex stores the chosen position and rebinds every row. onBindVH then sets each row's
 * TextView selected state by comparing its position with that index.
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
import com.taldavia.myapplication5888.bean.Address;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class PrivnceAdapter extends BaseRecyclerAdapter<PrivnceAdapter.ViewHolder> {


    public List<Address.Prievnce> data;
    public Context context;
    /**
     * Selected position. The default of -1 matches no position, so no row starts selected.
     */
    public int index=-1;

    public PrivnceAdapter(Context context, List<Address.Prievnce> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A full refresh is used because both the old and the new selected rows need rebinding. There
     * is no range check, so an index outside the list leaves every row unselected.
     */
    public void setSelectIndex(int index){
      this.index=index;
        notifyDataSetChanged();

    }
    @Override
    public void onBindVH(ViewHolder holder, int position) {

        Address.Prievnce prievnce = data.get(position);
        if(prievnce!=null){
            String addressName = prievnce.getAddressName();
            // An empty name clears the text, so a reused holder never keeps a previous name.
            if(!TextUtils.isEmpty(addressName)){
                holder.privnceText.setText(addressName);
            }else{
                holder.privnceText.setText("");
            }

            // Each row sets its selected state explicitly, true or false, so a recycled holder
            // drops an old highlight.
            if(position==index){
                holder.privnceText.setSelected(true);
            }else{
                holder.privnceText.setSelected(false);
            }

        }

    }

    @Override
    public ViewHolder onCreateVH(ViewGroup viewGroup, int i) {
        // Inflated against the parent so the row takes the column's width, also when the popup
        // that holds the column has been measured before it shows.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_left, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         public final TextView privnceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            privnceText=itemView.findViewById(R.id.province_text);

        }
    }


}
