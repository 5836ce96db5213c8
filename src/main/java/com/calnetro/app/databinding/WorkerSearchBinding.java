/*
 * Binds a Boolean loading flag onto a search list layout. setLoading stores the flag and raises
 * bit 0x1, invalidateAll raises bit 0x2, and executeBindings turns the flag into the visibility of
 * three views and applies bold text on a full rebind. The root sits in slot 0, the three tagged
 * views in slots 1 to 3, and nine views found by id in slots 4 to 12. Every access to dirtyFlags
 * is synchronized on the binding, so a setter and the binding pass do not lose each other's bits.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.common.ViewBindingAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class WorkerSearchBinding extends SearchListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The slot numbers here must match the indexes that the private constructor casts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_layout, 4);
        VIEW_IDS.put(R.id.search_et, 5);
        VIEW_IDS.put(R.id.search_icon, 6);
        VIEW_IDS.put(R.id.search_del_btn, 7);
        VIEW_IDS.put(R.id.zero_hashrate_cb, 8);
        VIEW_IDS.put(R.id.zero_hashrate_label, 9);
        VIEW_IDS.put(R.id.status_layout, 10);
        VIEW_IDS.put(R.id.refresh_layout, 11);
        VIEW_IDS.put(R.id.bottom_layout, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means setLoading ran and bit 0x2 means invalidateAll ran. The -1 start value is
     * replaced during construction.
     */
    private long dirtyFlags = -1;

    public WorkerSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private WorkerSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed local fields. Slots 1 to 3 are the tagged list, setting text and
        // login text.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[12]
                , (SmartRefreshLayout) bindings[11]
                , (ImageView) bindings[7]
                , (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (StatusLayout) bindings[10]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (CheckBox) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Their binding tags served only for slot lookup and are cleared once each view is held in
        // a field.
        this.subaccountLoginTv.setTag(null);
        this.subaccountRv.setTag(null);
        this.subaccountSettingTv.setTag(null);
        setRootTag(root);
        // The first pass runs with mLoading still null, so the login text is shown and the list
        // and the setting text are hidden.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setLoading during the pass raises
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean loadingM = false;
        boolean loading1 = false;

        // Either bit recomputes visibility. Example: true gives loadingM true and loading1 false;
        // null or false gives the opposite, because safeUnbox maps null to false.
        if ((dirtyFlags & 0x3L) != 0) {

            // read loading
            loadingM = ViewDataBinding.safeUnbox(loading);
            // read !loading
            loading1 = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingM));
        }

        // The login text is visible only when the flag is not true. The list and the setting text
        // are visible only when it is true.
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subaccountLoginTv, loading1);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subaccountRv, loadingM);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.subaccountSettingTv, loadingM);
        }

        // Bold is applied only on a full rebind, not on each setLoading.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setBold(this.subaccountLoginTv, true);
            ViewBindingAdapters.setBold(this.subaccountSettingTv, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is stored without comparison, so repeating the same value still schedules a
        // pass.
        mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 15 is the variable id for loading, the same id that setVariable routes.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone already recomputes visibility and reapplies
            // bold.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 routes to setLoading and returns true. Other ids return false. A variable that is
        // not a Boolean fails the cast.
        if (15 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
