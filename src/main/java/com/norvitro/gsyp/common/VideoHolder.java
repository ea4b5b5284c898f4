/*
 * List holder that finds the StandardGSYVideoPlayer with id player once at construction, so each
 * rebind reuses it; player is null if the layout lacks that id.
 */
package com.norvitro.gsyp.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitro.gsyp.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {


    public StandardGSYVideoPlayer player;

    public VideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
    }

}
