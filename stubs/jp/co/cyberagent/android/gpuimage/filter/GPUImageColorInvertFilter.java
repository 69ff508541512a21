// Stand-in for the GPU image library's colour-invert filter (plain CPU): each channel becomes 1 minus itself.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(1f - r, 1f - g, 1f - b);
    }
}
