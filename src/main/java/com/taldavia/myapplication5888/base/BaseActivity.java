package com.taldavia.myapplication5888.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.socialize.PlatformConfig;

/**
 * Base of the app's screens: shows the layout getLayoutId() names and binds the screen's
 * ButterKnife views to it; unbinds them when the screen is destroyed. It also holds the options
 * a screen sets for its next share popup (favorite, download, block and share-count callbacks).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;

    /** Options for the next share popup, set by the screen right before shareLink. */
    public boolean showWeixinFavorite = true;
    public boolean showDownload;
    public ShareDownloadClickListener shareDownloadClickListener;
    public boolean isFavorite;
    public boolean showFavorite;
    public ShareCoustomFavoriteClickListener shareCoustomFavoriteClickListener;
    public boolean showLahei;
    public LaheiClickListener laheiClickListener;
    public ShareNumChangListener shareNumChangListener;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sets the share platforms' keys before a share.
     */
    public void initUM() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /** Whether the share popup offers WeChat favorites. */
    public void needWeixinFavorite(boolean need) {
        this.showWeixinFavorite = need;
    }

    public void setShareDownloadClickListener(boolean show, ShareDownloadClickListener listener) {
        this.showDownload = show;
        this.shareDownloadClickListener = listener;
    }

    public void setShareCoustomFavoriteClickListener(boolean isFavorite, boolean show, ShareCoustomFavoriteClickListener listener) {
        this.isFavorite = isFavorite;
        this.showFavorite = show;
        this.shareCoustomFavoriteClickListener = listener;
    }

    public void setLaheiClickLitener(boolean show, LaheiClickListener listener) {
        this.showLahei = show;
        this.laheiClickListener = listener;
    }

    /** Called once after a share the server counted. */
    public void setShareNumChangListener(ShareNumChangListener listener) {
        this.shareNumChangListener = listener;
    }

    /** The share popup's own button (report). */
    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    public interface ShareNumChangListener {
        void changeShareNum();
    }

    public interface ShareDownloadClickListener {
        void shareDownloadClick();
    }

    public interface ShareCoustomFavoriteClickListener {
        void shareFavoriteClick();
    }

    /** Block (lahei) the author of what is shared. */
    public interface LaheiClickListener {
        void laheiClick();
    }
}
