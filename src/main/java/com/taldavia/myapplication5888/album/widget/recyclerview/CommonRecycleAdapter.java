/*
 * Adapts a list of items to a RecyclerView using one row layout. onCreateViewHolder inflates
 * mLayoutId into a CommonViewHolder, and onBindViewHolder passes each row's holder, item and
 * position to the subclass's convert. If a listener is set, it then wires a tap on the row to that
 * listener.
 */
package com.taldavia.myapplication5888.album.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter over one row layout: subclasses fill each row in convert. */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected OnItemClickListener mItemClickListener;

    public CommonRecycleAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached so the RecyclerView can add it itself. The
        // parent is given only so that the layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        // The listener is checked at bind time, so setItemClickListener only reaches rows bound
        // after it is called.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. For example, a row bound at 3
                    // reports 3 until it is bound again.
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);
}
