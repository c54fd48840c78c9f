/*
 * Rounds a bitmap's corners inside Glide's transformation pipeline, drawing the whole source at
 * its own size through a clamped shader into a pooled bitmap. roundCorners is shared with
 * RoundedCornerTransform, which crops first. equals, hashCode and the disk cache key all depend on
 * ID and radius, so Glide caches each radius separately.
 */
package com.velnovio.transport.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded picture by a radius in pixels, keeping the whole picture (no
 * crop); VerifyPhotoView uses it for photos loaded from the server.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.velnovio.transport.utils.CornerTransform";
    /**
     * The corner radius is in bitmap pixels, not dp.
     */
    private final float radius;

    public CornerTransform(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size and nothing is
        // cropped.
        return roundCorners(pool, toTransform, radius);
    }

    static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius) {
        // The pooled bitmap is ARGB_8888 with alpha so the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP only repeats edge pixels outside the source, which the rectangle below never
        // reaches, since it is exactly the source size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two transforms are equal only when their radii are equal; this must match hashCode and
        // the disk key, or cached results could be reused for another radius.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key is the class ID followed by the radius, e.g. radius 8 adds "8.0" after the
        // ID.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
