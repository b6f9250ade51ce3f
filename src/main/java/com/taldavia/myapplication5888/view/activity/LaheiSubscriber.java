/*
 * Handles a successful block. It shows the server's message, removes the video from the activity's
 * list, rebuilds the pager and returns to the same index, so the next video fills the removed
 * one's slot. It then posts an EventBus Message holding "pingbi_" plus that index to any
 * subscribers.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LaheiSubscriber extends DefaultDisposableSubscriber<SimpleResult> {
    private LaheiDialogListener laheiDialog;

    public LaheiSubscriber(LaheiDialogListener laheiDialog) {
        this.laheiDialog=laheiDialog;
    }

    @Override
    public void success(SimpleResult data) {
        ToastUtil.showToast(data.getMsg());
        // position is the page index saved when share was tapped, so it must still match the
        // activity's list.
        laheiDialog.laheiClick.shareClick.adapter.activity.data.remove(laheiDialog.laheiClick.shareClick.position);
        laheiDialog.laheiClick.shareClick.adapter.activity.init();
        laheiDialog.laheiClick.shareClick.adapter.activity.viewPager.setCurrentItem(laheiDialog.laheiClick.shareClick.position);
        Message message = new Message();
        // For example, a block at index 3 posts "pingbi_3".
        message.setStr("pingbi_" + laheiDialog.laheiClick.shareClick.position);
        EventBus.getDefault().post(message);
    }
}
