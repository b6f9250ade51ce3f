/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): a small working replacement with the members the app calls. */
package com.scwang.smartrefresh.layout.api;

/** Handed to headers and footers in onInitialized; the app's headers keep no use of it. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
