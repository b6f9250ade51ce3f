package com.taldavia.myapplication5888.imageload;

import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * One picture handed to the image preview (PreviewBuilder.setImgs): its url. Parcelable, so the
 * list can travel to the preview screen in an Intent.
 */
public class ImageViewInfo implements Parcelable, IPreviewInfo {
    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
