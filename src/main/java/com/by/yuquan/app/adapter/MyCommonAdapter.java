package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout RecyclerView adapter: every row inflates layoutId and is filled by the listener.
 * Keeps the list it was given, so callers may change that list and call notifyDataSetChanged.
 */
public class MyCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final int layoutId;
    private final List<T> datas;
    private final MyCommonListenner<T> listenner;

    public interface MyCommonListenner<T> {
        void convert(ViewHolder holder, T t, int position);
    }

    public MyCommonAdapter(Context context, int layoutId, List<T> datas, MyCommonListenner<T> listenner) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas != null ? datas : new ArrayList<T>();
        this.listenner = listenner;
    }

    /** Replaces the contents of the kept list; does not notify. */
    public void setData(List<T> list) {
        // Copied first, because list may be the kept list itself.
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        datas.clear();
        datas.addAll(copy);
    }

    /** Appends to the kept list; does not notify. */
    public void addData(List<T> list) {
        if (list == null) return;
        datas.addAll(new ArrayList<T>(list));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(context, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (listenner != null) listenner.convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
