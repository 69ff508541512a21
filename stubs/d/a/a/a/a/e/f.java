// Stand-in for the GPU image library's exposure filter (plain CPU): each channel times 2 to the power of the exposure.
package d.a.a.a.a.e;

public class f extends i {
    private final float gain;

    public f(float exposure) {
        this.gain = (float) Math.pow(2.0, exposure);
    }

    @Override
    protected int pixel(float r, float g, float b) {
        return rgb(r * gain, g * gain, b * gain);
    }
}
