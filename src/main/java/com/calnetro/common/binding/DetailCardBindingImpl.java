/*
 * Binds a ContentDialogViewModel to a card: its title, content and message ObservableFields go to
 * three TextViews, and its click listener goes to an action TextView. Setters and change callbacks
 * only set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings then
 * takes a copy of the flags, clears them, and re-reads and re-applies only the sources whose bits
 * are set. Each field it reads is registered under a local id (0 title, 1 content, 2 message, 3
 * model), so later changes come back through onFieldChange. Content and message views are hidden
 * whenever their text is null or empty.
 */
package com.calnetro.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetro.common.BR;
import com.calnetro.common.ClickBindingAdapter;

public class DetailCardBindingImpl extends DetailCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id rather than by tag, so this map tells
        // mapBindings which slot of the bindings array each one fills: content_layout goes to slot
        // 5 and top_divider to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calnetro.common.R.id.content_layout, 5);
        sViewsWithIds.put(com.calnetro.common.R.id.top_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.widget.TextView actionText;

    public DetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 7-slot array, with slots 0 to 4
        // for tagged views and 5 and 6 from sViewsWithIds; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable sources this binding tracks, ids 0 to 3, matching the
        // cases in onFieldChange. The slots passed up are content layout (5), status (3), subtitle
        // (2), title (1) and divider (6).
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Each bound view is reset to a null tag once mapBindings has used its tag to find it.
        this.containerLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view, so a later binding lookup on that view
        // returns this object instead of mapping the tree again.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass applies every value,
        // even though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which has no expression of its own. Every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c) includes it, so this one bit
                // makes every branch run. Assigning instead of OR-ing drops other pending bits,
                // and nothing is lost because 0x10 already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and executeBindings use, so
            // a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the source was registered. Each
        // case marks the one dirty bit for that source. Returning true tells ViewDataBinding that
        // a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeDetailModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailModel((com.calnetro.common.dialog.ContentDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelTitle(androidx.databinding.ObservableField<java.lang.String> DetailModelTitle, int fieldId) {
        // Only BR._all counts. ObservableField.set notifies with that id, so a title change marks
        // 0x1, and a notification for a specific property id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<android.text.SpannableString> DetailModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelMessage(androidx.databinding.ObservableField<java.lang.String> DetailModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the model itself marks 0x8. Every read mask contains 0x8, so the title,
     * content, message and click listener are all read again.
     */
    private boolean onChangeDetailModel(com.calnetro.common.dialog.ContentDialogViewModel DetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass, instead of being wiped by a clear
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailModelMessageGet = null;
        android.text.SpannableString detailModelContentGet = null;
        com.calnetro.common.dialog.ContentDialogViewModel detailModel = mDetailModel;
        int detailModelContentGetLength = 0;
        androidx.databinding.ObservableField<java.lang.String> detailModelMessage = null;
        int detailModelMessageGetLength = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> detailModelContent = null;
        android.view.View.OnClickListener detailModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> detailModelTitle = null;
        java.lang.String detailModelTitleGet = null;
        boolean detailModelMessageGetLengthInt0 = false;
        boolean detailModelContentGetLengthInt0 = false;
        int detailModelContentVisibility = 0;
        int detailModelMessageVisibility = 0;

        // 0x1f covers flags 0 to 4, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title is read again when its own field changed (0x1), when the model changed
            // (0x8) or on a full invalidate (0x10). For example, dirtyFlags 0x1 passes here but
            // skips the content, message and listener reads.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.title
                        detailModelTitle = detailModel.getTitle();
                    }
                    // Moves the id-0 listener to the current title field. When the model or its
                    // title is null, the previous registration is dropped and the title text
                    // becomes null.
                    updateRegistration(0, detailModelTitle);


                    if (detailModelTitle != null) {
                        // read detailModel.title.get()
                        detailModelTitleGet = detailModelTitle.get();
                    }
            }
            // The click listener has no observable wrapper, so it is read again only on a model
            // change or a full invalidate. Replacing it on the same model shows no effect until
            // the model notifies or is set again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.clickListener
                        detailModelClickListener = detailModel.getClickListener();
                    }
            }
            // Content is read for mask 0x1a, which covers a content change, a model change or a
            // full invalidate. A null field or null value counts as length 0, so both give GONE
            // (8). A value of "Done" has length 4 and gives VISIBLE (0).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (detailModel != null) {
                        // read detailModel.content
                        detailModelContent = detailModel.getContent();
                    }
                    updateRegistration(1, detailModelContent);


                    if (detailModelContent != null) {
                        // read detailModel.content.get()
                        detailModelContentGet = detailModelContent.get();
                    }


                    // read detailModel.content.get().length()
                    detailModelContentGetLength = ((detailModelContentGet) != null) ? ((java.lang.CharSequence) (detailModelContentGet)).length() : 0;
                    // read detailModel.content.get().length() == 0
                    detailModelContentGetLengthInt0 = (detailModelContentGetLength) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(detailModelContentGetLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read detailModel.content.get().length() == 0 ? View.GONE : View.VISIBLE
                    detailModelContentVisibility = ((detailModelContentGetLengthInt0) ? (8) : (0));
            }
            // Message follows the same rule as content under mask 0x1c: a null or empty message
            // gives GONE (8) for subtitleText, and any non-empty text gives VISIBLE (0).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (detailModel != null) {
                        // read detailModel.message
                        detailModelMessage = detailModel.getMessage();
                    }
                    updateRegistration(2, detailModelMessage);


                    if (detailModelMessage != null) {
                        // read detailModel.message.get()
                        detailModelMessageGet = detailModelMessage.get();
                    }


                    // read detailModel.message.get().length()
                    detailModelMessageGetLength = ((detailModelMessageGet) != null) ? ((java.lang.CharSequence) (detailModelMessageGet)).length() : 0;
                    // read detailModel.message.get().length() == 0
                    detailModelMessageGetLengthInt0 = (detailModelMessageGetLength) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(detailModelMessageGetLengthInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read detailModel.message.get().length() == 0 ? View.GONE : View.VISIBLE
                    detailModelMessageVisibility = ((detailModelMessageGetLengthInt0) ? (8) : (0));
            }
        }
        // In the write phase each view is touched only when the mask used for its read matches.
        // For example, a message-only change (0x4) updates subtitleText and leaves the other views
        // alone.
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener can be null here when the model is null or has none, and it is passed
            // through as it is.
            ClickBindingAdapter.onBindClick(this.actionText, detailModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set before the visibility, so a view that becomes visible already shows
            // the new content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailModelContentGet);
            this.statusText.setVisibility(detailModelContentVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailModelMessageGet);
            this.subtitleText.setVisibility(detailModelMessageVisibility);
        }
        // The title has no visibility rule, so an empty or null title leaves titleText visible but
        // blank.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailModelTitleGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The model is passed to this layout under the variable id BR.data. Any other id
            // returns false, which tells the caller the variable does not belong to this layout.
            if (BR.data == variableId) {
                setDetailModel((com.calnetro.common.dialog.ContentDialogViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModel(@Nullable com.calnetro.common.dialog.ContentDialogViewModel DetailModel) {
        // Registering under id 3 first moves the model listener off any previous model. Marking
        // 0x8 then makes the next pass re-read and re-register every field of the new model. The
        // views change on that later rebind, not during this call.
        updateRegistration(3, DetailModel);
        this.mDetailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.title
        flag 1 (0x2L): detailModel.content
        flag 2 (0x4L): detailModel.message
        flag 3 (0x8L): detailModel
        flag 4 (0x10L): null
        flag 5 (0x20L): detailModel.message.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): detailModel.message.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): detailModel.content.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): detailModel.content.get().length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
