package io.galvafen.viewmodel.common;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.ItemHeaderBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.functions.Consumer;

/**
 * One item of a {@link HeaderViewModel} (layout item_header): an icon and/or a text, clickable
 * when an {@link #action(Consumer)} is set. The setters return the item so they can be chained.
 */
public class HeaderItemViewModel extends BaseViewModel<ViewInterface<ItemHeaderBinding>> {

    private final ObservableBoolean visible = new ObservableBoolean(true);
    private final ObservableField<String> text = new ObservableField<>();
    private final ObservableBoolean isTextVisible = new ObservableBoolean(false);
    private final ObservableField<Drawable> drawable = new ObservableField<>();
    private final ObservableBoolean isImageVisible = new ObservableBoolean(false);
    private final ObservableInt textStyle = new ObservableInt(Typeface.NORMAL);
    private final ObservableInt textColor = new ObservableInt(0);
    private final ObservableInt fontSize = new ObservableInt(0);
    private final ObservableInt padding = new ObservableInt(0);
    private final ObservableInt textPadding = new ObservableInt(0);
    private final ObservableBoolean isAnimateLayoutChanges = new ObservableBoolean(false);
    private Consumer<View> consumer;
    private final View.OnClickListener clickCommand = v -> {
        Consumer<View> action = consumer;
        if (action != null) {
            try {
                action.accept(v);
            } catch (Exception e) {
                Log.e("HeaderItemViewModel", "header item action failed", e);
            }
        }
    };

    @Override
    public int getItemLayoutId() {
        return R.layout.item_header;
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * Shows the text; null or empty hides it.
     */
    public HeaderItemViewModel text(String text) {
        this.text.set(text);
        isTextVisible.set(text != null && !text.isEmpty());
        return this;
    }

    /**
     * Shows the icon from a drawable resource; 0 hides it.
     */
    public HeaderItemViewModel drawableRes(int drawableRes) {
        return drawable(drawableRes == 0 ? null : getDrawable(drawableRes));
    }

    /**
     * Shows the icon; null hides it.
     */
    public HeaderItemViewModel drawable(Drawable drawable) {
        this.drawable.set(drawable);
        isImageVisible.set(drawable != null);
        return this;
    }

    /**
     * Horizontal padding of the item from a dimension resource.
     */
    public HeaderItemViewModel paddingRes(int dimenRes) {
        padding.set(dimenRes == 0 ? 0 : getDimensionPixelOffset(dimenRes));
        return this;
    }

    /**
     * Horizontal padding of the text from a dimension resource.
     */
    public HeaderItemViewModel textPaddingRes(int dimenRes) {
        textPadding.set(dimenRes == 0 ? 0 : getDimensionPixelOffset(dimenRes));
        return this;
    }

    public HeaderItemViewModel textColorRes(int colorRes) {
        textColor.set(getColor(colorRes));
        return this;
    }

    /**
     * Text size from a dimension resource.
     */
    public HeaderItemViewModel fontRes(int dimenRes) {
        fontSize.set(getDimensionPixelSize(dimenRes));
        return this;
    }

    /**
     * One of Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC.
     */
    public HeaderItemViewModel textStyle(int style) {
        textStyle.set(style);
        return this;
    }

    /**
     * Run on click with the clicked view; the item is only clickable while an action is set.
     */
    public HeaderItemViewModel action(Consumer<View> action) {
        this.consumer = action;
        notifyChange();
        return this;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableBoolean getIsTextVisible() {
        return isTextVisible;
    }

    public ObservableField<Drawable> getDrawable() {
        return drawable;
    }

    public ObservableBoolean getIsImageVisible() {
        return isImageVisible;
    }

    public ObservableInt getTextStyle() {
        return textStyle;
    }

    public ObservableInt getTextColor() {
        return textColor;
    }

    public ObservableInt getFontSize() {
        return fontSize;
    }

    public ObservableInt getPadding() {
        return padding;
    }

    public ObservableInt getTextPadding() {
        return textPadding;
    }

    public ObservableBoolean getIsAnimateLayoutChanges() {
        return isAnimateLayoutChanges;
    }

    public Consumer<View> getConsumer() {
        return consumer;
    }

    public View.OnClickListener getClickCommand() {
        return clickCommand;
    }

    /**
     * Back button: goes back in the given activity unless another action is set.
     */
    public static class BackItemViewModel extends HeaderItemViewModel {

        public BackItemViewModel(Activity activity) {
            action(v -> activity.onBackPressed());
        }
    }

    /**
     * Title text of the header.
     */
    public static class TitleItemViewModel extends HeaderItemViewModel {

        public TitleItemViewModel(String title) {
            text(title);
        }
    }
}
