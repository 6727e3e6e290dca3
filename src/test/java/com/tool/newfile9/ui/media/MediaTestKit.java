/*
 * Static helpers shared by Robolectric tests in several packages. They write dated files to
 * emulated external storage, idle and poll the main looper, read TextViews, lay views out at a
 * fixed large size, and find rows on the send screen's pages. FakeMediaStore is a ContentProvider
 * that answers audio, video, image and file queries from one in-memory SQLite table. Rows are
 * added with add, and each query is filtered by the kind taken from its URI.
 */
package com.tool.newfile9.ui.media;

import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.newfile9.ui.transmissio.SendFilesActivity;

import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Files on the test's storage, waiting, rows of the send lists, and a MediaStore stand-in. */
public class MediaTestKit {

    /**
     * Writes 64 zero bytes to relPath under external storage, creating parent folders. It sets the
     * modification time in milliseconds so tests can fix the list order.
     */
    public static File file(String relPath, long modified) throws Exception {
        // FileProvider keeps the storage roots of an earlier test in a static cache
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File f = new File(Environment.getExternalStorageDirectory(), relPath);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[64]);
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * The theme is set on the activity before setup because AppCompat views need an AppCompat
     * theme when the activity creates them.
     */
    public static AppCompatActivity host() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return c.setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs up to 500 rounds of idle plus a 20 ms sleep, about 10 s in all. A final idle and check
     * after the loop lets a condition met by the last round still pass; otherwise it throws
     * AssertionError("timed out").
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits for the list row showing that text on the send screen's page of that class. */
    public static View row(SendFilesActivity activity, Class<?> page, String text) throws InterruptedException {
        View[] row = new View[1];
        // The one-element array carries the found row out of the lambda, which cannot assign a
        // local variable.
        await(() -> (row[0] = find(activity, page, text)) != null);
        return row[0];
    }

    /**
     * Skips fragments of other classes and those without a view. It returns the row child of the
     * page's rv, not the matching TextView; findViewsWithText matches text that contains the
     * string, ignoring case.
     */
    private static View find(SendFilesActivity activity, Class<?> page, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!page.isInstance(f) || f.getView() == null) continue;
            RecyclerView list = f.requireView().findViewById(com.xiaoleida.csql.R.id.rv);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Tall enough for every row. */
    public static void layout(View v) {
        // An exact 1080 by 100000 pixel size lets RecyclerView create a child for every item, so
        // getChildAt(i) reaches any row, such as all 21 rows in the selection test.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 100000);
    }

    /** MediaStore stand-in: audio, video, images and file queries answered by SQL over the added rows. */
    public static class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens an in-memory database, so rows live only as long
            // as this provider instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE m(_id INTEGER PRIMARY KEY, _data TEXT, date_modified INTEGER, kind TEXT)");
            return true;
        }

        public void add(String kind, File f) {
            // date_modified is stored in seconds, the unit MediaStore uses: a file modified at
            // 3000 ms is stored as 3.
            db.execSQL("INSERT INTO m(_data, date_modified, kind) VALUES(?, ?, ?)", new Object[]{f.getPath(), f.lastModified() / 1000, kind});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String kind = uri.getPathSegments().get(1);
            if ("file".equals(kind)) return db.query("m", projection, selection, args, null, null, sort);
            // The kind argument goes first because its placeholder comes before the caller's
            // selection, and the caller's selection is wrapped in parentheses so an OR inside it
            // cannot escape the kind filter.
            List<String> all = new ArrayList<>(List.of(kind));
            if (args != null) all.addAll(Arrays.asList(args));
            return db.query("m", projection, "kind=?" + (selection == null ? "" : " AND (" + selection + ")"),
                    all.toArray(new String[0]), null, null, sort);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        /**
         * Deletes from the shared table whatever the URI's kind, using only the selection.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return db.delete("m", s, a); }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
