/*
 * Shows and changes two server-side privacy switches, one for personal info and one for orders.
 * onCreate binds the views, creates a main-thread Handler and then loads the current settings. The
 * load maps each value so that "1" leaves its switch unchecked and any other value checks it.
 * Tapping a switch stores its new state in userIsTrue or orderIsTrue and sends it with type "user"
 * or "order". A refused or failed save shows a toast and sets the switch and its flag back to the
 * opposite of what was sent. Every network callback updates the views only through handler.post.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */
public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    /**
     * Created on the thread running onCreate, so posted runnables run there and can touch the
     * switches from any callback thread.
     */
    private Handler handler;
    private boolean userIsTrue = false;    //默认显示
    private boolean orderIsTrue = false;    //默认显示

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding must come before initView and the request, because the callbacks use the bound
        // switches.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        // Must exist before requestResult runs, since both its callbacks call handler.post.
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // An empty or null response leaves both switches and flags as they
                            // were.
                            if (msg != null && msg.size() > 0) {
                                // A missing or non-map data entry throws inside the try. The catch
                                // only prints it, so the switches stay unchanged.
                                HashMap map = (HashMap) msg.get("data");
                                String user = String.valueOf(map.get("if_show_user"));
                                String order = String.valueOf(map.get("if_show_order"));

                                // Only "1" unchecks the switch. A missing key gives "null" and
                                // checks it. For example, if_show_user 0 gives "0", so userIsTrue
                                // is true and the switch is checked.
                                userIsTrue = !"1".equals(user);
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = !"1".equals(order);
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed load does nothing, so the switches keep whatever state they had.
            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    private void requestSetResult(final String type, final boolean b) {
        MySelfService.getInstance(this).setPrivacySettings(type, b, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg != null && msg.size() > 0) {
                            // A missing code becomes the string "null", so it is treated as not
                            // "0" and takes the failure path. Any code other than "0" counts as a
                            // failure.
                            String code = String.valueOf(msg.get("code"));
                            if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // Only type "user" maps to the personal-info switch. Every other
                                // type falls to the order switch. Both go back to the state before
                                // the tap.
                                if (type.equals("user")) {
                                    sbIosGrxxyc.setChecked(userIsTrue = !b);
                                } else {
                                    sbIosDdyc.setChecked(orderIsTrue = !b);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // Nothing was saved, so the switch goes back as on a refusal.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                        if (type.equals("user")) {
                            sbIosGrxxyc.setChecked(userIsTrue = !b);
                        } else {
                            sbIosDdyc.setChecked(orderIsTrue = !b);
                        }
                    }
                });
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View view) {
        // Reads the switch as it stands when the click arrives and sends that value. The flag is
        // updated first so a later revert can flip it back.
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", orderIsTrue);
                break;
            default:
                break;
        }
    }
}
