/*
 * Binds a HomeTabLayoutSearchFragment to its layout in the same way as the other search bindings.
 * The constructor finds each view by id under the root, casts it and stores it in a fragment
 * field. It wires back() to titleBar_back and onSearchClick() to both search_edit and
 * search_quxiao_btn. This layout adds two tab strips, each with its own pager. unbind() nulls the
 * fields, removes the three listeners, and throws if it is called again.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTabLayoutSearchFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); a null here is how a second unbind() is detected.
     */
    private HomeTabLayoutSearchFragment target;

    /**
     * These three fields keep the views with click listeners so unbind() can detach them.
     */
    private View titleBarBackView;
    private View searchEditView;
    private View searchQuxiaoBtnView;

    /**
     * Each lookup throws IllegalStateException if its id is missing from source or holds a view of
     * another type. Lookups made before the failing one stay assigned.
     */
    @UiThread
    public HomeTabLayoutSearchFragment_ViewBinding(final HomeTabLayoutSearchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
        target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        titleBarBackView = view;
        // Debounced: a repeat click that arrives before the main thread re-enables clicks is
        // dropped. The callback uses the final constructor parameter rather than this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);

        view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
        target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
        searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });

        // The edit box and this cancel button call the same no-argument onSearchClick, so that
        // method gets no hint of which one was tapped.
        view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
        target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
        searchQuxiaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });

        target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
        target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        // Two tab strip types are bound side by side. Both ids must exist in the layout, because
        // every lookup here is required.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.tkq_tablayout = Utils.findRequiredViewAsType(source, R.id.tkq_tablayout, "field 'tkq_tablayout'", SlidingTabLayoutWithNoPreLoad.class);
        // The id and field names differ: the view with id viewPager goes into viewPager_serach, so
        // searching for the field name will not find the id.
        target.viewPager_serach = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager_serach'", ViewPager.class);
        // NoPreloadViewPager is a project class; the cast requires the layout to declare it or a
        // subclass under tkq_viewpager.
        target.tkq_viewpager = Utils.findRequiredViewAsType(source, R.id.tkq_viewpager, "field 'tkq_viewpager'", NoPreloadViewPager.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
        target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
        target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
        // Stored as a plain View with no cast, so the layout may use any view class for
        // top_bg_layout.
        target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    }

    /**
     * Clears every field the constructor set, then removes the three listeners. It throws
     * IllegalStateException if the binding was already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeTabLayoutSearchFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so any later unbind() fails the check above.
        this.target = null;

        target.titleBar_back = null;
        target.title_left = null;
        target.search_edit = null;
        target.search_quxiao_btn = null;
        target.search_submit_text = null;
        target.title_center = null;
        target.search_layout = null;
        target.tablayout = null;
        target.tkq_tablayout = null;
        target.viewPager_serach = null;
        target.tkq_viewpager = null;
        target.group = null;
        target.titleBarLayout = null;
        target.right_search_img = null;
        target.swiperefreshlayout = null;
        target.search_content = null;
        target.top_bg_layout = null;
        target.iv_title_back = null;

        // The listeners are removed through the binding's own references, because the matching
        // fragment fields were nulled just above.
        titleBarBackView.setOnClickListener(null);
        titleBarBackView = null;
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        searchQuxiaoBtnView.setOnClickListener(null);
        searchQuxiaoBtnView = null;
    }
}
