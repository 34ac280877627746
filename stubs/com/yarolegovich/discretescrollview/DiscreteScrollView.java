// Stands in for com.yarolegovich:discrete-scrollview's DiscreteScrollView (not served): a horizontal
// RecyclerView carousel that snaps the item nearest the centre into the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageTransformer;

public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper() {
        @Override
        protected SmoothScroller createScroller(LayoutManager layoutManager) {
            return new LinearSmoothScroller(getContext()) {
                @Override
                protected void onTargetFound(View targetView, State state, Action action) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    action.update(distance[0], distance[1], transitionTimeMillis, mDecelerateInterpolator);
                }
            };
        }
    };
    private PageTransformer itemTransformer;
    private int transitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    /** The position to centre at the next layout (0 at the first one). */
    private int pendingPosition = 0;
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub installs a plain horizontal LinearLayoutManager with a LinearSnapHelper. The
        // library instead lays items out with its own layout manager and throws if given any
        // other. This stub does not override setLayoutManager, so a different manager is accepted.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(unnamed.Orientation orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation.recyclerOrientation);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    public void setItemTransformer(PageTransformer transformer) {
        itemTransformer = transformer;
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<ViewHolder> listener) {
        scrollStateListeners.add(listener);
    }

    /** The adapter position of the centred item (NO_POSITION before the first layout). */
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null, transitionTimeMillis);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition != NO_POSITION && getChildCount() > 0) {
            View view = getLayoutManager().findViewByPosition(pendingPosition);
            pendingPosition = NO_POSITION;
            if (view == null) {
                view = snapHelper.findSnapView(getLayoutManager());
            }
            int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
            scrollBy(distance[0], distance[1]);
            reportCurrentItem(view, getChildAdapterPosition(view));
        }
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                    listener.onScrollStart(findViewHolderForAdapterPosition(currentItem), currentItem);
                }
            }
            return;
        }
        View view = snapHelper.findSnapView(getLayoutManager());
        if (view == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
        if (distance[0] != 0 || distance[1] != 0) {
            return; // the snap helper moves it into the centre and settles again
        }
        scrolling = false;
        int position = getChildAdapterPosition(view);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
            listener.onScrollEnd(getChildViewHolder(view), position);
        }
        reportCurrentItem(view, position);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        transformItems();
        View current = getLayoutManager().findViewByPosition(currentItem);
        View next = snapHelper.findSnapView(getLayoutManager());
        if (!scrolling || current == null || next == null) {
            return;
        }
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
            listener.onScroll(offsetFromCentre(current), currentItem, getChildAdapterPosition(next),
                    getChildViewHolder(current), getChildViewHolder(next));
        }
    }

    private void reportCurrentItem(View view, int position) {
        currentItem = position;
        for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
            listener.onCurrentItemChanged(getChildViewHolder(view), position);
        }
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformPage(child, offsetFromCentre(child));
        }
    }

    /** The child's distance from the centre in item widths: negative left of it, positive right. */
    private float offsetFromCentre(View child) {
        float centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        return ((child.getLeft() + child.getRight()) / 2f - centre) / child.getWidth();
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        /** A scroll settled with currentPosition centred. */
        void onScrollEnd(T currentHolder, int currentPosition);

        void onScroll(float currentPositionOffset, int currentPosition, int newPosition, T currentHolder, T newCurrentHolder);

        /** A scroll starts from the centred item at adapterPosition. */
        void onScrollStart(T viewHolder, int adapterPosition);
    }
}
