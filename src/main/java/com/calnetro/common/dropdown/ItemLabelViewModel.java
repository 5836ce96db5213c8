/*
 * Item view model that carries one label string and reports the common label item layout. Its
 * view-attach hook does nothing, so getLabel is the only way the label is read.
 */
package com.calnetro.common.dropdown;

import android.view.View;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.EmptyBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemLabelViewModel extends BaseViewModel<ViewInterface<EmptyBinding>> {
    @NotNull
    private String label;

    /**
     * Defaults the label to the empty string, so this constructor never stores null.
     */
    public ItemLabelViewModel() {
        this("");
    }

    public ItemLabelViewModel(@NotNull String label) {
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @Override
    public void onViewAttached(@Nullable View v) {

    }

    @Override
    public int getItemLayoutId() {
        return LayoutIds.ITEM_LABEL;
    }
}
