// Stand-in for FlexLayout (com.github.mmin18:flexlayout, not served on Maven Central): the base
// class of ShapedFlexLayout. No layout gives its children FlexLayout's expression attributes, so it
// lays them out as a FrameLayout does.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlexLayout extends FrameLayout {
    public FlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
