/*
 * Draws a pill-shaped progress bar. A rounded track is drawn across the whole view, then a rounded
 * fill whose width is the stored percentage of the view's width. setProgress clamps the value and
 * calls invalidate; onDraw reads it on the next frame.
 */
package com.lc.testjz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lc.testjz.R;

// 答题进度条，进度 0~100
public class ReadProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;

    public ReadProgressBar(Context context) {
        this(context, null);
    }

    public ReadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colors come from app resources, not from layout attributes.
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_e5efff));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.app_color));
    }

    /**
     * Values outside 0–100 are clamped, so 120 draws a full bar.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // invalidate asks for a redraw, so a change shows without any other call.
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends semicircles.
        float radius = getHeight() / 2f;
        // The one RectF is reused for the track and then the fill, so onDraw allocates nothing.
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            // On a 300 px wide view, progress 40 ends the fill at 120 px. Dividing by 100f keeps
            // the fraction, so progress 1 on a 50 px view gives 0.5 rather than 0.
            rect.right = getWidth() * progress / 100f;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
