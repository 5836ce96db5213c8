/*
 * Shows centered toasts using an inflated LayoutIds.toastLayout view whose ViewIds.toastMessage
 * text view holds the message. Every short and long variant funnels into showToastWithCallback or
 * showLongToastWithCallback, which share lastToastTime, so at most one toast of either kind is
 * shown per second. setApplication must be called before a toast is shown, otherwise
 * checkInitialized throws. Resource-id overloads resolve their text through ResHelper.getString
 * first.
 */
package com.calnetro.common.helper;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.ViewIds;

import io.galvafen.utils.common.ResHelper;

import java.util.Date;

public class ToastUtils {

    /**
     * Time in milliseconds of the last toast actually shown; starting at 0 lets the first call
     * pass the one-second check.
     */
    private static long lastToastTime = 0L;

    private static Application application;

    protected static void checkInitialized() {
        if (application == null) {
            throw new RuntimeException("Please initialize at Application");
        }
    }

    public static void setApplication(Application application) {
        ToastUtils.application = application;
    }

    public static void showToast(int strId) {
        showToast(ResHelper.getString(strId));
    }

    public static void showToast(CharSequence msg) {
        showToastWithCallback(msg, null);
    }

    public static void showToastWithCallback(CharSequence msg, final ToastCallback toastCallback) {
        // An empty message shows nothing and never calls the callback; a null message would throw
        // on length().
        if (msg.length() == 0) {
            return;
        }
        long time = new Date().getTime();
        // Calls within 1000 ms of the last shown toast are dropped with no callback; after a toast
        // at 5000, a call at 5800 gives 800 and is skipped, one at 6001 is shown, and exactly 1000
        // apart is also skipped.
        if (time - lastToastTime > 1000) {
            lastToastTime = time;
            checkInitialized();
            final Toast toast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) application.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(LayoutIds.toastLayout, null);
            TextView textView = (TextView) view.findViewById(ViewIds.toastMessage);
            textView.setText(msg);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            if(toastCallback != null) {
                // The callback fires 1000 ms after showing, cancelling the toast first and then
                // calling onDismiss.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                        toastCallback.onDismiss();
                    }
                }, 1000);
            }
        }
    }

    public static void showLongToast(int strId) {
        showLongToast(ResHelper.getString(strId));
    }

    public static void showLongToastWithCallback(int strId, ToastCallback toastCallback) {
        showLongToastWithCallback(ResHelper.getString(strId), toastCallback);
    }

    public static void showLongToast(CharSequence msg) {
        showLongToastWithCallback(msg, null);
    }

    public static void showLongToastWithCallback(CharSequence msg, final ToastCallback toastCallback) {

        if (msg.length() == 0) {
            return;
        }
        long time = new Date().getTime();
        // Uses the same lastToastTime as short toasts, so a long toast is also suppressed within a
        // second of a short one.
        if (time - lastToastTime > 1000) {
            lastToastTime = time;
            checkInitialized();
            final Toast toast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) application.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(LayoutIds.toastLayout, null);
            TextView textView = (TextView) view.findViewById(ViewIds.toastMessage);
            textView.setText(msg);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            if(toastCallback != null) {
                // The callback runs 1000 ms after showing and cancels the long toast at that point
                // rather than when its full duration ends.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                        toastCallback.onDismiss();
                    }
                }, 1000);
            }
        }
    }

    public interface ToastCallback {
        void onDismiss();
    }
}
