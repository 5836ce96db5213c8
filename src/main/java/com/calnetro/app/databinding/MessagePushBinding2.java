/*
 * Concrete data binding for a message-push detail layout: it maps 12 view slots, passes them to
 * MessagePushBinding, and renders one MessagePushData. setMessage, or setVariable with id 6,
 * stores the message and sets dirty bit 1; invalidateAll sets bit 2. executeBindings snapshots the
 * bits, copies title, time and content into text views and shows the type view only when the
 * message type is non-empty.
 */
package com.calnetro.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.home.bean.MessagePushData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;

public class MessagePushBinding2 extends MessagePushBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 5);
        sViewsWithIds.put(R.id.title_back_layout, 6);
        sViewsWithIds.put(R.id.title_back_iv, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.top_gap, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.view_detail_btn, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1 so a pending bind is reported until the constructor's invalidateAll sets it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public MessagePushBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MessagePushBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must agree with the id table and MessagePushBinding's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10],
                (TextView) bindings[3], (TextView) bindings[2], (SmartRefreshLayout) bindings[8],
                (ImageView) bindings[7], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[5], (TextView) bindings[1], (View) bindings[9],
                (TextView) bindings[4], (TextView) bindings[11]);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the dirtyFlags & 3 test, so a full rebind rewrites every
            // bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setMessage((MessagePushData) variable);
        } else {
            // Unknown ids store nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(MessagePushData data) {
        this.mMessage = data;
        synchronized (this) {
            // Bit 1 marks the message as changed before observers are notified and a rebind is
            // requested.
            mDirtyFlags |= 1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MessagePushData data = mMessage;
        // Starts true and is cleared below unless the type is known non-null and has length above
        // zero.
        boolean dataTypeNotEmpty = true;
        String dataType = null;
        boolean typeVisible = false;
        final long dataFlags = dirtyFlags & 3;
        String dataContent;
        String dataTitle;
        String dataTime;
        boolean dataTypeNotNull;
        // With bit 1 or 2 set the message is re-read; a null message leaves all four values null,
        // since dataType starts null.
        if (dataFlags != 0) {
            if (data != null) {
                dataType = data.getType();
                dataTitle = data.getTitle();
                dataTime = data.getTime();
                dataContent = data.getContent();
            } else {
                dataContent = null;
                dataTitle = null;
                dataTime = null;
            }
            dataTypeNotNull = dataType != null;
            if (dataFlags != 0) {
                if (dataTypeNotNull) {
                    // Bits 8 and 4 exist only in this local copy, recording whether the type is
                    // non-null for the length test below.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            dataContent = null;
            dataTitle = null;
            dataTime = null;
            dataTypeNotNull = false;
        }
        // Flag 8 marks a non-null type; only then its length decides the visibility
        if ((dirtyFlags & 8) == 0 || (dataType != null ? dataType.length() : 0) <= 0) {
            dataTypeNotEmpty = false;
        }
        final long bindFlags = dirtyFlags & 3;
        // Example: type "" sets bit 8 but has length 0, so the type view is hidden; type "news"
        // shows it; a null type or null message hides it.
        if (bindFlags != 0 && dataTypeNotNull) {
            typeVisible = dataTypeNotEmpty;
        }
        // All four views depend only on the message, so they are written together whenever bit 1
        // or 2 is set.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.tvText, dataContent);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvTime, dataTime);
            BindingViewAdapter.onBindVisible(this.type, typeVisible);
        }
    }

}
