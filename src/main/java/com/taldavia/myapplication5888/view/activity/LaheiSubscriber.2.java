package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * After a successful block, removes the video, rebuilds the pager and posts "pingbi_<position>" as
 * a Message through EventBus.getDefault().
 */
public class LaheiSubscriber extends DefaultDisposableSubscriber<SimpleResult> {
    private final LaheiConfirmListener confirmListener;

    LaheiSubscriber(LaheiConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void success(SimpleResult data) {
        ToastUtil.showToast(data.getMsg());
        confirmListener.laheiListener.shareClickListener.adapter.activity.data.remove(confirmListener.laheiListener.shareClickListener.position);
        confirmListener.laheiListener.shareClickListener.adapter.activity.init();
        // The same index now holds the next video, so blocking item 3 of 5 shows the former item
        // 4.
        confirmListener.laheiListener.shareClickListener.adapter.activity.viewPager.setCurrentItem(confirmListener.laheiListener.shareClickListener.position);
        Message message = new Message();
        message.setStr("pingbi_" + confirmListener.laheiListener.shareClickListener.position);
        EventBus.getDefault().post(message);
    }

}
