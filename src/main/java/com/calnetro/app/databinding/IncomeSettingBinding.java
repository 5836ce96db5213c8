/*
 * Binds an income-setting edit form to an IncomeDetail item. setEditItem, reached directly or
 * through setVariable with id 6, stores the item, registers for its change callbacks and marks
 * flag 0x1, while invalidateAll marks 0x2. executeBindings takes and clears those flags under the
 * lock, reads the item's coin, price, fee, payment mode, income and unit values once, and writes
 * them into eleven views. onFieldChange feeds whole-item change notices back into the same flag,
 * so edits to the item redraw the form on the next pass.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;

public class IncomeSettingBinding extends AccountEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id go in slots 12 to 36; slots 1 to 11 hold the views the
        // binding writes to, found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 12);
        sViewsWithIds.put(R.id.title_back_layout, 13);
        sViewsWithIds.put(R.id.title_back_iv, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.bg_top_area, 16);
        sViewsWithIds.put(R.id.select_coin_area, 17);
        sViewsWithIds.put(R.id.select_coin_icon, 18);
        sViewsWithIds.put(R.id.select_coin_arrow, 19);
        sViewsWithIds.put(R.id.hashrate_area, 20);
        sViewsWithIds.put(R.id.hashrate_label, 21);
        sViewsWithIds.put(R.id.income_area, 22);
        sViewsWithIds.put(R.id.income_label, 23);
        sViewsWithIds.put(R.id.param_title, 24);
        sViewsWithIds.put(R.id.param_area, 25);
        sViewsWithIds.put(R.id.fee_area, 26);
        sViewsWithIds.put(R.id.fee_area_bottom_line, 27);
        sViewsWithIds.put(R.id.fee_area_title, 28);
        sViewsWithIds.put(R.id.fee_area_arrow, 29);
        sViewsWithIds.put(R.id.coin_price_area, 30);
        sViewsWithIds.put(R.id.coin_price_area_title, 31);
        sViewsWithIds.put(R.id.coin_price_area_arrow, 32);
        sViewsWithIds.put(R.id.coin_price_area_bottom_line, 33);
        sViewsWithIds.put(R.id.income_mode_area, 34);
        sViewsWithIds.put(R.id.income_mode_area_title, 35);
        sViewsWithIds.put(R.id.logo, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncomeSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest index used (36), so every mapped view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private IncomeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the slot that setEditItem registers the item
        // under as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Drops the tag used to locate each bound view during mapping; these are the eleven views
        // executeBindings writes, plus the root below.
        this.coinPriceTv.setTag(null);
        this.workersTv.setTag(null);
        this.hashrateInput.setTag(null);
        this.hashrateUnitTv.setTag(null);
        this.incomeInput.setTag(null);
        this.incomeModeArrow.setTag(null);
        this.incomeModeTv.setTag(null);
        this.incomeUnitTv.setTag(null);
        this.nodeAreaTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTypeTv.setTag(null);
        this.coinNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this forces
                // every view to be written even when no item has been set.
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
            // Id 6 is the editItem variable, and a value of another type fails the cast with
            // ClassCastException. Any other id returns false, so the caller knows the value was
            // not applied.
            if (6 == variableId) {
                setEditItem((com.calnetro.app.feature.income.model.IncomeDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditItem(@Nullable com.calnetro.app.feature.income.model.IncomeDetail EditItem) {
        // Registering under local id 0 moves the change listener from any previous item to this
        // one, or drops it for null, so onFieldChange only hears from the current item.
        updateRegistration(0, EditItem);
        this.mEditItem = EditItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed; requestRebind then schedules
        // the pass that reads the new item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false and causes no
                // rebind.
                return onChangeIncomeInfo((com.calnetro.app.feature.income.model.IncomeDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncomeInfo(com.calnetro.app.feature.income.model.IncomeDetail EditItem, int fieldId) {
        // field id 0 means any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind, and flag 0x1 makes the next pass reread every
            // value.
            return true;
        }
        // A notice about one specific property (a nonzero fieldId) returns false and leaves the
        // form as it is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.income.model.IncomeDetail editItem = mEditItem;
        java.lang.String editItemSymbol = null;
        java.lang.String editItemNodeArea = null;
        java.lang.String editItemIncomeMode = null;
        java.lang.String editItemWorkers = null;
        java.lang.String editItemHashrateUnit = null;
        java.lang.String editItemHashrate = null;
        java.lang.String editItemIncome = null;
        java.lang.String editItemCoinPrice = null;
        java.lang.String editItemCoinUnit = null;
        java.lang.String editItemCoinUpperCase = null;
        int editItemIsBtcVisibility = 0;

        // 0x3 covers both a new or changed item (0x1) and a full refresh (0x2). For example, right
        // after construction dirtyFlags is 0x2, 0x2 & 0x3 = 2, so this block runs with a null
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String editItemCoin = null;
                boolean editItemIsBtc = false;

                // With a null item every string stays null and isBtc stays false, so the texts are
                // cleared and the mode arrow is hidden.
                if (editItem != null) {
                    // read editItem.coin
                    editItemCoin = editItem.coin;
                    // read editItem.getPriceTypeLabel()
                    editItemSymbol = editItem.getPriceTypeLabel();
                    // read editItem.getFeePercentText()
                    editItemNodeArea = editItem.getFeePercentText();
                    // read editItem.incomeMode
                    editItemIncomeMode = editItem.paymentMode;
                    // read editItem.getIncomeText()
                    editItemWorkers = editItem.getIncomeText();
                    // read editItem.hashrateUnit
                    editItemHashrateUnit = editItem.hashrateUnit;
                    // read editItem.isBtc()
                    editItemIsBtc = editItem.isBtc();
                    // read editItem.hashrate
                    editItemHashrate = editItem.calculatedIncome;
                    // read editItem.income
                    editItemIncome = editItem.amount;
                    // read editItem.getPriceText()
                    editItemCoinPrice = editItem.getPriceText();
                    // read editItem.getIncomeUnitLabel()
                    editItemCoinUnit = editItem.getIncomeUnitLabel();
                }
            // After the reads, the coin is upper-cased for the name view, so a coin of "btc" shows
            // as "BTC" and a null coin stays null. isBtc then picks the arrow visibility:
            // View.VISIBLE when true, otherwise View.INVISIBLE, which hides the arrow but keeps
            // its space in the layout.
            if((dirtyFlags & 0x3L) != 0) {
                if(editItemIsBtc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read editItem.coin?.toUpperCase()
                editItemCoinUpperCase = (editItemCoin)!=null?editItemCoin.toUpperCase():null;

            // read editItem.isBtc() ? View.VISIBLE : View.INVISIBLE
            editItemIsBtcVisibility = ((editItemIsBtc) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Uses the same 0x3 mask as the reads, so every view is written whenever any value was
        // recomputed. hashrateInput receives calculatedIncome and incomeInput receives amount, as
        // read above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coinPriceTv, editItemCoinPrice);
            TextViewBindingAdapter.setText(this.workersTv, editItemWorkers);
            TextViewBindingAdapter.setText(this.hashrateInput, editItemHashrate);
            TextViewBindingAdapter.setText(this.hashrateUnitTv, editItemHashrateUnit);
            TextViewBindingAdapter.setText(this.incomeInput, editItemIncome);
            this.incomeModeArrow.setVisibility(editItemIsBtcVisibility);
            TextViewBindingAdapter.setText(this.incomeModeTv, editItemIncomeMode);
            TextViewBindingAdapter.setText(this.incomeUnitTv, editItemCoinUnit);
            TextViewBindingAdapter.setText(this.nodeAreaTv, editItemNodeArea);
            TextViewBindingAdapter.setText(this.priceTypeTv, editItemSymbol);
            TextViewBindingAdapter.setText(this.coinNameTv, editItemCoinUpperCase);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editItem
        flag 1 (0x2L): null
        flag 2 (0x4L): editItem.isBtc() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): editItem.isBtc() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
