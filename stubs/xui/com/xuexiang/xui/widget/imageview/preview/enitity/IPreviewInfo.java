/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a picture the previewer shows. */
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.os.Parcelable;

/** A picture to preview (it travels to the previewer in an Intent): its address. */
public interface IPreviewInfo extends Parcelable {
    String getUrl();
}
