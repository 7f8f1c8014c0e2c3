package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose background is drawn by ShapeDelegate from the ShapeView attributes.
 */
public class ShapeTextView extends AppCompatTextView {

    private ShapeDelegate delegate;
    private int color;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = ShapeDelegate.create(this, attrs, defStyleAttr, 0);
    }

    /**
     * A solid colour replaces any gradient.
     */
    public void setColor(@ColorInt int color) {
        this.color = color;
        delegate.setColor(color);
    }

    /**
     * The colour last set through setColor.
     */
    public int getColor() {
        return color;
    }

    public void setButtonText(CharSequence text) {
        setText(text);
    }
}
