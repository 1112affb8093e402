/*
 * Robolectric tests that open the server address screen from the settings screen, pick a choice,
 * submit it, and check that Url's addresses change at once and again after a simulated restart.
 * restartApp builds a fresh AppApplication by hand and runs its onCreate, so the saved choice has
 * to be read back. It resets BASEURL before doing so, so a passing check cannot come from the
 * value submit left behind.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestUtil;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingIpActivityTest {

    /**
     * A fresh start of the real AppApplication over the saved settings.
     */
    private static void restartApp() throws Exception {
        // BASEURL is overwritten first, so the checks after a restart pass only if onCreate sets
        // it again from what was saved.
        Url.getInstance().BASEURL = "http://unset";
        AppApplication app = new AppApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection gives the new
        // application the test's base context before onCreate. Without it, context calls made in
        // onCreate would have no base to delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
    }

    private static SettingIpActivity openFromSettings() {
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        AppTestUtil.click(settings.findViewById(R.id.setting_ip));
        // The address screen is built from the intent the settings row actually started, so it
        // gets whatever extras the settings screen put there.
        return Robolectric.buildActivity(SettingIpActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void customServerIsSavedAppliedAndKeptOverRestart() throws Exception {
        String stub = StubServer.shared().url();
        SettingIpActivity a = openFromSettings();
        // On first opening, zidingyi is the checked choice, its layout is visible, and serviceUrl
        // shows the stub server's address.
        assertTrue(a.zidingyi.isChecked());
        assertEquals(View.VISIBLE, a.zidingyi_layout.getVisibility());
        assertEquals(stub, a.serviceUrl.getText().toString());
        a.serviceUrl.setText(stub + "/");
        a.h5Url.setText("http://h5.local/#/");
        AppTestUtil.click(a.findViewById(R.id.submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(stub, Url.getInstance().BASEURL);
        assertEquals("http://h5.local/#", Url.getInstance().BASE_HTML_URL);

        restartApp();
        assertEquals(stub, Url.getInstance().BASEURL);
        assertEquals("http://h5.local/#", Url.getInstance().BASE_HTML_URL);
    }

    @Test
    public void choicesActAsOneGroupAndProductionSurvivesRestart() throws Exception {
        SettingIpActivity a = openFromSettings();
        // A click on one choice unchecks the other two, and zhengshi also hides the zidingyi
        // layout.
        a.zhengshi.performClick();
        assertFalse(a.ceshi.isChecked() || a.zidingyi.isChecked());
        assertEquals(View.GONE, a.zidingyi_layout.getVisibility());
        a.ceshi.performClick();
        assertFalse(a.zhengshi.isChecked() || a.zidingyi.isChecked());
        a.zhengshi.performClick();
        AppTestUtil.click(a.findViewById(R.id.submit));
        // Submitting zhengshi stores 1 under ip_state. 0 is the fallback passed to get, so the
        // assert fails if nothing was stored.
        assertEquals(1, SharedPreferencesUtils.get(a, "ip_state", 0));
        assertEquals("http://native.prod-server.example", Url.getInstance().BASEURL);

        restartApp();
        assertEquals("http://native.prod-server.example", Url.getInstance().BASEURL);
    }
}
