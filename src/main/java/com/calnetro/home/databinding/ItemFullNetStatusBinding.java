/*
 * Binds an ItemFullNetStatusVModel to a network-status card made of a status icon, four hashrate
 * texts, and four more views whose visibility follows the same value. The view model and two of
 * its LiveData values, a status Integer and an ExploreCoinInfoEntity, occupy listener slots 0, 1
 * and 2 and set dirty bits 0x1, 0x2 and 0x4, while bit 0x8 means everything. executeBindings
 * snapshots those bits and re-reads the LiveData values. It then adds temporary higher bits to its
 * local copy to record which drawable to fetch and whether the status must be re-read. Finally it
 * writes only the views whose input bits were set.
 */
package com.calnetro.home.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calnetro.home.BindingConstants;
import com.calnetro.home.DrawableIds;
import com.calnetro.home.entity.ExploreCoinInfoEntity;
import com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel;

public class ItemFullNetStatusBinding extends BaseItemFullNetStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Sixteen views without binding expressions are located by id and stored in slots 10 to 25,
     * after the ten tagged views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.calnetro.home.ViewIds.headerLayout, 10);
        viewIdMap.put(com.calnetro.home.ViewIds.headerIcon, 11);
        viewIdMap.put(com.calnetro.home.ViewIds.headerTitle, 12);
        viewIdMap.put(com.calnetro.home.ViewIds.headerSubtitle, 13);
        viewIdMap.put(com.calnetro.home.ViewIds.headerValue, 14);
        viewIdMap.put(com.calnetro.home.ViewIds.firstDivider, 15);
        viewIdMap.put(com.calnetro.home.ViewIds.firstRow, 16);
        viewIdMap.put(com.calnetro.home.ViewIds.firstRowLabel, 17);
        viewIdMap.put(com.calnetro.home.ViewIds.firstRowValue, 18);
        viewIdMap.put(com.calnetro.home.ViewIds.secondDivider, 19);
        viewIdMap.put(com.calnetro.home.ViewIds.secondRow, 20);
        viewIdMap.put(com.calnetro.home.ViewIds.secondRowLabel, 21);
        viewIdMap.put(com.calnetro.home.ViewIds.secondRowValue, 22);
        viewIdMap.put(com.calnetro.home.ViewIds.thirdDivider, 23);
        viewIdMap.put(com.calnetro.home.ViewIds.thirdRow, 24);
        viewIdMap.put(com.calnetro.home.ViewIds.thirdRowLabel, 25);
    }

    // ============================================================================================
    //  Constructor/View Lifecycle
    // ============================================================================================


    /**
     * ItemFullNetStatusBinding constructor.
     *
     * @param bindingComponent data binding component
     * @param root view root
     */
    public ItemFullNetStatusBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 26 slots: 0 to 9 for tagged views and 10 to 25 for the id map entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }

    private ItemFullNetStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses three local fields, one each for the view model, the status LiveData and the coin
        // info LiveData; the view arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Only the tagged views that receive bound values have their tags cleared; the id-mapped
        // views never carried binding tags.
        this.iconView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.hashrate14dView.setTag(null);
        this.hashrate1dView.setTag(null);
        this.hashrate3dView.setTag(null);
        this.hashrate7dView.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask tested in executeBindings (0xb, 0xd and 0xf), so this
                // bit alone forces a full bind.
                mDirtyFlags = 0x8L;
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

    // ============================================================================================
    //  Data Binding/Binding Listeners [LiveData, ObservableField...]
    // ============================================================================================


    private boolean onChangeViewModel(ItemFullNetStatusVModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; 0x1 is in both 0xb and 0xd,
        // so the status part and the coin-info part are both recomputed.
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoinInfo(androidx.lifecycle.LiveData<ExploreCoinInfoEntity> CoinInfo, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // 0x4 is in 0xd but not in 0xb, so the texts and the icon visibility are rewritten
                // while the status drawable is left as it is.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusFlag(androidx.lifecycle.LiveData<Integer> StatusFlag, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized(this) {
                // 0x2 is in 0xb but not in 0xd, so the drawable and, through the 0xf block, the
                // hashrate visibilities are recomputed, while the texts and the icon visibility
                // are not rewritten.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // ============================================================================================
    //  Methods/Interface Methods
    // ============================================================================================


    @Override
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each listener slot to its handler; unknown slots return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel) object, fieldId);
            case 1 :
                return onChangeStatusFlag((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCoinInfo((androidx.lifecycle.LiveData<com.calnetro.home.entity.ExploreCoinInfoEntity>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only adapterId is accepted, with an unchecked cast to the view model type; any other id
        // returns false.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setViewModel((com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel ViewModel) {
        // Moves listener slot 0 to the new view model before storing it, so notifications from the
        // previous one no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock so that updates arriving during the
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnetro.home.viewmodel.item.ItemFullNetStatusVModel viewModel = this.viewModel;
        LiveData<Integer> viewModelStatusFlag = null;
        Integer viewModelStatusFlagValue = null;
        boolean statusFlagIsZero = false;
        boolean coinInfoIsNull = false;
        int iconVisibility = 0;
        int hashrateVisibility = 0;
        SpannableString coinInfoPureHashrate1dStr = null;
        SpannableString coinInfoPureHashrate3dStr = null;
        SpannableString coinInfoPureHashrate7dStr = null;
        SpannableString coinInfoPureHashrate14dStr = null;
        Drawable statusZeroDrawable = null;
        Drawable statusOtherDrawable = null;
        Drawable statusDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is view model, status flag and invalidate-all.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusFlag
                    viewModelStatusFlag = viewModel.getVisibilityLiveData();
                }
                // Points slot 1 at the current status LiveData so that a new value later reaches
                // onChangeStatusFlag.
                updateLiveDataRegistration(1, viewModelStatusFlag);
                if (viewModelStatusFlag != null) {
                    // read viewModel.statusFlag.value
                    viewModelStatusFlagValue = viewModelStatusFlag.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing status counts as zero. The raw
                // integer is then used as a visibility value: 0 equals View.VISIBLE, and 8 equals
                // View.GONE.
                hashrateVisibility = ViewDataBinding.safeUnbox(viewModelStatusFlagValue);
                statusFlagIsZero = hashrateVisibility == 0;
                // choose which status drawable is loaded below
                if (statusFlagIsZero) {
                    // Bit 0x200 asks for the zero-status drawable and 0x100 for the other one;
                    // these bits live only in the local copy and never reach mDirtyFlags.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            LiveData<ExploreCoinInfoEntity> viewModelCoinInfo = null;
            ExploreCoinInfoEntity coinInfo = null;
            // The coin info is read on every pass with any base bit set, including a status-only
            // change, because the hashrate visibility depends on whether it is null.
            if (viewModel != null) {
                // read viewModel.coinInfo
                viewModelCoinInfo = viewModel.getExploreCoinInfoLiveData();
            }
            updateLiveDataRegistration(2, viewModelCoinInfo);
            if (viewModelCoinInfo != null) {
                // read viewModel.coinInfo.value
                coinInfo = viewModelCoinInfo.getValue();
            }
            coinInfoIsNull = coinInfo == null;
            // the status flag is only read again when coin info is present
            if (coinInfoIsNull) {
                dirtyFlags |= 0x20L;
            } else {
                // Bit 0x10 triggers the re-read of the status value below; it is needed because a
                // coin-info-only pass (dirtyFlags 0x4) skips the 0xb block and would otherwise
                // leave hashrateVisibility at its default of 0.
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= coinInfoIsNull ? 0x80L : 0x40L;
                // The status icon is shown only while coin info exists.
                iconVisibility = coinInfoIsNull ? View.GONE : View.VISIBLE;
                // When coin info is null, the four hashrate strings stay null before they are
                // written to the text views.
                if (coinInfo != null) {
                    coinInfoPureHashrate14dStr = coinInfo.getPureHashrate14dStr();
                    coinInfoPureHashrate7dStr = coinInfo.getPureHashrate7dStr();
                    coinInfoPureHashrate1dStr = coinInfo.getPureHashrate1dStr();
                    coinInfoPureHashrate3dStr = coinInfo.getPureHashrate3dStr();
                }
            }
        }
        // Only one of the two drawables is fetched per pass, matching the bit chosen from the
        // status value.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                statusZeroDrawable = viewModel.getDrawable(DrawableIds.iconStatusZero);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelStatusFlag = viewModel.getVisibilityLiveData();
            }
            updateLiveDataRegistration(1, viewModelStatusFlag);
            if (viewModelStatusFlag != null) {
                viewModelStatusFlagValue = viewModelStatusFlag.getValue();
            }
            // Same unboxing as above, so a null status again gives 0.
            hashrateVisibility = ViewDataBinding.safeUnbox(viewModelStatusFlagValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                statusOtherDrawable = viewModel.getDrawable(DrawableIds.iconStatusOther);
            }
        }
        // Sets the final hashrate visibility. With coin info present and status 8 the result is 8
        // (GONE); with coin info present and a null status it is 0 (VISIBLE); with null coin info
        // it is GONE whatever the status is.
        if ((dirtyFlags & 0xfL) != 0) {
            if (coinInfoIsNull) {
                hashrateVisibility = View.GONE;
            }
        } else {
            hashrateVisibility = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The drawable that was not selected is still null here, so the ternary picks the one
            // that was just fetched.
            statusDrawable = statusFlagIsZero ? statusZeroDrawable : statusOtherDrawable;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, statusDrawable);
        }
        // 0xd is view model, coin info and invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.hashrate14dView, coinInfoPureHashrate14dStr);
            TextViewBindingAdapter.setText(this.hashrate1dView, coinInfoPureHashrate1dStr);
            TextViewBindingAdapter.setText(this.hashrate3dView, coinInfoPureHashrate3dStr);
            TextViewBindingAdapter.setText(this.hashrate7dView, coinInfoPureHashrate7dStr);
        }
        // All eight views share one visibility value and are updated whenever any base bit is set,
        // including on a status-only change.
        if ((dirtyFlags & 0xfL) != 0) {
            this.hashrate14dView.setVisibility(hashrateVisibility);
            this.hashrate1dView.setVisibility(hashrateVisibility);
            this.hashrate3dView.setVisibility(hashrateVisibility);
            this.hashrate7dView.setVisibility(hashrateVisibility);
            this.firstView.setVisibility(hashrateVisibility);
            this.secondView.setVisibility(hashrateVisibility);
            this.thirdView.setVisibility(hashrateVisibility);
            this.fourthView.setVisibility(hashrateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): statusFlag
        flag 2 (0x4L): coinInfo
        flag 3 (0x8L): null
    flag mapping end*/

    // ============================================================================================
    //  Internal
    // ============================================================================================


    @NonNull
    private final LinearLayout container;
}
