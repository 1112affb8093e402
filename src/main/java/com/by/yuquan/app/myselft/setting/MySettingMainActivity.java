/*
 * Shows the cached user's profile, the app version and the cache size, and sends each row to a
 * native screen or an H5 page. It reuses SettingMainActivity's static helpers, so both settings
 * screens read the same USERINFO cache in the same way. The WeChat number screen is opened for a
 * result, and its reply updates just that row. Clearing the cache and logging out act locally: the
 * first deletes the cache directory's contents, the second removes the cached user and closes the
 * screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

import static com.by.yuquan.app.myselft.setting.SettingMainActivity.openH5;
import static com.by.yuquan.app.myselft.setting.SettingMainActivity.value;

/**
 * My settings: the same rules as SettingMainActivity for its rows.
 */
public class MySettingMainActivity extends BaseActivity {

    @BindView(R.id.iv_user_logo)
    public ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_userid)
    public TextView tvUserid;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    public TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    public TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    public TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    public RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    public RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    public View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的设置");
        // The user is read once at creation. Edits made on H5 pages do not show here until the
        // screen is created again.
        HashMap<String, Object> user = SettingMainActivity.userInfo(this);
        tvUserid.setText(value(user, "id"));
        tvNickname.setText(value(user, "nickname"));
        tvRealname.setText(value(user, "realname"));
        tvWeixinNumber.setText(value(user, "wx_number"));
        // The avatar is loaded only when the cache has a non-empty URL; otherwise the image from
        // the layout stays.
        SettingMainActivity.showAvatar(this, value(user, "avatar"), ivUserLogo);
        tvVersionValue.setText(AppUtils.getVerName(this));
        // This is the size of getCacheDir only, formatted as KB below 1 MB and MB from there up.
        tvCacheValue.setText(SettingMainActivity.cacheSize(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WeChat number screen returns result code 2 with the new number. The request code is
        // not checked, and only the text view changes; the cached USERINFO is not rewritten here.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                openH5(this, "/nickname");
                break;
            case R.id.rl_realname:
                openH5(this, "/realname");
                break;
            case R.id.rl_address:
                openH5(this, "/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                // Request code 1 pairs with onActivityResult above, which reacts only to result
                // code 2.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
                break;
            case R.id.rl_notice:
                openH5(this, "/messageRemind");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                openH5(this, "/feedback");
                break;
            case R.id.rl_version:
                // The version row opens the about page as a fragment inside the generic host
                // activity.
                startActivity(FragmentHostActivity.intentFor(this, AboutFragment.class));
                break;
            case R.id.tv_clear:
                // The contents are deleted first and the size is then measured again, so the row
                // shows what remains (usually 0.0KB). The cache directory itself is kept.
                SettingMainActivity.clearCache(getCacheDir());
                tvCacheValue.setText(SettingMainActivity.cacheSize(this));
                break;
            case R.id.exit_login:
                // With USERINFO gone, every later userInfo call returns an empty map until a user
                // is cached again.
                SharedPreferencesUtils.remove(this, "USERINFO");
                finish();
                break;
        }
    }
}
