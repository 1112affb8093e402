/*
 * Settings screen that shows the cached user, the version and the cache size, and provides the
 * static helpers that the other settings screens share. userInfo parses the cached USERINFO JSON
 * into a map, and value reads one field of it as text. showUser fills every user row from that
 * map, both at start and after the WeChat number screen reports a change. Most rows call openH5
 * with a route under the server's H5 base address; a few open native screens or start an app
 * update check. cacheSize and clearCache walk the cache directory recursively, and logging out
 * removes USERINFO and finishes the screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.bumptech.glide.Glide;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * Settings: the cached user (USERINFO), cache size and version; each row opens its screen or H5 page.
 */
public class SettingMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑");
        // showUser runs before the version and cache rows are set; all of it happens only after
        // the views are bound.
        showUser();
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(cacheSize(this));
    }

    /**
     * The rows that show the cached user (USERINFO): at start and after the WeChat number changed.
     */
    private void showUser() {
        HashMap<String, Object> user = userInfo(this);
        userid.setText(value(user, "id"));
        nicheng_text.setText(value(user, "nickname"));
        wxNumber_text.setText(value(user, "wx_number"));
        // The same empty test chooses the action text ("set" or "change") and the binding state
        // for the WeChat rows.
        weixin_right_txt.setText(value(user, "wx_number").isEmpty() ? "去设置" : "修改");
        weixin_binding_right_txt.setText(value(user, "wx_number").isEmpty() ? "未绑定" : "已绑定");
        bingding_mobile_txt.setText(value(user, "mobile").isEmpty() ? "未绑定" : value(user, "mobile"));
        zfbNumber_text.setText(value(user, "alipay"));
        bingding_zfb_txt.setText(value(user, "alipay").isEmpty() ? "未绑定" : "修改");
        realname_text.setText(value(user, "realname"));
        changeRealname.setText(value(user, "realname").isEmpty() ? "去设置" : "修改");
        // As on the account safety screen, only the exact text "1" counts as authorized.
        taobao_shouquan.setText("1".equals(value(user, "taobao_auth")) ? "已授权" : "未授权");
        showAvatar(this, value(user, "avatar"), user_logo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result code 2 with a number, all rows are filled again from the cache rather than
        // from the returned extra, so they show whatever USERINFO holds now.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            showUser();
        }
    }

    /**
     * The cached user; empty when there is none.
     */
    static HashMap<String, Object> userInfo(Context context) {
        // An empty or absent cache parses to null and malformed JSON throws; both cases end in the
        // empty map returned below.
        HashMap<String, Object> user = null;
        try {
            user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
        } catch (Exception ignored) {
        }
        // The returned map is never null, so callers can pass it straight to value.
        return user == null ? new HashMap<>() : user;
    }

    static String value(HashMap<String, Object> user, String key) {
        // A missing key or a JSON null gives "", so callers can test isEmpty() and never get null.
        return user.get(key) == null ? "" : String.valueOf(user.get(key));
    }

    static void showAvatar(Activity activity, String avatar, ImageView view) {
        // avatar comes from value, so it is never null. An empty URL skips Glide and leaves the
        // current image.
        if (!avatar.isEmpty()) {
            Glide.with(activity).load(avatar).into(view);
        }
    }

    static void openH5(Activity activity, String route) {
        // For example, the route "/mobile" becomes BASE_HTML_URL + "/mobile" in the "url" extra of
        // the web view screen.
        activity.startActivity(new Intent(activity, AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + route));
    }

    /**
     * The size of the app's cache directory, e.g. "0.0KB" or "1.2MB".
     */
    static String cacheSize(Context context) {
        double size = size(context.getCacheDir());
        // The cutoff is 1,048,576 bytes. For example, 512 bytes gives "0.5KB" and 1,258,291 bytes
        // gives "1.2MB". Locale.US keeps a dot as the decimal mark.
        return size < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", size / 1024) : String.format(Locale.US, "%.1fMB", size / 1024 / 1024);
    }

    private static long size(File file) {
        // For a plain file the size is its length. For a directory, listFiles is non-null, the
        // directory's own length is dropped and the children's sizes are summed recursively.
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            size = 0;
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside the directory, keeping the directory.
     */
    static void clearCache(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's contents are deleted before the child itself, because File.delete does
                // not remove a directory that still has entries.
                clearCache(child);
                child.delete();
            }
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5(this, "/userEdit");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        openH5(this, "/mobile");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        openH5(this, "/realname");
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        openH5(this, "/nickname");
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        clearCache(getCacheDir());
        totalcachesize.setText(cacheSize(this));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // The same local logout as on the other settings screen: the cached user is removed and
        // the screen closes.
        SharedPreferencesUtils.remove(this, "USERINFO");
        finish();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // The result comes back to onActivityResult, which refreshes the rows from the cache.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        openH5(this, "/messageRemind");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        openH5(this, "/alipay");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        openH5(this, "/wechat");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5(this, "/label");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        openH5(this, "/mobile");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        openH5(this, "/password");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5(this, "/payPassword");
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5(this, "/taobaoAuth");
    }
}
