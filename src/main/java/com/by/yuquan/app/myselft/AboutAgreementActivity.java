/*
 * Loads one agreement from ConfigService by the "type" extra. The response is handled through a
 * main-thread handler: a non-zero code shows its msg as a toast, while code 0 sets the title and
 * renders the content as HTML.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows the agreement of the extra "type": 1 privacy policy, 2 user agreement, 3 trade rules.
 */
public class AboutAgreementActivity extends BaseActivity {

    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        // The title stays blank until the agreement arrives.
        setTitleName("");
        // Created in onCreate, so the posted result runs on the main thread.
        handler = new Handler();
        ConfigService.getInstance(this).getAgreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(() -> {
                    // The code is compared as text, so a numeric 0 and the string "0" both count
                    // as success.
                    if (!"0".equals(String.valueOf(map.get("code")))) {
                        ToastUtils.showCenter(AboutAgreementActivity.this, String.valueOf(map.get("msg")));
                        return;
                    }
                    HashMap data = (HashMap) map.get("data");
                    setTitleName(String.valueOf(data.get("title")));
                    ((TextView) findViewById(R.id.agreement_content)).setText(Html.fromHtml(String.valueOf(data.get("content"))));
                });
            }

            // On failure nothing is shown, and the screen keeps its blank title and content.
            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
