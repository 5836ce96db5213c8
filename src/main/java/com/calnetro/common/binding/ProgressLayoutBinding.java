/*
 * Abstract base that holds the ButtonDialogViewModel and exposes the progress bar and title view
 * to subclasses such as ProgressFrameBinding, which sets the model and binds it in its own
 * executeBindings.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ProgressLayoutBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.calnetro.common.dialog.ButtonDialogViewModel viewModel;
    // views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;

    protected ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ProgressBar progressBar, android.widget.TextView titleView, android.view.View topView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}
