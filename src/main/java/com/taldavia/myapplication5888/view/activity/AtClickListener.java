package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the user picker for mentions; the picked user returns through onActivityResult with
 * request code BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT.
 */
public class AtClickListener implements View.OnClickListener {
    private final CommentPopupView popupView;

    AtClickListener(CommentPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popupView.clickListener.adapter.activity, AtUserActivity.class);
        popupView.clickListener.adapter.activity.startActivityForResult(intent, ScreenPlayerActivity.BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);
    }
}
