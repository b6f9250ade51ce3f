/*
 * Callback contract reporting one success or failure outcome as a boxed Boolean.
 */
package com.taldavia.myapplication5888.ServiceDataCallback;

public interface IServiceData {
    void callback(Boolean isSuccess);
}
