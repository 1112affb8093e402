package com.by.yuquan.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;

/**
 * Shows the fragment named by the extra "fragment"; the other extras become its arguments.
 */
public class FragmentHostActivity extends BaseActivity {

    /**
     * An activity class is started as it is; a fragment class is shown in this host.
     */
    public static Intent intentFor(Context context, Class screen) {
        if (Activity.class.isAssignableFrom(screen)) {
            return new Intent(context, screen);
        }
        return new Intent(context, FragmentHostActivity.class).putExtra("fragment", screen.getName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthostactivity_layout);
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
