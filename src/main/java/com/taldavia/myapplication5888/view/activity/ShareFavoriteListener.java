/*
 * Favorite handler given to the share panel; it holds the share click that opened it, and
 * shareFavoriteClick takes no action.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.base.BaseActivity;

class ShareFavoriteListener implements BaseActivity.ShareCoustomFavoriteClickListener {
    private ShareClickListener shareClick;

    public ShareFavoriteListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void shareFavoriteClick() {
    }
}
