package com.solrolix.ticket.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Auto-play for a list of videos. When the list comes to rest, the first player (the view with
 * playId in an item) whose centre lies between rangeTop and rangeBottom, in screen pixels, starts.
 * The player it started pauses once its item scrolls out of the visible items.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private StandardGSYVideoPlayer playing;
    private int playPosition = RecyclerView.NO_POSITION;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        if (playing != null && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
            playing.onVideoPause();
            playing = null;
            playPosition = RecyclerView.NO_POSITION;
        }
    }

    private void playVideo(RecyclerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            View player = item.findViewById(playId);
            if (player instanceof StandardGSYVideoPlayer && inRange(player)) {
                playing = (StandardGSYVideoPlayer) player;
                playPosition = view.getChildAdapterPosition(item);
                if (!playing.isPlaying()) {
                    playing.startPlayLogic();
                }
                return;
            }
        }
    }

    private boolean inRange(View player) {
        int[] location = new int[2];
        player.getLocationOnScreen(location);
        int centre = location[1] + player.getHeight() / 2;
        return centre >= rangeTop && centre <= rangeBottom;
    }
}
