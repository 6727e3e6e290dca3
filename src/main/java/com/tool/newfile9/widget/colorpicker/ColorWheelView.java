/*
 * A square color wheel: a palette child draws the wheel and a selector child marks the picked
 * point. Down and move events go through a throttle, while up goes straight to update, which maps
 * the touch to hue by angle and saturation by distance from the center; setColor does the reverse
 * to place the selector. Listeners hear changes through the shared broadcaster, and center and
 * radius only hold real values after onSizeChanged.
 */
package com.tool.newfile9.widget.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ColorWheelView extends FrameLayout implements ColorObservable, TouchUpdateListener {
    private float centerY;
    private float centerX;
    private float radius;
    // Padding on each side of the view in px, also used as the selector radius
    private float paddingPx = 27;
    private PointF currentPoint = new PointF(); // Keep track of the selector location
    private int selectedColor = Color.MAGENTA; // Keep track of the last selected color
    private ColorBroadcaster colorObservable = new ColorBroadcaster();
    private boolean onlyUpdateOnTouchUp;
    private TouchEventThrottle touchThrottle = new TouchEventThrottle(this);
    private ColorWheelSelector selector;

    public ColorWheelView(Context context) {
        this(context, null);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorWheelView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Overrides the field's 27 with 9dp in px, e.g. 27 at density 3.
        paddingPx = getResources().getDisplayMetrics().density * 9;
        FrameLayout.LayoutParams paletteLayout = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ColorWheelPalette palette = new ColorWheelPalette(context);
        // The int cast truncates for the palette padding, e.g. 13.5 becomes 13 at density 1.5,
        // while the selector keeps the float.
        int paddingPx = (int) this.paddingPx;
        palette.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        this.addView(palette, paletteLayout);
        FrameLayout.LayoutParams selectorLayout = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        selector = new ColorWheelSelector(context);
        selector.setSelectorRadiusPx(this.paddingPx);
        this.addView(selector, selectorLayout);
    }

    @Override
    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorObservable.addOnColorChangedListener(listener);
    }

    @Override
    public int getColor() {
        return colorObservable.getColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides become the smaller one, e.g. 600 by 400 measures as 400 by 400.
        int size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));

        // Force the view to be square
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        newWidth -= getPaddingLeft() + getPaddingRight();
        newHeight -= getPaddingTop() + getPaddingBottom();
        // paddingPx stays free around the wheel for the selector circle, e.g. a 400 px view with
        // no padding and paddingPx 27 gives radius 173 and center (200, 200); a negative radius
        // keeps the old geometry.
        radius = 0.5f * Math.min(newWidth, newHeight) - paddingPx;
        if (radius < 0) return;
        centerX = 0.5f * newWidth;
        centerY = 0.5f * newHeight;
        // Re-places the selector on the last color for the new size; outside touch-up-only mode
        // this also notifies listeners.
        setColor(selectedColor, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move pass the throttle, but up bypasses it so the final color is never dropped;
        // returning true keeps the gesture's later events coming here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchThrottle.dispatchEvent(event);
                return true;

            case MotionEvent.ACTION_UP:
                update(event);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Sets whether to update the color (and call any {@link OnColorChangedListener listeners})
     * when the touch event is finished, instead of updating when the user's touch moves.
     *
     * @param shouldUpdate whether to update only on touch up
     */
    public void setOnlyUpdateOnTouchEventUp(boolean shouldUpdate) {
        onlyUpdateOnTouchUp = shouldUpdate;
    }

    @Override
    public void update(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean finished = event.getActionMasked() == MotionEvent.ACTION_UP;
        // In touch-up-only mode, moves only move the selector and listeners hear just the up
        // color. The picked color is kept, so a later resize places the selector on it.
        if (!onlyUpdateOnTouchUp || finished) {
            int pixel = colorAt(x, y);
            selectedColor = pixel;
            colorObservable.notifyColorChanged(pixel, true /* fromUser */, finished);
        }
        setPointClamped(x, y);
    }

    private int colorAt(float x, float y) {
        x = x - centerX;
        y = y - centerY;
        double r = Math.sqrt(x * x + y * y);
        // Screen y grows downward, so hue runs counterclockwise: right of center gives 360, above
        // 90, left 180, below 270; e.g. a touch straight above at half the radius gives hue 90,
        // saturation 0.5.
        float h = (float) (Math.atan2(y, -x) / Math.PI * 180f) + 180;
        float s = (float) (r / radius);

        // Touches beyond the rim get full saturation; value is always 1.
        s = Math.max(0f, Math.min(1f, s));
        float[] hsv = { h, s, 1f };
        return Color.HSVToColor(hsv);
    }

    private void setPointClamped(float x, float y) {
        x = x - centerX;
        y = y - centerY;
        double r = Math.sqrt(x * x + y * y);

        // clamp updating the point to the r
        if (r > radius) {
            // Scales the offset back onto the rim, e.g. radius 100 and a touch 200 px right of
            // center lands 100 px right.
            x = (float) (x * (radius / r));
            y = (float) (y * (radius / r));
        }

        currentPoint.x = x + centerX;
        currentPoint.y = y + centerY;

        selector.setCurrentPoint(currentPoint);
    }

    @Override
    public void removeOnColorChangedListener(OnColorChangedListener listener) {
        colorObservable.removeOnColorChangedListener(listener);
    }

    public void setColor(int color, boolean fromUser) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // Only hue and saturation place the point, so colors differing only in brightness land on
        // the same spot, while selectedColor keeps the full color.
        float r = radius * hsv[1];
        float theta = (float) (hsv[0] / 180f * Math.PI);

        float x = (float) (r * Math.cos(theta) + centerX);
        float y = (float) (-r * Math.sin(theta) + centerY);

        setPointClamped(x, y);
        selectedColor = color;
        if (!onlyUpdateOnTouchUp) {
            // Listeners get fromUser false and the caller's fromUser as finished; in touch-up-only
            // mode nothing is sent and getColor keeps the last broadcast color.
            colorObservable.notifyColorChanged(color, false /* fromUser */, fromUser);
        }
    }
}
