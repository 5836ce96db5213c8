/*
 * Reads a view's start and end padding through an implementation chosen once, when the class
 * loads. On API 17 and later it uses the platform's start/end padding; below that it falls back to
 * left and right. The two static methods are the only entry points and both delegate to that
 * single instance.
 */
package com.calnetro.common.view.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

class ViewPaddingCompat {

    /**
     * Set once in the static block and shared by all calls.
     */
    private static final PaddingImpl IMPL;

    private interface PaddingImpl {
        int getPaddingStart(View v);
        int getPaddingEnd(View v);
    }

    private static class LegacyPaddingImpl implements PaddingImpl {
        @Override
        public int getPaddingStart(View v) {
            return v.getPaddingLeft();
        }

        @Override
        public int getPaddingEnd(View v) {
            return v.getPaddingRight();
        }
    }

    @TargetApi(17)
    private static class Api17PaddingImpl extends LegacyPaddingImpl {
        @Override
        public int getPaddingStart(View v) {
            return v.getPaddingStart();
        }

        @Override
        public int getPaddingEnd(View v) {
            return v.getPaddingEnd();
        }
    }

    static {
        // On older platforms start and end map to left and right whatever the layout direction.
        if (Build.VERSION.SDK_INT >= 17) {
            IMPL = new Api17PaddingImpl();
        } else {
            IMPL = new LegacyPaddingImpl();
        }
    }

    static int getPaddingEnd(View v) {
        return IMPL.getPaddingEnd(v);
    }

    static int getPaddingStart(View v) {
        return IMPL.getPaddingStart(v);
    }

}
