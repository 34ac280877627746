/*
 * Tests that SetBuilder builds an immutable HashedImmutableSet that drops duplicates, keeps first
 * insertion order, follows the Set equality and hash rules, and rejects nulls. Sets already built
 * must stay unchanged when the builder grows. Also checks that FixedList.subList gives a view with
 * relative, bounds-checked indices.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class SetBuilderTest {

    @Test
    public void buildsImmutableSetWithoutDuplicates() {
        SetBuilder<String> builder = new SetBuilder<>(3);
        // Repeated elements are dropped and first-insertion order is kept, so the set iterates a,
        // b, c.
        builder.add("a").add("b").add("a");
        builder.addAll(Arrays.asList("c", "b"));
        HashedImmutableSet<String> set = builder.build();
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(set));
        assertTrue(set.contains("c"));
        assertFalse(set.contains("d"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
        // The hash matches a HashSet's, which is the sum of the element hashes under the Set
        // contract.
        assertEquals(new HashSet<>(set).hashCode(), set.hashCode());
        assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
        // A null element is rejected by add itself, before build.
        assertThrows(NullPointerException.class, () -> builder.add(null));
    }

    @Test
    public void dedupsWithoutTableAndKeepsBuiltSetsApart() {
        SetBuilder<Integer> builder = new SetBuilder<>(2);
        // Twenty adds of 0 to 9 twice into a builder sized for 2 still give 10 distinct elements.
        for (int i = 0; i < 20; i++) {
            builder.add(i % 10);
        }
        HashedImmutableSet<Integer> first = builder.build();
        assertEquals(10, first.size());
        // Adding after a build does not touch the set already built: the new build has 11
        // elements, while first keeps 10 and lacks 99.
        builder.add(99);
        assertEquals(11, builder.build().size());
        assertEquals(10, first.size());
        assertFalse(first.contains(99));
        // An empty builder gives an empty set, and one element added twice stays a single element.
        assertEquals(0, new SetBuilder<String>().build().size());
        SetBuilder<String> single = new SetBuilder<>();
        single.add("x");
        single.add("x");
        assertEquals(Collections.singleton("x"), single.build());
    }

    @Test
    public void subListViewIsBoundsChecked() {
        final List<Integer> data = Arrays.asList(0, 1, 2, 3, 4, 5);
        // Only get and size are supplied here. subList comes from FixedList.
        FixedList<Integer> list = new FixedList<Integer>() {
            @Override
            public Integer get(int index) {
                return data.get(index);
            }

            @Override
            public int size() {
                return data.size();
            }
        };
        // The view covers data indices 1 to 4 and uses indices relative to itself. view.get(4) is
        // past its end even though data has index 5, and subList(2, 5) exceeds its size of 4.
        List<Integer> view = list.subList(1, 5);
        assertEquals(Arrays.asList(1, 2, 3, 4), view);
        assertEquals(Arrays.asList(2, 3), view.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 5));
    }
}
