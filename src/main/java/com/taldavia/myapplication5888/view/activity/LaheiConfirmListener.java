/*
 * Runs when the user confirms blocking the current video. It posts a block request carrying Type
 * and the video's id. The reply goes through a chain of listeners built around the same
 * ShareClickListener. Cancelling does nothing.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.PopUtil;

import java.util.HashMap;

public class LaheiConfirmListener implements PopUtil.PopDoubleHintClickListener {
    final LaheiListener laheiListener;

    LaheiConfirmListener(LaheiListener laheiListener) {
        this.laheiListener = laheiListener;
    }

    @Override
    public void sure() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        //1 视频
        map.put("ContentId", laheiListener.shareClickListener.tcLiveInfo.getId());

        RemoteRepository.getInstance().postLahei(map).subscribeWith(new LaheiSubscriber(new LaheiDialogListener(new LaheiActionListener(laheiListener.shareClickListener))));
    }

    @Override
    public void cacle() {

    }
}
