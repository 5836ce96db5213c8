/*
 * Binds a check-box row layout to an AgreementViewModel variable while keeping the dirty-flag
 * bookkeeping that ViewDataBinding expects. The constructor maps four views from the inflated
 * root, hands the check box and both text views to AbstractCheckBinding, and requests a first
 * binding pass. setVariable routes the data id to setData, and executeBindings writes no view
 * values: it only clears the pending bits so hasPendingBindings turns false.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.AgreementViewModel;

@SuppressWarnings("all")
public class CheckItemBinding extends AbstractCheckBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Maps layout view ids to slots in the array filled by mapBindings; slot 0 is the root
	 * ConstraintLayout read in the constructor.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(ViewIds.checkBox, 1);
		viewIds.put(ViewIds.labelSpacer, 2);
		viewIds.put(ViewIds.label, 3);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * Bit 0x1 marks a whole-object change of the data model and bit 0x2 a full invalidation; the
	 * -1 start is replaced by invalidateAll in the constructor.
	 */
	private long dirtyFlags = -1;

	public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root plus the three ids registered in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
	}

	private CheckItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// One observed local field, which is dispatched as case 0 in onFieldChange.
		super(bindingComponent, root, 1
				, (CheckBox) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing, so any earlier pending bits are replaced by the
			// invalidation bit before a rebind is requested.
			dirtyFlags = 0x2L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false so the caller learns this binding has no such variable; a
		// value of another type under the data id throws ClassCastException.
		if (CommonConstants.data == variableId) {
			setData((AgreementViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setData(AgreementViewModel Data) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onDataChange((AgreementViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onDataChange(AgreementViewModel Data, int fieldId) {
		// Only a whole-object change (the _all field id) marks the row dirty; a single-property
		// change returns false and schedules nothing.
		if (fieldId == CommonConstants._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
