/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, which Maven Central does not serve: only the
 * members this app calls. A video player is a renderer, so this one decodes nothing: it is a frame
 * that shows a cover picture, the title and a play/pause word (no full-screen mode), and keeps the play state that
 * GSYVideoManager pauses, resumes and releases. Subclasses give their own layout by getLayoutId();
 * the layout needs a surface_container, which holds the cover.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solrolix.ticket.R;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final ImageView mThumbImageView;
    private final TextView mTitleTextView;
    private final TextView mStartButton;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutId(), this);
        ViewGroup surface = findViewById(R.id.surface_container);
        mThumbImageView = new ImageView(context);
        mThumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        (surface != null ? surface : this).addView(mThumbImageView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitleTextView = findViewById(R.id.stub_video_title);
        mStartButton = findViewById(R.id.stub_video_start);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                if (mPlaying) {
                    onVideoPause();
                } else {
                    startPlayLogic();
                }
            });
        }
    }

    public int getLayoutId() {
        return R.layout.stub_video_player;
    }

    /** The stand-in has no full-screen mode, so it has no back button to leave it: null. */
    public View getBackButton() {
        return null;
    }

    /** Null when the layout has no title. */
    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** The stand-in has no full-screen mode: null. */
    public View getFullscreenButton() {
        return null;
    }

    /** Where subclasses load the cover picture. */
    public ImageView getThumbImageView() {
        return mThumbImageView;
    }

    /** The url is not opened: there is no decoder. The title is shown when the layout has one. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void startPlayLogic() {
        GSYVideoManager.play(this);
        setPlaying(true);
    }

    public void onVideoPause() {
        setPlaying(false);
    }

    public void onVideoResume() {
        setPlaying(true);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        if (mStartButton != null) {
            mStartButton.setText(playing ? "暂停" : "播放");
        }
    }
}
