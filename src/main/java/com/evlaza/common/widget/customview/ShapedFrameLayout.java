/*
 * A FrameLayout with a ShapeDelegate-built background. Its constructors chain to the four-argument
 * one, and its setters change the stroke, solid fill or gradient colors at runtime.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

/**
 * @description 形状viewGroup
 */

public class ShapedFrameLayout extends FrameLayout {

    private ShapeDelegate delegate;

    public ShapedFrameLayout(Context context) {
        this(context, null);
    }

    public ShapedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Chains to the four-argument constructor so the style resource also reaches the delegate.
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Built after super so the delegate sees the XML background.
        delegate = ShapeDelegate.create(this, attrs, defStyleAttr, defStyleRes);
    }

    public void setStroke(int strokeWidth, @ColorInt int strokeColor) {
        delegate.setStroke(strokeWidth, strokeColor);
    }

    public void setColor(@ColorInt int color) {
        delegate.setColor(color);
    }
    public void setColors(@ColorInt int[] colors) {
        delegate.setColors(colors);
    }
}
