/*
 * Shows profit figures for one platform, starting with tb. requestData sends the current platform
 * and, on the handler, fills the fourteen figure views and stores the remind map. A tab tap
 * changes the platform, moves the check marker and requests again. The remind dialogs read from
 * the stored map, so they show the explanations from the last successful reply.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralRecordActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * My profit: balance and totals, and the figures of the chosen platform (tb, jd or pdd). The
 * figures' view ids are the keys of the server's reply, and remind1..7 are the keys of their
 * explanations.
 */
public class ProfitMainActivity extends BaseActivity {

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;

    private final Handler handler = new Handler();
    /**
     * Sent with every request. The code only ever sets it to "tb", "jd" or "pdd".
     */
    private String platform = "tb";
    /**
     * Empty until the first successful reply, then replaced by the reply's remind map each time.
     */
    private HashMap remind = new HashMap();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        requestData();
    }

    private void requestData() {
        MySelfService.getInstance(this).getProfitInfo(platform, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An error code shows the message and keeps the previous figures and
                        // explanations.
                        if (!"0".equals(String.valueOf(msg.get("code")))) {
                            ToastUtils.showCenter(ProfitMainActivity.this, String.valueOf(msg.get("msg")));
                            return;
                        }
                        HashMap data = (HashMap) msg.get("data");
                        remind = (HashMap) data.get("remind");
                        for (TextView figure : new TextView[]{credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                                last_month_Settlement, thismonth_settlement, last_month_payment, today_payment, today_payment_share, yesterday_payment, yesterday_share}) {
                            // For example, sum_price's entry name is "sum_price", so its text
                            // becomes String.valueOf(data.get("sum_price")). A missing key shows
                            // "null".
                            figure.setText(String.valueOf(data.get(getResources().getResourceEntryName(figure.getId()))));
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // The 明细 text opens the points record list, the same screen the points page opens.
        startActivity(new Intent(this, MyIntegralRecordActivity.class));
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        startActivity(FragmentHostActivity.intentFor(this, ExtractCashFragment.class));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any id other than jd_layout or pdd_layout selects tb.
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        // INVISIBLE keeps the space of each unselected marker, so the tabs do not shift when the
        // selection moves.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        // The figures are fetched again for the new platform; the old ones stay on screen until
        // the reply arrives.
        requestData();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // For example, a tap on remind3 shows remind.get("remind3") from the last successful
        // reply.
        new CommomDialog(this, R.style.dialog, String.valueOf(remind.get(getResources().getResourceEntryName(view.getId()))), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("说明").isShowCancel(View.GONE).show();
    }
}
