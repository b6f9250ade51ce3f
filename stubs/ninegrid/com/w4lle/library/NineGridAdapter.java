/* Stand-in for w4lle NineGridView (com.w4lle.library, not served by the registry): a small working replacement with the members the app calls. */
package com.w4lle.library;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Supplies the cells of a NineGridlayout. */
public abstract class NineGridAdapter {
    protected Context context;
    protected List list;

    public NineGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int i, View view);
}
