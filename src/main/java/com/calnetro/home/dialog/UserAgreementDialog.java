/*
 * Centered popup that shows an agreement statement from a ForbiddenResEntity with one part in
 * bold, plus a checkbox and a confirm button. onCreate looks up the views, styles the text and
 * wires the listeners: checking the box enables the button, and tapping the link text toggles the
 * box. Confirming dismisses the popup and then calls the listener given to setListener, if one is
 * set.
 */
package com.calnetro.home.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calnetro.common.ViewBindingAdapters;
import com.calnetro.common.entity.ForbiddenResEntity;
import com.calnetro.home.LayoutIds;
import com.calnetro.home.ViewIds;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 用户协议Dialog
 *
 */
public class UserAgreementDialog extends CenterPopupView {

    private TextView statementText;
    private CheckBox agreeCheckBox;
    private TextView agreeLinkText;
    private TextView confirmButton;
    private ForbiddenResEntity entity;
    private AgreementListener listener;

    public UserAgreementDialog(Context context, ForbiddenResEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        statementText = findViewById(ViewIds.statement_text);
        agreeCheckBox = findViewById(ViewIds.agree_checkbox);
        agreeLinkText = findViewById(ViewIds.agree_link_text);
        confirmButton = findViewById(ViewIds.confirm_button);

        // Both strings are used without null checks, so the entity must supply them before the
        // popup is created.
        String allMessage = entity.getStatementAll();
        String boldMessage = entity.getStatementBold();

        // Only the first occurrence is bolded. Example: statement "Read the terms now" with bold
        // text "terms" gives start 9 and a span from 9 to 14; if the bold text is absent, start is
        // -1 and no span is added.
        int start = allMessage.indexOf(boldMessage);

        SpannableString styledString = new SpannableString(allMessage);
        if (start > -1) {
            styledString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    start + boldMessage.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        statementText.setText(styledString);
        agreeLinkText.setText(entity.getStatementAgree());

        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button follows the box on every change, including the toggles that come from
            // tapping the link text.
            confirmButton.setEnabled(isChecked);
        });

        agreeLinkText.setOnClickListener(v -> agreeCheckBox.setChecked(!agreeCheckBox.isChecked()));

        confirmButton.setOnClickListener(v -> {
            // The listener is called after dismissal starts, and a null listener means confirming
            // only closes the popup.
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });

        ViewBindingAdapters.setFadeBold(confirmButton, true);
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutIds.dialog_user_agreement;
    }

    /**
     * This can be set at any time before the confirm tap, because the click handler reads the
     * field only when clicked.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }


    public interface AgreementListener {
        void onAgree();
    }
}
