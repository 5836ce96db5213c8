/*
 * Implements ImageEngine on top of the global Picasso instance. Each method builds a request from
 * the source, then replaces a missing placeholder or error drawable with the transparent colour
 * drawable. It adds any crop, rounding or resize and tags the request with PICASSO_LOAD_TAG before
 * putting it into the view. Empty URL strings are swapped for a fixed non-empty string before
 * loading. The corner choice comes from EngineHelper.
 */
package io.galvafen.image.engine;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.galvafen.image.EngineHelper;
import io.galvafen.image.R;
import io.galvafen.utils.common.ResHelper;
import io.galvafen.utils.util.Strings;

import java.io.File;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class PicassoImageEngine implements ImageEngine {
    /**
     * Every request carries this tag, so callers can pause, resume or cancel all of this engine's
     * loads as one group through Picasso's tag methods.
     */
    public static final String PICASSO_LOAD_TAG = "picasso_load_tag";

    /**
     * The lint suppression is needed because a colour resource id may be passed where a drawable
     * id is expected.
     */
    @SuppressLint("ResourceType")
    @Override
    public void displayImageDrawableRes(ImageView view, int resId, Drawable placeDrawable, Drawable errorDrawable) {
        // Ids of zero or below are replaced, for example 0 becomes R.color.transparent, so a
        // missing resource shows a transparent image.
        resId = resId > 0 ? resId : R.color.transparent;
        Picasso.get()
                .load(resId)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .tag(PICASSO_LOAD_TAG)
                .into(view);
    }

    @Override
    public void displayImageFile(ImageView view, File file, Drawable placeDrawable, Drawable errorDrawable) {
        Picasso.get()
                .load(file)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .tag(PICASSO_LOAD_TAG)
                .into(view);
    }

    @Override
    public void displayImageUrl(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable) {
        // An empty or null URL is replaced before the call, so load always receives a non-empty
        // string. With an unusable URL, the request then ends on the error drawable.
        imageUrl = Strings.isEmpty(imageUrl) ? "http:xxx" : imageUrl;
        Picasso.get()
                .load(imageUrl)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .tag(PICASSO_LOAD_TAG)
                .into(view);
    }

    @Override
    public void displayImageUrlCircle(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable) {
        imageUrl = Strings.isEmpty(imageUrl) ? "http:xxx" : imageUrl;
        Picasso.get().load(imageUrl)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .transform(new CropCircleTransformation())
                .noFade()//去除Picasso显示图片时的渐变动画
                .tag(PICASSO_LOAD_TAG)
                .into(view);
    }

    @Override
    public void displayImageUrlFixationSize(ImageView view, String imageUrl, Drawable placeDrawable, Drawable errorDrawable, int width, int height) {
        imageUrl = Strings.isEmpty(imageUrl) ? "http://xxx" : imageUrl;
        RequestCreator requestCreator = Picasso.get()
                .load(imageUrl)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .tag(PICASSO_LOAD_TAG)
                .noFade();//去除Picasso显示图片时的渐变动画
        // Resize and crop happen only when both sides are positive, and centerCrop is added only
        // alongside resize. For example, 200 by 0 loads the image at its natural size with no
        // crop.
        if (height > 0 && width > 0) {
            requestCreator.resize(width, height);
            requestCreator.centerCrop();
        }
        requestCreator.into(view);
    }

    @Override
    public void displayImageUrlRound(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable) {
        imageUrl = Strings.isEmpty(imageUrl) ? "http://xxx" : imageUrl;
        // The corner type is mapped before the chain is built, so a null cornerType rounds all
        // four corners.
        RoundedCornersTransformation.CornerType targetMoreCornerType = EngineHelper.transitionPicassoCornerType(cornerType);
        Picasso.get().load(imageUrl)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .transform(new RoundedCornersTransformation(radius, 0, targetMoreCornerType))
                .noFade()//去除Picasso显示图片时的渐变动画
                .tag(PICASSO_LOAD_TAG)
                .into(view);
    }

    @Override
    public void displayImageUrlRoundFixed(ImageView view, String imageUrl, int radius, CornerType cornerType, Drawable placeDrawable, Drawable errorDrawable, int width, int height) {
        imageUrl = Strings.isEmpty(imageUrl) ? "http://xxx" : imageUrl;
        RoundedCornersTransformation.CornerType targetMoreCornerType = EngineHelper.transitionPicassoCornerType(cornerType);
        RequestCreator requestCreator = Picasso.get().load(imageUrl)
                .placeholder(placeDrawable == null ? ResHelper.getDrawable(R.color.transparent) : placeDrawable)
                .error(errorDrawable == null ? ResHelper.getDrawable(R.color.transparent) : errorDrawable)
                .transform(new RoundedCornersTransformation(radius, 0, targetMoreCornerType))
                .noFade()//去除Picasso显示图片时的渐变动画
                .tag(PICASSO_LOAD_TAG);
        // As in displayImageUrlFixationSize, the crop and the resize are applied only when width
        // and height are both positive. Otherwise the rounded image keeps its loaded size.
        if (width > 0 && height > 0) {
            requestCreator.centerCrop();
            // The crop with an argument is set after the plain crop, and both are set before
            // resize. The request takes these settings, along with the transform added earlier in
            // the chain, when into runs.
            requestCreator.centerCrop(80);
            requestCreator.resize(width, height);
        }
        requestCreator.into(view);
    }
}
