package io.galvafen.vmodel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.PopupWindowInterface;

import android.widget.PopupWindow;

/**
 * Popup window whose content is one view model. The view model is created and its layout
 * inflated on first use ({@link #getViewModel()} or showing the window); then the window is
 * attached as its {@link PopupWindowInterface} and {@link #onViewAttached(BaseViewModel)} runs.
 * Size and outside-touch behaviour come from the overridable getters.
 *
 * @param <B>  binding of the view model's layout
 * @param <VM> the view model
 */
public abstract class ViewModelPopupWindow<B extends ViewDataBinding, VM extends BaseViewModel>
        extends PopupWindow implements PopupWindowInterface<B> {

    private final Context context;
    private B binding;
    private VM viewModel;

    public ViewModelPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public abstract VM createViewModel();

    /**
     * Called after the view model has been attached.
     */
    public abstract void onViewAttached(VM viewModel);

    /**
     * Window width in pixels or MATCH_PARENT / WRAP_CONTENT.
     */
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Window height in pixels or MATCH_PARENT / WRAP_CONTENT; ignored when
     * {@link #isHeightMatchParent()}.
     */
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * When shown below an anchor, reach down to the bottom of the screen.
     */
    public boolean isHeightMatchParent() {
        return false;
    }

    /**
     * Whether a touch outside (or back) dismisses the window.
     */
    public boolean isTouchOutsideDismiss() {
        return true;
    }

    /**
     * The view model, created (and its content set up) on the first call.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            setUpContent();
        }
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private void setUpContent() {
        viewModel = createViewModel();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewModel.getItemLayoutId(), null, false);
        setContentView(binding.getRoot());
        setWidth(getWindowWidth());
        setHeight(isHeightMatchParent() ? ViewGroup.LayoutParams.MATCH_PARENT : getWindowHeight());
        boolean outsideDismiss = isTouchOutsideDismiss();
        setOutsideTouchable(outsideDismiss);
        setFocusable(outsideDismiss);
        binding.setVariable(BR.data, viewModel);
        binding.executePendingBindings();
        viewModel.attachView(this);
        onViewAttached(viewModel);
    }

    @Override
    public B getBinding() {
        getViewModel();
        return binding;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public PopupWindow getPopupWindow() {
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        getViewModel();
        super.showAtLocation(parent, gravity, x, y);
        viewModel.onResume();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        getViewModel();
        if (isHeightMatchParent()) {
            Rect visible = new Rect();
            anchor.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int below = visible.bottom - (location[1] + anchor.getHeight() + yoff);
            setHeight(below > 0 ? below : ViewGroup.LayoutParams.MATCH_PARENT);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        viewModel.onResume();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }
}
