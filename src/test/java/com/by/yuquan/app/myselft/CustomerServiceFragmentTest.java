/*
 * Checks the customer-service screen against the server's hours and WeChat id, opened from
 * launcher entry 5 or directly through intentFor. clip reads the text of the first clipboard item.
 * assertOpensWeChat pops the next started intent and checks that it names WeChat's launcher
 * activity. The second test holds the stub server's lock so it can tap before any reply arrives.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {

    private static String clip(Context context) {
        // Throws if nothing was ever copied, since getPrimaryClip is null then.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void assertOpensWeChat(FragmentHostActivity host) {
        // Pops the intent, so successive calls each check the next started activity in order.
        Intent wx = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("com.tencent.mm.ui.LauncherUI", wx.getComponent().getClassName());
    }

    /** From the launcher's 联系客服: hours and WeChat id from the server, 复制 and 去添加, close. */
    @Test
    public void customerServiceFromLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.main_entry_layout)).getChildAt(5).performClick();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView weixin = host.findViewById(R.id.service_weixin);
        waitFor(() -> "yuquan_kefu".equals(weixin.getText().toString()));
        // The hours are checked only after the id has arrived.
        assertEquals("服务时间：周一至周五 09:00-18:00", ((TextView) host.findViewById(R.id.service_time)).getText().toString());

        // 复制 copies the id shown and opens WeChat, while the panel stays visible.
        click(host.findViewById(R.id.fuzhi));
        assertEquals("yuquan_kefu", clip(host));
        assertOpensWeChat(host);
        View panel = host.findViewById(R.id.rl_partA);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // 去添加 opens WeChat again and hides the panel.
        click(host.findViewById(R.id.btn_goAdd));
        assertOpensWeChat(host);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** A tap before the reply copies what the panel shows (nothing yet) and still opens WeChat; the close icon hides the panel. */
    @Test
    public void copyBeforeReplyAndClose() {
        Intent intent = FragmentHostActivity.intentFor(RuntimeEnvironment.getApplication(), CustomerServiceFragment.class);
        FragmentHostActivity host;
        synchronized (StubServer.shared()) { // the stub answers under this lock: no reply until it is released
            host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
            // Building and tapping inside the lock means the copy reads the id view before any
            // reply has filled it.
            click(host.findViewById(R.id.fuzhi));
        }
        // Empty because the tap came before the reply, yet WeChat still opened.
        assertEquals("", clip(host));
        assertOpensWeChat(host);
        TextView weixin = host.findViewById(R.id.service_weixin);
        // Once the lock is released the reply fills in the id.
        waitFor(() -> "yuquan_kefu".equals(weixin.getText().toString()));

        click(host.findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, host.findViewById(R.id.rl_partA).getVisibility());
    }
}
