/*
 * Loads the withdrawal figures through requestData and fills the views, keeping the withdrawable
 * amount in a field that submit and the withdraw-all tap both read. submit checks the typed amount
 * against that field before calling extractSubmit. On code 0 it clears the input and calls
 * requestData again, so the figures and the limit follow the server. The header link opens the
 * record screen, and both the account row and the change link open the web page for the Alipay
 * account.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Withdrawal: balance, withdrawable and pending money, the Alipay account and the rules; a
 * submitted amount moves from withdrawable to pending on the server.
 */
public class ExtractCashFragment extends BaseFragment {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * Created when the fragment is, so responses are posted back to that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Stays "0" until the first load succeeds, so until then submit rejects any positive amount.
     */
    private String withdrawable = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("明细");
        requestData();
        return mView;
    }

    private void requestData() {
        MySelfService.getInstance(getContext()).getExtractInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-zero code leaves the previously shown figures in place.
                        if (!"0".equals(String.valueOf(msg.get("code")))) {
                            return;
                        }
                        HashMap data = (HashMap) msg.get("data");
                        // Kept as text, for the limit check in submit and for the withdraw-all
                        // fill.
                        withdrawable = String.valueOf(data.get("withdrawable"));
                        jifenbaoNum.setText(String.valueOf(data.get("balance")));
                        ketixian.setText(withdrawable);
                        tixianzhong.setText(String.valueOf(data.get("pending")));
                        zhifuName.setText(String.valueOf(data.get("account_name")));
                        zhanghao.setText(String.valueOf(data.get("account")));
                        tixian_guize.setText(String.valueOf(data.get("rule")));
                        tishi_guize.setText(String.valueOf(data.get("tip")));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Opens MyIntegralRecordActivity from the 明细 header link.
        startActivity(new Intent(getContext(), MyIntegralRecordActivity.class));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // The web page is BASE_HTML_URL followed by "/alipay".
        startActivity(new Intent(getContext(), AutoTitleWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/alipay"));
    }

    @OnClick(R.id.submit)
    public void submit() {
        String amount = tixian_edt.getText().toString().trim();
        // A lone "." is rejected here because BigDecimal cannot parse it.
        if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        // compareTo ignores scale: "10.00" against "10" gives 0 and is allowed, while "12.5"
        // against "10" gives 1 and is refused.
        if (new BigDecimal(amount).compareTo(new BigDecimal(withdrawable)) > 0) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
            return;
        }
        // Sends the trimmed text exactly as typed.
        MySelfService.getInstance(getContext()).extractSubmit(amount, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the server's msg whether the code signals success or not.
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                        if ("0".equals(String.valueOf(msg.get("code")))) {
                            tixian_edt.setText("");
                            // Reloads so the balance, pending amount and the withdrawable limit
                            // reflect the withdrawal.
                            requestData();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Fills the input with the last loaded withdrawable amount, which is "0" before any load.
        tixian_edt.setText(withdrawable);
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // The account row opens the same Alipay account page as the change link.
        changedZhiFuType();
    }
}
