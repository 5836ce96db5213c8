/*
 * Binds a miner-group row. The group's name, 15-minute shares and unit, and its active, dead and
 * inactive worker counts go into text views. activeTitleText and activeUnitText get a visibility
 * flag that is true when the active count string is non-empty. setMinerGroup marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings reads all six getters once when either bit is set and
 * applies them, while setFadeBold runs only on the full-invalidate bit. A null group clears every
 * text and gives both labels a false flag.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.http.R;

public class MinerGroupBindingImpl extends MinerGroupBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressWarnings("UnusedVariable")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        @SuppressWarnings("UnusedVariable")
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is located by id (slot 9). The other nine views in slots 0–8 are
        // found through layout tags, so the array holds 10.
        viewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds = viewsWithIds;
    }

    public MinerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MinerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. Several
        // positions share a type, so reordering slots would still compile but hand the wrong view
        // to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.sharesText.setTag(null);
        this.sharesUnitText.setTag(null);
        this.itemLayout.setTag(null);
        this.activeText.setTag(null);
        this.activeTitleText.setTag(null);
        this.deadText.setTag(null);
        this.inactiveText.setTag(null);
        this.activeUnitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidate. It alone gates the setFadeBold calls, and it
                // also counts toward the 0x3 mask that rewrites all texts.
                mDirtyFlags = 0x2L;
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
        // Only id 6 is accepted. The object must be a MinerGroup or the cast fails, and other ids
        // return false.
        if (6 == variableId) {
            setMinerGroup((com.calnetro.app.feature.miner.bean.MinerGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinerGroup(@Nullable com.calnetro.app.feature.miner.bean.MinerGroup MinerGroup) {
        mMinerGroup = MinerGroup;
        synchronized(this) {
            // Bit 0x1 triggers the text updates but not setFadeBold, so swapping groups does not
            // re-run the styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        java.lang.String minerGroupShares15m = null;
        java.lang.String minerGroupWorkersActive = null;
        java.lang.String minerGroupWorkersDead = null;
        java.lang.String minerGroupWorkersInactive = null;
        com.calnetro.app.feature.miner.bean.MinerGroup minerGroup = mMinerGroup;
        java.lang.String minerGroupName = null;
        java.lang.String minerGroupSharesUnit = null;
        int strLen1 = 0;
        boolean minerGroupWorkersActiveIntegerGtIntegerZero = false;

        // Each getter is guarded separately. A null group leaves all six strings null and strLen1
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (minerGroup != null) {
                // read minerGroup.shares15m
                minerGroupShares15m = minerGroup.getShares15m();
            }
            if (minerGroup != null) {
                // read minerGroup.workersDead
                minerGroupWorkersDead = minerGroup.getWorkersDead();
            }
            if (minerGroup != null) {
                // read minerGroup.workersInactive
                minerGroupWorkersInactive = minerGroup.getWorkersInactive();
            }
            if (minerGroup != null) {
                // read minerGroup.name
                minerGroupName = minerGroup.getName();
            }
            if (minerGroup != null) {
                // read minerGroup.workersActive
                minerGroupWorkersActive = minerGroup.getWorkersActive();
            }
            if (minerGroup != null) {
                // read minerGroup.sharesUnit
                minerGroupSharesUnit = minerGroup.getSharesUnit();
            }


            // read minerGroup.workersActive.length()
            strLen1 = minerGroupWorkersActive != null ? minerGroupWorkersActive.length() : 0;
            // read minerGroup.workersActive.length() > 0
            minerGroupWorkersActiveIntegerGtIntegerZero = (strLen1) > (0);
        }
        // batch finished

        if ((dirtyFlags & 0x2L) != 0) {
                // Covers five of the nine text views: sharesUnitText, activeTitleText and
                // activeUnitText are not styled here.
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.nameText, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.sharesText, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.activeText, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.deadText, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.inactiveText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, minerGroupName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharesText, minerGroupShares15m);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharesUnitText, minerGroupSharesUnit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeText, minerGroupWorkersActive);
                // The flag depends on the length of the string, not on its number. "0" has length
                // 1 and gives true, while null or "" gives false. activeUnitText on the line below
                // uses the same flag.
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.activeTitleText, minerGroupWorkersActiveIntegerGtIntegerZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadText, minerGroupWorkersDead);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveText, minerGroupWorkersInactive);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.activeUnitText, minerGroupWorkersActiveIntegerGtIntegerZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
