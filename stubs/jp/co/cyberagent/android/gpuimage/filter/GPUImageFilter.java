// Stand-in for the GPU image library's base filter (not rebuilt; plain CPU): leaves pixels unchanged, and is the base the other filters override.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Runs filters on the CPU through apply; the library's filters are GL shader programs with no
 * apply method.
 */
public class GPUImageFilter {

    /** A filtered copy of the bitmap. */
    public Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(apply(pixels, w, h), 0, w, 0, 0, w, h);
        return out;
    }

    /** Filters ARGB pixels (row by row, w wide) into a new array; by default one pixel at a time, keeping alpha. */
    public int[] apply(int[] pixels, int w, int h) {
        int[] out = new int[pixels.length];
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            out[k] = (p & 0xff000000) | pixel(((p >> 16) & 255) / 255f, ((p >> 8) & 255) / 255f, (p & 255) / 255f);
        }
        return out;
    }

    /** One pixel's new colour from its red, green and blue in 0..1, packed as 0xRRGGBB. */
    protected int pixel(float r, float g, float b) {
        return rgb(r, g, b);
    }

    protected static int rgb(float r, float g, float b) {
        return (channel(r) << 16) | (channel(g) << 8) | channel(b);
    }

    protected static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }

    protected static float luminance(float r, float g, float b) {
        return 0.2125f * r + 0.7154f * g + 0.0721f * b;
    }

    /** A 3x3 convolution of each colour channel (kernel row by row); edges repeat the border pixels. */
    protected static int[] convolve(int[] pixels, int w, int h, float[] kernel) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    int p = at(pixels, w, h, x + k % 3 - 1, y + k / 3 - 1);
                    r += kernel[k] * ((p >> 16) & 255);
                    g += kernel[k] * ((p >> 8) & 255);
                    b += kernel[k] * (p & 255);
                }
                out[y * w + x] = (pixels[y * w + x] & 0xff000000) | rgb(r / 255f, g / 255f, b / 255f);
            }
        }
        return out;
    }

    protected static int at(int[] pixels, int w, int h, int x, int y) {
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        return pixels[y * w + x];
    }
}
