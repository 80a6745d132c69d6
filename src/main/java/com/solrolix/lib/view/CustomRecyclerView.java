/*
 * Horizontal RecyclerView that pages one item at a time with PagerSnapHelper and enlarges the item
 * nearest its left edge while scrolling. init installs an inner LinearLayoutManager whose
 * scrollHorizontallyBy shrinks the first visible item and enlarges the incoming one by matching
 * fractions before delegating the scroll. As a LifecycleObserver it clears the handler on
 * ON_DESTROY, but only if the caller has registered it with a Lifecycle.
 */
package com.solrolix.lib.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolix.lib.R;

/**
 * 1.继承自RecyclerView
 * 2.添加Lifecycle，管理页面生命周期
 * 3.继承自LifecycleObserver，使用@OnLifecycleEvent注解，调用对应的生命周期方法
 */
public class CustomRecyclerView extends RecyclerView implements LifecycleObserver {
    private int delayMillis = 3000;
    private Handler handler = null;
    private Runnable runnable = null;

    PagerSnapHelper snapHelper;

    public CustomRecyclerView(Context context) {
        super(context);
        init();
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final EnlargeLinearLayoutManager layoutManager = new EnlargeLinearLayoutManager(this.getContext());
        this.setLayoutManager(layoutManager);
        //设置粘性滚动
        snapHelper = new PagerSnapHelper();
        // After a fling the snap helper settles one item in the center, so the scale fraction
        // returns to 0 for the settled item.
        snapHelper.attachToRecyclerView(this);
        // The no-argument Handler binds to the constructing thread's Looper, so the view must be
        // created on a thread that has one.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        // The null check and reset make a repeated destroy do nothing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    class EnlargeLinearLayoutManager extends LinearLayoutManager {
        EnlargeLinearLayoutManager(Context context) {
            super(context);
            this.setOrientation(HORIZONTAL);
            this.setReverseLayout(false);
        }

        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            View view = this.findViewByPosition(this.findFirstVisibleItemPosition());
            float maxLargeScale = 0f;
            float percent = 0f;
            if (view != null) {
                float width = view.getWidth();
                int dp15 = getContext().getResources().getDimensionPixelOffset((R.dimen.dp15));
                // The enlargement adds 15dp above and below the item's height. E.g. dp15 = 45 px
                // and height 450 give 0.2, so an item aligned at the origin scales to 1.2.
                maxLargeScale = (2.0F * dp15) / view.getHeight();
                // Example: x = −225 and width 900 give percent 0.25. The first item scales to 1 +
                // 0.2 × 0.75 = 1.15 and the next to 1 + 0.2 × 0.25 = 1.05.
                percent = Math.abs(view.getX()) / width;//距离原点的百分比
                float setScale = 1 + maxLargeScale * (1 - percent);
                view.setScaleX(setScale);
                view.setScaleY(setScale);
            }
            View nextView;

            // With positive dx the incoming item follows the first visible one; otherwise it is
            // the first fully visible item.
            if (dx > 0) {
                nextView = this.findViewByPosition(this.findFirstVisibleItemPosition() + 1);
            } else {
                nextView = this.findViewByPosition(this.findFirstCompletelyVisibleItemPosition());
            }
            // When no first view exists, maxLargeScale stays 0, so the incoming item is reset to
            // scale 1.
            if (nextView != null) {
                float nextScale = 1 + maxLargeScale * percent;
                nextView.setScaleX(nextScale);
                nextView.setScaleY(nextScale);
            }
            // Scales are computed from positions before this step; the superclass then performs
            // the scroll and returns the distance actually consumed.
            return super.scrollHorizontallyBy(dx, recycler, state);
        }
    }
}
