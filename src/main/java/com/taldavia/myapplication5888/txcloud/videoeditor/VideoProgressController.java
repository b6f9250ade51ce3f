package com.taldavia.myapplication5888.txcloud.videoeditor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns the scroll of a VideoProgressView into a time of the video: the strip's full scroll
 * range is the video's duration. While the user drags, each time is reported to
 * onVideoProgressSeek; when the strip comes to rest, the time is reported to
 * onVideoProgressSeekFinish.
 */
public class VideoProgressController {
    private final long mVideoDuration;
    private VideoProgressView mVideoProgressView;
    private VideoProgressSeekListener mVideoProgressSeekListener;
    private int mVideoProgressDisplayWidth;
    private int mScrolledX;
    private long mCurrentTimeMs;

    public interface VideoProgressSeekListener {
        void onVideoProgressSeek(long currentTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }

    public VideoProgressController(long videoDuration) {
        mVideoDuration = videoDuration;
    }

    public void setVideoProgressView(VideoProgressView view) {
        mVideoProgressView = view;
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mScrolledX += dx;
                mCurrentTimeMs = timeAt(mScrolledX);
                if (mVideoProgressSeekListener != null) {
                    mVideoProgressSeekListener.onVideoProgressSeek(mCurrentTimeMs);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mVideoProgressSeekListener != null) {
                    mVideoProgressSeekListener.onVideoProgressSeekFinish(mCurrentTimeMs);
                }
            }
        });
    }

    public void setVideoProgressSeekListener(VideoProgressSeekListener listener) {
        mVideoProgressSeekListener = listener;
    }

    public void setVideoProgressDisplayWidth(int width) {
        mVideoProgressDisplayWidth = width;
    }

    /** The time at a scroll offset, e.g. half of the strip's range is half of the duration. */
    private long timeAt(int scrolledX) {
        int range = mVideoProgressView.getThumbnailCount() * mVideoProgressView.getSingleThumbnailWidth();
        if (range <= 0) {
            return 0;
        }
        long time = mVideoDuration * Math.max(0, Math.min(scrolledX, range)) / range;
        return time;
    }
}
