// Stand-in for the GPU image library's sketch filter (plain CPU): dark lines where the luminance has edges (Sobel), white elsewhere.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
    @Override
    public int[] apply(int[] pixels, int w, int h) {
        float[] lum = new float[pixels.length];
        for (int k = 0; k < pixels.length; k++) {
            int p = pixels[k];
            lum[k] = luminance(((p >> 16) & 255) / 255f, ((p >> 8) & 255) / 255f, (p & 255) / 255f);
        }
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int xx = 0; xx < w; xx++) {
                float tl = lum(lum, w, h, xx - 1, y - 1), t = lum(lum, w, h, xx, y - 1), tr = lum(lum, w, h, xx + 1, y - 1);
                float l = lum(lum, w, h, xx - 1, y), rr = lum(lum, w, h, xx + 1, y);
                float bl = lum(lum, w, h, xx - 1, y + 1), b = lum(lum, w, h, xx, y + 1), br = lum(lum, w, h, xx + 1, y + 1);
                float gx = tr + 2 * rr + br - tl - 2 * l - bl;
                float gy = bl + 2 * b + br - tl - 2 * t - tr;
                float v = 1f - (float) Math.sqrt(gx * gx + gy * gy);
                // Keeps each source pixel's alpha, whereas the library's sketch shader writes
                // alpha 1.
                out[y * w + xx] = (pixels[y * w + xx] & 0xff000000) | rgb(v, v, v);
            }
        }
        return out;
    }

    private static float lum(float[] lum, int w, int h, int x, int y) {
        return lum[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
    }
}
