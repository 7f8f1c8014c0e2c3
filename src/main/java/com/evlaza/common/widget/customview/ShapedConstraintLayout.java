/*
 * A ConstraintLayout whose background is built by a ShapeDelegate from XML attributes. At runtime
 * it can change the fill, gradient colors, corners, gradient direction and stroke by forwarding
 * each call to the delegate.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * @description 形状viewGroup
 */

public class ShapedConstraintLayout extends ConstraintLayout {

    private ShapeDelegate mDelegate;

    public ShapedConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapedConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDelegate = ShapeDelegate.create(this, attrs, defStyleAttr, 0);
    }

    public void setColor(@ColorInt int color) {
        mDelegate.setColor(color);
    }

    public void setColors(@ColorInt int[] colors) {
        mDelegate.setColors(colors);
    }

    /**
     * Sets all four corners to the same radius in pixels, keeping any gradient or stroke already
     * on a GradientDrawable background.
     */
    public void setCornerRadius(int radius) {
        mDelegate.setCornerRadius(radius);
    }

    /**
     * Only the direction changes; the gradient colors must be set separately to be seen.
     */
    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        mDelegate.setOrientation(orientation);
    }

    public void setStroke(int strokeWidth, @ColorInt int strokeColor){
        mDelegate.setStroke(strokeWidth , strokeColor);
    }
}
