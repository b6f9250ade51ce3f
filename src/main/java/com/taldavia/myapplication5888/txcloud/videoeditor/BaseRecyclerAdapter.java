/*
 * Base RecyclerView adapter that hides holder creation and binding behind onCreateVH and onBindVH
 * and sends item taps to a single listener. onAttachedToRecyclerView keeps a weak reference to the
 * list, and onCreateViewHolder puts one shared click listener on each new item view. When an item
 * is tapped, that listener asks the stored list for the view's adapter position and only then
 * calls the OnItemClickListener.
 */
package com.taldavia.myapplication5888.txcloud.videoeditor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * The app's common RecyclerView adapter base. Subclasses create and bind their holders in
 * onCreateVH/onBindVH; a tap on an item view reports the view and its adapter position to the
 * OnItemClickListener set with setOnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected WeakReference<RecyclerView> mRecyclerView;
    protected OnItemClickListener mOnItemClickListener;

    /**
     * One listener is shared by every item view, and the position is looked up at tap time, so it
     * stays correct after items move or are inserted.
     */
    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that come before the adapter is attached, or while no listener is set, are
            // dropped.
            if (mOnItemClickListener == null || mRecyclerView == null) {
                return;
            }
            RecyclerView recyclerView = mRecyclerView.get();
            if (recyclerView != null) {
                int position = recyclerView.getChildAdapterPosition(v);
                // NO_POSITION comes back for an item being removed or while a layout is pending,
                // and such a tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The reference is weak so the adapter does not keep a detached list alive.
        mRecyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateVH(parent, viewType);
        // The listener is set once per holder here rather than on each bind, since holders are
        // recycled and keep their item view.
        holder.itemView.setOnClickListener(itemClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindVH(holder, position);
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
