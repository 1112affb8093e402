package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** TabLayout tied to a ViewPager, with tab texts taken from a titles array. */
public class SlidingTabLayout extends TabLayout {
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per page of vp; titles[i] names tab i (extra titles or tabs are left alone). */
    public void setViewPager(ViewPager vp, String[] titles) {
        setupWithViewPager(vp);
        if (titles == null) return;
        for (int i = 0; i < getTabCount() && i < titles.length; i++) {
            Tab tab = getTabAt(i);
            if (tab != null) tab.setText(titles[i]);
        }
    }
}
