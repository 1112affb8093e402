/*
 * Requests the app's configuration from the server: search guide, hot words, app version and
 * agreements. Each method posts to one config path through BaseService, passing only the agreement
 * type as a field. The reply or error arrives on a worker thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The app's settings on the server: guide, hot words, agreements, versions.
 */
public class ConfigService extends BaseService {

    private static ConfigService instance;

    private ConfigService(Context context) {
        super(context);
    }

    /**
     * The method is synchronized, so only one instance is created. Its context comes from the
     * first caller, and later context arguments are ignored.
     */
    public static synchronized ConfigService getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigService(context);
        }
        return instance;
    }

    // search

    public void get_search_guide_info(OnLoadListener<HashMap> listener) {
        post("/api/config/search_guide", listener);
    }

    public void getHotWords(OnLoadListener<HashMap> listener) {
        post("/api/config/hot_words", listener);
    }

    // about

    public void getAppVersionInfo(OnLoadListener<HashMap> listener) {
        post("/api/config/app_version", listener);
    }

    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        // The type is sent as the form field "type"; a null type is sent as the text "null".
        post("/api/config/agreement", listener, "type", type);
    }

}
