/* Stand-in for MPAndroidChart, not served by any registry here: a line chart view that draws its data sets, axes, grid, highlight and marker on a Canvas and highlights the nearest value on touch. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends ViewGroup {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private MarkerView mMarker;
    private Highlight[] mIndicesToHighlight;
    private Highlight mLastHighlighted;

    private String mNoDataText = "No chart data available.";
    /** Kept for setGridBackgroundColor; like the library, the grid background is not drawn by default. */
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    /** Kept for setScaleEnabled; this stand-in never zooms. */
    private boolean mScaleEnabled = true;
    /** Offsets in dp. */
    private float mMinOffset = 15f;
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;

    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mYLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mTouchStartX;
    private float mTouchStartY;
    private boolean mDragging;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mYLinePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---- what the app sets up ----

    public LineData getData() {
        return mData;
    }

    /** Sets the data; any highlight is cleared. Call invalidate() to draw it. */
    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** The least room, in dp, left on each side of the content area. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** Extra room, in dp, added on each side of the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    // ---- highlighting ----

    /** Highlights the value h points at (null clears the highlight) and redraws. */
    public void highlightValue(Highlight h) {
        Entry e = (h == null || mData == null) ? null : mData.getEntryForHighlight(h);
        if (e == null) {
            mIndicesToHighlight = null;
            mLastHighlighted = null;
        } else {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (h.getAxis() == null) {
                h.setAxis(set.getAxisDependency());
            }
            mIndicesToHighlight = new Highlight[]{h};
            mLastHighlighted = h;
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /**
     * The highlight for a touch at x,y: in each highlightable data set the entry nearest in x, and of
     * those the one nearest in pixels on x, then on y.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0) {
            return null;
        }
        prepare();
        float[] value = {x, y};
        mLeftAxisTransformer.pixelsToValue(value);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            // Takes the entry nearest in x in each set. Across sets it picks by x, treating gaps
            // within 0.5 px as ties, then by y, and it has no distance limit. The library instead
            // picks by straight-line pixel distance and returns nothing beyond the chart's max
            // highlight distance.
            Entry e = set.getEntryForXValue(value[0]);
            float[] px = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            float dx = Math.abs(px[0] - x);
            float dy = Math.abs(px[1] - y);
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0 || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mTouchStartX, event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                }
                if (mDragging) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mLastHighlighted)) {
                        highlightValue(h);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // A tap highlights the nearest value; tapping the highlighted value again clears it.
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || h.equalTo(mLastHighlighted)) {
                        highlightValue(null);
                    } else {
                        highlightValue(h);
                    }
                    // Neither a tap nor a drag tells any selection listener, unlike the library,
                    // whose touch highlighting calls the chart's OnChartValueSelectedListener.
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    // ---- drawing ----

    /** Works out the axis ranges, label positions, offsets and value-to-pixel mappings for the data. */
    private void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisLeft.computeEntries(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeEntries(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);

        float left = 0f;
        float top = 0f;
        float right = 0f;
        float bottom = 0f;
        if (mLegend.isEnabled() && hasLegendLabels()) {
            mTextPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
            bottom += Utils.getLineHeight(mTextPaint) + Utils.convertDpToPixel(mLegend.getYOffset()) * 2f;
        }
        if (mAxisLeft.needsOffset()) {
            left += mAxisLeft.getRequiredWidthSpace(mYLabelPaint);
        }
        if (mAxisRight.needsOffset()) {
            right += mAxisRight.getRequiredWidthSpace(mYLabelPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.mLabelHeight + Utils.convertDpToPixel(mXAxis.getYOffset());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left + Utils.convertDpToPixel(mExtraLeftOffset)),
                Math.max(min, top + Utils.convertDpToPixel(mExtraTopOffset)),
                Math.max(min, right + Utils.convertDpToPixel(mExtraRightOffset)),
                Math.max(min, bottom + Utils.convertDpToPixel(mExtraBottomOffset)));

        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    private boolean hasLegendLabels() {
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        // Ranges, offsets and mappings are worked out again from the data on every draw, so
        // changed data shows after invalidate() alone, unlike the library, which works them out in
        // notifyDataSetChanged and needs that call after the data changes.
        prepare();

        mXAxisRenderer.renderAxisLine(canvas);
        renderYAxisLine(canvas, mAxisLeft);
        renderYAxisLine(canvas, mAxisRight);
        mXAxisRenderer.renderGridLines(canvas);
        renderYGridLines(canvas, mAxisLeft);
        renderYGridLines(canvas, mAxisRight);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (LineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        drawHighlights(canvas);
        canvas.restoreToCount(save);

        drawValuesAndCircles(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        renderYAxisLabels(canvas, mAxisLeft);
        renderYAxisLabels(canvas, mAxisRight);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private float[] pixelsOf(YAxis axis) {
        float[] pts = new float[axis.mEntryCount * 2];
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[i * 2 + 1] = axis.mEntries[i];
        }
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private void renderYAxisLine(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        mYLinePaint.setColor(axis.getAxisLineColor());
        mYLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
        mYLinePaint.setPathEffect(axis.getAxisLineDashPathEffect());
        float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mYLinePaint);
    }

    private void renderYGridLines(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] pts = pixelsOf(axis);
        if (axis.isDrawGridLinesEnabled()) {
            mYLinePaint.setColor(axis.getGridColor());
            mYLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
            mYLinePaint.setPathEffect(axis.getGridDashPathEffect());
            Path path = new Path();
            for (int i = 1; i < pts.length; i += 2) {
                path.reset();
                path.moveTo(mViewPortHandler.contentLeft(), pts[i]);
                path.lineTo(mViewPortHandler.contentRight(), pts[i]);
                c.drawPath(path, mYLinePaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
            float[] zero = {0f, 0f};
            getTransformer(axis.getAxisDependency()).pointValuesToPixel(zero);
            mYLinePaint.setColor(axis.getZeroLineColor());
            mYLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getZeroLineWidth()));
            mYLinePaint.setPathEffect(null);
            c.drawLine(mViewPortHandler.contentLeft(), zero[1], mViewPortHandler.contentRight(), zero[1], mYLinePaint);
        }
    }

    private void renderYAxisLabels(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mYLabelPaint.setTypeface(axis.getTypeface());
        mYLabelPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mYLabelPaint.setColor(axis.getTextColor());
        float xOffset = Utils.convertDpToPixel(axis.getXOffset());
        // Labels are lifted by a quarter of the line height to centre on their grid lines, unlike
        // the library, which uses the height of "A" divided by 2.5.
        float yOffset = Utils.getLineHeight(mYLabelPaint) / 4f + Utils.convertDpToPixel(axis.getYOffset());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mYLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - xOffset : mViewPortHandler.contentLeft() + xOffset;
        } else {
            mYLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + xOffset : mViewPortHandler.contentRight() - xOffset;
        }
        float[] pts = pixelsOf(axis);
        int from = axis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = axis.isDrawTopYLabelEntryEnabled() ? axis.mEntryCount : axis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            c.drawText(axis.getFormattedLabel(i), x, pts[i * 2 + 1] + yOffset, mYLabelPaint);
        }
    }

    private float[] pixelsOf(LineDataSet set) {
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        float[] p = pixelsOf(set);
        int n = p.length / 2;
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            float x = p[i * 2];
            float y = p[i * 2 + 1];
            float px = p[(i - 1) * 2];
            float py = p[(i - 1) * 2 + 1];
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(x, py);
                    path.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER: {
                    float mid = px + (x - px) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                    break;
                }
                case CUBIC_BEZIER: {
                    int prevPrev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, n - 1);
                    float c1x = px + (x - p[prevPrev * 2]) * intensity;
                    float c1y = py + (y - p[prevPrev * 2 + 1]) * intensity;
                    float c2x = x - (p[next * 2] - px) * intensity;
                    float c2y = y - (p[next * 2 + 1] - py) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, x, y);
                    break;
                }
                default:
                    path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            drawFill(c, set, path, p[0], p[(n - 1) * 2]);
        }
        // The whole line takes the set's getColor() only, unlike the library, which colours linear
        // segments one by one when a set has several colours.
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(path, mRenderPaint);
    }

    /** Fills between the line and zero, or the axis' edge when zero is outside the data. */
    private void drawFill(Canvas c, LineDataSet set, Path line, float firstX, float lastX) {
        YAxis axis = getAxis(set.getAxisDependency());
        float fillValue;
        if (set.getYMax() > 0 && set.getYMin() < 0) {
            fillValue = 0f;
        } else {
            fillValue = set.getYMin() >= 0 ? Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum))
                    : Math.min(axis.mAxisMaximum, Math.max(0f, axis.mAxisMinimum));
        }
        float[] base = {0f, fillValue};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(base);
        Path fill = new Path(line);
        fill.lineTo(lastX, base[1]);
        fill.lineTo(firstX, base[1]);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            RectF r = mViewPortHandler.getContentRect();
            drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, paint);
        }
    }

    private void drawValuesAndCircles(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] p = pixelsOf(set);
            if (set.isDrawCirclesEnabled()) {
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
                for (int i = 0; i < p.length; i += 2) {
                    if (!mViewPortHandler.isInBounds(p[i], p[i + 1])) continue;
                    mCirclePaint.setColor(set.getCircleColor());
                    c.drawCircle(p[i], p[i + 1], radius, mCirclePaint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mCirclePaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(p[i], p[i + 1], hole, mCirclePaint);
                    }
                }
            }
            // Values are drawn however many entries there are, unlike the library, which skips
            // value labels once the data holds at least the chart's max visible count, 100 by
            // default.
            if (set.isDrawValuesEnabled()) {
                ValueFormatter formatter = set.getValueFormatter() != null
                        ? set.getValueFormatter() : mAxisLeft.getValueFormatter();
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                float lift = Utils.convertDpToPixel(set.isDrawCirclesEnabled() ? set.getCircleRadius() + 3f : 5f);
                for (int i = 0; i < p.length; i += 2) {
                    if (!mViewPortHandler.isInBounds(p[i], p[i + 1])) continue;
                    c.drawText(formatter.getPointLabel(set.getEntryForIndex(i / 2)), p[i], p[i + 1] - lift, mValuePaint);
                }
            }
        }
    }

    private void drawHighlights(Canvas c) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] px = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            h.setDraw(px[0], px[1]);
            if (!mViewPortHandler.isInBounds(px[0], px[1])) {
                continue;
            }
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(px[0], mViewPortHandler.contentTop(), px[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), px[1], mViewPortHandler.contentRight(), px[1], mHighlightPaint);
            }
        }
    }

    private void drawMarkers(Canvas c) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] px = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            if (!mViewPortHandler.isInBounds(px[0], px[1])) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(c, px[0], px[1]);
        }
    }

    /**
     * Every label goes on one row along the bottom, starting at the content's left edge, whatever
     * the legend's alignment or orientation, unlike the library, which lays the legend out by
     * those settings and wraps it when told to.
     */
    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled() || !hasLegendLabels()) {
            return;
        }
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float gap = Utils.convertDpToPixel(5f);
        float lineHeight = fm.descent - fm.ascent;
        float top = getHeight() - Utils.convertDpToPixel(mLegend.getYOffset()) - lineHeight;
        float x = mViewPortHandler.contentLeft() + Utils.convertDpToPixel(mLegend.getXOffset());
        for (LineDataSet set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            mCirclePaint.setColor(set.getColor());
            float formTop = top + (lineHeight - form) / 2f;
            c.drawRect(x, formTop, x + form, formTop + form, mCirclePaint);
            x += form + gap / 2f;
            c.drawText(label, x, top - fm.ascent, mTextPaint);
            x += mTextPaint.measureText(label) + gap * 2f;
        }
    }

    private void drawDescription(Canvas c) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setTypeface(mDescription.getTypeface());
        mTextPaint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        float x = getWidth() - mViewPortHandler.offsetRight() - Utils.convertDpToPixel(mDescription.getXOffset());
        float y = getHeight() - mViewPortHandler.offsetBottom() - Utils.convertDpToPixel(mDescription.getYOffset());
        c.drawText(text, x, y, mTextPaint);
    }
}
