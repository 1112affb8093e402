/*
 * Shows the customer-service screen: service hours, a contact id the user can copy, and a panel
 * that can be dismissed. onViewCreated builds the handler first, then sets the title, then
 * requests data from MySelfService. A successful reply is posted to the handler, which writes the
 * hours and contact id into the bound labels. Both copy actions put the current contact label text
 * on the clipboard and launch a fixed external component. The panel button also hides rlPartA.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 联系客服
 */
public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    /**
     * Built in initHandler on the main thread; initData's success callback only posts to it, so
     * the label updates run on that thread.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);

        // Binding happens here, before onViewCreated, so the fields are set by the time
        // initHandler's callback and the click methods use them.
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Order matters: initData's success callback sends to handler, so the handler must exist
        // first.
        initHandler();
        initView();
        initData();

    }

    private void initView() {

        setTitleName("联系客服");

    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {

        if (!ClickUtils.isFastClick()) {
            return;
        }

        copyAndGoWx();

    }


    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // No fast-click check here; hiding an already hidden panel has no further effect.
        rlPartA.setVisibility(View.GONE);

    }


    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {

        if (!ClickUtils.isFastClick()) {
            return;
        }

        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        ClipboardManager cmb = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the label shows at click time, so before the reply arrives it is the
        // layout's default text.
        cmb.setPrimaryClip(ClipData.newPlainText("text", service_weixin.getText().toString()));

        Intent intent = new Intent();
        // An explicit component with the MAIN action and the LAUNCHER category opens that app's
        // main screen; NEW_TASK starts it in its own task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    private void initHandler() {

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        // msg.obj is the value stored under "data" in the reply, cast to HashMap;
                        // String.valueOf turns a missing key into the text "null".
                        HashMap msgMap = (HashMap) msg.obj;
                        String openday = String.valueOf(msgMap.get("openday"));
                        String opentime = String.valueOf(msgMap.get("opentime"));
                        String wechat = String.valueOf(msgMap.get("wechat"));

                        // For example, openday "Mon-Fri" and opentime "9:00-18:00" give the prefix
                        // followed by "Mon-Fri 9:00-18:00".
                        service_time.setText("服务时间：" + openday + " " + opentime);
                        service_weixin.setText(wechat);

                    }
                    break;
                }
                // Returning false lets the Handler's own handleMessage run too; other what codes
                // change nothing.
                return false;
            }
        });

    }

    private void initData() {

        // The listener is wrapped in OnLoadLifefulListener together with this fragment.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {

                // A reply without a "data" entry sends nothing, and fail does nothing, so in both
                // cases the labels keep their layout text.
                if(data.get("data") != null){

                    Message message = new Message();
                    message.what = 0;
                    message.obj = data.get("data");
                    handler.sendMessage(message);
                }


            }

            @Override
            public void fail(HashMap errorMsg) {

            }
        }, this));
    }

}
