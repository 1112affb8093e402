/*
 * Drives the search screen against the server's canned results. start builds
 * HomeMainSearchActivity with a keyword and a platform type and returns the tab fragment in its
 * container. page finds one platform's result fragment by the tag format FragmentPagerAdapter
 * gives its pages, and titles reads the result rows that are laid out. The tests cover which tab
 * each type opens, per-platform results, sorting and the column switch, the empty view, and the
 * two ways out.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMainSearchActivityTest {

    /**
     * Kept so that tests can check the activity after taps, such as whether it is finishing.
     */
    private HomeMainSearchActivity activity;

    private HomeTabLayoutSearchFragment start(String keyword, int type) {
        // The keyword goes under the extra "keywork" and the platform under "type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMainSearchActivity.class).putExtra("keywork", keyword).putExtra("type", type);
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class, intent).setup().get();
        // If another fragment is in fragment_container, the cast fails with ClassCastException.
        return (HomeTabLayoutSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private HomeSearchFragment page(HomeTabLayoutSearchFragment tabs, int position) {
        // Example: position 2 on a pager with id V looks up "android:switcher:V:2"; a page the
        // pager has not created gives null.
        return (HomeSearchFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /** The titles of the result rows shown. */
    private static List<String> titles(HomeSearchFragment page) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = page.search_result_listview;
        // Only rows attached to the RecyclerView are read, so rows not yet laid out or scrolled
        // away are missing; a row without item_title is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void resultsOfTheKeywordOpenTheDetail() {
        HomeTabLayoutSearchFragment tabs = start("蓝牙耳机", 1);
        assertEquals("蓝牙耳机", tabs.search_edit.getText().toString());
        // Type 1 opens on tab 2; across these tests type 0 opens tab 0, type 1 tab 2 and type 2
        // tab 3.
        assertEquals(2, tabs.viewPager_serach.getCurrentItem());
        assertEquals("京东", tabs.tablayout.getTabAt(2).getText());
        HomeSearchFragment jd = page(tabs, 2);
        assertEquals(View.GONE, jd.search_layout.getVisibility());
        // Results come back on a background thread; waitFor idles the main looper until rows
        // appear.
        waitFor(() -> !titles(jd).isEmpty());
        assertEquals(Arrays.asList("京东自营 蓝牙耳机 头戴式"), titles(jd));

        jd.search_result_listview.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopPddInfoactivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole result row as a HashMap under "data", and its "id"
        // is the item's id.
        assertEquals("g2001", ((HashMap) detail.getSerializableExtra("data")).get("id"));

        // click clears both tap gates first, so the back tap is not dropped for coming soon after
        // the row tap.
        click(tabs.titleBar_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabShowsItsPlatform() {
        HomeTabLayoutSearchFragment tabs = start("蓝牙耳机", 2);
        assertEquals(3, tabs.viewPager_serach.getCurrentItem());
        // Tab 1 has its own fragment class, and page's cast shows it is still a
        // HomeSearchFragment.
        assertTrue(page(tabs, 1) instanceof HomeTianmaoSearchFragment);
        String[] expected = {"蓝牙耳机 无线 降噪 运动款", "蓝牙耳机 真无线 入耳式", "京东自营 蓝牙耳机 头戴式", "蓝牙耳机 迷你 超长续航"};
        for (int i = 0; i < expected.length; i++) {
            HomeSearchFragment page = page(tabs, i);
            // Each page loads its own results, so each one is waited on before its titles are
            // compared.
            waitFor(() -> !titles(page).isEmpty());
            assertEquals(Arrays.asList(expected[i]), titles(page));
        }
        // A second start replaces the activity field; type 0 opens on tab 0.
        assertEquals(0, start("纸巾", 0).viewPager_serach.getCurrentItem());
    }

    /** 佣金 and its reverse, 券后价, then 综合 back to the server's order; the list in two columns and back. */
    @Test
    public void sortBarOrdersTheResultsAndSwitchesColumns() {
        // "款" matches two items, both of whose titles contain it.
        HomeSearchFragment taobao = page(start("款", 0), 0);
        List<String> server = Arrays.asList("夏季碎花连衣裙 女 中长款", "蓝牙耳机 无线 降噪 运动款");
        List<String> reversed = Arrays.asList(server.get(1), server.get(0));
        waitFor(() -> titles(taobao).equals(server));
        View[] taps = {taobao.search_result_yjbl_layout, taobao.search_result_yjbl_layout, taobao.search_result_qhj_layout, taobao.search_result_zh_layout};
        // Trace by index: the first 佣金 tap gives reversed, the second restores the server order,
        // 券后价 gives reversed again, and 综合 restores the server order.
        List<List<String>> orders = Arrays.asList(reversed, server, reversed, server);
        for (int i = 0; i < taps.length; i++) {
            click(taps[i]);
            List<String> expected = orders.get(i);
            waitFor(() -> titles(taobao).equals(expected));
        }
        // After 综合, its label has 0xFFD92121 and 券后价's label has 0xFF666666.
        assertEquals(0xFFD92121, taobao.search_result_zh_text.getCurrentTextColor());
        assertEquals(0xFF666666, taobao.search_result_qhj_txt.getCurrentTextColor());

        click(taobao.search_result_chenged_layout);
        // The first switch tap puts the list in a two-span grid; the second returns it to a layout
        // manager that is not a grid.
        assertEquals(2, ((GridLayoutManager) taobao.search_result_listview.getLayoutManager()).getSpanCount());
        click(taobao.search_result_chenged_layout);
        assertFalse(taobao.search_result_listview.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void noResultsShowTheEmptyViewAndCancelReturns() {
        HomeTabLayoutSearchFragment tabs = start("不存在的宝贝", 0);
        HomeSearchFragment taobao = page(tabs, 0);
        // The wait is on the empty view, since an empty list alone cannot tell a finished empty
        // reply from one still pending.
        waitFor(() -> taobao.nomessage_layout.getVisibility() == View.VISIBLE);
        assertTrue(titles(taobao).isEmpty());

        // The cancel button finishes the activity, as the back arrow does in the first test.
        click(tabs.search_quxiao_btn);
        assertTrue(activity.isFinishing());
    }
}
