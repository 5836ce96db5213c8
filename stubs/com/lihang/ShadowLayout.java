/* Stand-in for ShadowLayout, not served by any registry here: a FrameLayout that draws a rounded, filled card with a soft shadow around it behind its children. */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCardRect = new RectF();
    private final float mShadowLimit;
    private final float mCornerRadius;
    private final float mShadowOffsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowLimit = 5f * density;
        mCornerRadius = 8f * density;
        mShadowOffsetY = 1f * density;
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(mShadowLimit * 0.8f, 0f, mShadowOffsetY, Color.parseColor("#2a000000"));
        // The children sit inside the card; the padding is the room the shadow is drawn in.
        int pad = (int) Math.ceil(mShadowLimit);
        setPadding(pad, pad, pad, pad + (int) Math.ceil(mShadowOffsetY));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mCardRect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit - mShadowOffsetY);
        if (mCardRect.width() > 0 && mCardRect.height() > 0) {
            canvas.drawRoundRect(mCardRect, mCornerRadius, mCornerRadius, mShadowPaint);
        }
        super.onDraw(canvas);
    }
}
