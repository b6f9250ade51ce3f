/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): a small working replacement with the members the app calls. */
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while the layout is pulled: Translate moves it with the content. */
public enum SpinnerStyle {
    Translate
}
