package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The user's own data on the app's server: profile, settings, points, profit, fans.
 */
public class MySelfService extends BaseService {

    private static MySelfService instance;

    private MySelfService(Context context) {
        super(context);
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("/api/user/info", listener);
    }

    // settings

    /**
     * An empty value leaves that field as it is.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String mobile, String alipay, String wx_number, OnLoadListener<HashMap> listener) {
        post("/api/user/update", listener, "nickname", nickname, "avatar", avatar, "realname", realname, "mobile", mobile, "alipay", alipay, "wx_number", wx_number);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("/api/user/privacy", listener);
    }

    /**
     * show true: the item is shown to others ("0"); false hides it ("1").
     */
    public void setPrivacySettings(String type, boolean show, OnLoadListener<HashMap> listener) {
        post("/api/user/privacy/set", listener, "type", type, "value", show ? "0" : "1");
    }

    // customer service

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post("/api/user/service_qrcode", listener);
    }

    // points, profit, withdraw

    public void getIntegralDetail(int page, String year, String month, OnLoadListener<HashMap> listener) {
        post("/api/integral/detail", listener, "page", page, "year", year, "month", month);
    }

    public void getIntegralInfo(OnLoadListener<HashMap> listener) {
        post("/api/integral/info", listener);
    }

    public void integralSign(OnLoadListener<HashMap> listener) {
        post("/api/integral/sign", listener);
    }

    /**
     * platform: tb, jd or pdd.
     */
    public void getProfitInfo(String platform, OnLoadListener<HashMap> listener) {
        post("/api/profit/info", listener, "platform", platform);
    }

    public void getExtractInfo(OnLoadListener<HashMap> listener) {
        post("/api/extract/info", listener);
    }

    public void extractSubmit(String amount, OnLoadListener<HashMap> listener) {
        post("/api/extract/submit", listener, "amount", amount);
    }

    // fans

    /**
     * type 0 all, 1 direct, 2 indirect; level a row of the reply's sort_levels; sortItem/sortTip as
     * SearchFansViewFragment reports them (1: row of sort_all, 2: 1/2 earnings, 3: 3/4 orders).
     * The reply also holds the counts (all, direct, indirect) and the two sort lists.
     */
    public void getFansList(int type, int level, int sortItem, int sortTip, int page, OnLoadListener<HashMap> listener) {
        post("/api/fans/list", listener, "type", type, "level", level, "sort_item", sortItem, "sort_tip", sortTip, "page", page);
    }

    public void searchFans(String keyword, OnLoadListener<HashMap> listener) {
        post("/api/fans/search", listener, "keyword", keyword);
    }

    public void getMyReferrer(OnLoadListener<HashMap> listener) {
        post("/api/fans/referrer", listener);
    }

}
