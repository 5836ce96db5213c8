/*
 * Hosts a view pager whose pages are view models, each inflated from its own layout. The
 * constructor copies the page list, and the adapter shares that copy together with a parallel
 * cache of one binding per page. On attach the pager keeps every page offscreen and gets the
 * adapter. When the pager asks for a page, the adapter inflates and binds it only the first time;
 * after that it re-adds the cached view, so each page view model is bound to its view once.
 */
package io.galvafen.viewmodel.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A view pager (layout include_resuse_view_pager) whose pages are view models. Every page is
 * kept once created, so page view models are attached only once; they are children of this view
 * model.
 */
public class CommonViewPagerVModel extends BaseViewModel<ViewInterface<IncludeResuseViewPagerBinding>> {

    /**
     * The same list object is passed to the adapter, and nothing here resizes it, so it stays the
     * same size as the adapter's bindings cache.
     */
    private final List<BaseViewModel> pageViewModels;
    private final ViewModelPagerAdapter adapter;
    private boolean smoothScroll = true;

    public CommonViewPagerVModel(List<? extends BaseViewModel> pageViewModels) {
        this.pageViewModels = new ArrayList<>(pageViewModels);
        this.adapter = new ViewModelPagerAdapter(this, this.pageViewModels);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_resuse_view_pager;
    }

    @Override
    protected void onAttach() {
        ControlScrollViewPager viewPager = getViewPager();
        // Keeps every page alive, e.g. 4 pages give a limit of 4; with no pages it is still 1, the
        // lowest limit ViewPager uses.
        viewPager.setOffscreenPageLimit(Math.max(1, pageViewModels.size()));
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * Whether {@link #setCurrentItem(int)} animates the page change.
     */
    public CommonViewPagerVModel setViewPagerSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /**
     * The pager, or null before attach.
     */
    public ControlScrollViewPager getViewPager() {
        return isAttach() ? getView().getBinding().vpContent : null;
    }

    public ViewModelPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int position) {
        // Uses the flag from setViewPagerSmoothScroll, which defaults to true; does nothing before
        // attach.
        setCurrentItem(position, smoothScroll);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (isAttach()) {
            getViewPager().setCurrentItem(position, smoothScroll);
        }
    }

    /**
     * Pager adapter over page view models; each page's layout is inflated and bound once and then
     * reused.
     */
    public static class ViewModelPagerAdapter extends PagerAdapter {

        private final BaseViewModel parent;
        private final List<BaseViewModel> pages;
        /**
         * Filled with one null per page by the constructor, so get and set by position never go
         * out of range; a null marks a page not yet inflated.
         */
        private final List<ViewDataBinding> bindings = new ArrayList<>();

        ViewModelPagerAdapter(BaseViewModel parent, List<BaseViewModel> pages) {
            this.parent = parent;
            this.pages = pages;
            for (int i = 0; i < pages.size(); i++) {
                bindings.add(null);
            }
        }

        public BaseViewModel getPageViewModel(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewDataBinding binding = bindings.get(position);
            if (binding == null) {
                BaseViewModel page = pages.get(position);
                // Inflated with attachToParent false; the root is then added explicitly on the
                // next line but one.
                binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        page.getItemLayoutId(), container, false);
                bindings.set(position, binding);
                container.addView(binding.getRoot());
                // Runs only on first inflation, so a page view model is bound once however often
                // the pager rebuilds the page.
                ViewModelHelper.bind(binding, parent, page);
            } else if (binding.getRoot().getParent() == null) {
                container.addView(binding.getRoot());
            }
            // The root view is the key the pager keeps for the page, which is why isViewFromObject
            // compares by identity.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the binding stays cached for instantiateItem to reuse.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
