/*
 * ImageViewModel keeps its whole image setup in the Builder it was built from, and every getter
 * reads that builder's fields directly for the layout to bind. The model stores the builder object
 * itself, so builder calls made after build() still change what the getters return, but without
 * notifying the binding. setBitmap is the only change the model announces. Which of url, src or
 * bitmap wins when several are set is left to the layout.
 */
package io.galvafen.viewmodel.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.ItemImageViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * An image (layout item_image_view_model) from a drawable resource, a bitmap or a url, with size,
 * margins, paddings and an optional click action. Built with {@link Builder}; sizes are in pixels.
 */
public class ImageViewModel extends BaseViewModel<ViewInterface<ItemImageViewModelBinding>> {

    /**
     * The builder is the model's only state and may be shared with other models built from the
     * same builder.
     */
    private final Builder builder;

    /**
     * Protected, so outside subclasses an instance comes from Builder.build().
     */
    protected ImageViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_view_model;
    }

    @Override
    public void onViewAttached(View view) {
    }

    public String getUrl() {
        return builder.url;
    }

    public int getSrc() {
        return builder.src;
    }

    public Bitmap getBitmap() {
        return builder.bitmap;
    }

    /**
     * Shows another bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        // The bitmap is written into the shared builder, so every model built from this builder
        // now returns it from getBitmap.
        builder.bitmap = bitmap;
        // Without this the bound image keeps its old bitmap, because nothing else tells the
        // binding that getBitmap changed.
        notifyChange();
    }

    /**
     * Color shown while the url loads (ARGB).
     */
    public int getPlaceHolder() {
        return builder.placeHolder;
    }

    /**
     * Color shown when the url fails (ARGB).
     */
    public int getErrorHolder() {
        return builder.errorHolder;
    }

    public ImageView.ScaleType getScaleType() {
        return builder.scaleType;
    }

    public boolean getVisible() {
        return builder.visible;
    }

    public boolean getClickable() {
        // Clickability follows the listener alone: setting a null listener on the builder makes
        // the image not clickable.
        return builder.onClickListener != null;
    }

    public View.OnClickListener onClick() {
        return builder.onClickListener;
    }

    public int getWidth() {
        return builder.width;
    }

    public int getHeight() {
        return builder.height;
    }

    public int getBackground() {
        return builder.background;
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
     * Collects the source and style of an {@link ImageViewModel}.
     */
    public static class Builder {
        private String url;
        private int src;
        private Bitmap bitmap;
        private int placeHolder;
        private int errorHolder;
        /**
         * Unless scaleType is called, the image is scaled with FIT_CENTER.
         */
        private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        /**
         * Images are visible by default; the int fields below stay 0 unless set.
         */
        private boolean visible = true;
        private View.OnClickListener onClickListener;
        private int width;
        private int height;
        private int background;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder src(int drawableRes) {
            this.src = drawableRes;
            return this;
        }

        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder placeHolder(int color) {
            this.placeHolder = color;
            return this;
        }

        public Builder errorHolder(int color) {
            this.errorHolder = color;
            return this;
        }

        public Builder scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder onClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder background(int backgroundRes) {
            this.background = backgroundRes;
            return this;
        }

        /**
         * All four margins are replaced together, so a later call overwrites the sides an earlier
         * call set. For example, margin(8, 0, 8, 0) followed by margin(0, 4, 0, 4) leaves left and
         * right at 0.
         */
        public Builder margin(int left, int top, int right, int bottom) {
            this.marginLeft = left;
            this.marginTop = top;
            this.marginRight = right;
            this.marginBottom = bottom;
            return this;
        }

        /**
         * All four paddings are replaced together, in the same way as margin.
         */
        public Builder padding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        /**
         * Passes this builder itself, not a copy, so two build() calls give two models that share
         * one set of values.
         */
        public ImageViewModel build() {
            return new ImageViewModel(this);
        }
    }
}
