/*
 * Binds a layout with a header and scrolling text that needs no model: its only bound value is a
 * constant fade-bold style on the title view. The constructor maps five slots, hands four views to
 * ScrollTextBinding and requests a first pass by setting bit 0x1. executeBindings applies the
 * style only when that bit was set and clears the flags, while setVariable accepts any id and
 * onFieldChange reacts to none.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.ViewIds;

@SuppressWarnings("all")
public class ScrollDetailBinding extends ScrollTextBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * These ids fill slots 2 to 4; slot 1 is passed to the parent without an id entry and slot 0
	 * is the root.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(ViewIds.headerText, 2);
		viewIds.put(ViewIds.scrollView, 3);
		viewIds.put(ViewIds.scrollText, 4);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * A single bit, 0x1, means the title style still has to be applied.
	 */
	private long dirtyFlags = -1;

	public ScrollDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
	}

	private ScrollDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero observed local fields, matching the empty switch in onFieldChange.
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
				, (TextView) bindings[4]
				, (ScrollView) bindings[3]
				, (TextView) bindings[2]
		);
		this.titleView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Called from the constructor, so the first pass always applies the style.
			dirtyFlags = 0x1L;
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
		// Returns true for every id and stores nothing, since this binding reads no variables.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			// Runs only after invalidateAll; a pass without that bit leaves the style as last set.
			ViewBindingAdapters.setFadeBold(this.titleView, true);
		}
	}
}
