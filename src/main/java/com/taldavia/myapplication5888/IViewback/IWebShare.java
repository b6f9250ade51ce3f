/*
 * Callback passing content, URL, image path and title strings from a click.
 */
package com.taldavia.myapplication5888.IViewback;

public interface IWebShare {

    void onClick(String content, String url, String imagePath, String title);
}
