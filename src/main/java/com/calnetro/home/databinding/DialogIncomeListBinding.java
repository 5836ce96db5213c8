/*
 * Gives typed access to the views of the income-list dialog layout without binding any data to
 * them. Inflation or bind() maps the tagged views into a four-slot array (the root plus three
 * views with ids), and the constructor copies them into fields. The usual dirty-flag cycle then
 * runs once: invalidateAll marks the single flag, and the rebind pass clears it without setting
 * anything on the views, so callers write the title, adapter and close action directly.
 */
package com.calnetro.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.home.LayoutIds;
import com.calnetro.home.ViewIds;

/**
 * Binding of dialog_income_list, the paid / unpaid address list of the income card. The layout
 * has no variables: IncomeListDialog fills the title and the list itself.
 */
public class DialogIncomeListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here match the bindings indexes the private constructor reads; slot 0 is
        // the root, hence the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleTv, 1);
        sViewsWithIds.put(ViewIds.contentRv, 2);
        sViewsWithIds.put(ViewIds.closeTv, 3);
    }

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final TextView closeTv;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogIncomeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogIncomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so no field listeners are ever registered for this
        // binding.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the data-binding tag that mapBindings used to find the root, once the view has
        // been captured.
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.contentRv = (RecyclerView) bindings[2];
        this.closeTv = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the one binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every variable id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resetting the flags matters here: it lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static DialogIncomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component; with attachToRoot false the caller adds
        // the root view itself.
        return ViewDataBinding.<DialogIncomeListBinding>inflateInternal(inflater,
                LayoutIds.DIALOG_INCOME_LIST, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIncomeListBinding bind(@NonNull View view) {
        // Looks up the binding of an already inflated view by the dialog layout id.
        return (DialogIncomeListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.DIALOG_INCOME_LIST);
    }
}
