/*
 * Custom LinearLayout that fills itself with the module_include_prouctdetail_popo layout.
 */
package com.taldavia.myapplication5888.popu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

public class ModuleIncludePprouctdetailPopuBean extends LinearLayout {
    public ModuleIncludePprouctdetailPopuBean(Context context) {
        super(context);
    }

    public ModuleIncludePprouctdetailPopuBean(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor, the one used when the view is declared in XML,
        // inflates the layout; the other constructors leave the view empty.
        LayoutInflater inflater=LayoutInflater.from(context);
        inflater.inflate( R.layout.module_include_prouctdetail_popo, this);
    }

    public ModuleIncludePprouctdetailPopuBean(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
