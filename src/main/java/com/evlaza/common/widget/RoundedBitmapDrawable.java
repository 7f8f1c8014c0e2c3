/*
 * Draws a bitmap with rounded corners by filling a rounded rectangle with a paint whose shader is
 * the bitmap. The constructor builds the paint once, and setBounds records the rectangle that draw
 * fills, so bounds must be set before the first draw.
 */
package com.evlaza.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    private Bitmap bitmap;
    private int radius = 20;
    private Paint paint;
    private RectF bounds;

    public RoundedBitmapDrawable(Bitmap bitmap, int radius) {
        this.bitmap = bitmap;
        // The shader is not scaled, so bitmap pixels map one to one from the canvas origin; CLAMP
        // repeats the edge pixels wherever the rectangle reaches past the bitmap.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        this.radius = radius;
    }


    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        bounds = new RectF(left, top, right, bottom);
    }
}
