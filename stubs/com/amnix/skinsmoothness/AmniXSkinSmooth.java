// Stand-in for the AmniX skin-smoothing library (native in the real one): edge-aware box-blur smoothing and log-curve whitening in Java.
package com.amnix.skinsmoothness;

import android.graphics.Bitmap;

public class AmniXSkinSmooth {
    /** The shared instance. */
    public static AmniXSkinSmooth instance;

    private int width, height;
    private int[] source;
    private int[] pixels;

    /** Takes the image's pixels; when recycle is true the given bitmap is recycled afterwards. */
    public void storeBitmap(Bitmap bitmap, boolean recycle) {
        source = null;
        pixels = null;
        if (bitmap == null) {
            return;
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        if (recycle) {
            bitmap.recycle();
        }
    }

    /** Readies a working copy of the image taken by storeBitmap. */
    public void initSdk() {
        pixels = source == null ? null : source.clone();
    }

    /**
     * Smooths by level: 0 leaves the image as it is; higher levels blur over a wider box and blend
     * more of it in. Strong edges (a large difference from the blur) keep more of the original.
     */
    public void startSkinSmoothness(int level) {
        if (pixels == null || level <= 0) {
            return;
        }
        int radius = Math.min(16, 1 + level / 50);
        float strength = Math.min(1f, level / 160f);
        int[] blurred = new int[pixels.length];
        boxPass(pixels, blurred, height, width, width, 1, radius);
        int[] tmp = blurred.clone();
        boxPass(tmp, blurred, width, height, 1, width, radius);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], q = blurred[i];
            int diff = Math.max(Math.abs(((p >> 16) & 255) - ((q >> 16) & 255)),
                    Math.max(Math.abs(((p >> 8) & 255) - ((q >> 8) & 255)), Math.abs((p & 255) - (q & 255))));
            float w = strength * Math.max(0f, 1f - diff / 64f);
            pixels[i] = (p & 0xff000000) | (mix(p >> 16, q >> 16, w) << 16) | (mix(p >> 8, q >> 8, w) << 8) | mix(p, q, w);
        }
    }

    /** Whitens by amount: 0 leaves the image as it is; each channel goes through a log curve of base amount + 1. */
    public void startSkinWhiteness(float amount) {
        if (pixels == null || amount <= 0f) {
            return;
        }
        int[] curve = new int[256];
        double beta = amount + 1.0;
        for (int v = 0; v < 256; v++) {
            curve[v] = (int) Math.round(255.0 * Math.log(v / 255.0 * (beta - 1.0) + 1.0) / Math.log(beta));
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | (curve[(p >> 16) & 255] << 16) | (curve[(p >> 8) & 255] << 8) | curve[p & 255];
        }
    }

    /** The result, or null when no image was taken. */
    public Bitmap getBitmap() {
        if (pixels == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Releases the image. */
    public void jniUninitBeauty() {
        source = null;
        pixels = null;
    }

    private static int mix(int from, int to, float w) {
        from &= 255;
        to &= 255;
        return Math.round(from + (to - from) * w);
    }

    /** One box-blur pass along `lines` lines of `length` pixels; edges repeat the end pixel. */
    private static void boxPass(int[] in, int[] out, int lines, int length, int lineStride, int step, int radius) {
        int size = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStride;
            int r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[start + clamp(k, length) * step];
                r += (p >> 16) & 255;
                g += (p >> 8) & 255;
                b += p & 255;
            }
            for (int k = 0; k < length; k++) {
                int i = start + k * step;
                out[i] = (in[i] & 0xff000000) | ((r / size) << 16) | ((g / size) << 8) | (b / size);
                int add = in[start + clamp(k + radius + 1, length) * step];
                int drop = in[start + clamp(k - radius, length) * step];
                r += ((add >> 16) & 255) - ((drop >> 16) & 255);
                g += ((add >> 8) & 255) - ((drop >> 8) & 255);
                b += (add & 255) - (drop & 255);
            }
        }
    }

    private static int clamp(int k, int length) {
        return k < 0 ? 0 : (k >= length ? length - 1 : k);
    }
}
