package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Holds a banner ad; setBannerAdSize picks its height: 0 a 50 dp banner, otherwise a 250 dp
 * medium rectangle.
 */
public class BannerAdContainer extends FrameLayout {

    private int bannerAdSize = -1;

    public BannerAdContainer(Context context) {
        super(context);
    }

    public BannerAdContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerAdSize(int bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bannerAdSize >= 0) {
            int dp = bannerAdSize == 0 ? 50 : 250;
            int height = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
