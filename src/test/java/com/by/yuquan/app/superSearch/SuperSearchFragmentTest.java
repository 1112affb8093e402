/*
 * Drives the super-search screen inside MainActivity under Robolectric. It checks that tapping a
 * hot word, or the search button, starts HomeMainSearchActivity with the keyword in the "keywork"
 * extra and the chosen platform in "type". It also checks that an empty keyword raises a toast and
 * starts nothing. Each test builds its own MainActivity, and started intents are read from that
 * activity's shadow one at a time, in start order.
 */
package com.by.yuquan.app.superSearch;

import android.content.Intent;
import android.widget.LinearLayout;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.home.search.HomeMainSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuperSearchFragmentTest {

    @Test
    public void guideHotWordsAndSearchOpenTheResults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SuperSearchFragment search = (SuperSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        LinearLayout words = activity.findViewById(R.id.hot_words_layout);
        // Waits until all five hot-word views and the guide text are present, so the index and tag
        // checks below never run against an empty layout.
        waitFor(() -> words.getChildCount() == 5 && search.jiaocheng.getText().toString().contains("复制宝贝标题"));

        // The word travels as the view's tag. Tapping child 1 sends "蓝牙耳机" as the keyword and type
        // 0, since no platform tab has been picked yet.
        assertEquals("蓝牙耳机", words.getChildAt(1).getTag());
        click(words.getChildAt(1));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMainSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("蓝牙耳机", results.getStringExtra("keywork"));
        assertEquals(0, results.getIntExtra("type", -1));

        // Picking the JD tab makes the next search send type 1.
        click(activity.findViewById(R.id.jingdong));
        search.search_edit.setText("纸巾");
        click(search.searchBtn);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        click(activity.findViewById(R.id.pingduoduo));
        // The edit text still holds "纸巾", so this second search differs from the first only in the
        // platform, and it gives type 2.
        click(search.searchBtn);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void emptyKeywordOnlyToasts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search field was never filled, so the button sees an empty keyword.
        click(activity.findViewById(R.id.searchBtn));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A null here proves the empty search opened no screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
