/*
 * Adapter whose rows all inflate the same data-binding layout. onCreateViewHolder wraps the
 * binding in BindingHolder. onBindViewHolder passes the list item and that binding to the
 * subclass's onBindData.
 */
package com.valmefen.tour.mobile.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of one data-binding layout over a list; the subclass binds each item to its row binding. */
public abstract class GenericRecyclerViewAdapter extends RecyclerView.Adapter<GenericRecyclerViewAdapter.BindingHolder> {
    private final Context context;
    private final int layoutRes;
    /**
     * Held by reference, so changes to the caller's list show here after the caller notifies the
     * adapter. A null list gives zero rows.
     */
    private final List<?> list;

    public GenericRecyclerViewAdapter(Context context, int layoutRes, List<?> list) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.list = list;
    }

    /** holder is the row's ViewDataBinding. */
    public abstract void onBindData(int position, Object item, Object holder);

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        onBindData(position, list.get(position), holder.binding);
        // Applies the subclass's variable changes right away instead of on the next frame, so the
        // row is measured with its new data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
