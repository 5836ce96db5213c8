/*
 * Binds an InfoItemVModel to a list row. The title and its colour resource go to titleText3, the
 * highlight flag toggles the icon, the margin-top value shifts the divider, and the row click uses
 * the item's listener. The item is the only observed source: setItem or an item notification sets
 * bit 1, and invalidateAll sets bit 2. executeBindings rewrites all four views whenever either bit
 * is present.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.Ids;
import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.InfoItemVModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;

public class TextItemBinding extends BaseTextItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText3;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final View dividerView;

    static {
        // Slot 4, the view with id infoItemLabel, has no binding tag and is found by id. It
        // becomes the base class's titleText, which executeBindings never writes.
        viewIdMap.put(Ids.infoItemLabel, 4);
    }

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    /**
     * Slots 0 to 3 are the tagged root, titleText3, icon and divider; the 1 passed to super is the
     * single observed slot, for the item.
     */
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (AppCompatTextView) bindings[1];
        this.titleText3.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((InfoItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(@Nullable InfoItemVModel item, int fieldId) {
        // Only notifications whose field id equals IndexConstants.START_INDEX set bit 1; any other
        // id is reported as unhandled.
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
        // Snapshotting and resetting the flags under the lock means a change arriving mid-update
        // schedules a fresh pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoItemVModel item = this.item;
        View.OnClickListener createClickListener = null;
        String itemTitle = null;
        int itemTextColor = 0;
        int itemMarginTop = 0;
        boolean itemHighlight = false;

        if ((dirtyFlags & 3) != 0) {
            // A null item leaves the listener and title null, the colour and margin 0 and
            // highlight false. Those defaults are still applied, which clears the row.
            if (item != null) {
                createClickListener = item.createClickListener();
                itemTitle = item.getTitle();
                itemTextColor = item.getTextColor();
                itemHighlight = item.isHighlight();
                itemMarginTop = item.getMarginTop();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setOnClickListener(createClickListener);
            BindingTextAdapter.onBindTextColorRes(this.titleText3, itemTextColor);
            TextViewBindingAdapter.setText(this.titleText3, itemTitle);
            BindingViewAdapter.onBindVisible(this.iconView, itemHighlight);
            // The item's margin-top value is the first of four margin arguments; the other three
            // are passed as 0.
            BindingViewAdapter.onBindMargin(this.dividerView, itemMarginTop, 0, 0, 0);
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
        // Only IndexConstants.LIMIT selects the item; other ids return false.
        if (IndexConstants.LIMIT == variableId) {
            setItem((InfoItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InfoItemVModel item) {
        // Moving the registration to the new item first stops notifications from the old one from
        // dirtying this row.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(IndexConstants.LIMIT);
        super.requestRebind();
    }
}
