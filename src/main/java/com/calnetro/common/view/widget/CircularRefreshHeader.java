/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates a layout with an arrow, a circular
 * progress indicator and a title, then swaps text and visibility as the layout reports refresh
 * states. Its strings are read from ClassicsHeader's static defaults at construction, and it uses
 * the Translate spinner style. Pulling shows the arrow at 0 degrees, passing the release point
 * turns it to 180, and releasing hides it and shows the progress. onFinish shows the finish or
 * failed text, hides the progress and returns how long that result stays on screen. onMeasure
 * caches default paddings and the tallest child height.
 */
package com.calnetro.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CircularRefreshHeader extends SimpleComponent implements RefreshHeader {
    //<editor-fold desc="属性变量">

    protected int mFinishDuration = 500;

    protected CircularProgressIndicator progressView;
    protected ImageView arrowView;
    protected TextView titleView;

    /**
     * Vertical paddings restored whenever the height is not exact; replaced on the first measure
     * pass, with 20dp substituted for any side that is 0.
     */
    protected int mTopPadding = 20;
    protected int mBottomPadding = 20;
    /**
     * 0 means children are not measured yet; it stays 0 until some child measures taller than 0,
     * so the padding setup in onMeasure reruns until then.
     */
    protected int mMaxChildHeight = 0;
    protected String  mPullingText;
    protected String  mLoadingText;
    protected String  mReleaseText;
    protected String  mFinishText;
    protected String  mFailedText;
    protected String  mRefreshingText;

    //</editor-fold>

    //<editor-fold desc="构造方法">
    public CircularRefreshHeader(Context context) {
        this(context, null);
    }
    public CircularRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected CircularRefreshHeader(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to the header.
        View.inflate(context, LayoutIds.refreshHeader, this);
        arrowView = findViewById(ViewIds.arrow);
        progressView = findViewById(ViewIds.progress);
        titleView = findViewById(ViewIds.title);
        mPullingText = ClassicsHeader.REFRESH_HEADER_PULLING;
        mLoadingText = ClassicsHeader.REFRESH_HEADER_LOADING;
        mReleaseText = ClassicsHeader.REFRESH_HEADER_RELEASE;
        mFinishText = ClassicsHeader.REFRESH_HEADER_FINISH;
        mFailedText = ClassicsHeader.REFRESH_HEADER_FAILED;
        mRefreshingText = ClassicsHeader.REFRESH_HEADER_REFRESHING;

        // mSpinnerStyle is inherited from SimpleComponent.
        mSpinnerStyle = SpinnerStyle.Translate;
        mSpinnerStyle = SpinnerStyle.values[mSpinnerStyle.ordinal];

        // In the layout preview the progress is shown and the arrow hidden; at runtime the arrow
        // shows and the progress waits for onStartAnimator.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        try {
            if(context instanceof FragmentActivity){
                //noinspection ConstantConditions
                FragmentManager fm = ((FragmentActivity)context).getSupportFragmentManager();
                if (fm != null && fm.getFragments().size() > 0 ) {
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="设置方法">
    public CircularRefreshHeader setArrowImageResource(int resId) {
        // Returns this so setters can be chained.
        arrowView.setImageResource(resId);
        return this;
    }

    /**
     * 设置刷新完成的显示时间，默认500毫秒
     *
     * @param milliseconds 显示时间
     * @return this
     */
    public CircularRefreshHeader setFinishDuration(int milliseconds) {
        mFinishDuration = milliseconds;
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="RefreshHeader">
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any rotation started by onStateChanged once the header leaves the window.
        arrowView.animate().cancel();
    }
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        titleView.setText(success ? mFinishText : mFailedText);
        progressView.setVisibility(GONE);
        return mFinishDuration;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: top padding 0 and bottom 12px give top = dp2px(20) and bottom = 12; left and
        // right are kept as they were.
        if (mMaxChildHeight == 0) {
            mTopPadding = getPaddingTop();
            mBottomPadding = getPaddingBottom();
            if (mTopPadding == 0 || mBottomPadding == 0) {
                final int pleft = getPaddingLeft();
                final int pright = getPaddingRight();
                mTopPadding = mTopPadding == 0 ? SmartUtil.dp2px(20) : mTopPadding;
                mBottomPadding = mBottomPadding == 0 ? SmartUtil.dp2px(20) : mBottomPadding;
                setPadding(pleft, mTopPadding, pright, mBottomPadding);
            }
            // Lets children draw into the padding area instead of being clipped at it.
            setClipToPadding(false);
        }

        // This variable holds the height mode first, then the exact height, and later each child's
        // measured height.
        int childCount = MeasureSpec.getMode(heightMeasureSpec);
        if (childCount == MeasureSpec.EXACTLY) {
            childCount = MeasureSpec.getSize(heightMeasureSpec);
            if (childCount < mMaxChildHeight) {
                childCount = (childCount - mMaxChildHeight) / 2;
                setPadding(getPaddingLeft(), childCount, getPaddingRight(), childCount);
            } else {
                // An exact height that fits the tallest child gets no vertical padding, so the
                // whole fixed height goes to content.
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Wrap-content or unspecified heights get the cached paddings back.
            setPadding(getPaddingLeft(), mTopPadding, getPaddingRight(), mBottomPadding);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure because measured heights exist only then; children of 24, 40
        // and 18px give 40.
        if (mMaxChildHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                childCount = getChildAt(i).getMeasuredHeight();
                if (mMaxChildHeight < childCount) {
                    mMaxChildHeight = childCount;
                }
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Releasing starts the same animation as the layout's own start call, so the progress
        // appears as soon as the finger lifts.
        onStartAnimator(refreshLayout, height, extendHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        View view = progressView;
        // Changes visibility only when needed, so repeated calls do nothing.
        if (view.getVisibility()!=VISIBLE) {
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state not listed leaves the views as they are. ReleaseToRefresh only rotates the
        // arrow and relies on the previous state for its visibility; going back to
        // PullDownToRefresh turns it back to 0.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText(mPullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setText(mRefreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                titleView.setText(mReleaseText);
                arrowView.animate().rotation(180);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                titleView.setText(mLoadingText);
                break;
        }
    }
    //</editor-fold>

}
