/*
 * Single-method callback that receives one asynchronous result of type T.
 */
package com.taldavia.myapplication5888.workdata;

public interface IBackBean<T> {
    void bean(T t);
}
