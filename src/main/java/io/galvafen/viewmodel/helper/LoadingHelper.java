/*
 * Keeps at most one loading dialog in a static field and shows or hides it. Each show call first
 * dismisses whatever dialog is held, then creates a new one, sets its text and shows it, ignoring
 * any failure while showing. Hiding dismisses the held dialog only if the activity behind it is
 * still alive, and always clears the field.
 */
package io.galvafen.viewmodel.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import io.galvafen.utils.common.ResHelper;
import io.galvafen.viewmodel.ui.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class LoadingHelper {

    static Map<Context, LoadingDialog> loadingDialogMap = new HashMap<Context, LoadingDialog>();
    static LoadingDialog dialog;

    /**
     * Dismissal failures are swallowed, and the finally block clears the field whether or not
     * dismiss succeeded.
     */
    private static void dismissWithExceptionHandling() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }

    /**
     * The context argument is ignored; whichever dialog was last shown is the one dismissed.
     */
    public static void hideMaterLoading(Context context) {
        safeDismiss();
    }

    /**
     * Dismisses the current dialog only while its owning activity is still alive,
     * so that no window is leaked.
     */
    private static void safeDismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Unwraps one ContextWrapper level from the dialog's own context to reach the context
            // behind it.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                // Activity.isDestroyed exists only from API 17, so on older versions only
                // isFinishing is checked.
                if (!activity.isFinishing() && (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed())) {
                    dismissWithExceptionHandling();
                }
            } else {
                dismissWithExceptionHandling();
            }
        }
        // The field is cleared even when the dialog was left showing, so a dialog of a finishing
        // activity is dropped rather than dismissed later.
        dialog = null;
    }

    public static void showMaterLoading(Context context) {
        showMaterLoading(context, "loading");
    }

    public static void showMaterLoading(Context context, int resId) {
        showMaterLoading(context, ResHelper.getString(resId));
    }

    public static void showMaterLoading(Context context, String content) {
        // Removing the previous dialog first keeps a single loading dialog on screen.
        safeDismiss();
        dialog = new LoadingDialog(context);
        dialog.setContent(content);
        // If show throws, the failure is ignored and the new dialog stays referenced until the
        // next show or hide.
        try {
            dialog.show();
        } catch (Exception ignore) {
        }
    }
}
