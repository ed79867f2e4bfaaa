/*
 * A RecyclerView adapter over a list of items of several view types (T the item, K the holder),
 * which can take older items in at the top ("fetch") and newer ones at the bottom ("load"). It
 * keeps the list and tells the RecyclerView what changed; subclasses give the view types, holders
 * and binding.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected final RecyclerView recyclerView;
    protected final List<T> data = new ArrayList<>();

    protected BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        if (data != null) this.data.addAll(data);
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setNewData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    /** Older items go in above the current first one. */
    public void fetchMoreComplete(List<T> older) {
        if (older == null || older.isEmpty()) return;
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /** Newer items go in below the current last one. */
    public void loadMoreComplete(List<T> newer) {
        if (newer == null || newer.isEmpty()) return;
        int start = data.size();
        data.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position);
    }
}
