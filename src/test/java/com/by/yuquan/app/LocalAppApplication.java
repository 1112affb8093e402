package com.by.yuquan.app;

import com.by.yuquan.base.SharedPreferencesUtils;

import stubserver.StubServer;

/**
 * The app as the tests start it: the stub server back at its seed, and the app's own server
 * setting (custom, ip_state 3, and the H5 page base) pointing at it before AppApplication applies it.
 */
public class LocalAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        StubServer server = StubServer.shared();
        server.reset();
        SharedPreferencesUtils.put(this, "ip_state", 3);
        SharedPreferencesUtils.put(this, "ip_zdy_url", server.url());
        SharedPreferencesUtils.put(this, "ip_h5_url", server.url() + "/dist/#");
        super.onCreate();
    }
}
