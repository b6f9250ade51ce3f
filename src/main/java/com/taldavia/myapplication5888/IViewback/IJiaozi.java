package com.taldavia.myapplication5888.IViewback;

import d.b.z;

/**
 * Single-method callback taking one z instance, with no return value.
 */
public interface IJiaozi {
    /*
    * 跳转 视频详情页 */
    void setJZVideoPlayerStandard(z jzVideoPlayerStandard);
}
