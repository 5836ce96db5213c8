/*
 * Puts a lazily created RecyclerViewModel into the bottom sheet's content container, where it
 * wraps its height to the items; getAdapter exposes that list's adapter for filling.
 */
package io.galvafen.viewmodel.common.dialog;

import android.view.ViewGroup;

import io.galvafen.viewmodel.common.RecyclerViewModel;
import io.galvafen.viewmodel.databinding.DialogGgBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * Bottom sheet whose content is a list of view models; fill {@link #getAdapter()} in
 * onViewAttached.
 */
public abstract class DialogRecyclerBottomVModel extends DialogBottomVModel<DialogGgBinding> {

    private RecyclerViewModel<BaseViewModel, DialogGgBinding> recyclerViewModel;

    public RecyclerViewModel<BaseViewModel, DialogGgBinding> getRecyclerViewModel() {
        // Created once, on the first call, using getContext() at that moment; later calls and
        // reattaches reuse the same list and adapter.
        if (recyclerViewModel == null) {
            recyclerViewModel = new RecyclerViewModel<>(getContext());
        }
        return recyclerViewModel;
    }

    public ViewModelAdapter<DialogGgBinding> getAdapter() {
        return getRecyclerViewModel().getAdapter();
    }

    @Override
    protected void initContent(ViewGroup content) {
        ViewModelHelper.bind(content, this, getRecyclerViewModel());
        // Set after binding; WRAP_CONTENT makes the list as tall as its items.
        getRecyclerViewModel().setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
