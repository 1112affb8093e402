/*
 * Edits the wx_number entry of the JSON user record saved under the "USERINFO" preference.
 * initView parses that record, prefills the EditText, and shows or hides the clear button as text
 * comes and goes. submit sends a non-empty value through MySelfService.changeUserInfo. A
 * successful reply posts to the Handler built in onCreate, which saves the trimmed number into the
 * record, remembers it in backWeiXinNumber and finishes. finish always returns result code 2 with
 * a "wx_number" extra holding that remembered value.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

  @BindView(R.id.weixNumber)public EditText weixNumber;
  @BindView(R.id.clearEdit)
  public LinearLayout clearEdit;
  private JsonObject USERINFO;
  private Handler handler;
  private String backWeiXinNumber = "";

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.weixnumberactivity_layout);
    unbinder = ButterKnife.bind(this);
    initView();
    // Created on the main thread in onCreate, so handleMessage runs there and may touch views even
    // if success is called elsewhere. Any message, whatever its what value, triggers the save.
    handler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message message) {
        ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
        USERINFO.remove("wx_number");
        USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
        // The whole record is written back as JSON, so the next initView prefills the new number.
        SharedPreferencesUtils.put(WeixNumberActivity.this,"USERINFO",new Gson().toJson(USERINFO));
        backWeiXinNumber = weixNumber.getText().toString().trim();
        finish();
        return false;
      }
    });
  }

  private void initView() {
    // A missing preference becomes "{}", an empty user, so the number can still be set.
    String USERINFOStr =String.valueOf(SharedPreferencesUtils.get(this,"USERINFO","{}"));
    try {
      USERINFO = new Gson().fromJson(USERINFOStr,JsonObject.class);
    }catch (Exception e){
      return;
    }
    setTitleName("微信号");
    // get returns null for a missing key, and String.valueOf turns that into "null", as it does a
    // JSON null. A string value such as abc prints with its quotes as "abc", and the replace
    // strips them.
    String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"","");
    if (!"null".equals(wx_number)){
      weixNumber.setText(wx_number);
    }
    // The listener is added after the prefill, so the setText above does not toggle clearEdit.
    weixNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.length() > 0){
          clearEdit.setVisibility(View.VISIBLE);
        }else {
          clearEdit.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

  }

  @OnClick(R.id.clearEdit)
  public void clearEdit(){
    weixNumber.setText("");
  }

  @OnClick(R.id.submit)
  public void submit(){
    String weiXinNumer = weixNumber.getText().toString();
    if (TextUtils.isEmpty(weiXinNumer)){
      Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
    }else {
      // Only the sixth argument carries a value. On fail nothing happens: no preference is written
      // and the screen stays open.
      MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weiXinNumer, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
        @Override
        public void success(HashMap bean) {
          handler.sendEmptyMessage(0);
        }

        @Override
        public void fail(HashMap failBean) {

        }
      }, this));
    }
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra("wx_number", backWeiXinNumber);
    // backWeiXinNumber stays "" unless a save succeeded, so leaving without saving still returns
    // code 2 with an empty extra.
    setResult(2, intent);
    super.finish();
  }
}
