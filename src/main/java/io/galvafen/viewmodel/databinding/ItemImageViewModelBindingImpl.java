/*
 * Binds one ImageViewModel to a single ImageView that is also the layout root. The model's values
 * come from plain getters, not observables, so only two bits exist: 0x1 for the model and 0x2 for
 * a full refresh. 0x1 is set by setData or by a whole-object change notice. executeBindings tests
 * only the mask 0x3, so either bit makes it read every getter and reapply every view property.
 * mDirtyFlags is shared with setData and the change callback under synchronized(this).
 */
package io.galvafen.viewmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.BR;

public class ItemImageViewModelBindingImpl extends ItemImageViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    /**
     * mapBindings collects exactly one view, the root ImageView at index 0.
     */
    public ItemImageViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemImageViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, id 0, and it watches the model itself.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because 0x3 is the only mask executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either bit is set. The all-ones start value keeps this true until the
        // first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is handled. Other ids return false, and a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((io.galvafen.viewmodel.common.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable io.galvafen.viewmodel.common.ImageViewModel Data) {
        // Slot 0 now listens to the new model. A later whole-object change on it goes through
        // onChangeData and sets 0x1 again.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((io.galvafen.viewmodel.common.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(io.galvafen.viewmodel.common.ImageViewModel Data, int fieldId) {
        // Only BR._all marks the model dirty, and then every property is reapplied. A change
        // reported for a single property id returns false, so the view keeps its values until the
        // next setData, whole-object change or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that lands during the pass starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With data null these start values are used as they are: all ints 0, visible and
        // clickable false, and url, bitmap, scale type and onClick null.
        int dataMarginTopGet = 0;
        int dataMarginBottomGet = 0;
        int dataMarginLeftGet = 0;
        boolean dataVisibleGet = false;
        android.graphics.Bitmap dataBitmapGet = null;
        android.widget.ImageView.ScaleType dataScaleTypeGet = null;
        int dataPaddingTopGet = 0;
        int dataPaddingBottomGet = 0;
        int dataWidthGet = 0;
        android.graphics.drawable.Drawable dataConverterConvertColorToDrawableDataPlaceHolder = null;
        int dataErrorHolderGet = 0;
        int dataPlaceHolderGet = 0;
        android.view.View.OnClickListener dataOnClick = null;
        boolean dataClickableGet = false;
        int dataSrcGet = 0;
        int dataHeightGet = 0;
        int dataPaddingLeftGet = 0;
        android.graphics.drawable.Drawable dataConverterConvertColorToDrawableDataErrorHolder = null;
        int dataBackgroundGet = 0;
        java.lang.String dataUrlGet = null;
        int dataMarginRightGet = 0;
        int dataPaddingRightGet = 0;
        io.galvafen.viewmodel.common.ImageViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read together, because a single bit covers the whole model.
                if (data != null) {
                    // read data.getUrl()
                    dataUrlGet = data.getUrl();
                    // read data.getMarginTop()
                    dataMarginTopGet = data.getMarginTop();
                    // read data.getScaleType()
                    dataScaleTypeGet = data.getScaleType();
                    // read data.getPaddingBottom()
                    dataPaddingBottomGet = data.getPaddingBottom();
                    // read data.getVisible()
                    dataVisibleGet = data.getVisible();
                    // read data.getBitmap()
                    dataBitmapGet = data.getBitmap();
                    // read data.getPaddingTop()
                    dataPaddingTopGet = data.getPaddingTop();
                    // read data.getErrorHolder()
                    dataErrorHolderGet = data.getErrorHolder();
                    // read data.getMarginBottom()
                    dataMarginBottomGet = data.getMarginBottom();
                    // read data.getPaddingLeft()
                    dataPaddingLeftGet = data.getPaddingLeft();
                    // read data.getClickable()
                    dataClickableGet = data.getClickable();
                    // read data.getMarginRight()
                    dataMarginRightGet = data.getMarginRight();
                    // read data.getPaddingRight()
                    dataPaddingRightGet = data.getPaddingRight();
                    // read data.getSrc()
                    dataSrcGet = data.getSrc();
                    // read data.getWidth()
                    dataWidthGet = data.getWidth();
                    // read data.getPlaceHolder()
                    dataPlaceHolderGet = data.getPlaceHolder();
                    // read data.getMarginLeft()
                    dataMarginLeftGet = data.getMarginLeft();
                    // read data.getBackground()
                    dataBackgroundGet = data.getBackground();
                    // read data.onClick()
                    dataOnClick = data.onClick();
                    // read data.getHeight()
                    dataHeightGet = data.getHeight();
                }

        // read androidx.databinding.adapters.Converters.convertColorToDrawable(data.getPlaceHolder())
        dataConverterConvertColorToDrawableDataPlaceHolder = androidx.databinding.adapters.Converters.convertColorToDrawable(dataPlaceHolderGet);
        // read androidx.databinding.adapters.Converters.convertColorToDrawable(data.getErrorHolder())
        dataConverterConvertColorToDrawableDataErrorHolder = androidx.databinding.adapters.Converters.convertColorToDrawable(dataErrorHolderGet);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every property is reapplied on each pass, since nothing tracks which one changed.
            // The width and height of 0 from a null model are passed on unchanged.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindBackgroundRes(this.mboundView0, dataBackgroundGet);
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindDrawableXmlRes(this.mboundView0, dataSrcGet);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewHeight(this.mboundView0, dataHeightGet);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindViewWidth(this.mboundView0, dataWidthGet);
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindBitmap(this.mboundView0, dataBitmapGet);
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindVisible(this.mboundView0, dataVisibleGet);
            // Padding is set on all four sides here, each side from its own getter.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, dataPaddingLeftGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, dataPaddingTopGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, dataPaddingRightGet);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, dataPaddingBottomGet);
            // ImageView.setScaleType rejects null, which a null model gives.
            if (dataScaleTypeGet != null) {
                this.mboundView0.setScaleType(dataScaleTypeGet);
            }
            // Margins are passed in left, top, right, bottom order.
            io.galvafen.library.ui.bindingadapter.base.BindingViewAdapter.onBindMargin(this.mboundView0, dataMarginLeftGet, dataMarginTopGet, dataMarginRightGet, dataMarginBottomGet);
            // The placeholder and error images are the placeHolder and errorHolder color ints,
            // turned into ColorDrawables by Converters.convertColorToDrawable before this call.
            io.galvafen.library.ui.bindingadapter.imageView.BindingImageAdapter.onBindImageUrl(this.mboundView0, dataUrlGet, dataConverterConvertColorToDrawableDataPlaceHolder, 
            dataConverterConvertColorToDrawableDataErrorHolder);
            // The clickable state comes from getClickable(), not from whether onClick() returned
            // null. The listener is attached either way.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, dataOnClick, dataClickableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
