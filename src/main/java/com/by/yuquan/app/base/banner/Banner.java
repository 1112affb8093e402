/*
 * A FrameLayout that holds a full-size ViewPager and an index label in the bottom right. setImages
 * only stores the urls, and nothing is shown until start builds an adapter from a snapshot of
 * them. Each page is an ImageView loaded by Glide. Both start and page selection call updateIndex
 * to keep the label in step.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Swipeable image pager with a "current/total" index in the bottom right corner. */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indexText;
    private final List<String> urls = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Gives the pager an id, because view state is saved and restored per id.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        // Semi-transparent black behind the white index text.
        indexText.setBackgroundColor(0x66000000);
        // Six dp in pixels. At density 2 that is 12, giving the label 24 px of horizontal and 6 px
        // of vertical padding.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        indexText.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(pad, pad, pad, pad);
        // Stays hidden until start shows at least one page.
        indexText.setVisibility(GONE);
        addView(indexText, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    /** Keeps the urls for the next start(). */
    public Banner setImages(List<String> urls) {
        // Copies the given list, so later changes to the caller's list do not reach the banner.
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    /** Builds one page per url and shows the first. */
    public Banner start() {
        // A snapshot taken at start, so a later setImages cannot change the adapter's count
        // without a new start.
        final List<String> pages = new ArrayList<>(urls);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(container.getContext()).load(pages.get(position)).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager keeps only the pages near the current one and removes the others
                // through here.
                container.removeView((View) object);
            }
        });
        // Calling start again with a new list always returns to the first page, without animation.
        pager.setCurrentItem(0, false);
        updateIndex(0);
        return this;
    }

    private void updateIndex(int position) {
        // With no adapter or no pages the label hides. Its text is still set, so with 0 pages it
        // reads "1/0" while hidden. With 3 pages at position 1 it shows "2/3".
        int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        indexText.setVisibility(n > 0 ? VISIBLE : GONE);
        indexText.setText((position + 1) + "/" + n);
    }
}
