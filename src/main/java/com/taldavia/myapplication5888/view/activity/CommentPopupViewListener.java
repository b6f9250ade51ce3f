/*
 * Wires the comment popup's content view. It stores the edit box and the mention label on the
 * activity, where the send and result handlers read them, then toggles the soft keyboard. It
 * attaches AtUserClickListener to the mention label and SendCommentClickListener to the send
 * label, passing each this listener so they can walk back to the activity and the video item.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

class CommentPopupViewListener implements CommonPopupWindow.ViewInterface {
    final CommentClickListener commentClick;

    public CommentPopupViewListener(CommentClickListener commentClick) {
        this.commentClick =commentClick;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        commentClick.adapter.activity.editText = view.findViewById(R.id.edit_text);
        commentClick.adapter.activity.editText.requestFocus();
        commentClick.adapter.activity.bottomAtText = view.findViewById(R.id.at_text);
        final TextView sendText = view.findViewById(R.id.send_text);
        InputMethodManager imm = (InputMethodManager) commentClick.adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it opens the keyboard only when it was
        // hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        commentClick.adapter.activity.bottomAtText.setOnClickListener(new AtUserClickListener(this));
        // The send label is passed in as well, so the send handler can toggle its clickability.
        sendText.setOnClickListener(new SendCommentClickListener(this,sendText));
    }
}
