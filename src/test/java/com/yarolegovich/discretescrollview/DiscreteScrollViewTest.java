/*
 * Lays out a carousel of ten 100-pixel items in a 500-pixel-wide view and checks which item is
 * centred, how the item transformer scales items by their distance from centre, and when the
 * item-changed listener fires after a drag and after a smooth scroll.
 */
package com.yarolegovich.discretescrollview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ItemTransformer;

@RunWith(RobolectricTestRunner.class)
public class DiscreteScrollViewTest {

    @Test
    public void reportsTheCentredItemAndScalesItemsByTheirOffset() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DiscreteScrollView carousel = new DiscreteScrollView(activity);
        carousel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Scrolling to 4 before the view is attached makes item 4 the first centred item, so the
        // listener reports it once after layout.
        carousel.scrollToPosition(4);
        carousel.setItemTransformer(new ItemTransformer.ItemTransformerBuilder().withBaseScale(0.6f).build());
        List<Integer> reported = new ArrayList<>();
        carousel.addOnItemChangedListener((holder, position) -> reported.add(position));
        activity.setContentView(carousel, new ViewGroup.LayoutParams(500, 100));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(4), reported);
        // Centring a 100-pixel item in 500 pixels puts its left edge at (500 - 100) / 2 = 200.
        assertEquals(200, carousel.getLayoutManager().findViewByPosition(4).getLeft());
        // offsets 0, ±1 and ±2 item widths: full size, base scale, and below it as the scale falls on
        float[] scales = {0.2f, 0.6f, 1f, 0.6f, 0.2f};
        // Positions 2 to 6 are the items from two left of centre to two right of it.
        for (int i = 0; i < 5; i++) {
            assertEquals(scales[i], carousel.getLayoutManager().findViewByPosition(2 + i).getScaleX(), 1e-4);
        }
        // Dragging 50 pixels, half an item, leaves items 4 and 5 each half an item from centre,
        // and halfway between 1 and the base scale 0.6 is 0.8; the scale is applied on both axes.
        carousel.scrollBy(50, 0);
        assertEquals(0.8f, carousel.getLayoutManager().findViewByPosition(4).getScaleX(), 1e-4);
        assertEquals(0.8f, carousel.getLayoutManager().findViewByPosition(5).getScaleY(), 1e-4);

        // Another 50 pixels completes the step to item 5; idling for one second lets the smooth
        // scroll settle, after which the listener reports 5.
        carousel.smoothScrollBy(50, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(4, 5), reported);
    }
}
