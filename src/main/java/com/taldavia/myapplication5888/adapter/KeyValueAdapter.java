/*
 * Shows KeyValueBean names as a single-choice list. One row at a time is painted as selected, with
 * white text on the app's blue. All other rows get black text on a light background. Callers
 * change the choice through setSelect, which triggers a full rebind. At the start no row is
 * selected.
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
import com.taldavia.myapplication5888.bean.KeyValueBean;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class KeyValueAdapter  extends BaseRecyclerAdapter<KeyValueAdapter.ViewHolder> {


    public Context context;
    public List<KeyValueBean> data;
    /**
     * -1 matches no position, since positions start at 0. Until setSelect is called, every row is
     * drawn unselected.
     */
    public int index =-1;

    public KeyValueAdapter(Context context, List<KeyValueBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A full rebind repaints both the old and the new selected row. Passing -1 or any position
     * outside the list clears the highlight.
     */
    public void setSelect(int position){
        this.index = position;
        notifyDataSetChanged();
    }
    @Override
    public void onBindVH(ViewHolder holder, int position) {
        String s = data.get(position).getName();
        // An empty name leaves the recycled TextView's previous text in place. Only the colors
        // below are always reset.
        if (!TextUtils.isEmpty(s)) {
            holder.paixuText.setText(s);
        }

        // Both branches set text and background color, so a recycled holder never keeps the
        // selected colors of another row.
        if(index==position){
            holder.paixuText.setTextColor(context.getResources().getColor(R.color.white));
            holder.paixuText.setBackgroundColor(context.getResources().getColor(R.color.app_blue));
        }else{
            holder.paixuText.setTextColor(context.getResources().getColor(R.color.black));
            holder.paixuText.setBackgroundColor(context.getResources().getColor(R.color.f9));
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the XML root's layout params
        // while leaving the attach step to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_text_match,parent,false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView paixuText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            paixuText = itemView.findViewById(R.id.paixu_text);
        }
    }
}
