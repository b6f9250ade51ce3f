package com.taldavia.myapplication5888.pointmodle;

import android.app.Activity;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.imageload.ImageViewInfo;

import e.H.b.d.l.c.b_2;

import java.util.List;

//图像放大查看
public class PreviewImageView {
    public static void save(ImageView imageView,int position,List<ImageViewInfo> list) {
        // The ImageView's context is cast to Activity, so this must only be called from a view
        // hosted in an Activity.
        b_2.a((Activity) imageView.getContext())
                .a(list)
                .a(position)//选中第几张
                .c(R.color.app_blue)
                .a(b_2.a_2.Dot)
                .a();
    }

}
