/*
 * Keeps a header row's three views (a LinearLayout root, an ImageView and a TextView) in step with
 * a HeaderItemViewModel. Each observable field of the model, the model itself and a full-refresh
 * marker owns one bit in mDirtyFlags. setData and the change callbacks set bits, and requestRebind
 * later runs executeBindings. That pass takes and clears the bits, reads only the values whose
 * bits are set, re-points listeners at the current observables and pushes each value to its view.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so the setters, callbacks
 * and the rebind pass share one lock.
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.BR;

/**
 * Holds the three bound views as final fields. The model reference mData is not declared here and
 * comes from the ItemHeaderBinding superclass.
 */
public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    /**
     * Both are null: the layout has no included bindings and no views tracked by id alone, so
     * mapBindings only returns the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and returns an array of 3 views indexed by binding slot. The private
     * constructor then picks them out of that array.
     */
    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed to super is the number of observable slots this binding can listen on, ids 0
     * through 11. They match the localFieldId cases in onFieldChange and the updateRegistration
     * calls in executeBindings.
     */
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
        );
        // Slot 0 is the root LinearLayout, slot 1 the ImageView and slot 2 the TextView. A layout
        // whose views sit in other slots fails these casts with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Views get values even before
        // setData, and with a null model those values are false, 0 or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 12 (0x1000) is set. Every mask in executeBindings includes 0x1000, so this
            // one bit forces every value to be recomputed. Assigning instead of OR-ing drops
            // pending bits, but those bits are covered by the refresh anyway.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, and no included bindings need asking. mDirtyFlags
        // starts as all ones, so this is true before the first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted. Any other id returns false and changes nothing. A value that is
     * not a HeaderItemViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.galvafen.viewmodel.common.HeaderItemViewModel Data) {
        // Moves the slot 5 listener from the previous model to Data. A null Data leaves slot 5
        // without a listener.
        updateRegistration(5, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is part of every block's mask in executeBindings. A new model therefore
            // makes all twelve blocks run, and each observable slot is re-registered to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its data property changed. requestRebind then
        // schedules executeBindings instead of running it on this call.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. localFieldId is the slot given to
        // updateRegistration, and each case sets that slot's bit through a handler. Returning true
        // asks for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeDataTextStyle((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeData((io.galvafen.viewmodel.common.HeaderItemViewModel) object, fieldId);
            case 6 :
                return onChangeDataIsAnimateLayoutChanges((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataFontSize((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeDataIsTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDataTextPadding((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is BR._all, which set() on ObservableBoolean,
     * ObservableInt and ObservableField sends; any other fieldId sets no bit. For example,
     * text.set("A") arrives on slot 1 and sets 0x2. The next pass then runs only the 0x1022 block
     * and the TextView text update.
     */
    private boolean onChangeDataVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsImageVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTextStyle(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object notification (BR._all) sets 0x20 and redoes all
     * bindings. A change reported for one named property returns false here; the per-field
     * observables report through their own slots.
     */
    private boolean onChangeData(io.galvafen.viewmodel.common.HeaderItemViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAnimateLayoutChanges(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTextColor(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFontSize(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPadding(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsTextVisible(androidx.databinding.ObservableBoolean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTextPadding(androidx.databinding.ObservableInt Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets new bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Start values that stay in place when data or an observable is null. These false, 0 and
        // null values are what the views receive.
        boolean dataVisibleGet = false;
        boolean dataIsImageVisibleGet = false;
        int dataTextStyleGet = 0;
        boolean dataIsAnimateLayoutChangesGet = false;
        int dataTextColorGet = 0;
        io.galvafen.viewmodel.common.HeaderItemViewModel data = mData;
        io.reactivex.functions.Consumer<android.view.View> dataGetClickCommandDataConsumer = null;
        androidx.databinding.ObservableBoolean dataVisible = null;
        androidx.databinding.ObservableField<java.lang.String> dataText = null;
        java.lang.String dataTextGet = null;
        android.view.View.OnClickListener dataGetClickCommand = null;
        int dataPaddingGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dataDrawable = null;
        android.graphics.drawable.Drawable dataDrawableGet = null;
        int dataFontSizeGet = 0;
        int dataTextPaddingGet = 0;
        androidx.databinding.ObservableBoolean dataIsTextVisible = null;
        boolean dataIsTextVisibleGet = false;
        androidx.databinding.ObservableInt dataTextColor = null;
        androidx.databinding.ObservableBoolean dataIsImageVisible = null;
        androidx.databinding.ObservableBoolean dataIsAnimateLayoutChanges = null;
        boolean dataConsumerNotNull7 = false;
        androidx.databinding.ObservableInt dataFontSize = null;
        androidx.databinding.ObservableInt dataPadding = null;
        androidx.databinding.ObservableInt dataTextPadding = null;
        androidx.databinding.ObservableInt dataTextStyle = null;

        // 0x1fff covers bits 0 through 12. If none of them is set, no value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The mask 0x1020 is only the new-model and full-refresh bits, because the consumer
            // and click command are plain getters with no observable slot. dataConsumerNotNull7
            // becomes the clickable flag, so a null model or a null consumer leaves the root not
            // clickable.
            if ((dirtyFlags & 0x1020L) != 0) {
                    if (data != null) {
                        // read data.getConsumer()
                        dataGetClickCommandDataConsumer = data.getConsumer();
                        // read data.getClickCommand()
                        dataGetClickCommand = data.getClickCommand();
                    }


                    // read data.getConsumer() != null
                    dataConsumerNotNull7 = (dataGetClickCommandDataConsumer) != (null);
            }


            // Each block below uses the mask 0x1000 | 0x20 | its own bit. For example, 0x1021 runs
            // on a full refresh, a new model, or a change to visible. updateRegistration points
            // the slot at the current observable, or clears it when data is null, so the old
            // model's fields stop causing rebinds.
            if ((dirtyFlags & 0x1021L) != 0) {

                        if (data != null) {
                            // read data.getVisible()
                            dataVisible = data.getVisible();
                        }
                        updateRegistration(0, dataVisible);


                        // A null observable leaves dataVisibleGet false, and that value still
                        // reaches onBindVisible.
                        if (dataVisible != null) {
                            // read data.getVisible().get()
                            dataVisibleGet = dataVisible.get();
                        }
            }


            // 0x1022 = 0x1000 | 0x20 | 0x2, the text slot 1. A null text field gives a null string
            // to the TextView adapter.
            if ((dirtyFlags & 0x1022L) != 0) {

                        if (data != null) {
                            // read data.getText()
                            dataText = data.getText();
                        }
                        updateRegistration(1, dataText);


                        if (dataText != null) {
                            // read data.getText().get()
                            dataTextGet = dataText.get();
                        }
            }


            if ((dirtyFlags & 0x1024L) != 0) {

                        if (data != null) {
                            // read data.getIsImageVisible()
                            dataIsImageVisible = data.getIsImageVisible();
                        }
                        updateRegistration(2, dataIsImageVisible);


                        if (dataIsImageVisible != null) {
                            // read data.getIsImageVisible().get()
                            dataIsImageVisibleGet = dataIsImageVisible.get();
                        }
            }


            // The drawable is tracked apart from isImageVisible (0x1024), so either can change
            // without re-reading the other.
            if ((dirtyFlags & 0x1028L) != 0) {

                        if (data != null) {
                            // read data.getDrawable()
                            dataDrawable = data.getDrawable();
                        }
                        updateRegistration(3, dataDrawable);


                        if (dataDrawable != null) {
                            // read data.getDrawable().get()
                            dataDrawableGet = dataDrawable.get();
                        }
            }


            // textStyle uses slot 4, and its mask is 0x1030 = 0x1000 | 0x20 | 0x10. A null
            // observable yields style 0.
            if ((dirtyFlags & 0x1030L) != 0) {

                        if (data != null) {
                            // read data.getTextStyle()
                            dataTextStyle = data.getTextStyle();
                        }
                        updateRegistration(4, dataTextStyle);


                        if (dataTextStyle != null) {
                            // read data.getTextStyle().get()
                            dataTextStyleGet = dataTextStyle.get();
                        }
            }


            if ((dirtyFlags & 0x1060L) != 0) {

                        if (data != null) {
                            // read data.getIsAnimateLayoutChanges()
                            dataIsAnimateLayoutChanges = data.getIsAnimateLayoutChanges();
                        }
                        updateRegistration(6, dataIsAnimateLayoutChanges);


                        if (dataIsAnimateLayoutChanges != null) {
                            // read data.getIsAnimateLayoutChanges().get()
                            dataIsAnimateLayoutChangesGet = dataIsAnimateLayoutChanges.get();
                        }
            }


            // 0x10a0 = 0x1000 | 0x20 | 0x80, the textColor slot 7.
            if ((dirtyFlags & 0x10a0L) != 0) {

                        if (data != null) {
                            // read data.getTextColor()
                            dataTextColor = data.getTextColor();
                        }
                        updateRegistration(7, dataTextColor);


                        if (dataTextColor != null) {
                            // read data.getTextColor().get()
                            dataTextColorGet = dataTextColor.get();
                        }
            }


            // 0x1120 = 0x1000 | 0x20 | 0x100, the fontSize slot 8.
            if ((dirtyFlags & 0x1120L) != 0) {

                        if (data != null) {
                            // read data.getFontSize()
                            dataFontSize = data.getFontSize();
                        }
                        updateRegistration(8, dataFontSize);


                        if (dataFontSize != null) {
                            // read data.getFontSize().get()
                            dataFontSizeGet = dataFontSize.get();
                        }
            }


            if ((dirtyFlags & 0x1220L) != 0) {

                        if (data != null) {
                            // read data.getPadding()
                            dataPadding = data.getPadding();
                        }
                        updateRegistration(9, dataPadding);


                        if (dataPadding != null) {
                            // read data.getPadding().get()
                            dataPaddingGet = dataPadding.get();
                        }
            }


            if ((dirtyFlags & 0x1420L) != 0) {

                        if (data != null) {
                            // read data.getIsTextVisible()
                            dataIsTextVisible = data.getIsTextVisible();
                        }
                        updateRegistration(10, dataIsTextVisible);


                        if (dataIsTextVisible != null) {
                            // read data.getIsTextVisible().get()
                            dataIsTextVisibleGet = dataIsTextVisible.get();
                        }
            }


            // 0x1820 = 0x1000 | 0x20 | 0x800, the textPadding slot 11.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (data != null) {
                            // read data.getTextPadding()
                            dataTextPadding = data.getTextPadding();
                        }
                        updateRegistration(11, dataTextPadding);


                        if (dataTextPadding != null) {
                            // read data.getTextPadding().get()
                            dataTextPaddingGet = dataTextPadding.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1060L) != 0) {

            // View updates reuse the masks of the reads above. Each setter runs only when its
            // value was recomputed in this pass; otherwise the view keeps what it already shows.
            androidx.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView0, dataIsAnimateLayoutChangesGet);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView0, dataVisibleGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            // padding sets only left and right on the root, so top and bottom keep their layout
            // values.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, dataPaddingGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, dataPaddingGet);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // The listener is always attached, even when it is null. The root is then set
            // clickable only if the consumer was non-null, so a click command paired with a null
            // consumer leaves the root not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, dataGetClickCommand, dataConsumerNotNull7);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // The ImageView's visibility and its drawable have separate bits, so each one updates
            // on its own.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView1, dataIsImageVisibleGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataDrawableGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindStringToTextView(this.mboundView2, dataTextGet);
        }
        if ((dirtyFlags & 0x1030L) != 0) {

            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindTextStyle(this.mboundView2, dataTextStyleGet);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindTextColor(this.mboundView2, dataTextColorGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // The TextView's visibility comes from isTextVisible (slot 10), which is separate from
            // the root's visible flag.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView2, dataIsTextVisibleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // textPadding also sets only left and right, here on the TextView.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView2, dataTextPaddingGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView2, dataTextPaddingGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            io.galvafen.library.ui.bindingadapter.textview.BindingTextAdapter.onBindTextSize(this.mboundView2, 0, dataFontSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.visible
        flag 1 (0x2L): data.text
        flag 2 (0x4L): data.isImageVisible
        flag 3 (0x8L): data.drawable
        flag 4 (0x10L): data.textStyle
        flag 5 (0x20L): data
        flag 6 (0x40L): data.isAnimateLayoutChanges
        flag 7 (0x80L): data.textColor
        flag 8 (0x100L): data.fontSize
        flag 9 (0x200L): data.padding
        flag 10 (0x400L): data.isTextVisible
        flag 11 (0x800L): data.textPadding
        flag 12 (0x1000L): null
    flag mapping end*/
}
