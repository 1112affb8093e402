/*
 * Requests the hot search words when its view is created, and on success draws one text view per
 * word into the hot-words layout. A tap is passed to the listener the host set, which can read the
 * word from the view's tag.
 */
package com.by.yuquan.app.superSearch;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The hot search words from the server; each word is a view tagged with the word, and a tap goes
 * to the listener.
 */
public class YouLoveRecommendfragment extends BaseFragment {

    /**
     * Read at tap time, so setting it after the words appear still works; while it is null, taps
     * do nothing.
     */
    private View.OnClickListener listener;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.youloverecommendfragment_layout, container, false);
        handler = new Handler();
        // A new request goes out each time the view is created.
        ConfigService.getInstance(getContext()).getHotWords(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                // Only list data is shown; any other shape, or a failed call, leaves the layout as
                // it was inflated.
                if (map.get("data") instanceof ArrayList) {
                    handler.post(() -> showWords((ArrayList) map.get("data")));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, this));
        return mView;
    }

    private void showWords(ArrayList words) {
        LinearLayout layout = mView.findViewById(R.id.hot_words_layout);
        // Clearing first means a later response replaces the words instead of adding to them.
        layout.removeAllViews();
        for (Object word : words) {
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(word));
            // The tag holds the same text as the label, so the listener can read the word with
            // getTag().
            item.setTag(String.valueOf(word));
            // These paddings are raw pixels, not dp.
            item.setPadding(0, 12, 0, 12);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            layout.addView(item);
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
