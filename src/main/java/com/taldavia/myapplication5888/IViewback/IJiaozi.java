package com.taldavia.myapplication5888.IViewback;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Single-method callback taking one JZVideoPlayerStandard instance, with no return value.
 */
public interface IJiaozi {
    /*
    * 跳转 视频详情页 */
    void setJZVideoPlayerStandard(JZVideoPlayerStandard jzVideoPlayerStandard);
}
