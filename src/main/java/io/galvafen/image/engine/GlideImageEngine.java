/*
 * Implements ImageEngine on top of Glide, turning each display call into a Glide request for the
 * given view. Every public method first builds the same placeholder, error, fallback and
 * disk-cache options through getRequestOptions. It then adds any shape or size setting and hands
 * the result to one of the two displayImageResource overloads, which load the model and put it
 * into the view.
 */
package io.galvafen.image.engine;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.galvafen.image.EngineHelper;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageEngine implements ImageEngine {

    /**
     * Glide.with(view) ties the request to the view's lifecycle. The model may be a resource id, a
     * File or a URL string, and Glide resolves each of them.
     */
    private void displayImageResource(ImageView view, Object model, RequestOptions requestOptions) {
        Glide.with(view)
                .load(model)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * Same as the overload above, but override asks Glide to decode at the given pixel size rather
     * than at the view's size.
     */
    private void displayImageResource(ImageView view, Object model, RequestOptions requestOptions, int overrideWidth, int overrideHeight) {
        Glide.with(view)
                .load(model)
                .apply(requestOptions)
                .override(overrideWidth, overrideHeight)
                .into(view);
    }

    /**
     * The fallback drawable, shown when the model is null, reuses the placeholder, so a null URL
     * looks the same as a load still in progress. DiskCacheStrategy.ALL keeps both the original
     * and the transformed data on disk.
     */
    private RequestOptions getRequestOptions(Drawable placeDrawable, Drawable errorDrawable) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeDrawable)
                .error(errorDrawable)
                .fallback(placeDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return requestOptions;
    }

    @Override
    public void displayImageDrawableRes(ImageView view, int resId, Drawable placeDrawable, Drawable errorDrawable) {
        RequestOptions requestOptions = getRequestOptions(placeDrawable, errorDrawable);
        displayImageResource(view, resId, requestOptions);
    }

    @Override
    public void displayImageFile(ImageView view, File file, Drawable placeDrawable, Drawable errorDrawable) {
        RequestOptions requestOptions = getRequestOptions(placeDrawable, errorDrawable);
        displayImageResource(view, file, requestOptions);
    }

    @Override
    public void displayImageUrl(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable) {
        RequestOptions requestOptions = getRequestOptions(placeDrawable, errorDrawable);
        displayImageResource(view, imageUrl, requestOptions);
    }

    @Override
    public void displayImageUrlCircle(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable) {
        RequestOptions requestOptions = getRequestOptions(placeDrawable, errorDrawable);
        // The result of circleCrop is not assigned, so the circle crop takes effect only if this
        // call changes requestOptions itself.
        requestOptions.circleCrop();
        displayImageResource(view, imageUrl, requestOptions);
    }

    @Override
    public void displayImageUrlFixationSize(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable, int width, int height) {
        RequestOptions requestOptions = getRequestOptions(placeDrawable, errorDrawable);
        displayImageResource(view, imageUrl, requestOptions, width, height);
    }

    @Override
    public void displayImageUrlRound(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable) {
        // The rounded-corner transformation is created first with a margin of 0. For example,
        // radius 16 with TOP rounds only the top two corners by 16 pixels, and a null cornerType
        // rounds all four.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, EngineHelper.transitionGlideCornerType(cornerType)));
        // The shared options are merged into the transform options, so the placeholder, error
        // image and cache settings are added on top without replacing the corner transform.
        requestOptions.apply(getRequestOptions(placeDrawable, errorDrawable));
        displayImageResource(view, imageUrl, requestOptions);
    }

    @Override
    public void displayImageUrlRoundFixed(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable, int width, int height) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, EngineHelper.transitionGlideCornerType(cornerType)));
        requestOptions.apply(getRequestOptions(placeDrawable, errorDrawable));
        displayImageResource(view, imageUrl, requestOptions, width, height);
    }

}
