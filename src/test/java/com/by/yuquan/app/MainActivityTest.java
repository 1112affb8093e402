/*
 * Starts the app from its launcher intent and checks the main screen. The launcher resolves to
 * MainActivity, the user reply is cached under "USERINFO", and the search button and seven entries
 * exist. The last entry, 关于我们, starts FragmentHostActivity naming AboutFragment.
 */
package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSearchAndEntriesAndCachesUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        // The user reply arrives on a background thread, so the main looper is idled until the
        // cached info contains the expected name.
        waitFor(() -> String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")).contains("小鱼"));
        assertNotNull(activity.findViewById(R.id.searchBtn));
        LinearLayout entries = activity.findViewById(R.id.main_entry_layout);
        assertEquals(7, entries.getChildCount());

        // Index 6 is the last of the seven entries.
        TextView about = (TextView) entries.getChildAt(6);
        assertEquals("关于我们", about.getText().toString());
        about.performClick();
        // getNextStartedActivity returns the queued intent without launching it, so only the
        // target class and its "fragment" extra are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AboutFragment.class.getName(), next.getStringExtra("fragment"));
    }
}
