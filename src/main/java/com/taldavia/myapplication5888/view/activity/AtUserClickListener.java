package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.view.View;

class AtUserClickListener implements View.OnClickListener {
    private CommentPopupViewListener viewInterface;

    public AtUserClickListener(CommentPopupViewListener viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(viewInterface.commentClick.adapter.activity, AtUserActivity.class);
        // The request code is the one the activity checks when the picked user comes back.
        viewInterface.commentClick.adapter.activity.startActivityForResult(intent, ScreenPlayerActivity.BOTTOM_COMMENT_AT_REQUEST_CODE_COMMENT);
    }
}
