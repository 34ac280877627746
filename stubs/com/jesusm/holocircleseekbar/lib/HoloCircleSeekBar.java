// Stands in for HoloCircleSeekBar (com.jesusm.holocircleseekbar): a round seek bar set by the touch angle.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Values run 0..100 clockwise from the top of the circle. */
public class HoloCircleSeekBar extends View {

    /**
     * onStartTrackingTouch(bar) on touch down, onProgressChanged(bar, value, fromUser) at each touch position (down and move),
     * onStopTrackingTouch(bar) on touch up or cancel.
     */
    public interface OnCircleSeekBarChangeListener {
        void onStartTrackingTouch(HoloCircleSeekBar bar);

        void onProgressChanged(HoloCircleSeekBar bar, int value, boolean fromUser);

        void onStopTrackingTouch(HoloCircleSeekBar bar);
    }

    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleSeekBarChangeListener listener;
    private int value;

    /**
     * This stub reads no custom XML attributes, unlike the library, whose attributes can set the
     * maximum and the colours. Here the range stays 0..100 and onDraw uses fixed colours.
     */
    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.85f;
        paint.setStrokeWidth(r / 8);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.rgb(4, 137, 209));
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360f * value / MAX, false, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setFromTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                setFromTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setFromTouch(MotionEvent event) {
        double angle = Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY());
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        value = (int) Math.round(angle / (2 * Math.PI) * MAX);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, value, true);
        }
    }
}
