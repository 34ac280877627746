package unnamed;

import android.view.View;

/**
 * <p>The <code>ItemTransformer</code> implementation that changes the scale of the views
 * depending on their current position, between the base scale and the end scale.
 */
public class ItemTransformer implements PageTransformer {

    private PivotAnimator pivotX = PivotAnimator.Horizontal.CENTER.createAnimator();
    private PivotAnimator pivotY = PivotAnimator.Vertical.CENTER.createAnimator();
    private float baseScale = 0.8f;
    private float scaleDelta = 0.2f;

    @Override
    public void transformPage(View pageView, float position) {
        pivotX.animate(pageView);
        pivotY.animate(pageView);
        // Scale peaks at baseScale + scaleDelta at position 0 and falls linearly with distance.
        // With the defaults, position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8. At ±2 it drops
        // further, to 0.6.
        float scale = baseScale + scaleDelta * (1 - Math.abs(position));
        pageView.setScaleX(scale);
        pageView.setScaleY(scale);

    }

    /**
     * The builder for the <code>ItemTransformer</code>, allows you to specify the minimal (default:
     * 0.8) scale of the views; the maximal scale is 1.0.
     */
    public static class ItemTransformerBuilder {

        /**
         * Every build() returns this same instance, so later builder calls also change
         * transformers already built.
         */
        private ItemTransformer instance = new ItemTransformer();
        private float endScale = 1f;

        /**
         * Creates a new builder instance.
         */
        public ItemTransformerBuilder() {
        }

        /**
         * Specifies the minimal scale of the view.
         * 
         * @param baseScale
         *            as float, the minimal scale of the view
         * 
         * @return this instance for chaining
         */
        public ItemTransformerBuilder withBaseScale(float baseScale) {
            instance.baseScale = baseScale;
            return this;
        }

        /**
         * Returns the configured instance, with the scale delta set from the base scale to the
         * end scale.
         * 
         * @return pre-configured instance of <code>ItemTransformer</code>
         */
        public ItemTransformer build() {
            // The delta is computed only here, so withBaseScale must come before build. For
            // example, base 0.6 gives delta 0.4 and full size at position 0.
            instance.scaleDelta = endScale - instance.baseScale;
            return instance;
        }

    }

}
