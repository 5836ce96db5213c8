/*
 * Centers a wrap-content panel in the dialog_gg layout and binds a nested ItemLoadingVModel into
 * its content frame; setContent forwards the text to that nested model's observable field. The
 * shown flag decides the panel's visibility on attach. show() sets the flag and, if the model is
 * already attached, makes the panel visible at once, so it works both before and after attach.
 */
package io.galvafen.viewmodel.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import io.galvafen.library.ui.view.DialogInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;
import io.galvafen.viewmodel.databinding.DialogGgBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

/**
 * Content of the loading dialog (layout dialog_gg): a centered progress indicator with a text. The
 * panel stays hidden until {@link #show()}.
 */
public class DialogLoadingVModel extends BaseViewModel<DialogInterface<DialogGgBinding>> {

    private final ItemLoadingVModel loadingVModel = new ItemLoadingVModel();
    /**
     * Stays true once set; nothing here resets it, so a later reattach keeps the panel visible.
     */
    private boolean shown;

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_gg;
    }

    @Override
    protected void onAttach() {
        DialogGgBinding binding = getView().getBinding();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llyContent.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        binding.llyContent.setLayoutParams(params);
        binding.llyContent.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        // Cleared first so that a repeated attach does not bind a second loading view into the
        // frame.
        binding.flyContent.removeAllViews();
        ViewModelHelper.bind(binding.flyContent, this, loadingVModel);
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * Text under the indicator.
     */
    public DialogLoadingVModel setContent(String content) {
        loadingVModel.content.set(content);
        return this;
    }

    /**
     * Shows the loading panel.
     */
    public void show() {
        shown = true;
        if (isAttach()) {
            getView().getBinding().llyContent.setVisibility(View.VISIBLE);
        }
    }
}
