package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;

/**
 * Registered for the share panel's favorite button, whose initial state comes from the video's
 * isIsFavorite.
 */
public class ShareFavoriteListener implements BaseActivity.ShareCoustomFavoriteClickListener {
    private final ShareClickListener shareClickListener;

    ShareFavoriteListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }


    @Override
    public void shareFavoriteClick() {
    }
}
