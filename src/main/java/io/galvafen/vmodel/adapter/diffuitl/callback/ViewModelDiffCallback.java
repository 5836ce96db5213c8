package io.galvafen.vmodel.adapter.diffuitl.callback;

import io.galvafen.library.ui.adapter.v7.callback.AdapterDiffCallback;
import io.galvafen.vmodel.BaseViewModel;

import java.util.List;

/**
 * Description: {@link io.galvafen.vmodel.BaseViewModel} DiffUtil.Callback; items are only the same
 * when they also share their layout id.
 *
 * @param <T> item view model type
 */
public class ViewModelDiffCallback<T extends BaseViewModel> extends AdapterDiffCallback<T> {

    public ViewModelDiffCallback(List<T> oldList, List<T> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The base identity check and the layout id must both match. A view model whose layout id
        // changed counts as a removal plus an insertion, not an in-place update.
        boolean isSuper = super.areItemsTheSame(oldItemPosition, newItemPosition);
        BaseViewModel oldItem = getOldData().get(oldItemPosition);
        BaseViewModel newItem = getNewData().get(newItemPosition);
        int oldVariableId = oldItem.getItemLayoutId();
        int newVariableId = newItem.getItemLayoutId();
        return isSuper && oldVariableId == newVariableId;
    }

}
