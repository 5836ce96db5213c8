/*
 * A full-screen, non-cancelable loading dialog built on a ViewModelDialog with a loading view
 * model. The text set through setContent is stored in a field and also pushed to the view model,
 * and show starts the dialog before telling the view model to show. The window is made transparent
 * once it is attached.
 */
package io.galvafen.viewmodel.ui.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import io.galvafen.utils.util.AppBars;
import io.galvafen.viewmodel.common.dialog.DialogLoadingVModel;
import io.galvafen.viewmodel.databinding.DialogGgBinding;
import io.galvafen.vmodel.ViewModelDialog;

public class LoadingDialog extends ViewModelDialog<DialogGgBinding, DialogLoadingVModel> {
    private String content;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Not cancelable, so back presses and outside touches do not close it; it closes only
        // through dismiss.
        setCancelable(false);
    }

    @Override
    public void onViewAttached(DialogLoadingVModel layout) {

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    public DialogLoadingVModel createViewModel() {
        // Starts the view model with the stored text, so a view model created after setContent
        // already carries that text.
        return new DialogLoadingVModel().setContent(content);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppBars.setDialogWindowStyleColor(getWindow(), Color.TRANSPARENT);
    }

    public LoadingDialog setContent(String content) {
        this.content = content;
        // Also pushes the text to the existing view model so that changes made after creation are
        // displayed.
        getViewModel().setContent(content);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The view model is notified only after the dialog itself has been shown.
        getViewModel().show();
    }
}
