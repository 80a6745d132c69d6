/*
 * Starts a feed's video once scrolling stops. autoPlay acts only on the idle scroll state: it asks
 * getLivePlayerView for the video view of the first visible BaseViewHolder, and starts it if
 * isViewVisible finds at least a third of it on screen and it is not already playing. No state is
 * kept, so every idle event repeats the whole check.
 */
package com.solrolix.ticket.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.lib.base.BaseViewHolder;
import com.solrolix.ticket.R;

public class FeedLiveAutoPlayHelper {
    public static final String TAG = "FeedLiveAutoPlayHelper";

    public static void autoPlay(RecyclerView recyclerView, int newState) {
        Log.d(TAG, "[autoPlay]: newState:" + newState);
        // Dragging and settling do nothing, so playback only starts after the list comes to rest.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:       //Dragging
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:       //Fling
                break;
            case RecyclerView.SCROLL_STATE_IDLE:           //IDLE
                VideoView livePlayerView = getLivePlayerView(recyclerView);

                if (livePlayerView == null) {
                    Log.d(TAG, "[autoPlay]: livePlayerView is null");
                    return;
                }
                if (!isViewVisible(livePlayerView)) {
                    Log.d(TAG, "[autoPlay]: is not Completely Visible");
                    return;
                }
                if (livePlayerView.isPlaying()) {
                    Log.d(TAG, "[autoPlay]: livePlayerView is playing");
                    return;
                }

                livePlayerView.start();
                Log.d(TAG, "[autoPlay]: auto startPlayLogic");
                break;
        }
    }

    private static boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        boolean visible = false;
        boolean completelyVisible = false;
        boolean halfVisible = false;
        visible = view.getGlobalVisibleRect(rect);
        // Only halfVisible is returned, and it needs a third of the height: a 300px view must show
        // at least 100px in its global visible rect. completelyVisible is only logged.
        completelyVisible = visible && (rect.bottom - rect.top) >= view.getHeight();
        halfVisible = visible && (rect.bottom - rect.top) >= (view.getHeight() / 3);

        Log.d(TAG, "[isViewVisible]: Visible:" + visible);
        Log.d(TAG, "[isViewVisible]: CompletelyVisible:" + completelyVisible);
        Log.d(TAG, "[isViewVisible]: HalfVisible:" + halfVisible);
        return halfVisible;
    }


    private static VideoView getLivePlayerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        VideoView res = null;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // The visible range below comes from LinearLayoutManager, so other managers yield no view.
        if (!(manager instanceof LinearLayoutManager)) {
            Log.d(TAG, "[getLivePlayerView]: layoutManager is not linear:");
            return null;
        }
        int s = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        int e = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        for (int i = s; i <= e; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            // The search stops at the first BaseViewHolder in range even if it has no R.id.video
            // view, so a video further down is not reached.
            if (holder != null && holder instanceof BaseViewHolder) {
                res = ((BaseViewHolder) holder).getTypeView(R.id.video);
                break;
            }
        }
        return res;
    }
}
