package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the video player library's view (not served, and a player is not rebuilt here):
 * a plain view.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    /**
     * Unlike the library's player view, this one shows no player or controls and plays nothing.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
