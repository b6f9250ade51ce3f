package com.taldavia.myapplication5888.view.fragment.findpinpai;

import b.b.NonNull;

import com.taldavia.myapplication5888.R;

import e.H.b.a.b.a_2;
import e.H.b.a.b.e_2;

import java.util.List;

/**
 * Shows one string per item using brand_product_tv. setStrings must be called before items are
 * bound.
 */
public class TextViewAdpter extends a_2<ViewHodler> {
    public List<String> strings;

    public void setStrings(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public void bindData(@NonNull e_2 baseHolder, int position, ViewHodler item) {
        // position indexes strings directly, so the list needs an entry for every bound position.
        item.tv.setText(strings.get(position));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.brand_product_tv;
    }
}
