package com.taldavia.myapplication5888.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

/**
 * Send button of the comment popup. It builds the request from the fragment's shared
 * bottomCommentMap.
 */
public class Video2Fragment$MyPagerAdapter$1$1$2 implements View.OnClickListener {
    public final TextView sendText;
    public final Video2Fragment$MyPagerAdapter$1$1 outer$MyPagerAdapter$1$1;

    public Video2Fragment$MyPagerAdapter$1$1$2(Video2Fragment$MyPagerAdapter$1$1 outer, TextView sendText) {
        this.outer$MyPagerAdapter$1$1 = outer;
        this.sendText = sendText;
    }

    @Override
    public void onClick(View v) {
        // Both the empty path and the send path make the button clickable again at the end of this
        // method.
        this.sendText.setClickable(false);
        final Editable replay = this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.editText.getText();
        if (TextUtils.isEmpty(replay)) {
            ToastUtil.showToast("请输入评论内容！");
        } else {
            // The mention ids must be read before the clear below, or they would be lost.
            String callMemberIds = (String) this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.get("callMemberIds");
            if (!TextUtils.isEmpty(callMemberIds)) {
                // Drops the last character, for example "12,34," becomes "12,34". A one-character
                // value becomes empty.
                this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCallMemberIdsSubstrin = callMemberIds.substring(0, callMemberIds.length() - 1);
            }
            // Clearing the map stops keys from an earlier send being carried into this one.
            this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.clear();
            this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.put("Content", replay);
            this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.put("ShortVideoId", this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.tcLiveInfo.getId());
            // This fragment field keeps its value between sends, and only the mention branch above
            // overwrites it.
            if (!TextUtils.isEmpty(this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCallMemberIdsSubstrin)) {
                this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.put("callMemberIds", this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCallMemberIdsSubstrin);
            }
            this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
            RemoteRepository.getInstance().postShortVideoReply(this.outer$MyPagerAdapter$1$1.outer$MyPagerAdapter$1.adapter.fragment.bottomCommentMap).f(new Video2Fragment$MyPagerAdapter$1$1$2$1(this));
        }
        this.sendText.setClickable(true);
    }
}
