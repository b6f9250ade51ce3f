/*
 * Handles the reply to a posted comment. On failure, the base handling runs and then the popup is
 * closed if it exists. On success, the reply's status code decides whether local state is updated.
 */
package com.taldavia.myapplication5888.view.activity;

import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

class PostCommentSubscriber extends DefaultDisposableSubscriber<PostVideoComment> {
    private SendCommentClickListener sendClick;

    public PostCommentSubscriber(SendCommentClickListener sendClick ) {
        this.sendClick=sendClick;
    }

    @Override
    public void failure(String msg) {
        super.failure(msg);
        if (sendClick.viewInterface.commentClick.adapter.activity.bottomCommonPopupWindow != null)
            sendClick.viewInterface.commentClick.adapter.activity.bottomCommonPopupWindow.dismiss();
    }

    @Override
    public void success(PostVideoComment bean) {
        // Any other status code leaves the popup open and all state unchanged.
        if (bean.getStatusCode() == 200) {
            ToastUtil.showToast("评论成功");
            // Clears the picked mentions so they are not attached to the next comment.
            sendClick.viewInterface.commentClick.adapter.activity.bottomCallMemberIds = "";
            sendClick.viewInterface.commentClick.commentText.setHint("有爱评论,说点好听的~");
            // The new count comes from the label text rather than the item, so "12" becomes 13 in
            // both. Text that is not a plain integer makes parseInt throw.
            sendClick.viewInterface.commentClick.tcLiveInfo.setReplyCnt(Integer.parseInt(sendClick.viewInterface.commentClick.commentNum.getText().toString()) + 1);
            sendClick.viewInterface.commentClick.commentNum.setText(sendClick.viewInterface.commentClick.tcLiveInfo.getReplyCnt() + "");
            // The keyboard is closed before the popup is dismissed, while the edit box is still
            // attached.
            KeyboardUtil.closeKeybord(sendClick.viewInterface.commentClick.adapter.activity.editText, sendClick.viewInterface.commentClick.adapter.activity);
            if (sendClick.viewInterface.commentClick.adapter.activity.bottomCommonPopupWindow != null)
                sendClick.viewInterface.commentClick.adapter.activity.bottomCommonPopupWindow.dismiss();
        }
    }
}
