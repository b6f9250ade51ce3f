/*
 * Groups images under one folder path and treats two folders as the same when their paths match
 * ignoring case. Because ArrayList.contains and indexOf use equals, they also find a folder by
 * path this way.
 */
package com.taldavia.myapplication5888.bean;

import java.util.ArrayList;

/**
 * 图片文件夹Bean
 */
public class ImageFolder {

    public String name; //文件夹名称(也就是文件夹路径中的最后一段)

    public String path; //文件夹路径

    /**
     * Not used by equals; two folders with the same path but different album paths count as equal.
     */
    public String albumPath;
    public ArrayList<Image> images = new ArrayList<>(); //该文件夹下面的所有图片

    @Override
    public boolean equals(Object o) {
        // If either path is null, the == test is true only when both are null. Otherwise paths are
        // compared in lower case, so /sdcard/DCIM and /SDCARD/dcim are equal but /sdcard/DCIM/ and
        // /sdcard/DCIM are not.
        if (o!=null && o instanceof ImageFolder){
            ImageFolder imageFolder = (ImageFolder) o;
            if (imageFolder.getPath()==null || path==null){
                return imageFolder.getPath()==path;
            }
            return imageFolder.getPath().toLowerCase().equals(path.toLowerCase());
        }
        return false;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
