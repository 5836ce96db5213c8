/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry here: a full-size layer added to the activity's decor view, shown and hidden at once (no animations). */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * The popup is this FrameLayout: its first child is the container that getImplLayoutId() is
 * inflated into, the rest of it is the background (shadow or transparent). Touches on the
 * background dismiss the popup when dismissOnTouchOutside is set and are consumed either way; the
 * back key (a KEYCODE_BACK event or the activity's onBackPressed) does the same for
 * dismissOnBackPressed.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Set by XPopup.Builder.asCustom; a popup shown without it gets the default options. */
    public PopupInfo popupInfo;

    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private OnBackPressedCallback backCallback;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout put into the popup's container the first time it is shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the first show inflated getImplLayoutId(): views can be looked up. */
    protected void onCreate() {
    }

    /** Runs on each show, once the popup is on screen. */
    protected void onShow() {
    }

    /** Runs on each dismiss, once the popup is off screen. */
    protected void onDismiss() {
    }

    /** Runs on each show after the popup is attached, before it counts as shown. */
    protected void beforeShow() {
    }

    /** The container that holds the inflated layout. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            Log.w(TAG, "show() needs a running Activity context; popup not shown");
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, (ViewGroup) getPopupContentView(), true);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? SHADOW_COLOR : Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            // The popup goes with its activity.
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
        beforeShow();
        showing = true;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            dismissWithRunnable = null;
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
            lifecycleOwner = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        PopupInfo info = popupInfo;
        if (info != null && info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
        if (info != null && info.isDestroyOnDismiss) {
            // Let go of what the options hold; a later asCustom brings new ones.
            info.atView = null;
            info.xPopupCallback = null;
        }
    }

    /** Dismisses, then runs the given task. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event.getX(), event.getY())
                && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private void onBackKey() {
        if (popupInfo != null && popupInfo.isDismissOnBackPressed) dismiss();
    }

    private boolean isInContent(float x, float y) {
        View content = getPopupContentView();
        return content != null && x >= content.getLeft() && x < content.getRight()
                && y >= content.getTop() && y < content.getBottom();
    }

    private void openSoftInput() {
        EditText editText = popupInfo.autoFocusEditText ? findEditText(this) : null;
        KeyboardUtils.showSoftInput(editText != null ? editText : this);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
