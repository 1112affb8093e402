/*
 * Robolectric tests for the fans list, opened through MainActivity's third entry the way a user
 * opens it. The setup waits until the total of 12 and the first page of 11 items have loaded. The
 * tests cover the counts, paging, the fan detail card and its copy and close buttons, the direct,
 * indirect and all filters, pull-to-refresh down to the empty view, each sort choice, the referrer
 * link and the search that leads to FansInfoFragment_v3. filtersRefreshAndEmptyView changes the
 * member data on the shared StubServer.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFansListFragment_v3Test {

    /**
     * Set in openFromLauncher before each test.
     */
    private FragmentHostActivity host;
    private MyFansListFragment_v3 fans;

    /** The fans list as the launcher's 我的粉丝 entry opens it, first page loaded. */
    @Before
    public void openFromLauncher() {
        // ButterKnife drops a tap until its re-enable post runs; one left pending by an earlier test
        // would swallow this test's first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.main_entry_layout);
        // The label check makes sure index 2 is still the fans entry.
        assertEquals("我的粉丝", ((TextView) entries.getChildAt(2)).getText().toString());
        entries.getChildAt(2).performClick();
        host = Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        fans = (MyFansListFragment_v3) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Both the header total and the first page must be present before any test acts.
        waitFor(() -> "12".equals(fans.myfans_all.getText().toString()) && rows() == 11);
    }

    private int rows() {
        // Every adapter item is counted, including any footer row.
        return fans.fans_listview.getAdapter().getItemCount();
    }

    /** Waits until the first row shows the expected fan (the reply of the last choice landed). */
    private void firstIs(String name) {
        waitFor(() -> {
            // Position 0 has no view until the list has laid out, so each poll runs a frame first
            // and null simply means not yet.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // a frame: the list lays out
            View row = fans.fans_listview.getLayoutManager().findViewByPosition(0);
            return row != null && name.equals(((TextView) row.findViewById(R.id.fan_name)).getText().toString());
        });
    }

    @Test
    public void listCountsPagingAndFanDetail() {
        // 7 direct and 5 indirect fans add up to the total of 12.
        assertEquals("7", fans.myfans_zhitui.getText().toString());
        assertEquals("5", fans.myfans_jiantui.getText().toString());
        // Scrolling to the end of the first page asks for the next one.
        fans.fans_listview.scrollToPosition(10);
        // 12 fans and the "no more" row
        waitFor(() -> rows() == 13);

        fans.fans_listview.scrollToPosition(0);
        firstIs("阿花");
        // Tapping a row starts the detail activity and passes the fan's uid as an int extra.
        fans.fans_listview.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), detail.getComponent().getClassName());
        assertEquals(2001, detail.getIntExtra("uid", 0));
        // The card is built from the captured intent, so it loads the fan that the row passed.
        MyFanDetailActivity_v3 card = Robolectric.buildActivity(MyFanDetailActivity_v3.class, detail).setup().get();
        assertEquals("阿花", ((TextView) card.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("YQ2001", ((TextView) card.findViewById(R.id.tv_inviteIdValue)).getText().toString());
        click(card.findViewById(R.id.tv_copyWxNum));
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the fan's WeChat id on the clipboard as the first item of the primary clip.
        assertEquals("ahua_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(card.findViewById(R.id.iv_close));
        // The close button finishes the card activity.
        assertTrue(card.isFinishing());
    }

    @Test
    public void unfilledFieldsOfFanDetailAreNotCopied() {
        // Row 1's fan has no WeChat id filled in.
        fans.fans_listview.getLayoutManager().findViewByPosition(1).performClick();
        MyFanDetailActivity_v3 card = Robolectric.buildActivity(MyFanDetailActivity_v3.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("未填写", ((TextView) card.findViewById(R.id.tv_wxNumValue)).getText().toString());
        click(card.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing is copied when the field holds only the placeholder.
        assertTrue(!clipboard.hasPrimaryClip());
    }

    @Test
    public void filtersRefreshAndEmptyView() {
        // The indirect filter lists 5 fans and the direct filter 7; firstIs makes sure the
        // filtered reply has landed.
        click(host.findViewById(R.id.jiantui_fans_layout));
        firstIs("桃子");
        assertEquals(5, rows());
        click(host.findViewById(R.id.zhishu_fans_layout));
        waitFor(() -> rows() == 7);
        // All fans brings back the first page of 11 items.
        click(host.findViewById(R.id.all_fan));
        waitFor(() -> rows() == 11);

        List<Map<String, Object>> members = StubServer.shared().list("members");
        // Only members with an empty pid are kept, so the refresh below finds no fans for this
        // user.
        members.removeIf(m -> !"".equals(m.get("pid")));
        // a pull: the listener the layout calls
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fans.swiperefreshlayout, "mListener").onRefresh();
        waitFor(() -> fans.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fans.fans_listview.getVisibility());
        // The header total is reloaded with the list and drops to 0.
        assertEquals("0", fans.myfans_all.getText().toString());
    }

    @Test
    public void eachSortChoiceReachesTheServer() {
        // Sorting does not change the row count, so each choice is checked by waiting for the
        // expected first row; a second tap on a header reverses its order.
        click(host.findViewById(R.id.search_result_zongzhuan_layout)); // earnings, high first
        firstIs("青柠");
        click(host.findViewById(R.id.search_result_zongzhuan_layout)); // earnings, low first
        firstIs("木木");
        click(host.findViewById(R.id.search_result_ddsl_layout)); // orders, high first
        firstIs("青柠");
        click(host.findViewById(R.id.search_result_ddsl_layout)); // orders, low first
        firstIs("木木");

        click(host.findViewById(R.id.search_result_zh_layout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Child 1 of the popup's LinearLayout is the 最新加入 option.
        assertEquals("最新加入", ((TextView) ((LinearLayout) popup.getContentView()).getChildAt(1)).getText().toString());
        ((LinearLayout) popup.getContentView()).getChildAt(1).performClick();
        // Choosing an option closes the popup.
        assertTrue(!popup.isShowing());
        firstIs("小白");

        click(host.findViewById(R.id.search_result_yhdj_layout));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LinearLayout) popup.getContentView()).getChildAt(3).performClick(); // 运营商
        waitFor(() -> rows() == 2);
        firstIs("海风");
    }

    @Test
    public void myReferrerOpensItsDetail() {
        click(host.findViewById(R.id.look_myreferrer_layout));
        // The referrer's detail starts only after a reply, so the test waits for an intent to be
        // queued before taking it.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent detail = shadowOf(host).getNextStartedActivity();
        // uid 10000 is the referrer passed in the intent.
        assertEquals(10000, detail.getIntExtra("uid", 0));
        MyFanDetailActivity_v3 card = Robolectric.buildActivity(MyFanDetailActivity_v3.class, detail).setup().get();
        assertEquals("老余", ((TextView) card.findViewById(R.id.tv_userName)).getText().toString());
    }

    @Test
    public void searchNeedsTextAndOpensFansInfo() {
        click(host.findViewById(R.id.seach_fans_btn));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // A refused empty search starts no activity.
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        fans.search_value_edt.setText("qingning");
        click(host.findViewById(R.id.seach_fans_btn));
        Intent next = shadowOf(host).getNextStartedActivity();
        // The search starts a fragment host that names FansInfoFragment_v3 and passes the typed
        // text as the keyword extra.
        assertEquals(FansInfoFragment_v3.class.getName(), next.getStringExtra("fragment"));
        assertEquals("qingning", next.getStringExtra("keyword"));
        FragmentHostActivity info = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        FansInfoFragment_v3 found = (FansInfoFragment_v3) info.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The result loads asynchronously in the new host.
        waitFor(() -> "青柠".equals(found.user_name.getText().toString()));
        assertEquals("运营商", found.tv_level.getText().toString());
        assertEquals("小鱼", found.myfan_tuijianren_txt.getText().toString());
        assertEquals("1288.00", found.zongzhuan_txt.getText().toString());
        assertEquals("130", found.order_all_num_txt.getText().toString());
        assertEquals("2", found.fans_num_txt.getText().toString());
        assertEquals(2, found.fans_listview.getAdapter().getItemCount());
        click(found.fans_weix_layout);
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the found fan's WeChat puts its value on the clipboard.
        assertEquals("qingning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
