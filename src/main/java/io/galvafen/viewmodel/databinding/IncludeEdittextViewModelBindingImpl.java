/*
 * Binds an EditTextViewModel to a layout made of a RelativeLayout root, a TextInputLayout wrapping
 * a TextInputEditText, and left and right ImageViews. setData and the change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the model, and pushes icons, visibility, hints, padding, error, counter, input settings and text
 * onto the views. Text the user types goes back into the model's content field through the inverse
 * listener. Content set in code arrives through the field observed in slot 0.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter;
import io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter;
import io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter;
import io.galvafen.utils.util.Strings;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.EditTextViewModel;

public class IncludeEdittextViewModelBindingImpl extends IncludeEdittextViewModelBinding  {

    /**
     * Both statics stay null and are passed that way to mapBindings, meaning the layout has no
     * included sub-layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's text changes; it reads the current string and stores it in
        // data.content. If mData or its content field is null, the typed text is dropped and the
        // model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of data.content.get()
            //         is data.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            EditTextViewModel data = mData;
            boolean dataJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> dataContent = null;
            boolean dataContentJavaLangObjectNull = false;

            // The flag is true when data is present; the store below happens only then.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataContent = data.getContent();

                dataContentJavaLangObjectNull = (dataContent) != (null);
                if (dataContentJavaLangObjectNull) {

                    dataContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and collects its 5 tagged views into an array, which the private
     * constructor unpacks by index: 0 root, 1 and 2 the icons, 3 the input layout, 4 the edit
     * text.
     */
    public IncludeEdittextViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeEdittextViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for data.content and slot 1 for data
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // View tags are cleared once the views are mapped, and setRootTag then marks the root with
        // this binding.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get default values even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside both the 0x7 and 0x6 masks in
                // executeBindings, so every view setter runs on the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Only BR.data is accepted; any other id returns false and changes nothing, and a value of
     * another type under BR.data fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EditTextViewModel Data) {
        // Observes the new model in slot 1, replacing what was observed there, so its
        // notifications reach onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the model itself as changed, which selects the full re-read in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is data.content and 1 is data; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((EditTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContent(androidx.databinding.ObservableField<java.lang.String> DataContent, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) sets the
        // content bit 0x1; the returned true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(EditTextViewModel Data, int fieldId) {
        // A property-specific notification from the model returns false and schedules nothing;
        // only BR._all sets 0x2 and leads to the full re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialize
        int dataLeftIcon = 0;
        View.OnClickListener dataLeftIconClick = null;
        float mboundView4PaddingLeft = 0;
        int dataInputType = 0;
        TextView.OnEditorActionListener dataActionListener = null;
        java.lang.String dataContentGet = null;
        View.OnClickListener dataRightIconClick = null;
        java.lang.String dataErrorMessage = null;
        ObservableField<java.lang.String> dataContent = null;
        int dataMaxCountNumber = 0;
        boolean dataShowLeftIcon = false;
        int dataImeOptions = 0;
        java.lang.String dataHint = null;
        int dataRightIcon = 0;
        boolean dataShowFloatingLabel = false;
        TextViewBindingAdapter.AfterTextChanged dataAfterTextChanged = null;
        boolean dataEnable = false;
        float mboundView4PaddingRight = 0;
        boolean dataShowLeftIconInsideEditText = false;
        boolean dataVisible = false;
        boolean dataShowCounter = false;
        boolean dataShowRightIcon = false;
        boolean dataShowRightIconInsideEditText = false;
        boolean dataErrorEnabled = false;
        boolean leftIconOutsideEditText = false;
        boolean rightIconOutsideEditText = false;
        java.lang.String mboundView3Hint = null;
        java.lang.String mboundView4Hint = null;
        float mboundView3PaddingLeft = 0;
        float mboundView3PaddingRight = 0;

        // With a null model every local keeps its default of 0, false or null, and those defaults
        // are what the views receive.
        EditTextViewModel data = mData;

        // 0x7 covers content (0x1), model (0x2) and invalidate-all (0x4). Example: a content-only
        // change gives flags 0x1, so the inner 0x6 block is skipped and only the content text is
        // re-read and set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    dataMaxCountNumber = data.maxCountNumber();
                    dataVisible = data.getVisible();
                    dataEnable = data.enable();
                    dataShowLeftIconInsideEditText = data.showLeftIconInsideEditText();
                    dataShowFloatingLabel = data.showFloatingLabel();
                    dataRightIcon = data.getRightIcon();
                    dataShowRightIcon = data.showRightIcon();
                    dataShowRightIconInsideEditText = data.showRightIconInsideEditText();
                    dataInputType = data.getInputType();
                    dataAfterTextChanged = data.afterTextChanged();
                    dataImeOptions = data.getImeOptions();
                    dataRightIconClick = data.rightIconClick();
                    dataShowLeftIcon = data.showLeftIcon();
                    dataShowCounter = data.showCounter();
                    dataLeftIcon = data.getLeftIcon();
                    dataErrorMessage = data.getErrorMessage();
                    dataActionListener = data.getActionListener();
                    dataLeftIconClick = data.leftIconClick();
                }

                // Each branch records its outcome in a local bit; the later tests on 0x40000,
                // 0x4000 and 0x408 depend on the bits set here.
                if(dataShowLeftIconInsideEditText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Both outcomes set a bit inside 0x408 (0x400 or 0x8), so the hint is read
                // whenever this block runs.
                if(dataShowFloatingLabel) {
                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x200L;
                }
                if(dataShowRightIcon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(dataShowRightIconInsideEditText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(dataShowLeftIcon) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // icons shown inside the edit text need room in its padding
                mboundView4PaddingLeft = this.mboundView4.getResources().getDimension(dataShowLeftIconInsideEditText ? R.dimen.dp_48 : R.dimen.dp_1);
                // Example: a right icon inside the edit text gives it dp_48 of right padding;
                // otherwise the padding is dp_1.
                mboundView4PaddingRight = this.mboundView4.getResources().getDimension(dataShowRightIconInsideEditText ? R.dimen.dp_48 : R.dimen.dp_1);
                // The error line is switched on only when Strings.isNotEmpty accepts the message.
                dataErrorEnabled = Strings.isNotEmpty(dataErrorMessage);
            }

            // read data.content
            dataContent = ((data != null) ? (data.getContent()) : null);
            // Slot 0 is re-registered on every pass, so if the model returns a different
            // ObservableField, the new one is the one observed.
            updateRegistration(0, dataContent);
            // read data.content.get()
            dataContentGet = ((dataContent != null) ? (dataContent.get()) : null);
        }
        // 0x40000 is set only when the left icon is shown; the icon then sits outside the edit
        // text unless showLeftIconInsideEditText is true.
        if ((dirtyFlags & 0x40000L) != 0) {
            leftIconOutsideEditText = !dataShowLeftIconInsideEditText;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            if (data != null) {
                // read data.getHint
                dataHint = data.getHint();
            }
        }
        // 0x4000 is set only when the right icon is shown, following the same rule as the left
        // side.
        if ((dirtyFlags & 0x4000L) != 0) {
            rightIconOutsideEditText = !dataShowRightIconInsideEditText;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the hint goes to the layout only when the floating label is shown
            mboundView4Hint = dataShowFloatingLabel ? "" : dataHint;
            mboundView3Hint = dataShowFloatingLabel ? dataHint : "";
            // A hidden icon is forced to count as not outside, so only a shown icon can widen the
            // layout's padding.
            if (!dataShowRightIcon) {
                rightIconOutsideEditText = false;
            }
            if (!dataShowLeftIcon) {
                leftIconOutsideEditText = false;
            }

            if(rightIconOutsideEditText) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if(leftIconOutsideEditText) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            // icons shown outside the edit text need room in the layout's padding
            mboundView3PaddingRight = this.mboundView3.getResources().getDimension(rightIconOutsideEditText ? R.dimen.dp_48 : R.dimen.dp_1);
            // Example: a left icon that is shown and not inside makes leftIconOutsideEditText
            // true, so the layout gets dp_48 on the left while the edit text keeps dp_1 there.
            mboundView3PaddingLeft = this.mboundView3.getResources().getDimension(leftIconOutsideEditText ? R.dimen.dp_48 : R.dimen.dp_1);
        }
        // Every view setter runs when the model changed or everything was invalidated; a
        // content-only change skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingImageAdapter.onBindDrawableXmlRes(this.ivLeft, dataLeftIcon);
            BindingViewAdapter.onBindVisible(this.ivLeft, dataShowLeftIcon);
            this.ivLeft.setOnClickListener(dataLeftIconClick);
            BindingImageAdapter.onBindDrawableXmlRes(this.ivRight, dataRightIcon);
            BindingViewAdapter.onBindVisible(this.ivRight, dataShowRightIcon);
            this.ivRight.setOnClickListener(dataRightIconClick);
            BindingViewAdapter.onBindVisible(this.mboundView0, dataVisible);
            this.mboundView3.setEnabled(dataEnable);
            this.mboundView3.setHint(mboundView3Hint);
            ViewBindingAdapter.setPaddingLeft(this.mboundView3, mboundView3PaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView3, mboundView3PaddingRight);
            this.mboundView3.setError(dataErrorMessage);
            this.mboundView3.setErrorEnabled(dataErrorEnabled);
            this.mboundView3.setCounterEnabled(dataShowCounter);
            this.mboundView3.setCounterMaxLength(dataMaxCountNumber);
            BindingTextAdapter.onBindEditTextBackground(this.mboundView4, dataEnable);
            this.mboundView4.setEnabled(dataEnable);
            this.mboundView4.setHint(mboundView4Hint);
            this.mboundView4.setOnEditorActionListener(dataActionListener);
            ViewBindingAdapter.setPaddingLeft(this.mboundView4, mboundView4PaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.mboundView4, mboundView4PaddingRight);
                // Installs the model's after-text callback together with the inverse listener, so
                // typed text both reaches data.content and fires the model's own callback.
                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, dataAfterTextChanged, mboundView4androidTextAttrChanged);
            // IME options and input type are applied only when getBuildSdkInt() reports 3 or
            // higher.
            if(getBuildSdkInt() >= 3) {
                this.mboundView4.setImeOptions(dataImeOptions);
                this.mboundView4.setInputType(dataInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for content-only changes too, so text set on data.content in code reaches the
            // edit text; a null model or null content passes null.
            TextViewBindingAdapter.setText(this.mboundView4, dataContentGet);
        }
    }
}
