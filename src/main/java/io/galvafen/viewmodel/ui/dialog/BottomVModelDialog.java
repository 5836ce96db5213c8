package io.galvafen.viewmodel.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.common.dialog.DialogBottomVModel;
import io.galvafen.vmodel.ViewModelDialog;

/**
 * Full-screen dialog for a {@link DialogBottomVModel}; the view model draws the bottom panel and
 * decides whether the dialog can be cancelled.
 *
 * @param <B>  binding of the dialog layout
 * @param <VM> the bottom sheet view model
 */
public abstract class BottomVModelDialog<B extends ViewDataBinding, VM extends DialogBottomVModel> extends ViewModelDialog<B, VM> {

    public BottomVModelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(getViewModel().isCancelable());
    }
}
