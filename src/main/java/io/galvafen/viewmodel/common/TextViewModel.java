/*
 * Describes one text view for data binding. A Builder collects the text, hint, click listener,
 * size, gravity, colors, text size, line and length limits, background, right drawable, margins
 * and paddings. build() hands that same Builder to a new TextViewModel, whose getters read from it
 * on every call, so the color and text-size resource ids are resolved only when a getter runs.
 * setContent is the only method that changes the model, and it calls notifyChange so bound views
 * refresh.
 */
package io.galvafen.viewmodel.common;

import android.view.View;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.ItemTextViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * A text view (layout item_text_view_model) configured through {@link Builder}. Sizes, margins and
 * paddings are pixels; resource values (text color, text size) are resolved when bound.
 */
public class TextViewModel extends BaseViewModel<ViewInterface<ItemTextViewModelBinding>> {

    /**
     * Kept by reference, not copied: Builder setter calls after build(), or a second build() from
     * the same Builder, change what this model's getters return, and no change is signaled.
     */
    private final Builder builder;

    protected TextViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_text_view_model;
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * Null until content() or setContent() gives a value.
     */
    public String getContent() {
        return builder.content;
    }

    /**
     * Replaces the text.
     */
    public void setContent(String content) {
        // Writes into the shared Builder, so every model built from that Builder reports the new
        // text.
        builder.content = content;
        // Tells bindings to re-read the properties; edits made directly on the Builder skip this
        // step.
        notifyChange();
    }

    public String getHint() {
        return builder.hint;
    }

    public boolean getEnable() {
        return builder.enable;
    }

    /**
     * Null when no listener was given to the Builder.
     */
    public View.OnClickListener onClick() {
        return builder.onClickListener;
    }

    public int getWidth() {
        return builder.width;
    }

    public int getHeight() {
        return builder.height;
    }

    public int getGravity() {
        return builder.gravity;
    }

    /**
     * Text color (ARGB); 0 keeps the layout's color.
     */
    public int getTextColor() {
        // A nonzero resource id wins over the raw color: with textColorRes set, textColor is
        // ignored; with both unset the result is 0.
        return builder.textColorRes != 0 ? getColor(builder.textColorRes) : builder.textColor;
    }

    /**
     * Text color while selected (ARGB); 0 for none.
     */
    public int getTextSelectColor() {
        // There is no raw-color counterpart, so only a resource id can give a select color.
        return builder.textSelectColorRes != 0 ? getColor(builder.textSelectColorRes) : 0;
    }

    /**
     * Text size in pixels; 0 keeps the layout's size.
     */
    public int getTextSize() {
        // Same precedence as the color: textSize(24) with no textSizeRes returns 24, while any
        // nonzero textSizeRes returns that dimension's pixel size instead.
        return builder.textSizeRes != 0 ? getDimensionPixelSize(builder.textSizeRes) : builder.textSize;
    }

    public int getMaxLine() {
        return builder.maxLine;
    }

    public int getMaxLength() {
        return builder.maxLength;
    }

    public int getBackgroundDrawableRes() {
        return builder.backgroundRes;
    }

    /**
     * 0 when no drawable was set on the Builder.
     */
    public int getDrawableRightRes() {
        return builder.drawableRightRes;
    }

    public int getMarginLeft() {
        return builder.marginLeft;
    }

    public int getMarginTop() {
        return builder.marginTop;
    }

    public int getMarginRight() {
        return builder.marginRight;
    }

    public int getMarginBottom() {
        return builder.marginBottom;
    }

    public int getPaddingLeft() {
        return builder.paddingLeft;
    }

    public int getPaddingTop() {
        return builder.paddingTop;
    }

    public int getPaddingRight() {
        return builder.paddingRight;
    }

    public int getPaddingBottom() {
        return builder.paddingBottom;
    }

    /**
     * Collects the text and style of a {@link TextViewModel}.
     */
    public static class Builder {
        private String content;
        private String hint;
        /**
         * Enabled unless enable(false) is called.
         */
        private boolean enable = true;
        private View.OnClickListener onClickListener;
        /**
         * Defaults to 0, which differs from both MATCH_PARENT (-1) and WRAP_CONTENT (-2).
         */
        private int width;
        private int height;
        private int gravity;
        private int textColor;
        private int textColorRes;
        private int textSelectColorRes;
        private int textSize;
        private int textSizeRes;
        /**
         * No line limit unless maxLine is called.
         */
        private int maxLine = Integer.MAX_VALUE;
        private int maxLength;
        private int backgroundRes;
        private int drawableRightRes;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;

        /**
         * Each setter returns this so calls chain, e.g. new
         * Builder().content(text).gravity(Gravity.CENTER).build().
         */
        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public Builder onClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Width in pixels or MATCH_PARENT / WRAP_CONTENT.
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * Height in pixels or MATCH_PARENT / WRAP_CONTENT.
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Gravity of the text, e.g. Gravity.CENTER.
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        /**
         * When nonzero, this overrides any textColor value in getTextColor.
         */
        public Builder textColorRes(int colorRes) {
            this.textColorRes = colorRes;
            return this;
        }

        public Builder textSelectColorRes(int colorRes) {
            this.textSelectColorRes = colorRes;
            return this;
        }

        /**
         * Text size in pixels.
         */
        public Builder textSize(int size) {
            this.textSize = size;
            return this;
        }

        /**
         * When nonzero, this overrides any textSize value in getTextSize.
         */
        public Builder textSizeRes(int dimenRes) {
            this.textSizeRes = dimenRes;
            return this;
        }

        public Builder maxLine(int maxLine) {
            this.maxLine = maxLine;
            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder backgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder drawableRightRes(int drawableRes) {
            this.drawableRightRes = drawableRes;
            return this;
        }

        /**
         * Sets all four sides at once; to change one side, pass the other three again.
         */
        public Builder margin(int left, int top, int right, int bottom) {
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
            return this;
        }

        public Builder padding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        /**
         * Hands over this Builder itself, so the new model and the Builder share state from here
         * on.
         */
        public TextViewModel build() {
            return new TextViewModel(this);
        }
    }
}
