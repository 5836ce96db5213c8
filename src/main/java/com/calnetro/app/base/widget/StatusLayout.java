/*
 * Switches a FrameLayout between its content and extra status views, showing one at a time. The
 * first child from XML is registered under the tag "normal" in onFinishInflate. Other views are
 * added under string tags, hidden, and kept both in a map and as children. showStatus hides every
 * child and shows the one mapped to the tag. A click on an optional inner view is passed, together
 * with its tag, to the listener, which is read at click time and so can be set after views are
 * registered.
 */
package com.calnetro.app.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnetro.common.AppLogger;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;
import java.util.Map;

public class StatusLayout extends FrameLayout {

    public interface OnStatusClickListener {
        void onStatusClick(String status, View view);
    }

    /**
     * Maps each tag to its view; "normal" is kept for the content view.
     */
    private Map<String, View> statusViews = new HashMap<>();

    public OnStatusClickListener layoutClickListener;

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void addLayoutStatus(String tag, int layoutId) {
        addLayoutStatusWithClick(tag, layoutId, 0);
    }

    public void addLayoutStatusWithClick(String tag, int layoutId, int clickId) {
        // With a null parent, the root layout's own layout_ attributes are not applied, and
        // addView then gives the view FrameLayout's default match-parent params.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addStatusView(tag, view, clickId);
    }

    public void addViewStatus(String tag, View view) {
        addStatusView(tag, view, 0);
    }

    public void addStatusView(final String tag, View view, int clickId) {
        // "normal" is refused so that the content view registered from XML cannot be replaced.
        if (tag.equals("normal")) {
            AppLogger.logInfo("StatusLayout", "can not replace content view", null);
            return;
        }
        /*
         * 设置控件的点击事件
         */
        if (clickId != 0) {
            // A clickId of 0 means no click handling; an id that is not found is logged, and the
            // view is still added.
            View findView = view.findViewById(clickId);
            if (findView == null) {
                AppLogger.logInfo("StatusLayout", "clickId can not find the view", null);
            } else {
                findView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        OnStatusClickListener listener = layoutClickListener;
                        if (listener != null) {
                            listener.onStatusClick(tag, view);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
        // Adding a tag again removes the child that already carries that tag before the map entry
        // is overwritten, so only one view stays per tag.
        if (statusViews.containsKey(tag)) {
            AppLogger.logInfo("StatusLayout", "same status, error", null);
            removeView(findViewWithTag(tag));
        }
        statusViews.put(tag, view);
        view.setTag(tag);
        // New status views start hidden until showStatus picks them.
        view.setVisibility(GONE);
        /*
         * 添加子View
         */
        addView(view);
    }

    public void showContent() {
        showStatus("normal");
    }

    /**
     * Hides every child, including any that are not registered, then shows only the view mapped to
     * the tag.
     */
    public void showStatus(String tag) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(GONE);
        }
        View targetView = statusViews.get(tag);
        targetView.setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes the content; any further XML children stay unregistered and
        // are hidden by every showStatus call.
        if (getChildCount() >= 1) {
            View view = getChildAt(0);
            view.setTag("normal");
            statusViews.put("normal", view);
        } else {
            AppLogger.logInfo("StatusLayout", "must have content view", null);
        }
    }

    public void setLayoutClickListener(OnStatusClickListener layoutClickListener) {
        this.layoutClickListener = layoutClickListener;
    }
}
