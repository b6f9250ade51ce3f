package com.taldavia.myapplication5888.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.taldavia.myapplication5888.IViewback.IBasechild;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.share.sharePopu;
import com.taldavia.myapplication5888.util.LoadingView;
import com.umeng.socialize.PlatformConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Base of the app's screens: shows the layout getLayoutId() names and binds the screen's
 * ButterKnife views to it; unbinds them when the screen is destroyed. It also holds the options
 * a screen sets for its next share popup (favorite, download, block and share-count callbacks).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;
    /** The screen's loading dialog, made by the first showLoading. */
    public LoadingView loadingView;

    /**
     * Options for the next share popup, set by the screen right before shareLink. The popup
     * (sharePopu) has a WeChat-favorites button and a block entry but no download or favorite
     * button, so of these only showWeixinFavorite and showLahei change what it shows; the others
     * are kept as the screens set them.
     */
    public boolean showWeixinFavorite = true;
    public boolean showDownload;
    public ShareDownloadClickListener shareDownloadClickListener;
    public boolean isFavorite;
    public boolean showFavorite;
    public ShareCoustomFavoriteClickListener shareCoustomFavoriteClickListener;
    public boolean showLahei;
    public LaheiClickListener laheiClickListener;
    public ShareNumChangListener shareNumChangListener;
    /** The share popup now open, if any. */
    public BasePopupView sharePopupView;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    /**
     * A screen with @Subscribe handlers that has not registered itself hears the event bus from
     * its first start until it is destroyed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    public static void registerEventBus(Object screen) {
        if (EventBus.getDefault().isRegistered(screen)) {
            return;
        }
        for (Method method : screen.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(screen);
                return;
            }
        }
    }

    /** Shows the loading dialog over the screen until dissmissLoading. */
    public void showLoading() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
        }
        if (!loadingView.isShowing() && !isFinishing()) {
            loadingView.show();
        }
    }

    public void dissmissLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dissmissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    /**
     * Opens the share popup for a link (title, description, image, url). showCustomBut offers the
     * popup's own button (report), which calls listener.butClick(); shareMap is what the server's
     * share count is sent ("Id", "ShareCntType", "CategoryIteamId"), and a counted share calls the
     * listener set through setShareNumChangListener. A choice made in the popup closes it.
     */
    public void shareLink(Activity activity, String title, String desc, String image, String url, boolean showCustomBut,
                          final ShareCoustomButClickLitener listener, HashMap<String, Object> shareMap) {
        final sharePopu popu = new sharePopu(activity, title, desc, image, url, showCustomBut, shareMap);
        popu.shareNumChangListener = new sharePopu.ShareNumChangListener() {
            @Override
            public void changeShareNum() {
                if (shareNumChangListener != null) {
                    shareNumChangListener.changeShareNum();
                }
            }
        };
        popu.setiBasechild(new IBasechild() {
            @Override
            public void backType(int postion) {
                if (sharePopupView != null) {
                    sharePopupView.dismiss();
                }
            }

            @Override
            public void backjubao(int id) {
                if (listener != null) {
                    listener.butClick();
                }
            }
        });
        // needWeixinFavorite holds for this popup only.
        final boolean weixinFavorite = showWeixinFavorite;
        showWeixinFavorite = true;
        // So does the block entry that the screen asked for through setLaheiClickLitener.
        final LaheiClickListener lahei = showLahei ? laheiClickListener : null;
        showLahei = false;
        sharePopupView = new XPopup.Builder(activity).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
                if (!weixinFavorite && popu.rl_shoucang != null) {
                    popu.rl_shoucang.setVisibility(View.GONE);
                }
                if (lahei != null) {
                    View block = popu.findViewById(R.id.rl_lahei);
                    block.setVisibility(View.VISIBLE);
                    block.setOnClickListener(v -> {
                        sharePopupView.dismiss();
                        lahei.laheiClick();
                    });
                }
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        }).asCustom(popu).show();
    }

    /** Whether the next share popup offers WeChat favorites. */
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
