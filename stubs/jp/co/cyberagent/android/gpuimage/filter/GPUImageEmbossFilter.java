// Stand-in for the GPU image library's emboss filter (plain CPU): a 3x3 emboss convolution.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
    @Override
    public int[] apply(int[] pixels, int w, int h) {
        // Intensity fixed at 1; the library's is settable.
        return convolve(pixels, w, h, new float[]{-2f, -1f, 0f, -1f, 1f, 1f, 0f, 1f, 2f});
    }
}
