/*
 * Loads an image into a rounded AppCompatImageView from a LinkItemVModel's url, corner radius and
 * icon. setImageItem stores the item, observes it in slot 0 and sets bit 0x1; invalidateAll sets
 * bit 0x2. executeBindings takes the bits and, when either is set, reads the three values and
 * passes them together to onBindFixedRoundImage.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.CommonConstants;

public class RoundImageBindingImpl extends RoundImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // No view is looked up by id, so both views are found by their binding tags: the root in
        // slot 0 and the image view in slot 1, giving the array size of 2.
        sViewsWithIds = null;
    }
    public RoundImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the item itself.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is assigned by the base constructor, so its tag can be cleared straight away.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Called last, so the first pass, under bit 0x2, loads the image once the views are
        // cached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CommonConstants.MAX_LEVEL == variableId) {
            setImageItem((com.calnetro.common.viewmodel.LinkItemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageItem(@Nullable com.calnetro.common.viewmodel.LinkItemVModel item) {
        // Moves slot 0's observer to the new item, so later notifications from it with field id
        // CommonConstants.KIND_NONE set bit 0x1 through onChangeImageItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CommonConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageItem((com.calnetro.common.viewmodel.LinkItemVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageItem(com.calnetro.common.viewmodel.LinkItemVModel ImageItem, int fieldId) {
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.calnetro.common.viewmodel.LinkItemVModel imageItem = this.item;
        // Defaults passed on when the item is null: radius 0, no icon and no url.
        float ImageItemCornerRadius = 0;
        android.graphics.drawable.Drawable ImageItemIcon = null;
        java.lang.String ImageItemUrl = null;

        // 0x3 covers the item bit and the invalidation bit; for example, a snapshot of 0x1 after
        // setImageItem(null) still calls the adapter, with the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageItem != null) {
                    // read imageItem.cornerRadius
                    ImageItemCornerRadius = imageItem.getCornerRadius();
                    // read imageItem.icon
                    ImageItemIcon = imageItem.getIcon();
                    // read imageItem.url
                    ImageItemUrl = imageItem.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // url, radius and icon go through a single call, so a change to any of them reloads
            // the image with all three.
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindFixedRoundImage(this.imageView, ImageItemUrl, ImageItemCornerRadius, ImageItemIcon, null, null, 0, 0);
        }
    }
}
