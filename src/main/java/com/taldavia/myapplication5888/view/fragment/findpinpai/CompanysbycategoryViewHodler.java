/*
 * Holds a title text view and a nested MyRecycleView, both found by id in the given item view when
 * the holder is built.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.MyRecycleView;

public class CompanysbycategoryViewHodler extends RecyclerView.ViewHolder {

    public MyRecycleView seasonProductRecycle;
    public TextView title_tv;

    public CompanysbycategoryViewHodler(@NonNull View itemView, final Context context) {
        super(itemView);
        seasonProductRecycle = itemView.findViewById(R.id.season_product_recycle);
        title_tv = itemView.findViewById(R.id.title_tv);
    }
}
