/*
 * Lets the user choose which server the app talks to: production (state 1), test (state 2) or a
 * custom address (state 3). The three CheckBoxes act as one choice: checking one unchecks the
 * other two, sets service_utl and IPSTATE, and shows the custom input only for state 3. initView
 * attaches these listeners before restoring the saved state, so restoring a state runs the same
 * listener. On submit, the chosen addresses are written into the Url singleton and to preferences,
 * then Url.setAttributeValue is called.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;

    /**
     * Starts as the Url singleton's current base address. It changes only when a box is checked.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url =Url.getInstance().BASE_HTML_URL;

    /**
     * ip存储状态     1:生产环境    2：测试环境(默认的)   3：自定义
     */
    private int IPSTATE = 2;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitleName("服务IP设置");
        // Only the checked event acts. Unchecking a box changes nothing, so IPSTATE and
        // service_utl keep the last choice even when no box is ticked.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    service_utl = "http://native.prod-server.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    service_utl = "http://unative.test-server.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });

        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Fills the input with the last saved custom address, or with the test address
                    // if none has been saved.
                    String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://unative.test-server.example"));
                    serviceUrl.setText(url);
                    service_utl =url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });

        // The H5 address is restored for every state and is always saved on submit.
        String h5url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://unative.test-server.example/dist/#"));
        h5Url.setText(h5url);
        //显示ip配置情况
        IPSTATE =  (Integer)SharedPreferencesUtils.get(this, "ip_state",2);
        // A stored value other than 1, 2 or 3 matches no case. No box is checked then, and
        // service_utl keeps the singleton's address.
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;

            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.submit})
    public void onSubmitClick() {
        // Continues only when ClickUtils.isFastClick() returns true.
        if(!ClickUtils.isFastClick())
            return;

        Url.getInstance().BASEURL=service_utl;
        // Appending "" turns the EditText's content into a String.
        Url.getInstance().BASE_HTML_URL=h5Url.getText()+"";
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // For a custom address, the text in the input at submit time replaces service_utl, which
        // held the saved value. Only this state saves a service address; states 1 and 2 save just
        // ip_state.
        if(IPSTATE==3){//自定义
            Url.getInstance().BASEURL=serviceUrl.getText()+"";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs after both base addresses are assigned, so it works with the new values.
        Url.getInstance().setAttributeValue();//重新设置配置
        Toast.makeText(SettingIpActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
    }
}
