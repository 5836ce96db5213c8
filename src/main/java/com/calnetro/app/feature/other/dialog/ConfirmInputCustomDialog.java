/*
 * Shows a centered popup with a title, one text input with a unit label, and cancel and confirm
 * buttons. Setters store values in fields that onCreate copies into the views, so title, hint,
 * input type and max length must be set before the popup is created. setContent, setUnit and
 * setConfirmEnable also push their value to the views once they exist. onShow places the cursor,
 * attaches the optional TextWatcher, focuses the input and opens the keyboard, and onDismiss hides
 * the keyboard and detaches that watcher. Each button reports to the ConfirmListener, then hides
 * the keyboard and dismisses.
 */
package com.calnetro.app.feature.other.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnetro.common.ViewBindingAdapters;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.galvafen.viewmodel.R;

/**
 * 自定义弹窗
 */
public class ConfirmInputCustomDialog extends CenterPopupView {
    private TextView cancelView;
    private TextView confirmView;
    private TextView titleView;
    private EditText inputView;
    private TextView unitView;
    private TextWatcher textWatcher;
    private String title;
    private String content;
    private String hint;
    private String unit;
    /**
     * Read only in onCreate, so calling setInputType after creation does not reach the input.
     */
    private int inputType = 0;
    /**
     * A value of 0 or less installs no length filter in onCreate and no cursor cap in onShow.
     */
    private int maxLength = 0;
    private ConfirmListener listener;
    private Boolean confirmEnabled = true;

    public ConfirmInputCustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_input);
        // This id comes from the app's R, not io.galvafen.viewmodel.R, so the layout from
        // getImplLayoutId() must provide et_unit alongside the other ids.
        unitView = findViewById(com.calnetro.app.android.R.id.et_unit);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        ViewBindingAdapters.setFadeBold(titleView, true);
        ViewBindingAdapters.setFadeBold(cancelView, true);
        ViewBindingAdapters.setFadeBold(confirmView, true);
        ViewBindingAdapters.setFadeBold(inputView, true);
        ViewBindingAdapters.setFadeBold(unitView, true);
        titleView.setText(title);
        inputView.setText(content);
        inputView.setHint(hint);
        inputView.setInputType(inputType);
        // setFilters replaces the whole filter array, so any filters declared on the layout's
        // input are dropped when a limit is set.
        if (maxLength > 0) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        unitView.setText(unit);
        // Cancel calls onCancel before hiding the keyboard and dismissing; with no listener set
        // the popup just closes.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onCancel();
                }
                KeyboardUtils.hideSoftInput(inputView);
                ConfirmInputCustomDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        confirmView.setEnabled(confirmEnabled);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    // The text is read at click time and passed untrimmed, so it may be empty or
                    // carry surrounding spaces.
                    listener.onConfirm(inputView.getText().toString());
                }
                KeyboardUtils.hideSoftInput(inputView);
                ConfirmInputCustomDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        KeyboardUtils.hideSoftInput(inputView);
        // Removing here pairs with the add in onShow, so showing the same popup again does not
        // register the watcher twice.
        inputView.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The cursor goes to the end of the current text, capped at maxLength. Content "12345" with
        // maxLength 3 gives position 3. With maxLength left at 0 no cap is applied.
        int length = inputView.getText().length();
        length = (maxLength > 0 && length > maxLength) ? maxLength : length;
        inputView.setSelection(length);
        if (textWatcher != null) {
            inputView.addTextChangedListener(textWatcher);
        }
        // Focusability is set before requestFocus, since requestFocus has no effect on a view that
        // cannot take focus.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        KeyboardUtils.showSoftInput(inputView);
    }

    @Override
    public BasePopupView show() {
        super.show();
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return com.calnetro.app.android.R.layout.xpopup_center_impl_confirm_custom;
    }

    /**
     * inputView is only set in onCreate, so the null check lets this be called before the popup is
     * created.
     */
    public void hideKeyboard() {
        if (inputView != null) {
            KeyboardUtils.hideSoftInput(inputView);
        }
    }

    /**
     * Reads the live input and needs onCreate to have run; content holds the last value given to
     * setContent, not what the user typed.
     */
    public String getText() {
        return inputView.getText().toString();
    }

    public void setConfirmEnable(boolean enabled) {
        confirmEnabled = enabled;
        if (confirmView != null) {
            confirmView.setEnabled(enabled);
        }
    }

    /**
     * Before creation only the field is stored for onCreate; afterwards the input is also
     * replaced, without moving the cursor.
     */
    public void setContent(String content) {
        this.content = content;
        if (inputView != null) {
            inputView.setText(content);
        }
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return inputType;
    }

    public ConfirmListener getListener() {
        return listener;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Unlike setContent, this writes straight to the input without updating content, so it needs
     * onCreate to have run. The cursor goes to the trimmed length: text "12 " puts it at 2, before
     * the trailing space. Any exception from setSelection is printed and ignored.
     */
    public void setText(String text) {
        inputView.setText(text);
        try {
            String textVal = inputView.getText().toString().trim();
            inputView.setSelection(textVal.length());
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Takes effect at the next onShow; a watcher set while the popup is showing is not attached
     * until it is shown again.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        if (unitView != null) {
            unitView.setText(unit);
        }
    }

    /**
     * In the shown code onCancel is called only from the cancel button, so dismissing the popup
     * any other way reports nothing to the listener.
     */
    public interface ConfirmListener {
        /**
         * 确认按钮点击事件
         */
        void onConfirm(String text);

        /**
         * 取消按钮点击事件
         */
        void onCancel();

    }
}
