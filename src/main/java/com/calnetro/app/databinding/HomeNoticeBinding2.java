/*
 * Binds a HomeNotice to the one text view in a row that also holds a notice icon and a "more"
 * icon; both icons come from the id map and take no data. setNotice stores the bean, sets bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. Either bit makes executeBindings copy
 * getContent into valueText.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.HomeNotice;

public class HomeNoticeBinding2 extends HomeNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_icon, 2);
        sViewsWithIds.put(R.id.notice_more_icon, 3);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HomeNoticeBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the tag-bound text at 1 and the two icons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeNoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.valueText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 marks a full refresh. With no fixed styling in this binding, it has the same
            // effect as setting a new notice.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;

        // Only variable id 6 is handled; any other id returns false.
        if (6 == variableId) {
            setNotice((HomeNotice) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setNotice(HomeNotice Notice) {

        // The bean is not observed, so edits to its content appear only after setNotice or
        // invalidateAll.
        this.mNotice = Notice;
        synchronized (this) {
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

        long dirtyFlagsTemp;
        synchronized (this) {
            dirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        HomeNotice notice = this.mNotice;

        String content = null;

        // A null notice leaves content null, which clears the text.
        if ((dirtyFlagsTemp & 0x3L) != 0) {

            if (notice != null) {
                content = notice.getContent();
            }
        }

        if ((dirtyFlagsTemp & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding the same notice does not reset it.
            TextViewBindingAdapter.setText(this.valueText, content);
        }
    }
}
