/*
 * Hosts the tabbed search results. On first creation it adds a HomeTabLayoutSearchFragment to the
 * container and hands it the launching intent's extras as its arguments.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * The search results of the extras "keywork" and "type" (0 Taobao, 1 JD, 2 Pinduoduo).
 */
public class HomeMainSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthostactivity_layout);
        // After a recreation the fragment manager restores the existing fragment, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new HomeTabLayoutSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
