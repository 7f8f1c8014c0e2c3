/*
 * Animates three layered, filled waves along the top of the view. restartAnimation posts the start
 * of a looping animator whose value, offset, slides the wave paths sideways, and each update
 * redraws. onSizeChanged sets how many wave periods to draw and the vertical gradient that fills
 * them. Detaching cancels and drops the animator, so a later restart builds a fresh one.
 */
package com.evlaza.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.evlaza.common.support.display.DensityUtils;

public class WaveView extends View {
    private Paint paint;
    private int waveWidth;
    private int amplitude;
    private int offset;
    private Path path = new Path();
    private ValueAnimator animator;
    private int waveCount;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);

        waveWidth = DensityUtils.dp2px(context, 200);
        amplitude = DensityUtils.dp2px(context, 20);
    }

    private void startAnimation() {
        if (animator == null) {
            // Built lazily and reused until detach; offset runs from 0 to one full period every 6
            // seconds, so each loop shifts the waves by whole periods.
            animator = ValueAnimator.ofInt(0, waveWidth);
            animator.setDuration(6000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> {
                offset = (int) animation.getAnimatedValue();
                invalidate();
            });
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void restartAnimation() {
        // Runs the start on the view's message queue, so this can be called from any thread.
        this.post(() -> {
            this.startAnimation();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = this.getHeight();
        final int width = this.getWidth();
        path.reset();
        // Starts two periods left of the view with the baseline at y = amplitude, so the left edge
        // stays covered for every offset.
        path.moveTo(-2 * waveWidth + offset, amplitude);

        // Each iteration spans one waveWidth: a crest whose control point is amplitude above the
        // baseline, peaking amplitude/2 above it, then a matching trough.
        for (int i = 0; i < waveCount; i++) {
            path.rQuadTo(waveWidth / 4, -amplitude, waveWidth / 2, 0);
            path.rQuadTo(waveWidth / 4, amplitude, waveWidth / 2, 0);
        }
        // Runs from the wave's end down to the bottom corners and closes back to the start, so the
        // fill covers everything beneath the curve.
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // Trough first, so this layer is half a period out of phase with the first.
        path.moveTo(-2 * waveWidth + offset, amplitude);
        for (int i = 0; i < waveCount; i++) {
            path.rQuadTo(waveWidth / 4, amplitude, waveWidth / 2, 0);
            path.rQuadTo(waveWidth / 4, -amplitude, waveWidth / 2, 0);
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // Doubling offset makes this layer move twice as fast.
        path.moveTo(-2 * waveWidth + (2 * offset), amplitude);
        for (int i = 0; i < waveCount; i++) {
            path.rQuadTo(waveWidth / 4, -amplitude, waveWidth / 2, 0);
            path.rQuadTo(waveWidth / 4, amplitude, waveWidth / 2, 0);
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Two extra periods cover the two-period lead on the left. Example: w = 1080 and waveWidth
        // = 600 give ceil(1.8) + 2 = 4 periods, spanning 2400 px from -1200 + offset, so the end
        // always passes the right edge.
        waveCount = (int) Math.ceil((double) w / waveWidth) + 2;

        // The gradient spans the full height and supplies the fill colors in place of the paint's
        // solid color.
        LinearGradient shader = new LinearGradient(0f, 0f, 0f, h,
                new int[]{
                        Color.parseColor("#0300DCFF"),
                        Color.parseColor("#10008AFF"),
                },
                new float[]{0, 1f}, Shader.TileMode.CLAMP);

        paint.setShader(shader);

    }
}
