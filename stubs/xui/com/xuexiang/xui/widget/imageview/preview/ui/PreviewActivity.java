/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): the full-screen picture previewer. */
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;

/** Shows the picture at the given position of the given list; a tap closes it. */
public class PreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        ArrayList<IPreviewInfo> pictures = getIntent().getParcelableArrayListExtra(PreviewBuilder.KEY_IMAGE_PATHS);
        int position = getIntent().getIntExtra(PreviewBuilder.KEY_POSITION, 0);
        if (pictures != null && position >= 0 && position < pictures.size()) {
            Glide.with(this).load(pictures.get(position).getUrl()).into(imageView);
        }
        imageView.setOnClickListener(v -> finish());
    }
}
