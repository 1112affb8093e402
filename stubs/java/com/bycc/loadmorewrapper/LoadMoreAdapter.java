package com.bycc.loadmorewrapper;

// Stands in for the app maker's own load-more library, which no registry serves. Written from the
// way this app calls it; only those members exist.

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Wraps an adapter and adds one footer row after its items: the loading view while paging is on,
 * the "no more" view when paging is off and showNoMore is on, the failed view after
 * setLoadFailed(true), and no row otherwise. Binding the loading row asks the listener for the next
 * page, once until Enabled.setLoadMoreEnabled ends the request.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /** Handed to the listener; the caller reports through it whether more pages may follow. */
    public class Enabled {
        private boolean loadMoreEnabled = true;
        /** True from the moment onLoadMore is scheduled until setLoadMoreEnabled is called. */
        private boolean pending;

        public void setLoadMoreEnabled(boolean enabled) {
            int[] before = footerState();
            loadMoreEnabled = enabled;
            pending = false;
            notifyFooter(before);
        }
    }

    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    private static final int TYPE_NO_MORE = Integer.MAX_VALUE - 2;
    private static final int TYPE_FAILED = Integer.MAX_VALUE - 3;

    private final RecyclerView.Adapter inner;
    private final int footerRes, noMoreRes, failedRes;
    private final OnLoadMoreListener listener;
    private final Enabled enabled = new Enabled();
    private boolean showNoMore;
    private boolean loadFailed;
    private RecyclerView recyclerView;

    LoadMoreAdapter(RecyclerView.Adapter inner, int footerRes, int noMoreRes, int failedRes,
                    boolean showNoMore, OnLoadMoreListener listener) {
        this.inner = inner;
        this.footerRes = footerRes;
        this.noMoreRes = noMoreRes;
        this.failedRes = failedRes;
        this.showNoMore = showNoMore;
        this.listener = listener;
        // Footer sits after the inner items, so inner positions are the same in the wrapper.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start, count, payload); }
            @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
            @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
            @Override public void onItemRangeMoved(int from, int to, int count) {
                for (int i = 0; i < count; i++) notifyItemMoved(from + i, to + i);
            }
        });
    }

    public void setShowNoMoreEnabled(boolean show) {
        int[] before = footerState();
        showNoMore = show;
        notifyFooter(before);
    }

    /** Shows the failed row instead of loading; tapping it, or passing false, tries again. */
    public void setLoadFailed(boolean failed) {
        int[] before = footerState();
        loadFailed = failed;
        enabled.pending = false;
        notifyFooter(before);
    }

    /** Footer view type, or 0 when no footer row is shown. */
    private int footerType() {
        if (loadFailed) return TYPE_FAILED;
        if (enabled.loadMoreEnabled) return TYPE_FOOTER;
        if (showNoMore) return TYPE_NO_MORE;
        return 0;
    }

    private int[] footerState() {
        return new int[]{footerType(), inner.getItemCount()};
    }

    /** Tells the RecyclerView how the footer row changed since {@code before}. */
    private void notifyFooter(int[] before) {
        final int oldType = before[0];
        final int newType = footerType();
        final int pos = before[1];
        Runnable r = new Runnable() {
            @Override public void run() {
                if (oldType != 0 && newType == 0) notifyItemRemoved(pos);
                else if (oldType == 0 && newType != 0) notifyItemInserted(pos);
                else if (newType != 0) notifyItemChanged(pos);
            }
        };
        if (recyclerView != null && recyclerView.isComputingLayout()) recyclerView.post(r);
        else r.run();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= inner.getItemCount()) return footerType();
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) return new FooterHolder(footerView(parent, footerRes, "加载中..."));
        if (viewType == TYPE_NO_MORE) return new FooterHolder(footerView(parent, noMoreRes, "没有更多了"));
        if (viewType == TYPE_FAILED) {
            View v = footerView(parent, failedRes, "加载失败，点击重试");
            v.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) { setLoadFailed(false); }
            });
            return new FooterHolder(v);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    private View footerView(ViewGroup parent, int layoutRes, String text) {
        if (layoutRes != 0) {
            return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            if (holder.getItemViewType() == TYPE_FOOTER) requestMore();
            return;
        }
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof FooterHolder) {
            onBindViewHolder(holder, position);
            return;
        }
        inner.onBindViewHolder(holder, position, payloads);
    }

    /** Asks for the next page after the current layout pass, unless a request is already open. */
    private void requestMore() {
        if (listener == null || enabled.pending || !enabled.loadMoreEnabled || loadFailed) return;
        enabled.pending = true;
        Runnable r = new Runnable() {
            @Override public void run() {
                // setLoadMoreEnabled may have ended or turned off paging before this ran.
                if (enabled.pending && enabled.loadMoreEnabled && !loadFailed) listener.onLoadMore(enabled);
            }
        };
        if (recyclerView != null) recyclerView.post(r);
        else r.run();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        inner.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FooterHolder)) inner.onViewRecycled(holder);
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
