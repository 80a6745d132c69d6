/*
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder, which Maven Central does not serve: only the
 * members this app calls. build() hands the url and title to the stand-in player; the options that
 * only tune real playback, gestures, rotation and full screen are accepted and dropped.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {

    private String mUrl;
    private String mVideoTitle;
    private boolean mCacheWithPlay;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    // Playback tuning the stand-in has no use for.
    public GSYVideoOptionBuilder setIsTouchWiget(boolean v) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean v) { return this; }
    public GSYVideoOptionBuilder setLockLand(boolean v) { return this; }
    public GSYVideoOptionBuilder setShowPauseCover(boolean v) { return this; }
    public GSYVideoOptionBuilder setPlayTag(String v) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean v) { return this; }
    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean v) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean v) { return this; }
    public GSYVideoOptionBuilder setLooping(boolean v) { return this; }
    public GSYVideoOptionBuilder setPlayPosition(int v) { return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack v) { return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
