package io.galvafen.viewmodel.common;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeCoordinatorCollapsingToolbarBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Page scaffold (layout include_coordinator_collapsing_toolbar): a fixed header and footer around
 * a CoordinatorLayout with a collapsing toolbar (app bar header and content) above the content.
 * Subclasses fill the containers in the init methods, which run on attach.
 *
 * @param <V> the view the model is attached to
 */
public abstract class CollapsingToolbarViewModel<V extends ViewInterface<? extends IncludeCoordinatorCollapsingToolbarBinding>> extends BaseViewModel<V> {

    /**
     * Shadow under the app bar.
     */
    public final ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(true);

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_collapsing_toolbar;
    }

    @Override
    protected void onAttach() {
        IncludeCoordinatorCollapsingToolbarBinding binding = getView().getBinding();
        initHeader(binding.llyHeader);
        initAppBarHeader(binding.llyAppbarHeader);
        initAppBarContent(binding.llyAppbarContent);
        initContent(binding.flyContent);
        initFooter(binding.llyFooter);
    }

    /**
     * The toolbar that stays when the app bar is collapsed, or null before attach.
     */
    public Toolbar getToolbar() {
        return isAttach() ? getView().getBinding().toolbar : null;
    }

    protected void initHeader(ViewGroup container) {
    }

    protected void initAppBarHeader(ViewGroup container) {
    }

    protected void initAppBarContent(ViewGroup container) {
    }

    protected void initContent(ViewGroup container) {
    }

    protected void initFooter(ViewGroup container) {
    }
}
