/*
 * Builds a date dialog in code: a button row of cancel, title and confirm above year, month and
 * day NumberPickers. show clamps the start time into [begin, end], then sets the year, month and
 * day ranges in that order, because each range depends on the wheels before it. Wheel changes
 * repeat the same cascade from the changed wheel down and refresh the title from selectedTime.
 * onDestroy releases the dialog and views, and the next show rebuilds them.
 */
package com.by.yuquan.app.base.date;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Dialog with year, month and (optionally) day wheels, bounded to [begin, end]. 确定 reports the
 * chosen day at 00:00, or the first day of the chosen month when days are hidden.
 */
public class CustomDatePicker {

    /**
     * The millis are computed in the default time zone, as described on selectedTime.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean cancelable = true;
    private boolean canShowDay = true;
    /**
     * Applied again in every setRange, so it also holds for ranges built later.
     */
    private boolean scrollLoop = true;
    /** Stored only; the wheels have no extra animation. */
    private boolean canShowAnim = true;

    /**
     * Null after onDestroy. show rebuilds it.
     */
    private Dialog dialog;
    private TextView title;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        begin.setTimeInMillis(beginTimestamp);
        // End never lies before begin. If endTimestamp is earlier, the range shrinks to the single
        // instant begin.
        end.setTimeInMillis(Math.max(beginTimestamp, endTimestamp));
        // The dialog exists from construction, so setters called before show act on real pickers.
        initDialog();
    }

    private void initDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        dialog = new Dialog(context);
        // The title feature has to be removed before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", "cancel", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        TextView confirm = button("确定", "confirm", pad);
        // The same red as Theme.THEME_COLOR.
        confirm.setTextColor(Color.parseColor("#D92121"));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is read from the wheels at the moment of the tap, before the dialog
                // closes.
                if (callback != null) callback.onTimeSelected(selectedTime());
                dialog.dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttons.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = picker("year");
        monthPicker = picker("month");
        dayPicker = picker("day");
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The month range is set first because the day range reads the month wheel.
                // Passing the current month keeps it if it is still allowed. For example, with
                // begin 2020-03-15, moving to 2020 with month 1 clamps the month to 3.
                updateMonthRange(monthPicker.getValue());
                updateDayRange(dayPicker.getValue());
                updateTitle();
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Moving from March 31 to February clamps the day to 28, or to 29 in a leap year.
                updateDayRange(dayPicker.getValue());
                updateTitle();
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateTitle();
            }
        });

        dialog.setContentView(root);
        // Uses the field, so a dialog rebuilt after onDestroy keeps the last setCancelable value.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    private TextView button(String text, String tag, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTag(tag);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private NumberPicker picker(String tag) {
        NumberPicker p = new NumberPicker(context);
        p.setTag(tag);
        // Blocks focus on the picker's inner text field, so values are only scrolled and the soft
        // keyboard does not open.
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /** False shows only the year and month wheels. */
    public void setCanShowDay(boolean canShowDay) {
        this.canShowDay = canShowDay;
        // The check is needed because the pickers are null after onDestroy. show reapplies the
        // stored flag when it rebuilds them.
        if (dayPicker != null) dayPicker.setVisibility(canShowDay ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
        // Checking one picker is enough, because all three are created and cleared together.
        if (yearPicker != null) {
            yearPicker.setWrapSelectorWheel(scrollLoop);
            monthPicker.setWrapSelectorWheel(scrollLoop);
            dayPicker.setWrapSelectorWheel(scrollLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** Opens the dialog with the wheels on timestamp, moved into [begin, end] if outside. */
    public void show(long timestamp) {
        if (dialog == null) {
            initDialog();
            // A rebuilt day wheel starts visible, so the stored flag is applied again. Cancelable
            // is restored in initDialog, and looping is restored in setRange.
            setCanShowDay(canShowDay);
        }
        // Clamps the time. A timestamp before begin opens on begin, and one after end opens on
        // end.
        long t = Math.min(Math.max(timestamp, begin.getTimeInMillis()), end.getTimeInMillis());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        setRange(yearPicker, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, while the month wheel shows 1 to 12.
        updateMonthRange(c.get(Calendar.MONTH) + 1);
        updateDayRange(c.get(Calendar.DAY_OF_MONTH));
        updateTitle();
        dialog.show();
        Window window = dialog.getWindow();
        // Set after show, so the window takes the full screen width.
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // getDialog returns null from here until the next show.
        dialog = null;
        yearPicker = monthPicker = dayPicker = null;
        title = null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Months 1..12, cut to the begin month in the first year and the end month in the last. */
    private void updateMonthRange(int wanted) {
        int y = yearPicker.getValue();
        // With begin 2020-03 and end 2021-06, year 2020 allows months 3 to 12 and year 2021 allows
        // 1 to 6. If both dates share a year, both limits apply.
        int min = y == begin.get(Calendar.YEAR) ? begin.get(Calendar.MONTH) + 1 : 1;
        int max = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(monthPicker, min, max, wanted);
    }

    /** Days of the chosen month, cut to the begin and end days in their own months. */
    private void updateDayRange(int wanted) {
        int y = yearPicker.getValue(), m = monthPicker.getValue();
        Calendar c = Calendar.getInstance();
        // clear removes the current time fields, and using day 1 stops a late day from rolling
        // into the next month before the maximum is read. For example, February 2024 gives 29.
        c.clear();
        c.set(y, m - 1, 1);
        int min = y == begin.get(Calendar.YEAR) && m == begin.get(Calendar.MONTH) + 1 ? begin.get(Calendar.DAY_OF_MONTH) : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The end day limits only the end month itself. Every other month keeps its full length.
        if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1) max = Math.min(max, end.get(Calendar.DAY_OF_MONTH));
        setRange(dayPicker, min, max, wanted);
    }

    private void setRange(NumberPicker p, int min, int max, int value) {
        // Ordered so the minimum never passes the old maximum.
        if (min > p.getMaxValue()) {
            p.setMaxValue(max);
            // NumberPicker does not check min against max. Raising the maximum first keeps the old
            // value from being pushed past max when min is set.
            p.setMinValue(min);
        } else {
            p.setMinValue(min);
            p.setMaxValue(max);
        }
        // The wanted value is clamped into the new range. Wanted 31 in a range of 1 to 28 becomes
        // 28.
        p.setValue(Math.min(Math.max(value, min), max));
        // Re-applied after every range change, so the current scrollLoop setting follows the new
        // range.
        p.setWrapSelectorWheel(scrollLoop);
    }

    private long selectedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear plus zero hours, minutes and seconds gives midnight with no leftover milliseconds.
        // When days are hidden, day 1 is used.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, canShowDay ? dayPicker.getValue() : 1, 0, 0, 0);
        return c.getTimeInMillis();
    }

    private void updateTitle() {
        String s = DateFormatUtils.long2Str(selectedTime(), false);
        // Cutting the short format to seven characters keeps "yyyy-MM", so "2024-02-09" becomes
        // "2024-02".
        title.setText(canShowDay ? s : s.substring(0, 7));
    }
}
