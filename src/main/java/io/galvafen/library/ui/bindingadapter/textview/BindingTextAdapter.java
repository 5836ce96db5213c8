package io.galvafen.library.ui.bindingadapter.textview;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import io.galvafen.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters for text views. Empty values (0, null) leave the view as it is unless noted.
 */
public final class BindingTextAdapter {

    private BindingTextAdapter() {
    }

    /**
     * Sets the text; null clears it.
     */
    public static void onBindStringToTextView(TextView view, String text) {
        CharSequence current = view.getText();
        if (text == null ? current.length() == 0 : text.contentEquals(current)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Text color as an ARGB value.
     */
    public static void onBindTextColor(TextView view, int color) {
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    /**
     * Text color from a color (or color state list) resource.
     */
    public static void onBindTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            ColorStateList colors = AppCompatResources.getColorStateList(view.getContext(), colorRes);
            if (colors != null) {
                view.setTextColor(colors);
            }
        }
    }

    /**
     * Text color while the view is selected; other states keep the current color.
     */
    public static void onBindTextSelectColor(TextView view, int selectedColor) {
        if (selectedColor == 0) {
            return;
        }
        int normal = view.getTextColors().getDefaultColor();
        view.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normal}));
    }

    /**
     * Text size in {@code unit} (a TypedValue.COMPLEX_UNIT_* value; 0 is pixels).
     */
    public static void onBindTextSize(TextView view, int unit, int size) {
        if (size > 0) {
            view.setTextSize(unit, size);
        }
    }

    /**
     * One of Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC.
     */
    public static void onBindTextStyle(TextView view, int style) {
        Typeface current = view.getTypeface();
        if (current != null && current.getStyle() == style) {
            return;
        }
        view.setTypeface(Typeface.create(current, style));
    }

    /**
     * Limits the input to {@code maxLength} characters; 0 or less removes the limit.
     */
    public static void onBindMaxLength(TextView view, int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : view.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        if (maxLength > 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        view.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Drawable at the end of the text; 0 removes it. The other compound drawables stay.
     */
    public static void onBindTextDrawableRight(TextView view, int drawableRes) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable right = drawableRes == 0 ? null : AppCompatResources.getDrawable(view.getContext(), drawableRes);
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    /**
     * An editable field keeps its background (underline); a disabled one shows none, so it reads
     * like plain text.
     */
    public static void onBindEditTextBackground(TextView view, boolean enable) {
        Object saved = view.getTag(R.id.tag_edit_text_background);
        if (!enable) {
            if (saved == null && view.getBackground() != null) {
                view.setTag(R.id.tag_edit_text_background, view.getBackground());
            }
            view.setBackground(null);
        } else if (saved instanceof Drawable) {
            view.setBackground((Drawable) saved);
            view.setTag(R.id.tag_edit_text_background, null);
        }
    }
}
