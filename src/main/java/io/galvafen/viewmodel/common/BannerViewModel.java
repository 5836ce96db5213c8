/*
 * Shows a looping banner whose pages are view models. The Builder collects the pages and the
 * hosting view model, and the constructor hands a copy of the pages to a private adapter. On
 * attach the banner registers itself as a child of the host, installs the adapter and starts
 * auto-play; the resume, stop and destroy callbacks then start, stop and destroy the banner, but
 * only while attached. The adapter uses each page's layout id as its view type, inflates that
 * layout with data binding, and attaches the page view model to the binding as a child of the
 * banner view model.
 */
package io.galvafen.viewmodel.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvafen.banner.view.IndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;

import io.galvafen.library.ui.adapter.v7.hodler.BaseViewHolder;
import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeBannerViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.BindingView;
import io.galvafen.vmodel.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping banner carousel (layout include_banner_view_model) whose pages are view models. It plays
 * while resumed and pauses when stopped. Built with {@link Builder}.
 */
public class BannerViewModel extends BaseViewModel<ViewInterface<IncludeBannerViewModelBinding>> {

    /**
     * Host from the Builder; it may be null, and then the banner is registered with no parent.
     */
    private final BaseViewModel parent;
    private final ViewModelBannerAdapter adapter;

    protected BannerViewModel(Builder builder) {
        this.parent = builder.parent;
        // The builder's list is copied, so adding pages to the Builder after build() does not
        // change this banner.
        this.adapter = new ViewModelBannerAdapter(this, new ArrayList<>(builder.itemViewModels));
    }

    /**
     * Makes {@code indicatorView} follow the banner's pages. Does nothing until both are attached.
     */
    public static void bindIndicatorView(BannerViewModel bannerViewModel, IndicatorView indicatorView) {
        // The banner view only exists once attached, and IndicatorView is only usable here if it
        // also implements the banner library's Indicator; otherwise the call is silently ignored.
        if (bannerViewModel == null || !bannerViewModel.isAttach() || !(indicatorView instanceof Indicator)) {
            return;
        }
        bannerViewModel.getBanner().setIndicator((Indicator) indicatorView, false);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_banner_view_model;
    }

    @Override
    protected void onAttach() {
        if (parent != null) {
            parent.addChildViewModel(this);
        }
        Banner banner = getBanner();
        // The adapter is only set when it differs, so attaching again does not reset the pages or
        // the current position.
        if (banner.getAdapter() != adapter) {
            banner.setAdapter(adapter);
        }
        banner.isAutoLoop(true);
        banner.start();
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * The banner view, or null before attach.
     */
    @SuppressWarnings("rawtypes")
    public Banner getBanner() {
        // Callers must check isAttach() or handle null; setItemVModels and the lifecycle methods
        // below do that check first.
        return isAttach() ? getView().getBinding().banner : null;
    }

    /**
     * Replaces the pages.
     */
    public void setItemVModels(List<? extends BaseViewModel> itemViewModels) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        adapter.setDatas(new ArrayList<>(itemViewModels));
        if (isAttach()) {
            // Jumps without animation to adapter position 1; getRealData maps adapter positions to
            // pages, so this restarts the loop at the start of the new list.
            getBanner().setCurrentItem(1, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAttach()) {
            getBanner().start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isAttach()) {
            getBanner().stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isAttach()) {
            getBanner().destroy();
        }
    }

    /**
     * Collects the pages of a {@link BannerViewModel}.
     */
    public static class Builder {
        private final BaseViewModel parent;
        private final List<BaseViewModel> itemViewModels = new ArrayList<>();

        /**
         * @param parent view model that hosts the banner; the banner follows its lifecycle
         */
        public Builder(BaseViewModel parent) {
            this.parent = parent;
        }

        public Builder addItemViewModels(List<? extends BaseViewModel> itemViewModels) {
            if (itemViewModels != null) {
                this.itemViewModels.addAll(itemViewModels);
            }
            return this;
        }

        public BannerViewModel build() {
            return new BannerViewModel(this);
        }
    }

    /**
     * Banner adapter whose pages are inflated from the page view models' layouts.
     */
    private static class ViewModelBannerAdapter extends BannerAdapter<BaseViewModel, BaseViewHolder> {

        /**
         * This is the BannerViewModel, not the Builder's host, so every page becomes a child of
         * the banner view model.
         */
        private final BaseViewModel parent;

        ViewModelBannerAdapter(BaseViewModel parent, List<BaseViewModel> datas) {
            super(datas);
            this.parent = parent;
        }

        @Override
        public int getItemViewType(int position) {
            // The page's layout id doubles as the view type, so pages that share a layout share
            // recycled holders, and onCreateHolder can inflate straight from viewType.
            return getRealData(position).getItemLayoutId();
        }

        @Override
        public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Here parent is the ViewGroup argument and hides the field; viewType is a layout
            // resource id returned by getItemViewType.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            // Inflated roots are given MATCH_PARENT in both directions so each page fills the
            // banner, whatever the page layout declares.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder<>(binding);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindView(BaseViewHolder holder, BaseViewModel data, int position, int size) {
            ViewDataBinding binding = holder.getBinding();
            // Runs on every bind, including rebinding a recycled holder to another page.
            parent.addChildViewModel(data);
            binding.setVariable(BR.data, data);
            // Bindings are applied at once, so the views are filled before attachView hands them
            // to the page view model.
            binding.executePendingBindings();
            data.attachView(new BindingView<>(binding));
        }
    }
}
