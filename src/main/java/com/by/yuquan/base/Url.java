package com.by.yuquan.base;

/**
 * Where the app's server and its H5 pages are; SettingIpActivity and AppApplication set them.
 */
public class Url {

    private static Url instance;

    public String BASEURL = "http://unative.test-server.example";
    public String BASE_HTML_URL = "http://unative.test-server.example/dist/#";

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Re-reads the two addresses after a change: a trailing "/" is dropped so that paths join.
     */
    public void setAttributeValue() {
        BASEURL = BASEURL.trim().replaceAll("/+$", "");
        BASE_HTML_URL = BASE_HTML_URL.trim().replaceAll("/+$", "");
    }
}
