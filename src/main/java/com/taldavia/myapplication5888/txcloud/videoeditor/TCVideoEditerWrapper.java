/*
 * Process-wide single holder of the current editor and the data tied to it, shared through
 * getInstance. setEditer starts a new session: it clears the thumbnails and zeroes the cut range,
 * but leaves the video info and preview listeners as they were, so setTXVideoInfo and
 * addThumbnailBitmap are to be called after it. None of the methods is synchronized.
 */
package com.taldavia.myapplication5888.txcloud.videoeditor;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the one video editor in use, the video's info, its cut range and thumbnails, for the
 * screens that hand a video from one to the next (download with watermark, cover choice).
 */
public class TCVideoEditerWrapper {
    private static final TCVideoEditerWrapper INSTANCE = new TCVideoEditerWrapper();

    private TXVideoEditer mTXVideoEditer;
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;
    private long mCutterStartTime;
    private long mCutterEndTime;
    /**
     * Thumbnails are kept in the order added, and getAllThumbnails returns this same list, so a
     * caller's changes to it show here.
     */
    private final List<Bitmap> mThumbnailList = new ArrayList<>();
    /**
     * Each listener is held at most once, because the add method checks contains, which compares
     * with equals.
     */
    private final List<TXVideoPreviewListenerWrapper> mPreviewListeners = new ArrayList<>();

    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }

    public static TCVideoEditerWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * A new editor drops the old thumbnails and zeroes both cut times, so a range from the
     * previous video does not carry over to the next one.
     */
    public void setEditer(TXVideoEditer editer) {
        mTXVideoEditer = editer;
        mThumbnailList.clear();
        mCutterStartTime = 0;
        mCutterEndTime = 0;
    }

    public TXVideoEditer getEditer() {
        return mTXVideoEditer;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        mTXVideoInfo = info;
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return mTXVideoInfo;
    }

    /**
     * Both times are stored as given, with no check that start comes before end, and both read 0
     * after setEditer until this is called.
     */
    public void setCutterStartTime(long startTime, long endTime) {
        mCutterStartTime = startTime;
        mCutterEndTime = endTime;
    }

    public long getCutterStartTime() {
        return mCutterStartTime;
    }

    public long getCutterEndTime() {
        return mCutterEndTime;
    }

    public void addThumbnailBitmap(Bitmap bitmap) {
        mThumbnailList.add(bitmap);
    }

    public List<Bitmap> getAllThumbnails() {
        return mThumbnailList;
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        if (!mPreviewListeners.contains(listener)) {
            mPreviewListeners.add(listener);
        }
    }

    /**
     * Removing a listener that is not held does nothing.
     */
    public void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        mPreviewListeners.remove(listener);
    }
}
