/*
 * Fills in the comment popup once its view exists. It stores the edit box and mention button on
 * the activity reached through clickListener.adapter.activity and focuses the edit box. It then
 * toggles the soft keyboard and wires the mention and send buttons to listeners that hold this
 * same view.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;

public class CommentPopupView implements CommonPopupWindow.ViewInterface {
    public final CommentClickListener clickListener;

    CommentPopupView(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        clickListener.adapter.activity.editText = view.findViewById(R.id.edit_text);
        //获取焦点
        clickListener.adapter.activity.editText.requestFocus();
        //@
        clickListener.adapter.activity.bottomAtText = view.findViewById(R.id.at_text);

        TextView sendText = view.findViewById(R.id.send_text);
        //弹出键盘
        InputMethodManager imm = (InputMethodManager) clickListener.adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it only comes up if it is hidden
        // when the popup opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        clickListener.adapter.activity.bottomAtText.setOnClickListener(new AtClickListener(this));
        sendText.setOnClickListener(new SendClickListener(this, sendText));
    }
}
