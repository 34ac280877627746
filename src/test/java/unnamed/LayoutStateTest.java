/*
 * Drives LayoutState inside a real RecyclerView laid out under Robolectric. The adapter has five
 * items, each a TextView showing its position. The layout manager fills from position 3 downward
 * and then from 4 upward. The child order shows that nextView hands out the view at the current
 * position and steps by itemDirection, and that hasMore stops at both ends of the item count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutStateTest {

    @Test
    public void handsOutViewsByPositionWithinItemCount() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position));
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        list.setLayoutManager(new RecyclerView.LayoutManager() {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(10, 10);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Attached views are scrapped before refilling, so a repeated layout pass rebuilds
                // the children rather than adding to them.
                detachAndScrapAttachedViews(recycler);
                // Downward from 3 adds 3, 2, 1, 0 and stops below 0. Upward from 4 adds only 4 and
                // stops at the count of 5.
                fill(recycler, state, 3, -1);
                fill(recycler, state, 4, 1);
            }

            private void fill(RecyclerView.Recycler recycler, RecyclerView.State state, int start, int direction) {
                LayoutState layoutState = new LayoutState();
                layoutState.currentPosition = start;
                layoutState.itemDirection = direction;
                while (layoutState.hasMore(state)) {
                    addView(layoutState.nextView(recycler));
                }
            }
        });
        // Exact 100 by 100 measure specs followed by layout run onLayoutChildren.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            order.append(((TextView) list.getChildAt(i)).getText());
        }
        // addView appends, so the child order is the fill order: 3210 from the first fill, then 4.
        assertEquals("32104", order.toString());
    }
}
