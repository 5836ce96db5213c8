/*
 * Maps a coin row's seventeen views into the parent binding and accepts a HomeCoin variable, yet
 * writes only one thing to the views: a setFadeBold call on the coin name. setCoin sets bit 0x1,
 * while executeBindings acts only on bit 0x2, which invalidateAll sets. The call therefore runs on
 * the first pass and on later full refreshes, and a new coin on its own changes no view.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnetro.app.android.R;

public class HomeCoinItemBinding extends AbstractHomeCoinItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every view from slot 1 to 17 has an id and none is found by tag, so only the root's tag
        // is cleared.
        sViewsWithIds.put(R.id.coin_algorithm, 1);
        sViewsWithIds.put(R.id.coin_all_hashrate, 2);
        sViewsWithIds.put(R.id.coin_all_hashrate_unit, 3);
        sViewsWithIds.put(R.id.coin_day_income, 4);
        sViewsWithIds.put(R.id.coin_day_income_unit, 5);
        sViewsWithIds.put(R.id.coin_difficult, 6);
        sViewsWithIds.put(R.id.coin_difficult_layout, 7);
        sViewsWithIds.put(R.id.coin_icon, 8);
        sViewsWithIds.put(R.id.coin_name, 9);
        sViewsWithIds.put(R.id.coin_next_difficult, 10);
        sViewsWithIds.put(R.id.coin_next_time, 11);
        sViewsWithIds.put(R.id.coin_pay_limit, 12);
        sViewsWithIds.put(R.id.coin_pay_mode, 13);
        sViewsWithIds.put(R.id.coin_pool_hashrate, 14);
        sViewsWithIds.put(R.id.coin_pool_hashrate_unit, 15);
        sViewsWithIds.put(R.id.coin_price, 16);
        sViewsWithIds.put(R.id.price_rise, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeCoinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers the root at slot 0 and the seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeCoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 17 are a LinearLayout and two ImageViews; all the rest are TextViews,
        // passed in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-refresh bit 0x2, which is the bit executeBindings tests.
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
        // Only id 6 is accepted, and its value must be a HomeCoin; any other id returns false.
        if (6 == variableId) {
            setCoin((com.calnetro.app.feature.home.bean.HomeCoin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoin(@Nullable com.calnetro.app.feature.home.bean.HomeCoin coin) {
        this.mCoin = coin;
        synchronized(this) {
            // executeBindings reads neither bit 0x1 nor the coin, so the rebind requested below
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is tracked; changes are never
        // reported.
        switch (localFieldId) {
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when bit 0x2 was pending, that is, after invalidateAll. The coin name
            // view and the constant true are passed to setFadeBold.
            com.calnetro.common.ViewBindingAdapters.setFadeBold(this.coinName, true);
        }
    }
    // Local fields
    // variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coin
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
