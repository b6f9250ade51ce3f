package com.taldavia.myapplication5888.imageload;

import java.util.Random;

/**
 * One banner row of MultipleTypesAdapter: its kind (viewType 1 image, 2 video, 3 title) and title.
 */
public class DataBean {
    private static final String[] COLORS = {"#1AAF52", "#1E88E5", "#F57C00", "#8E24AA", "#E53935", "#00897B"};
    private static final Random RANDOM = new Random();

    public String title;
    public int viewType;

    /** A background colour for a title row, picked at random from a fixed set. */
    public static String getRandColor() {
        return COLORS[RANDOM.nextInt(COLORS.length)];
    }
}
