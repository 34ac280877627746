package unnamed;

import java.util.Arrays;

import com.google.common.base.Preconditions;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Set builder that fills a hash table while elements are added, so duplicates are skipped
 * and the table can be handed to the built set.
 */
public final class SetBuilder<E> extends ArrayCollectionBuilder<E> {
  @NullableDecl
  public Object[] table;
  public int hashSum;

  public SetBuilder() {
    super(4);
  }

  public SetBuilder(int capacity) {
    super(capacity);
    this.table = new Object[HashedImmutableSet.chooseTableSize(capacity)];
  }

  @Override
  public final CollectionBuilder<E> add(E element) {
    Preconditions.checkNotNull(element);
    if (table != null && HashedImmutableSet.chooseTableSize(count) <= table.length) {
      // attempt to add it to the table
      int mask = table.length - 1;
      int hash = element.hashCode();
      for (int index = HashMixer.smear(hash);; index++) {
        index &= mask;
        Object target = table[index];
        if (target == null) {
          table[index] = element;
          hashSum += hash;
          super.append(element);
          return this;
        } else if (target.equals(element)) {
          // element is already in the table, nothing to do here
          return this;
        }
      }
    }
    // the table is too small: drop it and only append to the array
    this.table = null;
    super.append(element);
    return this;
  }

  @Override
  public final CollectionBuilder<E> addAll(Iterable<? extends E> elements) {
    Preconditions.checkNotNull(elements);
    if (this.table != null) {
        for (E e : elements) {
            add(e);
        }
      } else {
        super.addAll(elements);
      }
    return this;
  }

  public final HashedImmutableSet<E> build() {
    int size = count;
    switch (size) {
      case 0:
        return (HashedImmutableSet<E>) TableBackedSet.EMPTY;
      case 1:
        return HashedImmutableSet.of(contents[0]);
      default:
        HashedImmutableSet<E> result;
        if (this.table == null || HashedImmutableSet.chooseTableSize(size) != table.length) {
          result = HashedImmutableSet.construct(count, contents);
          count = result.size();
        } else {
          Object[] uniqueElements = HashedImmutableSet.shouldTrim(count, contents.length) ? Arrays.copyOf(contents, count) : contents;
          result = new TableBackedSet<E>(uniqueElements, hashSum, table, table.length - 1, count);
        }
        forceCopy = true;
        this.table = null; // the table now belongs to the result
        return result;
    }
  }
}
