package io.galvafen.viewmodel.common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvafen.banner.view.IndicatorView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeIndicatorBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Page indicator (layout include_indicator). The indicator view is built from the given builder
 * on the first attach and placed in the layout's container; link it to a banner with
 * {@link BannerViewModel#bindIndicatorView(BannerViewModel, IndicatorView)}.
 */
public class IndicatorViewModel extends BaseViewModel<ViewInterface<IncludeIndicatorBinding>> {

    private final IndicatorView.Builder builder;
    private IndicatorView indicatorView;

    public IndicatorViewModel(IndicatorView.Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_indicator;
    }

    @Override
    protected void onAttach() {
        if (indicatorView == null) {
            indicatorView = builder.build(getContext());
        }
        ViewGroup container = getView().getBinding().flyIndicator;
        if (indicatorView.getParent() != container) {
            if (indicatorView.getParent() instanceof ViewGroup) {
                ((ViewGroup) indicatorView.getParent()).removeView(indicatorView);
            }
            container.removeAllViews();
            container.addView(indicatorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * The indicator view; null before the first attach.
     */
    public IndicatorView getIndicatorView() {
        return indicatorView;
    }
}
