// Stands in for DiscreteScrollView's orientation type (renamed here): the carousel's scroll direction.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public enum Orientation {
    HORIZONTAL(RecyclerView.HORIZONTAL);

    public final int recyclerOrientation;

    Orientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
