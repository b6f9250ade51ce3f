/*
 * Callback contract passing an integer size and a title string.
 */
package com.taldavia.myapplication5888.ServiceDataCallback;

public interface IAddFavoriteCompany {
    void callback(int size,String title);
}
