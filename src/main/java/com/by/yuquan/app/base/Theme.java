package com.by.yuquan.app.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/** Paints views in the app theme colour. */
public class Theme {
    /** The red used across the app. */
    public static final int THEME_COLOR = Color.parseColor("#D92121");

    /** Type 5: rounded button (12dp corners) with white text; any other type: plain background. */
    public static void setThemeColor(View view, int type) {
        if (view == null) return;
        if (type == 5) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(THEME_COLOR);
            bg.setCornerRadius(12 * view.getResources().getDisplayMetrics().density);
            view.setBackground(bg);
            if (view instanceof TextView) ((TextView) view).setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(THEME_COLOR);
        }
    }
}
