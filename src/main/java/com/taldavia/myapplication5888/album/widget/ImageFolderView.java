/*
 * Builds its folder list entirely in code: a white RecyclerView pinned to the bottom of a
 * semi-transparent dark frame, hidden until show or toggle is called. setImageFolders copies the
 * given folders and marks the first as picked. The adapter reads that copy and the selected index.
 * A row tap updates the index, recolours the two rows it affects, hides the view and then reports
 * the folder. Visibility alone is the open or closed state that isShowing reports.
 */
package com.taldavia.myapplication5888.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ImageFolder;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's folder list, laid over the picture grid on a dimmed backdrop: each row shows a folder's
 * first picture, name and count. Picking a row reports the folder and closes the list; so does a tap
 * on the backdrop.
 */
public class ImageFolderView extends FrameLayout {

    public interface OnFolderSelectListener {
        void onSelect(ImageFolderView view, ImageFolder folder);
    }

    private final RecyclerView folderList;
    private final List<ImageFolder> folders = new ArrayList<>();
    private OnFolderSelectListener listener;
    private int selected;

    public ImageFolderView(Context context) {
        this(context, null);
    }

    public ImageFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x88000000);
        setOnClickListener(v -> hide());
        folderList = new RecyclerView(context);
        folderList.setBackgroundColor(0xffffffff);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(new FolderAdapter());
        // The list is only as tall as its rows and sits at the bottom of the frame.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(folderList, lp);
        // Starts hidden.
        setVisibility(GONE);
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    public void setImageFolders(List<ImageFolder> list) {
        // Folders are copied, so later changes to the caller's list do not show here.
        folders.clear();
        folders.addAll(list);
        // New folders reset the pick to the first one.
        selected = 0;
        folderList.getAdapter().notifyDataSetChanged();
    }

    public List<ImageFolder> getImageFolders() {
        return folders;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void toggle() {
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Eight dp in pixels; the cover is 7 of these, 56dp square, so at density 3.0 pad is
            // 24px and the cover 168px.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(pad * 7, pad * 7));
            TextView name = new TextView(parent.getContext());
            name.setPadding(pad * 2, 0, 0, 0);
            // A zero width with weight 1 lets the name fill the rest of the row.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageFolder folder = folders.get(position);
            // The row's children are found by index, as built in onCreateViewHolder: 0 is the
            // cover and 1 is the name.
            LinearLayout row = (LinearLayout) holder.itemView;
            ImageView cover = (ImageView) row.getChildAt(0);
            TextView name = (TextView) row.getChildAt(1);
            name.setText(folder.getName() + " (" + folder.getImages().size() + ")");
            // The picked folder's name is blue; the others are grey.
            name.setTextColor(position == selected ? 0xff1e88e5 : 0xff333333);
            if (!folder.getImages().isEmpty()) {
                GlideUtil.loadImage(getContext(), folder.getImages().get(0).getPath(), cover);
            } else {
                // An empty folder shows a placeholder, since it has no first picture.
                cover.setImageResource(R.drawable.ic_app_place);
            }
            row.setOnClickListener(v -> {
                int previous = selected;
                // The position is read at tap time, and both the old row and the new one are
                // refreshed so the highlight moves.
                selected = holder.getAdapterPosition();
                notifyItemChanged(previous);
                notifyItemChanged(selected);
                // The list hides before the listener runs.
                hide();
                if (listener != null) {
                    listener.onSelect(ImageFolderView.this, folders.get(selected));
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }
}
