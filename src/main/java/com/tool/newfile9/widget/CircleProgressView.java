/*
 * Draws a grey ring with an orange arc on top whose sweep follows the progress; setProgress stores
 * the value and asks for a redraw.
 */
package com.tool.newfile9.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring: grey track and an orange arc for the progress (0..100) from the top, clockwise. */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the shorter side; a 120 px view gets a 10 px stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by a full stroke, so the ring, which extends half a stroke each side
        // of the path, is not clipped.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFFEFEFEF);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(0xFFFF5500);
        // -90 starts at the top, and each unit adds 3.6 degrees: 50 sweeps 180 and 100 closes the
        // circle.
        canvas.drawArc(rect, -90, 3.6f * progress, false, paint);
    }
}
