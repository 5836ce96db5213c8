package io.galvafen.viewmodel.common;

import android.view.View;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;
import io.galvafen.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Title bar (layout include_header) with three item rows, left, center and right, usually filled
 * with {@link HeaderItemViewModel}s, a background and an optional bottom line. Built with
 * {@link Builder}.
 */
public class HeaderViewModel extends BaseViewModel<ViewInterface<IncludeHeaderBinding>> {

    private final List<BaseViewModel> leftItems;
    private final List<BaseViewModel> centerItems;
    private final List<BaseViewModel> rightItems;
    private final int background;
    private final boolean bottomLineVisible;
    private final boolean headerVisible;

    protected HeaderViewModel(Builder builder) {
        this.leftItems = Collections.unmodifiableList(new ArrayList<>(builder.leftItems));
        this.centerItems = Collections.unmodifiableList(new ArrayList<>(builder.centerItems));
        this.rightItems = Collections.unmodifiableList(new ArrayList<>(builder.rightItems));
        this.background = builder.background;
        this.bottomLineVisible = builder.bottomLineVisible;
        this.headerVisible = builder.headerVisible;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_header;
    }

    /**
     * The items are bound by the layout; here they become children so they follow this header's
     * lifecycle.
     */
    @Override
    public void onViewAttached(View view) {
        for (BaseViewModel item : leftItems) {
            addChildViewModel(item);
        }
        for (BaseViewModel item : centerItems) {
            addChildViewModel(item);
        }
        for (BaseViewModel item : rightItems) {
            addChildViewModel(item);
        }
    }

    public List<BaseViewModel> getLeftItems() {
        return leftItems;
    }

    public List<BaseViewModel> getCenterItems() {
        return centerItems;
    }

    public List<BaseViewModel> getRightItems() {
        return rightItems;
    }

    /**
     * Background drawable or color resource; 0 keeps the layout's background.
     */
    public int getBackground() {
        return background;
    }

    public boolean getBottomLineVisible() {
        return bottomLineVisible;
    }

    public boolean getHeaderVisible() {
        return headerVisible;
    }

    /**
     * Collects the items and the style of a {@link HeaderViewModel}.
     */
    public static class Builder {
        private final List<BaseViewModel> leftItems = new ArrayList<>();
        private final List<BaseViewModel> centerItems = new ArrayList<>();
        private final List<BaseViewModel> rightItems = new ArrayList<>();
        private int background;
        private boolean bottomLineVisible;
        private boolean headerVisible = true;

        public Builder appendItemLeft(BaseViewModel item) {
            if (item != null) {
                leftItems.add(item);
            }
            return this;
        }

        public Builder appendItemCenter(BaseViewModel item) {
            if (item != null) {
                centerItems.add(item);
            }
            return this;
        }

        public Builder appendItemRight(BaseViewModel item) {
            if (item != null) {
                rightItems.add(item);
            }
            return this;
        }

        /**
         * Background drawable or color resource.
         */
        public Builder background(int backgroundRes) {
            this.background = backgroundRes;
            return this;
        }

        /**
         * Line under the header; hidden by default.
         */
        public Builder bottomLineVisible(boolean visible) {
            this.bottomLineVisible = visible;
            return this;
        }

        public HeaderViewModel build() {
            return new HeaderViewModel(this);
        }
    }
}
