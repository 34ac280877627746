// Stand-in for Guava's renamed ImmutableSet, as SetBuilder calls it.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;

import com.google.common.base.Preconditions;

public abstract class HashedImmutableSet<E> extends AbstractSet<E> {

    /** A power-of-two table size that keeps at least half of the slots free for n elements. */
    public static int chooseTableSize(int n) {
        int size = 4;
        while (size < 2 * n + 2) {
            size <<= 1;
        }
        return size;
    }

    public static boolean shouldTrim(int actualUnique, int expectedUnique) {
        return actualUnique < expectedUnique;
    }

    public static <E> HashedImmutableSet<E> of(Object element) {
        return construct(1, element);
    }

    /**
     * Builds a set from the first n elements. Duplicates are dropped and the unique elements are
     * moved to the front of the array, in their first order.
     */
    public static <E> HashedImmutableSet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return (HashedImmutableSet<E>) TableBackedSet.EMPTY;
        }
        Object[] table = new Object[chooseTableSize(n)];
        int mask = table.length - 1;
        int hashSum = 0;
        int unique = 0;
        for (int i = 0; i < n; i++) {
            Object element = Preconditions.checkNotNull(elements[i]);
            int hash = element.hashCode();
            for (int index = HashMixer.smear(hash);; index++) {
                index &= mask;
                if (table[index] == null) {
                    table[index] = element;
                    elements[unique++] = element;
                    hashSum += hash;
                    break;
                } else if (table[index].equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, unique, n, null);
        if (chooseTableSize(unique) < table.length) {
            return construct(unique, elements);
        }
        Object[] uniqueElements = shouldTrim(unique, elements.length) ? Arrays.copyOf(elements, unique) : elements;
        return new TableBackedSet<E>(uniqueElements, hashSum, table, mask, unique);
    }
}
