/*
 * Sends the text typed in the comment popup as a reply to the current short video. It rebuilds the
 * activity's shared bottomCommentMap on every send and adds mention ids only when some are
 * pending. It then posts the map, and CommentSubscriber handles the answer. An empty box only
 * shows a toast.
 */
package com.taldavia.myapplication5888.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

public class SendClickListener implements View.OnClickListener {
    final CommentPopupView popupView;
    private final TextView sendText;

    SendClickListener(CommentPopupView popupView, TextView sendText) {
        this.popupView = popupView;
        this.sendText = sendText;
    }

    @Override
    public void onClick(View v) {
        // The button is made clickable again at the end of this same method, on both the empty and
        // the send path, so this only blocks clicks while the method runs.
        sendText.setClickable(false);
        //从控件中获取编辑的内容
        Editable text = popupView.clickListener.adapter.activity.editText.getText();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入评论内容！");
        } else {
            String callMemberIds = popupView.clickListener.adapter.activity.bottomCallMemberIds;
            // Resetting the trimmed copy first means ids from an earlier send are not reused when
            // none are pending now.
            popupView.clickListener.adapter.activity.bottomCallMemberIdsSubstrin = "";
            // For "12,34," the trimmed value is "12,34"; the last character is dropped whatever it
            // is.
            if (!TextUtils.isEmpty(callMemberIds)) {
                //去掉最后一个，
                popupView.clickListener.adapter.activity.bottomCallMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
            }
            //清空上次保留的数据
            popupView.clickListener.adapter.activity.bottomCommentMap.clear();
            // The mentions stay in bottomCallMemberIds until a comment is posted; every field is
            // re-added on each send.
            popupView.clickListener.adapter.activity.bottomCommentMap.put("Content", text);
            popupView.clickListener.adapter.activity.bottomCommentMap.put("ShortVideoId", popupView.clickListener.tcLiveInfo.getId());
            if (!TextUtils.isEmpty(popupView.clickListener.adapter.activity.bottomCallMemberIdsSubstrin)) {
                popupView.clickListener.adapter.activity.bottomCommentMap.put("callMemberIds", popupView.clickListener.adapter.activity.bottomCallMemberIdsSubstrin);
            }
            popupView.clickListener.adapter.activity.bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            RemoteRepository.getInstance().postShortVideoReply(popupView.clickListener.adapter.activity.bottomCommentMap).subscribeWith(new CommentSubscriber(this));
        }
        sendText.setClickable(true);
    }
}
