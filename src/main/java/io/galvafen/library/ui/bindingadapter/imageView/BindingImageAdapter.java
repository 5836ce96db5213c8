package io.galvafen.library.ui.bindingadapter.imageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import io.galvafen.image.ImageHelper;
import io.galvafen.image.engine.ImageEngine;

/**
 * Binding adapters for image views. Empty values (0, null, "") leave the image as it is, so one
 * view can take its image from whichever source is set.
 */
public final class BindingImageAdapter {

    private BindingImageAdapter() {
    }

    /**
     * Image from a drawable resource.
     */
    public static void onBindImageDrawableRes(ImageView view, int drawableRes) {
        if (drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
    }

    /**
     * Image from a drawable resource that may be an XML (vector or selector) drawable.
     */
    public static void onBindDrawableXmlRes(ImageView view, int drawableRes) {
        if (drawableRes != 0) {
            view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), drawableRes));
        }
    }

    public static void onBindBitmap(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Loads {@code url} through the configured image engine.
     */
    public static void onBindImageUrl(ImageView view, String url, Drawable placeHolder, Drawable error) {
        if (!TextUtils.isEmpty(url)) {
            ImageHelper.getEngine().displayImageUrl(view, url, placeHolder, error);
        }
    }

    /**
     * Loads {@code url} cropped to a circle.
     */
    public static void onBindCircleImage(ImageView view, String url, Drawable placeHolder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            if (placeHolder != null) {
                view.setImageDrawable(placeHolder);
            }
            return;
        }
        ImageHelper.getEngine().displayImageUrlCircle(view, url, placeHolder, error);
    }

    /**
     * Loads {@code url} with rounded corners ({@code radius} in pixels; a null corner type rounds
     * all corners), resized to width × height when both are set.
     */
    public static void onBindFixedRoundImage(ImageView view, String url, float radius, Drawable placeHolder,
                                             Drawable error, ImageEngine.CornerType cornerType, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            if (placeHolder != null) {
                view.setImageDrawable(placeHolder);
            }
            return;
        }
        ImageEngine.CornerType corners = cornerType == null ? ImageEngine.CornerType.ALL : cornerType;
        if (width > 0 && height > 0) {
            ImageHelper.getEngine().displayImageUrlRoundFixed(view, url, (int) radius, corners, placeHolder, error, width, height);
        } else {
            ImageHelper.getEngine().displayImageUrlRound(view, url, (int) radius, corners, placeHolder, error);
        }
    }
}
