package io.galvafen.vmodel.rx;

import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.w;

/**
 * Holds the view model passed in; the field cannot be reassigned.
 */
public final class ViewModelBindTransformer implements w {

    public final BaseViewModel viewModel;

    public ViewModelBindTransformer(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
