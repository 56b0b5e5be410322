/*
 * Generic RecyclerView adapter over an ArrayList. Subclasses name a ViewBinding class per view
 * type, which onCreateViewHolder inflates through Preconditions.inflate and keeps in ViewHolder;
 * subclasses then fill it in onBindView. Each bind installs a click listener that routes through
 * dispatchItemClick and, when one is set, a long-click listener. The data methods change the list
 * and send the matching notify call.
 */
package com.simple.tools.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import common.Preconditions;

/**
 * RecyclerView 适配器基类：子类给出每种条目的 Binding 类、条目类型和绑定逻辑
 *
 * @param <T> 条目数据
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /**
     * Taken from the parent each time a holder is created, so it is null until the first one
     * exists.
     */
    public Context context;
    public ArrayList<T> data;
    private OnItemClickListener<? super T> onItemClickListener;
    private OnLongItemClickListener<? super T> onLongItemClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T item);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    public ArrayList<T> getData() {
        return data;
    }

    /**
     * 换一份数据并刷新列表
     */
    public void setData(ArrayList<T> data) {
        // The caller's list is shared, not copied.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 在末尾加一条并刷新
     */
    public void addData(T item) {
        data.add(item);
        // The new item is last, at index size - 1: with 3 items before, position 3 is reported as
        // inserted.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 换成另一份列表（复制一份）并刷新
     */
    public void refreshData(List<T> list) {
        // Copies first, so the adapter no longer shares the caller's list.
        setData(new ArrayList<>(list));
    }

    /**
     * 清空并刷新
     */
    public void removeDataAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 列表项点击：转给适配器的点击监听
     */
    @SuppressWarnings("unchecked")
    public void setOnLongItemClickListener(OnLongItemClickListener<? super T> listener) {
        this.onLongItemClickListener = listener;
    }

    public static void dispatchItemClick(BaseAdapter adapter, Object item, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, item, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(Preconditions.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        // 先设置条目点击，子类在 onBindView 中可以替换
        holder.itemView.setOnClickListener(v -> dispatchItemClick(this, item, position, v));
        if (onLongItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> onLongItemClickListener.onLongItemClick(v, item, position));
        }
        // The holder's type is the one RecyclerView got from getItemViewType(position, item) when
        // it created this holder.
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
    }

    @Override
    public int getItemViewType(int position) {
        // Routes to the subclass version, together with the item at that position.
        return getItemViewType(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 列表项点击回调
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface OnLongItemClickListener<T> {
        boolean onLongItemClick(View view, T item, int position);
    }
}
