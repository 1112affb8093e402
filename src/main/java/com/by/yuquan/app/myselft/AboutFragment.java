/*
 * Shows the about screen: the installed version label, a version dialog, three agreement links and
 * an update check. onCreateView inflates and binds the layout, fills the label and dialog
 * listener, builds the handler and only then passes it to UpdateAppUtil so that messages can set
 * the update label. The update button reads that label back, so a manual update runs only after
 * message 0 has set the new-version text. Each click method also checks ClickUtils.isFastClick()
 * on top of the debounced listeners that the view binding attaches.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

/**
 * 关于我们
 */
public class AboutFragment extends BaseFragment {


    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    /**
     * Created in onCreateView on the main thread, so its callback runs on that thread's looper
     * whichever thread sends a message.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.aboutfragment_layout, null);

        // Binding must come before initView, which reads the bound version and rl_version fields.
        unbinder = ButterKnife.bind(this, mView);

        initView();

        try {
            initHander();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after initHander so that this call receives a non-null handler.
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);

        return mView;
    }

    private void initHander() throws Exception {

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // The catch ignores failures from setText, for example a message arriving after
                // unbind has nulled isupdate_app_txt; other what codes leave the label unchanged.
                try {
                    // 0: a new version exists, 201: no update
                    switch (msg.what) {
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;

                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                } catch (Exception e) {

                }
                // Returning false passes the message on to the Handler's own handleMessage as
                // well.
                return false;
            }
        });
    }

    private void initView() {

        setTitleName("关于我们");

        version.setText(AppUtils.getVerName(getContext()));


        rl_version.setOnClickListener(v -> {



            // Html.fromHtml turns the <br/> into a line break and String.valueOf flattens the
            // result to plain text, so the dialog shows the version name and the interface version
            // on two lines.
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本：" + AppUtils.getVerName(getContext()) + "<br/>接口版本：" + AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Only the confirm action dismisses here; the cancel button is set to GONE
                    // below.
                    if (confirm) {
                        dialog.dismiss();
                    }
                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });

    }


    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {

        // The click proceeds only when isFastClick() returns true; otherwise it is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // The type extra is a string: "3" here, "2" from userxieyi and "1" from yinsizhengce,
        // which is how AboutAgreementActivity tells the three entries apart.
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp() {
        if (!ClickUtils.isFastClick()) {
            return;
        }

        // Compares against the exact text that case 0 of the handler sets, so if the check
        // reported 201 or has not answered yet, the click does nothing.
        if ("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }


    }

}
