/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager, which Maven Central does not serve: only the members
 * this app calls. It decodes nothing; it remembers the one player that "plays" and pauses, resumes
 * and releases it with the screens' lifecycle.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer sCurrent;
    private static boolean sPausedByLifecycle;

    /** Called by a player that starts: one player plays at a time, so the previous one pauses. */
    public static void play(StandardGSYVideoPlayer player) {
        if (sCurrent != null && sCurrent != player) {
            sCurrent.onVideoPause();
        }
        sCurrent = player;
        sPausedByLifecycle = false;
    }

    public static void onPause() {
        if (sCurrent != null && sCurrent.isPlaying()) {
            sCurrent.onVideoPause();
            sPausedByLifecycle = true;
        }
    }

    /** Resumes only the player that onPause paused. */
    public static void onResume() {
        if (sCurrent != null && sPausedByLifecycle) {
            sPausedByLifecycle = false;
            sCurrent.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (sCurrent != null) {
            sCurrent.onVideoPause();
        }
        sCurrent = null;
        sPausedByLifecycle = false;
    }

    /** The stand-in never opens a full-screen window, so there is none to go back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
