package io.galvafen.viewmodel.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.galvafen.library.ui.view.DialogInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.DialogGgBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Content of a bottom sheet dialog (layout dialog_gg): a full-width panel at the bottom with
 * header, content and footer containers, filled in {@link #initHeader}, {@link #initContent} and
 * {@link #initFooter} on attach. A tap outside the panel closes the dialog when
 * {@link #isCancelable()}.
 *
 * @param <B> binding of the dialog layout
 */
public abstract class DialogBottomVModel<B extends DialogGgBinding> extends BaseViewModel<DialogInterface<B>> {

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_gg;
    }

    @Override
    protected void onAttach() {
        DialogGgBinding binding = getView().getBinding();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.llyContent.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.llyContent.setLayoutParams(params);
        binding.llyContent.setClickable(true);
        binding.getRoot().setOnClickListener(v -> {
            if (isCancelable()) {
                getView().getDialog().dismiss();
            }
        });
        getView().getDialog().setCancelable(isCancelable());
        binding.llyHeader.removeAllViews();
        binding.flyContent.removeAllViews();
        binding.llyFooter.removeAllViews();
        initHeader(binding.llyHeader);
        initContent(binding.flyContent);
        initFooter(binding.llyFooter);
    }

    /**
     * Whether back and a tap outside the panel close the dialog.
     */
    public boolean isCancelable() {
        return true;
    }

    protected void initHeader(ViewGroup header) {
    }

    protected void initContent(ViewGroup content) {
    }

    protected void initFooter(ViewGroup footer) {
    }
}
