/*
 * Robolectric tests for the screen that edits the user's wx_number. A saved value is sent to the
 * stub server, written into the cached USERINFO, and returned to the settings screen as a result
 * that refreshes its labels. open caches the stub user and reaches the screen through the settings
 * row. It keeps settings and request in fields, so a test can replay the result into that same
 * settings instance. The other two tests cover having no cached user and refusing an empty number.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestUtil;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeixNumberActivityTest {

    /**
     * The user cached as the launcher caches it, then the WeChat row of the settings tapped.
     */
    private SettingMainActivity settings;
    /**
     * request is the exact intent the settings screen started. receiveResult needs it to match the
     * result to that start.
     */
    private Intent request;

    private WeixNumberActivity open() {
        // The stub's user is cached as JSON before anything opens, so both screens start from the
        // stub's current values. That includes any change a test made before calling open.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", new Gson().toJson(StubServer.shared().map("user")));
        settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        AppTestUtil.click(settings.findViewById(R.id.weixNumber_layout));
        request = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(WeixNumberActivity.class, request).setup().get();
    }

    @Test
    public void newNumberIsSavedAndReturnedToSettings() {
        // With wx_number removed before open, the settings row shows "去设置", and the later submit
        // puts the field back on the server.
        StubServer.shared().map("user").remove("wx_number");
        WeixNumberActivity a = open();
        assertEquals("去设置", settings.weixin_right_txt.getText().toString());
        a.weixNumber.setText("new_wx");
        AppTestUtil.click(a.findViewById(R.id.submit));
        // Submit completes after a server reply, so the test polls for finishing before it checks
        // anything.
        waitFor(a::isFinishing);

        assertEquals("微信号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new_wx", StubServer.shared().map("user").get("wx_number"));
        // nickname must be unchanged, which shows that the update touched wx_number only.
        assertEquals("小鱼", StubServer.shared().map("user").get("nickname"));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(a, "USERINFO", "")).contains("\"wx_number\":\"new_wx\""));
        ShadowActivity result = shadowOf(a);
        assertEquals(2, result.getResultCode());
        // receiveResult delivers result code 2 and the result intent to the settings screen's
        // onActivityResult. After that, its three labels must show the new number.
        shadowOf(settings).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals("new_wx", settings.wxNumber_text.getText().toString());
        assertEquals("修改", settings.weixin_right_txt.getText().toString());
        assertEquals("已绑定", settings.weixin_binding_right_txt.getText().toString());
    }

    @Test
    public void withoutACachedUserTheNumberCanStillBeSet() {
        SharedPreferencesUtils.remove(RuntimeEnvironment.getApplication(), "USERINFO");
        // The screen is built with no intent and no cached user, so the field starts empty, yet
        // submit still reaches the server.
        WeixNumberActivity a = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("", a.weixNumber.getText().toString());
        a.weixNumber.setText("new_wx");
        AppTestUtil.click(a.findViewById(R.id.submit));
        waitFor(a::isFinishing);
        assertEquals("new_wx", StubServer.shared().map("user").get("wx_number"));
    }

    @Test
    public void clearButtonFollowsTextAndEmptyNumberIsRefused() {
        WeixNumberActivity a = open();
        assertEquals("xiaoyu_wx", a.weixNumber.getText().toString());
        // Appending keeps the text non-empty and shows clearEdit. Tapping clearEdit empties the
        // field and hides it again.
        a.weixNumber.append("1");
        assertEquals(View.VISIBLE, a.clearEdit.getVisibility());
        AppTestUtil.click(a.clearEdit);
        assertEquals("", a.weixNumber.getText().toString());
        assertEquals(View.GONE, a.clearEdit.getVisibility());
        AppTestUtil.click(a.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        // With an empty number the screen stays open and the server value is untouched.
        assertFalse(a.isFinishing());
        assertEquals("xiaoyu_wx", StubServer.shared().map("user").get("wx_number"));
    }
}
