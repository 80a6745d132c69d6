/*
 * Hosts a ViewPager whose adapter pages through the views passed to setData. Auto-play uses a
 * Runnable posted on this view's handler, which moves to the next page and reposts itself. Pages
 * only turn if startAutoPlay is called after setAutoPlayAble(true); turning auto-play off, or
 * detaching from the window, removes the pending callback.
 */
package com.solrolix.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of page views that can turn its pages by itself, every autoPlayInterval ms,
 * going back to the first after the last.
 */
public class BGABanner extends FrameLayout {
    private final ViewPager pager;
    private final List<View> views = new ArrayList<>();
    private int autoPlayInterval = 3000;
    private boolean autoPlayAble;
    /**
     * Reposts itself even with one page or none, so the loop keeps running until it is removed.
     * From the last page the modulo wraps to 0: with 3 pages, index 2 goes to 0.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size(), true);
            }
            postDelayed(this, autoPlayInterval);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = views.get(position);
                // Each page is a caller-supplied view added directly, so it must not already have
                // another parent, or addView throws.
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, which
                // setData relies on after it replaces the list.
                return POSITION_NONE;
            }
        });
    }

    public void setData(List<View> data) {
        views.clear();
        views.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            removeCallbacks(nextPage);
        }
    }

    /**
     * Removing first keeps at most one callback queued, so repeated calls do not speed up the page
     * turns.
     */
    public void startAutoPlay() {
        removeCallbacks(nextPage);
        if (autoPlayAble) {
            postDelayed(nextPage, autoPlayInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
