/*
 * When the block dialog is confirmed, posts a block request for the video and hands the reply to
 * LaheiSubscriber. Cancelling does nothing.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.PopUtil;

import java.util.HashMap;

class LaheiDialogListener implements PopUtil.PopDoubleHintClickListener {
    final LaheiActionListener laheiClick;

    public LaheiDialogListener(LaheiActionListener laheiClick) {
        this.laheiClick=laheiClick;
    }

    @Override
    public void sure() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        // The id of the item saved at share-click time identifies the content to block.
        map.put("ContentId", laheiClick.shareClick.tcLiveInfo.getId());
        RemoteRepository.getInstance().postLahei(map).subscribeWith(new LaheiSubscriber(this));
    }

    @Override
    public void cacle() {
    }
}
