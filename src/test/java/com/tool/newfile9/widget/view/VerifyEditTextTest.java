/*
 * Robolectric tests of VerifyEditText built with four boxes and password mode. Child 0 is an
 * EditText that takes the typing, and children 1 to 4 are boxes that show one character each, so
 * the tests write into input or send keys and then read the boxes, getContent() and the completion
 * listener.
 */
package com.tool.newfile9.widget.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.*;


import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class VerifyEditTextTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The attribute set stands in for XML attributes: vet_box_count 4 and vet_password true.
     */
    private final VerifyEditText view = new VerifyEditText(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.vet_box_count, "4")
                    .addAttribute(R.attr.vet_password, "true").build());
    private final EditText input = (EditText) view.getChildAt(0);
    private final List<String> completed = new ArrayList<>();

    private String box(int i) {
        return ((TextView) view.getChildAt(i + 1)).getText().toString();
    }

    @Test
    public void boxesMirrorTheTextAndCompleteOnlyAtFullLength() {
        view.setInputCompleteListener(completed::add);
        // One input plus four boxes.
        assertEquals(5, view.getChildCount());
        input.append("1");
        input.append("2");
        input.append("3");
        assertEquals("2", box(1));
        // Three of four characters do not complete.
        assertTrue(completed.isEmpty());
        input.append("4");
        // A fifth character is not kept: the content stays 1234 and the listener has been called
        // exactly once.
        input.append("5");
        assertEquals("4", box(3));
        assertEquals("1234", view.getContent());
        assertEquals(List.of("1234"), completed);
        // Deleting the last character empties box 3 and does not call the listener again.
        input.getText().delete(3, 4);
        assertEquals("", box(3));
        assertEquals("123", view.getContent());
        assertEquals(1, completed.size());
        // several characters at once: a box each
        input.getText().delete(1, 3);
        assertEquals("", box(1) + box(2));
        input.append("56");
        assertEquals("156", box(0) + box(1) + box(2));
    }

    @Test
    public void passwordModeMasksEachDigitAfterTheDelay() {
        // Attached to the activity so the delayed task runs on the main looper; the digit first
        // shows plainly and is masked within 250 ms.
        activity.setContentView(view);
        input.append("7");
        TextView first = (TextView) view.getChildAt(1);
        assertFalse(first.getTransformationMethod() instanceof PasswordTransformationMethod);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(first.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void aTapOnTheBoxesTakesTypedDigits() {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the view hands focus to the input, so key events dispatched to the activity
        // type into it.
        view.performClick();
        for (int key : new int[]{KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_2}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("42", view.getContent());
        assertEquals("2", box(1));
    }

    @Test
    public void setDefaultContentFillsAndMasksTheBoxesAndCompletesOnce() {
        view.setInputCompleteListener(completed::add);
        // Two of four characters fill the first boxes without completing; a full-length value
        // completes once and masks every box with no looper idle in between.
        view.setDefaultContent("98");
        assertEquals("9", box(0));
        assertEquals("8", box(1));
        assertEquals("", box(2));
        assertEquals("98", view.getContent());
        assertTrue(completed.isEmpty());
        view.setDefaultContent("5173");
        assertEquals(List.of("5173"), completed);
        for (int i = 0; i < 4; i++) {
            assertEquals("5173".substring(i, i + 1), box(i));
            assertTrue(((TextView) view.getChildAt(i + 1)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }
}
