/*
 * Determinate progress indicator drawn as a white outline circle with a white band filling
 * clockwise around its inside, measured as a 40 dp square. The constructor sets progress to 0 and
 * max to 100, builds the paints, and fixes the padding at 5 dp and the band thickness at 10 dp.
 * onSizeChanged derives the outer and inner circles from the size, and onDraw turns progress over
 * max into the band's sweep. ProgressHud creates this view for RING_DETERMINATE and may pass its
 * maximum through setMax.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.edog.ELibrary;

final class RingProgressView extends View implements ProgressIndicator {
    private RectF progressRect;

    private Paint strokePaint;

    private Paint fillPaint;

    /**
     * Gap in pixels between the view's edge and the ring's outer circle.
     */
    private float padding;

    private RectF arcRect;

    /**
     * Band thickness in pixels; it sets geometry only and is not a paint stroke width.
     */
    private float strokeWidth;

    private int progress;

    private int max;

    static {
        ELibrary.getLibrary().i1("MTEwNQ==");
    }

    public RingProgressView(Context context) {
        super(context);

        progress = 0;
        max = 100;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(2, getContext()));
        strokePaint.setColor(Color.WHITE);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        padding = DimenUtils.dpToPx(5, getContext());
        // The width and height are still 0 while the view is being constructed, so this rectangle
        // is only a placeholder until onSizeChanged sets it.
        progressRect = new RectF(padding, padding, (getWidth() - padding)
                * progress / max, getHeight() - padding);
        strokeWidth = DimenUtils.dpToPx(10.0f, context);
        arcRect = new RectF();
    }

    @Override
    protected final void onMeasure(int w, int h) {
        // A 40 dp square, whatever the parent offers.
        int side = DimenUtils.dpToPx(40, getContext());
        setMeasuredDimension(side, side);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring's outer edge sits padding inside the view, its inner edge strokeWidth further in.
        progressRect.set(padding, padding, w - padding, h - padding);
        // At density 2.0 the view is 80 pixels wide, padding is 10 and thickness is 20, so the
        // outer circle spans 10 to 70 and the inner one spans 30 to 50.
        arcRect.set(padding + strokeWidth, padding + strokeWidth, w - padding - strokeWidth,
                h - padding - strokeWidth);
    }

    @Override
    public final void setMax(int max) {
        this.max = max;
        invalidate();
    }


    @Override
    protected final void onDraw(Canvas canvas) {
        // The full outer circle is stroked first, so the whole edge of the ring shows even where
        // nothing is filled.
        canvas.drawOval(progressRect, strokePaint);
        // The filled part of the ring grows clockwise from twelve o'clock.
        float sweep = 360f * progress / max;
        // The path runs along the outer circle from twelve o'clock for sweep degrees, then back
        // along the inner circle, and close joins the ends into a band segment; at progress 50 of
        // 100 it covers the right half.
        Path path = new Path();
        path.arcTo(progressRect, 270, sweep);
        path.arcTo(arcRect, 270 + sweep, -sweep);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
