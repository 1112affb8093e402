package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import com.by.yuquan.app.R;

/**
 * The share screen without the auto-send row (its binding wires no auto-send entry).
 */
public class ShareActivity_2 extends ShareActivityV3_2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.fadan_layout).setVisibility(View.GONE);
    }
}
