/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.taldavia.myapplication5888.IViewback;

public interface INullback {
    void nullback();
}
