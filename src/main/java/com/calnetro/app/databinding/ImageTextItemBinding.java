/*
 * Binds two string variables onto the views of a ConstraintLayout row. The title string is passed
 * to BindingImageAdapter.onBindImageUrl for the icon, and the subtitle goes into the label in
 * upper case. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. invalidateAll sets a separate bit that both masks include, and no observable
 * fields are watched.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;

public class ImageTextItemBinding extends ImageTextBinding  {

    /**
     * With no included layouts and no id-mapped views, the three views are found by their binding
     * tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all, because both masks in executeBindings include it, so
                // this one bit refreshes both icon and label. It also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 16 route to the two setters; any other id returns false, telling the caller
        // this binding has no such variable.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Sets bit 0x1 under the same monitor that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from member variable.
        java.lang.String Title = this.title;
        java.lang.String Subtitle = this.subtitle;
        java.lang.String TitleJavaNonNull = (java.lang.String) null;
        java.lang.String SubtitleJavaNonNull = (java.lang.String) null;

        // Worked example: after setTitle alone the flags are 0x1. Then 0x1 & 0x5 is 1, so the icon
        // is rebound, and 0x1 & 0x6 is 0, so the label is left alone. After invalidateAll, the 0x4
        // bit hits both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TitleJavaNonNull = (java.lang.String)Title;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the label shows the text in upper case
            if (Subtitle != null) {
                // A null subtitle stays null instead of being converted; toUpperCase without a
                // Locale uses the JVM default locale.
                SubtitleJavaNonNull = Subtitle.toUpperCase();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title string goes to the icon, and the two trailing nulls fill the adapter's
            // remaining parameters.
            BindingImageAdapter.onBindImageUrl(this.icon, TitleJavaNonNull, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, SubtitleJavaNonNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
