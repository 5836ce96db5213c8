package io.galvafen.vmodel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.DialogInterface;

/**
 * Dialog whose content is one view model. The view model is created on first use
 * ({@link #getViewModel()}); on create its layout becomes the content, the dialog is attached as
 * its {@link DialogInterface} and {@link #onViewAttached(BaseViewModel)} runs. The view model
 * resumes when the dialog starts, stops when it stops and is destroyed on dismiss.
 *
 * @param <B>  binding of the view model's layout
 * @param <VM> the view model
 */
public abstract class ViewModelDialog<B extends ViewDataBinding, VM extends BaseViewModel>
        extends Dialog implements DialogInterface<B> {

    private B binding;
    private VM viewModel;

    public ViewModelDialog(@NonNull Context context) {
        super(context);
    }

    public abstract VM createViewModel();

    /**
     * Called after the view model has been attached.
     */
    public abstract void onViewAttached(VM viewModel);

    /**
     * Full-screen dialogs get a transparent, screen-sized window, so the layout draws its own
     * background and places its content.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * The view model, created on the first call.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        VM model = getViewModel();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), model.getItemLayoutId(), null, false);
        setContentView(binding.getRoot());
        if (isFullScreen()) {
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.setVariable(BR.data, model);
        binding.executePendingBindings();
        model.attachView(this);
        onViewAttached(model);
    }

    /**
     * Window size in pixels or MATCH_PARENT / WRAP_CONTENT.
     */
    public void setSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null && viewModel.isAttach()) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
