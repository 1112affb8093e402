/*
 * Builds the tabbed results screen from a FragmentPagerAdapter of four pages. Each page is a
 * HomeSearchFragment, and page 1 is the HomeTianmaoSearchFragment subclass; each receives the
 * keyword and its tab's platform code as arguments. The tab strip takes its titles from TITLES,
 * and the pager opens on the tab mapped from "type". TITLES, PLATFORMS and the adapter's count
 * share one index, so they must stay the same length and order.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * The results of the keyword in four tabs, one page per platform; starts on the tab of "type"
 * (0 Taobao, 1 JD, 2 Pinduoduo).
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {

    /**
     * TITLES[i] names the page whose platform code is PLATFORMS[i], and its length is the page
     * count.
     */
    private static final String[] TITLES = {"淘宝", "天猫", "京东", "拼多多"};
    /** The goods type of each tab. */
    private static final String[] PLATFORMS = {"11", "12", "21", "31"};
    /** The tab of each search type. */
    private static final int[] TYPE_TABS = {0, 2, 3};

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
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    public SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    public NoPreloadViewPager tkq_viewpager;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        final String keyword = getArguments().getString("keywork");
        // Puts the keyword in the title bar field, whose tap returns to the search input.
        search_edit.setText(keyword);
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not reload
        // its results.
        viewPager_serach.setOffscreenPageLimit(TITLES.length);
        viewPager_serach.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only tab 1 (天猫) uses the subclass; the rest use the base fragment.
                Fragment page = position == 1 ? new HomeTianmaoSearchFragment() : new HomeSearchFragment();
                Bundle args = new Bundle();
                args.putString("keywork", keyword);
                args.putString("platform", PLATFORMS[position]);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // Must come after setAdapter, because the tabs are created from the pager's adapter.
        tablayout.setViewPager(viewPager_serach, TITLES);
        // Without a "type" the default 0 opens tab 0.
        viewPager_serach.setCurrentItem(TYPE_TABS[getArguments().getInt("type", 0)]);
        return mView;
    }

    /** Back to the search input. */
    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    /**
     * Both the search field and the cancel button close the results to return to the search input.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        getActivity().finish();
    }
}
