/*
 * Builds a vertical LinearLayout with one TextView per house-ad name: the primary names first,
 * then secondary, then tertiary. When all three lists are empty, the layout has no children.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** Builds the view that lists the house ads of {@link AdLists}. */
public class ExitViewBuilder {

    public View build(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The names are copied into a new list so that addAll never grows the shared static lists.
        // A name present in two lists shows up twice.
        ArrayList<String> ads = new ArrayList<>(AdLists.primaryAds);
        ads.addAll(AdLists.secondaryAds);
        ads.addAll(AdLists.tertiaryAds);
        for (String ad : ads) {
            TextView name = new TextView(context);
            name.setText(ad);
            layout.addView(name);
        }
        return layout;
    }
}
