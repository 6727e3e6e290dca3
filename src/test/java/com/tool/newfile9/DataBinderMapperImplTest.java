/*
 * Robolectric tests of the generated data-binding mapper. They check that each layout it knows
 * inflates to the matching binding class, what it returns for tags, BR ids and dependencies, and
 * how it rejects bad tags.
 */
package com.tool.newfile9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xiaoleida.csql.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts resolve to their bindings through the app's mapper and the data-binding runtime. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Wraps the app in AppTheme so theme attributes in the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Turns snake case into Pascal case plus "BindingImpl", so "fra_main_three" becomes
     * "FraMainThreeBindingImpl"; an empty segment, as in "a__b", would fail at charAt.
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("BindingImpl").toString();
    }

    @Test
    public void everyListedLayoutInflatesToItsOwnBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> listed = new ArrayList<>();
        // Goes through every layout id by reflection, so the check grows with the resources
        // without a hand-kept list.
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // A layout counts only when the mapper turns its "_0" tag back into its own id; any
            // other layout is skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) {
                continue;
            }
            listed.add(f.getName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // The layout name is the assert message, so a failure names the layout that failed.
            assertEquals(f.getName(), bindingName(f.getName()), binding.getClass().getSimpleName());
        }
        // Pins the count, so adding or removing a binding layout changes this test.
        assertEquals(55, listed.size());
    }

    @Test
    public void namesAndDependenciesAnswerAsListed() {
        // An unknown tag and a null tag both give 0.
        assertEquals(0, mapper.getLayoutId("layout/layout_title_bar"));
        assertEquals(0, mapper.getLayoutId(null));
        // The BR table runs from 0 "_all" to 13; "OnClickListener" at 1 and "onClickListener" at 8
        // are separate entries, and 14 is past the end.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("OnClickListener", mapper.convertBrIdToString(1));
        assertEquals("onClickListener", mapper.convertBrIdToString(8));
        assertEquals("titleStrRight", mapper.convertBrIdToString(13));
        assertNull(mapper.convertBrIdToString(14));

        List<String> deps = new ArrayList<>();
        for (DataBinderMapper m : mapper.collectDependencies()) {
            deps.add(m.getClass().getName());
        }
        // List equality, so both the set of modules and their order are checked.
        assertEquals(List.of("androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
                "com.killua.ui.DataBinderMapperImpl", "com.library.middle.DataBinderMapperImpl",
                "com.vbalbum.basealbum.DataBinderMapperImpl", "com.vbft.filetransmission.DataBinderMapperImpl",
                "com.viterbi.common.DataBinderMapperImpl"), deps);
    }

    @Test
    public void wrongOrMissingTagsAreRefused() {
        View wrong = new View(context);
        wrong.setTag("layout/fra_main_two_0");
        // Asking for fra_main_three with a view tagged for fra_main_two throws an
        // IllegalArgumentException that names both.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.fra_main_three));
        assertEquals("The tag for fra_main_three is invalid. Received: layout/fra_main_two_0", e.getMessage());

        View untagged = new View(context);
        // A view with no tag is refused, both alone and inside an array.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.fra_main_three));
        assertEquals("view must have a tag", missing.getMessage());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{untagged}, R.layout.fra_main_three));

        // A layout id the mapper does not know returns null before the tag is checked, and an
        // empty view array also returns null.
        assertNull(mapper.getDataBinder(null, wrong, android.R.layout.simple_list_item_1));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.fra_main_three));
    }
}
