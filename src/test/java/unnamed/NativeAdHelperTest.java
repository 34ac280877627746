/*
 * Under Robolectric with no ad served, checks that each NativeAdHelper entry point leaves the
 * screen's own content showing. The large and small templates it adds end up hidden and the image
 * and placeholder become visible. The banner container keeps its existing child first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltetro.randomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @Test
    public void withNoFillEveryAdFallsBackToTheScreensOwnPlaceholder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout nativeContainer = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        // The fallback views start GONE, so seeing them VISIBLE later shows the helpers switched
        // them on.
        image.setVisibility(View.GONE);
        NativeAdHelper.showNativeAdWithFallback(activity, nativeContainer, image);
        FrameLayout smallContainer = new FrameLayout(activity);
        LinearLayout placeholder = new LinearLayout(activity);
        placeholder.setVisibility(View.GONE);
        NativeAdHelper.showSmallNativeAd(activity, smallContainer, placeholder);
        FrameLayout bannerContainer = new FrameLayout(activity);
        View content = new View(activity);
        bannerContainer.addView(content);
        NativeAdHelper.showBannerAd(activity, bannerContainer);

        // The checks come after idling the main looper, so any work the helpers posted there has
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, image.getVisibility());
        // The template found by id inside the container was put there by the helper and is left
        // hidden.
        assertEquals(View.GONE, nativeContainer.findViewById(R.id.my_template_large).getVisibility());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, smallContainer.findViewById(R.id.my_template_small).getVisibility());
        // The banner fallback leaves the container's original child in first place.
        assertEquals(content, bannerContainer.getChildAt(0));
    }
}
