// Stand-in for Guava's renamed array-based collection builder, as SetBuilder calls it.
package unnamed;

import java.util.Arrays;

public abstract class ArrayCollectionBuilder<E> extends CollectionBuilder<E> {
    public Object[] contents;
    public int count;
    /** Set once contents is shared with a built collection: the next append copies it first. */
    public boolean forceCopy;

    public ArrayCollectionBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public void append(E element) {
        if (forceCopy || count == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(count + 1, contents.length * 2));
            forceCopy = false;
        }
        contents[count++] = element;
    }
}
