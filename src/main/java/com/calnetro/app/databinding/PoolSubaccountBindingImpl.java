/*
 * Binds a pool sub-account screen from one PoolSubaccountAndWatcherVO. Its title, coin type,
 * watcher mode, feature-enabled and locked states, support-coins flag, miner and earnings
 * permissions and progress become texts, visibility flags for about a dozen views, and a width
 * percent for tabGroup. setSubaccount marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * snapshots them and adds further bits to its local copy to record which branch each condition
 * took; those bits decide which extra getters are called. A null sub-account takes its own branch,
 * in which both permissions count as granted and progress counts as 1.0.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.app.android.R;

public class PoolSubaccountBindingImpl extends PoolSubaccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    @SuppressWarnings("UnusedVariable")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        @SuppressWarnings("UnusedVariable")
        android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        // The six id-mapped views take slots 17–22. The root takes slot 0, and the sixteen tagged
        // views without ids take slots 1–16, giving the 23-slot array.
        viewsWithIds.put(R.id.status_bar_view, 17);
        viewsWithIds.put(R.id.top_layout, 18);
        viewsWithIds.put(R.id.status_layout, 19);
        viewsWithIds.put(R.id.pool_top_rg_layout, 20);
        viewsWithIds.put(R.id.top_rg_gap, 21);
        viewsWithIds.put(R.id.pool_content, 22);
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PoolSubaccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PoolSubaccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. Many neighbours share
        // a type (TextView, ImageView, View), so a swap would compile yet bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[17]
            , (com.calnetro.app.base.widget.StatusLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[21]
            );
        this.switchBtn.setTag(null);
        this.observerBtn.setTag(null);
        this.dashboardRb.setTag(null);
        this.incomeRb.setTag(null);
        this.loginTips.setTag(null);
        this.contentLayout.setTag(null);
        this.createSubaccountBtn.setTag(null);
        this.machineRb.setTag(null);
        // The root (slot 0) and the ImageView in slot 1 have no base-class field, so they are kept
        // here. mboundView1 gets the locked flag in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.loginBtn.setTag(null);
        this.footerText.setTag(null);
        this.tabGroup.setTag(null);
        this.settingBtn.setTag(null);
        this.rightIcon.setTag(null);
        this.subaccountMenu.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone gates the setFadeBold block and also satisfies every 0x3 test, so
                // construction runs the full pass.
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
        // Only id 6 is accepted, and the value must be a PoolSubaccountAndWatcherVO or the cast
        // fails.
        if (6 == variableId) {
            setSubaccount((com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubaccount(@Nullable com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO Subaccount) {
        mSubaccount = Subaccount;
        synchronized(this) {
            // Bit 0x1 triggers every data-driven update but not setFadeBold.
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
        com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO subaccount = mSubaccount;
        java.lang.String subaccountShortTitle = null;
        java.lang.String subaccountUpperCoinType = null;
        boolean subaccountIsWatcherMode = false;
        boolean subaccountIsFeatureEnabled = false;
        boolean subaccountHasSupportCoins = false;
        boolean subaccountIsSubaccountLocked = false;
        boolean subaccountNotNull = false;
        boolean subaccountIsNull = false;
        boolean notSubaccountIsWatcherMode = false;
        boolean notSubaccountIsFeatureEnabled = false;
        boolean notSubaccountIsSubaccountLocked = false;

        // All reads in this block are skipped for a null sub-account, so every boolean stays false
        // and both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subaccount != null) {
                // read subaccount.shortTitle
                subaccountShortTitle = subaccount.getShortTitle();
                // read subaccount.upperCoinType
                subaccountUpperCoinType = subaccount.getUpperCoinType();
                // read subaccount.watcherMode
                subaccountIsWatcherMode = subaccount.isWatcherMode();
                // read subaccount.featureEnabled
                subaccountIsFeatureEnabled = subaccount.isFeatureEnabled();
                // read subaccount.hasSupportCoins()
                subaccountHasSupportCoins = subaccount.getHasSupportCoins();
                // read subaccount.subaccountLocked
                subaccountIsSubaccountLocked = subaccount.isSubaccountLocked();
            }
        // Bits 0x4 through 0x2000 are added only to the local dirtyFlags copy. They never reach
        // mDirtyFlags, so they cannot outlive this pass.
        if((dirtyFlags & 0x3L) != 0) {
            if(subaccountIsWatcherMode) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            // read subaccount != null
            subaccountNotNull = (subaccount) != (null);
            // read subaccount == null
            subaccountIsNull = (subaccount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(subaccountNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // When the sub-account is non-null, this sets 0x10, 0x40 and 0x100. Those are exactly
            // the bits that later allow hasMinersAuth, getProgress and hasEarningsAuth to be
            // called. In the null branch those getters are never called.
            if((dirtyFlags & 0x3L) != 0) {
                if(subaccountIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read !subaccount.watcherMode
            notSubaccountIsWatcherMode = !subaccountIsWatcherMode;
            // read !subaccount.featureEnabled
            notSubaccountIsFeatureEnabled = !subaccountIsFeatureEnabled;
            // read !subaccount.subaccountLocked
            notSubaccountIsSubaccountLocked = !subaccountIsSubaccountLocked;
            if((dirtyFlags & 0x3L) != 0) {
                if(notSubaccountIsWatcherMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        float subaccountProgress = 0f;
        // Bit 0x40 is set only when the sub-account is non-null and a 0x3 bit is pending, so the
        // inner null check repeats that guarantee.
        if ((dirtyFlags & 0x40L) != 0) {
            if (subaccount != (null)) {
                // read subaccount.progress
                subaccountProgress = subaccount.getProgress();
            }
        }
        boolean subaccountHasMinersAuth = false;
        if ((dirtyFlags & 0x10L) != 0) {
            if (subaccount != (null)) {
                // read subaccount.hasMinersAuth()
                subaccountHasMinersAuth = subaccount.hasMinersAuth();
            }
        }
        boolean subaccountNotNullNotLocked = false;
        boolean notWatcherModeNotLocked = false;
        boolean watcherModeNotLocked = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value is a logical AND written as a ternary. Example: non-null, watcher true,
            // locked false gives subaccountNotNullNotLocked true, notWatcherModeNotLocked false
            // and watcherModeNotLocked true. Any locked sub-account makes all three false.
            subaccountNotNullNotLocked = (subaccountNotNull) ? (notSubaccountIsSubaccountLocked) : (false);
            notWatcherModeNotLocked = (notSubaccountIsWatcherMode) ? (notSubaccountIsSubaccountLocked) : (false);
            watcherModeNotLocked = (subaccountIsWatcherMode) ? (notSubaccountIsSubaccountLocked) : (false);
        }
        boolean subaccountHasEarningsAuth = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (subaccount != (null)) {
                // read subaccount.hasEarningsAuth()
                subaccountHasEarningsAuth = subaccount.hasEarningsAuth();
            }
        }
        float subaccountIsNullProgress = 0f;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null sub-account forces both permission flags to true and progress to 1.0f.
            // incomeRb and machineRb then get true, and tabGroup gets 1.0 as its width percent.
            subaccountHasMinersAuth = (subaccountIsNull) ? (true) : (subaccountHasMinersAuth);
            subaccountIsNullProgress = (subaccountIsNull) ? (1.0f) : (subaccountProgress);
            subaccountHasEarningsAuth = (subaccountIsNull) ? (true) : (subaccountHasEarningsAuth);
        }
        else {
            // Reached only when neither 0x1 nor 0x2 is set. In that case the view updates below
            // are skipped as well.
            subaccountHasEarningsAuth = false;
            subaccountHasMinersAuth = false;
            subaccountIsNullProgress = 0f;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
                // Example for a null sub-account: switchBtn, observerBtn, contentLayout,
                // mboundView1, footerText, settingBtn and arrowIcon get false. loginTips,
                // loginBtn, rightIcon, subaccountMenu, incomeRb and machineRb get true, and
                // subaccountMenu's text is null.
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.switchBtn, subaccountNotNullNotLocked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchBtn, subaccountUpperCoinType);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.observerBtn, subaccountIsFeatureEnabled);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.incomeRb, subaccountHasEarningsAuth);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.loginTips, notSubaccountIsFeatureEnabled);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.contentLayout, subaccountIsSubaccountLocked);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.machineRb, subaccountHasMinersAuth);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView1, subaccountIsSubaccountLocked);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.loginBtn, notSubaccountIsFeatureEnabled);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.footerText, watcherModeNotLocked);
                // The value is the sub-account's progress, or 1.0f when there is no sub-account.
                io.galvafen.vmodel.bindadapter.BindingViewModelHelper.onBindConstraintWidthPercent(this.tabGroup, subaccountIsNullProgress);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.settingBtn, notWatcherModeNotLocked);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.rightIcon, notSubaccountIsSubaccountLocked);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subaccountMenu, notSubaccountIsSubaccountLocked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subaccountMenu, subaccountShortTitle);
                io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.arrowIcon, subaccountHasSupportCoins);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on the full-invalidate bit, so new sub-account values never repeat
                // this styling.
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.observerBtn, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.dashboardRb, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.incomeRb, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.loginTips, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.createSubaccountBtn, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.machineRb, true);
                com.calnetro.common.ViewBindingAdapters.setFadeBold(this.loginBtn, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
