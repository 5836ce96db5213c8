/* Stand-in for Android-PickerView, not served by any registry here: a wheel that shows an adapter's items with the selected one in the middle between two lines; dragging or flinging turns it, it settles on an item and reports it. */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Rows are always twice the text height, whatever the builder's multiplier says, unlike the
     * library's wheel, which defaults to 1.6 and takes the builder's value.
     */
    private static final float LINE_SPACING = 2.0f;

    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    /** Index at scroll offset 0; the scroll offset in pixels turns the wheel from there. */
    private int mInitPosition;
    private float mScrollY;

    private float mDownY;
    private float mDownScrollY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size and colours are fixed here, unlike the library, whose wheel takes its text
        // size from the picker builder's content text size.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f,
                getResources().getDisplayMetrics());
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(Color.parseColor("#a8a8a8"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(Color.parseColor("#2a2a2a"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#d5d5d5"));
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScrollY = 0;
        mInitPosition = 0;
        requestLayout();
        invalidate();
    }

    /** Shows the item at index in the middle, without telling the listener. */
    public void setCurrentItem(int index) {
        if (mAnimator != null) mAnimator.cancel();
        int count = count();
        mInitPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        mScrollY = 0;
        invalidate();
    }

    /** The index of the item in the middle. */
    public int getCurrentItem() {
        return Math.max(0, indexAt(mInitPosition + Math.round(mScrollY / itemHeight())));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * LINE_SPACING;
    }

    /** The item index at a position counted in items from the start (wrapped or -1 outside). */
    private int indexAt(int position) {
        int count = count();
        if (count == 0) return -1;
        if (mCyclic) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    private String textOf(int index) {
        Object item = mAdapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        for (int i = 0; i < Math.min(count(), 200); i++) {
            width = Math.max(width, (int) mCenterPaint.measureText(textOf(i)));
        }
        width += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        canvas.drawLine(0, top, getWidth(), top, mDividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mDividerPaint);
        if (count() == 0) return;
        float x = getWidth() / 2f;
        float steps = mScrollY / h;
        int first = (int) Math.floor(steps) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(steps) + VISIBLE_ITEMS / 2 + 1;
        // Rows are drawn flat at even spacing, and only the middle one is darker, unlike the
        // library, which draws them bent round a drum so they shrink towards the top and bottom.
        for (int k = first; k <= last; k++) {
            int index = indexAt(mInitPosition + k);
            if (index < 0) continue;
            float itemCenter = centerY + (k * h - mScrollY);
            Paint paint = Math.abs(itemCenter - centerY) < h / 2f ? mCenterPaint : mOuterPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textOf(index), x, itemCenter - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) mAnimator.cancel();
                mDownY = event.getY();
                mDownScrollY = mScrollY;
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    mScrollY = clampScroll(mDownScrollY - (event.getY() - mDownY));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    target = mScrollY - mVelocityTracker.getYVelocity() * 0.25f;
                } else {
                    // A tap above or below the middle turns the wheel to the tapped item.
                    target = mScrollY + (event.getY() - getHeight() / 2f);
                    performClick();
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                float h = itemHeight();
                settleTo(clampScroll(Math.round(target / h) * h));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clampScroll(float scroll) {
        if (mCyclic) return scroll;
        float h = itemHeight();
        float min = -mInitPosition * h;
        float max = (count() - 1 - mInitPosition) * h;
        return Math.max(min, Math.min(max, scroll));
    }

    private void settleTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mScrollY, target);
        mAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(target - mScrollY)));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mScrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!mCancelled) {
                    mScrollY = target;
                    onSettled();
                }
            }
        });
        mAnimator.start();
    }

    private void onSettled() {
        int index = indexAt(mInitPosition + Math.round(mScrollY / itemHeight()));
        if (index < 0) return;
        if (mListener != null) {
            mListener.onItemSelected(index);
        }
    }
}
