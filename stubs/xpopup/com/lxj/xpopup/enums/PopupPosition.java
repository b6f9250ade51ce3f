/* Stand-in for XPopup 2.0.x (com.lxj:xpopup, not served by the registry): a small working replacement with the members the app calls. */
package com.lxj.xpopup.enums;

/** The side a drawer popup opens from. */
public enum PopupPosition {
    Left, Right
}
