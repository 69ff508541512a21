// Stand-in for the GPU image library's hue filter (plain CPU): turns each colour about the grey axis by the angle in degrees.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    private final float same, plus, minus;

    public GPUImageHueFilter(float degrees) {
        double angle = Math.toRadians(degrees);
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float third = (1f - cos) / 3f, root = (float) Math.sqrt(1.0 / 3.0) * sin;
        same = cos + third;
        plus = third + root;
        minus = third - root;
    }

    @Override
    protected int pixel(float r, float g, float b) {
        // Rotates in RGB about the grey axis; the library rotates hue in YIQ space.
        return rgb(same * r + minus * g + plus * b, plus * r + same * g + minus * b, minus * r + plus * g + same * b);
    }
}
