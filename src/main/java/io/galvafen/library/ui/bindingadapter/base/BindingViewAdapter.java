package io.galvafen.library.ui.bindingadapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding adapters for any view: visibility, size, margins, background and gravity.
 */
public final class BindingViewAdapter {

    private BindingViewAdapter() {
    }

    /**
     * VISIBLE when true, GONE otherwise.
     */
    public static void onBindVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets one of View.VISIBLE, INVISIBLE or GONE.
     */
    public static void onBindVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Layout height in pixels, or MATCH_PARENT / WRAP_CONTENT; 0 keeps the layout's own height.
     */
    public static void onBindViewHeight(View view, int height) {
        if (height == 0) {
            return;
        }
        ViewGroup.LayoutParams params = layoutParams(view);
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Layout width in pixels, or MATCH_PARENT / WRAP_CONTENT; 0 keeps the layout's own width.
     */
    public static void onBindViewWidth(View view, int width) {
        if (width == 0) {
            return;
        }
        ViewGroup.LayoutParams params = layoutParams(view);
        if (params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /**
     * The same margin, in pixels, on all four sides.
     */
    public static void onBindMargin(View view, int margin) {
        onBindMargin(view, margin, margin, margin, margin);
    }

    /**
     * Margins in pixels. Only applies when the parent layout supports margins.
     */
    public static void onBindMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = layoutParams(view);
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (margins.leftMargin == left && margins.topMargin == top
                && margins.rightMargin == right && margins.bottomMargin == bottom) {
            return;
        }
        margins.setMargins(left, top, right, bottom);
        view.setLayoutParams(margins);
    }

    /**
     * Background from a drawable or color resource; 0 keeps the current background.
     */
    public static void onBindBackgroundRes(View view, int backgroundRes) {
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * Background color as an ARGB value.
     */
    public static void onBindBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Gravity of a text view's or linear layout's content; for other views the layout gravity in a
     * frame or linear parent. 0 keeps the current gravity.
     */
    public static void onBindViewGravity(View view, int gravity) {
        if (gravity == 0) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        } else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
                view.setLayoutParams(params);
            } else if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = gravity;
                view.setLayoutParams(params);
            }
        }
    }

    private static ViewGroup.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }
}
