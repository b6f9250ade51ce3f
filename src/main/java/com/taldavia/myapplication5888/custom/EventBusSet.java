/*
 * Construction posts a Message on the default EventBus whose text depends on code: 1 and 2 each
 * choose one fixed string, and any other code posts nothing.
 */
package com.taldavia.myapplication5888.custom;

import com.taldavia.myapplication5888.bean.Message;

import org.greenrobot.eventbus.EventBus;

public class EventBusSet {
    public EventBusSet(int code) {
        Message message = new Message();
        switch (code) {
            case 1:
                message.setStr("首页视频暂停播放");
                EventBus.getDefault().post(message);
                break;
            case 2:
                message.setStr("VIP联系方式更新UI界面");
                EventBus.getDefault().post(message);
                break;
        }
    }
}
