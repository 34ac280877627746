/*
 * Read-only window onto another FixedList, covering length elements starting at offset. Index
 * checks use the window's own size, then indices are shifted by offset into the backing list.
 * Nested sublists are taken from the backing list directly, and the internal array bounds are
 * reported relative to the backing list's own storage.
 */
package unnamed;

import java.util.List;

import com.google.common.base.Preconditions;

public final class SubListView extends FixedList {
    public final FixedList backingList;
    public final transient int offset;
    public final transient int length;

    public SubListView(FixedList backingList, int offset, int length) {
        super();
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final FixedList subListView(int fromIndex, int toIndex) {
        // Validated against this view's length, then shifted: with offset 2, subList(0, 2) becomes
        // backingList.subList(2, 4). The new view is therefore not a view of this view.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
        return (FixedList) backingList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] internalArray() {
        return backingList.internalArray();
    }

    @Override
    public final int internalOffset() {
        // Offsets add up: a backing offset of 0 and a view offset of 2 give a start of 2; with
        // length 3 the end is 5.
        return backingList.internalOffset() + offset;
    }

    @Override
    public final int internalEnd() {
        return backingList.internalOffset() + offset + length;
    }

    @Override
    public final Object get(int index) {
        // With offset 2 and length 3, get(1) passes the check and reads backing index 3, while
        // get(3) throws even if the backing list is longer.
        Preconditions.checkElementIndex(index, length);
        return backingList.get(index + offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListView(fromIndex, toIndex);
    }
}
