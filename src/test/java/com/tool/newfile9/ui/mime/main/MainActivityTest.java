/*
 * Launches MainActivity and checks that it has four tabs. For each tab, selecting it and idling
 * the main looper must move the ViewPager2 to that index. The fragment for that page must be found
 * under the tag "f" plus its index, be of the expected class and be resumed. Its view must contain
 * the marker view listed for that page.
 */
package com.tool.newfile9.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.tool.newfile9.common.App;
import com.tool.newfile9.ui.mime.main.fra.FileTransferMainFragment;
import com.tool.newfile9.ui.mime.main.fra.FourMainFragment;
import com.tool.newfile9.ui.mime.main.fra.MyMainFragment;
import com.tool.newfile9.ui.mime.main.fra.OneMainFragment;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourTabsAndEachShowsItsPage() {
        // The test configuration must run the app's own App class as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // An external storage directory is registered before the activity starts, so the pages see
        // storage.
        ShadowEnvironment.addExternalDir("sd");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, tabs.getTabCount());
        Class<?>[] pages = {OneMainFragment.class, FileTransferMainFragment.class, FourMainFragment.class, MyMainFragment.class};
        // marks[i] is a view id that must be present in the view of page i.
        int[] marks = {R.id.tv_request, R.id.tv_data_empty, R.id.tv_data_empty, R.id.ll_mine_clear};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(shown));
            assertTrue(shown.isResumed());
            assertTrue(shown.requireView().findViewById(marks[i]) != null);
        }
    }
}
