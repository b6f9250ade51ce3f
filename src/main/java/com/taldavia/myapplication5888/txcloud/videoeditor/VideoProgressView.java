package com.taldavia.myapplication5888.txcloud.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of a video's thumbnails under the cover preview: a horizontal list, each thumbnail a
 * tenth of the view's width, scrolled by the user to pick a moment (VideoProgressController turns
 * the scroll into a time).
 */
public class VideoProgressView extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final List<Bitmap> mThumbnailList = new ArrayList<>();
    private int mViewWidth;

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(new ThumbnailAdapter());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewWidth(int width) {
        mViewWidth = width;
        // Half a view of padding on each side lets the first and last thumbnail reach the middle.
        mRecyclerView.setPadding(width / 2, 0, width / 2, 0);
        mRecyclerView.setClipToPadding(false);
    }

    public void setThumbnailData(List<Bitmap> thumbnails) {
        mThumbnailList.clear();
        if (thumbnails != null) {
            mThumbnailList.addAll(thumbnails);
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The width of one thumbnail. */
    public int getSingleThumbnailWidth() {
        return mViewWidth / 10;
    }

    /** How many thumbnails the strip holds. */
    public int getThumbnailCount() {
        return mThumbnailList.size();
    }

    private class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(getSingleThumbnailWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(mThumbnailList.get(position));
        }

        @Override
        public int getItemCount() {
            return mThumbnailList.size();
        }
    }
}
