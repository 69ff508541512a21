// Stand-in for the GPU image library's sepia filter (plain CPU): the sepia colour matrix.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(0.393f * r + 0.769f * g + 0.189f * b,
                0.349f * r + 0.686f * g + 0.168f * b,
                0.272f * r + 0.534f * g + 0.131f * b);
    }
}
