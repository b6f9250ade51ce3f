/*
 * Callback passing two ints and a boxed Boolean, which may arrive null.
 */
package com.taldavia.myapplication5888.IViewback;

/*
* 列表头部获取添加身份信息 头部 管理*/
public interface IPosition {
    void getposton(int ison, Boolean select, int postion);
}
