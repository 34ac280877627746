// Stands in for DiscreteScrollView's item transformer interface (renamed here).
package unnamed;

import android.view.View;

public interface PageTransformer {

    /** position: the item's offset from the centre, in item sizes (0 = centred). */
    void transformPage(View page, float position);
}
