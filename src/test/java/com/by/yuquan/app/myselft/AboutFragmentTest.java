/*
 * Covers the about screen and its agreement pages against the server. The tests open it from the
 * launcher's seventh entry, then check the version row and its one-button dialog and the three
 * agreement rows and the text one of them loads. They also cover the update check with both
 * outcomes and an agreement type the server rejects. FragmentHostActivity is built from the intent
 * the launcher tap queued, or from intentFor for a direct open.
 */
package com.by.yuquan.app.myselft;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.click;
import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /** From the launcher's 关于我们: version, its dialog, the agreement rows, the update found and started. */
    @Test
    public void aboutFromLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout entries = main.findViewById(R.id.main_entry_layout);
        entries.getChildAt(6).performClick();
        // Building the host from the queued intent runs AboutFragment the way the launcher would.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView status = host.findViewById(R.id.isupdate_app_txt);
        assertEquals("1.0.0", ((TextView) host.findViewById(R.id.version)).getText().toString());
        // The version is shown at setup, while the update status waits for the server's reply.
        waitFor(() -> "发现新版本".equals(status.getText().toString()));

        host.findViewById(R.id.rl_version).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text carries the package version 1.0.0 and the interface version "3" that AppUtils
        // reports; only the submit button is offered.
        assertEquals("App版本：1.0.0\n接口版本：3", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertFalse(dialog.isShowing());

        int[] rows = {R.id.jiaoyixieyi, R.id.userxieyi, R.id.yinsizhengce};
        // rows[i] must send types[i]: the first row "3", the second "2" and the third "1".
        String[] types = {"3", "2", "1"};
        Intent agreement = null;
        for (int i = 0; i < rows.length; i++) {
            // click clears the tap gates, so three taps in quick succession each start an
            // activity.
            click(host.findViewById(rows[i]));
            agreement = shadowOf(host).getNextStartedActivity();
            assertEquals(AboutAgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals(types[i], agreement.getStringExtra("type"));
        }
        // Only the last intent, type "1", is opened; its page must title itself 隐私政策 and show the
        // server's text.
        AboutAgreementActivity shown = Robolectric.buildActivity(AboutAgreementActivity.class, agreement).setup().get();
        TextView title = shown.findViewById(R.id.titleBar_title);
        waitFor(() -> "隐私政策".equals(title.getText().toString()));
        assertTrue(((TextView) shown.findViewById(R.id.agreement_content)).getText().toString().startsWith("我们只在提供服务所需的范围内"));

        click(host.findViewById(R.id.updateApp));
        Application app = RuntimeEnvironment.getApplication();
        // The download intent appears after a background step, so peek, which leaves it queued, is
        // polled before get removes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // An ACTION_VIEW on the apk path under the stub server's base url.
        assertEquals(StubServer.shared().url() + "/download/app.apk", download.getDataString());
    }

    /** The server's version is not newer: 201 and 已是最新版本, 暂无更新, and a tap on the row starts nothing. */
    @Test
    public void notNewerVersionStartsNothing() {
        // Makes the server's version equal the installed 1.0.0, so no update is found.
        StubServer.shared().map("app_version").put("version", "1.0.0");
        List<Integer> messages = new ArrayList<>();
        // updateApp is called directly, with a Handler on the main looper that records each
        // message code; the first one must be 201.
        UpdateAppUtil.getInstance(RuntimeEnvironment.getApplication()).updateApp(true, new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        waitFor(() -> !messages.isEmpty());
        assertEquals(201, (int) messages.get(0));
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // intentFor opens the about screen directly; with the same version its status must turn
        // 暂无更新.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(RuntimeEnvironment.getApplication(), AboutFragment.class)).setup().get();
        TextView status = host.findViewById(R.id.isupdate_app_txt);
        waitFor(() -> "暂无更新".equals(status.getText().toString()));
        click(host.findViewById(R.id.updateApp));
        // getNextStartedActivity gives null when nothing was started, which proves the tap on
        // updateApp started no download.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An agreement type the server does not know: its message as a toast, the text stays empty. */
    @Test
    public void unknownAgreementTypeToasts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAgreementActivity.class).putExtra("type", "9");
        // Type "9" is not one the server knows.
        AboutAgreementActivity shown = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
        waitFor(() -> "没有这个协议".equals(ShadowToast.getTextOfLatestToast()));
        // The agreement text stays empty after the failure.
        assertEquals("", ((TextView) shown.findViewById(R.id.agreement_content)).getText().toString());
    }
}
