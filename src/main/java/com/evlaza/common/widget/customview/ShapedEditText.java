/*
 * An EditText whose background comes from ShapeView XML attributes and is fixed at construction,
 * since it has no shape setters.
 */
package com.evlaza.common.widget.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * @description 形状编辑框
 */
@SuppressLint("AppCompatCustomView")
public class ShapedEditText extends EditText {

    private ShapeDelegate delegate;

    public ShapedEditText(Context context) {
        super(context);

        delegate = ShapeDelegate.create(this, null, 0, 0);
    }

    public ShapedEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The delegate gets defStyleAttr 0 here. With no android:background in XML it therefore
        // rebuilds the background, and the themed EditText background is replaced.
        delegate = ShapeDelegate.create(this, attrs, 0, 0);
    }

    public ShapedEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        delegate = ShapeDelegate.create(this, attrs, defStyleAttr, 0);
    }

    public ShapedEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        delegate = ShapeDelegate.create(this, attrs, defStyleAttr, defStyleRes);
    }
}
