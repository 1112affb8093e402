/*
 * Builds the launcher screen. On a fresh start it puts SuperSearchFragment into
 * main_fragment_layout. It then adds one white text entry to main_entry_layout for each index of
 * two parallel arrays, and each entry opens its screen through FragmentHostActivity.intentFor.
 * Finally it asks MySelfService for the user and writes the reply's data, as JSON, to the USERINFO
 * preference.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The launcher: the super search and an entry for each of the user's screens. It caches the
 * user as USERINFO at start.
 */
public class MainActivity extends BaseActivity {

    /**
     * Matched to ENTRY_SCREENS by index. The loop runs over this array's length, so both arrays
     * must list the same number of entries in the same order, or opening the screens throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ENTRY_NAMES = {"我的收益", "我的积分", "我的粉丝", "设置", "我的设置", "联系客服", "关于我们"};
    private static final Class[] ENTRY_SCREENS = {ProfitMainActivity.class, MyIntegralFragment.class, MyFansListFragment_v3.class,
            SettingMainActivity.class, MySettingMainActivity.class, CustomerServiceFragment.class, AboutFragment.class};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity_layout);
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_layout, new SuperSearchFragment()).commit();
        }
        LinearLayout entryLayout = findViewById(R.id.main_entry_layout);
        for (int i = 0; i < ENTRY_NAMES.length; i++) {
            // A per-iteration final copy, so each entry's click listener keeps its own screen
            // class.
            final Class screen = ENTRY_SCREENS[i];
            TextView entry = new TextView(this);
            entry.setText(ENTRY_NAMES[i]);
            entry.setPadding(24, 24, 24, 24);
            entry.setTextColor(0xFFFFFFFF);
            // intentFor starts an activity class directly and wraps any other class in
            // FragmentHostActivity, so the array may mix both kinds.
            entry.setOnClickListener(v -> startActivity(FragmentHostActivity.intentFor(this, screen)));
            entryLayout.addView(entry);
        }
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Besides the listener, this activity is passed as the Lifeful, and its isAlive comes from
        // BaseActivity.
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The code is compared through its text, so only a code that reads "0" together
                // with a non-null data overwrites USERINFO. Any other reply keeps the value stored
                // before.
                if ("0".equals(String.valueOf(map.get("code"))) && map.get("data") != null) {
                    SharedPreferencesUtils.put(MainActivity.this, "USERINFO", new Gson().toJson(map.get("data")));
                }
            }

            // A failed request changes nothing, and the earlier cached user stays in place.
            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
