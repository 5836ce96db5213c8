package io.galvafen.viewmodel.common;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeEdittextViewModelBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * A text field (layout include_edittext_view_model) with a floating label or hint, optional icons
 * left and right (inside or outside the field), an error text and a character counter. The typed
 * text is two-way bound to {@link #getContent()}.
 */
public class EditTextViewModel extends BaseViewModel<ViewInterface<IncludeEdittextViewModelBinding>> {

    private final ObservableField<String> content = new ObservableField<>();
    private String hint;
    private String errorMessage;
    private boolean visible = true;
    private boolean enable = true;
    private boolean showFloatingLabel = true;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int imeOptions = EditorInfo.IME_ACTION_DONE;
    private int maxCountNumber;
    private int leftIcon;
    private boolean leftIconInside;
    private View.OnClickListener leftIconClick;
    private int rightIcon;
    private boolean rightIconInside;
    private View.OnClickListener rightIconClick;
    private TextView.OnEditorActionListener actionListener;
    private TextViewBindingAdapter.AfterTextChanged afterTextChanged;

    @Override
    public int getItemLayoutId() {
        return R.layout.include_edittext_view_model;
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * The typed text.
     */
    public ObservableField<String> getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public EditTextViewModel setHint(String hint) {
        this.hint = hint;
        notifyChange();
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Shows an error under the field; null or empty removes it.
     */
    public EditTextViewModel setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyChange();
        return this;
    }

    public boolean getVisible() {
        return visible;
    }

    public EditTextViewModel setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
        return this;
    }

    public boolean enable() {
        return enable;
    }

    public EditTextViewModel setEnable(boolean enable) {
        this.enable = enable;
        notifyChange();
        return this;
    }

    /**
     * With a floating label the hint moves above the field while typing; otherwise it is a plain
     * hint inside the field.
     */
    public boolean showFloatingLabel() {
        return showFloatingLabel;
    }

    public EditTextViewModel setShowFloatingLabel(boolean showFloatingLabel) {
        this.showFloatingLabel = showFloatingLabel;
        notifyChange();
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public EditTextViewModel setInputType(int inputType) {
        this.inputType = inputType;
        notifyChange();
        return this;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public EditTextViewModel setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
        notifyChange();
        return this;
    }

    /**
     * Maximum length shown by the counter.
     */
    public int maxCountNumber() {
        return maxCountNumber;
    }

    /**
     * The counter is shown when a maximum length is set.
     */
    public boolean showCounter() {
        return maxCountNumber > 0;
    }

    public EditTextViewModel setMaxCountNumber(int maxCountNumber) {
        this.maxCountNumber = maxCountNumber;
        notifyChange();
        return this;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public boolean showLeftIcon() {
        return leftIcon != 0;
    }

    public boolean showLeftIconInsideEditText() {
        return leftIcon != 0 && leftIconInside;
    }

    public View.OnClickListener leftIconClick() {
        return leftIconClick;
    }

    /**
     * Icon left of the text, inside the field's underline or before the field.
     */
    public EditTextViewModel setLeftIcon(int drawableRes, boolean inside, View.OnClickListener click) {
        this.leftIcon = drawableRes;
        this.leftIconInside = inside;
        this.leftIconClick = click;
        notifyChange();
        return this;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public boolean showRightIcon() {
        return rightIcon != 0;
    }

    public boolean showRightIconInsideEditText() {
        return rightIcon != 0 && rightIconInside;
    }

    public View.OnClickListener rightIconClick() {
        return rightIconClick;
    }

    /**
     * Icon right of the text, inside the field's underline or after the field.
     */
    public EditTextViewModel setRightIcon(int drawableRes, boolean inside, View.OnClickListener click) {
        this.rightIcon = drawableRes;
        this.rightIconInside = inside;
        this.rightIconClick = click;
        notifyChange();
        return this;
    }

    public TextView.OnEditorActionListener getActionListener() {
        return actionListener;
    }

    public EditTextViewModel setActionListener(TextView.OnEditorActionListener actionListener) {
        this.actionListener = actionListener;
        notifyChange();
        return this;
    }

    public TextViewBindingAdapter.AfterTextChanged afterTextChanged() {
        return afterTextChanged;
    }

    /**
     * Told after every text change.
     */
    public EditTextViewModel setAfterTextChanged(TextViewBindingAdapter.AfterTextChanged afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
        notifyChange();
        return this;
    }
}
