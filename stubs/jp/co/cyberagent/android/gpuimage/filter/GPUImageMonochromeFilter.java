// Stand-in for the GPU image library's monochrome filter (plain CPU): the luminance overlaid on one colour, mixed in by intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    private final float intensity;
    private final float[] color;

    /** color is red, green, blue (and alpha, unused) in 0..1. */
    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    protected int pixel(float r, float g, float b) {
        float y = luminance(r, g, b);
        return rgb(mix(r, overlay(y, color[0])), mix(g, overlay(y, color[1])), mix(b, overlay(y, color[2])));
    }

    private float mix(float from, float to) {
        return from + (to - from) * intensity;
    }

    private static float overlay(float y, float c) {
        return y < 0.5f ? 2f * y * c : 1f - 2f * (1f - y) * (1f - c);
    }
}
