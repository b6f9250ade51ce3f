/* Stand-in for MZBannerView (com.zhouwei.mzbanner, not served by the registry): a small working replacement with the members the app calls. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
