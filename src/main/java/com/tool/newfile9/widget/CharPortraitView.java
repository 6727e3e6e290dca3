/*
 * Draws a filled circle with one white character centred in it; setContent keeps only the first
 * code point and asks for a redraw.
 */
package com.tool.newfile9.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/** A circle with the first character of a name in it. */
public class CharPortraitView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";

    public CharPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setContent(String text) {
        // offsetByCodePoints keeps a surrogate pair whole, so an emoji is never split; null or
        // empty text draws nothing.
        content = TextUtils.isEmpty(text) ? "" : text.substring(0, text.offsetByCodePoints(0, 1));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius fits the shorter side, so the circle stays round in a non-square view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(0xFF4A7DFF);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r);
        // ascent is negative, so with ascent -40 and descent 10 the baseline is cy + 15, which
        // centres the glyph vertically.
        canvas.drawText(content, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
