/*
 * Callback passing share data: title, description, image path, URL, share type, id and view.
 */
package com.taldavia.myapplication5888.IViewback;

import android.view.View;

public interface IHomeShare {
    void parameter(String title, String Description, String imagePath, String shareUrl, int shareType, int id, View share_view);
}
