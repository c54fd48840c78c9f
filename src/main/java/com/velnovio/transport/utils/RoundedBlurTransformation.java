/*
 * A Glide transformation that center-crops an image to the target size, blurs it, and draws the
 * result into a bitmap with rounded corners. The blurred bitmap feeds a shader, so only pixels
 * inside the rounded rectangle are painted and the corners stay transparent.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedBlurTransformation extends CenterCrop {

    private float radius = 0f;
    private Context context;

    public RoundedBlurTransformation(Context context,int width) {
        this.context =context;
        // The width argument becomes the corner radius in pixels on both axes.
        this.radius = width;


    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,@NonNull Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap centerBitmap = TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight);
        // Blur strength is fixed at 10 whatever the constructor arguments are.
        Bitmap  transformed = BlurUtils.instance().blurBitmap(context,centerBitmap, 10f, outWidth, outHeight);

        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // created. ARGB_4444 keeps an alpha channel for the transparent corners at half the memory
        // of ARGB_8888.
        Bitmap toReuse = pool.get(transformed.getWidth(), transformed.getHeight(), Bitmap.Config.ARGB_4444);

        Bitmap result = toReuse;
        if (result == null) {
            result = Bitmap.createBitmap(transformed.getWidth(), transformed.getHeight(), Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(transformed, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectf = new RectF(0f, 0f,  transformed.getWidth(), transformed.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return result;

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }


}
