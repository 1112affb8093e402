/*
 * Looks up one fan by keyword and shows that fan's card, earnings figures and the fan's own fans.
 * The first search uses the "keyword" argument, a pull to refresh repeats the last keyword, and
 * the search button starts a new search with the edited text. Each reply is handled on the
 * handler. A reply with code "0" and a map under data fills the card and the list; anything else
 * hides the list area and shows the server's message in the empty view. The list reuses
 * MyFansListFragment_v3.fanAdapter, so its rows and taps work as on the fans list screen.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyCommonAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fan found for the argument "keyword": card, figures and that fan's fans.
 */
public class FansInfoFragment_v3 extends BaseFragment {

    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.user_logo)
    public RoundImageView user_logo;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_name_layout)
    public RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    public TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    public LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    public TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    public LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    public TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    public TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    public TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    public TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    public TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    public TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    public TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    public TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    public TextView login_time_txt;
    @BindView(R.id.ll_level)
    public LinearLayout ll_level;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.iv_leve_img)
    public ImageView iv_leve_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("粉丝信息");
        // The adapter starts empty; each successful reply replaces its data.
        fans_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = MyFansListFragment_v3.fanAdapter(getContext(), new ArrayList<>());
        fans_listview.setAdapter(adapter);
        // Refresh reads the keyword field at the moment of the pull, and search sets that field on
        // every call.
        swiperefreshlayout.setOnRefreshListener(() -> search(keyword));
        // With no arguments, or no keyword among them, the first search is for an empty string.
        search(getArguments() == null ? "" : getArguments().getString("keyword", ""));
        // Runs after search has already stored the keyword, so the box shows the text that was
        // searched.
        search_value_edt.setText(keyword);
        return mView;
    }

    private final Handler handler = new Handler();
    private MyCommonAdapter<HashMap> adapter;
    /**
     * The last searched text. It is set before each request, so a refresh repeats it even when
     * that request failed.
     */
    private String keyword;

    private void search(String keyword) {
        this.keyword = keyword;
        MySelfService.getInstance(getContext()).searchFans(keyword, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(() -> {
                    // Stops the refresh spinner on every reply, whether or not a fan was found.
                    swiperefreshlayout.setRefreshing(false);
                    // For example, code 0 with data null, or with data a list, counts as not
                    // found, and the empty view shows msg.
                    boolean found = "0".equals(String.valueOf(msg.get("code"))) && msg.get("data") instanceof HashMap;
                    swiperefreshlayout.setVisibility(found ? View.VISIBLE : View.GONE);
                    nodataLayout.setVisibility(found ? View.GONE : View.VISIBLE);
                    if (!found) {
                        tvNodataTxt.setText(String.valueOf(msg.get("msg")));
                        return;
                    }
                    HashMap fan = (HashMap) msg.get("data");
                    // Personal fields sit under userInfo; level, referrer and the figures sit on
                    // the outer record.
                    HashMap info = (HashMap) fan.get("userInfo");
                    Glide.with(FansInfoFragment_v3.this).load(info.get("avatar")).error(R.mipmap.logo).into(user_logo);
                    user_name.setText(String.valueOf(info.get("nickname")));
                    tv_level.setText(String.valueOf(fan.get("level_name")));
                    // orUnfilled writes "未填写" for an empty phone or WeChat value. The WeChat copy
                    // handler checks for that same text.
                    fans_phone_txt.setText(orUnfilled(info.get("mobile")));
                    myfans_weixin_txt.setText(orUnfilled(info.get("wx_number")));
                    myfan_tuijianren_txt.setText(String.valueOf(fan.get("referrer")));
                    // time parses created_at as a long. A value that is not a whole number throws
                    // NumberFormatException inside this posted runnable, and the same applies to
                    // login_time below.
                    myfans_create_at_txt.setText("加入时间：" + time(info.get("created_at")));
                    zongzhuan_txt.setText(String.valueOf(fan.get("earnings")));
                    jryg_txt.setText(String.valueOf(fan.get("today")));
                    byyg_txt.setText(String.valueOf(fan.get("month")));
                    syyg_txt.setText(String.valueOf(fan.get("last_month")));
                    order_all_num_txt.setText(String.valueOf(fan.get("order_num")));
                    fans_num_txt.setText(String.valueOf(fan.get("fans_num")));
                    login_time_txt.setText("最近登录：" + time(fan.get("login_time")));
                    // This is an unchecked cast: "fans" must be a list of records that carry
                    // userInfo, as fanAdapter reads them.
                    adapter.setData((List<HashMap>) fan.get("fans"));
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void fail(HashMap msg) {
                // On failure only the spinner stops; the card, the list and the empty view keep
                // their previous state.
                handler.post(() -> swiperefreshlayout.setRefreshing(false));
            }
        }, this));
    }

    /**
     * Returns "未填写" when the value's string form is empty, and that string otherwise.
     */
    private static String orUnfilled(Object value) {
        return TextUtils.isEmpty(String.valueOf(value)) ? "未填写" : String.valueOf(value);
    }

    /**
     * Parses the value's string form as a long and formats it with DateUtils' detail pattern. Text
     * that is not a whole number throws NumberFormatException.
     */
    private static String time(Object millis) {
        return DateUtils.longToString(Long.parseLong(String.valueOf(millis)), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
    }

    @OnClick({R.id.fans_weix_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                // Reads the text shown on screen and not the reply, so the comparison with "未填写"
                // matches exactly what orUnfilled wrote.
                String wx = myfans_weixin_txt.getText().toString();
                if ("未填写".equals(wx)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                    return;
                }
                ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", wx));
                ToastUtils.showCenter(getContext(), "复制成功");
                break;
            case R.id.seach_fans_btn:
                // The text is trimmed, so a box holding only spaces counts as empty and sends no
                // request.
                String text = search_value_edt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showCenter(getContext(), "请输入搜索内容");
                    return;
                }
                search(text);
                break;
        }
    }
}
