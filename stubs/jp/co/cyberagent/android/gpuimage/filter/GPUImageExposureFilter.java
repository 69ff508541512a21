// Stand-in for the GPU image library's exposure filter (plain CPU): each channel times 2 to the power of the exposure.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    private final float gain;

    public GPUImageExposureFilter(float exposure) {
        this.gain = (float) Math.pow(2.0, exposure);
    }

    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(r * gain, g * gain, b * gain);
    }
}
