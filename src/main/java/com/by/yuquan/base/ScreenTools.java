/*
 * Reads the screen width and converts dip to pixels from the application context's display
 * metrics.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {

    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dip2px(float dipValue) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dip at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
