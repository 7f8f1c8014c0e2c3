/*
 * Builds a rectangular GradientDrawable from the ShapeView XML attributes (fill, stroke, corners,
 * gradient) and installs it as the owning view's background. The host view creates it once in its
 * constructor through create, and then forwards runtime setter calls to it. Each setter first
 * updates the stored fields. If the view's current background is any GradientDrawable, the setter
 * changes that drawable in place. Otherwise it calls applyBackground, which builds a new drawable
 * from all stored fields and replaces the background.
 */
package com.evlaza.common.widget.customview;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.evlaza.common.R;

/**
 * @description 形状的代理
 */
public final class ShapeDelegate {

    /**
     * Uniform radius from corner_radius, in pixels, also used as the default for each corner. No
     * setter changes it: after XML radius 8 and setCornerRadius(12), all four corners are 12 and
     * differ from 8, so applyBackground takes the per-corner path.
     */
    private float cornerRadius;

    /**
     * Per-corner radii in pixels; each corner is drawn as a circular arc with equal x and y
     * radius.
     */
    private float cornerTopStart, cornerTopEnd, cornerBottomEnd, cornerBottomStart;

    @ColorInt
    private int solidColor;
    /**
     * Stroke width in pixels; applyBackground draws a stroke only when both width and color are
     * nonzero.
     */
    private int strokeWidth;
    @ColorInt
    private int strokeColor;

    /**
     * Gradient colors, where 0 means unset; a gradient needs both start and end to be nonzero, and
     * the center color is optional.
     */
    private int gradientStartColor;
    private int gradientCenterColor;
    private int gradientEndColor;
    /**
     * This field and the orientation, center and radius fields use -1 to mean the attribute was
     * absent, so applyBackground leaves the drawable's own default in place.
     */
    private int gradientType;
    /**
     * Orientation is stored as a code from 0 to 7 rather than as the enum, and toOrientation
     * converts it back.
     */
    private int gradientOrientation;
    private float gradientCenterX;
    private float gradientCenterY;
    private float gradientRadius;
    private boolean useLevel;

    /**
     * Read only to decide whether the constructor replaces the XML background.
     */
    private Drawable background;

    /**
     * Every setter reads and replaces this view's current background.
     */
    private View view;

    private ShapeDelegate(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = null;
        try {
            // The style defaults passed by the host view take part here, so themed styles can
            // supply shape attributes.
            typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, defStyleRes);
            cornerRadius = typedArray.getDimension(R.styleable.ShapeView_corner_radius, 0);

            solidColor = typedArray.getColor(R.styleable.ShapeView_solid_color, 0);
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_stroke_width, 0);
            strokeColor = typedArray.getColor(R.styleable.ShapeView_stroke_color, 0);

            // Each corner attribute falls back to the uniform radius, so corner_radius alone
            // rounds all four corners.
            cornerBottomStart = typedArray.getDimension(R.styleable.ShapeView_corner_bottom_start, cornerRadius);
            cornerBottomEnd = typedArray.getDimension(R.styleable.ShapeView_corner_bottom_end, cornerRadius);
            cornerTopStart = typedArray.getDimension(R.styleable.ShapeView_corner_top_start, cornerRadius);
            cornerTopEnd = typedArray.getDimension(R.styleable.ShapeView_corner_top_end, cornerRadius);

            gradientStartColor = typedArray.getColor(R.styleable.ShapeView_gradient_start_color, 0);
            gradientCenterColor = typedArray.getColor(R.styleable.ShapeView_gradient_center_color, 0);
            gradientEndColor = typedArray.getColor(R.styleable.ShapeView_gradient_end_color, 0);

            gradientType = typedArray.getInteger(R.styleable.ShapeView_gradient_type, -1);
            gradientOrientation = typedArray.getInteger(R.styleable.ShapeView_gradient_orientation, -1);
            // A default of -1 keeps the sentinel when the attribute is missing, which
            // applyBackground checks.
            gradientCenterX = typedArray.getDimension(R.styleable.ShapeView_gradient_center_x, -1);
            gradientCenterY = typedArray.getDimension(R.styleable.ShapeView_gradient_center_y, -1);
            gradientRadius = typedArray.getDimension(R.styleable.ShapeView_gradient_radius, -1);

