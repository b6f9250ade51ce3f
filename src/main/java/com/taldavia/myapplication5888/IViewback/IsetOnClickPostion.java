package com.taldavia.myapplication5888.IViewback;

/*
 * 判断一级栏目是否被选中
 * */
public interface IsetOnClickPostion {
    /*
     * 产品栏目id */
    void onClick(int groupPosition, int childrenPosition);
}
