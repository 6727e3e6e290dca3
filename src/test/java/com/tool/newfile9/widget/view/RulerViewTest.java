/*
 * Robolectric tests of RulerView, a SurfaceView ruler, that swap its surface holder for one that
 * returns a recording canvas, so each drawn label lands in texts. Touches drag the measuring line:
 * getKedu() gives the reading in millimetre steps and getLineX() gives the line position, and both
 * are held within the ruler.
 */
package com.tool.newfile9.widget.view;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.*;

import org.robolectric.*;

import org.junit.*;
import org.junit.runner.RunWith;

import java.lang.reflect.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {
    private final RulerView ruler = new RulerView(RuntimeEnvironment.getApplication());
    private final List<String> texts = new ArrayList<>();

    // Robolectric's SurfaceView gives no canvas: hand the ruler one that records its text.
    @Before
    public void giveTheRulerACanvas() throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(ruler.screenWidth, ruler.screenHeight, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // The private holder field is replaced by a proxy whose lockCanvas returns the recording
        // canvas and whose every other method returns null.
        Field holder = RulerView.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(ruler, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null));
        // Moving the line draws once, which is why the first test already finds the 0 and 1
        // labels.
        ruler.setLineX(ruler.edgeMargin);
    }

    private void touch(int action, float x) {
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
    }

    @Test
    public void draggingTheLineReadsMillimetresInCmAndInches() {
        assertTrue(texts.contains("0") && texts.contains("1"));
        touch(MotionEvent.ACTION_DOWN, ruler.edgeMargin);
        texts.clear();
        // 37 steps read 37 mm: 3.7 cm, and 37 / 25.4 = 1.456 inch shown as 1.4, so inches are cut
        // rather than rounded; each number is drawn as two separate texts.
        touch(MotionEvent.ACTION_MOVE, ruler.edgeMargin + 37 * ruler.scaleStep);
        assertEquals(37, ruler.getKedu());
        assertTrue(texts.containsAll(List.of("3.", "7 cm", "1.", "4 inch")));
        touch(MotionEvent.ACTION_UP, 0);
    }

    @Test
    public void theReadingStaysOnTheRuler() {
        touch(MotionEvent.ACTION_DOWN, ruler.edgeMargin);
        // A drag far past the right end stops the line at maxLineX, and the reading never exceeds
        // the width between the two margins.
        touch(MotionEvent.ACTION_MOVE, ruler.screenWidth * 3);
        assertEquals(ruler.maxLineX, ruler.getLineX(), 0.01f);
        assertTrue(ruler.getKedu() * ruler.scaleStep <= ruler.screenWidth - 2 * ruler.edgeMargin);
        touch(MotionEvent.ACTION_MOVE, -ruler.screenWidth);
        assertEquals(0, ruler.getKedu());
        assertEquals(ruler.edgeMargin, ruler.getLineX(), 0.01f);
        touch(MotionEvent.ACTION_UP, 0);
        // A press far from the line does not grab it, so this drag leaves the reading at 0.
        touch(MotionEvent.ACTION_DOWN, ruler.screenWidth - 1);
        touch(MotionEvent.ACTION_MOVE, ruler.screenWidth - 50);
        assertEquals(0, ruler.getKedu());
    }
}
