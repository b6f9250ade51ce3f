/* Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by the registry): a video player is a renderer that cannot run here, so this view keeps the stream it was given, shows the thumbnail view it is handed and a back button, and records that playback was started. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private View thumbImageView;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** Sets the stream to play; true when the url is usable. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        playing = false;
        return url != null && !url.isEmpty();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** Shows the view as the cover until playback starts. */
    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts playback of the stream set by setUp (nothing is decoded here). */
    public void startPlayLogic() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
