/*
 * Shows one row per string in its list, each inflated from the item_wenda layout with nothing
 * bound into it.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import java.util.List;

public class WendaAdapter extends BaseRecyclerAdapter {
    public Context context;
    public List<String> data;

    public WendaAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_wenda, null));
    }

    /**
     * Binding is empty, so every row shows the layout exactly as inflated, whatever its string.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int size) {

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list must be non-null.
        return data.size();
    }
}
