/*
 * Shows the user's points screen. One request fills the balance, the rule text, today's sign-in
 * card and two lists, one of tasks and one of exchanges. onCreateView builds both lists empty and
 * then calls requestData, which copies the reply into the views on the handler and swaps the
 * lists' data. A tap on the sign-in card or its button calls sign, which shows the server's
 * message and, on success, repeats requestData so the card and balance refresh. The rule text is
 * kept in a field so the rule dialog can show it later without a new request.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My points: the points, their rule, today's sign-in card, the tasks that earn points and what
 * they exchange for.
 */
public class MyIntegralFragment extends BaseFragment {

    @BindView(R.id.tv_top_price)
    public TextView tvTopPrice;
    @BindView(R.id.tv_top_rule)
    public TextView tvTopRule;
    @BindView(R.id.tv_top_des)
    public TextView tvTopDes;
    @BindView(R.id.rl_sign_layout)
    public RelativeLayout rlSignLayout;
    @BindView(R.id.riv_sign_img)
    public RoundImageView rivSignImg;
    @BindView(R.id.tv_sign_title)
    public TextView tvSignTitle;
    @BindView(R.id.tv_sign_price)
    public TextView tvSignPrice;
    @BindView(R.id.iv_sign_state_img)
    public ImageView ivSignStateImg;
    @BindView(R.id.tv_sign_state)
    public TextView tvSignState;
    @BindView(R.id.tv_clock)
    public TextView tvClock;
    @BindView(R.id.tv_sign_des)
    public TextView tvSignDes;
    @BindView(R.id.rv_recyclerview1)
    public RecyclerView rvRecyclerview1;
    @BindView(R.id.rv_recyclerview2)
    public RecyclerView rvRecyclerview2;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_text_layout)
    public LinearLayout rightTextLayout;

    /**
     * Posts reply handling to the Looper of the thread that constructed this fragment, so view
     * updates run there and not on the thread the service calls back on.
     */
    private final Handler handler = new Handler();
    /**
     * The last rule text from the server. It stays empty until the first successful reply, so a
     * rule dialog opened before then shows an empty message.
     */
    private String rule = "";
    /**
     * Both lists start empty and are handed to the adapters. Each reply replaces the adapters'
     * data through setData instead of filling these lists.
     */
    private final ArrayList<HashMap<String, String>> tasks = new ArrayList<>(), exchanges = new ArrayList<>();
    private MyCommonAdapter<HashMap<String, String>> tasksAdapter, exchangesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myintegralfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的积分");
        rightText.setText("明细");
        // The binding binds this view but no handler to it.
        rightTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyIntegralRecordActivity.class));
            }
        });
        // Both adapters must exist before requestData, because the reply handler calls setData on
        // each of them.
        tasksAdapter = initList(rvRecyclerview1, tasks);
        exchangesAdapter = initList(rvRecyclerview2, exchanges);
        requestData();
        return mView;
    }

    /** Rows show title, description and price. */
    private MyCommonAdapter<HashMap<String, String>> initList(RecyclerView view, ArrayList<HashMap<String, String>> list) {
        view.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        // Both lists share the item_profitrecord_new row layout. The des value goes into the view
        // that layout names tv_time.
        MyCommonAdapter<HashMap<String, String>> adapter = new MyCommonAdapter<>(getContext(), R.layout.item_profitrecord_new, list, new MyCommonAdapter.MyCommonListenner<HashMap<String, String>>() {
            @Override
            public void convert(ViewHolder holder, HashMap<String, String> item, int position) {
                holder.setText(R.id.tv_title, item.get("title"));
                holder.setText(R.id.tv_time, item.get("des"));
                holder.setText(R.id.tv_price, item.get("price"));
            }
        });
        view.setAdapter(adapter);
        return adapter;
    }

    private void requestData() {
        // The reply arrives through the lifeful listener wrapper bound to this fragment. fail does
        // nothing, so a failed request leaves every view with its previous values.
        MySelfService.getInstance(getContext()).getIntegralInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any code other than "0" leaves the screen as it was. String.valueOf lets
                        // both a numeric 0 and the string "0" pass.
                        if (!"0".equals(String.valueOf(msg.get("code")))) {
                            return;
                        }
                        HashMap data = (HashMap) msg.get("data");
                        // Cached for the rule dialog in onViewClicked.
                        rule = String.valueOf(data.get("rule"));
                        tvTopPrice.setText(String.valueOf(data.get("integral")));
                        tvTopDes.setText(String.valueOf(data.get("des")));
                        tvSignTitle.setText(String.valueOf(data.get("sign_title")));
                        // Concatenation builds the reward label; for example, a sign_price of 5
                        // gives "+5积分".
                        tvSignPrice.setText("+" + data.get("sign_price") + "积分");
                        tvSignDes.setText(String.valueOf(data.get("sign_des")));
                        // The day counts as signed only when the value's string form is exactly
                        // "1". Any other value, a missing one included, shows the not-yet-signed
                        // texts and the sign_todo icon.
                        boolean signed = "1".equals(String.valueOf(data.get("signed")));
                        tvSignState.setText(signed ? "今日已签到" : "今日未签到");
                        tvClock.setText(signed ? "已签到" : "签到");
                        ivSignStateImg.setImageResource(signed ? R.mipmap.sign_done : R.mipmap.sign_todo);
                        // This is an unchecked cast: "tasks" must be a list of string maps with
                        // the keys the row binder reads. notifyDataSetChanged then redraws the
                        // whole list, and the same holds for "exchange" below.
                        tasksAdapter.setData((ArrayList<HashMap<String, String>>) data.get("tasks"));
                        tasksAdapter.notifyDataSetChanged();
                        exchangesAdapter.setData((ArrayList<HashMap<String, String>>) data.get("exchange"));
                        exchangesAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /** A second sign-in on the same day is refused by the server with its message. */
    private void sign() {
        MySelfService.getInstance(getContext()).integralSign(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The server's message is shown whether or not sign-in worked, so a
                        // refused second sign-in still tells the user why.
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                        // Only a success reloads the page, which brings the new balance and
                        // switches the card to its signed state.
                        if ("0".equals(String.valueOf(msg.get("code")))) {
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

    /**
     * Four views share this handler. The rule dialog shows the cached rule, passes View.GONE to
     * isShowCancel, and closes from its listener.
     */
    @OnClick({R.id.tv_top_rule, R.id.rl_sign_layout, R.id.tv_clock, R.id.tv_top_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_rule:
                new CommomDialog(getContext(), R.style.dialog, rule, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("积分规则").isShowCancel(View.GONE).show();
                break;
            case R.id.tv_top_exchange:
                startActivity(FragmentHostActivity.intentFor(getContext(), ExtractCashFragment.class));
                break;
            // Reached from both rl_sign_layout and tv_clock, so tapping either the card or its
            // button signs in.
            default:
                sign();
                break;
        }
    }
}
