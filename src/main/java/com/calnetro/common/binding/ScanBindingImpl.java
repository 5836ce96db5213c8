/*
 * Concrete binding for the scan layout whose only data work is keeping the included include_header
 * binding up to date. Invalidation, pending-state checks and the lifecycle owner are forwarded to
 * the header, and executeBindings clears this binding's flags and then runs the header's bindings.
 * None of its own views are written from a view model.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.activity.QrScanVModel;

public class ScanBindingImpl extends ScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Three slots: root LinearLayout at 0, the header include at 1 and the scanner view at 2,
        // found by view id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.qrCodeView, 2);
    }

    public ScanBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (IncludeHeaderBinding) bindings[1], (ZXingView) bindings[2]);
        // Marks the header as a child binding so its rebind requests go through this one.
        setContainedBinding(this.includeHeader);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding stays pending while the header has unapplied changes, even when this
        // binding's own flags are 0.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the header as well makes the next pass rebind it fully.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the other bindings here, local field 0 is the view model and local field 1 the
        // header; other ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIncludeHeader((IncludeHeaderBinding) object, fieldId);
        }
        return onChangeViewModel((QrScanVModel) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the CommonConstants.MAX_LEVEL variable id is accepted and reported as set; any
        // other id returns false.
        if (CommonConstants.MAX_LEVEL == variableId) {
            setViewModel((QrScanVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(QrScanVModel qrScanVModel, int fieldId) {
        // A change whose fieldId equals CommonConstants.KIND_NONE sets bit 1; any other id is
        // ignored.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(IncludeHeaderBinding includeHeaderBinding, int fieldId) {
        // A matching header change sets bit 2; since executeBindings never reads the bits, this
        // only affects hasPendingBindings until the next pass.
        if (fieldId == CommonConstants.KIND_NONE) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are discarded unread because no own views depend on them; the header's
        // bindings run on every pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }

    public void setViewModel(QrScanVModel qrScanVModel) {
    }
}
