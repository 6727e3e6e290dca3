package com.tool.newfile9.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

/**
 * The hue/saturation disc inside the padding: hue runs counterclockwise from the right (as
 * ColorWheelView reads it), saturation from white at the centre to full at the rim.
 */
public class ColorWheelPalette extends View {
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float centerX;
    private float centerY;

    public ColorWheelPalette(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        radius = 0.5f * Math.min(width, height);
        if (radius <= 0) return;
        centerX = getPaddingLeft() + 0.5f * width;
        centerY = getPaddingTop() + 0.5f * height;
        // SweepGradient turns clockwise on screen, so the hues are laid out in reverse.
        int[] colors = new int[13];
        float[] hsv = {0f, 1f, 1f};
        for (int i = 0; i < colors.length; i++) {
            hsv[0] = (360 - i * 30) % 360;
            colors[i] = Color.HSVToColor(hsv);
        }
        huePaint.setShader(new SweepGradient(centerX, centerY, colors, null));
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius,
                Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) return;
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
    }
}
