/*
 * Concrete data binding for an income detail layout: it maps 18 view slots, hands them to
 * IncomeDetailBinding, and renders one IncomeListData plus a coin-type string into its views.
 * setIncomeListData and setCoinType, also reachable through setVariable ids 6 and 5, store the
 * value, set dirty bit 1 or 2 and request a rebind; invalidateAll sets bit 4. executeBindings
 * snapshots the bits, derives texts and visibility flags from both variables, and writes each view
 * only when a bit it depends on is set.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.income.bean.IncomeListData;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class IncomeListBinding extends IncomeDetailBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 11);
        sViewsWithIds.put(R.id.title_back_layout, 12);
        sViewsWithIds.put(R.id.title_back_iv, 13);
        sViewsWithIds.put(R.id.gap, 14);
        // This guideline id is resolved from the io.galvafen.http R class, not the app's R.
        sViewsWithIds.put(io.galvafen.http.R.id.guideline, 15);
        sViewsWithIds.put(R.id.pay_mode_label, 16);
        sViewsWithIds.put(R.id.address_rv, 17);
    }

    private final LinearLayout rootLayout;
    /**
     * Initial -1 makes hasPendingBindings true until the constructor's invalidateAll replaces it
     * with 4.
     */
    private long mDirtyFlags = -1L;

    public IncomeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private IncomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must line up with both the id table and the IncomeDetailBinding
        // constructor's parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[17], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (View) bindings[14], (Guideline) bindings[15], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[9],
                (ConstraintLayout) bindings[11], (ImageView) bindings[13],
                (RelativeLayout) bindings[12]);
        this.tvIncomeAmountLabel.setTag(null);
        this.tvIncomeAmount.setTag(null);
        this.pay2.setTag(null);
        this.tvIncomeDate.setTag(null);
        this.tvIncomeHash.setTag(null);
        this.tvIncomePrice.setTag(null);
        this.tvIncomeTitle.setTag(null);
        this.tvIncomeTotal.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMorePps.setTag(null);
        this.tvPaymentMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet executeBindings still refreshes everything: 4 & 5 and 4 & 6
            // are non-zero, so the data texts and pay2 are rewritten along with the fade-bold
            // styling.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these two stores nothing and returns false.
        if (6 == variableId) {
            setIncomeListData((IncomeListData) variable);
        } else if (5 == variableId) {
            setCoinType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncomeListData(IncomeListData data) {
        this.mIncomeListData = data;
        synchronized (this) {
            // Bit 1 marks the data as changed; notifyPropertyChanged and requestRebind then tell
            // observers and schedule executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCoinType(String keyword) {
        this.mCoinType = keyword;
        synchronized (this) {
            // Bit 2 marks the coin type, which feeds the title, the isNotSupportedCurrency check
            // and pay2.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final IncomeListData data = mIncomeListData;
        final String keyword = mCoinType;
        // Flag 1: data changed, 2: keyword changed, 4: full rebind; 0x10 / 8: keyword matched or not
        final long dataOrKeywordFlags = dirtyFlags & 7;
        String incomeDate;
        String amountText;
        String priceText;
        boolean keywordMatched;
        String keywordUpperCase;
        String paymentMode;
        String titleText;
        String totalText;
        String morePpsText;
        if (dataOrKeywordFlags != 0) {
            // Data-derived texts are only read when the data changed or on a full rebind; a
            // coin-type-only pass (bit 2) leaves them null, and they are not written then because
            // their setText block also needs bit 1 or 4.
            if ((dirtyFlags & 5) != 0) {
                String amountValue;
                String amountUnit;
                String priceValue;
                String priceUnit;
                if (data != null) {
                    amountValue = data.getDiff();
                    paymentMode = data.getPaymentMode();
                    amountUnit = data.getDiffUnit();
                    totalText = data.getEarnings();
                    priceValue = data.getHashRate();
                    incomeDate = data.getDate();
                    morePpsText = data.getMoreThanPpsDesc();
                    priceUnit = data.getHashRateUnit();
                } else {
                    priceUnit = null;
                    amountValue = null;
                    paymentMode = null;
                    priceValue = null;
                    incomeDate = null;
                    amountUnit = null;
                    totalText = null;
                    morePpsText = null;
                }
                // Value and unit are joined with no separator, e.g. diff "0.5" and unit "BTC" give
                // "0.5BTC".
                amountText = amountValue + amountUnit;
                priceText = priceValue + priceUnit;
            } else {
                priceText = null;
                amountText = null;
                paymentMode = null;
                incomeDate = null;
                totalText = null;
                morePpsText = null;
            }
            String title;
            // The title and the isNotSupportedCurrency result depend on both variables, so they
            // are recomputed on every pass with any of bits 1, 2 or 4.
            if (data != null) {
                title = data.getIncomeTitle();
                keywordMatched = data.isNotSupportedCurrency(keyword);
            } else {
                title = null;
                keywordMatched = false;
            }
            if (dataOrKeywordFlags != 0) {
                if (keywordMatched) {
                    // Bits 0x10 and 8 live only in the local copy, recording the check's result
                    // for the showMorePps test below; they are never stored back into mDirtyFlags.
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 8;
                }
            }
            keywordUpperCase = keyword != null ? keyword.toUpperCase() : null;
            // E.g. title "Income" with coin type "btc" becomes "Income(BTC)".
            titleText = title + "(" + keywordUpperCase + ")";
        } else {
            titleText = null;
            priceText = null;
            amountText = null;
            totalText = null;
            morePpsText = null;
            incomeDate = null;
            paymentMode = null;
            keywordUpperCase = null;
            keywordMatched = false;
        }
        // The more-PPS row needs a match (bit 0x10) and non-null data before data.isMoreThanPpsRatePositive() is
        // consulted.
        boolean showMorePps = (dirtyFlags & 0x10) != 0 && data != null ? data.isMoreThanPpsRatePositive() : false;
        final long bindFlags = dirtyFlags & 7;
        // Together with the 0x10 test above, showMorePps ends up true only when the check returned
        // true on this pass and isMoreThanPpsRatePositive returns true.
        if (bindFlags == 0 || !keywordMatched) {
            showMorePps = false;
        }
        // The four amount and hash views' visibility and the title text depend on both variables,
        // so any change rewrites them.
        if (bindFlags != 0) {
            BindingViewAdapter.onBindVisible(this.tvIncomeAmountLabel, keywordMatched);
            BindingViewAdapter.onBindVisible(this.tvIncomeAmount, keywordMatched);
            BindingViewAdapter.onBindVisible(this.tvIncomeHash, keywordMatched);
            BindingViewAdapter.onBindVisible(this.tvIncomePrice, keywordMatched);
            TextViewBindingAdapter.setText(this.tvIncomeTitle, titleText);
            BindingViewAdapter.onBindVisible(this.tvMorePps, showMorePps);
        }
        // Fade-bold styling is applied only on a full rebind, not when a variable changes.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.setFadeBold(this.tvIncomeAmount, true);
            ViewBindingAdapters.setFadeBold(this.tvIncomePrice, true);
            ViewBindingAdapters.setFadeBold(this.tvIncomeTotal, true);
            ViewBindingAdapters.setFadeBold(this.tvPaymentMode, true);
        }
        // Written only when the data changed or on a full rebind.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvIncomeAmount, amountText);
            TextViewBindingAdapter.setText(this.tvIncomeDate, incomeDate);
            TextViewBindingAdapter.setText(this.tvIncomePrice, priceText);
            TextViewBindingAdapter.setText(this.tvIncomeTotal, totalText);
            TextViewBindingAdapter.setText(this.tvMorePps, morePpsText);
            TextViewBindingAdapter.setText(this.tvPaymentMode, paymentMode);
        }
        // pay2 shows the upper-cased coin type and is rewritten when the coin type changes or on a
        // full rebind; its value does not depend on the data.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.pay2, keywordUpperCase);
        }
    }

}
