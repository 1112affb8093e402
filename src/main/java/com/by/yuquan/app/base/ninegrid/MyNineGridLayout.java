/*
 * Shows image urls as equal square cells, three to a row, with a fixed gap between them.
 * setUrlList replaces the child ImageViews and starts a Glide load into each one. onMeasure sizes
 * each child to the cell square and adds up the rows to get the height. onLayout places child i in
 * column i % 3 and row i / 3, using the same cellSize arithmetic on the laid-out width, so both
 * passes agree on the cell.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** Shows up to nine image urls as square cells in a grid of three columns. */
public class MyNineGridLayout extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    /** Gap between cells, in pixels. */
    private final int spacing;

    public MyNineGridLayout(Context context) {
        this(context, null);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4dp gap converted to pixels, truncated; for example, density 2.0 gives 8px.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /** Drops the old cells and adds one for each of the first nine urls. */
    public void setUrlList(List<String> urls) {
        removeAllViews();
        // A null list leaves the grid empty, and urls after the ninth are ignored.
        if (urls == null) return;
        for (int i = 0; i < urls.size() && i < MAX; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
            Glide.with(getContext()).load(urls.get(i)).into(iv);
        }
    }

    private int cellSize(int width) {
        // Example: width 332, no padding, spacing 8 gives inner = 332 - 16 = 316 and a cell of
        // 105. The division drops the remainder, so up to two pixels stay unused on the right.
        int inner = width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1);
        // Clamps to 0 when the padding and gaps are wider than the view, so children are never
        // given a negative size.
        return Math.max(0, inner / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up: 4 children make 2 rows, 9 make 3, and 0 make 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Example: 2 rows of 105 with an 8px gap give 105 * 2 + 8 = 218, before padding; an empty
        // grid contributes no height.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        height += getPaddingTop() + getPaddingBottom();
        // The width is taken from the spec as given, while the wanted height is reconciled with
        // the parent's constraint by resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the final bounds, so cells match onMeasure only when the parent grants
        // the measured width.
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: child 4 with cell 105 and spacing 8 sits in column 1, row 1, so left =
            // paddingLeft + 113 and top = paddingTop + 113.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
