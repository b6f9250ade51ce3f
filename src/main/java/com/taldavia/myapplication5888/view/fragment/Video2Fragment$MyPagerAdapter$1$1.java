package com.taldavia.myapplication5888.view.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.custom.CommonPopupWindow;
import com.taldavia.myapplication5888.mentions.edit.MentionEditText;

/**
 * Wires up the comment popup's views once its layout is inflated. It stores the edit and at views
 * on the fragment, so the send and result handlers can reach them.
 */
public class Video2Fragment$MyPagerAdapter$1$1 implements CommonPopupWindow.ViewInterface {
    public final Video2Fragment$MyPagerAdapter$1 outer$MyPagerAdapter$1;

    public Video2Fragment$MyPagerAdapter$1$1(Video2Fragment$MyPagerAdapter$1 outer) {
        this.outer$MyPagerAdapter$1 = outer;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        this.outer$MyPagerAdapter$1.adapter.fragment.editText = (MentionEditText) view.findViewById(R.id.edit_text);
        // Focus is requested before the keyboard is toggled, so typing goes to the comment field.
        this.outer$MyPagerAdapter$1.adapter.fragment.editText.requestFocus();
        this.outer$MyPagerAdapter$1.adapter.fragment.bottomAtText = (TextView) view.findViewById(R.id.at_text);
        TextView sendText = (TextView) view.findViewById(R.id.send_text);
        ((InputMethodManager) this.outer$MyPagerAdapter$1.adapter.fragment.getActivity().getSystemService("input_method")).toggleSoftInput(0, 2);
        this.outer$MyPagerAdapter$1.adapter.fragment.bottomAtText.setOnClickListener(new Video2Fragment$MyPagerAdapter$1$1$1(this));
        // The send view is passed in so the handler can turn its clickability off and back on.
        sendText.setOnClickListener(new Video2Fragment$MyPagerAdapter$1$1$2(this, sendText));
    }
}
