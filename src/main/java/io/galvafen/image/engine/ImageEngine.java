/*
 * An interface for loading images: every method takes the target ImageView, one source and two
 * drawables. Only the URL variants add a shape, a fixed size, or both.
 */
package io.galvafen.image.engine;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

/**
 * <p>图片加载引擎：ImageHelper 通过它加载图片，Glide 与 Picasso 各有一个实现</p>
 */
public interface ImageEngine {

    void displayImageDrawableRes(ImageView view, int resId, Drawable placeDrawable, Drawable errorDrawable);

    void displayImageFile(ImageView view, File file, Drawable placeDrawable, Drawable errorDrawable);

    void displayImageUrl(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable);

    void displayImageUrlCircle(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable);

    /**
     * width and height give the size to load at.
     */
    void displayImageUrlFixationSize(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable, int width, int height);

    /**
     * radius is paired with cornerType, which picks the corners to round, for example TOP for both
     * upper corners.
     */
    void displayImageUrlRound(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable);

    /**
     * Combines the rounding of displayImageUrlRound with the fixed width and height of
     * displayImageUrlFixationSize.
     */
    void displayImageUrlRoundFixed(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable, int width, int height);

    /**
     * Which corners a rounded image rounds.
     */
    enum CornerType {
        ALL, TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, LEFT, RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }
}
