/*
 * A FlexLayout that applies ShapeView XML attributes to its background once, at construction.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mmin18.widget.FlexLayout;

/**
 * @description 形状ViewGroup
 */

public class ShapedFlexLayout extends FlexLayout {

    public ShapedFlexLayout(Context context) {
        this(context, null);
    }

    public ShapedFlexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedFlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The delegate is not kept, so the shape cannot change at runtime.
        ShapeDelegate.create(this, attrs, defStyleAttr, 0);
    }
}
