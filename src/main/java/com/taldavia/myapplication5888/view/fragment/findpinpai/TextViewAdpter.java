/*
 * Lists plain strings, each shown in the text_brand_tv view of a brand_product_tv row.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class TextViewAdpter extends BaseRecyclerAdapter<String> {
    public List<String> strings;

    /**
     * Keeps its own reference to the list and hands it to the base adapter's refresh, which
     * supplies each item to bindData.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
        refresh(strings);
    }

    /**
     * Looks the text view up on every bind instead of caching it in the holder.
     */
    @Override
    public void bindData(@NonNull RecyclerViewHolder baseHolder, int position, String item) {
        ((TextView) baseHolder.itemView.findViewById(R.id.text_brand_tv)).setText(item);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.brand_product_tv;
    }
}
