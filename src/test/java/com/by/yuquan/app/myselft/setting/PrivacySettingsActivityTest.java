/*
 * Robolectric tests for the privacy switches, opened from the settings screen. openLoaded waits
 * until the switches show the seeded server values. The tests then check that a tap is saved to
 * the shared StubServer, and that a save the server rejects, or one that cannot reach the server,
 * puts the switch back with a failure toast.
 */
package com.by.yuquan.app.myselft.setting;

import com.by.yuquan.app.AppTestUtil;
import com.by.yuquan.app.R;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {

    /**
     * Opened from the settings; the seed shows the user ("0") and hides the orders ("1").
     */
    private static PrivacySettingsActivity openLoaded() {
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        AppTestUtil.click(settings.findViewById(R.id.privacy_settings_layout));
        // The activity is built from the intent the settings row started.
        PrivacySettingsActivity a = Robolectric.buildActivity(PrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The switches are filled after a load, so the checked one is awaited before the state is
        // read.
        waitFor(() -> a.sbIosGrxxyc.isChecked());
        assertFalse(a.sbIosDdyc.isChecked());
        return a;
    }

    @Test
    public void switchesLoadAndATapIsSaved() {
        PrivacySettingsActivity a = openLoaded();
        AppTestUtil.click(a.sbIosDdyc);
        // The switch changes at once, before the save reply.
        assertTrue(a.sbIosDdyc.isChecked());
        // Turning on the hide-orders switch stores "0" under if_show_order in the server's privacy
        // record.
        waitFor(() -> "0".equals(StubServer.shared().map("privacy").get("if_show_order")));
        // A successful save shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSaveRollsTheSwitchBack() {
        PrivacySettingsActivity a = openLoaded();
        // Without the privacy record on the server, the next save fails.
        StubServer.shared().db.remove("privacy");
        AppTestUtil.click(a.sbIosGrxxyc);
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The user switch started on, so being on after the failure shows it was rolled back.
        assertTrue(a.sbIosGrxxyc.isChecked());
    }

    @Test
    public void unreachableServerRollsTheSwitchBack() {
        PrivacySettingsActivity a = openLoaded();
        String server = Url.getInstance().BASEURL;
        // Port 1 on the loopback address is where the save's connection is made, so the request
        // fails without a reply; the real base URL is kept and restored in finally for later
        // tests.
        Url.getInstance().BASEURL = "http://127.0.0.1:1";
        try {
            AppTestUtil.click(a.sbIosDdyc);
            waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Url.getInstance().BASEURL = server;
        }
        // The hide-orders switch started off and is back to off after the failed save.
        assertFalse(a.sbIosDdyc.isChecked());
    }
}
