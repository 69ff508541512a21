// Stand-in for the GPU image library's vignette filter (plain CPU): blends towards the colour from start to end distance off the centre.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    private final PointF center;
    private final float[] color;
    private final float start, end;

    /** center in 0..1 of the image's width and height; color is red, green, blue in 0..1. */
    public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public int[] apply(int[] pixels, int w, int h) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int xx = 0; xx < w; xx++) {
                int p = pixels[y * w + xx];
                float dx = (xx + 0.5f) / w - center.x, dy = (y + 0.5f) / h - center.y;
                float t = Math.max(0f, Math.min(1f, ((float) Math.sqrt(dx * dx + dy * dy) - start) / (end - start)));
                t = t * t * (3f - 2f * t);
                float r = ((p >> 16) & 255) / 255f, g = ((p >> 8) & 255) / 255f, b = (p & 255) / 255f;
                out[y * w + xx] = (p & 0xff000000)
                        | rgb(r + (color[0] - r) * t, g + (color[1] - g) * t, b + (color[2] - b) * t);
            }
        }
        return out;
    }
}
