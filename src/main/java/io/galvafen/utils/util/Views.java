package io.galvafen.utils.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DimenRes;

/**
 * Sizes, margins and paddings of views set from code.
 */
public final class Views {

    private Views() {
    }

    /**
     * Sets the layout width and height in pixels (or MATCH_PARENT / WRAP_CONTENT).
     */
    public static void setWidthAndHeight(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets the margins in pixels; a view whose layout params have no margins gets margin params
     * of the same size.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else if (params != null) {
            marginParams = new ViewGroup.MarginLayoutParams(params);
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
    }

    /**
     * Sets the padding in pixels.
     */
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Sets the text size from the dimension resource {@code sizeRes}.
     */
    public static void setTextSize(TextView view, @DimenRes int sizeRes) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(sizeRes));
        }
    }
}
