/*
 * Callback passing an int position together with a RecyclerView view holder.
 */
package com.taldavia.myapplication5888.IViewback;

import androidx.recyclerview.widget.RecyclerView;

public interface ILocalViewHolder {

    void ViewChildholder(int positon, RecyclerView.ViewHolder holder);
}
