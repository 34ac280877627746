// Stand-in for Guava's renamed ImmutableCollection.Builder, as SetBuilder calls it.
package unnamed;

public abstract class CollectionBuilder<E> {
    public abstract CollectionBuilder<E> add(E element);

    public CollectionBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }
}
