/*
 * A plain View whose background is a shape described by ShapeView XML attributes. The constructors
 * chain to the three-argument one, which builds a ShapeDelegate after the View is set up. The
 * public setters forward fill and stroke changes to that delegate.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * @description 形状view
 */

public class ShapeView extends View {

    private ShapeDelegate delegate;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Created after super so the delegate sees the view's XML background; defStyleRes is
        // always 0.
        delegate = ShapeDelegate.create(this, attrs, defStyleAttr, 0);
    }

    /**
     * 设置描边 颜色和宽度
     *
     * @param strokeWidth 描边宽度
     * @param strokeColor 描边颜色
     */
    public void setStroke(int strokeWidth, @ColorInt int strokeColor) {
        delegate.setStroke(strokeWidth, strokeColor);
    }

    /**
     * 设置了颜色 那么渐变就不生效了
     *
     * @param color 颜色
     */
    public void setColor(@ColorInt int color) {
        delegate.setColor(color);
    }

    /**
     * 设置描边颜色
     * @param strokeColor
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        delegate.setStrokeColor(strokeColor);
    }
}
