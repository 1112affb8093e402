/*
 * Shows the user's fan counts and a paged fan list that can be narrowed by type (all, direct,
 * indirect), by level and by sort order, plus a referrer lookup and a keyword search. The filter
 * state lives in type, level, sortItem and sortTip. Any change to it calls reload, which resets
 * page to 1 and requests again, while the load-more wrapper asks for the following page. A reply
 * for page 1 replaces the rows and a reply for a later page appends them; page then becomes one
 * more than the page that was asked for. The first suitable reply also gives the sort bar its
 * option lists, and only once.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.FrameLayout;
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
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * My fans: counts, the list (all / direct / indirect, in the order the sort bar picks, 10 a page),
 * my referrer, and the search that opens FansInfoFragment_v3.
 */
public class MyFansListFragment_v3 extends BaseFragment {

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
    @BindView(R.id.fans_user_info_layout)
    public LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    public RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    public TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    public TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    public TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    public RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    public RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    public FrameLayout recentcontactsfragment_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        // Reads the stored USERINFO JSON, with "{}" as the default, to show the user's avatar. A
        // null parse result passes null to Glide.
        HashMap me = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "{}")), HashMap.class);
        Glide.with(this).load(me == null ? null : me.get("avatar")).error(R.mipmap.logo).into(userLogo);
        sortFragment = new SearchFansViewFragment();
        // commit() runs asynchronously, so the child may not be added yet when the first reply
        // arrives. requestData checks isAdded before giving it the option lists.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortFragment).commit();
        // Item 4 reports a level choice and leaves the sort unchanged; any other item replaces
        // sortItem and sortTip. Either way the list reloads from page 1.
        sortFragment.setOnsortClickLister((item, tip) -> {
            if (item == 4) {
                level = tip;
            } else {
                sortItem = item;
                sortTip = tip;
            }
            reload();
        });
        fans_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = fanAdapter(getContext(), new ArrayList<>());
        // The wrapper's listener hands over its Enabled handle and asks for the next page. The
        // handle is kept so that a later reply can switch load-more off.
        loadMoreWrapper = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setListener(enabled -> {
                    loadMoreEnabled = enabled;
                    requestData();
                }).into(fans_listview);
        // A pull to refresh restarts from page 1 with the current filters.
        swiperefreshlayout.setOnRefreshListener(this::reload);
        return mView;
    }

    private final Handler handler = new Handler();
    private SearchFansViewFragment sortFragment;
    private MyCommonAdapter<HashMap> adapter;
    private LoadMoreAdapter loadMoreWrapper;
    /**
     * Null until the wrapper first calls its listener, which is why requestData checks it before
     * use.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * type 0 all, 1 direct, 2 indirect; level a row of sort_levels; sortItem/sortTip the last sort
     * the sort bar reported.
     */
    private int page = 1, type, level, sortItem = 1, sortTip;
    /**
     * Set once the sort bar has its option lists, so later replies do not reset the choices the
     * user made.
     */
    private boolean sortFed;

    private void reload() {
        page = 1;
        requestData();
    }

    private void requestData() {
        // Captured at send time, so the reply is handled for the page it asked for even if page
        // changes in the meantime.
        final int requested = page;
        MySelfService.getInstance(getContext()).getFansList(type, level, sortItem, sortTip, requested, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(() -> {
                    swiperefreshlayout.setRefreshing(false);
                    // On an error code the message is shown and the rows already loaded stay. The
                    // empty view appears only when there are no rows.
                    if (!"0".equals(String.valueOf(msg.get("code")))) {
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                        showList(adapter.getItemCount() > 0);
                        return;
                    }
                    HashMap data = (HashMap) msg.get("data");
                    // The three counts are refreshed on every reply, whichever type is being
                    // listed.
                    HashMap count = (HashMap) data.get("count");
                    myfans_all.setText(String.valueOf(count.get("all")));
                    myfans_zhitui.setText(String.valueOf(count.get("direct")));
                    myfans_jiantui.setText(String.valueOf(count.get("indirect")));
                    if (!sortFed && sortFragment.isAdded()) {
                        sortFed = true;
                        sortFragment.setSortAll(sortModels(data.get("sort_all")));
                        sortFragment.setSortLevels(sortModels(data.get("sort_levels")));
                    }
                    List<HashMap> list = (List<HashMap>) data.get("list");
                    // For example, reload asks for page 1: the rows replace the list, the view
                    // scrolls to the top and page becomes 2. Load more then asks for page 2, the
                    // rows are appended and page becomes 3.
                    if (requested == 1) {
                        adapter.setData(list);
                        fans_listview.scrollToPosition(0);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.notifyDataSetChanged();
                    page = requested + 1;
                    // A page of 10 or more rows keeps load-more on, while a shorter page turns it
                    // off; for example, 7 rows end the list. The step is skipped while the handle
                    // is still null.
                    if (loadMoreEnabled != null) loadMoreEnabled.setLoadMoreEnabled(list.size() >= 10);
                    // Passes false for a first-page reply and true for page 2 or later.
                    loadMoreWrapper.setShowNoMoreEnabled(requested > 1);
                    showList(adapter.getItemCount() > 0);
                });
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> {
                    swiperefreshlayout.setRefreshing(false);
                    // A failed request leaves page unchanged, so the next load more asks for the
                    // same page again.
                    loadMoreWrapper.setLoadFailed(true);
                });
            }
        }, this));
    }

    /**
     * Exactly one of the list and the empty view is visible after this call.
     */
    private void showList(boolean show) {
        fans_listview.setVisibility(show ? View.VISIBLE : View.GONE);
        nodataLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns rows with name and value into SortModel pairs, in reply order. rows must be a List of
     * maps: a null throws NullPointerException and a value of another type throws
     * ClassCastException.
     */
    private static LinkedList<SortModel> sortModels(Object rows) {
        LinkedList<SortModel> models = new LinkedList<>();
        for (Object row : (List) rows) {
            models.add(new SortModel(String.valueOf(((HashMap) row).get("name")), String.valueOf(((HashMap) row).get("value"))));
        }
        return models;
    }

    /**
     * Rows of fans (records with "userInfo"); a tap opens the fan's detail. Shared with
     * FansInfoFragment_v3.
     */
    static MyCommonAdapter<HashMap> fanAdapter(final Context context, List<HashMap> fans) {
        // Each row reads nickname, avatar and created_at from userInfo, and level_name, earnings
        // and order_num from the outer record. created_at must parse as a long.
        return new MyCommonAdapter<>(context, R.layout.item_myfans_v3, fans, (ViewHolder holder, HashMap fan, int position) -> {
            HashMap info = (HashMap) fan.get("userInfo");
            holder.setText(R.id.fan_name, String.valueOf(info.get("nickname")));
            holder.setText(R.id.fan_level, String.valueOf(fan.get("level_name")));
            holder.setText(R.id.fan_time, "加入时间：" + DateUtils.longToString(Long.parseLong(String.valueOf(info.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            holder.setText(R.id.fan_figures, "总赚 " + fan.get("earnings") + "\n订单 " + fan.get("order_num"));
            Glide.with(context).load(info.get("avatar")).error(R.mipmap.logo).into((RoundImageView) holder.getView(R.id.fan_logo));
            // A tap opens the detail of that row's own record.
            holder.itemView.setOnClickListener(v -> openDetail(context, fan));
        });
    }

    /**
     * Opens MyFanDetailActivity_v3 with the uid as an int extra and the whole record as "data".
     * The uid must parse as an int, or NumberFormatException is thrown.
     */
    static void openDetail(Context context, HashMap fan) {
        context.startActivity(new Intent(context, MyFanDetailActivity_v3.class)
                .putExtra("uid", Integer.parseInt(String.valueOf(fan.get("uid")))).putExtra("data", fan));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
            case R.id.zhishu_fans_layout:
            case R.id.jiantui_fans_layout:
                // Maps the tapped tab to type 0, 1 or 2. The same number indexes the counts array
                // below, so the tapped count turns yellow and the other two turn white.
                type = view.getId() == R.id.all_fan ? 0 : view.getId() == R.id.zhishu_fans_layout ? 1 : 2;
                TextView[] counts = {myfans_all, myfans_zhitui, myfans_jiantui};
                for (int i = 0; i < counts.length; i++) {
                    counts[i].setTextColor(i == type ? Color.YELLOW : Color.WHITE);
                }
                reload();
                break;
            case R.id.look_myreferrer_layout:
                // Goes on only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) return;
                MySelfService.getInstance(getContext()).getMyReferrer(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap msg) {
                        handler.post(() -> {
                            if ("0".equals(String.valueOf(msg.get("code")))) {
                                // The referrer reply's data goes to openDetail like a fan record,
                                // so it must carry a uid.
                                openDetail(getContext(), (HashMap) msg.get("data"));
                            } else {
                                ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap msg) {
                    }
                }, this));
                break;
            case R.id.seach_fans_btn:
                String keyword = search_value_edt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showCenter(getContext(), "请输入搜索内容");
                    return;
                }
                // The trimmed keyword travels to FansInfoFragment_v3 as the extra "keyword".
                startActivity(FragmentHostActivity.intentFor(getContext(), FansInfoFragment_v3.class).putExtra("keyword", keyword));
                break;
        }
    }
}
