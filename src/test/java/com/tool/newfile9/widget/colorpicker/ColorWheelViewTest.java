/*
 * Robolectric tests of ColorWheelView that lay the wheel out at 300 by 300 pixels, feed it touches
 * or setColor calls, and record each listener callback as hue, saturation and two 0/1 flags in
 * heard. Expected positions come from radius, the half size less 9 dp, so a touch at that distance
 * gives full saturation and a touch at the centre gives none.
 */
package com.tool.newfile9.widget.colorpicker;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.*;

import org.robolectric.*;

import org.junit.*;
import org.junit.runner.RunWith;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelViewTest {
    private final ColorWheelView wheel = new ColorWheelView(RuntimeEnvironment.getApplication());
    private final List<float[]> heard = new ArrayList<>(); // h, s, fromUser, finished
    private float radius;

    @Before
    public void layOut() {
        int exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        wheel.measure(exactly, exactly);
        wheel.layout(0, 0, 300, 300);
        // With density 1 this is 150 - 9 = 141 px; the assertions show that a point this far from
        // the centre counts as saturation 1.
        radius = 150 - 9 * wheel.getResources().getDisplayMetrics().density;
        wheel.addOnColorChangedListener((color, fromUser, finished) -> {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            heard.add(new float[]{hsv[0], hsv[1], fromUser ? 1 : 0, finished ? 1 : 0});
        });
    }

    private void touch(int action, float x, float y) {
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void hueAndSaturationFollowTheTouchPosition() {
        touch(MotionEvent.ACTION_UP, 150, 150 - radius);
        // Straight above the centre gives hue 90; halfway out to the left gives hue 180 and
        // saturation 0.5.
        touch(MotionEvent.ACTION_UP, 150 - radius / 2, 150);
        assertArrayEquals(new float[]{90, 1, 1, 1}, heard.get(0), 1f);
        assertArrayEquals(new float[]{180, 0.5f, 1, 1}, heard.get(1), 0.02f);

        // a new size keeps the picked colour
        int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        wheel.measure(exactly, exactly);
        wheel.layout(0, 0, 200, 200);
        assertArrayEquals(new float[]{180, 0.5f, 0, 0}, heard.get(2), 0.02f);
    }

    @Test
    public void setColorPlacesTheSelectorOnTheWheel() {
        float[] drawn = new float[2];
        // The selector is drawn by child 1 as a circle; this canvas keeps only that circle's
        // centre.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                drawn[0] = cx;
                drawn[1] = cy;
            }
        };
        // Hue 270 at full saturation puts the selector straight below the centre, one radius down;
        // the listener still hears it, flagged as neither from the user nor finished.
        wheel.setColor(Color.HSVToColor(new float[]{270, 1, 1}), false);
        wheel.getChildAt(1).draw(canvas);
        assertEquals(150, drawn[0], 0.5f);
        assertEquals(150 + radius, drawn[1], 0.5f);
        assertArrayEquals(new float[]{270, 1, 0, 0}, heard.get(0), 1f);
    }

    @Test
    public void touchUpOnlyModeReportsJustTheRelease() {
        // In this mode the ACTION_DOWN at the rim reports nothing, and only the release at the
        // centre is heard, with saturation 0 and the finished flag set.
        wheel.setOnlyUpdateOnTouchEventUp(true);
        touch(MotionEvent.ACTION_DOWN, 150 + radius, 150);
        assertTrue(heard.isEmpty());
        touch(MotionEvent.ACTION_UP, 150, 150);
        assertEquals(1, heard.size());
        assertEquals(0, heard.get(0)[1], 0.01f);
        assertEquals(1, heard.get(0)[3], 0f);
    }
}
