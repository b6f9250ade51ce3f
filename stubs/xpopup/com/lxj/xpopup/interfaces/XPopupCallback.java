/* Stand-in for XPopup 2.0.x (com.lxj:xpopup, not served by the registry): a small working replacement with the members the app calls. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** @return true when the callback handled the back press itself (the popup then stays) */
    boolean onBackPressed();
}
