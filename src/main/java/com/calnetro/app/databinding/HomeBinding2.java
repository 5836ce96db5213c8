/*
 * Binds the home screen to a HomeData, with setHomeData marking bit 0x1 and invalidateAll marking
 * bit 0x2. executeBindings reads those bits to choose what to update. When either bit is set, the
 * coin section (coinRv, dividerView, titleText) gets a visible flag that is true only if the coin
 * list has entries, and the pool-rank section (poolRankRv, lineView, moreText) gets one that is
 * true only if the rank map has entries. The bold styling of titleText and moreText is applied
 * only on a full rebind.
 */
package com.calnetro.app.databinding;

import android.view.View;

import com.calnetro.app.android.R;
import com.calnetro.common.ViewBindingAdapters;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class HomeBinding2 extends HomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 1 to 6 are absent from this map; they are the views whose tags the constructor clears
     * and which executeBindings updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.btn_msg, 9);
        sViewsWithIds.put(R.id.status_layout, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.banner_and_notice_layout, 12);
        sViewsWithIds.put(R.id.banner_vp, 13);
        sViewsWithIds.put(R.id.notice_vp, 14);
        sViewsWithIds.put(R.id.notice_icon, 15);
        sViewsWithIds.put(R.id.notice_content, 16);
        sViewsWithIds.put(R.id.notice_more_icon, 17);
        sViewsWithIds.put(R.id.module_rv, 18);
        sViewsWithIds.put(R.id.module_rv_scrollbar, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 20 covers slot 0 for the root plus slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }
    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.calnetro.app.base.widget.RecyclerViewScrollBar) bindings[19]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (com.calnetro.app.base.widget.StatusLayout) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.coinRv.setTag(null);
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poolRankRv.setTag(null);
        this.lineView.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but the visibility block tests the mask 0x3, so a full rebind
                // refreshes visibility as well as the bold styling even when no HomeData has been
                // set.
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
        // Only id 6 is accepted and forwarded to setHomeData; any other id stores nothing and
        // returns false.
        if (6 == variableId) {
            setHomeData((com.calnetro.app.feature.home.bean.HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeData(com.calnetro.app.feature.home.bean.HomeData HomeData) {
        // Storing the field before raising 0x1 under the lock means any pass that sees the flag
        // also sees the new data; notifyPropertyChanged(6) then tells this binding's observers the
        // property changed.
        this.mHomeData = HomeData;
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
            // Copying and clearing the flags under the lock means a setHomeData arriving during
            // this pass raises a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.app.feature.home.bean.HomeData homeData = mHomeData;
        boolean homeDataHashPoolRankBoolean = false;
        boolean homeDataHashCoinTypeBoolean = false;

        // A null homeData leaves both flags false, and a null list or map counts as size 0.
        // Example: a coin list of 2 items and an empty rank map give homeDataHashCoinTypeBoolean
        // true and homeDataHashPoolRankBoolean false, so onBindVisible gets true for the coin
        // views and false for the pool-rank views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (homeData != null) {
                    java.util.Map<String, java.util.List<com.calnetro.app.feature.home.bean.HomePoolRank>> homeDataHashPoolRank = homeData.getAllCoinPoolRank();
                    java.util.List<com.calnetro.app.feature.home.bean.HomeCoin> homeDataAllCoin = homeData.getCoin();

                    int homeDataHashPoolRankInt11 = (homeDataHashPoolRank != null ? homeDataHashPoolRank.size() : 0);
                    homeDataHashPoolRankBoolean = (homeDataHashPoolRankInt11) > (0);
                    int homeDataHashCoinTypeInt11 = (homeDataAllCoin != null ? homeDataAllCoin.size() : 0);
                    homeDataHashCoinTypeBoolean = (homeDataHashCoinTypeInt11) > (0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingViewAdapter.onBindVisible(this.coinRv, homeDataHashCoinTypeBoolean);
            BindingViewAdapter.onBindVisible(this.dividerView, homeDataHashCoinTypeBoolean);
            BindingViewAdapter.onBindVisible(this.titleText, homeDataHashCoinTypeBoolean);
            BindingViewAdapter.onBindVisible(this.poolRankRv, homeDataHashPoolRankBoolean);
            BindingViewAdapter.onBindVisible(this.lineView, homeDataHashPoolRankBoolean);
            BindingViewAdapter.onBindVisible(this.moreText, homeDataHashPoolRankBoolean);
        }
        // Runs only on the 0x2 bit, so setHomeData alone never reapplies setFadeBold; the styling
        // is applied on the first pass after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setFadeBold(this.titleText, true);
            ViewBindingAdapters.setFadeBold(this.moreText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
