// Stands in for DiscreteScrollView's pivot helper (renamed here): sets a view's pivot on one axis.
package unnamed;

import android.view.View;

public class PivotAnimator {

    private final boolean horizontal;

    private PivotAnimator(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void animate(View view) {
        if (horizontal) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum Horizontal {
        CENTER;

        public PivotAnimator createAnimator() {
            return new PivotAnimator(true);
        }
    }

    public enum Vertical {
        CENTER;

        public PivotAnimator createAnimator() {
            return new PivotAnimator(false);
        }
    }
}
