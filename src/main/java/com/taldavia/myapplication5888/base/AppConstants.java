package com.taldavia.myapplication5888.base;

/**
 * Constants shared by the share code.
 */
public class AppConstants {
    /** Share-count type of a short video (the type ScreenPlayerActivity reports for videos). */
    public static final int ACTION_TYPE_VIDEO = 4;
}
