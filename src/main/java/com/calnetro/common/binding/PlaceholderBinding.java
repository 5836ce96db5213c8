/*
 * Binds a spacer layout to a SpacerViewModel variable without writing any view values. The
 * constructor maps three views, passes the spacer and its text view to AbstractPlaceholderBinding,
 * which keeps neither, and requests a first pass. executeBindings only clears the dirty bits, so
 * after each pass hasPendingBindings returns false.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.CommonConstants;
import com.calnetro.common.ViewIds;
import com.calnetro.common.viewmodel.SpacerViewModel;

@SuppressWarnings("all")
public class PlaceholderBinding extends AbstractPlaceholderBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Ids registered below fill slots 1 and 2; slot 0 holds the root ConstraintLayout.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(ViewIds.spacer, 1);
		viewIds.put(ViewIds.spacerText, 2);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * Bit 0x1 marks a whole-object data change and bit 0x2 a full invalidation; the -1 start is
	 * replaced by invalidateAll.
	 */
	private long dirtyFlags = -1;

	public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
	}

	private PlaceholderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// One observed local field, dispatched as case 0 in onFieldChange.
		super(bindingComponent, root, 1
				, (View) bindings[1]
				, (AppCompatTextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than OR-ing, so earlier pending bits give way to the invalidation
			// bit.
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
		// Other ids return false; a value of another type under the data id throws
		// ClassCastException.
		if (CommonConstants.data == variableId) {
			setData((SpacerViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setData(SpacerViewModel Data) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onDataChange((SpacerViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onDataChange(SpacerViewModel Data, int fieldId) {
		// Only whole-object changes set bit 0x1; any other field id returns false.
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
