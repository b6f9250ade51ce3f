/* Stand-in for XPopup 2.0.x (com.lxj:xpopup, not served by the registry): a small working replacement with the members the app calls. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options a Builder gave one popup. */
public class PopupInfo {
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition;
    public boolean hasStatusBarShadow;
    public boolean isDarkTheme;
    public View atView;
}
