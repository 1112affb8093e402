/*
 * Loads a drawable resource for a list's empty state; the picture is whatever resource id the
 * caller passes.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ImageUtils {

    /**
     * The picture of an empty list.
     */
    public static Drawable getNodata_img(Context context, int defaultResId) {
        return ContextCompat.getDrawable(context, defaultResId);
    }
}
