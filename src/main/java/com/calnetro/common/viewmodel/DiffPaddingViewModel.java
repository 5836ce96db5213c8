/*
 * Holds observable left, right and top padding and a tint colour for the diffPadding layout. Its
 * setters store resolved values rather than their raw arguments. It also acts as its own diff
 * comparator: it offers itself as the compare object and reports its data equal to any new data.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.calnetro.common.ColorRes;
import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.AbstractEmptyBinding;

import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator;
import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Padding ViewModel.
 */
public final class DiffPaddingViewModel extends BaseViewModel<ViewInterface<AbstractEmptyBinding>> implements IDiffComparator<Object> {
    @NotNull
    private final ObservableInt paddingLeft = new ObservableInt(0);
    @NotNull
    private final ObservableInt paddingRight = new ObservableInt(0);
    @NotNull
    private final ObservableInt paddingTop = new ObservableInt(0);
    @NotNull
    private final ObservableInt tintColor = new ObservableInt(getColor(ColorRes.paddingTint));


    @Override
    public int getItemLayoutId() {
        return LayoutIds.diffPadding;
    }

    @NotNull
    public final ObservableInt getTintColor() {
        return this.tintColor;
    }

    /**
     * The argument goes through getColor, the same lookup used for the default, and only the
     * result is stored.
     */
    public final void setTintColor(int color) {
        this.tintColor.set(getColor(color));
    }

    @NotNull
    public final ObservableInt getPaddingLeft() {
        return this.paddingLeft;
    }

    @NotNull
    public final ObservableInt getPaddingRight() {
        return this.paddingRight;
    }

    @NotNull
    public final ObservableInt getPaddingTop() {
        return this.paddingTop;
    }

    /**
     * Each padding setter stores what getDimensionPixelOffset returns for its argument, not the
     * argument itself.
     */
    public final void setPaddingLeft(int sizePixel) {
        this.paddingLeft.set(getDimensionPixelOffset(sizePixel));
    }

    public final void setPaddingRight(int sizePixel) {
        this.paddingRight.set(getDimensionPixelOffset(sizePixel));
    }

    public final void setPaddingTop(int sizePixel) {
        this.paddingTop.set(getDimensionPixelOffset(sizePixel));
    }

    @Override
    public void onViewAttached(@Nullable View view) {
    }

    @Override
    @NotNull
    public Object getDiffCompareObject() {
        return this;
    }

    /**
     * Returns true for every argument, null included, so a comparison against new data never
     * reports changed content.
     */
    @Override
    public boolean isDataEquals(@Nullable Object newData) {
        return true;
    }
}
