/*
 * A PopupWindow holding a white vertical list, with one text row per SortModel name, shown below
 * an anchor view by show. A tap on a row first recolours every row through setChecked and then
 * passes the row's index in the constructor's item list to the listener given to setClickListener.
 * The row count is fixed when the popup is built, and isSwitch reports it.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Drop-down list of sort choices, one row per SortModel name. The last tapped row is shown red and
 * selected; taps are reported by position. Touching outside dismisses it.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private static final int CHECKED_COLOR = Color.parseColor("#D92121");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final LinearLayout list;
    private final int rowCount;
    /**
     * -1 means no row is checked yet, so every row starts grey.
     */
    private int checked = -1;
    private OnpopupWindowClick clickListener;

    public interface OnpopupWindowClick {
        void click(int position);
    }

    public AutoPopupCheckboxView(Context context, int screenWidth, int screenHeight, LinkedList<SortModel> items) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        float density = context.getResources().getDisplayMetrics().density;
        // 15dp of side padding and 12dp of top and bottom padding, converted to pixels.
        int padH = (int) (15 * density), padV = (int) (12 * density);
        // A null item list gives zero rows, an empty popup, and isSwitch returning false.
        rowCount = items == null ? 0 : items.size();
        for (int i = 0; i < rowCount; i++) {
            // A final copy of the loop index for the click listener to capture.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i).getName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(NORMAL_COLOR);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight is applied before the listener runs, and it is applied even
                    // when no listener is set.
                    setChecked(position);
                    if (clickListener != null) clickListener.click(position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        // The width comes from the caller, while the height follows the rows.
        setWidth(screenWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as back while it is shown.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside touches to dismiss on older Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void setChecked(int position) {
        checked = position;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast holds because the constructor adds only TextViews to the list.
            TextView row = (TextView) list.getChildAt(i);
            row.setSelected(i == checked);
            row.setTextColor(i == checked ? CHECKED_COLOR : NORMAL_COLOR);
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /** True while there is at least one row to show. */
    public boolean isSwitch() {
        return rowCount > 0;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
