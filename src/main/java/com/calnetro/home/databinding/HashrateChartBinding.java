/*
 * Binds a HashrateChartViewModel to the chart layout's labels, visibility and click targets. The
 * constructor maps the inflated tree into a 17-slot array and passes typed entries to
 * HashrateBinding, then invalidateAll schedules a first full pass. setChartModel (or setVariable)
 * stores the model and observes it as local slot 0, so an "all" change from it sets dirty bit 0x1.
 * executeBindings copies and clears the dirty word under the lock, reads every label, the
 * hour-mode flag and one click listener from the model, and writes them to the views whenever bit
 * 0x1 or the invalidate bit 0x2 is set.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel;

public class HashrateChartBinding extends HashrateBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 9 to 16; slots 0 to 8 are found through their tags, which
        // is why those views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateTitle, 9);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateSeparator, 10);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateSubtitle, 11);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateDivider, 12);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateChartContainer, 13);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateCaption, 14);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateLegend, 15);
        sViewsWithIds.put(com.calnetro.home.ViewIds.hashrateChart, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public HashrateChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest slot used (16); a smaller count would leave
        // bindings[16] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HashrateChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model in slot 0. Arguments follow HashrateBinding's
        // parameter order, not slot order: the LineChart from slot 16 comes first, the divider
        // from slot 12 second.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Tags used to locate views are cleared once mapped; setRootTag then tags the root so the
        // binding can be found from its root view.
        this.chartLabelBinding.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvHour.setTag(null);
        this.unitBinding.setTag(null);
        this.chartLabelBinding2.setTag(null);
        this.tvDay.setTag(null);
        this.summaryValue3.setTag(null);
        this.summaryValue2.setTag(null);
        this.summaryValue4.setTag(null);
        setRootTag(root);
        // A full pass is queued even before any model is set; with a null model every text and
        // listener ends up null and chartLabelBinding is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; no field change sets it, but the 0x3 masks in
                // executeBindings treat it like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any dirty-bit set until the next executeBindings zeroes the word.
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
        // Only the adapterId variable is accepted; other ids return false. A value that is not a
        // HashrateChartViewModel fails the cast with ClassCastException.
        if (com.calnetro.home.BindingConstants.adapterId == variableId) {
            setChartModel((HashrateChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChartModel(@Nullable HashrateChartViewModel ChartModel) {
        // Re-points observed slot 0 at the new model, so its later notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, ChartModel);
        this.viewModel = ChartModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new variable; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(com.calnetro.home.BindingConstants.adapterId);
        super.requestRebind();
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registration this binding makes; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(HashrateChartViewModel Info, int fieldId) {
        // Only the "all" field id marks the binding dirty; a notification for any single property
        // id returns false and triggers no rebind.
        if (fieldId == com.calnetro.home.BindingConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that lands during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoHourMode = false;
        java.lang.String infoUnitLabel = null;
        java.lang.String infoDayLabel = null;
        java.lang.String infoChartLabel = null;
        java.lang.String infoPrimaryLabel = null;
        com.calnetro.home.viewmodel.hashrate.HashrateChartViewModel info = viewModel;
        android.view.View.OnClickListener infoCreateTimeScaleClickListener = null;
        java.lang.String infoSecondaryLabel = null;
        int infoHourModeViewVISIBLEViewGONE = 0;

        // Example: right after construction mDirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // model is read even on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null texts, a null listener
                // and hourMode false, which hides chartLabelBinding.
                if (info != null) {
                    // read info.unitLabel
                    infoUnitLabel = info.getUnitLabel();
                    // read info.dayLabel
                    infoDayLabel = info.getDayLabel();
                    // read info.primaryLabel
                    infoPrimaryLabel = info.getPrimaryLabel();
                    // read info.createTimeScaleClickListener()
                    infoCreateTimeScaleClickListener = info.createTimeScaleClickListener();
                    // read info.secondaryLabel
                    infoSecondaryLabel = info.getSecondaryLabel();
                    // read info.hourMode
                    infoHourMode = info.getHourMode();
                    // read info.chartLabel
                    infoChartLabel = info.getChartLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoHourMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read info.hourMode ? View.VISIBLE : View.GONE
                infoHourModeViewVISIBLEViewGONE = ((infoHourMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // chartLabelBinding is VISIBLE only in hour mode and GONE otherwise, so it takes no
            // layout space when hidden.
            this.chartLabelBinding.setVisibility(infoHourModeViewVISIBLEViewGONE);
            // The same listener instance goes on tvHour and tvDay, so either view
            // opens the same time-scale action.
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.tvHour, infoCreateTimeScaleClickListener);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes with unchanged labels don't reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitBinding, infoUnitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chartLabelBinding2, infoChartLabel);
            com.calnetro.common.ViewBindingAdapters.setOnSingleClickListener(this.tvDay, infoCreateTimeScaleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValue3, infoSecondaryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValue2, infoPrimaryLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValue4, infoDayLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
