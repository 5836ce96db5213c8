/*
 * Binds a CoinTypeVModel to a row of an icon and a label. The item's getCoinName goes to the
 * label, and its getDecimals value is passed to the icon as a drawable resource. Only the item
 * itself is observed, so any change to it, or a full invalidation, rebinds both views together.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.CoinTypeVModel;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class ImageTextBinding extends BaseImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * A null id map means all three views (root, icon and label) are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1 marks an item change and bit 2 a full invalidation; both fall inside the mask 3 that
     * executeBindings tests.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;

    public ImageTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((CoinTypeVModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(@Nullable CoinTypeVModel item, int fieldId) {
        // Only notifications whose field id equals IndexConstants.START_INDEX set bit 1; other ids
        // return false.
        if (fieldId == IndexConstants.START_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the flags under the lock keeps any change made during the
        // update for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoinTypeVModel item = this.item;
        String itemCoinName = null;
        int itemDecimals = 0;

        if ((dirtyFlags & 3) != 0) {
            // A null item leaves itemCoinName null and itemDecimals 0, and both values are still
            // pushed to the views, clearing the previous coin.
            if (item != null) {
                itemCoinName = item.getCoinName();
                itemDecimals = item.getDecimals();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingImageAdapter.onBindImageDrawableRes(this.iconView, itemDecimals);
            TextViewBindingAdapter.setText(this.label, itemCoinName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only IndexConstants.LIMIT is accepted as a variable id; any other id returns false.
        if (IndexConstants.LIMIT == variableId) {
            setItem((CoinTypeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CoinTypeVModel item) {
        // Swapping the registration first stops the old item's notifications; bit 1 then forces
        // both views to refresh.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(IndexConstants.LIMIT);
        super.requestRebind();
    }
}
