/*
 * Each row is built by inflating getLayoutId through data binding and keeping that binding in a
 * BindingViewHolder. On each bind, the base class first wires the row click, then bindItem fills
 * the binding from mList at that position, and the binding is then flushed at once.
 */
package com.lorvinix.lib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter whose rows are data-binding layouts: each row inflates getLayoutId and bindItem
 * fills its binding from the row's item.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding>
        extends BaseRecyclerAdapter<T, BaseBindingAdapter<T, B>.BindingViewHolder> {

    public BaseBindingAdapter(Context context, List<T> list) {
        super(context, list);
    }

    /**
     * The row layout.
     */
    protected abstract int getLayoutId();

    /**
     * Fills one row's binding from its item.
     */
    protected abstract void bindItem(BindingViewHolder holder, int position, T item, B binding);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        bindItem(holder, position, mList.get(position), holder.binding);
        // The changes are applied now rather than on the next frame, so a recycled row does not
        // briefly show its previous item's values while scrolling.
        holder.binding.executePendingBindings();
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
