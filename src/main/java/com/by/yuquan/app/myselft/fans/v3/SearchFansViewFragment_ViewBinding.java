/*
 * Attaches SearchFansViewFragment to its inflated layout. The constructor fills the fragment's
 * fifteen view fields and routes taps on four sort areas to onSortClick, and unbind clears both.
 * Those four areas are both a field and a click target, so each is looked up once and cast into
 * its field. The raw view is also kept here so its listener can be removed later. The constructor
 * runs on the UI thread, and unbind may be called a single time.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SearchFansViewFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and used to reject a second unbind.
     */
    private SearchFansViewFragment target;

    /**
     * Raw views that carry click listeners, kept so unbind can detach them.
     */
    private View searchResultZhLayoutView;
    private View searchResultZongzhuanLayoutView;
    private View searchResultDdslLayoutView;
    private View searchResultYhdjLayoutView;

    @UiThread
    public SearchFansViewFragment_ViewBinding(final SearchFansViewFragment target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view fails here with an exception quoting the field
        // description.
        target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
        target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
        target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
        target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
        target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
        target.yhdj_1 = Utils.findRequiredViewAsType(source, R.id.yhdj_1, "field 'yhdj_1'", ImageView.class);
        target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
        target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
        target.search_result_ddsl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_ddsl_txt, "field 'search_result_ddsl_txt'", TextView.class);
        target.search_result_yhdj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yhdj_txt, "field 'search_result_yhdj_txt'", TextView.class);
        // findRequiredView and then castView check the same view against LinearLayout; the
        // description names both the field and the method, so an error points at either use.
        view = Utils.findRequiredView(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout' and method 'onSortClick'");
        target.search_result_zh_layout = Utils.castView(view, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
        searchResultZhLayoutView = view;
        // Debouncing drops rapid repeat taps. This matters here because each toggle tap flips its
        // state and reports a new sort.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortClick(p0);
            }
        });
        // sort_layout gets no listener; the fragment only uses it as the anchor the popups show
        // under.
        target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout' and method 'onSortClick'");
        target.search_result_zongzhuan_layout = Utils.castView(view, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout'", LinearLayout.class);
        searchResultZongzhuanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout' and method 'onSortClick'");
        target.search_result_ddsl_layout = Utils.castView(view, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout'", LinearLayout.class);
        searchResultDdslLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout' and method 'onSortClick'");
        target.search_result_yhdj_layout = Utils.castView(view, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout'", LinearLayout.class);
        searchResultYhdjLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFansViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so this binding no longer holds the fragment.
        this.target = null;

        // After this the fragment's view fields are null, so fragment code must not use them once
        // unbind has run.
        target.search_result_zh_img = null;
        target.yongjin_1 = null;
        target.yongjin_2 = null;
        target.xiaoliang_1 = null;
        target.xiaoliang_2 = null;
        target.yhdj_1 = null;
        target.search_result_zh_text = null;
        target.search_result_yjbl_txt = null;
        target.search_result_ddsl_txt = null;
        target.search_result_yhdj_txt = null;
        target.search_result_zh_layout = null;
        target.sort_layout = null;
        target.search_result_zongzhuan_layout = null;
        target.search_result_ddsl_layout = null;
        target.search_result_yhdj_layout = null;

        // Removing each listener drops its captured reference to the fragment before the view
        // reference itself is cleared.
        searchResultZhLayoutView.setOnClickListener(null);
        searchResultZhLayoutView = null;
        searchResultZongzhuanLayoutView.setOnClickListener(null);
        searchResultZongzhuanLayoutView = null;
        searchResultDdslLayoutView.setOnClickListener(null);
        searchResultDdslLayoutView = null;
        searchResultYhdjLayoutView.setOnClickListener(null);
        searchResultYhdjLayoutView = null;
    }
}
