package io.galvafen.viewmodel.common;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeStubViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Content that is inflated only when needed (layout include_stub_view_model, a ViewStub). After
 * {@link #inflateStub()} the layout of {@link #getStubLayoutId()} is shown and gets this view
 * model as its {@code data} variable.
 *
 * @param <V> the view the model is attached to
 */
public abstract class StubViewModel<V extends ViewInterface<? extends IncludeStubViewModelBinding>> extends BaseViewModel<V> {

    /**
     * Layout the stub inflates; its {@code data} variable must accept this view model.
     */
    public abstract int getStubLayoutId();

    /**
     * Called once the stub has been inflated and bound.
     */
    protected void onStubInflated(ViewDataBinding stubBinding) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_stub_view_model;
    }

    public boolean isStubInflated() {
        return isAttach() && getView().getBinding().viewStub.isInflated();
    }

    /**
     * Inflates the stub layout if it is not shown yet. Does nothing before attach.
     */
    public void inflateStub() {
        if (!isAttach() || isStubInflated()) {
            return;
        }
        IncludeStubViewModelBinding binding = getView().getBinding();
        View found = binding.getRoot().findViewById(R.id.view_stub);
        if (!(found instanceof ViewStub)) {
            return;
        }
        ViewStub stub = (ViewStub) found;
        stub.setLayoutResource(getStubLayoutId());
        stub.inflate();
        notifyChange();
        binding.executePendingBindings();
        onStubInflated(binding.viewStub.getBinding());
    }

    /**
     * The stub layout's root, or null while it is not inflated.
     */
    public View getStubRoot() {
        if (!isStubInflated()) {
            return null;
        }
        ViewDataBinding stubBinding = getView().getBinding().viewStub.getBinding();
        return stubBinding == null ? null : stubBinding.getRoot();
    }
}
