/*
 * Row holder that finds the text_brand_tv text view once, when the holder is created, and exposes
 * it as tv.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ViewHodler extends RecyclerViewHolder {
    public final TextView tv;

    public ViewHodler(View view) {
        super(view);
        tv = (TextView) view.findViewById(R.id.text_brand_tv);
    }
}
