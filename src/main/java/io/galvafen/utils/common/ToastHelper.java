package io.galvafen.utils.common;

import android.widget.Toast;

import androidx.annotation.StringRes;

import io.galvafen.utils.util.Tasks;

/**
 * Short toasts shown with the app's (locale-aware) context from {@link ResHelper}, from any
 * thread.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showMessage(@StringRes int messageRes) {
        showMessage(ResHelper.getString(messageRes));
    }

    /**
     * Shows {@code message}; null or empty text shows nothing.
     */
    public static void showMessage(CharSequence message) {
        if (message == null || message.length() == 0) {
            return;
        }
        Tasks.runOnUiThread(() ->
                Toast.makeText(ResHelper.get().getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
