package com.taldavia.myapplication5888.common;

import b.b.E;
import b.b.H;
import b.b.T;

import e.H.b.d.x.b_2;
import e.H.b.e_2;

/**
 * Toast 管理类
 */
public final class XToastUtils {

    static {
        // Runs once when the class is first loaded, so this setup is in place before any of the
        // methods below is called.
        b_2.a_2.a()
                .a(200)
                .a(e_2.b())
                .a(false);
    }

    /**
     * Public but always throws, so any attempt to create an instance fails at runtime; only the
     * static methods are meant to be used.
     */
    public XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @E
    public static void info(@H CharSequence text) {
        // Each method builds a new object and shows it at once; none is kept, so a later call
        // cannot reuse or cancel an earlier one.
        b_2.b(e_2.a(), text).show();
    }

    @E
    public static void info(@T int id) {
        b_2.b(e_2.a(), id).show();
    }

    @E
    public static void info(@H CharSequence text, int duration) {
        b_2.b(e_2.a(), text, duration).show();
    }

    @E
    public static void info(@T int id, int duration) {
        b_2.b(e_2.a(), id, duration).show();
    }

    @E
    public static void success(@H CharSequence text) {
        b_2.d(e_2.a(), text).show();
    }

    @E
    public static void success(@T int id) {
        b_2.d(e_2.a(), id).show();
    }

    @E
    public static void success(@H CharSequence text, int duration) {
        b_2.d(e_2.a(), text, duration).show();
    }

    @E
    public static void success(@T int id, int duration) {
        b_2.d(e_2.a(), id, duration).show();
    }

    @E
    public static void warning(@H CharSequence text) {
        b_2.e(e_2.a(), text).show();
    }

    @E
    public static void warning(@T int id) {
        b_2.e(e_2.a(), id).show();
    }

    @E
    public static void warning(@H CharSequence text, int duration) {
        b_2.e(e_2.a(), text, duration).show();
    }

    @E
    public static void warning(@T int id, int duration) {
        b_2.e(e_2.a(), id, duration).show();
    }

    @E
    public static void error(@H CharSequence text) {
        b_2.a(e_2.a(), text).show();
    }

    @E
    public static void error(@T int id) {
        b_2.a(e_2.a(), id).show();
    }

    @E
    public static void error(@H CharSequence text, int duration) {
        b_2.a(e_2.a(), text, duration).show();
    }

    @E
    public static void error(@T int id, int duration) {
        b_2.a(e_2.a(), id, duration).show();
    }

    /**
     * Only getMessage() is passed on, so the exception type and stack trace are not shown; an
     * exception built without a message yields null here.
     */
    @E
    public static void error(@H Exception e) {
        b_2.a(e_2.a(), e.getMessage()).show();
    }

    @E
    public static void toast(@H CharSequence text) {
        b_2.c(e_2.a(), text).show();
    }

    @E
    public static void toast(@T int id) {
        b_2.c(e_2.a(), id).show();
    }

    @E
    public static void toast(@H CharSequence text, int duration) {
        b_2.c(e_2.a(), text, duration).show();
    }

    @E
    public static void toast(@T int id, int duration) {
        b_2.c(e_2.a(), id, duration).show();
    }
}
