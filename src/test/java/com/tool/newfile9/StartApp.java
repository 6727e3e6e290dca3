/*
 * Launches MainActivity, selects each tab in turn, draws the whole window to a bitmap and saves it
 * as target/screenshots/tab<i>.png; it checks nothing and only reports the paths.
 */
package com.tool.newfile9;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.tool.newfile9.ui.mime.main.MainActivity;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (README: mvn test -Dtest=StartApp): opens the launcher activity, shows each tab
 * and writes a PNG of each to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        // Registers an external storage directory named "sd" so code that reads external storage
        // finds one.
        ShadowEnvironment.addExternalDir("sd");
        // setup drives the lifecycle to resumed and visible attaches the window, so views are
        // measured and laid out before drawing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        File dir = new File("target/screenshots");
        // The result of mkdirs is ignored; an existing folder is fine.
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Runs the work queued by the tab switch before drawing, so the picture shows the new
            // tab.
            shadowOf(Looper.getMainLooper()).idle();
            // The size follows the decor view, 720 by 1280 px at 360x640 dp and xhdpi.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, "tab" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value is ignored; each run overwrites the same
                // file names.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
    }
}
