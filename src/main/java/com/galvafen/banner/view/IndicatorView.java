package com.galvafen.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

/**
 * A row of page dots for a youth banner, not attached to the banner itself (link it with
 * {@code Banner.setIndicator(indicatorView, false)}). Each dot is the given drawable, drawn in the
 * selected state ({@code android:state_selected}) for the current page; without a drawable the
 * dots are circles in the config's normal and selected colors. Built with {@link Builder}.
 */
public class IndicatorView extends View implements Indicator {

    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = {};

    private final IndicatorConfig config = new IndicatorConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable dotDrawable;
    private int dotWidth;
    private int dotHeight;
    private int spacing;

    public IndicatorView(Context context) {
        super(context);
    }

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    /**
     * Called by the banner when its pages change: {@code count} pages, {@code currentPosition}
     * shown.
     */
    @Override
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Number of dots. */
    public int getCount() {
        return config.getIndicatorSize();
    }

    /** Position of the selected dot. */
    public int getCurrentPosition() {
        return config.getCurrentPosition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(0, config.getIndicatorSize());
        int width = count == 0 ? 0 : count * dotWidth + (count - 1) * spacing;
        width += getPaddingLeft() + getPaddingRight();
        int height = dotHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 0 || dotWidth <= 0 || dotHeight <= 0) {
            return;
        }
        int rowWidth = count * dotWidth + (count - 1) * spacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int left = getPaddingLeft() + Math.max(0, (contentWidth - rowWidth) / 2);
        int top = getPaddingTop() + Math.max(0, (contentHeight - dotHeight) / 2);
        int current = config.getCurrentPosition();
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            int x = left + i * (dotWidth + spacing);
            if (dotDrawable != null) {
                dotDrawable.setState(selected ? STATE_SELECTED : STATE_NORMAL);
                dotDrawable.setBounds(x, top, x + dotWidth, top + dotHeight);
                dotDrawable.draw(canvas);
            } else {
                paint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
                canvas.drawOval(x, top, x + dotWidth, top + dotHeight, paint);
            }
        }
    }

    /**
     * Sets up an {@link IndicatorView}. Sizes are in pixels.
     */
    public static class Builder {
        private int count;
        @DrawableRes
        private int drawableRes;
        private int dotWidth;
        private int dotHeight;
        private int spacing;

        /** Number of dots before the banner reports its pages. */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /** Drawable of a dot; its selected state marks the current page. */
        public Builder setDrawable(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public Builder setDotWidth(int dotWidth) {
            this.dotWidth = dotWidth;
            return this;
        }

        public Builder setDotHeight(int dotHeight) {
            this.dotHeight = dotHeight;
            return this;
        }

        /** Space between two dots. */
        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public IndicatorView build(Context context) {
            IndicatorView view = new IndicatorView(context);
            view.config.setIndicatorSize(count);
            view.config.setCurrentPosition(0);
            view.config.setNormalWidth(dotWidth);
            view.config.setSelectedWidth(dotWidth);
            view.config.setHeight(dotHeight);
            view.config.setIndicatorSpace(spacing);
            view.dotWidth = dotWidth;
            view.dotHeight = dotHeight;
            view.spacing = spacing;
            view.dotDrawable = drawableRes == 0 ? null
                    : ContextCompat.getDrawable(context, drawableRes);
            return view;
        }
    }
}
