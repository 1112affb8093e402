/*
 * Robolectric tests for the withdrawal screen. Each test hosts ExtractCashFragment in
 * FragmentHostActivity and waits until the asynchronously loaded withdrawable balance shows. The
 * tests then check the account rows, the move of a submitted amount from withdrawable to pending,
 * the refusal of bad amounts, and the screens the rows open. Every test gets a new host and
 * fragment from start, so balances changed by one test do not carry into the next.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {

    /**
     * Rebuilt before each test by start; the tests read the fragment's views straight from its
     * fields.
     */
    private FragmentHostActivity host;
    private ExtractCashFragment fragment;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, so the fragment named in
        // the intent is attached before the lookup below.
        host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intentFor(RuntimeEnvironment.getApplication(), ExtractCashFragment.class)).setup().get();
        // The cast holds only if the host placed an ExtractCashFragment in fragment_container.
        fragment = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waiting for the loaded withdrawable amount keeps any test from reading or submitting
        // before the account data has arrived.
        waitFor(() -> "100.00".equals(fragment.ketixian.getText().toString()));
    }

    @Test
    public void showsAccountAndMovesASubmittedAmountToPending() {
        // The figures add up: 100.00 withdrawable plus 20.00 pending gives the 120.00 total.
        assertEquals("120.00", fragment.jifenbaoNum.getText().toString());
        assertEquals("20.00", fragment.tixianzhong.getText().toString());
        assertEquals("余小鱼", fragment.zhifuName.getText().toString());
        assertEquals("xiaoyu@example.com", fragment.zhanghao.getText().toString());

        // Submitting 30 should leave 100.00 − 30 = 70.00 withdrawable, raise pending from 20.00 to
        // 50.00 and keep the 120.00 total.
        fragment.tixian_edt.setText("30");
        click(fragment.getView().findViewById(R.id.submit));
        // The new balance arrives after the request, so it is awaited rather than read at once.
        waitFor(() -> "70.00".equals(fragment.ketixian.getText().toString()));
        assertEquals("50.00", fragment.tixianzhong.getText().toString());
        assertEquals("120.00", fragment.jifenbaoNum.getText().toString());
        // A successful submit clears the amount field.
        assertEquals("", fragment.tixian_edt.getText().toString());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesEmptyTooLargeAndZeroAmounts() {
        // An empty field is refused by a synchronous check; the toast is already there when the
        // click returns.
        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // The take-all row copies the full withdrawable amount into the field.
        click(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("100.00", fragment.tixian_edt.getText().toString());
        // One cent over the 100.00 limit is also refused at once.
        fragment.tixian_edt.setText("100.01");
        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast());

        // Zero passes the immediate checks, and its refusal toast is awaited, so it comes back
        // after a round trip.
        fragment.tixian_edt.setText("0");
        click(fragment.getView().findViewById(R.id.submit));
        waitFor(() -> "提现金额须大于 0 且不超过可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves the withdrawable balance untouched.
        assertEquals("100.00", fragment.ketixian.getText().toString());
    }

    @Test
    public void accountRowsOpenAlipayPageAndDetailOpensRecords() {
        // getNextStartedActivity takes intents off a queue, so each click's intent is read in the
        // order of the clicks.
        click(fragment.changedZhiFuType);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), page.getComponent().getClassName());
        assertEquals(Url.getInstance().BASE_HTML_URL + "/alipay", page.getStringExtra("url"));
        // The account row opens the same web page as the change link.
        click(fragment.getView().findViewById(R.id.zhifu_layout));
        assertEquals(Url.getInstance().BASE_HTML_URL + "/alipay", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        // The detail link opens the points record list.
        click(fragment.right_text_layout);
        assertEquals(MyIntegralRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
