package com.solrolix.ticket.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solrolix.ticket.R;
import com.solrolix.ticket.utils.GlideUtil;

/**
 * A video player without controls: the hot-list video of the home page, started and paused by the
 * list. Its layout holds only the surface, where the cover is shown.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * Loads the cover, a frame of the video when url is a video, with res as placeholder (0 for
     * none).
     */
    public void loadCoverImage(String url, int res) {
        GlideUtil.loadImage(getThumbImageView(), url, res);
    }
}
