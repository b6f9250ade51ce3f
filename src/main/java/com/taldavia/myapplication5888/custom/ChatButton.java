/*
 * Inflates chat_button into this vertical layout and keeps its image and text views, so the page
 * sets the icon and label through the two getters.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldavia.myapplication5888.R;

/** A button of an icon above a label; the page sets both. */
public class ChatButton extends LinearLayout {
    private final ImageView buttonImage;
    private final TextView buttonText;

    public ChatButton(Context context) {
        this(context, null);
    }

    public ChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_button, this);
        // The views are looked up right after inflating. If the layout lacks an id, findViewById
        // returns null and so does the matching getter.
        buttonImage = findViewById(R.id.chat_button_image);
        buttonText = findViewById(R.id.chat_button_text);
    }

    public ImageView getButtonImage() {
        return buttonImage;
    }

    public TextView getButtonText() {
        return buttonText;
    }
}
