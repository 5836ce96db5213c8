/*
 * Renders one income-history row from an IncomeHistoryItemVModel. It copies eighteen item values
 * (texts, visibilities, a colour, a background and a click listener) onto nine text views and the
 * root. The item is the only observed source, so any change to it or a full invalidation rereads
 * every getter and rewrites every view in one pass, with no per-field masking. setItem registers
 * the item, marks it dirty and requests a rebind; executeBindings then works from a snapshot of
 * dirtyFlags.
 */
package com.calnetro.minepool.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.minepool.Ids;
import com.calnetro.minepool.IndexConstants;
import com.calnetro.minepool.viewmodel.item.IncomeHistoryItemVModel;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class OrderItemBinding extends BaseOrderItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slots 10 to 13 (content layout, income layout, icon and divider) are resolved through
        // this id map, while the root and slots 1 to 9 are found by their binding tags.
        viewIdMap.put(Ids.orderContentLayout, 10);
        viewIdMap.put(Ids.orderIncomeLayout, 11);
        viewIdMap.put(Ids.orderIconImage, 12);
        viewIdMap.put(Ids.orderDividerView, 13);
    }

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    /**
     * Argument order follows the base constructor: the four id-mapped views come first. The text
     * views from slots 1, 5, 3, 7, 8, 6, 4, 9 and 2 follow, becoming nameText, statusText,
     * amountText, rateText, timeText, addressText, hashText, countText and actionText.
     */
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (View) bindings[13],
                (LinearLayout) bindings[11],
                (ImageView) bindings[12],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used; only the tag-found views are
        // cleared here.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.rateText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.hashText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((IncomeHistoryItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(@Nullable IncomeHistoryItemVModel item, int fieldId) {
        // Only notifications whose field id equals IndexConstants.START_INDEX set bit 1; other ids
        // are reported as unhandled.
        if (fieldId == IndexConstants.START_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset under one lock, so a change arriving during the view
        // updates sets bit 1 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncomeHistoryItemVModel item = this.item;
        String itemExtraIncomeText = null;
        String itemPayModeText = null;
        String itemBsvIncome = null;
        String itemBchIncome = null;
        String itemIncomeText = null;
        View.OnClickListener createDetailClickListener = null;
        String itemCoinTypeDisplay = null;
        String itemDate = null;
        String itemBtcIncome = null;
        String itemStatusText = null;
        int itemMoreVisibility = 0;
        int itemSmartVisibility = 0;
        int itemBchVisibility = 0;
        int itemBsvVisibility = 0;
        int itemIncomeVisibility = 0;
        int itemReasonVisibility = 0;
        int itemStatusBg = 0;
        int itemColor = 0;

        // Bit 1 (item change) and bit 2 (full invalidation) both fall inside mask 3. invalidateAll
        // sets 2 in the constructor, so the first pass binds every view.
        if ((dirtyFlags & 3) != 0) {
            // With a null item, every string stays null, every int stays 0 and the listener stays
            // null. All of them are still written, which clears the row; a colour of 0 makes
            // hashText fully transparent.
            if (item != null) {
                itemSmartVisibility = item.getSmartVisibility();
                createDetailClickListener = item.createDetailClickListener();
                itemStatusText = item.getStatusText();
                itemExtraIncomeText = item.getExtraIncomeText();
                itemPayModeText = item.getPayModeText();
                itemMoreVisibility = item.getMoreVisibility();
                itemBsvIncome = item.getBsvIncome();
                itemDate = item.getDate();
                itemBchVisibility = item.getBchVisibility();
                itemBchIncome = item.getBchIncome();
                itemIncomeText = item.getIncomeText();
                itemIncomeVisibility = item.getIncomeVisibility();
                itemReasonVisibility = item.getReasonVisibility();
                itemBtcIncome = item.getBtcIncome();
                itemCoinTypeDisplay = item.getCoinTypeDisplay();
                itemStatusBg = item.getStatusBg();
                itemColor = item.getColor();
                itemBsvVisibility = item.getBsvVisibility();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // As coded, nameText shows the date, and statusText the extra-income text under the
            // more-visibility value. amountText gets the income text, rateText the BCH income
            // under the BSV visibility, and timeText the BSV income under the reason visibility.
            // addressText gets the BTC income under the BCH visibility, and hashText the coin-type
            // display. countText gets the pay-mode text under the smart visibility, and actionText
            // the status text with the status background and the income visibility.
            this.rootLayout.setOnClickListener(createDetailClickListener);
            TextViewBindingAdapter.setText(this.nameText, itemDate);
            BindingViewAdapter.onBindVisibility(this.statusText, itemMoreVisibility);
            TextViewBindingAdapter.setText(this.statusText, itemExtraIncomeText);
            TextViewBindingAdapter.setText(this.amountText, itemIncomeText);
            BindingViewAdapter.onBindVisibility(this.rateText, itemBsvVisibility);
            TextViewBindingAdapter.setText(this.rateText, itemBchIncome);
            BindingViewAdapter.onBindVisibility(this.timeText, itemReasonVisibility);
            TextViewBindingAdapter.setText(this.timeText, itemBsvIncome);
            BindingViewAdapter.onBindVisibility(this.addressText, itemBchVisibility);
            TextViewBindingAdapter.setText(this.addressText, itemBtcIncome);
            TextViewBindingAdapter.setText(this.hashText, itemCoinTypeDisplay);
            // setTextColor treats the int as an ARGB colour value, so getColor has to return a
            // colour rather than a resource id.
            this.hashText.setTextColor(itemColor);
            BindingViewAdapter.onBindVisibility(this.countText, itemSmartVisibility);
            TextViewBindingAdapter.setText(this.countText, itemPayModeText);
            BindingViewAdapter.onBindBackgroundRes(this.actionText, itemStatusBg);
            BindingViewAdapter.onBindVisibility(this.actionText, itemIncomeVisibility);
            TextViewBindingAdapter.setText(this.actionText, itemStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only IndexConstants.LIMIT is consumed; other variable ids return false.
        if (IndexConstants.LIMIT == variableId) {
            setItem((IncomeHistoryItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable IncomeHistoryItemVModel item) {
        // Re-registering before the assignment detaches listening from the previous item, so its
        // later changes no longer dirty this row.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(IndexConstants.LIMIT);
        super.requestRebind();
    }
}
