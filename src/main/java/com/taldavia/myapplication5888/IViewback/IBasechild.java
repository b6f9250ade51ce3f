/*
 * Callback with two methods, one passing a position and one passing an id.
 */
package com.taldavia.myapplication5888.IViewback;

public interface IBasechild {
    void backType(int postion);

    void backjubao(int id);
}