            useLevel = typedArray.getBoolean(R.styleable.ShapeView_gradient_use_level, false);

            background = typedArray.getDrawable(R.styleable.ShapeView_android_background);

        } catch (Exception e) {
            // If reading fails, fields read so far keep their values and the rest stay at Java
            // defaults.
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                // Recycling happens in finally so the array is returned even when reading throws.
                typedArray.recycle();
            }
        }

        // Must be set before applyBackground, which calls view.setBackground.
        this.view = view;

        // A drawable or resource background from XML is kept as it is; a plain color background is
        // replaced, and its color is not carried over, so only solid_color fills the shape.
        if (background == null || background instanceof ColorDrawable) {
            applyBackground();
        }
    }

    public static ShapeDelegate create(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new ShapeDelegate(view, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Codes 0 to 7 must match setOrientation; any other value gives TOP_BOTTOM.
     */
    private Orientation toOrientation(int orientation) {
        Orientation o = Orientation.TOP_BOTTOM;
        switch (orientation) {
            case 0:
                o = Orientation.TOP_BOTTOM;
                break;
            case 1:
                o = Orientation.TR_BL;
                break;
            case 2:
                o = Orientation.RIGHT_LEFT;
                break;
            case 3:
                o = Orientation.BR_TL;
                break;
            case 4:
                o = Orientation.BOTTOM_TOP;
                break;
            case 5:
                o = Orientation.BL_TR;
                break;
            case 6:
                o = Orientation.LEFT_RIGHT;
                break;
            case 7:
                o = Orientation.TL_BR;
                break;
        }
        return o;
    }

    /**
     * 设置四个角的半径
     *
     * @param radii 依次为 左上、右上、右下、左下
     */
    public void setCornerRadii(int... radii) {
        // Values are positional and missing ones keep their old value: setCornerRadii(8) changes
        // only the top-start corner.
        cornerTopStart = radii.length > 0 ? radii[0] : cornerTopStart;
        cornerTopEnd = radii.length > 1 ? radii[1] : cornerTopEnd;
        cornerBottomEnd = radii.length > 2 ? radii[2] : cornerBottomEnd;
        cornerBottomStart = radii.length > 3 ? radii[3] : cornerBottomStart;
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            // The eight floats are x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so the start corners fill the left slots.
            gradientDrawable.setCornerRadii(new float[]{cornerTopStart, cornerTopStart, cornerTopEnd,
                    cornerTopEnd, cornerBottomEnd, cornerBottomEnd, cornerBottomStart, cornerBottomStart});
        } else {
            applyBackground();
        }
    }

    /**
     * 设置描边颜色
     *
     * @param strokeColor 描边颜色
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setStroke(strokeWidth, strokeColor);
        } else {
            applyBackground();
        }
    }

    /**
     * 应用背景
     */
    private void applyBackground() {
        // A new drawable is built on every call, so any change made directly to the previous
        // background is lost.
        GradientDrawable addDrawable = new GradientDrawable();
        addDrawable.setShape(GradientDrawable.RECTANGLE);

        // A solid color of 0 means no fill is set.
        if (solidColor != 0) {
            addDrawable.setColor(solidColor);
        }
        // 设置圆角
        // Each corner starts from corner_radius; the uniform radius is used only while no corner differs.
        if (cornerRadius > 0 && cornerTopStart == cornerRadius && cornerTopEnd == cornerRadius
                && cornerBottomEnd == cornerRadius && cornerBottomStart == cornerRadius) {
            addDrawable.setCornerRadius(cornerRadius);
        } else if (cornerTopStart != 0 || cornerTopEnd != 0 || cornerBottomEnd != 0 || cornerBottomStart != 0) {
            // Example: corner_radius 8 with corner_top_start 0 gives radii {0,0,8,8,8,8,8,8}; when
            // all values are 0 no rounding is applied.
            float[] cornerRadii = new float[]{cornerTopStart, cornerTopStart, cornerTopEnd,
                    cornerTopEnd, cornerBottomEnd, cornerBottomEnd, cornerBottomStart, cornerBottomStart};
            addDrawable.setCornerRadii(cornerRadii);
        }

        //设置描边
        if (strokeWidth > 0 && strokeColor != 0) {
            addDrawable.setStroke(strokeWidth, strokeColor);
        }
        // Level-based scaling stays off unless gradient_use_level is true.
        addDrawable.setUseLevel(useLevel);
        if (gradientRadius != -1) {
            addDrawable.setGradientRadius(gradientRadius);
        }
        // The center is applied only when both coordinates are present.
        if (gradientCenterX != -1 && gradientCenterY != -1) {
            addDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
        }
        if (gradientOrientation != -1) {
            addDrawable.setOrientation(toOrientation(gradientOrientation));
        }
        if (gradientType != -1) {
            addDrawable.setGradientType(gradientType);
        }
        // Example: start red, center 0, end blue gives a two-stop gradient; if either end is 0 no
        // gradient is set and the solid color, if any, shows.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            int[] colors = null;
            if (gradientCenterColor != 0){
                colors = new int[]{gradientStartColor , gradientCenterColor , gradientEndColor};
            }else {
                colors = new int[]{gradientStartColor , gradientEndColor};
            }

            // Because this call comes after setColor, the gradient wins when both a solid color
            // and gradient colors are stored.
            addDrawable.setColors(colors);
        }
        view.setBackground(addDrawable);
    }

    public void setCornerRadius(int cornerRadius) {
        // Goes through setCornerRadii, so an existing GradientDrawable background keeps its other
        // settings.
        setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void setColors(@ColorInt int[] colors) {
        // At least two colors are required. With more than three, only the first three are stored,
        // but the in-place path passes the whole array to the drawable.
        if (colors.length < 2) {
            throw new RuntimeException("colors length < 2");
        }
        this.gradientStartColor = colors[0];
        if (colors.length == 2) {  //如果渐变色长度为2
            this.gradientCenterColor = 0;
            this.gradientEndColor = colors[1];
        } else {
            this.gradientCenterColor = colors[1];
            this.gradientEndColor = colors[2];
        }
        // Clearing the solid color stops a later rebuild from putting a fill under the gradient.
        this.solidColor = 0;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(0);
            ((GradientDrawable) view.getBackground()).setColors(colors);
        } else {
            applyBackground();
        }
    }

    public void setColor(@ColorInt int color) {
        this.solidColor = color;
        // Clearing the gradient colors lets a later rebuild show only the solid fill.
        this.gradientStartColor = 0;
        this.gradientCenterColor = 0;
        this.gradientEndColor = 0;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(solidColor);
        } else {
            applyBackground();
        }
    }

    public void setStroke(int strokeWidth, @ColorInt int strokeColor) {
        // Both values are stored first, so a later rebuild draws the stroke too.
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;

        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setStroke(this.strokeWidth, this.strokeColor);
        } else {
            applyBackground();
        }
    }

    public void setOrientation(Orientation orientation) {

        // The inverse of toOrientation, so codes round-trip; a null argument throws
        // NullPointerException at this switch.
        switch (orientation) {
            case BL_TR:
                gradientOrientation = 5;
                break;
            case BR_TL:
                gradientOrientation = 3;
                break;
            case TL_BR:
                gradientOrientation = 7;
                break;
            case TR_BL:
                gradientOrientation = 1;
                break;
            case BOTTOM_TOP:
                gradientOrientation = 4;
                break;
            case LEFT_RIGHT:
                gradientOrientation = 6;
                break;
            case RIGHT_LEFT:
                gradientOrientation = 2;
                break;
            case TOP_BOTTOM:
                gradientOrientation = 0;
                break;

            default:
                gradientOrientation = 0;
                break;
        }
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setOrientation(orientation);
        } else {
            applyBackground();
        }
    }
}
