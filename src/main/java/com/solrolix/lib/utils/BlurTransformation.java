/*
 * Blurs images loaded by Glide. transform copies the bitmap's pixels, runs three rounds of a
 * horizontal then a vertical box blur between two int buffers, and writes the result into a pooled
 * ARGB_8888 bitmap of the source size. equals, hashCode and updateDiskCacheKey all depend only on
 * the radius, so Glide's caches treat two instances with the same radius as the same
 * transformation.
 */
package com.solrolix.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture with a box blur of the given radius (three passes).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.solrolix.lib.utils.BlurTransformation";
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each round ends with the data back in pixels: the horizontal pass reads pixels into tmp,
        // and the vertical pass reads tmp back into pixels. Repeating a box blur three times
        // approximates a Gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, true);
            boxBlur(tmp, pixels, w, h, false);
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private void boxBlur(int[] src, int[] dst, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends of the line, and n counts only the pixels
                // inside it, so edge pixels average fewer neighbours; with radius 2 at i = 0 the
                // window is k = 0..2 and n = 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel is averaged separately with integer division, so results round
                // down; a radius of 0 leaves every pixel unchanged.
                int out = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                dst[horizontal ? line * w + i : i * w + line] = out;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
