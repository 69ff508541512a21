// Stand-in for the GPU image library's greyscale filter (plain CPU): each pixel becomes its luminance.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    protected int pixel(float r, float g, float b) {
        float y = luminance(r, g, b);
        return rgb(y, y, y);
    }
}
