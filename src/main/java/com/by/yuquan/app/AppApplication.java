package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.util.HashMap;

public class AppApplication extends Application {

    /**
     * The super-search guide when it is already at hand; null until then.
     */
    public static HashMap SUPERSEARCH_DATA;
    /**
     * The text of an empty list when the server gives one; the layouts' own text otherwise.
     */
    public static String NODATA_TEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        applyServerSetting();
    }

    /**
     * Applies the server choice that SettingIpActivity saved: 1 production, 2 test, 3 custom.
     */
    private void applyServerSetting() {
        int ipState = (Integer) SharedPreferencesUtils.get(this, "ip_state", 2);
        Url url = Url.getInstance();
        if (ipState == 1) {
            url.BASEURL = "http://native.prod-server.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        } else {
            url.BASEURL = "http://unative.test-server.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }
}
