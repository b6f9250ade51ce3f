/*
 * Callback with separate no-argument signals for success and failure.
 */
package com.taldavia.myapplication5888.workdata;

public interface IView {
    void success();
    void fail();
}
