// Stand-in for the GPU image library's gamma filter (plain CPU): each channel to the power gamma.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected int pixel(float r, float g, float b) {
        return rgb((float) Math.pow(r, gamma), (float) Math.pow(g, gamma), (float) Math.pow(b, gamma));
    }
}
