// Stands in for protobuf's rope piece iterator: walks a rope's non-empty leaves from left to right.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An empty leaf given as the root yields no piece here, unlike protobuf, which returns any
 * non-rope root as its one piece.
 */
public final class LeafIterator implements Iterator<LeafBytes> {
    private final ArrayDeque<ByteString> pending = new ArrayDeque<>();
    private LeafBytes nextLeaf;

    public LeafIterator(ByteString root) {
        pending.push(root);
        nextLeaf = findNextLeaf();
    }

    private LeafBytes findNextLeaf() {
        while (!pending.isEmpty()) {
            ByteString node = pending.pop();
            if (node instanceof RopeBytes) {
                pending.push(((RopeBytes) node).right);
                pending.push(((RopeBytes) node).left);
            } else if (node.size() > 0) {
                return (LeafBytes) node;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return nextLeaf != null;
    }

    @Override
    public LeafBytes next() {
        if (nextLeaf == null) {
            throw new NoSuchElementException();
        }
        LeafBytes result = nextLeaf;
        nextLeaf = findNextLeaf();
        return result;
    }
}
