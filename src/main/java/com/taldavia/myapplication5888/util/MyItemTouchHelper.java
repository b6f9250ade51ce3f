/*
 * Only vertical drags are allowed and swiping is off. onMove shifts the dragged entry step by step
 * to the target slot so the other entries keep their order, and clearView reports the final place
 * once the drop settles. The drop is reported only after setiBase_view_id has been called.
 */
package com.taldavia.myapplication5888.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.adapter.hbindustryAdapter;
import com.taldavia.myapplication5888.bean.IndustryParentBean;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user reorder the industries of the category editor by a long press and drag. The
 * adapter's list is reordered as the row moves; when the drag ends iBase_view_id hears the row's
 * view, its new position and the industry's name.
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    public final hbindustryAdapter adapter;
    public IBase_View_Id iBase_view_id;

    public MyItemTouchHelper(hbindustryAdapter adapter) {
        this.adapter = adapter;
    }

    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<IndustryParentBean> data = adapter.getData();
        // A holder's position is -1 while it is being laid out or removed. Any index outside the
        // list refuses the move.
        if (data == null || from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        // Adjacent swaps shift the item instead of exchanging the two ends. Moving from 1 to 3 on
        // [A,B,C,D] gives [A,C,D,B], which matches notifyItemMoved(1, 3).
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Read after the drop, this is where the row ended up, so the name sent belongs to the
        // industry that was moved.
        int position = viewHolder.getAdapterPosition();
        List<IndustryParentBean> data = adapter.getData();
        if (iBase_view_id != null && data != null && position >= 0 && position < data.size()) {
            View view = viewHolder.itemView;
            iBase_view_id.setViewOrId(view, position, data.get(position).getName());
        }
    }
}
