/*
 * Holds one album picture's folder name, id, file path, thumbnail path, tag and selection flag,
 * and flattens them into a Parcel and rebuilds them from one. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the six fields in the same order. CREATOR
 * is the hook the platform calls to rebuild single instances and arrays from a Parcel.
 */
package com.taldavia.myapplication5888.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture picked from the album; Parcelable because the picker hands lists of them back through
 * putParcelableArrayListExtra("EXTRA_RESULT", ...).
 */
public class Image implements Parcelable {

    public String folderName;
    public int id;
    public String path;
    public boolean select;
    public String tag;
    public String thumbPath;

    public Image() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field needs its read and its write
     * added at the same position in both methods, or every field after it shifts and reads the
     * wrong value.
     */
    protected Image(Parcel in) {
        folderName = in.readString();
        id = in.readInt();
        path = in.readString();
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        select = in.readByte() != 0;
        tag = in.readString();
        thumbPath = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folderName);
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(tag);
        dest.writeString(thumbPath);
    }

    public String getFolderName() {
        return folderName;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
