// Stand-in for the iosdialog library's CamomileSpinner (not served): an ImageView whose background
// is an endless AnimationDrawable of petal frames tinted in the given colour.
package com.gmail.samehadar.iosdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CamomileSpinner extends ImageView {

    /** The default petal colour. */
    public static int defaultColor = Color.WHITE;

    private static final int PETALS = 12;

    public CamomileSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the spinning frames in color as background, each shown durationMs; starts them if autoStart. */
    public void setUpAnimation(Context context, int color, int durationMs, boolean autoStart) {
        AnimationDrawable animation = new AnimationDrawable();
        animation.setOneShot(false);
        for (int lead = 0; lead < PETALS; lead++) {
            animation.addFrame(new PetalFrame(color, lead), durationMs);
        }
        setBackground(animation);
        if (autoStart) {
            animation.start();
        }
    }

    /** One frame: the petal at lead fully coloured, the ones behind it fading out. */
    private static class PetalFrame extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        private final int lead;

        PetalFrame(int color, int lead) {
            this.color = color;
            this.lead = lead;
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            paint.setStrokeWidth(radius / 6f);
            for (int i = 0; i < PETALS; i++) {
                int age = (lead - i + PETALS) % PETALS;
                paint.setColor(color);
                paint.setAlpha(Color.alpha(color) * (PETALS - age) / PETALS);
                canvas.save();
                canvas.rotate(360f * i / PETALS, cx, cy);
                canvas.drawLine(cx, cy - radius * 0.45f, cx, cy - radius * 0.85f, paint);
                canvas.restore();
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
