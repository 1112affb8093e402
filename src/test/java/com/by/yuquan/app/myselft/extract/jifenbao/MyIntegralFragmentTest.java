/*
 * Robolectric tests for the points screen, reached the way a user reaches it. Before each test,
 * MainActivity's second entry is tapped, the intent it starts is caught, and a
 * FragmentHostActivity is built from that intent. The setup waits until the loaded point total
 * shows. The tests cover the lists, the once-a-day sign-in, the rule dialog, and the exchange and
 * detail links.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyIntegralFragmentTest {

    private FragmentHostActivity host;
    private MyIntegralFragment fragment;

    @Before
    public void startFromLauncher() {
        // A full MainActivity is built so the entry row produces the same intent it would in use.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.main_entry_layout);
        // Checking the label first makes sure index 1 is still the points entry before it is
        // tapped.
        assertEquals("我的积分", ((TextView) entries.getChildAt(1)).getText().toString());
        entries.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The host is built from the captured intent, so it gets whatever extras MainActivity put
        // in it.
        host = Robolectric.buildActivity(FragmentHostActivity.class, open).setup().get();
        fragment = (MyIntegralFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The total loads asynchronously; every test starts from 1280.
        waitFor(() -> "1280".equals(fragment.tvTopPrice.getText().toString()));
    }

    @Test
    public void showsPointsAndListsAndSignsInOncePerDay() {
        assertEquals("签到", fragment.tvClock.getText().toString());
        // Both lists show the two items of the loaded data.
        assertEquals(2, fragment.rvRecyclerview1.getAdapter().getItemCount());
        assertEquals(2, fragment.rvRecyclerview2.getAdapter().getItemCount());

        // Signing in adds 5 points: 1280 + 5 = 1285, and the label turns to its signed-in text.
        click(fragment.tvClock);
        waitFor(() -> "1285".equals(fragment.tvTopPrice.getText().toString()));
        assertEquals("已签到", fragment.tvClock.getText().toString());
        assertEquals("签到成功，积分 +5", ShadowToast.getTextOfLatestToast());

        // A second attempt through the row, not the label, is refused for the day; the refusal
        // toast is awaited and the total stays 1285.
        click(fragment.rlSignLayout);
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1285", fragment.tvTopPrice.getText().toString());
    }

    @Test
    public void ruleDialogExchangeAndDetail() {
        // The rule link opens a dialog whose dialog_content view holds the rules text.
        click(fragment.tvTopRule);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals("每日签到得 5 积分，分享商品每次得 2 积分，积分可兑换现金。", content.getText().toString());

        // Exchange starts another fragment host whose fragment extra names ExtractCashFragment.
        click(fragment.getView().findViewById(R.id.tv_top_exchange));
        assertEquals(ExtractCashFragment.class.getName(), shadowOf(host).getNextStartedActivity().getStringExtra("fragment"));
        // The detail link opens the points record activity directly.
        click(fragment.rightTextLayout);
        assertEquals(MyIntegralRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
