/*
 * Concrete SupportCoinBinding that shows a SupportCoin's algorithm, in upper case, in nameText.
 * setSupportCoin stores the coin and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * recomputes the text when either bit is set. The RecyclerView found by id is passed to the
 * superclass and never touched afterwards.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;

public class SupportCoinBinding2 extends SupportCoinBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_content_rv, 2);
    }

    public SupportCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root itself, handed to the superclass as container, so its tag is cleared
     * through that field. Slot 1 is nameText and slot 2 is the coin_content_rv RecyclerView.
     */
    private SupportCoinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 maps to setSupportCoin. A value of another type passed with that id fails the
        // cast.
        if (6 == variableId) {
            setSupportCoin((com.calnetro.app.feature.pool.bean.SupportCoin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportCoin(com.calnetro.app.feature.pool.bean.SupportCoin SupportCoin) {
        this.mSupportCoin = SupportCoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.pool.bean.SupportCoin supportCoin = mSupportCoin;
        java.lang.String supportCoinAlgorithmToUpperCase = null;
        java.lang.String supportCoinAlgorithm = null;

        // The two null checks chain: a null coin and a coin with a null algorithm both leave the
        // text null when it is applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (supportCoin != null) {
                    // read supportCoin.algorithm
                    supportCoinAlgorithm = supportCoin.getAlgorithm();
                }


                // toUpperCase() uses the default locale, so "sha256" becomes "SHA256", but under
                // some locales letters such as i map differently.
                if (supportCoinAlgorithm != null) {
                    // read supportCoin.algorithm.toUpperCase()
                    supportCoinAlgorithmToUpperCase = supportCoinAlgorithm.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, supportCoinAlgorithmToUpperCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
