/*
 * Posts the comment typed in the bottom popup. It reads the activity's edit box, builds the
 * request in the activity's shared bottomCommentMap, and sends it through RemoteRepository with
 * PostCommentSubscriber handling the reply. Empty text only shows a toast. The picked mention ids
 * in bottomCallMemberIds lose their last character before sending and are added only when
 * something remains. The clickability of the send label is switched off and back on within this
 * same call.
 */
package com.taldavia.myapplication5888.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

class SendCommentClickListener implements View.OnClickListener {
    final CommentPopupViewListener viewInterface;
    private TextView sendText;

    public SendCommentClickListener(CommentPopupViewListener viewInterface, TextView sendText) {
        this.viewInterface=viewInterface;
        this.sendText = sendText;
    }

    @Override
    public void onClick(View v) {
        sendText.setClickable(false);
        Editable editText = viewInterface.commentClick.adapter.activity.editText.getText();
        if (TextUtils.isEmpty(editText)) {
            ToastUtil.showToast("请输入评论内容！");
        } else {
            // The mentions picked for the bottom box, kept until a comment is posted.
            String callMemberIds = viewInterface.commentClick.adapter.activity.bottomCallMemberIds;
            // Reset first, so trimmed ids from an earlier send cannot reach this one.
            viewInterface.commentClick.adapter.activity.bottomCallMemberIdsSubstrin = "";
            if (!TextUtils.isEmpty(callMemberIds)) {
                // Drops the last character, so a six-character id string is sent as its first five
                // characters.
                viewInterface.commentClick.adapter.activity.bottomCallMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
            }
            // The map is a shared activity field, so keys from the previous send, such as
            // callMemberIds, must be cleared.
            viewInterface.commentClick.adapter.activity.bottomCommentMap.clear();
            // The Editable itself is stored, not a String copy of it.
            viewInterface.commentClick.adapter.activity.bottomCommentMap.put("Content", editText);
            viewInterface.commentClick.adapter.activity.bottomCommentMap.put("ShortVideoId", viewInterface.commentClick.tcLiveInfo.getId());
            // Uses the activity field, set above for this send.
            if (!TextUtils.isEmpty(viewInterface.commentClick.adapter.activity.bottomCallMemberIdsSubstrin))
                viewInterface.commentClick.adapter.activity.bottomCommentMap.put("callMemberIds", viewInterface.commentClick.adapter.activity.bottomCallMemberIdsSubstrin);
            // The category id is read from SPUtil under "CATEGORIES_ID".
            viewInterface.commentClick.adapter.activity.bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            RemoteRepository.getInstance().postVideoComment(viewInterface.commentClick.adapter.activity.bottomCommentMap).subscribeWith(new PostCommentSubscriber(this));
        }
        sendText.setClickable(true);
    }
}
