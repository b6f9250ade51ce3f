/*
 * Callback whose single onClick method receives one int position.
 */
package com.taldavia.myapplication5888.IViewback;

/*
* 判断二级栏目是否被选中
* */
public interface IsetOnClickPostionpra {
    void onClick(int positionSon);
}
