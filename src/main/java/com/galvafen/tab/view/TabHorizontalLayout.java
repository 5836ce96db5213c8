package com.galvafen.tab.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.model.TabModel;

import java.util.List;

import ui.tab.common.listener.TabChooseListener;

/**
 * A horizontal row of tab views with an indicator under the chosen one. The chosen tab view is
 * marked selected ({@link View#setSelected}). A tap on a tab asks the model's
 * {@link TabChooseListener} and then shows that page of the model's pager; page changes of the
 * pager (taps, swipes or {@code setCurrentItem}) choose the tab of that page and tell the listener.
 * While the model has a TabChooseListener its pager is not swipeable, so that every change of tab
 * by the user goes through the listener.
 */
public class TabHorizontalLayout extends HorizontalScrollView {

    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 2;

    private final TabStrip strip;
    private final ViewPager.OnPageChangeListener pageListener = new PageListener();
    private TabModel model;
    private ControlScrollViewPager boundPager;
    private boolean pagerScrollableBefore;
    private int selectedPosition = -1;
    /** Position and offset of the indicator while the pager scrolls between two pages. */
    private int indicatorPosition;
    private float indicatorOffset;

    public TabHorizontalLayout(Context context) {
        this(context, null);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the tabs of {@code model} (null removes them). The tab of the pager's current page is
     * chosen, or the first tab when there is no pager.
     */
    public void setTabModel(TabModel model) {
        if (model == this.model) {
            return;
        }
        unbindPager();
        strip.removeAllViews();
        selectedPosition = -1;
        this.model = model;
        if (model == null) {
            strip.invalidate();
            return;
        }
        List<View> tabViews = model.getTabViews();
        for (int i = 0; i < tabViews.size(); i++) {
            View tabView = tabViews.get(i);
            ViewParent parent = tabView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(tabView);
            }
            LinearLayout.LayoutParams params = model.isDistributeEvenly()
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            final int position = i;
            tabView.setOnClickListener(v -> onTabClick(position));
            strip.addView(tabView, params);
        }
        ControlScrollViewPager pager = model.getViewPager();
        int current = 0;
        if (pager != null) {
            boundPager = pager;
            pagerScrollableBefore = pager.isScrollable();
            if (model.getTabChooseListener() != null) {
                pager.setScrollable(false);
            }
            pager.addOnPageChangeListener(pageListener);
            current = pager.getCurrentItem();
        }
        selectTab(current);
    }

    public TabModel getTabModel() {
        return model;
    }

    /**
     * Position of the chosen tab, or -1 when there is none.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    /**
     * The tab view at {@code position}, or null.
     */
    public View getTabView(int position) {
        return strip.getChildAt(position);
    }

    private void onTabClick(int position) {
        if (model == null) {
            return;
        }
        TabChooseListener listener = model.getTabChooseListener();
        if (listener != null && !listener.onTabChoose(position)) {
            return;
        }
        ControlScrollViewPager pager = model.getViewPager();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter != null && position < adapter.getCount()
                && pager.getCurrentItem() != position) {
            // onPageSelected chooses the tab and tells the listener
            pager.setCurrentItem(position, model.isViewPagerSmoothScroll());
            return;
        }
        chooseTab(position);
    }

    /** Makes position the chosen tab and tells the listener if it changed. */
    private void chooseTab(int position) {
        boolean changed = position != selectedPosition;
        selectTab(position);
        TabChooseListener listener = model == null ? null : model.getTabChooseListener();
        if (changed && listener != null) {
            listener.onTabChosen(position);
        }
    }

    private void selectTab(int position) {
        int count = strip.getChildCount();
        if (count == 0) {
            selectedPosition = -1;
            strip.invalidate();
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        selectedPosition = position;
        indicatorPosition = position;
        indicatorOffset = 0f;
        for (int i = 0; i < count; i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        strip.invalidate();
        scrollToTab(position, 0f);
    }

    /** Keeps the tab at position (moved by offset towards the next one) in view. */
    private void scrollToTab(int position, float offset) {
        if (model == null || model.isDistributeEvenly()) {
            return;
        }
        View tab = strip.getChildAt(position);
        if (tab == null || getWidth() == 0) {
            return;
        }
        View next = strip.getChildAt(position + 1);
        float left = tab.getLeft();
        if (next != null) {
            left += (next.getLeft() - tab.getLeft()) * offset;
        }
        int target = (int) (left + tab.getWidth() / 2f - getWidth() / 2f);
        smoothScrollTo(Math.max(0, target), 0);
    }

    private void unbindPager() {
        if (boundPager != null) {
            boundPager.removeOnPageChangeListener(pageListener);
            boundPager.setScrollable(pagerScrollableBefore);
            boundPager = null;
        }
    }

    private ViewPager.OnPageChangeListener forwardTo() {
        return model == null ? null : model.getOnPageChangeListener();
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < strip.getChildCount()) {
                indicatorPosition = position;
                indicatorOffset = positionOffset;
                strip.invalidate();
                scrollToTab(position, positionOffset);
            }
            ViewPager.OnPageChangeListener forward = forwardTo();
            if (forward != null) {
                forward.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (position < strip.getChildCount()) {
                chooseTab(position);
            }
            ViewPager.OnPageChangeListener forward = forwardTo();
            if (forward != null) {
                forward.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && selectedPosition >= 0) {
                indicatorPosition = selectedPosition;
                indicatorOffset = 0f;
                strip.invalidate();
            }
            ViewPager.OnPageChangeListener forward = forwardTo();
            if (forward != null) {
                forward.onPageScrollStateChanged(state);
            }
        }
    }

    /** The row of tab views; draws the indicator over the bottom of the chosen tab. */
    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(@NonNull Canvas canvas) {
            super.dispatchDraw(canvas);
            if (model == null || !model.isIndicatorVisible() || selectedPosition < 0) {
                return;
            }
            View tab = getChildAt(indicatorPosition);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float width = tab.getWidth();
            View next = getChildAt(indicatorPosition + 1);
            if (next != null && indicatorOffset > 0f) {
                left += (next.getLeft() - tab.getLeft()) * indicatorOffset;
                width += (next.getWidth() - tab.getWidth()) * indicatorOffset;
            }
            float indicatorWidth = model.getIndicatorWidth() > 0 ? model.getIndicatorWidth() : width;
            float height = model.getIndicatorHeight() > 0 ? model.getIndicatorHeight()
                    : DEFAULT_INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density;
            float centerX = left + width / 2f;
            rect.set(centerX - indicatorWidth / 2f, getHeight() - height,
                    centerX + indicatorWidth / 2f, getHeight());
            paint.setColor(model.getIndicatorColor());
            float radius = model.getIndicatorRadius();
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
