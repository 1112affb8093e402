/*
 * Lists one platform's search results, loaded by requestData from the current page, sort and
 * order. A successful response for page 1 replaces the adapter's data, later pages append, and
 * page then moves one past the page returned. Pull to refresh, the load-more row and the sort bar
 * all end in requestData; the refresh and the sort bar reset page to 1 first. The column switch
 * only swaps the layout manager, so the loaded items stay as they are.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the search results: the goods of "platform" (11, 12, 21, 31) whose title matches
 * "keywork", 10 a page, pull to refresh, in the order the sort bar picks, in one or two columns; a
 * tap opens the goods detail. Only views bound by both this class's and HomeTianmaoSearchFragment's
 * binding are used here.
 */
public class HomeSearchFragment extends BaseFragment {

    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    public TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    public TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    public TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    public TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    public ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    public ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    public ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    public ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    public ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    public ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    public ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    public ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    public LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    public LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    public LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    public LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    public LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    public LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.search_result_listview)
    public RecyclerView search_result_listview;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;

    private Handler handler;
    /**
     * The next page to request; it starts at 1 and is set to one past the last page that loaded
     * successfully.
     */
    private int page = 1;
    /**
     * The list given to the adapter; the empty state and the no-more footer are decided from it.
     */
    private final ArrayList<HashMap> data = new ArrayList<>();
    private MyCommonAdapter<HashMap> adapter;
    private LoadMoreAdapter loadMoreWrapper;
    /**
     * The switch handed over by the load-more listener; it stays null until that listener first
     * fires, and success skips it until then.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /**
     * The sort in force: the field ("" the server's own order) and its direction, "desc" or "asc".
     */
    private String sort = "", order = "desc";
    /**
     * Indexed like the four sort bar layouts in onSortClick, so index i is the field sent for
     * layout i.
     */
    private static final String[] SORTS = {"", "commission", "coupon_price", "volume"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homesearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // the tab screen's title bar serves
        search_layout.setVisibility(View.GONE);
        handler = new Handler();
        // The list starts with one column, and onChangedClick checks for a GridLayoutManager to
        // tell which layout is in force.
        search_result_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new MyCommonAdapter<>(getContext(), R.layout.homesearch_item_layout, data, (holder, item, position) -> {
            holder.setText(R.id.item_title, String.valueOf(item.get("title")));
            // Values are joined as they come, so a missing key shows as the text "null".
            holder.setText(R.id.item_price, "券后￥" + item.get("coupon_price") + "  原价￥" + item.get("price"));
            holder.setText(R.id.item_coupon, "券" + item.get("coupon_money") + "元  预估赚￥" + item.get("commission") + "  已售" + item.get("volume"));
            Glide.with(getContext()).load(String.valueOf(item.get("pic"))).into((ImageView) holder.getView(R.id.item_pic));
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShopPddInfoactivity.class);
                // The whole item map goes to the detail screen as the "data" extra.
                intent.putExtra("data", item);
                startActivity(intent);
            });
        });
        // the loading row asks for the next page, the first one too
        loadMoreWrapper = LoadMoreWrapper.with(adapter).setShowNoMoreEnabled(true).setListener(enabled -> {
            loadMoreEnabled = enabled;
            requestData();
        }).into(search_result_listview);
        // A refresh asks for page 1 again, whose success replaces the list instead of appending to
        // it.
        swiperefreshlayout.setOnRefreshListener(() -> {
            page = 1;
            requestData();
        });
        // the bindings wire no handler to the sort bar
        for (View layout : new View[]{search_result_zh_layout, search_result_yjbl_layout, search_result_qhj_layout, search_result_xl_layout}) {
            layout.setOnClickListener(this::onSortClick);
        }
        search_result_chenged_layout.setOnClickListener(v -> onChangedClick());
        return mView;
    }

    private void requestData() {
        // Captured when the call is made; success uses it to choose between replacing and
        // appending and to set page to requested + 1.
        final int requested = page;
        // The keyword and platform come from the arguments set by HomeTabLayoutSearchFragment; the
        // sort and order are the current field values.
        GoodsService.getInstance(getContext()).searchGoods(getArguments().getString("keywork"), getArguments().getString("platform"), sort, order, requested,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap map) {
                        // The result is applied through the handler created in onCreateView, so
                        // the views are touched on that handler's thread.
                        handler.post(() -> {
                            // A missing or non-list "data" is handled as an empty page.
                            ArrayList<HashMap> list = map.get("data") instanceof ArrayList ? (ArrayList<HashMap>) map.get("data") : new ArrayList<>();
                            if (requested == 1) {
                                adapter.setData(list);
                            } else {
                                adapter.addData(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Example: a successful page 2 sets page to 3 for the next load-more.
                            page = requested + 1;
                            swiperefreshlayout.setRefreshing(false);
                            // Reads the adapter's list after the update, so an empty first page
                            // shows the no-results layout.
                            nomessage_layout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                            // Hides the no-more footer while the list is empty, so only the empty
                            // state shows.
                            loadMoreWrapper.setShowNoMoreEnabled(!data.isEmpty());
                            if (loadMoreEnabled != null) {
                                // A full page of 10 keeps load-more on; a shorter page ends it.
                                // For example, 7 items disable further loads.
                                loadMoreEnabled.setLoadMoreEnabled(list.size() == 10);
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap map) {
                        handler.post(() -> {
                            swiperefreshlayout.setRefreshing(false);
                            // page is left unchanged, so the next load asks for the same page
                            // again.
                            loadMoreWrapper.setLoadFailed(true);
                        });
                    }
                }, this));
    }

    /**
     * As SearchFansViewFragment's sort bar: 综合 is the server's order; 佣金, 券后价 and 销量 go high
     * to low, then low to high on the next tap (the layout's tag "1" / "0", kept while another is in
     * force). The chosen label turns red and its arrow orange, the others grey; page 1 reloads.
     */
    public void onSortClick(View view) {
        View[] layouts = {search_result_zh_layout, search_result_yjbl_layout, search_result_qhj_layout, search_result_xl_layout};
        TextView[] labels = {search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt};
        // The four arrays are indexed like SORTS; 综合 has no up arrow, hence the null at index 0.
        ImageView[] ups = {null, yongjin_1, youhuiquan_1, xiaoliang_1};
        ImageView[] downs = {search_result_zh_img, yongjin_2, youhuiquan_2, xiaoliang_2};
        // Trace for 佣金: the first tap (tag unset) gives desc and tag "1", the second gives asc and
        // tag "0", and the third gives desc again. 综合 is always desc.
        boolean desc = view == search_result_zh_layout || !"1".equals(view.getTag());
        view.setTag(desc ? "1" : "0");
        for (int i = 0; i < layouts.length; i++) {
            boolean chosen = layouts[i] == view;
            if (chosen) {
                // Only the tapped layout sets the field; the others keep their tags, so returning
                // to one resumes its toggle.
                sort = SORTS[i];
            }
            labels[i].setTextColor(ColorUtil.formtColor(chosen ? "#D92121" : "#FF666666"));
            // Skips the up arrow that 综合 lacks.
            if (ups[i] != null) {
                ups[i].setBackgroundResource(chosen && !desc ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
            }
            // The orange down arrow marks the chosen layout only while the order is descending.
            downs[i].setBackgroundResource(chosen && desc ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
        }
        order = desc ? "desc" : "asc";
        // A new sort starts from page 1, so its first response replaces the old list.
        page = 1;
        requestData();
    }

    /**
     * Switches the list between one column and two; the image shows the one in force.
     */
    public void onChangedClick() {
        // true when the list currently shows one column, so each tap flips between one and two.
        boolean two = !(search_result_listview.getLayoutManager() instanceof GridLayoutManager);
        search_result_listview.setLayoutManager(two ? new GridLayoutManager(getContext(), 2) : new RecyclerViewNoBugLinearLayoutManager(getContext()));
        search_result_chenged_img.setImageResource(two ? R.mipmap.search_result_two : R.mipmap.search_result_one);
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        // Closes the hosting activity, returning to the screen that opened it.
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        // Both the search field and the cancel button close the results, returning to the previous
        // screen.
        getActivity().finish();
    }
}
