/*
 * A horizontal title bar made of a start icon, a centered single-line title and an end icon. The
 * constructor reads TitleBar attributes into fields, and then buildViews creates the three
 * children from them, so buildViews must run after the fields are set. The getters and setters act
 * on the children created there.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.evlaza.common.R;
import com.evlaza.common.support.display.DensityUtils;

/**
 * @descrption 导航栏
 */

public class TitleBar extends LinearLayout {
    @ColorInt
    private int titleColor;
    private String titleText;

    private ImageView startView;
    private TextView titleView;
    private ImageView endView;

    private int startIconRes;
    private int endIconRes;

    /**
     * Boxed so that null means no tint. The constructor assigns both, unless reading attributes
     * throws before them.
     */
    private Integer startTintColor;
    private Integer endTintColor;
    private int titleTextSize;
    private int titleTextStyle;

    private void buildViews() {
        setOrientation(HORIZONTAL);
        setBaselineAligned(false);
        // 12dp of side padding. Example: on a 360dp-wide bar the title gets 360 - 24 - 32 - 32 =
        // 272dp.
        int padding = DensityUtils.dp2px(getContext(), 12);
        setPadding(padding, 0, padding, 0);

        setGravity(Gravity.CENTER_VERTICAL);

        int imageSize = DensityUtils.dp2px(getContext(), 32);
        int imagePadding = DensityUtils.dp2px(getContext(), 4);
        // Both icons share this one LayoutParams object, so editing it through either view affects
        // both.
        LayoutParams imageParams = new LayoutParams(imageSize, imageSize);

        startView = new ImageView(getContext());
        startView.setPadding(imagePadding, imagePadding,
                imagePadding, imagePadding);
        startView.setImageResource(startIconRes);
        // Only the start icon gets the circular ripple background.
        startView.setBackgroundResource(R.drawable.bg_circle_ripple);
        if (this.startTintColor != null) {
            startView.setImageTintList(ColorStateList.valueOf(this.startTintColor));
        }
        addView(startView, imageParams);

        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(imagePadding, 0, imagePadding, 0);
        titleView.setSingleLine();
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // Skipped in the layout editor; the text style is applied on top of the work_sans font.
        if (!isInEditMode()) {
            titleView.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), R.font.work_sans), titleTextStyle));
        }
        titleView.setText(titleText);
        // Width 0 with weight 1 lets the title take all the space left between the two icons.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        titleParams.weight = 1;
        addView(titleView, titleParams);

        endView = new ImageView(getContext());
        endView.setPadding(imagePadding, imagePadding,
                imagePadding, imagePadding);
        // The default resource 0 leaves the end view without an image until a caller sets one.
        endView.setImageResource(endIconRes);
        if (this.endTintColor != null) {
            endView.setImageTintList(ColorStateList.valueOf(this.endTintColor));
        }
        endView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(endView, imageParams);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = null;
        try {
            // No default style is passed here, so only XML attributes and the fallbacks below
            // apply.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            startIconRes = typedArray.getResourceId(R.styleable.TitleBar_start_drawable, R.drawable.ic_arrow_back);
            endIconRes = typedArray.getResourceId(R.styleable.TitleBar_end_drawable, 0);
            titleColor = typedArray.getColor(R.styleable.TitleBar_title_text_color, Color.BLACK);
            titleText = typedArray.getString(R.styleable.TitleBar_title_text);
            // The size is in pixels, defaulting to 18sp converted for the current font scale.
            titleTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_title_text_size,
                    (int) DensityUtils.sp2px(context, 18));
            titleTextStyle = typedArray.getInt(R.styleable.TitleBar_title_text_style, Typeface.NORMAL);
            startTintColor = typedArray.getColor(R.styleable.TitleBar_start_tint_color,
                    ContextCompat.getColor(context, R.color.backIconDarkColor));
            endTintColor = typedArray.getColor(R.styleable.TitleBar_end_tint_color,
                    ContextCompat.getColor(context, R.color.backIconDarkColor));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // Runs after the attribute block, because the views are built from the fields set there.
        buildViews();
    }

    public ImageView getEndView() {
        return endView;
    }

    public ImageView getStartView() {
        return startView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setEndViewOnClickListener(OnClickListener clickListener) {
        endView.setOnClickListener(clickListener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setEndViewVisible(int visible) {
        endView.setVisibility(visible);
    }

    public void setNavigationOnClickListener(OnClickListener clickListener) {
        startView.setOnClickListener(clickListener);
    }

    public void setStartViewTintColor(@ColorInt int color) {
        startView.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setStartViewVisible(int visible) {
        startView.setVisibility(visible);
    }

    public void setTitle(CharSequence charSequence) {
        titleView.setText(charSequence);
    }
}
