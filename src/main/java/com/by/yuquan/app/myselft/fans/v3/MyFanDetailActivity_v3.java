/*
 * Shows one fan's profile from a map passed in the launching intent, and lets the user copy the
 * invite code, wx number or phone to the clipboard. onCreate sets the layout, binds the views and
 * then calls dealData, which reads the uid extra and calls requestData to fill the views. This
 * order matters because requestData writes into bound fields. Missing values are shown as
 * placeholder strings, and onViewClicked later compares the displayed text against those same
 * placeholders to decide whether anything can be copied.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;

//我的粉丝个人信息
public class MyFanDetailActivity_v3 extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    private Handler handler;
    private int uid;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        // setContentView must run first, because the binding looks up views under the window's
        // decor view; the returned Unbinder goes into the unbinder field inherited from
        // BaseActivity.
        unbinder = ButterKnife.bind(this);
        dealData();

    }
    private void dealData() {
        handler = new Handler();
        // getExtras() is null when the intent carries no extras, so launching without any extras
        // fails here; a missing "uid" key alone gives 0.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData(){
        // Fills the screen from the "data" extra rather than from a request. That extra must be a
        // HashMap whose "userInfo" entry is itself a HashMap, or a cast fails or get is called on
        // null.
        HashMap data = (HashMap) getIntent().getSerializableExtra("data");
        HashMap userInfo = (HashMap) data.get("userInfo");
        tvUserName.setText(String.valueOf(userInfo.get("nickname")));
        // A value counts as missing when its key maps to null or its text is empty. For example,
        // mobile "" shows the "未填写" (not filled in) placeholder, while mobile "abc" shows abc. The
        // invite code uses "未绑定" (not bound) instead.
        tvPhoneNumValue.setText(userInfo.get("mobile") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("mobile")))?"未填写":String.valueOf(userInfo.get("mobile")));
        tvInviteIdValue.setText(userInfo.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code")))?"未绑定":String.valueOf(userInfo.get("invite_code")));
        tvWxNumValue.setText(userInfo.get("wx_number") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("wx_number")))?"未填写":String.valueOf(userInfo.get("wx_number")));
        // String.valueOf turns a null avatar into the text "null". A failed load shows the logo
        // through error(); the image is requested at 200x200, with a tenth-size thumbnail shown
        // first.
        String imgUrl = String.valueOf(userInfo.get("avatar"));
        Glide.with(this).load(imgUrl).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200,200).thumbnail(0.1f).into(rivImg);
        // created_at must be present and numeric: a missing key becomes "null", and Long.valueOf
        // then throws NumberFormatException.
        String registerTime = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        // The "注册时间：" (registration time) prefix is added only when DateUtils returned text; an
        // empty result leaves the view blank.
        tvRegisterTime.setText(TextUtils.isEmpty(registerTime)?"":("注册时间："+registerTime));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * One handler serves the close icon and the three copy buttons, and dispatches on the clicked
     * view's id.
     */
    @OnClick({ R.id.tv_copyInviteId,R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_copyInviteId:
                // The copy goes ahead only when ClickUtils.isFastClick() returns true; otherwise
                // the click is dropped without a toast.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String inviteIdValue = tvInviteIdValue.getText().toString().trim();
                // The trimmed text is compared with the placeholder requestData wrote, so "未绑定" or
                // an empty view means there is nothing to copy. Changing a placeholder in
                // requestData requires changing it here too.
                if ("未绑定".equals(inviteIdValue) || TextUtils.isEmpty(inviteIdValue)){
                    Toast toast = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", inviteIdValue);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String wxNumValue = tvWxNumValue.getText().toString().trim();
                // Same flow as the invite code, but the placeholder checked is "未填写", which
                // matches what requestData writes for a missing wx number.
                if ("未填写".equals(wxNumValue) || TextUtils.isEmpty(wxNumValue)){
                    Toast toast = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", wxNumValue);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                // The clip is plain text labelled "text" and replaces whatever was on the
                // clipboard; a "未填写" or empty phone shows a toast instead.
                String  phoneNumValue = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNumValue) || TextUtils.isEmpty(phoneNumValue)){
                    Toast toast = Toast.makeText(MyFanDetailActivity_v3.this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", phoneNumValue);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }
}
