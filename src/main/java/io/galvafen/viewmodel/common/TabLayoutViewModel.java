package io.galvafen.viewmodel.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.model.TabModel;
import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

import ui.tab.common.listener.TabChooseListener;

/**
 * Horizontal tab bar (layout include_tab_horizontal_layout_view_model) whose tabs are view models.
 * On attach every tab view model is inflated and bound, and the tab views with the style set in
 * {@link Builder} are handed to the TabHorizontalLayout as a {@link TabModel}; the tab layout
 * keeps the bound pager and the selected tab in step.
 */
public class TabLayoutViewModel extends BaseViewModel<ViewInterface<IncludeTabHorizontalLayoutViewModelBinding>> {

    private final Builder builder;
    private TabModel tabModel;

    protected TabLayoutViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_tab_horizontal_layout_view_model;
    }

    @Override
    protected void onAttach() {
        if (builder.parent != null) {
            builder.parent.addChildViewModel(this);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        IncludeTabHorizontalLayoutViewModelBinding binding = getView().getBinding();
        List<View> tabViews = new ArrayList<>();
        for (BaseViewModel tab : builder.tabViewModels) {
            ViewDataBinding tabBinding = DataBindingUtil.inflate(inflater, tab.getItemLayoutId(), binding.tab, false);
            ViewModelHelper.bind(tabBinding, this, tab);
            tabViews.add(tabBinding.getRoot());
        }
        TabModel model = new TabModel();
        model.setTabViews(tabViews);
        model.setDistributeEvenly(builder.distributeEvenly);
        model.setIndicatorVisible(builder.indicatorVisible);
        model.setIndicatorColor(builder.indicatorColor);
        model.setIndicatorRadius(builder.indicatorRadius);
        model.setIndicatorWidth(builder.indicatorWidth);
        model.setIndicatorHeight(builder.indicatorHeight);
        model.setViewPager(builder.viewPager);
        model.setViewPagerSmoothScroll(builder.viewPagerSmoothScroll);
        model.setTabChooseListener(builder.tabChooseListener);
        model.setOnPageChangeListener(builder.pageChangeListener);
        tabModel = model;
        notifyChange();
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * What the tab layout shows; null before attach.
     */
    public TabModel getTabModel() {
        return tabModel;
    }

    public int getBackgroundColor() {
        return builder.backgroundColor;
    }

    /**
     * Height of the tab bar in pixels; 0 keeps the layout's height.
     */
    public int getTabHight() {
        return builder.height;
    }

    /**
     * The tab view models, in tab order.
     */
    public List<BaseViewModel> getTabViewModels() {
        return builder.tabViewModels;
    }

    /**
     * Collects the tabs and the style of a {@link TabLayoutViewModel}. Sizes are pixels, colors ARGB.
     */
    public static class Builder {
        private final BaseViewModel parent;
        private final List<BaseViewModel> tabViewModels = new ArrayList<>();
        private boolean distributeEvenly;
        private boolean indicatorVisible = true;
        private int indicatorColor = Color.BLACK;
        private int indicatorRadius;
        private int indicatorWidth;
        private int indicatorHeight;
        private int height;
        private int backgroundColor = Color.TRANSPARENT;
        private boolean viewPagerSmoothScroll = true;
        private ControlScrollViewPager viewPager;
        private TabChooseListener tabChooseListener;
        private ViewPager.OnPageChangeListener pageChangeListener;

        /**
         * @param parent view model that hosts the tab bar; the bar follows its lifecycle
         */
        public Builder(BaseViewModel parent) {
            this.parent = parent;
        }

        /**
         * Adds a tab; its view model layout is the tab view.
         */
        public Builder appendViewModel(BaseViewModel tab) {
            if (tab != null) {
                tabViewModels.add(tab);
            }
            return this;
        }

        /**
         * Tabs share the width equally instead of scrolling.
         */
        public Builder distributeEvenly(boolean distributeEvenly) {
            this.distributeEvenly = distributeEvenly;
            return this;
        }

        public Builder indicatorVisible(boolean visible) {
            this.indicatorVisible = visible;
            return this;
        }

        public Builder indicatorColor(int color) {
            this.indicatorColor = color;
            return this;
        }

        public Builder indicatorRadius(int radius) {
            this.indicatorRadius = radius;
            return this;
        }

        /**
         * Indicator width; 0 makes it as wide as the tab.
         */
        public Builder indicatorWidth(int width) {
            this.indicatorWidth = width;
            return this;
        }

        public Builder indicatorHeight(int height) {
            this.indicatorHeight = height;
            return this;
        }

        /**
         * Height of the tab bar.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * Whether choosing a tab animates the pager.
         */
        public Builder viewPagerSmoothScroll(boolean smoothScroll) {
            this.viewPagerSmoothScroll = smoothScroll;
            return this;
        }

        /**
         * The pager whose page follows the chosen tab, and whose page changes select the tab.
         */
        public Builder bindControlScrollViewPager(ControlScrollViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        /**
         * Asked before a tab is chosen (it may refuse) and told after.
         */
        public Builder setTabChooseListener(TabChooseListener listener) {
            this.tabChooseListener = listener;
            return this;
        }

        /**
         * Told about page changes of the bound pager.
         */
        public Builder setViewPagerScrollListener(ViewPager.OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        public TabLayoutViewModel build() {
            return new TabLayoutViewModel(this);
        }
    }
}
