/*
 * Binding for a list screen with a search bar, a zero-hashrate checkbox and label, status and
 * refresh containers, the list itself and a bottom bar. These views come from the id map and are
 * passed to StatusListBinding2. Only the online-count summary at slot 1 is kept here, because it
 * is the one view with binding work. That work is fixed: invalidateAll sets bit 0x1, and the next
 * executeBindings applies setFadeBold to the summary.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.common.ViewBindingAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WatcherListBinding extends StatusListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_del_btn, 5);
        sViewsWithIds.put(R.id.zero_hashrate_cb, 6);
        sViewsWithIds.put(R.id.zero_hashrate_label, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.watcher_rv, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Private and not passed to the base class, so callers cannot reach this view through the
     * binding's public fields.
     */
    private final TextView tvOnlineCountSummary;

    private long mDirtyFlags = -1L;

    public WatcherListBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the summary at 1 and the id-mapped views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WatcherListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: the bottom bar at slot
        // 11 comes first and the checkbox label at slot 7 last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (SmartRefreshLayout) bindings[9], (ImageView) bindings[5], (EditText) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (StatusLayout) bindings[8], (RecyclerView) bindings[10], (CheckBox) bindings[6], (TextView) bindings[7]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvOnlineCountSummary = (TextView) bindings[1];
        this.tvOnlineCountSummary.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The single bit stands for the one-time styling of the summary text.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts every variable id without storing anything, so setting variables never causes a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // After this first styling pass nothing sets the flag again unless invalidateAll is
        // called.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setFadeBold(this.tvOnlineCountSummary, true);
        }
    }
}
