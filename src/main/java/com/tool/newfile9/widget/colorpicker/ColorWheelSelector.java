/*
 * Marks the picked point on the colour wheel with a cross hair and a smaller ring; the two setters
 * store a value and redraw.
 */
package com.tool.newfile9.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

/** A ring with a cross hair centred on the current point of the wheel. */
public class ColorWheelSelector extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels, not dp; the cross hair spans twice this value.
     */
    private float selectorRadiusPx = 27;
    private PointF currentPoint = new PointF();

    public ColorWheelSelector(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The 2 dp stroke is turned into pixels with the screen density, so it looks the same on
        // every display.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = currentPoint.x, y = currentPoint.y, r = selectorRadiusPx;
        canvas.drawLine(x - r, y, x + r, y, paint);
        canvas.drawLine(x, y - r, x, y + r, paint);
        // The ring is two thirds of the cross hair's half-length.
        canvas.drawCircle(x, y, r * 0.66f, paint);
    }

    public void setSelectorRadiusPx(float radius) {
        selectorRadiusPx = radius;
        invalidate();
    }

    public void setCurrentPoint(PointF point) {
        // Keeps the caller's PointF itself, so later changes to that object move the mark at the
        // next draw without a new call.
        currentPoint = point;
        invalidate();
    }
}
