/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): a small working replacement with the members the app calls. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return true when the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
