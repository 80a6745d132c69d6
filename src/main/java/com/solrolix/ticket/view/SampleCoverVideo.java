package com.solrolix.ticket.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solrolix.ticket.utils.GlideUtil;

/**
 * The video of a discover-feed item: the standard player with a cover picture, started by
 * ScrollCalculatorHelper when the item reaches the middle of the screen.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the cover, a frame of the video when url is a video, with res as placeholder (0 for
     * none).
     */
    public void loadCoverImage(String url, int res) {
        GlideUtil.loadImage(getThumbImageView(), url, res);
    }
}
