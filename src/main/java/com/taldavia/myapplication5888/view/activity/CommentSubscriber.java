/*
 * Handles the server's answer to a posted comment. On failure it runs the base handling and closes
 * the bottom popup. On status code 200 it shows a toast, clears the pending mention ids, resets
 * the input hint, raises the reply count, and closes the keyboard and popup. Any other status code
 * leaves the popup and its text as they are.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

public class CommentSubscriber extends DefaultDisposableSubscriber<PostVideoComment> {
    private final SendClickListener sendClickListener;

    CommentSubscriber(SendClickListener sendClickListener) {
        this.sendClickListener = sendClickListener;
    }

    @Override
    public void failure(String e) {
        super.failure(e);
        if (sendClickListener.popupView.clickListener.adapter.activity.bottomCommonPopupWindow != null) {
            sendClickListener.popupView.clickListener.adapter.activity.bottomCommonPopupWindow.dismiss();
        }
    }

    @Override
    public void success(PostVideoComment data) {
        if (data.getStatusCode() == 200) {
            ToastUtil.showToast("评论成功");
            // Clearing the ids here keeps the same mentions from being sent again with the next
            // comment.
            sendClickListener.popupView.clickListener.adapter.activity.bottomCallMemberIds = "";
            //更改评论的hint
            sendClickListener.popupView.clickListener.commentText.setHint("有爱评论,说点好听的~");
            //更改评论上面的数字
            sendClickListener.popupView.clickListener.tcLiveInfo.setReplyCnt(Integer.parseInt(sendClickListener.popupView.clickListener.commentNum.getText().toString()) + 1);
            // tcLiveInfo was just set from the label's text plus one, so a label reading "7"
            // becomes 8 and then shows "8"; parseInt throws if the label is not a plain integer.
            sendClickListener.popupView.clickListener.commentNum.setText(sendClickListener.popupView.clickListener.tcLiveInfo.getReplyCnt() + "");
            //关闭键盘
            KeyboardUtil.closeKeybord(sendClickListener.popupView.clickListener.adapter.activity.editText, sendClickListener.popupView.clickListener.adapter.activity);
            if (sendClickListener.popupView.clickListener.adapter.activity.bottomCommonPopupWindow != null) {
                sendClickListener.popupView.clickListener.adapter.activity.bottomCommonPopupWindow.dismiss();
            }
        }
    }
}
