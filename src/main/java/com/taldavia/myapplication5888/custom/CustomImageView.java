/*
 * Loads a picture from a URL into this view with Glide, showing ic_app_place while loading and
 * when the load fails. The view also remembers the last URL it was given.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taldavia.myapplication5888.R;

/** The single picture of a post: loads its picture from a URL, with the placeholder while loading or on failure. */
public class CustomImageView extends AppCompatImageView {
    private String url;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        // The URL is stored before loading, so getImageUrl returns the requested URL even if the
        // load fails.
        this.url = url;
        // The request is tied to the view's context. A later call on the same view replaces the
        // earlier request.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place))
                .into(this);
    }

    public String getImageUrl() {
        return url;
    }
}
