/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a picture the previewer shows. */
package com.xuexiang.xui.widget.imageview.preview.enitity;

/** The address of a picture to preview. */
public interface IPreviewInfo {
    String getUrl();
}
