/*
 * Fills a miner-group row from one MinerGroup. setMinerGroup stores the group and flags it dirty,
 * and executeBindings later copies its name, share figures, worker counts and lock state into nine
 * views. Two bits share mDirtyFlags under the instance lock: 0x1 means the group changed, and 0x2
 * means a full refresh that also reapplies the bold style. The constructor maps thirteen view
 * slots, clears their binding tags and calls invalidateAll, so the first pass runs with bit 0x2
 * set.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class MinerGroupItemBinding extends BaseMinerGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 are found by id; the remaining slots hold the root and the views located
        // by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_gap, 10);
        sViewsWithIds.put(R.id.item_layout, 11);
        // The guideline id comes from the io.galvafen.http module's R class, not from this app's.
        sViewsWithIds.put(io.galvafen.http.R.id.guideline, 12);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    public MinerGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private MinerGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the nine bound views and the root.
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.noteText.setTag(null);
        this.groupActionBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: earlier bits, including the all-ones start value, are
            // replaced by 0x2, which passes every test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets localFieldCount 0, so nothing is observed and MinerGroup changes
        // reach the views only through setMinerGroup.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only id accepted; an object of another type throws ClassCastException, and any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setMinerGroup((com.calnetro.app.feature.miner.bean.MinerGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinerGroup(@Nullable com.calnetro.app.feature.miner.bean.MinerGroup minerGroup) {
        // Stored before the flag is set, so the pass scheduled by requestRebind reads the new
        // group.
        this.mMinerGroup = minerGroup;
        synchronized(this) {
            // ORs 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change made during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLock = false;
        java.lang.String miscNameTextAndroidDatabindingsDynamicUtilStringNullNullNameGetName = null;
        java.lang.String miscSharesTextAndroidDatabindingsDynamicUtilStringNullNullShares15mGetShares15m = null;
        java.lang.String miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActive = null;
        java.lang.String miscNoteTextAndroidDatabindingsDynamicUtilStringNullNullWorkersInactiveGetWorkersInactive = null;
        java.lang.String miscSharesUnitTextAndroidDatabindingsDynamicUtilStringNullNullSharesUnitGetSharesUnit = null;
        boolean miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActiveLength0 = false;
        java.lang.String miscHintTextAndroidDatabindingsDynamicUtilStringNullNullWorkersDeadGetWorkersDead = null;
        java.lang.Boolean localLockAndroidDatabindingsDynamicUtilInvertGetSafeUnboxedGetLock = null;
        boolean localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLockMiscActionTextAndroidDatabindingsDynamicUtilBooleanNullEmptyMiscNameTextAndroidDatabindingsDynamicUtilStringNullName = false;
        // Local copy, so the whole pass uses one group even if setMinerGroup runs meanwhile.
        com.calnetro.app.feature.miner.bean.MinerGroup minerGroup = this.mMinerGroup;

        // Recomputes every value on bit 0x1 or 0x2. With a null group all strings stay null and
        // the lock stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (minerGroup != null) {
                    // read miner.workersDead
                    miscHintTextAndroidDatabindingsDynamicUtilStringNullNullWorkersDeadGetWorkersDead = minerGroup.getWorkersDead();
                    // read miner.workersInactive
                    miscNoteTextAndroidDatabindingsDynamicUtilStringNullNullWorkersInactiveGetWorkersInactive = minerGroup.getWorkersInactive();
                    // read miner.sharesUnit
                    miscSharesUnitTextAndroidDatabindingsDynamicUtilStringNullNullSharesUnitGetSharesUnit = minerGroup.getSharesUnit();
                    // read miner.shares15m
                    miscSharesTextAndroidDatabindingsDynamicUtilStringNullNullShares15mGetShares15m = minerGroup.getShares15m();
                    // read miner.lock
                    localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLock = minerGroup.getLock();
                    // read miner.name
                    miscNameTextAndroidDatabindingsDynamicUtilStringNullNullNameGetName = minerGroup.getName();
                    // read miner.workersActive
                    miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActive = minerGroup.getWorkersActive();
                }

                // read safeUnbox(miner.lock)
                localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLock = androidx.databinding.ViewDataBinding.safeUnbox(localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLock);
                // read miner.workersActive.length() > 0
                if(miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActive != null) {
                    // Only the length is tested: null or "" leaves this false, while "0" has
                    // length 1 and gives true.
                    miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActiveLength0 =
                            (miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActive.length() > 0);
                }
            // read !safeUnbox(miner.lock)
            localLockAndroidDatabindingsDynamicUtilInvertGetSafeUnboxedGetLock = (true ^ localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLock);
            // read safeUnbox(!safeUnbox(miner.lock))
            localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLockMiscActionTextAndroidDatabindingsDynamicUtilBooleanNullEmptyMiscNameTextAndroidDatabindingsDynamicUtilStringNullName = androidx.databinding.ViewDataBinding.safeUnbox(localLockAndroidDatabindingsDynamicUtilInvertGetSafeUnboxedGetLock);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // iconView receives the inverted lock. A null group or a null lock unboxes to false,
            // so true is passed; a group whose lock is true passes false.
            BindingViewAdapter.onBindVisible(this.iconView, localLockGetLockAndroidDatabindingsDynamicUtilGetSafeUnboxedGetLockMiscActionTextAndroidDatabindingsDynamicUtilBooleanNullEmptyMiscNameTextAndroidDatabindingsDynamicUtilStringNullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, miscNameTextAndroidDatabindingsDynamicUtilStringNullNullNameGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, miscSharesTextAndroidDatabindingsDynamicUtilStringNullNullShares15mGetShares15m);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, miscSharesUnitTextAndroidDatabindingsDynamicUtilStringNullNullSharesUnitGetSharesUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActive);
            // subtitleText and groupActionBtn share one flag, so both receive true only when
            // workersActive is non-empty.
            BindingViewAdapter.onBindVisible(this.subtitleText, miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActiveLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, miscHintTextAndroidDatabindingsDynamicUtilStringNullNullWorkersDeadGetWorkersDead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, miscNoteTextAndroidDatabindingsDynamicUtilStringNullNullWorkersInactiveGetWorkersInactive);
            BindingViewAdapter.onBindVisible(this.groupActionBtn, miscWorkerActiveTextAndroidDatabindingsDynamicUtilStringNullNullWorkersActiveGetWorkersActiveLength0);
        }
        // Bold styling does not depend on the group, so it runs only on a full refresh. Example:
        // construction leaves 0x2, setMinerGroup makes it 0x3, and the first pass fills the text
        // and applies bold; a later setMinerGroup gives 0x1 and only the text block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.nameText, true);
            ViewBindingAdapters.setFadeBold(this.valueText, true);
            ViewBindingAdapters.setFadeBold(this.titleText, true);
            ViewBindingAdapters.setFadeBold(this.hintText, true);
            ViewBindingAdapters.setFadeBold(this.noteText, true);
        }
    }
    /**
     * Field initializers run after the super constructor, so this all-ones value lasts only until
     * the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
