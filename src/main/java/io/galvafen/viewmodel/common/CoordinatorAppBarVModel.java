package io.galvafen.viewmodel.common;

import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeCoordinatorLayoutAppBarBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Page scaffold (layout include_coordinator_layout_app_bar): a fixed header and footer around a
 * CoordinatorLayout whose app bar (header part and collapsing content part) scrolls away above
 * the content. Subclasses fill the containers in the init methods, which run on attach.
 *
 * @param <V> the view the model is attached to
 */
public abstract class CoordinatorAppBarVModel<V extends ViewInterface<? extends IncludeCoordinatorLayoutAppBarBinding>> extends BaseViewModel<V> {

    private final ObservableBoolean isEnableHeaderElevation = new ObservableBoolean(true);
    private final ObservableBoolean isEnableAppBarElevation = new ObservableBoolean(false);
    private final ObservableBoolean isEnableFooterElevation = new ObservableBoolean(true);

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_layout_app_bar;
    }

    @Override
    protected void onAttach() {
        IncludeCoordinatorLayoutAppBarBinding binding = getView().getBinding();
        initHeader(binding.llyHeader);
        initAppBarHeader(binding.llyAppbarHeader);
        initAppBarContent(binding.llyAppbarContent);
        initContent(binding.flyContent);
        initFooter(binding.llyFooter);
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

    /**
     * Shadow under the header containers.
     */
    public ObservableBoolean getIsEnableHeaderElevation() {
        return isEnableHeaderElevation;
    }

    /**
     * Shadow under the app bar.
     */
    public ObservableBoolean getIsEnableAppBarElevation() {
        return isEnableAppBarElevation;
    }

    /**
     * Shadow above the footer.
     */
    public ObservableBoolean getIsEnableFooterElevation() {
        return isEnableFooterElevation;
    }
}
