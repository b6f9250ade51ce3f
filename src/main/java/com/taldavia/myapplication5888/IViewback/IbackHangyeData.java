package com.taldavia.myapplication5888.IViewback;

/*
 首页 分类 列表父子 */
public interface IbackHangyeData {
    /**
     * The father index comes first, then the son index.
     */
    void onclick(int posFather, int posSon);
}
