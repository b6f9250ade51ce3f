/*
 * Callback with a single onClick method that takes no arguments.
 */
package com.taldavia.myapplication5888.IViewback;

public interface IFenleiHome {
    void onClick();
}
