// Stand-in for Guava's renamed RegularImmutableSet, as SetBuilder calls it.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Looks members up by open addressing: the smeared hash, masked, indexes the table, probing onward
 * until a match or a null slot.
 */
public final class TableBackedSet<E> extends HashedImmutableSet<E> {
    public static final TableBackedSet<Object> EMPTY = new TableBackedSet<>(new Object[0], 0, null, 0, 0);

    public final Object[] elements;
    public final int hashSum;
    public final Object[] table;
    public final int mask;
    public final int size;

    public TableBackedSet(Object[] elements, int hashSum, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashSum = hashSum;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table == null) {
            return false;
        }
        for (int index = HashMixer.smear(target.hashCode());; index++) {
            Object candidate = table[index & mask];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList((E[]) elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashSum;
    }
}
