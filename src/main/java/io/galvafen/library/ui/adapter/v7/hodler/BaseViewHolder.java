package io.galvafen.library.ui.adapter.v7.hodler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that keeps the binding of its row.
 *
 * @param <B> binding of the row layout
 */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;
    private Object item;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    /**
     * The item last bound to this holder, or null.
     */
    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
