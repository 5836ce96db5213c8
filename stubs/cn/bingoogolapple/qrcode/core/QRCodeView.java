/* Stand-in for BGA QRCode, not served by any registry here: the scanning view without a camera (no device here): it keeps the camera and spotting state, draws the scan box, and never reads a code by itself. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotting;
    protected boolean mShowScanRect;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the camera; here there is none, so the preview stays black. */
    public void startCamera() {
        mCameraOpen = true;
    }

    /** Closes the camera and stops spotting. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOpen = false;
    }

    /** Starts looking for a code in the preview and shows the scan box. */
    public void startSpotAndShowRect() {
        mSpotting = mCameraOpen;
        mShowScanRect = true;
        invalidate();
    }

    void stopSpotAndHiddenRect() {
        mSpotting = false;
        mShowScanRect = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowScanRect) {
            return;
        }
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, mBoxPaint);
    }
}
