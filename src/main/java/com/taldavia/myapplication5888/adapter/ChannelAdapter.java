/*
 * Drives the channel popup's list from two lists owned by the caller, mapping adapter positions
 * onto them: position 0 is the first header, the next myChannelItems.size() positions are "my"
 * channels, then the second header, then the other channels. Taps and drags edit the two lists in
 * place and then notify the RecyclerView, so the caller sees the new order through getChannelList
 * or its own references. The ItemTouchHelper passed in is used only to start a drag on long press.
 * isEditMode is shared by the header button and the channel taps, and it decides whether a tap
 * moves a channel or picks it.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ChannelEntity;
import com.taldavia.myapplication5888.util.OnItemMoveListener;

import java.util.List;

/**
 * The channel editor of the channel popup: a header, "my" channels (type 1, one grid cell each),
 * a second header and the other channels (type 3). Tapping edit lets "my" channels be dragged
 * and moved down; tapping another channel moves it up. Outside edit mode a tap on one of "my"
 * channels picks it.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> implements OnItemMoveListener {

    /**
     * The view types follow the position layout: with 3 "my" and 2 other channels, position 0 is
     * type 0, positions 1 to 3 are type 1, position 4 is type 2 and positions 5 to 6 are type 3.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Read at each tap on a "my" channel and when the header is bound; after flipping it, a notify
     * is needed so the header's button text follows.
     */
    public boolean isEditMode;

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    private final List<ChannelEntity> myChannelItems;
    private final List<ChannelEntity> otherChannelItems;
    private PopDissmissListener popDissmissListener;
    private OnMyChannelItemClickListener onMyChannelItemClickListener;

    public interface PopDissmissListener {
        void dissmissPop();
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Both lists are kept as given, not copied, so every move below also changes the caller's
     * lists.
     */
    public ChannelAdapter(Context context, ItemTouchHelper helper, List<ChannelEntity> myChannelItems, List<ChannelEntity> otherChannelItems) {
        this.context = context;
        this.itemTouchHelper = helper;
        this.myChannelItems = myChannelItems;
        this.otherChannelItems = otherChannelItems;
    }

    public void setPopDissmissListener(PopDissmissListener listener) {
        this.popDissmissListener = listener;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.onMyChannelItemClickListener = listener;
    }

    /** "My" channels in their current order. */
    public List<ChannelEntity> getChannelList() {
        return myChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_MY_CHANNEL_HEADER;
        // The ranges come from the current size of myChannelItems, so they shift as soon as a
        // channel moves from one list to the other.
        if (position <= myChannelItems.size()) return TYPE_MY;
        if (position == myChannelItems.size() + 1) return TYPE_OTHER_CHANNEL_HEADER;
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // Two more than the channels, for the two header rows.
        return myChannelItems.size() + otherChannelItems.size() + 2;
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both channel types share one row layout; only the headers have their own.
        int layout = viewType == TYPE_MY_CHANNEL_HEADER ? R.layout.item_my_channel_header
                : viewType == TYPE_OTHER_CHANNEL_HEADER ? R.layout.item_other_channel_header
                : R.layout.item_channel;
        return new ChannelHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MY_CHANNEL_HEADER) {
            holder.edit.setText(isEditMode ? "完成" : "编辑");
            // Rebinds every row after the flip; the header is the row that shows the mode.
            holder.edit.setOnClickListener(v -> {
                isEditMode = !isEditMode;
                notifyDataSetChanged();
            });
        } else if (type == TYPE_MY) {
            // Position minus one skips the first header.
            holder.name.setText(myChannelItems.get(position - 1).getName());
            holder.itemView.setOnClickListener(v -> {
                // The holder's position is read at tap time instead of the bound one, because
                // moves made after binding can shift it; a missing position (-1) gives -2, which
                // the range check rejects.
                int pos = holder.getAdapterPosition() - 1;
                if (pos < 0 || pos >= myChannelItems.size()) return;
                if (isEditMode) {
                    // In edit mode the channel goes to the front of the other channels.
                    otherChannelItems.add(0, myChannelItems.remove(pos));
                    notifyDataSetChanged();
                } else {
                    // Outside edit mode the index within "my" channels is reported, then the popup
                    // is asked to close.
                    if (onMyChannelItemClickListener != null) onMyChannelItemClickListener.onItemClick(v, pos);
                    if (popDissmissListener != null) popDissmissListener.dissmissPop();
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (!isEditMode) {
                    // A long press enters edit mode if needed, refreshing only the header row, and
                    // then starts dragging this row.
                    isEditMode = true;
                    notifyItemChanged(0);
                }
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else if (type == TYPE_OTHER) {
            // Subtracting the "my" count and two skips both headers and all "my" rows; with 3 "my"
            // channels, position 5 is other channel 0.
            holder.name.setText(otherChannelItems.get(position - myChannelItems.size() - 2).getName());
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition() - myChannelItems.size() - 2;
                if (pos < 0 || pos >= otherChannelItems.size()) return;
                // A tapped other channel is appended to the end of "my" channels, whether or not
                // edit mode is on.
                myChannelItems.add(otherChannelItems.remove(pos));
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // only within "my" channels
        if (getItemViewType(fromPosition) != TYPE_MY || getItemViewType(toPosition) != TYPE_MY) return;
        // Adapter positions are one past list indices: moving from position 2 to 3 in [A, B, C]
        // removes index 1 (B) and puts it back at index 2, giving [A, C, B].
        myChannelItems.add(toPosition - 1, myChannelItems.remove(fromPosition - 1));
        // Reports the single move without rebinding the other rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class ChannelHolder extends RecyclerView.ViewHolder {
        TextView name;
        /**
         * Only header rows use edit; channel rows use name.
         */
        TextView edit;

        ChannelHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.channel_name);
            edit = itemView.findViewById(R.id.channel_edit);
        }
    }
}
