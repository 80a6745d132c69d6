/*
 * A horizontal LinearLayoutManager lays the items out, a PagerSnapHelper subclass settles them,
 * and onLayout pads both sides by half the spare width so any item can come to rest in the middle.
 * Item transforms are reapplied from setItemTransformer, after every layout and on every scroll
 * step. The centred item is looked up through the snapper after each layout (posted) and whenever
 * scrolling goes idle; currentPosition suppresses repeat reports of the same position.
 * slideOnFling and itemTransitionTimeMillis are plain fields the snapper reads each time it acts,
 * so changes apply from the next fling or snap.
 */
package com.solrolix.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that snaps its items to the centre (the first one too). The item transformer is applied to every
 * item as the list scrolls, and the listeners hear of the centred item once the list comes to rest
 * on a new one (and after the first layout).
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Listeners are called in the order they were added, each with the holder and adapter position
     * of the newly centred item.
     */
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private final Snapper snapper = new Snapper();
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean slideOnFling;
    private int itemTransitionTimeMillis;
    private int offscreenItems;
    /**
     * The adapter position last reported to listeners; NO_POSITION at start and after an adapter
     * swap, so the next centred item is reported even at the same position.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
                // Lays out offscreenItems items beyond each edge.
                int itemWidth = getChildCount() > 0 ? getChildAt(0).getWidth() : 0;
                // Example: offscreenItems 2 with 300 px items gives 600 px of extra layout on each
                // side; before any child exists the extra space is 0.
                extraLayoutSpace[0] = offscreenItems * itemWidth;
                extraLayoutSpace[1] = offscreenItems * itemWidth;
            }
        });
        // Attaching installs the snapper's fling and scroll listeners on this list, so snapping
        // applies from the first drag.
        snapper.attachToRecyclerView(this);
        // Children are drawn over the side padding that onLayout adds, so the neighbours of the
        // centred item stay visible there.
        setClipToPadding(false);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransform();
    }

    /** false: a fling moves one item; true: a fling slides through several, then snaps. */
    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    /** How long the move to the next item (or the snap back) takes. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setOffscreenItems(int items) {
        offscreenItems = items;
        requestLayout();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        @SuppressWarnings("unchecked")
        OnItemChangedListener<ViewHolder> l = (OnItemChangedListener<ViewHolder>) listener;
        // The unchecked cast lets listeners typed to any holder subclass share one list; each is
        // handed getChildViewHolder's result, which must match its type at runtime.
        onItemChangedListeners.add(l);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        // With a positive time, programmatic smooth scrolls last exactly that long with the
        // default interpolator (null); otherwise RecyclerView derives the duration from the
        // distance.
        if (itemTransitionTimeMillis > 0) {
            smoothScrollBy(dx, dy, null, itemTransitionTimeMillis);
        } else {
            super.smoothScrollBy(dx, dy);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Side padding lets the first and the last item reach the centre too.
            int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            // Example: width 1080 and items 600 wide give 240 px on each side. Once both paddings
            // equal that value this block is skipped, which ends the relayouts the padding change
            // causes.
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                int position = currentPosition != NO_POSITION ? currentPosition : getChildAdapterPosition(getChildAt(0));
                // setPadding asks for a new layout, so it runs after this pass rather than inside
                // it; position is read before the shift and scrolled to afterwards to keep that
                // item in view.
                post(() -> {
                    setPadding(side, getPaddingTop(), side, getPaddingBottom());
                    scrollToPosition(position);
                });
            }
        }
        applyItemTransform();
        // Posted so the lookup runs after any padding change queued above; repeated layouts post
        // repeated lookups, and the currentPosition check drops the duplicates.
        post(this::notifyCurrentItem);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reporting only once motion has stopped keeps flings and snaps in progress from reporting
        // the items they pass.
        if (state == SCROLL_STATE_IDLE) {
            notifyCurrentItem();
        }
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Offset of the child's centre from the list's centre, in child widths: width 1080
            // (centre 540) and a child spanning 600..900 give (750 - 540) / 300 = 0.7. A
            // zero-width child counts as centred rather than dividing by zero.
            float position = child.getWidth() == 0 ? 0f
                    : ((child.getLeft() + child.getRight()) / 2f - centre) / child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private void notifyCurrentItem() {
        LayoutManager layoutManager = getLayoutManager();
        // The snap view is the child closest to the centre; without a layout manager or children
        // there is nothing to report.
        View centred = layoutManager == null ? null : snapper.findSnapView(layoutManager);
        if (centred == null) {
            return;
        }
        int position = getChildAdapterPosition(centred);
        // NO_POSITION comes for a child without a current adapter position.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(centred);
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private class Snapper extends PagerSnapHelper {

        /**
         * The && short-circuits: with slideOnFling set, PagerSnapHelper's one-item fling handling
         * is never reached.
         */
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Declining the fling lets the list slide freely; the snap follows when it stops.
            return !slideOnFling && super.onFling(velocityX, velocityY);
        }

        @Override
        protected SmoothScroller createScroller(@NonNull LayoutManager layoutManager) {
            // A non-positive time keeps PagerSnapHelper's own scroller and its timing.
            if (itemTransitionTimeMillis <= 0) {
                return super.createScroller(layoutManager);
            }
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(@NonNull View targetView, @NonNull State state, @NonNull Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    // The target's exact distance to the snap point is covered in the fixed time
                    // with deceleration, so every snap, short or long, lasts
                    // itemTransitionTimeMillis.
                    action.update(distance[0], distance[1], itemTransitionTimeMillis, new DecelerateInterpolator());
                }
            };
        }
    }
}
