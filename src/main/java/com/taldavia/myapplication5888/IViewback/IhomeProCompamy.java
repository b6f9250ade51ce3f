package com.taldavia.myapplication5888.IViewback;

/**
 * MyproNo is a boxed Boolean, so implementers must handle null.
 */
public interface IhomeProCompamy {
    /*home Me products  palette Manger */
    void onIhomeProCompamy(Boolean MyproNo);
}
