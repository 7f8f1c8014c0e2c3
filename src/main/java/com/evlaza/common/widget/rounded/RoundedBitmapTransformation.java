/*
 * Glide transformation that redraws a bitmap with rounded corners. The source is painted through a
 * clamped BitmapShader into a same-size ARGB_8888 bitmap, taken from the pool when one is
 * available and created otherwise. Only the rounded rectangle is filled, so the corners are left
 * unpainted. The radius is converted from dp once, at construction.
 */
package com.evlaza.common.widget.rounded;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedBitmapTransformation extends BitmapTransformation {
    private float radius = 0;

    public RoundedBitmapTransformation(Context context) {
        this(context, 4);
    }

    public RoundedBitmapTransformation(Context context, int dp) {
        super(context);
        // Uses the system display density, not the context's; e.g. 4 dp at density 2.75 gives an
        // 11 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size.
        return createRoundedBitmap(pool, bitmap);
    }

    @Override
    public String getId() {
        // The rounded radius is part of the id, so instances with different radii are cached
        // apart; e.g. 11.0 px gives the class name followed by 11.
        return RoundedBitmapTransformation.class.getName() + Math.round(radius);
    }


    private Bitmap createRoundedBitmap(BitmapPool pool,Bitmap bitmap) {
        if (bitmap == null) {
            // A null input passes through as null.
            return null;
        }

        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }
}
