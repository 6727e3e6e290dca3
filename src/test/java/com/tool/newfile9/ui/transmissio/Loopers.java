package com.tool.newfile9.ui.transmissio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaoleida.csql.R;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Main-looper waits for work that other threads hand back. */
public final class Loopers {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the list row showing that text on the send screen's page of that class. */
    static View row(SendFilesActivity activity, Class<?> page, String text) throws InterruptedException {
        View[] row = new View[1];
        until(() -> (row[0] = find(activity, page, text)) != null);
        return row[0];
    }

    private static View find(SendFilesActivity activity, Class<?> page, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isInstance(f) || f.getView() == null) continue;
            RecyclerView list = f.requireView().findViewById(R.id.rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return list.getChildAt(i);
            }
        }
        return null;
    }
}
