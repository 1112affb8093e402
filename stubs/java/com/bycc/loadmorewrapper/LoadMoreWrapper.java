package com.bycc.loadmorewrapper;

// Stands in for the app maker's own load-more library, which no registry serves. Written from the
// way this app calls it; only those members exist.

import android.support.v7.widget.RecyclerView;

/** Collects the footer settings for an adapter, then wraps it with into(recyclerView). */
@SuppressWarnings("rawtypes")
public class LoadMoreWrapper {
    private final RecyclerView.Adapter adapter;
    private int footerRes, noMoreRes, failedRes;
    private boolean showNoMore;
    private LoadMoreAdapter.OnLoadMoreListener listener;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    /** Layout shown as the last row while more pages may come. */
    public LoadMoreWrapper setFooterView(int layoutRes) {
        footerRes = layoutRes;
        return this;
    }

    /** Layout shown as the last row once paging is off, if showNoMore is on. */
    public LoadMoreWrapper setNoMoreView(int layoutRes) {
        noMoreRes = layoutRes;
        return this;
    }

    /** Layout shown as the last row after setLoadFailed(true). */
    public LoadMoreWrapper setLoadFailedView(int layoutRes) {
        failedRes = layoutRes;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the wrapping adapter, sets it on the RecyclerView and returns it. */
    public LoadMoreAdapter into(RecyclerView recyclerView) {
        LoadMoreAdapter wrapper = new LoadMoreAdapter(adapter, footerRes, noMoreRes, failedRes, showNoMore, listener);
        recyclerView.setAdapter(wrapper);
        return wrapper;
    }
}
