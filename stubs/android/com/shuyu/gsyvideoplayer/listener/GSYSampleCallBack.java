/*
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack, which Maven Central does not serve. The app only
 * subclasses it without overriding anything, and the stand-in player reports no playback events.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
}
