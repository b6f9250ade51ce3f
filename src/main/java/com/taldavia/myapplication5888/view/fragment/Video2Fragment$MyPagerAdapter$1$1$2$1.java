package com.taldavia.myapplication5888.view.fragment;

import android.widget.TextView;

import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * Handles the reply to a posted short-video comment. Every field it touches is reached through the
 * listener chain that opened the popup.
 */
public class Video2Fragment$MyPagerAdapter$1$1$2$1 extends DefaultDisposableSubscriber<PostVideoComment> {
    public final Video2Fragment$MyPagerAdapter$1$1$2 outer$MyPagerAdapter$1$1$2;

    public Video2Fragment$MyPagerAdapter$1$1$2$1(Video2Fragment$MyPagerAdapter$1$1$2 outer) {
        this.outer$MyPagerAdapter$1$1$2 = outer;
    }

    @Override
    public void success(PostVideoComment postCommentBean) {
        // Only status 200 counts as success. Any other code shows nothing and leaves the popup
        // open.
        if (postCommentBean.getStatusCode() == 200) {
            ToastUtil.showToast("评论成功");
            this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.commentText.setHint("有爱评论,说点好听的~");
            Video2Fragment$MyPagerAdapter$1 commentClickListener = this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1;
            // The new count comes from the text on screen, not from the server. For example "7"
            // becomes 8. Integer.parseInt throws if the label is not a plain integer.
            commentClickListener.tcLiveInfo.setReplyCnt(Integer.parseInt(commentClickListener.commentNum.getText().toString()) + 1);
            TextView commentNumView = this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.commentNum;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.tcLiveInfo.getReplyCnt());
            commentNumView.setText(stringBuilder.toString());
            // The keyboard is closed before the popup is dismissed.
            KeyboardUtil.closeKeybord(this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.editText, this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.getActivity());
            if (this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommonPopupWindow != null) {
                this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommonPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void failure(String errorMsg) {
        // After the base failure handling runs, the popup is closed, so a failed send still drops
        // the typed text.
        super.failure(errorMsg);
        if (this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommonPopupWindow != null) {
            this.outer$MyPagerAdapter$1$1$2.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommonPopupWindow.dismiss();
        }
    }
}
