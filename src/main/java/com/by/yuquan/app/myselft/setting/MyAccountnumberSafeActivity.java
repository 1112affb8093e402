/*
 * Shows how the cached user's accounts are bound and routes each row to its H5 page. On create it
 * reads the cached user once through SettingMainActivity.userInfo and value, so the rows keep what
 * was cached when the screen opened. Each tap goes through openH5, which joins the route to the
 * server's H5 base address.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

import java.util.HashMap;

import static com.by.yuquan.app.myselft.setting.SettingMainActivity.openH5;
import static com.by.yuquan.app.myselft.setting.SettingMainActivity.value;

/**
 * Account safety: the binding states of the cached user; each row opens its H5 page.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {

    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_zfb)
    public TextView tvZfb;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    public TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout.
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        // With no cached user this map is empty, so every value is "" and each row shows its
        // unbound or unauthorized text.
        HashMap<String, Object> user = SettingMainActivity.userInfo(this);
        // The WeChat row shows only whether a number exists; the Alipay and mobile rows show the
        // number itself once set.
        tvWx.setText(value(user, "wx_number").isEmpty() ? "未绑定" : "已绑定");
        tvZfb.setText(value(user, "alipay").isEmpty() ? "未绑定" : value(user, "alipay"));
        tvMobile.setText(value(user, "mobile").isEmpty() ? "未绑定" : value(user, "mobile"));
        // Only the exact text "1" counts as authorized; any other value or a missing key shows the
        // unauthorized text.
        tvTbAuth.setText("1".equals(value(user, "taobao_auth")) ? "已授权" : "未授权");
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        // Each row id maps to one H5 route. An id not listed falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_wx:
                openH5(this, "/wechat");
                break;
            case R.id.rl_zfb:
                openH5(this, "/alipay");
                break;
            case R.id.rl_mobile:
                openH5(this, "/mobile");
                break;
            case R.id.rl_tb_auth:
                openH5(this, "/taobaoAuth");
                break;
            case R.id.rl_pay_pwd:
                openH5(this, "/payPassword");
                break;
            case R.id.rl_account_cancellation:
                openH5(this, "/accountCancel");
                break;
        }
    }
}
