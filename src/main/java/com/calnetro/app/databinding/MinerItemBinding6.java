/*
 * Binds a MinerItem to a row that holds an icon ImageView and a name TextView. setMinerItem, or
 * setVariable with id 6, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags, and if either bit is set
 * it pushes the item's title and filter drawable into the views, or null for both when the item is
 * null.
 */
package com.calnetro.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.feature.miner.adapter.MinerItem;

public class MinerItemBinding6 extends MinerItemBinding5 {

    //region Field
    // Included
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Only two bits are used: 0x1 for a new item and 0x2 for a full refresh. The -1 start is
     * replaced with 0x2 by the constructor.
     */
    private long dirtyFlags = -1;
    //endregion Field

    public MinerItemBinding6(DataBindingComponent bindingComponent, View root) {
        // With no id table, all 3 views are found by their layout tags: the root at 0, the name
        // text at 1 and the icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The trailing 0 means no observable fields are tracked, so the item is read once per pass and
     * is not watched for changes.
     */
    private MinerItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );

        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        //region curLocal
        com.calnetro.app.feature.miner.adapter.MinerItem curLocal = mMinerItem;
        //endregion curLocal

        //region Field
        Drawable localIconViewAndroidSrc = null;
        // Both locals start as null, so a null item clears the icon and the text instead of
        // leaving values from an earlier bind in place.
        String localNameTextTitle = null;
        //endregion Field

        //region ifBlock
        if ((localDirtyFlags & 0x3L) != 0) {
            //region if
            if (curLocal != null) {
                //region then

                //region View.text
                localNameTextTitle = curLocal.getTitle();
                //endregion View.text

                //region View.bindSrc
                localIconViewAndroidSrc = curLocal.getFilterDrawable();
                //endregion View.bindSrc

                //endregion then
            }
            //endregion if

        }

        // region layoutBinding
        if((localDirtyFlags & 0x3L) != 0) {

            // region bindingAdapters
            ImageViewBindingAdapter.setImageDrawable(this.iconView, localIconViewAndroidSrc);
            TextViewBindingAdapter.setText(this.nameText, localNameTextTitle);
            // endregion bindingAdapters
        }
        // endregion layoutBinding
        //endregion ifBlock
    }

    //region Has
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                return (dirtyFlags != 0);
            }
    }
    //endregion Has

    //region setFunction
    @Override
    public void setMinerItem(MinerItem MinerItem) {
        this.mMinerItem = MinerItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1. Nothing is lost, because the 0x3 mask in
            // executeBindings treats both bits the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    //endregion setFunction

    //region OnChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take the value.
        if (6 == variableId) {
            setMinerItem((com.calnetro.app.feature.miner.adapter.MinerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    //endregion OnChange
}
