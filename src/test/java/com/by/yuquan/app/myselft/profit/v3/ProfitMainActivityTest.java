/*
 * Robolectric tests for the earnings screen. The first test opens it through MainActivity's first
 * entry and checks the loaded figures. It then switches the platform tab, which swaps the check
 * marks and reloads the figures, opens an explanation dialog, and checks the intents of the detail
 * link and the withdraw button. The second test confirms that ProfitMainActivity1, started with no
 * intent, loads the same figures.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {

    @Test
    public void profitFromLauncherShowsPlatformFiguresExplainsAndOpensDetailAndWithdraw() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.main_entry_layout);
        assertEquals("我的收益", ((TextView) entries.getChildAt(0)).getText().toString());
        entries.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        ProfitMainActivity activity = (ProfitMainActivity) Robolectric.buildActivity(ProfitMainActivity.class, open).setup().get();

        // Figures load asynchronously; today's amount for the default tab is the marker that they
        // have arrived.
        waitFor(() -> "12.30".equals(activity.today_payment.getText().toString()));
        assertEquals("120.00", activity.credit3.getText().toString());
        assertEquals("100.00", activity.withdraw.getText().toString());
        assertEquals("860.20", activity.jd_sum_price.getText().toString());

        // Selecting that tab shows its check mark and makes the other tab's mark INVISIBLE, so the
        // row keeps its layout space.
        click(activity.findViewById(R.id.jd_layout));
        assertEquals(View.VISIBLE, activity.jd_checked.getVisibility());
        assertEquals(View.INVISIBLE, activity.tb_checked.getVisibility());
        // The tab switch reloads the figures, so today's amount changes from 12.30 to 4.00.
        waitFor(() -> "4.00".equals(activity.today_payment.getText().toString()));
        assertEquals("120.00", activity.last_month_Settlement.getText().toString());

        // Each remind view opens a dialog explaining one figure; this one explains the last-month
        // settlement.
        click(activity.findViewById(R.id.remind3));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals("上月结算：上月确认收货的订单在本月结算的收益。", content.getText().toString());

        click(activity.right_text_layout);
        // The detail link opens the points record activity.
        assertEquals(MyIntegralRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tixianBtn));
        // Withdraw opens a fragment host whose fragment extra names ExtractCashFragment.
        assertEquals(ExtractCashFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void profitUnderItsOtherNameBindsTheSameScreen() {
        // Built without an intent, so it relies on no extras from the launcher.
        ProfitMainActivity1 activity = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        waitFor(() -> "12.30".equals(activity.today_payment.getText().toString()));
    }
}
