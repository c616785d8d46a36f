/*
 * Glide bitmap transformation that blurs an image with RenderScript's intrinsic blur at radius 10,
 * keeping its size. Each instance creates its own RenderScript context in the constructor and
 * reuses it for every transform.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.elraro.merojobapp.utils.BlurTransformation.10";
    /**
     * These bytes form the disk cache key, so the suffix in ID must change whenever the blur
     * output changes, or older cached results would still be returned.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private RenderScript renderScript;


    public BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);

    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i1) {
        // Works on a mutable ARGB_8888 copy because the blur needs four 8-bit channels matching
        // U8_4; the requested width and height are not used.
        Bitmap blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Allocation inp = Allocation.createFromBitmap(renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        Allocation out = Allocation.createTyped(renderScript, inp.getType());

        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(inp);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        scriptIntrinsicBlur.setRadius(10);
        scriptIntrinsicBlur.forEach(out);

        out.copyTo(blurredBitmap);
        // The source stays owned by Glide and is not recycled here.
        return blurredBitmap;

    }
}
