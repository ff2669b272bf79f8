/*
 * FrameLayout that paints its own background as a rounded rectangle in a mask colour, covering the
 * whole view. onSizeChanged keeps bounds equal to the view's size. setMaskColor rebuilds the paint
 * and setCornerRadius converts dp to pixels, and both call invalidate so that onDraw repaints with
 * the new values. ProgressHud sets both values and then makes this view the dialog's content.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.edog.ELibrary;

final class DimOverlay extends FrameLayout {
    private float cornerRadius;
    private Paint maskPaint;
    private RectF bounds;

    static {
        ELibrary.getLibrary().i1("NTY1");
    }

    public DimOverlay(Context context) {
        super(context);
        setMaskColor(Color.parseColor("#b1000000"));
        // The stock background is made transparent, so only the rounded mask shows and the corners
        // outside the radius stay see-through.
        super.setBackgroundColor(getContext().getResources().getColor(
                android.R.color.transparent));
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);
    }

    /**
     * set mask color
     * 
     * @param maskColor
     *            maskColor
     */
    public final void setMaskColor(int maskColor) {
        // Called from the constructor, before any paint exists.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
        invalidate();
    }

    /**
     * @param cornerRadius
     *            corner radius in dp
     */
    public final void setCornerRadius(float cornerRadius) {
        // The radius arrives in dp; for example, 10 dp at density 2.0 becomes 20 pixels after
        // rounding by DimenUtils.
        this.cornerRadius = DimenUtils.dpToPx(cornerRadius, getContext());
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);
        // Painting the mask before super.onDraw keeps it beneath the view's own drawing, and the
        // child views are drawn after onDraw.
        super.onDraw(canvas);
    }


}
