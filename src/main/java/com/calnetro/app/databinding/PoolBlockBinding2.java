/*
 * Shows one PoolBlock in five text views. setPoolBlock stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the flags,
 * and when mask 0x3 is hit it reads five string getters from the bean once and pushes each into
 * its TextView. A null bean leaves all five strings null, which empties the views.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.PoolBlock;

public class PoolBlockBinding2 extends PoolBlockBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the right_line view is found by id, in slot 6; slots 0 to 5 hold the root and the
        // five text views located through the layout's binding tags.
        sViewsWithIds.put(R.id.right_line, 6);
    }

    public PoolBlockBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 from tagged views and 6 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoolBlockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: slot 5 goes first, the root in
        // slot 0 goes third, and the plain View in slot 6 goes last. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
        );
        // Once the views are held in fields, their binding tags are cleared.
        this.blockLayout.setTag(null);
        this.difficultyText.setTag(null);
        this.hashText.setTag(null);
        this.heightText.setTag(null);
        this.rewardText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, distinct from the 0x1 that setPoolBlock raises;
                // both fall under the 0x3 mask tested in executeBindings.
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
        // Id 6 is the PoolBlock variable; any other id returns false, telling the caller this
        // layout does not declare it.
        if (6 == variableId) {
            setPoolBlock((com.calnetro.app.feature.home.bean.PoolBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoolBlock(@Nullable PoolBlock PoolBlock) {
        this.mPoolBlock = PoolBlock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 6 changed before the rebind is
        // requested.
        notifyPropertyChanged(6);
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
        // Flags are copied and cleared in one locked step, so a setPoolBlock arriving while the
        // views are being set raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.home.bean.PoolBlock poolBlock = this.mPoolBlock;
        java.lang.String timeTextJavaLangStringNullAble = null;
        java.lang.String difficultyTextJavaLangStringNullAble = null;
        java.lang.String hashTextJavaLangStringNullAble = null;
        java.lang.String heightTextJavaLangStringNullAble = null;
        java.lang.String rewardTextJavaLangStringNullAble = null;

        java.lang.String poolBlockGetTimestamp = null;
        java.lang.String poolBlockGetSize = null;
        java.lang.String poolBlockGetSizeUnit = null;
        java.lang.String poolBlockFormatHeight = null;
        java.lang.String poolBlockGetPoolName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is called once per pass; with a null bean all five locals stay null.
            if(poolBlock != null) {
                // read poolBlock.timestamp
                poolBlockGetTimestamp = poolBlock.getTimestamp();
                // read poolBlock.size
                poolBlockGetSize = poolBlock.getSize();
                // read poolBlock.sizeUnit
                poolBlockGetSizeUnit = poolBlock.getSizeUnit();
                // read poolBlock.formatHeight()
                poolBlockFormatHeight = poolBlock.formatHeight();
                // read poolBlock.poolName
                poolBlockGetPoolName = poolBlock.getPoolName();
            }
            // read poolBlock.timestamp != null ? poolBlock.timestamp : null
            timeTextJavaLangStringNullAble = (poolBlockGetTimestamp != null) ? poolBlockGetTimestamp : null;
            // read poolBlock.size != null ? poolBlock.size : null
            difficultyTextJavaLangStringNullAble = (poolBlockGetSize != null) ? poolBlockGetSize : null;
            // read poolBlock.sizeUnit != null ? poolBlock.sizeUnit : null
            hashTextJavaLangStringNullAble = (poolBlockGetSizeUnit != null) ? poolBlockGetSizeUnit : null;
            // read poolBlock.formatHeight() != null ? poolBlock.formatHeight() : null
            heightTextJavaLangStringNullAble = (poolBlockFormatHeight != null) ? poolBlockFormatHeight : null;
            // read poolBlock.poolName != null ? poolBlock.poolName : null
            rewardTextJavaLangStringNullAble = (poolBlockGetPoolName != null) ? poolBlockGetPoolName : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Getter-to-view mapping: size goes to difficultyText, sizeUnit to hashText,
            // formatHeight() to heightText, poolName to rewardText and timestamp to timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyText, difficultyTextJavaLangStringNullAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashText, hashTextJavaLangStringNullAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, heightTextJavaLangStringNullAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardTextJavaLangStringNullAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringNullAble);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
