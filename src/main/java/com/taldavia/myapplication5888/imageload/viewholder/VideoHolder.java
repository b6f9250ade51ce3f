/*
 * Wraps a RecyclerView row containing a StandardGSYVideoPlayer, found once by id so binding code
 * can reach the player without repeated lookups.
 */
package com.taldavia.myapplication5888.imageload.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // Null when the row layout lacks the player id.
        player = itemView.findViewById(R.id.player);
    }


}
