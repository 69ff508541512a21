// Stand-in for the GPU image library's sharpen filter (plain CPU): a 3x3 sharpen by the sharpness.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    /** Sharpness: 0 leaves the image as it is. */
    private float sharpness = 0.0f;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public int[] apply(int[] pixels, int w, int h) {
        return convolve(pixels, w, h, new float[]{0f, -sharpness, 0f, -sharpness, 1f + 4f * sharpness, -sharpness, 0f, -sharpness, 0f});
    }
}
