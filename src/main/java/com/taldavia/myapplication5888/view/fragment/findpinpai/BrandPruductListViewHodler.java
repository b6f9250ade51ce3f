/*
 * Holds the views of one brand card, found by id in the item view that the adapter inflates. The
 * adapter reads and fills them in onBindViewHolder.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class BrandPruductListViewHodler extends RecyclerViewHolder {

    /**
     * The field is named RadiusImageView, the same as its type, so the adapter refers to it as
     * holder.RadiusImageView.
     */
    public final RadiusImageView RadiusImageView;
    public final TextView company_name, contact_tv, number_tv;
    public final LinearLayout HorizontalScrollView_ll, root_ll;

    public BrandPruductListViewHodler(View itemView) {
        super(itemView);
        // findViewById returns null for an id that is not in the item layout, and a null field
        // would fail later when the adapter uses it.
        root_ll = itemView.findViewById(R.id.root_ll);
        RadiusImageView = itemView.findViewById(R.id.RadiusImageView);
        company_name = itemView.findViewById(R.id.company_name);
        contact_tv = itemView.findViewById(R.id.contact_tv);
        number_tv = itemView.findViewById(R.id.number_tv);
        HorizontalScrollView_ll = itemView.findViewById(R.id.HorizontalScrollView_ll);
    }
}
