package io.galvafen.vmodel.rx;

import io.galvafen.vmodel.BaseViewModel;

/**
 * Ties Rx streams to a view model: {@code stream.compose(RxVMLifecycle.bindViewModel(vm))} ends
 * the stream when the view model is destroyed.
 */
public final class RxVMLifecycle {

    private RxVMLifecycle() {
    }

    public static <T> ViewModelBindTransformer<T> bindViewModel(BaseViewModel viewModel) {
        return new ViewModelBindTransformer<>(viewModel);
    }
}
