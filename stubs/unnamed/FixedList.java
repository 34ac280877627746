// Stand-in for Guava's renamed ImmutableList, as SubListView calls it.
package unnamed;

import java.util.AbstractList;
import java.util.List;

import com.google.common.base.Preconditions;

public abstract class FixedList<E> extends AbstractList<E> {

    /** The view of [fromIndex, toIndex), both already checked against size(). */
    public FixedList<E> subListView(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return subListView(fromIndex, toIndex);
    }

    /** The array holding the elements, or null when they are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalEnd() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartialView() {
        return false;
    }
}
