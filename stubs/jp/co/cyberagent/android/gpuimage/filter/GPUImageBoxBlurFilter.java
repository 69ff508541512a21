// Stand-in for the GPU image library's blur filter (plain CPU): a 3x3 box blur.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBoxBlurFilter extends GPUImageFilter {
    private static final float NINTH = 1f / 9f;

    @Override
    public int[] apply(int[] pixels, int w, int h) {
        // Fixed 3x3 here; the library's blur size is adjustable.
        return convolve(pixels, w, h, new float[]{NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH, NINTH});
    }
}
