/*
 * Binds one language row: the language's label goes into nameText. The ImageView in slot 2 gets a
 * visibility flag that is true only when the language's numeric value equals selectedIndex.
 * setLanguage marks bit 0x1, setSelectedIndex marks 0x2 and invalidateAll marks 0x4.
 * executeBindings applies only what the snapshot of those bits reaches, so a selection change
 * alone never rewrites the label. The two setters can run in any order, and each one schedules a
 * rebind.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguageItemBindingImpl extends LanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressWarnings("UnusedVariable")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With a null id map, all three views (container, nameText and the slot 2 image) are found
        // through layout tags rather than by id.
        @SuppressWarnings("UnusedVariable")
        android.util.SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings (0x7 and 0x5), and it is
                // the only bit that gates setFadeBold.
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
        // Id 6 routes to setLanguage and id 20 routes to setSelectedIndex. The cast fails if the
        // object has another type, and any other id returns false.
        if (6 == variableId) {
            setLanguage((com.calnetro.app.feature.mine.bean.LanguageVO) variable);
        }
        else if (20 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.calnetro.app.feature.mine.bean.LanguageVO Language) {
        mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.mine.bean.LanguageVO language = mLanguage;
        java.lang.String languageLabel = null;
        com.calnetro.common.manager.Language languageValue = null;
        java.lang.Integer selectedIndex = mSelectedIndex;
        boolean languageValueValueIntegerSelectedIndex = false;

        // The visibility flag depends on both variables, so any of the three bits recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {

                // The label needs the language bit or the full-invalidate bit (0x5). When only 0x2
                // is set, languageLabel stays null, but setText below is also skipped, so the
                // shown label is kept.
                if ((dirtyFlags & 0x5L) != 0 && language != null) {
                    // read language.label
                    languageLabel = language.getLabel();
                }
                // A missing language compares as value 0. Example: language null and selectedIndex
                // null gives 0 == 0, so the flag is true. A language whose value is 3 with
                // selectedIndex 1 gives false.
                if (language != null) {
                    // read language.value
                    languageValue = language.getValue();
                }
                // a missing selected index counts as 0
                int safeUnboxSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
            // read language.value.getValue() == selectedIndex
            languageValueValueIntegerSelectedIndex = (languageValue != null ? languageValue.getValue() : 0) == safeUnboxSelectedIndex;
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView2, languageValueValueIntegerSelectedIndex);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on bit 0x4, that is after construction or an explicit invalidateAll,
                // never after a setter alone.
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.nameText, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, languageLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
