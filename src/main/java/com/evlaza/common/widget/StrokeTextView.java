/*
 * Draws text with a coloured outline by keeping a second plain TextView whose paint strokes glyph
 * edges instead of filling them. The constructor reads the stroke colour and width from XML, then
 * init configures the outline's paint. Measure, layout and layout params are forwarded to the
 * outline view so it occupies the same box. Both onMeasure and onDraw copy this view's text into
 * the outline before it is used, and onDraw paints the outline first, then this view's fill on
 * top.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evlaza.common.R;
import com.evlaza.common.support.display.DensityUtils;

public class StrokeTextView extends AppCompatTextView {
    private int mStrokeColor;
    private int mStrokeWidth;
    private TextView outlineTextView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Built from the same attributes and style, so text size, padding and other XML-set values
        // start out matching this view.
        outlineTextView = new TextView(context, attrs, defStyleAttr);

        // get custom extra attributes
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            mStrokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, Color.RED);
            // Without the attributes the defaults are red and 2dp converted to pixels; if reading
            // throws, both fields stay 0 and init still runs.
            mStrokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_stroke_width, DensityUtils.dp2px(getContext(), 2));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        init();
    }

    /**
     * Typeface and gravity are copied only here, so later changes to this view's typeface or
     * gravity do not reach the outline.
     */
    public void init() {
        outlineTextView.setTypeface(getTypeface());
        TextPaint paint = outlineTextView.getPaint();
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // STROKE style draws just the glyph edges at mStrokeWidth pixels.
        paint.setStyle(Paint.Style.STROKE);
        outlineTextView.setTextColor(mStrokeColor);
        outlineTextView.setTypeface(getTypeface());
        outlineTextView.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new text does not always bring a measure pass, so the outline takes it here as well.
        if (!TextUtils.equals(outlineTextView.getText(), getText())) {
            outlineTextView.setText(getText());
        }
        outlineTextView.draw(canvas);
        // The fill drawn over the stroke hides its inner half, so a 2dp stroke shows about 1dp
        // outside the letters.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final CharSequence outlineText = outlineTextView.getText();
        // The outline's text is also synced here, during measure, and the view redraws when it
        // changed.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        // Same specs as this view, so the outline measures to the same size before onLayout places
        // it.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    public void setStrokeColor(int mStrokeColor) {
        this.mStrokeColor = mStrokeColor;
        // Only the outline's colour changes; invalidate redraws it.
        outlineTextView.setTextColor(this.mStrokeColor);
        invalidate();
    }

}
