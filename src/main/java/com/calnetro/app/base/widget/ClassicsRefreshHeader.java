/*
 * Drives a pull-to-refresh header for SmartRefreshLayout, made of an arrow, a circular progress
 * indicator and a title inflated from one layout. The refresh layout calls onStateChanged to
 * change the title and turn or hide the arrow as the drag moves. It calls onReleased or
 * onStartAnimator to show the progress indicator, and onFinish to show the result text, hide the
 * progress and return how long that text stays. onMeasure sets up default vertical padding on its
 * first pass and records the tallest child's height, which later passes use when the parent gives
 * an exact height.
 */
package com.calnetro.app.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calnetro.app.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ClassicsRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Title for each refresh state; the constructor fills them from ClassicsHeader's static
     * strings.
     */
    protected String pullingText, loadingText, releaseText, finishText, failedText, refreshingText;
    protected ImageView arrowView;
    protected CircularProgressIndicator progressView;
    protected TextView titleView;
    /**
     * Returned by onFinish as the time, in milliseconds, that the success or failure text stays
     * shown.
     */
    protected int finishDuration = 500;

    /**
     * These defaults are overwritten on the first onMeasure, either by the view's own padding or
     * by 20dp converted to pixels where that padding is zero.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    /**
     * Zero means no measure pass has finished yet; the first pass sets it to the tallest child's
     * measured height, and after that the padding setup is skipped.
     */
    protected int childHeight = 0;

    public ClassicsRefreshHeader(Context context) {
        this(context, null);
    }

    public ClassicsRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected ClassicsRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below find them.
        View.inflate(context, R.layout.refresh_classics_header, this);
        arrowView = ((ImageView) findViewById(R.id.srl_classics_arrow));
        progressView = ((CircularProgressIndicator) findViewById(R.id.refresh_progress));
        titleView = ((TextView) findViewById(R.id.srl_classics_title));

        // Tells the refresh layout to move this header along with the drag.
        mSpinnerStyle = SpinnerStyle.Translate;

        pullingText = ClassicsHeader.REFRESH_HEADER_PULLING;
        loadingText = ClassicsHeader.REFRESH_HEADER_LOADING;
        releaseText = ClassicsHeader.REFRESH_HEADER_RELEASE;
        finishText = ClassicsHeader.REFRESH_HEADER_FINISH;
        failedText = ClassicsHeader.REFRESH_HEADER_FAILED;
        refreshingText = ClassicsHeader.REFRESH_HEADER_REFRESHING;

        // In the layout editor preview the progress indicator stays visible and the arrow is
        // hidden; at runtime it is the other way round until onStartAnimator shows the progress.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null && manager.getFragments().size() > 0) {
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so that setters can be chained.
     */
    public ClassicsRefreshHeader setArrowResource(@DrawableRes int resId) {
        arrowView.setImageResource(resId);
        return this;
    }

    public ClassicsRefreshHeader setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any rotation still running from onStateChanged once the view leaves the window.
        arrowView.animate().cancel();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The arrow is left as it is here; a later change to None or PullDownToRefresh shows it
        // again and turns it back to 0 degrees.
        titleView.setText(success ? finishText : failedText);
        progressView.setVisibility(GONE);
        return finishDuration;
    }

    //<editor-fold desc="RefreshHeader">
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Runs only until childHeight is set, so the saved paddings are captured once.
        if (childHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            // A zero top or bottom counts as unset and gets 20dp; a nonzero side keeps its value,
            // and left and right are kept as they are.
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                if (paddingTop == 0) paddingTop = SmartUtil.dp2px(20);
                if (paddingBottom == 0) paddingBottom = SmartUtil.dp2px(20);
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            // Lets the children draw into the padding area while the header is only partly pulled
            // into view.
            setClipToPadding(false);
        }
        // With an exact height from the parent, the vertical padding is recomputed from that
        // height, and a height of at least childHeight drops it to zero; with any other mode the
        // saved top and bottom paddings are restored, so the header wraps its content plus that
        // padding.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int minimumHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if (minimumHeight < childHeight) {
                int padding = ((minimumHeight - childHeight) / 2);
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reads the children's heights after super.onMeasure has measured them and keeps the
        // largest; for example, children measuring 24px and 48px give 48.
        if (childHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int it = getChildAt(i).getMeasuredHeight();
                if (childHeight < it) {
                    childHeight = it;//获取子控件中的最大高度
                }
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // A release starts the same progress display as onStartAnimator.
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        CircularProgressIndicator progress = progressView;
        // Only visibility is changed here; the indicator runs its own animation once it is shown.
        if (progress.getVisibility() != View.VISIBLE) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None shares the PullDownToRefresh case, so going back to idle resets the title, shows
        // the arrow and turns it back to 0 degrees. ReleaseToRefresh turns it to 180, and the
        // refreshing and loading states hide it. Any other state leaves the view unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh://下拉开始刷新
                titleView.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh://松开刷新
                titleView.setText(releaseText);
                arrowView.animate().rotation(180);
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                titleView.setText(loadingText);
                break;
        }
    }
    //</editor-fold>
}
