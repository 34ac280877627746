/*
 * Cursor for filling a RecyclerView layout. nextView fetches the view at currentPosition and then
 * steps by itemDirection, and hasMore keeps that walk inside the item range. The remaining fields
 * are plain state that toString prints.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState
{
  public int availableSpace;
  public int currentPosition;
  public int itemDirection;
  public int layoutDirection;
  public int startLine = 0;
  public int endLine = 0;
  public boolean canRecycle = true;
  public boolean hasPendingItems;
  public boolean isRecycling;

  public View nextView(RecyclerView.Recycler recycler)
  {
    View view = recycler.getViewForPosition(currentPosition);
    // Moves after fetching: at position 4 with direction -1, this returns view 4 and leaves the
    // position at 3.
    currentPosition += itemDirection;
    return view;
  }

  public boolean hasMore(RecyclerView.State state)
  {
    // False once the position goes below 0 or reaches the bound returned by state.getItemCount().
    return (currentPosition >= 0) && (currentPosition < state.getItemCount());
  }

  @Override
  public String toString()
  {
    return "LayoutState{mAvailable=" + availableSpace + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + layoutDirection + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
  }
}
