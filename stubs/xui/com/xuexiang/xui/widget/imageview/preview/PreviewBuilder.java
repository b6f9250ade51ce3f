/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): opens the picture previewer. */
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pictures, the one to show first, the progress colour and the indicator type, and
 * start() opens PreviewActivity with them.
 */
public class PreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_PROGRESS_COLOR = "progressColor";
    public static final String KEY_TYPE = "type";

    private final Activity activity;
    private final Intent intent;

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PreviewActivity.class);
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    /**
     * The stub's previewer shows only the picture at the current index, with no swiping to the
     * others as XUI's previewer allows, and it reads neither the progress colour nor the indicator
     * type.
     */
    public <T extends IPreviewInfo> PreviewBuilder setImgs(List<T> imgs) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(imgs));
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public PreviewBuilder setProgressColor(int color) {
        intent.putExtra(KEY_PROGRESS_COLOR, color);
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
