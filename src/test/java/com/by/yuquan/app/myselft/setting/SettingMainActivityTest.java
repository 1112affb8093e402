/*
 * Robolectric tests for two settings screens reached from the launcher. Each test checks the
 * cached user's fields, checks that each row starts the expected screen or web route, and clears
 * the cache and logs out. openFromLauncher waits until MainActivity has stored a USERINFO entry
 * containing the user's nickname, and only then taps an entry. opens reduces each started intent
 * to one comparable string. clearsCacheAndLogsOut runs the same checks on both screens, which pass
 * their own view ids.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppTestUtil;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static com.by.yuquan.app.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {

    /**
     * The launcher caches the user, then opens the entry at index.
     */
    static <T extends Activity> T openFromLauncher(int index, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher stores the user in the background, so the test polls the cached JSON for
        // the nickname rather than tapping at once.
        waitFor(() -> String.valueOf(SharedPreferencesUtils.get(main, "USERINFO", "")).contains("小鱼"));
        ((LinearLayout) main.findViewById(R.id.main_entry_layout)).getChildAt(index).performClick();
        // The requested screen is built from the intent the tapped entry started, so it gets the
        // same extras it would get in the app. The index counts children of main_entry_layout,
        // which makes 3 and 4 depend on the order of entries there.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the view and returns the class started and, for an H5 page, its route.
     */
    static String opens(Activity activity, int id) {
        AppTestUtil.click(activity.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each call sees only the start
        // caused by its own tap. If nothing was started it returns null, and getComponent then
        // throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        String screen = next.getComponent().getClassName();
        if (screen.equals(AutoTitleWebViewActivity1.class.getName())) {
            // For the web view screen, BASE_HTML_URL is cut from the url extra, so BASE_HTML_URL +
            // "/nickname" is reported as "/nickname".
            return next.getStringExtra("url").replace(Url.getInstance().BASE_HTML_URL, "");
        }
        // A start that carries a fragment extra is reported by that extra, as with the
        // AboutFragment class name. Any other start is reported by its component class name.
        return next.hasExtra("fragment") ? next.getStringExtra("fragment") : screen;
    }

    /**
     * clear, size and exit are view ids, passed in because the two screens give their clear
     * button, size label and exit button different ids.
     */
    static void clearsCacheAndLogsOut(Activity activity, int clear, int size, int exit) throws Exception {
        // A 2048-byte file makes the cache non-empty, so reading "0.0KB" after clearing shows that
        // something was actually removed.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "c"))) {
            out.write(new byte[2048]);
        }
        AppTestUtil.click(activity.findViewById(clear));
        assertEquals("0.0KB", ((TextView) activity.findViewById(size)).getText().toString());
        // listFiles counts only the top-level entries, so this checks that the cache directory
        // itself was emptied.
        assertEquals(0, activity.getCacheDir().listFiles().length);
        AppTestUtil.click(activity.findViewById(exit));
        // Logout must clear USERINFO. "" is the fallback given to get, so a removed key passes as
        // well.
        assertEquals("", SharedPreferencesUtils.get(activity, "USERINFO", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowUserAndOpenTheirScreens() throws Exception {
        SettingMainActivity a = openFromLauncher(3, SettingMainActivity.class);
        assertEquals("10086", a.userid.getText().toString());
        assertEquals("小鱼", a.nicheng_text.getText().toString());
        assertEquals("xiaoyu_wx", a.wxNumber_text.getText().toString());
        assertEquals("13800000000", a.bingding_mobile_txt.getText().toString());
        assertEquals("xiaoyu@example.com", a.zfbNumber_text.getText().toString());
        assertEquals("余小鱼", a.realname_text.getText().toString());
        assertEquals("未授权", a.taobao_shouquan.getText().toString());
        assertEquals("1.0.0", a.versionName.getText().toString());
        // The cache size has one decimal and a KB or MB unit, as in "12.3KB". The exact value
        // depends on what the cache holds at that moment.
        assertTrue(a.totalcachesize.getText().toString().matches("\\d+\\.\\d(KB|MB)"));

        assertEquals(SettingIpActivity.class.getName(), opens(a, R.id.setting_ip));
        assertEquals(PrivacySettingsActivity.class.getName(), opens(a, R.id.privacy_settings_layout));
        assertEquals(WeixNumberActivity.class.getName(), opens(a, R.id.weixNumber_layout));
        // rows and routes pair by index, so tapping rows[i] must open routes[i]. Both
        // bingding_mobile_layout and chagedPhone lead to "/mobile".
        int[] rows = {R.id.right_text_layout, R.id.changeNickname, R.id.changeRealname, R.id.bingding_mobile_layout, R.id.chagedPhone,
                R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.taobaorenzheng, R.id.myLabelLayout, R.id.chagedPWD,
                R.id.rl_set_password, R.id.messageremind_layout};
        String[] routes = {"/userEdit", "/nickname", "/realname", "/mobile", "/mobile", "/alipay", "/wechat", "/taobaoAuth", "/label",
                "/password", "/payPassword", "/messageRemind"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(routes[i], opens(a, rows[i]));
        }
        clearsCacheAndLogsOut(a, R.id.setting_clear, R.id.totalcachesize, R.id.exit_login);
    }

    @Test
    public void mySettingsAndAccountSafetyOpenTheirScreens() throws Exception {
        // Launcher entry 4 leads to MySettingMainActivity, while entry 3 leads to
        // SettingMainActivity.
        MySettingMainActivity a = openFromLauncher(4, MySettingMainActivity.class);
        assertEquals("10086", a.tvUserid.getText().toString());
        assertEquals("小鱼", a.tvNickname.getText().toString());
        assertEquals("余小鱼", a.tvRealname.getText().toString());
        assertEquals("xiaoyu_wx", a.tvWeixinNumber.getText().toString());
        assertEquals("1.0.0", a.tvVersionValue.getText().toString());

        assertEquals(SettingIpActivity.class.getName(), opens(a, R.id.rl_setting_ip));
        assertEquals(WeixNumberActivity.class.getName(), opens(a, R.id.rl_weixin));
        assertEquals(PrivacySettingsActivity.class.getName(), opens(a, R.id.rl_privacy));
        // rl_version starts a screen with a fragment extra, so opens returns the AboutFragment
        // class name rather than the name of an activity.
        assertEquals(AboutFragment.class.getName(), opens(a, R.id.rl_version));
        assertEquals("/nickname", opens(a, R.id.rl_nickname));
        assertEquals("/realname", opens(a, R.id.rl_realname));
        assertEquals("/address", opens(a, R.id.rl_address));
        assertEquals("/messageRemind", opens(a, R.id.rl_notice));
        assertEquals("/feedback", opens(a, R.id.rl_feedback));

        AppTestUtil.click(a.findViewById(R.id.rl_accountnumber));
        Intent safe = shadowOf(a).getNextStartedActivity();
        // The account safety screen is built from the intent that rl_accountnumber started. Its
        // labels are checked, and then its rows go through opens with s as the activity.
        MyAccountnumberSafeActivity s = Robolectric.buildActivity(MyAccountnumberSafeActivity.class, safe).setup().get();
        // Here the wx row shows "已绑定" rather than the number that the settings screens show.
        assertEquals("已绑定", s.tvWx.getText().toString());
        assertEquals("xiaoyu@example.com", s.tvZfb.getText().toString());
        assertEquals("13800000000", s.tvMobile.getText().toString());
        assertEquals("未授权", s.tvTbAuth.getText().toString());
        int[] rows = {R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation};
        String[] routes = {"/wechat", "/alipay", "/mobile", "/taobaoAuth", "/payPassword", "/accountCancel"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(routes[i], opens(s, rows[i]));
        }
        // Cache clearing and logout are checked on a, not on s, using this screen's own ids.
        clearsCacheAndLogsOut(a, R.id.tv_clear, R.id.tv_cache_value, R.id.exit_login);
    }
}
